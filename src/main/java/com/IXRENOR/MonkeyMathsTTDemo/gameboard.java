/*
 * Runs one arithmetic quiz round on an Android screen: it builds twelve questions and their
 * answers into two parallel arrays, shows and optionally speaks each question, collects digits
 * from an on-screen keypad, and checks the entry when Enter is pressed. Settings come from shared
 * preferences and the launching intent in loadPrefs, which must run before the question builders
 * because they read the table, mode and threshold fields. currentQuestion is the shared cursor:
 * askNextQuestion advances it, the star progress reads it, and passing the last question stops the
 * one-second timer and opens the results dialog. The results dialog checks the score table and may
 * store a score, then opens the high score screen and closes this one.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity that keeps all quiz state in fields, which the key listeners, the timer callback and
 * the speech callback all change; it is also its own TextToSpeech init listener.
 */
public class gameboard extends Activity implements  TextToSpeech.OnInitListener {

	// integer declarations
	public int MathsMode;
	/**
	 * 1 selects the shuffled 1-to-12 times table; 3 selects a random set chosen by MathsMode (1
	 * multiply, 2 divide, 3 add, 4 subtract); other values build no questions and leave the arrays
	 * zero-filled.
	 */
	public int GameMode;
	/**
	 * Second operand of every question; loadPrefs overwrites this default from preferences,
	 * falling back to 0.
	 */
	public int chosenTable = 1;
	/**
	 * Fixes the length of both arrays and the number of the last question; swapStar has views only
	 * for progress 1 to 12.
	 */
	public int numberOfQuestions = 12;		
	/**
	 * 1-based number of the question on screen: 0 before the first, numberOfQuestions+1 once the
	 * game has ended.
	 */
	public int currentQuestion; 
	/**
	 * First operand of the current question, copied from anArray.
	 */
	public int firstOperand; 
	/**
	 * Elapsed whole seconds, incremented by the timer and used as the score time.
	 */
	public int seconds;
	public int answer;
	/**
	 * Question operands, allocated from numberOfQuestions at construction, so changing that field
	 * later does not resize the array.
	 */
	public int[] anArray = new int[numberOfQuestions];
	/**
	 * Expected results, index-aligned with anArray: answerArray[i] is anArray[i] combined with
	 * chosenTable by the current operator.
	 */
	public int[] answerArray = new int[numberOfQuestions];
	Random rgen = new Random();
	//Timer stuff
	final Handler handler=new Handler();
	/**
	 * Started in onCreate and cancelled at game over or in onStop; a cancelled java.util.Timer
	 * cannot be scheduled again, so onRestart starts a new one while the game is still on.
	 */
	Timer gametimer=new Timer();
	/**
	 * Counts Enter presses made with a non-empty entry; the final percentage divides correct
	 * answers by this.
	 */
	public int intNumberOfButtonPresses = 0; 
	public int intNumberOfCorrectAnswers = 0;
	public int intNumberOfWrongAnswers = 0; 
	/**
	 * Upper bound fed to the random builders; read from the intent with a default of 20.
	 */
	public int maxThreshold;
	

	//String declarations
	public String currentAnswer;
	/**
	 * Operator text with surrounding spaces, shown between the operands and mapped to words for
	 * speech.
	 */
	public String strPlusMinusMultiply;
	/**
	 * Text of the next utterance; set before a new TextToSpeech is created and read only once
	 * onInit fires.
	 */
	public String speechText;
	/**
	 * Replaced by a new engine for every spoken question, after the one before it is shut down;
	 * onDestroy shuts down the one held at that time.
	 */
	private TextToSpeech mTts;
	public String globalPlayerName; 
	
	// keyboard declarations
	public ImageView selectedBtn;
	public ImageView btn;
	/**
	 * Keypad presses are ignored until waitForAnAnswer sets this.
	 */
	public boolean keyboardActivated = false;
	
	private SoundManager mSoundManager;
	/**
	 * Set by testForTopTen at game over and read by the results dialog and its OK button.
	 */
	public boolean inTopTen;
	/**
	 * Speech starts off and is toggled by the speak key.
	 */
	public boolean soundOn = false; 	
	
	/**
	 * Created in testForTopTen, so addHighScore works only after that has run, as showGameOver
	 * ensures.
	 */
	private DataHelper dh;
	
	/**
	 * Stores one result through dh, passing the values on in the order table, time, player,
	 * percentage.
	 */
	public void addHighScore(String player, int table, int time, int percentageCorrect) {			 	
		dh.insert(table, time, player, percentageCorrect);
	}
	

