/*
 * Wraps a SoundPool that plays short clips on the music stream, keyed by integer indexes the
 * caller chooses. initSounds must run first, because it creates the pool, the index map and the
 * AudioManager that every add and play method uses. addSound loads a clip from a resource or a
 * file path and maps the index to the sound ID the pool returns. The play methods look that ID up
 * and play it at the current music-stream volume, and stopSound releases the pool.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Environment;

import java.io.IOException;
import java.util.HashMap;

// This class loads and plays sound effects
// We must free resources by using the stopSound() method
public class SoundManager
	{
	private SoundPool mSoundPool;
	private HashMap<Integer, Integer> mSoundPoolMap;
	private AudioManager mAudioManager;
	private Context mContext;
	public void addSound(int Index,int SoundID)
		{
			try {
				// The map stores the pool's own sound ID for each index, so adding the same Index
				// twice replaces the earlier mapping.
				mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
				}
				catch (Exception e)
					{
						e.printStackTrace();
					}
		}
	
	public void addSound(int Index,String filePath)
	{
		try {
			mSoundPoolMap.put(Index, mSoundPool.load(filePath, 1));
			}
			catch (Exception e)
				{
					e.printStackTrace();
				}
	}
	
	public void initSounds(Context theContext, int numOfStreams) 
		{ 
			mContext = theContext;
		    mSoundPool = new SoundPool(numOfStreams, AudioManager.STREAM_MUSIC, 0); 
		    mSoundPoolMap = new HashMap<Integer, Integer>(); 
		    mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE); 
		} 

	
	public void playLoopedSound(int index) 
		{
		float streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			      // A loop value of -1 makes SoundPool repeat the clip until it is stopped, and a
			      // rate of 1f is normal speed.
			      mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, -1, 1f); 
		}
	
	public void playSound(int index, float speed_to_play) 
			{
				try
				{
				float streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			    // A loop value of 0 plays the clip once, and speed_to_play is the SoundPool rate,
			    // where 1f is normal speed. If an index was never added, get returns null and
			    // unboxing it throws, which the catch prints.
			    mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 0, speed_to_play);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
	
	public void playSound(String PathToFile) 
		{  
			PathToFile = sanitizePath(PathToFile);
		}
	
	public void playSound_old(String PathToFile) 
	{  
		MediaPlayer mp = new MediaPlayer();
		// Free the player once the clip has played
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				player.release();
			}
		});

		// Routine to play a file from external storage
		// Place all of your sounds in the external storage directory
		// specified in the "PathToFile" argument.
			
			try {
				mp.setDataSource(sanitizePath(PathToFile));
			} catch (IllegalArgumentException e1) {
				e1.printStackTrace();
			} catch (IllegalStateException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try {
				mp.prepare();
				mp.start();	
				} catch (IllegalStateException e) {
				e.printStackTrace();
				mp.release();
				} catch (IOException e) {
				e.printStackTrace();
				mp.release();
				}
	
	}
	
	/**
	 * Builds a path under the external storage root. It adds a leading slash and, when there is no
	 * dot, a .3gp extension, so "cheer" becomes the root path plus "/cheer.3gp".
	 */
	private String sanitizePath(String path) 
	{
			if (!path.startsWith("/")) {
					path = "/" + path;
			}
			if (!path.contains(".")) {
					path += ".3gp";
			}
			return Environment.getExternalStorageDirectory().getAbsolutePath() + path;
	}
	
	public void stopSound() 
	{
		mSoundPool.release();
	}
}
