/*
 * Drives the menu screens of a started app through taps given in 800x480 game coordinates: the
 * logo ring and fades, the music option, the main menu buttons and the paged level select. Screens
 * are entered directly with MyMenu.mm.setSelect. Private state such as the logo's sound or the
 * page index is read by reflection.
 */
package com.ss.zhaocha.huoyingrenzhe;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.ss.zhaocha.huoyingrenzhe.data.GameData;
import com.ss.zhaocha.huoyingrenzhe.game.MyMenu;
import com.ss.zhaocha.huoyingrenzhe.tool.MyBKMusic;
import com.ss.zhaocha.huoyingrenzhe.tool.Util;

import org.junit.Test;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class MenuTest extends AppHarness {

	private static int screen() {
		return MyMenu.mm.getSelect_main();
	}

	/**
	 * Music state shows in two places, the bol_music flag and the looping main track, whose
	 * playing state must match the flag.
	 */
	private static void assertMusic(boolean on) {
		AssetsSound music = MyBKMusic.getStatus();
		assertEquals(on, GameData.bol_music);
		assertEquals("music/mainmusic.ogg", music.getFile());
		assertTrue(music.isLooping());
		assertEquals(on, music.isPlaying());
	}

	/** Ring, white fade with the logo, fade to black, then the music option; no skip mid-ring. */
	@Test
	public void logoRunsThroughToTheMusicOption() throws Exception {
		startAtMenu();
		tick(20);
		AssetsSound sound = (AssetsSound) get(get(MyMenu.mm, "mgl"), "sound");
		assertTrue("the ring's sound plays", sound.isPlaying());
		// The ring's points sit at their degrees: 90 is straight right of the centre.
		int[][] ring = Util.getOvalPoint(400, 240, 100, 100);
		// The point arrays are indexed back from their end, so index length - 90 holds the
		// 90-degree point, the centre plus the radius: (400 + 100, 240).
		assertArrayEquals(new int[] { 500, 240 }, new int[] { ring[0][ring[0].length - 90], ring[1][ring[1].length - 90] });
		tap(400, 240);
		tick(30);
		assertEquals("a tap during the ring skips nothing", GameData.LOGO, screen());
		assertFalse("the sound is released with the ring", sound.isPlaying());
		int ticks = 0;
		// Counts the ticks left in the logo, capped at 400 so a stuck logo fails instead of
		// hanging; more than 150 shows the fades were not skipped.
		for (; screen() == GameData.LOGO && ticks < 400; ticks++) {
			tick(1);
		}
		assertEquals(GameData.SET, screen());
		assertTrue("the fades took " + ticks + " ticks", ticks > 150);
	}

	/** "open" turns music on, "close" turns it off; both go on to the main menu. */
	@Test
	public void musicOptionOpensAndCloses() throws Exception {
		startAtMenu();
		MyMenu.mm.setSelect(GameData.SET);
		tap(300, 310);
		assertTrue(GameData.bol_music);
		untilScreen(GameData.MENU);
		assertMusic(true);

		MyMenu.mm.setSelect(GameData.SET);
		tap(540, 310);
		// Close stops the music at once, before the screen moves on.
		assertMusic(false);
		untilScreen(GameData.MENU);
	}

	/** The music button switches the main track; go opens level select on release over it. */
	@Test
	public void mainMenuButtons() throws Exception {
		startAtMenu();
		MyMenu.mm.setSelect(GameData.MENU);
		tap(410, 430);
		assertMusic(true);
		tap(410, 430);
		assertMusic(false);

		touch(MotionEvent.ACTION_DOWN, 170, 370);
		// The screen changes on release and only over the pressed button, so lifting at (600, 100)
		// keeps the main menu.
		touch(MotionEvent.ACTION_UP, 600, 100);
		assertEquals("released off the button", GameData.MENU, screen());
		tap(170, 370);
		assertEquals(GameData.SELECT, screen());
	}

	private void drag(Object gk, int fromX, int toX) {
		touch(MotionEvent.ACTION_DOWN, fromX, 300);
		touch(MotionEvent.ACTION_MOVE, toX, 300);
		touch(MotionEvent.ACTION_UP, toX, 300);
		// bol_auto is true while the pages glide into place, so waiting for it to clear leaves the
		// page index settled.
		until(() -> !(Boolean) get(gk, "bol_auto"), 100);
	}

	/** Pages turn past a 160 px drag and wrap; locked levels stay shut; back, level and shop. */
	@Test
	public void levelSelect() throws Exception {
		startAtMenu();
		assertTrue("the shop button shows after the date in Data", GameData.bol_ad_oc);
		MyMenu.mm.setSelect(GameData.SELECT);
		Object gk = get(MyMenu.mm, "mggk");

		// A 100 px drag is short of the 160 px threshold, so the page returns to its rest position
		// at x 155.
		drag(gk, 400, 300);
		assertEquals("a short drag snaps back", 0, get(gk, "this_guanka_cont"));
		assertEquals(155, get(gk, "all_ban_x"));
		drag(gk, 400, 200);
		assertEquals(1, get(gk, "this_guanka_cont"));
		// Two drags to the right go from page 1 to 0 and then wrap to 4, the last of five pages.
		drag(gk, 200, 400);
		drag(gk, 200, 400);
		assertEquals("right of the first page is the last", 4, get(gk, "this_guanka_cont"));
		drag(gk, 400, 200);
		assertEquals("left of the last page is the first", 0, get(gk, "this_guanka_cont"));

		// Only level 0 is open after freshState, so the second level's box at (335, 155) does
		// nothing.
		tap(335, 155);
		tick(40);
		assertEquals("level 2 is locked", GameData.SELECT, screen());
		tap(200, 155);
		untilScreen(GameData.GAMEING);
		assertEquals(0, GameData.guanka_user);

		MyMenu.mm.setSelect(GameData.SELECT);
		tap(50, 50);
		untilScreen(GameData.MENU);

		MyMenu.mm.setSelect(GameData.SELECT);
		tap(700, 430);
		untilScreen(GameData.SHOP);

		GameData.bol_ad_oc = false;
		MyMenu.mm.setSelect(GameData.SELECT);
		tap(700, 430);
		tick(40);
		assertEquals("no shop button before the date", GameData.SELECT, screen());
	}
}