	/**
	 * Advances to the next question or ends the game. With 12 questions, calls 1 to 12 show the
	 * operands at indexes 0 to 11, and the thirteenth call, reached through the twelfth correct
	 * answer, stops the timer, clears the entry, plays sound 4 and shows the results. A wrong
	 * answer never calls this, so each question stays until it is answered correctly.
	 */
	public void askNextQuestion() {     
		//Repeat until player has answered all questions
		currentQuestion++;
		if (currentQuestion<numberOfQuestions+1){
			//Export the question value from the array
			firstOperand = anArray[currentQuestion - 1];
			
			//Set the question on the screen
			TextView question = (TextView) findViewById(R.id.question);
			// For example operand 5, operator " x " and table 7 show "5 x 7 = ".
			question.setText(firstOperand + strPlusMinusMultiply +chosenTable + " = "); 
			//Clear the answer box
			TextView answer1 = (TextView) findViewById(R.id.answer1);
			TextView answer2 = (TextView) findViewById(R.id.answer2);
			TextView answer3 = (TextView) findViewById(R.id.answer3);
			// The boxes go back to "?" placeholders; typing replaces them with digits or blanks.
			answer1.setText("?");
			answer2.setText("?");
			answer3.setText("?");

			//Export the answer value
			answer = answerArray[currentQuestion - 1];
	
			//Call the answer routine
			waitForAnAnswer(firstOperand,chosenTable, answer);     
			
			// Replace the division and minus symbols with spoken words
			String speechMathsType = strPlusMinusMultiply;
			// The operator text is replaced whole, so " ÷ " becomes " divided by " and " - "
			// becomes " minus "; " x " and " + " are spoken as written.
			if (speechMathsType.contains("\u00f7")) {
				speechMathsType = " divided by ";
			}
			if (speechMathsType.contains("-")) {
				speechMathsType = " minus ";
			}
			
			//Trigger the speech for the question  
			speechText = "What is " + firstOperand + speechMathsType  +chosenTable ;
			// speechText must be set before this call, because the engine reads it later in
			// onInit.
			triggerQuestionSpeech();
		} else {
			// Kill the timer as the game is over
			gametimer.cancel();
			//Clear the answer entry
			deleteAnswer();
			mSoundManager.playSound(4,1);
			//Show the finishing information				
			showGameOver(null);
		}
	}

	/**
	 * Speaks asynchronously: the last engine is shut down, a new one is built with this activity
	 * as its listener, and onInit speaks speechText once the engine is ready. Nothing happens while
	 * sound is off.
	 */
	public void triggerQuestionSpeech(){
		if (soundOn == true) {
			if (mTts != null) {
				mTts.shutdown();
			}
			mTts = new TextToSpeech(this, this); 
		}
	}
	
	/**
	 * QUEUE_FLUSH drops anything still being spoken, so only the latest question is heard; mTts
	 * must already exist.
	 */
	public void speakThis(String strToSpeak) {
		mTts.speak(strToSpeak, TextToSpeech.QUEUE_FLUSH, null);
	}
	
    /**
     * Fills anArray and answerArray for the current GameMode and MathsMode. In mode 1 the operands
     * are 1 to 12 in shuffled order: with table 7, an order starting 5, 12 gives answers 35, 84.
     * Mode 3 hands the work to one random builder.
     */
    private void BuildQuestionSet()
    {
    	ProgressDialog pbarDialog = new ProgressDialog(gameboard.this);
	    pbarDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	    pbarDialog.setMessage("Loading...");
	    pbarDialog.setCancelable(false);
    	
    	
    	if (GameMode == 1) {
    		// Build Times Table Arrays
    		// Set the possible answer values
    		for (int i=0; i < anArray.length; i++) {anArray[i] = i + 1;}
    		
    		// Shuffle the possible answers to generate a random order
    		shuffleArray();
 
    		// Multiply the questions by the times table selected and store in another array to hold the answers
    		for (int i=0; i < anArray.length; i++) { answerArray[i] = anArray[i] * chosenTable;}
    	}
    	
    	
    	// Only MathsMode 1 to 4 fill the arrays; any other value leaves them as allocated.
    	if (GameMode == 3) {
    		// Build an array ready for the factorial maths questions
    		// Trigger the correct builder type 
    		switch (MathsMode) {
				case (1):
	    			BuildMultiplicationSet();
				break;
				
				case (2):
					BuildDivisionSet();
				break;
				
				case (3):
					BuildAdditionSet();	
				break;
				
				case (4):
					BuildSubtractionSet();
		        break;
    		}
    	}
    }

