package com.ss.zhaocha.huoyingrenzhe;

import static org.junit.Assert.*;

import android.content.ComponentName;
import android.graphics.Canvas;
import android.view.ViewGroup;

import com.ss.my.ads.SsToolBan;
import com.ss.zhaocha.huoyingrenzhe.data.GameData;
import com.ss.zhaocha.huoyingrenzhe.game.MyMenu;
import com.ss.zhaocha.huoyingrenzhe.tool.MyBKMusic;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_game;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_menu;
import com.ss.zhaocha.huoyingrenzhe.tool.MyRecord;

import org.junit.Test;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppHarness {

	/** The README's start command: from the launcher to the main menu. */
	@Test
	public void startsLoadsAndReachesTheMainMenu() throws Exception {
		MyImages.image_myfont = null;
		MyImages_menu.myshop = null;
		MyImages_game.image = null;
		start();
		assertEquals(1600, activity.MaxW);
		assertEquals(720, activity.MaxH);
		// The loop thread loads the images while the bar fills, then builds the menu.
		for (int i = 0; i < 300 && !(Boolean) get(activity.mg, "bol_loading"); i++) {
			Thread.sleep(50);
		}
		assertTrue((Boolean) get(activity.mg, "bol_loading"));
		stopLoop();
		assertNotNull(MyImages.image_myfont);
		assertNotNull(MyImages_menu.myshop);
		assertEquals(GameData.ZuoBiao[39].length + 1, MyImages_game.image[39].length);
		assertEquals(GameData.LOGO, MyMenu.mm.getSelect_main());

		// The 800x480 buffer is drawn scaled to the whole screen.
		final int[] drawn = new int[8];
		activity.mg.paint(new LGraphics(new Canvas()) {
			@Override
			public void drawImage(LImage image, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2) {
				System.arraycopy(new int[] { dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2 }, 0, drawn, 0, 8);
			}
		});
		assertArrayEquals(new int[] { 0, 0, 1600, 720, 0, 0, 800, 480 }, drawn);

		// A tap after the ring skips the logo; "open" then leads to the main menu.
		tick(50);
		tap(400, 240);
		untilScreen(GameData.SET);
		tap(300, 310);
		untilScreen(GameData.MENU);
	}

	/** What MyRecord stores is read back by the game after a restart. */
	@Test
	public void progressSurvivesARestart() throws Exception {
		startAtMenu();
		int[] stars = new int[GameData.guanka_max];
		stars[0] = 3;
		stars[1] = 2;
		MyRecord.getInstance().saveInt("xing", stars);
		MyRecord.getInstance().saveInt("guanka", 2);
		MyRecord.getInstance().saveInt("tishi", 7);
		MyRecord.getInstance().saveInt("jf", 450);
		MyRecord.getInstance().saveInt("ad", 1);
		controller.pause().stop().destroy();
		freshState();

		startAtMenu();
		assertEquals(2, GameData.guanka);
		assertEquals(7, GameData.TiShi);
		assertEquals(450, GameData.jf);
		assertEquals(1, GameData.ad);
		assertArrayEquals(stars, GameData.guanka_defen);
		assertEquals("a name never saved reads 0", 0, MyRecord.getInstance().readInt("never"));
	}

	/** The first back press asks for a second; the loop re-arms it after about a second. */
	@Test
	public void backTwiceLeavesTheGame() throws Exception {
		start();
		MyBKMusic.openMusic("music/mainmusic.ogg", true);
		back();
		assertFalse(activity.bol_exit);
		assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
		Thread.sleep(2000);
		assertTrue("the loop sets bol_exit again", activity.bol_exit);
		back();
		assertFalse(activity.isFinishing());
		back();
		assertTrue(activity.isFinishing());
		assertFalse((Boolean) get(activity.mg, "bol_main"));
		assertNull("the music is closed", MyBKMusic.getStatus());
	}

	/** In the background the loop stops advancing and the music stops; both go on on return. */
	@Test
	public void pauseHoldsTheGameAndTheMusic() throws Exception {
		startAtMenu();
		GameData.bol_music = true;
		MyBKMusic.openMusic("music/mainmusic.ogg", true);
		Object logo = get(MyMenu.mm, "mgl");
		Object ring = get(logo, "cont");
		controller.pause();
		assertFalse(MyBKMusic.getStatus().isPlaying());
		activity.mg.setMainThread(true);
		activity.mg.reStartRun();
		Thread.sleep(500);
		assertEquals("no tick while paused", ring, get(logo, "cont"));
		controller.resume();
		assertTrue(MyBKMusic.getStatus().isPlaying());
		for (int i = 0; i < 100 && ring.equals(get(logo, "cont")); i++) {
			Thread.sleep(50);
		}
		assertNotEquals("the loop goes on", ring, get(logo, "cont"));
	}

	/** The kg screen shows layout main. */
	@Test
	public void kgShowsItsLayout() {
		kg screen = Robolectric.buildActivity(kg.class).setup().get();
		assertSame(screen, kg.k);
		ViewGroup content = screen.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
	}

	/** The receiver is registered, and the banner starts only while ads are on. */
	@Test
	public void adReceiverStartsWhileAdsAreOn() throws Exception {
		start();
		assertNotNull(activity.getPackageManager().getReceiverInfo(new ComponentName(activity, SsToolBan.class), 0));
		assertEquals(1, ShadowLog.getLogsForTag("BR").size());
		stopLoop();
		controller.pause().stop().destroy();
		ShadowLog.clear();
		MyRecord.getInstance().saveInt("ad", 1);
		start();
		assertTrue(ShadowLog.getLogsForTag("BR").isEmpty());
	}
}
