/*
 * Robolectric tests of the players screen. Each test first stores two players, Sam and then Ann,
 * through DataHelper and opens the screen. It then acts through the Screens helpers: tapping
 * buttons, filling and confirming dialogs, and clicking list rows. It checks the list's rows, the
 * stored data, toasts, dialogs and any started screen. The chosen player stays on the screen
 * between clicks, so a row must be chosen before Delete or Play can act on it.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

	private players screen;
	private ListView list;

	@Before
	public void openWithTwoStoredPlayers() {
		DataHelper dh = new DataHelper(RuntimeEnvironment.getApplication());
		dh.insertUser("Sam", "1/1/2026", "male");
		// Ann is stored with an empty last-played text, and the list must still show her second.
		dh.insertUser("Ann", "", "female");
		screen = Screens.open(Screens.intent(players.class));
		list = (ListView) screen.findViewById(R.id.playerslistview);
	}

	private String nameAt(int position) {
		// Each list item is a map, and the player's name is stored under the key "playername".
		return (String) ((Map<?, ?>) list.getItemAtPosition(position)).get("playername");
	}

	private void addUser(String name) {
		Screens.tap(screen, R.id.AddUser);
		AlertDialog dialog = Screens.dialog();
		assertEquals("Add User", Screens.title(dialog));
		((EditText) shadowOf(dialog).getView()).setText(name);
		Screens.press(dialog, AlertDialog.BUTTON_POSITIVE);
	}

	private void choose(int position) {
		// The row's view, its position and its position again as the id are passed, as a real tap
		// would pass them; idle then runs any work that the click posted.
		list.performItemClick(list.getChildAt(position), position, position);
		Screens.idle();
	}

	@Test
	public void listsStoredPlayers() {
		assertEquals(2, list.getCount());
		assertEquals("Sam", nameAt(0));
		assertEquals("Ann", nameAt(1));
		assertEquals("Sam", ((TextView) list.getChildAt(0).findViewById(R.id.playername)).getText().toString());
		assertEquals("1/1/2026", ((TextView) list.getChildAt(0).findViewById(R.id.lastplayed)).getText().toString());
	}

	@Test
	public void addUserStoresAndListsNewName() {
		// The padding around the name tests that it is trimmed before it is stored and shown.
		addUser(" Tom ");
		assertEquals(3, list.getCount());
		assertEquals("Tom", nameAt(2));
		// This checks the database as well as the list.
		assertEquals(3, new DataHelper(screen).selectPlayer().size());
	}

	@Test
	public void addUserWithExistingNameSaysTryAgainAndStoresNothing() {
		// Ann is already stored, so the screen must refuse her and keep two rows.
		addUser("Ann");
		assertEquals("Try Again", Screens.title(Screens.dialog()));
		assertEquals(2, list.getCount());
	}

	@Test
	public void tappingRowSelectsAndTicksOnlyThatRow() {
		choose(0);
		// Choosing a second row must move the tick, leaving the first row with no drawable.
		choose(1);
		assertEquals("Selected Player: Ann", Screens.text(screen, R.id.userlabel));
		ImageView tick = (ImageView) list.getChildAt(1).findViewById(R.id.iscurrent);
		assertEquals(R.drawable.tick, shadowOf(tick.getDrawable()).getCreatedFromResId());
		assertNull(((ImageView) list.getChildAt(0).findViewById(R.id.iscurrent)).getDrawable());
	}

	@Test
	public void deleteRemovesChosenPlayerAndAsksWhenNoneChosen() {
		Screens.tap(screen, R.id.DeleteUser);
		assertEquals("Please select a user from the list to delete.", ShadowToast.getTextOfLatestToast());
		choose(0);
		Screens.tap(screen, R.id.DeleteUser);
		assertEquals(1, list.getCount());
		assertEquals("Ann", nameAt(0));
		assertFalse(new DataHelper(screen).doesPlayerExist("Sam"));
		// Deleting also clears the choice, so Play must then start nothing.
		assertEquals("Selected Player: No user selected", Screens.text(screen, R.id.userlabel));
		Screens.tap(screen, R.id.play);
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void playOpensMainMenuForChosenPlayerOnly() {
		Screens.tap(screen, R.id.play);
		assertEquals("Please add or select a user from the list to play", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
		choose(1);
		Screens.tap(screen, R.id.play);
		// This opens the intent that Play started, so its label shows the chosen name alone.
		MainMenu menu = Screens.next(screen);
		assertEquals("Ann", Screens.text(menu, R.id.userlabel));
	}
}
