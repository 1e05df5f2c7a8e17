/*
 * Checks that the high score screen first lists table one's ten fastest results from DataHelper,
 * fastest first. It also checks that tapping another table in the gallery reloads the four columns
 * for that table.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighScoresTest {

	@Test
	public void showsTenFastestOfTableOneThenTheTappedTable() {
		DataHelper dh = new DataHelper(RuntimeEnvironment.getApplication());
		// Eleven rows for table one are inserted slowest first, 11 down to 1. The screen must
		// therefore sort by time and drop the 11-second row. Accuracy is 90 plus time mod 10, so
		// 91 for time 1.
		for (int time = 11; time >= 1; time--) dh.insert(1, time, "P" + time, 90 + time % 10);
		dh.insert(5, 30, "Bea", 90);
		dh.insert(5, 20, "Al", 100);
		// Bea and Cy tie at 30 seconds, and Bea was stored first, so the id tiebreak lists her
		// before Cy.
		dh.insert(5, 30, "Cy", 80);

		Activity scores = Screens.open(Screens.intent(highscores.class));
		StringBuilder times = new StringBuilder();
		StringBuilder players = new StringBuilder();
		for (int time = 1; time <= 10; time++) {
			times.append(time + " secs\n");
			players.append("P" + time + "\n");
		}
		assertEquals(times.toString(), Screens.text(scores, R.id.times));
		assertEquals(players.toString(), Screens.text(scores, R.id.players));
		assertEquals("91%\n92%\n93%\n", Screens.text(scores, R.id.accuracy).substring(0, 12));
		assertEquals("1\n1\n1\n1\n1\n1\n1\n1\n1\n1\n", Screens.text(scores, R.id.table));

		Gallery gallery = (Gallery) scores.findViewById(R.id.scoreslider);
		assertEquals(12, gallery.getCount());
		// Position 4 of the twelve gallery items shows table five.
		gallery.performItemClick(null, 4, 4);
		assertEquals("20 secs\n30 secs\n30 secs\n", Screens.text(scores, R.id.times));
		assertEquals("Al\nBea\nCy\n", Screens.text(scores, R.id.players));
		assertEquals("100%\n90%\n80%\n", Screens.text(scores, R.id.accuracy));
		assertEquals("5\n5\n5\n", Screens.text(scores, R.id.table));
	}
}
