package renleNex;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A full-screen ad, shown on the way back to the menu; a key or a touch closes
 * it to the menu. There is no ad network: the ad is a placeholder picture
 * shipped with the game (/res/ads/fullscreen.png).
 */
public class FullScreenAd extends Canvas {

    private Midlet midlet;
    private Image adImage;

    public FullScreenAd(Midlet midlet) throws IOException {
        this.midlet = midlet;
        setFullScreenMode(true);
        adImage = LoadingCanvas.scaleImage(Image.createImage("/res/ads/fullscreen.png"), getWidth(), getHeight());
    }

    protected void paint(Graphics g) {
        g.drawImage(adImage, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    protected void keyPressed(int keyCode) {
        midlet.StartMenuScreen();
    }

    protected void pointerPressed(int x, int y) {
        midlet.StartMenuScreen();
    }
}
