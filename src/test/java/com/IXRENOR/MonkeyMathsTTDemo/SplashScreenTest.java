/*
 * Checks that launching the app shows the splash, which then finishes and opens the players
 * screen.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void launcherOpensSplashThenPlayersScreen() {
		// This is the intent that a launcher would send for the app's package.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.IXRENOR.MonkeyMathsTTDemo");
		Activity splash = Screens.open(launch);
		assertEquals(SplashScreen.class, splash.getClass());
		// Moves the main looper's clock on by 1.5 s, so the splash's delayed work runs.
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertTrue(splash.isFinishing());
		assertEquals(players.class, Screens.next(splash).getClass());
	}
}
