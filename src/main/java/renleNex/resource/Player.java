/*
 * Loads two player sheets scaled to the screen and exposes them as static sprites shared by all
 * instances. One is an 8-frame, single-row sheet for moving and jumping. The other is a 5x2 sheet
 * for shooting and dying. loadImg must run before createSprite. setPosition keeps both sprites at
 * the same spot, while move and drawPlayer act only on the first sprite.
 */
package renleNex.resource;

import renleNex.LoadingCanvas;
import renleNex.MyGameCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Player {

    private MyGameCanvas canvas;
    private Image img_player, imgshoot;
    /**
     * Static, so each createSprite call replaces the sprites that every caller sees.
     */
    public static Sprite plyer_spt;
    public static Sprite plyer_spt1;
    private int screenW, screenH;
    /**
     * fram and framJump index the 8-frame sheet, and frame 7 is its last.
     */
    public static int[] fram = new int[]{0, 1, 2, 3, 4, 5, 6}; //move
    public static int[] framJump = new int[]{7}; //jump
    /**
     * frmshoot uses the first row of the 5x2 sheet, and ply_ded uses the second.
     */
    public static int[] frmshoot = new int[]{0, 1, 2, 3,4}; //shoot
    public static int[] ply_ded = new int[]{5, 6, 7, 8, 9};//dead/hurdle

    public Player(MyGameCanvas canvas) {
        this.canvas = canvas;
    }

    public void loadImg() {
        try {
            screenW = canvas.getWidth();
            screenH = canvas.getHeight();
            // Both sheets share one frame size: on 240x320, (int)49.8 = 49 wide and (int)73.07 =
            // 73 high. That gives a 245x146 shooting sheet and a 392x73 running sheet.
            imgshoot = LoadingCanvas.scaleImage(Image.createImage("/res/sprite_1ply.png"), 5 * (int) (screenW * 0.2075), 2 * (int) (screenH * 0.22833333333333336));
            img_player = LoadingCanvas.scaleImage(Image.createImage("/res/sprite.png"), 8 * (int) (screenW * 0.2075), (int) (screenH * 0.22833333333333336));

        } catch (IOException ex) {
            // Only IOException is caught, and a failed load leaves the images null.
            ex.printStackTrace();
        }
    }

    public void createSprite() {
        plyer_spt = new Sprite(img_player, img_player.getWidth() / 8, img_player.getHeight());
        plyer_spt1 = new Sprite(imgshoot, imgshoot.getWidth() / 5, imgshoot.getHeight() / 2);
    }

    public Sprite getSprite() {
        return plyer_spt;
    }

    public void setPosition(int x, int y) {
        plyer_spt.setPosition(x, y);
        plyer_spt1.setPosition(x, y);
    }

    public void move(int x, int y) {
        plyer_spt.move(x, y);
    }

    public void drawPlayer(Graphics g) {
        plyer_spt.paint(g);
    }
}
