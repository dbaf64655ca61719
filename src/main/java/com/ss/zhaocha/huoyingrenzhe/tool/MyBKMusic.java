/*
 * Keeps one shared background track in a static AssetsSound. openMusic creates it, first stopping
 * and releasing any track already held, and sets looping before playing when asked. stop, play and
 * clossBKMusic act on that held track, and clossBKMusic also clears it.
 */
package com.ss.zhaocha.huoyingrenzhe.tool;

import org.loon.framework.android.game.media.sound.AssetsSound;

public class MyBKMusic {
public static Boolean bol_bk_music;
	
	private static AssetsSound sound;
	
	public static void openMusic(String str_bkmusic,Boolean bol_loop){
		if(sound==null)
		{
			sound=new AssetsSound(str_bkmusic);
			if(bol_loop){sound.loop();}
			sound.play(str_bkmusic);
		}else
			{
				sound.stop();
				sound.release();
				sound=new AssetsSound(str_bkmusic);
				if(bol_loop){sound.loop();}
				sound.play(str_bkmusic);
			}
	}
	
	public static void stop(){
		sound.stop();
		
	}
	
	public static void play(){
		sound.loop();
		sound.play();
		}
	
	public static AssetsSound getStatus() {//得到音频状态
		return sound;
	}
	
	public static void clossBKMusic() {

		sound.stop();
		sound.release();
		sound = null;

	}
}
