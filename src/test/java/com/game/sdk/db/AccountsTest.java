/*
 * Exercises the saved-account store through AppUserLoginInfodao and the content provider behind
 * it. APP_PACKAGENAME is first set to the test package, which matches the provider authority
 * queried in the second test. The first test covers save, lookup, ordering, overwrite and delete;
 * the second reads a raw row to see how names and passwords are stored.
 */
package com.game.sdk.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.game.sdk.SdkConstant;
import com.game.sdk.db.impl.AppUserLoginInfodao;
import com.game.sdk.domain.UserInfo;
import com.game.sdk.util.crypto.TripleDes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
	@Test
	public void accountsAreSavedFoundListedAndDeletedThroughTheProvider() {
		Context context = RuntimeEnvironment.getApplication();
		SdkConstant.APP_PACKAGENAME = context.getPackageName();
		AppUserLoginInfodao.saveUserLoginInfo(context, "amy", "a1");
		AppUserLoginInfodao.saveUserLoginInfo(context, "ben", "b2");
		assertTrue(AppUserLoginInfodao.findUserLoginInfoByName(context, "amy"));
		assertEquals("b2", AppUserLoginInfodao.getPwdByUsername(context, "ben"));
		UserInfo last = AppUserLoginInfodao.getUserInfoLast(context);
		assertEquals("ben", last.username);
		assertEquals("b2", last.password);
		List<UserInfo> list = AppUserLoginInfodao.getUserLoginInfo(context);
		assertEquals(2, list.size());
		// The list is newest first, since ben was saved after amy.
		assertEquals("ben", list.get(0).username);
		assertEquals("amy", list.get(1).username);
		assertEquals("a1", list.get(1).password);

		// Saving an existing name again updates its password and makes it the latest account.
		AppUserLoginInfodao.saveUserLoginInfo(context, "amy", "a3");
		assertEquals("a3", AppUserLoginInfodao.getUserInfoLast(context).password);
		AppUserLoginInfodao.deleteUserLoginByName(context, "ben");
		assertFalse(AppUserLoginInfodao.findUserLoginInfoByName(context, "ben"));
		// A missing name yields an empty password rather than null.
		assertEquals("", AppUserLoginInfodao.getPwdByUsername(context, "ben"));
	}

	@Test
	public void theProviderKeepsNamesEncryptedAndPasswordsBehindAPrefix() {
		Context context = RuntimeEnvironment.getApplication();
		SdkConstant.APP_PACKAGENAME = context.getPackageName();
		AppUserLoginInfodao.saveUserLoginInfo(context, "amy", "a1");
		Cursor cursor = context.getContentResolver().query(
				Uri.parse("content://" + context.getPackageName() + ".appprovider/account"), null, null, null, null);
		assertTrue(cursor.moveToFirst());
		String name = cursor.getString(cursor.getColumnIndex("username"));
		String password = cursor.getString(cursor.getColumnIndex("password"));
		cursor.close();
		assertEquals("amy", TripleDes.decrypt(name));
		// The stored password is one leading character followed by the TripleDes text, so this
		// comparison relies on encryption giving the same output for the same input.
		assertEquals(TripleDes.encrypt("a1"), password.substring(1));
		assertFalse(name.contains("amy"));
	}
}
