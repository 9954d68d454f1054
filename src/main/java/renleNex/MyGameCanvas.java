/*
 * Runs a side-scrolling shooting game on a full-screen MIDP canvas. The constructor builds the
 * resource helpers, loads images, cuts them into sprites, resets the round and starts a Timer, in
 * that order, because each step uses what the one before made. Each paint with the expected screen
 * size calls gameDrawSection, which both draws and advances the game: hurdle, enemies and bullets
 * move, jumps run, collisions are checked, and the ready, pause, game-over and score screens are
 * sequenced. Key and pointer handlers mostly set flags (plyJump, buletT, gamePauseB, gameBeginB,
 * selectedMenu) that the next paint acts on. The static flags, score and the frame of
 * LoadingCanvas.pauseSprite are shared state read across these paths.
 */
package renleNex;

import renleNex.resource.BackGround;
import renleNex.resource.Bullet;
import renleNex.resource.Enemy;
import renleNex.resource.Hurdle;
import renleNex.resource.Player;
import renleNex.resource.Sound;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

// MyGameCanvas class start
public class MyGameCanvas extends Canvas 
{
	int hurdleSpriteX;
	/**
	 * Start x of the player's bullet; it returns to 60 whenever the shot passes ScreenW-50.
	 */
	int bulletX = 60;
	int eny_bulX;
	int timerPly;
	int eny_bulvalue;
	int bultCol;
	/**
	 * Enemy fire cycle: counts 1 to 20 while the current enemy is in range, then 20 fires a shot
	 * and becomes 21, and the next reload puts it back to 1.
	 */
	int enybullet;
	int var;
	int enyDead;
	/**
	 * One counter for all enemy sprites, so every third sprite painted, counted across calls,
	 * advances one animation frame.
	 */
	int enyCounter = 0;
	Timer timer1;
	private boolean moveEny ;
	private boolean plyJump ;
	private boolean bult_colB ;
	private boolean plyDeid ;
	private boolean enyD ;
	private boolean enySpriteMove ;
	private boolean stopgame ;
	public static int score = 0;
	public static int MAXscore = 0;
	int MaxMenuItem = 1;
	public int p;
	public int Point;
	private int playerX;
	private int plyerY;
	public int ScreenH = Constants.CANVAS_HEIGHT;
	public int ScreenW = Constants.CANVAS_WIDTH;
	/**
	 * 35 px on screens up to 320 high, else 50; sets the score's y and the bottom strip drawn by
	 * drawAdd.
	 */
	public static int AdsHeightDisplacement = 0;
	public static int k = 0;	
	/**
	 * 0 is the top link item, MaxMenuItem (1) is the game itself and MaxMenuItem+1 is the bottom
	 * link item.
	 */
	int selectedMenu = 1;
	int tempScreenW = 0;
	int tempScreenH = 0;
	int selectedMenuMinValue;
	int selectedMenuMaxValue;
	private int max_eny = 20;
	private Sprite[] eny_spt = new Sprite[max_eny];
	private Enemy enmyobj;
	public static boolean[] isAsdOn = new boolean[]{true, true};
	boolean screen_size = true;
	public static boolean gameBeginB = true;
	public static boolean gameOver = false;
	public Font ResultFont = Font.getFont(Font.FACE_MONOSPACE,
			Font.STYLE_BOLD, Font.SIZE_SMALL);
	public Image imgovr;
	public int t = 0;
	public static int GScreen = 1;
	public static int RScreen = 2;
	public static int FSAScreen = 3;
	public static int CurrentScreen = GScreen;

	private Enemy[] emy_Arr = new Enemy[max_eny];
	int mMaxtruck = 3;
	int mMaxCoin = 6;
	int mGameTimer = 0;
	Midlet AppMidlet;
	MyGameCanvas GC;
	int mCoinPositionX;
	int mCoinTimer;
	int mNoOfCoin;
	private Sound gameSound;
	FullScreenAd fsa;

	private int mTimer;

	/**
	 * Life in pixels of life-bar width; it starts at ScreenW/2, the full width of the bar's
	 * outline.
	 */
	private int playerLife;
	/**
	 * Damage per enemy-bullet hit is three times this; with ScreenW 240 it is 6, so each hit
	 * removes 18.
	 */
	private int mDecLifeRec;

	private int i;
	
	String str_score = "";
	
	
	private Image gameOverImage;
	private boolean buletT ;
        public static boolean gameExitB;
	public static boolean gamePauseB;
	boolean gameoverB;
	boolean gameReadyB ;
	boolean gamewinB;
	boolean[] frameB = new boolean[3];
        
	private Image imgReady,imgPause, scoreImage, soundImage;
	private Image img_shoot, img_up, img_blst;
	private Sprite pauseSprite, soundSprite;
	private Sprite ply_spt, bulet_spt ;
	private Font gameFont;
	private Sprite readySprite ;
	private Sprite eny_bul_spt ;
	private Sprite blst_spt ;
	
