/*
 * Content provider with two jobs. It keeps accounts in a one-table SQLite database through query,
 * insert and delete, and it serves the downloaded update file read-only through openFile. The
 * helper is created in onCreate, and the database opens on the first query or write. insert adds
 * the password prefix before storing, and update changes nothing and returns 0.
 */
package com.game.sdk.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.game.sdk.db.impl.AppUserLoginInfodao;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 保存登录过的账号: content://包名.appprovider/account, 表 userlogin (_id, username, password)。
 * 密码前加一个字符保存, 读取方去掉第一个字符。
 * 另外把下载的更新文件交给安装程序: content://包名.appprovider/update.apk
 */
public class AppProvider extends ContentProvider {
    private static final String PASSWORD_PREFIX = "p";
    public static final String UPDATE_FILE = "update.apk";
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // Version 1; onCreate builds the table the first time the database is opened.
        helper = new SQLiteOpenHelper(getContext(), "huosdk_account.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + AppUserLoginInfodao.TABLENAME
                        + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + AppUserLoginInfodao.USERNAME + " TEXT, " + AppUserLoginInfodao.PASSWORD + " TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The URI is ignored, so every query reads the userlogin table with the caller's
        // projection, selection and order.
        return helper.getReadableDatabase().query(AppUserLoginInfodao.TABLENAME, projection, selection,
                selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // A copy, so the caller's values are left unchanged.
        ContentValues row = new ContentValues(values);
        // For example, password "abc" is stored as "pabc".
        row.put(AppUserLoginInfodao.PASSWORD, PASSWORD_PREFIX + values.getAsString(AppUserLoginInfodao.PASSWORD));
        long id = helper.getWritableDatabase().insert(AppUserLoginInfodao.TABLENAME, null, row);
        // Returns the given URI with the new row id appended; SQLite reports a failed insert as id
        // -1.
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    /** 没有 selection 时删除 selectionArgs 第一个用户名 */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // For example, delete(uri, null, {"bob"}) removes every row named bob; a null selection
        // with null or empty args throws.
        if (selection == null) {
            selection = AppUserLoginInfodao.USERNAME + "=?";
            selectionArgs = new String[] {selectionArgs[0]};
        }
        return helper.getWritableDatabase().delete(AppUserLoginInfodao.TABLENAME, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Only the update file has a MIME type; every other URI gives null.
        return UPDATE_FILE.equals(uri.getLastPathSegment()) ? "application/vnd.android.package-archive" : null;
    }

    /** 只读打开应用文件目录里的更新文件 */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Any other name fails with FileNotFoundException; mode is ignored, and the file always
        // opens read-only.
        if (!UPDATE_FILE.equals(uri.getLastPathSegment())) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), UPDATE_FILE), ParcelFileDescriptor.MODE_READ_ONLY);
    }
}
