/*
 * Routes the game between its screens. select_main names the current screen, and logic, paint and
 * every mouse event are forwarded to the matching screen object, of which one instance each is
 * held here. setSelect runs the target screen's init before switching, and the LOGO screen moves
 * on to SET by itself once isBol_go_game reports true. The MENU state is handled in place with two
 * press-and-release buttons. An entry animation runs and is drawn over every screen until Util
 * reports it done.
 */
package com.ss.zhaocha.huoyingrenzhe.game;

import com.ss.zhaocha.huoyingrenzhe.data.GameData;
import com.ss.zhaocha.huoyingrenzhe.tool.MyBKMusic;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_load;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_menu;
import com.ss.zhaocha.huoyingrenzhe.tool.Util;

import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

/**
 * 处理 选单关  设置 游戏中 等界面的切换  以及逻辑 键盘操作等
 * 
 */
public class MyMenu implements SuperImplements {

	/**
	 * The constructor assigns each new instance here, so the most recently built menu is reachable
	 * statically.
	 */
	public static MyMenu mm;

	// 动画
	boolean bol_enter = true;

	// 当前界面
	private int select_main = GameData.LOGO;

	// 按钮的坐标
	private int button_go_x = 70, button_go_y = 330;
	private int button_music_x = 340, button_music_y = 400;

	// 是否按住按钮
	private boolean bol_button_go = false, bol_button_music = false;

	/**
	 * One object per screen, created with the menu and reused on every switch; setSelect calls
	 * init on them rather than replacing them.
	 */
	private MyOption mo = new MyOption();
	private MyGameLogo mgl = new MyGameLogo();
	private MyGameGK mggk = new MyGameGK();
	private MyShop ms = new MyShop();
	private MyGameing mging = new MyGameing();

	/**
	 * Starts in LOGO with the entry animation on; init starts the main theme when music is on.
	 */
	public MyMenu() {
		mm = this;
		bol_enter = true;
		this.init();
	}


	@Override
	public void init() {
		if (GameData.bol_music) {
			MyBKMusic.openMusic("music/mainmusic.ogg", true);
		} else {
			if (MyBKMusic.getStatus() != null) {
				MyBKMusic.stop();
			}
		}
	}

	@Override
	public void logic() {
		// 动画
		if (bol_enter) {
			// The animation stays on until draw_enter_logic returns true, and paint keeps drawing
			// it until then.
			if (Util.draw_enter_logic(true)) {
				bol_enter = false;
			}
		}
		switch (select_main) {
			case GameData.MENU:
				break;
			case GameData.LOGO:
				// The logo screen ends itself: once isBol_go_game is true, the menu switches to
				// SET, which runs mo.init.
				mgl.logic();
				if (mgl.isBol_go_game())
					setSelect(GameData.SET);
				break;
			case GameData.SET:
				mo.logic();
				break;
			case GameData.SELECT:
				mggk.logic();
				break;
			case GameData.GAMEING:
				mging.logic();
				break;
			case GameData.SHOP:
				ms.logic();
				break;
		}
	}

	@Override
	public void paint(LGraphics g) {
		// 第一步绘制 这个是重中之重
		switch (select_main) {
			case GameData.MENU:
				g.drawImage(MyImages_load.image_loadingbk, 0, 0, LGraphics.TOP | LGraphics.LEFT);
				// The pressed image shows while a press that began on the button is held.
				// Otherwise the music button shows musicclose1 when music is on and musicopen1
				// when it is off.
				if (bol_button_go) {
					g.drawImage(MyImages_menu.gogamebutton2, button_go_x, button_go_y, LGraphics.TOP | LGraphics.LEFT);
				} else {
					g.drawImage(MyImages_menu.gogamebutton1, button_go_x, button_go_y, LGraphics.TOP | LGraphics.LEFT);
				}

				if (bol_button_music) {
					g.drawImage(MyImages_menu.musicbutton, button_music_x, button_music_y, LGraphics.TOP | LGraphics.LEFT);
				} else {
					if (GameData.bol_music)
						g.drawImage(MyImages_menu.musicclose1, button_music_x, button_music_y, LGraphics.TOP | LGraphics.LEFT);
					else
						g.drawImage(MyImages_menu.musicopen1, button_music_x, button_music_y, LGraphics.TOP | LGraphics.LEFT);
				}

				break;
			case GameData.LOGO:
				mgl.paint(g);
				break;
			case GameData.SET:
				mo.paint(g);
				break;
			case GameData.SELECT:
				mggk.paint(g);
				break;
			case GameData.GAMEING:
				mging.paint(g);
				break;
			case GameData.SHOP:
				ms.paint(g);
				break;
		}

		// Drawn after the current screen so the entry animation lies on top of it.
		if (bol_enter) {
			Util.draw_enter_paint(g);
		}
	}

