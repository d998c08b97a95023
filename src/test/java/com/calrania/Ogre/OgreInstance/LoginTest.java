/*
 * Drives the SDK login dialog against the test server that Game starts. It covers registering, a
 * wrong and then a retried password, the saved-account prefill, cancelling, direct login, and a
 * heartbeat that runs only while logged in. Each test launches a fresh Game with a heartbeat
 * setting of 1 and stops its server afterwards. Results are read from the engine call log kept by
 * Game and from the server's token and heartbeat maps.
 */
package com.calrania.Ogre.OgreInstance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.game.sdk.HuosdkManager;
import com.ixmevel.jg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	private Game game;

	@Before
	public void launch() throws Exception {
		game = new Game();
		game.server.setHbTime(1);
		game.launch();
	}

	@After
	public void stop() {
		game.server.stop();
	}

	/**
	 * Walks the whole engine call log and keeps the last call that starts with sendDataToGame, so
	 * only the newest login counts; it returns null if no such call was made.
	 */
	private String lastLogin() {
		String last = null;
		for (String call : Game.engine()) {
			last = call.startsWith("sendDataToGame") ? call : last;
		}
		return last;
	}

	@Test
	public void aNewUserRegistersThenAWrongPasswordKeepsTheScreenOpen() throws Exception {
		game.login("bob", "pw1", R.id.huo_sdk_btn_mRegisterSubmit);
		assertTrue(Game.engine().contains("changeZhangHao"));
		// Registration leaves one live token on the server, and the engine must receive the new
		// uid 10001 together with that token.
		String token = game.server.tokens.keySet().iterator().next();
		assertEquals("sendDataToGame 0 [username, 10001, password, " + token + "]", lastLogin());

		Dialog screen = game.login("bob", "wrong", R.id.huo_sdk_btn_loginSubmit);
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast().toString());
		assertTrue(screen.isShowing());
		// The failed attempt leaves the server with no live token, while the dialog stays open for
		// another try.
		assertTrue(game.server.tokens.isEmpty());
		((EditText) screen.findViewById(R.id.huo_sdk_et_loginPwd)).setText("pw1");
		screen.findViewById(R.id.huo_sdk_btn_loginSubmit).performClick();
		// Registration was the first login, so a count of two means the retried password went
		// through; the token is then read again because the retry holds a new one.
		Game.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Game.logins() == 2;
			}
		});
		token = game.server.tokens.keySet().iterator().next();
		assertEquals("sendDataToGame 0 [username, 10001, password, " + token + "]", lastLogin());
		assertFalse(screen.isShowing());
	}

	@Test
	public void theSavedAccountIsFilledInClosingCancelsAndDirectLoginSkipsTheScreen() throws Exception {
		game.login("carol", "pw2", R.id.huo_sdk_btn_mRegisterSubmit);
		game.activity.openSDKLogin();
		Game.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowDialog.getLatestDialog().isShowing();
			}
		});
		Dialog screen = ShadowDialog.getLatestDialog();
		assertEquals("carol", ((EditText) screen.findViewById(R.id.huo_sdk_et_loginAccount)).getText().toString());
		assertEquals("pw2", ((EditText) screen.findViewById(R.id.huo_sdk_et_loginPwd)).getText().toString());
		screen.findViewById(R.id.huo_sdk_iv_cancel).performClick();
		// The main looper is drained so the cancel result, code -2, is logged before it is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(Game.logged("ogre", "quick 登陆失败:code=-2;message=用户取消登陆"));

		HuosdkManager.getInstance().setDirectLogin(true);
		game.activity.openSDKLogin();
		assertTrue(Game.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Game.logins() == 2;
			}
		}));
		// No new dialog appeared, because with direct login the saved account logs in without
		// showing the screen.
		assertEquals(screen, ShadowDialog.getLatestDialog());
	}

	@Test
	public void heartbeatsGoWhileLoggedInAndStopAtLogout() throws Exception {
		game.login("dan", "pw3", R.id.huo_sdk_btn_mRegisterSubmit);
		final String token = game.server.tokens.keySet().iterator().next();
		for (int i = 0; i < 3; i++) {
			// With the heartbeat setting of 1, each second the main looper is advanced should
			// raise the server's count for this token by exactly one.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			final int n = i + 1;
			assertTrue(Game.waitFor(new Callable<Boolean>() {
				public Boolean call() {
					return Integer.valueOf(n).equals(game.server.heartbeats.get(token));
				}
			}));
		}
		HuosdkManager.getInstance().logout();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// After logout, three more seconds plus a short real wait leave room for any late
		// heartbeat, yet the count must stay at 3.
		Thread.sleep(200);
		assertEquals(3, (int) game.server.heartbeats.get(token));
	}
}