    /**
     * Draws distinct operands from 0 to maxThreshold by rejection: each draw is compared with
     * every slot, including unfilled ones that still hold 0, so 0 always counts as found and never
     * enters the set. The loop therefore ends only when 1 to maxThreshold offers at least 12
     * values. Each answer is operand times table, e.g. 9 with table 4 gives 36.
     */
    public void BuildMultiplicationSet() {
    	
    	// Generate a full set of questions
    	Random random = new Random();
		//Populate using random non repeating numbers
    	int arrayCounter = 0;
    	
    	while (arrayCounter<anArray.length){
			int nextNumber = random.nextInt(maxThreshold+1);
			// Indicator whether the number already exists in the list
			boolean found = false;
			for (int j=0; j<anArray.length; j++){
				if (anArray[j] == nextNumber)
					// If found set the flag to true
					found = true;
			};
			
			// If not found then save to array
			if (found == false) {
				anArray[arrayCounter] = nextNumber;
				arrayCounter++;
			} 			
		}
		
		// Create an answer set
    	for (int i=0; i < anArray.length; i++) { answerArray[i] = anArray[i] * chosenTable;}	
    }
    
    
    /**
     * Draws dividends that are exact multiples of chosenTable below (maxThreshold - 11) + 12 *
     * chosenTable, retrying in the inner loop, then drops duplicates as the other builders do.
     * With threshold 20 and table 3 the bound is 45, so the dividends are 3, 6 … 42 and the
     * answers 1 to 14, e.g. 27 gives 9. 0 is rejected by the duplicate check against unfilled
     * slots, so every answer is at least 1.
     */
    public void BuildDivisionSet() {   	
    	// Generate a full set of amended questions for division (x % chosentable = 0)
    	Random random = new Random();
		//Populate using random non repeating numbers
    	int arrayCounter = 0;
    	Boolean result = false;
    	int nextNumber=0;
    	
    	while (arrayCounter<anArray.length){
    		result=false;
    		while (result == false) {
    			nextNumber = random.nextInt((maxThreshold-11)+(12*chosenTable));
	    		Log.v("DEBUG", "Number = "+ nextNumber );
	    		Log.v("DEBUG", "Mod result = "+ (nextNumber % chosenTable ));
	    		// The modulo test makes the later integer division exact.
	    		if ((nextNumber % chosenTable ) == 0) {
		    			result=true;
	    		}
    		}
			// Indicator whether the number already exists in the list
			boolean found = false;
			for (int j=0; j<anArray.length; j++){
				if (anArray[j] == nextNumber)
					// If found set the flag to true
					found = true;
			};
			// If not found then save to array
			if (found == false) {
				anArray[arrayCounter] = nextNumber;
				arrayCounter++;
			} 			
		}
		
		// Create an answer set
    	for (int i=0; i < anArray.length; i++) { answerArray[i] = anArray[i] / chosenTable;}	
    }
    
    
    /**
     * Same rejection scheme as the multiplication set over 0 to maxThreshold, so the operands are
     * 1 to maxThreshold; each answer adds the table, e.g. 15 with table 6 gives 21.
     */
    public void BuildAdditionSet() {
    	// Generate a full set of possible questions
    	Random random = new Random();
    	//Populate using random non repeating numbers
    	int arrayCounter = 0;

    	while (arrayCounter<anArray.length){
    		int nextNumber = random.nextInt(maxThreshold+1);
    		// Indicator whether the number already exists in the list
    		boolean found = false;
    		for (int j=0; j<anArray.length; j++){
    			if (anArray[j] == nextNumber)
    				// If found set the flag to true
    				found = true;
    		};
    		// If not found then save to array
    		if (found == false) {
    			anArray[arrayCounter] = nextNumber;
    			arrayCounter++;
    		} 			
    	}
    	// Create an answer set
    	for (int i=0; i < anArray.length; i++) { answerArray[i] = anArray[i] + chosenTable;}	
    }
    

    
    /**
     * Operands start at chosenTable: draws from 0 to maxThreshold are shifted up by the table, so
     * each answer, operand minus table, lies between 0 and maxThreshold. With table 5 and
     * threshold 20 the operands are 5 to 25, and operand 5 gives answer 0.
     */
    public void BuildSubtractionSet() {
    	// Generate a full set of possible questions
    	Random random = new Random();
		//Populate using random non repeating numbers
    	int arrayCounter = 0;
    	
    	while (arrayCounter<anArray.length){
			int nextNumber = (random.nextInt(maxThreshold+1)) + chosenTable ;
			// Indicator whether the number already exists in the list
			boolean found = false;
			for (int j=0; j<anArray.length; j++){
				if (anArray[j] == nextNumber)
					// If found set the flag to true
					found = true;
			};
			// If not found then save to array
			if (found == false) {
				anArray[arrayCounter] = nextNumber;
				arrayCounter++;
			} 			
		}
		// Create an answer set
    	for (int i=0; i < anArray.length; i++) { answerArray[i] = anArray[i] - chosenTable ;}	
    }
    
    
	/**
	 * Looks up the view by id and replaces its drawable; swapStar uses this to turn a star into a
	 * banana.
	 */
	public void changeImage(int imageToFind, int newImage) {
		ImageView imageToChange = (ImageView) findViewById(imageToFind);
		imageToChange.setImageDrawable(getResources().getDrawable(newImage));	
	}
	
