package com.alipay;

import android.util.Log;

/**
 * Stand-in for the Alipay payment that the game's points dialog calls. No payment is made: an
 * order is answered unpaid, unless a test has switched the answer with setPaid.
 */
public final class AlipayStandIn {

	private static boolean paid = false;

	private AlipayStandIn() {
	}

	/** For tests only. */
	public static void setPaid(boolean answer) {
		paid = answer;
	}

	/** Takes the order and tells whether it was paid. */
	public static boolean pay(String subject, double price) {
		Log.i("AlipayStandIn", "order " + subject + " " + price + (paid ? ": paid" : ": unpaid"));
		return paid;
	}
}
