/*
 * Tests of the gameboard quiz, which is reached through choosetable and a tap on five. startQuiz,
 * boxes, drawableOf and finish are shared helpers, and ChooseScreensTest also uses startQuiz. The
 * tests cover the keypad boxes, and the order and scoring of the twelve questions. They also cover
 * the timer pausing with the screen, the operands in maths challenge, spoken questions, and
 * whether a finished result is stored in the high score table.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class GameboardTest {

	/** Opens choosetable with the extras given and taps 5, as the screens before it do. */
	static gameboard startQuiz(Object... extras) {
		return Screens.follow(Screens.open(Screens.intent(choosetable.class, extras)), R.id.five);
	}

	static String boxes(Activity board) {
		// Joins the three answer boxes with bars, so one digit typed reads "||1".
		return Screens.text(board, R.id.answer1) + "|" + Screens.text(board, R.id.answer2) + "|"
				+ Screens.text(board, R.id.answer3);
	}

	static int drawableOf(ImageView view) {
		// Gives the resource id the drawable was made from, so a star can be compared with
		// R.drawable.banana or banana_off.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/** Answers every question right and returns the Finished! dialog. */
	static AlertDialog finish(gameboard board) {
		// answerOf gives the right answer to the current question, so twelve passes finish the
		// quiz.
		for (int i = 0; i < 12; i++) Screens.answer(board, Screens.answerOf(board));
		AlertDialog dialog = Screens.dialog();
		assertEquals("Finished!", Screens.title(dialog));
		return dialog;
	}

	@Test
	public void keypadShowsDigitsRightAlignedAndDelClears() {
		gameboard board = startQuiz("playername", "Ann", "GameMode", 1);
		Screens.tap(board, R.id.one);
		assertEquals("||1", boxes(board));
		Screens.tap(board, R.id.two);
		Screens.tap(board, R.id.three);
		assertEquals("1|2|3", boxes(board));
		// Digits fill from the right, and a fourth digit pushes the first one out: 1, 2, 3 then 4
		// shows "2|3|4".
		Screens.tap(board, R.id.four);
		assertEquals("2|3|4", boxes(board));
		// Del clears every box back to a question mark rather than removing one digit.
		Screens.tap(board, R.id.del);
		assertEquals("?|?|?", boxes(board));
	}

	@Test
	public void quizAsksEachOfTheTwelveOnceAndGivesTimeAccuracyAndMedal() {
		gameboard board = startQuiz("playername", "Ann", "GameMode", 1);
		String first = Screens.text(board, R.id.question);
		// Enter with empty boxes stays on the same question.
		Screens.tap(board, R.id.enter);
		// A wrong answer keeps the question, clears the boxes and leaves the first star as
		// banana_off.
		Screens.answer(board, Screens.answerOf(board) + 1);
		assertEquals(first, Screens.text(board, R.id.question));
		assertEquals("?|?|?", boxes(board));
		assertEquals(R.drawable.banana_off, drawableOf((ImageView) board.findViewById(R.id.star1)));

		Set<String> asked = new HashSet<String>();
		int[] stars = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5, R.id.star6, R.id.star7,
				R.id.star8, R.id.star9, R.id.star10, R.id.star11, R.id.star12};
		for (int i = 0; i < 12; i++) {
			asked.add(Screens.text(board, R.id.question));
			Screens.answer(board, Screens.answerOf(board));
			// Each right answer turns the next star to banana, in order.
			assertEquals(R.drawable.banana, drawableOf((ImageView) board.findViewById(stars[i])));
		}
		assertEquals(12, asked.size());
		// Twelve different questions can only mean that each of 1 to 12 times five came up once.
		for (int n = 1; n <= 12; n++) assertTrue(asked.contains(n + " x 5 = "));

		// 12 right answers in 13 checked tries: the empty Enter is not counted.
		AlertDialog dialog = Screens.dialog();
		assertEquals("Finished!", Screens.title(dialog));
		// 12 of 13 is about 92.3%, shown as 92, which is below gold, so the message names silver
		// and the icon is silver_small.
		assertTrue(Screens.message(dialog), Screens.message(dialog).matches(
				"(?s)Well done Ann! You finished the 5 times table test in \\d+ seconds and were 92% accurate!.*SILVER MEDAL.*"));
		assertEquals(R.drawable.silver_small, shadowOf(dialog).getIconId());
	}

	@Test
	public void timerCountsSecondsOnlyWhileShown() throws InterruptedException {
		Activity tables = Screens.open(Screens.intent(choosetable.class, "GameMode", 1));
		Screens.tap(tables, R.id.five);
		// Builds the controller directly, rather than through Screens.open, so the test can pause,
		// stop and restart the same activity.
		ActivityController<gameboard> shown = Robolectric.buildActivity(gameboard.class,
				shadowOf(tables).getNextStartedActivity()).setup();
		gameboard board = shown.get();
		// A real sleep of just over a second lets at least one timer tick fall due before the
		// looper runs.
		Thread.sleep(1100);
		Screens.idle();
		assertTrue(Screens.text(board, R.id.timer).matches("Time: [1-9] seconds"));

		// After pause and stop, the count must stay the same across another second.
		shown.pause().stop();
		Screens.idle();
		int seconds = board.seconds;
		Thread.sleep(1100);
		Screens.idle();
		assertEquals(seconds, board.seconds);

		shown.restart().resume();
		Thread.sleep(1100);
		Screens.idle();
		assertTrue(board.seconds > seconds);
	}

	@Test
	public void mathsChallengeMultiplyUsesOperandsUpToLevel() {
		// Mode 3 with MathsMode 1 (multiply) and level 50 asks "n x 5" with n from 1 to 50, and
		// twelve different values of n are expected.
		gameboard board = startQuiz("GameMode", 3, "MathsMode", 1, "maxThreshold", 50);
		Set<Integer> asked = new HashSet<Integer>();
		for (int i = 0; i < 12; i++) {
			String[] question = Screens.text(board, R.id.question).split(" ");
			assertEquals("x", question[1]);
			assertEquals("5", question[2]);
			int operand = Integer.parseInt(question[0]);
			assertTrue(operand >= 1 && operand <= 50);
			asked.add(operand);
			Screens.answer(board, Screens.answerOf(board));
		}
		assertEquals(12, asked.size());
		assertEquals("Finished!", Screens.title(Screens.dialog()));
	}

	@Test
	public void speakKeySpeaksQuestionsUntilTurnedOff() {
		ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
		gameboard board = startQuiz("GameMode", 1);
		Screens.tap(board, R.id.speak);
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		// What is spoken is "What is " plus the question without its trailing " = ".
		assertEquals("What is " + Screens.text(board, R.id.question).replace(" = ", ""),
				shadowOf(tts).getLastSpokenText());

		Screens.answer(board, Screens.answerOf(board));
		TextToSpeech next = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// Each new question makes a new TextToSpeech and shuts the previous one down.
		assertNotEquals(tts, next);
		assertTrue(shadowOf(tts).isShutdown());
		shadowOf(next).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals("What is " + Screens.text(board, R.id.question).replace(" = ", ""),
				shadowOf(next).getLastSpokenText());

		// Tapping speak again turns speech off, so the next question creates no new engine.
		Screens.tap(board, R.id.speak);
		Screens.answer(board, Screens.answerOf(board));
		assertSame(next, ShadowTextToSpeech.getLastTextToSpeechInstance());
	}

	@Test
	public void finishedOkStoresTopTenResultAndOpensHighScores() {
		gameboard board = startQuiz("playername", "Ann", "GameMode", 1);
		AlertDialog dialog = finish(board);
		assertTrue(Screens.message(dialog).contains("100% accurate!"));
		// A first finish on an empty table is always in the top ten, since isInTopTen is true
		// while fewer than ten rows exist.
		assertTrue(Screens.message(dialog).contains("GOLD MEDAL and made it onto the HIGH SCORE Table"));
		Screens.press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(board.isFinishing());
		Screens.next(board);
		// Pressing OK stores the result, which is read back here through a new DataHelper on table
		// five.
		assertEquals("[Ann]", new DataHelper(board).selectTopTenPlayers(5).toString());
		assertEquals("[100]", new DataHelper(board).selectTopTenAccuracies(5).toString());
	}

	@Test
	public void finishedOutsideTopTenStoresNothing() {
		DataHelper dh = new DataHelper(RuntimeEnvironment.getApplication());
		// Ten rows with time -1 fill table five's top ten, and a finish of 0 or more seconds is
		// never below -1, so isInTopTen gives false.
		for (int i = 0; i < 10; i++) dh.insert(5, -1, "Fast", 100);
		gameboard board = startQuiz("playername", "Ann", "GameMode", 1);
		AlertDialog dialog = finish(board);
		assertTrue(Screens.message(dialog), Screens.message(dialog).matches("(?s)Well done Ann! You finished the 5 times table"
				+ " test in \\d+ seconds and were 100% accurate!.*you did not make the high score table.*"));
		Screens.press(dialog, AlertDialog.BUTTON_POSITIVE);
		Screens.next(board);
		// The table still lists exactly ten results, none of them Ann's.
		assertEquals(10, dh.selectTopTenPlayers(5).size());
		assertFalse(dh.selectTopTenPlayers(5).contains("Ann"));
	}
}