    /**
     * Runs on Enter. An empty entry is ignored and not counted. A correct entry plays sound 3,
     * counts, clears the boxes and moves on, and the star update comes after askNextQuestion
     * because it reads the advanced currentQuestion. A wrong entry plays sound 1 and clears the
     * input, keeping the same question.
     */
    public void checkAnswer() {
    	// Check to see that they have selected an answer
    	if ((currentAnswer!= null) && (currentAnswer!="")){ 
    		intNumberOfButtonPresses++;
   		   		
    		Log.v("DEBUG","Current Answer = " + currentAnswer);    	
	   		Log.v("DEBUG","Correct Answer = " + answer);	
    		   		
	   		// currentAnswer holds at most three keypad digits, so parsing gives 0 to 999.
	   		if (Integer.parseInt(currentAnswer) == answer) {
	   			// The division is between ints, so nextInt(30)/10 is 0, 1 or 2 and the rate is
	   			// 2.0, 3.0 or 4.0; e.g. a draw of 27 gives 2 and rate 4.0.
	   			float speedToPlay = 2.0F + ((new Random().nextInt(30)) / 10);   			
				// Trigger the good answer 'cha ching' sfx
				mSoundManager.playSound(3,speedToPlay);
				// Update screen
				intNumberOfCorrectAnswers++;
				deleteAnswer();
				askNextQuestion();
				updateProgressBar();
			} else {
				// Incorrect answer
				mSoundManager.playSound(1,1);
				intNumberOfWrongAnswers++;
				deleteAnswer();
			}
    	}
    }
    
    /**
     * Empties the typed entry and puts "?" back in all three boxes; used by the DEL key, after
     * every checked answer and at game over.
     */
    public void deleteAnswer() {
    	currentAnswer = "";
		setAnswerBlocks(1, "?");
		setAnswerBlocks(2, "?");
		setAnswerBlocks(3, "?");
    }
    
	/**
	 * Appends a digit and shows the entry right-aligned across three boxes, box 3 holding the last
	 * digit. The boxes are blanked first so unused leading boxes show nothing. A fourth digit
	 * pushes out the oldest: "123" plus 4 becomes "1234", the boxes show 2, 3, 4 and the entry is
	 * cut to "234", so it never holds more than three digits.
	 */
	public void HandleButtonPress(int button) {
		
		// A new Animations instance on each press supplies the bump effect for the pressed key.
		Animations anims = new Animations();
		
		if (keyboardActivated == true) {
			switch (button)
	    	{
				case 0:
					anims.BumpMe((ImageView) findViewById(R.id.zero), this);
					break;
				
				case 1:
					anims.BumpMe((ImageView) findViewById(R.id.one), this);
					break;
				
				case 2:
					anims.BumpMe((ImageView) findViewById(R.id.two), this);
					break;
				
				case 3:
					anims.BumpMe((ImageView) findViewById(R.id.three), this);
					break;
					
				case 4:
					anims.BumpMe((ImageView) findViewById(R.id.four), this);
					break;
					
				case 5:
					anims.BumpMe((ImageView) findViewById(R.id.five), this);
					break;
					
				case 6:
					anims.BumpMe((ImageView) findViewById(R.id.six), this);
					break;
					
				case 7:
					anims.BumpMe((ImageView) findViewById(R.id.seven), this);
					break;	
					
				case 8:
					anims.BumpMe((ImageView) findViewById(R.id.eight), this);
					break;	
					
				case 9:
					anims.BumpMe((ImageView) findViewById(R.id.nine), this);
					break;
			}
			
			// Clear the answer boxes
			TextView answer1 = (TextView) findViewById(R.id.answer1);
			TextView answer2 = (TextView) findViewById(R.id.answer2);
			TextView answer3 = (TextView) findViewById(R.id.answer3);
			answer1.setText("");
			answer2.setText("");
			answer3.setText("");
				
			// Update the answer textbox
			// Concatenate the users input into a string to represent their 'answer'
			currentAnswer = currentAnswer + button;
			
			// Add the current digit into the appropriate box
			int numOfChars = currentAnswer.length();
			switch (numOfChars)
	    	{
				case(1): 
					
					String firstChar1 = currentAnswer.substring(0, 1);					
					
					setAnswerBlocks(3, firstChar1);
					
				break;
					
				case(2):
					
					String firstChar2 = currentAnswer.substring(0, 1);					
					String secondChar2 = currentAnswer.substring(1, 2);
					
					setAnswerBlocks(2, firstChar2);
					setAnswerBlocks(3, secondChar2);
					
				break;
					
				case(3):
					
					String firstChar3 = currentAnswer.substring(0, 1);					
					String secondChar3 = currentAnswer.substring(1, 2);
					String thirdChar3 = currentAnswer.substring(2, 3);
					
					setAnswerBlocks(1, firstChar3);
					setAnswerBlocks(2, secondChar3);
					setAnswerBlocks(3, thirdChar3);
					
				break;
					
				case(4):
						
					String firstChar4 = currentAnswer.substring(1, 2);					
					String secondChar4 = currentAnswer.substring(2, 3);
					String thirdChar4 = currentAnswer.substring(3, 4);
					
					setAnswerBlocks(1, firstChar4);
					setAnswerBlocks(2, secondChar4);
					setAnswerBlocks(3, thirdChar4);
					
					// And remove the first char from the string (i.e move everything over to the left)
					currentAnswer = currentAnswer.substring(1, 4);
					
				break;
					
			}
		}
	} 
    
