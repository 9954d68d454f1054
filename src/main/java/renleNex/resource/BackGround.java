/*
 * Scrolls a background image sideways by drawing it at two x positions that both move left and
 * take turns jumping ahead of each other. loadImg must run first, since repeat and draw use the
 * screen size and image it sets; then each frame calls repeat to advance and draw to paint.
 */
package renleNex.resource;

import renleNex.LoadingCanvas;
import renleNex.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BackGround {

    private MyGameCanvas canvas;
    private int screenW, screenH;
    private Image backImg1, backImg2;
 private int BG_Y, BG_TempY = 0, BG_X, BG_TempX = 320, temp = 0, temp2;
   public BackGround(MyGameCanvas canvas) {
        System.out.println("background");
        this.canvas = canvas;
    }

    /**
     * Moves both copies 10 pixels left; a copy fully off screen is placed just after the other, so
     * with a 240-wide screen and image, BG_X going from 0 to -240 lands at 0 + 240 = 240.
     */
    public void repeat() {
        BG_X -= 10;
        BG_TempX -= 10;
        if (BG_X <= -screenW) {
            BG_X = BG_TempX + backImg1.getWidth();
        }
        if (BG_TempX <= -screenW) {
            BG_TempX = BG_X + backImg1.getWidth();
        }
        
    }

    public void loadImg() {
        screenW = canvas.getWidth();
        // Starts the second copy at the right edge of the screen so it follows the first.
        BG_TempX = screenW;
        screenH = canvas.getHeight();
        try {
            backImg1 = LoadingCanvas.scaleImage(Image.createImage("/res/BG.png"),screenW, screenH);
            temp = screenW - backImg1.getWidth();

        } catch (Exception e) {
            System.out.println("background");
        }
    }

    public void draw(Graphics g) {
        
        
        
        try {
            
            g.drawImage(backImg1, BG_X, BG_Y, 0);
            g.drawImage(backImg1, BG_TempX, BG_TempY, 0);
        } catch (Exception e) {
            System.out.println("Exception while loading BackGround:  " + e);
        }
    }
}
