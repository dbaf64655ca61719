/*
 * Runs one spot-the-difference level. setUp picks distinct difference spots for the current level,
 * builds a YingZi for each, and resets the score, found count and end flags. getDownMouse turns
 * taps into hits, misses, hints and button actions, and these change int_defen and int_zhao_chu.
 * update watches that score for a game over and raises gameover_Alpha once the level ends, and
 * drawScene paints the board, counters, shadows, floating markers and end overlays from the same
 * fields. A win calls win_save to store stars and progress, and the next-level button sets
 * bol_GuanKa_add so the following setUp moves to the next level index.
 */
package com.ss.zhaocha.huoyingrenzhe.game;

import com.ss.zhaocha.huoyingrenzhe.data.Data;
import com.ss.zhaocha.huoyingrenzhe.data.GameData;
import com.ss.zhaocha.huoyingrenzhe.tool.MyBKMusic;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_game;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_menu;
import com.ss.zhaocha.huoyingrenzhe.tool.MyRecord;
import com.ss.zhaocha.huoyingrenzhe.tool.Util;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

/**
 * 游戏主界面
 * 
 */
public class MyGameing extends extendsSuperImplements {
	/**
	 * Indices into GameData.ZuoBiao for the current level, one per difference; setUp makes them
	 * pairwise distinct.
	 */
	private int[] zuobiaoIndex;
	/**
	 * Coordinate pairs looked up through zuobiaoIndex in the same order, so this_zuobiao[i] and
	 * zuobiaoIndex[i] describe the same difference.
	 */
	private int[][] this_zuobiao;
	// 回退按钮的坐标
	private int back_x = 10, back_y = 10;
	// 图1的坐标
	private int tu1_x = 117, tu1_y = 10;
	// 图2的坐标
	private int tu2_x = 457, tu2_y = 10;
	// 找出坐标
	private int zhao_chu_x = 10, zhao_chu_y = 260;
	// 分数
	private int defen_x = 10, defen_y = 130, int_defen = 10;
	// 关卡做的找出的数
	private int int_zhao_chu = 0, int_zong = (GameData.bu_tong_max[GameData.guanka_user] >> 1)
			+ (int) ((double) (GameData.bu_tong_max[GameData.guanka_user] >> 1) / GameData.guanka_max
					* GameData.guanka_user);

	// 等级坐标
	private int lv_x = 7, lv_y = 340;
	// select坐标
	private int guankaxuanze_x = 300, guankaxuanze_y = 380;
	// 重玩按钮坐标
	private int chongwan_x = 70, chongwan_y = 330;
	// 下一关坐标
	private int xiayiguan_x = 570, xiayiguan_y = 330;
	// 结束为true
	private boolean bol_GameOver = false, bol_win = false, bol_GuanKa_add = false;
	/**
	 * One YingZi per entry of this_zuobiao, built in setUp; drawScene and getDownMouse loop over
	 * it with this_zuobiao.length as the bound.
	 */
	private YingZi[] yz;
	// 当结束时 里面会有绘画数值
	private int gameover_Alpha = 1;
	// 漂浮文字
	private Vector<piao> vector;

