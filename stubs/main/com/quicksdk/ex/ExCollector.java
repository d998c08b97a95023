/*
 * Stand-in for the aggregator SDK core (com.quicksdk), which no registry serves: only the members
 * that the game and the channel adapters call.
 */
package com.quicksdk.ex;

import android.util.Log;

/** The core's error report: here it logs the node and the exception. */
public class ExCollector {
	public static void reportError(Exception e, ExNode node) {
		Log.e("quicksdk.ex", "error at " + node, e);
	}
}
