/*
 * Groups static helpers used across screens. They cover black fade-in and fade-out overlays, HTTP
 * and asset reads into bytes or text, and sprite-sheet frame and digit drawing. They also cover
 * text wrapping, rectangle hit tests, random numbers and calendar fields. Each fade keeps its
 * alpha in a static field, so its logic method is called once per frame and its paint method draws
 * with the current alpha. Only one fade of each direction can run at a time.
 */
package com.ss.zhaocha.huoyingrenzhe.tool;

import android.app.Activity;

import com.ss.zhaocha.huoyingrenzhe.data.Data;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Random;

import org.loon.framework.android.game.core.graphics.LFont;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class Util {
       private static int int_Alpha_enter=1;
       private static int int_Alpha=255;
       private static Random ran =new Random();
       
       /**
        * Adds 12 per call while bol is true and returns true once full. From 1 this takes 21
        * calls: 1+12*21=253, which is clamped to 255, and then alpha resets to 1.
        */
       public static boolean draw_enter_logic(boolean bol){
    	   boolean z=false;
    	   
    	   
    	   if(bol){int_Alpha_enter+=12;
    	   if(int_Alpha_enter>=243)int_Alpha_enter=255;}
    	   if(int_Alpha_enter>=255){
    		      int_Alpha_enter=1;
    	   		  z=true;
    	   		  }
    	   return z;
       } 
       public static void draw_enter_paint(LGraphics g){
    	   g.setColor(0);
    	   g.setAlpha(int_Alpha_enter);
	       g.fillRect(0, 0, Data.pingw, Data.pingh);
       }
       
       //退场，参数で逻辑
       public static boolean draw_exit_logic(boolean bol){
    	   boolean z=false;
    	   // From 255 it takes 21 calls: 255-12*21=3 drops to 0, then alpha resets to 255 and true
    	   // is returned.
    	   if(bol){int_Alpha-=12;
    	   if(int_Alpha<=12){int_Alpha=0;}}
    	   if(int_Alpha<=0){int_Alpha=255;
    	   			z=true;
    	   			}
    	   return z;
    }
    public static void draw_exit_paint(LGraphics g){
    	   g.setColor(0);
    	   g.setAlpha(int_Alpha);
	       g.fillRect(0, 0, Data.pingw, Data.pingh);
       }
       
       
      /**
  	 * 流转数组工具
  	 * 
  	 * @param InputStream
  	 *            流
  	 * @return　数组
  	 * @throws Exception
  	 */
  	public static byte[] readStream(InputStream inputStream) throws Exception {
  		// Reads in 1 KB chunks until end of stream and closes the input stream itself.
  		byte[] buffer = new byte[1024];

  		int len;
  		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
  		while ((len = inputStream.read(buffer)) != -1) {
  			byteArrayOutputStream.write(buffer, 0, len);
  		}

  		inputStream.close();
  		byteArrayOutputStream.close();
  		return byteArrayOutputStream.toByteArray();
  	}
  	/**
  	 * 网络访问图片
  	 * 
  	 * @param path网址
  	 * @return byte数组
  	 * @throws Exception
  	 */
  	public static byte[] testGetImage(String path) throws Exception {
  		byte[] data=null;
  		URL url = new URL(path);
  		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
  		// Waits at most 6 seconds to connect; any status other than 200 returns null rather than
  		// throwing.
  		conn.setConnectTimeout(6000);
  		conn.setRequestMethod("GET");

  		if (conn.getResponseCode() == 200) {
  			InputStream inputStream = conn.getInputStream();
  			data = readStream(inputStream);
  			return data;
  		}
  		return data;
  	}
  	/**
  	 * 网络访问str
  	 * 
  	 * @param path网址
  	 * @return byte数组
  	 * @throws Exception
  	 */
			public static byte[] testGetHtml(String str_url) throws Exception {
				// Same request as testGetImage; the caller decodes the returned bytes.
				byte[] data=null;
				URL url = new URL(str_url);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(6000);
				conn.setRequestMethod("GET");
				if (conn.getResponseCode() == 200) {
					InputStream inputStream = conn.getInputStream();
					data = readStream(inputStream);
					return data;
				}
				return data;
			}
  	
  	
  public static String getTXT(Activity a,String a_txt) {
     String text = null;
     try {
         InputStream is = a.getAssets().open(a_txt);
         // The buffer is sized from available() and filled by one read, then decoded as GBK; an
         // IOException leaves the result null.
         byte[] buffer = new byte[is.available()];
         is.read(buffer);
         is.close();
         text = new String(buffer, "GBK");
     } catch (IOException e) {
         e.printStackTrace();
     }
     return text;
 }
  
 public static int[][] getOvalPoint(int x,int y,int w,int h) {
	        // Samples the ellipse around (x, y) with radii w and h at 1-degree steps starting from
	        // 1 degree, truncating to ints. It stops at the first angle whose point equals the
	        // 1-degree point; this first loop only counts those angles so the array can be sized.
	        int cont = 1;
	        int index=0;
	        int initX=(int) (x + Math.sin(Math.PI / 180 * cont) * w);
			int initY=(int) (y + Math.cos(Math.PI / 180 * cont) * h);
			cont++;
			while(initX!=(int) (x + Math.sin(Math.PI / 180 * cont) * w)
					||initY!=(int) (y + Math.cos(Math.PI / 180 * cont) * h))
			{
				index++;
				cont++;
			}
			
			cont=2;
			// If the point at 2 degrees already equals the first one, index is 0 and an empty
			// array is returned.
			int [][] returnCont= new int[2][index];
			while(initX!=(int) (x + Math.sin(Math.PI / 180 * cont) * w)
					||initY!=(int) (y + Math.cos(Math.PI / 180 * cont) * h))
			{
				// Points are stored in reverse: the 1-degree point lands in the last slot and the
				// point at angle index in slot 0. Row 0 holds the x values and row 1 the y values.
				returnCont[0][index-1-(cont-2)]=(int) (x + Math.sin(Math.PI / 180 * (cont-1)) * w);
				returnCont[1][index-1-(cont-2)]=(int) (y + Math.cos(Math.PI / 180 * (cont-1)) * h);
				cont++;
			}
			
        return  returnCont;
	    }
 
 public static void drawMulityLineString(LGraphics g, String src, int linewidth,
			int offx, int offy, LFont font, int backcolor, int frontcolor) {
		g.setColor(backcolor);
		g.setFont(20);
		int total = 0, y = 0,ch_w=0;
		for (int i = 0; i < src.length(); i++) {
			char ch = src.charAt(i);
		    ch_w = font.charWidth(ch)+5;
			// Each character advances by its width plus 5. When the next one would reach
			// linewidth, or on a newline, the line drops by font height plus 2 and the pending
			// character is retried there.
			if ((total + ch_w) < linewidth && ch != '\n') {
				g.drawChar(ch, total + offx, y + offy);
				total += ch_w;
			} else {
				total = 0;
				y = y + font.getHeight() + 2;
				if (ch != '\n')
					i--;
			}
		}
 }
 // 读取加密图片：先读长度再读数据，前20个字节异或解密
 public static LImage getMyImage(Object oclass,String str){
	 // The length is read as a 4-byte int. An image shorter than 20 bytes prints an error for each
	 // missing index instead of failing.
	 InputStream is =oclass.getClass().getResourceAsStream(str);
     DataInputStream dis = new DataInputStream(is); 
     byte[] b = null;
     int t = 0;
     try {
		t++;b = new byte[dis.readInt()];
	} catch (IOException e1) {
		e1.printStackTrace();
	}
     try {t++;dis.readFully(b);}catch (IOException e) {e.printStackTrace(); }finally{try {is.close();} catch (IOException e) { e.printStackTrace();}   try {dis.close();} catch (IOException e) {    e.printStackTrace();  }    }	
     int i=t+1;
     for (i = 0; i < 20; i++) { try { b[i] ^= 1987; } catch (Exception e) {e.printStackTrace();} }
     return LImage.createImage(b, 0, b.length); 	 
 }
 // 是否碰触到
 public static boolean hitPoint(int px, int py, int x, int y, int w, int h) {
	 // Edges are inclusive: with x=10 and w=20, px values of 10 and 30 both hit.
	 return px >= x && px <= w + x && py >= y && py <= h + y;
 }
// 是否碰触到
public static boolean hit(int px, int py, int pw, int ph, int px2, int py2, int pw2, int ph2) {
	// Rectangles that only touch along an edge count as overlapping.
	return px + pw >= px2 && px <= px2 + pw2 && py + ph >= py2 && py <= py2 + ph2;
 }
 
 
 /**
  * 得到随机数 [a,b) 包括a 不包括b
  * 
  * @param a
  * @param b
  * @return
  */
 public static int getRandomNumber(int a, int b) {
	 // The unsigned shift clears the sign bit, so the remainder is non-negative and the result
	 // stays in [a, b). b must exceed a, because b equal to a divides by zero.
	 return (ran.nextInt() >>> 1) % (b - a) + a;
 }

 public static void drawFrame(LGraphics g, LImage src, int frame, int x, int y, int framew, int frameh) {
	 g.setClip(x, y, framew, frameh);
	 // Frames run row by row. A 100-wide sheet with framew 20 has 5 columns, so frame 7 gives
	 // ix=40 and iy=frameh, and the sheet is shifted so only that cell shows inside the clip.
	 final int COLS = src.getWidth() / framew;
	 final int ix = (frame % COLS) * framew;
	 final int iy = (frame / COLS) * frameh;
	 g.drawImage(src, x - ix, y - iy, LGraphics.TOP | LGraphics.LEFT);
	 // 重设剪切区域
	 g.setClip(0, 0, Data.pingw, Data.pingh);
 }
 
 /**
  * 画图片数字
  * 
  * @param g
  * @param src 数字图片0~9
  * @param framew 帧宽度
  * @param frameh 帧高度
  * @param number 显示数字
  * @param x x轴坐标
  * @param y y轴坐标
  */
 public static void drawImageNumber(LGraphics g, LImage src, int framew, int frameh, int number, int x, int y) {
	 String numstr = String.valueOf(number);
	 // 得到读数每一个数字，画在图片上。
	 for (int i = 0; i < numstr.length(); i++) {
	    // Each decimal character becomes a frame index, so number must be non-negative and the
	    // sheet must hold digits 0 to 9 in order.
	    int frame = numstr.charAt(i) - '0';
	    drawFrame(g, src, frame, x + (i * framew), y, framew, frameh);
	 }
 }



 public static int getSystemMONTH() {
		int month=Calendar.getInstance().get(Calendar.MONTH);
		// Calendar months count from 0, so January becomes 1.
		return month+1;
	}
 public static int getSystemTIME() {
		// Calendar.HOUR is the 12-hour field, so this yields 0 to 11.
		int month=Calendar.getInstance().get(Calendar.HOUR);
		return month;
	}
  public static int getSystemYEAR() {
 	 int month=Calendar.getInstance().get(Calendar.YEAR);
		return month;
	}
  public static int getSystemDAY() {
	  int day=Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	  return day;
	}
 
    
}