    /**
     * Finishes the activity; the results dialog calls it after launching the high score screen, so
     * leaving that screen does not return to the finished board.
     */
    public void KillMe() {
    	finish();
    }
	
	/**
	 * Reads the table from the "MyTimesTables" preferences, defaulting to 0, and the modes and
	 * threshold from intent extras, defaulting to 1, 1 and 20. It also sets the operator text,
	 * which, as in the builders, is set only for GameMode 1, or GameMode 3 with MathsMode 1 to 4.
	 * Must run before startGame.
	 */
	public void loadPrefs() {
		SharedPreferences settings = getSharedPreferences("MyTimesTables", MODE_PRIVATE);
        chosenTable = settings.getInt("chosenTable", 0);
        Intent myIntent = getIntent();
        MathsMode = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.MathsMode", 1);
        GameMode = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.GameMode", 1);
        
        // Maxthreshold is the highest value that can be asked for the question set
        maxThreshold = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.maxThreshold", 20);

    	// Set the maths mode string to be the correct display type indicator i.e. X or ÷ etc
        if (GameMode == 1){strPlusMinusMultiply = " x ";}
        if (GameMode == 3){
    		switch (MathsMode) {
				case (1):
					strPlusMinusMultiply = " x ";
				break;
				
				case (2):
					strPlusMinusMultiply = " \u00f7 ";
				break;
				
				case (3):
					strPlusMinusMultiply = " + ";
				break;
				
				case (4):
					strPlusMinusMultiply = " - ";
		        break;
    		}  
        }
	}
	
	/**
	 * Registers clips under the ids that playSound uses elsewhere: 1 for a wrong answer, 3 for a
	 * correct one and 4 for game over.
	 */
	public void LoadSoundBank() {
		
		// Configure sound manager
    	mSoundManager = new SoundManager();
    	mSoundManager.initSounds(getBaseContext(), 3);
 
    	
    	// Load sounds
		mSoundManager.addSound(1, R.raw.uhuhhh); 	 // Wrong answer
    	mSoundManager.addSound(2, R.raw.cheer);
    	mSoundManager.addSound(3, R.raw.cash);   	 // Good answer
    	mSoundManager.addSound(4, R.raw.gong);   	 // Game complete   	
    	mSoundManager.addSound(5, R.raw.loser2);
    	mSoundManager.addSound(6, R.raw.gameshow);
	}
    
