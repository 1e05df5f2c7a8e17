/*
 * Checks that SoundManager, asked to play a sound, leaves its first media player released.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {

	@Test
	public void missingFileOnStorageIsNotPlayedAndItsPlayerIsReleased() {
		// The players act as a device's do when called in the wrong state.
		final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// The listener records the shadow of each player as it is made, so index 0 is the first
		// one.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> {
			shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
			players.add(shadow);
		});
		SoundManager sounds = new SoundManager();
		sounds.initSounds(RuntimeEnvironment.getApplication(), 3);
		sounds.playSound_old("cheer");
		// Release moves a player to END.
		assertEquals(State.END, players.get(0).getState());
	}
}
