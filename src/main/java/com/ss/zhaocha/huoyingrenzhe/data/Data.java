package com.ss.zhaocha.huoyingrenzhe.data;

public interface Data {
	
	/** 定义游戏内常量  */
	int B           = 8	;
	int C            = 1	;
	
	/** 定义游戏常量  */
	int A 	 = 2012	;
	int backColor        = 0 	;
	boolean WH_			 = true	;
	/**
	 * The logical screen size that MySuperGameCanvas's no-argument constructor passes and the
	 * screens draw in.
	 */
	int pingw            = 800  ;
	int pingh            = 480  ;
	
	/** 定义屏幕刷新率  */
	int FPS = 20;
	
	/** 定义文件后缀  */
	String str_png = ".png";
	String str_jpg = ".jpg";
	
	String STR_JF	=	"jf";
	String STR_AD	=	"ad";
	String STR_XING	=	"xing";
	String STR_JH	=	"jihuo";
	String STR_GUANKA	=	"guanka";
	String STR_TISHI	=	"tishi";
}
