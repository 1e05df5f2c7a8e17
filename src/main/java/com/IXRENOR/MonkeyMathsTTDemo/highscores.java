/*
 * Shows the top-ten high scores for one times table in four parallel text columns: time, accuracy,
 * player and table number. A horizontal gallery of twelve images lets the user pick another table.
 * onCreate binds the columns, applies a font to each one and loads table 1. It then installs the
 * gallery, whose tapped position decides which table GetHighScores reloads. Each reload queries
 * DataHelper three times and rebuilds every column's text from scratch.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class highscores extends Activity 
{	
	private TextView output;
	/**
	 * Column views filled by GetHighScores, one entry per line. Rows across columns line up only
	 * by position in the lists DataHelper returns.
	 */
	private TextView times;
	private TextView accuracy;
	private TextView players;
	private TextView table;
	/**
	 * Replaced with a new helper on every GetHighScores call.
	 */
	private DataHelper dh;
	
	@Override
	public void onCreate(Bundle icicle) 
	{
		super.onCreate(icicle);
		setContentView(R.layout.highscores);
		 
		output = (TextView)findViewById(R.id.out_text);
		times = (TextView)findViewById(R.id.times);
		accuracy = (TextView)findViewById(R.id.accuracy);
		players = (TextView)findViewById(R.id.players);
		table = (TextView)findViewById(R.id.table);
		
		
		// The views must already be bound above; setUpTypeFace looks each one up again by id and
		// reloads the font asset for every call.
		setUpTypeFace(R.id.out_text);
		setUpTypeFace(R.id.times);
		setUpTypeFace(R.id.accuracy);
		setUpTypeFace(R.id.players);
		setUpTypeFace(R.id.table);
		
		// Table 1 is shown until the user picks another table from the gallery.
		GetHighScores(1);	
		
		Gallery g = (Gallery) findViewById(R.id.scoreslider);
        g.setAdapter(new ImageAdapter(this));
        g.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
            public void onItemClick(AdapterView parent, View v, int position, long id) 
            {
            	// Gallery positions start at 0 while tables start at 1, so tapping the third image
            	// (position 2) loads table 3.
            	GetHighScores(position+1);
            }
        });  
		
	}
	
	/**
	 * Each list becomes one line per entry with a unit added: a time of 42 becomes "42 secs" and
	 * an accuracy of 90 becomes "90%". The table column gets one copy of chosenTable per time, so
	 * it is as long as the times column. With no stored scores, every column is set to empty text.
	 */
	public void GetHighScores(Integer chosenTable)
	{
		dh = new DataHelper(this);
		List<String>  times = dh.selectTopTenTimes(chosenTable);
		List<String>  accuracies = dh.selectTopTenAccuracies(chosenTable);
		List<String>  players = dh.selectTopTenPlayers(chosenTable);
		
		StringBuilder sb = new StringBuilder();
		StringBuilder tbl = new StringBuilder();
		for(String time : times)
		{
			sb.append(time+" secs\n");
			tbl.append(chosenTable +"\n");
		}
		this.times.setText(sb.toString());
		this.table.setText(tbl.toString());
		
		
		sb = new StringBuilder();
		for(String accuracy : accuracies)
		{
			sb.append(accuracy+"%\n");
		}
		this.accuracy.setText(sb.toString());
		
		sb = new StringBuilder();
		for(String player : players)
		{
			sb.append(player+"\n");
		}
		this.players.setText(sb.toString());
		
	}
	
	/**
	 * Creates the typeface from the asset file and applies it to the view with this id. The id
	 * must name a TextView in the current layout, or the cast fails.
	 */
	private void setUpTypeFace(int viewId)
	{
		Typeface myFont = Typeface.createFromAsset(getAssets(), "font/erasdust.ttf");
		TextView txt = (TextView)  findViewById(viewId);
		txt.setTypeface(myFont);
	}
	
	/**
	 * Supplies one image per table to the gallery; getItem and getItemId both just return the
	 * position.
	 */
	public class ImageAdapter extends BaseAdapter {
        int mGalleryItemBackground;
        private Context mContext;

        /**
         * Index i holds the image for table i+1, matching the position+1 mapping in the click
         * listener.
         */
        private Integer[] mImageIds = {
        		R.drawable.one,
                R.drawable.two,
                R.drawable.three,
                R.drawable.four,
                R.drawable.five,
                R.drawable.six,
                R.drawable.seven,
                R.drawable.eight,
                R.drawable.nine,
                R.drawable.ten,
                R.drawable.eleven,
                R.drawable.twelve
        };          

        public ImageAdapter(Context c) {
            mContext = c;
            // Reads the gallery item background from the HelloGallery styleable, falling back to
            // 0 when it is absent. The TypedArray must be recycled after use.
            TypedArray attr = obtainStyledAttributes(R.styleable.HelloGallery);
            mGalleryItemBackground = attr.getResourceId(R.styleable.HelloGallery_android_galleryItemBackground, 0);
            attr.recycle();
        }

        public int getCount() {
            return mImageIds.length;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a new 150 by 100 view on each call and stretches the image to fill it.
            ImageView i = new ImageView(mContext);

            i.setImageResource(mImageIds[position]);
            i.setLayoutParams(new Gallery.LayoutParams(150, 100));
            i.setScaleType(ImageView.ScaleType.FIT_XY);
            
            // Backgrounds repeat green, red, yellow, blue every four positions. Tables 1, 5 and 9
            // share green, and 4, 8 and 12 share blue.
            switch(position+1)
            {
	            case(1):{
	            	i.setBackgroundResource(R.drawable.keygreen);
            		break;
	            }
	            case(2):{
	            	i.setBackgroundResource(R.drawable.keyred);
            		break;
	            }
	            case(3):{
	            	i.setBackgroundResource(R.drawable.keyyellow);
            		break;
	            }
	            case(4):{
	            	i.setBackgroundResource(R.drawable.keyblue);
            		break;
	            }
	            case(5):{
	            	i.setBackgroundResource(R.drawable.keygreen);
            		break;
	            }
	            case(6):{
	            	i.setBackgroundResource(R.drawable.keyred);
            		break;
	            }
	            case(7):{
	            	i.setBackgroundResource(R.drawable.keyyellow);
            		break;
	            }
	            case(8):{
	            	i.setBackgroundResource(R.drawable.keyblue);
            		break;
	            }
	            case(9):{
	            	i.setBackgroundResource(R.drawable.keygreen);
            		break;
	            }
	            case(10):{
	            	i.setBackgroundResource(R.drawable.keyred);
            		break;
	            }
	            case(11):{
	            	i.setBackgroundResource(R.drawable.keyyellow);
            		break;
	            }
	            case(12):{
	            	i.setBackgroundResource(R.drawable.keyblue);
            		break;
	            }
            }

            return i;
        }
    }

	
}
