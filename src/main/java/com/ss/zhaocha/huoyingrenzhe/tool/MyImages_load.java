/*
 * Loads the loading-screen images into static fields on demand. getLoading creates only the images
 * whose field is still null, so repeated calls reuse what is already loaded, and it must run
 * before these fields are drawn.
 */
package com.ss.zhaocha.huoyingrenzhe.tool;

import org.loon.framework.android.game.core.graphics.LImage;

//读取加载界面所需的图片
public class MyImages_load {
	public static LImage image_loadingbk;//加载界面背景
    public static LImage image_loadingfont;//加载界面字体
    public static LImage image_loadingk;//加载白色进度条
    public static LImage image_loadinglan;//加载蓝色进度条
       
    public static void getLoading(){
    	if(image_loadingbk==null){image_loadingbk=LImage.createImage("/assets/loading/loadingbk.jpg");}
    	if(image_loadingfont==null){image_loadingfont=LImage.createImage("/assets/loading/loadingfont.png");}
    	if(image_loadingk==null){image_loadingk=LImage.createImage("/assets/loading/loadingk.png");}
    	if(image_loadinglan==null){image_loadinglan=LImage.createImage("/assets/loading/loadinglan.png");}
    }
}
