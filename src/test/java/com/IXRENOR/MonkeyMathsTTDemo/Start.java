/*
 * The app's start, not a test: Robolectric stands in for the device and plays the launcher's
 * part. It launches the app's launcher activity, lets the splash's 1.5 s pass, and prints the
 * screen that the app then shows with the texts on it. It asserts nothing; README.md runs it.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity splash = show(launch);
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		Activity screen = show(shadowOf(splash).getNextStartedActivity());
		System.out.println("The app now shows: " + screen.getClass().getSimpleName());
		printTexts(screen.getWindow().getDecorView());
	}

	private static Activity show(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		System.out.println("Started: " + screen.getSimpleName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void printTexts(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
		}
	}
}