	/**
	 * Must run before drawScene or getDownMouse, because it creates yz, this_zuobiao and vector,
	 * which both of them dereference.
	 */
	@Override
	public void setUp() {
		// 特定关卡播放第二首背景音乐
		if (GameData.guanka_user == 0 || GameData.guanka_user == 11 || GameData.guanka_user == 13
				|| GameData.guanka_user == 14 || GameData.guanka_user == 21 || GameData.guanka_user == 22
				|| GameData.guanka_user == 30 || GameData.guanka_user == 33 || GameData.guanka_user == 34
				|| GameData.guanka_user == 35 || GameData.guanka_user == 40 || GameData.guanka_user == 41) {
			// With music off, the background player is stopped only when getStatus returns a
			// non-null value.
			if (GameData.bol_music) {
				MyBKMusic.openMusic("music/sound2.mp3", true);
			} else {
				if (MyBKMusic.getStatus() != null) {
					MyBKMusic.stop();
				}
			}
		} else {
			if (GameData.bol_music) {
				MyBKMusic.openMusic("music/sound1.mp3", true);
			} else {
				if (MyBKMusic.getStatus() != null) {
					MyBKMusic.stop();
				}
			}
		}
		// 初始化数值
		int_defen = 10;
		int_zhao_chu = 0;
		// Total differences: half of the level's bu_tong_max (the shift rounds down) plus that
		// half scaled by guanka_user / guanka_max. Example: bu_tong_max 10, guanka_max 40 and
		// level 20 give 5 + (int)(5.0 / 40 * 20) = 5 + 2 = 7.
		int_zong = (GameData.bu_tong_max[GameData.guanka_user] >> 1)
				+ (int) ((double) (GameData.bu_tong_max[GameData.guanka_user] >> 1) / GameData.guanka_max
						* GameData.guanka_user);
		this_zuobiao = new int[int_zong][2];
		// 装的坐标
		zuobiaoIndex = new int[int_zong];
		for (int i = 0; i < zuobiaoIndex.length; i++) {
			zuobiaoIndex[i] = Util.getRandomNumber(0, GameData.ZuoBiao[GameData.guanka_user].length);
		}
		gameover_Alpha = 1;
		bol_GameOver = false;
		bol_win = false;
		// 循环解决重复数字
		boolean bol_t;
		// Repeats until a full pass over all pairs finds no duplicate. On a clash the later index
		// is redrawn and the scan starts over. The level's ZuoBiao table needs at least int_zong
		// entries, or no distinct set exists and the loop keeps redrawing.
		do {
			bol_t = false;
			boolean bol_t1 = false;
			for (int i = 0; i < zuobiaoIndex.length; i++) {
				for (int j = 0; j < zuobiaoIndex.length; j++) {
					if (i != j) {
						if (zuobiaoIndex[j] == zuobiaoIndex[i]) {
							zuobiaoIndex[j] = Util.getRandomNumber(0, GameData.ZuoBiao[GameData.guanka_user].length);
							bol_t = false;
							bol_t1 = true;
							break;
						} else {
							bol_t = true;
							bol_t1 = false;
						}
					}
				}
				if (bol_t1)
					break;
			}

		} while (bol_t == false);
		for (int i = 0; i < this_zuobiao.length; i++) {
			this_zuobiao[i] = GameData.ZuoBiao[GameData.guanka_user][zuobiaoIndex[i]];
		}
		// 赋值
		yz = new YingZi[this_zuobiao.length];
		// 产生影子
		for (int i = 0; i < this_zuobiao.length; i++) {
			// A random draw decides the order in which the two picture origins are passed, so each
			// shadow is built with one picture or the other first.
			if (Util.getRandomNumber(0, 2) == 0) {
				yz[i] = new YingZi(this_zuobiao[i], zuobiaoIndex[i], tu2_x, tu2_y, tu1_x, tu1_y);
			} else {
				yz[i] = new YingZi(this_zuobiao[i], zuobiaoIndex[i], tu1_x, tu1_y, tu2_x, tu2_y);
			}
		}
		// Progress, star and hint values are reloaded through MyRecord, with the current GameData
		// values passed as the second argument.
		GameData.guanka = MyRecord.getInstance().getInitData(Data.STR_GUANKA, GameData.guanka);
		GameData.guanka_defen = MyRecord.getInstance().getInitData(Data.STR_XING, GameData.guanka_defen);
		GameData.TiShi = MyRecord.getInstance().getInitData(Data.STR_TISHI, GameData.TiShi);
		// 进入下一关时递增关卡并重新初始化
		if (bol_GuanKa_add) {
			GameData.guanka_user++;
			bol_GuanKa_add = false;
			setUp();
		}
		// 创建向量
		vector = new Vector<piao>();
	}

