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
        try {
            RecordStore.deleteRecordStore("RateMe");
        } catch (RecordStoreNotFoundException e) {
        }
    }

    static void promptAtGameOver(MyGameCanvas game) throws Exception {
        waitForDeath(game);
        waitFor("the prompt", () -> current() instanceof Alert, 3);
        Alert prompt = (Alert) current();
        assertEquals("Rate this game", prompt.getTitle());
        assertEquals("Enjoying the game? Please take a moment to rate it in the store.", prompt.getString());
    }

    static void backToTheGameAndItsScoreScreen(final MyGameCanvas game) throws Exception {
        waitFor("the game", () -> current() == game, 3);
        waitFor("the score screen", () -> game.gameExitB, 10);
    }

    @Test
    public void laterGoesBackToTheGameAndAsksAgainAtNextGameOver() throws Exception {
        MyGameCanvas game = newGame();
        promptAtGameOver(game);
        answerRateMe("Later");
        backToTheGameAndItsScoreScreen(game);

        promptAtGameOver(newGame());
        answerRateMe("Later");
    }

    @Test
    public void cancelGoesBackToTheGameAndIsNotAskedAgain() throws Exception {
        MyGameCanvas game = newGame();
        promptAtGameOver(game);
        answerRateMe("No, thanks");
        backToTheGameAndItsScoreScreen(game);

        final MyGameCanvas next = newGame();
        waitFor("the next score screen", () -> {
            assertTrue("no prompt", !(current() instanceof Alert));
            return next.gameExitB;
        }, 60);
    }
}
