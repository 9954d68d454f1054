package renleNex;

/**
 * The screen size the game's layout is written for (landscape).
 */
public class Constants {

    public static final int CANVAS_WIDTH = 320;
    public static final int CANVAS_HEIGHT = 240;
}
