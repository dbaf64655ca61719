package org.loon.framework.android.game.core.graphics;

import android.graphics.Paint;

/**
 * Stand-in for the LGame engine's font: measures characters at one text size.
 */
public class LFont {

	private final Paint paint = new Paint();

	public LFont(int size) {
		paint.setTextSize(size);
	}

	public int charWidth(char ch) {
		return (int) Math.ceil(paint.measureText(String.valueOf(ch)));
	}

	public int getHeight() {
		Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
		return metrics.descent - metrics.ascent;
	}
}
