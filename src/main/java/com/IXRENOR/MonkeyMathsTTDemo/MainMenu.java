/*
 * The main menu. It shows the player's name and starts each game's setup screen with the GameMode
 * that the screens after it read: 1 times tables, 2 number chains, 3 maths challenge and 4 flash
 * cards. The scores button opens the high scores.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class MainMenu extends Activity {

	public String globalPlayerName;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.mainmenu);
		globalPlayerName = getIntent().getStringExtra("com.IXRENOR.MathsMonkeyTT.playername");
		TextView playerlabel = (TextView) findViewById(R.id.userlabel);
		playerlabel.setText(globalPlayerName);

		setUpListener(R.id.startButton, choosetable.class, 1);
		setUpListener(R.id.numberchainButton, chooseMathsLibrary.class, 2);
		setUpListener(R.id.mathsStart, chooseMathsLibrary.class, 3);
		setUpListener(R.id.flashButton, choosetable.class, 4);
		findViewById(R.id.scoresButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivityForResult(new Intent(MainMenu.this, highscores.class), 0);
			}
		});
	}

	private void setUpListener(int buttonId, final Class<?> screen, final int GameMode) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LaunchGame(screen, GameMode);
			}
		});
	}

	public void LaunchGame(Class<?> screen, int GameMode) {
		Intent mainIntent = new Intent(this, screen);
		mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.playername", globalPlayerName);
		mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.GameMode", GameMode);
		startActivityForResult(mainIntent, 0);
	}
}
