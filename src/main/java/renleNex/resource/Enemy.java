/*
 * Holds an enemy sprite cut from one sheet of 5 columns by 3 rows, plus shared frame index tables
 * for its running, shooting and dying animations. loadImage must run before createSprite, because
 * createSprite splits the scaled sheet into frames.
 */
package renleNex.resource;

import renleNex.LoadingCanvas;
import renleNex.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Enemy {

    private Image eny_img;
    private Sprite eny_Sprite;
    private MyGameCanvas mycanvas;
    private int screenW, screenH,y;
    /**
     * Frame numbers run row by row across the 5-column sheet: 0-4 fill the first row, 5-7 start
     * the second, and 8-14 are the rest.
     */
    public static int[] enyRun = new int[]{0, 1, 2, 3, 4};
    public static int[] enyShoot = new int[]{5, 6, 7};
    public static int[] enyDead = new int[]{8, 9, 10, 11, 12, 13, 14};

    public Enemy(MyGameCanvas mycanvas) {
        this.mycanvas = mycanvas;
    }

    public Enemy(MyGameCanvas mycanvas,int y) {
        this.mycanvas = mycanvas;
        this.y=y;
    }

    public void loadImage() {
        try {
            screenW = mycanvas.getWidth();
            screenH = mycanvas.getHeight();
            // Each frame size is truncated before it is multiplied, so the sheet divides evenly.
            // On 240x320: (int)37.5 = 37 gives 185 wide, and (int)66.67 = 66 gives 198 high.
            eny_img = LoadingCanvas.scaleImage(Image.createImage("/res/enem.png"), 5 * (int) (screenW * 0.15625), 3 * (int) (screenH * 0.20833333333333337));

        } catch (Exception e) {
            System.out.println("exception while loading enemy: " + e);
        }
    }

    public void createSprite() {
        // A frame is a fifth of the width and a third of the height, matching the 5x3 layout.
        eny_Sprite = new Sprite(eny_img, eny_img.getWidth() / 5, eny_img.getHeight() / 3);
    }

    public Sprite getSpriteEny() {
        return eny_Sprite;
    }

    public void drawSpriteEny(Graphics g) {
        eny_Sprite.paint(g);
    }
}
