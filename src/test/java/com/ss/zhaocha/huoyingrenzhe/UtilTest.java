/*
 * Robolectric tests for the Util helpers. They cover byte fetches against an HTTP server on the
 * loopback address, reading an asset as text, wrapped text drawing, inclusive hit tests, the
 * random range and the system date fields.
 */
package com.ss.zhaocha.huoyingrenzhe;

import static org.junit.Assert.*;

import android.graphics.Canvas;

import com.ss.zhaocha.huoyingrenzhe.tool.Util;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.loon.framework.android.game.core.graphics.LFont;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	/** Fetching from a server on this machine, a GBK asset, and wrapped text. */
	@Test
	public void utilCallsForCallers() throws Exception {
		byte[] body = new byte[3000];
		for (int i = 0; i < body.length; i++) {
			body[i] = (byte) i;
		}
		// Port 0 lets the system choose a free port, which is read back to build the URLs.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			boolean found = exchange.getRequestURI().getPath().equals("/a");
			// Only /a answers, with 200 and the whole body; any other path gets 404 with length
			// -1, meaning no body, and both fetchers must return null for it.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
			if (found) {
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort();
			assertArrayEquals(body, Util.testGetHtml(url + "/a"));
			assertArrayEquals(body, Util.testGetImage(url + "/a"));
			assertNull(Util.testGetHtml(url + "/b"));
			assertNull(Util.testGetImage(url + "/b"));
		} finally {
			server.stop(0);
		}
		assertArrayEquals(body, Util.readStream(new ByteArrayInputStream(body)));

		kg activity = Robolectric.buildActivity(kg.class).setup().get();
		assertEquals("找出左右两张图片的不同之处, 点错一次扣5分.\n", Util.getTXT(activity, "shuoming.txt"));
		// A missing asset gives null rather than an exception.
		assertNull(Util.getTXT(activity, "none.txt"));

		LFont font = new LFont(20);
		List<int[]> chars = new ArrayList<int[]>();
		LGraphics g = new LGraphics(new Canvas()) {
			@Override
			public void drawChar(char ch, int x, int y) {
				chars.add(new int[] { ch, x, y });
			}
		};
		// Each character advances by its width plus 5, and each line by the font height plus 2.
		int wa = font.charWidth('a') + 5, wb = font.charWidth('b') + 5, line = font.getHeight() + 2;
		Util.drawMulityLineString(g, "ab\nab", wa + wb + 1, 10, 20, font, 0, 0xffffff);
		// A width of wa + wb + 1 fits ab on one line, while exactly wa + wb does not, so b wraps
		// to x 10 on the next line; an explicit newline also starts a new line.
		Util.drawMulityLineString(g, "ab", wa + wb, 10, 20, font, 0, 0xffffff);
		assertArrayEquals(new int[][] { { 'a', 10, 20 }, { 'b', 10 + wa, 20 }, { 'a', 10, 20 + line },
				{ 'b', 10 + wa, 20 + line }, { 'a', 10, 20 }, { 'b', 10, 20 + line } }, chars.toArray());
	}

	@Test
	public void hitsIncludeTheirEdges() {
		// hitPoint takes a point and then a rectangle's x, y, w and h; both edges count, so 10 to
		// 15 hit while 9 and 16 miss.
		assertTrue(Util.hitPoint(10, 10, 10, 10, 5, 5));
		assertTrue(Util.hitPoint(15, 15, 10, 10, 5, 5));
		assertFalse(Util.hitPoint(16, 12, 10, 10, 5, 5));
		assertFalse(Util.hitPoint(12, 9, 10, 10, 5, 5));
		// Rectangles touching at 10 overlap, while a one-pixel gap at 11 does not.
		assertTrue(Util.hit(0, 0, 10, 10, 10, 10, 5, 5));
		assertFalse(Util.hit(0, 0, 10, 10, 11, 0, 5, 5));
		assertFalse(Util.hit(0, 0, 10, 10, 0, 11, 5, 5));
	}

	@Test
	public void randomNumbersStayInTheirRange() {
		// n - 3 indexes the values 3 to 6; 7 is excluded, and 2000 draws make each of the four
		// appear.
		boolean[] seen = new boolean[4];
		for (int i = 0; i < 2000; i++) {
			int n = Util.getRandomNumber(3, 7);
			assertTrue(n >= 3 && n < 7);
			seen[n - 3] = true;
		}
		assertArrayEquals(new boolean[] { true, true, true, true }, seen);
	}

	@Test
	public void systemDateAndTime() {
		Calendar now = Calendar.getInstance();
		assertEquals(now.get(Calendar.YEAR), Util.getSystemYEAR());
		// Calendar counts months from 0, so the Util month is one more.
		assertEquals(now.get(Calendar.MONTH) + 1, Util.getSystemMONTH());
		assertEquals(now.get(Calendar.DAY_OF_MONTH), Util.getSystemDAY());
		// Calendar.HOUR is the 12-hour field, so getSystemTIME is compared with it.
		assertEquals(now.get(Calendar.HOUR), Util.getSystemTIME());
	}
}
