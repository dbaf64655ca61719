/*
 * Loads the digit-font image once on demand; getinit must run before image_myfont is used.
 */
package com.ss.zhaocha.huoyingrenzhe.tool;

import org.loon.framework.android.game.core.graphics.LImage;

public class MyImages {
       public static LImage image_myfont;//字体数字
       
       public static void getinit(){
    	   if(image_myfont==null){image_myfont=LImage.createImage("/assets/myfont.png");}
       }
}
