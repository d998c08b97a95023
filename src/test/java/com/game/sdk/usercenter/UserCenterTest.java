/*
 * Tests the floating button and the user-centre dialog it opens after a logged-in launch. Each
 * centre button is checked by the activity it starts: NutFloatActivity with a url and a title
 * extra. The home page is loaded from the test server to confirm the session token reaches it.
 * isShowFunction is cleared before launch so the identify entry starts visible.
 */
package com.game.sdk.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.calrania.Ogre.OgreInstance.Game;
import com.game.sdk.HuosdkManager;
import com.game.sdk.SdkConstant;
import com.game.sdk.http.ApiUrls;
import com.game.sdk.ui.NutFloatActivity;
import com.ixmevel.jg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
	private Game game;
	/**
	 * The shadow of the application records started activities and lets a test make unresolvable
	 * intents fail.
	 */
	private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

	@Before
	public void logIn() throws Exception {
		SdkConstant.isShowFunction = false;
		game = new Game().launch();
		game.login("bob", "secret", R.id.huo_sdk_btn_mRegisterSubmit);
	}

	@After
	public void stop() {
		game.server.stop();
	}

	private int floats() {
		// Counts the direct children of the content view that carry the float id, so a duplicate
		// button would count twice.
		ViewGroup content = (ViewGroup) game.activity.findViewById(android.R.id.content);
		int n = 0;
		for (int i = 0; i < content.getChildCount(); i++) {
			n += content.getChildAt(i).getId() == R.id.huo_sdk_iv_float ? 1 : 0;
		}
		return n;
	}

	private UserCenter tap() {
		game.activity.findViewById(R.id.huo_sdk_iv_float).performClick();
		// The click opens the centre as the newest dialog, which is cast to UserCenter.
		return (UserCenter) ShadowDialog.getLatestDialog();
	}

	private Intent opened(View button, String url, String title) {
		button.performClick();
		// Takes the next started activity from the shadow's queue, so each call consumes one
		// intent.
		Intent intent = app.getNextStartedActivity();
		assertEquals(NutFloatActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(url, intent.getStringExtra("url"));
		assertEquals(title, intent.getStringExtra("title"));
		return intent;
	}

	@Test
	public void theFloatButtonFollowsTheSessionAndOpensTheUserCentreAndItsPages() throws Exception {
		assertEquals(1, floats());
		game.controller.pause();
		// Pausing removes the button; resuming and asking again must bring back exactly one, not
		// two.
		assertEquals(0, floats());
		game.controller.resume();
		HuosdkManager.getInstance().showFloatView();
		assertEquals(1, floats());

		UserCenter center = tap();
		assertTrue(center.isShowing());
		opened(center.giftButton, ApiUrls.getGiftCenterUrl(), "礼包中心");
		opened(center.serviceButton, ApiUrls.getServiceUrl(), "客服");
		opened(center.noticeButton, ApiUrls.getNoticeUrl(), "公告");
		opened(center.moreButton, ApiUrls.getMoreUrl(), "更多");
		Intent home = opened(center.homeButton, ApiUrls.getHomeUrl(), "首页");

		NutFloatActivity page = Robolectric.buildActivity(NutFloatActivity.class, home).setup().get();
		// The page appends the session token as a query to the home url, and fetching that url
		// from the test server must name the user.
		String url = shadowOf((WebView) page.findViewById(R.id.huo_sdk_wv_content)).getLastLoadedUrl();
		assertTrue(url, url.startsWith(ApiUrls.getHomeUrl() + "?token="));
		InputStream in = new URL(url).openStream();
		assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户: bob"));
		in.close();

		game.activity.logOut();
		// Logout's effect is drained from the main looper before the button count is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, floats());
	}

	@Test
	public void theBrowserButtonSendsThePageOutOrSaysThereIsNoBrowser() throws Exception {
		UserCenter center = tap();
		center.browserButton.performClick();
		assertFalse(center.isShowing());
		Intent view = app.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(ApiUrls.getBrowserUrl(), view.getDataString());

		// With activity checks on, starting an intent that nothing resolves throws, and the button
		// turns that into the toast below.
		app.checkActivities(true);
		tap().browserButton.performClick();
		assertEquals("手机还没有安装支持打开此网页的应用！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void identifyHidesItselfAndOpensTheIdentifyPage() throws Exception {
		UserCenter center = tap();
		assertEquals(View.VISIBLE, center.identifyView.getVisibility());
		// The identify page is opened with no title extra.
		opened(center.identifyView, ApiUrls.getPageUrl("identify438"), null);
		assertEquals(View.GONE, center.identifyView.getVisibility());
		// Tapping identify sets isShowFunction, which is why a new centre also starts with the
		// entry hidden.
		assertTrue(SdkConstant.isShowFunction);
		assertEquals(View.GONE, tap().identifyView.getVisibility());
	}
}
