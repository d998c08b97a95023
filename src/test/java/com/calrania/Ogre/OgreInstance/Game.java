package com.calrania.Ogre.OgreInstance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.game.sdk.http.ApiUrls;
import com.zl.lib.msg.net.api.ApiConfig;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubs.ChannelServer;

/** The game as the host starts it: the stand-in server up, the settings pointed at it, QuDaoActivity created. */
public class Game {
	public final ChannelServer server;
	public ActivityController<QuDaoActivity> controller;
	public QuDaoActivity activity;

	public Game() throws Exception {
		server = new ChannelServer();
		ApiUrls.baseUrl = server.baseUrl();
		ApiConfig.baseUrl = server.baseUrl();
	}

	/** Creates, starts and resumes QuDaoActivity and waits for the SDK's init to answer. */
	public Game launch() throws Exception {
		controller = Robolectric.buildActivity(QuDaoActivity.class).setup();
		activity = controller.get();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return logged("ogre", "quick 初始化");
			}
		});
		return this;
	}

	/**
	 * The engine asks for the login screen; the account and password are typed and the button
	 * (com.ixmevel.jg.R.id.huo_sdk_btn_loginSubmit or huo_sdk_btn_mRegisterSubmit) tapped. Returns the
	 * login screen, once the engine has received the account or the screen has had its answer.
	 */
	public Dialog login(String account, String password, int button) throws Exception {
		final int before = logins();
		activity.openSDKLogin();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
			}
		});
		final Dialog screen = ShadowDialog.getLatestDialog();
		((EditText) screen.findViewById(com.ixmevel.jg.R.id.huo_sdk_et_loginAccount)).setText(account);
		((EditText) screen.findViewById(com.ixmevel.jg.R.id.huo_sdk_et_loginPwd)).setText(password);
		final CharSequence toast = ShadowToast.getTextOfLatestToast();
		screen.findViewById(button).performClick();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return logins() > before || ShadowToast.getTextOfLatestToast() != toast;
			}
		});
		return screen;
	}

	/** Runs the main looper until cond holds (10 s at most; false then). */
	public static boolean waitFor(Callable<Boolean> cond) throws Exception {
		long end = System.currentTimeMillis() + 10_000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (cond.call()) {
				return true;
			}
			Thread.sleep(20);
		}
		return false;
	}

	/** What the engine stand-in received, call by call. */
	public static List<String> engine() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OgreJNILib")) {
			calls.add(item.msg);
		}
		return calls;
	}

	/** How often the engine has been handed an account. */
	public static int logins() {
		int n = 0;
		for (String call : engine()) {
			n += call.startsWith("sendDataToGame") ? 1 : 0;
		}
		return n;
	}

	public static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}
}
