/*
 * Tests of number chains on table five, reached through choosetable in GameMode 2 with multiply.
 * Each of the eight card slots has a front view and a back view. The player flips START, reads the
 * question on its back, then taps the front that shows the answer. The helpers find a slot by its
 * front text, and flip a card with enough looper time for both halves of the flip animation.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NumberChainsTest {

	static final int[] FRONTS = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven,
			R.id.eight};
	static final int[] BACKS = {R.id.oneAnswer, R.id.twoAnswer, R.id.threeAnswer, R.id.fourAnswer, R.id.fiveAnswer,
			R.id.sixAnswer, R.id.sevenAnswer, R.id.eightAnswer};

	private Activity chains;

	@Before
	public void openChainsOnTableFive() {
		// MathsMode 1 is multiply, so each back reads "n x 5".
		chains = Screens.follow(Screens.open(Screens.intent(choosetable.class, "playername", "Ann", "GameMode", 2,
				"MathsMode", 1)), R.id.five);
	}

	/** The card slot whose front shows the text, or -1. */
	private int slotShowing(String text) {
		for (int slot = 0; slot < 8; slot++) {
			if (Screens.text(chains, FRONTS[slot]).equals(text)) return slot;
		}
		return -1;
	}

	/** Taps a front card and lets both halves of its flip run. */
	private void flip(int slot) {
		Screens.tap(chains, FRONTS[slot]);
		// Two seconds of main-looper time covers both halves of the flip, including the card swap
		// that DisplayNextView posts.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
	}

	/** The answer to the question on a slot's back card, such as 15 for "3 x 5". */
	private String answerOn(int slot) {
		return String.valueOf(Screens.answerOf(Screens.text(chains, BACKS[slot])));
	}

	private int wrongSlot(String answer) {
		for (int slot = 0; slot < 8; slot++) {
			String text = Screens.text(chains, FRONTS[slot]);
			// Only fronts made of digits count, so START is skipped; a number that differs from
			// the answer marks a wrong card.
			if (text.matches("\\d+") && !text.equals(answer)) return slot;
		}
		throw new AssertionError("no wrong card");
	}

	private void assertTurned(int slot) {
		assertEquals(View.INVISIBLE, chains.findViewById(FRONTS[slot]).getVisibility());
		assertEquals(View.VISIBLE, chains.findViewById(BACKS[slot]).getVisibility());
	}

	@Test
	public void instructionsOpenAtTheStart() {
		// The instructions dialog is already showing when the screen opens, before any tap.
		AlertDialog dialog = Screens.dialog();
		assertEquals("Instructions", Screens.title(dialog));
		assertEquals(chains.getString(R.string.NumberChainInstructions), Screens.message(dialog));
	}

	@Test
	public void startAndRightCardsTurnToShowTheirQuestion() {
		int start = slotShowing("START");
		assertEquals(View.INVISIBLE, chains.findViewById(BACKS[start]).getVisibility());
		flip(start);
		assertTurned(start);
		assertTrue(Screens.text(chains, BACKS[start]).matches("[1-8] x 5"));

		int next = slotShowing(answerOn(start));
		flip(next);
		assertTurned(next);
		assertTrue(Screens.text(chains, BACKS[next]).matches("[1-8] x 5"));
		// Once the next card turns, the back of the previous card is cleared to empty text.
		assertEquals("", Screens.text(chains, BACKS[start]));
	}

	@Test
	public void wrongCardCostsLifeAndSevenRightCardsWin() {
		int current = slotShowing("START");
		flip(current);
		flip(wrongSlot(answerOn(current)));
		// The first wrong tap takes the third life first, so life3 is off while life2 still shows
		// a banana.
		assertEquals(R.drawable.banana_off, shadowOf(chains.findViewById(R.id.life3).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.banana, shadowOf(chains.findViewById(R.id.life2).getBackground()).getCreatedFromResId());
		// Seven right cards after START end the game, one for each question on the backs.
		for (int i = 0; i < 7; i++) {
			int next = slotShowing(answerOn(current));
			flip(next);
			current = next;
		}
		AlertDialog dialog = Screens.dialog();
		assertEquals("Game Over", Screens.title(dialog));
		assertTrue(Screens.message(dialog).contains("Well Done Ann. You found Mr Monkey and only lost one life!"));
		// Losing one life gives the silver icon.
		assertEquals(R.drawable.silver_small, shadowOf(dialog).getIconId());
	}

	@Test
	public void noLivesLeftFailsCardsAndStopsTaps() {
		int start = slotShowing("START");
		flip(start);
		String answer = answerOn(start);
		// Three wrong taps use up every life and end the game.
		for (int i = 0; i < 3; i++) flip(wrongSlot(answer));
		assertEquals("Game Over", Screens.title(Screens.dialog()));
		for (int slot = 0; slot < 8; slot++) {
			// Each front and back card turns to the failed drawable.
			assertEquals(R.drawable.failed, shadowOf(chains.findViewById(FRONTS[slot]).getBackground()).getCreatedFromResId());
			assertEquals(R.drawable.failed, shadowOf(chains.findViewById(BACKS[slot]).getBackground()).getCreatedFromResId());
		}
		// Picks a slot other than START, so the card tapped has never been flipped.
		int unturned = start == 0 ? 1 : 0;
		flip(unturned);
		assertEquals(View.VISIBLE, chains.findViewById(FRONTS[unturned]).getVisibility());
		// With gameActive false, the tap leaves the front showing.
		assertFalse(((numberchains) chains).gameActive);
	}
}
