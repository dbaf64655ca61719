/*
 * Contract for each screen: init, per-frame logic and paint, touch down/up/move handlers, and gc.
 */
package com.ss.zhaocha.huoyingrenzhe.game;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * 各界面共用的接口
 * 
 */
public interface SuperImplements {

	 void init();

	 void logic();

	 void paint(LGraphics g);

	 void getDownMouse(int x, int y);
	 void getUpMouse(int x, int y);
	 void getMoveMouse(int x, int y);

	 void gc();
  
}
