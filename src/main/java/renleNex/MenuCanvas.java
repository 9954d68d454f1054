/*
 * Draws the main menu on a full-screen canvas: a dark background, top and bottom banners scaled to
 * the screen width and 35 pixels high, and two items centred around the middle. Keys move a
 * wrapping selection and fire acts on it, while a touch on an item's row selects and acts at once.
 * The first item asks the midlet to start a game and the other to exit. The banners are static
 * fields, so building another menu replaces them everywhere.
 */
package renleNex;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The main menu: Play and Exit, between the two ad banners.
 */
public class MenuCanvas extends Canvas {

    // ad banners, full width: top and bottom, and the pages they open
    public static Image addImg, addImg1;
    public static String addURL = "http://localhost/ads/top";
    public static String addURL1 = "http://localhost/ads/bottom";

    private static final String[] items = {"Play", "Exit"};
    private static final int ITEM_HEIGHT = 40;
    private Midlet midlet;
    private int selected = 0;

    public MenuCanvas(Midlet midlet) throws IOException {
        this.midlet = midlet;
        setFullScreenMode(true);
        addImg = LoadingCanvas.scaleImage(Image.createImage("/res/ads/top.png"), getWidth(), 35);
        addImg1 = LoadingCanvas.scaleImage(Image.createImage("/res/ads/bottom.png"), getWidth(), 35);
    }

    /**
     * Rows are ITEM_HEIGHT tall and item 0 starts one row above the centre: on a 240-pixel-high
     * screen, item 0 spans 80 to 119 and item 1 spans 120 to 159.
     */
    private int itemY(int item) {
        return getHeight() / 2 - ITEM_HEIGHT + item * ITEM_HEIGHT;
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(addImg, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(addImg1, 0, getHeight() - addImg1.getHeight(), Graphics.TOP | Graphics.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
        for (int i = 0; i < items.length; i++) {
            g.setColor(i == selected ? 0xffff00 : 0xffffff);
            // Text is placed a quarter row (10 pixels) below its row's top, so the highlight
            // colour alone marks the selection.
            g.drawString(items[i], getWidth() / 2, itemY(i) + ITEM_HEIGHT / 4, Graphics.HCENTER | Graphics.TOP);
        }
    }

    private void select() {
        if (selected == 0) {
            midlet.StartGameScreen();
        } else {
            midlet.exit();
        }
    }

    protected void keyPressed(int keyCode) {
        switch (getGameAction(keyCode)) {
            case UP:
                // Adding length - 1 before the modulo keeps the index non-negative, so from 0 it
                // wraps to 1.
                selected = (selected + items.length - 1) % items.length;
                break;
            case DOWN:
                selected = (selected + 1) % items.length;
                break;
            case FIRE:
                select();
                break;
            default:
                break;
        }
        repaint();
    }

    protected void pointerPressed(int x, int y) {
        for (int i = 0; i < items.length; i++) {
            // Touches outside every row select nothing and only repaint.
            if (y >= itemY(i) && y < itemY(i) + ITEM_HEIGHT) {
                selected = i;
                select();
            }
        }
        repaint();
    }
}
