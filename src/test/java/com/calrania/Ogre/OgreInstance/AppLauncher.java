package com.calrania.Ogre.OgreInstance;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/**
 * The start command (see README): QuDaoActivity started by its host, Robolectric, against the
 * stand-in server, with the log printed. Then the engine asks for the login screen, as it does
 * at start. Surefire's default patterns skip this class; it runs only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void start() throws Exception {
		final Game game = new Game().launch();
		Log.i("AppLauncher", "stand-in server at " + game.server.baseUrl());
		game.activity.openSDKLogin();
		Game.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
			}
		});
		Log.i("AppLauncher", "login screen shown: " + ShadowDialog.getLatestDialog());
		Log.i("AppLauncher", "the engine received: " + Game.engine());
		game.controller.pause().stop().destroy();
		Game.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Game.logged("HuosdkInnerManager", "release");
			}
		});
		game.server.stop();
	}
}
