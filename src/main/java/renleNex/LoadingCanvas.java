package renleNex;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The loading screen, shown while the pictures the screens share are loaded.
 */
public class LoadingCanvas extends Canvas {

    public static Image pause;   // two frames side by side: 0 paused, 1 playing
    public static Image back;
    public static Sprite pauseSprite;

    public LoadingCanvas() {
        setFullScreenMode(true);
    }

    public static void loadImages() throws IOException {
        pause = Image.createImage("/res/pause.png");
        back = Image.createImage("/res/back.png");
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(255, 255, 255);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
    }

    /**
     * @return the picture resized to width x height, nearest pixel, keeping transparency
     */
    public static Image scaleImage(Image image, int width, int height) {
        int srcW = image.getWidth();
        int srcH = image.getHeight();
        int[] src = new int[srcW * srcH];
        image.getRGB(src, 0, srcW, 0, 0, srcW, srcH);
        int[] dst = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                dst[y * width + x] = src[(y * srcH / height) * srcW + x * srcW / width];
            }
        }
        return Image.createRGBImage(dst, width, height, true);
    }
}
