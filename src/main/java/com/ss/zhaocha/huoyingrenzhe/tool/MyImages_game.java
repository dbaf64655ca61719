/*
 * Loads the in-game images from assets into static fields on demand. getinit fills each group only
 * while its first field is null, so repeated calls load nothing twice. The per-level table is
 * built in a local array and published at the end. Its size comes from GameData.guanka_max and the
 * spot lists in GameData.ZuoBiao.
 */
package com.ss.zhaocha.huoyingrenzhe.tool;

import com.ss.zhaocha.huoyingrenzhe.data.Data;
import com.ss.zhaocha.huoyingrenzhe.data.GameData;

import org.loon.framework.android.game.core.graphics.LImage;

public class MyImages_game {
       public static LImage bkdi,image_bk,defen,xie,fangdajing,lv;
       public static LImage gameover,fontg1,fontg2,fontg3;//结束和评价
       public static LImage guankaxuanze,chongwan,xiayiguan;//胜利后的按钮
       public static LImage f5,j35;//漂浮文字
       /**
        * image[关卡][0] 是关卡的图片, image[关卡][k + 1] 是 GameData.ZuoBiao[关卡] 第k个不同点的图片
        */
       public static LImage[][] image;

       /**
        * 每组图片只读一次
        */
       public static void getinit(){
    	   // bkdi stands for its whole group of six; the other groups are gated the same way by
    	   // gameover and guankaxuanze.
    	   if(bkdi==null){bkdi=LImage.createImage("/assets/game/bkdi"+Data.str_png);
    	                  image_bk=LImage.createImage("/assets/game/image_bk"+Data.str_jpg);
    	                  defen=LImage.createImage("/assets/game/defen"+Data.str_png);
    	                  xie=LImage.createImage("/assets/game/xie"+Data.str_png);
    	                  fangdajing=LImage.createImage("/assets/game/fangdajing"+Data.str_png);
    	                  lv=LImage.createImage("/assets/game/lv"+Data.str_png);
    	   }
    	   if(gameover==null){gameover=LImage.createImage("/assets/game/gameover"+Data.str_png);
    	                      fontg1=LImage.createImage("/assets/game/fontg1"+Data.str_png);
    	                      fontg2=LImage.createImage("/assets/game/fontg2"+Data.str_png);
    	                      fontg3=LImage.createImage("/assets/game/fontg3"+Data.str_png);
    	   }
    	   if(guankaxuanze==null){guankaxuanze=LImage.createImage("/assets/game/guankaxuanze"+Data.str_png);
    	                          chongwan=LImage.createImage("/assets/game/chongwan"+Data.str_png);
    	                          xiayiguan=LImage.createImage("/assets/game/xiayiguan"+Data.str_png);
    	                          f5=LImage.createImage("/assets/game/f5"+Data.str_png);
    	                          j35=LImage.createImage("/assets/game/j35"+Data.str_png);
    	   }
    	   //每关的图片和不同点
    	   if(image==null){
    		   LImage[][] temp=new LImage[GameData.guanka_max][];
    		   for(int i=0;i<temp.length;i++){
    			   // One slot for the picture plus one per spot: a level with 7 spots gets 8, with
    			   // tu at 0 and spot images 0 to 6 at 1 to 7.
    			   temp[i]=new LImage[GameData.ZuoBiao[i].length+1];
    			   temp[i][0]=LImage.createImage("/assets/game/"+i+"/tu"+Data.str_jpg);
    			   for(int k=1;k<temp[i].length;k++){
    				   temp[i][k]=LImage.createImage("/assets/game/"+i+"/"+(k-1)+Data.str_png);
    			   }
    		   }
    		   // Assigned only after every level is loaded, so image is either null or complete,
    		   // and a load that throws leaves it null for the next call.
    		   image=temp;
    	   }
       }
}
