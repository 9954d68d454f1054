/*
 * Wraps one bullet sprite for the game canvas. Callers must call loadImg first, which reads the
 * canvas size and scales the bullet image. Then they call createSprite, which builds a one-frame
 * sprite from that image. move, setVisible, drawBullet and getSprite all act on that sprite, so
 * they need createSprite to have run.
 */
package renleNex.resource;

import renleNex.LoadingCanvas;
import renleNex.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Bullet {

    private Image bullet_img;
    private Sprite bulet_spt;
    private MyGameCanvas mgc;
    private int screenW, screenH, bulletX;

    public Bullet(MyGameCanvas mgc, int bulletX) {
        this.mgc = mgc;
        this.bulletX = bulletX;
    }

    public Bullet(MyGameCanvas mgc) {
        this.mgc = mgc;
       
    }

    public void loadImg() {
        screenW = mgc.getWidth();
        screenH = mgc.getHeight();

        try {
            // Size is a fixed share of the screen: on a 240x320 screen, 240*0.0625 = 15 wide and
            // 320*0.0208333 = 6.67, truncated to 6 high.
            bullet_img = LoadingCanvas.scaleImage(Image.createImage("/res/bullet.png"),(int) (screenW * 0.0625),(int) (screenH * 0.02083333333333333 ));
        } catch (Exception e) {
            System.out.println("Exception while loading bullet:  " + e);
        }
    }

    public void createSprite() {
        // If loadImg caught an exception, bullet_img is still null and this line throws.
        bulet_spt = new Sprite(bullet_img, bullet_img.getWidth(), bullet_img.getHeight());
    }

    public Sprite getSprite() {
        return bulet_spt;
    }

    public void move(int x, int y) {
        bulet_spt.move(x, y);
    }

    public void setVisible(boolean value) {
        bulet_spt.setVisible(value);
    }

    public void drawBullet(Graphics g) {
        bulet_spt.paint(g);
    }

}
