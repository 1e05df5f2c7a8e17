/*
 * Test helpers that do what a user and the device do: open a screen with an intent, follow the
 * screen that another one starts, tap views and read what the screens and dialogs show.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

final class Screens {

	static final String EXTRA = "com.IXRENOR.MathsMonkeyTT.";

	/** An intent for the screen with extras given as name, value pairs (names without the prefix). */
	static Intent intent(Class<?> screen, Object... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < extras.length; i += 2) {
			if (extras[i + 1] instanceof Integer) intent.putExtra(EXTRA + extras[i], (Integer) extras[i + 1]);
			else intent.putExtra(EXTRA + extras[i], (String) extras[i + 1]);
		}
		return intent;
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) {
		try {
			Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
			T activity = Robolectric.buildActivity(screen, intent).setup().get();
			idle();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Opens the screen that the given one started last; fails when it started none. */
	static <T extends Activity> T next(Activity from) {
		Intent started = shadowOf(from).getNextStartedActivity();
		if (started == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
		return open(started);
	}

	/** Taps each view in turn, each on the screen that the tap before opened, and returns the last screen. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity screen, int... ids) {
		for (int id : ids) {
			tap(screen, id);
			screen = next(screen);
		}
		return (T) screen;
	}

	static void tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
		idle();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static String title(AlertDialog dialog) {
		return String.valueOf(shadowOf(dialog).getTitle());
	}

	static String message(AlertDialog dialog) {
		return String.valueOf(shadowOf(dialog).getMessage());
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	static final int[] KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
			R.id.seven, R.id.eight, R.id.nine};

	/** The answer to the question on a gameboard, worked out from its text, such as "7 x 5 = ". */
	static int answerOf(Activity board) {
		return answerOf(text(board, R.id.question));
	}

	static int answerOf(String text) {
		String[] question = text.split(" ");
		int first = Integer.parseInt(question[0]);
		int second = Integer.parseInt(question[2]);
		return question[1].equals("x") ? first * second : first + second;
	}

	/** Types a number on a gameboard's keypad and presses Enter. */
	static void answer(Activity board, int number) {
		for (char digit : String.valueOf(number).toCharArray()) tap(board, KEYS[digit - '0']);
		tap(board, R.id.enter);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
