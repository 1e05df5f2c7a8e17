/*
 * Robolectric tests of the two setup screens, choosetable and chooseMathsLibrary. Each test builds
 * an intent with Screens.intent, opens the screen, taps a button, then inspects the intent that
 * was started, the saved preferences or the dialog shown. Together they check three things. The
 * first is which table or operation leads on to which game and with which extras. The second is
 * which choices bring up the buy dialog instead. The third is the About and Exit menu items, which
 * are shared with the quiz screen.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class ChooseScreensTest {

	@Test
	public void tableFiveIsKeptAndOpensTheScreenOfTheGameMode() {
		// Indexed by GameMode minus one: modes 1 and 3 lead to gameboard, mode 2 to numberchains
		// and mode 4 to flashcard, so the same tap on five is checked against four different
		// routes.
		Class<?>[] screens = {gameboard.class, numberchains.class, gameboard.class, flashcard.class};
		for (int mode = 1; mode <= 4; mode++) {
			// A fresh screen is opened on each pass so that the next started intent belongs to
			// this mode only. MathsMode 3 and maxThreshold 50 are sent every time, to see which
			// modes pass them on.
			Activity tables = Screens.open(Screens.intent(choosetable.class, "playername", "Ann", "GameMode", mode,
					"MathsMode", 3, "maxThreshold", 50));
			Screens.tap(tables, R.id.five);
			// The tapped table is also saved as chosenTable in the MyTimesTables preferences. The
			// default of 0 makes a missing write fail the check.
			assertEquals(5, tables.getSharedPreferences("MyTimesTables", Activity.MODE_PRIVATE).getInt("chosenTable", 0));
			Intent started = shadowOf(tables).getNextStartedActivity();
			assertEquals(screens[mode - 1].getName(), started.getComponent().getClassName());
			assertEquals(5, started.getIntExtra(Screens.EXTRA + "chosenTable", 0));
			assertEquals(mode, started.getIntExtra(Screens.EXTRA + "GameMode", 0));
			// Flash cards (mode 4) are started without the player name, so getStringExtra gives
			// null there; every other mode passes "Ann" on.
			assertEquals(mode == 4 ? null : "Ann", started.getStringExtra(Screens.EXTRA + "playername"));
			boolean sendsMaths = mode == 2 || mode == 3;
			// Only number chains and maths challenge carry the maths extras forward. For example,
			// mode 2 expects 3 and 50, while modes 1 and 4 read back the default 0.
			assertEquals(sendsMaths ? 3 : 0, started.getIntExtra(Screens.EXTRA + "MathsMode", 0));
			assertEquals(sendsMaths ? 50 : 0, started.getIntExtra(Screens.EXTRA + "maxThreshold", 0));
		}
	}

	@Test
	public void otherTablesOfferTheFullVersion() {
		Activity tables = Screens.open(Screens.intent(choosetable.class, "GameMode", 1));
		Screens.tap(tables, R.id.seven);
		// Seven is not one of the open tables, so the tap shows the buy dialog and starts no game.
		AlertDialog buy = Screens.dialog();
		assertEquals("Buy Monkey Math Pro", Screens.title(buy));
		assertEquals(tables.getString(R.string.BuyPro), Screens.message(buy));
		Screens.press(buy, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(buy.isShowing());
		assertNull(shadowOf(tables).getNextStartedActivity());

		Screens.tap(tables, R.id.twelve);
		// The positive button must start a VIEW intent for the full app's store page, unlike the
		// negative button above.
		Screens.press(Screens.dialog(), AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(tables).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.IXRENOR.MonkeyMathsTT", store.getDataString());
	}

	@Test
	public void instructionsViewShowsInstructions() {
		Activity tables = Screens.open(Screens.intent(choosetable.class));
		Screens.tap(tables, R.id.instruct);
		assertEquals("Instructions", Screens.title(Screens.dialog()));
		assertEquals(tables.getString(R.string.TimeTablesInstructions), Screens.message(Screens.dialog()));
	}

	@Test
	public void multiplyAndPlusOpenTablesWithModeAndLevelNumber() {
		String[] levels = {"Easy", "Normal", "Hard", "Expert", "Genius"};
		// The maxThreshold expected for each spinner position: Easy 12, Normal 20, Hard 50, Expert
		// 70, Genius 83.
		int[] numbers = {12, 20, 50, 70, 83};
		for (int level = 0; level < levels.length; level++) {
			Activity library = Screens.open(Screens.intent(chooseMathsLibrary.class, "playername", "Ann", "GameMode", 3));
			Spinner spinner = (Spinner) library.findViewById(R.id.spinnerMax);
			assertEquals(levels[level], spinner.getItemAtPosition(level));
			spinner.setSelection(level);
			// Idles so that the spinner's new selection is in place before the tap reads the
			// level.
			Screens.idle();
			// Even levels tap multiply and odd levels tap plus, so both buttons are covered;
			// MathsMode is expected to be 1 for multiply and 3 for plus.
			Screens.tap(library, level % 2 == 0 ? R.id.multiply : R.id.plus);
			Intent started = shadowOf(library).getNextStartedActivity();
			assertEquals(choosetable.class.getName(), started.getComponent().getClassName());
			assertEquals("Ann", started.getStringExtra(Screens.EXTRA + "playername"));
			assertEquals(3, started.getIntExtra(Screens.EXTRA + "GameMode", 0));
			assertEquals(level % 2 == 0 ? 1 : 3, started.getIntExtra(Screens.EXTRA + "MathsMode", 0));
			assertEquals(numbers[level], started.getIntExtra(Screens.EXTRA + "maxThreshold", 0));
		}
	}

	@Test
	public void divideAndMinusOfferTheFullVersion() {
		Activity library = Screens.open(Screens.intent(chooseMathsLibrary.class, "GameMode", 3));
		// Divide and minus both bring up the buy dialog, and once it is dismissed nothing has been
		// started.
		for (int button : new int[] {R.id.divide, R.id.minus}) {
			Screens.tap(library, button);
			assertEquals("Buy Monkey Math Pro", Screens.title(Screens.dialog()));
			Screens.press(Screens.dialog(), AlertDialog.BUTTON_NEGATIVE);
			assertNull(shadowOf(library).getNextStartedActivity());
		}
	}

	@Test
	public void aboutAndExitMenuItems() {
		Activity[] screens = {Screens.open(Screens.intent(choosetable.class)),
				Screens.open(Screens.intent(chooseMathsLibrary.class)), GameboardTest.startQuiz("GameMode", 1)};
		for (Activity screen : screens) {
			Menu menu = new RoboMenu(screen);
			// RoboMenu gives onCreateOptionsMenu a menu to inflate into, so the about and exit
			// items can then be found by id.
			assertTrue(screen.onCreateOptionsMenu(menu));
			screen.onOptionsItemSelected(menu.findItem(R.id.about));
			Screens.idle();
			AlertDialog about = Screens.dialog();
			assertEquals("About", Screens.title(about));
			assertEquals(screen.getString(R.string.LegalNotice), Screens.message(about));
			Screens.press(about, AlertDialog.BUTTON_POSITIVE);
			// Closing About must leave the screen running; only the exit item finishes it.
			assertFalse(screen.isFinishing());
			screen.onOptionsItemSelected(menu.findItem(R.id.exit));
			assertTrue(screen.isFinishing());
		}
	}
}
