/*
 * Lets the player pick a times table from twelve labels and starts the activity that matches the
 * current game mode. onCreate copies the player name, GameMode, MathsMode and threshold from the
 * launching Intent into fields, and LaunchGame later passes them on in the next Intent. Only the
 * label for 5 calls LaunchGame. Every other label calls BuyPro, which offers a store page in a
 * dialog. The options menu, ShowLegal and showInstructions each show a fixed text dialog.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class choosetable  extends Activity {
	

	/**
	 * Set from the launching Intent in onCreate and shown in the playername label. It is passed on
	 * to gameboard and numberchains but not to flashcard.
	 */
	public String globalPlayerName;
   	/**
   	 * Chooses the target in LaunchGame: 1 and 3 open gameboard, 2 opens numberchains and 4 opens
   	 * flashcard. Any other value launches nothing once the table is saved. onCreate replaces this
   	 * initial value with the Intent's value, which defaults to 1.
   	 */
   	public int GameMode = 1;
	public int MathsMode = 1;
	public int chosenTable;
	/**
	 * Read from the Intent in onCreate with a default of 20, and forwarded only for modes 2 and 3.
	 */
	public int maxThresholdNumber;
	
	/**
	 * The parameter hides the field of the same name, so the field is not changed here. The value
	 * is saved and sent as an extra instead.
	 */
	public void LaunchGame(int chosenTable){
		// Stores the table under chosenTable in the private MyTimesTables preferences. commit
		// writes synchronously, before the next activity is started.
		SharedPreferences customSharedPreference = getSharedPreferences("MyTimesTables",MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
		editor.putInt("chosenTable", chosenTable);	
		editor.commit();
		
			 if (GameMode == 1) {
			 Intent mainIntent = new Intent(choosetable.this, gameboard.class);		    	
		     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.playername", globalPlayerName);
		     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.chosenTable", chosenTable);  
		     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.GameMode", GameMode);  
		     startActivityForResult(mainIntent, 0);
			 }
			 // Mode 2 also sends MathsMode and the threshold so numberchains gets every setting.
			 // Mode 3 sends the same five extras to gameboard.
			 if (GameMode == 2) {
				 Intent mainIntent = new Intent(choosetable.this, numberchains.class);		    	
			     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.playername", globalPlayerName);
			     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.chosenTable", chosenTable);  
			     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.GameMode", GameMode); 
			     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.MathsMode", MathsMode);  
			     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.maxThreshold", maxThresholdNumber);  
			     startActivityForResult(mainIntent, 0);
			 }
			 
			 if (GameMode == 3) {
				 Intent mainIntent = new Intent(choosetable.this, gameboard.class);		    	
			     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.playername", globalPlayerName);
			     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.chosenTable", chosenTable);  
			     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.GameMode", GameMode); 
			     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.MathsMode", MathsMode);  
			     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.maxThreshold", maxThresholdNumber);  
			     startActivityForResult(mainIntent, 0);
		     }
			 
			 // Flashcard receives only the table and the mode, so a tap on 5 shows the 5 times
			 // table there.
			 if (GameMode == 4) {
				 Intent mainIntent = new Intent(choosetable.this, flashcard.class);		    	
			     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.chosenTable", chosenTable);  
			     mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.GameMode", GameMode); 
			     startActivityForResult(mainIntent, 0);
		     }
		 
		
		
	}

   
    /**
     * Listeners and fonts are set up before the Intent is read. Clicks can only arrive after
     * onCreate returns, and by then the fields hold the Intent values. For example, an Intent with
     * GameMode 4 and no threshold extra leaves maxThresholdNumber at 20.
     */
    public void onCreate(Bundle icicle)
    {
    	super.onCreate(icicle);
        setContentView(R.layout.choosetable);    
        setUpListeners();
        setUpFonts();

        Intent myIntent = getIntent();        
		globalPlayerName = myIntent.getStringExtra("com.IXRENOR.MathsMonkeyTT.playername");
		TextView playerlabel = (TextView)findViewById(R.id.playername);
		playerlabel.setText(globalPlayerName);
		GameMode= myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.GameMode", 1);
		MathsMode = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.MathsMode", 1);
		maxThresholdNumber = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.maxThreshold", 20);
		
    }
    
    private void setUpFonts() {
    	setUpTypeFace(R.id.playername);
    	setUpTypeFace(R.id.one);
    	setUpTypeFace(R.id.two);
    	setUpTypeFace(R.id.three);
    	setUpTypeFace(R.id.four);
    	setUpTypeFace(R.id.five);
    	setUpTypeFace(R.id.six);
    	setUpTypeFace(R.id.seven);
    	setUpTypeFace(R.id.eight);
    	setUpTypeFace(R.id.nine);
    	setUpTypeFace(R.id.ten);
    	setUpTypeFace(R.id.eleven);
    	setUpTypeFace(R.id.twelve);
    	
	}
    
    /**
     * Creates the typeface from the asset on every call, so setUpFonts loads the font thirteen
     * times, once per label. The id must name a TextView or the cast throws.
     */
    private void setUpTypeFace(int tv){
    	Typeface myFont = Typeface.createFromAsset(getAssets(), "font/erasdust.ttf");
		TextView txt = (TextView)findViewById(tv);
		txt.setTypeface(myFont);
    	
    } 
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
      MenuInflater inflater = getMenuInflater();
      inflater.inflate(R.menu.submenu, menu);
      return true;
    }
    
    /**
     * About opens the legal dialog and Exit finishes this activity. The method returns false in
     * every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
      	case R.id.about:
      		//about screen
    		ShowLegal(null);
    		break;
      	case R.id.exit:
      		finish();
      		break;
      	default:
      		break;
      	}
    	return false;
    }

    
/**
 * Wires each numbered label to its handler. The label for 5 starts the game with table 5, and the
 * other eleven pass their number to BuyPro.
 */
