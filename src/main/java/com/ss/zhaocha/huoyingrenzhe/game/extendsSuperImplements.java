package com.ss.zhaocha.huoyingrenzhe.game;

import com.ss.zhaocha.huoyingrenzhe.tool.Util;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * Base for screens: runs an enter effect at start and an exit effect before changing screens,
 * around the subclass's setUp, update and drawScene.
 */
public abstract class extendsSuperImplements implements SuperImplements {

	/* bol_enter 进入特效，表示是否需要执行特效 */
	private boolean bol_enter = true;
	/* bol_out 退出特效，表示是否需要执行特效 */
	private boolean bol_out = false;
	/* select 退出特效结束后要切换到的界面 */
	private int select = 0;

	/**
	 * init() runs from this constructor, before subclass fields are set, so setUp must not rely on
	 * them.
	 */
	public extendsSuperImplements() {
		init();
	}

	@Override
	public void init() {
		bol_enter = true;
		bol_out = false;
		setUp();
	}

	@Override
	public void logic() {
		// 检测
		if (bol_enter) {
			if (Util.draw_enter_logic(true)) {
				bol_enter = false;
			}
		}

		if (bol_out) {
			if (Util.draw_exit_logic(true)) {
				bol_out = false;
				// The screen changes only when the exit effect reports it is done.
				MyMenu.mm.setSelect(select);
			}

		}

		update();
	}

	@Override
	public void paint(LGraphics g) {
		// Effects are drawn after the screen so they cover it.
		drawScene(g);

		if (bol_enter) {
			Util.draw_enter_paint(g);
		}

		if (bol_out) {
			Util.draw_exit_paint(g);
		}

	}

	/**
	 * Nothing changes at once; calling again before the effect ends replaces the target.
	 */
	public void setSelect(int sel) {
		this.select = sel;
		this.bol_out = true;
	}

	public int getSelect() {
		return this.select;
	}

	public abstract void setUp();

	public abstract void update();

	public abstract void drawScene(LGraphics g);

}
