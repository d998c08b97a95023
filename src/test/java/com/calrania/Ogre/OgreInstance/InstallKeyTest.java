/*
 * Launches the game after storing an install key the test server never issued. It then checks that
 * init is still logged as successful. The server must have seen one install request and two
 * startup requests, so the unknown key was replaced through a fresh install.
 */
package com.calrania.Ogre.OgreInstance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.game.sdk.so.SdkNative;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In a process of its own: the SDK re-keys only on the process's first two inits. */
@RunWith(RobolectricTestRunner.class)
public class InstallKeyTest {
	private Game game;

	@After
	public void stop() {
		game.server.stop();
	}

	@Test
	public void aKeyTheServerDoesNotKnowIsResetAndInitStillSucceeds() throws Exception {
		game = new Game();
		SdkNative.setInstallKey(RuntimeEnvironment.getApplication(), "a-key-from-another-server");
		game.launch();
		assertTrue(Game.logged("ogre", "quick 初始化成功"));
		assertEquals(1, (int) game.server.hits.get("sdk/install"));
		assertEquals(2, (int) game.server.hits.get("sdk/startup"));
	}
}
