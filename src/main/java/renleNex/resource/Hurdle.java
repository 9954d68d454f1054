/*
 * Builds a hurdle sprite when constructed and places it off screen to the right, near the bottom.
 * The constructor loads the image before setting the position, because the position needs the
 * sprite height. HurdleX and HurdleY are public, and drawHurdle applies them on each paint.
 */
package renleNex.resource;

import renleNex.LoadingCanvas;
import renleNex.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Hurdle {

    private Image hurdl_img;
    public Sprite hrdl_spt;
    private MyGameCanvas mgc;
    public int HurdleX, HurdleY;

    public Hurdle(MyGameCanvas mgc) {
        this.mgc = mgc;
        loadImg();
        setPositon();
    }

    public void setPositon() {
        // 500 pixels past the right edge, so the hurdle starts out of view.
        HurdleX = mgc.ScreenW + 500;
        // Raises the top by the sprite height plus 65 pixels: on a 320-high screen with a 32-pixel
        // sprite, 320-50-32-15 = 223.
        HurdleY = mgc.ScreenH - 50 - hrdl_spt.getHeight() - 15;
    }

    public void loadImg() {
        try {
            hurdl_img = LoadingCanvas.scaleImage(Image.createImage("/res/hurdle.png"), (int) (mgc.ScreenW * 0.140625), (int) (mgc.ScreenH * 0.1));
        } catch (Exception e) {
            System.out.println("Exception while loading bullet:  " + e);
        }
        hrdl_spt = new Sprite(hurdl_img, hurdl_img.getWidth(), hurdl_img.getHeight());

    }

    public void drawHurdle(Graphics g) {
        hrdl_spt.setPosition(HurdleX, HurdleY);
        hrdl_spt.paint(g);

    }
}
