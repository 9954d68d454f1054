/*
 * Checks the rate-me prompt shown at game over: its texts, that Later asks again at the next game
 * over, and that No, thanks keeps it away at the next.
 */
package renleNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

import org.junit.Before;
import org.junit.Test;

public class RateMeTest extends EmulatorTest {

    @Before
    public void neverAnswered() throws Exception {
        // Deleting the RateMe store makes every test start as if never answered; a missing store
        // is already that state, so its exception is ignored.
        try {
            RecordStore.deleteRecordStore("RateMe");
        } catch (RecordStoreNotFoundException e) {
        }
    }

    /** At the game's game over, sees the prompt, answers it and goes back to the game's score screen. */
    static void answerPromptAtGameOver(final MyGameCanvas game, String label) throws Exception {
        waitForDeath(game);
        // The prompt must follow the death within 3 seconds.
        waitFor("the prompt", () -> current() instanceof Alert, 3);
        Alert prompt = (Alert) current();
        assertEquals("Rate this game", prompt.getTitle());
        assertEquals("Enjoying the game? Please take a moment to rate it in the store.", prompt.getString());
        answerRateMe(game, label);
        waitFor("the score screen", () -> game.gameExitB, 10);
    }

    @Test
    public void laterGoesBackToTheGameAndAsksAgainAtNextGameOver() throws Exception {
        answerPromptAtGameOver(newGame(), "Later");
        answerPromptAtGameOver(newGame(), "Later");
    }

    @Test
    public void cancelGoesBackToTheGameAndIsNotAskedAgain() throws Exception {
        answerPromptAtGameOver(newGame(), "No, thanks");

        final MyGameCanvas next = newGame();
        waitFor("the next score screen", () -> {
            // Fails at once if any prompt shows before this game's score screen, polled for up to
            // 60 seconds.
            assertTrue("no prompt", !(current() instanceof Alert));
            return next.gameExitB;
        }, 60);
    }
}
