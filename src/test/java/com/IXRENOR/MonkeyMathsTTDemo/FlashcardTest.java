/*
 * Checks the flash card screen that choosetable opens in GameMode 4 for table five. The screen
 * lists the twelve rows of the table and reads them aloud through TextToSpeech when speak is
 * tapped. A second tap stops the speech and shuts the engine down.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlashcardTest {

	@Test
	public void showsFiveTimesTableAndReadsItUntilTappedAgain() {
		// Marks the default locale as available so that the shadow speech engine accepts it.
		ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
		Activity cards = Screens.follow(Screens.open(Screens.intent(choosetable.class, "GameMode", 4)), R.id.five);
		StringBuilder rows = new StringBuilder();
		for (int n = 1; n <= 12; n++) rows.append(n + "\t x \t5\t = \t" + (n * 5) + "\n");
		assertEquals(rows.toString(), Screens.text(cards, R.id.timestable));

		Screens.tap(cards, R.id.speak);
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// The shadow engine does not call its init listener on its own, so the test reports
		// SUCCESS to let the screen start reading.
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		String spoken = shadowOf(tts).getLastSpokenText();
		assertTrue(spoken, spoken.startsWith("1x5=5") && spoken.contains("7x5=35") && spoken.contains("12x5=60"));
		assertEquals("Mr Monkey is reading...", ShadowToast.getTextOfLatestToast());
		assertFalse(shadowOf(tts).isStopped());

		// The second tap toggles reading off, which must both stop and shut down the same engine.
		Screens.tap(cards, R.id.speak);
		assertTrue(shadowOf(tts).isStopped());
		assertTrue(shadowOf(tts).isShutdown());
	}
}
