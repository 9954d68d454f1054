package renleNex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AllEnemiesDownTest extends EmulatorTest {

    @Test
    public void theLastEnemyDownEndsTheGame() throws Exception {
        final MyGameCanvas game = newGame();
        waitFor("the score screen", () -> {
            if (game.z > 0 && game.z <= 60) {
                tap(300, 180);   // jump the hurdle
            }
            tap(20, 180);        // and keep shooting
            frames(1);
            return game.gameExitB || game.gameoverB;
        }, 200);
        assertEquals(1000, MyGameCanvas.score);
        waitFor("the score screen", () -> game.gameExitB, 10);
    }
}
