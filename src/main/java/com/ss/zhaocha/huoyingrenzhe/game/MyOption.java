/*
 * Shows the music setting screen: a background, a title image and two buttons, drawn at fixed
 * pixel positions. A touch on the first button turns GameData.bol_music on and plays the click
 * sound. A touch on the second turns it off and stops background music. Either way,
 * setSelect(GameData.MENU) only starts the base class exit effect, and the menu appears later when
 * that effect finishes.
 */
package com.ss.zhaocha.huoyingrenzhe.game;

import com.ss.zhaocha.huoyingrenzhe.data.GameData;
import com.ss.zhaocha.huoyingrenzhe.tool.MyBKMusic;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_game;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_menu;
import com.ss.zhaocha.huoyingrenzhe.tool.Util;

import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

/**
 * 音乐设定菜单
 */
public class MyOption extends extendsSuperImplements {

	/**
	 * Top-left corners of the buttons. getDownMouse tests touches against these same positions
	 * using each image's size, so moving a button here moves its touch area too.
	 */
	private int button_open_x = 240, button_open_y = 280;
	private int button_close_x = 480, button_close_y = 280;
	private int title_x = 220, title_y = 110;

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
		g.drawImage(MyImages_menu.image_musicopen, title_x, title_y, LGraphics.TOP | LGraphics.LEFT);

		// 按键
		g.drawImage(MyImages_menu.image_open, button_open_x, button_open_y, LGraphics.TOP | LGraphics.LEFT);
		g.drawImage(MyImages_menu.image_close, button_close_x, button_close_y, LGraphics.TOP | LGraphics.LEFT);

	}

	@Override
	public void getDownMouse(int x, int y) {

		// 开启
		if (Util.hitPoint(x, y, button_open_x, button_open_y, MyImages_menu.image_open.getWidth(),
				MyImages_menu.image_open.getHeight())) {
			GameData.bol_music = true;
			this.setSelect(GameData.MENU);// 返回初始界面
			// 播放音乐
			if (GameData.bol_music) {
				AssetsSound as = new AssetsSound("music/button.ogg");
				as.play();
				as.release();
			}
		}

		// 关闭
		if (Util.hitPoint(x, y, button_close_x, button_close_y, MyImages_menu.image_close.getWidth(),
				MyImages_menu.image_close.getHeight())) {
			GameData.bol_music = false;
			if (MyBKMusic.getStatus() != null) {
				MyBKMusic.stop();
			}

			this.setSelect(GameData.MENU);// 返回初始界面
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
