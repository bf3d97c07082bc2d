/*
 * Runs a falling-object arcade game on one full-screen MIDP canvas, with a title screen, menus, an
 * options page, top-ten score records and an ending sequence. The int ScreenMode picks the current
 * screen: run() loops forever and advances the state for that mode, mostly once per 50 ms sleep;
 * paint() draws whatever that mode and the shared counters describe; keyPressed() and
 * keyReleased() switch modes and set flags that the loop reads. In play, birds, villagers and
 * first-aid kits come from fixed pools of 20 per type, each with a live count, and are spawned,
 * moved, collision-tested and retired in the loop. Scores are kept in the record store "RecordA"
 * as decimal strings, in rank order. The constructor must finish first, because it loads the
 * images, sound players and volume controls that every later step uses without checking.
 */
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.rms.RecordStore;

public class MainCanvas extends Canvas implements Runnable {
	private String buttonPressed;
	/**
	 * Set by keyPressed in PlayMode and cleared by keyReleased, so run() keeps calling hero.left()
	 * every frame while the key is held, not only once per press.
	 */
	private boolean leftPressed;
	private final KeyActionMIDlet midlet;
	private boolean rightPressed;
	private int walk=0;
	
	private Image firstaid;//firstaid icon
	private Image opening;//opening picture
	private Image background1;//background picture
	private Image background2;//white background
	private Image die;//blood
	private Image kill;//kill picture	
	/**
	 * Killed-bird animation frames; killing() shows index 3 first and counts down to 0.
	 */
	private Image imgKilled[] = new Image [4];
	/**
	 * Eleven frames indexed by chickenClass.getPic(); slots 7 to 10 reload chicken4 down to
	 * chicken1, so stepping through 0..10 plays the animation forward and then back.
	 */
	private Image imgChicken[] = new Image [11];
	private Image imgChick[] = new Image [2];
	private Image imgDuck[] = new Image [2];
	private Image imgVillager[] = new Image [3];
	private Image imgAid;
	private Image imgRed;
	private Image imgHeart;
	private Image imgGameover;
	private Image imgWinner;
	private Image imgLightning;
	private Image imgBlack;
	private Font font1=null;
	private Font font2=null;
	private heroClass hero;
	/**
	 * Each of the five pools holds 20 objects. Only the first xxxCount entries are live. Removing
	 * one shifts the later entries down by one and puts a new object in the last slot, so live
	 * items stay packed at the front in spawn order.
	 */
	private chickenClass chicken[] = new chickenClass [20];
	private chickClass chick[] = new chickClass [20];
	private duckClass duck[] = new duckClass [20];
	private villagerClass villager[] = new villagerClass [20];
	private aidClass aid[] = new aidClass [20];
	/**
	 * Top-ten score strings, highest first; Srecord[i] matches record id i+1 in the store because
	 * the store is deleted and rebuilt in rank order on every save.
	 */
	private String Srecord[] = new String[10];
	/**
	 * How many records are in "RecordA"; it is reread from the store by the constructor and by
	 * each RecordMode pass, and WriteMode sets it after saving.
	 */
	private int recordNum;//the number of records in the record store
	/**
	 * How many entries of Srecord WriteMode writes back: one more than recordNum while the list
	 * has room, or 10 once it is full.
	 */
	private int SrecNum;//SrecNum is used for indicating the upper limit
	private RecordStore rs;//the object is used to operate the record store
	private String dataInfor;
	//each item counting
	private int chickenCount=0;
	private int chickCount=0;   
	private int duckCount=0;
	private int villagerCount=0;
	private int aidCount=0;
	//determine if hit
	private int hitCount=0;
	/**
	 * paint() draws the "+500" banner only while this is below 15 and adds one per paint; starting
	 * at 16 keeps the banner hidden until a villager catch sets it to 0, after which it shows for
	 * 15 paints.
	 */
	private int hitvCount=16;
	//die image count
	private int dieCount=0;
	//stage clear
	private int stageclearCount=0;
	//skill kill
	private int lightningAction=0;
	/**
	 * 1 while the kill-burst animation runs; killing() clears it when killingTime reaches 0, and
	 * run() then leaves KillingMode for PlayMode.
	 */
	private int killingAction=0;
	//background change key
	private int changebackKey=0;
	//opening msg delay
	private int openMsgDelay=0;
	//exit current game
	private int tomainMenu = 2;//exit game menu
	/**
	 * Ending steps: 0 while the flock falls, 1 for the message screen, 3 while the credits scroll,
	 * 2 for the winner picture, then back to 0 as run() moves to WriteMode.
	 */
	private int endCount=0;//ending sequence state
	
	//traps: half speed mode
	private int halfSpeedMode=0;
	/**
	 * Frames spent slowed since the last duck hit. When it reaches halfSpeedDur, hero speed
	 * returns to 10. With halfSpeedDur 60 and a 50 ms sleep per frame, the slowdown lasts about 3
	 * seconds.
	 */
	private int halfSpeedCount=0;
	private int halfSpeedDur=60;//half speed duration
	
	//normal duration and lightning uncharged
	private int dur=1500; 
	/**
	 * Lightning charges left. The NUM5 key spends one. More are added at every lightningScore
	 * threshold and when the stage number becomes even.
	 */
	private int lightning=1;
	/**
	 * Next score at which run() adds a charge; it rises by 3000 each time one is added.
	 */
	private int lightningScore=3000;
	
	/**
	 * Each point value does two jobs: it is the energy lost when that bird hits the hero and the
	 * score gained when it passes off screen or is killed by lightning.
	 */
	private int chickenPoint=20;
	private int chickPoint=10;
	private int duckPoint=30;
	
	//frames between new items
	private int frequency=15;
	
	/**
	 * Lives left. paint() draws one heart per life, and run() moves to GameoverMode when a death
	 * brings this to 0.
	 */
	private int heart=3;
	
	//sound value
	private int silentMode=0;
	/**
	 * Level passed to every VolumeControl, kept equal to optionVolume*10, so the five option steps
	 * give levels 10 to 50.
	 */
	private int volume=30;
	
	//random generate
	private Random prand = new Random();
	/**
	 * Lane 0..4, turned into x = pathRand*50+75, so items fall at x 75, 125, 175, 225 or 275.
	 */
	private int pathRand; //randomize position for new item
	/**
	 * Uniform roll 0..99 that is compared against the current stage's From/To bounds to pick what
	 * spawns.
	 */
	private int itemRand; //randomize type of new item
	//stage counting
	private int stage=0;
	//frames since the last new item
	private int framesSinceItem=0;
	//time to stage clear counting
	private int timer=0;
	//score counting   
	private int score=0;
	//choose main menu
	private int menu=1;
	//hero was hit recently
	private int hit=0; 
	//check input score is top ten or not
	private int recordIn=0; 
	//player save time for conversion the type
	private String Sscore;
	/**
	 * Text copies of lightning and stage+1, rebuilt on every paint of the play screen.
	 */
	private String Slightning;
	private String Sstage;
	//Choose pause menu
	private int pauseMenu=1;
	//Choose clear record menu
	private int clearrecordMenu=2;
	//pause mode
	private int inPauseMode=0;
	
	//stage storing array
	private  int chickenFrom[]={101,101,35,40,35,25,30,30,30,25};
	/**
	 * Per-stage spawn bands, indexed by stage 0..9. A type spawns when From < itemRand < To, both
	 * strict, and the types are tested in the order chicken, chick, duck, villager, aid, first
	 * match winning. A bound of 101 can never be passed, so that type is off in that stage. In
	 * stage 0 a roll of 1..59 gives a chick, 98 or 99 gives a kit, and anything else spawns
	 * nothing.
	 */
	private  int chickenTo[]={101,101,70,80,70,60,60,60,55,50};
	private  int chickFrom[]={0,0,0,0,0,0,0,0,0,0};
	private  int chickTo[]={60,90,35,40,35,25,30,30,30,25};
	private  int duckFrom[]={101,101,101,101,70,60,60,60,55,50};
	private  int duckTo[]={101,101,101,101,80,75,85,85,80,75};
	private  int villagerFrom[]={101,101,101,85,85,85,85,85,80,75};
	private  int villagerTo[]={101,101,101,95,95,95,95,95,95,95};
	private  int aidFrom[]={97,97,97,97,97,97,97,97,97,97};
	private  int aidTo[]={100,100,100,100,100,100,100,100,100,100};

	//mode indicating where the buttons work on
	private volatile int ScreenMode=15;
	/**
	 * Mode codes compared with ScreenMode; only their being different matters, and ScreenMode is
	 * volatile so the run() loop sees changes made by the key handlers.
	 */
	private int OpenMode=15;
	private int MenuMode=0;
	private int PlayMode=1; 
	private int AboutMode1=2;
	private int AboutMode2=3;
	private int RecordMode=4;
	private int GameoverMode=5;
	private int ClearRecordMode=38;
	private int ToMainMenuMode=32;
	private int WinMode=6;
	private int KillingMode=7;
	private int DieMode=8;
	private int BackgroundMode1=9;
	private int BackgroundMode2=10;
	private int PauseMode=29;
	private int StageMode=11;
	private int OptionMode=12;
	private int WriteMode=13;
	private int WaitMode=14;

	/**
	 * Highlighted option row: 1 sound, 2 volume, 3 difficulty, 4 main menu, 5 resume, which exists
	 * only when the page was opened from the pause menu.
	 */
	private int optionMenu=1;//option menu
	private int soundOnOff=1;//sound on or off
	/**
	 * Volume step 1..5, shown as that many bars on the option page.
	 */
	private int optionVolume=3;//the default sound volume setting
	/**
	 * 1 easy, 2 normal, 3 hard. A new game turns it into a spawn period of 20, 15 or 10 frames.
	 */
	private int Difficulty=2;//difficulty level

	//get sound file
	private InputStream isDuck;
	private InputStream isChick;
	private InputStream isChicken;
	private InputStream isFart;
	private InputStream isVillager;
	private InputStream isLightning;
	private InputStream isScream;
	private InputStream isOpening;

	//get player
	public Player duckplayer;
	/**
	 * Players are realized and prefetched once in the constructor and then reused; start() is
	 * called again each time a sound is wanted.
	 */
	public Player chickplayer;
	public Player chickenplayer;
	public Player fartplayer;
	public Player villagerplayer;
	public Player lightningplayer;
	public Player screamplayer;
	public Player openingplayer;

	//sound volume
	public VolumeControl chickenVc;       
	/**
	 * Volume controls for the eight players; setVolume() writes all of them, so none may be null
	 * when it runs.
	 */
	public VolumeControl chickVc;
	public VolumeControl duckVc;
	public VolumeControl fartVc;
	public VolumeControl villagerVc;
	public VolumeControl lightningVc;
	public VolumeControl screamVc;
	public VolumeControl openingVc;
	
	//falling text effect
	private textEffectClass fallingText[]=new textEffectClass[26];
	/**
	 * Counter used to stagger the credits scroll: line i starts moving only once this reaches i.
	 */
	private int inScreenLines=0;
	/**
	 * Must equal the length of fallingText; the loops and the "last line has left" check use it.
	 */
	private int textArraySize=26;
	//falling text effect
	private textEffectClass introText[]=new textEffectClass[12];
	/**
	 * Same staggering counter as inScreenLines, for the intro story text.
	 */
	private int introScreenLines=0;
	private int introtextArraySize=12;


	//Mark the relative time indicating the remaining time for lightning effect
	private int lightningTime=0; 
	//remaining frames of the kill animation and positions of the killed birds
	private int killingTime=0;
	/**
	 * Screen positions of birds captured when lightning fires, one [x, y] pair per pool slot; a
	 * pair of 0,0 means an empty slot to drawKilled().
	 */
	private int chickenPosition[][]=new int[20][2];
	private int chickPosition[][]=new int[20][2];
	private int duckPosition[][]=new int[20][2];


