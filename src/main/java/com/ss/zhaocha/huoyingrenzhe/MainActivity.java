/*
 * Hosts the game as an LGame activity. onMain records the screen size, reads the stored ad flag
 * through MyRecord and starts the SsToolBan banner while it is 0, and shows the shop only from a
 * date set in Data. It then installs and starts MyGame. Lifecycle and back-key callbacks pause,
 * resume or stop that game's loop and the background music. The shop dialogs take points from
 * GameData.jf and save each change through MyRecord; when points run short they offer points packs
 * paid through AlipayStandIn.
 */
package com.ss.zhaocha.huoyingrenzhe;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.alipay.AlipayStandIn;
import com.ss.my.ads.SsToolBan;
import com.ss.zhaocha.huoyingrenzhe.data.Data;
import com.ss.zhaocha.huoyingrenzhe.data.GameData;
import com.ss.zhaocha.huoyingrenzhe.game.MyGame;
import com.ss.zhaocha.huoyingrenzhe.tool.MyBKMusic;
import com.ss.zhaocha.huoyingrenzhe.tool.MyRecord;
import com.ss.zhaocha.huoyingrenzhe.tool.Util;

import org.loon.framework.android.game.LGameAndroid2DActivity;

/**
 * 游戏入口: 开始游戏, 退出, 商店的对话框
 */
public class MainActivity extends LGameAndroid2DActivity implements Data {

	/**
	 * Set in onMain, so it is null until the activity has started.
	 */
	public static MainActivity am;
	// 第二个手指
	public static boolean bol_point2 = false;
	/**
	 * Only meaningful while bol_point2 is true; after the second finger lifts they keep its last
	 * position.
	 */
	public static float point2_x, point2_y;

	// 为false时再按一次返回键退出, 游戏循环约一秒后设回true
	public boolean bol_exit = true;
	// 屏幕大小
	public int MaxW, MaxH;

	MyGame mg;

	@Override
	public void onMain() {
		am = this;
		initialization(WH_);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		MaxW = dm.widthPixels;
		MaxH = dm.heightPixels;
		// Reads the stored ad flag, passing the current value along; only 0 starts the banner
		// below.
		GameData.ad = MyRecord.getInstance().getInitData(STR_AD, GameData.ad);
		if (GameData.ad == 0) {
			new SsToolBan().a(this);
		}
		// 到了A年B月C日才显示商店按钮
		if (Util.getSystemYEAR() * 10000 + Util.getSystemMONTH() * 100 + Util.getSystemDAY() >= A * 10000 + B * 100 + C) {
			GameData.bol_ad_oc = true;
		}
		mg = new MyGame();
		setScreen(mg);
		mg.reStartRun();
		showScreen();
	}

	// 切到后台时暂停游戏循环和音乐, 回来时继续
	@Override
	protected void onPause() {
		super.onPause();
		mg.setPause(true);
		if (MyBKMusic.getStatus() != null) {
			MyBKMusic.stop();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mg.setPause(false);
		if (GameData.bol_music && MyBKMusic.getStatus() != null) {
			MyBKMusic.play();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Pointer index 1 is the second finger; the flag is recomputed on every event, so it
		// clears once a single finger remains.
		bol_point2 = event.getPointerCount() > 1;
		if (bol_point2) {
			point2_x = event.getX(1);
			point2_y = event.getY(1);
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (bol_exit) {
				bol_exit = false;
				toast("再按一次退出游戏");
			} else {
				// The loop is stopped and the music released before finish, so neither outlives
				// the activity.
				mg.setMainThread(false);
				if (MyBKMusic.getStatus() != null) {
					MyBKMusic.clossBKMusic();
				}
				finish();
			}
			// The key is consumed on both presses, so the system never finishes the activity on
			// its own.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void toast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	// 提示: 100积分换5次
	public void dialog_TiShi() {
		dialog("用100积分兑换5次提示?", 100, new Runnable() {
			public void run() {
				GameData.TiShi += 5;
				MyRecord.getInstance().saveInt(STR_TISHI, GameData.TiShi);
			}
		});
	}

	// 关卡: 200积分开启下一关
	public void dialog_GuanKa() {
		// guanka is the highest unlocked level index, so at guanka_max - 1 there is nothing left
		// to open and no points are asked for.
		if (GameData.guanka >= GameData.guanka_max - 1) {
			toast("已经开启全部关卡");
			return;
		}
		dialog("用200积分开启下一关?", 200, new Runnable() {
			public void run() {
				GameData.guanka++;
				MyRecord.getInstance().saveInt(STR_GUANKA, GameData.guanka);
			}
		});
	}

	// 广告: 500积分关闭广告
	public void dialog_ad() {
		if (GameData.ad == 1) {
			toast("广告已经关闭");
			return;
		}
		dialog("用500积分关闭广告?", 500, new Runnable() {
			public void run() {
				GameData.ad = 1;
				MyRecord.getInstance().saveInt(STR_AD, GameData.ad);
			}
		});
	}

	// 确定后扣积分并保存, 积分不够时打开积分对话框
	private void dialog(String message, final int price, final Runnable buy) {
		new AlertDialog.Builder(this).setMessage(message)
				.setPositiveButton(R.string.Ensure, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Points are checked only when the player confirms; short of price,
						// nothing is spent and the pack dialog opens instead, and the purchase is
						// not retried after buying points.
						if (GameData.jf < price) {
							dialog_JiFen();
							return;
						}
						GameData.jf -= price;
						// Points are deducted and saved first, then buy applies and saves its own
						// reward.
						MyRecord.getInstance().saveInt(STR_JF, GameData.jf);
						buy.run();
					}
				}).setNegativeButton(R.string.Cancel, null).show();
	}

	// 积分不足: 选一档购买积分
	private void dialog_JiFen() {
		String[] items = new String[GameData.DingJia.length];
		for (int i = 0; i < items.length; i++) {
			// DingJia and DingJia_Show are read in parallel by index, so DingJia_Show needs at
			// least as many entries as DingJia.
			items[i] = GameData.DingJia_Show[i] + "积分 " + GameData.DingJia[i] + "元";
		}
		new AlertDialog.Builder(this).setTitle("积分不足, 购买积分")
				.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Points are added and saved only when pay returns true; otherwise the
						// balance is untouched.
						if (AlipayStandIn.pay(GameData.DingJia_Show[which] + "积分", GameData.DingJia[which])) {
							GameData.jf += GameData.DingJia_Show[which];
							MyRecord.getInstance().saveInt(STR_JF, GameData.jf);
							toast("购买成功");
						} else {
							toast("支付未完成");
						}
					}
				}).setNegativeButton(R.string.Cancel, null).show();
	}
}