    /**
     * Order matters: settings load first because the builders and question text need them, the
     * listeners exist before the first question is shown, and the timer starts only once the
     * questions are built.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.gameboard);
        
        // Load the various stored preferences
        loadPrefs();

        LoadSoundBank();
        
        // Set up the touch and click sensors
        setUpListeners();
         
        // Retrieve the captured name from previous screen load
        globalPlayerName = getIntent().getStringExtra("com.IXRENOR.MathsMonkeyTT.playername");
        TextView playerlabel = (TextView) findViewById(R.id.playername);
        playerlabel.setText(globalPlayerName);
        setUpTypeFace(R.id.playername);	
        setUpCustomFonts();
        
        // Start the game
    	startGame (chosenTable);
    	
    	// Start the game timer
        startTimer();

    }
    
    
    /**
     * Inflates R.menu.submenu, whose about and exit items the item handler responds to.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.submenu, menu);
        return true;
	}
    
    
    /**
     * about shows the legal dialog and exit finishes the activity; the method returns false even
     * after handling an item.
     */
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()){ 
			case R.id.about:
				ShowLegal(null);
			    break;
			case R.id.exit:
				finish();
			    break;		   
		}
		return false;
	}
    
    
    /**
     * Stops the tick when the screen is hidden, so seconds stops counting until onRestart starts
     * a new Timer.
     */
    @Override
    protected void onStop(){
       gametimer.cancel();
       super.onStop();
    }
    
    @Override
    protected void onRestart(){
       super.onRestart();
       if (currentQuestion<numberOfQuestions+1){
    	   gametimer = new Timer();
    	   startTimer();
       }
    }
    
    
	/**
	 * Box 1 is the leftmost and box 3 the units digit; only 1 to 3 map to a box.
	 */
	public void setAnswerBlocks(int intBlock, String strCharacter) 
	{	
		TextView selectImg = null;
		if (intBlock==1) 
			selectImg = (TextView) findViewById(R.id.answer1) ;
		if (intBlock==2) 
			selectImg = (TextView) findViewById(R.id.answer2) ;
		if (intBlock==3) 
			selectImg = (TextView) findViewById(R.id.answer3) ;
		
		selectImg.setText(strCharacter);
	}
	
	/**
	 * Applies the asset font to the question, the three answer boxes and the timer label.
	 */
	private void setUpCustomFonts() {
		setUpTypeFace(R.id.question);	
		setUpTypeFace(R.id.answer1);
		setUpTypeFace(R.id.answer2);
		setUpTypeFace(R.id.answer3);
		setUpTypeFace(R.id.timer);		
	}

	
    /**
     * Wires each digit key to HandleButtonPress with its own digit, Enter to checkAnswer, DEL to
     * deleteAnswer and the speak key to turnSoundOnOff. btn is reused for each lookup, so after
     * this method it refers to the zero key.
     */
    public void setUpListeners() 
    {    	    	   	
    	// Configure the onclick listeners for the button grid 	
    	btn = (ImageView) findViewById(R.id.one);
    	btn.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) 
			{				
				HandleButtonPress(1);
			}
		});

    	btn = (ImageView) findViewById(R.id.two);
    	btn.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) 
			{
				HandleButtonPress(2);
			}
		});
    	
		btn = (ImageView) findViewById(R.id.three);
		btn.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) 
			{
				HandleButtonPress(3);}
		});
	
		btn = (ImageView) findViewById(R.id.four);
		btn.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) 
			{
				HandleButtonPress(4);}
		});
    	
		btn = (ImageView) findViewById(R.id.five);
		btn.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) 
			{
				HandleButtonPress(5);}
		});
		
    	btn = (ImageView) findViewById(R.id.six);
    	btn.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) 
			{				
				HandleButtonPress(6);
			}
		});

    	btn = (ImageView) findViewById(R.id.seven);
    	btn.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) 
			{
				HandleButtonPress(7);
			}
		});
    	
		btn = (ImageView) findViewById(R.id.eight);
		btn.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) 
			{
				HandleButtonPress(8);}
		});
	
		btn = (ImageView) findViewById(R.id.nine);
		btn.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) 
			{
				HandleButtonPress(9);}
		});
		
		btn = (ImageView) findViewById(R.id.zero);
		btn.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) 
			{
				HandleButtonPress(0);}
		});
		
		
		
		// Enter key
		ImageView txtEnter = (ImageView) findViewById(R.id.enter);
		txtEnter.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) 
			{
				// Check to see if the answer is corrrect
				checkAnswer();
			}
		});
		
		
		// DEL key
		ImageView txtDel = (ImageView) findViewById(R.id.del);
		txtDel.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) 
			{
				// Clear the answer the user entered
				deleteAnswer();
			}
		});
    	
		// Sound key
		ImageView speechOn = (ImageView) findViewById(R.id.speak);
		speechOn.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) 
			{
				// Turn the sound on or off
				turnSoundOnOff();
			}
		});
		
    }
    
    /**
     * Turning sound on also speaks the current question at once, since speechText still holds it;
     * turning it off only stops later questions from being spoken, not an utterance already under
     * way.
     */
    public void turnSoundOnOff() {
    	if (soundOn == true) {
			findViewById(R.id.speak).setBackgroundResource(R.drawable.monkeyspeakoff);
			soundOn = false;
	    } else {
	    	findViewById(R.id.speak).setBackgroundResource(R.drawable.monkeyspeak);
	    	soundOn = true; 
	    	triggerQuestionSpeech();
	    }		
	}
    
    /**
     * Loads the font from assets on every call, once for each styled view.
     */
    private void setUpTypeFace(int tv) {
    	Typeface myFont = Typeface.createFromAsset(this.getAssets(), "font/erasdust.ttf");	    
	    TextView txt = (TextView) findViewById(tv); 
	    txt.setTypeface(myFont);
    }
    
    
    /**
     * Checks the score table first, since that both sets inTopTen and creates dh for addHighScore.
     * The percentage is correct answers over counted Enter presses: 12 correct in 15 presses gives
     * 80, a bronze. Icons are gold at 100, silver from 90 to 99, bronze from 75 to 89 and none
     * below. The dialog does not block, so the counters are reset right after show, while the OK
     * listener keeps the percentage computed here. OK stores the score when it is in the top ten,
     * opens the high scores and finishes.
     */
    public void showGameOver(View view)
    {
    	// First check to see if this is a high score
    	testForTopTen(seconds, chosenTable);
    	
    	AlertDialog.Builder dialog = new AlertDialog.Builder(this);
    	dialog.setTitle("Finished!");    	
    	// Calculate a simple percentage
    	int percentageCorrect =(Math.round((intNumberOfCorrectAnswers/(float)intNumberOfButtonPresses)*100));
    	
    	
    	// Set up the graphics for each medal    	
    	if (percentageCorrect==100) 				dialog.setIcon(R.drawable.gold_small);
    	if ((percentageCorrect <100) && (percentageCorrect >= 90))	dialog.setIcon(R.drawable.silver_small);
    	if ((percentageCorrect < 90) && (percentageCorrect >= 75))	dialog.setIcon(R.drawable.bronze_small);

    	String message;
    	if (inTopTen==true){
    		message = "Well done "+globalPlayerName+"! You finished the "+chosenTable+" times table test in "+ seconds+" seconds and were ";
    		message = message + percentageCorrect + "% accurate!  \n\n";
    		// 100% Correct answers
        	if (percentageCorrect==100)  
    			message = message + "You have earned a GOLD MEDAL and made it onto the HIGH SCORE Table!!!";       	
    		// 90% Correct answers or more
    		if ((percentageCorrect <100) && (percentageCorrect >= 90))
        		message = message + "You have earned a SILVER MEDAL and made it onto the HIGH SCORE Table!!!";
    		// 75% Correct answers or more
    		if ((percentageCorrect < 90) && (percentageCorrect >= 75))
        		message = message + "You have earned a BRONZE MEDAL and made it onto the HIGH SCORE Table!!!";
    		
    	} else {    	
    		message = "Well done "+globalPlayerName+"! You finished the "+chosenTable+" times table test in "+ seconds+" seconds and were ";
    		message = message + percentageCorrect +"% accurate!  \n\n";
    		message = message + "I am sorry but you did not make the high score table this time.  \n\n";
    		message = message + "Try again and see if you can beat your time!";
    	}
    	dialog.setMessage(message);

    	dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			// If a high score then save it
    			if (inTopTen==true) {
    				addHighScore(globalPlayerName, chosenTable, seconds, percentageCorrect);
    			}
    			showHighScores();
    			KillMe();
			}
		});
		dialog.show();
		
		// Reset counters
		intNumberOfWrongAnswers = 0;
		intNumberOfCorrectAnswers = 0;
		intNumberOfButtonPresses = 0;
    }
   
    public void showHighScores() {
    	Intent mainIntent = new Intent(this, highscores.class);
   		startActivityForResult(mainIntent, 0);
    }

    
    /**
     * About dialog showing the LegalNotice string; Done only closes it.
     */
    public void ShowLegal(View view)
    {
    	AlertDialog.Builder dialog = new AlertDialog.Builder(this);
    	dialog.setTitle("About");
    	dialog.setIcon(R.drawable.wwidlogoicon);
    	dialog.setMessage(getString (R.string.LegalNotice));
    	dialog.setPositiveButton("Done", null);
    	dialog.show();    	
    }

    
    /**
     * Swaps each slot with a randomly chosen slot, possibly itself, using the shared rgen; values
     * are only moved, so the set 1 to 12 stays whole.
     */
    public void shuffleArray(){
		for (int i=0; i < anArray.length; i++) {
		int randomPosition = rgen.nextInt(anArray.length);
			int temp = anArray[i];
			anArray[i] = anArray[randomPosition];
			anArray[randomPosition] = temp;
		}
    }
	
    /**
     * Builds the whole question set and then shows question 1, which also switches on the keypad.
     */
    public void startGame (int chosenTable) 
    {
		// Build the questions factorial based on the chosen GAMEMODE and MATHSMODE
		BuildQuestionSet();
				
		askNextQuestion();
    }
      
    /**
     * First tick after one second, then one every second. The TimerTask runs on the timer's own
     * thread, so it posts to handler, created with the activity, and the count and label change on
     * that thread.
     */
    public void startTimer() 
    {   	
    	// Timer deals with the number of seconds that have elapsed
    	gametimer.scheduleAtFixedRate(new TimerTask() {
	           public void run() {
	               handler.post(new Runnable() {
	                   public void run() {	                      
	                	   // Increment the number of seconds elapsed
	                	   seconds++;
	                       updatecount();
	                   }   
	               });
	           }
	       }, 1000, 1000);
    }
    
    /**
     * Maps progress 1 to 12 to the star views; other values change nothing.
     */
    public void swapStar(int i) {
    	// Change the image of the given star to a banana
    	switch (i)
    	{
			case (1):
				changeImage(R.id.star1, R.drawable.banana);
			break;
				
			case (2):
				changeImage(R.id.star2, R.drawable.banana);
			break;
			
			case (3):
				changeImage(R.id.star3, R.drawable.banana);
			break;
			
			case (4):
				changeImage(R.id.star4, R.drawable.banana);
			break;
				
			case (5):
				changeImage(R.id.star5, R.drawable.banana);
			break;
			
			case (6):
				changeImage(R.id.star6, R.drawable.banana);
			break;
			
			case (7):
				changeImage(R.id.star7, R.drawable.banana);
			break;
				
			case (8):
				changeImage(R.id.star8, R.drawable.banana);
			break;
			
			case (9):
				changeImage(R.id.star9, R.drawable.banana);
			break;
			
			case (10):
				changeImage(R.id.star10, R.drawable.banana);
			break;
				
			case (11):
				changeImage(R.id.star11, R.drawable.banana);
			break;
			
			case (12):
				changeImage(R.id.star12, R.drawable.banana);
			break;
    	}
    }
    /**
     * Creates a fresh DataHelper on each call and records the top-ten result in inTopTen for the
     * results dialog.
     */
    public void testForTopTen(Integer seconds, Integer chosenTable) {
    	dh = new DataHelper(this);
    	
    	// Test whether the time makes the top ten
    	if (dh.isInTopTen(seconds, chosenTable)){
    		inTopTen=true;
    	} else {
    		inTopTen=false;
    	}
    	
    }
    /**
     * Refreshes the timer label; called on every tick.
     */
    public void updatecount() 
    {
    	TextView t = (TextView) findViewById(R.id.timer); 
    	t.setText("Time: "+seconds+" seconds");
    }
    
	/**
	 * Called after askNextQuestion has advanced the counter, so subtracting 1 gives the question
	 * just answered: a correct answer to question 3 moves currentQuestion to 4 and star 3 becomes
	 * a banana, and the twelfth correct answer changes star 12.
	 */
	public void updateProgressBar() {
		//Replace one of the stars with a banana
		swapStar(currentQuestion - 1);
    }
	
	/**
	 * Only switches on the keypad and empties the entry; the answer arrives later through keypad
	 * clicks and Enter.
	 */
	public void waitForAnAnswer(int question, int chosenTable, int answer){ 

		// Switch on the keyboard to allow user to answer the question
		keyboardActivated = true;
		
		// Set the current answer to blank and take the user input in this.
		currentAnswer = "";
	}

	/**
	 * Called when a newly created engine is ready. On success it sets the default locale and a
	 * lowered pitch of 0.6, then speaks speechText; missing or unsupported language data shows a
	 * toast instead. On failure nothing is spoken.
	 */
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			int result = mTts.setLanguage(Locale.getDefault());
			mTts.setPitch(0.6f);
			if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Toast.makeText(this, "Your language is not supported.", 2000).show();
			} else {
				speakThis(speechText);			
			}
		}
	}
	
	/**
	 * Stops and releases the engine currently held in mTts before the activity goes; it is null if
	 * speech was never turned on.
	 */
	public void onDestroy() { // Don't forget to shutdown mTts!
		if (mTts != null) {
			mTts.stop();
			mTts.shutdown();
		} 
		super.onDestroy();
	}
}
