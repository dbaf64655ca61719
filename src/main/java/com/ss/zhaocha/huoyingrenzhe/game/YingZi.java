/*
 * One difference pair in a level: the same image drawn at (x, y) and at (x1, y1), both offset by
 * this_zuobiao. getDown tests a touch against both copies. A hit marks the pair found, plays a
 * sound, starts a rising piao and returns 35; a miss returns 0. While bol_TiShi is set and the
 * pair is not found, paint walks a point around each copy's border with zhuan and leaves a trail
 * of shrinking Quan rings.
 */
package com.ss.zhaocha.huoyingrenzhe.game;

import com.ss.zhaocha.huoyingrenzhe.data.GameData;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_game;
import com.ss.zhaocha.huoyingrenzhe.tool.Util;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

class YingZi {

	piao p;
	int Alpha = 1;
	int x, y;
	int x1, y1;
	int xx1, yy1;
	int xx, yy;
	int ww, hh;
	boolean bol_die = false;
	boolean bol_my = true;
	boolean bol_TiShi = false;
	/**
	 * Side of the border the hint point is walking: 0 top, 1 right, 2 bottom, 3 left. Both zhuan
	 * calls in paint share it.
	 */
	int arc_index = 0;
	int index;
	int[] this_zuobiao;
	Vector<Quan> vector_tishi;

	public YingZi(int[] zuobiao, int index, int x, int y, int x1, int y1) {
		this.this_zuobiao = zuobiao;
		this.index = index;
		this.x = x;
		this.y = y;
		this.xx1 = x1;
		this.x1 = x1;
		this.yy1 = y1;
		this.y1 = y1;
		this.xx = x;
		this.yy = y;
		this.ww = MyImages_game.image[GameData.guanka_user][index + 1].getWidth();
		this.hh = MyImages_game.image[GameData.guanka_user][index + 1].getHeight();
		vector_tishi = new Vector<Quan>();
	}

	public void logic() {

	}

	public void paint(LGraphics g) {
		logic();

		// Once found, Alpha rises by 10 per frame and is held at 255 from 235 on. For the second
		// copy, the image at (x1, y1) is drawn with 256 - Alpha, and alpha is reset before the
		// first copy is drawn.
		if (bol_die) {
			Alpha += 10;
			if (Alpha >= 235) {
				Alpha = 255;
			}
			
			if (bol_my) {
				g.setAlpha(Alpha);
			} else {
				g.setAlpha(256 - Alpha);
				g.drawImage(MyImages_game.image[GameData.guanka_user][index + 1], x1 + this_zuobiao[0], y1
						+ this_zuobiao[1], LGraphics.TOP | LGraphics.LEFT);
				g.setAlpha(1.0F);
			}
			
		} else if (bol_TiShi) {
			int[] tishi_xy = zhuan(xx, yy, ww, hh, x, y);
			xx = tishi_xy[0];
			yy = tishi_xy[1];

			
		
			int[] tishi_xy1 = zhuan(xx1, yy1, ww, hh, x1, y1);
			xx1 = tishi_xy1[0];
			yy1 = tishi_xy1[1];
			
			// A new ring pair is added every frame, so the trail's length depends on how long each
			// Quan lives before it sets bol_die.
			vector_tishi.addElement(new Quan(tishi_xy[0] + this_zuobiao[0], tishi_xy[1] + this_zuobiao[1],
					tishi_xy1[0] + this_zuobiao[0], tishi_xy1[1] + this_zuobiao[1]));
			
			if (vector_tishi.size() >= 1) {
				for (int i = 0; i < vector_tishi.size(); i++) {
					vector_tishi.elementAt(i).paint(g);
					if (vector_tishi.elementAt(i).bol_die) {
						// Stepping i back after a removal keeps the element that slid into slot i
						// from being skipped.
						vector_tishi.removeElementAt(i);
						i--;
					}
				}
			}
		}

		g.drawImage(MyImages_game.image[GameData.guanka_user][index + 1], x + this_zuobiao[0], y + this_zuobiao[1],
				LGraphics.TOP | LGraphics.LEFT);

		g.setColor(0xff00ff00);
		g.setAlpha(1.0F);
		if (p != null) {
			p.paint(g);
		}

	}

	// 画提示的时候把刷新点放在图片的边线上，沿边线移动
	public int[] zhuan(int xx, int yy, int ww, int hh, int x, int y) {
		if (xx <= x && yy <= y) {

			// The point snaps to the corner only on the call where the side changes; later calls
			// leave it where the previous step put it.
			if (arc_index != 0) {
				xx = x;
				yy = y;
			}
			arc_index = 0;
		} else

		if (xx >= x + ww && yy <= y) {
			if (arc_index != 1) {
				xx = x + ww;
				yy = y;
			}
			arc_index = 1;
		} else

		if (xx >= x + ww && yy >= y + hh) {
			if (arc_index != 2) {
				xx = x + ww;
				yy = y + hh;
			}
			arc_index = 2;
		} else

		if (xx <= x && yy >= y + hh) {
			if (arc_index != 3) {
				xx = x;
				yy = y + hh;
			}
			arc_index = 3;
		}

		// Each call moves the point 5 pixels clockwise. With ww of 12, starting at (x, y), it goes
		// x, x+5, x+10, x+15. At x+15 the second test matches, so the point snaps to (x+12, y) and
		// then moves to (x+12, y+5).
		switch (arc_index) {
		case 0:
			xx += 5;
			break;
		case 1:
			yy += 5;
			break;
		case 2:
			xx -= 5;
			break;
		case 3:
			yy -= 5;
			break;

		default:
			break;
		}

		return new int[] { xx, yy };
	}

	public int getDown(int x, int y) {
		if (!bol_die) {
			if (Util.hitPoint(x, y, this.x + this_zuobiao[0], this.y + this_zuobiao[1],
					MyImages_game.image[GameData.guanka_user][index + 1].getWidth(),
					MyImages_game.image[GameData.guanka_user][index + 1].getHeight())) {
				this.bol_die = true;
				this.bol_my = true;
				if (GameData.bol_music) {
					int temp = Util.getRandomNumber(0, 3);

					if (temp == 0) {
						AssetsSound as = new AssetsSound("music/sound806.mp3");
						as.play();
						as.release();
					} else if (temp == 1) {
						AssetsSound as = new AssetsSound("music/sound802.mp3");
						as.play();
						as.release();
					} else if (temp == 2) {
						AssetsSound as = new AssetsSound("music/sound807.mp3");
						as.play();
						as.release();
					}

				}
				this.p = new piao(x, y, false);
				return 35;
			}
			if (Util.hitPoint(x, y, this.x1 + this_zuobiao[0], this.y1 + this_zuobiao[1],
					MyImages_game.image[GameData.guanka_user][index + 1].getWidth(),
					MyImages_game.image[GameData.guanka_user][index + 1].getHeight())) {
				this.bol_die = true;
				this.bol_my = false;
				if (GameData.bol_music) {
					int temp = Util.getRandomNumber(0, 3);

					if (temp == 0) {
						AssetsSound as = new AssetsSound("music/sound806.mp3");
						as.play();
						as.release();
					} else if (temp == 1) {
						AssetsSound as = new AssetsSound("music/sound802.mp3");
						as.play();
						as.release();
					} else if (temp == 2) {
						AssetsSound as = new AssetsSound("music/sound807.mp3");
						as.play();
						as.release();
					}

				}
				this.p = new piao(x, y, false);
				return 35;
			}
		}
		return 0;
	}

}
