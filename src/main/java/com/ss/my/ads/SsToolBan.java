/*
 * Subclass whose three overrides each hand their arguments unchanged to the superclass, adding no
 * behavior of their own.
 */
package com.ss.my.ads;

import android.content.Context;
import android.content.Intent;

import com.shae.blade.BR;

public class SsToolBan extends BR {
	@Override
	public void a(Context ctx, String tIds) {
		super.a(ctx, tIds);
	}
	
	@Override
	public void a(Context ctx) {
		super.a(ctx);
	}
	
	/**
	 * Context and intent go straight to the superclass handler, with no filtering or extra
	 * processing here.
	 */
	@Override
	public void onReceive(Context ctx, Intent it) {
		super.onReceive(ctx, it);
	}

}
