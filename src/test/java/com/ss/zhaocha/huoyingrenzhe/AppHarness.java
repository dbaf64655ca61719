package com.ss.zhaocha.huoyingrenzhe;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.alipay.AlipayStandIn;
import com.ss.zhaocha.huoyingrenzhe.data.GameData;
import com.ss.zhaocha.huoyingrenzhe.game.MyMenu;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Launches MainActivity as a player does on a 1600x720 screen (twice as wide and 1.5 times as
 * high as the game's 800x480), stops its loop thread so a test drives logic() itself, and sends
 * touches and keys through the activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h720dp-land")
public abstract class AppHarness {

	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void freshState() {
		GameData.guanka = 0;
		GameData.guanka_user = 0;
		GameData.guanka_defen = new int[GameData.guanka_max];
		GameData.TiShi = 3;
		GameData.jf = 0;
		GameData.ad = 0;
		GameData.JiH = 8;
		GameData.bol_music = false;
		GameData.bol_ad_oc = false;
		MyMenu.mm = null;
		AlipayStandIn.setPaid(false);
	}

	@After
	public void stopGame() throws Exception {
		if (activity != null) {
			stopLoop();
		}
	}

	/** Starts the app with its loop thread running. */
	protected MainActivity start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		return activity;
	}

	/** Starts the app, stops its loop and drives the loading screen until the menu takes over. */
	protected MainActivity startAtMenu() throws Exception {
		start();
		stopLoop();
		until(() -> (Boolean) get(activity.mg, "bol_loading"), 500);
		return activity;
	}

	/** Stops the loop thread and waits for it to end, so nothing races the test. */
	protected void stopLoop() throws InterruptedException {
		activity.mg.setMainThread(false);
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement e : t.getStackTrace()) {
				if (e.getClassName().equals(MySuperGameCanvas.class.getName()) && e.getMethodName().equals("run")) {
					t.join(5000);
				}
			}
		}
	}

	protected void tick(int n) {
		for (int i = 0; i < n; i++) {
			activity.mg.logic();
		}
	}

	/** Runs logic() until the condition holds, failing after max ticks. */
	protected void until(BooleanSupplier done, int max) {
		for (int i = 0; i < max && !done.getAsBoolean(); i++) {
			activity.mg.logic();
		}
		assertTrue("not reached in " + max + " ticks", done.getAsBoolean());
	}

	protected void untilScreen(int screen) {
		until(() -> MyMenu.mm.getSelect_main() == screen, 200);
	}

	/** A touch at a point of the 800x480 game, sent in screen pixels. */
	protected void touch(int action, int x, int y) {
		float sx = (x + 0.5f) * activity.mg.getWidth() / 800f;
		float sy = (y + 0.5f) * activity.mg.getHeight() / 480f;
		MotionEvent e = MotionEvent.obtain(0, 0, action, sx, sy, 0);
		activity.dispatchTouchEvent(e);
		e.recycle();
	}

	protected void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		ShadowLooper.idleMainLooper();
	}

	protected void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper();
	}

	protected static Object get(Object o, String name) {
		try {
			return field(o.getClass(), name).get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	protected static void set(Object o, String name, Object value) {
		try {
			field(o.getClass(), name).set(o, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Class<?> c, String name) throws NoSuchFieldException {
		for (; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
