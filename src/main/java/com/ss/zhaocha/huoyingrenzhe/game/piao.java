/*
 * Fading image drawn at a touch point. Each paint raises alpha by 10 and moves the image up 2
 * pixels; once alpha is 245 or more, it is pinned to 255 and bol_die is set. bol_f_j picks f5 or
 * j35.
 */
package com.ss.zhaocha.huoyingrenzhe.game;

import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_game;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

class piao {

	int alpha = 1;
	boolean bol_die = false;
	boolean bol_f_j ;
	int x, y;

	public piao(int x, int y,boolean bol_f_j) {
		this.x = x;
		this.y = y;
		this.bol_f_j = bol_f_j;

	}

	public void paint(LGraphics g) {

		if (alpha >= 245) {
			alpha = 255;
			bol_die = true;
		} else {
			alpha += 10;
			y -= 2;
		}
		g.setAlpha(alpha);
		if (bol_f_j) {
			g.drawImage(MyImages_game.f5, x, y, 3);
		} else {
			g.drawImage(MyImages_game.j35, x, y, 3);
		}
		g.setAlpha(1.0F);

	}

}
