/*
 * Shows the multiplication table for the number passed in the launching Intent and can read it
 * aloud. onCreate must run LoadPrefs before publishTimesTables, because publishTimesTables builds
 * both the displayed text and the spoken text from chosenTable. Tapping the speak image toggles a
 * TextToSpeech engine. Creating the engine leads to onInit, which speaks the stored text, and a
 * second tap stops and releases it.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class flashcard extends Activity  implements TextToSpeech.OnInitListener {
	
	private TextToSpeech mTts;
	public String tableString = "";
	public String speechString = "";
	/**
	 * Only GameMode and chosenTable are assigned, both from the Intent. MathsMode and maxThreshold
	 * stay 0.
	 */
	public int GameMode,chosenTable,MathsMode,maxThreshold;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flashcard);
		setUpTypeFace(R.id.timestable);
		setUpListeners();
		LoadPrefs();
		publishTimesTables();

	}
	
	
	public void setUpListeners() {
		ImageView speak = (ImageView) findViewById(R.id.speak);
		speak.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View v) {
		          initSpeech();
		        }
		      });
		    }
	
    
   
	// Toggles reading: stops the current engine, or starts a new one that speaks once initialised.
	public void initSpeech() {
		try {
            if (mTts != null) {
                mTts.stop();
                mTts.shutdown();
                mTts = null;
            }
            else{
            	mTts = new TextToSpeech(this,this);
            }
    	    
        } catch(Exception e) {
            e.printStackTrace();
        }
		
	}
	
	/**
	 * QUEUE_FLUSH drops anything already queued. mTts must be non-null here, which holds when the
	 * call comes from onInit.
	 */
	public void speakThis(String strToSpeak) {
		mTts.speak(strToSpeak,
                TextToSpeech.QUEUE_FLUSH,  // Drop all pending entries in the playback queue.
                null);
		Toast.makeText(this, "Mr Monkey is reading...",1000).show();
	}
	
	
	 
	/**
	 * Appends rows for multipliers 1 to 12 to the two string fields, so repeated calls would
	 * duplicate the rows. For chosenTable 5 the last displayed row is 12, x, 5, = and 60 separated
	 * by tabs, and the spoken line is 12x5=60 followed by tab and newline pauses.
	 */
	private void publishTimesTables(){
			TextView timestable = (TextView) findViewById(R.id.timestable);
			TextView title = (TextView) findViewById(R.id.speech);
			title.setText(chosenTable + " times table");
			for (int j = 1;j < 13; j++){
				tableString = tableString + j + "\t x \t" + chosenTable + "\t = \t" + (chosenTable*j) + "\n";				
				speechString = speechString + j + "x" + chosenTable + "=" + (chosenTable*j) + "\t\t\t\t\n\n";
				
			}
			
			timestable.setText(tableString);	
			
	}
	
	
	private void LoadPrefs(){
		Intent myIntent = getIntent();
		GameMode= myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.GameMode", 1);
		// Uses the 2 times table when the extra is missing.
		chosenTable= myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.chosenTable", 2);
	}
	

	private void setUpTypeFace(int tv){
		Typeface myFont = Typeface.createFromAsset(getAssets(), "font/erasdust.ttf");
		TextView txt = (TextView)findViewById(tv);
		txt.setTypeface(myFont);   	
	} 
	
	
	/**
	 * Called once the engine created in initSpeech is ready, and only then are language, pitch and
	 * speech applied. A pitch of 0.6 is below the normal 1.0, which gives a deeper voice.
	 */
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {

            int result = mTts.setLanguage(Locale.getDefault());
            mTts.setPitch(0.6f);  // set pitch level

            if (result == TextToSpeech.LANG_MISSING_DATA || 
                result == TextToSpeech.LANG_NOT_SUPPORTED)
            {
                Log.e("DEBUG", "Language is not available.");
                Toast.makeText(this, "Your language is not supported.", 2000).show();
            } 
            else {
            	speakThis(speechString);
            }
        } 
        else {
            Log.e("DEBUG", "Could not initialize TextToSpeech.");
        }
		
	}
	
	
	/**
	 * Stops and shuts down any engine still alive when the activity closes, so speech does not
	 * continue afterwards.
	 */
	@Override
    public void onDestroy() {
        if (mTts != null) {
            mTts.stop();
            mTts.shutdown();
        }
        super.onDestroy();
    }
	  

}
