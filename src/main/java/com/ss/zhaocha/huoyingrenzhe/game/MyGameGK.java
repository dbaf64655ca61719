/*
 * Level-select screen: levels appear eight per page in a 4×2 grid of tiles, each with its number,
 * up to three stars from GameData.guanka_defen and a lock. The screen also draws a row of page
 * dots, a back button and an optional shop button. Dragging moves the grid horizontally through
 * getMoveMouse; on release, getUpMouse picks a direction. update then animates the slide, changes
 * page with wrap-around, and drives the Alpha_out transition that drawScene applies to the grid.
 * An unlocked tile pressed and released in place sets GameData.guanka_user and switches to the
 * game via setSelect.
 */
package com.ss.zhaocha.huoyingrenzhe.game;

import com.ss.zhaocha.huoyingrenzhe.data.Data;
import com.ss.zhaocha.huoyingrenzhe.data.GameData;
import com.ss.zhaocha.huoyingrenzhe.tool.MyBKMusic;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_menu;
import com.ss.zhaocha.huoyingrenzhe.tool.MyRecord;
import com.ss.zhaocha.huoyingrenzhe.tool.Util;

import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class MyGameGK extends extendsSuperImplements{
	//返回按钮的位置
	private int back_x = 10;
	private int back_y = 10;
	
	//选项模板的位移
	private final int ALL_BANX = 155;
	/**
	 * Left edge of the grid; ALL_BANX is its rest position, and all_ban_x - ALL_BANX is the drag
	 * or slide offset that every threshold below tests.
	 */
	private int all_ban_x = ALL_BANX;
	private int all_ban_y = 110;
	//按下时的x坐标
	private int down_x = 0;
	private int rightup_x = 600;
	private int rightup_y = 10;
	//屏幕上折扣按钮
	private int button_shop_x = 620;
	private int button_shop_y = 400;
	
	//最后一屏的序号
	private int guanka_cont = GameData.guanka_max / 8;
	//当前是第几屏
	private int this_guanka_cont = GameData.guanka / 8;
	//切换界面的缓冲速度
	private int cont_x = 30;
	
	//按下的关卡序号（从1开始，0为未按下）
	private int select = 0;
	
	//是否正在切换
	private boolean bol_auto = false;
	//是否按下购买按钮
	private boolean bol_button_shop = false;

	//松开后的滑动方向
	private int left_z_right = 0;
	//切换时过场
	private boolean bol_guanka_out = false;
	//切换时过场透明度
	private int Alpha_out = 0;
	

	public MyGameGK() {
		
	}

	
	@Override
	public void setUp() {
		// Resets drag and slide state for a fresh entry; Alpha_out is not reset, so it keeps its
		// value from the previous visit.
		bol_guanka_out = false;
		left_z_right = 0;
		bol_auto = false;
		// Index of the last page by integer division: 20 levels give 2 (pages 0–2, the last
		// holding 4), while 24 give 3, and the tt adjustment in update and drawScene lowers that
		// limit to 2.
		guanka_cont = GameData.guanka_max / 8;
		// Taken from GameData.guanka as it stands before the saved value is reread below; guanka
		// 13 opens page 1.
		this_guanka_cont = GameData.guanka / 8;
		all_ban_x = ALL_BANX;
		all_ban_y = 110;
		down_x = 0;
		bol_button_shop = false;
		//播放或停止背景音乐
		if(GameData.bol_music){
			MyBKMusic.openMusic("music/sound1.mp3", true);
		}else{
			if(MyBKMusic.getStatus() != null){
				MyBKMusic.stop();
			}
		}
		//讀入保存的游戲數據
		GameData.guanka = MyRecord.getInstance().getInitData(Data.STR_GUANKA, GameData.guanka);
		GameData.guanka_defen = MyRecord.getInstance().getInitData(Data.STR_XING, GameData.guanka_defen);
		GameData.TiShi = MyRecord.getInstance().getInitData(Data.STR_TISHI, GameData.TiShi);
		
	}


	/**
	 * setUp recomputes this_guanka_cont, so a value set here lasts only until the next setUp.
	 */
	public void setThis_guanka_cont(int this_guanka_cont) {
		this.this_guanka_cont = this_guanka_cont;
	}


	@Override
	public void update() {
		if(bol_auto){
			// Left swipe to the next page: the grid moves 45 pixels per tick (cont_x 30 × 1.5) and
			// Alpha_out drops 30 per tick to a floor of 1; past an offset of -800 the grid snaps
			// to rest and the page advances.
			if(left_z_right == -1){
				//向左滑动
				all_ban_x = (int)(all_ban_x - cont_x*1.5);
				Alpha_out -= cont_x;
				if(Alpha_out <= 1){
					Alpha_out = 1;
				}
				//判定是否滑动到全黑
				if(all_ban_x - ALL_BANX <= -800){
					bol_auto = false;
					bol_guanka_out = true;
					all_ban_x = ALL_BANX;
					this_guanka_cont ++;
					// tt is the last page with tiles: with guanka_max 24, guanka_cont is 3 but tt
					// is 2, so leaving page 2 wraps to page 0.
					int tt = guanka_cont;
					//判定最终数目是否要为0
					if(guanka_cont >= 1 && GameData.guanka_max % 8 == 0){
						tt--;
					}
					//数目到最大
					if(this_guanka_cont > tt){
						//重新回到第一屏
						this_guanka_cont = 0;
					}
				}
			}else if(left_z_right == 1){
				// Right swipe to the previous page mirrors the left case; going below page 0 wraps
				// to the last page tt.
				all_ban_x = (int)(all_ban_x + cont_x*1.5);
				Alpha_out -= cont_x;
				if(Alpha_out <= 1){
					Alpha_out = 1;
				}
				//判定是否滑动到全黑
				if(all_ban_x - ALL_BANX >= 800){
					bol_auto = false;
					bol_guanka_out = true;
					all_ban_x = ALL_BANX;
					this_guanka_cont --;
					if(this_guanka_cont < 0){
						int tt = guanka_cont;
						//判定最终数目是否要为0
						if(guanka_cont >= 1 && GameData.guanka_max % 8 == 0){
							tt--;
						}
						//回到最后一屏
						this_guanka_cont = tt;
					}
				}
			}else if(left_z_right == 0){
				//判定是否再次回到中间
				if(all_ban_x - ALL_BANX > 0){
					//右边回到原处
					all_ban_x -= cont_x;
					// A short drag springs back 30 pixels per tick while Alpha_out rises by 30,
					// capped at 254.
					Alpha_out += cont_x;
					if(Alpha_out >= 254){
						Alpha_out = 254;
					}
					if(all_ban_x - ALL_BANX <= 0){
						all_ban_x = ALL_BANX;
						bol_auto = false;
					}
				}else{
					//左边回到原处
					all_ban_x += cont_x;
					Alpha_out += cont_x;
					if(Alpha_out >= 254){
						Alpha_out = 254;
					}
					// This branch also handles a plain tap: offset 0 comes here, gains 30, and the
					// check snaps the grid back to rest in the same tick.
					if(all_ban_x - ALL_BANX >= 0){
						all_ban_x = ALL_BANX;
						bol_auto = false;
					}
				}
			}
			
		}
		
		//判定其实透明度
		if(Alpha_out <= 1){
			// Alpha_out at its floor of 1, reached mid-swipe, or its starting value 0 starts the
			// rise back.
			bol_guanka_out = true;
		}
		//判定是否开始淡出
		if(all_ban_x == ALL_BANX && Alpha_out <= 253){
			// Once the grid is at rest, any Alpha_out below 254 starts the rise as well.
			bol_guanka_out = true;
		}
		
		if(bol_guanka_out){
			//只有下面才运行过场动画
			Alpha_out += 12;
			if(Alpha_out >= 243){
				Alpha_out = 254;
				bol_guanka_out = false;
			}
		}
	}

	@Override
	public void drawScene(LGraphics g) {
		//背景
		g.drawImage(MyImages_menu.bg, 0, 0, LGraphics.TOP | LGraphics.LEFT);
		//左上角返回按鈕
		g.drawImage(MyImages_menu.back, back_x, back_y, LGraphics.TOP | LGraphics.LEFT);
		//过场动画
		g.setAlpha(255 - Alpha_out);
		//选关模板的底板
		g.drawImage(MyImages_menu.muban, all_ban_x - 60, all_ban_y - 25, LGraphics.TOP | LGraphics.LEFT);
		
		// Tile count for this page: the page whose index equals guanka_cont shows
		// guanka_defen.length % 8 tiles and every other page 8, so 20 entries leave 4 on page 2.
		int page_icons = 0;
		//判定最后一屏有多少個图标
		if(this_guanka_cont == guanka_cont){
			//最后一行单独处理
			page_icons = GameData.guanka_defen.length % 8;
		}else{
			page_icons = 8;
		}
		
		//绘制选关模板
		for(int i=0;i<page_icons;i++){
			//x坐标
			int temp_x = all_ban_x + (int)(MyImages_menu.ban.getWidth()*1.5*(i%4));
			//y坐标
			int temp_y = all_ban_y + (int)(MyImages_menu.ban.getHeight()*1.5*(i/4));
			//选关模板
			g.drawImage(MyImages_menu.ban, temp_x, temp_y, LGraphics.TOP | LGraphics.LEFT);
			
			//绘制数字
			if(i+1+this_guanka_cont*8 <= 9){
				// Tile i sits in column i % 4 and row i / 4, spaced 1.5 tile sizes apart; its
				// 1-based level number is page × 8 + i + 1, drawn at +30 when it has one digit and
				// +23 otherwise.
				Util.drawImageNumber(g, MyImages_menu.numbers_36, MyImages_menu.numbers_36.getWidth()/10, 
						MyImages_menu.numbers_36.getHeight(), i+1+this_guanka_cont*8, temp_x + 30, temp_y + 25);
			}else{
				Util.drawImageNumber(g, MyImages_menu.numbers_36, MyImages_menu.numbers_36.getWidth()/10, 
						MyImages_menu.numbers_36.getHeight(), i+1+this_guanka_cont*8, temp_x + 23, temp_y + 25);
			}
			//绘制星
			for(int j=0;j<3;j++){
				// The level's guanka_defen value is how many of the three stars are filled: a
				// value of 2 draws two xing1 and one xing0.
				if(j+1 <= GameData.guanka_defen[this_guanka_cont*8+i]){
					g.drawImage(MyImages_menu.xing1, temp_x + 3 + MyImages_menu.xing1.getWidth()*(j%3), 
							temp_y + 85, LGraphics.TOP | LGraphics.LEFT);
				}else{
					g.drawImage(MyImages_menu.xing0, temp_x + 3 + MyImages_menu.xing0.getWidth()*(j%3), 
							temp_y + 86, LGraphics.TOP | LGraphics.LEFT);
				}
			}
			//绘制锁
			if(GameData.guanka < this_guanka_cont*8+i){
				// GameData.guanka is the highest open 0-based level index: with guanka 10, page 1
				// leaves tiles i 0–2 (levels 9–11) open and locks the rest.
				g.drawImage(MyImages_menu.suo, temp_x + 20, temp_y + 10, LGraphics.TOP | LGraphics.LEFT);
			}
		}

		// Replaces the alpha set for the grid before the counter, dots and shop button are drawn.
		g.setAlpha(1.0f);
		
		//右上角拥有星星数
		g.drawImage(MyImages_menu.rightup, rightup_x, rightup_y, LGraphics.TOP | LGraphics.LEFT);
		// Counts the stars of the current page only, shown against page_icons*3.
		int and_temp = 0;
		for(int i=0;i<page_icons;i++){
			and_temp += GameData.guanka_defen[this_guanka_cont*8+i];
		}
		//绘制拥有星星
		Util.drawImageNumber(g, MyImages_menu.numbers_36, MyImages_menu.numbers_36.getWidth()/10, 
				MyImages_menu.numbers_36.getHeight(), and_temp, rightup_x + 20, rightup_y+ 10);
		//绘制星星总数
		Util.drawImageNumber(g, MyImages_menu.numbers_36, MyImages_menu.numbers_36.getWidth()/10, 
				MyImages_menu.numbers_36.getHeight(), page_icons*3, rightup_x + 90, rightup_y+ 10);
		
		//最下面一排的球
		
		int temp_w = 400 - guanka_cont*25;
		// Dots are 50 pixels apart from temp_w; with guanka_cont 2, tt stays 2 and dots sit at
		// 350, 400 and 450, the current page's drawn with qiu1.
		int tt = guanka_cont;
		//判定最终数目是否要为0
		if(guanka_cont >= 1 && GameData.guanka_max % 8 == 0){
			tt--;
		}
		//绘制全部的球
		for(int i=0;i<=tt;i++){
			//判定当前的图标
			if(this_guanka_cont == i){
				g.drawImage(MyImages_menu.qiu1, i*50 + temp_w, 420, 3);
			}else{
				g.drawImage(MyImages_menu.qiu2, i*50 + temp_w, 420, 3);
			}
		}
		
		//屏幕上購買按钮
		if(GameData.bol_ad_oc){
			// Shows the pressed image while a press that began on the button is held.
			if(bol_button_shop){
				g.drawImage(MyImages_menu.buttonshop1, button_shop_x, button_shop_y, LGraphics.TOP | LGraphics.LEFT);
			}else{
				g.drawImage(MyImages_menu.buttonshop, button_shop_x, button_shop_y, LGraphics.TOP | LGraphics.LEFT);
			}
		}
	}

	@Override
	public void getDownMouse(int x, int y) {
		
		//左上角返回按鈕
		if(Util.hitPoint(x, y, back_x, back_y, MyImages_menu.back.getWidth(), MyImages_menu.back.getHeight())){
			// The click sound is created, played and released on each press, and only when music
			// is on.
			if(GameData.bol_music){
				AssetsSound sound = new AssetsSound("music/button.ogg");
				sound.play();
				sound.release();
			}
			setSelect(GameData.MENU);
		}
		
		if(GameData.bol_ad_oc){
			//屏幕上購買按钮
			if(Util.hitPoint(x, y, button_shop_x, button_shop_y, MyImages_menu.buttonshop.getWidth(),
					MyImages_menu.buttonshop.getHeight())){
				// Only arms the button; the shop opens in getUpMouse if the release also lands on
				// it.
				bol_button_shop = true;
			}
		}
		
		
		int page_icons = 0;
		//判定最后一屏有多少個图标
		if(this_guanka_cont == guanka_cont){
			//最后一行单独处理
			page_icons = GameData.guanka_defen.length % 8;
		}else{
			page_icons = 8;
		}
		
		for(int i=0;i<page_icons;i++){
			// Only unlocked tiles can be armed; select stores i + 1 so that 0 means none.
			if(GameData.guanka >= this_guanka_cont*8+i){
				//x坐标
				int temp_x = all_ban_x + (int)(MyImages_menu.ban.getWidth()*1.5*(i%4));
				//y坐标
				int temp_y = all_ban_y + (int)(MyImages_menu.ban.getHeight()*1.5*(i/4));
				if(Util.hitPoint(x, y, temp_x, temp_y, MyImages_menu.ban.getWidth(),
						MyImages_menu.ban.getHeight())){
					select = i+1;
				}
			}
		}
		
		// Drag origin for getMoveMouse.
		down_x = x;
	}

	@Override
	public void getUpMouse(int x, int y) {
		//根据拖动距离判定滑动方向
		bol_auto = true;
		// A drag beyond 160 pixels either way starts a page slide; anything shorter, a tap
		// included, springs back.
		if(all_ban_x - ALL_BANX < -160){
			left_z_right = -1;
		}else if(all_ban_x - ALL_BANX > 160){
			left_z_right = 1;
		}else{
			left_z_right = 0;
		}
		
		if(bol_button_shop){
			//屏幕上購買按钮
			if(Util.hitPoint(x, y, button_shop_x, button_shop_y, MyImages_menu.buttonshop.getWidth(),
					MyImages_menu.buttonshop.getHeight())){
				if(GameData.bol_music){
					AssetsSound sound = new AssetsSound("music/button.ogg");
					sound.play();
					sound.release();
				}
				setSelect(GameData.SHOP);
			}
		}
		
		int page_icons = 0;
		//判定最后一屏有多少個图标
		if(this_guanka_cont == guanka_cont){
			//最后一行单独处理
			page_icons = GameData.guanka_defen.length % 8;
		}else{
			page_icons = 8;
		}
		
		for(int i=0;i<page_icons;i++){
			// A level starts only if the released tile is the one pressed and the grid lies within
			// 0 to 310 (2 × ALL_BANX), so a release far from rest launches nothing.
			if(select == i+1 && all_ban_x <= 2*ALL_BANX && all_ban_x >= 0){
				if(GameData.guanka >= this_guanka_cont*8+i){
					//x坐标
					int temp_x = all_ban_x + (int)(MyImages_menu.ban.getWidth()*1.5*(i%4));
					//y坐标
					int temp_y = all_ban_y + (int)(MyImages_menu.ban.getHeight()*1.5*(i/4));
					
					// On a hit, switches to GAMEING and stores the 0-based level index in
					// GameData.guanka_user.
					if(Util.hitPoint(x, y, temp_x, temp_y, MyImages_menu.ban.getWidth(),
							MyImages_menu.ban.getHeight())){
						//是否已激活
						if(this_guanka_cont*8+i <= GameData.JiH){
							setSelect(GameData.GAMEING);
							GameData.guanka_user = this_guanka_cont*8+i;
							System.out.println(GameData.guanka_user);
						}else{
							setSelect(GameData.GAMEING);
							GameData.guanka_user = this_guanka_cont*8+i;
							System.out.println(GameData.guanka_user);
						}
					}
				}
			}
		}
		// Cleared after every release so a tile armed earlier cannot be launched by a later
		// release.
		select = 0;
		bol_button_shop = false;
	}

	/**
	 * The grid follows the pointer relative to the press point, starting from rest rather than its
	 * current place: a press at 300 moved to 220 gives all_ban_x 75.
	 */
	@Override
	public void getMoveMouse(int x, int y) {
		//如果鼠标能动，图片也要动
		all_ban_x = x - down_x + ALL_BANX;
	}

	@Override
	public void gc() {
	}
	
}
