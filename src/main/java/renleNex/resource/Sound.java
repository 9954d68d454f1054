/*
 * Holds three MMAPI players (looping background music, a bomb effect and a shoot effect) behind
 * play and stop methods gated by the shared Midlet.isSoundOn string. The constructor builds the
 * players only while that flag is "true". If creating any player fails, loadSound sets the flag to
 * "false", and every later play or stop call does nothing. Each play/stop pair picks its player by
 * method name, and acts only when given BG_SOUND; any other code, MENU_SOUND included, is ignored.
 */
package renleNex.resource;

import renleNex.Midlet;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;

public class Sound {

    public static final int BG_SOUND = 0X1;
    public static final int MENU_SOUND = 0X2;

    private javax.microedition.media.Player gameBGSound;
    private javax.microedition.media.Player bombSound;
    private javax.microedition.media.Player shootSound;

    public Sound() {
        // The flag is a String compared with "true", so any other value means sound is off.
        if (Midlet.isSoundOn.equals("true")) {
            loadSound();
        }
    }

    public void play(int play) {
        if (Midlet.isSoundOn.equals("true")) {
            switch (play) {
                case BG_SOUND:
                    this.playMusic();
                    break;

                default:
                    break;
            }
        }
    }

    public void stop(int stop) {
        if (Midlet.isSoundOn.equals("true")) {
            switch (stop) {
                case BG_SOUND:
                    this.stopMusic();
                    break;

                default:
                    break;
            }
        }
    }
    
    /**
     * Starts the bomb player; as with play, only the BG_SOUND code triggers it.
     */
    public void play1(int play) {
        if (Midlet.isSoundOn.equals("true")) {
            switch (play) {
                case BG_SOUND:
                    this.playBomb();
                    break;

                default:
                    break;
            }
        }
    }

    public void stop1(int stop) {
        if (Midlet.isSoundOn.equals("true")) {
            switch (stop) {
                case BG_SOUND:
                    this.stopBomb();
                    break;

                default:
                    break;
            }
        }
    }
    
     /**
      * Starts the shoot player; only the BG_SOUND code triggers it.
      */
     public void play2(int play) {
        if (Midlet.isSoundOn.equals("true")) {
            switch (play) {
                case BG_SOUND:
                    this.playShoot();
                    break;

                default:
                    break;
            }
        }
    }
    
    public void stop2(int stop) {
        if (Midlet.isSoundOn.equals("true")) {
            switch (stop) {
                case BG_SOUND:
                    this.stopShoot();
                    break;

                default:
                    break;
            }
        }
    }

    private void loadSound() {

        try {
            // Players are created in the order shoot, bomb, background, so an exception leaves the
            // later ones unset and turns sound off for the whole game.
            shootSound = Manager.createPlayer(getClass().getResourceAsStream("/res/sounds/player.wav"), "audio/x-wav");
            bombSound = Manager.createPlayer(getClass().getResourceAsStream("/res/sounds/bomb.wav"), "audio/x-wav");
            gameBGSound = Manager.createPlayer(getClass().getResourceAsStream("/res/sounds/sound.mid"), "audio/midi");
            System.out.println("Sound Loaded ");

        } catch (IOException ex) {
            ex.printStackTrace();
            Midlet.isSoundOn = "false";
            return;
        } catch (MediaException ex) {
            ex.printStackTrace();
            Midlet.isSoundOn = "false";
            return;
        }
        // A loop count of -1 repeats the music without end, while 1 plays each effect once per
        // start.
        gameBGSound.setLoopCount(-1);
        bombSound.setLoopCount(1);
        shootSound.setLoopCount(1);

        try {
            // Only the music is realized and prefetched up front; the effect players go through
            // those steps on their first start, which can delay the first bomb or shot.
            gameBGSound.realize();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }

        try {
            gameBGSound.prefetch();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    private void playMusic() {
        try {
            gameBGSound.start();

        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    private void stopMusic() {
        try {
            // Stopping pauses the player, so the next start resumes from where it stopped.
            gameBGSound.stop();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }
    
    private void playBomb() {
        try {
            bombSound.start();

        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    private void stopBomb() {
        try {
            bombSound.stop();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }
    
    private void playShoot() {
        try {
            shootSound.start();

        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    private void stopShoot() {
        try {
            shootSound.stop();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }
}
