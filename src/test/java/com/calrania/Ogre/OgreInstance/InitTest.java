/*
 * Robolectric tests of SDK initialization against a local ChannelServer. Each test scripts
 * failures or an update on the server, launches the Game, then checks the "ogre" log and the
 * per-endpoint hit counts. The @After method stops the server, so each test must assign game
 * first.
 */
package com.calrania.Ogre.OgreInstance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.game.sdk.HuosdkService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class InitTest {
	private Game game;

	@After
	public void stop() {
		game.server.stop();
	}

	@Test
	public void twoFailedStartupsAreRetried() throws Exception {
		game = new Game();
		game.server.failNext("sdk/startup", 2, 500, "服务器忙");
		game.launch();
		assertTrue(Game.logged("ogre", "quick 初始化成功"));
		// Three hits means two failed attempts plus one successful retry.
		assertEquals(3, (int) game.server.hits.get("sdk/startup"));
	}

	@Test
	public void theThirdFailedStartupReachesTheGame() throws Exception {
		game = new Game();
		game.server.failNext("sdk/startup", 3, 500, "服务器忙");
		game.launch();
		// After three failures the retries are used up, and the last server code and message reach
		// the init log.
		assertTrue(Game.logged("ogre", "quick 初始化失败:code=500; msg=服务器忙"));
		assertEquals(3, (int) game.server.hits.get("sdk/startup"));
	}

	@Test
	public void threeFailedKeyStepsEndInitWithTheServersMessage() throws Exception {
		game = new Game();
		game.server.failNext("sdk/install", 3, 502, "无法安装");
		game.launch();
		assertTrue(Game.logged("ogre", "quick 初始化失败:code=502; msg=无法安装"));
		// When install keeps failing, startup is never requested, so its key is absent from the
		// hit map.
		assertEquals(null, game.server.hits.get("sdk/startup"));
	}

	@Test
	public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
		game = new Game();
		game.server.setUpdate(2, "new version".getBytes("UTF-8"));
		game.launch();
		final Application app = RuntimeEnvironment.getApplication();
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(HuosdkService.class.getName(), service.getComponent().getClassName());
		// Robolectric only records started services, so HuosdkService is created and started by
		// hand to run the download.
		Robolectric.buildService(HuosdkService.class, service).create().startCommand(0, 1);
		final Intent[] install = new Intent[1];
		Game.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				Intent started = shadowOf(app).getNextStartedActivity();
				// Started activities other than ACTION_VIEW are skipped, and the last matching one
				// is kept.
				if (started != null && Intent.ACTION_VIEW.equals(started.getAction())) {
					install[0] = started;
				}
				return install[0] != null;
			}
		});
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		// Reading the install URI back through the content resolver shows that the saved file
		// holds exactly the bytes the server served.
		java.io.InputStream in = app.getContentResolver().openInputStream(install[0].getData());
		assertEquals("new version", new String(in.readAllBytes(), "UTF-8"));
		in.close();
	}
}
