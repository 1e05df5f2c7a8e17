/*
 * Shows the splash layout and fades in the logo through Animations. After 1.5 seconds it opens the
 * players screen and closes itself.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

/**
* SplashScreen - The splash screen.
* This class uses a Handler to move on to the players screen after a delay.
*
*/
public class SplashScreen extends Activity 
{

// Set the amount of time in milli-seconds to display the splash screen.
private final int SPLASH_DISPLAY_LENGTH = 1500;

/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);
	setContentView(R.layout.splash);
	
	//Animate the logo
	Animations anims = new Animations();
	anims.FadeMe((ImageView)findViewById(R.id.wwidlogo), this);
	
	// Create a new Handler and then post a Runnable, defined by an anonymous class.
	// This will execute the contained run method after the specified number of milliseconds has passed.
	// Post the delayed Runnable to the Handler.

	new Handler().postDelayed(new Runnable()
	{
		// Runs on the main thread, because the Handler was created in onCreate on that thread's
		// looper.
		public void run()
		{
			// Nothing opens once the user has left the splash with back.
			if (SplashScreen.this.isFinishing()) return;
			// Create an Intent that will start the players Activity.
			Intent mainIntent = new Intent(SplashScreen.this, players.class);
			SplashScreen.this.startActivityForResult(mainIntent, 0);
			// Finishing removes the splash from the back stack, so pressing back from the players
			// screen does not come back here.
			SplashScreen.this.finish();
		
		}
	}, SPLASH_DISPLAY_LENGTH);	

}
}
