package renleNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class WideScreenTest extends EmulatorTest {

    /**
     * This only takes effect if this class is the first to start the MIDlet in its JVM.
     */
    @BeforeClass
    public static void startMidlet() throws Exception {
        start("645");   // a width that is not a multiple of the 10 pixel scroll step
    }

    @Test
    public void theBackgroundCopiesStaySideBySide() throws Exception {
        MyGameCanvas game = newGame();
        device().keyPressed(-6);   // pause, so that the background holds still
        // Waits two frames so the pause has taken hold before positions are read.
        frames(2);
        final Object background = field(game, "bground");
        assertEquals("the copies one screen width apart", 645,
                Math.abs((Integer) field(background, "BG_TempX") - (Integer) field(background, "BG_X")));
        device().keyPressed(-6);   // resume until the first copy has scrolled by
        waitFor("the first copy gone", () -> {
            int first = (Integer) field(background, "BG_X");
            // Either bound ends the wait, but only the first copy jumping behind the second, past
            // 0, passes the check below.
            return first > 0 || first < -645;
        }, 10);
        assertTrue("the first copy behind the second", (Integer) field(background, "BG_X") > 0);
    }
}