	/**
	 * A negative score is clamped to 0 and ends the game; with music on, the background track is
	 * stopped and the game-over sound plays instead.
	 */
	@Override
	public void update() {
		if (bol_GameOver == false) {
			if (int_defen < 0) {
				int_defen = 0;
				bol_GameOver = true;
				if (GameData.bol_music) {
					if (MyBKMusic.getStatus() != null) {
						MyBKMusic.stop();
					}
					AssetsSound as = new AssetsSound("music/gameover.mid");
					as.play();
					as.release();
				}
			}
		} else {
			// After a game over or a win, gameover_Alpha climbs by 20 per call and snaps to 255
			// once it reaches 235. Starting from 1 it goes 1, 21, ..., 221, 241, then 255.
			gameover_Alpha += 20;
			if (gameover_Alpha >= 235)
				gameover_Alpha = 255;
		}
		if (bol_win) {
			gameover_Alpha += 20;
			if (gameover_Alpha >= 235)
				gameover_Alpha = 255;
		}

	}

	/**
	 * Painted back to front: background, buttons and counters, both pictures, shadows, floating
	 * markers, then the end overlays on top.
	 */
	@Override
	public void drawScene(LGraphics g) {
		g.drawImage(MyImages_menu.bg, 0, 0, LGraphics.TOP | LGraphics.LEFT);
		// 绘制背景地
		g.drawImage(MyImages_game.bkdi, 60, 5, LGraphics.TOP | LGraphics.LEFT);

		g.drawImage(MyImages_menu.back, back_x, back_y, LGraphics.TOP | LGraphics.LEFT);

		g.drawImage(MyImages_game.defen, defen_x, defen_y, LGraphics.TOP | LGraphics.LEFT);
		Util.drawImageNumber(g, MyImages_menu.numbers_36, MyImages_menu.numbers_36.getWidth() / 10, MyImages_menu.numbers_36.getHeight(),
				int_defen, defen_x, defen_y + 50);

		// A two-digit found count starts 13 px further left so it stays clear of the separator
		// image drawn at zhao_chu_x + 27.
		if (int_zhao_chu >= 10)
			Util.drawImageNumber(g, MyImages_menu.numbers_36, MyImages_menu.numbers_36.getWidth() / 10, MyImages_menu.numbers_36.getHeight(),
					int_zhao_chu, zhao_chu_x - 13, zhao_chu_y);
		else
			Util.drawImageNumber(g, MyImages_menu.numbers_36, MyImages_menu.numbers_36.getWidth() / 10, MyImages_menu.numbers_36.getHeight(),
					int_zhao_chu, zhao_chu_x, zhao_chu_y);

		g.drawImage(MyImages_game.xie, zhao_chu_x + 27, zhao_chu_y - 5, LGraphics.TOP | LGraphics.LEFT);
		Util.drawImageNumber(g, MyImages_menu.numbers_36, MyImages_menu.numbers_36.getWidth() / 10, MyImages_menu.numbers_36.getHeight(), int_zong,
				zhao_chu_x + 50, zhao_chu_y);
		g.drawImage(MyImages_game.fangdajing, 0, Data.pingh - MyImages_game.fangdajing.getHeight(), LGraphics.TOP | LGraphics.LEFT);
		Util.drawImageNumber(g, MyImages_menu.numbers_36, MyImages_menu.numbers_36.getWidth() / 10, MyImages_menu.numbers_36.getHeight(), GameData.TiShi,
				50, Data.pingh - MyImages_game.fangdajing.getHeight());
		// 绘制两张图像
		g.drawImage(MyImages_game.image[GameData.guanka_user][0], tu1_x, tu1_y, LGraphics.TOP | LGraphics.LEFT);
		// Both panels draw the same base image, image[guanka_user][0].
		g.drawImage(MyImages_game.image[GameData.guanka_user][0], tu2_x, tu2_y, LGraphics.TOP | LGraphics.LEFT);
		g.drawImage(MyImages_game.lv, lv_x, lv_y, LGraphics.TOP | LGraphics.LEFT);

		// guanka_user is zero-based, so level 0 is shown as 1.
		Util.drawImageNumber(g, MyImages_menu.numbers_36, MyImages_menu.numbers_36.getWidth() / 10, MyImages_menu.numbers_36.getHeight(),
				GameData.guanka_user + 1, lv_x + 55, lv_y + 5);

		for (int i = 0; i < this_zuobiao.length; i++) {
			yz[i].paint(g);
		}
		if (vector.size() >= 1) {
			// Markers whose bol_die is set after painting are removed, and i steps back so the
			// element that shifts into slot i is not skipped.
			for (int i = 0; i < vector.size(); i++) {
				vector.elementAt(i).paint(g);
				if (vector.elementAt(i).bol_die) {
					vector.removeElementAt(i);
					i--;
				}
			}
		}
		if (bol_GameOver) {
			g.setColor(0xffadadad);
			g.setAlpha(100.0F);
			g.fillRect(0, 0, Data.pingw, Data.pingh);
			// The value passed here falls from 255 to 1 as update raises gameover_Alpha.
			g.setAlpha(256 - gameover_Alpha);
			g.drawImage(MyImages_game.gameover, 0, 0, LGraphics.TOP | LGraphics.LEFT);
		}
		if (bol_win) {
			g.setColor(0xffadadad);
			g.setAlpha(100.0F);
			g.fillRect(0, 0, Data.pingw, Data.pingh);
			g.setAlpha(256 - gameover_Alpha);
			int temp_x = 300, temp_y = 200;
			// win_save sets this star count in the same tap that sets bol_win, so the heading
			// matches 3, 2 or 1 stars; a count of 0 draws no heading.
			if (GameData.guanka_defen[GameData.guanka_user] == 3) {
				g.drawImage(MyImages_game.fontg1, temp_x + 25, 140, LGraphics.TOP | LGraphics.LEFT);
			} else if (GameData.guanka_defen[GameData.guanka_user] == 2) {
				g.drawImage(MyImages_game.fontg2, temp_x + 45, 130, LGraphics.TOP | LGraphics.LEFT);
			} else if (GameData.guanka_defen[GameData.guanka_user] == 1) {
				g.drawImage(MyImages_game.fontg3, temp_x + 45, 125, LGraphics.TOP | LGraphics.LEFT);
			}
			g.drawImage(MyImages_game.defen, temp_x, temp_y, LGraphics.TOP | LGraphics.LEFT);
			Util.drawImageNumber(g, MyImages_menu.numbers_36, MyImages_menu.numbers_36.getWidth() / 10, MyImages_menu.numbers_36.getHeight(),
					int_defen, temp_x + 130, temp_y + 10);
			// Three star slots. Slot j is filled when j + 1 is within the star count, and it sits
			// at temp_x + 50 + j * (10 + star width) because j % 3 equals j here. Example: 2 stars
			// fills slots 0 and 1 and leaves slot 2 empty.
			for (int j = 0; j < 3; j++) {
				if (j + 1 <= GameData.guanka_defen[GameData.guanka_user]) {
					g.drawImage(MyImages_menu.xing1, j * 10 + temp_x + 50 + MyImages_menu.xing1.getWidth() * (j % 3), 265,
							LGraphics.TOP | LGraphics.LEFT);
				} else {
					g.drawImage(MyImages_menu.xing0, j * 10 + temp_x + 50 + MyImages_menu.xing0.getWidth() * (j % 3), 266,
							LGraphics.TOP | LGraphics.LEFT);
				}
			}

			g.drawImage(MyImages_game.guankaxuanze, guankaxuanze_x, guankaxuanze_y, LGraphics.TOP | LGraphics.LEFT);
			g.drawImage(MyImages_game.chongwan, chongwan_x, chongwan_y, LGraphics.TOP | LGraphics.LEFT);
			// No next-level button on the last level; getDownMouse uses the same bound for its hit
			// test.
			if (GameData.guanka_user < GameData.guanka_max - 1)
				g.drawImage(MyImages_game.xiayiguan, xiayiguan_x, xiayiguan_y, LGraphics.TOP | LGraphics.LEFT);

		}
	}

