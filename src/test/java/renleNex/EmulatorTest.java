package renleNex;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.game.Sprite;

import org.junit.BeforeClass;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * Starts the MIDlet in the headless emulator, once a test JVM, and plays it
 * through the emulator's own key and touch events.
 */
public abstract class EmulatorTest {

    /**
     * These are static and shared by every test class in one JVM. Once the MIDlet runs, start
     * returns at once, so the first class to start it fixes the screen width.
     */
    static Midlet midlet;
    static Display display;
    static final Vector messages = new Vector();   // what the emulator reports, URLs it is asked to open among them

    @BeforeClass
    public static void startMidlet() throws Exception {
        start("320");
    }

    /** Starts the MIDlet on a phone with a 240 pixel high screen of the width. */
    static void start(String width) throws Exception {
        if (midlet != null) {
            return;
        }
        // Registered before the emulator starts, so messages reported during startup are recorded
        // too.
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                messages.addElement(text);
            }
        });
        Headless.main(new String[]{"--resizableDevice", width, "240", "--usesystemclassloader", "renleNex.Midlet"});
        waitFor("the MIDlet", () -> MIDletBridge.getCurrentMIDlet() != null, 20);
        midlet = (Midlet) MIDletBridge.getCurrentMIDlet();
        display = Display.getDisplay(midlet);
        waitFor("the menu", () -> current() instanceof MenuCanvas, 30);
    }

    static Displayable current() {
        return display.getCurrent();
    }

    static DisplayAccess device() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /**
     * Polls every 20 ms and always tries the condition at least once, even with zero seconds.
     * Assertions thrown inside the condition fail the test at once.
     */
    static void waitFor(String what, Callable<Boolean> condition, int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.call()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /**
     * Treats a frame as 80 ms of sleep. Nothing here follows the game's own loop, so frame counts
     * are approximate.
     */
    static void frames(int count) throws InterruptedException {
        Thread.sleep(count * 80L);
    }

    /**
     * Finds only fields declared on the runtime class itself. A field inherited from a superclass
     * throws NoSuchFieldException.
     */
    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** From anywhere, shows the menu, chooses Play and waits out the instruction screen. */
    static MyGameCanvas newGame() throws Exception {
        midlet.StartMenuScreen();
        waitFor("the menu", () -> current() instanceof MenuCanvas, 5);
        device().keyPressed(-5);
        waitFor("the game", () -> current() instanceof MyGameCanvas, 5);
        final MyGameCanvas game = (MyGameCanvas) current();
        assertTrue("instruction screen", game.gameReadyB);
        waitFor("the end of the instruction screen", () -> !game.gameReadyB, 10);
        return game;
    }

    static void tap(int x, int y) {
        device().pointerPressed(x, y);
        device().pointerReleased(x, y);
    }

    static Sprite enemy(MyGameCanvas game) throws Exception {
        // Only the first slot of the enemy array is ever looked at.
        return ((Sprite[]) field(game, "eny_spt"))[0];
    }

    /** Jumps over the first hurdle, then shoots the first enemy once it is in range. */
    static void shootFirstEnemy(final MyGameCanvas game) throws Exception {
        // Waits for x to be exactly 40. A hurdle that steps past that value without landing on it
        // times out here.
        waitFor("the hurdle", () -> game.hurdleSpriteX == 40, 10);
        tap(300, 180);
        waitFor("the enemy in range", () -> enemy(game).getX() < 290, 10);
        // Taps shoot once a frame until the score rises above zero, so the score must be zero when
        // this starts.
        waitFor("a kill", () -> {
            tap(20, 180);
            frames(1);
            return MyGameCanvas.score > 0;
        }, 10);
    }

    /** Lets the enemy's bullets drain the life bar until the player dies. */
    static void waitForDeath(final MyGameCanvas game) throws Exception {
        // An Alert also ends the wait, because the rate-me prompt can replace the game at game
        // over.
        waitFor("the player's death", () -> game.gameoverB || game.gameExitB || current() instanceof Alert, 60);
    }

    /** Answers the rate-me prompt with the command that has the label, and waits for the game again. */
    static void answerRateMe(final MyGameCanvas game, String label) throws Exception {
        Alert prompt = (Alert) current();
        // The commands are read by reflection with access forced, as a Vector of the prompt's
        // commands.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object command : (Vector) commands.invoke(prompt)) {
            if (((Command) command).getLabel().equals(label)) {
                device().commandAction((Command) command, prompt);
                // The prompt must give back the same canvas object, not a new game.
                waitFor("the game", () -> current() == game, 3);
                return;
            }
        }
        throw new AssertionError("no command " + label);
    }
}
