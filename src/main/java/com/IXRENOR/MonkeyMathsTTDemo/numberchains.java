/*
 * Runs a number-chain arithmetic game on eight cards. Each card has a tappable face and a back
 * that hides a question, and the answer to each question is printed on the face of the next card
 * in the chain. onCreate reads the table and operation from the launching Intent, loads sounds,
 * wires the eight card listeners, marks every card face-up, binds the three life icons and deals
 * the questions. Play starts from the START card. After that the player must tap the card showing
 * the answer to the question just revealed. FlipCard tracks the expected value in correctAnswer;
 * seven correct taps win and three wrong taps lose.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class numberchains extends Activity
{
	
	    	/**
	    	 * Second operand of every question; read from the Intent, defaulting to 1.
	    	 */
	    	public int chosenTable;
	    	public int GameMode;
	    	/**
	    	 * Chooses the operation in buildQuestionSet: 1 multiply, 2 divide, 3 add, 4 subtract.
	    	 */
	    	public int MathsMode;
	    	public int  maxThreshold;
	    	public String globalPlayerName;
	    	public String strMathsType;
	    	public String strPlusMinusMultiply;
	    	/**
	    	 * Per slot, true while the card's face is showing. FlipCard ignores slots already
	    	 * flipped, and applyRotation uses the flag to pick which view to animate.
	    	 */
	    	public boolean[] isFirstImage = new boolean[8];  
	    	
	    	//for question cards
	    	public TextView[] QuestionCards = new TextView[8];
	    	/**
	    	 * AnswerCards holds the tappable faces (R.id.one to eight) and QuestionCards holds the
	    	 * backs. The card shuffle reorders both, so their positions no longer match slot
	    	 * numbers.
	    	 */
	    	public TextView[] AnswerCards = new TextView[8];
	    	/**
	    	 * Operands and results are indexed by the card's original slot. The card shuffle does
	    	 * not reorder answer[], so FlipCard can look up answer[thisCard] by the listener's
	    	 * slot number.
	    	 */
	    	public int[] qp1 = new int[8];
	    	public int[] qp2 = new int[8];
	    	public int[] answer = new int[8];
	    	public QASet[] QACluster = new QASet[8];
	 
	    	/**
	    	 * Expected value for the next tap; null until the START card is flipped.
	    	 */
	    	public Integer correctAnswer;
	    	public Integer selectedAnswer;
	    	/**
	    	 * Counts correct taps made after START; reaching 7 ends the game as a win.
	    	 */
	    	public int correctAnswersGiven = 0;
	    	/**
	    	 * Views that the chain blanks as it advances, so that only the newest revealed
	    	 * question stays visible.
	    	 */
	    	public TextView lastCard;
	    	public TextView currentCard;
	    	/**
	    	 * Starts at 3 to match the three icons in lives.
	    	 */
	    	public int totalLives = 3;
	    	
	    	public ImageView[] lives = new ImageView[3];
	
	    	public boolean gameActive = true;
	    	
	    	private SoundManager mSoundManager;
	    	
	    	/**
	    	 * Keeps a question, its result and the two views that display them together, so
	    	 * shuffling clusters moves the data along with its views.
	    	 */
	    	public class QASet
	        {
	        	public TextView QuestionCard = null;
	        	public TextView AnswerCard = null;
	        	
	        	public int QuestionPart1 = 0;
	        	public int QuestionPart2 = 0;
	        	public int Answer = 0;
	        	
	        	public QASet(int QuestPart1,int QuestPart2,int Ans, TextView QuestCard, TextView AnsCard)
	        	{
	        		QuestionPart1 = QuestPart1;
	        		QuestionPart2 = QuestPart2;
	        		Answer = Ans;
	        		QuestionCard = QuestCard;
	        		AnswerCard = AnsCard;
	        	}
	        }
	        
	    	
	    	/**
	    	 * Fisher–Yates shuffle that applies the same swap to all three arrays, so element i of
	    	 * each still belongs together afterwards; the arrays must be the same length. For
	    	 * example, if rnd returns 2 when i is 7, slots 2 and 7 swap in every array. At i = 0,
	    	 * nextInt(1) returns 0, so that last swap is with itself.
	    	 */
	    	static void  shuffleCardsAndClusters(TextView[] cardArray,TextView[] cardArray2,QASet[] qaArray) {
	    	    Random rnd = new Random();
	    	    for (int i = cardArray.length - 1; i >= 0; i--)
	    	    {
	    	      int index = rnd.nextInt(i + 1);
	    	      // Simple swap
	    	      TextView a = cardArray[index];
	    	      cardArray[index]  = cardArray [i];
	    	      cardArray[i] = a;
	    	      
	    	      TextView b = cardArray2[index];
	    	      cardArray2[index]  = cardArray2[i];
	    	      cardArray2[i] = b;
	    	      
	    	      QASet qab = qaArray[index];
	    	      qaArray[index]  = qaArray[i];
	    	      qaArray[i] = qab;
	    	      
	    	    }
	    	  }
	    	
	    	/**
	    	 * Same in-place Fisher–Yates shuffle, on a single int array.
	    	 */
	    	static void  shuffleIntegerArray(int[] cardArray) {
	    	    Random rnd = new Random();
	    	    for (int i = cardArray.length - 1; i >= 0; i--)
	    	    {
	    	      int index = rnd.nextInt(i + 1);
	    	      // Simple swap
	    	      int a = cardArray[index];
	    	      cardArray[index]  = cardArray [i];
	    	      cardArray[i] = a;
	    	      
	    	    }
	    	  }
	    	
	    	
	    	
	
	    /**
	     * Setup a new 3D rotation on a card.
	     *
	     * @param start the start angle at which the rotation must begin
	     * @param end the end angle of the rotation
	     */
	    private void applyRotation( float start, float end,TextView oldCard,TextView newCard,Integer c) 
	    {
	        // Find the center of the card
	    	float centerX = oldCard.getWidth() / 2.0f;
	        // The pivot is the centre of oldCard, even when newCard is the view being animated.
	        float centerY = oldCard.getHeight() / 2.0f;

	        final Flip3dAnimation rotation =
	                new Flip3dAnimation(start, end, centerX, centerY);
	        
	        
	        
	        Random rand = new Random();
	        
	      
	        // Duration is 300 ms plus a random 0 to 499 ms, so each flip takes between 300 and 799
	        // ms.
	        int numberOfMilliSeconds = rand.nextInt(500);
	        
	        int speedToPlay = 300 + numberOfMilliSeconds;
	       
	        rotation.setDuration(speedToPlay);
	        // Fill-after holds the card at its end angle once the animation stops.
	        rotation.setFillAfter(true);
	        rotation.setInterpolator(new AccelerateInterpolator());

	        
	        // The listener receives isFirstImage[c] as it is now. FlipCard toggles the flag only
	        // after this call returns, so the listener sees the state from before the flip.
	        rotation.setAnimationListener(new DisplayNextView(isFirstImage[c], oldCard, newCard));
	        
	        // A face-up card animates its face; otherwise the other view is animated.
	        if (isFirstImage[c]) {
	        	oldCard.startAnimation(rotation);
	        } 
	        else {
	        	newCard.startAnimation(rotation);
	        }
	    }
	    
	    
	    private void buildQuestionSet()
	    {
	    	// Slot n pairs R.id.one…eight with the matching R.id.oneAnswer…eightAnswer. This
	    	// pairing must agree with the one in setUpListeners.
	    	AnswerCards[0] = (TextView)findViewById(R.id.one);
	    	AnswerCards[1] = (TextView)findViewById(R.id.two);
	    	AnswerCards[2] = (TextView)findViewById(R.id.three);
	    	AnswerCards[3] = (TextView)findViewById(R.id.four);
	    	AnswerCards[4] = (TextView)findViewById(R.id.five);
	    	AnswerCards[5] = (TextView)findViewById(R.id.six);
	    	AnswerCards[6] = (TextView)findViewById(R.id.seven);
	    	AnswerCards[7] = (TextView)findViewById(R.id.eight);
	  
	    	
	    	QuestionCards[0] = (TextView)findViewById(R.id.oneAnswer);
	    	QuestionCards[1] = (TextView)findViewById(R.id.twoAnswer);
	    	QuestionCards[2] = (TextView)findViewById(R.id.threeAnswer);
	    	QuestionCards[3] = (TextView)findViewById(R.id.fourAnswer);
	    	QuestionCards[4] = (TextView)findViewById(R.id.fiveAnswer);
	    	QuestionCards[5] = (TextView)findViewById(R.id.sixAnswer);
	    	QuestionCards[6] = (TextView)findViewById(R.id.sevenAnswer);
	    	QuestionCards[7] = (TextView)findViewById(R.id.eightAnswer);
	    	
	
	       int x = 0;
	       Random rand = new Random();
	       
	       //fill array qp1 based on table and maths mode
	       if(MathsMode == 1)//multiplication
	       {
	    	   //if multiplication game the first set will be all integers (up to 8) e.g 1 x 3 = 3
	    	   for(int count=0;count<=7;count++)
	    	   {
	    		   x = count+1;
	    		   qp1[count] = x;
	    	   }
	       }
	       
	       if(MathsMode == 2)//division
	       {
	    	   for(int count=0;count<=7;count++)
	    	   {
	    		   boolean isModulus = false;
	    		   while(isModulus == false)
	    		   {
			    		   // Draws from [0, chosenTable*12) until it gets a multiple of
			    		   // chosenTable not drawn before, so every division is exact. For example,
			    		   // table 3 and a draw of 21 give 21 ÷ 3 = 7. Quotients range from 0 to 11
			    		   // and do not repeat, so no two cards show the same answer. chosenTable
			    		   // must be positive or nextInt throws.
			    		   int temp = rand.nextInt(chosenTable*12);
			    		   boolean isRepeat = false;
			    		   for(int drawn=0;drawn<count;drawn++)
			    		   {
			    		   	if(qp1[drawn] == temp) isRepeat = true;
			    		   }
			    		   if(temp %chosenTable == 0 && isRepeat == false)
			    		   {
			    			   x = temp;
			    			   isModulus = true;
			    		   }
	    		   }
	    		   qp1[count] = x; 
	    	   }
	       }
	       
	       if(MathsMode == 3)//addition
	       {
	    	   for(int count=0;count<=7;count++)
	    	   {
	    		   x = count+1;
	    		   qp1[count] = x;
	    	   }
	       }
	       
	       if(MathsMode == 4)//subtraction
	       {
	    	   //first operands start above the table so answers stay positive
	    	   for(int count=0;count<=7;count++)
	    	   {
	    		   // For table 3, the first operands are 4 to 11, giving answers 1 to 8.
	    		   x = chosenTable + (count+1);
	    		   qp1[count] = x;
	    	   }
	       }
	      
	       //fill array qp2 based on chosen table
	       for(int eightCount=0;eightCount<=7;eightCount++)
	       {
	    	   // Every slot holds chosenTable, so the table is the second operand of each
	    	   // question.
	    	   qp2[eightCount] = chosenTable;
	       }
	       
	      
	       // Operands are shuffled before the answers are computed. Each answer therefore still
	       // matches its own operands, while which slot holds which question is random.
	       shuffleIntegerArray(qp1);
	       shuffleIntegerArray(qp2);
	       
	       if(MathsMode == 1)
	       {
		       for(int count=0;count<=7;count++)
		       {
		    	   // For table 7 this gives 7, 14 and so on up to 56, spread over the shuffled
		    	   // slots.
		    	   answer[count] = qp1[count] * qp2[count];
		       }
	       }
	       if(MathsMode == 2)
	       {
		       for(int count=0;count<=7;count++)
		       {
		    	   answer[count] = qp1[count] / qp2[count];
		       }
	       }
	       if(MathsMode == 3)
	       {
		       for(int count=0;count<=7;count++)
		       {
		    	   // For table 5 this gives sums 6 to 13.
		    	   answer[count] = qp1[count] + qp2[count];
		       }
	       }
	       if(MathsMode == 4)
	       {
		       for(int count=0;count<=7;count++)
		       {
		    	   answer[count] = qp1[count] - qp2[count];
		       }
	       }
	       
	       //create array of new Q&A sets
	        for(int struct=0;struct<=7;struct++)
	        {
	        	/**
	        	 * Each set pairs slot struct's values with the two views of that same slot, before
	        	 * any card shuffle.
	        	 */
	        	QACluster[struct] = new QASet(qp1[struct],qp2[struct],answer[struct],QuestionCards[struct],AnswerCards[struct]);
	        }
	        
	        //SHUFFLE CARDS
	    	shuffleCardsAndClusters(QuestionCards, AnswerCards, QACluster);
	    	
	    	
	    	if(MathsMode == 1)
	    	strMathsType = " x ";
	    	
	    	if(MathsMode == 2)
	    	strMathsType = " \u00F7 ";
	    	
	    	if(MathsMode == 3)
	    	strMathsType = " + ";
	    	
	    	if(MathsMode == 4)
	    	strMathsType = " - ";
	    	
	    	for(int count = 0; count < 7; count++)//leave one question card blank
	    	{
	    		String qOutput = QACluster[count].QuestionPart1 + strMathsType + QACluster[count].QuestionPart2;
	    	    String aOutput = "" + QACluster[count].Answer;
	    	    QACluster[count].QuestionCard.setText(qOutput);
	    	    // Writing cluster k's answer on cluster k+1's face links the chain. Seven
	    	    // questions are placed; the back of cluster 7, the last link, gets no question
	    	    // from this loop.
	    	    QACluster[count+1].AnswerCard.setText(aOutput);
	    	}
	    	
	    	// No question leads to cluster 0's face, so that face becomes the START card.
	    	QACluster[0].AnswerCard.setText("START");
	    	
	   	 
	    }
	    
	    private void decreaseLives()
	    {
	    	// Removes one life and turns the icons off from the right. At zero the game ends as a
	    	// loss.
	    	totalLives--;
	    	
	    	switch(totalLives) 
	    	{
		    	case(2):
		    	{
		    		lives[0].setBackgroundResource(R.drawable.banana);
		    		lives[1].setBackgroundResource(R.drawable.banana);
		    		lives[2].setBackgroundResource(R.drawable.banana_off);
		    		break;
		    	}
		    	case(1):
		    	{
		    		lives[0].setBackgroundResource(R.drawable.banana);
		    		lives[1].setBackgroundResource(R.drawable.banana_off);
		    		lives[2].setBackgroundResource(R.drawable.banana_off);
		    		break;
		    	}
		    	case(0):
		    	{
		    		lives[0].setBackgroundResource(R.drawable.banana_off);
		    		lives[1].setBackgroundResource(R.drawable.banana_off);
		    		lives[2].setBackgroundResource(R.drawable.banana_off);
		    		runGameOverSequence(false);
		    		break;
		    	}
	    	}
	    	
	    	
	    }
	    
	    public void FlipCard(Integer thisCard,TextView c,TextView answerCard)
		{
	    	if(gameActive == true)
	    	{
		    	// A slot whose card is already flipped is ignored, so each card can be answered
		    	// once.
		    	if(isFirstImage[thisCard])
		    	{
		    		
		    		// Once START has been flipped, a tap is checked against the expected value.
		    		// Integer.parseInt throws if the face text is not a number.
		    		if(correctAnswer != null && c.getText().toString() != "START")
		    		{
				    		selectedAnswer = Integer.parseInt(c.getText().toString());
				    	
				    		if(selectedAnswer == correctAnswer)
				    		{
				    			correctAnswersGiven++; //not included answer to 1st question in total
				    			
				    			// Playback rate is 0.5 plus a random 0.0 to 2.9, giving 0.5 to
				    			// 3.4; a draw of 17 gives 2.2.
				    			float speedToPlay = 0.5f + (new Random().nextInt(30))/10f;
				    			mSoundManager.playSound(3,speedToPlay);//play cash register sound.
				    			
				    			// The tapped card's own hidden question now sets the next expected
				    			// value. This works because answer[] is keyed by the same slot
				    			// number the listener passes.
				    			correctAnswer = answer[thisCard];
				    			
				    			if(isFirstImage[thisCard])
				    			{
						             applyRotation(0, 90, c,answerCard, thisCard);
						             isFirstImage[thisCard] = !isFirstImage[thisCard];
				    			}
				    			else
				    			{
				    				applyRotation(0, -90, c,answerCard, thisCard);
				    				isFirstImage[thisCard] = !isFirstImage[thisCard];
				    			}
				    			
				    			// These steps shift the pair along and blank both the question
				    			// just answered and the card before it. Afterwards, only the back
				    			// of the card just tapped still shows a question.
				    			lastCard.setText("");
				    			lastCard = currentCard;
				    			currentCard = answerCard;
				    			
				    			lastCard.setText("");
				    			
				    			// Seven correct taps after START cover all eight cards.
				    			if(correctAnswersGiven == 7)
				    			{
				    				   runGameOverSequence(true);
				    			}
				    		}
				    		else
				    		{
				    			// A wrong tap costs a life but leaves correctAnswer unchanged, so
				    			// the player can try another card.
				    			mSoundManager.playSound(1,1);//oops sound
				    				decreaseLives();
				    		}
		    		}
		    		else// first use of correctAnswer
		    		{
		    			// Starts the chain from the START card. It records the answer to this
		    			// card's hidden question and flips the card. Its face becomes currentCard
		    			// and its back becomes lastCard, ready for the first correct tap.
		    			if(c.getText().toString() == "START")
		    			{
		    				correctAnswer = answer[thisCard];
		    				
		    				if(isFirstImage[thisCard])
			    			{
					             applyRotation(0, 90, c,answerCard, thisCard);
					             isFirstImage[thisCard] = !isFirstImage[thisCard];
					             currentCard = c;
					             lastCard = answerCard;
			    			}
			    		}
		    			
		    		}
		    		
		    	}
	    	}
		}
	    
	    /**
	     * Animates the back view toward the face without touching isFirstImage or any game state.
	     */
	    public void JustFlipCard(Integer thisCard,TextView c,TextView answer)
		{
	    	  applyRotation(0, -90, answer,c, thisCard);
		}
	    
	    
	    public void KillMe()
	    	{
	    	  finish();
	    	}

	    /**
	     * Needs the layout set first, for the player label, and must run before buildQuestionSet,
	     * which reads chosenTable and MathsMode. Missing extras default to table 1, GameMode 1,
	     * maxThreshold 20 and MathsMode 1.
	     */
	    public void LoadPrefs()
		 {
	    	 //getting the passed data from the intent
	    	 Intent myIntent = getIntent();
	    	 this.globalPlayerName = myIntent.getStringExtra("com.IXRENOR.MathsMonkeyTT.playername");
	    	 this.chosenTable = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.chosenTable", 1);
	    	 
	    	 TextView playerlabel = (TextView)findViewById(R.id.playername);
	    	 playerlabel.setText(this.globalPlayerName);
	    	 
	    	 this.GameMode =myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.GameMode", 1);
	    	 this.maxThreshold =myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.maxThreshold", 20);
	    	 this.MathsMode =myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.MathsMode", 1);
		 }
	    
	    public void LoadSoundBank()
	    {
	    	// Keys 1 to 7 are the ids used by playSound in this class: 1 on a wrong tap, 3 on a
	    	// correct one, 2, 4 and 6 on a win and 7 on a loss.
	    	mSoundManager = new SoundManager();
	    	mSoundManager.initSounds(getBaseContext(),3);
	    	mSoundManager.addSound(1,R.raw.uhuhhh);//oops
	    	mSoundManager.addSound(2, R.raw.cheer);//cheer
	    	mSoundManager.addSound(3, R.raw.cash);//cash register
	    	mSoundManager.addSound(4, R.raw.gong);
	    	mSoundManager.addSound(5, R.raw.loser2);
	    	mSoundManager.addSound(6, R.raw.gameshow);
	    	mSoundManager.addSound(7, R.raw.tromobone);
	    }
	    
	     
	    @Override
		public void onCreate(Bundle icicle) 
		{
			super.onCreate(icicle);
			setContentView(R.layout.numberchains);	
		
			// The order matters. Prefs supply the table and mode that buildQuestionSet reads, and
			// isFirstImage must be true before any tap. The life icons must also be bound before
			// decreaseLives can run.
			LoadPrefs();
			LoadSoundBank();
			setUpListeners();
			setUpAllFlipViews();
			setUpLivesArray();
			buildQuestionSet();
			
		   // The instructions dialog opens over the dealt cards; null is passed because no view
		   // triggered it.
		   showInstructions(null);
		}
	    
	    
	    private void runGameOverSequence(boolean success)
	    {
	    	// A win blanks the text of both views in all eight clusters, then shows the medal
	    	// dialog.
	    	if(success == true)
	    	{
	    		mSoundManager.playSound(2, 1.0f);
	    		mSoundManager.playSound(4,1);
	    		mSoundManager.playSound(6,1);
		    	 for(int count = 0; count < 7; count++)//leave one question card blank
			     {
					    QACluster[count].AnswerCard.setText("");
					    QACluster[count].QuestionCard.setText("");
			    }
				QACluster[7].QuestionCard.setText("");
				QACluster[7].AnswerCard.setText("");
				showGameOver(null);
	    	}
	    	else
	    	{
	    		mSoundManager.playSound(7,1);
				// A loss gives all sixteen views the failed background. It then sets gameActive
				// false, so FlipCard ignores every later tap.
				for(int count = 0; count < 8; count++)
			     {
					QACluster[count].QuestionCard.setBackgroundDrawable(getResources().getDrawable(R.drawable.failed));
					QACluster[count].AnswerCard.setBackgroundDrawable(getResources().getDrawable(R.drawable.failed));
					QACluster[count].QuestionCard.setText("");
					QACluster[count].AnswerCard.setText("");
			     }
				 gameActive = false;
				 showGameOver(null);
	    	}
	    }
	    
	    
	    private void setUpAllFlipViews()
	    {
				// Every slot starts face-up, so FlipCard accepts its first tap.
				isFirstImage[0] = true;
				isFirstImage[1] = true;
				isFirstImage[2] = true;
				isFirstImage[3] = true;
				isFirstImage[4] = true;
				isFirstImage[5] = true;
				isFirstImage[6] = true;
				isFirstImage[7] = true;
	    }
	    	
	    private void setUpCustomFonts()
	    {
	    	// Applies the font to the eight faces and the eight backs.
	    	setUpTypeFace(R.id.one);
	    	setUpTypeFace(R.id.two);
	    	setUpTypeFace(R.id.three);
	    	setUpTypeFace(R.id.four);
	    	setUpTypeFace(R.id.five);
	    	setUpTypeFace(R.id.six);
	    	setUpTypeFace(R.id.seven);
	    	setUpTypeFace(R.id.eight);
	    	
	    	setUpTypeFace(R.id.oneAnswer);
	    	setUpTypeFace(R.id.twoAnswer);
	    	setUpTypeFace(R.id.threeAnswer);
	    	setUpTypeFace(R.id.fourAnswer);
	    	setUpTypeFace(R.id.fiveAnswer);
	    	setUpTypeFace(R.id.sixAnswer);
	    	setUpTypeFace(R.id.sevenAnswer);
	    	setUpTypeFace(R.id.eightAnswer);
	    }
	    
	    public void setUpListeners()
	    {
	    	                          
			final TextView card1 = (TextView)findViewById(R.id.one);
			// Each listener passes its slot number with that slot's face and back, looking the
			// back up again on every click. The slot number keys isFirstImage and answer[], so
			// these id pairs must match those in buildQuestionSet.
			card1.setOnClickListener(new View.OnClickListener() 
			{                                  
				public void onClick(View v) 
				{ 
				  
					 TextView answerCard1 =(TextView)findViewById(R.id.oneAnswer);
					 FlipCard(0,card1,answerCard1);   
				}                              
			});                                
			
			final TextView card2 = (TextView)findViewById(R.id.two);
			card2.setOnClickListener(new View.OnClickListener() 
			{                                  
				public void onClick(View v) 
				{ 
				    
					 TextView answerCard2 =(TextView)findViewById(R.id.twoAnswer);
					
					 FlipCard(1,card2,answerCard2);   
				}                              
			}); 
			
			final TextView card3 = (TextView)findViewById(R.id.three);
			card3.setOnClickListener(new View.OnClickListener() 
			{                                  
				public void onClick(View v) 
				{ 
				   
					 TextView answerCard3 =(TextView)findViewById(R.id.threeAnswer);
					 FlipCard(2,card3,answerCard3);   
				}                              
			});
			
			final TextView card4 = (TextView)findViewById(R.id.four);
			card4.setOnClickListener(new View.OnClickListener() 
			{                                  
				public void onClick(View v) 
				{ 
				
					 TextView answerCard4 =(TextView)findViewById(R.id.fourAnswer);
					 FlipCard(3,card4,answerCard4);   
				}                              
			});                                
			
			final TextView card5 = (TextView)findViewById(R.id.five);
			card5.setOnClickListener(new View.OnClickListener() 
			{                                  
				public void onClick(View v) 
				{ 
		
					 TextView answerCard5 =(TextView)findViewById(R.id.fiveAnswer);
					 FlipCard(4,card5,answerCard5);   
				}                              
			});                                
			
			final TextView card6 = (TextView)findViewById(R.id.six);
			card6.setOnClickListener(new View.OnClickListener() 
			{                                  
				public void onClick(View v) 
				{ 
				
					 TextView answerCard6 =(TextView)findViewById(R.id.sixAnswer);
					 FlipCard(5,card6,answerCard6);   
				}                              
			});  
			
			final TextView card7 = (TextView)findViewById(R.id.seven);
			card7.setOnClickListener(new View.OnClickListener() 
			{                                  
				public void onClick(View v) 
				{ 
				
					 TextView answerCard7 =(TextView)findViewById(R.id.sevenAnswer);
					 FlipCard(6,card7,answerCard7);   
				}                              
			});
			
			final TextView card8 = (TextView)findViewById(R.id.eight);
			card8.setOnClickListener(new View.OnClickListener() 
			{                                  
				public void onClick(View v) 
				{ 
				
					 TextView answerCard8 =(TextView)findViewById(R.id.eightAnswer);
					 FlipCard(7,card8,answerCard8);   
				}                              
			});
	    }
	    
	    private void setUpLivesArray()
		{
			lives[0] = (ImageView)findViewById(R.id.life1);
			lives[1] = (ImageView)findViewById(R.id.life2);
			lives[2] = (ImageView)findViewById(R.id.life3);
		}
	    	
	    private void setUpTypeFace(int viewId)
		{
			// Reloads the font asset from the app's assets on every call.
			Typeface myFont = Typeface.createFromAsset(getAssets(), "font/zachary.ttf");
			TextView txt = (TextView)  findViewById(viewId);
			txt.setTypeface(myFont);
	 	}
				
		public void showGameOver(View view) {

		    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		    dialog.setTitle("Game Over");
		    
		    String message = "";
		    
		    // The medal depends on the lives left: 3 gives gold, 2 silver and 1 bronze. On a loss
		    // no branch matches, so the dialog shows only its title and OK button.
		    if(totalLives == 3)
		    {
		    	dialog.setIcon(R.drawable.gold_small);
		    	message = "Well Done " + this.globalPlayerName + ". You found Mr Monkey without losing any lives!  You have earned a GOLD MEDAL!";
		    }
		    
		    if(totalLives == 2)
		    {
		    	dialog.setIcon(R.drawable.silver_small);
		    	message = "Well Done " + this.globalPlayerName + ". You found Mr Monkey and only lost one life!  You have earned a SILVER MEDAL!";
		    }
		    
		    if(totalLives == 1)
		    {
		    	dialog.setIcon(R.drawable.bronze_small);
		    	message = "Well Done " + this.globalPlayerName + ". You found Mr Monkey and still have one life left!  You have earned a BRONZE MEDAL!";
		    }
		    
		    dialog.setMessage(message);
	  
		    dialog.setPositiveButton("OK", null);
		    dialog.show();
		}
		
		public void showInstructions(View view) {

		    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		    dialog.setIcon(R.drawable.appicon);
		    dialog.setTitle("Instructions");
		    
		    dialog.setMessage(getString(R.string.NumberChainInstructions));
	  
		    dialog.setPositiveButton("OK", null);
		    dialog.show();
		}
}
