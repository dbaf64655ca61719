package org.loon.framework.android.game.core.graphics;

import android.view.View;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * Stand-in for the LGame engine's screen: the game paints it through an LGraphics, and the
 * activity stand-in hands it keys and touches in view pixels.
 */
public abstract class CanvasScreen {

	private View view;

	public abstract void paint(LGraphics g);

	public void setView(View view) {
		this.view = view;
	}

	/** Redraws the view from any thread; does nothing before the screen is shown. */
	public void repaint() {
		if (view != null) {
			view.postInvalidate();
		}
	}

	public int getWidth() {
		return view == null ? 0 : view.getWidth();
	}

	public int getHeight() {
		return view == null ? 0 : view.getHeight();
	}

	public void keyPressed(int keyCode) {
	}

	public void keyReleased(int keyCode) {
	}

	public void pointerPressed(double x, double y) {
	}

	public void pointerMove(double x, double y) {
	}

	public void pointerReleased(double x, double y) {
	}
}
