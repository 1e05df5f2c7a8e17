/*
 * Shows a screen listing players from DataHelper and lets the user add, delete and select them,
 * then opens MainMenu for the selected player. A list click records the row position and player
 * name in shared fields. Delete and Play read those fields, and both refuse with a toast when
 * nothing is selected. onCreate must inflate the layout before listeners are attached and create
 * dh before populateUsers queries it.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

public class players extends Activity {

	/**
	 * Adapter position of the selected row, or null when nothing is selected; it is cleared after
	 * a delete.
	 */
	public Integer rowSelected = null;
	/**
	 * Name of the selected player; startGame will not launch while this is null.
	 */
	public String globalPlayerName;
	/**
	 * Marker image of the previously selected row, with its original drawable in the next field,
	 * so it can be put back when another row is picked.
	 */
	public ImageView lastImage;
	public Drawable lastImageDrawable;

	private DataHelper dh;
	public int GameMode;
	public int chosenTable;


	/**
	 * OK trims the typed name and hands it to addSinglePlayer, so an empty entry arrives there as
	 * an empty string.
	 */
	public void addNewUser() {

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Add User");
		dialog.setIcon(R.drawable.users1);
		String message = "What is your name?";
		dialog.setMessage(message);

		final EditText input = new EditText(this);
		dialog.setView(input);

		dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				/**
				 * This is the code to take the name of the user and add the person to the Database
				 **/

				String player = input.getText().toString().trim();
				addSinglePlayer(player);				
				// The list is reloaded even when the name was rejected as a duplicate.
				populateUsers();
			}
		});
		dialog.show();

	}
	
	/**
	 * Player names must be unique: an existing name only shows a warning dialog, and a new one is
	 * stored with an empty last-played value and gender "male".
	 */
	public void addSinglePlayer (String player) {

		if (dh.doesPlayerExist(player)) { //only add the user if they don't already exist
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle("Try Again");
			dialog.setIcon(R.drawable.users1);
			String message = "A player with this name already exists! Please choose another name.";
			dialog.setMessage(message);
			dialog.setPositiveButton("OK", null);
			dialog.show();
		}
		else
		{
			dh.insertUser(player, "", "male"); // add the player to the table	
		}

	}
	
	/**
	 * Inserts five fixed players straight into the table without checking for duplicates.
	 */
	public void createTestData() {
		dh.insertUser("Daddy", "26/5/2010", "male"); 
		dh.insertUser("Mummy", "23/5/2010", "female"); 
		dh.insertUser("Player One", "21st May 2010", "female"); 
		dh.insertUser("Player Two", "21/5/2010", "male");
		dh.insertUser("Player Three", "10/5/2010", "male"); 

	}

	protected void DeleteSelectedUser() {

		if (rowSelected != null) {
			ListView listView = (ListView) findViewById(R.id.playerslistview);
			// look the name up by adapter position; child views only cover the visible rows
			HashMap<String, Object> map = (HashMap<String, Object>) listView.getItemAtPosition(rowSelected);
			// The "playername" key matches the key that populateUsers binds to each row.
			String playerName = (String) map.get("playername");
			this.dh.deleteUser(playerName);
			Toast.makeText(this, "Deleted " + playerName, 1500).show();
			// The selection is cleared so that Play and a second Delete cannot act on the removed
			// player.
			globalPlayerName = null;
			rowSelected = null;
			populateUsers();
			DisplayChosenUser ("No user selected");
		}
		else {Toast.makeText(this, "Please select a user from the list to delete.", 1500).show();}
	}

	public void DisplayChosenUser(String player) {
		TextView currentPlayer = (TextView) findViewById(R.id.userlabel);
		currentPlayer.setText("Selected Player: " + player);    
	}

	/**
	 * Missing intent extras fall back to 1 for both game mode and table.
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.players);
		setUpListeners();
		dh = new DataHelper(this);
		populateUsers();
		setUpCustomFonts();
		Intent myIntent = getIntent();
		GameMode = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.GameMode", 1);//the 1s here are just defaults if no value is passed
		chosenTable = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.chosenTable", 1);

	}

	
	public void populateUsers () {
		ListView list = (ListView) findViewById(R.id.playerslistview);
		// Each map from selectPlayer supplies the three keys bound below, and SimpleAdapter pairs
		// keys with view ids by array position.
		ArrayList <HashMap<String, Object>> names = dh.selectPlayer();
		SimpleAdapter mSchedule = new SimpleAdapter(this, names, R.layout.mylistitem, 
				new String[] {"playername", "lastplayed", "gender"}, new int[] {R.id.playername, R.id.lastplayed, R.id.playericon});
		list.setAdapter(mSchedule);
	}
	
	private void setUpCustomFonts() {
		setUpTypeFace(R.id.userlabel);
		setUpTypeFace(R.id.play);
	}
		
	/**
	 * Wires the Play, Add and Delete labels and the player list, so it needs the content view set
	 * first.
	 */
	public void setUpListeners() {

		TextView btn2 = (TextView) findViewById(R.id.play);
		btn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				startGame(GameMode);
			}
		});

		TextView btn = (TextView) findViewById(R.id.AddUser);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addNewUser();
			}

		});

		TextView btn1 = (TextView) findViewById(R.id.DeleteUser);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				DeleteSelectedUser();
			}

		});

		ListView list = (ListView) findViewById(R.id.playerslistview);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The position is saved for DeleteSelectedUser, which looks the row up again
				// through the adapter.
				rowSelected = position;
				HashMap<String, Object> map = (HashMap<String, Object>) parent.getItemAtPosition(position);	
				globalPlayerName = (String) map.get("playername");
				DisplayChosenUser(globalPlayerName);
				
				// the clicked row view itself; parent's children only cover the visible rows
				ImageView selectedImage = (ImageView) v.findViewById(R.id.iscurrent);

				// On the first click lastImage is null, so there is nothing to restore yet.
				if (lastImage != null) {			
					lastImage.setImageDrawable(lastImageDrawable);
				}
				
			    lastImage = selectedImage;
			    // The original drawable is saved before the tick replaces it, so the next click
			    // can put it back.
			    lastImageDrawable = selectedImage.getDrawable();
				selectedImage.setImageDrawable(getResources().getDrawable(R.drawable.tick));

			}


			private void refreshListView(HashMap<String, Object> map) {


				ListView view = (ListView) findViewById(R.id.playerslistview);
			}

		});



	}
	
	/**
	 * Loads the font asset on each call and applies it to the TextView with the given id.
	 */
	private void setUpTypeFace(int tv) {
		Typeface myFont = Typeface.createFromAsset(getAssets(), "font/erasdust.ttf");
		TextView txt = (TextView)findViewById(tv);     
		txt.setTypeface(myFont);				
	}

	/**
	 * Passes only the selected name to MainMenu, with request code 0.
	 */
	public void startGame(int GameMode) {
		//start Game
		if (this.globalPlayerName != null ) {
			Intent mainIntent = new Intent(this,MainMenu.class);
			mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.playername", this.globalPlayerName);
			this.startActivityForResult(mainIntent, 0);
		}	
		else {Toast.makeText(this, "Please add or select a user from the list to play", 1500).show();}
	}

}
