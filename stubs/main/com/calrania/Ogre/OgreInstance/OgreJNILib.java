/*
 * Stand-in for the game engine's native bridge. The engine itself is not rebuilt: each call is
 * logged (tag "OgreJNILib") with what it was handed, so a run shows what the game received.
 */
package com.calrania.Ogre.OgreInstance;

import android.util.Log;
import android.view.Surface;

import java.util.Arrays;

public class OgreJNILib {
	static final String TAG = "OgreJNILib";

	public static void setQuDao(String quDao) {
		Log.i(TAG, "setQuDao " + quDao);
	}

	public static void changeZhangHao() {
		Log.i(TAG, "changeZhangHao");
	}

	public static void setSurface(Surface surface) {
		Log.i(TAG, "setSurface " + surface);
	}

	public static void setEditText(String text) {
		Log.i(TAG, "setEditText " + text);
	}

	public static void sendDataToGame(String[] keyValues, int type) {
		Log.i(TAG, "sendDataToGame " + type + " " + Arrays.toString(keyValues));
	}
}
