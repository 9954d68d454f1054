/*
 * Plays games to their death, checking that the best score is kept and saved, and that leaving the
 * score screen leads through the ad to the menu and a fresh game.
 */
package renleNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

public class GameOverTest extends EmulatorTest {

    /** Plays on until the score screen, answering a rate-me prompt with later. */
    static void toScoreScreen(final MyGameCanvas game) throws Exception {
        // Read before the death, so the drain can be checked.
        int life = (Integer) field(game, "playerLife");
        waitForDeath(game);
        assertTrue("life bar drained", (Integer) field(game, "playerLife") < life);
        assertTrue("game-over picture", game.gameoverB);
        waitFor("the score screen", () -> {
            // A Later answer returns to the same game, so the loop keeps waiting for its score
            // screen.
            if (current() instanceof Alert) {   // the prompt can show a moment after the death
                answerRateMe(game, "Later");
            }
            return game.gameExitB;
        }, 10);
    }

    @Test
    public void scoreBecomesHighScoreAndALowerOneLeavesIt() throws Exception {
        MyGameCanvas game = newGame();
        shootFirstEnemy(game);
        toScoreScreen(game);
        assertEquals(50, MyGameCanvas.score);
        assertEquals(50, MyGameCanvas.MAXscore);

        // A second game without a kill scores 0 and leaves the high score, and its saved record,
        // at 50.
        toScoreScreen(game = newGame());
        assertEquals(0, MyGameCanvas.score);
        assertEquals(50, MyGameCanvas.MAXscore);
        assertEquals("50", rms_counter.Get("HighScore"));
    }

    @Test
    public void backAfterGameOverShowsTheAdThenAKeyTheMenu() throws Exception {
        MyGameCanvas game = newGame();
        toScoreScreen(game);
        device().keyPressed(-7);
        waitFor("the ad", () -> current() instanceof FullScreenAd, 3);
        device().keyPressed(-5);
        waitFor("the menu", () -> current() instanceof MenuCanvas, 3);
        device().keyPressed(-5);
        // The menu's Play shows the same canvas object again, reset to its instruction screen.
        waitFor("a game", () -> current() == game, 3);
        assertTrue("fresh game", game.gameReadyB && !game.gameExitB && MyGameCanvas.score == 0);
    }
}
