/*
 * Starts the app's view animations from res/anim: the splash logo fades in, and a keypad key bumps
 * when it is pressed.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Animations {

	public void FadeMe(ImageView view, Context context) {
		view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
	}

	public void BumpMe(ImageView view, Context context) {
		view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bump));
	}
}
