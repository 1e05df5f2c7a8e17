/*
 * A Runnable that completes a flip between two TextViews. It hides one view, shows the other and
 * rotates that one from edge-on back to flat. mIsFirstView chooses which view is revealed and
 * which way it turns.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

public final class SwapViews implements Runnable {
	 
    private boolean mIsFirstView;
    TextView image1 = null;
    TextView image2 = null;
 
    public SwapViews(boolean isFirstView, TextView image1, TextView image2) {
    	
        mIsFirstView = isFirstView;
        this.image1 = image1;
        this.image2 = image2;
    }
 
    public void run() {
        // Both rotations pivot on image1's centre, so a 200 by 100 view pivots at (100, 50).
        final float centerX = image1.getWidth() / 2.0f;
        final float centerY = image1.getHeight() / 2.0f;
        Flip3dAnimation rotation;
 
        if (mIsFirstView) {
        	image1.setVisibility(View.INVISIBLE);
        	image2.setVisibility(View.VISIBLE);
        	image2.requestFocus();
 
            // Starting at -90 degrees, edge-on, and turning to 0 makes the newly shown view appear
            // to finish the flip.
            rotation = new Flip3dAnimation(-90, 0, centerX, centerY);
        } else {
        	image2.setVisibility(View.INVISIBLE);
        	image1.setVisibility(View.VISIBLE);
        	image1.requestFocus();
 
            rotation = new Flip3dAnimation(90, 0, centerX, centerY);
        }
 
        rotation.setDuration(500);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new DecelerateInterpolator());
 
        if (mIsFirstView) {
        	image2.startAnimation(rotation);

        } else {
        	image1.startAnimation(rotation);

        }
    }
}