	private BackGround  bground;
	private Player  plyer;
	private Bullet  pBullet;
	private Bullet  eBullet;
	private Hurdle  hurdl;


	/**
	 * Needs the Midlet for screen switches, platform requests and the rate prompt on death.
	 */
	MyGameCanvas(Midlet app) {
		
		super();
		setFullScreenMode(true);
		AppMidlet = app;
		// The ad displacement and the font size both step with the screen height; a 320-high
		// screen gets 35 px and the small bold font only if it is at most 240 high.
		if (ScreenH <= 320) 
		{
			AdsHeightDisplacement = 35;
		} 
		else 
		{
			AdsHeightDisplacement = 50;
		}
		if (ScreenH <= 240) 
		{
			gameFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
					Font.SIZE_SMALL);
		} 
		else 
		{
			gameFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
					Font.SIZE_LARGE);
		}		

		if (ScreenH <= 240) 
		{			
			tempScreenH = ScreenH + 35;
			tempScreenW = ScreenW + 45;
		} 
		else 
		{
			tempScreenH = ScreenH;
			tempScreenW = ScreenW;
		}
		
		// ======================= GAME RELATED STUFF===============
		bground = new BackGround(this);
		plyer = new Player(this);
		enmyobj = new Enemy(this);
		pBullet = new Bullet(this);
		eBullet = new Bullet(this);
		hurdl = new Hurdle (this);
		// One Enemy per slot; their sprites become eny_spt in createSprite.
		for (i = 0; i < max_eny; i++) 
		{
			emy_Arr[i] = new Enemy(this, max_eny);
		}
		gameSound = new Sound();
		// =========================================
		selectedMenuMinMaxValue();
		// loadImage must run before createSprite, which cuts these images into frames, and
		// createSprite before setInitials, which positions the sprites.
		loadImage();
		createSprite();
		setInitials();

		// Starts the repeating GameAnimation task.
		startTimer();
		


	}
	// MyGameCanvas Constructor end

	void selectedMenuMinMaxValue() 
	{
        // The selectable range covers the top link only if isAsdOn[0] is true and the bottom link
        // only if isAsdOn[1] is true; with both on the range is 0 to 2.
        if (isAsdOn[0]) 
        {
            selectedMenuMinValue = 0;
        } 
        else 
        {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1]) 
        {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } 
        else 
        {
            selectedMenuMaxValue = MaxMenuItem;
        }
	}
	// This method sets the initial Values

	public void setInitials() 
	{
		// Resets a round to the ready phase: flags cleared, player at x 20, every enemy parked off
		// screen at ScreenW+50 on its run sequence, enemy bullet hidden, life refilled and score
		// zeroed.
		selectedMenu = 1;
		enybullet = 1;
		gameReadyB = true;
		gamePauseB = false;
		gameExitB=false;
		gameoverB = false;
		timerPly = 1;
		plyJump = false;
		plyDeid = false;
		stopgame = false;
		moveEny = false;
		hurdleSpriteX = 0;
		enyCounter = 0;
		enySpriteMove = false;
		playerX = 20;
		plyerY = ScreenH/2+20;
		eny_bulX = ScreenW + 50 ;
		gameBeginB = true;
		for ( i =0;i<3;i++)
		{
			frameB[i] = false;
		}
		hurdl.setPositon();
		plyer.setPosition(playerX, plyerY);
		ply_spt.setVisible(true);

		for(i=0;i<max_eny;i++)
		{
			eny_spt[i].setPosition(ScreenW + 50, ScreenH/2+20);
			if(enybullet<20)
			{
				eny_spt[i].setFrameSequence(Enemy.enyRun);

			}
			eny_spt[i].setVisible(true);
			eny_bul_spt.setPosition(eny_bulX,ScreenH/2+25);
			eny_bul_spt.setVisible(false);
			ply_spt.setFrameSequence(Player.fram);
			
			if(!plyDeid)  
			{
				plyer.plyer_spt1.setFrameSequence(Player.frmshoot);
			}
		}
		mTimer = 0;
		
		
		
		
		// The pause/play button sits at the bottom-left; frame 1 means the game is running.
		LoadingCanvas.pauseSprite.setPosition(0,ScreenH-LoadingCanvas.pause.getHeight());
		LoadingCanvas.pauseSprite.setFrame(1);
		
		readySprite.setPosition(0,0);

		pauseSprite.setPosition(ScreenW/2-pauseSprite.getWidth()/2,ScreenH/2-pauseSprite.getHeight()/2);
		
		// Refills the life bar to its full outline width.
		playerLife = ScreenW/2;
		mDecLifeRec = ScreenW/40;
		mGameTimer = 0;
		
		// Places the sound toggle near the right edge, 238/240 of the width minus its own width,
		// just below MenuCanvas.addImg.
		soundSprite.setPosition(238*ScreenW/240-soundSprite.getWidth(),MenuCanvas.addImg.getHeight()+ScreenH/25);
		soundSprite.setFrame(0);
		mCoinTimer = 1;
		score = 0;
	}

	/**
	 * Notifies this <code>Canvas</code> that the dimensions of the
	 * <code>Displayable</code> have changed. This method will be called only on
	 * the event dispatch thread. This method is called while the event dispatch
	 * thread is processing an event, but after control has returned to the
	 * system. <code>paint()</code> and similar methods are delayed until the
	 * event-processing thread returns; this method is not, therefore,
	 * restricted to the usual short-duration restrictions.
	 */
	protected void sizeChanged(int w, int h) 
	{
		// Any size other than the constant canvas size blocks play; paint shows a message and the
		// key and pointer handlers ignore input.
		if ((w == Constants.CANVAS_WIDTH) && (h == Constants.CANVAS_HEIGHT)) 
		{
			screen_size = true;
		} 
		else 
		{
			screen_size = false;
		}
	}

        // Shows if the game cannot be loaded because of change
	// in screen orientation
	private void showisOrientationChange(Graphics g) 
	{

		int W = getWidth();
		int H = getHeight();
		// Uses the live getWidth/getHeight rather than ScreenW/ScreenH, because the size no longer
		// matches the constants.
		g.setColor(25, 25, 25);
		g.fillRect(0, 0, W, H);
		g.setColor(255,255,255);
		g.drawString("screen orientation change", W/2,55, g.HCENTER | g.TOP);
		g.drawString("is not supported",W/2,75, g.HCENTER | g.TOP);
		g.drawString("Please switch back to",W/2,95, g.HCENTER | g.TOP);
		g.drawString("previous screen orientation",W/2,115, g.HCENTER | g.TOP);

	}

	protected void paint(Graphics g) 
	{
		if (!screen_size) 
		{
			// Clearing gameBeginB halts game updates until play is resumed.
			gameBeginB = false;
			showisOrientationChange(g);
		} 
		else 
		{
			// cleaning offscreen
			g.setColor(25, 25, 25);
			g.fillRect(0, 0, ScreenW, ScreenH);
			// Clips drawing to the fixed game area so larger surfaces are not overdrawn.
			g.setClip(0, 0, ScreenW, ScreenH);

			g.setColor(255, 255, 255);
			if (CurrentScreen == GScreen) 
			{
				gameDrawSection(g);

			}
			
		}
	}
	
	public void drawGameOver(Graphics g)
	{
		
		// mTimer keeps counting from wherever play stopped, so the image stays until the next
		// multiple of 40; from 13 it shows 27 paints, and from a multiple of 40 the round ends at
		// once and moves straight to the exit screen.
		if (gameoverB)
		{	

			eny_bul_spt.setVisible(false);
			ply_spt.setVisible(false);
			
			if (mTimer % 40 == 0) 
			{
				mTimer = 0;
				gameoverB = false;  
                                gameExitB=true;
			} 
			else 
			{
				if (gameoverB)
					g.drawImage(gameOverImage,
							getWidth() / 2 - gameOverImage.getWidth() / 2,
							getHeight() / 2 - gameOverImage.getHeight() / 2, 0);
							mTimer++;
			}
		}
	}
	
	public void enySpt(Graphics g)
	{
		// Paints all enemy sprites; animation is paused while gamePauseB is set.
		for(i=0; i<max_eny; i++)
		{
			eny_spt[i].paint(g);
			if (enyCounter != 2) 
			{
				enyCounter++;
			} 
			else if (!gamePauseB) 
			{
				eny_spt[i].nextFrame();
				enyCounter = 0;
			}
		}
	}
	
	public void gameDrawSection(Graphics g)
	{
		
		bground.draw(g);
		
		hurdl.drawHurdle(g);
		ply_spt.paint(g);

		enySpt(g);
		eny_bul_spt.paint(g);
		eny_bul_spt.setTransform(Sprite.TRANS_MIRROR);
		// Painted with last frame's state, then re-anchored at bulletX and hidden; the shooting
		// branch below shows it again, so it appears only while a shot is in flight.
		bulet_spt.paint(g);
		bulet_spt.setPosition(bulletX,ScreenH/2+25);
		bulet_spt.setVisible(false);
		hurdleSpriteX = hurdl.hrdl_spt.getX();
		// Exact match of the hurdle's x with the player's x plus 30 counts as contact: the scroll
		// stops and life is drained once on the next active frame.
		if(hurdleSpriteX==ply_spt.getX()+30)
		{
			stopgame = true;
			enySpriteMove = true;
			hurdleSpriteX=0;
		}
		
		if(!gamePauseB)
		{
			if(hurdl.HurdleX>(0-hurdl.hrdl_spt.getWidth()))
			{
				// Non-short-circuit OR of two booleans; the hurdle keeps moving 10 px per frame
				// unless stopped, and restarts from setPositon once fully off the left edge.
				if(!stopgame | hurdleSpriteX==0)
				{
					hurdl.HurdleX = hurdl.HurdleX - 10;
					
				}
			}
			else
			{
				hurdl.setPositon();
			}
		}
		
		
		// Collisions are checked here and again in the active block; a hit hides the sprite
		// involved, and MIDP collidesWith ignores hidden sprites, so the second check cannot count
		// the same hit twice.
		checkCollision();
		if(!gameBeginB)
		{
			ply_spt.setVisible(true);
		}
		if(gameBeginB && !gamePauseB && !gameoverB && !gameExitB)
		{
			// Only the first enemy advances on its own; the moveEny loop below moves each later
			// one once its predecessor is hidden.
			eny_spt[0].move(-1,0);
			eny_bul_spt.move(-10, 0);
			
			if(enySpriteMove)
			{
				playerLife = playerLife-10; 
				enySpriteMove = false;
			}
			
			if (eny_bul_spt.isVisible() == false) 
			{
				eny_bulvalue = 0;
				// score/50 is the number of enemies killed, so it indexes the next living enemy in
				// line, and the reloaded bullet starts from that enemy's x.
				eny_bulX = eny_spt[score/50].getX();
				eny_bul_spt.setPosition(eny_bulX, ScreenH/2+25);
				
				if(eny_spt[score/50].getX()<=ScreenW-50)
				{	
					// Worked cycle: enybullet climbs from 1 to 20 over 19 frames, then a shot is
					// fired with the shoot frames, and on the next reload the enemy returns to its
					// run frames.
					if (enybullet < 20) 
					{

						enybullet++;
					} 
					else 
					{
						eny_bul_spt.setVisible(true);
						eny_bul_spt.setPosition(eny_bulX, ScreenH/2+25 );
						eny_bul_spt.move(-10, 0);

						if (enybullet == 20) 
						{ 
							eny_spt[score/50].setFrameSequence(Enemy.enyShoot);
							enybullet = 21;
						} 
						else 
						{
							eny_spt[score/50].setFrameSequence(Enemy.enyRun);
							enybullet = 1;
						}
					}
				}
				
			}
			
			
			for(i=0;i<max_eny;i++)
			{
				// An enemy that reaches x 50 leaves play and releases the one behind it.
				if(eny_spt[i].getX()<=50)
				{
					eny_spt[i].setVisible(false);
					moveEny = true;
				}
			}
			
			

			// Each active frame lifts the player 7 px; once timerPly passes 10 the loop drops it
			// in 7-px steps until its y is below the screen middle.
			if (plyJump == true) 
			{
				stopgame = false;
				ply_spt.setFrameSequence(Player.framJump);
				ply_spt.move(0,-7);
				
				
				if (timerPly <= 10) 
				{
					timerPly++;

				} 
				else 
				{
					do
					{
						ply_spt.move(0, 7);
					
						
					}while(ply_spt.getY()<=ScreenH/2);
					// Reset to 0, not the initial 1, so later jumps rise for one frame more than
					// the first.
					timerPly = 0;
					ply_spt.setFrameSequence(Player.fram);
					plyJump = false;
				}
			}

			// Shooting swaps the normal sprite for the player's shooting animation and moves the
			// bullet 10 px per frame, with bulletX tracking it.
			if (buletT == true && plyDeid == false && !stopgame) 
			{
				ply_spt.setVisible(false);
				
				plyer.plyer_spt1.paint(g);				
				plyer.plyer_spt1.nextFrame();				
				bulet_spt.setVisible(true);

				
				bulletX = bulletX+10;
				bulet_spt.move(10, 0);
				if (bulletX > ScreenW-50) 
				{
					bulletX=60;
					buletT = false;
				}

			} 
			else 
			{
				ply_spt.setVisible(true);
			}
			if( eny_bul_spt.getX()<=50)
			{
				eny_bul_spt.setVisible(false);
			}
			if(moveEny)
			{

				for(i=1;i<max_eny;i++)
				{
					if(!eny_spt[i-1].isVisible())
					{
						eny_spt[i].move(-1,0);
					}

				}

			}
		}

		drawLifeBar(g);
		g.drawImage(img_shoot,5, 170, Graphics.TOP | Graphics.LEFT);
		
		g.drawImage(img_up,ScreenW-50, 170, Graphics.TOP | Graphics.LEFT);
		// Blast after bullets collide; it also clears gameBeginB so the world freezes. bultCol
		// starts at 0, so the first blast lasts 6 paints and later ones 5, since it resets to 1.
		if(bult_colB)
		{
			blst_spt.paint(g);
			blst_spt.setPosition(bulet_spt.getX()-10, bulet_spt.getY()-10);
			blst_spt.nextFrame();
			gameBeginB = false;
			if(bultCol<5)
				bultCol++;
			else
			{
				gameBeginB = true;
				bultCol=1;
				bult_colB = false;
			}
		}

		if(plyDeid)
		{
			i=0;
			ply_spt.setVisible(false);
			
			plyer.plyer_spt1.paint(g);			
			plyer.plyer_spt1.nextFrame();
		}
		

		if(enyD)    // for enemy dead 
		{
			enyDead=enyDead+1;
			for(i=0;i<max_eny;i++)
			{
				eny_spt[i].setFrameSequence(Enemy.enyDead);

				if(enyDead>2)
				{
					System.out.println("hbgjgfjfkjvbdfhvhufdnfjvhudfcs hdjishffn chdfhvd");
					eny_spt[i].setVisible(false);
					enyD=false;

				}	
			}	

		}
		if(gamePauseB)
		{
			pauseSprite.paint(g);

		}
		// Forced to paused each paint and set back to 1 only when the active block below runs, so
		// its frame shows whether the game advanced this paint.
		LoadingCanvas.pauseSprite.setFrame(0);
		// score
		if(!gameReadyB)
		{
		    soundSprite.paint(g);
			g.setFont(gameFont);
			g.setColor(0xffff00); //yellow
			if(ScreenH<=320)
                        g.drawString("SCORE: "+score +"", ScreenW -50,AdsHeightDisplacement -15, Graphics.HCENTER|Graphics.TOP);
		    else if(ScreenH>320)
                        g.drawString("SCORE: "+score +"", ScreenW/2,AdsHeightDisplacement+2*ScreenH/320, Graphics.HCENTER|Graphics.TOP);

		}
		if(gamePauseB)
		{
			gameSound.stop(Sound.BG_SOUND);
			pauseSprite.paint(g);
			LoadingCanvas.pauseSprite.setFrame(0);

		}
		if(gameReadyB)
		{
			readySprite.paint(g);
			// Ready screen lasts until mTimer passes 40; it is reset to 0 and then incremented, so
			// play begins with mTimer at 1.
			if (mTimer>40 ) 
			{	
				gameReadyB = false;
					mTimer = 0;
			}
			mTimer++;
		}

		// Game logic runs only with every phase flag in the playing state; the music starts only
		// if the sound sprite shows frame 0.
		if(gameBeginB && !gameoverB && !gameReadyB && !gamePauseB && !gameExitB)
		{
			if(soundSprite.getFrame()==0)
			{
				gameSound.play(Sound.BG_SOUND);
			}
			checkFrame();
			checkBounds();
			checkCollision();
			AIOfGame();
			AIOfCoin();
			gameOver();
			setScore();

		    LoadingCanvas.pauseSprite.setFrame(1);
		}
		
	drawGameOver(g);	
		
		if(gameExitB)
		{			
			gameSound.stop(Sound.BG_SOUND);
          exit(g);
		
			
		}
		
		drawAdd(g);
		drawBack(g);
	
		// The pause/play button is hidden on the ready and exit screens.
		if(!gameExitB && !gameReadyB)
		{
			LoadingCanvas.pauseSprite.paint(g);
		}
	}
		void setScore() 
	{
		
		// An empty stored value means no record yet; a value that does not parse keeps the
		// previous MAXscore.
		String highScore = rms_counter.Get("HighScore");
		if (highScore.length() == 0) 
		{
			MAXscore = 0;
		} 
		else 
		{
			try 
			{
				MAXscore = Integer.parseInt(highScore);
			} 
			catch (NumberFormatException ex) 
			{
			}
		}
		// Runs every active frame, so the record is rewritten on each frame the current score ties
		// or beats it.
		if ((MAXscore <= score)||(MAXscore==0)) 
		{
			MAXscore = score;
			rms_counter.Set("HighScore", MAXscore + "");
		}
		
	}
	
	

	public void drawLifeBar(Graphics g) 
	{
		// ************************************************life bar **********
		g.setColor(255, 0, 0);
		// The fill shrinks inside a fixed outline of ScreenW/2; from 120 at width 240, six hits
		// leave 12.
		g.fillRect(8*ScreenW/240, ScreenH/12, playerLife, ScreenH/48);
		g.setColor(255, 0, 0);
		g.drawRect(8*ScreenW/240, ScreenH/12, ScreenW/2, ScreenH/48);
		
		g.setColor(0, 0, 0);
	}

	//***************AI****************************

	public void AIOfGame()
	{
		// mTimer wraps to 0 after 10000; the ready phase and the game-over countdown read it as
		// well.
		if(mTimer >= 10000)
			mTimer = 0;
		else
			mTimer++;
	}

	// *********************AI****End********

	public void AIOfCoin()
	{


	}
	
	public void activateSparkle(int anchorX, int anchorY) 
	{
	
	}
	 
	public void gameOver()
	{


	

	}

          public void checkBounds() {}

    public void checkFrame(){}

	public void checkCollision()
	{
		
		if (eny_bul_spt.collidesWith(ply_spt, true)) 
		{
			
			eny_bul_spt.setVisible(false);
			// A hit at 20 life or more only drains it; with ScreenW 240 life goes 120, 102 ... 30,
			// 12, so the seventh hit kills and starts the game-over screen.
			if(playerLife>=20)
			{
				playerLife = playerLife - (mDecLifeRec*3);
			}
			else
			{
				plyDeid = true;
				plyer.plyer_spt1.setFrameSequence(Player.ply_ded);
				gameoverB = true;
				AppMidlet.checkRateMe();

			}

		}

		if (bulet_spt.collidesWith(eny_bul_spt, true)) 
		{
			
			bult_colB = true;
			if(soundSprite.getFrame()==0)
			{
				gameSound.play1(Sound.BG_SOUND);
			}
			
			ply_spt.setVisible(true);
		}
		
		for(i=0;i<max_eny;i++)
		{
			if (bulet_spt.collidesWith(eny_spt[i], true)) 
			{
				eny_spt[i].setFrameSequence(Enemy.enyDead);
				eny_spt[i].setVisible(false);
				// 50 points per kill; the twentieth kill makes score/50 equal max_eny and ends the
				// round.
				score = score+50;
				moveEny = true;
				if (score/50 == max_eny) gameoverB = true;    // all enemies down
			}
		}

		
	}

	
	public void loadImage() 
	{
		try 
		{
			// Scaled to six frame-widths so createSprite can cut it into a six-frame blast.
			img_blst = LoadingCanvas.scaleImage(Image.createImage("/res/fire.png"), 6*(int)(ScreenW*0.21875), (int)(ScreenH*0.2916666666666667));
			img_up = LoadingCanvas.scaleImage(Image.createImage("/res/up.png"), 35,35);
            img_shoot = LoadingCanvas.scaleImage(Image.createImage("/res/down.png"), 35,35);
			scoreImage=LoadingCanvas.scaleImage(Image.createImage("/res/DhoomBike/score-screen.png"),ScreenW, ScreenH);
			gameOverImage=LoadingCanvas.scaleImage(Image.createImage("/res/DhoomBike/game-over.png"),(int)(ScreenW*0.46875),(int)(ScreenH*0.175));
			
			imgPause=LoadingCanvas.scaleImage(Image.createImage("/res/DhoomBike/pause.png"),(int)(ScreenW*0.46875),(int)(ScreenH*0.175));
			imgReady=LoadingCanvas.scaleImage(Image.createImage("/res/DhoomBike/instruction-screen.png"),ScreenW,ScreenH);
			// Two frames side by side: frame 0 is sound on and frame 1 is muted, as soundControl
			// reads them.
			soundImage=LoadingCanvas.scaleImage(Image.createImage("/res/items/score/sound.png"),2*(int)(ScreenW*0.10833333333333334),  (int)(ScreenH*0.078125));
			// ========================= GAME RELATED STUFF===============
			bground.loadImg();
			plyer.loadImg();
			pBullet.loadImg();
			eBullet.loadImg();
			enmyobj.loadImage();
			
			for(i = 0; i<max_eny; i++)
			{
				emy_Arr[i].loadImage();
			}
		}
		catch(IOException ex)
		{
			System.out.println("Exception loadImage--MyGameCanvas "+ex);
		}
	}

	public void createSprite() 
	{
		
		pauseSprite	= new Sprite(imgPause);
		
		readySprite = new Sprite(imgReady);

	    soundSprite  = new Sprite(soundImage,soundImage.getWidth()/2,soundImage.getHeight());
		blst_spt = new Sprite(img_blst, img_blst.getWidth() / 6, img_blst.getHeight());
		// The shared pause image is split into two frames; 1 means playing and 0 paused.
		LoadingCanvas.pauseSprite = new Sprite(LoadingCanvas.pause, (LoadingCanvas.pause.getWidth()/2), LoadingCanvas.pause.getHeight());
		
		// ======================= GAME RELATED STUFF===============
		
		plyer.createSprite();
		ply_spt = plyer.getSprite();
		
		for (i = 0; i < max_eny; i++) 
		{
			emy_Arr[i].createSprite();
			eny_spt[i] = emy_Arr[i].getSpriteEny();
		}
		
		pBullet.createSprite();
		eBullet.createSprite();
		bulet_spt = pBullet.getSprite();
		eny_bul_spt = eBullet.getSprite();
		enmyobj.createSprite();
	}
	public void keyControl() 
	{
		// Advances the background and the player's run frames only while play is active and no
		// hurdle blocks the way.
		if (gameBeginB &&  !gamePauseB && !gameoverB && !stopgame) 
		{
				bground.repeat();
				ply_spt.nextFrame();
		}
	}
	public void keyPresssedMenu(int keyCode)
	{
		switch (keyCode) 
		{
		case -5:    // fire / select key
			HandleOkKey();	
			break;
		case -7:    // right soft key
			gameSound.stop(Sound.BG_SOUND);
			if (gameExitB==true) 
			{
				AppMidlet.StartMenuScreen();
				AppMidlet.StartFullScreen(1);
			} 
			else 
			{
				AppMidlet.StartMenuScreen();
			}
			stopMusic();
			break;
		case -6:   // left soft key
			gameStateControl();
   			break;
			
			case Canvas.KEY_STAR:
			soundControl();
				break;
			case 117:
				soundControl();
				break;

		case -2:    // down
			 // Up and down first pause the game, then move through the items.
			 if (!gamePauseB)
             {
                  gamePauseB = true;
             }
             HandleDown();
			 break;

		case -1:    // up
			if (!gamePauseB)
            {
                gamePauseB = true;
            }
            HandleUp();
			break;
			
		default:
			break;
		}
	}
	
	protected void keyPressed(int keyCode) 
	{
		if (screen_size) 
		{
			if (CurrentScreen == GScreen) 
			{
				keyPresssedMenu(keyCode);
			} 
			else
			fsa.keyPressed(keyCode);
			repaint();
		}
	}
	
	public void keyReleasedMenu(int key) 
	{
		switch (key) 
		{
		case -7:
			gameBeginB = false;
  			AppMidlet.StartMenuScreen();
			break;

		default:
			break;
		}
	}
	
	protected void keyReleased(int keyCode)
	{
		if (screen_size) 
		{
			if (gameBeginB) 
			{
				keyReleasedMenu(keyCode);

			} 
		}
	}
	public void HandleUp() 
	{
		selectedMenu--;
		// gameBeginB is set before wrapping, so it is true only while item 1 (MaxMenuItem) is
		// selected; with both links on, from 1 Up goes to 0 and then to 2.
		if (selectedMenu != MaxMenuItem) {
			gameBeginB = false;
		}
		if (selectedMenu == MaxMenuItem) {
			gameBeginB = true;
		}
		if (selectedMenu < selectedMenuMinValue) {
			selectedMenu = selectedMenuMaxValue;
		}
		if (selectedMenu == 1 && !gamePauseB) {
			gamePauseB = true;
		}
	}

	public void HandleDown() 
	{
		selectedMenu++;
		if (selectedMenu != MaxMenuItem) {
			gameBeginB = false;
		}
		if (selectedMenu == MaxMenuItem) {
			gameBeginB = true;
		}
		// Moving past the maximum wraps to the minimum; from 2 Down gives 3, then 0.
		if (selectedMenu >selectedMenuMaxValue) {
			selectedMenu = selectedMenuMinValue;

		}
		if (selectedMenu == 1 && !gamePauseB && !gameReadyB) {
			gamePauseB = true;
		}
	}

	public void HandleOkKey() 
	{

		if (selectedMenu == 0) 
		{
			openTopURl();
		} 
		else if (selectedMenu == MaxMenuItem +1) 
		{
			openBottumURl();
		} 
		else 
		{
			// Any item other than the two links resumes play and restores the music unless the
			// sound sprite shows muted.
			if (gamePauseB) {
                gamePauseB=false;
			}
			selectedMenu = 1;
			gameBeginB = true;

			if (soundSprite.getFrame() == 1) {

				gameSound.stop(Sound.BG_SOUND);
			} else {

				gameSound.play(Sound.BG_SOUND);
			}

		} 
	}
	
       public void drawBack(Graphics g) {		
		g.drawImage(LoadingCanvas.back, ScreenW - LoadingCanvas.back.getWidth(), ScreenH-LoadingCanvas.back.getHeight(),  Graphics.TOP | Graphics.LEFT);
	}
	
	public void exit(Graphics g)
	{
		g.setColor(255, 255, 255);
		g.drawImage(scoreImage,0, 0,0);
		g.setFont(gameFont);
		// Best and current scores go on the score-screen image at 190/240 of the width.
		g.drawString(MAXscore +"", 190*ScreenW/240, ScreenH/3+ScreenH/64, Graphics.HCENTER|Graphics.TOP);
		g.drawString(score+"", 190*ScreenW/240, ScreenH/2+ScreenH/32, Graphics.HCENTER|Graphics.TOP);
	}
	private void drawAdd(Graphics g) 
	{
       try 
       {        
           // A 2-px green line marks whichever link item is selected.
           if(selectedMenu == 0)
            {
               g.setColor(0x00FF00);
               g.fillRect(0,AdsHeightDisplacement,ScreenW,2);
           }
           if(selectedMenu == MaxMenuItem +1)
            {
               g.setColor(0x00FF00);
               g.fillRect(0,ScreenH-2-AdsHeightDisplacement,ScreenW,2);
           }
           g.drawImage(MenuCanvas.addImg1, ScreenW/2,ScreenH-AdsHeightDisplacement,Graphics.HCENTER|Graphics.TOP);
       }catch (Exception e) {
    	   System.out.println("Exception drawAdd with GameCanvas : "+e);
       }
       
       
       
	}
	
	public void startTimer() 
	{
		// The null check means the Timer and its task are created once; after a 100 ms delay it
		// runs every 80 ms.
		if (timer1 == null) 
		{
			timer1 = new Timer();
			timer1.schedule(new GameAnimation(this), 100, 80);
		}
	}
	public void stopMusic() 
	{

		gameSound.stop(Sound.BG_SOUND);

	}

	public void playMusic() 
	{
		gameSound.play(Sound.BG_SOUND);

	}
	public void soundControl() 
	{


		// The sound frame flips only while play is active; the music then follows the frame, so
		// during a pause this only re-applies the current setting.
		if(gameBeginB)
		{

			soundSprite.nextFrame();
		}
		if (soundSprite.getFrame() == 1) 
		{

			gameSound.stop(Sound.BG_SOUND);
		} 
		else 
		{

			gameSound.play(Sound.BG_SOUND);
		}
	}
	public void gameStateControl()
	{
		// Toggles on the pause sprite's frame: 1 pauses and stops the music, 0 resumes and resets
		// the menu to the game item.
		if(LoadingCanvas.pauseSprite.getFrame()==1)
		{
			LoadingCanvas.pauseSprite.setFrame(0);
			
			stopMusic();
			gamePauseB=true;
		    gameBeginB = false;
		}
		else if(LoadingCanvas.pauseSprite.getFrame()==0)
		{
			LoadingCanvas.pauseSprite.setFrame(1);
			if(soundSprite.getFrame()==0)
			{
				gameSound.play(Sound.BG_SOUND);
			}	
			gamePauseB=false;
			gameBeginB = true;
			selectedMenu = 1;
		}
	}
	
	protected void pointerPressed(int x, int y) 
	{
		// back button returns to the menu
		if(x > ScreenW - LoadingCanvas.back.getWidth() && y > ScreenH-35)
		{						
			gameSound.stop(Sound.BG_SOUND);
			if (gameExitB==true)
			{
				AppMidlet.StartMenuScreen();
				AppMidlet.StartFullScreen(1);
			}
			else 
			{
				AppMidlet.StartMenuScreen();
			}
		}
		
		if (gameBeginB || gamePauseB ) 
		{
			calculateSelectionitem(x, y);
		}
		
		// Hit areas match where the up and shoot buttons are drawn at y 170; the jump and the shot
		// are acted on by the next paint.
		if (x >= ScreenW - 50 && x <= ScreenW
				&& y >= 170 && y < img_up.getHeight() + 170)
		{
			plyJump = true;
			
		}
		if ( x>5 && x < 45 &&
				y >= 170 && y < img_shoot.getHeight() + 170)
		{
			
			if(soundSprite.getFrame()==0 && gameBeginB)
			{
				gameSound.play2(Sound.BG_SOUND);
			}
			buletT = true;
			
		}
	}
	
	void calculateSelectionitem(int x, int y) 
	{
	}

	protected void pointerReleased(int x, int y) 
	{
		if (screen_size) 
		{
			if (CurrentScreen == GScreen || CurrentScreen==RScreen) 
			{  
			  // Any release puts the player back on the normal run frames.
			  ply_spt.setFrameSequence(Player.fram);
				if (x >= soundSprite.getX()
						&& x <= ScreenW
						&& y >= soundSprite.getY()
						&& y <= soundSprite.getY()
								+ soundSprite.getHeight()) 
				{
					soundControl();
				}
				
				else if (x < LoadingCanvas.pauseSprite.getWidth()+3 && y > ScreenH-LoadingCanvas.pauseSprite.getHeight())
				{
					gameStateControl();
				}
				else if (y >= MenuCanvas.addImg.getHeight() && x <= ScreenW - LoadingCanvas.back.getWidth() && y >= (ScreenH - MenuCanvas.addImg.getHeight())) {
					selectedMenu = MaxMenuItem+1;
					openBottumURl();
				}
			}
			repaint();
		}
	}
	
	protected void hideNotify() 
	{
		// MIDP calls this when the canvas is hidden; the game pauses and the music stops.
		gamePauseB = true;
		stopMusic();
	}

	protected void pointerDragged(int x, int y) 
	{
		calculateSelectionitem(x, y);
	}
	
	void openBottumURl() 
	{
		
		// Pauses and silences the game before platformRequest hands the link to the device;
		// failures are only printed.
		gamePauseB=true;
		LoadingCanvas.pauseSprite.setFrame(0);
		stopMusic();
		try 
		{
			AppMidlet.platformRequest(MenuCanvas.addURL1);
		} 
		catch (Exception ee) 
		{
			System.out.println("Exception "+ee);
		}
	}
	
	void openTopURl() 
	{
		
		gamePauseB=true;
		LoadingCanvas.pauseSprite.setFrame(0);
		stopMusic();
		try 
		{
			
			AppMidlet.platformRequest(MenuCanvas.addURL);
		} 
		catch (Exception ee) 
		{
			System.out.println("open top uri "+ee);
		}
	}
}
// MyGameCanvas class end
