package org.loon.framework.android.game.core.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.io.InputStream;

import org.loon.framework.android.game.LGameAndroid2DActivity;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * Stand-in for the LGame engine's image: a Bitmap read from the app's assets, decoded from bytes
 * or made blank.
 */
public class LImage {

	private final Bitmap bitmap;

	private LImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/** Reads "/assets/x" as the asset x; a missing or unreadable file fails loudly. */
	public static LImage createImage(String path) {
		String name = path.startsWith("/assets/") ? path.substring("/assets/".length()) : path;
		try (InputStream in = LGameAndroid2DActivity.getContext().getAssets().open(name)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null) {
				throw new IllegalArgumentException("not an image: " + path);
			}
			return new LImage(bitmap);
		} catch (IOException e) {
			throw new IllegalArgumentException("missing image: " + path, e);
		}
	}

	public static LImage createImage(int width, int height) {
		return new LImage(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
	}

	public static LImage createImage(byte[] data, int offset, int length) {
		return new LImage(BitmapFactory.decodeByteArray(data, offset, length));
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public LGraphics getLGraphics() {
		return new LGraphics(new Canvas(bitmap));
	}
}
