/*
 * Runs the loading screen shown before the menu, then hands every tick, paint and pointer event to
 * a MyMenu. The counter int_lan falls by 5 per logic tick. Image groups load while it is between
 * 100 and 200, and the menu object is built once it drops below 100. At 0, Util's closing
 * animation runs until it reports done, and that flips bol_loading. All drawing goes to an
 * off-screen buffer of the logical screen size, which is then stretched onto the device size.
 */
package com.ss.zhaocha.huoyingrenzhe.game;

import com.ss.zhaocha.huoyingrenzhe.MainActivity;
import com.ss.zhaocha.huoyingrenzhe.MySuperGameCanvas;
import com.ss.zhaocha.huoyingrenzhe.data.Data;
import com.ss.zhaocha.huoyingrenzhe.data.GameData;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_game;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_load;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_menu;
import com.ss.zhaocha.huoyingrenzhe.tool.MyRecord;
import com.ss.zhaocha.huoyingrenzhe.tool.Util;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class MyGame extends MySuperGameCanvas{
	//讀入介面
	
	private boolean bol_loading = false;
	/**
	 * Set once the bar is full; from then on both logic and paint drive Util's exit animation
	 * every frame until bol_loading takes over.
	 */
	private boolean bol_exitMy = false;
	//菜單類
	public MyMenu mg = null;
	
	//缓存图片
	private LImage image_buffer = LImage.createImage(Data.pingw, Data.pingh);
	//缓存图片的画笔
	private LGraphics bufferGraphics = image_buffer.getLGraphics();
	
	/**
	 * Unfilled width of the loading bar in pixels; paint shows bar width minus this value, so the
	 * bar grows as this falls.
	 */
	private int int_lan = MyImages_load.image_loadinglan.getWidth();
	
	
	/**
	 * Each call passes a record key and the current in-memory value and stores the result back in
	 * GameData, so saved progress is in place before any screen reads it.
	 */
	public MyGame() {

		//讀入保存的游戲數據
		GameData.guanka = MyRecord.getInstance().getInitData(Data.STR_GUANKA, GameData.guanka);
		GameData.guanka_defen = MyRecord.getInstance().getInitData(Data.STR_XING, GameData.guanka_defen);
		GameData.TiShi = MyRecord.getInstance().getInitData(Data.STR_TISHI, GameData.TiShi);
		GameData.jf = MyRecord.getInstance().getInitData(Data.STR_JF, GameData.jf);
		GameData.JiH = MyRecord.getInstance().getInitData(Data.STR_JH, GameData.JiH);

	}


	@Override
	public void logic() {
		//里面設置菜單
		if(bol_loading){
			// mg cannot be null here, because bol_loading is only set while mg != null.
			mg.logic();
		}else{
			//加载条剩余长度递减
			int_lan -= 5;
			//创建菜单
			if(int_lan < 100 && mg == null && MyImages_load.image_loadinglan != null){
				// Built once, after int_lan has left the 100–200 window in which the image groups
				// are loaded.
				mg = new MyMenu();
			}
			
			// Clamped at 0 so paint's clip width never exceeds the bar image; the menu takes over
			// only when the exit animation returns true and mg also exists.
			if(int_lan <= 0){
				int_lan = 0;
				bol_exitMy = true;
				//相当于关闭动画
				if(bol_exitMy){
					boolean re = Util.draw_exit_logic(true);
					if(re && mg != null){
						bol_loading = true;
					}
				}
			}
			
			// Every tick inside the window reruns each group whose threshold int_lan still
			// exceeds: at 195 all three run, at 145 only MyImages and MyImages_menu, at 110 only
			// MyImages.
			if(int_lan > 100 && int_lan < 200){
				//加载非菜单图片
				if(int_lan > 100){
					MyImages.getinit();
				}
				//加载菜单图片
				if(int_lan > 120){
					MyImages_menu.getinit();
				}
				//加载游戏图片
				if(int_lan > 150){
					MyImages_game.getinit();
				}
			}
		}
	}
	

	@Override
	public void paint(LGraphics g) {
		 // The whole frame is built in bufferGraphics at Data.pingw × Data.pingh and then copied
		 // to g stretched to MainActivity.am.MaxW × MaxH, so every coordinate here is in the fixed
		 // logical size.
		 if (bufferGraphics != null) {
                drawBackground(bufferGraphics);
                
    			if(bol_loading){
    				mg.paint(bufferGraphics);
    			}else{
    				if(MyImages_load.image_loadinglan != null){
    					int loadingx = 10;
    					int loadingy = 300;
    					
    					//显示加载
    					//显示背景色
    					bufferGraphics.drawImage(MyImages_load.image_loadingbk, 0, 0, LGraphics.TOP | LGraphics.LEFT);
    					//显示加载条
    					bufferGraphics.setClip(85, 394, MyImages_load.image_loadinglan.getWidth() - int_lan, MyImages_load.image_loadinglan.getHeight());
    					// The clip set just above limits this draw to the filled part: with a
    					// 400-pixel-wide bar and int_lan 300, only the left 100 pixels show.
    					bufferGraphics.drawImage(MyImages_load.image_loadinglan, 85, 394, LGraphics.TOP | LGraphics.LEFT);
    					// Restores a full-screen clip so the frame, text and exit animation are
    					// not cut to the bar.
    					bufferGraphics.setClip(0, 0, Data.pingw, Data.pingh);
    					//图片在下面
    					bufferGraphics.drawImage(MyImages_load.image_loadingk, loadingx, loadingy, LGraphics.TOP | LGraphics.LEFT);
    					//文字在最上面
    					bufferGraphics.drawImage(MyImages_load.image_loadingfont, 205, 394, LGraphics.TOP | LGraphics.LEFT);
    					
    					//显示相当于关门动画
    					if(bol_exitMy){
    						Util.draw_exit_paint(bufferGraphics);
    					}
    				}
    			}
    			
    			//缓存图片绘制到屏幕上
                g.drawImage(image_buffer,0,0,MainActivity.am.MaxW,MainActivity.am.MaxH,
                                        0,0,image_buffer.getWidth(),image_buffer.getHeight());
            }
	}

	
	@Override
	public void getDownMouse(int x, int y) {
		// Pointer input is dropped while loading and goes to the menu afterwards; the same holds
		// for up and move.
		if(bol_loading){
			mg.getDownMouse(x, y);
		}
	}


	@Override
	public void getUpMouse(int x, int y) {
		if(bol_loading){
			mg.getUpMouse(x, y);
		}
	}


	@Override
	public void getMoveMouse(int x, int y) {
		if(bol_loading){
			mg.getMoveMouse(x, y);
		}
	}


	/**
	 * The second-pointer handlers do nothing on this screen.
	 */
	@Override
	public void getDownMouse2(int x, int y) {
	}


	@Override
	public void getUpMouse2(int x, int y) {
	}


	@Override
	public void getMoveMouse2(int x, int y) {
	}


}
