/*
 * Plays a game to its end, jumping each near hurdle and shooting every frame, then checks the
 * score and that the score screen paints without throwing.
 */
package renleNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class AllEnemiesDownTest extends EmulatorTest {

    @Test
    public void theLastEnemyDownEndsTheGame() throws Exception {
        final MyGameCanvas game = newGame();
        waitFor("the score screen", () -> {
            // Jumps only while the hurdle's x is in 1..60; the loop stops at the score screen or a
            // game over.
            if (game.hurdleSpriteX > 0 && game.hurdleSpriteX <= 60) {
                tap(300, 180);   // jump the hurdle
            }
            tap(20, 180);        // and keep shooting
            frames(1);
            return game.gameExitB || game.gameoverB;
        }, 200);
        assertEquals(1000, MyGameCanvas.score);
        waitFor("the score screen", () -> game.gameExitB, 10);
        // Arrays let the lambda pass results back, as it can capture only final locals.
        final Throwable[] fault = {null};
        final boolean[] painted = {false};
        display.callSerially(() -> {   // on the thread that paints the game
            try {
                game.paint(Image.createImage(320, 240).getGraphics());
            } catch (Throwable e) {
                fault[0] = e;
            }
            painted[0] = true;
        });
        waitFor("a frame of the score screen", () -> painted[0], 5);
        assertNull("painting the score screen", fault[0]);
    }
}
