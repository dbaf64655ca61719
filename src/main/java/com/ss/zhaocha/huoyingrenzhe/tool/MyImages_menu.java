/*
 * Caches the menu, shop and music-toggle images in static fields that any screen can read. getinit
 * loads them from assets in groups, and each group is guarded by a null check on just one of its
 * fields. A whole group therefore loads together the first time and is skipped afterwards. Calling
 * it again is cheap, and it has to run before any of these fields are drawn.
 */
package com.ss.zhaocha.huoyingrenzhe.tool;

import org.loon.framework.android.game.core.graphics.LImage;

public class MyImages_menu {
       public static LImage bg,back,rightup,xing0,xing1;
       public static LImage qiu1,qiu2,suo,ban,muban;
       public static LImage numbers_36;
       public static LImage buttonshop,buttonshop1;
       public static LImage myshop;//商店里的商品图片
       public static LImage image_musicopen,image_open,image_close;//开关音乐
       
       public static LImage gogamebutton1,gogamebutton2,musicbutton,musicclose1,musicopen1;

       
       public static void getinit(){
    	   //---------------商店物品-----------------------------------------------------------------
    	   if(myshop==null){myshop=LImage.createImage("/assets/menu/myshop.png");}
    	   //----------------商店背景木板----------------------------------------------------------------
    	   if(muban==null){muban=LImage.createImage("/assets/menu/muban.png");
    	                   buttonshop=LImage.createImage("/assets/menu/buttonshop.png");
    	                   buttonshop1=LImage.createImage("/assets/menu/buttonshop1.png");
    	   }
    	   // numbers_36 guards this group: rightup, qiu1, qiu2 and suo load only when it is null.
    	   if(numbers_36==null){numbers_36=LImage.createImage("/assets/menu/numbers_36.png");
    	                        rightup=LImage.createImage("/assets/menu/rightup.png");
    	                        qiu1=LImage.createImage("/assets/menu/qiu1.png");
    	                        qiu2=LImage.createImage("/assets/menu/qiu2.png");
    	                        suo=LImage.createImage("/assets/menu/suo.png");
    	   
    	   }
    	   
    	   if(bg==null){bg=LImage.createImage("/assets/menu/bg.jpg");
    	                back=LImage.createImage("/assets/menu/back.png");
    	                ban=LImage.createImage("/assets/menu/ban.png");
    	                xing0=LImage.createImage("/assets/menu/xing0.png");
	                    xing1=LImage.createImage("/assets/menu/xing1.png");
    	   }
    	   // These three toggle images come from the music folder rather than the menu folder.
    	   if(image_musicopen==null){image_musicopen=LImage.createImage("/assets/music/musicopen.png");
    	                             image_close=LImage.createImage("/assets/music/close.png");
    	                             image_open=LImage.createImage("/assets/music/open.png");
    	   }
    	   // gogamebutton1 gates the remaining four button images.
    	   if(gogamebutton1==null){
    		   gogamebutton1=LImage.createImage("/assets/menu/gogamebutton1.png");
    		   gogamebutton2=LImage.createImage("/assets/menu/gogamebutton2.png");
               musicbutton=LImage.createImage("/assets/menu/musicbutton.png");
               musicclose1=LImage.createImage("/assets/menu/musicclose1.png");
               musicopen1=LImage.createImage("/assets/menu/musicopen1.png");
           }
    	   
    	   
       }
}
