/*
 * Abstract screen base that runs a fixed-rate loop thread and rescales touch input. Each pass of
 * run calls logic unless paused, always calls repaint, then sleeps out the frame budget, so
 * subclasses supply logic and paint but never handle timing. Touch positions are scaled from view
 * pixels to the pingw by pingh logical space before reaching the abstract get*Mouse handlers. The
 * second-pointer handlers fire only when MainActivity.bol_point2 is set, and they take
 * MainActivity.point2_x and point2_y. bol_main and bol_pause are volatile, so changes made through
 * setMainThread and setPause from another thread reach the loop.
 */
package com.ss.zhaocha.huoyingrenzhe;

import com.ss.zhaocha.huoyingrenzhe.data.Data;
import com.ss.zhaocha.huoyingrenzhe.data.GameData;
import com.ss.zhaocha.huoyingrenzhe.tool.MyImages_load;

import org.loon.framework.android.game.core.graphics.CanvasScreen;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public abstract class MySuperGameCanvas extends CanvasScreen implements Runnable{
	 /**
	  * run checks this at the top of every pass, so setting it false ends the loop after the
	  * current frame.
	  */
	 private volatile boolean bol_main = true;
	 private volatile boolean bol_pause = false;
	 private int FPSc ;
	 public int pingw ;
	 public int pingh ;
	 private int time_finish = 0;
	 
	 /**
	  * The frame budget is 1000 / FPS ms, so 20 FPS gives 50 ms, and an FPS of 0 throws
	  * ArithmeticException. The loop thread is started by reStartRun once the subclass is built.
	  */
	 public MySuperGameCanvas(int FPS, int pw, int ph){
		 this.FPSc = 1000 / FPS ;
		 this.pingw = pw;
		 this.pingh = ph;
	 }
	 
	 public MySuperGameCanvas(){
		 this(Data.FPS, Data.pingw, Data.pingh);
		 MyImages_load.getLoading();
	 }

	 public void drawBackground( LGraphics g ){
		 g.setColor(0);
	     g.fillRect(0,0,this.pingw,this.pingh);
	 }

	 public void keyPressed(int keyCode) {
	
	 }

	 public void keyReleased(int keyCode) {

	 }

	 /**
	  * Truncates the view coordinate to int before scaling, then multiplies by pingw over the view
	  * width; with pingw 800 and a 400-pixel-wide view, x 123.7 becomes 123 × 2.0 = 246.
	  */
	 private int getMouseX( double viewPos ){
	       return (int) ((int)viewPos * (pingw / (float)this.getWidth()));
	 }

	 private int getMouseY( double viewPos ){
	        return (int) ((int)viewPos * (pingh / (float)this.getHeight()));
	 }

	 public void pointerMove(double x, double y) {
		
		 getMoveMouse(getMouseX(x), getMouseY(y)) ;

		 if ( MainActivity.bol_point2 ) {
				getMoveMouse2(getMouseX(MainActivity.point2_x), getMouseY(MainActivity.point2_y)) ;
		 }
	 }

	 public void pointerPressed(double x, double y) {
		 
		 getDownMouse(getMouseX(x), getMouseY(y)) ;
		 
		 if ( MainActivity.bol_point2 ) {
			getDownMouse2(getMouseX(MainActivity.point2_x), getMouseY(MainActivity.point2_y)) ;
		 }
	 }

	 public void pointerReleased(double x, double y) {

		 getUpMouse(getMouseX(x), getMouseY(y)) ;
		 if ( MainActivity.bol_point2 ) {
			 getUpMouse2(getMouseX(MainActivity.point2_x), getMouseY(MainActivity.point2_y)) ;
		 }
	 }

	 abstract public void getMoveMouse( int x,int y ) ;
	 
	 abstract public void getDownMouse( int x,int y ) ;
	 
	 abstract public void getUpMouse( int x,int y ) ;
	 
	 abstract public void getMoveMouse2( int x2,int y2 ) ;
	 
	 abstract public void getDownMouse2( int x2,int y2 ) ;
	 
	 abstract public void getUpMouse2( int x2,int y2 ) ;
	 
	 abstract public void paint( LGraphics g );

	 abstract public void logic();
	 
	 /**
	  * Starts a loop thread. bol_main must be true first, or the loop exits at once.
	  */
	 public void reStartRun(){
		 Thread t = new Thread(this);
		 t.start();
	 }
	 
	 public void setMainThread( Boolean MainThreadBol ){
		 this.bol_main = MainThreadBol;
	 }
	 
	 public void setPause( Boolean BolPause ){
		 this.bol_pause = BolPause;
	 }

	 public void run() {
		 while(bol_main){
			 long startTime = System.currentTimeMillis();

			// While MainActivity.am.bol_exit is false, counts frames and sets it true on the 21st,
			// about one second at 20 FPS, then restarts the count.
			if(!MainActivity.am.bol_exit){
			  time_finish++;
			  if(time_finish>20){
				  MainActivity.am.bol_exit = true;
				  time_finish = 0;
			  }
			}
			 
			 // Pausing skips only logic; repaint still runs every frame.
			 if (!bol_pause) {
				 logic();
			}
			 
			 repaint();

			 long outTime = System.currentTimeMillis();
			 // Sleeps away the rest of the frame budget and records it. With FPSc 50 and a 12 ms
			 // frame, it sleeps 38 ms and stores 38. An overlong frame sleeps 1 ms and stores 1,
			 // and an interrupt skips the store.
			 if (outTime - startTime <= FPSc) {
				 	try {
				 		Thread.sleep(FPSc - ( outTime - startTime ));
				 		GameData.int_show_fps = FPSc - ( (int)( outTime - startTime ) ) ;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
			 } else {
				 try {
						Thread.sleep(1);
						GameData.int_show_fps = 1 ;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}	
			}
		}
		System.out.println("Thread over");
	}
	

}
