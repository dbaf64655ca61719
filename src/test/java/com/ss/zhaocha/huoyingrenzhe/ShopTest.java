/*
 * Exercises the shop screen of a started app: opening it with a given point balance, reading the
 * numbers it draws, and confirming its hint, level and ad dialogs through Robolectric shadows.
 * buyPoints drives the points-pack dialog with AlipayStandIn set to fail or to succeed. One test
 * draws into a real bitmap to check the background.
 */
package com.ss.zhaocha.huoyingrenzhe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.alipay.AlipayStandIn;
import com.ss.zhaocha.huoyingrenzhe.data.GameData;
import com.ss.zhaocha.huoyingrenzhe.game.MyMenu;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_game;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_menu;
import com.ss.zhaocha.huoyingrenzhe.tool.MyRecord;

import org.junit.Test;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class ShopTest extends AppHarness {

	/**
	 * Tap points inside the hint, level and ad areas of the shop, in game coordinates.
	 */
	private static final int[] HINT = { 160, 160 }, LEVEL = { 460, 160 }, AD = { 160, 300 };

	private void openShop(int points) throws Exception {
		startAtMenu();
		GameData.jf = points;
		MyMenu.mm.setSelect(GameData.SHOP);
	}

	private AlertDialog dialogAt(int[] area) {
		tap(area[0], area[1]);
		// If the tap opened nothing, this is still the previous dialog, which dialogsAtTheirLimits
		// relies on.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void ensure(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets the click's effects, such as the pack dialog or a toast,
		// happen before the test reads them.
		ShadowLooper.idleMainLooper();
	}

	/** Reads the numbers drawn from the digit sheet, as "x,y=number" per number. */
	private static String numbersShown() {
		StringBuilder shown = new StringBuilder();
		int[] clip = new int[2];
		int[] next = { -1, -1 };
		// Overrides setClip and drawImage to log where each digit of numbers_36 is drawn, instead
		// of painting it.
		MyMenu.mm.paint(new LGraphics(new Canvas()) {
			@Override
			public void setClip(int x, int y, int w, int h) {
				clip[0] = x;
				clip[1] = y;
			}

			@Override
			public void drawImage(LImage image, int x, int y, int anchor) {
				if (image == MyImages_menu.numbers_36) {
					// The sheet holds ten digits side by side, so one digit is a tenth of its
					// width.
					int w = image.getWidth() / 10;
					// A clip that is not directly right of the previous digit starts a new number,
					// written with its position.
					if (clip[0] != next[0] || clip[1] != next[1]) {
						shown.append(' ').append(clip[0]).append(',').append(clip[1]).append('=');
					}
					// The sheet is shifted left so the wanted digit sits in the clip: drawn at x =
					// clip - 3 * w, the digit is 3.
					shown.append((clip[0] - x) / w);
					next[0] = clip[0] + w;
					next[1] = clip[1];
				}
			}
		});
		return shown.toString();
	}

	/** The shop shows points, hints and level; its areas open the three dialogs; back leaves. */
	@Test
	public void shop() throws Exception {
		openShop(1000);
		assertEquals(" 600,63=1000 330,115=3 640,115=1", numbersShown());

		ensure(dialogAt(HINT));
		assertEquals(8, GameData.TiShi);
		assertEquals(8, MyRecord.getInstance().readInt("tishi"));
		ensure(dialogAt(LEVEL));
		assertEquals(1, GameData.guanka);
		assertEquals(1, MyRecord.getInstance().readInt("guanka"));
		ensure(dialogAt(AD));
		assertEquals(1, GameData.ad);
		assertEquals(1, MyRecord.getInstance().readInt("ad"));
		// 1000 - 100 - 200 - 500 leaves 200, after 5 hints were added to 3 and one level was
		// opened.
		assertEquals(200, GameData.jf);
		assertEquals(200, MyRecord.getInstance().readInt("jf"));

		tap(50, 50);
		untilScreen(GameData.SELECT);
	}

	/** Drawn into real pixels, the open shop shows its background once the enter fade has ended. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void shopShowsItsBackground() throws Exception {
		openShop(0);
		Object shop = get(MyMenu.mm, "ms");
		Bitmap screen = Bitmap.createBitmap(1600, 720, Bitmap.Config.ARGB_8888);
		for (int i = 0; i < 50 && ((Boolean) get(shop, "bol_enter") || (Boolean) get(MyMenu.mm, "bol_enter")); i++) {
			tick(1);
			activity.mg.paint(new LGraphics(new Canvas(screen)));
		}
		activity.mg.paint(new LGraphics(new Canvas(screen)));
		// 1600x720 is twice 800 wide and 1.5 times 480 high, so game pixel (600, 400) lands on
		// screen pixel (1200, 600).
		assertEquals(Integer.toHexString(MyImages_game.image_bk.getBitmap().getPixel(600, 400)),
				Integer.toHexString(screen.getPixel(1200, 600)));
	}

	/** Too few points open the packs; a pack adds its points only when the payment is made. */
	@Test
	public void buyPoints() throws Exception {
		openShop(50);
		// 50 is below the 100 the hint costs, so confirming opens the packs and spends nothing.
		ensure(dialogAt(HINT));
		assertEquals("nothing spent", 3, GameData.TiShi);
		AlertDialog packs = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(GameData.DingJia.length, shadowOf(packs).getItems().length);
		assertEquals("500积分 4.88元", shadowOf(packs).getItems()[2].toString());
		shadowOf(packs).clickOnItem(2);
		// The payment is not made, so the balance stays at 50.
		assertEquals(50, GameData.jf);
		assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());

		AlipayStandIn.setPaid(true);
		ensure(dialogAt(AD));
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(550, GameData.jf);
		assertEquals(550, MyRecord.getInstance().readInt("jf"));
		// Buying points does not retry the ad purchase, so ads stay on with 550 points.
		assertEquals(0, GameData.ad);
	}

	/** At the last level and with ads already off the dialogs say so and spend nothing. */
	@Test
	public void dialogsAtTheirLimits() throws Exception {
		openShop(1000);
		GameData.guanka = GameData.guanka_max - 1;
		AlertDialog before = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// assertSame shows no new dialog opened, because the limit is checked before any dialog is
		// built.
		assertSame(before, dialogAt(LEVEL));
		assertEquals("已经开启全部关卡", ShadowToast.getTextOfLatestToast());
		GameData.ad = 1;
		assertSame(before, dialogAt(AD));
		assertEquals("广告已经关闭", ShadowToast.getTextOfLatestToast());
		assertEquals(1000, GameData.jf);
	}
}
