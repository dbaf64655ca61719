package com.shae.blade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the ad SDK's receiver: it shows no ads and only logs each call.
 */
public class BR extends BroadcastReceiver {

	public static final String TAG = "BR";

	public void a(Context ctx, String tIds) {
		Log.i(TAG, "a(context, " + tIds + ")");
	}

	public void a(Context ctx) {
		Log.i(TAG, "a(context)");
	}

	@Override
	public void onReceive(Context ctx, Intent it) {
		Log.i(TAG, "onReceive(" + it + ")");
	}
}
