/*
 * Base activity that joins the engine's native bridge to Android views. initViewData sets the
 * layout and passes the text box's contents to OgreJNILib when the button is clicked, then hides
 * the input container. It gives the engine the surface when it is created and null when it is
 * destroyed, and plays the logo video, hiding it when it ends. R_raw_logo must hold the video's
 * URI string before initViewData runs. allPermissions is requested only when it is non-null and
 * the device runs API 23 or later.
 */
package com.calrania.Ogre.OgreInstance;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.VideoView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * The game's activity base: the engine's surface, its text input, the logo video, and what the
 * game hands the engine through OgreJNILib.
 */
public class OgreInstanceActivity extends Activity {
	protected static final String TAG = "Ogre";
	/**
	 * Stays empty when the asset is missing, unreadable or has no lines.
	 */
	protected String channel = "";
	protected Handler mBackKeyHandler = new Handler(Looper.getMainLooper());
	protected String R_raw_logo;
	protected String[] allPermissions;

	/** Reads assets/channel.txt into channel. */
	protected void readChannelTxT() {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("channel.txt"), "UTF-8"));
			try {
				String line = reader.readLine();
				// Only the first line counts, trimmed; a file with no lines gives an empty
				// channel.
				channel = line == null ? "" : line.trim();
			} finally {
				reader.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "channel.txt", e);
		}
		Log.i(TAG, "channel " + channel);
	}

	/**
	 * The int arguments are resource ids for the layout and its views; each lookup is cast to the
	 * expected widget type, so a wrong or absent id fails with ClassCastException or
	 * NullPointerException.
	 */
	protected void initViewData(int layout, int button1, int editText1, int ogre_view, int hidecontainer,
			int videoView1) {
		setContentView(layout);
		final EditText editText = (EditText) findViewById(editText1);
		final View container = findViewById(hidecontainer);
		((Button) findViewById(button1)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OgreJNILib.setEditText(editText.getText().toString());
				container.setVisibility(View.GONE);
			}
		});
		((SurfaceView) findViewById(ogre_view)).getHolder().addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				OgreJNILib.setSurface(holder.getSurface());
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				// Null tells the engine that no surface is available until surfaceCreated fires
				// again.
				OgreJNILib.setSurface(null);
			}
		});
		final VideoView video = (VideoView) findViewById(videoView1);
		video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				video.setVisibility(View.GONE);
			}
		});
		video.setVideoURI(Uri.parse(R_raw_logo));
		video.start();
		if (allPermissions != null && Build.VERSION.SDK_INT >= 23) {
			// Request code 1 identifies these permissions in the result callback.
			requestPermissions(allPermissions, 1);
		}
	}

	/** Hands the key/value pairs to the engine in order. */
	public void sendDataToGame(Vector<String> data, int type) {
		// toArray keeps the Vector's order, so the pairs reach the engine in sequence; type is
		// passed through unchanged.
		OgreJNILib.sendDataToGame(data.toArray(new String[0]), type);
	}
}
