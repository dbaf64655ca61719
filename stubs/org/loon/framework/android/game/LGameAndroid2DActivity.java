package org.loon.framework.android.game;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.loon.framework.android.game.core.graphics.CanvasScreen;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * Stand-in for the LGame engine's Android activity, written from this project's callers: it keeps
 * the activity for the engine (assets, files folder), puts one View on screen that paints the
 * CanvasScreen, and passes touches and keys on to it.
 */
public abstract class LGameAndroid2DActivity extends Activity {

	private static Context context;

	private CanvasScreen screen;

	public static Context getContext() {
		return context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getApplicationContext();
		onMain();
	}

	public abstract void onMain();

	public void initialization(boolean landscape) {
		setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public void setScreen(CanvasScreen screen) {
		this.screen = screen;
	}

	public void showScreen() {
		View view = new View(this) {
			@Override
			protected void onDraw(Canvas canvas) {
				screen.paint(new LGraphics(canvas));
			}
		};
		screen.setView(view);
		setContentView(view);
	}

	/** The view takes no touches, so they reach here in view pixels. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			screen.pointerPressed(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			screen.pointerMove(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_UP:
			screen.pointerReleased(event.getX(), event.getY());
			break;
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		screen.keyPressed(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		screen.keyReleased(keyCode);
		return super.onKeyUp(keyCode, event);
	}
}
