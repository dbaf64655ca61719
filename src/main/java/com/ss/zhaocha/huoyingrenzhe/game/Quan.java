/*
 * Short-lived pair of hint rings: each paint draws three concentric circles at two points and
 * shrinks them until bol_die is set.
 */
package com.ss.zhaocha.huoyingrenzhe.game;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

class Quan {

	int alpha = 1;
	int x, y;
	int x1, y1;
	int w = 6, h = 6;
	boolean bol_die = false;
	int CD = 2;
	int index_cd = 0;

	public Quan(int x, int y, int x1, int y1) {
		// Subtracting half the starting size centres the 6-pixel ring on the given point.
		this.x = x - (w >> 1);
		this.y = y - (h >> 1);
		this.x1 = x1 - (w >> 1);
		this.y1 = y1 - (h >> 1);
	}

	public void paint(LGraphics g) {

		if (w <= 0) {
			w = 0;
			h = 0;
			bol_die = true;
		} else {
			// The size drops by one every third paint, so from 6 it reaches 0 after 18 paints, and
			// the 19th paint marks the ring dead.
			if (index_cd >= CD) {
				w--;
				h--;
				index_cd = 0;
			} else {
				index_cd++;
			}
		}

		g.setColor(0x59f97b);
		g.setAlpha(150.0F);
		g.drawArc(x - 4, y - 4, w + 8, h + 8, 0, 360);
		g.setAlpha(150.0F);
		g.drawArc(x - 2, y - 2, w + 4, h + 4, 0, 360);
		g.setColor(0xffffffff);
		g.drawArc(x, y, w, h, 0, 360);

		g.setColor(0x59f97b);
		g.setAlpha(150.0F);
		g.drawArc(x1 - 4, y1 - 4, w + 8, h + 8, 0, 360);
		g.setAlpha(150.0F);
		g.drawArc(x1 - 2, y1 - 2, w + 4, h + 4, 0, 360);
		g.setColor(0xffffffff);
		g.drawArc(x1, y1, w, h, 0, 360);
	}

}
