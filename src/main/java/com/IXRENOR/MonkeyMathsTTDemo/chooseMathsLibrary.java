/*
 * A menu screen where a player picks an operation and a difficulty before playing. onCreate wires
 * the operation buttons, fonts and difficulty spinner, then reads the player name and GameMode
 * from the launching intent, and in GameMode 2 it hides the spinner. The spinner listener keeps
 * maxThresholdNumber in step with the chosen label. LaunchGame packs the name, table, modes and
 * that number into extras for the choosetable activity. Divide and minus show a purchase prompt
 * instead of starting a game.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

public class chooseMathsLibrary extends Activity 
{
	public String globalPlayerName;
	public int chosenTable; 
	public int GameMode = 1;
	/**
	 * These defaults match the Normal level until the spinner listener sets them.
	 */
	public String maxThreshold = "20";
	public int maxThresholdNumber = 20;
	
	protected void BuyPro(int i) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Buy Monkey Math Pro");
		builder.setMessage(this.getString((R.string.BuyPro)));
		builder.setCancelable(false);
		builder.setIcon(R.drawable.wwidlogoicon);
		// Yes opens the paid app's store listing through an ACTION_VIEW intent on a market URI,
		// and No just dismisses the dialog.
		builder.setPositiveButton("Yes please!", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				String url = "market://details?id=com.IXRENOR.MonkeyMathsTT";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
				
				
			}
		}).setNegativeButton("No thanks!", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();				
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	
	/**
	 * MathsMode comes from the button that was pressed (1 for multiply, 3 for plus). The threshold
	 * sent is the mapped number, not the spinner label.
	 */
	public void LaunchGame(int MathsMode)
	{

		//Goto Games Activity
		Intent mainIntent = new Intent(this, choosetable.class);
		
		mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.playername",globalPlayerName);
		mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.chosenTable",chosenTable);
		mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.GameMode",GameMode);
		mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.MathsMode",MathsMode);
		mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.maxThreshold", maxThresholdNumber);	
		startActivityForResult(mainIntent, 0);
		
	}
	
	private void setUpSpinner(){
		Spinner s = (Spinner) findViewById(R.id.spinnerMax);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, 
			                                R.array.maxThreshold, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(adapter);
		s.setOnItemSelectedListener(new MyOnItemSelectedListener());
	}


	public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent,
	        View view, int pos, long id) {
			// The label text chooses the level, and matches compares the whole string, so "Hard"
			// sets 50. A label not listed here leaves the previous number in place.
			maxThreshold = parent.getItemAtPosition(pos).toString();
			Log.v("DEBUG", "spinner text was " + maxThreshold);
			if (maxThreshold.matches("Easy"))
				maxThresholdNumber = 12;
			if (maxThreshold.matches("Normal"))
				maxThresholdNumber = 20;
			if (maxThreshold.matches("Hard"))
				maxThresholdNumber = 50;
			if (maxThreshold.matches("Expert"))
				maxThresholdNumber = 70;
			if (maxThreshold.matches("Genius"))
				maxThresholdNumber = 83;
			
		}

	    public void onNothingSelected(AdapterView<?> parent) {
	      // Do nothing.
	    }
	}
	

@Override
	public void onCreate(Bundle icicle) 
	{
		super.onCreate(icicle);
		// The layout must be set before the setUp calls, because each one finds its views by ID
		// and would get null otherwise.
		setContentView(R.layout.choosemathslibrary);
		
		setUpListeners();
		
		setUpFonts();
		
		setUpSpinner();

		Intent myIntent = getIntent();
		globalPlayerName = myIntent.getStringExtra("com.IXRENOR.MathsMonkeyTT.playername");
		
			//Set the player name in the title bar
					TextView playerlabel = (TextView)findViewById(R.id.playername);
					playerlabel.setText(globalPlayerName);
					
					// If the caller sent no GameMode, this defaults to 1. Mode 2 hides the
					// difficulty controls, so the player cannot change the threshold.
					GameMode = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.GameMode",1);
					
						if (GameMode == 2)
						{	
						findViewById(R.id.spinnerLabel).setVisibility(View.INVISIBLE);
						findViewById(R.id.spinnerMax).setVisibility(View.INVISIBLE);
						}



	}
	
public void setUpFonts()
{
	setUpTypeFace(R.id.playername);
	setUpTypeFace(R.id.multiply);
	setUpTypeFace(R.id.divide);
	setUpTypeFace(R.id.plus);
	setUpTypeFace(R.id.minus);
	setUpTypeFace(R.id.spinnerLabel);
}

private void setUpTypeFace(int tv)
{
	// The font is loaded from assets again for each view, and a missing asset file makes
	// createFromAsset throw.
	Typeface myFont = Typeface.createFromAsset(getAssets(), "font/erasdust.ttf");
	TextView txt = (TextView)findViewById(tv);
	txt.setTypeface(myFont);
}

@Override
public boolean onCreateOptionsMenu(Menu menu)
{
	MenuInflater inflater = getMenuInflater();
	inflater.inflate(R.menu.submenu, menu);
	return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item)
{
	// Handle item selection
	switch (item.getItemId())
	{
	case R.id.about:
		// Passing null works because ShowLegal never reads its view argument.
		ShowLegal(null);
		break;
	
	case R.id.exit:
		finish();
		break;
	
	}
	// This returns false even after handling an item, so the selection is reported as not
	// consumed.
	return false;
}



public void setUpListeners()
{
	//Get the multiply answer-button
	TextView btn = (TextView)findViewById(R.id.multiply);
	btn.setOnClickListener(new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			LaunchGame(1);
		}
	});
	
	//Get the divide answer-button
	TextView btn1 = (TextView)findViewById(R.id.divide);
	btn1.setOnClickListener(new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			// Divide and minus open the purchase dialog instead of calling LaunchGame.
			BuyPro(2); 
		}
	});
	
	
	//Get the plus answer-button
	TextView btn2 = (TextView)findViewById(R.id.plus);
	btn2.setOnClickListener(new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			LaunchGame(3);
		}
	});
	
	
	//Get the minus answer-button
	TextView btn3 = (TextView)findViewById(R.id.minus);
	btn3.setOnClickListener(new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			BuyPro(4);
		}
	});
	
}

public void ShowLegal(View view)
{
	AlertDialog.Builder dialog =new AlertDialog.Builder(this);
	dialog.setTitle("About");
	dialog.setIcon(R.drawable.wwidlogoicon);
	dialog.setMessage(getString(R.string.LegalNotice));
	// Done has no listener, so tapping it only dismisses the dialog.
	dialog.setPositiveButton("Done", null);
	dialog.show();
}

}
