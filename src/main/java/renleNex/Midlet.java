/*
 * Starts the game. On the first startApp it shows the loading canvas and hands the slow work to a
 * background thread, which loads the shared pictures, builds the menu, game and ad screens, and
 * then shows the menu. The screens call back into the Start methods and exit to switch the
 * display. checkRateMe pushes a rate prompt through the navigation stack when no answer is stored,
 * and commandAction records the answer.
 */
package renleNex;

import com.nokia.example.utils.L10nConstants.keys;
import com.nokia.example.utils.L10nResources;
import com.nokia.example.utils.UINavigationStack;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * The game's start: shows the loading screen, builds the screens once, then
 * shows the menu.
 */
public class Midlet extends MIDlet implements Runnable, CommandListener {

    public static String isSoundOn = "true";

    // record store that remembers that the player rated or declined
    private static final String RATE_ME_KEY = "RateMe";
    // the game's page in the store (a stand-in address)
    private static final String STORE_URL = "http://localhost/store/renleNex";

    private Display display;
    private MenuCanvas menuCanvas;
    private MyGameCanvas gameCanvas;
    private FullScreenAd fullScreenAd;
    private UINavigationStack navigationStack;
    private Command rateNow, rateLater, rateCancel;

    protected void startApp() {
        // display is null only on the first call, so resuming after pauseApp neither rebuilds the
        // screens nor starts another thread.
        if (display == null) {
            display = Display.getDisplay(this);
            navigationStack = new UINavigationStack(this);
            display.setCurrent(new LoadingCanvas());
            // Loading runs off the event thread so the loading canvas can paint in the meantime.
            new Thread(this).start();
        }
    }

    /**
     * Loads the shared pictures and builds the screens, then shows the menu.
     */
    public void run() {
        try {
            LoadingCanvas.loadImages();
            menuCanvas = new MenuCanvas(this);
            gameCanvas = new MyGameCanvas(this);
            fullScreenAd = new FullScreenAd(this);
        } catch (IOException e) {
            System.out.println("Exception while loading: " + e);
        }
        StartMenuScreen();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        // Cancelling the game canvas's timer stops its scheduled task before the app ends.
        gameCanvas.timer1.cancel();
    }

    public void exit() {
        // notifyDestroyed does not call destroyApp, so it is called here first.
        destroyApp(true);
        notifyDestroyed();
    }

    public void StartMenuScreen() {
        display.setCurrent(menuCanvas);
    }

    /**
     * Starts a fresh game.
     */
    public void StartGameScreen() {
        // setInitials runs before each showing, so every game starts from reset values.
        gameCanvas.setInitials();
        display.setCurrent(gameCanvas);
    }

    public void StartFullScreen(int ad) {
        display.setCurrent(fullScreenAd);
    }

    /**
     * Asks the player to rate the game, unless rated or declined before.
     */
    public void checkRateMe() {
        // Get returns an empty string when nothing was saved, which means the player has not
        // answered yet.
        if (rms_counter.Get(RATE_ME_KEY).length() == 0) {
            Alert rateMe = new Alert(L10nResources.getString(keys.RATE_ME_TITLE),
                    L10nResources.getString(keys.RATE_ME_MESSAGE), null, AlertType.CONFIRMATION);
            // With FOREVER timeout the alert stays until one of its commands is chosen.
            rateMe.setTimeout(Alert.FOREVER);
            rateNow = new Command(L10nResources.getString(keys.RATE_ME_NOW), Command.OK, 1);
            rateLater = new Command(L10nResources.getString(keys.RATE_ME_LATER), Command.BACK, 2);
            rateCancel = new Command(L10nResources.getString(keys.RATE_ME_CANCEL), Command.CANCEL, 3);
            rateMe.addCommand(rateNow);
            rateMe.addCommand(rateLater);
            rateMe.addCommand(rateCancel);
            rateMe.setCommandListener(this);
            navigationStack.pushView(rateMe);
        }
    }

    public void commandAction(Command c, Displayable d) {
        if (c == rateNow) {
            try {
                // If the platform cannot open the store page, an error alert is pushed and nothing
                // is stored, so the prompt can appear again.
                platformRequest(STORE_URL);
            } catch (ConnectionNotFoundException e) {
                navigationStack.pushView(new Alert(L10nResources.getString(keys.RATE_ERROR_TITLE),
                        L10nResources.getString(keys.RATE_ERROR_MESSAGE), null, AlertType.ERROR));
                return;
            }
        }
        // Later stores nothing and the prompt returns next time; Now stores "rated" and Cancel
        // stores "declined".
        if (c != rateLater) {
            rms_counter.Set(RATE_ME_KEY, c == rateNow ? "rated" : "declined");
        }
        // Pops the prompt that checkRateMe pushed.
        navigationStack.popView();
    }
}
