/*
 * Checks the real-name answer of extension function 105 before and after the test server records
 * an identity for a user. identify posts the same form the server's identify page would, keyed by
 * the user's live token. A fresh login is then needed before the SDK reports the new data.
 */
package com.calrania.Ogre.OgreInstance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixmevel.jg.R;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
	private Game game;

	@After
	public void stop() {
		game.server.stop();
	}

	private JSONObject function105() {
		// The callback writes into a one-element array, and the answer is read right after the
		// call, so it is null unless the callback runs synchronously.
		final JSONObject[] answer = new JSONObject[1];
		Extend.getInstance().callFunctionWithParamsCallBack(game.activity, 105, new BaseCallBack() {
			public void onSuccess(Object... args) {
				answer[0] = (JSONObject) args[0];
			}
		});
		return answer[0];
	}

	/** What the server's identify page posts. */
	private void identify(String user, String realName, String idCard) throws Exception {
		String token = null;
		// Scans the server's token-to-user map; the last token mapped to this user wins, and token
		// stays null if the user has none.
		for (java.util.Map.Entry<String, String> entry : game.server.tokens.entrySet()) {
			token = user.equals(entry.getValue()) ? entry.getKey() : token;
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(game.server.baseUrl() + "identify").openConnection();
		conn.setDoOutput(true);
		OutputStream out = conn.getOutputStream();
		// Only the real name is URL-encoded; the token and the ID number are sent as they are.
		out.write(("token=" + token + "&real_name=" + URLEncoder.encode(realName, "UTF-8") + "&id_card=" + idCard).getBytes("UTF-8"));
		out.close();
		assertEquals(200, conn.getResponseCode());
	}

	@Test
	public void function105TellsTheAgeAndRealNameOnFile() throws Exception {
		game = new Game().launch();
		game.login("eve", "pw", R.id.huo_sdk_btn_mRegisterSubmit);
		JSONObject answer = function105();
		assertEquals("10001", answer.getString("uid"));
		assertEquals(-1, answer.getInt("age"));
		assertEquals(false, answer.getBoolean("realName"));
		assertTrue(Game.logged("quicksdk", "callPlugin 10086 uid=10001 age=-1 realName=false"));

		identify("eve", "伊芙", "110101199001011234");
		game.login("eve", "pw", R.id.huo_sdk_btn_loginSubmit);
		answer = function105();
		assertEquals(true, answer.getBoolean("realName"));
		// A person born in 1990 is reported with age 18, not the exact age.
		assertEquals(18, answer.getInt("age"));
		assertEquals("19900101", answer.getJSONObject("other").getString("birthday"));
		assertTrue(Game.logged("quicksdk", "callPlugin 10086 uid=10001 age=18 realName=true"));

		game.login("kid", "pw", R.id.huo_sdk_btn_mRegisterSubmit);
		// The birth year is ten years before the current one, so this child is reported with age 0
		// and with the second registered uid, 10002.
		identify("kid", "小明", "110101" + (Calendar.getInstance().get(Calendar.YEAR) - 10) + "01011234");
		game.login("kid", "pw", R.id.huo_sdk_btn_loginSubmit);
		answer = function105();
		assertEquals(true, answer.getBoolean("realName"));
		assertEquals(0, answer.getInt("age"));
		assertTrue(Game.logged("quicksdk", "callPlugin 10086 uid=10002 age=0 realName=true"));
	}
}