	/**
	 * Stars come from the final score compared with int_zong, with the integer division done
	 * first: up to int_zong/3*35+10 gives 1, up to int_zong*35 gives 2, up to int_zong*35+10 gives
	 * 3, and anything higher gives 0. Example: int_zong 6 gives bounds 80, 210 and 220, so a score
	 * of 150 earns 2.
	 */
	public void win_save() {
		int temp = 0;
		if (int_defen <= int_zong / 3 * 35 + 10) {
			temp = 1;
		} else if (int_defen <= int_zong * 35) {
			temp = 2;
		} else if (int_defen <= int_zong * 35 + 10) {
			temp = 3;
		}
		GameData.guanka_defen[GameData.guanka_user] = temp;
		int tempIntArray[] = MyRecord.getInstance().getReadData(Data.STR_XING, GameData.guanka_defen.length);
		// The star array is written only when this level beats its stored value, so replaying for
		// fewer stars leaves the record unchanged.
		if (tempIntArray[GameData.guanka_user] < GameData.guanka_defen[GameData.guanka_user]) {
			MyRecord.getInstance().saveInt(Data.STR_XING, GameData.guanka_defen);
		}

		// One more level is unlocked only when the stored progress does not exceed the level just
		// won and that level is not the last, so replaying an earlier level does not advance
		// progress.
		if (MyRecord.getInstance().readInt(Data.STR_GUANKA) <= GameData.guanka_user && GameData.guanka_user < (GameData.guanka_max - 1)) {
			GameData.guanka++;
			MyRecord.getInstance().saveInt(Data.STR_GUANKA, GameData.guanka);
		}
	}

