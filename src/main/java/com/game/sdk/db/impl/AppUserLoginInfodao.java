package com.game.sdk.db.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.game.sdk.SdkConstant;
import com.game.sdk.config.SdkFlags;
import com.game.sdk.domain.NotProguard;
import com.game.sdk.domain.UserInfo;
import com.game.sdk.util.crypto.TripleDes;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class AppUserLoginInfodao{

	// 表名
	public static final String TABLENAME = "userlogin";
	public static final String USERNAME = "username";
	public static final String PASSWORD = "password";
	private String key = "KEY_PLACEHOLDER";
	private final static String LOGIN_FLAG = "loginFlag";
	private static final String TAG = "UserLoginInfodao";

	/**
	 * 把用户名和密码插入到数据库中的表中
	 */
	public static void saveUserLoginInfo(Context context, String username, String password) {
		deleteUserLoginByName(context, username);
		// 需要将对用户名和密码进行加密后再插入到数据库中去
		String usernameSecret = TripleDes.encrypt(username);
		String passwordSecret = TripleDes.encrypt(password);
		Uri uri = Uri.parse("content://" + SdkConstant.APP_PACKAGENAME + ".appprovider/account");
		ContentValues values = new ContentValues();
		values.put(USERNAME, usernameSecret);
		values.put(PASSWORD, passwordSecret);
		try {
			context.getContentResolver().insert(uri, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 通过用户名来获取密码
	 */
	public static String getPwdByUsername(Context context, String username) {
		// Rows hold cipher text, so the plain name is encrypted before it is matched by equality
		// in the query.
		username = TripleDes.encrypt(username);
		Cursor cursor = null;
		Uri uri = Uri.parse("content://" + SdkConstant.APP_PACKAGENAME + ".appprovider/account");
		try {
			cursor = context.getContentResolver().query(uri, null, USERNAME + "=?", new String[] { username }, null);
			// Only the first matching row is used; no match, or a null cursor (its exception is
			// caught), ends with the "" return below.
			if (cursor.moveToNext()) {
				String password = cursor.getString(cursor.getColumnIndex(PASSWORD));
				// The first character of the stored value is dropped before decrypting, e.g.
				// stored "Xabc" is decrypted as "abc"; an empty stored value throws here and the
				// method returns "".
				password = password.substring(1, password.length());
				return TripleDes.decrypt(password);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return "";
	}

	/**
	 * 使用@NotProguard使该方法不被混淆
	 */
	@NotProguard
	public static List<UserInfo> getUserLoginInfo(Context context) {
		Cursor cursor = null;
		List<UserInfo> list = new ArrayList<UserInfo>();
		Uri uri = Uri.parse("content://" + SdkConstant.APP_PACKAGENAME + ".appprovider/account");
		try {
			// Newest rows come first; if any row fails to read or decrypt, the entries collected
			// before it are still returned.
			cursor = context.getContentResolver().query(uri, null, null, null, "_id desc");
			while (cursor.moveToNext()) {
				UserInfo userInfo = new UserInfo();
				String userName = cursor.getString(cursor.getColumnIndex(USERNAME));
				String password = cursor.getString(cursor.getColumnIndex(PASSWORD));
				// Same one-character strip as in getPwdByUsername, applied only to the password
				// and not to the name.
				password = password.substring(1, password.length());
				userInfo.username = TripleDes.decrypt(userName);
				userInfo.password = TripleDes.decrypt(password);
				list.add(userInfo);

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

	public static boolean findUserLoginInfoByName(Context context, String username) {
		Cursor cursor = null;
		username = TripleDes.encrypt(username);
		Uri uri = Uri.parse("content://" + SdkConstant.APP_PACKAGENAME + ".appprovider/account");
		try {
			cursor = context.getContentResolver().query(uri, null, USERNAME + "=?", new String[] { username }, null);
			// Returns true as soon as one row matches; any failure, including a null cursor, gives
			// false.
			if (cursor.moveToFirst()) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}

	public static UserInfo getUserInfoLast(Context context) {
		Cursor cursor = null;
		// Returned even when the table is empty or the query fails, with its fields left as a new
		// UserInfo has them.
		UserInfo user = new UserInfo();
		Uri uri = Uri.parse("content://" + SdkConstant.APP_PACKAGENAME + ".appprovider/account");
		try {
			// Sorting by _id descending makes moveToFirst land on the most recently inserted row.
			cursor = context.getContentResolver().query(uri, null, null, null, "_id desc");
			if (cursor.moveToFirst()) {
				String username = cursor.getString(cursor.getColumnIndex(USERNAME));
				String password = cursor.getString(cursor.getColumnIndex(PASSWORD));
				password = password.substring(1, password.length());
				user.username = TripleDes.decrypt(username);
				user.password = TripleDes.decrypt(password);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return user;
	}

	/**
	 * The encrypted name is passed as the only selection argument with a null selection, so which
	 * rows go is left to the provider.
	 */
	public static void deleteUserLoginByName(Context context, String username) {
		username = TripleDes.encrypt(username);
		Uri uri = Uri.parse("content://" + SdkConstant.APP_PACKAGENAME + ".appprovider/account");
		try {
			context.getContentResolver().delete(uri, null, new String[] { username });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads a global flag only and never touches the provider.
	 */
	public boolean canUseOutDb() {
		return SdkFlags.outDbEnabled;
	}

}