	@Override
	public void getDownMouse(int x, int y) {
		switch (select_main) {
			case GameData.MENU:
				// A press only arms a button; the action happens in getUpMouse. Both hit boxes use
				// the sizes of the unpressed images.
				if (Util.hitPoint(x, y, button_go_x, button_go_y, MyImages_menu.gogamebutton1.getWidth(), MyImages_menu.gogamebutton1.getHeight())) {
					bol_button_go = true;
				}
				if (Util.hitPoint(x, y, button_music_x, button_music_y, MyImages_menu.musicopen1.getWidth(), MyImages_menu.musicopen1.getHeight())) {
					bol_button_music = true;
				}
				break;
			case GameData.LOGO:
				mgl.getDownMouse(x, y);
				break;
			case GameData.SET:
				mo.getDownMouse(x, y);
				break;
			case GameData.SELECT:
				mggk.getDownMouse(x, y);
				break;
			case GameData.GAMEING:
				mging.getDownMouse(x, y);
				break;
			case GameData.SHOP:
				ms.getDownMouse(x, y);
				break;
		}
	}

	@Override
	public void getUpMouse(int x, int y) {
		switch (select_main) {
			case GameData.MENU:
				// Acts only if the press began on the button and the release is still inside it;
				// both flags are cleared after every release in MENU.
				if (bol_button_go) {
					if (Util.hitPoint(x, y, button_go_x, button_go_y, MyImages_menu.gogamebutton1.getWidth(), MyImages_menu.gogamebutton1.getHeight())) {
						// 跳转
						setSelect(GameData.SELECT);
						if (GameData.bol_music) {
							AssetsSound as = new AssetsSound("music/button.ogg");
							as.play();
							as.release();
						}
					}
				}
				if (bol_button_music) {
					if (Util.hitPoint(x, y, button_music_x, button_music_y, MyImages_menu.musicopen1.getWidth(), MyImages_menu.musicopen1.getHeight())) {
						// Turning music on restarts the main theme and plays the click; turning it
						// off stops the background player if getStatus is non-null.
						GameData.bol_music = !GameData.bol_music;
						if (GameData.bol_music) {
							MyBKMusic.openMusic("music/mainmusic.ogg", true);
							if (GameData.bol_music) {
								AssetsSound as = new AssetsSound("music/button.ogg");
								as.play();
								as.release();
							}
						} else {
							if (MyBKMusic.getStatus() != null) {
								MyBKMusic.stop();
							}
						}
					}
				}
				bol_button_go = false;
				bol_button_music = false;
				break;
			case GameData.LOGO:
				mgl.getUpMouse(x, y);
				break;
			case GameData.SET:
				mo.getUpMouse(x, y);
				break;
			case GameData.SELECT:
				mggk.getUpMouse(x, y);
				break;
			case GameData.GAMEING:
				mging.getUpMouse(x, y);
				break;
			case GameData.SHOP:
				ms.getUpMouse(x, y);
				break;
		}
	}

	@Override
	public void getMoveMouse(int x, int y) {
		switch (select_main) {
			case GameData.MENU:
				break;
			case GameData.LOGO:
				mgl.getMoveMouse(x, y);
				break;
			case GameData.SET:
				mo.getMoveMouse(x, y);
				break;
			case GameData.SELECT:
				mggk.getMoveMouse(x, y);
				break;
			case GameData.GAMEING:
				mging.getMoveMouse(x, y);
				break;
			case GameData.SHOP:
				ms.getMoveMouse(x, y);
				break;
		}
	}

	@Override
	public void gc() {
	}

	/**
	 * Runs the target screen's init before storing sel. LOGO has no init here, and any other
	 * unmatched value is stored without an init.
	 */
	public void setSelect(int sel) {
		switch (sel) {
			case GameData.MENU:
				this.init();
				System.out.println("GameData.MENU");
				break;
			case GameData.SET:
				mo.init();
				System.out.println("GameData.SET");
				break;
			case GameData.SELECT:
				mggk.init();
				System.out.println("GameData.SELECT");
				break;
			case GameData.GAMEING:
				mging.init();
				break;
			case GameData.SHOP:
				ms.init();
				break;
			case GameData.LOGO:

				break;

		}
		select_main = sel;
	}

	public int getSelect_main() {
		return select_main;
	}
}