	@Override
	public void gc() {
	}

	/**
	 * Handles taps by state. The win screen has level-select, replay and next-level buttons. After
	 * a game over, any tap returns to level select. During play, the back and hint buttons and
	 * taps on either picture are checked.
	 */
	@Override
	public void getDownMouse(int x, int y) {
		if (bol_win) {
			if (Util.hitPoint(x, y, guankaxuanze_x, guankaxuanze_y, MyImages_game.guankaxuanze.getWidth(), MyImages_game.guankaxuanze.getHeight())) {
				setSelect(GameData.SELECT);
				if (GameData.bol_music) {
					AssetsSound as = new AssetsSound("music/button.ogg");
					as.play();
					as.release();
				}
			}

			if (Util.hitPoint(x, y, chongwan_x, chongwan_y, MyImages_game.chongwan.getWidth(), MyImages_game.chongwan.getHeight())) {
				// Replay and next level both re-enter GAMEING; only next level also sets
				// bol_GuanKa_add, which the next setUp reads to move on.
				setSelect(GameData.GAMEING);
				if (GameData.bol_music) {
					AssetsSound as = new AssetsSound("music/button.ogg");
					as.play();
					as.release();
				}
			}

			if (GameData.guanka_user < GameData.guanka_max - 1) {
				if (Util.hitPoint(x, y, xiayiguan_x, xiayiguan_y, MyImages_game.xiayiguan.getWidth(), MyImages_game.xiayiguan.getHeight())) {
					if (GameData.guanka_user < GameData.JiH) {
						setSelect(GameData.GAMEING);
						bol_GuanKa_add = true;
					} else {
						setSelect(GameData.GAMEING);
						bol_GuanKa_add = true;
					}
					if (GameData.bol_music) {
						AssetsSound as = new AssetsSound("music/button.ogg");
						as.play();
						as.release();
					}
				}
			}
		} else {
			if (bol_GameOver == false) {
				if (Util.hitPoint(x, y, back_x, back_y, MyImages_menu.back.getWidth(), MyImages_menu.back.getHeight())) {
					if (GameData.bol_music) {
						AssetsSound as = new AssetsSound("music/button.ogg");
						as.play();
						as.release();
					}
					setSelect(GameData.SELECT);
				}
				if (Util.hitPoint(x, y, 0, Data.pingh - MyImages_game.fangdajing.getHeight(), MyImages_game.fangdajing.getWidth(),
						MyImages_game.fangdajing.getHeight())) {
					System.out.println("提示");
					// Marks the first shadow that is neither found nor already hinted. The counter
					// drops and is saved only when a shadow was marked.
					if (GameData.TiShi > 0) {
						for (int i = 0; i < yz.length; i++) {
							if (yz[i].bol_die == false && yz[i].bol_TiShi == false) {
								yz[i].bol_TiShi = true;
								System.out.println(yz[i].bol_TiShi);
								GameData.TiShi--;
								MyRecord.getInstance().saveInt(Data.STR_TISHI, GameData.TiShi);
								break;
							}
						}
					}
					if (GameData.bol_music) {
						AssetsSound as = new AssetsSound("music/button.ogg");
						as.play();
						as.release();
					}
				}
				// bol_in_picture separates a miss inside a picture, which is penalised, from a tap
				// elsewhere, which costs nothing.
				boolean bol_found = false, bol_in_picture = false;
				// The left picture is checked first, then the right. The same shadow list is
				// tested for either, and only the first shadow whose getDown returns nonzero
				// counts for this tap.
				if (Util.hitPoint(x, y, tu1_x, tu1_y, MyImages_game.image[GameData.guanka_user][0].getWidth(),
						MyImages_game.image[GameData.guanka_user][0].getHeight())) {
					bol_in_picture = true;
					for (int i = 0; i < this_zuobiao.length; i++) {
						int yz_temp = yz[i].getDown(x, y);
						if (yz_temp == 0) {
							continue;
						} else {
							// The nonzero return of getDown is added to the score as is. Reaching
							// int_zong found differences ends the level, saves through win_save
							// and starts the victory track.
							int_defen += yz_temp;
							bol_found = true;
							int_zhao_chu++;
							if (int_zhao_chu == int_zong) {
								bol_win = true;
								win_save();
								if (GameData.bol_music) {
									if (GameData.bol_music) {
										MyBKMusic.openMusic("music/shengli.mid", true);
									} else {
										if (MyBKMusic.getStatus() != null) {
											MyBKMusic.stop();
										}
									}
								}
							}
							break;
						}
					}
				} else if (Util.hitPoint(x, y, tu2_x, tu2_y, MyImages_game.image[GameData.guanka_user][0].getWidth(),
						MyImages_game.image[GameData.guanka_user][0].getHeight())) {
					bol_in_picture = true;
					for (int index = 0; index < this_zuobiao.length; index++) {
						int yz_temp = yz[index].getDown(x, y);
						if (yz_temp == 0) {
							continue;
						} else {
							int_defen += yz_temp;
							bol_found = true;
							int_zhao_chu++;
							if (int_zhao_chu == int_zong) {
								bol_win = true;
								win_save();
								if (GameData.bol_music) {
									if (GameData.bol_music) {
										MyBKMusic.openMusic("music/shengli.mid", true);
									} else {
										if (MyBKMusic.getStatus() != null) {
											MyBKMusic.stop();
										}
									}
								}
							}
							break;
						}
					}
				}
				if (bol_found == false && bol_in_picture == true) {
					if (GameData.bol_music) {
						AssetsSound as = new AssetsSound("music/sound805.mp3");
						as.play();
						as.release();
					}
					// A miss costs 5 points and leaves a floating marker. update ends the game
					// once the score is below 0; for example, 10 points followed by three misses
					// gives -5.
					int_defen -= 5;
					vector.add(new piao(x, y, true));
				}
			} else {
				// After a game over, any tap leaves for level select.
				setSelect(GameData.SELECT);
			}
		}
	}

	@Override
	public void getUpMouse(int x, int y) {
		if (!bol_win) {
		}
	}

	@Override
	public void getMoveMouse(int x, int y) {
		if (!bol_win) {
		}
	}

}
