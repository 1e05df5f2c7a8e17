/*
 * Listens to the first half of a card flip. When that half ends, it posts SwapViews on the view,
 * which shows the other card and turns it into sight.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import android.view.animation.Animation;
import android.widget.TextView;

public final class DisplayNextView implements Animation.AnimationListener {

	private boolean mIsFirstView;
	TextView image1;
	TextView image2;

	public DisplayNextView(boolean isFirstView, TextView image1, TextView image2) {
		mIsFirstView = isFirstView;
		this.image1 = image1;
		this.image2 = image2;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		image1.post(new SwapViews(mIsFirstView, image1, image2));
	}

	public void onAnimationRepeat(Animation animation) {
	}
}
