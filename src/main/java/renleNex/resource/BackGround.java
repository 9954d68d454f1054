package renleNex.resource;

import renleNex.LoadingCanvas;
import renleNex.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BackGround {

    private MyGameCanvas canvas;
    private int screenW, screenH;
    private Image backImg1, backImg2;
 private int BG_X, BG_TempX = 0, BG_Y, BG_TempY = 320, temp = 0, temp2;
   public BackGround(MyGameCanvas canvas) {
        System.out.println("background");
        this.canvas = canvas;
    }

    public void repeat() {
        BG_Y -= 10;
        BG_TempY -= 10;
        if (BG_Y <= -screenW) {
            BG_Y = BG_TempY + backImg1.getWidth();
        }
        if (BG_TempY <= -screenW) {
            BG_TempY = BG_Y + backImg1.getWidth();
        }
        
    }

    public void loadImg() {
        screenW = canvas.getWidth();
        BG_TempY = screenW;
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
            
            g.drawImage(backImg1, BG_Y, BG_X, 0);
            g.drawImage(backImg1, BG_TempY, BG_TempX, 0);
        } catch (Exception e) {
            System.out.println("Exception while loading BackGround:  " + e);
        }
    }
}
