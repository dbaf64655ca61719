/*
 * Shop screen that draws three counters over a background and title image, and routes touches on
 * fixed rectangles to dialogs on MainActivity.am. The counters are read straight from GameData in
 * every drawScene, so a value changed by a dialog shows on the next frame without any refresh
 * call. Each button plays the click sound only when GameData.bol_music is set. The back button
 * calls setSelect(GameData.SELECT), which switches screens only after the exit effect.
 */
package com.ss.zhaocha.huoyingrenzhe.game;

import com.ss.zhaocha.huoyingrenzhe.MainActivity;
import com.ss.zhaocha.huoyingrenzhe.data.GameData;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_game;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_menu;
import com.ss.zhaocha.huoyingrenzhe.tool.Util;

import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class MyShop extends extendsSuperImplements {

	private int jf_x = 600, jf_y = 63;
	private int ts_x = 330, ts_y = 115;
	private int gk_x = 640, gk_y = 115;

	@Override
	public void setUp() {
	}

	@Override
	public void update() {
	}

	@Override
	public void drawScene(LGraphics g) {
		// 背景
		g.drawImage(MyImages_game.image_bk, 0, 0, LGraphics.TOP | LGraphics.LEFT);
		// 标题
		g.drawImage(MyImages_menu.myshop, 0, 0, LGraphics.TOP | LGraphics.LEFT);

		// numbers_36 is split into ten cells of equal width, so the cell width is the image width
		// divided by ten; a 360-pixel-wide strip gives 36-pixel digits.
		Util.drawImageNumber(g, MyImages_menu.numbers_36, MyImages_menu.numbers_36.getWidth() / 10,
				MyImages_menu.numbers_36.getHeight(), GameData.jf, jf_x, jf_y);
		Util.drawImageNumber(g, MyImages_menu.numbers_36, MyImages_menu.numbers_36.getWidth() / 10,
				MyImages_menu.numbers_36.getHeight(), GameData.TiShi, ts_x, ts_y);
		// The level counter shows GameData.guanka plus one, so a stored 0 is drawn as 1.
		Util.drawImageNumber(g, MyImages_menu.numbers_36, MyImages_menu.numbers_36.getWidth() / 10,
				MyImages_menu.numbers_36.getHeight(), GameData.guanka + 1, gk_x, gk_y);
	}

	@Override
	public void getDownMouse(int x, int y) {
		// 返回
		if (Util.hitPoint(x, y, 10, 10, 80, 80)) {
			if (GameData.bol_music) {
				AssetsSound as = new AssetsSound("music/button.ogg");
				as.play();
				as.release();
			}
			// Returns to level select once the exit effect ends.
			this.setSelect(GameData.SELECT);
		}

		// 提示
		if (Util.hitPoint(x, y, 111, 123, 102, 83)) {
			MainActivity.am.dialog_TiShi();
			if (GameData.bol_music) {
				AssetsSound as = new AssetsSound("music/button.ogg");
				as.play();
				as.release();
			}
		}

		// 关卡
		if (Util.hitPoint(x, y, 412, 123, 102, 83)) {
			MainActivity.am.dialog_GuanKa();
			if (GameData.bol_music) {
				AssetsSound as = new AssetsSound("music/button.ogg");
				as.play();
				as.release();
			}
		}

		// 广告
		if (Util.hitPoint(x, y, 111, 264, 102, 83)) {
			MainActivity.am.dialog_ad();
			if (GameData.bol_music) {
				AssetsSound as = new AssetsSound("music/button.ogg");
				as.play();
				as.release();
			}
		}

		if (Util.hitPoint(x, y, 316, 401, 198, 63)) {
			if (GameData.bol_music) {
				AssetsSound as = new AssetsSound("music/button.ogg");
				as.play();
				as.release();
			}
		}
	}

	@Override
	public void getUpMouse(int x, int y) {

	}

	@Override
	public void getMoveMouse(int x, int y) {

	}

	@Override
	public void gc() {

	}

}
