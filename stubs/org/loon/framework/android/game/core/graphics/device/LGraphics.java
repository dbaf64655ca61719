package org.loon.framework.android.game.core.graphics.device;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import org.loon.framework.android.game.core.graphics.LImage;

/**
 * Stand-in for the LGame engine's graphics, drawing on an Android Canvas. Anchors take their J2ME
 * values: LEFT | TOP (20) puts the point at the top-left, 3 centres the image on it.
 */
public class LGraphics {

	private static final int HCENTER = 1;
	private static final int VCENTER = 2;
	public static final int LEFT = 4;
	private static final int RIGHT = 8;
	public static final int TOP = 16;
	private static final int BOTTOM = 32;

	private final Canvas canvas;
	private final Paint paint = new Paint();
	private int rgb = 0;
	private int alpha = 255;
	private int clipSave;

	public LGraphics(Canvas canvas) {
		this.canvas = canvas;
		this.clipSave = canvas.save();
		paint.setAntiAlias(true);
		apply();
	}

	private void apply() {
		paint.setColor((alpha << 24) | rgb);
	}

	/** Takes RGB as an opaque colour; the alpha that setAlpha sets lasts until the next setColor. */
	public void setColor(int rgb) {
		this.rgb = rgb & 0xffffff;
		alpha = 255;
		apply();
	}

	/**
	 * Up to 1 the value is a fraction of full opacity (1.0 is opaque, as the callers reset with it);
	 * above 1 it is a level out of 255 that the fades count up to vanish (255 is clear), so a fade
	 * from 1 to 255 goes from opaque to clear.
	 */
	public void setAlpha(float value) {
		alpha = value <= 1 ? Math.round(Math.max(value, 0) * 255) : 255 - Math.min(Math.round(value), 255);
		apply();
	}

	public void drawImage(LImage image, int x, int y, int anchor) {
		if ((anchor & HCENTER) != 0) {
			x -= image.getWidth() / 2;
		} else if ((anchor & RIGHT) != 0) {
			x -= image.getWidth();
		}
		if ((anchor & VCENTER) != 0) {
			y -= image.getHeight() / 2;
		} else if ((anchor & BOTTOM) != 0) {
			y -= image.getHeight();
		}
		canvas.drawBitmap(image.getBitmap(), x, y, paint);
	}

	/** Draws the source rectangle (sx1, sy1)-(sx2, sy2) scaled into (dx1, dy1)-(dx2, dy2). */
	public void drawImage(LImage image, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2) {
		canvas.drawBitmap(image.getBitmap(), new Rect(sx1, sy1, sx2, sy2), new Rect(dx1, dy1, dx2, dy2), paint);
	}

	public void fillRect(int x, int y, int width, int height) {
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawArc(new RectF(x, y, x + width, y + height), -startAngle, -arcAngle, false, paint);
		paint.setStyle(Paint.Style.FILL);
	}

	/** Replaces the clip, not intersecting it with the last one. */
	public void setClip(int x, int y, int width, int height) {
		canvas.restoreToCount(clipSave);
		clipSave = canvas.save();
		canvas.clipRect(x, y, x + width, y + height);
	}

	public void setFont(int size) {
		paint.setTextSize(size);
	}

	/** Draws the character with its top-left at (x, y). */
	public void drawChar(char ch, int x, int y) {
		canvas.drawText(String.valueOf(ch), x, y - paint.ascent(), paint);
	}
}
