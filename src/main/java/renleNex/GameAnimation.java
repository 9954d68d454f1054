package renleNex;

import java.util.TimerTask;

/**
 * Drives the game's frames: scrolls the background, steps the player's
 * running frames and repaints the canvas.
 */
public class GameAnimation extends TimerTask {

    private MyGameCanvas canvas;

    public GameAnimation(MyGameCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        canvas.keyControl();
        canvas.repaint();
    }
}
