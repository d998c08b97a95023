/*
 * Stand-in for the aggregator SDK core (com.quicksdk), which no registry serves: only the members
 * that the game and the channel adapters call.
 */
package com.quicksdk.utility;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.Properties;

/** Reads the config file that the app ships in its assets. */
public class AppConfig {
	static final String FILE = "quicksdk_config.properties";
	private static final AppConfig instance = new AppConfig();
	private final Properties values = new Properties();

	public static AppConfig getInstance() {
		return instance;
	}

	public void load(Context context) {
		try {
			InputStream in = context.getAssets().open(FILE);
			try {
				values.load(new java.io.InputStreamReader(in, "UTF-8"));
			} finally {
				in.close();
			}
		} catch (Exception e) {
			Log.e("quicksdk", "no " + FILE, e);
		}
	}

	public String getConfigValue(String key) {
		return values.getProperty(key);
	}

	public int getChannelType() {
		return Integer.parseInt(values.getProperty("channel_type", "0"));
	}

	public String getProductCode() {
		return values.getProperty("product_code");
	}
}