public void setUpListeners(){
	
	TextView btn = (TextView) findViewById(R.id.one);
	btn.setOnClickListener(new View.OnClickListener() {
  	    public void onClick(View v) {
  	        BuyPro(1);
  	    }
  	});
	
	
	TextView btn1 = (TextView) findViewById(R.id.two);
	btn1.setOnClickListener(new View.OnClickListener() {
  	    public void onClick(View v) {
  	    BuyPro(2);
  	    }
  	});
	
	TextView btn2 = (TextView) findViewById(R.id.three);
	btn2.setOnClickListener(new View.OnClickListener() {
  	    public void onClick(View v) {
  	        BuyPro(3);
  	    }
  	});
	
	
	TextView btn3 = (TextView) findViewById(R.id.four);
	btn3.setOnClickListener(new View.OnClickListener() {
  	    public void onClick(View v) {
  	    BuyPro(4);
  	    }
  	});
	
	TextView btn4 = (TextView) findViewById(R.id.five);
	btn4.setOnClickListener(new View.OnClickListener() {
  	    public void onClick(View v) {
  	    // This is the only label that reaches LaunchGame.
  	    LaunchGame(5);
  	    }
  	});
	
	TextView btn5 = (TextView) findViewById(R.id.six);
	btn5.setOnClickListener(new View.OnClickListener() {
  	    public void onClick(View v) {
  	    BuyPro(6);
  	    }
  	});
	
	
	TextView btn6 = (TextView) findViewById(R.id.seven);
	btn6.setOnClickListener(new View.OnClickListener() {
  	    public void onClick(View v) {
  	        BuyPro(7);
  	    }
  	});
	
	
	TextView btn7 = (TextView) findViewById(R.id.eight);
	btn7.setOnClickListener(new View.OnClickListener() {
  	    public void onClick(View v) {
  	    BuyPro(8);
  	    }
  	});
	
	
	TextView btn8 = (TextView) findViewById(R.id.nine);
	btn8.setOnClickListener(new View.OnClickListener() {
  	    public void onClick(View v) {
  	    BuyPro(9);
  	    }
  	});
	
	TextView btn9 = (TextView) findViewById(R.id.ten);
	btn9.setOnClickListener(new View.OnClickListener() {
  	    public void onClick(View v) {
  	    BuyPro(10);
  	    }
  	});
	
	TextView btn10 = (TextView) findViewById(R.id.eleven);
	btn10.setOnClickListener(new View.OnClickListener() {
  	    public void onClick(View v) {
  	       BuyPro(11);
  	    }
  	});
	
	
	TextView btn11 = (TextView) findViewById(R.id.twelve);
	btn11.setOnClickListener(new View.OnClickListener() {
  	    public void onClick(View v) {
  	    BuyPro(12);
  	    }
  	});
	
	


}

/**
 * The table argument is not read, so every label except 5 shows the same dialog. The dialog is not
 * cancelable, so Back does not dismiss it and the player must press one of the buttons.
 */
protected void BuyPro(int table) {
	

	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setTitle("Buy Monkey Math Pro");
	builder.setMessage(getString(R.string.BuyPro));
	builder.setCancelable(false);
	builder.setIcon(R.drawable.wwidlogoicon);
	builder.setPositiveButton("Yes please!", new DialogInterface.OnClickListener() {
	   public void onClick(DialogInterface dialog, int id) {
	        // The market scheme is handed to whichever app handles ACTION_VIEW for it. If no app
	        // can handle it, startActivity throws ActivityNotFoundException.
	        String url = "market://details?id=com.IXRENOR.MonkeyMathsTT";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			       }
	   })

	.setNegativeButton("No thanks!", new DialogInterface.OnClickListener() {
	          public void onClick(DialogInterface dialog, int id) {
	           dialog.cancel();
	       }
	   });

		AlertDialog alert = builder.create();
		alert.show();	
		
}

/**
 * The View parameter is not read, which is why the menu handler can pass null. Done has no
 * listener, so it only dismisses the dialog.
 */
public void ShowLegal(View view){
	AlertDialog.Builder dialog = new AlertDialog.Builder(choosetable.this);
	dialog.setTitle("About");
	dialog.setIcon(R.drawable.wwidlogoicon);
	dialog.setMessage(getString(R.string.LegalNotice));
	dialog.setPositiveButton("Done", null); 
	dialog.show();
	}

/**
 * Shows the times table instructions under the app icon. OK has no listener and only closes the
 * dialog.
 */
public void showInstructions(View view){
	
	AlertDialog.Builder dialog = new AlertDialog.Builder(choosetable.this);
	dialog.setIcon(R.drawable.appicon);
	dialog.setTitle("Instructions");
	dialog.setMessage(getString(R.string.TimeTablesInstructions));
	dialog.setPositiveButton("OK", null);
	dialog.show();
	
}

}