	/**
	 * Builds the whole game state up front: switches to full screen, opens the score store, fills
	 * the object pools and text lines, reads the saved scores, then loads every image and sound.
	 */
	public MainCanvas(KeyActionMIDlet midlet) {
		this.midlet = midlet;
		// Full-screen mode is set before the getWidth() and getHeight() calls below, so the text
		// start positions use the full-screen size.
		setFullScreenMode(true);
		buttonPressed=" ";

		hero = new heroClass();

		try {
			// The true flag creates the store if it does not exist. A failure is swallowed, so rs
			// stays null and the record calls below fall into their empty catch blocks, leaving
			// recordNum at 0.
			rs = RecordStore.openRecordStore("RecordA", true);
		} catch (Exception e) {}

		// Every slot of all five pools gets an object now, so later code can index any of the 20
		// slots without a null check.
		for(int i=0;i<20;i++) {
			chicken[i] = new chickenClass();
			chick[i] = new chickClass();
			duck[i] = new duckClass();
			villager[i] = new villagerClass();
			aid[i] = new aidClass();
		}
		// Lines start below the bottom edge, 20 pixels apart, in text order, so they scroll up
		// into view one after another as run() moves them.
		for(int i=0;i<textArraySize;i++){
			//create the falling text object
			fallingText[i]=new textEffectClass();
			//set the starting x position
			fallingText[i].setX(getWidth()/2);
			//set the starting y position
			fallingText[i].setY(getHeight()+i*20);
		}
		for(int i=0;i<introtextArraySize;i++){
			//create the falling text object
			introText[i]=new textEffectClass();
			//set the starting x position
			introText[i].setX(getWidth()/2);
			//set the starting y position
			introText[i].setY(getHeight()+i*20);
		}
		// Loads the saved scores into Srecord so the record page and the first save work from the
		// current list.
		try {//first read existing record(no repetitive)
			recordNum=rs.getNumRecords();
		} catch (Exception e) {}

		for (int i=0;i<recordNum;i++){
			try {
				// Record ids start at 1, so this reads ids 1..recordNum. That only works because
				// the store is always rebuilt from scratch, which keeps the ids contiguous.
				byte raw[]= rs.getRecord(i+1);//get items from record store
				Srecord[i]=new String(raw);//e.g record1 stored in Srecord[0]
			} catch (Exception e) {}
		}
		// All images and sounds load in one try block, so the first failure skips everything after
		// it and only prints the message.
		try{
			//get image file from source file
			background1=Image.createImage("/background/background1.jpg");
			background2=Image.createImage("/background/background2.jpg");
			kill=Image.createImage("/kill/kill.png");
			imgChicken[0]=Image.createImage("/bigchick/chicken0.gif");
			imgChicken[1]=Image.createImage("/bigchick/chicken1.gif");
			imgChicken[2]=Image.createImage("/bigchick/chicken2.gif");
			imgChicken[3]=Image.createImage("/bigchick/chicken3.gif");
			imgChicken[4]=Image.createImage("/bigchick/chicken4.gif");
			imgChicken[5]=Image.createImage("/bigchick/chicken5.gif");
			imgChicken[6]=Image.createImage("/bigchick/chicken6.gif");
			imgChicken[7]=Image.createImage("/bigchick/chicken4.gif");
			imgChicken[8]=Image.createImage("/bigchick/chicken3.gif");
			imgChicken[9]=Image.createImage("/bigchick/chicken2.gif");
			imgChicken[10]=Image.createImage("/bigchick/chicken1.gif");
			imgChick[0]=Image.createImage("/chick/chick0.gif");
			imgChick[1]=Image.createImage("/chick/chick1.gif");
			imgDuck[0]=Image.createImage("/duck/duck0.gif");
			imgDuck[1]=Image.createImage("/duck/duck1.gif");
			imgVillager[0]=Image.createImage("/villager/villager0.gif");
			imgVillager[1]=Image.createImage("/villager/villager1.gif");
			imgVillager[2]=Image.createImage("/villager/villager2.gif");
			imgKilled[0]=Image.createImage("/kill/killfur0.gif");
			imgKilled[1]=Image.createImage("/kill/killfur1.gif");
			imgKilled[2]=Image.createImage("/kill/killfur2.gif");
			imgKilled[3]=Image.createImage("/kill/killfur3.gif");
			imgAid=Image.createImage("/firstaid.gif");
			imgRed=Image.createImage("/background/red.png");
			imgHeart=Image.createImage("/heart.gif");
			imgGameover=Image.createImage("/gameover.gif");
			imgWinner=Image.createImage("/winner.jpg");
			imgLightning=Image.createImage("/lightning.gif");
			imgBlack=Image.createImage("/background/black.png");
			opening=Image.createImage("/OPENING2.jpg");

			// Each sound follows the same order: open the bundled resource stream, create a player
			// for its content type, set the play count, realize, prefetch, then fetch its
			// VolumeControl.
			isDuck=getClass().getResourceAsStream("duck.wav");
			duckplayer= Manager.createPlayer(isDuck, "audio/x-wav");
			duckplayer.setLoopCount(1);//repetition 
			duckplayer.realize();//put from idle state to pre-fetching state
			duckplayer.prefetch();//obtain require resource from the device to make player ready for execution
			duckVc=(VolumeControl)duckplayer.getControl ("VolumeControl");//set the volume level  
			
			isChicken=getClass().getResourceAsStream("chicken.wav");
			chickenplayer= Manager.createPlayer(isChicken, "audio/x-wav");
			chickenplayer.setLoopCount(1);
			chickenplayer.realize();
			chickenplayer.prefetch();
			chickenVc=(VolumeControl)chickenplayer.getControl ("VolumeControl");
			
			isChick=getClass().getResourceAsStream("chick.wav");
			chickplayer= Manager.createPlayer(isChick, "audio/x-wav");
			chickplayer.setLoopCount(1);
			chickplayer.realize();
			chickplayer.prefetch();
			chickVc=(VolumeControl)chickplayer.getControl ("VolumeControl");
			
			isFart=getClass().getResourceAsStream("fart.wav");
			fartplayer= Manager.createPlayer(isFart, "audio/x-wav");
			fartplayer.setLoopCount(1);
			fartplayer.realize();
			fartplayer.prefetch();
			fartVc=(VolumeControl)fartplayer.getControl ("VolumeControl");
			
			isVillager=getClass().getResourceAsStream("villager.wav");
			villagerplayer= Manager.createPlayer(isVillager, "audio/x-wav");
			villagerplayer.setLoopCount(1);
			villagerplayer.realize();
			villagerplayer.prefetch();
			villagerVc=(VolumeControl)villagerplayer.getControl ("VolumeControl");
			
			isLightning=getClass().getResourceAsStream("lightning.wav");
			lightningplayer= Manager.createPlayer(isLightning, "audio/x-wav");
			lightningplayer.setLoopCount(1);
			lightningplayer.realize();
			lightningplayer.prefetch();
			lightningVc=(VolumeControl)lightningplayer.getControl ("VolumeControl");
			
			isScream=getClass().getResourceAsStream("scream.wav");
			screamplayer= Manager.createPlayer(isScream, "audio/x-wav");
			screamplayer.setLoopCount(1);
			screamplayer.realize();
			screamplayer.prefetch();
			screamVc=(VolumeControl)screamplayer.getControl ("VolumeControl");
			
			isOpening=getClass().getResourceAsStream("opening.mid");
			openingplayer= Manager.createPlayer(isOpening, "audio/midi");
			openingplayer.setLoopCount(-1);//Endless loop
			openingplayer.realize();
			openingplayer.prefetch();
			openingVc=(VolumeControl)openingplayer.getControl ("VolumeControl");
			
			// Called only after all eight VolumeControls exist, because setVolume writes each one.
			setVolume(volume);//apply the initial volume
		} catch(Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * The main loop. Each pass does the work of the current ScreenMode: timed transitions,
	 * scrolling text, game simulation, the ending animation or saving scores. Most branches end by
	 * sleeping 50 ms and requesting a repaint. Modes without a branch here, such as the option,
	 * pause, about and wait screens, do no work in this loop; they change only through keyPressed.
	 */
	public void run() {

		while(true) {
			//Background loop
			if (ScreenMode == BackgroundMode1) {						
				// The date screen is shown for 2 seconds before the story starts scrolling.
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {e.printStackTrace();}
				ScreenMode = BackgroundMode2;
				repaint();
			}			
			else if (ScreenMode == BackgroundMode2) {						
				for(int i=0;i<introtextArraySize;i++) {
					if(introScreenLines>=i) {
						//use the nextMove method to move the falling text
						introText[i].nextMove();
					}
				}
				//for controlling the text effect speed
				introScreenLines++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {e.printStackTrace();}
				//start playing once the last line has left the screen
				if(introText[introtextArraySize-1].getY()<=0){
					// Play starts as soon as the last story line reaches the top, while earlier
					// lines are already off screen.
					ScreenMode = PlayMode;
				}
				repaint();
			}
			
			else if(ScreenMode==RecordMode) {
				// The record page rereads the store on every pass, so it shows changes made by
				// WriteMode or by the clear-records confirmation.
				try {
					recordNum=rs.getNumRecords();
				} catch (Exception e) {}
				for (int i=0;i<recordNum;i++) {
					try {
						byte raw[]= rs.getRecord(i+1);
						Srecord[i]=new String(raw);
						
					} catch (Exception e) {}
				}
				repaint();
			}
			else if(ScreenMode==PlayMode) {
				// Stopping the opening music on every play frame silences it however PlayMode was
				// entered: from the intro, from resume or from a stage screen.
				try {
					if (openingplayer != null)
						openingplayer.stop();
				} catch (Exception e) {}
				// Spawning is tried once every `frequency` frames. framesSinceItem is cleared at the
				// end of the attempt even when no branch matched, so an unlucky roll waits a full
				// period before the next try.
				if (framesSinceItem==frequency) { //depend on frequency to generate item
					// Only a roll inside one of the stage's bands spawns anything. In stage 4, for
					// example, 1..34 gives a chick, 36..69 a chicken, 71..79 a duck, 86..94 a
					// villager and 98..99 a kit.
					itemRand=Math.abs(prand.nextInt())%100;//used to choose the item type
					
					if (itemRand>chickenFrom[stage] && itemRand<chickenTo[stage]) {//conditions to generate items
						// The cry plays only when the live chicken count before this spawn is
						// even, so roughly every second spawn is heard.
						if(chickenCount%2==0&&silentMode==0)
							try {
								chickenplayer.start();
							} catch (MediaException e) {}
						// The new chicken takes the next free pool slot at index chickenCount, in
						// one of the five lanes.
						pathRand=Math.abs(prand.nextInt())%5;
						chicken[chickenCount].setX(pathRand*50+75);
						// Speed rises in steps with the stage: one upSpeed() from stage 2, two
						// from stage 5 and three from stage 8, where stage counts from 0.
						if (stage >= 2) {
							chicken[chickenCount].upSpeed();
							if (stage >= 5) {
								chicken[chickenCount].upSpeed();
								if (stage >= 8) {
									chicken[chickenCount].upSpeed();
								}
							}
						}
						chickenCount++;
						framesSinceItem=0;
					}
					
					else if (itemRand>chickFrom[stage] && itemRand<chickTo[stage])  {//conditions to generate items
						if(chickCount%2==0&&silentMode==0)
							try {
								chickplayer.start();
							} catch (MediaException e) {}
						pathRand=Math.abs(prand.nextInt())%5;

						chick[chickCount].setX(pathRand*50+75);
						if (stage >= 2) {
							chick[chickCount].upSpeed();
							if (stage >= 5) {
								chick[chickCount].upSpeed();
								if (stage >= 8) {
									chick[chickCount].upSpeed();
								}
							}
						}
						chickCount++;
						framesSinceItem=0;
					}
					
					else if (itemRand>duckFrom[stage] && itemRand<duckTo[stage]) {//conditions to generate items
						if(duckCount%2==0&&silentMode==0)
							try {
								duckplayer.start();
							} catch (MediaException e) {}

						pathRand=Math.abs(prand.nextInt())%5;//used to generate position
						duck[duckCount].setX(pathRand*50+75);
						if (stage >= 2) {
							duck[duckCount].upSpeed();
							if (stage >= 5) {
								duck[duckCount].upSpeed();
								if (stage >= 8) {
									duck[duckCount].upSpeed();
								}
							}
						}
						duckCount++;
						framesSinceItem=0;
					}
					
					else if (itemRand>villagerFrom[stage] && itemRand<villagerTo[stage]) {//conditions to generate items
						// Villagers cry on every spawn; birds cry only on every second one.
						if(silentMode==0)
							try {
								villagerplayer.start();
							} catch (MediaException e) {}
						pathRand=Math.abs(prand.nextInt())%5;//used to generate position
						villager[villagerCount].setX(pathRand*50+75);
						if (stage >= 2) {
							villager[villagerCount].upSpeed();
							if (stage >= 5) {
								villager[villagerCount].upSpeed();
								if (stage >= 8) {
									villager[villagerCount].upSpeed();
								}
							}
						}
						villagerCount++;
						framesSinceItem=0;
					}
					
					else if (itemRand>aidFrom[stage] && itemRand<aidTo[stage]) {//conditions to generate items
						pathRand=Math.abs(prand.nextInt())%5;//used to generate position
						aid[aidCount].setX(pathRand*50+75);
						aidCount++;
						framesSinceItem=0;
					}
					// Clearing framesSinceItem here as well makes a missed roll cost a whole period.
					framesSinceItem=0;
				}
				
				// timer counts only PlayMode frames, so time spent paused, on the death screen or
				// on the stage screen does not shorten a stage.
				framesSinceItem++;
				timer++;
				
				// Only items still on screen move; one that has left stays in place until the
				// retire step below removes it from the front of its pool.
				for (int i=0;i<chickenCount;i++) {
					if (chicken[i].inScreen()==1)
						chicken[i].nextMove();
				}
				
				for (int i=0;i<chickCount;i++) {
					if (chick[i].inScreen()==1)
						chick[i].nextMove();
				}

				for (int i=0;i<duckCount;i++) {
					if (duck[i].inScreen()==1) {
						// In stages 6 to 9 each duck steers one step toward the hero's x before
						// moving, and holds its heading when their x values are equal.
						if (stage>=6&&stage<=9) {
							if(duck[i].getX()>(hero.getX())){
								duck[i].turnLeft();
							}
							else if(duck[i].getX()<(hero.getX())){
								duck[i].turnRight();
							}
						}							
						duck[i].nextMove();
					}
				}
				
				for (int i=0;i<villagerCount;i++) {
					if (villager[i].inScreen()==1)
						villager[i].nextMove();
				}
				
				for (int i=0;i<aidCount;i++) {
					if (aid[i].inScreen()==1)
						aid[i].nextMove();
				}
				
				// Damage is checked only while the hero is not recovering from a hit. Kit and
				// villager pickups, the death check and the lightning award are in this block too,
				// so they also wait for the recovery to end.
				if (hit==0) {
					for (int i=0;i<chickenCount;i++) {//collision detect
						// Hit box: y strictly between 336 and 386 and x within 29 pixels of the
						// hero. With the hero at 175, a chicken at 200 hits and one at 205 misses.
						if ((chicken[i].getY()<386)&&(chicken[i].getY()>336)&&
								(chicken[i].getX()<(hero.getX()+30))&&(chicken[i].getX()>(hero.getX()-30))&&hit==0) {
							// The hit==0 test in each condition stops the checks after the first
							// damaging bird, so at most one bird, of any type, can hurt the hero
							// per frame.
							hero.deductEnergy(chickenPoint);
							if(silentMode==0)
								try {
									screamplayer.start();
								} catch (MediaException e) {}
							// Energy is clamped at 0 so the death check below sees exactly zero.
							if(hero.getEnergy()<=0) {
								hero.setEnergy(0);
							}
							hit=1;
							hero.setHit(1);
							// Removes the bird that hit the hero by shifting the rest of the pool
							// down one slot and putting a new object in the freed last slot.
							for (int j=i;j<chickenCount-1;j++) {
								chicken[j]=chicken[j+1];
							}
							chicken[chickenCount-1]=new chickenClass();
							chickenCount--;
						}
					}
					
					for (int i=0;i<chickCount;i++) {//collision detect
						if ((chick[i].getY()<386)&&(chick[i].getY()>336)&&
								(chick[i].getX()<(hero.getX()+30))&&(chick[i].getX()>(hero.getX()-30))&&hit==0) {
							hero.deductEnergy(chickPoint);
							if(silentMode==0)
								try {
									screamplayer.start();
								} catch (MediaException e) {}
							if(hero.getEnergy()<=0) {
								hero.setEnergy(0);
							}
							hit=1;
							hero.setHit(1);
							for (int j=i;j<chickCount-1;j++) {
								chick[j]=chick[j+1];
							}
							chick[chickCount-1]=new chickClass();
							chickCount--;
						}
					}
					
					for (int i=0;i<duckCount;i++) {//collision detect
						if ((duck[i].getY()<386)&&(duck[i].getY()>336)&&
								(duck[i].getX()<(hero.getX()+30))&&(duck[i].getX()>(hero.getX()-30))&&hit==0) {
							hero.deductEnergy(duckPoint);
							if(silentMode==0)
								try {
									screamplayer.start();
								} catch (MediaException e) {}
							hit=1;
							hero.setHit(1);
							// A duck hit also halves the hero's speed from 10 to 5 and restarts
							// the slowdown counter.
							halfSpeedMode=1;
							hero.setSpeed(5);
							halfSpeedCount=0;
							for (int j=i;j<duckCount-1;j++) {
								duck[j]=duck[j+1];
							}
							duck[duckCount-1]=new duckClass();
							duckCount--;
						}
					}
					
					for (int i=0;i<aidCount;i++) {
						if ((aid[i].getY()<386)&&(aid[i].getY()>336)&&
								(aid[i].getX()<(hero.getX()+30))&&(aid[i].getX()>(hero.getX()-30))) {
							// A kit picked up at full energy of 100 gives 100 points instead; the
							// recharge of 30 is still applied.
							if (hero.getEnergy() ==100) {
								score+=100;
							}
							hero.rechargeEnergy(30);
							for (int j=i;j<aidCount-1;j++) {
								aid[j]=aid[j+1];
							}
							aid[aidCount-1]=new aidClass();
							aidCount--;
						}
					}
					
					for (int i=0;i<villagerCount;i++) {
						if ((villager[i].getY()<386)&&(villager[i].getY()>336)&&
								(villager[i].getX()<(hero.getX()+30))&&(villager[i].getX()>(hero.getX()-30))){       
						// Catching a villager gives 500 points and sets hitvCount to 0, which
						// makes paint() show the "+500" banner.
						score+=500;
						for (int j=i;j<villagerCount-1;j++) {
							villager[j]=villager[j+1];
						}
						villager[villagerCount-1]=new villagerClass();
						villagerCount--;
						hitvCount=0;
						}
					}
					
					// Losing the last of the energy costs a life and goes to DieMode, which
					// refills energy and clears the field. When hearts reach 0 the game goes to
					// GameoverMode instead.
					if (hero.getEnergy()<=0) {//Zero energy loses a life
						ScreenMode =DieMode;
						heart--;
						//If the heart equals 0 then gameover;
						if (heart==0) {
							ScreenMode =GameoverMode;
						}
					}
					
					// At most one charge is added per frame, so a score that jumps past two
					// thresholds at once gets the second charge on a later eligible frame.
					if (score>=lightningScore) {//every 3000 points gives one more lightning skill
						lightning++;//without limit
						lightningScore+=3000;//score adder
					}
				}
				
				// The recovery after a hit lasts 40 frames, about 2 seconds at 50 ms per frame;
				// hit and the hero's hit flag are cleared together.
				if (hit==1) {//counting the time to determine if hit
					hitCount++;
					if (hitCount==40) {
						hit=0;
						hero.setHit(0);
						hitCount=0;
					}
				}
				
				// Retirement checks only slot 0 of each type, the oldest spawn, and handles at
				// most one item per frame because of the else-if chain. A bird that gets past
				// scores its points; an escaping villager costs 10 energy.
				if (chicken[0].inScreen()==0) {//if the chicken is gone decrease the total chicken counting
					for (int i=0;i<chickenCount-1;i++) {
						chicken[i]=chicken[i+1];
					}
					chicken[chickenCount-1]=new chickenClass();
					chickenCount--;
					score+=chickenPoint;
					if(silentMode==0)
						try {
							fartplayer.start();
						} catch (MediaException e) {}
				}
				
				else if (chick[0].inScreen()==0) {//if the chick is gone decrease the total chick counting
					for (int i=0;i<chickCount-1;i++) {
						chick[i]=chick[i+1];
					}
					chick[chickCount-1]=new chickClass();
					chickCount--;
					score+=chickPoint;
					if(silentMode==0)
						try {
							fartplayer.start();
						} catch (MediaException e) {}
				}
				
				else if (duck[0].inScreen()==0) {//if the duck is gone decrease the total duck counting
					for (int i=0;i<duckCount-1;i++) {
						duck[i]=duck[i+1];
					}
					duck[duckCount-1]=new duckClass();
					duckCount--;
					score+=duckPoint;
					if(silentMode==0)
						try {
							fartplayer.start();
						} catch (MediaException e) {}
				}
					
				else if (villager[0].inScreen()==0) {//if the villager is gone decrease the total villager counting
					for (int i=0;i<villagerCount-1;i++) {
						villager[i]=villager[i+1];
					}
					villager[villagerCount-1]=new villagerClass();
					villagerCount--;
					// Energy lost here is not clamped, but the death check on the next frame still
					// catches a value of 0 or less.
					hero.deductEnergy(10);
					if(silentMode==0)
						try {
							fartplayer.start();
						} catch (MediaException e) {}
				}
				
				else if (aid[0].inScreen()==0) {//if the first aid is gone decrease the total first aid counting
					// Kits that get past are removed without any score or penalty.
					for (int i=0;i<aidCount-1;i++) {
						aid[i]=aid[i+1];
					}
					aid[aidCount-1]=new aidClass();
					aidCount--;
				}
				
				if (halfSpeedMode==1) {//amount of time for trap
					// The counter runs from 0 up to halfSpeedDur, so the slowdown lasts
					// halfSpeedDur+1 frames before speed 10 is restored.
					if (halfSpeedCount==halfSpeedDur) {
						halfSpeedMode=0;
						hero.setSpeed(10);
						halfSpeedCount=0;
					}
				else {
					halfSpeedCount++;
				}
				}
				
				// A stage ends when timer reaches dur, which is 1500 play frames or roughly 75
				// seconds plus processing time.
				if (timer==dur) {//This block of code is about stage clear checking point
					// After the tenth stage, the field is rebuilt as the ending scene instead of
					// moving to another stage.
					if (stage==9) {
					ScreenMode=WinMode;
					timer=0;
					hero.setHit(0);
					hit=0;

					//clear all objects
					for(int i=0;i<20;i++) {				
						chicken[i]=new chickenClass();
						chick[i]=new chickClass();
						duck[i]=new duckClass();		
						villager[i]=new villagerClass();
						chicken[i].setSpeed(2);
						chick[i].setSpeed(2);
						duck[i].setSpeed(2);
						villager[i].setSpeed(5);
					}

					//set item counts for the ending
					chickenCount=1;
					// These counts tell paint() how many of the rebuilt pool objects to draw in
					// WinMode.
					chickCount=10;
					duckCount=3;
					villagerCount=1;
					
					//set position
					chicken[0].setX(175);
					// The ending flock starts above the top edge at negative y and falls in: one
					// chicken, a row of three ducks and two rows of five chicks across the lanes.
					chicken[0].setY(-100);
					
					//set position
					duck[0].setX(125);
					duck[1].setX(175);
					duck[2].setX(225);
					duck[0].setY(-150);
					duck[1].setY(-150);
					duck[2].setY(-150);
					
					//set position
					chick[0].setX(75);
					chick[1].setX(125);
					chick[2].setX(175);
					chick[3].setX(225);
					chick[4].setX(275);
					chick[5].setX(75);
					chick[6].setX(125);
					chick[7].setX(175);
					chick[8].setX(225);
					chick[9].setX(275);
					chick[0].setY(-200);
					chick[1].setY(-200);
					chick[2].setY(-200);
					chick[3].setY(-200);
					chick[4].setY(-200);
					chick[5].setY(-250);
					chick[6].setY(-250);
					chick[7].setY(-250);
					chick[8].setY(-250);
					chick[9].setY(-250);
					
					//set position
					villager[0].setX(hero.getX());
					// The villager starts far above the rest, right over the hero, so it arrives
					// last; its arrival ends the falling stage of the ending.
					villager[0].setY(-500);
					
					} else {
					stage++;

					// The spawn period shrinks as stages advance. With normal difficulty it starts
					// at 15, drops by one entering stages 1, 2 and 3, then at 5, 7 and 9, ending
					// at 9. With hard it starts at 10 and drops at each odd stage, ending at 5.
					if((stage+1)%2==0&&Difficulty==3)
						frequency--;
					else if (Difficulty<=2) {
						if(stage<=3)
							frequency--;
						else if((stage+1)%2==0)
							frequency--;			        			
					}

					// Spawning tests framesSinceItem for equality with frequency, so the counter
					// is reset here; a count already above the lowered period would otherwise
					// never match.
					framesSinceItem=0;
					// Entering stage 5 sets this key so the stage screen keeps the old background
					// until FIRE clears it.
					if(stage==5) {
						changebackKey=1;	        			
					}
					
					// StageMode shows the stage-clear message and then the next stage title until
					// the player presses FIRE.
					ScreenMode=StageMode;        		
					// A bonus lightning charge is given whenever the new stage number is even.
					if (stage%2==0)
						lightning++;
					
					timer=0;
					hero.setHit(0);
					hit=0;
					
					//clear all objects
					for(int i=0;i<20;i++) {				
						chicken[i]=new chickenClass();
						chick[i]=new chickClass();
						duck[i]=new duckClass();		
						villager[i]=new villagerClass();
						aid[i]=new aidClass();
						}
					chickenCount=0;
					chickCount=0;
					duckCount=0;
					villagerCount=0;
					aidCount=0;
				}
		} //timer

		// Held-key movement: run() moves the hero once per frame while a direction flag stays set.
		if (leftPressed==true) {//When left key is pressed
			hero.left();
			repaint();
			buttonPressed="LEFT";
		}

		// The else only requests a repaint when right is not held, so each frame gets one repaint
		// request when neither or only one key is held, and two when left and right are both held.
		if (rightPressed==true) {//When right key is pressed
			hero.right();
			repaint();
			buttonPressed="RIGHT";
		}
		else {
			repaint();
		}

		try {
			Thread.sleep(50);
		} catch (InterruptedException e) {e.printStackTrace();}
		}
			
			else {//Killing mode checking
				if (ScreenMode ==KillingMode) {//Killing mode
					// Once killing() has cleared killingAction during paint, the next pass here
					// returns to play.
					if (killingAction == 0)//Killing action is inactive, then return to play mode
						ScreenMode =PlayMode;
					// The bird wipe happens on the first KillingMode frame, before paint runs
					// lightningEffect. It awards each type's points times its live count. Villagers
					// and aids are removed without score.
					if (lightningAction==1) {
						// The wipe empties all five pools. lightningAction stays 1 until
						// lightningEffect() has run 8 times, so later passes repeat the wipe on
						// already empty pools and add no more score.
						for(int i=0;i<20;i++) {
							chicken[i] = new chickenClass();
							chick[i] = new chickClass();
							duck[i] = new duckClass();
							villager[i] = new villagerClass();
							aid[i] = new aidClass();
						}
						// The award uses the live counts, so every bird in the pool scores, even
						// one that has already fallen off screen but not been retired.
						score=score+chickenPoint*chickenCount+chickPoint*chickCount+duckPoint*duckCount;
						chickenCount=0;
						chickCount=0;
						duckCount=0;
						villagerCount=0;
						aidCount=0;
						if(silentMode==0)
							try {
							lightningplayer.start();
						} catch (MediaException e) {}
					}
					if (leftPressed==true) {
						hero.left();
						repaint();
						buttonPressed="LEFT";
					}
					
					if (rightPressed==true) {
						hero.right();
						repaint();
						buttonPressed="RIGHT";
					}
					else {
						repaint();
					}
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {e.printStackTrace();}
				}

				else if (ScreenMode ==DieMode) {//when player is die
					// Death keeps the stage timer and score but refills energy, clears the
					// recovery state and empties every pool. paint() shows the red overlay for the
					// 3-second pause before play resumes.
					hero.setEnergy(100);
					hero.setHit(0);
					hit=0;
					
					//clear all objects
					for(int i=0;i<20;i++) {				
						chicken[i]=new chickenClass();
						chick[i]=new chickClass();
						duck[i]=new duckClass();		
						villager[i]=new villagerClass();
						aid[i]=new aidClass();
					}
					chickenCount=0;
					chickCount=0;
					duckCount=0;
					villagerCount=0;
					aidCount=0;
					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {e.printStackTrace();}
					ScreenMode =PlayMode;
				}

				else if (ScreenMode ==StageMode) {//stage clear staging
					// paint() shows "Stage Clear" while this is below 20, about one second, and
					// then the next stage title.
					stageclearCount++; //frames the stage clear message has been shown
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {e.printStackTrace();}
				}

				else if (ScreenMode==GameoverMode) {//game over
					// Sscore is set here because WriteMode stores it as the record text.
					Sscore=String.valueOf(score);
					// The game-over picture stays for 2 seconds before the score is saved.
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {e.printStackTrace();}
					ScreenMode =WriteMode;
					repaint();
				}

				else if (ScreenMode==WinMode) {//win mode staging
					// Sscore is refreshed here because paint() only rebuilds it on the play
					// screens, and WriteMode and WaitMode use it after the ending.
					Sscore=String.valueOf(score);
					
					// The flock moves only until the chicken passes y 250, and only during the
					// first ending step.
					if (chicken[0].getY()<=250&&endCount==0) {
						chicken[0].nextMove();
						
						chick[0].nextMove();
						chick[1].nextMove();
						chick[2].nextMove();
						chick[3].nextMove();
						chick[4].nextMove();
						chick[5].nextMove();
						chick[6].nextMove();
						chick[7].nextMove();
						chick[8].nextMove();
						chick[9].nextMove();
						
						duck[0].nextMove();
						duck[1].nextMove();
						duck[2].nextMove();
					}
						
					// The villager keeps falling until it passes y 320, which moves the ending to
					// the message screen.
					if (villager[0].getY()<=320)
						villager[0].nextMove();
					else if (endCount==0) {
						endCount=1;
					}
					repaint();

					// While the flock falls the loop sleeps 50 ms per frame; the later steps set
					// their own pauses.
					if (endCount==0)
						try {
						Thread.sleep(50);
						} catch (InterruptedException e) {e.printStackTrace();}

					if (endCount>0) {
						// Steps 1 and 2 each hold their screen for 3 seconds: step 1 then starts
						// the credits (step 3), and step 2 resets endCount and moves to saving the
						// score.
						if (endCount<=2) {
							try {
								Thread.sleep(3000);//hold the current ending screen
							} catch (InterruptedException e) {e.printStackTrace();}
							if (endCount==1)
								endCount=3;
							else if (endCount==2) {
								endCount=0;
								ScreenMode =WriteMode;
							}
						} else {
							// The credits scroll like the intro: line i starts moving once
							// inScreenLines reaches i, and the step ends when the last line has
							// scrolled past the top.
							if(endCount==3) {
								//for loop to proceed the falling text data
								for(int i=0;i<textArraySize;i++){
									//for creating the delay of falling text effect
									//use the inScreenLines as counter to display the falling text one by one
									if(inScreenLines>=i){
										//use the nextMove method to move the falling text
										fallingText[i].nextMove();
									}
								}
								//for controlling the text effect speed
								inScreenLines++;
								try {
									Thread.sleep(50);
								} catch (InterruptedException e) {e.printStackTrace();}
								//show the winner picture once the last line has left the screen
									
								if(fallingText[textArraySize-1].getY()<=0){
										endCount=2;
									}
								repaint();
								} 
							} 
				}
					
			} //win mode
			
				else if (ScreenMode ==WriteMode) {//save the score into the top ten records
					// Inserts the score into the ranked list, writes the whole list back to the
					// store if it was entered, then shows the result screen.
					recordIn=0;
					//fewer than 10 records stored:
					if (recordNum!=0&&recordNum<10) {
						// Scans the list for the first entry the score beats. Each entry the score
						// fails to beat writes it into the slot after the list; when one is
						// beaten, later entries shift down and the score takes that place, which
						// overwrites the earlier write. With [500, 300] and a score of 400 the
						// result is [500, 400, 300]; a score of 200 is appended. A tie ranks after
						// the equal entry.
						for (int i=0;i<recordNum;i++) {
							if (score<=Integer.parseInt(Srecord[i]))
								Srecord[recordNum]=Sscore;
							
							else {
								// Shifts entries i..recordNum-1 down by one; index recordNum is at
								// most 9 here, so the list stays inside its 10 slots.
								for(int j=recordNum;j>i;j--) {
									Srecord[j]=Srecord[j-1];
								} 
								Srecord[i]=Sscore;
								break;
							}
						}
						// The list grows by one whether the score was inserted or appended, since
						// every score is entered while there is room.
						SrecNum=recordNum+1;
						recordIn=1;
					} 
				
					else if(recordNum==10){
						// With ten records the score is entered only if it beats an entry; the
						// tenth entry then drops off the end. A score equal to the last entry is
						// not entered.
						for (int i=0;i<recordNum;i++) {
							if (score>Integer.parseInt(Srecord[i])) {
								for(int j=9;j>i;j--) {
									Srecord[j]=Srecord[j-1];
								} 
								Srecord[i]=Sscore;
								SrecNum=10;
								recordIn=1;
								break;
							}
						} 
					} 
					else {//It is the first record in the record store
						// With no records yet the score becomes the only entry.
						Srecord[0]=Sscore;
						SrecNum=recordNum+1;
						recordIn=1;
					}
				
					if (recordIn==1) {
						try {
							// Saving rebuilds the store: close it, delete it, reopen it empty and
							// add the list in rank order, so record ids 1..SrecNum match the
							// ranks.
							rs.closeRecordStore();
						} catch (Exception e) {}
						// listRecordStores() returns null when the MIDlet has no record stores, so
						// the delete is tried only if some store exists.
						if (RecordStore.listRecordStores() != null) {
							try {
								RecordStore.deleteRecordStore("RecordA");
							} catch (Exception e) {}
						}
						
						try {
							rs = RecordStore.openRecordStore("RecordA", true);
						} catch (Exception e) {}
						for (int i=0;i<SrecNum;i++) {
							try {
								rs.addRecord(Srecord[i].getBytes(), 0, Srecord[i].getBytes().length);
							} catch (Exception e) {}
						}
						// Keeps the count in step with the rebuilt store so the record page and
						// the next save agree with it.
						recordNum=SrecNum;
					}
					// WaitMode shows the score and whether it made the top ten, until the player
					// presses FIRE.
					ScreenMode =WaitMode;
					repaint();
				}
				
				else if (ScreenMode==OpenMode) {
					// start() is called on every pass; the opening player loops forever, so the
					// music keeps going on the title and menu screens until PlayMode stops it.
					if (silentMode==0)
						try {
							openingplayer.start();
						} catch (MediaException e) {}
					// Cycles 1 to 10 every 10 frames. paint() shows the prompt while the value is
					// 5 or less, so it blinks about every half second.
					if (openMsgDelay==10) {
						openMsgDelay=1;
					} else {
						openMsgDelay++;
					}
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {e.printStackTrace();}
					repaint();
				}
				
				else if (ScreenMode==MenuMode) {//Main menu background setting
					if (silentMode==0)
						try {
							openingplayer.start();
						} catch (MediaException e) {}
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {e.printStackTrace();}
					 repaint();
				} 
			 } 
		 } //public void run()
	}

	//canvas class actual painting method:
	//By measuring each variable, the corresponding coordinates of each variable can be calculated
	public void paint(Graphics g) { 
		// Both fonts are fetched on each paint; font1 is the default and font2 is set only where
		// headings or large text are drawn.
		font1=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		font2=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);//Large font size variable
		g.setFont(font1);
		
		// Each screen mode has its own drawing branch; a mode without one draws nothing.
		if (ScreenMode ==BackgroundMode1) {//intro date screen
			g.setFont(font2);
			g.setColor(0,0,0);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(255, 255, 255);
			g.drawString("March, 2008 ", getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.TOP);
		}
		
		else if (ScreenMode ==BackgroundMode2) {//scrolling intro story
			
			g.setColor(0,0,0);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(255, 255, 255);

			introText[0].doDraw(g, "The mutated H5N1 Influenza", 255, 255, 255);
			introText[1].doDraw(g, "explodes throughout the world.", 255, 255, 255);
			introText[2].doDraw(g, "All birds are infected", 255, 255, 255);
			introText[3].doDraw(g, "by the influenza. Many people ", 255, 255, 255);
			introText[4].doDraw(g, "and animals have died because", 255, 255, 255);
			introText[5].doDraw(g, "of the infection of the dreadful ", 255, 255, 255);
			introText[6].doDraw(g, "disease.However,there is currently", 255, 255, 255);
			introText[7].doDraw(g, "no vaccine to prevent or heal", 255, 255, 255);
			introText[8].doDraw(g, "the disease. Scientists have", 255, 255, 255);
			introText[9].doDraw(g, "predicted that in 2009, the ", 255, 255, 255);
			introText[10].doDraw(g, "vaccine will be invented.", 255, 255, 255);
			introText[11].doDraw(g, "So.. GOOD LUCK!", 255, 255, 255);
		}
		
		else if (ScreenMode ==RecordMode) {//Record Page
			// Menu-style pages draw the opening picture with the black image over it as a
			// backdrop.
			g.drawImage(opening, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(imgBlack, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.setColor(255, 255, 255);
			g.setFont(font2);
			g.drawString("Top 10 Records", 176, 10,Graphics.HCENTER | Graphics.TOP);
			// An empty store shows ten placeholder rows; a partial list shows its entries and then
			// placeholders up to ten; a full list shows ten entries.
			if(recordNum==0){
				for (int i=0;i<10;i++) {
					if(i==0){
						g.drawString(String.valueOf(i+1)+"st", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else if(i==1){
						g.drawString(String.valueOf(i+1)+"nd", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else if(i==2){
						g.drawString(String.valueOf(i+1)+"rd", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else if(i==9){
						// The "10th" label starts at x 65 rather than 80, since two digits make it
						// wider.
						g.drawString(String.valueOf(i+1)+"th", 65, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else{
						g.drawString(String.valueOf(i+1)+"th", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					
					g.drawString("-----------", 150, i*30+50, Graphics.LEFT | Graphics.TOP);
				}
			}
			else if(recordNum<10){
				// Rows are 30 pixels apart from y 50, with the rank label at x 80 and the score at
				// x 150.
				for (int i=0;i<recordNum;i++) {
					if(i==0){
						g.drawString(String.valueOf(i+1)+"st", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else if(i==1){
						g.drawString(String.valueOf(i+1)+"nd", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else if(i==2){
						g.drawString(String.valueOf(i+1)+"rd", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else if(i==9){
						g.drawString(String.valueOf(i+1)+"th", 65, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else{
						g.drawString(String.valueOf(i+1)+"th", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					
					g.drawString(Srecord[i], 150, i*30+50, Graphics.LEFT | Graphics.TOP);
				}
				for (int i=recordNum;i<10;i++) {
					if(i==0){
						g.drawString(String.valueOf(i+1)+"st", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else if(i==1){
						g.drawString(String.valueOf(i+1)+"nd", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else if(i==2){
						g.drawString(String.valueOf(i+1)+"rd", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else if(i==9){
						g.drawString(String.valueOf(i+1)+"th", 65, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else{
						g.drawString(String.valueOf(i+1)+"th", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					
					g.drawString("-----------", 150, i*30+50, Graphics.LEFT | Graphics.TOP);
				}
			}
			else{
				for (int i=0;i<recordNum;i++) {
					if(i==0){
						g.drawString(String.valueOf(i+1)+"st", 80, i*30+50, Graphics.LEFT | Graphics.TOP);						
					}
					else if(i==1){
						g.drawString(String.valueOf(i+1)+"nd", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else if(i==2){
						g.drawString(String.valueOf(i+1)+"rd", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else if(i==9){
						g.drawString(String.valueOf(i+1)+"th", 65, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					else{
						g.drawString(String.valueOf(i+1)+"th", 80, i*30+50, Graphics.LEFT | Graphics.TOP);
					}
					
					g.drawString(Srecord[i], 150, i*30+50, Graphics.LEFT | Graphics.TOP);
				}
			}
			
			g.setFont(font1);
			// Key hints for this page: NUM0 opens the clear-records confirmation and NUM5 returns
			// to the main menu.
			g.drawString("0: Clear", getWidth()/4, 360,Graphics.HCENTER | Graphics.TOP);
			g.drawString("5: Back", getWidth()/4*3, 360,Graphics.HCENTER | Graphics.TOP);
		}

		else if (ScreenMode ==ClearRecordMode) {
			g.drawImage(opening, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(imgBlack, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.setColor(255, 255, 255);
			g.setFont(font2);
			g.drawString("Are you sure you want", getWidth()/2, 50,Graphics.HCENTER | Graphics.TOP);
			g.drawString("to clear all records?", getWidth()/2, 80,Graphics.HCENTER | Graphics.TOP);
			// The selected choice is drawn in white and the other in grey 177; the same style is
			// used in every menu here.
			if (clearrecordMenu==1) {//Menu selection 
				g.drawString("Yes", getWidth()/2, 150,Graphics.HCENTER | Graphics.TOP);
				g.setColor(177, 177, 177);
				g.drawString("No", getWidth()/2, 180,Graphics.HCENTER | Graphics.TOP);
			} else if (clearrecordMenu==2) {//Menu selection 
				g.setColor(177, 177, 177);
				g.drawString("Yes", getWidth()/2, 150,Graphics.HCENTER | Graphics.TOP);
				g.setColor(255, 255, 255);
				g.drawString("No", getWidth()/2, 180,Graphics.HCENTER | Graphics.TOP);
			}
		}


		else if (ScreenMode ==PlayMode || ScreenMode ==DieMode || ScreenMode ==KillingMode || ScreenMode ==StageMode || ScreenMode ==PauseMode || ScreenMode ==ToMainMenuMode) 
		{
			// From stage 5 on the second background is used, except while changebackKey is set,
			// when the stage-5 clear screen keeps the first one until FIRE is pressed.
			if (stage>=5&&changebackKey!=1)
				g.drawImage(background2, 0, 35, Graphics.TOP | Graphics.LEFT);
			else
				g.drawImage(background1, 0, 35, Graphics.TOP | Graphics.LEFT);
			// Sprites are not drawn during KillingMode, so the burst animation shows over an empty
			// field.
			if (ScreenMode !=KillingMode) {
				for (int i=0;i<chickenCount;i++) {
						chicken[i].doDraw(g,imgChicken[chicken[i].getPic()]);
				}
				for (int i=0;i<chickCount;i++) {
						chick[i].doDraw(g,imgChick[chick[i].getPic()]);
			}
				for (int i=0;i<duckCount;i++) {
						duck[i].doDraw(g,imgDuck[duck[i].getPic()]);
				}
				for (int i=0;i<villagerCount;i++) {
						villager[i].doDraw(g,imgVillager[villager[i].getPic()]);
			}
				for (int i=0;i<aidCount;i++) {
					aid[i].doDraw(g,imgAid);
			}
		}

			// Black panels cover the strip at x 312 to 352 and the top 35 pixels, hiding sprite
			// overflow and giving room for the status display.
			g.setColor(0); 
			g.fillRect(312, 0, 40, getHeight());	           
			g.fillRect(0, 0, getWidth(), 35);
			
			// Hearts stack down the side panel 30 pixels apart from y 40.
			for (int i=0;i<heart;i++) {
				g.drawImage(imgHeart, 320, i*30+40, Graphics.TOP | Graphics.LEFT);
			}
			
			//draw lightning symbol
			g.drawImage(imgLightning, 320, 140, Graphics.TOP | Graphics.LEFT);
			g.setColor(255, 255, 255);
			//convert integer to string and draw
			Slightning=String.valueOf(lightning);
			// Shows the number of lightning charges left under the lightning icon.
			g.drawString(Slightning, 325, 165, Graphics.TOP | Graphics.LEFT);
			g.setColor(0xFFFFFF);
			Sscore=String.valueOf(score);
			g.drawString("Score: ", 210, 8, Graphics.LEFT| Graphics.TOP);
			g.drawString(Sscore, 270, 8, Graphics.LEFT| Graphics.TOP);
			//displaying stage no. on the side panel
			Sstage=String.valueOf(stage+1);
			// The stage number is shown as stage+1, so internal stages 0..9 appear as 1..10.
			g.drawString("S", 325, 360, Graphics.LEFT| Graphics.TOP);
			g.drawString(Sstage, 325, 385, Graphics.LEFT| Graphics.TOP);

			// The pause menu is drawn over the full game screen with the same highlight style as
			// the main menu.
			if (ScreenMode ==PauseMode) {//Display the pause menu
				g.drawImage(imgBlack, 0, 0, Graphics.TOP | Graphics.LEFT);
				if (pauseMenu==1) {//Menu selection 
					g.setColor(255, 255, 255);
					g.drawString("Resume", 140, 110, Graphics.LEFT | Graphics.TOP);
					g.setColor(177, 177, 177);
					g.drawString("Main Menu", 140, 140, Graphics.LEFT | Graphics.TOP);
					g.drawString("Option", 140, 170, Graphics.LEFT | Graphics.TOP);
					g.drawString("Quit Game", 140, 200, Graphics.LEFT | Graphics.TOP);
				}
				if (pauseMenu==2) {//Menu selection 
					g.setColor(177, 177, 177);
					g.drawString("Resume", 140, 110, Graphics.LEFT | Graphics.TOP);
					g.setColor(255, 255, 255);
					g.drawString("Main Menu", 140, 140, Graphics.LEFT | Graphics.TOP);
					g.setColor(177, 177, 177);
					g.drawString("Option", 140, 170, Graphics.LEFT | Graphics.TOP);
					g.drawString("Quit Game", 140, 200, Graphics.LEFT | Graphics.TOP);
				}
				if (pauseMenu==3) {//Menu selection 
					g.setColor(177, 177, 177);
					g.drawString("Resume", 140, 110, Graphics.LEFT | Graphics.TOP);
					g.drawString("Main Menu", 140, 140, Graphics.LEFT | Graphics.TOP);
					g.setColor(255, 255, 255);
					g.drawString("Option", 140, 170, Graphics.LEFT | Graphics.TOP);
					g.setColor(177, 177, 177);
					g.drawString("Quit Game", 140, 200, Graphics.LEFT | Graphics.TOP);
				}
				if (pauseMenu==4) {//Menu selection 
					g.setColor(177, 177, 177);
					g.drawString("Resume", 140, 110, Graphics.LEFT | Graphics.TOP);
					g.drawString("Main Menu", 140, 140, Graphics.LEFT | Graphics.TOP);
					g.drawString("Option", 140, 170, Graphics.LEFT | Graphics.TOP);
					g.setColor(255, 255, 255);
					g.drawString("Quit Game", 140, 200, Graphics.LEFT | Graphics.TOP);
				}
		}

			// The banner appears just above the hero and is timed by paints, not by game frames,
			// because hitvCount goes up here.
			if (hitvCount<15) {	
				g.drawString("+500", hero.getX()-25, 326, Graphics.LEFT | Graphics.TOP);
				hero.doDraw(g);
				hitvCount++;
		} else
				hero.doDraw(g);
			
			// The red overlay is shown for as long as run() holds DieMode, which is its 3-second
			// sleep.
			if (ScreenMode ==DieMode)
				g.drawImage(imgRed, 0, 35, Graphics.TOP | Graphics.LEFT);			
			// Both effects count their own timers down inside paint, so they advance once per
			// repaint, not once per game frame.
			if (ScreenMode ==KillingMode) {
				if (lightningAction==1) {
					lightningEffect(g);
				}
				if(killingAction==1){
					killing(g);
			}
			}
			// The exit confirmation is drawn over the game screen; Yes and No use the same
			// highlight style as the other menus.
			if (ScreenMode ==ToMainMenuMode) {
				g.drawImage(imgBlack, 0, 0, Graphics.TOP | Graphics.LEFT);
				g.setColor(255, 255, 255);
				g.setFont(font2);
				g.drawString("Exit Current Game?", getWidth()/2, 60,Graphics.HCENTER | Graphics.TOP);
				if (tomainMenu==1) {//Menu selection 
					g.setColor(255, 255, 255);
					g.drawString("Yes", getWidth()/2, 200,Graphics.HCENTER | Graphics.TOP);
					g.setColor(177, 177, 177);
					g.drawString("No", getWidth()/2, 240,Graphics.HCENTER | Graphics.TOP);
				} else if (tomainMenu==2) {//Menu selection 
					g.setColor(177, 177, 177);
					g.drawString("Yes", getWidth()/2, 200,Graphics.HCENTER | Graphics.TOP);
					g.setColor(255, 255, 255);
					g.drawString("No", getWidth()/2, 240,Graphics.HCENTER | Graphics.TOP);
				}
			}

			// By the time this screen shows, run() has already added one to stage, so stage 1 here
			// announces "Stage 2".
			if (ScreenMode ==StageMode) {//stage clear message, then the next stage title
				if (stageclearCount<20) {	
					// The message turns white from stage 6 on.
					if (stage<6)
						g.setColor(0,0,0);
					else
						g.setColor(255,255,255);					
					g.setFont(font2);
					g.drawString("Stage Clear", 150, 150,Graphics.HCENTER | Graphics.TOP);
					// Requests another paint while the message shows, in addition to the repaint
					// requests from the game loop.
					repaint();
				}
				else
				{
					// After the message the screen is cleared and the stage background for the new
					// stage is drawn under the black image for the title card.
					g.setColor(0);
					g.fillRect(0, 0, getWidth(), getHeight());
					
					if(stage<5)
						g.drawImage(background1, 0, 35, Graphics.TOP | Graphics.LEFT);
					else
						g.drawImage(background2, 0, 35, Graphics.TOP | Graphics.LEFT);
					g.drawImage(imgBlack, 0, 35, Graphics.TOP | Graphics.LEFT);
					
					g.setColor(255, 255, 255);
					
					// One title card for each stage number from 1 to 9; each ends with the prompt
					// to press 5.
					if(stage==1){
						g.setFont(font2);
						g.drawString("Stage 2", 150, 140,Graphics.HCENTER | Graphics.TOP);
						g.drawString("Apirl, 2008", 145, 175,Graphics.HCENTER | Graphics.TOP);
						g.setFont(font1);
						g.drawString("Press 5 to start next stage", 145, 210,Graphics.HCENTER | Graphics.TOP);
					}
					else if(stage==2){
						g.setFont(font2);
						g.drawString("Stage 3", 150, 140,Graphics.HCENTER | Graphics.TOP);
						g.drawString("May, 2008", 145, 175,Graphics.HCENTER | Graphics.TOP);
						g.setFont(font1);
						g.drawString("Press 5 to start next stage", 145, 210,Graphics.HCENTER | Graphics.TOP);
					}
					else if(stage==3){
						g.setFont(font2);
						g.drawString("Stage 4", 150, 140,Graphics.HCENTER | Graphics.TOP);
						g.drawString("June, 2008", 145, 175,Graphics.HCENTER | Graphics.TOP);
						g.setFont(font1);
						g.drawString("Press 5 to start next stage", 145, 210,Graphics.HCENTER | Graphics.TOP);
					}
					else if(stage==4){
						g.setFont(font2);
						g.drawString("Stage 5", 150, 140,Graphics.HCENTER | Graphics.TOP);
						g.drawString("July, 2008", 145, 175,Graphics.HCENTER | Graphics.TOP);
						g.setFont(font1);
						g.drawString("Press 5 to start next stage", 145, 210,Graphics.HCENTER | Graphics.TOP);
					}
					else if(stage==5){
						g.setFont(font2);
						g.drawString("Stage 6", 150, 140,Graphics.HCENTER | Graphics.TOP);
						g.drawString("August, 2008", 145, 175,Graphics.HCENTER | Graphics.TOP);
						g.setFont(font1);
						g.drawString("Press 5 to start next stage", 145, 210,Graphics.HCENTER | Graphics.TOP);
					}
					else if(stage==6){
						g.setFont(font2);
						g.drawString("Stage 7", 150, 140,Graphics.HCENTER | Graphics.TOP);
						g.drawString("September, 2008", 145, 175,Graphics.HCENTER | Graphics.TOP);
						g.setFont(font1);
						g.drawString("Press 5 to start next stage", 145, 210,Graphics.HCENTER | Graphics.TOP);
					}
					else if(stage==7){
						g.setFont(font2);
						g.drawString("Stage 8", 150, 140,Graphics.HCENTER | Graphics.TOP);
						g.drawString("October, 2008", 145, 175,Graphics.HCENTER | Graphics.TOP);
						g.setFont(font1);
						g.drawString("Press 5 to start next stage", 145, 210,Graphics.HCENTER | Graphics.TOP);
					}
					else if(stage==8){
						g.setFont(font2);
						g.drawString("Stage 9", 150, 140,Graphics.HCENTER | Graphics.TOP);
						g.drawString("November, 2008", 145, 175,Graphics.HCENTER | Graphics.TOP);
						g.setFont(font1);
						g.drawString("Press 5 to start next stage", 145, 210,Graphics.HCENTER | Graphics.TOP);
					}
					else if(stage==9) {
						g.setFont(font2);
						g.drawString("Stage 10", 150, 140,Graphics.HCENTER | Graphics.TOP);
						g.drawString("December, 2008", 145, 175,Graphics.HCENTER | Graphics.TOP);
						g.setFont(font1);
						g.drawString("Press 5 to start next stage", 145, 210,Graphics.HCENTER | Graphics.TOP);
					}
				}
			}
		}// PlayMode or died or Skill Effect or Staging or Pause

		else if (ScreenMode ==GameoverMode) {//Gameover page with gameover icon
			g.drawImage(imgGameover, 0, 0, Graphics.TOP | Graphics.LEFT);
		}
		
		else if (ScreenMode ==WinMode) {//Win page
			// The ending scene uses the second background with the same black side and top panels
			// as play.
			g.drawImage(background2, 0, 35, Graphics.TOP | Graphics.LEFT);
						
			chicken[0].doDraw(g,imgChicken[chicken[0].getPic()]);
			for (int i=0;i<chickCount;i++) {
				chick[i].doDraw(g,imgChick[chick[i].getPic()]);
			}
			for (int i=0;i<duckCount;i++) {
				duck[i].doDraw(g,imgDuck[duck[i].getPic()]);
			}			
			villager[0].doDraw(g,imgVillager[villager[0].getPic()]);
			hero.doDraw(g);
			
			g.setColor(0);
			g.fillRect(312, 0, 40, getHeight());	           
			g.fillRect(0, 0, getWidth(), 35);
			
			// Draws the extra overlay for the current ending step: text for step 1, the winner
			// picture for step 2 and scrolling credits for step 3.
			if (endCount==1) {
				g.setFont(font1);
				g.setColor(255,255,255);
				g.drawString("The vaccine is ready", 150, 310,Graphics.HCENTER | Graphics.TOP);
				
			}
			else if (endCount==2) {
				g.drawImage(imgWinner, 0, 0, Graphics.TOP | Graphics.LEFT);		
			}

			else if (endCount==3) {
				g.drawImage(imgBlack, 0, 0, Graphics.TOP | Graphics.LEFT);
				g.setFont(font1);
				// Credits start at fallingText[1]; slot 0 is still moved by run() but never drawn.
				fallingText[1].doDraw(g, "On January, 2009", 255, 255, 255);
				fallingText[2].doDraw(g, "Scientists invented the vaccine to", 255, 255, 255);
				fallingText[3].doDraw(g, "prevent or heal the disease. All", 255, 255, 255);
				fallingText[4].doDraw(g, "the birds and citizens are fully", 255, 255, 255);
				fallingText[5].doDraw(g, "recovered. The H5N1 Influenza ", 255, 255, 255);
				fallingText[6].doDraw(g, "is controlled by the human.", 255, 255, 255);
				fallingText[7].doDraw(g, "You save the City!", 255, 255, 255);
				fallingText[8].doDraw(g, "You are the hero!", 255, 255, 255);
				fallingText[9].doDraw(g, "", 255, 255, 255);
				fallingText[10].doDraw(g, "Credits", 32, 27, 235);
				fallingText[11].doDraw(g, "Group Leader", 105, 213, 90);
				fallingText[12].doDraw(g, "Jordan Avery", 255, 255, 255);
				fallingText[13].doDraw(g, "", 255, 255, 255);
				fallingText[14].doDraw(g, "Programmer", 105, 213, 90);
				fallingText[15].doDraw(g, "Taylor Brooks", 255, 255, 255);
				fallingText[16].doDraw(g, "Casey Reed", 255, 255, 255);
				fallingText[17].doDraw(g, "", 255, 255, 255);
				fallingText[18].doDraw(g, "Graphics", 105, 213, 90);
				fallingText[19].doDraw(g, "Morgan Blake", 255, 255, 255);
				fallingText[20].doDraw(g, "", 255, 255, 255);
				fallingText[21].doDraw(g, "Story", 105, 213, 90);
				fallingText[22].doDraw(g, "Riley Quinn", 255, 255, 255);
				fallingText[23].doDraw(g, "", 255, 255, 255);
				fallingText[24].doDraw(g, "Research and Game Testing", 105, 213, 90);
				fallingText[25].doDraw(g, "Drew Parker", 255, 255, 255);
			}
		}

		else if (ScreenMode ==WaitMode) {//score and score win or not
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setFont(font2);
			g.setColor(255, 255, 255);
			g.drawString("Your Score is: ", 30, 180, Graphics.LEFT| Graphics.TOP);
			// Sscore holds the final score set by the game-over or ending step.
			g.drawString(Sscore, 250, 180, Graphics.LEFT| Graphics.TOP);
			if (recordIn==1)
				g.drawString("Your Score is Top Ten!", 40, 240, Graphics.LEFT| Graphics.TOP);
			g.drawString("Main Menu", getWidth()/2, 360,Graphics.HCENTER | Graphics.TOP);
		}	   
		
		else if (ScreenMode ==OpenMode) {//Opening page with opening icon
			g.drawImage(opening, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.setColor(255, 255, 255);
			// The prompt is drawn during the first half of the 10-frame blink cycle.
			if (openMsgDelay<=5) {//blink the message
				g.drawString("Press any key", 227, 350, Graphics.LEFT | Graphics.TOP);
				g.drawString("to continue", 227, 375, Graphics.LEFT | Graphics.TOP);
			}
		}

		else if (ScreenMode ==MenuMode) {//Main menu background based on opened image
			g.drawImage(opening, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(imgBlack, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.setColor(0xFFFFFF);
			// menu is normally 1..5, set by the UP and DOWN keys; the 0 branch draws every entry
			// grey.
			if (menu==1) {//Menu selection 
				g.setColor(255, 255, 255);
				g.drawString("Start Game", 140, 110, Graphics.LEFT | Graphics.TOP);
				g.setColor(177, 177, 177);
				g.drawString("Record", 140, 140, Graphics.LEFT | Graphics.TOP);
				g.drawString("Option", 140, 170, Graphics.LEFT | Graphics.TOP);
				g.drawString("How to play", 140, 200, Graphics.LEFT | Graphics.TOP);
				g.drawString("Exit", 140, 230, Graphics.LEFT | Graphics.TOP);
			} else if (menu==2) {//Menu selection 
				g.setColor(177, 177, 177);
				g.drawString("Start Game", 140, 110, Graphics.LEFT | Graphics.TOP);
				g.setColor(255, 255, 255);
				g.drawString("Record", 140, 140, Graphics.LEFT | Graphics.TOP);
				g.setColor(177, 177, 177);
				g.drawString("Option", 140, 170, Graphics.LEFT | Graphics.TOP);
				g.drawString("How to play", 140, 200, Graphics.LEFT | Graphics.TOP);
				g.drawString("Exit", 140, 230, Graphics.LEFT | Graphics.TOP);
			} 
			else if (menu==3) {//Menu selection 
				g.setColor(177, 177, 177);
				g.drawString("Start Game", 140, 110, Graphics.LEFT | Graphics.TOP);
				g.drawString("Record", 140, 140, Graphics.LEFT | Graphics.TOP);
				g.setColor(255, 255, 255);
				g.drawString("Option", 140, 170, Graphics.LEFT | Graphics.TOP);
				g.setColor(177, 177, 177);
				g.drawString("How to play", 140, 200, Graphics.LEFT | Graphics.TOP);
				g.drawString("Exit", 140, 230, Graphics.LEFT | Graphics.TOP);
			} 
			else if (menu==4) {//Menu selection 
				g.setColor(177, 177, 177);
				g.drawString("Start Game", 140, 110, Graphics.LEFT | Graphics.TOP);
				g.drawString("Record", 140, 140, Graphics.LEFT | Graphics.TOP);
				g.drawString("Option", 140, 170, Graphics.LEFT | Graphics.TOP);
				g.setColor(255, 255, 255);
				g.drawString("How to play", 140, 200, Graphics.LEFT | Graphics.TOP);
				g.setColor(177, 177, 177);
				g.drawString("Exit", 140, 230, Graphics.LEFT | Graphics.TOP);
			} 
			else if (menu==5) {//Menu selection 
				g.setColor(177, 177, 177);
				g.drawString("Start Game", 140, 110, Graphics.LEFT | Graphics.TOP);
				g.drawString("Record", 140, 140, Graphics.LEFT | Graphics.TOP);
				g.drawString("Option", 140, 170, Graphics.LEFT | Graphics.TOP);
				g.drawString("How to play", 140, 200, Graphics.LEFT | Graphics.TOP);
				g.setColor(255, 255, 255);
				g.drawString("Exit", 140, 230, Graphics.LEFT | Graphics.TOP);
			}
			else if (menu==0) {//Menu selection 
				// With menu at 0 no entry is highlighted.
				g.setColor(177, 177, 177);
				g.drawString("Start Game", 140, 110, Graphics.LEFT | Graphics.TOP);
				g.drawString("Record", 140, 140, Graphics.LEFT | Graphics.TOP);
				g.drawString("Option", 140, 170, Graphics.LEFT | Graphics.TOP);
				g.drawString("How to play", 140, 200, Graphics.LEFT | Graphics.TOP);
				g.drawString("Exit", 140, 230, Graphics.LEFT | Graphics.TOP);				
			}
		} //Main Menu Page

		else if (ScreenMode ==OptionMode) {//Option page background based on opened image
			// The option page has four branches, one per highlighted row, plus a fifth for Resume
			// when opened from pause; each redraws every row in the right color.
			g.drawImage(opening, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(imgBlack, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.setColor(255, 255, 255);
			g.drawString("Option", 140, 90, Graphics.LEFT | Graphics.TOP);
			
			if (optionMenu==1) {//Menu selection 
				g.setColor(255, 255, 255);
				g.drawString("Sound", 80, 130, Graphics.LEFT | Graphics.TOP);
				// When sound is off the volume bars are hidden, and the UP and DOWN keys skip the
				// volume row.
				if(soundOnOff==1){
					g.drawString("ON", 200, 130, Graphics.LEFT | Graphics.TOP);	
					g.setColor(177, 177, 177);
					// One 15-by-20 bar per volume step, 25 pixels apart from x 200.
					for (int i=0;i<optionVolume;i++) {
						g.fillRect(200+25*i, 160, 15, 20);
					}
				}
				else{
					g.drawString("OFF", 200, 130, Graphics.LEFT | Graphics.TOP);	
					g.setColor(177, 177, 177);
				}
				g.drawString("Volume", 80, 160, Graphics.LEFT | Graphics.TOP);	
				g.drawString("Difficulty", 80, 190, Graphics.LEFT | Graphics.TOP);			
				if (Difficulty==1) {
					g.drawString("Easy", 200, 190, Graphics.LEFT | Graphics.TOP);
				} else if (Difficulty==2) {
					g.drawString("Normal", 200, 190, Graphics.LEFT | Graphics.TOP);
				} else {
					g.drawString("Hell", 200, 190, Graphics.LEFT | Graphics.TOP);
				}
				g.drawString("Main Menu", 135, 230, Graphics.LEFT | Graphics.TOP);
				if (inPauseMode==1)
					g.drawString("Resume", 135, 260, Graphics.LEFT | Graphics.TOP);
			} else if (optionMenu==2) {//Menu selection 
				g.setColor(177, 177, 177);
				g.drawString("Sound", 80, 130, Graphics.LEFT | Graphics.TOP);
				// "ON" is drawn without a check because the volume row can only be highlighted
				// while sound is on.
				g.drawString("ON", 200, 130, Graphics.LEFT | Graphics.TOP);
				g.setColor(255, 255, 255);
				for (int i=0;i<optionVolume;i++) {
					g.fillRect(200+25*i, 160, 15, 20);
				}
				g.drawString("Volume", 80, 160, Graphics.LEFT | Graphics.TOP);
				g.setColor(177, 177, 177);
				g.drawString("Difficulty", 80, 190, Graphics.LEFT | Graphics.TOP);
				if (Difficulty==1) {
					g.drawString("Easy", 200, 190, Graphics.LEFT | Graphics.TOP);
				} else if (Difficulty==2) {
					g.drawString("Normal", 200, 190, Graphics.LEFT | Graphics.TOP);
				} else {
					g.drawString("Hell", 200, 190, Graphics.LEFT | Graphics.TOP);
				}
				g.drawString("Main Menu", 135, 230, Graphics.LEFT | Graphics.TOP);
				if (inPauseMode==1)
					g.drawString("Resume", 135, 260, Graphics.LEFT | Graphics.TOP);
			} 
			if (optionMenu==3) {//Menu selection 
				g.setColor(177, 177, 177);
				g.drawString("Sound", 80, 130, Graphics.LEFT | Graphics.TOP);
				if(soundOnOff==1){
					g.drawString("ON", 200, 130, Graphics.LEFT | Graphics.TOP);
					for (int i=0;i<optionVolume;i++) {
						g.fillRect(200+25*i, 160, 15, 20);
					}
				}							
				else
					g.drawString("OFF", 200, 130, Graphics.LEFT | Graphics.TOP);	
				g.drawString("Volume", 80, 160, Graphics.LEFT | Graphics.TOP);
				g.setColor(255, 255, 255);
				g.drawString("Difficulty", 80, 190, Graphics.LEFT | Graphics.TOP);
				if (Difficulty==1) {
					g.drawString("Easy", 200, 190, Graphics.LEFT | Graphics.TOP);
				} else if (Difficulty==2) {
					g.drawString("Normal", 200, 190, Graphics.LEFT | Graphics.TOP);
				} else {
					g.drawString("Hell", 200, 190, Graphics.LEFT | Graphics.TOP);
				}
				g.setColor(177, 177, 177);
				g.drawString("Main Menu", 135, 230, Graphics.LEFT | Graphics.TOP);
				if (inPauseMode==1)
					g.drawString("Resume", 135, 260, Graphics.LEFT | Graphics.TOP);
			}
			
			if (optionMenu==4) {//Menu selection 
				g.setColor(177, 177, 177);
				g.drawString("Sound", 80, 130, Graphics.LEFT | Graphics.TOP);
				if(soundOnOff==1){
					g.drawString("ON", 200, 130, Graphics.LEFT | Graphics.TOP);
					for (int i=0;i<optionVolume;i++) {
						g.fillRect(200+25*i, 160, 15, 20);
					}
				}							
					else
				g.drawString("OFF", 200, 130, Graphics.LEFT | Graphics.TOP);	
				g.drawString("Volume", 80, 160, Graphics.LEFT | Graphics.TOP);
				g.drawString("Difficulty", 80, 190, Graphics.LEFT | Graphics.TOP);
				if (Difficulty==1) {
					g.drawString("Easy", 200, 190, Graphics.LEFT | Graphics.TOP);
				} else if (Difficulty==2) {
					g.drawString("Normal", 200, 190, Graphics.LEFT | Graphics.TOP);
				} else {
					g.drawString("Hell", 200, 190, Graphics.LEFT | Graphics.TOP);
				}
				g.setColor(255, 255, 255);
				g.drawString("Main Menu", 135, 230, Graphics.LEFT | Graphics.TOP);
				g.setColor(177, 177, 177);
				if (inPauseMode==1){
					g.drawString("Resume", 135, 260, Graphics.LEFT | Graphics.TOP);
				}
			}
			
			// The Resume row exists only when the page was opened from the pause menu.
			if (inPauseMode==1&&optionMenu==5) {//Menu selection 
				g.setColor(177, 177, 177);
				g.drawString("Sound", 80, 130, Graphics.LEFT | Graphics.TOP);
				if(soundOnOff==1){
					g.drawString("ON", 200, 130, Graphics.LEFT | Graphics.TOP);
					for (int i=0;i<optionVolume;i++) {
						g.fillRect(200+25*i, 160, 15, 20);
					}
				}							
				else
					g.drawString("OFF", 200, 130, Graphics.LEFT | Graphics.TOP);	
				g.drawString("Volume", 80, 160, Graphics.LEFT | Graphics.TOP);
				g.drawString("Difficulty", 80, 190, Graphics.LEFT | Graphics.TOP);
				if (Difficulty==1) {
					g.drawString("Easy", 200, 190, Graphics.LEFT | Graphics.TOP);
				} else if (Difficulty==2) {
					g.drawString("Normal", 200, 190, Graphics.LEFT | Graphics.TOP);
				} else {
					g.drawString("Hell", 200, 190, Graphics.LEFT | Graphics.TOP);
				}
				g.drawString("Main Menu", 135, 230, Graphics.LEFT | Graphics.TOP);
				g.setColor(255, 255, 255);
				g.drawString("Resume", 135, 260, Graphics.LEFT | Graphics.TOP);
			}
		} //Option page

		else if (ScreenMode ==AboutMode1) {//During first Intro Page with icon
			g.drawImage(opening, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(imgBlack, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.setColor(255, 255, 255);
			g.drawString("About The Game", 176, 10,Graphics.HCENTER | Graphics.TOP);
			g.drawString("Player will be at the bottom of the 5  ", 0, 30, Graphics.LEFT | Graphics.TOP);
			g.drawString("paths. Birds and citizen will be rushing", 0, 50, Graphics.LEFT | Graphics.TOP);
			g.drawString("towards you from top to bottom, ", 0, 70, Graphics.LEFT | Graphics.TOP);
			g.drawString("players should move right or left to", 0, 90, Graphics.LEFT | Graphics.TOP);
			g.drawString("evade from the birds and catch the", 0, 110, Graphics.LEFT | Graphics.TOP);
			g.drawString("citizen to get the bonus marks. If ", 0, 130, Graphics.LEFT | Graphics.TOP);
			g.drawString("you touched those birds, energy will", 0, 150, Graphics.LEFT | Graphics.TOP);
			g.drawString("decrease and different kind of birds ", 0, 170, Graphics.LEFT | Graphics.TOP);
			g.drawString("will deduct different energy. If the ", 0, 190, Graphics.LEFT | Graphics.TOP);
			g.drawString("energy reach zero, players will lose ", 0, 210, Graphics.LEFT | Graphics.TOP);
			g.drawString("life. To recharge your energy, you can ", 0, 230, Graphics.LEFT | Graphics.TOP);
			g.drawString("catch the first aid kit. There are only", 0, 250, Graphics.LEFT | Graphics.TOP);
			g.drawString("three lives in this game. Players will", 0, 270, Graphics.LEFT | Graphics.TOP);
			g.drawString("go to the next stage if player survive", 0, 290, Graphics.LEFT | Graphics.TOP);
			g.drawString("through the timeout. In the game ", 0, 310, Graphics.LEFT | Graphics.TOP);
			g.drawString("player can use special attack in which ", 0, 330, Graphics.LEFT | Graphics.TOP);
			g.drawString("all the birds in the screen will be ", 0, 350, Graphics.LEFT | Graphics.TOP);
			g.drawString("killed and marks will be awarded. ", 0, 370, Graphics.LEFT | Graphics.TOP);
			g.drawString("Next", 180, 390,Graphics.HCENTER | Graphics.TOP);
		}

		else if (ScreenMode ==AboutMode2) {//during second intro page of the game
			g.drawImage(opening, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(imgBlack, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.setColor(255, 255, 255);
			g.drawString("Control", 176, 20,Graphics.HCENTER | Graphics.TOP);
			g.drawString("NUM 4 or Left : Move to left", 176, 60,Graphics.HCENTER | Graphics.TOP);
			g.drawString("NUM 6 or Right : Move to right", 176, 100,Graphics.HCENTER | Graphics.TOP);
			g.drawString("NUM 5 : Using special attack", 176, 140,Graphics.HCENTER | Graphics.TOP);
			g.drawString("NUM 0 : Pause", 176, 180,Graphics.HCENTER | Graphics.TOP);
			g.drawString("Main Menu", 180, 360,Graphics.HCENTER | Graphics.TOP);
		}		
	}

	/**
	 * Stops held-key movement and resets the hero's walk state when either direction key is
	 * released; other keys only cause a repaint.
	 */
	public void keyReleased(int keyCode) {//key down stop action
		// getGameAction maps both the arrow keys and any keypad keys the device assigns to LEFT
		// and RIGHT.
		switch (getGameAction(keyCode)) {
		case Canvas.LEFT:
			leftPressed=false;
			buttonPressed="";
			hero.setWalk(0);
			break;
		case Canvas.RIGHT:
			rightPressed=false;
			buttonPressed="";
			hero.setWalk(0);     
			break;
		default:
			break;
		}  
		repaint();
	}

	/**
	 * Handles each key by the current ScreenMode. Direction and FIRE use game actions, while
	 * pause, lightning and the record-page keys check the raw keypad codes for 0 and 5.
	 */
	public void keyPressed(int keyCode) {//keyboard action
		int gameAction = getGameAction(keyCode);
		//play mode////////////////////////
		if (ScreenMode ==PlayMode) {
			// A press moves the hero once at once, and the held flag lets run() keep moving it
			// each frame until release.
			switch (gameAction) {
			case Canvas.LEFT:
				hero.left();
				repaint();
				leftPressed=true;
				break;
			case Canvas.RIGHT:
				hero.right();
				repaint();
				rightPressed=true;
				break;
			default:
				break;
			}							
			// Pausing sets inPauseMode so the option page knows to offer Resume and to skip the
			// difficulty row.
			if (keyCode==Canvas.KEY_NUM0) {//key number 0 is for pause menu display
				ScreenMode =PauseMode;
				inPauseMode=1;
				pauseMenu=1;
			}
			// Lightning is used only when a charge is left. It starts KillingMode with both
			// animations, spends a charge and records where each bird is so the burst can be drawn
			// there after run() empties the pools.
			if (keyCode==Canvas.KEY_NUM5&&lightning>0)//Lightening skill effect
			{		
				ScreenMode =KillingMode;
				lightningAction=1;
				killingAction=1;
				lightning--;
				// Scans all 20 slots of each bird pool, not just the live ones, so the burst may
				// also be drawn at spent birds' old positions.
				for(int j=0;j<20;j++){
					// Slots whose x or y is 0 are left out. drawKilled() treats an all-zero pair as
					// an empty slot.
					if(chicken[j].getX()!=0&&chicken[j].getY()!=0){
						chickenPosition[j][0]=chicken[j].getX();//to get the x-coord
						chickenPosition[j][1]=chicken[j].getY();//to get the y-coord
					}
					if(chick[j].getX()!=0&&chick[j].getY()!=0){
						chickPosition[j][0]=chick[j].getX();
						chickPosition[j][1]=chick[j].getY();
					}				
					if(duck[j].getX()!=0&&duck[j].getY()!=0){
						duckPosition[j][0]=duck[j].getX();
						duckPosition[j][1]=duck[j].getY();
					}
				}
				// The bolt flickers for 8 paints and the burst runs 12, so the burst keeps playing
				// after the bolt is gone.
				lightningTime=8;
				killingTime=12;
			}		
			repaint();

		} else if (ScreenMode ==StageMode) {
			switch (gameAction) {		
			// FIRE starts the next stage and resets the stage-screen counter and the background
			// key for the next stage screen.
			case Canvas.FIRE:
				ScreenMode =PlayMode;
				stageclearCount=0;
				changebackKey=0;
				break;	 
			default:
				break;
			} 	
		}
		/////////play mode end
		
		/////////opening mode
		else if (ScreenMode ==OpenMode) {
			// Any key leaves the title screen for the main menu.
			ScreenMode =MenuMode;
		}
		//////////main menu start
		else if (ScreenMode ==MenuMode) {
			switch (gameAction) {
			case Canvas.UP:
				// The selection is kept in 1..5.
				if (menu>1) {//If not already on the first choice
					menu--;//move the selection up
				}			
				break;
			case Canvas.DOWN:
				if (menu<5) {//if not already on the last choice
					menu++;//move the selection down
				}
				break;
			case Canvas.FIRE:
				// Starting a game resets everything a previous game could have changed: hero
				// energy, speed and recovery state, stage, score, charges, timers, all pools, both
				// text scrolls, counts and lives.
				if (menu==1) {//If player press on start game and menu player start the game
					hero.setEnergy(100);
					hero.setHit(0);
					hero.setSpeed(10);
					stage=0;
					hit=0;
					score=0;
					lightning=1;	        	
					lightningScore=3000;
					framesSinceItem=0;
					timer=0;
					for(int j=0;j<20;j++) {
						chicken[j] = new chickenClass();
						chick[j] = new chickClass();
						duck[j] = new duckClass();
						villager[j] = new villagerClass();
						aid[j] = new aidClass();
					}
					// The text objects are rebuilt so the intro and credits scroll again from
					// below the screen.
					for(int j=0;j<textArraySize;j++){
						//create the falling text object
						fallingText[j]=new textEffectClass();
						//set the starting x position
						fallingText[j].setX(getWidth()/2);
						//set the starting y position
						fallingText[j].setY(getHeight()+j*20);
					}
					for(int j=0;j<introtextArraySize;j++){
						//create the falling text object
						introText[j]=new textEffectClass();
						//set the starting x position
						introText[j].setX(getWidth()/2);
						//set the starting y position
						introText[j].setY(getHeight()+j*20);
					}
					chickenCount=0;
					chickCount=0;   
					duckCount=0;
					villagerCount=0;
					aidCount=0;
					heart=3;
					// A new game begins with the date screen and intro, which then lead into
					// PlayMode.
					ScreenMode =BackgroundMode1;
					// Difficulty sets the starting spawn period: 20 frames for easy, 15 for
					// normal, 10 for hard.
					if (Difficulty==1)
						frequency=20;
					else if (Difficulty==2)
						frequency=15;
					else
						frequency=10;
				} else if (menu==2) {//Display the record page
					ScreenMode =RecordMode;
				} else if (menu==3) {
					ScreenMode =OptionMode;//Display Option menu selection page
					optionMenu=1;
				} else if (menu==4) {
					ScreenMode =AboutMode1;//Display About menu selection page
				} else if (menu==5) {//Main menu exit in MID lets
					// Hands the exit to the MIDlet.
					midlet.listExit();
				}	        
				break;
			default:
				break;
			} 

			repaint();
		}
		//////////main menu end
		
		//////////option start
		else if (ScreenMode ==OptionMode) {
			switch (gameAction) {
			// UP skips rows that are not usable: from difficulty it skips volume when sound is
			// off; from main menu during pause it skips difficulty, and volume too if sound is
			// off.
			case Canvas.UP:
				if (optionMenu>1) {				
					if (optionMenu==3 && soundOnOff==0){
						optionMenu=1;
					}
					else if (optionMenu==4 && inPauseMode==1){
						if (soundOnOff==0)
							optionMenu=1;
						else
							optionMenu=2;
					}
					else
						optionMenu--;
				}
				break;
			case Canvas.DOWN:
				// DOWN stops at row 4, or 5 when paused, and skips the same rows as UP, going from
				// sound to difficulty or main menu and from volume to main menu when paused.
				if (optionMenu <(4+inPauseMode)) {
					if (optionMenu == 1 && soundOnOff==0) {
						if (inPauseMode==1)
							optionMenu=4;
						else
							optionMenu=3;
					}
					else if (optionMenu == 2 && inPauseMode==1){
						optionMenu=4;
					}
					else
						optionMenu++;
				}				
				break;
			case Canvas.LEFT:
				// LEFT and RIGHT both toggle sound on row 1. silentMode mirrors the setting so the
				// game loop can check it before each sound.
				if (optionMenu==1){
					if(soundOnOff==0){
						soundOnOff=1;
						silentMode=0;
						// The opening music restarts only when the page was not opened from pause,
						// since in-game there is no music to resume.
						if (ScreenMode ==MenuMode || ScreenMode ==OptionMode) {
							if (inPauseMode==0)
								try {
									openingplayer.start();
								} catch (MediaException e) {}
						}
					}
					else{
						soundOnOff=0;
						silentMode=1;
						if (ScreenMode ==MenuMode || ScreenMode ==OptionMode) {
							try {
								if (openingplayer != null)
									openingplayer.stop();
							} catch (Exception e) {}
						}
					}					
				}
				else if (optionMenu==2) {
					// Volume goes down one step, and the level by 10, with step 1 (level 10) as
					// the floor.
					if (optionVolume > 1) {
						optionVolume--;
						volume-=10;
						setVolume(volume);
					}
				}
				else if (optionMenu==3) {
					// Lowering difficulty adds 5 frames to the spawn period, so its value keeps
					// pace with the 20/15/10 starting values.
					if (Difficulty > 1) {
						Difficulty--;
						frequency+=5;
					}
				}

				break;
			case Canvas.RIGHT:
				if (optionMenu==1){
					if(soundOnOff==0){
						soundOnOff=1;
						silentMode=0;
						if (ScreenMode ==MenuMode || ScreenMode ==OptionMode) {
							if (inPauseMode==0)
								try {
									openingplayer.start();
								} catch (MediaException e) {}
						}
					}
					else{
						soundOnOff=0;
						silentMode=1;
						if (ScreenMode ==MenuMode || ScreenMode ==OptionMode) {
							try {
								if (openingplayer != null)
									openingplayer.stop();
							} catch (Exception e) {}
						}
					}					
				}
				else if (optionMenu==2) {
					// Volume goes up one step, and the level by 10, to at most step 5 (level 50).
					if (optionVolume < 5) {
						optionVolume++;
						volume+=10;
						setVolume(volume);
					}
				}
				else if (optionMenu==3) {
					// Raising difficulty removes 5 frames from the period; normal at 15 becomes
					// hard at 10.
					if (Difficulty < 3) {
						Difficulty++;
						frequency-=5;
					}
				}
				break;
			case Canvas.FIRE:
				// From pause, Main Menu asks for confirmation first, with No preselected;
				// otherwise it returns straight to the main menu with the first entry highlighted.
				if (optionMenu==4) {//Main Menu
					if (inPauseMode==1) {
						tomainMenu=2;
						ScreenMode =ToMainMenuMode;
					}
					else {
						menu=1;
						ScreenMode =MenuMode;//from option mode return to main menu
					}
				}
				else if (optionMenu==5) {
					// Resume goes straight back to play and clears inPauseMode so the option page
					// is laid out for the main menu next time.
					ScreenMode =PlayMode;//from option mode resume the game
					inPauseMode=0;
				}

				break;
			default:
				break;
			}

			repaint();
		}
		//////////option end
		///////////exit current game start
		else if (ScreenMode ==ToMainMenuMode) {
			// Yes leaves the game for the main menu; the game state stays as it is until Start
			// Game resets it. No returns to the pause menu.
			switch (gameAction) {
			case Canvas.UP:
				if (tomainMenu == 2) {
					tomainMenu=1;
				}
				break;
			case Canvas.DOWN:
				if (tomainMenu == 1) {
					tomainMenu=2;
				}
				break;
			case Canvas.FIRE:
				if (tomainMenu==1) {//yes
					ScreenMode =MenuMode;
					inPauseMode=0;
				} else if (tomainMenu==2) {//no
					//return to the pause menu
					ScreenMode =PauseMode;
				}
				break;
			default:
				break;
			}
		}
		//////////exit current game end
		
		
		///////////////pause mode/////////////////////
		else if (ScreenMode ==PauseMode) {
			// The pause selection is kept in 1..4.
			switch (gameAction) {
			case Canvas.UP:
				if (pauseMenu>1) {
					pauseMenu--;
				}
				break;
			case Canvas.DOWN:
				if (pauseMenu<4) {
					pauseMenu++;
				}
				break;
			case Canvas.FIRE:
				// Row 1 resumes play, row 2 asks before leaving with No preselected, row 3 opens
				// the options with the sound row highlighted, and row 4 exits the MIDlet.
				if (pauseMenu==1) {//Resume
					ScreenMode =PlayMode;
					inPauseMode=0;
				} else if (pauseMenu==2) {
					tomainMenu=2;
					//ask before exiting to main menu
					ScreenMode =ToMainMenuMode;
					} else if (pauseMenu==3) {
						optionMenu=1;
						//open the option page
						ScreenMode =OptionMode;
					} else if (pauseMenu==4) {
						midlet.listExit();
					}
				break;
			default:
				break;
			}

			repaint();
		} //Pause Menu
		
		//////////about menu start
		else if (ScreenMode ==AboutMode1) {
			// Either about page moves on only on FIRE; the second page returns to the main menu.
			switch (gameAction) {					
			case Canvas.FIRE:
				ScreenMode =AboutMode2;
				break;
			default:
				break;
			}
			repaint();
		} else if (ScreenMode ==AboutMode2) {
			switch (gameAction) {					
			case Canvas.FIRE:
				ScreenMode =MenuMode;//back to main menu
				break;
			default:
				break;
			}
			repaint();
		}
		///////about menu end
		//////// to main menu start
		else if (ScreenMode ==WaitMode) {
			// FIRE on the result screen returns to the main menu.
			switch (gameAction) {
			case Canvas.FIRE:
				ScreenMode =MenuMode;//back to main menu
				break;
			default:
				break;
			}
			repaint();
		} 
		/////// to main menu end
		
		///////////clear record start
		else if (ScreenMode ==ClearRecordMode) {
			// The choice toggles between 1 (Yes) and 2 (No).
			switch (gameAction) {
			case Canvas.UP:
				if (clearrecordMenu == 2) {
					clearrecordMenu = 1;
				}
				break;
			case Canvas.DOWN:
				if (clearrecordMenu == 1) {
					clearrecordMenu = 2;
				}
				break;
			case Canvas.FIRE:
				// Yes clears the records by deleting the store and reopening it empty. Srecord is
				// not cleared, but the next RecordMode pass reads a count of 0, so the page shows
				// only placeholders.
				if (clearrecordMenu==1) {//Yes
					//Clear Record Store
					//delete the record store and recreate it empty
					try {
						rs.closeRecordStore();
					} catch (Exception e) {}
					if (RecordStore.listRecordStores() != null) {
						try {
							RecordStore.deleteRecordStore("RecordA");
						} catch (Exception e) {}
					}
					
					try {
						rs = RecordStore.openRecordStore("RecordA", true);
					} catch (Exception e) {}
					ScreenMode =RecordMode;
				} else {
					ScreenMode =RecordMode;
				}

				break;		
			default:
				break;
			} 

			repaint();
		} 
		///////////clear record end
		
		/////////////record mode start
		else if (ScreenMode ==RecordMode) {
			// NUM5 returns to the main menu; NUM0 opens the clear confirmation with No
			// preselected.
			if (keyCode==Canvas.KEY_NUM5) {//Back to main menu
				ScreenMode =MenuMode;
			} 
			else if (keyCode==Canvas.KEY_NUM0) {//Clear Record
				ScreenMode =ClearRecordMode;
				clearrecordMenu=2;
			}
			repaint();
		} 
		//////////// record mode end
	}
	
	
	//when the lightning skill is triggered, the lightning image
	//flickers in two positions for a few frames
	public void lightningEffect(Graphics g){
		// lightningTime runs 8 down to 1. The upper bolt shows at 6 and 3, the lower bolt at 5,
		// giving a flicker.
		if(lightningTime%3==0){
			//draw up line
			g.drawImage(kill, 0, 25, Graphics.TOP | Graphics.LEFT);
		}
		// Eight calls in a row draw the lower bolt only when lightningTime is 5, so the two bolts
		// alternate over the effect.
		if(lightningTime%5==0) {
			//draw down line
			g.drawImage(kill, 30, 35, Graphics.TOP | Graphics.LEFT);
		}
		
		// When the count reaches 0, lightningAction is cleared, which also stops the pool wipe in
		// run().
		lightningTime--;
		if(lightningTime==0) {
			lightningAction = 0;
		}
	}	

	/**
	 * Draws one frame of the burst at every saved bird position and counts killingTime down. From
	 * 12 the frames are 3 for 12 to 10, 2 for 9 to 7, 1 for 6 to 4 and 0 for 3 to 1.
	 */
	public void killing(Graphics g) {//kill action/////   
		if(0<=killingTime && killingTime<=3) {
			drawKilled(0, g);
		} 
		else if (3<killingTime && killingTime<=6) {
			drawKilled(1, g);
		}
		else if (6<killingTime && killingTime<=9) {
			drawKilled(2, g);
		}
		else if (9<killingTime) {
			drawKilled(3, g);
		}
		killingTime--;
		// When the animation ends, all saved positions go back to 0 so the next lightning use
		// starts from empty slots.
		if(killingTime==0) {
			killingAction=0;

			for (int i=0 ; i<20 ; i++)
				for (int j=0 ; j<2 ; j++){
					chickenPosition[i][j]=0;
					chickPosition[i][j]=0;
					duckPosition[i][j]=0;
				}
		}
	}
	
	/**
	 * Draws the given burst frame, centered horizontally, at every non-empty saved position of the
	 * three bird types.
	 */
	private void drawKilled(int frame, Graphics g) {
		for(int i=0;i<20;i++){
			// Only slots with a non-zero x+y are drawn; keyPressed saves a position only when both
			// x and y are non-zero.
			if(chickenPosition[i][0]+chickenPosition[i][1] != 0)
				g.drawImage(imgKilled[frame], chickenPosition[i][0], chickenPosition[i][1],Graphics.HCENTER | Graphics.TOP);
			if (chickPosition[i][0]+chickPosition[i][1] != 0)
				g.drawImage(imgKilled[frame], chickPosition[i][0], chickPosition[i][1],Graphics.HCENTER | Graphics.TOP);
			if (duckPosition[i][0]+duckPosition[i][1] != 0)
				g.drawImage(imgKilled[frame], duckPosition[i][0], duckPosition[i][1],Graphics.HCENTER | Graphics.TOP);
			}
	}	
	
	/**
	 * Applies one level to all eight sound players; VolumeControl levels run from 0 to 100, and
	 * this game uses 10 to 50.
	 */
	private void setVolume(int level) {//apply the volume level to all players
		duckVc.setLevel(level);
		chickenVc.setLevel(level);
		chickVc.setLevel(level);
		villagerVc.setLevel(level);
		lightningVc.setLevel(level);
		fartVc.setLevel(level);
		screamVc.setLevel(level);
		openingVc.setLevel(level);
	}
}
