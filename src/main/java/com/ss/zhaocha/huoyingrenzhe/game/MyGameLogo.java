/*
 * Plays the startup animation: a ring of dots whose radius first jumps to the screen height and
 * then shrinks to zero. A white fade follows, then a fade of MyImages.image_myfont, a 30-tick
 * pause and a black fade. logic advances one step per tick, and paint draws the matching frame
 * from the same counters. isBol_go_game reports the end, and a release after the ring has finished
 * ends it at once.
 */
package com.ss.zhaocha.huoyingrenzhe.game;

import com.ss.zhaocha.huoyingrenzhe.data.Data;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_game;
import com.ss.zhaocha.huoyingrenzhe.tool.Util;

import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class MyGameLogo{
	/**
	 * Ring radius in pixels; it also sets the rotation phase of the dots.
	 */
	private int cont = 800;
	private int cont_temp = 12;
	/**
	 * Counter for both white-fade stages, from 5 past 245 in steps of 12, which takes 21 ticks per
	 * stage.
	 */
	private int cont_Alpha = 5;
	/**
	 * Black-fade counter, raised by 2 per tick after the pause; from 5 it passes 245 after 121
	 * ticks.
	 */
	private int cont_temp_alpha = 5;
	/**
	 * Counts the 30-tick pause before the black fade.
	 */
	private int cont_tt = 0;
	
	//圆圈动画是否走完了
	private boolean slideDone = false;
	//标志是否为alpha渐变
	private boolean bol_alpha = false;
	//标志alpha的渐变是否完成了
	private boolean bol_go_alpha = false;
	//是否进入游戏
	private boolean bol_go_game = false;
	//圆圈动画的音效
	private AssetsSound sound;
	
	
	public MyGameLogo() {
	}

	public boolean isBol_go_game() {
		return bol_go_game;
	}



	public void logic(){
		if(!bol_go_game){
			//↓↓↓↓↓圆圈动作↓↓↓↓↓
			if(!slideDone){
				// cont starts at 800, so the first tick clamps it to 480, plays the sound once and
				// reverses. It then falls by 12 per tick, and this phase ends 41 ticks later when
				// it goes below 0, which releases the sound.
				cont+= cont_temp;
				int ping = Data.pingh;
				if(cont > ping){
					cont = ping;
					//播放音效
					if(cont == ping){
						sound = new AssetsSound("music/aaa.mp3");
						sound.play();
					}
					cont_temp = - cont_temp; 
				}
				//判定走完，继续下一步
				if(cont < 0){
					slideDone = true;
					// Releases the sound created when the radius first reached the screen height.
					sound.release();
				}
			}else{
				//↓↓↓↓↓alpha渐变↓↓↓↓↓
				if(bol_go_alpha){
					if(cont_tt < 30){
						cont_tt++;
					}else{
						cont_temp_alpha += 2;
					}
					if(cont_temp_alpha > 245){
						cont_temp_alpha = 245;
						bol_go_game = true;
					}
				}
				if(bol_alpha){
					cont_Alpha+= 12;
					if(cont_Alpha > 245){
						cont_Alpha = 245;
						bol_go_alpha = true;
					}
				}else{
					cont_Alpha+= 12;
					if(cont_Alpha > 245){
						cont_Alpha = 245;
						bol_alpha = true;
						// Ends the first stage and restarts the counter at 5 for the second.
						cont_Alpha = 5;
					}
				}
			}
			//↑↑↑↑↑alpha渐变↑↑↑↑↑
		}
	}

	public void paint(LGraphics g){
		if(!bol_go_game){
			
			if(!slideDone){
				//↓↓↓↓↓圆圈动作↓↓↓↓↓
				//背景
				if(MyImages_game.image_bk != null){
					g.drawImage(MyImages_game.image_bk, 0, 0, LGraphics.TOP | LGraphics.LEFT);
				}
				// temp[0] and temp[1] supply x and y per step, and the length check guards the %
				// 359 indexing; dots use every 10th point offset by cont/5, so the ring turns as
				// the radius changes.
				int[][] temp = Util.getOvalPoint(400, 240, cont + 30, cont + 30);
				
				g.setColor(-1);
				
				//绘制小圆
				if(temp[0].length >= 359){
					for(int i=0;i<359;i+=10){
						g.setColor(0x59f97b);
						
						//外圈
						g.setAlpha(150.0f);
						g.drawArc(temp[0][(cont/5 + i) % 359] - 6, 
								temp[1][(cont/5 + i) % 359] - 6, 17, 17, 0, 360);
						
						//中间
						g.setAlpha(150.0f);
						g.drawArc(temp[0][(cont/5 + i) % 359] - 4, 
								temp[1][(cont/5 + i) % 359] - 4, 13, 13, 0, 360);
						
						//里边
						g.setAlpha(150.0f);
						g.drawArc(temp[0][(cont/5 + i) % 359] - 2, 
								temp[1][(cont/5 + i) % 359] - 2, 9, 9, 0, 360);
						
						//最后刨上
						g.setColor(-1);
						g.drawArc(temp[0][(cont/5 + i) % 359], 
								temp[1][(cont/5 + i) % 359], 5, 5, 0, 360);
						
					}
				}
				
			}else{
				//↓↓↓↓↓alpha渐变↓↓↓↓↓
				
				if(bol_alpha){
					//最初状态是画背景
					g.setColor(-1);
					g.setAlpha(cont_Alpha);
					g.fillRect(0, 0, Data.pingw, Data.pingh);
					//画出字
					g.setAlpha(255 - cont_Alpha);
					g.drawImage(MyImages.image_myfont, 400, 240, 3);
					
					// In the last stage a black rectangle with alpha 255 - cont_temp_alpha covers
					// the white and the image.
					if(bol_go_alpha){
						g.setColor(0x0);
						g.setAlpha(255 - cont_temp_alpha);
						g.fillRect(0, 0, Data.pingw, Data.pingh);
					}
				}else{
					//最初状态是画背景
					g.setColor(-1);
					g.setAlpha(255 - cont_Alpha);
					g.fillRect(0, 0, Data.pingw, Data.pingh);
				}
			}
			g.setColor(0x0);
		}
	}

	public void getDownMouse(int x, int y){
		
	}


	public void getUpMouse(int x, int y){
		//放开就进入游戏
		if(!bol_go_game && slideDone){
			bol_go_game = true;
		}
	}


	public void getMoveMouse(int x, int y){
		
	}


}
