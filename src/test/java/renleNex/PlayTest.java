/*
 * Each test starts a game from the menu and plays it through emulator taps and keys, reading
 * private fields by reflection to check motion, scoring, jumping, pause, music, banners and the
 * way back.
 */
package renleNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Player;

import org.junit.Test;

public class PlayTest extends EmulatorTest {

    @Test
    public void playShowsInstructionsThenTheGameRuns() throws Exception {
        MyGameCanvas game = newGame();

        // Snapshots taken before a 240 ms wait (three 80 ms frames); each must have changed after
        // it.
        Object background = field(game, "bground");
        int backgroundX = (Integer) field(background, "BG_X");
        // The player sprite's class is named in full, since Player here means the media player
        // imported above.
        int playerFrame = renleNex.resource.Player.plyer_spt.getFrame();
        int hurdleX = game.hurdleSpriteX;
        int enemyX = enemy(game).getX();
        frames(3);
        assertTrue("background scrolls", (Integer) field(background, "BG_X") != backgroundX);
        assertTrue("player runs", renleNex.resource.Player.plyer_spt.getFrame() != playerFrame);
        assertTrue("hurdle comes", game.hurdleSpriteX < hurdleX);
        assertTrue("enemy comes", enemy(game).getX() < enemyX);
        final Sprite enemyBullet = (Sprite) field(game, "eny_bul_spt");
        waitFor("an enemy shot", enemyBullet::isVisible, 15);
    }

    @Test
    public void shootButtonKillsAnEnemyForFiftyPoints() throws Exception {
        final MyGameCanvas game = newGame();
        shootFirstEnemy(game);
        assertEquals(50, MyGameCanvas.score);
        assertTrue(!enemy(game).isVisible());
    }

    @Test
    public void jumpButtonJumps() throws Exception {
        newGame();
        // The jump must rise more than 50 pixels above this start, then come back down past the
        // middle line, y above 120 of 240.
        final int y = renleNex.resource.Player.plyer_spt.getY();
        tap(300, 180);
        waitFor("the jump", () -> renleNex.resource.Player.plyer_spt.getY() < y - 50, 3);
        waitFor("the landing", () -> renleNex.resource.Player.plyer_spt.getY() > Constants.CANVAS_HEIGHT / 2, 3);
    }

    /**
     * Calls toggle twice: the enemy's x must hold still for four frames while paused, then be
     * below the paused value after resuming.
     */
    void assertPausedThenResumed(final MyGameCanvas game, Runnable toggle) throws Exception {
        toggle.run();
        waitFor("pause", () -> MyGameCanvas.gamePauseB, 2);
        int enemyX = enemy(game).getX();
        frames(4);
        assertEquals("enemy stands while paused", enemyX, enemy(game).getX());
        toggle.run();
        waitFor("resume", () -> !MyGameCanvas.gamePauseB, 2);
        frames(4);
        assertTrue("enemy comes again", enemy(game).getX() < enemyX);
    }

    @Test
    public void softKeyAndPauseButtonPauseAndResume() throws Exception {
        MyGameCanvas game = newGame();
        assertPausedThenResumed(game, () -> device().keyPressed(-6));
        // The same check by touching near the bottom-left corner.
        assertPausedThenResumed(game, () -> tap(10, 230));
    }

    void assertMusicToggles(MyGameCanvas game, Runnable toggle) throws Exception {
        // The background music player is reached through two private fields, the canvas's
        // gameSound and its gameBGSound.
        final Player music = (Player) field(field(game, "gameSound"), "gameBGSound");
        waitFor("music", () -> music.getState() == Player.STARTED, 2);
        toggle.run();
        waitFor("music off", () -> music.getState() != Player.STARTED, 2);
        frames(3);
        // Waits three more frames so music that a frame restarted would be caught.
        assertTrue("stays off", music.getState() != Player.STARTED);
        toggle.run();
        waitFor("music on", () -> music.getState() == Player.STARTED, 2);
    }

    @Test
    public void starAndSoundIconTurnMusicOffAndOn() throws Exception {
        MyGameCanvas game = newGame();
        assertMusicToggles(game, () -> device().keyPressed(Canvas.KEY_STAR));
        // The same by touching near the top-right, at (300, 50).
        assertMusicToggles(game, () -> tap(300, 50));
    }

    @Test
    public void bannersOpenTheirPages() throws Exception {
        newGame();
        device().keyPressed(-1);   // up: top banner
        device().keyPressed(-5);
        // Each page is found by searching the collected messages' text for its URL.
        waitFor("top page", () -> messages.toString().contains(MenuCanvas.addURL), 3);
        tap(160, 225);             // touch on the bottom banner
        waitFor("bottom page", () -> messages.toString().contains(MenuCanvas.addURL1), 3);
    }

    @Test
    public void softKeyAndBackButtonReturnToMenu() throws Exception {
        newGame();
        device().keyPressed(-7);
        waitFor("the menu", () -> current() instanceof MenuCanvas, 3);
        // A new game is needed first, since the key press left the game for the menu.
        newGame();
        tap(310, 230);
        waitFor("the menu", () -> current() instanceof MenuCanvas, 3);
    }
}
