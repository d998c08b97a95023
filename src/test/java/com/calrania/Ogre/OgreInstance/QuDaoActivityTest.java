/*
 * Launches the game activity through Game and checks what its start sets up: the layout, the logo
 * video, the permission request, the channel string handed to the engine and the SDK init. Further
 * tests cover the back-key exit dialog and the SDK exit call. They also check the lifecycle calls
 * that reach the channel log, ending with the SDK release on destroy.
 */
package com.calrania.Ogre.OgreInstance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.VideoView;

import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuDaoActivityTest {
	private Game game;

	@After
	public void stop() {
		game.server.stop();
	}

	@Test
	public void startHandsTheChannelToTheEngineAndInitsTheSdk() throws Exception {
		game = new Game().launch();
		QuDaoActivity activity = game.activity;
		assertNotNull(activity.findViewById(D.R.id.ogre_view));
		assertNotNull(activity.findViewById(D.R.id.hidecontainer));
		// The video is played from the raw logo resource, addressed under this package name.
		assertEquals("android.resource://com.zugame.www.jxjz/" + R.raw.logo,
				shadowOf((VideoView) activity.findViewById(D.R.id.videoView1)).getVideoURIString());
		assertEquals(Arrays.asList(QuDaoActivity.the_permissions),
				Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
		assertTrue(Game.engine().toString().contains("jianguochudong|QUICKUSER|sdkui|qudaochongzhi"));
		assertNotNull(QuickSDK.getInstance().getPayNotifier());
		assertTrue(Game.logged("ogre", "quick 初始化成功"));

		game.controller.recreate(); // a second onCreate in the same process
		// Collects only the setQuDao calls from the engine log; there is one per onCreate, so the
		// recreate must leave two identical entries.
		List<String> names = new ArrayList<String>();
		for (String call : Game.engine()) {
			if (call.startsWith("setQuDao")) {
				names.add(call);
			}
		}
		assertEquals(Collections.nCopies(2, "setQuDao jianguochudong|QUICKUSER|sdkui|qudaochongzhi"), names);
	}

	@Test
	public void backKeyAsksBeforeLeavingAndTheCoreExitFinishes() throws Exception {
		game = new Game().launch();
		game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出", shadowOf(dialog).getTitle().toString());
		assertEquals("是否退出游戏?", shadowOf(dialog).getMessage().toString());
		assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// Choosing the negative button only dismisses the dialog, and the activity keeps running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(game.activity.isFinishing());

		// Exit through the SDK is what finishes the activity.
		Sdk.getInstance().exit(game.activity);
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void lifecycleReachesTheChannelAndDestroyReleasesTheSdk() throws Exception {
		game = new Game().launch();
		// Drives each remaining lifecycle step after launch, ending in destroy.
		game.controller.pause().stop().restart().start().resume().pause().stop().destroy();
		// The release log may arrive after destroy returns, so the test waits for it.
		Game.waitFor(new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() {
				return Game.logged("HuosdkInnerManager", "release");
			}
		});
		// onCreate, onStart and onResume come from the launch itself; the rest come from the chain
		// above.
		for (String call : new String[] {"onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onDestroy"}) {
			assertTrue(call, Game.logged("channel.jianguochudong", call));
		}
		assertTrue(Game.logged("HuosdkInnerManager", "release"));
	}
}
