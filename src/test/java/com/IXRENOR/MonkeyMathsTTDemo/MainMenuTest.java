/*
 * Tests of the main menu, opened with the player name Ann. The first test checks the intent each
 * button starts. The others follow a button through the setup screens to table five, using
 * Screens.follow to chain the taps, and check the game that opens.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	private MainMenu menu;

	@Before
	public void openMenu() {
		// Each test gets a fresh menu, with the player name that onCreate puts on the label.
		menu = Screens.open(Screens.intent(MainMenu.class, "playername", "Ann"));
	}

	@Test
	public void eachButtonOpensItsScreenWithPlayerAndGameMode() {
		assertEquals("Ann", Screens.text(menu, R.id.userlabel));
		int[] buttons = {R.id.startButton, R.id.numberchainButton, R.id.mathsStart, R.id.flashButton};
		Class<?>[] screens = {choosetable.class, chooseMathsLibrary.class, chooseMathsLibrary.class, choosetable.class};
		for (int i = 0; i < buttons.length; i++) {
			Screens.tap(menu, buttons[i]);
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			assertEquals("Ann", started.getStringExtra(Screens.EXTRA + "playername"));
			// GameMode is the button's position plus one, matching modes 1 to 4 in MainMenu.
			assertEquals(i + 1, started.getIntExtra(Screens.EXTRA + "GameMode", 0));
		}
		Screens.tap(menu, R.id.scoresButton);
		assertEquals(highscores.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void timesTablesLeadToQuizOnTableFive() {
		gameboard board = Screens.follow(menu, R.id.startButton, R.id.five);
		assertTrue(Screens.text(board, R.id.question).matches("([1-9]|1[0-2]) x 5 = "));
	}

	@Test
	public void mathsChallengePlusNormalAsksUpToTwenty() {
		Activity library = Screens.follow(menu, R.id.mathsStart);
		((Spinner) library.findViewById(R.id.spinnerMax)).setSelection(1);
		Screens.idle();
		gameboard board = Screens.follow(library, R.id.plus, R.id.five);
		Set<Integer> asked = new HashSet<Integer>();
		for (int i = 0; i < 12; i++) {
			String question = Screens.text(board, R.id.question);
			// With plus at Normal, the first operand runs from 1 to 20, and twelve different
			// values must appear.
			assertTrue(question, question.matches("([1-9]|1[0-9]|20) \\+ 5 = "));
			asked.add(Integer.parseInt(question.split(" ")[0]));
			Screens.answer(board, Screens.answerOf(board));
		}
		assertEquals(12, asked.size());
	}

	@Test
	public void numberChainsMultiplyLeadToChainsOnTableFive() {
		Activity library = Screens.follow(menu, R.id.numberchainButton);
		// Number chains keep the level spinner hidden.
		assertEquals(View.INVISIBLE, library.findViewById(R.id.spinnerMax).getVisibility());
		numberchains chains = Screens.follow(library, R.id.multiply, R.id.five);
		int questions = 0;
		for (int back : NumberChainsTest.BACKS) {
			if (Screens.text(chains, back).matches("[1-8] x 5")) questions++;
		}
		// Seven of the eight back cards hold a question "n x 5" with n from 1 to 8.
		assertEquals(7, questions);
	}

	@Test
	public void flashCardsLeadToTableFive() {
		Activity cards = Screens.follow(menu, R.id.flashButton, R.id.five);
		assertEquals("5 times table", Screens.text(cards, R.id.speech));
	}
}
