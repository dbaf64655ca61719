/*
 * Plays levels of a started app through MyGameing, reached by reflection from MyMenu.mm. It covers
 * tapping spots and misses in the two pictures, the magnifier hint, the win buttons and the rules
 * of win_save. A level is entered by setting GameData.guanka_user and switching MyMenu.mm to
 * GAMEING. Points are given in 800x480 game coordinates.
 */
package com.ss.zhaocha.huoyingrenzhe;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ss.zhaocha.huoyingrenzhe.data.GameData;
import com.ss.zhaocha.huoyingrenzhe.game.MyGameing;
import com.ss.zhaocha.huoyingrenzhe.game.MyMenu;
import com.ss.zhaocha.huoyingrenzhe.tool.MyRecord;

import java.util.List;

import org.junit.Test;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class PlayTest extends AppHarness {

	/**
	 * Left edges of the left and right pictures and their shared top, in game coordinates; spot
	 * coordinates are relative to these.
	 */
	private static final int TU1_X = 117, TU2_X = 457, TU_Y = 10;

	private MyGameing play(int level) throws Exception {
		if (activity == null) {
			startAtMenu();
		}
		GameData.guanka_user = level;
		MyMenu.mm.setSelect(GameData.GAMEING);
		return (MyGameing) get(MyMenu.mm, "mging");
	}

	private static int[][] spots(MyGameing g) {
		return (int[][]) get(g, "this_zuobiao");
	}

	private void tapSpot(int[] spot, int pictureX) {
		// Adding 6 puts the tap near the middle of a spot, whose area missIn treats as running
		// from 1 before its corner to 13 past it.
		tap(pictureX + spot[0] + 6, TU_Y + spot[1] + 6);
	}

	/** A point of the picture that no spot of the level covers. */
	private static int[] missIn(int level) {
		// Scans the left picture on a 10 px grid and returns the first point outside every spot's
		// area, converted to game coordinates.
		for (int y = 0; y < 440; y += 10) {
			for (int x = 0; x < 320; x += 10) {
				boolean free = true;
				for (int[] s : GameData.ZuoBiao[level]) {
					free &= x < s[0] - 1 || x > s[0] + 13 || y < s[1] - 1 || y > s[1] + 13;
				}
				if (free) {
					return new int[] { TU1_X + x, TU_Y + y };
				}
			}
		}
		throw new AssertionError("no free point");
	}

	private static int score(MyGameing g) {
		return (Integer) get(g, "int_defen");
	}

	/** A spot in either picture scores 35, a miss inside a picture costs 5; below 0 it is over. */
	@Test
	public void playALevel() throws Exception {
		MyGameing g = play(0);
		int[][] spots = spots(g);
		assertEquals("level 0 has 3 of its 7 spots", 3, spots.length);
		tapSpot(spots[0], TU1_X);
		// The level starts at 10 points, so one spot gives 10 + 35 = 45, and one more in the right
		// picture gives 80.
		assertEquals(45, score(g));
		tapSpot(spots[1], TU2_X);
		assertEquals(80, score(g));
		assertEquals(2, get(g, "int_zhao_chu"));

		int[] miss = missIn(0);
		tap(miss[0], miss[1]);
		assertEquals(75, score(g));
		tap(100, 300);
		assertEquals("a miss outside the pictures costs nothing", 75, score(g));

		// From 75, sixteen more misses reach 75 - 16 * 5 = -5, below 0; fifteen would stop at
		// exactly 0, which does not end the game.
		for (int i = 0; i < 16; i++) {
			tap(miss[0], miss[1]);
		}
		tick(1);
		assertTrue((Boolean) get(g, "bol_GameOver"));
		assertEquals(0, score(g));
		tap(400, 240);
		untilScreen(GameData.SELECT);

		play(0);
		tap(50, 50);
		untilScreen(GameData.SELECT);
	}

	/** The magnifier spends one saved hint and traces an unfound spot; with none, nothing. */
	@Test
	public void hint() throws Exception {
		MyGameing g = play(0);
		Object[] yz = (Object[]) get(g, "yz");
		// (40, 450) is the magnifier; each use takes one hint and saves the count under tishi.
		tap(40, 450);
		assertEquals(2, GameData.TiShi);
		assertEquals(2, MyRecord.getInstance().readInt("tishi"));
		assertEquals(1, hinted(yz));
		LGraphics graphics = new LGraphics(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)));
		g.paint(graphics);
		g.paint(graphics);
		// After painting, every yz entry's hint flag must match whether its trace list has points.
		for (Object y : yz) {
			assertEquals((Boolean) get(y, "bol_TiShi"), !((List<?>) get(y, "vector_tishi")).isEmpty());
		}

		GameData.TiShi = 0;
		tap(40, 450);
		assertEquals(0, GameData.TiShi);
		assertEquals(1, hinted(yz));
	}

	private static int hinted(Object[] yz) {
		int n = 0;
		for (Object y : yz) {
			n += (Boolean) get(y, "bol_TiShi") ? 1 : 0;
		}
		return n;
	}

	/** The last spot wins: stars, the next level unlocked and stored, and the three buttons. */
	@Test
	public void winALevel() throws Exception {
		MyGameing g = play(0);
		for (int[] spot : spots(g)) {
			// Tapping all three spots in the left picture wins the level with 3 stars, unlocks
			// level 1 and stores both.
			tapSpot(spot, TU1_X);
		}
		assertTrue((Boolean) get(g, "bol_win"));
		assertEquals(3, GameData.guanka_defen[0]);
		assertEquals(3, MyRecord.getInstance().getReadData("xing", GameData.guanka_max)[0]);
		assertEquals(1, GameData.guanka);
		assertEquals(1, MyRecord.getInstance().readInt("guanka"));

		// Setting bol_win brings the win buttons back without replaying: (650, 365) is next, (150,
		// 365) is replay and (400, 415) is level select.
		tap(650, 365);
		until(() -> GameData.guanka_user == 1 && !(Boolean) get(g, "bol_win"), 100);

		set(g, "bol_win", true);
		tap(150, 365);
		until(() -> !(Boolean) get(g, "bol_win"), 100);
		assertEquals("replay keeps the level", 1, GameData.guanka_user);

		set(g, "bol_win", true);
		tap(400, 415);
		untilScreen(GameData.SELECT);

		play(GameData.guanka_max - 1);
		set(g, "bol_win", true);
		tap(650, 365);
		// At the last level, next has nothing to open, so the win screen stays.
		tick(40);
		assertTrue("no next level after the last", (Boolean) get(g, "bol_win"));
	}

	/** Stars by score, stored only when better; the next level unlocks from the furthest only. */
	@Test
	public void winSaveRules() throws Exception {
		MyGameing g = play(0);
		set(g, "int_zong", 7);
		// With int_zong 7, 245 is 7 * 35. Up to 80 gives 1 star, 81 to 245 gives 2, and 246 up
		// gives 3. The last case drops the shown rating back to 1.
		int[][] cases = { { 80, 1 }, { 81, 2 }, { 245, 2 }, { 246, 3 }, { 255, 3 }, { 80, 1 } };
		for (int[] c : cases) {
			set(g, "int_defen", c[0]);
			g.win_save();
			assertEquals("score " + c[0], c[1], GameData.guanka_defen[0]);
		}
		// The record keeps the best rating while guanka_defen holds the latest one.
		assertEquals("a worse rating is not stored", 3, MyRecord.getInstance().getReadData("xing", 40)[0]);
		assertEquals("replays unlock nothing more", 1, GameData.guanka);
		assertEquals(1, MyRecord.getInstance().readInt("guanka"));

		GameData.guanka = 39;
		GameData.guanka_user = 39;
		MyRecord.getInstance().saveInt("guanka", 39);
		// Level 39 is both the furthest and the one played, yet the unlock stops at the last
		// level.
		g.win_save();
		assertEquals("never past the last level", 39, GameData.guanka);
		assertEquals(39, MyRecord.getInstance().readInt("guanka"));
	}
}
