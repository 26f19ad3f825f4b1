package com.telrorix.scene;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.telrorix.base.BaseScene;
import com.telrorix.main.ElectricBirdsActivity;
import com.telrorix.main.GameDB;
import com.telrorix.manager.ResourcesManager;
import com.telrorix.manager.SceneManager;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

/**
 * The game scene: its fields, its setup and touch handling, and the
 * heads-up display that shows coins, birds, lightning, helmets and time.
 *
 * It handles swipe touches, every menu button and the loop scroll menu, and
 * keeps the rope, power-up, upgrade and overlay state.
 *
 * It also shows the flash cards, a tutorial overlay, kinematic background decorations, the
 * coin counter animation and the purchase entry points. The HUD, the physics world and the
 * background sprites must be set before the methods that use them run.
 */
public class GameScene extends BaseScene implements IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener, ILoopScrollMenuListener {

    private boolean soundcheck;
    //-------------------------------------
    // VARIABLES
    //-------------------------------------
    public HUD gameHUD;
    private PhysicsWorld physicsWorld;
    Text time;
    private Text birdcount;
    private Text coincount;
    private Text storecoincount;
    private Text lightningcount;
    private Text lightningcountpowerupmenu;
    private Text helmetcount;
    private Text helmetcountpowerupmenu;
    private int rock;
    private int soccerball;
    private int tennisball;
    private int basketball;
    private int eightball;
    private int football;
    private int tomato;
    private int apple;
    private int pumpkin;
    private int strawberry;
    private int hotdog;
    private int burger;
    private int icecream;
    private int snowball;
    private int christmasball;
    private int skull;
    private int devil;
    private int angel;
    private int gift;
    private int firecracker;
    private int grenade;
    private int colacan;
    private int twoxtime;
    private int moneybag;
    private int powerline;

    /**
     * The initial values for each bird colour come in a pair, one per rope, so any new rope-based
     * bird colour needs both fields.
     */
    private int iry1;   //initial value for the yellow bird on rope1
    private int iry2;   //initial value for the yellow bird on rope2
    private int irbl1;  //initial value for the black bird on rope1
    private int irbl2;
    private int irb1;   //initial value for the blue bird on rope1
    private int irb2;
    private int iro1;   //initial value for the orange bird on rope1
    private int iro2;


    private ArrayList<AnimatedSprite> menubuttons;
    private AnimatedSprite charactersprite;
    private Body characterbody;
    Body lightbody;
    Body santabody;
    Body helmetbody;
    Body moneybody;
    Body twoxbody;
    Body angelbirdbody;
    Body devilbirdbody;
    Sprite shootsprite;
    AnimatedSprite devilbirdsprite;
    private AnimatedSprite flashcardssprite1;
    private AnimatedSprite flashcardssprite2;
    private AnimatedSprite flashcardssprite3;
    private AnimatedSprite tutorial;
    Sprite helmetsprite;
    Sprite coin;
    Sprite santasprite;
    /**
     * These public display flags report which window is on screen, so a window must clear its flag
     * again when it closes.
     */
    public boolean flashcardsspritedisplayed=false;
    Sprite lightsprite;
    Sprite angelbirdsprite;
    Sprite moneysprite;
    Sprite twoxsprite;
    Body shootbody;
    float screenX;
    float screenY;
    private Sprite charter;
    private Sprite samwindowsprite;
    private Sprite staticstone;
    private Sprite gameoverwindowsprite;
    private Sprite pausewindowsprite;
    private Text tutorialtext;
    private MenuScene currentscene;
    private MenuScene samwindow;
    private MenuScene bankmenu;
    private MenuScene objectsmenu;
    private MenuScene powerupmenu;
    private MenuScene upgrademenu;
    private MenuScene truthwindow;
    private MenuScene gameoverwindow;
    private MenuScene hudtwobuttons;
    private MenuScene pausewindow;
    private MenuScene tutorialscene;

    Sprite bgmorning;
    Sprite bgmorningxmas;
    Sprite bgnight;
    Sprite bgnightxmas;
    Sprite staticobject;
    Sprite tempstone1;
    Sprite tempstone2;
    Sprite tempstone3;
    private Body body1;
    private Body body2;
    private Body link1;
    private Body link2;
    Music angelsound;
    Music devilsound;
    Music santasound;
    Music correctmusic;
    /**
     * Rope state is tracked per rope: the red flag and the user-choice flag for rope1 are
     * independent from those of rope2.
     */
    boolean rope1red = false;
    boolean rope2red = false;
    boolean rope1userchoice = true;
    boolean rope2userchoice = true;
    int bird = 0 ;
    /**
     * Only highscorecount is set to zero here; highscore takes Java's default of 0 as a field.
     */
    int highscore,highscorecount=0;
    int objecttype;
    boolean shootactive=false;
    boolean lightningactive=false;
    boolean angelbird=false;	//power ups active status
    boolean devilbird=false;
    boolean money=false;
    boolean helmet=false;
    boolean light=false;
    boolean shoot=false;
    boolean twox=false;
    /**
     * A rope starts out active; the counters below track birds and stones per rope and start from
     * zero for each new scene.
     */
    boolean rope1active=true; // active status of rope1
    boolean rope2active=true;
    private int rope1count=0;
    private int rope2count=0;
    private int mastercounter=0;
    int devilbirdhitcount = 0;
    private int rope1bluebirdcount=0;
    private int rope2bluebirdcount=0;
    private int rope1blackbirdcount=0;
    private int rope2blackbirdcount=0;
    private int rope1orangebirdcount=0;
    private int rope2orangebirdcount=0;
    private int rope1yellowbirdcount=0;
    private int rope2yellowbirdcount=0;
    private int stone1count=0;
    private int stone2count=0;
    private int stone3count=0;
    int scoremonitor;

    /**
     * Not read: each power-up sets its own length.
     */
    float bonusduration = 10.0f;   // power up duration
    private boolean staticstonetouchcheck = false;
    // The round's java.util.Timers, cancelled in disposeScene so none outlives the scene. The list
    // is made in createScene, which BaseScene's constructor calls before field initializers run.
    private List<Timer> timers;


    /**
     * Each rope has eight places; true marks a place as taken, so a new bird has to find a false
     * slot before it is placed, and a slot must be cleared again when its bird leaves.
     */
    Boolean rope1array[]={false,false,false,false,false,false,false,false}; //one slot for each of the eight places on rope1
    Boolean rope2array[]={false,false,false,false,false,false,false,false};
    /**
     * The sprite list and the body list for a rope are matched by index, so they have to be added
     * to and removed from together or a sprite ends up moved by the wrong body.
     */
    ArrayList<AnimatedSprite> rope1spritearray = new ArrayList<AnimatedSprite>();		//sprites on rope1
    ArrayList<Body> rope1bodyarray = new ArrayList<Body>();	//box2d bodies matching rope1spritearray
    ArrayList<AnimatedSprite> rope2spritearray = new ArrayList<AnimatedSprite>();
    ArrayList<Body> rope2bodyarray = new ArrayList<Body>();
    /**
     * For each bird colour and rope, the sprite, body, collision-check and hit-count lists share
     * one index per bird, so every removal has to touch all of them at the same position.
     */
    ArrayList<AnimatedSprite> bluebird1spritearray = new ArrayList<AnimatedSprite>(); //blue bird sprites on rope1
    ArrayList<Body> bluebird1bodyarray = new ArrayList<Body>(); //box2d bodies matching bluebird1spritearray
    ArrayList<Boolean> bluebird1collissioncheck = new ArrayList<Boolean>();
    ArrayList<AnimatedSprite> orangebird1spritearray = new ArrayList<AnimatedSprite>(); //orange bird sprites on rope1
    ArrayList<Body> orangebird1bodyarray = new ArrayList<Body>(); //box2d bodies matching orangebird1spritearray
    ArrayList<Boolean> orangebird1collissioncheck = new ArrayList<Boolean>();
    ArrayList<AnimatedSprite> bluebird2spritearray = new ArrayList<AnimatedSprite>(); //blue bird sprites on rope2
    ArrayList<Body> bluebird2bodyarray = new ArrayList<Body>(); //box2d bodies matching bluebird2spritearray
    ArrayList<Boolean> bluebird2collissioncheck = new ArrayList<Boolean>();
    ArrayList<AnimatedSprite> orangebird2spritearray = new ArrayList<AnimatedSprite>(); //orange bird sprites on rope2
    ArrayList<Body> orangebird2bodyarray = new ArrayList<Body>(); //box2d bodies matching orangebird2spritearray
    ArrayList<Boolean> orangebird2collissioncheck = new ArrayList<Boolean>();
    ArrayList<AnimatedSprite> blackbird1spritearray = new ArrayList<AnimatedSprite>(); //black bird sprites on rope1
    ArrayList<Body> blackbird1bodyarray = new ArrayList<Body>(); //box2d bodies matching blackbird1spritearray
    /**
     * Black and yellow birds keep a per-bird hit count, unlike blue and orange, so they can take
     * more than one hit before they are removed.
     */
    ArrayList<Integer> blackbird1hitcountarray = new ArrayList<Integer>(); //This array stores hit counts of black birds
    ArrayList<Boolean> blackbird1collissioncheck = new ArrayList<Boolean>();
    ArrayList<AnimatedSprite> blackbird2spritearray = new ArrayList<AnimatedSprite>(); //black bird sprites on rope2
    ArrayList<Body> blackbird2bodyarray = new ArrayList<Body>(); //box2d bodies matching blackbird2spritearray
    ArrayList<Integer> blackbird2hitcountarray = new ArrayList<Integer>(); //This array stores hit counts of black birds
    ArrayList<Boolean> blackbird2collissioncheck = new ArrayList<Boolean>();
    /**
     * Yellow birds are simulated as Rectangle shapes tied to bodies, while the matching entry in
     * the virtual list is the sprite that is actually drawn; both share the same index.
     */
    ArrayList<Rectangle> yellowbird1spritearray = new ArrayList<Rectangle>(); //yellow bird shapes on rope1
    ArrayList<AnimatedSprite> yellowbird1virtualspritearray = new ArrayList<AnimatedSprite>(); //visible sprites of the yellow birds on rope1
    ArrayList<Body> yellowbird1bodyarray = new ArrayList<Body>(); //box2d bodies matching yellowbird1spritearray
    ArrayList<Integer> yellowbird1hitcountarray = new ArrayList<Integer>(); //This array stores hit counts of yellow birds
    ArrayList<Boolean> yellowbird1collissioncheck = new ArrayList<Boolean>();
    ArrayList<Rectangle> yellowbird2spritearray = new ArrayList<Rectangle>(); //yellow bird shapes on rope2
    ArrayList<AnimatedSprite> yellowbird2virtualspritearray = new ArrayList<AnimatedSprite>(); //visible sprites of the yellow birds on rope2
    ArrayList<Body> yellowbird2bodyarray = new ArrayList<Body>(); //box2d bodies matching yellowbird2spritearray
    ArrayList<Integer> yellowbird2hitcountarray = new ArrayList<Integer>(); //This array stores hit counts of yellow birds
    ArrayList<Boolean> yellowbird2collissioncheck = new ArrayList<Boolean>();
    /**
     * Each stone list holds the stone currently in play together with its body, with the two lists
     * kept at the same index.
     */
    ArrayList<Sprite> stone1spritearray = new ArrayList<Sprite>(); //This array contains the stone1 sprite
    ArrayList<Body> stone1bodyarray = new ArrayList<Body>(); //This array contains the stone1 body
    ArrayList<Sprite> stone2spritearray = new ArrayList<Sprite>(); //This array contains the stone2 sprite
    ArrayList<Body> stone2bodyarray = new ArrayList<Body>(); //This array contains the stone2 body
    ArrayList<Sprite> stone3spritearray = new ArrayList<Sprite>(); //This array contains the stone3 sprite
    ArrayList<Body> stone3bodyarray = new ArrayList<Body>(); //This array contains the stone3 body
    public boolean samwindowDisplayed = false;
    public boolean gameOverDisplayed = false;
    private boolean pausewindowDisplayed = false;
    public boolean storewindowDisplayed = false;

    /**
     * Box2D collision filter categories: each body gets exactly one of these single-bit values, so
     * a new category must take a bit that is still free (up to 0x8000 in a short).
     */
    final short CATEGORY_ROPE1 = 0x0001; // 0000000000000001 in binary
    final short CATEGORY_ROPE2 = 0x0002; // 0000000000000010 in binary
    final short CATEGORY_STONE1 = 0x0004; // 0000000000000100 in binary
    final short CATEGORY_STONE2 = 0x0008; // 0000000000001000 in binary
    final short CATEGORY_STONE3 = 0x0010; // 0000000000010000 in binary
    final short CATEGORY_BIRDROPE1 = 0x0020; // 0000000000100000 in binary
    final short CATEGORY_BIRDROPE2 = 0x0040; // 0000000001000000 in binary

    final short CATEGORY_BONUSOBJECTS = 0x0080; // 0000000010000000 in binary
    final short CATEGORY_BACKGROUND = 0x0100; // 0000000100000000 in binary

    /**
     * Two bodies collide only when each one's category bit is set in the other's mask, so every
     * mask here must be kept in step with its partner; changing one side alone silently stops that
     * pair colliding.
     */
    final short MASK_ROPE1 = CATEGORY_BIRDROPE1; // 0000000000100000 in binary
    final short MASK_ROPE2 = CATEGORY_BIRDROPE2; // 0000000001000000 in binary
    /**
     * A bird on rope1 collides with rope1 and with stone1 only, never with rope2 or the other
     * stones, which keeps the two ropes' birds apart.
     */
    final short MASK_BIRDROPE1 = CATEGORY_ROPE1 | CATEGORY_STONE1 ; // 0000000000000101 in binary
    /**
     * Same pairing for rope2: its birds react only to rope2 and stone2.
     */
    final short MASK_BIRDROPE2 = CATEGORY_ROPE2 | CATEGORY_STONE2; // 0000000000001010 in binary
    /**
     * Stone1 hits only birds on rope1, matching MASK_BIRDROPE1 so the pair collides in both
     * directions.
     */
    final short MASK_STONE1 = CATEGORY_BIRDROPE1; // 0000000000100000 in binary
    final short MASK_STONE2 = CATEGORY_BIRDROPE2; // 0000000001000000 in binary
    /**
     * Stone3 and the bonus objects only hit each other, so throwing stone3 never knocks a bird off
     * either rope.
     */
    final short MASK_STONE3 = CATEGORY_BONUSOBJECTS; // 0000000010000000 in binary
    final short MASK_BONUSOBJECTS = CATEGORY_STONE3; // 0000000000010000 in binary
    /**
     * A zero mask means the background body collides with nothing at all.
     */
    final short MASK_BACKGROUND = 0x0000;

    boolean crackersdisplayed = false;
    /**
     * Index starts at zero for each new scene.
     */
    private int index = 0;

    int samflash, pressflash, bowlingflash, owlflash, toucanflash, angelflash, devilflash, shockflash, birdflash,i;
    int gamecount;
    public boolean characterdisplayed;
    private boolean tutorialsceneDisplayed = false;
    private Sprite plane;
    /**
     * The score multiplier starts at 1, so a score left unboosted stays as it is.
     */
    int scoremultiplier = 1;

    /**
     * These IDs are what onMenuItemClicked switches on, so each one must stay unique across every
     * MenuScene this class listens to; a new item needs a number that is not taken.
     */
    private final int BANKITEM = 0;
    private final int MENU_CANCELAPPLEITEM=1;
    private final int MENU_RESTARTITEM=2;
    private final int MENU_RESUMEITEM=3;
    private final int MENU_MAINMENUPAUSEITEM=4;
    private final int MENU_FBAPPLEITEM=5;
    private final int MENU_TWAPPLEITEM=6;
    private final int MENU_STOREMENUITEM=7;
    private final int MENU_NEWGAMEITEM=8;
    private final int MENU_MAINMENUITEM=9;
    private final int MENU_MUSICMENUITEM=10;
    private final int MENU_SOUNDMENUITEM=11;
    private final int MENU_SAMYES=12;
    private final int MENU_SAMNO=13;
    private final int MENU_SHOPBUTTON=14;
    private final int MENU_LIGHTNINGBUTTON=15;
    private final int MENU_OBJECTS=16;
    private final int MENU_POWERUPS=17;
    private final int MENU_UPGRADES=18;
    private final int MENU_BANK=19;
    private final int MENU_SHOCK5=20;
    private final int MENU_SHOCK10=21;
    private final int MENU_SAM5=22;
    private final int MENU_SAM10=23;
    private final int MENU_OPTION1=24;
    private final int MENU_OPTION2=25;
    private final int MENU_OPTION3=26;
    private final int MENU_OPTION4=27;
    private final int MENU_OPTION5=28;
    private final int MENU_OPTION6=29;
    private final int MENU_UPGRADEPOWERLINE=30;
    private final int MENU_UPGRADEMONEYBAG=31;
    private final int MENU_UPGRADETWOXTIME=32;
    private final int MENU_UPGRADEANGEL=33;
    private final int MENU_UPGRADEDEVIL=34;
    private final int MENU_TRUTHWINDOWOK=35;
    private final int MENU_CONFIRMATIONWINDOWYES=36;
    private final int MENU_TUTORIALBACKBUTTON=37;
    private final int MENU_RIGHTBUTTON=38;
    private final int MENU_LEFTBUTTON=39;


    private AnimatedButtonSpriteMenuItem upgradeangel;
    private AnimatedButtonSpriteMenuItem upgradedevil;
    private AnimatedButtonSpriteMenuItem upgradetwoxtime;

    private AnimatedButtonSpriteMenuItem musicstate;
    private AnimatedButtonSpriteMenuItem soundstate;
    private IMenuItem fbappleitem;
    private IMenuItem twappleitem;
    private IMenuItem rightbutton;
    private IMenuItem leftbutton;
    private IMenuItem option1;
    private IMenuItem option2;
    private IMenuItem option3;
    private IMenuItem option4;
    private IMenuItem option5;
    private IMenuItem option6;
    private IMenuItem sam5;
    private IMenuItem sam10;
    private IMenuItem objects;
    private IMenuItem powerups;
    private IMenuItem upgrades;
    private IMenuItem bankitem;
    private IMenuItem shock5;
    private IMenuItem shock10;
    private IMenuItem samyesitem;
    private IMenuItem samnoitem;
    private IMenuItem truthwindowok;
    private IMenuItem resumepauseitem;
    private IMenuItem restartpauseitem;
    private IMenuItem mainmenupauseitem;
    private IMenuItem shopbutton;
    private IMenuItem tutorialbackbutton;
    private IMenuItem storemenuitem;
    private IMenuItem mainmenuitem;
    private IMenuItem cancelappleitem;
    private IMenuItem newgameitem;
    private IMenuItem lightningbutton;
    private IMenuItem bank;
    private AnimatedButtonSpriteMenuItem upgradepowerline;
    private AnimatedButtonSpriteMenuItem upgrademoneybag;
    private MenuScene shopwindow;
    private LoopScrollMenu menu;

	int moneypower, lightningpower, helmetpower;

	int scenevalue;

	@Override
	public void createScene() {
		timers = new ArrayList<Timer>();
		hidead();
		createPhysics();

		getbackground();

		loadinitialvalues();

		// scenevalue 0 is the normal level and 1 is the Christmas level. The same two values
		// choose the music track here and in onBackKeyPressed.
		if (scenevalue == 0) {
			createbackground();
		} else if (scenevalue == 1) {
			createbackgroundxmas();

			createsnow(240, 400, 1.0f);

			createsnow(240, 1200, 1.0f);
		}

		// The database is read once here. Any setting other than "yes" leaves the music off. A
		// sound setting that is neither "yes" nor "no" leaves soundcheck false and the click
		// volume unchanged.
		GameDB checkmusicsoundstatus = new GameDB(activity);
		checkmusicsoundstatus.open();

		String mstat0 = checkmusicsoundstatus.getmusicstatus(0);
		String sstat0 = checkmusicsoundstatus.getsoundstatus(0);

		checkmusicsoundstatus.close();

		if (mstat0.equals("yes")) {
			if (scenevalue == 0) {
				resourcesManager.gamemusic.play();
				resourcesManager.gamemusic.setLooping(true);
				resourcesManager.gamemusic.setVolume(0.2f);
			} else if (scenevalue == 1) {
				resourcesManager.xmasmusic.play();
				resourcesManager.xmasmusic.setLooping(true);
				resourcesManager.xmasmusic.setVolume(0.3f);
			}
		}
		if (sstat0.equals("yes")) {
			soundcheck = true;
			resourcesManager.click.setVolume(1.0f);
		} else if (sstat0.equals("no")) {
			soundcheck = false;
			resourcesManager.click.setVolume(0.0f);
		}

		setstaticobject();

		// The ropes are built on the update thread so their bodies are not created during a
		// physics step. The rope arrays are therefore still empty when createScene returns.
		engine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				createrope1(-20, 350, 23, 520, 1.0f);
			}
		});

		engine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				createrope2(-20, 475, 23, 520, 1.0f);
			}
		});

		// If an asset fails to load, the sound field it belongs to stays null and the 0.1 second
		// handler will throw when it sets that sound's volume.
		try {
			santasound = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity, "santa.mp3");
			angelsound = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity, "angel.mp3");
			devilsound = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity, "devilbird.mp3");
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		createtraffic(240, 250, 0.5f);
		createtraffic(-100, 250, 0.5f);
		createtraffic(600, 250, 0.5f);
		createplane(1400, 690, 0.6f, 0.5f);
		createboat(20, 200, 0.8f, 0.3f);
		createboat(300, 150, 1.0f, 0.5f);

		createregion1();
		createregion2();
		createregion3();

		createclouds(100, 700, 0.7f);
		createclouds(-100, 720, 0.7f);

		createHUD();

		createcharacter();

		bonuslineloop();

		birdlooprope1();

		birdlooprope2();

		setOnSceneTouchListener(this);

		// This ticks once a second. It drives the clock, and while devilbird is set it takes one
		// bird away each second.
		registerUpdateHandler(new TimerHandler(1f, true,
				new ITimerCallback() {

					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						mastercounter++;
						displaygametime();
						if (devilbird) {
							birdcountscore(-1);
						}
					}
				}));
		// Checks rope load, breaks overloaded ropes and opens the
		// game over or rescue window
		registerUpdateHandler(new TimerHandler(0.1f, true,
				new ITimerCallback() {

					// Sound effect volume follows the sound setting on every tick, so a change
					// made in the pause window takes effect within 0.1 seconds of resuming.
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						if (soundcheck) {
							angelsound.setVolume(1.0f);
							devilsound.setVolume(1.0f);
							santasound.setVolume(1.0f);
						} else if (!soundcheck) {
							angelsound.setVolume(0.0f);
							devilsound.setVolume(0.0f);
							santasound.setVolume(0.0f);
						}
						// scoremonitor keeps the highest bird count reached, because bird can drop
						// later.
						if (bird > scoremonitor) {
							scoremonitor = bird;
						}
						// Colouring starts two below the break threshold: with powerline 10, a
						// rope turns red at 9 loaded birds and breaks at 10. It goes back to black
						// once the count drops to 8 or fewer, and the flag check stops repeated
						// recolouring on every tick.
						if (rope1count > powerline - 2) {
							if (!rope1red) {
								setrope1red();
							}
						} else if (rope1count <= powerline - 2) {
							if (rope1red) {
								setrope1black();
							}
						}
						if (rope2count > powerline - 2) {
							if (!rope2red) {
								setrope2red();
							}
						} else if (rope2count <= powerline - 2) {
							if (rope2red) {
								setrope2black();
							}
						}
						// This condition stays true on every 0.1 second tick after the break, so
						// the destroy runnable is queued again each tick. A later run finds no
						// connector for the detached sprite and skips the body removal, but
						// destroyrope1birds still runs each time.
						if (rope1count >= powerline) {
							rope1active = false;
							// Only segment 10 is removed, which cuts the rope in two. This needs
							// rope1spritearray and rope1bodyarray to hold at least 11 entries,
							// with matching indices, by the time this tick runs.
							final PhysicsConnector physicsConnector = physicsWorld
									.getPhysicsConnectorManager()
									.findPhysicsConnectorByShape(
											rope1spritearray.get(10));

							// Bodies may not be destroyed while the physics step is running, so
							// the removal is deferred to the update thread. The connector is
							// unregistered before its body is destroyed so that it never updates a
							// dead body.
							engine.runOnUpdateThread(new Runnable() {

								@Override
								public void run() {
									destroyrope1birds();
									if (physicsConnector != null) {
										physicsWorld
												.unregisterPhysicsConnector(physicsConnector);

										rope1bodyarray.get(10).setActive(false);
										physicsWorld.destroyBody(rope1bodyarray
												.get(10));
										detachChild(rope1spritearray.get(10));
									}
								}
							});

						}
						// Same break sequence as rope 1, applied to segment 10 of rope 2.
						if (rope2count >= powerline) {
							rope2active = false;
							final PhysicsConnector physicsConnector = physicsWorld
									.getPhysicsConnectorManager()
									.findPhysicsConnectorByShape(
											rope2spritearray.get(10));

							engine.runOnUpdateThread(new Runnable() {

								@Override
								public void run() {
									destroyrope2birds();
									if (physicsConnector != null) {
										physicsWorld
												.unregisterPhysicsConnector(physicsConnector);

										rope2bodyarray.get(10).setActive(false);
										physicsWorld.destroyBody(rope2bodyarray
												.get(10));
										detachChild(rope2spritearray.get(10));
									}

								}
							});

						}

						// With both ropes broken and no helmets left, game over opens after a 2
						// second delay. The window flags stay false until creategameoverwindow
						// runs, so each tick in that gap registers another one-shot timer. Each
						// timer unregisters itself after firing; only the first opens the window.
						if (!rope1active && !rope2active && helmetpower <= 0) {
							if (!storewindowDisplayed && !pausewindowDisplayed
									&& !gameOverDisplayed
									&& !samwindowDisplayed
									&& !flashcardsspritedisplayed
									&& !tutorialsceneDisplayed) {
								engine.registerUpdateHandler(new TimerHandler(
										2f, new ITimerCallback() {

											@Override
											public void onTimePassed(
													TimerHandler pTimerHandler) {
												engine.unregisterUpdateHandler(pTimerHandler);
												if (!gameOverDisplayed) {
													creategameoverwindow();
												}
											}
										}));
							}
						} else if (!rope1active && !rope2active && helmetpower > 0) {
							if (!storewindowDisplayed && !pausewindowDisplayed
									&& !gameOverDisplayed
									&& !samwindowDisplayed
									&& !flashcardsspritedisplayed
									&& !tutorialsceneDisplayed) {
								createsamwindow();
							}
						} else if (!rope1active && rope2active
								&& rope1userchoice && helmetpower > 0) {
							if (!storewindowDisplayed && !pausewindowDisplayed
									&& !gameOverDisplayed
									&& !samwindowDisplayed
									&& !flashcardsspritedisplayed
									&& !tutorialsceneDisplayed) {
								createsamwindow();
							}
						} else if (!rope2active && rope1active
								&& rope2userchoice && helmetpower > 0) {
							if (!storewindowDisplayed && !pausewindowDisplayed
									&& !gameOverDisplayed
									&& !samwindowDisplayed
									&& !flashcardsspritedisplayed
									&& !tutorialsceneDisplayed) {
								createsamwindow();
							}
						}
					}
				}));
	}

	/**
	 * Each branch matches exactly one combination of window flags. With the store open, back
	 * closes it, or goes to the menu if the game is over. With the pause window open, back resumes
	 * play. With the tutorial open, back closes the tutorial. With only game over showing, back
	 * goes to the menu. If none match, back does nothing.
	 */
	@Override
	public void onBackKeyPressed() {

		if (!storewindowDisplayed && !pausewindowDisplayed
				&& !gameOverDisplayed && !samwindowDisplayed
				&& !characterdisplayed && !flashcardsspritedisplayed
				&& !tutorialsceneDisplayed) {
			createpausewindow();
		} else if (storewindowDisplayed && !pausewindowDisplayed
				&& !samwindowDisplayed && !characterdisplayed
				&& !flashcardsspritedisplayed && !tutorialsceneDisplayed) {
			if (!gameOverDisplayed) {
				staticobject.setVisible(true);
				camera.getHUD().setVisible(true);
				hideshop();
				hidead();
			} else if (gameOverDisplayed) {
				loadvaluestodb();
				// The level music is released after the menu scene is requested, so the track
				// cannot be played again from this scene.
				SceneManager.getInstance().loadMenuScene(engine);
				if (scenevalue == 0) {
					resourcesManager.gamemusic.release();
				} else if (scenevalue == 1) {
					resourcesManager.xmasmusic.release();
				}
			}
		} else if (pausewindowDisplayed && !storewindowDisplayed
				&& !gameOverDisplayed && !samwindowDisplayed
				&& !characterdisplayed && !flashcardsspritedisplayed
				&& !tutorialsceneDisplayed) {
			hidead();
			resourcesManager.click.play();
			pausewindowsprite.setVisible(false);
			// Scaling to 0 hides the pause items and leaves them attached, ready to be scaled up
			// again.
			pausewindowsprite.registerEntityModifier(new ScaleModifier(0, 1, 0));
			resumepauseitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
			restartpauseitem
					.registerEntityModifier(new ScaleModifier(0, 1, 0));
			mainmenupauseitem
					.registerEntityModifier(new ScaleModifier(0, 1, 0));
			musicstate.setScale(0);
			soundstate.setScale(0);
			pausewindowDisplayed = false;
			unpausestate();
		} else if (!pausewindowDisplayed && !storewindowDisplayed
				&& !gameOverDisplayed && !samwindowDisplayed
				&& !characterdisplayed && !flashcardsspritedisplayed
				&& tutorialsceneDisplayed) {
			destroytutorialscene();
		} else if (!pausewindowDisplayed && !storewindowDisplayed
				&& gameOverDisplayed && !samwindowDisplayed
				&& !characterdisplayed && !flashcardsspritedisplayed
				&& !tutorialsceneDisplayed) {
			SceneManager.getInstance().loadMenuScene(engine);
			if (scenevalue == 0) {
				resourcesManager.gamemusic.release();
			} else if (scenevalue == 1) {
				resourcesManager.xmasmusic.release();
			}
		}

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_GAME;
	}

	/**
	 * This stops the round's timers and resets the camera to the centre of the 480x800 view, so the
	 * next scene does not inherit this HUD or any chase target.
	 */
	@Override
	public void disposeScene() {
		for (Timer timer : timers) {
			timer.cancel();
		}
		camera.setHUD(null);
		camera.setChaseEntity(null);
		camera.setCenter(240, 400);
	}

	/**
	 * Every scene touch is consumed here. Input is handled by the HUD touch areas instead.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return true;
	}

	private void createHUD() {
		hudtwobuttons = new MenuScene(camera);
		gameHUD = new HUD();

		// The string only sets the text capacity, at 12 characters. Later texts must stay within
		// that length.
		coincount = new Text(0, 0, resourcesManager.font, "x0123456789:",
				new TextOptions(HorizontalAlign.LEFT), vbom);
		birdcount = new Text(0, 0, resourcesManager.font, "x0123456789:",
				new TextOptions(HorizontalAlign.LEFT), vbom);
		lightningcount = new Text(0, 0, resourcesManager.font,
				"x0123456789:", new TextOptions(HorizontalAlign.LEFT), vbom);
		helmetcount = new Text(0, 0, resourcesManager.font, "x0123456789:",
				new TextOptions(HorizontalAlign.LEFT), vbom);
		coin = new Sprite(25, 770, resourcesManager.coin_region, vbom);

		AnimatedSprite bird = new AnimatedSprite(25, 730,
				resourcesManager.bluebird_region, vbom);
		bird.setCurrentTileIndex(1);
		Sprite lightning = new Sprite(390, 770,
				resourcesManager.lightning_region, vbom);
		Sprite helmet = new Sprite(390, 730, resourcesManager.helmet_region,
				vbom);

		bird.setScale(0.8f);

		coincount.setPosition(45, 755);
		birdcount.setPosition(45, 715);
		lightningcount.setPosition(415, 755);
		helmetcount.setPosition(415, 715);

		gameHUD.attachChild(coin);
		gameHUD.attachChild(bird);
		gameHUD.attachChild(lightning);
		gameHUD.attachChild(helmet);

		lightningcount.setText("x " + lightningpower);
		lightningcount.setScale(0.45f);
		lightningcount.setAnchorCenter(0, 0);
		lightningcount.setColor(Color.WHITE);

		helmetcount.setText("x " + helmetpower);
		helmetcount.setScale(0.45f);
		helmetcount.setAnchorCenter(0, 0);
		helmetcount.setColor(Color.WHITE);

		birdcount.setText("x 0");
		birdcount.setScale(0.45f);
		birdcount.setAnchorCenter(0, 0);
		birdcount.setColor(Color.WHITE);

		coincount.setText("x " + moneypower);
		coincount.setScale(0.45f);
		coincount.setAnchorCenter(0, 0);
		coincount.setColor(Color.WHITE);

		time = new Text(0, 0, resourcesManager.font, "x0123456789:",
				new TextOptions(HorizontalAlign.CENTER), vbom);
		time.setText("0:00");
		time.setPosition(20, 680);
		time.setColor(Color.WHITE);
		time.setScale(0.45f);
		time.setAnchorCenter(0, 0);

		lightningbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_LIGHTNINGBUTTON,
				resourcesManager.lightningbutton_region, vbom), 1.1f, 1f);
		shopbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_SHOPBUTTON,
				resourcesManager.shopbutton_region, vbom), 1.1f, 1f);
		staticstone = new Sprite(240, 50, resourcesManager.stone_region, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// The stone only records whether it is held down, and only while no overlay window
				// is open. Returning false lets the touch pass on to other areas.
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					if (!storewindowDisplayed && !pausewindowDisplayed
							&& !gameOverDisplayed && !samwindowDisplayed
							&& !characterdisplayed && !flashcardsspritedisplayed
							&& !tutorialsceneDisplayed) {
						staticstonetouchcheck = false;

					}
					break;

				case TouchEvent.ACTION_MOVE:
					break;
				case TouchEvent.ACTION_DOWN:
					if (!storewindowDisplayed && !pausewindowDisplayed
							&& !gameOverDisplayed && !samwindowDisplayed
							&& !characterdisplayed && !flashcardsspritedisplayed
							&& !tutorialsceneDisplayed) {
						staticstonetouchcheck = true;

					}
					break;
				}
				return false;
			}
		};

		// Items must be added before buildAnimations and set as the child scene so the menu
		// receives clicks through the HUD.
		hudtwobuttons.addMenuItem(shopbutton);
		hudtwobuttons.addMenuItem(lightningbutton);
		hudtwobuttons.buildAnimations();
		hudtwobuttons.setBackgroundEnabled(false);

		hudtwobuttons.setOnMenuItemClickListener(this);
		lightningbutton.setPosition(430, 40);
		shopbutton.setPosition(50, 50);

		gameHUD.attachChild(hudtwobuttons);
		gameHUD.registerTouchArea(hudtwobuttons);

		staticstone.setScale(1);
		gameHUD.attachChild(staticstone);
		gameHUD.registerTouchArea(staticstone);

		gameHUD.attachChild(birdcount);
		gameHUD.attachChild(lightningcount);
		gameHUD.attachChild(helmetcount);
		gameHUD.attachChild(coincount);

		gameHUD.attachChild(time);
		gameHUD.setChildScene(hudtwobuttons);

		camera.setHUD(gameHUD);
	}

	/**
	 * Builds the pause overlay and shows it over the frozen game. pausestate runs first so the
	 * game stops before the window appears.
	 */
	public void createpausewindow() {
        showad();
	
	pausestate();
		pausewindowDisplayed = true;
		
		pausewindow = new MenuScene(camera);
		pausewindowsprite = new Sprite (240, 400, resourcesManager.pausewindow_region, vbom);
		 pausewindowsprite.registerEntityModifier(new ScaleModifier(0.12f,0,1)); // scales the window up from 0 to 1
		 // Item IDs 2, 3, 4, 10 and 11 belong to this window. All windows report clicks to this
		 // same listener, so IDs must stay unique across every window.
		 resumepauseitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                MENU_RESUMEITEM, resourcesManager.resumepause_region, vbom), 1.1f, 1);
		 restartpauseitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                MENU_RESTARTITEM, resourcesManager.restartpause_region, vbom), 1.1f, 1);
		 mainmenupauseitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                MENU_MAINMENUPAUSEITEM, resourcesManager.mainmenupause_region, vbom), 1.1f, 1);
		 musicstate = new AnimatedButtonSpriteMenuItem(
	                MENU_MUSICMENUITEM, resourcesManager.musicstate_region, vbom);
		 soundstate = new AnimatedButtonSpriteMenuItem(
	                MENU_SOUNDMENUITEM, resourcesManager.soundstate_region, vbom);
	    
	  
		
		
	   
            
	    pausewindow.attachChild(pausewindowsprite);
	    pausewindow.addMenuItem(resumepauseitem);
	    pausewindow.addMenuItem(restartpauseitem);
	    pausewindow.addMenuItem(mainmenupauseitem);
	    pausewindow.addMenuItem(musicstate);
	    pausewindow.addMenuItem(soundstate);
	    
	    // Built after all items are added so the menu animations cover each of them.
	    pausewindow.buildAnimations();
	    pausewindow.setBackgroundEnabled(false);
	    pausewindow.setOnMenuItemClickListener(this);

	    
		  
	   
	  
	   musicstate.setPosition(150,200);
	   soundstate.setPosition(350,200);
	   
	   resumepauseitem.setPosition(240,500);
	   restartpauseitem.setPosition(240,400);
	   mainmenupauseitem.setPosition(240, 300); 
	    
	   
	
	   // Sets the music and sound toggles to match the stored state before the window is shown.
	   checkmusicsoundstate();	
	    	
	    	
	    	

	    
	    setChildScene(pausewindow);
        loadvaluestodb();

	}
	
	public void pausestate(){
		// Freezes the game scene and the HUD while the pause window is up; the HUD stays visible
		// but does not update.
		engine.getScene().setIgnoreUpdate(true);
        camera.getHUD().setVisible(true);
        camera.getHUD().setIgnoreUpdate(true);
    	GameDB checkmusicstatus = new GameDB(activity);
        checkmusicstatus.open();
        String mstat0 = checkmusicstatus.getmusicstatus(0);
        checkmusicstatus.close();
    	// Background music is touched only when stored music status 0 is "yes", so a player who
    	// turned music off never has it restarted by pausing or resuming.
    	if(mstat0.equals("yes")){
    		// A scenevalue of 0 uses gamemusic and 1 uses xmasmusic; any other value leaves both
    		// tracks alone.
    		if(scenevalue==0){
    			resourcesManager.gamemusic.pause();
    	    	}
    	    	else if(scenevalue==1){
    	    		resourcesManager.xmasmusic.pause();
    	    	}	
    	}	
    	
    	
    	// The effect sounds are silenced through volume rather than stopped, so unpausestate can
    	// bring them back by volume alone.
    	angelsound.setVolume(0);
    	devilsound.setVolume(0);
    	santasound.setVolume(0);
	}
	
	/**
	 * Mirror of pausestate: it undoes the update freezes and restores music and effects.
	 */
	public void unpausestate(){
		engine.getScene().setIgnoreUpdate(false);
    	camera.getHUD().setIgnoreUpdate(false);
       	
    	
    	GameDB checkmusicstatus = new GameDB(activity);
        checkmusicstatus.open();
        String mstat0 = checkmusicstatus.getmusicstatus(0);
        checkmusicstatus.close();
    	if(mstat0.equals("yes")){
    	    	if(scenevalue==0){
    	    		// Looping and volume are set again on every resume: 0.2 for the normal track
    	    		// and 0.3 for the Christmas track.
    	    		resourcesManager.gamemusic.play();
    	    		resourcesManager.gamemusic.setLooping(true);
    	    		resourcesManager.gamemusic.setVolume(0.2f);
    	    	}
    	    	else if(scenevalue==1){
    	    		resourcesManager.xmasmusic.play();
    	    		resourcesManager.xmasmusic.setLooping(true);
    	    		resourcesManager.xmasmusic.setVolume(0.3f);
    	    	}	
    	}	
    	
    	
    		// The effect volume follows soundcheck, either full at 1 or silent at 0, whatever it
    		// was before the pause.
    		if(soundcheck){
    			angelsound.setVolume(1);
    			devilsound.setVolume(1);
    			santasound.setVolume(1);
    		}
    		else if(!soundcheck){
    			angelsound.setVolume(0);
        		devilsound.setVolume(0);
        		santasound.setVolume(0);
    		}
    }
	
	
	 /**
	  * Shows the shop over the game. The HUD and staticobject are hidden so they do not draw
	  * through the shop.
	  */
	 private void createstorewindow() { 
		 showad();
	 	camera.getHUD().setVisible(false);
		 staticobject.setVisible(false);
		 storewindowDisplayed = true;
		 
		 shopwindow = new MenuScene(camera);
		 // The initial string fixes how many characters this Text can ever hold: 12 here. "x "
		 // plus a coin count of up to 10 digits fits.
		 storecoincount = new Text(0, 0, resourcesManager.font, "x0123456789:", new TextOptions(HorizontalAlign.LEFT), vbom);
		 
		 shopwindow.setBackgroundEnabled(false);
		
		 cancelappleitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                MENU_CANCELAPPLEITEM, resourcesManager.cancelapple_region, vbom), 1.1f, 1);
		 // Store IDs are 1 and 16 to 19, kept apart from the pause and game-over IDs.
		 objects = new ScaleMenuItemDecorator(new SpriteMenuItem(
				 MENU_OBJECTS, resourcesManager.objects, vbom), 1.1f, 1);
		 powerups = new ScaleMenuItemDecorator(new SpriteMenuItem(
				 MENU_POWERUPS, resourcesManager.powerups, vbom), 1.1f, 1);
		 upgrades = new ScaleMenuItemDecorator(new SpriteMenuItem(
				 MENU_UPGRADES, resourcesManager.upgrades, vbom), 1.1f, 1);
		 bank = new ScaleMenuItemDecorator(new SpriteMenuItem(
				 MENU_BANK, resourcesManager.bank, vbom), 1.1f, 1);
		 
        // Scales bank from 1 to 1.1 over one second, then repeats from 1, giving a pulsing effect.
        bank.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1f, 1f, 1.1f)));
		 
      
		
		 charter = new Sprite(240,380, resourcesManager.charter_region, vbom);
		 
		 storecoincount.setPosition(200, 765);
		 storecoincount.setText("x "+moneypower);
		 storecoincount.setScale(0.45f);
		 // An anchor of (0, 0) makes setPosition place the text's bottom-left corner, not its
		 // centre.
		 storecoincount.setAnchorCenter(0, 0);
		 storecoincount.setColor(Color.RED);
		 
		 

		 
		 shopwindow.setOnMenuItemClickListener(this);         

		  	cancelappleitem.setPosition(460,750);
		    objects.setPosition(90,700);
		    powerups.setPosition(240, 700);
		    upgrades.setPosition(390,700);
		    bank.setPosition(240, 130);
		    
		  

			
		  	shopwindow.attachChild(charter);
		  	shopwindow.attachChild(storecoincount);
		    shopwindow.addMenuItem(cancelappleitem);
		    shopwindow.addMenuItem(objects);
		    shopwindow.addMenuItem(powerups);
		    shopwindow.addMenuItem(upgrades);
		    shopwindow.addMenuItem(bank);
		    
		
		  
		    setChildScene(shopwindow);
            loadvaluestodb();
		 // The objects submenu is built after the shop is set as the child scene.
		 createobjectsmenu();
	}
	 
	 /**
	  * Shows the end-of-run window: effects are muted, the HUD and staticobject are hidden, and
	  * the current track is stopped rather than paused.
	  */
	 private void creategameoverwindow() { 
		 showad();
	 	 	
		angelsound.setVolume(0);
		devilsound.setVolume(0);
		santasound.setVolume(0);
		 staticobject.setVisible(false);
		 
		 
		
		 
		 gameOverDisplayed = true;
		 
		 gameoverwindow = new MenuScene(camera);
		 gameoverwindowsprite = new Sprite (240, 400, resourcesManager.gameoverwindow_region, vbom);
		 // Game-over IDs are 5 to 9. mainmenuitem grows to 1.2 on selection, where the others grow
		 // to 1.1.
		 newgameitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                MENU_NEWGAMEITEM, resourcesManager.newgamegameover_region, vbom), 1.1f, 1);
		 mainmenuitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                MENU_MAINMENUITEM, resourcesManager.mainmenugameover_region, vbom), 1.2f, 1);
		 fbappleitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                MENU_FBAPPLEITEM, resourcesManager.fbapplegameover_region, vbom), 1.1f, 1);
		twappleitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                MENU_TWAPPLEITEM, resourcesManager.twapplegameover_region, vbom), 1.1f, 1);
		 storemenuitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                MENU_STOREMENUITEM, resourcesManager.storegameover_region, vbom), 1.1f, 1);
		 
		 // The initial strings set the text capacity: 11 characters for the bird count and 15 for
		 // the other two, which caps how many digits can be shown.
		 final Text birdcounttext = new Text(0, 0, resourcesManager.gamefont1, "0123456789:", new TextOptions(HorizontalAlign.RIGHT), vbom);
		 final Text highscoretext = new Text(0, 0, resourcesManager.gamefont1, "0123456789High:", new TextOptions(HorizontalAlign.RIGHT), vbom);
		 final Text gameovermoney = new Text(0, 0, resourcesManager.gamefont1, "0123456789High:", new TextOptions(HorizontalAlign.RIGHT), vbom);
		 
		 birdcounttext.setText(""+bird);
		 highscoretext.setText(""+scoremonitor);
		 gameovermoney.setText(""+moneypower);
		 
		 
		 birdcounttext.setPosition(150, 485);
		 highscoretext.setPosition(220, 430);
		 gameovermoney.setPosition(80, 190);
		 
		 newgameitem.setPosition(355,330);
		 mainmenuitem.setPosition(100,365);
		 storemenuitem.setPosition(100,280);
		 fbappleitem.setPosition(300,200);
		 twappleitem.setPosition(400, 200);
		  	

		
		 gameoverwindow.buildAnimations();
		 gameoverwindow.setBackgroundEnabled(false);
		 gameoverwindow.setOnMenuItemClickListener(this);
		 
		 
		 // Anchored at the bottom-left, so the positions set above mark each number's starting
		 // corner.
		 birdcounttext.setAnchorCenter(0, 0);
		 highscoretext.setAnchorCenter(0, 0);
		 gameovermoney.setAnchorCenter(0, 0);
		 
		 

		  	gameoverwindow.attachChild(gameoverwindowsprite);
		    gameoverwindow.attachChild(birdcounttext);
		    gameoverwindow.attachChild(highscoretext);
		    gameoverwindow.attachChild(gameovermoney);
		    
		    gameoverwindow.addMenuItem(newgameitem);
		    gameoverwindow.addMenuItem(mainmenuitem);
		    gameoverwindow.addMenuItem(fbappleitem);
		    gameoverwindow.addMenuItem(twappleitem);
		    gameoverwindow.addMenuItem(storemenuitem);
		    

		   
		    
		   
		    birdcounttext.setScale(0.6f);
		    highscoretext.setScale(0.6f);
		    gameovermoney.setScale(0.6f);
		    
		    camera.getHUD().setVisible(false);
			  

			 // scenevalue picks the track to stop, using the same 0 or 1 mapping as pausestate.
			 if(scenevalue==0){
		    	resourcesManager.gamemusic.stop();    	
	    	}
	    	else if(scenevalue==1){
	    		resourcesManager.xmasmusic.stop();
	    		
	    	}
		    
		    setChildScene(gameoverwindow);
            loadvaluestodb();
            
            

       
	}
	 
	 /**
	  * Shows the sam window with IDs 12 and 13. Unlike the other windows it neither pauses the
	  * game, shows an ad nor saves values.
	  */
	 private void createsamwindow() { 
		
		 
		 samwindowDisplayed = true;
		 
		 samwindow = new MenuScene(camera);
		 samwindowsprite = new Sprite (240, 400, resourcesManager.sam_region, vbom);
		 samyesitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                MENU_SAMYES, resourcesManager.samyes_region, vbom), 1.1f, 1);
		 samnoitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                MENU_SAMNO, resourcesManager.samno_region, vbom), 1.2f, 1);

		  	
		 samyesitem.setPosition(200,300);
		 samnoitem.setPosition(300,300);
		  	

		
		 samwindow.buildAnimations();
		 samwindow.setBackgroundEnabled(false);
		 samwindow.setOnMenuItemClickListener(this);

		  	samwindow.attachChild(samwindowsprite);
		    samwindow.addMenuItem(samyesitem);
		    samwindow.addMenuItem(samnoitem);
	
		    
		    setChildScene(samwindow);

       
	}
	
	// Dispatches every menu button of the scene by its item id.
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		
		switch(pMenuItem.getID())
		{
		
		// Music for the current scene is released after the menu scene loads: scenevalue 0 uses
		// gamemusic and 1 uses xmasmusic, and any other value releases nothing.
		case 0:
			resourcesManager.click.play();
			SceneManager.getInstance().loadMenuScene(engine);
			if(scenevalue == 0)
			{
				resourcesManager.gamemusic.release();
			}
			else if(scenevalue == 1)
			{
				resourcesManager.xmasmusic.release();
			}
			
			return true;
			
		case MENU_CANCELAPPLEITEM:
			resourcesManager.click.play();
			// While the round is live this closes the shop and brings back the HUD and play
			// objects; after game over it leads to the main menu.
			if(!gameOverDisplayed)
			{
				
				staticobject.setVisible(true);
				camera.getHUD().setVisible(true);
				hideshop();
				hidead();
			}
			else if(gameOverDisplayed)
			{
			
			loadvaluestodb();
			SceneManager.getInstance().loadMenuScene(engine);
			if(scenevalue == 0)
			{
				resourcesManager.gamemusic.release();
			}
			else if(scenevalue == 1)
			{
				resourcesManager.xmasmusic.release();
			}
			
			}
			return true;
		
		case MENU_RESTARTITEM:
			
			hidead();
			
				resourcesManager.click.play();
		
			
			if(scenevalue == 0)
			{
				resourcesManager.gamemusic.release();
			}
			else if(scenevalue == 1)
			{
				resourcesManager.xmasmusic.release();
			}
			
			
			
			// Restarting releases the scene music first, so the new game scene does not keep the
			// old track playing.
			SceneManager.getInstance().loadGameScenefromgame(engine);
			
			return true;
			
		case MENU_RESUMEITEM:
			
			hidead();
			
			
				resourcesManager.click.play();
			
			
			pausewindowsprite.setVisible(false);
			// Scaling to 0 over a duration of 0 hides the pause window and its items at once; the
			// music and sound toggles are set to scale 0 directly.
			pausewindowsprite.registerEntityModifier(new ScaleModifier(0, 1, 0));
			resumepauseitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
			restartpauseitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
			mainmenupauseitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
			musicstate.setScale(0.f);
			soundstate.setScale(0.f);
			
			pausewindowDisplayed = false;
			
			unpausestate();
			return true;
			
		case MENU_MAINMENUPAUSEITEM:
			
			hidead();
			
			
				resourcesManager.click.play();
		
			
			
			
			SceneManager.getInstance().loadMenuScene(engine);
			
			if(scenevalue == 0)
			{
				resourcesManager.gamemusic.release();
			}
			else if(scenevalue == 1)
			{
				resourcesManager.xmasmusic.release();
			}
			
			return true;

		case MENU_FBAPPLEITEM:
			
			
				resourcesManager.click.play();
			
			ShareIntent("facebook");
				
			return true;
			
		case MENU_TWAPPLEITEM:
			
			
				resourcesManager.click.play();
			
			
				ShareIntent("twitter");
			
			return true;
			
		case MENU_STOREMENUITEM:
			
			createstorewindow();
				resourcesManager.click.play();
			
			
			return true;
		case MENU_NEWGAMEITEM:
			
			resourcesManager.click.play();
			
			if(scenevalue == 0)
			{
				resourcesManager.gamemusic.release();
			}
			else if(scenevalue == 1)
			{
				resourcesManager.xmasmusic.release();
			}
			
			
			
			SceneManager.getInstance().loadGameScenefromgame(engine);
		
		
			return true;
		case MENU_MAINMENUITEM:
			
			
			resourcesManager.click.play();
			
			
		
		
		SceneManager.getInstance().loadMenuScene(engine);
		
		if(scenevalue == 0)
		{
			resourcesManager.gamemusic.release();
		}
		else if(scenevalue == 1)
		{
			resourcesManager.xmasmusic.release();
		}
		
		return true;
	
		case MENU_MUSICMENUITEM:
			resourcesManager.click.play();
			
			GameDB checkmusicstatus = new GameDB(activity);
			checkmusicstatus.open();
			String mstat0 = checkmusicstatus.getmusicstatus(0);
			checkmusicstatus.close();
			
			// The music setting is kept as "yes" or "no" in row 0; any other value changes
			// nothing.
			if(mstat0.equals("yes"))
			{
				
				GameDB changemstat = new GameDB(activity);
				changemstat.open();
				changemstat.updatemusicstatus(0,"no");
				changemstat.close();
				musicstate.setCurrentTileIndex(1);
				if(scenevalue == 0 )
				{
				
					resourcesManager.gamemusic.stop();
		
				}
				else if(scenevalue == 1)
				{
					
					resourcesManager.xmasmusic.stop();
				}
				
				// Audio is reloaded after the stop, so the next switch to "yes" has a fresh track
				// to play.
				ResourcesManager.getInstance().loadGameAudio();
				
				
			}
			if(mstat0.equals("no"))
			{
				
				
				GameDB changemstat = new GameDB(activity);
				changemstat.open();
				changemstat.updatemusicstatus(0,"yes");
				changemstat.close();
				musicstate.setCurrentTileIndex(0);
				
			}
			
			
							
				return true;
			
		case MENU_SOUNDMENUITEM:
			resourcesManager.click.play();
			GameDB checksoundstatus = new GameDB(activity);
			checksoundstatus.open();
			String sstat0 = checksoundstatus.getsoundstatus(0);
			checksoundstatus.close();
			
			if(sstat0.equals("yes"))
			{
				
				GameDB changesstat = new GameDB(activity);
				changesstat.open();
				changesstat.updatesoundstatus(0,"no");
				changesstat.close();
				soundstate.setCurrentTileIndex(1);
				// A volume of 0 mutes only the click; soundcheck also decides whether the
				// lightning sound plays.
				resourcesManager.click.setVolume(0.f);
				soundcheck = false;
		
			}
			if(sstat0.equals("no"))
			{
				
				GameDB changesstat = new GameDB(activity);
				changesstat.open();
				changesstat.updatesoundstatus(0, "yes");
				changesstat.close();
				soundstate.setCurrentTileIndex(0);
				
				resourcesManager.click.setVolume(1.f);
				soundcheck = true;
			}
			return true;
			
			
		case MENU_SAMYES:
			
			resourcesManager.click.play();
			
			samwindowDisplayed = false;
			samwindowsprite.setVisible(false);
			samwindowsprite.registerEntityModifier(new ScaleModifier(0, 1, 0));
			samyesitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
			samnoitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
			
			// Reviving spends one helmet and rebuilds only one rope; rope 1 is checked first, so
			// when both are down, rope 2 stays down until a later choice.
			if(rope1active == false && rope1userchoice == true && helmetpower>0)
			{
				
				destroyrope1();
				
				// The rope is rebuilt on the update thread because the click arrives on another
				// thread; the helmet is taken there too, so the count drops only once the rope
				// exists again.
				engine.runOnUpdateThread(new Runnable() {
					
					@Override
					public void run() {
						
						createrope1(-20, 350, 23, 520, 1.0f);
						helmetcountscore(-1);
					}
				});
				
				
				// These flags are set at once, before the queued rebuild runs, so later checks
				// already treat the rope as live.
				rope1active = true;
				rope1userchoice = true;
				
			}
			else if(rope2active == false && rope2userchoice == true && helmetpower>0)
			{
				
				destroyrope2();
				
				engine.runOnUpdateThread(new Runnable() {
					
					@Override
					public void run() {
						
						
						createrope2(-20, 475, 23, 520, 1.0f);
						helmetcountscore(-1);
					}
				});
				
				rope2active = true;
				rope2userchoice = true;
			}
			
			unpausestate();
			
			return true;
		case MENU_SAMNO:
			
			
			resourcesManager.click.play();
			
			samwindowDisplayed = false;
			
			// Declining marks each fallen rope as refused, so the revive branch of item 12 skips
			// it from then on.
			if(rope1active == false && rope2active == true)
			{
				rope1userchoice = false;
				
			}
			else if(rope2active == false && rope1active == true)
			{
				rope2userchoice = false;
			}
			
			else if(rope2active == false && rope1active == false)
			{
				rope2userchoice = false;
				rope1userchoice = false;
			}
			
			// With both ropes down the round ends; otherwise the prompt closes and play resumes on
			// the rope still standing.
			if(rope1active == false && rope2active == false)
			{
				creategameoverwindow();
			}
			else
			{
				samwindowDisplayed = false;
				samwindowsprite.setVisible(false);
				samwindowsprite.registerEntityModifier(new ScaleModifier(0, 1, 0));
				samyesitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
				samnoitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
				
				unpausestate();
			}
			
			return true;
		case MENU_SHOPBUTTON:
			
			
			// The store opens only when no other overlay is showing; the same seven flags guard
			// the lightning button below.
			if(!storewindowDisplayed && !pausewindowDisplayed && !gameOverDisplayed && !samwindowDisplayed && !characterdisplayed &&
					!flashcardsspritedisplayed && !tutorialsceneDisplayed)
			{
				
				resourcesManager.click.play();
				createstorewindow();
			}
			
			return true;
			
		case MENU_LIGHTNINGBUTTON:
			
			
		// The click sounds whenever no overlay is open, even with zero lightning; the strike
		// itself also needs lightningpower above 0.
		if(!storewindowDisplayed && !pausewindowDisplayed && !gameOverDisplayed && !samwindowDisplayed && !characterdisplayed &&
				!flashcardsspritedisplayed && !tutorialsceneDisplayed)
		{
				resourcesManager.click.play();
		}
			
		if(!storewindowDisplayed && !pausewindowDisplayed && !gameOverDisplayed && !samwindowDisplayed && lightningpower>0 && !characterdisplayed &&
				!flashcardsspritedisplayed && !tutorialsceneDisplayed)
		{
			if(soundcheck)
			{
						try {
							
							 // A new Music object is made for each strike and released when it
							 // completes, so strikes that overlap each play their own sound.
							 final Music firethrow = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "firethrow.mp3");
							 firethrow.play();
							 firethrow.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

								@Override
								public void onCompletion(MediaPlayer mediaPlayer) {
									
									firethrow.stop();
									firethrow.release();  
								}
							 });
							
						} catch (IllegalStateException e1) {
							
							e1.printStackTrace();
						} catch (IOException e1) {
							
							e1.printStackTrace();
						}
							
						
					
			}
			
			// Only ropes that are still active are animated and have their birds scored and
			// cleared.
			if(rope1active == true)
			{
				animaterope1();
			}
			if(rope2active == true)
			{
				animaterope2();
			}
			// Birds are counted before they are destroyed, since destroying them is expected to
			// reset the count; a count of 0 skips both steps.
			if(rope1count != 0 && rope1active == true)
			{
				birdcountscore(rope1count);	
				destroyrope1birds();
			}
			if(rope2count != 0 && rope2active == true)
			{
				birdcountscore(rope2count);
				destroyrope2birds();
			}
			// One lightning charge is used per strike, whether or not any birds were on the ropes.
			lightningscore(-1);
			
		
		}
		return true;
		
		case MENU_OBJECTS:
			
			
				resourcesManager.click.play();
			
			
			createobjectsmenu();

			
			return true;
			
		case MENU_POWERUPS:
			
			resourcesManager.click.play();
			
			createpowerupmenu();
			
			return true;
			
		case MENU_UPGRADES:
			
			resourcesManager.click.play();

			createupgrademenu();
			
			return true;
		case MENU_BANK:
			
			resourcesManager.click.play();

			createbankmenu();
			
			return true;		
		case MENU_SHOCK5:
			
			resourcesManager.click.play();
			// checkpurchase takes the price and returns false when the coins are short; in that
			// case the truth window opens over the power-up menu and nothing is granted.
			if(checkpurchase(500))
			{
				lightningscore(5); 
				lightningcountpowerupmenu.setText("x " + lightningpower);
			}
			else
			{
				createtruthwindow(powerupmenu);
			}
			// The coin display refreshes after every attempt, successful or not.
			displaystorecoincountanimation();
			
			
			
			return true;	
			
	
		case MENU_SHOCK10:
			
			
			resourcesManager.click.play();
			if(checkpurchase(900))
			{
				lightningscore(10);	
				lightningcountpowerupmenu.setText("x " + lightningpower);
			}
			else
			{
				createtruthwindow(powerupmenu);
			}
			displaystorecoincountanimation();
			return true;	
			
		case MENU_SAM5: 
			
			
			resourcesManager.click.play();
			if(checkpurchase(500))
			{
				helmetcountscore(5);
				helmetcountpowerupmenu.setText("x " + helmetpower);
			}
			else
			{
				createtruthwindow(powerupmenu);
			}
			displaystorecoincountanimation();
			return true;	
			
		case MENU_SAM10:

			resourcesManager.click.play();
			if(checkpurchase(900))
			{
				helmetcountscore(10);
				helmetcountpowerupmenu.setText("x " + helmetpower);
			}
			else
			{
				createtruthwindow(powerupmenu);
			}
			displaystorecoincountanimation();
			return true;	
		case MENU_OPTION1:
			
			
			resourcesManager.click.play();

			buy1000coins();
			return true;
		case MENU_OPTION2:
			
			
			resourcesManager.click.play();

		buy3000coins();	
		return true;
		
		case MENU_OPTION3:
			
			resourcesManager.click.play();

		buy10000coins();	
		return true;
		
		case MENU_OPTION4:
			
			resourcesManager.click.play();

		buy25000coins();
		return true;
		
		case MENU_OPTION5:
			
			resourcesManager.click.play();

			buy80000coins();
			return true;
		case MENU_OPTION6:
			
			
			resourcesManager.click.play();

			buyadfree();
			return true;
		
		case MENU_UPGRADEPOWERLINE:
			
			
			
			resourcesManager.click.play();
			
			// Each upgrade has four steps, priced 500, 1000, 2000 and 3000. Any value outside the
			// listed steps changes nothing.
			if(powerline == 5)
			{
				
				if(checkpurchase(500))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					// The new level is stored as a string in row 0 before the field is changed, so
					// a restart reloads the upgraded value.
					loadvalue.updatepowerline(0, "7");
					loadvalue.close();
					powerline = 7;
					// Tile index runs backwards, 3 down to 0, as the level rises; tile 0 marks the
					// highest step.
					upgradepowerline.setCurrentTileIndex(3);
					
										
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(powerline == 7 )
			{
				
				if(checkpurchase(1000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatepowerline(0, "8");
					loadvalue.close();
					powerline = 8;
					upgradepowerline.setCurrentTileIndex(2);
				
					
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			
			else if(powerline == 8 )
			{
				
				if(checkpurchase(2000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatepowerline(0, "10");
					loadvalue.close();
					powerline = 10;
					upgradepowerline.setCurrentTileIndex(1);
				
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(powerline == 10 )
			{
				
				if(checkpurchase(3000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatepowerline(0, "11");
					loadvalue.close();
					powerline = 11;
				upgradepowerline.setCurrentTileIndex(0);
				
				}
				
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			displaystorecoincountanimation();
			
			return true;
			
		case MENU_UPGRADEMONEYBAG:
			
			
			resourcesManager.click.play();
			
			// Money bag steps: 100, 200, 300, 400, 500.
			if(moneybag == 100)
			{
				
				if(checkpurchase(500))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatemoneybag(0, "200");
					loadvalue.close();
					moneybag = 200;
					upgrademoneybag.setCurrentTileIndex(3);
					
										
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(moneybag == 200 )
			{
				
				if(checkpurchase(1000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatemoneybag(0, "300");
					loadvalue.close();
					moneybag = 300;
					upgrademoneybag.setCurrentTileIndex(2);
				
					
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			
			else if(moneybag == 300 )
			{
				
				if(checkpurchase(2000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatemoneybag(0, "400");
					loadvalue.close();
					moneybag = 400;
					upgrademoneybag.setCurrentTileIndex(1);
				
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(moneybag == 400 )
			{
				
				if(checkpurchase(3000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatemoneybag(0, "500");
					loadvalue.close();
					moneybag = 500;
				upgrademoneybag.setCurrentTileIndex(0);
				
				}
				
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			displaystorecoincountanimation();
			return true;
		

		case MENU_UPGRADETWOXTIME:
			
			
			resourcesManager.click.play();
			
			// Two-x time steps: 5, 10, 15, 20, 25.
			if(twoxtime == 5)
			{
				
				if(checkpurchase(500))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatetwoxtime(0, "10");
					loadvalue.close();
					twoxtime = 10;
					upgradetwoxtime.setCurrentTileIndex(3);
					
										
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(twoxtime == 10 )
			{
				
				if(checkpurchase(1000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatetwoxtime(0, "15");
					loadvalue.close();
					twoxtime = 15;
					upgradetwoxtime.setCurrentTileIndex(2);
				
					
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			
			else if(twoxtime == 15 )
			{
				
				if(checkpurchase(2000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatetwoxtime(0, "20");
					loadvalue.close();
					twoxtime = 20;
					upgradetwoxtime.setCurrentTileIndex(1);
				
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(twoxtime == 20 )
			{
				
				if(checkpurchase(3000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatetwoxtime(0, "25");
					loadvalue.close();
					twoxtime = 25;
					upgradetwoxtime.setCurrentTileIndex(0);
				
				}
				
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			displaystorecoincountanimation();
			return true;
			
		case MENU_UPGRADEANGEL:
			
			
			resourcesManager.click.play();
			
			// Angel steps: 5, 10, 15, 20, 25.
			if(angel == 5)
			{
				
				if(checkpurchase(500))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updateangel(0, "10");
					loadvalue.close();
					angel = 10;
					upgradeangel.setCurrentTileIndex(3);
					
										
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(angel == 10 )
			{
				
				if(checkpurchase(1000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updateangel(0, "15");
					loadvalue.close();
					angel = 15;
					upgradeangel.setCurrentTileIndex(2);
				
					
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			
			else if(angel == 15 )
			{
				
				if(checkpurchase(2000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updateangel(0, "20");
					loadvalue.close();
					angel = 20;
					upgradeangel.setCurrentTileIndex(1);
				
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(angel == 20 )
			{
				
				if(checkpurchase(3000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updateangel(0, "25");
					loadvalue.close();
					angel = 25;
				upgradeangel.setCurrentTileIndex(0);
				
				}
				
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			displaystorecoincountanimation();
			return true;
			

		case MENU_UPGRADEDEVIL:
			
			
			resourcesManager.click.play();
			
			// Devil counts down as it is upgraded: 30, 25, 20, 15, 10. A lower value here is the
			// better level.
			if(devil == 30)
			{
				
				if(checkpurchase(500))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatedevil(0, "25");
					loadvalue.close();
					devil = 25;
					upgradedevil.setCurrentTileIndex(3);
					
										
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(devil == 25 )
			{
				
				if(checkpurchase(1000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatedevil(0, "20");
					loadvalue.close();
					devil = 20;
					upgradedevil.setCurrentTileIndex(2);
				
					
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			
			else if(devil == 20 )
			{
				
				if(checkpurchase(2000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatedevil(0, "15");
					loadvalue.close();
					devil = 15;
					upgradedevil.setCurrentTileIndex(1);
				
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(devil == 15 )
			{
				
				if(checkpurchase(3000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatedevil(0, "10");
					loadvalue.close();
					devil = 10;
				upgradedevil.setCurrentTileIndex(0);
				
				}
				
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			displaystorecoincountanimation();

			return true;
		
		case MENU_TRUTHWINDOWOK:
			
			resourcesManager.click.play();

			// The truth window is closed, emptied, detached and disposed in this order; once
			// disposed it cannot be shown again, so it has to be built anew for each use.
			truthwindow.closeMenuScene();
			truthwindow.clearMenuItems();
			truthwindow.detachSelf();
			truthwindow.dispose();
			
			return true;
			
		case MENU_CONFIRMATIONWINDOWYES :
			
			
			resourcesManager.click.play();
			
			
			
			truthwindow.closeMenuScene();
			truthwindow.clearMenuItems();
			truthwindow.detachSelf();
			truthwindow.dispose();
			
			return true;
			
		case MENU_TUTORIALBACKBUTTON:
			
			resourcesManager.click.play();
			
			destroytutorialscene();
			
			return true;
			
			
		case MENU_RIGHTBUTTON:
			
			
			// The tutorial has pages 0 to 2. Item 38 moves forward and stays silent on the last
			// page; item 39 moves back and stays silent on the first.
			if(index != 2)
			{
				resourcesManager.click.play();
			}
			if(index == 0)
			{
				tutorialtext.setText("       Tip: Press the object and swipe and \n             release at the  pink line and \n             the object hits rope 2 birds.");
				leftbutton.setVisible(true);
				tutorial.setCurrentTileIndex(1);
				index = 1;
			}
			
			else if(index == 1)
			{
				tutorialtext.setText("       Tip: Press the object and swipe and \n             release at the  blue line and \n             the object hits bonus objects.");
				tutorial.setCurrentTileIndex(2);
				// The right arrow hides on the last page and the left arrow on the first; the
				// opposite arrow is shown again when leaving those pages.
				rightbutton.setVisible(false);
				index = 2;
			}
			return true;
		case MENU_LEFTBUTTON:
			
			if(index != 0)
			{
				resourcesManager.click.play();
			}
			
			if(index == 2)
			{
				rightbutton.setVisible(true);
				tutorialtext.setText("       Tip: Press the object and swipe and \n             release at the  pink line and \n             the object hits rope 2 birds.");
				tutorial.setCurrentTileIndex(1);
				tutorial.setVisible(true);
				index = 1;
			}
			else if(index == 1)
			{
				tutorialtext.setText("       Tip: Press the object and swipe and \n             release at the  yellow line and \n             the object hits rope 1 birds.");
				tutorial.setCurrentTileIndex(0);
				tutorial.setVisible(true);
				index = 0;
				leftbutton.setVisible(false);
			}
		return true;
			
		default:
			return false;
		
		
		}
		

	}

    private void birdcountscore(int d) {

        // The initial 12-character string only sets how much text the label can hold; it shows
        // "+n" or "-n".
        final Text increment = new Text(0, 0, resourcesManager.font, "x0123456789:", new TextOptions(HorizontalAlign.LEFT), vbom);
        increment.setText("");
        increment.setPosition(240, 750);
        increment.setScale(0.7f);
        increment.setAnchorCenter(0, 0f);
        gameHUD.attachChild(increment);

        //check if the object is one of the rarer objects to add a bonus score multiplier on hitting it
        if (objecttype == 15 || objecttype == 16 || objecttype == 18 || objecttype == 19) {

            // Objects of type 15, 16, 18 and 19 score double: with scoremultiplier 3 and d 1, bird
            // grows by 6 instead of 3. The same four types are tested again below, so a new rare
            // type must be added to every check.
            bird = bird + (scoremultiplier * 2 * (d));

            // When d is zero the label stays empty and bird does not change, but the counter below
            // still pulses.
            if (d > 0) {
                increment.setText("+" + scoremultiplier * d * 2);
                increment.setColor(Color.GREEN);
            } else if (d < 0) {
                increment.setText("" + scoremultiplier * d * 2);
                increment.setColor(Color.RED);
            }
        }

        // This is the exact opposite of the check above, so exactly one of the two branches runs
        // for each hit.
        if (objecttype != 15 && objecttype != 16 && objecttype != 18 && objecttype != 19) {

            bird = bird + (scoremultiplier * (d));


            if (d > 0) {
                increment.setText("+" + scoremultiplier * d);
                increment.setColor(Color.GREEN);
            } else if (d < 0) {
                increment.setText("" + scoremultiplier * d);
                increment.setColor(Color.RED);
            }
        }
        birdcount.setText("x " + bird);

        //remove the scoring increment text after half a second
        engine.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                engine.unregisterUpdateHandler(pTimerHandler);
                increment.detachSelf();
            }
        }));

        //award coins and pulse the coin counter every time a bird is hit
        if (d > 0) {

            if (objecttype == 15 || objecttype == 16 || objecttype == 18 || objecttype == 19) {
                // Coins are twice the score change: a rare hit with multiplier 2 and d 1 gives 2 *
                // 4 * 1 = 8 coins, and a normal hit gives 4.
                moneyscore(scoremultiplier * ((2 * 2) * d));
            }
            if (objecttype != 15 && objecttype != 16 && objecttype != 18 && objecttype != 19) {
                moneyscore(scoremultiplier * (2 * d));
            }

            // The coin counter grows from 0.45 to 0.52 and then shrinks back. Both ends must match
            // the counter's resting scale of 0.45, or it is left enlarged.
            engine.registerUpdateHandler(new TimerHandler(0.4f, new ITimerCallback() {
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    engine.unregisterUpdateHandler(pTimerHandler);
                    coincount.registerEntityModifier(new ScaleModifier(0.2f, 0.45f, 0.52f));
                    engine.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            engine.unregisterUpdateHandler(pTimerHandler);
                            coincount.registerEntityModifier(new ScaleModifier(0.2f, 0.52f, 0.45f));
                        }
                    }));
                }
            }));

            // The celebration runs only once per scene, because crackersdisplayed is set below. It
            // is skipped in a player's first game (gamecount must be above 1).
            if (bird > highscore && gamecount > 1 && crackersdisplayed == false) {
                if (soundcheck) {
                    try {
                        // A new Music is loaded from the asset on each celebration. The completion
                        // listener stops and releases it, so it is not held after playing.
                        final Music fireworks = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "fireworks.mp3");
                        fireworks.play();
                        fireworks.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                fireworks.stop();
                                fireworks.release();

                            }
                        });

                    } catch (final IllegalStateException e) {
                        e.printStackTrace();
                    } catch (final IOException e) {
                        e.printStackTrace();

                    }
                }

                // The plane is created on the update thread, so it is not built in the middle of
                // the current callback.
                engine.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        createhighscoreplane();
                    }
                });
                createfireworks(200, 550, 1.4f);
                createfireworks(400, 650, 1.4f);
                crackersdisplayed = true;

                // The fireworks come in four bursts: now, then at 1.2 s, 2.2 s and 3.2 s. Each
                // burst's timer unregisters itself so it fires only once.
                engine.registerUpdateHandler(new TimerHandler(1.2f, new ITimerCallback() {
                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        engine.unregisterUpdateHandler(pTimerHandler);
                        createfireworks(150, 600, 1.4f);
                        createfireworks(350, 500, 1.4f);

                    }
                }));

                engine.registerUpdateHandler(new TimerHandler(2.2f, new ITimerCallback() {
                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        engine.unregisterUpdateHandler(pTimerHandler);
                        createfireworks(200, 650, 1.4f);
                        createfireworks(350, 500, 1.4f);

                    }
                }));
                engine.registerUpdateHandler(new TimerHandler(3.2f, new ITimerCallback() {
                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        engine.unregisterUpdateHandler(pTimerHandler);
                        createfireworks(150, 600, 1.4f);
                        createfireworks(400, 400, 1.4f);

                    }
                }));
            }
        }

        // The bird counter pulses on every call, whatever the sign of d.
        birdcount.registerEntityModifier(new ScaleModifier(0.2f, 0.45f, 0.52f));
        engine.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                engine.unregisterUpdateHandler(pTimerHandler);
                birdcount.registerEntityModifier(new ScaleModifier(0.2f, 0.52f, 0.45f));
            }
        }));
    }


    /**
     * d may be negative, because helmetpower is only added to. The pulse is skipped while the
     * store window is showing.
     */
    private void helmetcountscore(int d) {
        helmetpower = helmetpower + d;
        helmetcount.setText("x " + helmetpower);
        if (storewindowDisplayed == false) {
            helmetcount.registerEntityModifier(new ScaleModifier(0.2f, 0.45f, 0.52f));
            engine.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    engine.unregisterUpdateHandler(pTimerHandler);
                    helmetcount.registerEntityModifier(new ScaleModifier(0.2f, 0.52f, 0.45f));
                }
            }));
        }
    }


    /**
     * This mirrors helmetcountscore for lightningpower. d may be negative, and the pulse is
     * skipped while the store window is showing.
     */
    private void lightningscore(int d) {
        lightningpower = lightningpower + d;
        lightningcount.setText("x " + lightningpower);
        if (storewindowDisplayed == false) {
            lightningcount.registerEntityModifier(new ScaleModifier(0.2f, 0.45f, 0.52f));
            engine.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    engine.unregisterUpdateHandler(pTimerHandler);
                    lightningcount.registerEntityModifier(new ScaleModifier(0.2f, 0.52f, 0.45f));
                }
            }));
        }
    }

    private void createPhysics() {

        // The world steps at a fixed 60 per second, with gravity of -17 on y, so the rope motion
        // does not depend on frame rate.
        physicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, -17), false);
        physicsWorld.setContactListener(contactListener());

        registerUpdateHandler(physicsWorld);
    }

    public void moneyscore(int d) {
        moneypower = moneypower + d;
        coincount.setText("x " + moneypower);
    }

    /**
     * type is matched as a lowercase substring of the package or activity name. The first match
     * pins the intent to that package. If nothing matches, the chooser gets an intent with no
     * subject or text extras.
     */
    private void ShareIntent(String type) {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");

        final List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(share, 0);
        // If no activity can take text/plain, nothing is started.
        if (!resInfo.isEmpty()) {


            for (final ResolveInfo info : resInfo) {
                if (info.activityInfo.packageName.toLowerCase().contains(type) || info.activityInfo.name.toLowerCase().contains(type)) {
                    share.putExtra(Intent.EXTRA_SUBJECT, "ELECTRIC BIRDS");
                    share.putExtra(Intent.EXTRA_TEXT, "I managed to chase away " + bird + " birds from the Power lines of Newvale!!! ELECTRIC BIRDS!!\n" + "https://play.google.com/store/apps/details?id=com.telrorix.electricbirds");
                    share.setPackage(info.activityInfo.packageName);
                    break;
                }
            }
            activity.startActivity(Intent.createChooser(share, "Select"));

        }
    }

    private void createbackground() {

        bgmorning = new Sprite(240, 400, resourcesManager.blueskymorning_region, vbom);

        bgnight = new Sprite(240, 400, resourcesManager.blueskynight_region, vbom);

        // Night starts fully opaque and morning fully transparent. Morning is attached first, so
        // night is drawn on top.
        bgnight.setAlpha(1.0f);
        bgmorning.setAlpha(0.0f);

        attachChild(bgmorning);
        attachChild(bgnight);

        // The first call comes after 30 s and then every 330 s, on a java.util.Timer thread rather
        // than the engine's update thread.
        Timer timer = new Timer();
        timers.add(timer);
        timer.schedule(new Backroundrepeatnormal(), 30000, 330000);

    }

    private void createbackgroundxmas() {
        bgmorningxmas = new Sprite(240, 400, resourcesManager.blueskymorningxmas_region, vbom);

        bgnightxmas = new Sprite(240, 400, resourcesManager.blueskynightxmas_region, vbom);

        bgnightxmas.setAlpha(1.0f);
        bgmorningxmas.setAlpha(0.0f);

        attachChild(bgmorningxmas);
        attachChild(bgnightxmas);

        Timer timer = new Timer();
        timers.add(timer);
        timer.schedule(new Backroundrepeatxmas(), 30000, 330000);

    }

    /**
     * This builds a chain between two static insulators: one first link at xpos1 + size, then 21
     * more links (i runs from 0 to 20) at xpos1 + 2*size up to xpos1 + 22*size. Each link is
     * pinned to the one before it, and the last is pinned to the right insulator.
     */
    private void createrope1(int xpos1, int ypos, int size, int xpos2, float scale) {


        rope1red = false;

        //left insulator



        final Sprite insulator1 = new Sprite(xpos1, ypos, resourcesManager.insulator_region, vbom);
        insulator1.setZIndex(1);
        final Body insulatorBody = PhysicsFactory.createBoxBody(physicsWorld, insulator1, BodyDef.BodyType.StaticBody, PhysicsFactory.createFixtureDef(0, 0, 0));
        attachChild(insulator1);

        //begin the rope near the left insulator
        AnimatedSprite steelrope = new AnimatedSprite(xpos1 + size, ypos, resourcesManager.steelrope_region, vbom);
        steelrope.setCurrentTileIndex(0);
        // The links are heavy (density 5000) and have no friction. Their category is 1 and their
        // mask is 32, so they collide only with fixtures whose category includes 32, not with each
        // other.
        final FixtureDef bodyfix = PhysicsFactory.createFixtureDef(5000, 0, .5f);
        bodyfix.filter.categoryBits = CATEGORY_ROPE1;
        bodyfix.filter.maskBits = MASK_ROPE1;

        steelrope.setScale(scale);
        attachChild(steelrope);
        steelrope.setZIndex(1);
        final Body steelropebody = PhysicsFactory.createBoxBody(physicsWorld, steelrope, BodyDef.BodyType.DynamicBody, bodyfix);
        // Every link carries the "steelrope1" tag, so contact handling can tell this rope apart
        // from other bodies.
        steelropebody.setUserData("steelrope1");
        physicsWorld.registerPhysicsConnector(new PhysicsConnector(steelrope, steelropebody, true, true));

        //add sprite rope to arraylist
        rope1spritearray.add(steelrope);
        rope1bodyarray.add(steelropebody);


        //link rope and insulator
        RevoluteJointDef revoluteJointDef1 = new RevoluteJointDef();
        // The joint anchor is the insulator's centre, so the first link swings around the
        // insulator.
        revoluteJointDef1.initialize(insulatorBody, steelropebody, insulatorBody.getWorldCenter());
        revoluteJointDef1.enableMotor = false;
        revoluteJointDef1.motorSpeed = 1.0f;
        revoluteJointDef1.maxMotorTorque = 100000;
        physicsWorld.createJoint(revoluteJointDef1);


        link1 = steelropebody;


        final int count = 20;

        int nl = 2;
        for (int i = 0; i <= count; i++) {


            AnimatedSprite steelropeinside = new AnimatedSprite((nl * size) + xpos1, ypos, resourcesManager.steelrope_region, vbom);
            steelropeinside.setCurrentTileIndex(0);

            steelropeinside.setScale(scale);
            attachChild(steelropeinside);
            steelropeinside.setZIndex(1);
            body1 = PhysicsFactory.createBoxBody(physicsWorld, steelropeinside, BodyDef.BodyType.DynamicBody, bodyfix);
            body1.setUserData("steelrope1");
            physicsWorld.registerPhysicsConnector(new PhysicsConnector(steelropeinside, body1, true, true));

            //add sprite rope to arraylist
            rope1spritearray.add(steelropeinside);
            rope1bodyarray.add(body1);


            //link bodies at rope to make it move in the wind
            RevoluteJointDef revoluteJointDefloop = new RevoluteJointDef();
            // Each new link hinges on the previous link's centre. link1 must move forward after
            // every joint, or the links would all attach to the same body.
            revoluteJointDefloop.initialize(link1, body1, link1.getWorldCenter());
            revoluteJointDefloop.enableMotor = false;
            revoluteJointDefloop.motorSpeed = 1.0f;
            revoluteJointDefloop.maxMotorTorque = 100000;
            physicsWorld.createJoint(revoluteJointDefloop);

            link1 = body1;


            nl++;

        }


        //linking last rope link to right insulator
        Sprite insulator2 = new Sprite(xpos2, ypos, resourcesManager.insulator_region, vbom);
        insulator2.setZIndex(1);
        Body insulatorBody2 = PhysicsFactory.createBoxBody(physicsWorld, insulator2, BodyDef.BodyType.StaticBody, PhysicsFactory.createFixtureDef(0, 0, 0));
        attachChild(insulator2);

        RevoluteJointDef revoluteJointDef2 = new RevoluteJointDef();
        // The last link hinges on the right insulator's centre. xpos2 should be near xpos1 +
        // 23*size, or the joint stretches the chain.
        revoluteJointDef2.initialize(link1, insulatorBody2, insulatorBody2.getWorldCenter());
        revoluteJointDef2.enableMotor = false;
        revoluteJointDef2.motorSpeed = 1.0f;
        revoluteJointDef2.maxMotorTorque = 100000;
        physicsWorld.createJoint(revoluteJointDef2);
        // The children are sorted so the links and insulators take effect at zIndex 1.
        sortChildren();


    }


    private void setrope1red() {

        // Tile 2 is the red frame and tile 0 is the black one. These loops change only the
        // appearance, and touch no physics.
        for (int ti = 0; ti <= rope1spritearray.size() - 1; ti++) {
            rope1spritearray.get(ti).setCurrentTileIndex(2);
        }
        rope1red = true;
    }

    private void setrope1black() {

        for (int ti = 0; ti <= rope1spritearray.size() - 1; ti++) {
            rope1spritearray.get(ti).setCurrentTileIndex(0);
        }
        rope1red = false;
    }

    private void setrope2red() {

        for (int ti = 0; ti <= rope2spritearray.size() - 1; ti++) {
            rope2spritearray.get(ti).setCurrentTileIndex(2);
        }
        rope2red = true;
    }

    private void setrope2black() {

        for (int ti = 0; ti <= rope2spritearray.size() - 1; ti++) {
            rope2spritearray.get(ti).setCurrentTileIndex(0);
        }
        rope2red = false;
    }

    private void animaterope1() {
        lightningactive = true;

        for (int ti = 0; ti <= rope1spritearray.size() - 1; ti++) {

            // Frames 0 to 1 are played 4 times at 50 ms each, about 0.4 s in all, before the 0.5 s
            // handler below turns the rope black.
            long ROPE_ANIMATE[] = new long[]{50, 50};
            rope1spritearray.get(ti).animate(ROPE_ANIMATE, 0, 1, 4);
        }

//set the sprite as black after animating
        registerUpdateHandler(new TimerHandler((0.5f), false, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                unregisterUpdateHandler(pTimerHandler);
                setrope1black();
            }
        }));

        //set the lightningactive boolean back to false after 3 seconds
        registerUpdateHandler(new TimerHandler((3f), false, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                unregisterUpdateHandler(pTimerHandler);
                lightningactive = false;
            }
        }));


    }

    private void animaterope2() {
        lightningactive = true;
        for (int ti = 0; ti <= rope2spritearray.size() - 1; ti++) {
            long ROPE_ANIMATE[] = new long[]{50, 50};
            rope2spritearray.get(ti).animate(ROPE_ANIMATE, 0, 1, 4);
        }

//set the sprite as black after animating
        registerUpdateHandler(new TimerHandler((0.5f), false, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                unregisterUpdateHandler(pTimerHandler);
                setrope2black();
            }
        }));

        //set the lightningactive boolean back to false after 3 seconds
        registerUpdateHandler(new TimerHandler((3f), false, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                unregisterUpdateHandler(pTimerHandler);
                lightningactive = false;
            }
        }));
    }

    /**
     * Builds a chain from a static insulator at (x1, y) to a second static insulator at (x2, y)
     * out of steel rope links spaced s apart. Every link sprite and body is added to
     * rope2spritearray and rope2bodyarray in matching order, so destroyrope2 can tear the chain
     * down by index.
     */
    private void createrope2(int x1,int y,final int s,int x2,final float scale){

        rope2red=false;

        AnimatedSprite steelrope = new AnimatedSprite(x1+s,y,resourcesManager.steelrope_region,vbom);
        steelrope.setCurrentTileIndex(0);
        steelrope.setScale(scale);
        attachChild(steelrope);
        steelrope.setZIndex(1);


        // All rope links share this fixture. Box2D only lets two fixtures collide when each one's
        // category bits overlap the other's mask, so links in category 2 only meet fixtures in
        // category 64 that also mask bit 2.
        FixtureDef bodyfix = PhysicsFactory.createFixtureDef(5000, 0.0f, 0.5f);
        bodyfix.filter.categoryBits=CATEGORY_ROPE2;
        bodyfix.filter.maskBits=MASK_ROPE2;


        // The insulators are static anchors with zero density. The rope hangs from them through
        // revolute joints rather than resting on them.
        Sprite insulator1 = new Sprite(x1,y,resourcesManager.insulator_region,vbom);
        insulator1.setZIndex(1);
        Body insulatorBody = PhysicsFactory.createBoxBody(physicsWorld, insulator1, BodyDef.BodyType.StaticBody, PhysicsFactory.createFixtureDef(0.0f, 0.0f, 0.0f));

        attachChild(insulator1);

        final Body steelropebody = PhysicsFactory.createBoxBody(physicsWorld,steelrope, BodyDef.BodyType.DynamicBody, bodyfix);
        steelropebody.setUserData("steelrope2");

        rope2spritearray.add(steelrope);
        rope2bodyarray.add(steelropebody);

        physicsWorld.registerPhysicsConnector(new PhysicsConnector(steelrope,steelropebody,true,true));

        // Pins the first link to the first insulator at the insulator's centre. The motor is off,
        // so motorSpeed and maxMotorTorque have no effect while enableMotor stays false.
        RevoluteJointDef revoluteJointDef1 = new RevoluteJointDef();
        revoluteJointDef1.initialize(insulatorBody, steelropebody, insulatorBody.getWorldCenter());
        revoluteJointDef1.enableMotor = false;
        revoluteJointDef1.motorSpeed = 1.0f;
        revoluteJointDef1.maxMotorTorque = 100000.0f;

        physicsWorld.createJoint(revoluteJointDef1);

        // link2 always holds the last link added, so each new joint attaches to the current tail
        // of the chain.
        link2=steelropebody;


        // With i running from 0 to count inclusive, the loop adds 21 links after the first one,
        // for 22 dynamic links in all. For example, with x1 = 0 and s = 10, the links sit at x =
        // 10, 20, ..., 220.
        int count = 20;
        int nl=2;

        for (int i=0;i<=count;i++){

            AnimatedSprite steelropeinside = new AnimatedSprite(x1+s*nl,y,resourcesManager.steelrope_region,vbom);
            steelropeinside.setCurrentTileIndex(0);
            steelropeinside.setScale(scale);
            attachChild(steelropeinside);
            steelropeinside.setZIndex(1);


            // body2 is a field, so after this method it refers to the last link of the most recent
            // rope.
            body2 = PhysicsFactory.createBoxBody(physicsWorld, steelropeinside, BodyDef.BodyType.DynamicBody, bodyfix);
            body2.setUserData("steelrope2");

            rope2spritearray.add(steelropeinside);
            rope2bodyarray.add(body2);

            physicsWorld.registerPhysicsConnector(new PhysicsConnector(steelropeinside,body2,true,true));

            RevoluteJointDef revoluteJointDefloop = new RevoluteJointDef();
            // Each joint is anchored at the centre of the previous link, which lets neighbouring
            // links swing about that point.
            revoluteJointDefloop.initialize(link2, body2, link2.getWorldCenter());
            revoluteJointDefloop.enableMotor = false;
            revoluteJointDefloop.motorSpeed = 1.0f;
            revoluteJointDefloop.maxMotorTorque = 100000.0f;

            physicsWorld.createJoint(revoluteJointDefloop);

            link2=body2;
            nl++;
        }

        Sprite insulator2 = new Sprite(x2,y,resourcesManager.insulator_region,vbom);
        insulator2.setZIndex(1);
        Body insulatorBody2 = PhysicsFactory.createBoxBody(physicsWorld, insulator2, BodyDef.BodyType.StaticBody, PhysicsFactory.createFixtureDef(0.0f, 0.0f, 0.0f));
        attachChild(insulator2);


        RevoluteJointDef revoluteJointDef2 = new RevoluteJointDef();
        // Closes the chain by pinning its tail to the second insulator at that insulator's centre,
        // at x2. If x2 is far from the tail at x1 + 22 * s, the joint pulls the two together.
        revoluteJointDef2.initialize(link2, insulatorBody2, insulatorBody2.getWorldCenter());
        revoluteJointDef2.enableMotor = false;
        revoluteJointDef2.motorSpeed = 1.0f;
        revoluteJointDef2.maxMotorTorque = 100000.0f;

        physicsWorld.createJoint(revoluteJointDef2);

        // Applies the z-index values set above, so the rope and insulators draw in the intended
        // order.
        sortChildren();

    }

    /**
     * Only entries whose sprite still has a registered connector are unregistered, destroyed and
     * detached. The list clear below runs in every case, so entries without a connector are simply
     * dropped. Each body is deactivated before it is destroyed.
     */
    private void destroyrope1(){
        for (int ird1=0;ird1<=rope1spritearray.size()-1;ird1++){

            final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(rope1spritearray.get(ird1));
            if (physicsConnector != null){
                physicsWorld.unregisterPhysicsConnector(physicsConnector);
                rope1bodyarray.get(ird1).setActive(false);
                physicsWorld.destroyBody(rope1bodyarray.get(ird1));
                detachChild(rope1spritearray.get(ird1));
            }
        }
        // removeAll with the list itself as the argument empties the list.
        rope1spritearray.removeAll(rope1spritearray);
        rope1bodyarray.removeAll(rope1bodyarray);
    }

    /**
     * Same teardown as destroyrope1, applied to the rope2 chain built by createrope2.
     */
    private void destroyrope2(){
        for (int ird2=0;ird2<=rope2spritearray.size()-1;ird2++){

            final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(rope2spritearray.get(ird2));
            if (physicsConnector != null){
                physicsWorld.unregisterPhysicsConnector(physicsConnector);
                rope2bodyarray.get(ird2).setActive(false);
                physicsWorld.destroyBody(rope2bodyarray.get(ird2));
                detachChild(rope2spritearray.get(ird2));
            }
        }
        rope2spritearray.removeAll(rope2spritearray);
        rope2bodyarray.removeAll(rope2bodyarray);
    }

    /**
     * Starts a fresh java.util.Timer on every call. The first run comes after 10 s and then every
     * 30 s on the timer's own thread, not the engine update thread.
     */
    private void bonuslineloop(){
        Timer bonuslineloop = new Timer();
        timers.add(bonuslineloop);
        bonuslineloop.schedule(new bonuslineloopc(), 10000, 30000);
    }

    /**
     * Adds a blue bird at height 400 for slot pos of rope1array. Touching it while shootactive is
     * set removes it and scores 1.
     */
    private void createbluebirdrope1(int x,final int pos){

        // The flash card is only created when none is showing and birdflash is 0.
        if (flashcardsspritedisplayed){ }else{

            if (birdflash == 0){
                createflashcards(3, 2);
            }
        }

        // Any scenevalue other than 0 or 1 leaves the region null when the sprite is built.
        ITiledTextureRegion bluebirdseason = null;
        if (scenevalue==0){
            bluebirdseason = resourcesManager.bluebird_region;
        }else if(scenevalue==1){
            bluebirdseason = resourcesManager.bluebirdxmas_region;
        }


        // Captures this bird's index before rope1bluebirdcount is incremented. The touch handler
        // uses it to find its own entries in the parallel bluebird lists, so those lists must only
        // ever be appended to, never shrunk or reordered.
        final int localrope1bluebirdcount = rope1bluebirdcount;

        AnimatedSprite bluebird = new AnimatedSprite(x, 400,bluebirdseason,vbom){

            @Override
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch (pAreaTouchEvent.getAction()) {
                    case TouchEvent.ACTION_DOWN:
                        if (shootactive){

                            // The connector is looked up on the touch thread, but removal is
                            // deferred to the update thread. Box2D bodies must not be destroyed
                            // while the world is stepping.
                            final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(bluebird1spritearray.get(localrope1bluebirdcount));
                            engine.runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A connector that is null or no longer registered (an earlier
                                    // tap or a rope clear took the bird) means nothing is removed,
                                    // scored or played.
                                    if (physicsConnector != null && physicsWorld.getPhysicsConnectorManager().contains(physicsConnector)) {
                                        physicsWorld.unregisterPhysicsConnector(physicsConnector);
                                        bluebird1bodyarray.get(localrope1bluebirdcount).setActive(false);
                                        physicsWorld.destroyBody(bluebird1bodyarray.get(localrope1bluebirdcount));
                                        bluebird1spritearray.get(localrope1bluebirdcount).detachSelf();
                                        // Frees the bird's slot on the rope so the spawner can
                                        // reuse it.
                                        rope1array[pos] = false;
                                        rope1count--;
                                        // Reads the position after detachSelf. Detaching leaves
                                        // the sprite's coordinates as they were, so the smoke
                                        // appears where the bird was.
                                        createsmoke(bluebird1spritearray.get(localrope1bluebirdcount).getX(),bluebird1spritearray.get(localrope1bluebirdcount).getY());

                                        birdcountscore(1);

                                        if (soundcheck){

                                            try{
                                                // Each kill loads its own Music instance. The
                                                // completion listener stops and releases it, so
                                                // every instance is freed once it has finished
                                                // playing.
                                                final Music bird = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "bird.mp3");
                                                bird.play();
                                                bird.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        bird.stop();
                                                        bird.release();
                                                    }
                                                });
                                            }catch (IllegalStateException e){
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                }
                            });
                        }

                        break;
                    case TouchEvent.ACTION_UP:

                        break;
                }
                // Returning false leaves the touch unconsumed for other handlers.
                return false;
            }
        };
        // Three frames of 500 ms each, covering tiles 0 to 2 and looping.
        final long[] BLUEBIRD1_ANIMATE = new long[] { 500, 500, 500 };
        bluebird.animate(BLUEBIRD1_ANIMATE, 0, 2, true);

        FixtureDef bluebirdbodyfix = PhysicsFactory.createFixtureDef(5, 0.0f, 0.5f);
        bluebird.setZIndex(1);
        bluebird.sortChildren();

        int[] flip = {1,1};
        int fliptyperndlen = flip.length;
        int fliptypernd;
        Random randomGenerator = new Random();


        // nextInt(2) yields 0 or 1, which selects a flipped or unflipped sprite.
        fliptypernd = randomGenerator.nextInt(fliptyperndlen);
        if (fliptypernd==0){
            bluebird.setFlippedHorizontal(true);
        }else if(fliptypernd==1){
            bluebird.setFlippedHorizontal(false);
        }


        // Bird fixtures are in category 32 and mask 5, meaning bits 1 and 4.
        bluebirdbodyfix.filter.categoryBits=CATEGORY_BIRDROPE1;
        bluebirdbodyfix.filter.maskBits=MASK_BIRDROPE1;

        Body bluebirdbody =  PhysicsFactory.createBoxBody(physicsWorld,bluebird, BodyDef.BodyType.DynamicBody, bluebirdbodyfix);
        // User data has the form "bluebird1 <pos> <index>", for example "bluebird1 3 0" for the
        // first blue bird in slot 3. The index matches localrope1bluebirdcount.
        bluebirdbody.setUserData("bluebird1 "+pos+" "+rope1bluebirdcount);
        physicsWorld.registerPhysicsConnector(new PhysicsConnector(bluebird,bluebirdbody,true,true));

        rope1bluebirdcount++;
        bluebird1spritearray.add(bluebird);
        bluebird1bodyarray.add(bluebirdbody);
        bluebird1collissioncheck.add(false);

        // Fixed rotation keeps the bird upright while its body moves.
        bluebirdbody.setFixedRotation(true);
        // Registering the touch area is what lets onAreaTouched above be called at all.
        registerTouchArea(bluebird);
        attachChild(bluebird);

    }

    /**
     * Orange variant of createbluebirdrope1. It uses density 7, owl.mp3 and scores 1, and shows
     * flash card (3, 1) when owlflash is 0.
     */
    private void createorangebirdrope1(int x,final int pos){

        if (flashcardsspritedisplayed){
        }else{
            if (owlflash == 0){
                createflashcards(3, 1);
            }
        }

        // Index into the orange bird lists, taken before rope1orangebirdcount is incremented, with
        // the same append-only rule as the blue birds.
        final int localrope1orangebirdcount = rope1orangebirdcount;

        ITiledTextureRegion orangebirdseason = null;
        if (scenevalue==0){
            orangebirdseason = resourcesManager.orangebird_region;
        }else if(scenevalue==1){
            orangebirdseason = resourcesManager.orangebirdxmas_region;
        }

        AnimatedSprite orangebird = new AnimatedSprite(x, 400,orangebirdseason,vbom){

            @Override
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch (pAreaTouchEvent.getAction()) {
                    case TouchEvent.ACTION_DOWN:
                        if (shootactive) {
                            Log.e("TAG","test");
                            final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(orangebird1spritearray.get(localrope1orangebirdcount));
                            engine.runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (physicsConnector != null && physicsWorld.getPhysicsConnectorManager().contains(physicsConnector)) {
                                        physicsWorld.unregisterPhysicsConnector(physicsConnector);
                                        orangebird1bodyarray.get(localrope1orangebirdcount).setActive(false);
                                        physicsWorld.destroyBody(orangebird1bodyarray.get(localrope1orangebirdcount));
                                        orangebird1spritearray.get(localrope1orangebirdcount).detachSelf();
                                        rope1array[pos] = false;
                                        rope1count--;
                                        createsmoke(orangebird1spritearray.get(localrope1orangebirdcount).getX(),orangebird1spritearray.get(localrope1orangebirdcount).getY());

                                        birdcountscore(1);

                                        if (soundcheck){
                                            try{
                                                final Music orange = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "owl.mp3");
                                                orange.play();
                                                orange.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        orange.stop();
                                                        orange.release();
                                                    }
                                                });
                                            }catch (IllegalStateException e){
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            });
                        }
                        break;
                    case TouchEvent.ACTION_UP:

                        break;
                }
                return false;
            }
        };

        FixtureDef orangebirdbodyfix = PhysicsFactory.createFixtureDef(7, 0.0f, 0.5f);
        orangebird.setZIndex(1);
        orangebird.sortChildren();

        // The orange bird is not animated and stays on tile 0.
        orangebird.setCurrentTileIndex(0);
        orangebirdbodyfix.filter.categoryBits=CATEGORY_BIRDROPE1;
        orangebirdbodyfix.filter.maskBits=MASK_BIRDROPE1;


        Body orangebirdbody = PhysicsFactory.createBoxBody(physicsWorld,orangebird, BodyDef.BodyType.DynamicBody, orangebirdbodyfix);
        // User data has the form "orangebird1 <pos> <index>".
        orangebirdbody.setUserData("orangebird1 "+pos+" "+rope1orangebirdcount);
        physicsWorld.registerPhysicsConnector(new PhysicsConnector(orangebird,orangebirdbody,true,true));
        rope1orangebirdcount++;

        orangebird1spritearray.add(orangebird);
        orangebird1bodyarray.add(orangebirdbody);
        orangebird1collissioncheck.add(false);

        orangebirdbody.setFixedRotation(true);
        registerTouchArea(orangebird);
        attachChild(orangebird);

    }

    /**
     * Each call starts a new Timer that runs birdlooprope1 immediately and then every 2 s, off the
     * update thread.
     */
    private void birdlooprope1(){

        Timer looprope1 = new Timer();
        timers.add(looprope1);
        looprope1.schedule(new birdlooprope1(), 0, 2000);
    }

    /**
     * Black variant. It uses density 10, scores 2 and plays blackbird.mp3, and shows flash card
     * (2, 2) when bowlingflash is 0.
     */
    private void createblackbirdrope1(int x, final int pos){

        if (flashcardsspritedisplayed){
        }else{
            if (bowlingflash==0){
                createflashcards(2, 2);
            }
        }

        // Index into the black bird lists, taken before rope1blackbirdcount is incremented. It
        // also indexes blackbird1hitcountarray.
        final int localrope1blackbirdcount = rope1blackbirdcount;

        ITiledTextureRegion blackbirdseason=null;
        if (scenevalue==0){
            blackbirdseason = resourcesManager.blackbird_region;
        }else if(scenevalue==1){
            blackbirdseason = resourcesManager.blackbirdxmas_region;
        }

        AnimatedSprite blackbird = new AnimatedSprite(x, 400,blackbirdseason,vbom){

            @Override
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch (pAreaTouchEvent.getAction()) {
                    case TouchEvent.ACTION_DOWN:
                        if (shootactive) {

                            final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(blackbird1spritearray.get(localrope1blackbirdcount));
                            engine.runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (physicsConnector != null && physicsWorld.getPhysicsConnectorManager().contains(physicsConnector)) {

                                        physicsWorld.unregisterPhysicsConnector(physicsConnector);
                                        blackbird1bodyarray.get(localrope1blackbirdcount).setActive(false);
                                        physicsWorld.destroyBody(blackbird1bodyarray.get(localrope1blackbirdcount));
                                        blackbird1spritearray.get(localrope1blackbirdcount).detachSelf();
                                        rope1array[pos] = false;
                                        // A black bird takes rope1count down by 2 where the other
                                        // birds take it down by 1.
                                        rope1count--;
                                        rope1count--;

                                        createsmoke(blackbird1spritearray.get(localrope1blackbirdcount).getX(),blackbird1spritearray.get(localrope1blackbirdcount).getY());

                                        birdcountscore(2);

                                        if (soundcheck){
                                            try{
                                                final Music black = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "blackbird.mp3");
                                                black.play();
                                                black.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        black.stop();
                                                        black.release();
                                                    }
                                                });
                                            }catch (IllegalStateException e){
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }


                                    }
                                }
                            });
                        }
                        break;
                    case TouchEvent.ACTION_UP:

                        break;
                }
                return false;
            }
        };
        FixtureDef blackbirdbodyfix = PhysicsFactory.createFixtureDef(10, 0.0f, 0.5f);
        blackbird.setZIndex(1);
        blackbird.sortChildren();

        final long[] BLACKBIRD1_ANIMATE = new long[] { 500, 500, 500 };
        blackbird.animate(BLACKBIRD1_ANIMATE, 0, 2, true);

        blackbirdbodyfix.filter.categoryBits=CATEGORY_BIRDROPE1;
        blackbirdbodyfix.filter.maskBits=MASK_BIRDROPE1;


        Body blackbirdbody =  PhysicsFactory.createBoxBody(physicsWorld,blackbird, BodyDef.BodyType.DynamicBody, blackbirdbodyfix);
        // User data has the form "blackbird1 <pos> <index>".
        blackbirdbody.setUserData("blackbird1 "+pos+" "+rope1blackbirdcount);
        physicsWorld.registerPhysicsConnector(new PhysicsConnector(blackbird,blackbirdbody,true,true));
        rope1blackbirdcount++;

        blackbird1spritearray.add(blackbird);
        blackbird1bodyarray.add(blackbirdbody);
        blackbird1collissioncheck.add(false);
        // The hit count starts at 0 and stays aligned by index with the other black bird lists.
        blackbird1hitcountarray.add(0);

        blackbirdbody.setFixedRotation(true);
        registerTouchArea(blackbird);
        attachChild(blackbird);

    }
	

	private void createyellowbirdrope1(int x, int pos) {
		if (!flashcardsspritedisplayed && toucanflash == 0) {
			createflashcards(3, 0);
		}
		// Captured before the increment so the touch handler keeps addressing this bird's slot in
		// the yellowbird1 lists, even after later birds are added.
		final int localrope1yellowbirdcount = rope1yellowbirdcount;
		int height = 10;
		int width = 10;
		float birdy = 400;
		ITiledTextureRegion yellowbirdseason = null;
		if (scenevalue == 0) {
			yellowbirdseason = resourcesManager.yellowbird_region;

		} else if (scenevalue == 1) {

			yellowbirdseason = resourcesManager.yellowbirdxmas_region;
		}

		// Invisible body carries the physics; the animated sprite is attached to it
		Rectangle actualbody = new Rectangle(x, birdy, width, height, vbom);		
		actualbody.setColor(Color.TRANSPARENT);
		// The sprite sits at (5, 10) inside the 10x10 rectangle, so its position follows the body
		// through the parent rather than through its own connector.
		AnimatedSprite yellowbird = new AnimatedSprite(5 , 10,
				yellowbirdseason, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					if (shootactive == true) {
						// The connector is looked up on the touch thread, but removal is deferred
						// to the update thread so bodies are not destroyed while the physics world
						// is stepping.
						final PhysicsConnector physicsConnector = physicsWorld
								.getPhysicsConnectorManager()
								.findPhysicsConnectorByShape(
										yellowbird1spritearray
												.get(localrope1yellowbirdcount));
						engine.runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								// A connector that is null or no longer registered means the bird
								// was already removed, for example by destroyrope1birds or an
								// earlier tap, so a second tap does nothing.
								if (physicsConnector != null && physicsWorld.getPhysicsConnectorManager().contains(physicsConnector)) {
									physicsWorld
											.unregisterPhysicsConnector(physicsConnector);
									yellowbird1bodyarray.get(
											localrope1yellowbirdcount)
											.setActive(false);
									physicsWorld
											.destroyBody(yellowbird1bodyarray
													.get(localrope1yellowbirdcount));
									yellowbird1spritearray.get(
											localrope1yellowbirdcount)
											.detachSelf();
									rope1array[pos] = false;
									rope1count = rope1count - 1;
									// The smoke position is read from the rectangle after it is
									// detached; detaching does not clear its X and Y, so the smoke
									// still appears where the bird was.
									createsmoke(
											yellowbird1spritearray.get(
													localrope1yellowbirdcount)
													.getX(),
											yellowbird1spritearray.get(
													localrope1yellowbirdcount)
													.getY());
									birdcountscore(3);

									if (soundcheck == true) {
										try {
											final Music toucan = MusicFactory
													.createMusicFromAsset(
															engine.getMusicManager(),
															activity,
															"toucan.mp3");
											toucan.play();
											// Each cry creates its own Music object and releases
											// it when playback completes, so repeated taps do not
											// leak players.
											toucan.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {

												@Override
												public void onCompletion(
														MediaPlayer mediaPlayer) {

													toucan.stop();
													toucan.release();

												}
											});

										} catch (IllegalStateException e) {
											e.printStackTrace();
										} catch (IOException e) {
											e.printStackTrace();
										}
									}
								}
							}
						});
					}
					break;
				default:
					break;
				}
				// Returning false lets the touch event continue to other touch areas.
				return false;
			}
		};

		actualbody.attachChild(yellowbird);

		FixtureDef yellowbirdbodyfix = PhysicsFactory.createFixtureDef(10, 0f,
				0.5f);
		long[] YELLOWBIRD1_ANIMATE = new long[] { 500, 500 };
		yellowbird.animate(YELLOWBIRD1_ANIMATE, 0, 1, true);
		yellowbird.setZIndex(1);
		yellowbird.sortChildren();
		int[] fliptype = { 1, 1 };
		// Both entries are 1, so the list has two entries and nextInt picks 0 or 1 with equal
		// odds, which gives a random horizontal flip.
		int fliptypernd = new Random().nextInt(fliptype.length);
		if (fliptypernd == 0) {
			yellowbird.setFlippedHorizontal(true);
		} else if (fliptypernd == 1) {
			yellowbird.setFlippedHorizontal(false);
		}

		// Category 32 with mask 5 means this body only collides with fixtures whose category has
		// bit 1 or bit 4 set. The mask is 1 | 4, so it covers categories 1 and 4.
		yellowbirdbodyfix.filter.categoryBits = CATEGORY_BIRDROPE1;
		yellowbirdbodyfix.filter.maskBits = MASK_BIRDROPE1;

		Body yellowbirdbody = PhysicsFactory.createBoxBody(physicsWorld,
				actualbody, BodyDef.BodyType.DynamicBody, yellowbirdbodyfix);
		// The user data has the form "yellowbird1 <pos> <index>". For example, the third
		// yellowbird on slot 2 gets "yellowbird1 2 2". Contact handling can parse it to find the
		// rope slot and the list index.
		yellowbirdbody.setUserData("yellowbird1 " + pos + " "
				+ rope1yellowbirdcount + "");

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(actualbody,
				yellowbirdbody, true, true));

		rope1yellowbirdcount++;
		// These five lists are appended together so one index addresses the same bird in each.
		// They must stay the same length, and entries are never removed, so indices stay stable.
		yellowbird1spritearray.add(actualbody);
		yellowbird1virtualspritearray.add(yellowbird);
		yellowbird1bodyarray.add(yellowbirdbody);
		yellowbird1collissioncheck.add(false);
		yellowbird1hitcountarray.add(0);
		yellowbirdbody.setFixedRotation(true);
		attachChild(actualbody);
		registerTouchArea(yellowbird);
		sortChildren();

	}
	/**
	 * This clears every bird on rope 1 at once. The lists are left untouched, and the connector
	 * check skips birds that were already removed individually.
	 */
	private void destroyrope1birds() {

		// These are the x positions of the eight rope slots, 60 apart from 40 to 460. Smoke is
		// drawn at y 355 for each occupied slot, but only when lightning caused the clear.
		int[] birdarray = { 40, 100, 160, 220, 280, 340, 400, 460 };

		for (int dr1 = 0; dr1 < 8; dr1++) {
			if (lightningactive == true && rope1array[dr1] == true) {
				
				createsmoke(birdarray[dr1], 355);
				
			}
			
		}
		// Slot flags and the count are reset before the bodies are destroyed, so the rope reads as
		// empty afterwards even if some birds had no connector.
		rope1fillfalse();
		rope1count = 0;
		// The loop uses <= size() - 1, so it simply does not run when the list is empty.
		for (irb1 = 0; irb1 <= bluebird1spritearray.size() - 1; irb1++) {

			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							bluebird1spritearray.get(irb1));

			if (physicsConnector != null) {

				// The order is: unregister the connector so the sprite stops syncing, deactivate
				// the body, destroy it, then detach the sprite.
				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				bluebird1bodyarray.get(irb1).setActive(false);
				physicsWorld.destroyBody(bluebird1bodyarray.get(irb1));
				detachChild(bluebird1spritearray.get(irb1));
				
			}
		}
		for (irbl1 = 0; irbl1 <= blackbird1spritearray.size() - 1; irbl1++) {

			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							blackbird1spritearray.get(irbl1));
			if (physicsConnector != null) {
				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				blackbird1bodyarray.get(irbl1).setActive(false);
				physicsWorld.destroyBody(blackbird1bodyarray.get(irbl1));
				detachChild(blackbird1spritearray.get(irbl1));
			}

		}
		for (iro1 = 0; iro1 <= orangebird1spritearray.size() - 1; iro1++) {

			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							orangebird1spritearray.get(iro1));
			if (physicsConnector != null) {
				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				orangebird1bodyarray.get(iro1).setActive(false);
				physicsWorld.destroyBody(orangebird1bodyarray.get(iro1));
				detachChild(orangebird1spritearray.get(iro1));
			}

		}
		for (iry1 = 0; iry1 <= yellowbird1spritearray.size() - 1; iry1++) {
			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							yellowbird1spritearray.get(iry1));
			if (physicsConnector != null) {
				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				yellowbird1bodyarray.get(iry1).setActive(false);
				physicsWorld.destroyBody(yellowbird1bodyarray.get(iry1));
				detachChild(yellowbird1spritearray.get(iry1));
			
			}

		}
		

	}
	
	/**
	 * Marks all eight rope 1 slots as free. The array length is fixed at 8, matching the slot
	 * positions.
	 */
	private void rope1fillfalse() {
		rope1array[0] = false;
		rope1array[1] = false;
		rope1array[2] = false;
		rope1array[3] = false;
		rope1array[4] = false;
		rope1array[5] = false;
		rope1array[6] = false;
		rope1array[7] = false;
	
	}
	private void rope2fillfalse() {
		rope2array[0] = false;
		rope2array[1] = false;
		rope2array[2] = false;
		rope2array[3] = false;
		rope2array[4] = false;
		rope2array[5] = false;
		rope2array[6] = false;
		rope2array[7] = false;
	
	}
	private void destroyrope2birds() {

		// These are the same slot x positions as rope 1. Rope 2 smoke is drawn higher, at y 480.
		int[] birdarray = { 40, 100, 160, 220, 280, 340, 400, 460 };

		for (int dr2 = 0; dr2 < 8; dr2++) {
			if(lightningactive == true && rope2array[dr2] == true){
				
				createsmoke(birdarray[dr2], 480);
				
			}
			
		}
		rope2fillfalse();
		rope2count = 0;
		for (irb2 = 0; irb2 <= bluebird2spritearray.size() - 1; irb2++) {

			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							bluebird2spritearray.get(irb2));

			if (physicsConnector != null) {

				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				bluebird2bodyarray.get(irb2).setActive(false);
				physicsWorld.destroyBody(bluebird2bodyarray.get(irb2));
				detachChild(bluebird2spritearray.get(irb2));
			}

		}
		
		for (irbl2 = 0; irbl2 <= blackbird2spritearray.size() - 1; irbl2++) {

			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							blackbird2spritearray.get(irbl2));

			if (physicsConnector != null) {
				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				blackbird2bodyarray.get(irbl2).setActive(false);
				physicsWorld.destroyBody(blackbird2bodyarray.get(irbl2));
				detachChild(blackbird2spritearray.get(irbl2));
			}

		}
		for (iro2 = 0; iro2 <= orangebird2spritearray.size() - 1; iro2++) {
			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							orangebird2spritearray.get(iro2));

			if (physicsConnector != null) {
				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				orangebird2bodyarray.get(iro2).setActive(false);
				physicsWorld.destroyBody(orangebird2bodyarray.get(iro2));
				detachChild(orangebird2spritearray.get(iro2));
			}

		}
		// The rectangles in yellowbird2spritearray are the shapes bound to their connectors, so
		// the lookup uses them.
		for (iry2 = 0; iry2 <= yellowbird2spritearray.size() - 1; iry2++) {
			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							yellowbird2spritearray.get(iry2));

			if (physicsConnector != null) {
				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				yellowbird2bodyarray.get(iry2).setActive(false);
				physicsWorld.destroyBody(yellowbird2bodyarray.get(iry2));
				detachChild(yellowbird2spritearray.get(iry2));
			}

		}

	}


	private void createbluebirdrope2(int x, int pos) {

		// Snapshot of the index this bluebird will occupy in the bluebird2 lists. The handler uses
		// it after later birds have been added.
		final int localrope2bluebirdcount = rope2bluebirdcount;

		ITiledTextureRegion bluebirdseason = null;
		if (scenevalue == 0) {
			bluebirdseason = resourcesManager.bluebird_region;
		} else if (scenevalue == 1) {
			bluebirdseason = resourcesManager.bluebirdxmas_region;
		}

		// Unlike the yellowbird, the sprite itself is the physics shape here, so it is bound
		// directly to the body.
		AnimatedSprite bluebird = new AnimatedSprite(x, 600, bluebirdseason, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					if (shootactive == true) {
						final PhysicsConnector physicsConnector = physicsWorld
								.getPhysicsConnectorManager()
								.findPhysicsConnectorByShape(
										bluebird2spritearray
												.get(localrope2bluebirdcount));
						engine.runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								if (physicsConnector != null && physicsWorld.getPhysicsConnectorManager().contains(physicsConnector)) {
									physicsWorld
											.unregisterPhysicsConnector(physicsConnector);
									bluebird2bodyarray.get(
											localrope2bluebirdcount)
											.setActive(false);
									physicsWorld
											.destroyBody(bluebird2bodyarray
													.get(localrope2bluebirdcount));
									bluebird2spritearray.get(
											localrope2bluebirdcount)
											.detachSelf();
									// Frees this rope 2 slot and lowers the occupancy count so a
									// new bird can take the position.
									rope2array[pos] = false;
									rope2count = rope2count - 1;
									createsmoke(
											bluebird2spritearray.get(
													localrope2bluebirdcount)
													.getX(),
											bluebird2spritearray.get(
													localrope2bluebirdcount)
													.getY());
									birdcountscore(1);
									if (soundcheck == true) {
										try {
											final Music bird = MusicFactory
													.createMusicFromAsset(
															engine.getMusicManager(),
															activity,
															"bird.mp3");
											bird.play();
											bird.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {

												@Override
												public void onCompletion(
														MediaPlayer mediaPlayer) {

													bird.stop();
													bird.release();

												}
											});

										} catch (IllegalStateException e) {
											e.printStackTrace();
										} catch (IOException e) {
											e.printStackTrace();
										}
									}
								}
							}
						});
					}
					break;
				default:
					break;
				}
				return false;
			}

		};

		long[] BLUEBIRD2_ANIMATE = new long[] { 500, 500, 500 };

		bluebird.animate(BLUEBIRD2_ANIMATE, 0, 2, true);

		FixtureDef bluebirdbodyfix = PhysicsFactory.createFixtureDef(5, 0f,
				0.5f);

		bluebird.setZIndex(1);
		bluebird.sortChildren();

		int[] fliptype = { 1, 1 };

		int fliptypernd = new Random().nextInt(fliptype.length);

		if (fliptypernd == 0) {
			bluebird.setFlippedHorizontal(true);
		} else if (fliptypernd == 1) {
			bluebird.setFlippedHorizontal(false);
		}

		// Category 64 with mask 10 means this body collides only with categories 2 and 8. The mask
		// is 2 | 8, so it does not collide with the rope 1 yellowbirds' categories.
		bluebirdbodyfix.filter.categoryBits = CATEGORY_BIRDROPE2;
		bluebirdbodyfix.filter.maskBits = MASK_BIRDROPE2;

		Body bluebirdbody = PhysicsFactory.createBoxBody(physicsWorld,
				bluebird, BodyDef.BodyType.DynamicBody, bluebirdbodyfix);

		// The user data has the form "bluebird2 <pos> <index>". The index matches the position in
		// bluebird2spritearray, bluebird2bodyarray and bluebird2collissioncheck.
		bluebirdbody.setUserData("bluebird2 " + pos + " "
				+ rope2bluebirdcount + "");

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(bluebird,
				bluebirdbody, true, true));
		rope2bluebirdcount++;

		// The three bluebird2 lists grow together and are never shrunk, so the captured index
		// stays valid.
		bluebird2spritearray.add(bluebird);
		bluebird2bodyarray.add(bluebirdbody);
		bluebird2collissioncheck.add(false);

		bluebirdbody.setFixedRotation(true);

		registerTouchArea(bluebird);

		attachChild(bluebird);
	}

    private void createorangebirdrope2(int x, final int pos){
        // The index is captured before the counter is incremented below. It equals the slot this
        // bird's sprite and body take in the lists, because the lists are appended in the same
        // call and nothing shown ever removes from them. The first orange bird uses slot 0, the
        // second slot 1, and so on.
        final int localrope2orangebirdcount = rope2orangebirdcount;

        ITiledTextureRegion orangebirdseason = null;

        // Only scenevalue 0 or 1 selects a texture region. Any other value leaves the region null
        // when the sprite is built.
        switch (scenevalue) {
            case 0: orangebirdseason = resourcesManager.orangebird_region; break;
            case 1: orangebirdseason = resourcesManager.orangebirdxmas_region; break;
        }

        AnimatedSprite orangebird = new AnimatedSprite(x, 600, orangebirdseason, vbom) {
            @Override
            public boolean onAreaTouched(final TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch (pAreaTouchEvent.getAction()) {
                    case TouchEvent.ACTION_DOWN:
                        if (shootactive) {

                            final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(orangebird2spritearray.get(localrope2orangebirdcount));

                            // Touch events arrive off the update thread, and Box2D bodies must not
                            // be destroyed while the world is stepping. The removal is therefore
                            // queued to run on the update thread.
                            engine.runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                /* Now it is save to remove the physics connector now. */
                                    if (physicsConnector != null && physicsWorld.getPhysicsConnectorManager().contains(physicsConnector)) {
                                        // The connector is unregistered before the body is
                                        // deactivated and destroyed. Otherwise the connector could
                                        // still read the destroyed body on a later update.
                                        physicsWorld.unregisterPhysicsConnector(physicsConnector);
                                        orangebird2bodyarray.get(localrope2orangebirdcount).setActive(false);
                                        physicsWorld.destroyBody(orangebird2bodyarray.get(localrope2orangebirdcount));
                                        orangebird2spritearray.get(localrope2orangebirdcount).detachSelf();
                                        rope2array[pos] = false;
                                        rope2count--;
                                        // The sprite is already detached here, but it still holds
                                        // its last coordinates, so the smoke appears where the
                                        // bird was.
                                        createsmoke(orangebird2spritearray.get(localrope2orangebirdcount).getX(), orangebird2spritearray.get(localrope2orangebirdcount).getY());
                                        birdcountscore(1);
                                        if (soundcheck == true) {
                                            try {
                                                // A new Music instance is made for every kill and is
                                                // stopped and released when playback completes. An
                                                // exception only skips the sound; the removal above
                                                // has already happened.
                                                final Music owl = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "owl.mp3");
                                                owl.play();
                                                owl.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        owl.stop();
                                                        owl.release();
                                                    }
                                                });
                                            } catch (IllegalStateException e) {
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            });
                        }
                        break;
                }
                // Returning false leaves the touch unconsumed, so other touch areas and the scene
                // listener still see it.
                return false;
            };
        };

        // Density 7, elasticity 0, friction 0.5. Black and yellow birds use density 10.
        final FixtureDef orangebirdbodyfix = PhysicsFactory.createFixtureDef(7.0f, 0.0f, 0.5f);

        orangebird.setZIndex(1);
        orangebird.sortChildren();
        orangebird.setCurrentTileIndex(0);

        // The category is bit 64. Mask 10 is bits 2 and 8, so these bodies collide only with
        // fixtures in those two categories and never with each other.
        orangebirdbodyfix.filter.categoryBits = CATEGORY_BIRDROPE2;
        orangebirdbodyfix.filter.maskBits = MASK_BIRDROPE2;

        Body orangebirdbody = PhysicsFactory.createBoxBody(physicsWorld, orangebird, BodyDef.BodyType.DynamicBody, orangebirdbodyfix);
        // The user data has the form "orangebird2 <pos> <index>", for example "orangebird2 3 0"
        // for the first orange bird at position 3. Anything parsing it depends on this word order
        // and on single spaces.
        orangebirdbody.setUserData("orangebird2 " + pos + " " + rope2orangebirdcount);
        // The connector syncs both position and rotation. Rotation stays constant because the body
        // has fixed rotation.
        physicsWorld.registerPhysicsConnector(new PhysicsConnector(orangebird, orangebirdbody, true, true));

        rope2orangebirdcount++;

        orangebird2spritearray.add(orangebird);
        orangebird2bodyarray.add(orangebirdbody);
        orangebird2collissioncheck.add(false);

        orangebirdbody.setFixedRotation(true);

        registerTouchArea(orangebird);
        attachChild(orangebird);
    }

    private void birdlooprope2(){

        Timer birdlooprope2 = new Timer();
        timers.add(birdlooprope2);
        // java.util.Timer runs its task on its own thread, starting immediately and then every
        // 2000 ms.
        birdlooprope2.schedule(new birdlooprope2(), 0, 2000);
    }

    private void createblackbirdrope2(int x, final int pos){
        // The same slot-index rule as the orange bird applies, here for the black-bird lists.
        final int localrope2blackbirdcount = rope2blackbirdcount;

        ITiledTextureRegion blackbirdseason = null;

        switch (scenevalue) {
            case 0: blackbirdseason = resourcesManager.blackbird_region; break;
            case 1: blackbirdseason = resourcesManager.blackbirdxmas_region; break;
        }

        AnimatedSprite blackbird = new AnimatedSprite(x, 600, blackbirdseason, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch (pAreaTouchEvent.getAction()) {
                    case TouchEvent.ACTION_DOWN:
                        if (shootactive) {

                            // The connector is looked up by the sprite stored at this bird's slot,
                            // which is the shape the connector was registered with.
                            final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(blackbird2spritearray.get(localrope2blackbirdcount));

                            engine.runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                /* Now it is save to remove the physics connector now. */
                                    if (physicsConnector != null && physicsWorld.getPhysicsConnectorManager().contains(physicsConnector)) {
                                        physicsWorld.unregisterPhysicsConnector(physicsConnector);
                                        blackbird2bodyarray.get(localrope2blackbirdcount).setActive(false);
                                        physicsWorld.destroyBody(blackbird2bodyarray.get(localrope2blackbirdcount));
                                        blackbird2spritearray.get(localrope2blackbirdcount).detachSelf();
                                        rope2array[pos] = false;
                                        rope2count--;
                                        rope2count--;
                                        createsmoke(blackbird2spritearray.get(localrope2blackbirdcount).getX(), blackbird2spritearray.get(localrope2blackbirdcount).getY());
                                        birdcountscore(2);
                                        if (soundcheck == true) {
                                            try {
                                                final Music blackbird = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "blackbird.mp3");
                                                blackbird.play();
                                                blackbird.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        blackbird.stop();
                                                        blackbird.release();
                                                    }
                                                });
                                            } catch (IllegalStateException e) {
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            });
                        }
                        break;
                }
                return false;
            };
        };

        final FixtureDef blackbirdbodyfix = PhysicsFactory.createFixtureDef(10.0f, 0.0f, 0.5f);

        // Three frames of 500 ms each loop through tiles 0 to 2.
        long BLACKBIRD2_ANIMATE[] = {500, 500, 500};
        blackbird.animate(BLACKBIRD2_ANIMATE, 0, 2, true);
        blackbird.setZIndex(1);
        blackbird.sortChildren();

        blackbirdbodyfix.filter.categoryBits = CATEGORY_BIRDROPE2;
        blackbirdbodyfix.filter.maskBits = MASK_BIRDROPE2;

        Body blackbirdbody = PhysicsFactory.createBoxBody(physicsWorld, blackbird, BodyDef.BodyType.DynamicBody, blackbirdbodyfix);
        // Uses the form "blackbird2 <pos> <index>".
        blackbirdbody.setUserData("blackbird2 " + pos + " " + rope2blackbirdcount);
        physicsWorld.registerPhysicsConnector(new PhysicsConnector(blackbird, blackbirdbody, true, true));

        rope2blackbirdcount++;

        blackbird2spritearray.add(blackbird);
        blackbird2bodyarray.add(blackbirdbody);
        blackbird2collissioncheck.add(false);
        // Every black bird gets a hit count of 0 in the same slot as its sprite and body, so all
        // four lists stay index-aligned.
        blackbird2hitcountarray.add(0);

        blackbirdbody.setFixedRotation(true);

        registerTouchArea(blackbird);
        attachChild(blackbird);
    }

    private void createyellowbirdrope2(int x, final int pos){
        int height = 10, width = 10;
        final int localrope2yellowbirdcount = rope2yellowbirdcount;

        // An invisible 10x10 rectangle carries the physics body, and the visible sprite rides on
        // it as a child. Collisions use this small box rather than the sprite's full size.
        final Rectangle actualbody = new Rectangle(x, 600, width, height,vbom);
        actualbody.setColor(Color.TRANSPARENT);

        ITiledTextureRegion yellowbirdseason = null;

        switch (scenevalue) {
            case 0: yellowbirdseason = resourcesManager.yellowbird_region; break;
            case 1: yellowbirdseason = resourcesManager.yellowbirdxmas_region; break;
        }

        // The position (5, 10) is relative to the rectangle it is attached to, not to the scene.
        AnimatedSprite yellowbird = new AnimatedSprite(5, 10, yellowbirdseason, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch (pAreaTouchEvent.getAction()) {
                    case TouchEvent.ACTION_DOWN:
                        if (shootactive) {

                            // The connector was registered on the rectangle, not on the touched
                            // sprite, so the lookup uses the rectangle stored at this slot.
                            final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(yellowbird2spritearray.get(localrope2yellowbirdcount));

                            engine.runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                /* Now it is save to remove the physics connector now. */
                                    if (physicsConnector != null && physicsWorld.getPhysicsConnectorManager().contains(physicsConnector)) {
                                        physicsWorld.unregisterPhysicsConnector(physicsConnector);
                                        yellowbird2bodyarray.get(localrope2yellowbirdcount).setActive(false);
                                        physicsWorld.destroyBody(yellowbird2bodyarray.get(localrope2yellowbirdcount));
                                        // Detaching the rectangle also removes its child sprite
                                        // from the scene.
                                        yellowbird2spritearray.get(localrope2yellowbirdcount).detachSelf();
                                        rope2array[pos] = false;
                                        rope2count--;
                                        createsmoke(yellowbird2spritearray.get(localrope2yellowbirdcount).getX(), yellowbird2spritearray.get(localrope2yellowbirdcount).getY());
                                        birdcountscore(3);
                                        if (soundcheck == true) {
                                            try {
                                                final Music toucan = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "toucan.mp3");
                                                toucan.play();
                                                toucan.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        toucan.stop();
                                                        toucan.release();
                                                    }
                                                });
                                            } catch (IllegalStateException e) {
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            });
                        }
                        break;
                }
                return false;
            };
        };

        actualbody.attachChild(yellowbird);

        final FixtureDef yellowbirdbodyfix = PhysicsFactory.createFixtureDef(10.0f, 0.0f, 0.5f);

        // Two frames of 500 ms each loop through tiles 0 and 1.
        long YELLOWBIRD2_ANIMATE[] = {500, 500};

        yellowbird.animate(YELLOWBIRD2_ANIMATE, 0, 1, true);
        yellowbird.setZIndex(1);
        yellowbird.sortChildren();

        int[] arrayflip = {1, 1};

        Random random = new Random();

        // nextInt(2) returns 0 or 1, which picks one of the two branches below.
        int fliptypernd = random.nextInt(arrayflip.length);

        if (fliptypernd == 0) {
            yellowbird.setFlippedHorizontal(true);
        } else if (fliptypernd == 1) {
            yellowbird.setFlippedHorizontal(false);
        }

        yellowbirdbodyfix.filter.categoryBits = CATEGORY_BIRDROPE2;
        yellowbirdbodyfix.filter.maskBits = MASK_BIRDROPE2;

        Body yellowbirdbody = PhysicsFactory.createBoxBody(physicsWorld, actualbody, BodyDef.BodyType.DynamicBody, yellowbirdbodyfix);
        yellowbirdbody.setUserData("yellowbird2 " + pos + " " + rope2yellowbirdcount);
        physicsWorld.registerPhysicsConnector(new PhysicsConnector(actualbody, yellowbirdbody, true, true));

        rope2yellowbirdcount++;

        // The rectangle list is indexed by the same slot as the sprite, body, flag and hit-count
        // lists.
        yellowbird2spritearray.add(actualbody);
        yellowbird2virtualspritearray.add(yellowbird);
        yellowbird2bodyarray.add(yellowbirdbody);
        yellowbird2collissioncheck.add(false);
        yellowbird2hitcountarray.add(0);

        yellowbirdbody.setFixedRotation(true);

        this.attachChild(actualbody);
        // The touch area is the visible sprite, while the body and connector belong to the
        // rectangle.
        this.registerTouchArea(yellowbird);
        // Sorting applies the z-index to the newly attached rectangle.
        this.sortChildren();
    }

    private void createplane(int x, int y, float s, final float speed){

        plane = new Sprite(x, y, resourcesManager.plane_region, vbom);
        plane.setScale(s);

        FixtureDef backgroundfix = PhysicsFactory.createFixtureDef(1.0f, 0.0f, 0.0f);

        // Category 256 with mask 0 means this fixture collides with nothing. The body only moves
        // the sprite.
        backgroundfix.filter.categoryBits = CATEGORY_BACKGROUND;
        backgroundfix.filter.maskBits = MASK_BACKGROUND;

        // A kinematic body moves only by the velocity set here and is not affected by gravity or
        // contacts.
        final Body body = PhysicsFactory.createBoxBody(physicsWorld, plane, BodyDef.BodyType.KinematicBody, backgroundfix);

        // The connector syncs position only, not rotation.
        physicsWorld.registerPhysicsConnector(new PhysicsConnector(plane, body, true, false) {
            @Override
            public void onUpdate(float pSecondsElapsed) {
                // The position is synced first, so the bounds checks see this frame's x.
                super.onUpdate(pSecondsElapsed);

                // The plane turns around at the edges of the range. At x ≤ -400 it moves right at
                // speed, and at x ≥ 800 it moves left. Only the x velocity changes; the current y
                // velocity is kept.
                if (plane.getX() <= -400) {
                    body.setLinearVelocity(new Vector2(speed, body.getLinearVelocity().y));
                }
                if (plane.getX() >= 800) {
                    body.setLinearVelocity(new Vector2(-speed, body.getLinearVelocity().y));
                }
            }
        });

        // The plane starts moving right.
        body.setLinearVelocity(new Vector2(speed, body.getLinearVelocity().y));

        attachChild(plane);
    }

    private void createboat(int x, int y, float s, final float speed){

        final AnimatedSprite boat = new AnimatedSprite(x, y, resourcesManager.boat_region, vbom);
        boat.setScale(s);

        FixtureDef backgroundfix = PhysicsFactory.createFixtureDef(1.0f, 0.0f, 0.0f);

        backgroundfix.filter.categoryBits = CATEGORY_BACKGROUND;
        backgroundfix.filter.maskBits = MASK_BACKGROUND;

        final Body body = PhysicsFactory.createBoxBody(physicsWorld, boat, BodyDef.BodyType.KinematicBody, backgroundfix);

        physicsWorld.registerPhysicsConnector(new PhysicsConnector(boat, body, true, false) {
            @Override
            public void onUpdate(float pSecondsElapsed) {
                super.onUpdate(pSecondsElapsed);

                // The boat's range is -200 to 600. Tile 0 is shown while it moves right and tile 1
                // while it moves left.
                if (boat.getX() <= -200) {
                    body.setLinearVelocity(new Vector2(speed, body.getLinearVelocity().y));
                    boat.setCurrentTileIndex(0);
                }
                if (boat.getX() >= 600) {
                    body.setLinearVelocity(new Vector2(-speed, body.getLinearVelocity().y));
                    boat.setCurrentTileIndex(1);
                }
            }
        });

        body.setLinearVelocity(new Vector2(speed, body.getLinearVelocity().y));
        // The starting tile matches the initial rightward motion.
        boat.setCurrentTileIndex(0);

        attachChild(boat);
    }

    private void createtraffic(int x, int y, final float speed){

        final AnimatedSprite traffic = new AnimatedSprite(x, y, resourcesManager.traffic_region, vbom);

        FixtureDef backgroundfix = PhysicsFactory.createFixtureDef(1.0f, 0.0f, 0.0f);

        backgroundfix.filter.categoryBits = CATEGORY_BACKGROUND;
        backgroundfix.filter.maskBits = MASK_BACKGROUND;

        final Body body = PhysicsFactory.createBoxBody(physicsWorld, traffic, BodyDef.BodyType.KinematicBody, backgroundfix);

        physicsWorld.registerPhysicsConnector(new PhysicsConnector(traffic, body, true, false) {
            @Override
            public void onUpdate(float pSecondsElapsed) {
                super.onUpdate(pSecondsElapsed);

                // Traffic's range is -200 to 700. Tile 1 is shown while it moves right and tile 0
                // while it moves left, the reverse of the boat.
                if (traffic.getX() <= -200) {
                    body.setLinearVelocity(new Vector2(speed, body.getLinearVelocity().y));
                    traffic.setCurrentTileIndex(1);
                }
                if (traffic.getX() >= 700) {
                    body.setLinearVelocity(new Vector2(-speed, body.getLinearVelocity().y));
                    traffic.setCurrentTileIndex(0);
                }
            }
        });

        body.setLinearVelocity(new Vector2(speed, body.getLinearVelocity().y));
        // The starting tile matches the initial rightward motion.
        traffic.setCurrentTileIndex(1);

        attachChild(traffic);
    }

    private void createsmoke(float xtemp, float ytemp){

        final AnimatedSprite smoke = new AnimatedSprite(xtemp, ytemp, resourcesManager.smoke_region, vbom);

        // Sixteen frames of 30 ms each take 480 ms, which matches the 0.48 s timer below. The
        // smoke is removed after about one pass of the animation.
        long SMOKE_ANIMATE[] = {30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30};
        smoke.animate(SMOKE_ANIMATE, 0, 15, true);

        engine.registerUpdateHandler(new TimerHandler(0.48f, true, new ITimerCallback() {

            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                engine.unregisterUpdateHandler(pTimerHandler);
                // The detach is queued to the update thread so the scene's child list is not
                // changed while the scene is being updated.
                engine.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        detachChild(smoke);
                    }
                });
            }
        }));

        attachChild(smoke);
    }
	
	
	
//-----------------------------------------------------------------
	
	//CREATE STONES AND STONE ATTACHED
	
	



	private void createstone1(final Vector2 shoot1,float fingerX){

		//SOUND FOR STONE FLICK
		if(soundcheck){
			try {
				final Music flick=MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "flick.mp3");
				flick.play();
				flick.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						flick.stop();
						flick.release();
					}
				});


			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}





		final float touchdirection=fingerX;

		//CREATE STONE FILTER
		final FixtureDef stonefix=PhysicsFactory.createFixtureDef(10, 0, 0);
		// Category 4 with mask 32: this stone only collides with fixtures in category 32, so it
		// passes through the other stones (categories 8 and 16) and the bonus sprites (category
		// 128).
		stonefix.filter.categoryBits=CATEGORY_STONE1;
		stonefix.filter.maskBits = MASK_STONE1;


		// setstone1 is expected to fill tempstone1 with a fresh sprite. Every reference below,
		// including the one captured by the connector, points at that sprite.
		setstone1();


		final Sprite stone1=tempstone1;

		stone1.setZIndex(2);
		sortChildren();

		// createstone1 uses a circle body, whereas stones 2 and 3 use box bodies.
		final Body stonebody=PhysicsFactory.createCircleBody(physicsWorld, stone1,BodyDef.BodyType.DynamicBody, stonefix );
		// The user data string is "stone1 " followed by a running count, for example "stone1 0"
		// and then "stone1 1". The counter is never reset here.
		stonebody.setUserData("stone1 "+stone1count);
		stone1count++;


		// Sprites and bodies are added at matching indices. Nothing removes them from these lists
		// when a stone is destroyed.
		stone1spritearray.add(stone1);
		stone1bodyarray.add(stonebody);




		//REGISTER STONE BODY CONNECTOR

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(stone1,stonebody,true,false){
			@Override
			public void onUpdate(float pSecondsElapsed) {
				super.onUpdate(pSecondsElapsed);


				//RESPONSIBLE FOR ROTATION OF BOX
				if(touchdirection>240f)stone1.setRotation((float) (stone1.getRotation()+1.5));
				else if(touchdirection<240f)stone1.setRotation((float) (stone1.getRotation()-1.5));
				else if(touchdirection==240f)stone1.setRotation(0f);



				//SCALE DECREASE WHEN STONE IN BACKDROUND

				if(stonebody.getLinearVelocity().y>0){
					float locx=stone1.getScaleX();
					float locy=stone1.getScaleY();

					stone1.setScaleX((float) (locx-.006));
					stone1.setScaleY((float) (locy-.006));
				}


				if(stonebody.getLinearVelocity().y<=0){

					stone1.setZIndex(0);
					sortChildren();

					float locx=stone1.getScaleX();
					float locy=stone1.getScaleY();

					stone1.setScaleX((float) (locx-.008));
					stone1.setScaleY((float) (locy-.008));

				}





				// Bodies must not be destroyed inside the physics step. The removal is therefore
				// queued on the update thread, where it runs at the start of the next frame, before
				// this connector updates again.
				if(stone1.getY()<=-100f){         //DESTROY STONES WHICH ARE OUT OF SCREEN

					final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(stone1);

					engine.runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							if(physicsConnector!=null){
								physicsWorld.unregisterPhysicsConnector(physicsConnector);
								stonebody.setActive(false);

								physicsWorld.destroyBody(stonebody);
								stone1.detachSelf();
							}

						}});
				}



			}
		});



		//SET VELOCITY OF STONE AFTER CREATING BODY CONNECTOR


		stonebody.setLinearVelocity(shoot1);
		stone1.setScale(1f);

		attachChild(stone1);


	} 




	private void createstone2(final Vector2 shoot2,float fingerX){

		//SOUND FOR STONE FLICK

		if(soundcheck){
			try {
				final Music flick=MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "flick.mp3");
				flick.play();
				flick.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						flick.stop();
						flick.release();
					}
				});


			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		final float touchdirection=fingerX;

		// CREATE STONE FILTER
		final FixtureDef stonefix=PhysicsFactory.createFixtureDef(10, 0, 0);
		// Category 8 with mask 64: stone2 collides only with category 64.
		stonefix.filter.categoryBits=CATEGORY_STONE2;
		stonefix.filter.maskBits = MASK_STONE2;

		setstone2();

		final Sprite stone2=tempstone2;
		stone2.setZIndex(2);
		sortChildren();

		final Body stonebody=PhysicsFactory.createBoxBody(physicsWorld, stone2,BodyDef.BodyType.DynamicBody, stonefix );
		stonebody.setUserData("stone2 "+stone2count);
		stone2count++;


		stone2spritearray.add(stone2);
		stone2bodyarray.add(stonebody);


		//REGISTER STONE BODY CONNECTOR

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(stone2,stonebody,true,false){
			@Override
			public void onUpdate(float pSecondsElapsed) {
				super.onUpdate(pSecondsElapsed);


				//RESPONSIBLE FOR ROTATION OF BOX
				if(touchdirection>240f)stone2.setRotation((float) (stone2.getRotation()+1.5));
				else if(touchdirection<240f)stone2.setRotation((float) (stone2.getRotation()-1.5));
				else if(touchdirection==240f)stone2.setRotation(0f);



				//SCALE DECREASE WHEN STONE IN BACKDROUND

				if(stonebody.getLinearVelocity().y>=0){
					float locx=stone2.getScaleX();
					float locy=stone2.getScaleY();

					stone2.setScaleX((float) (locx-.004));
					stone2.setScaleY((float) (locy-.004));
				}


				if(stonebody.getLinearVelocity().y<=0){

					stone2.setZIndex(0);
					sortChildren();

					float locx=stone2.getScaleX();
					float locy=stone2.getScaleY();

					stone2.setScaleX((float) (locx-.007));
					stone2.setScaleY((float) (locy-.007));

				}

				//RUN ON UPDATE THREAD

				if(stone2.getY()<=-100f){

					final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(stone2);

					engine.runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							if(physicsConnector!=null){
								physicsWorld.unregisterPhysicsConnector(physicsConnector);
								stonebody.setActive(false);

								physicsWorld.destroyBody(stonebody);
								detachChild(stone2);
							}

						}});
				}



			}
		});



		//SET VELOCITY OF STONE AFTER CREATING BODY CONNECTOR


		stonebody.setLinearVelocity(shoot2);
		stone2.setScale(1f);

		attachChild(stone2);


	} 






	private void createstone3(final Vector2 shoot3,float fingerX){

		//SOUND FOR STONE FLICK

		if(soundcheck){
			try {
				final Music flick=MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "flick.mp3");
				flick.play();
				flick.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						flick.stop();
						flick.release();
					}
				});


			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		final float touchdirection=fingerX;

		// CREATE STONE FILTER
		final FixtureDef stonefix=PhysicsFactory.createFixtureDef(10, 0, 0);
		// Category 16 with mask 128 pairs this stone with the bonus sprites, which use category
		// 128 with mask 16. Of the three stones, only stone3 can hit the angel bird or santa.
		stonefix.filter.categoryBits=CATEGORY_STONE3;
		stonefix.filter.maskBits = MASK_STONE3;

		setstone3();

		final Sprite stone3=tempstone3;
		stone3.setZIndex(2);
		sortChildren();

		final Body stonebody=PhysicsFactory.createBoxBody(physicsWorld, stone3,BodyDef.BodyType.DynamicBody, stonefix );
		stonebody.setUserData("stone3 "+stone3count);
		stone3count++;


		stone3spritearray.add(stone3);
		stone3bodyarray.add(stonebody);




		//REGISTER STONE BODY CONNECTOR

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(stone3,stonebody,true,false){
			@Override
			public void onUpdate(float pSecondsElapsed) {
				super.onUpdate(pSecondsElapsed);


				//RESPONSIBLE FOR ROTATION OF BOX
				if(touchdirection>240f)stone3.setRotation((float) (stone3.getRotation()+1.5));
				else if(touchdirection<240f)stone3.setRotation((float) (stone3.getRotation()-1.5));
				else if(touchdirection==240f)stone3.setRotation(0f);



				//SCALE DECREASE WHEN STONE IN BACKDROUND

				if(stonebody.getLinearVelocity().y>=0){
					float locx=stone3.getScaleX();
					float locy=stone3.getScaleY();

					stone3.setScaleX((float) (locx-.004));
					stone3.setScaleY((float) (locy-.004));
				}


				if(stonebody.getLinearVelocity().y<=0){

					stone3.setZIndex(0);
					sortChildren();

					float locx=stone3.getScaleX();
					float locy=stone3.getScaleY();

					stone3.setScaleX((float) (locx-.007));
					stone3.setScaleY((float) (locy-.007));

				}

				//RUN ON UPDATE THREAD

				if(stone3.getY()<=-100f){

					final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(stone3);

					engine.runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							if(physicsConnector!=null){
								physicsWorld.unregisterPhysicsConnector(physicsConnector);
								stonebody.setActive(false);

								physicsWorld.destroyBody(stonebody);
								detachChild(stone3);
							}

						}});
				}



			}
		});



		//SET VELOCITY OF STONE AFTER CREATING BODY CONNECTOR


		stonebody.setLinearVelocity(shoot3);
		stone3.setScale(1f);

		attachChild(stone3);


	} 


	//------------------------------------------------------------------------

	//CREATE REGION


	private void createregion1(){  

		// Three full-width, transparent bands stacked upward: y 125 (height 75), y 200 (height
		// 100) and y 400 (height 300). The band a throw ends in chooses which stone type is
		// launched.
		final Rectangle region1=new Rectangle(240,125,480,75,vbom){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {


				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					// staticstonetouchcheck gates each throw and is cleared as soon as one stone
					// is launched. Another throw needs it to be set true again.
					if(staticstonetouchcheck==true){
						// Throws are ignored while any overlay window or the tutorial is showing.
						if(storewindowDisplayed==false&&pausewindowDisplayed==false
								&&gameOverDisplayed==false&&samwindowDisplayed==false
								&&flashcardsspritedisplayed==false&&tutorialsceneDisplayed==false){
							staticstonetouchcheck=false;


							float fingerX=pSceneTouchEvent.getX();

							// The x velocity grows with the distance of the finger from x = 240,
							// the horizontal centre of the 480-wide touch regions. A release at
							// 340 gives (340-240)/10 = 10 to the right, a release at 140 gives
							// -10, and a release at exactly 240 gives 0. The y speed is fixed per
							// region: 18 here, 22 and 25 for the higher regions.
							Vector2 shoot1=new Vector2(-((240f-fingerX)/10f),18);


							createstone1(shoot1,fingerX);

						}
					}
				}



				// Returning false leaves the event unconsumed, so overlapping touch areas still
				// receive it.
				return false;
			}     
		};
		region1.setZIndex(0);
		region1.setColor(Color.TRANSPARENT);

		attachChild(region1);
		registerTouchArea(region1);
	}

	private void createregion2(){

		final Rectangle region2=new Rectangle(240,200,480,100,vbom){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {


				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					if(staticstonetouchcheck==true){
						if(storewindowDisplayed==false&&pausewindowDisplayed==false
								&&gameOverDisplayed==false&&samwindowDisplayed==false
								&&flashcardsspritedisplayed==false&&tutorialsceneDisplayed==false){
							staticstonetouchcheck=false;


							float fingerX=pSceneTouchEvent.getX();

							Vector2 shoot2=new Vector2(-((240f-fingerX)/10f),22);


							createstone2(shoot2,fingerX);

						}
					}
				}



				return false;
			}     
		};
		region2.setZIndex(0);
		region2.setColor(Color.TRANSPARENT);
		attachChild(region2);
		registerTouchArea(region2);
	}

	private void createregion3(){

		final Rectangle region3=new Rectangle(240,400,480,300,vbom){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {


				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					if(staticstonetouchcheck==true){
						if(storewindowDisplayed==false&&pausewindowDisplayed==false
								&&gameOverDisplayed==false&&samwindowDisplayed==false
								&&flashcardsspritedisplayed==false&&tutorialsceneDisplayed==false){
							staticstonetouchcheck=false;


							float fingerX=pSceneTouchEvent.getX();

							Vector2 shoot3=new Vector2(-((240f-fingerX)/10f),25);


							createstone3(shoot3,fingerX);

						}
					}
				}



				return false;
			}     
		};
		region3.setZIndex(0);
		region3.setColor(Color.TRANSPARENT);
		attachChild(region3);
		registerTouchArea(region3);
	}



	//--------------------------------------------------------------------


	// BACKGROUND AND GROUND


	private void createclouds(int x,int y,float s){    //CLOUDS

		final Sprite cloud=new Sprite(x,y,resourcesManager.gamecloud_region,vbom);
		cloud.setScale(s);

		FixtureDef backgroundfix=PhysicsFactory.createFixtureDef(1, 0, 0);
		// Mask 0 means clouds collide with nothing. The body only exists to drive the sprite's
		// motion.
		backgroundfix.filter.categoryBits=CATEGORY_BACKGROUND;
		backgroundfix.filter.maskBits = MASK_BACKGROUND;


		final Body body=PhysicsFactory.createBoxBody(physicsWorld, cloud,BodyDef.BodyType.KinematicBody, backgroundfix );

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(cloud,body,true,false){
			@Override
			public void onUpdate(float pSecondsElapsed) {
				super.onUpdate(pSecondsElapsed); 

				// The cloud drifts at 0.3 and reverses its direction at x = -900 and x = 900. It
				// starts moving right.
				if(cloud.getX()<=-900f){
					body.setLinearVelocity(new Vector2(.3f,body.getLinearVelocity().y));
				}

				if(cloud.getX()>=900f){
					body.setLinearVelocity(new Vector2(-.3f,body.getLinearVelocity().y));
				}

			}
		});


		body.setLinearVelocity(new Vector2(.3f,body.getLinearVelocity().y));


		attachChild(cloud);

	}

	//-------------------------------------------------------------------- 

	//  BONUS SPRITES 


	private void createangelbird(int x){    //MOVING KINEMATIC BODY

		// The flashcard is only shown when none is displayed and angelflash is 0.
		if(flashcardsspritedisplayed==true||angelflash!=0)	;
		else{createflashcards(1,0);}
		angelbird=true;




		// The looping sound always plays. When sound is off it is muted with volume 0 rather than
		// skipped, so it keeps its position.
		if(soundcheck){angelsound.setVolume(1f);}
		else if(!soundcheck){angelsound.setVolume(0f);}


		angelsound.play();
		angelsound.setLooping(true);

		FixtureDef  bonusobjectsfix=PhysicsFactory.createFixtureDef(1,0, 0);
		bonusobjectsfix.filter.categoryBits=CATEGORY_BONUSOBJECTS;
		bonusobjectsfix.filter.maskBits = MASK_BONUSOBJECTS;


		angelbirdsprite=new Sprite(x,620,resourcesManager.angelbird_region,vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch(pAreaTouchEvent.getAction()){

				case TouchEvent.ACTION_DOWN:  
					// Each ACTION_DOWN on the sprite scores 1, so repeated taps score repeatedly.
					birdcountscore(1);   	
					break;

				default:
					break;

				}//switch
				return false;
			}
		};


		// The scale modifier goes from 1 to 1.2 over 1 second, and the loop restarts it at 1 each
		// time.
		angelbirdsprite.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1f, 1f, 1.2f)));

		angelbirdbody=PhysicsFactory. createBoxBody(physicsWorld, angelbirdsprite,BodyDef.BodyType.KinematicBody, bonusobjectsfix);
		angelbirdbody.setUserData("angelbird");

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(angelbirdsprite,angelbirdbody,true,false){
			@Override
			public void onUpdate(float pSecondsElapsed) {
				super.onUpdate(pSecondsElapsed); 

				// The bird bounces between x = 0 and x = 480 at speed 1 and starts moving right.
				if(angelbirdsprite.getX()<=0){
					angelbirdbody.setLinearVelocity(new Vector2(1f,angelbirdbody.getLinearVelocity().y));
				}

				if(angelbirdsprite.getX()>=480){
					angelbirdbody.setLinearVelocity(new Vector2(-1f,angelbirdbody.getLinearVelocity().y));
				}

			}
		});


		angelbirdbody.setLinearVelocity(new Vector2(1f,angelbirdbody.getLinearVelocity().y));

		registerTouchArea(angelbirdsprite);
		attachChild(angelbirdsprite);

	}

	private void destroyangelbird(){

		angelbird=false;
		// The sound is paused, not stopped, so a later createangelbird can call play() on it
		// again.
		angelsound.pause();



		// The touch area is unregistered immediately so no taps score during the delay before the
		// queued removal runs.
		unregisterTouchArea(angelbirdsprite);
		final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(angelbirdsprite);

		engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				if(physicsConnector!=null){
					physicsWorld.unregisterPhysicsConnector(physicsConnector);
					angelbirdbody.setActive(false);

					physicsWorld.destroyBody(angelbirdbody);
					angelbirdsprite.detachSelf();
				}

			}});


	}



	private void createsanta(int x){    //MOVING KINEMATIC BODY

		if(flashcardsspritedisplayed==true||angelflash!=0)	;
		else{createflashcards(1,0);}
		// santa sets the same angelbird flag as the angel bird.
		angelbird=true;




		if(soundcheck){santasound.setVolume(1f);}
		else if(!soundcheck){santasound.setVolume(0f);}


		santasound.play();
		santasound.setLooping(true);

		FixtureDef  bonusobjectsfix=PhysicsFactory.createFixtureDef(1,0, 0);
		bonusobjectsfix.filter.categoryBits=CATEGORY_BONUSOBJECTS;
		bonusobjectsfix.filter.maskBits = MASK_BONUSOBJECTS;


		santasprite=new Sprite(x,620,resourcesManager.santa,vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch(pAreaTouchEvent.getAction()){

				case TouchEvent.ACTION_DOWN:  
					birdcountscore(1);   	
					break;

				default:
					break;

				}//switch
				return false;
			}
		};



		santabody=PhysicsFactory. createBoxBody(physicsWorld, santasprite,BodyDef.BodyType.KinematicBody, bonusobjectsfix);
		santabody.setUserData("santa");

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(santasprite,santabody,true,false){
			@Override
			public void onUpdate(float pSecondsElapsed) {
				super.onUpdate(pSecondsElapsed); 

				// santa patrols from -200 to 600, which runs off both screen edges. It flips so it
				// faces its direction of travel and starts moving left.
				if(santasprite.getX()<=-200f){
					santabody.setLinearVelocity(new Vector2(1.6f,santabody.getLinearVelocity().y));
					santasprite.setFlippedHorizontal(true);
				}

				if(santasprite.getX()>=600f){
					santabody.setLinearVelocity(new Vector2(-1.6f,santabody.getLinearVelocity().y));
					santasprite.setFlippedHorizontal(false);
				}

			}
		});


		santabody.setLinearVelocity(new Vector2(-1.6f,santabody.getLinearVelocity().y));

		registerTouchArea(santasprite);
		attachChild(santasprite);

	}

	
	/**
	 * Clears the angel bird flag and pauses its sound immediately, then removes the body and
	 * sprite on the update thread.
	 */
	private void destroysanta()
	{
		angelbird=false;
		santasound.pause();
		 unregisterTouchArea(santasprite);
         final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(santasprite);
         // Bodies must not be destroyed while the physics world is stepping, so removal is
         // deferred to the update thread; the connector is looked up first so a second call after
         // removal finds none and does nothing.
         engine.runOnUpdateThread(new Runnable() 
         {
         	@Override
         	public void run() {
         		// A null connector means this sprite was never registered or was already removed,
         		// so the body is left alone rather than destroyed twice.
         		if(physicsConnector != null) {
         		// The connector is unregistered before the body is destroyed so the next physics
         		// update never reads a destroyed body.
         		physicsWorld.unregisterPhysicsConnector(physicsConnector);
         		santabody.setActive(false);
         		physicsWorld.destroyBody(santabody);
         		santasprite.detachSelf();
         		}
         	}
         });
	}
	
	/**
	 * Shows the devil bird flashcard only the first time, when no flashcard is already on screen
	 * and the devil counter is still zero; the bird then spawns at y = 620 and starts its looping
	 * sound.
	 */
	private void createdevilbird(int x)
	{
		 if(!flashcardsspritedisplayed && devilflash==0)
         {
         	createflashcards(1, 1);
         }
		 devilbird = true;

		 // Volume follows the sound setting; the track still plays at volume 0 so that toggling
		 // sound later needs only a volume change.
		 if (soundcheck)
		 {
			 devilsound.setVolume(1);
		 }

		 else if (!soundcheck)
		 {
			 devilsound.setVolume(0);
		 }

		 devilsound.play();
		 // Looping is set after play starts; destroydevilbird only pauses the track, so a later
		 // spawn resumes it.
		 devilsound.setLooping(true);
		 
		 final FixtureDef bonusobjectsfix= PhysicsFactory.createFixtureDef(1,0f,0f);

		 // Category 128 with mask 16 means these bonus objects only collide with fixtures in
		 // category 16, never with each other or with category 256 background objects.
		 bonusobjectsfix.filter.categoryBits=CATEGORY_BONUSOBJECTS;
		 bonusobjectsfix.filter.maskBits=MASK_BONUSOBJECTS;

		 devilbirdsprite = new AnimatedSprite(x,620,resourcesManager.devilbird_region,vbom);
		 
		 devilbirdbody=PhysicsFactory.createBoxBody(physicsWorld, devilbirdsprite, BodyDef.BodyType.KinematicBody, bonusobjectsfix);
		 devilbirdsprite.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1f, 1f, 1.2f)));
		 devilbirdbody.setUserData("devilbird");
		 
		 // The connector updates position but not rotation, so the body's angle never turns the
		 // sprite; the scale loop still applies.
		 physicsWorld.registerPhysicsConnector(new PhysicsConnector(devilbirdsprite,devilbirdbody,true, false)
		 {
			 @Override
			 public void onUpdate(float pSecondsElapsed)
			 {
				 super.onUpdate(pSecondsElapsed);

				 // Bounces the bird between x = 0 and x = 480 by flipping the horizontal velocity
				 // and keeping the vertical one; with speed 1 the bird takes a while to cross, and
				 // the checks repeat every frame while it stays past an edge.
				 if (devilbirdsprite.getX()<=0)
				 {
					 devilbirdbody.setLinearVelocity(new Vector2(1,devilbirdbody.getLinearVelocity().y));
				 }

				 if (devilbirdsprite.getX()>=480)
				 {
					 devilbirdbody.setLinearVelocity(new Vector2(-1,devilbirdbody.getLinearVelocity().y));
				 }
			 }
		 });

		 // The bird starts moving right; the edge checks in the connector take over from then on.
		 devilbirdbody.setLinearVelocity(new Vector2(1.0f,devilbirdbody.getLinearVelocity().y));

		 attachChild(devilbirdsprite);
	}
	
	private void destroydevilbird()
	{
		 devilbird=false;

		 devilsound.pause();

		 final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(devilbirdsprite);

		 // Same deferred teardown as the other bonus objects; the flag and sound are cleared at
		 // once, while the body and sprite go on the next update tick.
		 engine.runOnUpdateThread(new Runnable()
		 {
			 @Override
			 public void run()
			 {
				 if(physicsConnector != null)
				 {
					 physicsWorld.unregisterPhysicsConnector(physicsConnector);
					 devilbirdbody.setActive(false);
					 physicsWorld.destroyBody(devilbirdbody);
					 detachChild(devilbirdsprite);
				 }
			 }
		 });
	}
	
	/**
	 * The money bag has no flashcard, unlike the other bonus objects.
	 */
	private void createmoney(int x)
	{		 
		 final FixtureDef bonusobjectsfix= PhysicsFactory.createFixtureDef(1,0f,0f);

		 bonusobjectsfix.filter.categoryBits=CATEGORY_BONUSOBJECTS;
		 bonusobjectsfix.filter.maskBits=MASK_BONUSOBJECTS;

		 moneysprite = new Sprite(x,620,resourcesManager.money_region,vbom);
		 moneysprite.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1f,1f,1.1f)));
		 moneybody=PhysicsFactory.createBoxBody(physicsWorld, moneysprite, BodyDef.BodyType.KinematicBody, bonusobjectsfix);
		 
		 moneybody.setUserData("moneybag");
		 
		 physicsWorld.registerPhysicsConnector(new PhysicsConnector(moneysprite,moneybody,true, false)
		 {
			 @Override
			 public void onUpdate(float pSecondsElapsed)
			 {
				 super.onUpdate(pSecondsElapsed);


				 if (moneysprite.getX()>=480)
				 {
					 moneybody.setLinearVelocity(new Vector2(-1.2f,moneybody.getLinearVelocity().y));
				 }

				 if (moneysprite.getX()<=0)
				 {
					 moneybody.setLinearVelocity(new Vector2(1.2f,moneybody.getLinearVelocity().y));
				 }
			 }
		 });
		 // Like santa, and unlike the other bonus objects, money starts moving left at 1.2.
		 moneybody.setLinearVelocity(new Vector2(-1.2f, moneybody.getLinearVelocity().y));
		 attachChild(moneysprite);
	}
	
	private void destroymoney()
	{
		final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(moneysprite);

		 engine.runOnUpdateThread(new Runnable()
		 {
			 @Override
			 public void run()
			 {
				 if (physicsConnector != null)
				 {
					 physicsWorld.unregisterPhysicsConnector(physicsConnector);
					 moneybody.setActive(false);
					 physicsWorld.destroyBody(moneybody);
					 detachChild(moneysprite);
				 }
			 }
		 });
	}
	
	/**
	 * Each bonus type pairs with its own counter, so its flashcard appears once; the
	 * createflashcards arguments pick which card is shown.
	 */
	private void createhelmet(int x)
	{
		 if(!flashcardsspritedisplayed&&samflash==0)
         {
         	createflashcards(2,0);
         }

		 final FixtureDef bonusobjectsfix= PhysicsFactory.createFixtureDef(1,0f,0f);

		 bonusobjectsfix.filter.categoryBits=CATEGORY_BONUSOBJECTS;
		 bonusobjectsfix.filter.maskBits=MASK_BONUSOBJECTS;

		 helmetsprite = new Sprite(x,620,resourcesManager.hat_region,vbom);
		 helmetsprite.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1f,1f,1.1f)));
		 helmetbody=PhysicsFactory.createBoxBody(physicsWorld, helmetsprite, BodyDef.BodyType.KinematicBody, bonusobjectsfix);
		 helmetbody.setUserData("helmet");
		 
		 physicsWorld.registerPhysicsConnector(new PhysicsConnector(helmetsprite,helmetbody,true, false)
		 {
			 @Override
			 public void onUpdate(float pSecondsElapsed)
			 {
				 super.onUpdate(pSecondsElapsed);


				 if (helmetsprite.getX()>=480)
				 {
					 helmetbody.setLinearVelocity(new Vector2(-1.3f,helmetbody.getLinearVelocity().y));
				 }

				 if (helmetsprite.getX()<=0)
				 {
					 helmetbody.setLinearVelocity(new Vector2(1.3f,helmetbody.getLinearVelocity().y));
				 }
			 }
		 });
		 helmetbody.setLinearVelocity(new Vector2(1.3f, helmetbody.getLinearVelocity().y));
		 attachChild(helmetsprite);
	}
	
	private void destroyhelmet()
	{
		final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(helmetsprite);

		 engine.runOnUpdateThread(new Runnable()
		 {
			 @Override
			 public void run()
			 {
				 if(physicsConnector != null)
				 {
					 physicsWorld.unregisterPhysicsConnector(physicsConnector);
					 helmetbody.setActive(false);
					 physicsWorld.destroyBody(helmetbody);
					 detachChild(helmetsprite);
				 }
			 }
		 });
	}
	
	private void createlight(int x)
	{
		 if(!flashcardsspritedisplayed&&shockflash==0)
         {
         	createflashcards(1,2);
         }
		 final FixtureDef bonusobjectsfix= PhysicsFactory.createFixtureDef(1,0f,0f);

		 bonusobjectsfix.filter.categoryBits=CATEGORY_BONUSOBJECTS;
		 bonusobjectsfix.filter.maskBits=MASK_BONUSOBJECTS;

		 lightsprite = new Sprite(x,620,resourcesManager.light_region,vbom);

		 lightsprite.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1f,1f,1.1f)));

		 lightbody=PhysicsFactory.createBoxBody(physicsWorld, lightsprite, BodyDef.BodyType.KinematicBody, bonusobjectsfix);
		 
		 lightbody.setUserData("lightbody");
		 
		 physicsWorld.registerPhysicsConnector(new PhysicsConnector(lightsprite,lightbody,true, false)
		 {
			 @Override
			 public void onUpdate(float pSecondsElapsed)
			 {
				 super.onUpdate(pSecondsElapsed);


				 if (lightsprite.getX()>=480)
				 {
					 lightbody.setLinearVelocity(new Vector2(-1.3f,lightbody.getLinearVelocity().y));
				 }

				 if (lightsprite.getX()<=0)
				 {
					 lightbody.setLinearVelocity(new Vector2(1.3f,lightbody.getLinearVelocity().y));
				 }
			 }
		 });

		 lightbody.setLinearVelocity(new Vector2(1.3f, lightbody.getLinearVelocity().y));

		 attachChild(lightsprite);
	}
	
	private void destroylight()
	{
		final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(lightsprite);

		 engine.runOnUpdateThread(new Runnable()
		 {
			 @Override
			 public void run()
			 {
				 if(physicsConnector != null)
				 {
					 physicsWorld.unregisterPhysicsConnector(physicsConnector);
					 lightbody.setActive(false);
					 physicsWorld.destroyBody(lightbody);
					 detachChild(lightsprite);
				 }
			 }
		 });
	}
	
	private void createshoot(int x)
	{
		 if(!flashcardsspritedisplayed&&pressflash==0)
         {
         	createflashcards(2,1);
         }
		
		 final FixtureDef bonusobjectsfix= PhysicsFactory.createFixtureDef(1,0f,0f);

		 bonusobjectsfix.filter.categoryBits=CATEGORY_BONUSOBJECTS;
		 bonusobjectsfix.filter.maskBits=MASK_BONUSOBJECTS;

		 shootsprite = new Sprite(x,620,resourcesManager.shoot_region,vbom);

		 shootsprite.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1f,1f,1.1f)));

		 shootbody=PhysicsFactory.createBoxBody(physicsWorld, shootsprite, BodyDef.BodyType.KinematicBody, bonusobjectsfix);
		 
		 shootbody.setUserData("shoot");
		 
		 physicsWorld.registerPhysicsConnector(new PhysicsConnector(shootsprite,shootbody,true, false)
		 {
			 @Override
			 public void onUpdate(float pSecondsElapsed)
			 {
				 super.onUpdate(pSecondsElapsed);


				 if (shootsprite.getX()>=480)
				 {
					 shootbody.setLinearVelocity(new Vector2(-1.3f,shootbody.getLinearVelocity().y));
				 }

				 if (shootsprite.getX()<=0)
				 {
					 shootbody.setLinearVelocity(new Vector2(1.3f, shootbody.getLinearVelocity().y));
				 }
			 }
		 });

		 shootbody.setLinearVelocity(new Vector2(1.3f, shootbody.getLinearVelocity().y));

		 attachChild(shootsprite);
	}
	
	private void destroyshoot()
	{
		final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(shootsprite);

		 engine.runOnUpdateThread(new Runnable()
		 {
			 @Override
			 public void run()
			 {
				 if(physicsConnector != null)
				 {
					 physicsWorld.unregisterPhysicsConnector(physicsConnector);
					 shootbody.setActive(false);
					 physicsWorld.destroyBody(shootbody);
					 detachChild(shootsprite);
				 }
			 }
		 });
	}
	
	private void createtwox(int x)
	{
		 final FixtureDef bonusobjectsfix= PhysicsFactory.createFixtureDef(1,0f,0f);

		 bonusobjectsfix.filter.categoryBits=CATEGORY_BONUSOBJECTS;
		 bonusobjectsfix.filter.maskBits=MASK_BONUSOBJECTS;

		 twoxsprite = new Sprite(x,620,resourcesManager.twox_region,vbom);

		 twoxsprite.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1f,1f,1.1f)));

		 twoxbody=PhysicsFactory.createBoxBody(physicsWorld, twoxsprite, BodyDef.BodyType.KinematicBody, bonusobjectsfix);
		 
		 twoxbody.setUserData("twox");
		 
		 physicsWorld.registerPhysicsConnector(new PhysicsConnector(twoxsprite,twoxbody,true, false)
		 {
			 @Override
			 public void onUpdate(float pSecondsElapsed)
			 {
				 super.onUpdate(pSecondsElapsed);


				 if (twoxsprite.getX()>=480)
				 {
					 twoxbody.setLinearVelocity(new Vector2(-1.3f,twoxbody.getLinearVelocity().y));
				 }

				 if (twoxsprite.getX()<=0)
				 {
					 twoxbody.setLinearVelocity(new Vector2(1.3f,twoxbody.getLinearVelocity().y));
				 }
			 }
		 });
		 twoxbody.setLinearVelocity(new Vector2(1.3f, twoxbody.getLinearVelocity().y));
		 attachChild(twoxsprite);
	}
	
	private void destroytwox()
	{
		final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(twoxsprite);

		 engine.runOnUpdateThread(new Runnable()
		 {
			 @Override
			 public void run()
			 {
				 if(physicsConnector != null)
				 {
					 physicsWorld.unregisterPhysicsConnector(physicsConnector);
					 twoxbody.setActive(false);
					 physicsWorld.destroyBody(twoxbody);
					 detachChild(twoxsprite);
				 }
			 }
		 });
	}
	
	//-------------------------------------------------------------------------

	 private void createcomet()
	{
		 final Sprite comet = new Sprite(480,750, resourcesManager.comet_region, vbom);
		 comet.setRotation(-17);
		 
		 final FixtureDef backgroundfix= PhysicsFactory.createFixtureDef(1,0f,0f);
		 // Mask 0 makes the comet collide with nothing, so it is purely decorative even though it
		 // has a body.
		 backgroundfix.filter.categoryBits=CATEGORY_BACKGROUND;
		 backgroundfix.filter.maskBits=MASK_BACKGROUND;

		 final Body cometbody=PhysicsFactory.createBoxBody(physicsWorld, comet, BodyDef.BodyType.KinematicBody, backgroundfix);

		 physicsWorld.registerPhysicsConnector(new PhysicsConnector(comet,cometbody,true, false)
		 {
			 @Override
			 public void onUpdate(float pSecondsElapsed)
			 {
				 super.onUpdate(pSecondsElapsed);

				 // Once the comet has drifted past x = -100 it is off screen and removes itself;
				 // the connector lookup guards against repeating the teardown on later frames
				 // before the deferred removal runs.
				 if (comet.getX()<=-100)
				 {
					 final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(comet);
					 engine.runOnUpdateThread(new Runnable()
					 {
						 @Override
						 public void run()
						 {
							 if (physicsConnector != null)
							 {
								 physicsWorld.unregisterPhysicsConnector(physicsConnector);
								 cometbody.setActive(false);
								 physicsWorld.destroyBody(cometbody);
								 detachChild(comet);
							 }
						 }
					 });
				 }
			 }
		 });

		 // Z index 1 keeps the comet above children with the default index once the scene sorts
		 // its children.
		 comet.setZIndex(1);
		 // Moves left and slightly down-screen in physics units, so the comet drifts diagonally
		 // until the off-screen check removes it.
		 cometbody.setLinearVelocity(new Vector2(-1.2f, -.3f));
		 attachChild(comet);
	}

	 private void createfireworks(int x, int y, float scale)
	{
		 final AnimatedSprite fireworks = new AnimatedSprite(x,y, resourcesManager.fireworks_region, vbom);

		 // 24 frames at 65 ms each is about 1.56 s, so the 1.6 s timer below removes the sprite
		 // just after the single non-looping run ends.
		 final long FIREWORKS_ANIMATE[] = {65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65,
				 65, 65, 65, 65, 65};
		 
		 fireworks.animate(FIREWORKS_ANIMATE, 0, 23, false);
		 fireworks.setScale(scale);
		 attachChild(fireworks);

		 engine.registerUpdateHandler(new TimerHandler(1.6f, new ITimerCallback()
		 {
			 @Override
			 public void onTimePassed(final TimerHandler pTimerHandler)
			 {
				 // The timer unregisters itself so the one-shot removal never fires again.
				 engine.unregisterUpdateHandler(pTimerHandler);

				 detachChild(fireworks);
			 }
		 }));
	}
	 
	 //CHECK MUSIC AND SOUND STATUS
	 private void checkmusicsoundstate()
	{
		// Display the music setting in scene as per previous setting
		GameDB checkmusicstatus = new GameDB(activity);
		// The database is opened and closed for each single read, so no connection stays open
		// between the music and sound lookups.
		checkmusicstatus.open();
		String mstat0 = checkmusicstatus.getmusicstatus(0);
		checkmusicstatus.close();

		// Tile 0 shows music on and tile 1 shows it off; any value other than "yes" or "no" leaves
		// the button as it was, and a null value throws here.
		if (mstat0.equals("yes"))
		{
			musicstate.setCurrentTileIndex(0);
		}

		if (mstat0.equals("no"))
		{
			musicstate.setCurrentTileIndex(1);
		}

		// Display the sound setting in scene as per previous setting
		GameDB checksoundstatus = new GameDB(activity);
		checksoundstatus.open();
		String sstat0 = checksoundstatus.getsoundstatus(0);
		checksoundstatus.close();

		// Same mapping for the sound button: "yes" gives tile 0 and "no" gives tile 1.
		if(sstat0.equals("yes"))
        {
			soundstate.setCurrentTileIndex(0);
        }

		if(sstat0.equals("no"))
        {
			soundstate.setCurrentTileIndex(1);
        }
	}
	    
	    
    
	    /**
     * Collisions Listener
     */
    private ContactListener contactListener()
    {
        ContactListener contactListener = new ContactListener()
        {
            // Runs inside the physics step, once per new contact pair. The blocks below are
            // independent and all run for every contact, so one pair may match several of them.
            // Fixture A and B come in no fixed order, so each test checks both sides.
            public void beginContact(final Contact contact) 
            {

            	//pin the bird to the steel rope
            	Fixture x1 = contact.getFixtureA();
                Fixture x2 = contact.getFixtureB();

                if(x1.getBody().getUserData()!=null)
                {
                	if(x2.getBody().getUserData()!=null)
                	{
                		// The rope test uses Object.equals, which works on any tag type. The casts
                		// that follow it do not, so a rope touching a body with a non-String tag
                		// fails there.
                		if(x1.getBody().getUserData().equals("steelrope1") || x2.getBody().getUserData().equals("steelrope1"))
                		{
                			String tempstr1=(String)x1.getBody().getUserData();
                			String tempstr2=(String)x2.getBody().getUserData();

                			// Any contact between steelrope1 and a body whose tag starts with
                			// bluebird1 pins the two together. Nothing records that a joint
                			// already exists, so every new begin-contact between the same pair
                			// adds another joint.
                			if(tempstr1.startsWith("bluebird1") || tempstr2.startsWith("bluebird1"))
                			{
                				final Body temp1=x1.getBody();
                				final Body temp2=x2.getBody();
                				final RevoluteJointDef revoluteJointDefloop = new RevoluteJointDef();

                				// Box2D locks the world while contact callbacks run, and creating
                				// a joint during the step is not allowed. The joint is therefore
                				// deferred to the update thread, which runs after the step ends.
                				engine.runOnUpdateThread(new Runnable() {

                					@Override
                					public void run() {

                						// The anchor is the centre of whichever body arrived as
                						// fixture A, so it may be the rope's centre or the bird's
                						// centre depending on pair order. With motor off, the
                						// joint is a free hinge, and motorSpeed and maxMotorTorque
                						// take effect only if enableMotor is later set to true.
                						revoluteJointDefloop.initialize(temp1, temp2, temp1.getWorldCenter());
                						revoluteJointDefloop.enableMotor = false;
                						revoluteJointDefloop.motorSpeed = 1f;
                						revoluteJointDefloop.maxMotorTorque = 100.0f;
                						physicsWorld.createJoint(revoluteJointDefloop);

                					}
                				});
                			}

                		}
                	}
                }

            	//pin the bird to the steel rope
            	Fixture x11 = contact.getFixtureA();
                Fixture x21 = contact.getFixtureB();

                if(x11.getBody().getUserData()!=null)
                {
                	if(x21.getBody().getUserData()!=null)
                	{
                		// Same pinning rule as above, for the second rope and birds tagged
                		// bluebird2.
                		if(x11.getBody().getUserData().equals("steelrope2") || x21.getBody().getUserData().equals("steelrope2"))
                		{
                			String tempstr1=(String)x11.getBody().getUserData();
                			String tempstr2=(String)x21.getBody().getUserData();
                			if(tempstr1.startsWith("bluebird2") || tempstr2.startsWith("bluebird2"))
                			{
                				final Body temp1=x11.getBody();
                				final Body temp2=x21.getBody();
                				final RevoluteJointDef revoluteJointDefloop = new RevoluteJointDef();

                				engine.runOnUpdateThread(new Runnable() {

                					@Override
                					public void run() {

                						revoluteJointDefloop.initialize(temp1, temp2, temp1.getWorldCenter());
                						revoluteJointDefloop.enableMotor = false;
                						revoluteJointDefloop.motorSpeed = 1f;
                						revoluteJointDefloop.maxMotorTorque = 100.0f;
                						physicsWorld.createJoint(revoluteJointDefloop);

                					}
                				});
                			}

                		}
                	}
                }
                
              
              //	pin the bird to the steel rope
            	Fixture x12 = contact.getFixtureA();
                Fixture x22 = contact.getFixtureB();

                if(x12.getBody().getUserData()!=null)
                {
                	if(x22.getBody().getUserData()!=null)
                	{
                		// Same pinning rule for orangebird1 on the first rope.
                		if(x12.getBody().getUserData().equals("steelrope1") || x22.getBody().getUserData().equals("steelrope1"))
                		{
                			String tempstr1=(String)x12.getBody().getUserData();
                			String tempstr2=(String)x22.getBody().getUserData();
                			if(tempstr1.startsWith("orangebird1") || tempstr2.startsWith("orangebird1"))
                			{
                				final Body temp1=x12.getBody();
                				final Body temp2=x22.getBody();
                				final RevoluteJointDef revoluteJointDefloop = new RevoluteJointDef();

                				engine.runOnUpdateThread(new Runnable() {

                					@Override
                					public void run() {

                						revoluteJointDefloop.initialize(temp1, temp2, temp1.getWorldCenter());
                						revoluteJointDefloop.enableMotor = false;
                						revoluteJointDefloop.motorSpeed = 1f;
                						revoluteJointDefloop.maxMotorTorque = 100.0f;
                						physicsWorld.createJoint(revoluteJointDefloop);

                					}
                				});
                			}

                		}
                	}
                }

            	//pin the bird to the steel rope
            	Fixture x13 = contact.getFixtureA();
                Fixture x23 = contact.getFixtureB();

                if(x13.getBody().getUserData()!=null)
                {
                	if(x23.getBody().getUserData()!=null)
                	{
                		// Same pinning rule for orangebird2 on the second rope.
                		if(x13.getBody().getUserData().equals("steelrope2") || x23.getBody().getUserData().equals("steelrope2"))
                		{
                			String tempstr1=(String)x13.getBody().getUserData();
                			String tempstr2=(String)x23.getBody().getUserData();
                			if(tempstr1.startsWith("orangebird2") || tempstr2.startsWith("orangebird2"))
                			{
                				final Body temp1=x13.getBody();
                				final Body temp2=x23.getBody();
                				final RevoluteJointDef revoluteJointDefloop = new RevoluteJointDef();

                				engine.runOnUpdateThread(new Runnable() {

                					@Override
                					public void run() {

                						revoluteJointDefloop.initialize(temp1, temp2, temp1.getWorldCenter());
                						revoluteJointDefloop.enableMotor = false;
                						revoluteJointDefloop.motorSpeed = 1f;
                						revoluteJointDefloop.maxMotorTorque = 100.0f;
                						physicsWorld.createJoint(revoluteJointDefloop);

                					}
                				});
                			}

                		}
                	}
                }
                
                
                
              //	pin the bird to the steel rope
            	Fixture x14 = contact.getFixtureA();
                Fixture x24 = contact.getFixtureB();

                if(x14.getBody().getUserData()!=null)
                {
                	if(x24.getBody().getUserData()!=null)
                	{
                		// Same pinning rule for blackbird1 on the first rope.
                		if(x14.getBody().getUserData().equals("steelrope1") || x24.getBody().getUserData().equals("steelrope1"))
                		{
                			String tempstr1=(String)x14.getBody().getUserData();
                			String tempstr2=(String)x24.getBody().getUserData();
                			if(tempstr1.startsWith("blackbird1") || tempstr2.startsWith("blackbird1"))
                			{
                				final Body temp1=x14.getBody();
                				final Body temp2=x24.getBody();
                				final RevoluteJointDef revoluteJointDefloop = new RevoluteJointDef();

                				engine.runOnUpdateThread(new Runnable() {

                					@Override
                					public void run() {

                						revoluteJointDefloop.initialize(temp1, temp2, temp1.getWorldCenter());
                						revoluteJointDefloop.enableMotor = false;
                						revoluteJointDefloop.motorSpeed = 1f;
                						revoluteJointDefloop.maxMotorTorque = 100.0f;
                						physicsWorld.createJoint(revoluteJointDefloop);

                					}
                				});
                			}

                		}
                	}
                }

            	//pin the bird to the steel rope
            	Fixture x15 = contact.getFixtureA();
                Fixture x25 = contact.getFixtureB();

                if(x15.getBody().getUserData()!=null)
                {
                	if(x25.getBody().getUserData()!=null)
                	{
                		// Same pinning rule for blackbird2 on the second rope.
                		if(x15.getBody().getUserData().equals("steelrope2") || x25.getBody().getUserData().equals("steelrope2"))
                		{
                			String tempstr1=(String)x15.getBody().getUserData();
                			String tempstr2=(String)x25.getBody().getUserData();
                			if(tempstr1.startsWith("blackbird2") || tempstr2.startsWith("blackbird2"))
                			{
                				final Body temp1=x15.getBody();
                				final Body temp2=x25.getBody();
                				final RevoluteJointDef revoluteJointDefloop = new RevoluteJointDef();

                				engine.runOnUpdateThread(new Runnable() {

                					@Override
                					public void run() {

                						revoluteJointDefloop.initialize(temp1, temp2, temp1.getWorldCenter());
                						revoluteJointDefloop.enableMotor = false;
                						revoluteJointDefloop.motorSpeed = 1f;
                						revoluteJointDefloop.maxMotorTorque = 100.0f;
                						physicsWorld.createJoint(revoluteJointDefloop);

                					}
                				});
                			}

                		}
                	}
                }
                
                
                
              //	pin the bird to the steel rope
            	Fixture x16 = contact.getFixtureA();
                Fixture x26 = contact.getFixtureB();

                if(x16.getBody().getUserData()!=null)
                {
                	if(x26.getBody().getUserData()!=null)
                	{
                		// Same pinning rule for yellowbird1 on the first rope. Yellow birds are
                		// pinned through the body of the Rectangle in yellowbird1spritearray, not
                		// the animated sprite.
                		if(x16.getBody().getUserData().equals("steelrope1") || x26.getBody().getUserData().equals("steelrope1"))
                		{
                			String tempstr1=(String)x16.getBody().getUserData();
                			String tempstr2=(String)x26.getBody().getUserData();
                			if(tempstr1.startsWith("yellowbird1") || tempstr2.startsWith("yellowbird1"))
                			{
                				final Body temp1=x16.getBody();
                				final Body temp2=x26.getBody();
                				final RevoluteJointDef revoluteJointDefloop = new RevoluteJointDef();

                				engine.runOnUpdateThread(new Runnable() {

                					@Override
                					public void run() {

                						revoluteJointDefloop.initialize(temp1, temp2, temp1.getWorldCenter());
                						revoluteJointDefloop.enableMotor = false;
                						revoluteJointDefloop.motorSpeed = 1f;
                						revoluteJointDefloop.maxMotorTorque = 100.0f;
                						physicsWorld.createJoint(revoluteJointDefloop);

                					}
                				});
                			}

                		}
                	}
                }
                
                
              //	pin the bird to the steel rope
            	Fixture x17 = contact.getFixtureA();
                Fixture x27 = contact.getFixtureB();

                if(x17.getBody().getUserData()!=null)
                {
                	if(x27.getBody().getUserData()!=null)
                	{
                		// Same pinning rule for yellowbird2 on the second rope.
                		if(x17.getBody().getUserData().equals("steelrope2") || x27.getBody().getUserData().equals("steelrope2"))
                		{
                			String tempstr1=(String)x17.getBody().getUserData();
                			String tempstr2=(String)x27.getBody().getUserData();
                			if(tempstr1.startsWith("yellowbird2") || tempstr2.startsWith("yellowbird2"))
                			{
                				final Body temp1=x17.getBody();
                				final Body temp2=x27.getBody();
                				final RevoluteJointDef revoluteJointDefloop = new RevoluteJointDef();

                				engine.runOnUpdateThread(new Runnable() {

                					@Override
                					public void run() {

                						revoluteJointDefloop.initialize(temp1, temp2, temp1.getWorldCenter());
                						revoluteJointDefloop.enableMotor = false;
                						revoluteJointDefloop.motorSpeed = 1f;
                						revoluteJointDefloop.maxMotorTorque = 100.0f;
                						physicsWorld.createJoint(revoluteJointDefloop);

                					}
                				});
                			}

                		}
                	}
                }
                
                
               //blue bird and stone
                
                if(x1.getBody().getUserData()!=null)
                {
                	if(x2.getBody().getUserData()!=null)
                	{
                		// From here on the pin-block fixtures x1 and x2 are reused, because every
                		// copy of getFixtureA and getFixtureB returns the same pair.
                		String temp1=(String)x1.getBody().getUserData();
                		String temp2=(String)x2.getBody().getUserData();

                		String correcttempbird=null;
                		String correcttempstone=null;

                		// Finds which side of the pair is the bird and which is the stone. Either
                		// may stay null, and they are used only after the combined test below
                		// confirms both are present.
                		if(temp1.startsWith("bluebird1"))
                		{
                			correcttempbird=temp1;
                		}
                		else if(temp2.startsWith("bluebird1"))
                		{
                			correcttempbird=temp2;
                		}


                		if(temp1.startsWith("stone1"))
                		{
                			correcttempstone=temp1;
                		}
                		else if(temp2.startsWith("stone1"))
                		{
                			correcttempstone=temp2;
                		}


                		// Both sides are tested together so that a bird touching another bird, or
                		// a stone touching a stone, never reaches the parsing below.
                		if((temp1.startsWith("bluebird1") && temp2.startsWith("stone1")) || (temp2.startsWith("bluebird1") && temp1.startsWith("stone1")) )
                		{	

                			// Bluebird tags have the layout prefix(9 chars) + separator + slot
                			// digit + separator + index. For a tag such as "bluebird1 3 17", the
                			// characters from 12 onward give 17, the entry in the bluebird1 lists.
                			// A tag shorter than 12 characters throws
                			// StringIndexOutOfBoundsException, and an empty or non-digit index throws
                			// NumberFormatException.
                			int exactvalueint = Integer.parseInt(correcttempbird.substring(12, correcttempbird.length()));

                			// The single character at 10 is the rope slot, so "bluebird1 3 17"
                			// gives slot 3. It indexes rope1array, which has 8 entries, so only
                			// the digits 0 to 7 are valid.
                			final int restoreposint = Integer.parseInt(correcttempbird.substring(10, 11));

                			// Stone tags carry their index from character 7. For "stone1 4" this
                			// gives 4, the entry in stone1spritearray. The stone prefix is only 6
                			// characters, so the separator sits at 6.
                			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));


                			// In modes 13 and 14, the stone is hidden and an effect is played on
                			// every contact, even one that scores nothing because the bird was
                			// already counted. The effect is drawn 50 units above the stone's
                			// position.
                			if(objecttype==14)
                			{
                				stone1spritearray.get(exactvaluestoneint).setVisible(false);
                				final float x=stone1spritearray.get(exactvaluestoneint).getX();
                				final float y=stone1spritearray.get(exactvaluestoneint).getY();
                				createexplosion(x, 50+y, (float) 0.5);
                			}

                			if(objecttype==13)
                			{
                				stone1spritearray.get(exactvaluestoneint).setVisible(false);
                				final float x=stone1spritearray.get(exactvaluestoneint).getX();
                				final float y=stone1spritearray.get(exactvaluestoneint).getY();
                				createburst(x, 50+y);
                			}

                			// This per-bird flag makes the score, the sound and the removal happen
                			// once per bird. Later contacts during the removal delay, or after it,
                			// fall through. The list must hold one Boolean per bird at the same
                			// index as the sprite and body lists.
                			if(bluebird1collissioncheck.get(exactvalueint).equals(false))
                			{
                				bluebird1collissioncheck.set(exactvalueint, true);

                				// Outside modes 13 and 14, the bird is taken off the rope slowly:
                				// it swells at 0, shrinks at 0.2 s, animates at 0.4 s, and is
                				// removed at 0.55 s. The rope count drops at once here, while in
                				// the fast path below it drops only when the removal actually
                				// runs.
                				if(objecttype!=13 && objecttype!=14)
                				{
                					birdcountscore(1);

                					if(soundcheck)
                					{
                						try 
                						{
                							// A new Music object is created per hit and frees
                							// itself when playback completes. If loading fails,
                							// the error is printed and the hit still scores and
                							// removes the bird.
                							final Music bird = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "bird.mp3");
                							bird.play();

                							bird.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                								@Override
                								public void onCompletion(MediaPlayer mediaPlayer) {
                									bird.stop();
                									bird.release();
                								}
                							});
                						} 
                						catch (IllegalStateException e)
                						{
                							e.printStackTrace();
                						} 
                						catch (IOException e) 
                						{
                							e.printStackTrace();
                						}
                					}
                					
                					rope1count--;

                					// Scales from 1.0 to 1.3 over 0.2 s. The timer below starts
                					// the reverse scale just as this one ends, so the bird returns
                					// to normal size by 0.4 s.
                					bluebird1spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.0f, 1.3f));

                					// Each one-shot timer unregisters itself first. Otherwise the
                					// TimerHandler, which has no auto-reset here, would stay
                					// registered with the engine.
                					engine.registerUpdateHandler(new TimerHandler(0.2f,new ITimerCallback()
                					{   				
                						public void onTimePassed(TimerHandler pTimerHandler)
                						{
                							engine.unregisterUpdateHandler(pTimerHandler);
                							bluebird1spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.3f, 1.0f));
                						}
                					}));

                					long BLUEBIRD1_ANIMATE[] = { 80, 80, 80};
                					engine.registerUpdateHandler(new TimerHandler(0.4f,new ITimerCallback()
                					{   				
                						public void onTimePassed(TimerHandler pTimerHandler)
                						{
                							engine.unregisterUpdateHandler(pTimerHandler);
                							// Plays frames 3 to 5 at 80 ms each, about 0.24 s
                							// without looping. The removal at 0.55 s comes 0.15 s in,
                							// so it is cut short before frame 5 shows.
                							bluebird1spritearray.get(exactvalueint).animate(BLUEBIRD1_ANIMATE, 3, 5, false);										
                						}
                					}));

                					engine.registerUpdateHandler(new TimerHandler(0.55f,new ITimerCallback()
                					{   				
                						public void onTimePassed(TimerHandler pTimerHandler)
                						{
                							engine.unregisterUpdateHandler(pTimerHandler);
                							// The connector is looked up on the timer callback but
                							// used on the update thread. If the sprite has already
                							// lost its connector, the lookup returns null and the
                							// whole teardown below is skipped, including the rope
                							// slot release.
                							final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(bluebird1spritearray.get(exactvalueint));									

                							engine.runOnUpdateThread(new Runnable() {									
                								@Override
                								public void run() {
                									if(physicsConnector!=null)
                									{
                										// Order matters here. The connector is unregistered
                										// first so that it stops reading the body's
                										// position, and only then is the body destroyed. The
                										// body is deactivated beforehand so that it no
                										// longer takes part in contacts. Destroying the body
                										// also removes the rope joints attached to it.
                										physicsWorld.unregisterPhysicsConnector(physicsConnector);	
                										bluebird1bodyarray.get(exactvalueint).setActive(false);
                										physicsWorld.destroyBody(bluebird1bodyarray.get(exactvalueint));									
                										detachChild(bluebird1spritearray.get(exactvalueint));
                										// Frees the rope slot parsed from the tag so that
                										// another bird can take it.
                										rope1array[restoreposint]=false;
                									}
                								}
                							});							
                						}
                					}));

                				}

                				
                				// In modes 13 and 14, the bird is removed on the next update with
                				// no animation. Its rope count and slot are released only if the
                				// connector still exists.
                				if(objecttype==13 || objecttype==14)
                				{
                					birdcountscore(1);

                					if(soundcheck)
                					{
                						try 
                						{
                							final Music bird = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "bird.mp3");
                							bird.play();

                							bird.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                								@Override
                								public void onCompletion(MediaPlayer mediaPlayer) {
                									bird.stop();
                									bird.release();
                								}
                							});
                						} 
                						catch (IllegalStateException e)
                						{
                							e.printStackTrace();
                						} 
                						catch (IOException e) 
                						{
                							e.printStackTrace();
                						}
                					}
                					
                					// This lookup happens inside the contact callback. Only the
                					// changes to the world and the scene are deferred to the
                					// update thread.
                					final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(bluebird1spritearray.get(exactvalueint));									

        							engine.runOnUpdateThread(new Runnable() {									
        								@Override
        								public void run() {
        									if(physicsConnector!=null)
        									{
        										physicsWorld.unregisterPhysicsConnector(physicsConnector);	
        										bluebird1bodyarray.get(exactvalueint).setActive(false);
        										physicsWorld.destroyBody(bluebird1bodyarray.get(exactvalueint));			
        										detachChild(bluebird1spritearray.get(exactvalueint));
        										rope1array[restoreposint]=false;
        										rope1count--;
        									}
        								}
        							});		
                					
                					
                				}
                				
                				
                				
                			}
                		}
                	}
                }



                

              //blue bird and stone2

                if(x1.getBody().getUserData()!=null)
                {
                	if(x2.getBody().getUserData()!=null)
                	{
                		String temp1=(String)x1.getBody().getUserData();
                		String temp2=(String)x2.getBody().getUserData();

                		String correcttempbird=null;
                		String correcttempstone=null;

                		// Second-rope copy of the blue bird rule. It uses the same tag offsets,
                		// with stone2, rope2array and rope2count.
                		if(temp1.startsWith("bluebird2"))
                		{
                			correcttempbird=temp1;
                		}
                		else if(temp2.startsWith("bluebird2"))
                		{
                			correcttempbird=temp2;
                		}


                		if(temp1.startsWith("stone2"))
                		{
                			correcttempstone=temp1;
                		}
                		else if(temp2.startsWith("stone2"))
                		{
                			correcttempstone=temp2;
                		}


                		if((temp1.startsWith("bluebird2") && temp2.startsWith("stone2")) || (temp2.startsWith("bluebird2") && temp1.startsWith("stone2")) )
                		{
                			// The offsets match bluebird1. For example, "bluebird2 5 2" gives
                			// index 2 and slot 5.
                			int exactvalueint = Integer.parseInt(correcttempbird.substring(12, correcttempbird.length()));

                			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
                			final int restoreposint = Integer.parseInt(correcttempbird.substring(10, 11));

                			if(objecttype==14)
                			{
                				stone2spritearray.get(exactvaluestoneint).setVisible(false);
                				final float x=stone2spritearray.get(exactvaluestoneint).getX();
                				final float y=stone2spritearray.get(exactvaluestoneint).getY();
                				createexplosion(x, 50+y, (float) 0.5);
                			}

                			if(objecttype==13)
                			{
                				stone2spritearray.get(exactvaluestoneint).setVisible(false);
                				final float x=stone2spritearray.get(exactvaluestoneint).getX();
                				final float y=stone2spritearray.get(exactvaluestoneint).getY();
                				createburst(x, 50+y);
                			}

                			if(bluebird2collissioncheck.get(exactvalueint).equals(false))
                			{
                				bluebird2collissioncheck.set(exactvalueint, true);

                				if(objecttype!=13 && objecttype!=14)
                				{
                					// Logs "no" for the slow path and "yes" for the fast path in
                					// modes 13 and 14, under the tag "TAG".
                					Log.e("TAG", "no");
                					birdcountscore(1);

                					if(soundcheck)
                					{
                						try 
                						{
                							final Music bird = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "bird.mp3");
                							bird.play();

                							bird.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                								@Override
                								public void onCompletion(MediaPlayer mediaPlayer) {
                									bird.stop();
                									bird.release();
                								}
                							});
                						} 
                						catch (IllegalStateException e)
                						{
                							e.printStackTrace();
                						} 
                						catch (IOException e) 
                						{
                							e.printStackTrace();
                						}
                					}
                					
                					// Drops the count at the moment of the hit, not when the bird
                					// is removed 0.55 s later.
                					rope2count--;

                					bluebird2spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.0f, 1.3f));

                					engine.registerUpdateHandler(new TimerHandler(0.2f,new ITimerCallback()
                					{   				
                						public void onTimePassed(TimerHandler pTimerHandler)
                						{
                							engine.unregisterUpdateHandler(pTimerHandler);
                							bluebird2spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.3f, 1.0f));
                						}
                					}));


                					long BLUEBIRD2_ANIMATE[] = { 80, 80, 80};
                					engine.registerUpdateHandler(new TimerHandler(0.4f,new ITimerCallback()
                					{   				
                						public void onTimePassed(TimerHandler pTimerHandler)
                						{
                							engine.unregisterUpdateHandler(pTimerHandler);
                							bluebird2spritearray.get(exactvalueint).animate(BLUEBIRD2_ANIMATE, 3, 5, false);
                						}
                					}));

                					engine.registerUpdateHandler(new TimerHandler(0.55f,new ITimerCallback()
                					{   				
                						public void onTimePassed(TimerHandler pTimerHandler)
                						{
                							engine.unregisterUpdateHandler(pTimerHandler);
                							
                							final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(bluebird2spritearray.get(exactvalueint));									

                	    					engine.runOnUpdateThread(new Runnable() {									
                	    						@Override
                	    						public void run() {
                	    							if(physicsConnector!=null)
                	    							{
                	    								physicsWorld.unregisterPhysicsConnector(physicsConnector);	
                	    								bluebird2bodyarray.get(exactvalueint).setActive(false);
                	    								physicsWorld.destroyBody(bluebird2bodyarray.get(exactvalueint));				
                	    								detachChild(bluebird2spritearray.get(exactvalueint));
                	    								// Frees the rope2 slot. This runs only when the
                	    								// connector was found.
                	    								rope2array[restoreposint]=false;
                	    							}
                	    						}
                	    					});		
                							
                                         }
                					}));

                				}

                				if(objecttype==13 || objecttype==14)
                				{
                					Log.e("TAG", "yes");
                					birdcountscore(1);

                					if(soundcheck)
                					{
                						try 
                						{
                							final Music bird = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "bird.mp3");
                							bird.play();

                							bird.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                								@Override
                								public void onCompletion(MediaPlayer mediaPlayer) {
                									bird.stop();
                									bird.release();
                								}
                							});
                						} 
                						catch (IllegalStateException e)
                						{
                							e.printStackTrace();
                						} 
                						catch (IOException e) 
                						{
                							e.printStackTrace();
                						}
                					}
                					
                					final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(bluebird2spritearray.get(exactvalueint));									

                					engine.runOnUpdateThread(new Runnable() 
                					{									
                						@Override
                						public void run() 
                						{
                							if(physicsConnector!=null)
                							{
                								physicsWorld.unregisterPhysicsConnector(physicsConnector);	
                								bluebird2bodyarray.get(exactvalueint).setActive(false);
                								physicsWorld.destroyBody(bluebird2bodyarray.get(exactvalueint));									
                								detachChild(bluebird2spritearray.get(exactvalueint));
                								rope2array[restoreposint]=false;
                								rope2count--;
                							}
                						}
                					});		
                					
                					
                				}
                				

                			}
                		}
                	}
                }


                
                
              //black bird1 and stone
                if(x1.getBody().getUserData()!=null)
                {
                	if(x2.getBody().getUserData()!=null)
                	{
                		String temp1=(String)x1.getBody().getUserData();
                		String temp2=(String)x2.getBody().getUserData();

                		String correcttempbird=null;
                		String correcttempstone=null;

                		// Black bird on the first rope with stone1. Blackbird tags are one
                		// character longer than bluebird tags, so every offset shifts by one.
                		if(temp1.startsWith("blackbird1"))
                		{
                			correcttempbird=temp1;
                		}
                		else if(temp2.startsWith("blackbird1"))
                		{
                			correcttempbird=temp2;
                		}


                		if(temp1.startsWith("stone1"))
                		{
                			correcttempstone=temp1;
                		}
                		else if(temp2.startsWith("stone1"))
                		{
                			correcttempstone=temp2;
                		}


                		if((temp1.startsWith("blackbird1") && temp2.startsWith("stone1")) || (temp2.startsWith("blackbird1") && temp1.startsWith("stone1")) )
                		{

                			// Layout is prefix(10) + separator + slot + separator + index. For
                			// "blackbird1 2 6", the index comes from character 13 and gives 6.
                			int exactvalueint = Integer.parseInt(correcttempbird.substring(13, correcttempbird.length()));
                			// The slot is the single character at 11, so "blackbird1 2 6" gives
                			// slot 2, within 0 to 7 for rope1array.
                			final int restoreposint = Integer.parseInt(correcttempbird.substring(11, 12));

                			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));

                			// In modes 13 and 14, a black bird goes down on its first hit. The
                			// stone effect plays only on the first scoring contact here, unlike
                			// the blue and orange rules.
                			if(objecttype==13 || objecttype==14)
                			{
                				if(blackbird1collissioncheck.get(exactvalueint).equals(false))
                				{
                					blackbird1collissioncheck.set(exactvalueint, true);

                					if(objecttype==14)
                					{
                						stone1spritearray.get(exactvaluestoneint).setVisible(false);
                						final float x=stone1spritearray.get(exactvaluestoneint).getX();
                						final float y=stone1spritearray.get(exactvaluestoneint).getY();
                						createexplosion(x, 50+y, (float) 0.5);
                					}

                					if(objecttype==13)
                					{
                						stone1spritearray.get(exactvaluestoneint).setVisible(false);
                						final float x=stone1spritearray.get(exactvaluestoneint).getX();
                						final float y=stone1spritearray.get(exactvaluestoneint).getY();
                						createburst(x, 50+y);
                					}

                					// A black bird is worth 2, where blue and orange birds are
                					// worth 1 and yellow birds 3.
                					birdcountscore(2);

                					if(soundcheck)
                					{
                						try 
                						{
                							final Music blackbird = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "blackbird.mp3");
                							blackbird.play();

                							blackbird.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                								@Override
                								public void onCompletion(MediaPlayer mediaPlayer) {
                									blackbird.stop();
                									blackbird.release();
                								}
                							});
                						} 
                						catch (IllegalStateException e)
                						{
                							e.printStackTrace();
                						} 
                						catch (IOException e) 
                						{
                							e.printStackTrace();
                						}
                					}
                					
                					final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(blackbird1spritearray.get(exactvalueint));

                					engine.runOnUpdateThread(new Runnable() {
                						@Override
                						public void run() {
                							if(physicsConnector!=null)
                							{
                								physicsWorld.unregisterPhysicsConnector(physicsConnector);
                								blackbird1bodyarray.get(exactvalueint).setActive(false);
                								physicsWorld.destroyBody(blackbird1bodyarray.get(exactvalueint));
                								detachChild(blackbird1spritearray.get(exactvalueint));
                								// A black bird lowers rope1count by two, in this
                								// path and in the two-hit path below alike.
                								rope1array[restoreposint]=false;
                								rope1count--;
                								rope1count--;
                							}
                						}
                					});

                				}
                				
                			}

                			else
                			{
                				// Outside modes 13 and 14, a black bird needs two hits. The first
                				// hit only tints it red and sets its hit count to 1, and the
                				// second hit scores it and starts the slow removal. No stone
                				// effect plays in this branch.
                				if(objecttype!=13 && objecttype!=14)
                				{
                					// The hit count must start at 0 for each bird. A value other
                					// than 0 or 1 makes every hit do nothing.
                					if(blackbird1hitcountarray.get(exactvalueint)==0)
                					{
                						blackbird1spritearray.get(exactvalueint).setColor(Color.RED);
                						blackbird1hitcountarray.set(exactvalueint, 1);
                					}
                					else if(blackbird1hitcountarray.get(exactvalueint)==1)
                					{
                						if(blackbird1collissioncheck.get(exactvalueint).equals(false))
                						{
                							blackbird1collissioncheck.set(exactvalueint, true);

                							birdcountscore(2);

                							if(soundcheck)
                							{
                								try 
                								{
                									final Music blackbird = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "blackbird.mp3");
                									blackbird.play();

                									blackbird.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                										@Override
                										public void onCompletion(MediaPlayer mediaPlayer) {
                											blackbird.stop();
                											blackbird.release();											
                										}
                									});
                								} 
                								catch (IllegalStateException e)
                								{
                									e.printStackTrace();
                								} 
                								catch (IOException e) 
                								{
                									e.printStackTrace();
                								}
                							}
                							
                							// Two units off rope1count at the moment of the second
                							// hit. The fast path applies the same two only when
                							// the removal runs.
                							rope1count--;
                							rope1count--;


                							blackbird1spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.0f, 1.3f));

                							engine.registerUpdateHandler(new TimerHandler(0.2f,new ITimerCallback()
                							{   				
                								public void onTimePassed(TimerHandler pTimerHandler)
                								{
                									engine.unregisterUpdateHandler(pTimerHandler);
                									blackbird1spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.3f, 1.0f));
                								}
                							}));

                							long BLACKBIRD1_ANIMATE[] = { 80, 80, 80};
                							engine.registerUpdateHandler(new TimerHandler(0.4f,new ITimerCallback()
                							{   				
                								public void onTimePassed(TimerHandler pTimerHandler)
                								{
                									engine.unregisterUpdateHandler(pTimerHandler);
                									// Same 3-to-5 frame range as the blue bird.
                									blackbird1spritearray.get(exactvalueint).animate(BLACKBIRD1_ANIMATE, 3, 5, false);										

                								}
                							}));

                							engine.registerUpdateHandler(new TimerHandler(0.55f,new ITimerCallback()
                							{   				
                								public void onTimePassed(TimerHandler pTimerHandler)
                								{
                									engine.unregisterUpdateHandler(pTimerHandler);
                									final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(blackbird1spritearray.get(exactvalueint));									

                	    					engine.runOnUpdateThread(new Runnable() {									
                	    						@Override
                	    						public void run() {
                	    							if(physicsConnector!=null)
                	    							{
                	    								physicsWorld.unregisterPhysicsConnector(physicsConnector);	
                	    								blackbird1bodyarray.get(exactvalueint).setActive(false);
                	    								physicsWorld.destroyBody(blackbird1bodyarray.get(exactvalueint));				
                	    								detachChild(blackbird1spritearray.get(exactvalueint));
                	    								// Frees the slot only if the connector was found at
                	    								// 0.55 s.
                	    								rope1array[restoreposint]=false;
                	    							}
                	    						}
                	    					});		

                								
                							}
                						}));

                					}
                				}

                			}
                		}		
                	}
                }



                }
              //black bird2 and stone

                if(x1.getBody().getUserData()!=null)
                {
                	if(x2.getBody().getUserData()!=null)
                	{
                		String temp1=(String)x1.getBody().getUserData();
                		String temp2=(String)x2.getBody().getUserData();

                		String correcttempbird=null;
                		String correcttempstone=null;

                		// Second-rope copy of the black bird rule, with stone2, rope2array and
                		// rope2count.
                		if(temp1.startsWith("blackbird2"))
                		{
                			correcttempbird=temp1;
                		}
                		else if(temp2.startsWith("blackbird2"))
                		{
                			correcttempbird=temp2;
                		}


                		if(temp1.startsWith("stone2"))
                		{
                			correcttempstone=temp1;
                		}
                		else if(temp2.startsWith("stone2"))
                		{
                			correcttempstone=temp2;
                		}


                		if((temp1.startsWith("blackbird2") && temp2.startsWith("stone2")) || (temp2.startsWith("blackbird2") && temp1.startsWith("stone2")) )
                		{

                			// Same offsets as blackbird1. For example, "blackbird2 7 0" gives
                			// index 0 and slot 7.
                			int exactvalueint = Integer.parseInt(correcttempbird.substring(13, correcttempbird.length()));
                			final int restoreposint = Integer.parseInt(correcttempbird.substring(11, 12));
                			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));

                			if(objecttype==13 || objecttype==14)
                			{
                				if(blackbird2collissioncheck.get(exactvalueint).equals(false))
                				{
                					blackbird2collissioncheck.set(exactvalueint, true);

                					if(objecttype==14)
                					{
                						stone2spritearray.get(exactvaluestoneint).setVisible(false);
                						final float x=stone2spritearray.get(exactvaluestoneint).getX();
                						final float y=stone2spritearray.get(exactvaluestoneint).getY();
                						createexplosion(x, 50+y, (float) 0.5);
                					}

                					if(objecttype==13)
                					{
                						stone2spritearray.get(exactvaluestoneint).setVisible(false);
                						final float x=stone2spritearray.get(exactvaluestoneint).getX();
                						final float y=stone2spritearray.get(exactvaluestoneint).getY();
                						createburst(x, 50+y);
                					}

                					birdcountscore(2);

                					if(soundcheck)
                					{
                						try 
                						{
                							final Music blackbird = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "blackbird.mp3");
                							blackbird.play();

                							blackbird.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                								@Override
                								public void onCompletion(MediaPlayer mediaPlayer) {
                									blackbird.stop();
                									blackbird.release();											
                								}
                							});
                						} 
                						catch (IllegalStateException e)
                						{
                							e.printStackTrace();
                						} 
                						catch (IOException e) 
                						{
                							e.printStackTrace();
                						}
                					}

                					final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(blackbird2spritearray.get(exactvalueint));

                					engine.runOnUpdateThread(new Runnable() {
                						@Override
                						public void run() {
                							if(physicsConnector!=null)
                							{
                								physicsWorld.unregisterPhysicsConnector(physicsConnector);
                								blackbird2bodyarray.get(exactvalueint).setActive(false);
                								physicsWorld.destroyBody(blackbird2bodyarray.get(exactvalueint));
                								detachChild(blackbird2spritearray.get(exactvalueint));
                								rope2array[restoreposint]=false;
                								rope2count--;
                								rope2count--;
                							}
                						}
                					});

                				}
                				
                			}

                			else
                			{
                				if(objecttype!=13 && objecttype!=14)
                				{
                					// Two-hit rule on the second rope. The first hit turns the
                					// bird red, and the second hit scores and removes it.
                					if(blackbird2hitcountarray.get(exactvalueint)==0)
                					{
                						blackbird2spritearray.get(exactvalueint).setColor(Color.RED);
                						blackbird2hitcountarray.set(exactvalueint, 1);
                					}
                					else if(blackbird2hitcountarray.get(exactvalueint)==1)
                					{
                						if(blackbird2collissioncheck.get(exactvalueint).equals(false))
                						{
                							blackbird2collissioncheck.set(exactvalueint, true);

                							birdcountscore(2);

                							if(soundcheck)
                							{
                								try 
                								{
                									final Music blackbird = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "blackbird.mp3");
                									blackbird.play();

                									blackbird.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                										@Override
                										public void onCompletion(MediaPlayer mediaPlayer) {
                											blackbird.stop();
                											blackbird.release();											
                										}
                									});
                								} 
                								catch (IllegalStateException e)
                								{
                									e.printStackTrace();
                								} 
                								catch (IOException e) 
                								{
                									e.printStackTrace();
                								}
                							}

                							// Two units off rope2count per black bird, matching
                							// the fast path.
                							rope2count--;
                							rope2count--;


                							blackbird2spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.0f, 1.3f));

                							engine.registerUpdateHandler(new TimerHandler(0.2f,new ITimerCallback()
                							{   				
                								public void onTimePassed(TimerHandler pTimerHandler)
                								{
                									engine.unregisterUpdateHandler(pTimerHandler);
                									blackbird2spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.3f, 1.0f));
                								}
                							}));


                							long BLACKBIRD2_ANIMATE[] = { 80, 80, 80};
                							engine.registerUpdateHandler(new TimerHandler(0.4f,new ITimerCallback()
                							{   				
                								public void onTimePassed(TimerHandler pTimerHandler)
                								{
                									engine.unregisterUpdateHandler(pTimerHandler);
                									blackbird2spritearray.get(exactvalueint).animate(BLACKBIRD2_ANIMATE, 3, 5, false);	

                								}
                							}));

                							engine.registerUpdateHandler(new TimerHandler(0.55f,new ITimerCallback()
                							{   				
                								public void onTimePassed(TimerHandler pTimerHandler)
                								{
                									engine.unregisterUpdateHandler(pTimerHandler);
                									final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(blackbird2spritearray.get(exactvalueint));									

                	    					engine.runOnUpdateThread(new Runnable() {									
                	    						@Override
                	    						public void run() {
                	    							if(physicsConnector!=null)
                	    							{
                	    								physicsWorld.unregisterPhysicsConnector(physicsConnector);	
                	    								blackbird2bodyarray.get(exactvalueint).setActive(false);
                	    								physicsWorld.destroyBody(blackbird2bodyarray.get(exactvalueint));				
                	    								detachChild(blackbird2spritearray.get(exactvalueint));
                	    								rope2array[restoreposint]=false;
                	    							}
                	    						}
                	    					});		

                								
                							}
                						}));

                					}

                				}

                			}					                	
                		}
                	}
                }

                
                }
               //orange bird1 and stone
                if(x1.getBody().getUserData()!=null)
                {
                	if(x2.getBody().getUserData()!=null)
                	{
                		String temp1=(String)x1.getBody().getUserData();
                		String temp2=(String)x2.getBody().getUserData();

                		String correcttempbird=null;
                		String correcttempstone=null;

                		// Orange bird on the first rope. The orangebird1 prefix is 11 characters,
                		// so the slot is at 12 and the index starts at 14.
                		if(temp1.startsWith("orangebird1"))
                		{
                			correcttempbird=temp1;
                		}
                		else if(temp2.startsWith("orangebird1"))
                		{
                			correcttempbird=temp2;
                		}


                		if(temp1.startsWith("stone1"))
                		{
                			correcttempstone=temp1;
                		}
                		else if(temp2.startsWith("stone1"))
                		{
                			correcttempstone=temp2;
                		}


                		if((temp1.startsWith("orangebird1") && temp2.startsWith("stone1")) || (temp2.startsWith("orangebird1") && temp1.startsWith("stone1")) )
                		{

                			// For "orangebird1 4 9", this gives index 9.
                			int exactvalueint = Integer.parseInt(correcttempbird.substring(14, correcttempbird.length()));

                			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
                			// For "orangebird1 4 9", this gives slot 4. It must be 0 to 7 for
                			// rope1array.
                			final int restoreposint = Integer.parseInt(correcttempbird.substring(12, 13));



                			// As with blue birds, the stone effect in modes 13 and 14 plays on
                			// every contact, before the once-only flag is checked.
                			if(objecttype==14)
                			{
                				stone1spritearray.get(exactvaluestoneint).setVisible(false);
                				final float x=stone1spritearray.get(exactvaluestoneint).getX();
                				final float y=stone1spritearray.get(exactvaluestoneint).getY();
                				createexplosion(x, 50+y, (float) 0.5);
                			}

                			if(objecttype==13)
                			{
                				stone1spritearray.get(exactvaluestoneint).setVisible(false);
                				final float x=stone1spritearray.get(exactvaluestoneint).getX();
                				final float y=stone1spritearray.get(exactvaluestoneint).getY();
                				createburst(x, 50+y);
                			}

                			if(orangebird1collissioncheck.get(exactvalueint).equals(false))
                			{
                				orangebird1collissioncheck.set(exactvalueint, true);

                				if(objecttype!=13 && objecttype!=14)
                				{
                					

                					// An orange bird scores 1, like a blue bird, but plays
                					// owl.mp3.
                					birdcountscore(1);

                					if(soundcheck)
                					{
                						try 
                						{
                							final Music owl = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "owl.mp3");
                							owl.play();

                							owl.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                								@Override
                								public void onCompletion(MediaPlayer mediaPlayer) {
                									owl.stop();
                									owl.release();
                								}
                							});
                						} 
                						catch (IllegalStateException e)
                						{
                							e.printStackTrace();
                						} 
                						catch (IOException e) 
                						{
                							e.printStackTrace();
                						}
                					}
                					
                					rope1count--;

                					orangebird1spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.0f, 1.3f));

                					engine.registerUpdateHandler(new TimerHandler(0.2f,new ITimerCallback()
                					{   				
                						public void onTimePassed(TimerHandler pTimerHandler)
                						{
                							engine.unregisterUpdateHandler(pTimerHandler);
                							orangebird1spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.3f, 1.0f));
                						}
                					}));

                					long ORANGEBIRD1_ANIMATE[] = { 80, 80, 80};
                					engine.registerUpdateHandler(new TimerHandler(0.4f,new ITimerCallback()
                					{   				
                						public void onTimePassed(TimerHandler pTimerHandler)
                						{
                							engine.unregisterUpdateHandler(pTimerHandler);
                							// Orange birds animate frames 1 to 3, not 3 to 5,
                							// which reflects a different layout in their tiled
                							// texture.
                							orangebird1spritearray.get(exactvalueint).animate(ORANGEBIRD1_ANIMATE, 1, 3, false);									

                						}
                					}));

                					engine.registerUpdateHandler(new TimerHandler(0.55f,new ITimerCallback()
                					{   				
                						public void onTimePassed(TimerHandler pTimerHandler)
                						{
                							engine.unregisterUpdateHandler(pTimerHandler);
                							final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(orangebird1spritearray.get(exactvalueint));

                	    					engine.runOnUpdateThread(new Runnable() {
                	    										
                	    						@Override
                	    						public void run() {
                	    							if(physicsConnector!=null)
                	    							{
                	    								physicsWorld.unregisterPhysicsConnector(physicsConnector);	
                	    								orangebird1bodyarray.get(exactvalueint).setActive(false);
                	    								physicsWorld.destroyBody(orangebird1bodyarray.get(exactvalueint));									
                	    								detachChild(orangebird1spritearray.get(exactvalueint));
                	    								rope1array[restoreposint]=false;
                	    							}
                	    						}
                	    					});		

                							
                						}
                					}));
                				}
                				
                				// Fast path for modes 13 and 14. The rope count and slot are
                				// released inside the deferred removal, and only if the connector
                				// is still present.
                				if(objecttype==13 || objecttype==14)
                				{
                					
                					birdcountscore(1);

                					if(soundcheck)
                					{
                						try 
                						{
                							final Music owl = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "owl.mp3");
                							owl.play();

                							owl.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                								@Override
                								public void onCompletion(MediaPlayer mediaPlayer) {
                									owl.stop();
                									owl.release();
                								}
                							});
                						} 
                						catch (IllegalStateException e)
                						{
                							e.printStackTrace();
                						} 
                						catch (IOException e) 
                						{
                							e.printStackTrace();
                						}
                					}
                					
                					final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(orangebird1spritearray.get(exactvalueint));

	    	    					engine.runOnUpdateThread(new Runnable() {
	    									
	    						@Override
	    						public void run() {
	    							if(physicsConnector!=null)
	    							{
	    								physicsWorld.unregisterPhysicsConnector(physicsConnector);	
	    								orangebird1bodyarray.get(exactvalueint).setActive(false);
	    								physicsWorld.destroyBody(orangebird1bodyarray.get(exactvalueint));
	    								detachChild(orangebird1spritearray.get(exactvalueint));
	    								rope1array[restoreposint]=false;
	    								rope1count--;
	    							}
	    						}
	    					});
                					
                				}
                			}
                		}
                	}
                }



              //orange bird2 and stone
                if(x1.getBody().getUserData()!=null)
                {
                	if(x2.getBody().getUserData()!=null)
                	{
                		String temp1=(String)x1.getBody().getUserData();
                		String temp2=(String)x2.getBody().getUserData();

                		String correcttempbird=null;
                		String correcttempstone=null;

                		// Second-rope copy of the orange bird rule, with stone2, rope2array and
                		// rope2count.
                		if(temp1.startsWith("orangebird2"))
                		{
                			correcttempbird=temp1;
                		}
                		else if(temp2.startsWith("orangebird2"))
                		{
                			correcttempbird=temp2;
                		}


                		if(temp1.startsWith("stone2"))
                		{
                			correcttempstone=temp1;
                		}
                		else if(temp2.startsWith("stone2"))
                		{
                			correcttempstone=temp2;
                		}


                		if((temp1.startsWith("orangebird2") && temp2.startsWith("stone2")) || (temp2.startsWith("orangebird2") && temp1.startsWith("stone2")) )
                		{

                			// Same offsets as orangebird1. For example, "orangebird2 1 12" gives
                			// index 12 and slot 1.
                			int exactvalueint = Integer.parseInt(correcttempbird.substring(14, correcttempbird.length()));


                			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
                			final int restoreposint = Integer.parseInt(correcttempbird.substring(12, 13));

                			if(objecttype==14)
                			{
                				stone2spritearray.get(exactvaluestoneint).setVisible(false);
                				final float x=stone2spritearray.get(exactvaluestoneint).getX();
                				final float y=stone2spritearray.get(exactvaluestoneint).getY();
                				createexplosion(x, 50+y, (float) 0.5);
                			}

                			if(objecttype==13)
                			{
                				stone2spritearray.get(exactvaluestoneint).setVisible(false);
                				final float x=stone2spritearray.get(exactvaluestoneint).getX();
                				final float y=stone2spritearray.get(exactvaluestoneint).getY();
                				createburst(x, 50+y);
                			}

                			if(orangebird2collissioncheck.get(exactvalueint).equals(false))
                			{
                				orangebird2collissioncheck.set(exactvalueint, true);

                				if(objecttype!=13 && objecttype!=14)
                				{
                					birdcountscore(1);

                					if(soundcheck)
                					{
                						try 
                						{
                							final Music owl = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "owl.mp3");
                							owl.play();

                							owl.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                								@Override
                								public void onCompletion(MediaPlayer mediaPlayer) {
                									owl.stop();
                									owl.release();
                								}
                							});
                						} 
                						catch (IllegalStateException e)
                						{
                							e.printStackTrace();
                						} 
                						catch (IOException e) 
                						{
                							e.printStackTrace();
                						}
                					}
                					
                					// Counted off at the moment of the hit. In the fast path the
                					// decrement waits for the deferred removal.
                					rope2count--;

                					orangebird2spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.0f, 1.3f));

                					engine.registerUpdateHandler(new TimerHandler(0.2f,new ITimerCallback()
                					{   				
                						public void onTimePassed(TimerHandler pTimerHandler)
                						{
                							engine.unregisterUpdateHandler(pTimerHandler);
                							orangebird2spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.3f, 1.0f));
                						}
                					}));

                					long ORANGEBIRD2_ANIMATE[] = { 80, 80, 80};
                					engine.registerUpdateHandler(new TimerHandler(0.4f,new ITimerCallback()
                					{   				
                						public void onTimePassed(TimerHandler pTimerHandler)
                						{
                							engine.unregisterUpdateHandler(pTimerHandler);
                							orangebird2spritearray.get(exactvalueint).animate(ORANGEBIRD2_ANIMATE, 1, 3, false);									

                						}
                					}));

                					engine.registerUpdateHandler(new TimerHandler(0.55f,new ITimerCallback()
                					{   				
                						public void onTimePassed(TimerHandler pTimerHandler)
                						{
                							engine.unregisterUpdateHandler(pTimerHandler);
                							final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(orangebird2spritearray.get(exactvalueint));

                	    					engine.runOnUpdateThread(new Runnable() {
                	    										
                	    						@Override
                	    						public void run() {
                	    							if(physicsConnector!=null)
                	    							{
                	    								physicsWorld.unregisterPhysicsConnector(physicsConnector);	
                	    								orangebird2bodyarray.get(exactvalueint).setActive(false);
                	    								physicsWorld.destroyBody(orangebird2bodyarray.get(exactvalueint));									
                	    								detachChild(orangebird2spritearray.get(exactvalueint));
                	    								rope2array[restoreposint]=false;
                	    							}
                	    						}
                	    					});		
                							
                                         }
                					}));
                					
                				}
                				
                				if(objecttype==13 || objecttype==14)
                				{
                					birdcountscore(1);

                					if(soundcheck)
                					{
                						try 
                						{
                							final Music owl = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "owl.mp3");
                							owl.play();

                							owl.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                								@Override
                								public void onCompletion(MediaPlayer mediaPlayer) {
                									owl.stop();
                									owl.release();
                								}
                							});
                						} 
                						catch (IllegalStateException e)
                						{
                							e.printStackTrace();
                						} 
                						catch (IOException e) 
                						{
                							e.printStackTrace();
                						}
                					}
                					
                					final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(orangebird2spritearray.get(exactvalueint));

	    					engine.runOnUpdateThread(new Runnable() {
	    										
	    						@Override
	    						public void run() {
	    							if(physicsConnector!=null)
	    							{
	    								physicsWorld.unregisterPhysicsConnector(physicsConnector);	
	    								orangebird2bodyarray.get(exactvalueint).setActive(false);
	    								physicsWorld.destroyBody(orangebird2bodyarray.get(exactvalueint));									
	    								detachChild(orangebird2spritearray.get(exactvalueint));
	    								rope2array[restoreposint]=false;
	    								rope2count--;
	    							}
	    						}
	    					});		
                					
                					
                				}
                				

                			}
                		}
                	}
                }

               
                
              //yellow bird1 and stone
                if(x1.getBody().getUserData()!=null)
                {
                	if(x2.getBody().getUserData()!=null)
                	{
                		String temp1=(String)x1.getBody().getUserData();
                		String temp2=(String)x2.getBody().getUserData();

                		String correcttempbird=null;
                		String correcttempstone=null;

                		// Yellow bird on the first rope. The prefix is 11 characters, like the
                		// orange one, so the slot is at 12 and the index starts at 14.
                		if(temp1.startsWith("yellowbird1"))
                		{
                			correcttempbird=temp1;
                		}
                		else if(temp2.startsWith("yellowbird1"))
                		{
                			correcttempbird=temp2;
                		}


                		if(temp1.startsWith("stone1"))
                		{
                			correcttempstone=temp1;
                		}
                		else if(temp2.startsWith("stone1"))
                		{
                			correcttempstone=temp2;
                		}


                		if((temp1.startsWith("yellowbird1") && temp2.startsWith("stone1")) || (temp2.startsWith("yellowbird1") && temp1.startsWith("stone1")) )
                		{

                			// For "yellowbird1 0 3", this gives index 3, which is used across the
                			// rectangle, virtual sprite, body, hit-count and flag lists alike.
                			int exactvalueint = Integer.parseInt(correcttempbird.substring(14, correcttempbird.length()));

                			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
                			// For "yellowbird1 0 3", this gives slot 0.
                			final int restoreposint = Integer.parseInt(correcttempbird.substring(12, 13));

                			// In modes 13 and 14, a yellow bird goes down on the first hit. The
                			// stone effect plays only on that scoring contact.
                			if(objecttype==13 || objecttype==14)
                			{
                				if(yellowbird1collissioncheck.get(exactvalueint).equals(false))
                				{
                					yellowbird1collissioncheck.set(exactvalueint, true);

                					if(objecttype==14)
                					{
                						stone1spritearray.get(exactvaluestoneint).setVisible(false);
                						final float x=stone1spritearray.get(exactvaluestoneint).getX();
                						final float y=stone1spritearray.get(exactvaluestoneint).getY();
                						createexplosion(x, 50+y, (float) 0.5);
                					}

                					if(objecttype==13)
                					{
                						stone1spritearray.get(exactvaluestoneint).setVisible(false);
                						final float x=stone1spritearray.get(exactvaluestoneint).getX();
                						final float y=stone1spritearray.get(exactvaluestoneint).getY();
                						createburst(x, 50+y);
                					}

                					// A yellow bird is worth 3.
                					birdcountscore(3);

                					if(soundcheck)
                					{
                						try 
                						{
                							final Music toucan = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "toucan.mp3");
                							toucan.play();

                							toucan.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                								@Override
                								public void onCompletion(MediaPlayer mediaPlayer) {
                									toucan.stop();
                									toucan.release();											
                								}
                							});
                						} 
                						catch (IllegalStateException e)
                						{
                							e.printStackTrace();
                						} 
                						catch (IOException e) 
                						{
                							e.printStackTrace();
                						}
                					}
                					
                					// The connector is found through the Rectangle in
                					// yellowbird1spritearray, so it is the rectangle, not the
                					// animated virtual sprite, that is detached below.
                					final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(yellowbird1spritearray.get(exactvalueint));

                					engine.runOnUpdateThread(new Runnable() {
                						@Override
                						public void run() {
                							if(physicsConnector!=null)
                							{
                								physicsWorld.unregisterPhysicsConnector(physicsConnector);
                								yellowbird1bodyarray.get(exactvalueint).setActive(false);
                								physicsWorld.destroyBody(yellowbird1bodyarray.get(exactvalueint));
                								detachChild(yellowbird1spritearray.get(exactvalueint));
                								rope1array[restoreposint]=false;
                								rope1count--;
                							}
                						}
                					});
                				}
                				
                			}

                			else
                			{
                				// Outside modes 13 and 14, a yellow bird takes two hits. The red
                				// tint goes on the virtual sprite, which is the visible one, while
                				// the physics stays attached to the rectangle.
                				if(objecttype!=13 && objecttype!=14)
                				{
                					if(yellowbird1hitcountarray.get(exactvalueint)==0)
                					{
                						yellowbird1virtualspritearray.get(exactvalueint).setColor(Color.RED);
                						yellowbird1hitcountarray.set(exactvalueint, 1);
                					}
                					else if(yellowbird1hitcountarray.get(exactvalueint)==1)
                					{
                						if(yellowbird1collissioncheck.get(exactvalueint).equals(false))
                						{
                							yellowbird1collissioncheck.set(exactvalueint, true);

                							birdcountscore(3);
                							if(soundcheck)
                							{
                								try 
                								{
                									final Music toucan = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "toucan.mp3");
                									toucan.play();

                									toucan.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                										@Override
                										public void onCompletion(MediaPlayer mediaPlayer) {
                											toucan.stop();
                											toucan.release();											
                										}
                									});
                								} 
                								catch (IllegalStateException e)
                								{
                									e.printStackTrace();
                								} 
                								catch (IOException e) 
                								{
                									e.printStackTrace();
                								}
                							}
                							
                							// A yellow bird takes one unit off rope1count, unlike
                							// the two for a black bird.
                							rope1count--;

                							// The scale goes on the rectangle, while the frame
                							// animation at 0.4 s goes on the virtual sprite.
                							yellowbird1spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.0f, 1.3f));

                							engine.registerUpdateHandler(new TimerHandler(0.2f,new ITimerCallback()
                							{   				
                								public void onTimePassed(TimerHandler pTimerHandler)
                								{
                									engine.unregisterUpdateHandler(pTimerHandler);
                									yellowbird1spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.3f, 1.0f));
                								}
                							}));

                							long YELLOWBIRD1_ANIMATE[] = { 80, 80, 80};
                							engine.registerUpdateHandler(new TimerHandler(0.4f,new ITimerCallback()
                							{   				
                								public void onTimePassed(TimerHandler pTimerHandler)
                								{
                									engine.unregisterUpdateHandler(pTimerHandler);
                									// Plays frames 2 to 4 of the yellow bird's texture
                									// at 80 ms each.
                									yellowbird1virtualspritearray.get(exactvalueint).animate(YELLOWBIRD1_ANIMATE, 2, 4, false);									

                								}
                							}));

                							engine.registerUpdateHandler(new TimerHandler(0.55f,new ITimerCallback()
                							{   				
                								public void onTimePassed(TimerHandler pTimerHandler)
                								{
                									engine.unregisterUpdateHandler(pTimerHandler);

                									
                									final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(yellowbird1spritearray.get(exactvalueint));

                	    					engine.runOnUpdateThread(new Runnable() {
                	    										
                	    						@Override
                	    						public void run() {
                	    							if(physicsConnector!=null)
                	    							{
                	    								physicsWorld.unregisterPhysicsConnector(physicsConnector);	
                	    								yellowbird1bodyarray.get(exactvalueint).setActive(false);
                	    								physicsWorld.destroyBody(yellowbird1bodyarray.get(exactvalueint));									
                	    								detachChild(yellowbird1spritearray.get(exactvalueint));
                	    								rope1array[restoreposint]=false;
                	    							}
                	    						}
                	    					});		
                								
                							}
                						}));

                					}
                				}

                			}

                		}
                	}
                }

               
                
                }
              //yellow bird2 and stone
                if(x1.getBody().getUserData()!=null)
                {
                	if(x2.getBody().getUserData()!=null)
                	{
                		String temp1=(String)x1.getBody().getUserData();
                		String temp2=(String)x2.getBody().getUserData();

                		String correcttempbird=null;
                		String correcttempstone=null;

                		// Second-rope copy of the yellow bird rule, with stone2, rope2array and
                		// rope2count.
                		if(temp1.startsWith("yellowbird2"))
                		{
                			correcttempbird=temp1;
                		}
                		else if(temp2.startsWith("yellowbird2"))
                		{
                			correcttempbird=temp2;
                		}


                		if(temp1.startsWith("stone2"))
                		{
                			correcttempstone=temp1;
                		}
                		else if(temp2.startsWith("stone2"))
                		{
                			correcttempstone=temp2;
                		}


                		if((temp1.startsWith("yellowbird2") && temp2.startsWith("stone2")) || (temp2.startsWith("yellowbird2") && temp1.startsWith("stone2")) )
                		{

                			// Same offsets as yellowbird1. For example, "yellowbird2 6 8" gives
                			// index 8 and slot 6.
                			int exactvalueint = Integer.parseInt(correcttempbird.substring(14, correcttempbird.length()));

                			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
                			final int restoreposint = Integer.parseInt(correcttempbird.substring(12, 13));

                			if(objecttype==13 || objecttype==14)
                			{
                				if(yellowbird2collissioncheck.get(exactvalueint).equals(false))
                				{
                					yellowbird2collissioncheck.set(exactvalueint, true);

         					       // Here mode 14 and mode 13 are exclusive branches of one
         					       // if/else, with the same result as the two separate tests used
         					       // elsewhere.
         					       if(objecttype==14)
         					       {
         						     stone2spritearray.get(exactvaluestoneint).setVisible(false);
          				      	     final float x=stone2spritearray.get(exactvaluestoneint).getX();
         				     	     final float y=stone2spritearray.get(exactvaluestoneint).getY();
         					      	 createexplosion(x, 50+y, (float) 0.5);
         					       }
         					       else if(objecttype==13)
         					       {
          						     stone2spritearray.get(exactvaluestoneint).setVisible(false);
          				  	    	 final float x=stone2spritearray.get(exactvaluestoneint).getX();
          				  	    	 final float y=stone2spritearray.get(exactvaluestoneint).getY();
         			          		 createburst(x, 50+y);
         				    	   }

                					birdcountscore(3);
                					if(soundcheck)
                					{
                						try 
                						{
                							final Music toucan = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "toucan.mp3");
                							toucan.play();

                							toucan.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                								@Override
                								public void onCompletion(MediaPlayer mediaPlayer) {
                									toucan.stop();
                									toucan.release();											
                								}
                							});
                						} 
                						catch (IllegalStateException e)
                						{
                							e.printStackTrace();
                						} 
                						catch (IOException e) 
                						{
                							e.printStackTrace();
                						}
                					}
                					
                					final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(yellowbird2spritearray.get(exactvalueint));

                					engine.runOnUpdateThread(new Runnable() {
                						@Override
                						public void run() {
                							if(physicsConnector!=null)
                							{
                								physicsWorld.unregisterPhysicsConnector(physicsConnector);
                								yellowbird2bodyarray.get(exactvalueint).setActive(false);
                								physicsWorld.destroyBody(yellowbird2bodyarray.get(exactvalueint));
                								detachChild(yellowbird2spritearray.get(exactvalueint));
                								rope2array[restoreposint]=false;
                								rope2count--;
                							}
                						}
                					});
                				}
                				
                			}

                			else
                			{
                				if(objecttype!=13 && objecttype!=14)
                				{
                					if(yellowbird2hitcountarray.get(exactvalueint)==0)
                					{
                						yellowbird2virtualspritearray.get(exactvalueint).setColor(Color.RED);
                						yellowbird2hitcountarray.set(exactvalueint, 1);
                					}
                					else if(yellowbird2hitcountarray.get(exactvalueint)==1)
                					{
                						if(yellowbird2collissioncheck.get(exactvalueint).equals(false))
                						{
                							yellowbird2collissioncheck.set(exactvalueint, true);

                							birdcountscore(3);
                							if(soundcheck)
                							{
                								try 
                								{
                									final Music toucan = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "toucan.mp3");
                									toucan.play();

                									toucan.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                										@Override
                										public void onCompletion(MediaPlayer mediaPlayer) {
                											toucan.stop();
                											toucan.release();											
                										}
                									});
                								} 
                								catch (IllegalStateException e)
                								{
                									e.printStackTrace();
                								} 
                								catch (IOException e) 
                								{
                									e.printStackTrace();
                								}
                							}
                							
                							// One unit off rope2count at the second hit.
                							rope2count--;

                							yellowbird2spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.0f, 1.3f));

                							engine.registerUpdateHandler(new TimerHandler(0.2f,new ITimerCallback()
                							{   				
                								public void onTimePassed(TimerHandler pTimerHandler)
                								{
                									engine.unregisterUpdateHandler(pTimerHandler);
                									yellowbird2spritearray.get(exactvalueint).registerEntityModifier(new ScaleModifier(0.2f, 1.3f, 1.0f));
                								}
                							}));

                							long YELLOWBIRD2_ANIMATE[] = { 80, 80, 80};
                							engine.registerUpdateHandler(new TimerHandler(0.4f,new ITimerCallback()
                							{   				
                								public void onTimePassed(TimerHandler pTimerHandler)
                								{
                									engine.unregisterUpdateHandler(pTimerHandler);
                									// Frames 2 to 4 on the visible virtual sprite, as in
                									// the first-rope rule.
                									yellowbird2virtualspritearray.get(exactvalueint).animate(YELLOWBIRD2_ANIMATE, 2, 4, false);										

                								}
                							}));

                							engine.registerUpdateHandler(new TimerHandler(0.55f,new ITimerCallback()
                							{   				
                								public void onTimePassed(TimerHandler pTimerHandler)
                								{
                									engine.unregisterUpdateHandler(pTimerHandler);
                									
                									final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(yellowbird2spritearray.get(exactvalueint));

                	    					engine.runOnUpdateThread(new Runnable() {
                	    										
                	    						@Override
                	    						public void run() {
                	    							if(physicsConnector!=null)
                	    							{
                	    								physicsWorld.unregisterPhysicsConnector(physicsConnector);	
                	    								yellowbird2bodyarray.get(exactvalueint).setActive(false);
                	    								physicsWorld.destroyBody(yellowbird2bodyarray.get(exactvalueint));									
                	    								detachChild(yellowbird2spritearray.get(exactvalueint));
                	    								rope2array[restoreposint]=false;
                	    							}
                	    						}
                	    					});		
                								
                							}
                						}));

                					}
                				}

                			}

                		}
                	}
                }

                
                
             
                
                
                }
              //lightning
                if(x1.getBody().getUserData()!=null)
                {
                	if(x2.getBody().getUserData()!=null)
                	{
                		String temp1=(String)x1.getBody().getUserData();
                		String temp2=(String)x2.getBody().getUserData();
                		
                		// The power-up and special-bird rules below all react to stone3. Their
                		// stone index is parsed from character 7, as in "stone3 2", which gives 2
                		// in stone3spritearray. Nothing here guards against repeat contacts, so
                		// each new begin-contact with the same body repeats the whole effect,
                		// unless the destroy call it makes removes the body first.
                		if((temp1.startsWith("lightbody") && temp2.startsWith("stone3")) || (temp2.startsWith("lightbody") && temp1.startsWith("stone3")) )
		        		{
		        			String correcttempstone=null;
		        			
		        			if(temp1.startsWith("stone3"))
		        			{
		        				correcttempstone=temp1;
		        			}
		        			else if(temp2.startsWith("stone3"))
		        			{
		        				correcttempstone=temp2;
		        			}
		        			
		        			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
		        			
		        			// In modes 13 and 14, a stone3 contact also hides the stone and plays
		        			// the matching effect.
		        			if(objecttype==14)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createexplosion(x, 50+y, (float) 0.5);
           					}
           					else if(objecttype==13)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createburst(x, 50+y);
           					}
		        			
		        			if(soundcheck)
	     					{
	     						try 
	     						{
	     							final Music power = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "power.mp3");
	     							power.play();
	     						
									power.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
										@Override
										public void onCompletion(MediaPlayer mediaPlayer) {
											power.stop();			
											power.release();
										}
									});
	     						} 
	     						catch (IllegalStateException e)
	     						{
	     							e.printStackTrace();
	     						} 
	     						catch (IOException e) 
	     						{
	     							e.printStackTrace();
	     						}
	     					}
		        			
		        			
		        			// The position is read before destroylight() runs, so the effect
		        			// appears where the pickup was.
		        			float x=lightsprite.getX();
		        			float y=lightsprite.getY();
		        			createpowereffect(x, y);
		        			
		        			// Lightning adds to its own counter and also scores one bird.
		        			lightningscore(1);
		        			
		        			destroylight();
		        						        			
		        			birdcountscore(1);
	     					
		        		}
                	}
                }
                
                
                //angel bird
                if(x1.getBody().getUserData()!=null)
                {
                	if(x2.getBody().getUserData()!=null)
                	{
                		String temp1=(String)x1.getBody().getUserData();
                		String temp2=(String)x2.getBody().getUserData();
                		
                		// Hitting the angel bird costs 20 from the bird score.
                		if((temp1.startsWith("angelbird") && temp2.startsWith("stone3")) || (temp2.startsWith("angelbird") && temp1.startsWith("stone3")) )
		        		{
		        			String correcttempstone=null;
		        			
		        			if(temp1.startsWith("stone3"))
		        			{
		        				correcttempstone=temp1;
		        			}
		        			else if(temp2.startsWith("stone3"))
		        			{
		        				correcttempstone=temp2;
		        			}
		        			
		        			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
		        			
		        			if(objecttype==14)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createexplosion(x, 50+y, (float) 0.5);
           					}
           					else if(objecttype==13)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createburst(x, 50+y);
           					}
		        			
		        			
		        			
		        			 // The position is read before destroyangelbird() runs. The explosion
		        			 // is drawn at scale 1, twice the 0.5 used for stones, and without the
		        			 // 50-unit offset.
		        			 final float x=angelbirdsprite.getX();
		        			 final float y=angelbirdsprite.getY();
		        			 createexplosion(x, y, 1);
		        			
		        			birdcountscore(-20);
		        			
		        			destroyangelbird();
		        						        			
		        			
	     					
		        		}
                	}
                }
                
              //santa
                if(x1.getBody().getUserData()!=null)
                {
                	if(x2.getBody().getUserData()!=null)
                	{
                		String temp1=(String)x1.getBody().getUserData();
                		String temp2=(String)x2.getBody().getUserData();
                		
                		// Santa carries the same 20-point penalty as the angel bird.
                		if((temp1.startsWith("santa") && temp2.startsWith("stone3")) || (temp2.startsWith("santa") && temp1.startsWith("stone3")) )
		        		{
		        			String correcttempstone=null;
		        			
		        			if(temp1.startsWith("stone3"))
		        			{
		        				correcttempstone=temp1;
		        			}
		        			else if(temp2.startsWith("stone3"))
		        			{
		        				correcttempstone=temp2;
		        			}
		        			
		        			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
		        			
		        			if(objecttype==14)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createexplosion(x, 50+y, (float) 0.5);
           					}
           					else if(objecttype==13)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createburst(x, 50+y);
           					}
		        			
		        			
		        			 // The position is read before destroysanta() runs, so the explosion
		        			 // lands where santa was.
		        			 final float x=santasprite.getX();
		        			 final float y=santasprite.getY();
		        			 createexplosion(x, y, 1);
		        			
		        			birdcountscore(-20);
		        			
		        			destroysanta();
		        						        			
		        			
	     					
		        		}
                	}
                }
                
              //** two x power
                if(x1.getBody().getUserData()!=null)
                {
                	if(x2.getBody().getUserData()!=null)
                	{
                		String temp1=(String)x1.getBody().getUserData();
                		String temp2=(String)x2.getBody().getUserData();
                		
                		// The two-times pickup doubles scoremultiplier for twoxtime seconds and
                		// shows progress bar 1 for the same length.
                		if((temp1.startsWith("twox") && temp2.startsWith("stone3")) || (temp2.startsWith("twox") && temp1.startsWith("stone3")) )
		        		{
		        			String correcttempstone=null;
		        			
		        			if(temp1.startsWith("stone3"))
		        			{
		        				correcttempstone=temp1;
		        			}
		        			else if(temp2.startsWith("stone3"))
		        			{
		        				correcttempstone=temp2;
		        			}
		        			
		        			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
		        			
		        			if(objecttype==14)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createexplosion(x, 50+y, (float) 0.5);
           					}
           					else if(objecttype==13)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createburst(x, 50+y);
           					}
		        			
		        			if(soundcheck)
	     					{
	     						try 
	     						{
	     							final Music power = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "power.mp3");
	     							power.play();
	     						
									power.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
										@Override
										public void onCompletion(MediaPlayer mediaPlayer) {
											power.stop();			
											power.release();
										}
									});
	     						} 
	     						catch (IllegalStateException e)
	     						{
	     							e.printStackTrace();
	     						} 
	     						catch (IOException e) 
	     						{
	     							e.printStackTrace();
	     						}
	     					}
		        			
		        			float x=twoxsprite.getX();
		        			float y=twoxsprite.getY();
		        			createpowereffect(x, y);
		        			
		        			// This point is scored before the multiplier is raised, so it is not
		        			// doubled.
		        			birdcountscore(1);
		        						        			
		        			destroytwox();
		        			
		        			// The multiplier is a plain assignment, not a stack. If a second
		        			// pickup lands while one is active, the first timer still resets the
		        			// value to 1 when it fires, cutting the second one short. For example,
		        			// with twoxtime at 10, pickups at 0 s and 6 s both end at 10 s.
		        			scoremultiplier=2;
		        			
		        			createprogressbar(1, twoxtime);
		        			
		        			// The one-shot timer unregisters itself before resetting the
		        			// multiplier.
		        			engine.registerUpdateHandler(new TimerHandler(twoxtime, new ITimerCallback() 
                			{
                				@Override
                				public void onTimePassed(TimerHandler pTimerHandler) 
                				{
                					engine.unregisterUpdateHandler(pTimerHandler);
                					scoremultiplier=1;
                				}
                			}));
	     					
		        		}
                 }
                }
                 
                 // helmet power
                if(x1.getBody().getUserData()!=null)
                {
                	if(x2.getBody().getUserData()!=null)
                	{
                		String temp1=(String)x1.getBody().getUserData();
                		String temp2=(String)x2.getBody().getUserData();
                		
                		// The helmet pickup adds one to the helmet counter and calls
                		// birdcountscore(1) twice, once on each side of it.
                		if((temp1.startsWith("helmet") && temp2.startsWith("stone3")) || (temp2.startsWith("helmet") && temp1.startsWith("stone3")) )
		        		{
		        			String correcttempstone=null;
		        			
		        			if(temp1.startsWith("stone3"))
		        			{
		        				correcttempstone=temp1;
		        			}
		        			else if(temp2.startsWith("stone3"))
		        			{
		        				correcttempstone=temp2;
		        			}
		        			
		        			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
		        			
		        			if(objecttype==14)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createexplosion(x, 50+y, (float) 0.5);
           					}
           					else if(objecttype==13)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createburst(x, 50+y);
           					}
		        			
		        			if(soundcheck)
	     					{
	     						try 
	     						{
	     							final Music power = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "power.mp3");
	     							power.play();
	     						
									power.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
										@Override
										public void onCompletion(MediaPlayer mediaPlayer) {
											power.stop();			
											power.release();
										}
									});
	     						} 
	     						catch (IllegalStateException e)
	     						{
	     							e.printStackTrace();
	     						} 
	     						catch (IOException e) 
	     						{
	     							e.printStackTrace();
	     						}
	     					}
		        			
		        			 // The position is read before destroyhelmet() runs.
		        			 float x=helmetsprite.getX();
		        			 float y=helmetsprite.getY();
		        			createpowereffect(x, y);
		        			
		        			birdcountscore(1);
		        						        			
		        			destroyhelmet();
		        			
		        			helmetcountscore(1);
		        			
		        			birdcountscore(1);
		        			
		        			
	     					
		        		}
                 }
                }
                 
                 // money bag power
                 if(x1.getBody().getUserData()!=null)
                 {
                 	if(x2.getBody().getUserData()!=null)
                 	{
                 		String temp1=(String)x1.getBody().getUserData();
                 		String temp2=(String)x2.getBody().getUserData();
                 		
                 		// The money bag pickup adds the current value of moneybag through
                 		// moneyscore and scores one bird.
                 		if((temp1.startsWith("moneybag") && temp2.startsWith("stone3")) || (temp2.startsWith("moneybag") && temp1.startsWith("stone3")) )
		        		{
		        			String correcttempstone=null;
		        			
		        			if(temp1.startsWith("stone3"))
		        			{
		        				correcttempstone=temp1;
		        			}
		        			else if(temp2.startsWith("stone3"))
		        			{
		        				correcttempstone=temp2;
		        			}
		        			
		        			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
		        			
		        			if(objecttype==14)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createexplosion(x, 50+y, (float) 0.5);
           					}
           					else if(objecttype==13)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createburst(x, 50+y);
           					}
		        			
		        			if(soundcheck)
	     					{
	     						try 
	     						{
	     							final Music power = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "power.mp3");
	     							power.play();
	     						
									power.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
										@Override
										public void onCompletion(MediaPlayer mediaPlayer) {
											power.stop();			
											power.release();
										}
									});
	     						} 
	     						catch (IllegalStateException e)
	     						{
	     							e.printStackTrace();
	     						} 
	     						catch (IOException e) 
	     						{
	     							e.printStackTrace();
	     						}
	     					}
		        			
		        			// The position is read before destroymoney() runs.
		        			float x=moneysprite.getX();
		        			float y=moneysprite.getY();
		        			createpowereffect(x, y);
		        			
		        			birdcountscore(1);
		        						        			
		        			destroymoney();
		        			
		        			moneyscore(moneybag);
		        						        			
		        			
	     					
		        		}
                 	}
                 }
                 
                 //devil bird
                 if(x1.getBody().getUserData()!=null)
                 {
                 	if(x2.getBody().getUserData()!=null)
                 	{
                 		String temp1=(String)x1.getBody().getUserData();
                 		String temp2=(String)x2.getBody().getUserData();
                 		
                 		// The devil bird needs two stone3 hits. The first switches its tile to 1
                 		// and scores 1, and the second destroys it, scores 1 and resets the
                 		// counter to 0 for the next devil bird. An explosion plays on both hits.
                 		if((temp1.startsWith("devilbird") && temp2.startsWith("stone3")) || (temp2.startsWith("devilbird") && temp1.startsWith("stone3")) )
		        		{
		        			String correcttempstone=null;
		        			
		        			if(temp1.startsWith("stone3"))
		        			{
		        				correcttempstone=temp1;
		        			}
		        			else if(temp2.startsWith("stone3"))
		        			{
		        				correcttempstone=temp2;
		        			}
		        			
		        			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
		        			
		        			if(objecttype==14)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createexplosion(x, 50+y, (float) 0.5);
           					}
           					else if(objecttype==13)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createburst(x, 50+y);
           					}		        						        			
		        			
		        			 // This explosion is drawn at the devil bird's own position, at scale
		        			 // 1.
		        			 final float x=devilbirdsprite.getX();
		        			 final float y=devilbirdsprite.getY();
		        			 createexplosion(x, y, 1);
		        			
		        			
		        			
		        			// devilbirdhitcount is a single field, not per body, so it assumes at
		        			// most one devil bird is in play at a time.
		        			if(devilbirdhitcount==0)
		        			{
		        				devilbirdsprite.setCurrentTileIndex(1);
		        				birdcountscore(1);
		        				devilbirdhitcount=1;
		        				
		        			}
		        			else if(devilbirdhitcount==1)
		        			{		        				
		        				destroydevilbird();
		        				birdcountscore(1);
		        				devilbirdhitcount=0;
		        			}
		        						        			
		        			
	     					
		        		}
                 	}
                 }
                 //** shoot power
                 if(x1.getBody().getUserData()!=null)
                 {
                 	if(x2.getBody().getUserData()!=null)
                 	{
                 		String temp1=(String)x1.getBody().getUserData();
                 		String temp2=(String)x2.getBody().getUserData();
                 		
                 		// The shoot pickup sets shootactive for 10.5 s and shows progress bar 2
                 		// for 10 s. The flag therefore outlives the bar by half a second.
                 		if((temp1.startsWith("shoot") && temp2.startsWith("stone3")) || (temp2.startsWith("shoot") && temp1.startsWith("stone3")) )
		        		{
		        			String correcttempstone=null;
		        			
		        			if(temp1.startsWith("stone3"))
		        			{
		        				correcttempstone=temp1;
		        			}
		        			else if(temp2.startsWith("stone3"))
		        			{
		        				correcttempstone=temp2;
		        			}
		        			
		        			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
		        			
		        			if(objecttype==14)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createexplosion(x, 50+y, (float) 0.5);
           					}
           					else if(objecttype==13)
           					{
           						stone3spritearray.get(exactvaluestoneint).setVisible(false);
           						final float x=stone3spritearray.get(exactvaluestoneint).getX();
           						final float y=stone3spritearray.get(exactvaluestoneint).getY();
           						createburst(x, 50+y);
           					}		        			
		        			

		        			if(soundcheck)
	     					{
	     						try 
	     						{
	     							final Music power = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "power.mp3");
	     							power.play();
	     						
									power.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
										@Override
										public void onCompletion(MediaPlayer mediaPlayer) {
											power.stop();			
											power.release();
										}
									});
	     						} 
	     						catch (IllegalStateException e)
	     						{
	     							e.printStackTrace();
	     						} 
	     						catch (IOException e) 
	     						{
	     							e.printStackTrace();
	     						}
	     					}
		        			
		        			destroyshoot();
		        			
		        			createprogressbar(2, 10);
		        			
		        			shootactive=true;
		        						        			
		        			
		        			 birdcountscore(1);
		        			       			
		        			
		        			 // The position is read after destroyshoot() has run, so this relies
		        			 // on that call leaving the sprite's coordinates readable.
		        			 final float x=shootsprite.getX();
		        			 final float y=shootsprite.getY();
		        			 createpowereffect(x, y);
		        			
		        			// A second pickup inside the window does not extend it. The earlier
		        			// timer still clears the flag at its own time.
		        			engine.registerUpdateHandler(new TimerHandler(10.5f, new ITimerCallback() 
                			{
                				@Override
                				public void onTimePassed(TimerHandler pTimerHandler) 
                				{
                					engine.unregisterUpdateHandler(pTimerHandler);
                					shootactive=false;
                				}
                			}));
	     					
		        		}
                 	}
                 }
                
               
                
                
            }
            

            // Nothing happens when contacts end or during solving. Every effect is decided once,
            // in beginContact.
            public void endContact(Contact contact) 
            {
               
            }

            public void preSolve(Contact contact, Manifold oldManifold) 
            {
               
            }

            public void postSolve(Contact contact, ContactImpulse impulse) 
            {
            	
            }
          
        };
        return contactListener;
    }

    @Override
    public void onMenuItemPressed(LoopScrollMenu pScrollMenu){
        //code for pressed menu item
    }
    @Override
    public void onMenuItemReleased(LoopScrollMenu pScrollMenu){
        //selects an owned item, or buys it if it is not owned yet
        staticobject.setVisible(true);
        resourcesManager.click.play();
        // Hiding the ad comes before the choice is handled, on every release whatever the tag
        // turns out to be.
        hidead();
        AnimatedSprite item = pScrollMenu.getCurrentItem();
        int tag = item.getTag();
       // Tags 0 to 2 are chosen only when already owned; these three have no purchase branch, so
       // an unowned one falls through with objecttype unchanged and only the shared refresh calls
       // below run.
       if(tag==0&&rock==1)
        {
            objecttype=0;
            // The shop is left open while the game-over screen is shown; hideshop would otherwise
            // reveal the HUD over it.
            if(!gameOverDisplayed){hideshop();}
        }
        else if(tag==1&&apple==1)
        {
            objecttype=1;
            if(!gameOverDisplayed){hideshop();}
        }
        else if(tag==2&&tomato==1)
        {
            objecttype=2;
            if(!gameOverDisplayed){hideshop();}
        }
        else if(tag==3)
        {
            if(icecream==1)
            {
                objecttype=3;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(icecream==0)
            {
                // The shop checks prices in coins through checkpurchase; on success the in-memory
                // flag, the tile and the database row are all set to owned, so a later release of
                // the same tag takes the "owned" branch instead of charging again.
                if(checkpurchase(100))
                {
                    // Tile index 1 shows the item as owned in the scroll menu; it must change
                    // together with the flag or the menu would still look locked after buying.
                    item.setCurrentTileIndex(1);
                    icecream=1;
                    objecttype=3;
                    // A new GameDB is opened and closed for each purchase, so the row is written
                    // before the method reaches loadvaluestodb below.
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    // Ownership is stored as the string "1" in row 0, matching the 1 = owned
                    // convention of the in-memory fields.
                    loadvalue.updateicecream(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==4)
        {
            if(strawberry==1)
            {
                objecttype=4;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(strawberry==0)
            {
                if(checkpurchase(200))
                {
                    item.setCurrentTileIndex(1);
                    strawberry=1;
                    objecttype=4;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatestrawberry(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==5)
        {
            if(hotdog==1)
            {
                objecttype=5;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(hotdog==0)
            {
                if(checkpurchase(300))
                {
                    item.setCurrentTileIndex(1);
                    hotdog=1;
                    objecttype=5;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatehotdog(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==6)
        {
            if(burger==1)
            {
                objecttype=6;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(burger==0)
            {
                if(checkpurchase(400))
                {
                    item.setCurrentTileIndex(1);
                    burger=1;
                    objecttype=6;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updateburger(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==7)
        {
            if(tennisball==1)
            {
                objecttype=7;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(tennisball==0)
            {
                if(checkpurchase(500))
                {
                    item.setCurrentTileIndex(1);
                    tennisball=1;
                    objecttype=7;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatetennisball(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==8)
        {
            if(eightball==1)
            {
                objecttype=8;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(eightball==0)
            {
                if(checkpurchase(900))
                {
                    item.setCurrentTileIndex(1);
                    eightball=1;
                    objecttype=8;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updateeightball(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==9)
        {
            if(basketball==1)
            {
                objecttype=9;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(basketball==0)
            {
                if(checkpurchase(1200))
                {
                    item.setCurrentTileIndex(1);
                    basketball=1;
                    objecttype=9;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatebasketball(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==10)
        {
            if(soccerball==1)
            {
                objecttype=10;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(soccerball==0)
            {
                if(checkpurchase(1500))
                {
                    item.setCurrentTileIndex(1);
                    soccerball=1;
                    objecttype=10;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatesoccerball(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==11)
        {
            if(football==1)
            {
                objecttype=11;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(football==0)
            {
                if(checkpurchase(2000))
                {
                    item.setCurrentTileIndex(1);
                    football=1;
                    objecttype=11;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatefootball(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==12)
        {
            if(pumpkin==1)
            {
                objecttype=12;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(pumpkin==0)
            {
                if(checkpurchase(2800))
                {
                    item.setCurrentTileIndex(1);
                    pumpkin=1;
                    objecttype=12;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatepumpkin(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==13)
        {
            if(firecracker==1)
            {
                objecttype=13;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(firecracker==0)
            {
                if(checkpurchase(3800))
                {
                    item.setCurrentTileIndex(1);
                    firecracker=1;
                    objecttype=13;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatefirecracker(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==14)
        {
            if(grenade==1)
            {
                objecttype=14;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(grenade==0)
            {
                if(checkpurchase(5000))
                {
                    item.setCurrentTileIndex(1);
                    grenade=1;
                    objecttype=14;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updategrenade(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==15)
        {
            if(skull==1)
            {
                objecttype=15;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(skull==0)
            {
                if(checkpurchase(6500))
                {
                    item.setCurrentTileIndex(1);
                    skull=1;
                    objecttype=15;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updateskull(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==16)
        {
            if(colacan==1)
            {
                objecttype=16;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(colacan==0)
            {
                if(checkpurchase(7000))
                {
                    item.setCurrentTileIndex(1);
                    colacan=1;
                    objecttype=16;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatecolacan(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==17)
        {
            if(snowball==1)
            {
                objecttype=17;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(snowball==0)
            {
                // Prices are not ordered by tag: tag 17 costs 1000 while tag 16 costs 7000, so no
                // rule like "higher tag costs more" holds here.
                if(checkpurchase(1000))
                {
                    item.setCurrentTileIndex(1);
                    snowball=1;
                    objecttype=17;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatesnowball(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==18)
        {
            if(christmasball==1)
            {
                objecttype=18;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(christmasball==0)
            {
                if(checkpurchase(4000))
                {
                    item.setCurrentTileIndex(1);
                    christmasball=1;
                    objecttype=18;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatechristmasball(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(tag==19)
        {
            if(gift==1)
            {
                objecttype=19;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(gift==0)
            {
                if(checkpurchase(4200))
                {
                    item.setCurrentTileIndex(1);
                    gift=1;
                    objecttype=19;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updategift(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }

        // These three calls run after every release, including when the tag matched no branch or
        // the purchase failed, so the stored values, the static object and the coin display are
        // always refreshed.
        loadvaluestodb();
        // Runs after objecttype is settled above, so the static object reflects the newly chosen
        // or bought item.
        setstaticobject();
        displaystorecoincountanimation();
    }
    /**
     * Builds a fresh sprite at (240, 50) for the current objecttype; the earlier tempstone1 is
     * replaced, not reused, and nothing is built when objecttype is outside 0 to 19.
     */
    public void setstone1()
    {
        if(objecttype==0)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.rock,vbom);
        }
        else if(objecttype==1)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.apple,vbom);
        }
        else if(objecttype==2)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.tomato,vbom);
        }
        else if(objecttype==3)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.icecream,vbom);
        }
        else if(objecttype==4)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.strawberry,vbom);
        }
        else if(objecttype==5)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.hotdog,vbom);
        }
        else if(objecttype==6)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.burger,vbom);
        }
        else if(objecttype==7)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.tennisball,vbom);
        }
        else if(objecttype==8)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.eightball,vbom);
        }
        else if(objecttype==9)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.basketball,vbom);
        }
        else if(objecttype==10)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.soccerball,vbom);
        }
        else if(objecttype==11)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.football,vbom);
        }
        else if(objecttype==12)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.pumpkin,vbom);
        }
        else if(objecttype==13)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.firecracker,vbom);
        }
        else if(objecttype==14)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.grenade,vbom);
        }
        else if(objecttype==15)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.skull,vbom);
        }
        else if(objecttype==16)
        {
            // Tag 16 is the colacan item but uses the texture named cola.
            tempstone1 = new Sprite(240f,50f,resourcesManager.cola,vbom);
        }
        else if(objecttype==17)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.snowball,vbom);
        }
        else if(objecttype==18)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.christmasball,vbom);
        }
        else if(objecttype==19)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.gift,vbom);
        }
    }
    /**
     * Same mapping as setstone1 but for tempstone2; all three setters must be extended together
     * when an item is added.
     */
    public void setstone2()
    {
        if(objecttype==0)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.rock,vbom);
        }
        else if(objecttype==1)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.apple,vbom);
        }
        else if(objecttype==2)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.tomato,vbom);
        }
        else if(objecttype==3)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.icecream,vbom);
        }
        else if(objecttype==4)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.strawberry,vbom);
        }
        else if(objecttype==5)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.hotdog,vbom);
        }
        else if(objecttype==6)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.burger,vbom);
        }
        else if(objecttype==7)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.tennisball,vbom);
        }
        else if(objecttype==8)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.eightball,vbom);
        }
        else if(objecttype==9)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.basketball,vbom);
        }
        else if(objecttype==10)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.soccerball,vbom);
        }
        else if(objecttype==11)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.football,vbom);
        }
        else if(objecttype==12)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.pumpkin,vbom);
        }
        else if(objecttype==13)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.firecracker,vbom);
        }
        else if(objecttype==14)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.grenade,vbom);
        }
        else if(objecttype==15)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.skull,vbom);
        }
        else if(objecttype==16)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.cola,vbom);
        }
        else if(objecttype==17)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.snowball,vbom);
        }
        else if(objecttype==18)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.christmasball,vbom);
        }
        else if(objecttype==19)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.gift,vbom);
        }
    }
    /**
     * Same mapping again for tempstone3, at the same start position as the other two.
     */
    public void setstone3()
    {
        if(objecttype==0)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.rock,vbom);
        }
        else if(objecttype==1)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.apple,vbom);
        }
        else if(objecttype==2)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.tomato,vbom);
        }
        else if(objecttype==3)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.icecream,vbom);
        }
        else if(objecttype==4)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.strawberry,vbom);
        }
        else if(objecttype==5)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.hotdog,vbom);
        }
        else if(objecttype==6)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.burger,vbom);
        }
        else if(objecttype==7)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.tennisball,vbom);
        }
        else if(objecttype==8)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.eightball,vbom);
        }
        else if(objecttype==9)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.basketball,vbom);
        }
        else if(objecttype==10)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.soccerball,vbom);
        }
        else if(objecttype==11)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.football,vbom);
        }
        else if(objecttype==12)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.pumpkin,vbom);
        }
        else if(objecttype==13)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.firecracker,vbom);
        }
        else if(objecttype==14)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.grenade,vbom);
        }
        else if(objecttype==15)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.skull,vbom);
        }
        else if(objecttype==16)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.cola,vbom);
        }
        else if(objecttype==17)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.snowball,vbom);
        }
        else if(objecttype==18)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.christmasball,vbom);
        }
        else if(objecttype==19)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.gift,vbom);
        }
    }
    /**
     * Closes the store and shows the HUD again; the shop menu is cleared, detached and disposed,
     * so it has to be built anew before it is shown again.
     */
    public void hideshop()
    {

        camera.getHUD().setVisible(true);
        // The flag is cleared before the menu is torn down so that anything checking it sees the
        // store as closed.
        storewindowDisplayed = false;
        shopwindow.closeMenuScene();
        shopwindow.clearMenuItems();
        shopwindow.detachSelf();
        shopwindow.dispose();
        // Store values are written back on close as well, so a purchase made just before closing
        // is kept.
        loadvaluestodb();
    }
	//the following method is for the declaring each object type
	public void setstaticobject() {
		// Removes the previous sprite so repeated calls leave only one object on screen.
		if(staticobject != null ) {
			detachChild(staticobject);
		}
		// objecttype must be 0..19; any other value leaves staticobject as before (or null on
		// first call) and it is attached again.
		if(objecttype == 0) {
			staticobject = new Sprite(240, 50, resourcesManager.rock, vbom);
		} else if(objecttype == 1) {
			staticobject = new Sprite(240, 50, resourcesManager.apple, vbom);
		} else if(objecttype == 2) {
			staticobject = new Sprite(240, 50, resourcesManager.tomato, vbom);
		} else if(objecttype == 3) {
			staticobject = new Sprite(240, 50, resourcesManager.icecream, vbom);
		} else if(objecttype == 4) {
			staticobject = new Sprite(240, 50, resourcesManager.strawberry, vbom);
		} else if(objecttype == 5) {
			staticobject = new Sprite(240, 50, resourcesManager.hotdog, vbom);
		} else if(objecttype == 6) {
			staticobject = new Sprite(240, 50, resourcesManager.burger, vbom);
		} else if(objecttype == 7) {
			staticobject = new Sprite(240, 50, resourcesManager.tennisball, vbom);
		} else if(objecttype == 8) {
			staticobject = new Sprite(240, 50, resourcesManager.eightball, vbom);
		} else if(objecttype == 9) {
			staticobject = new Sprite(240, 50, resourcesManager.basketball, vbom);
		} else if(objecttype == 10) {
			staticobject = new Sprite(240, 50, resourcesManager.soccerball, vbom);
		} else if(objecttype == 11) {
			staticobject = new Sprite(240, 50, resourcesManager.football, vbom);
		} else if(objecttype == 12) {
			staticobject = new Sprite(240, 50, resourcesManager.pumpkin, vbom);
		} else if(objecttype == 13) {
			staticobject = new Sprite(240, 50, resourcesManager.firecracker, vbom);
		} else if(objecttype == 14) {
			staticobject = new Sprite(240, 50, resourcesManager.grenade, vbom);
		} else if(objecttype == 15) {
			staticobject = new Sprite(240, 50, resourcesManager.skull, vbom);
		} else if(objecttype == 16) {
			staticobject = new Sprite(240, 50, resourcesManager.cola, vbom);
		} else if(objecttype == 17) {
			staticobject = new Sprite(240, 50, resourcesManager.snowball, vbom);
		} else if(objecttype == 18) {
			staticobject = new Sprite(240, 50, resourcesManager.christmasball, vbom);
		} else if(objecttype == 19) {
			staticobject = new Sprite(240, 50, resourcesManager.gift, vbom);
		}	
		attachChild(staticobject);
	}
	//the following method is for loading various values like the "lightning power now available" and "helmet power now available"
	public void loadinitialvalues() {
		// Every stored value comes back as a string and goes through Integer.parseInt, so a
		// missing or non-numeric entry throws NumberFormatException and aborts loading.
		GameDB getinitialvalues = new GameDB(activity);
		getinitialvalues.open();
		String gamecountstring = getinitialvalues.getgamecount(0);
		int gamecountint = Integer.parseInt(gamecountstring);
		// gamecount is one ahead of the stored count; this method only reads it, the stored count
		// is advanced in createcharacter.
		gamecount = gamecountint + 1;
		objecttype = Integer.parseInt(getinitialvalues.getobject(0L));
		//get initial lightning count
		String lightningpowervalue = getinitialvalues.getlightningcount(0);
		lightningpower = Integer.parseInt(lightningpowervalue);
		String helmetpowervalue = getinitialvalues.gethelmetcount(0);
		helmetpower = Integer.parseInt(helmetpowervalue);
		String moneypowervalue = getinitialvalues.getmoneycount(0);
		moneypower = Integer.parseInt(moneypowervalue);
		String highscorevalue = getinitialvalues.gethighscorecount(0);
		// scoremonitor and highscore both start from the stored high score; only scoremonitor is
		// written back in loadvaluestodb.
		scoremonitor = Integer.parseInt(highscorevalue);
		highscore = Integer.parseInt(highscorevalue);
		
		String getpowerlinevalue = getinitialvalues.getpowerline(0);
		powerline = Integer.parseInt(getpowerlinevalue);
		String getmoneybagvalue = getinitialvalues.getmoneybag(0);
		moneybag = Integer.parseInt(getmoneybagvalue);
		String gettwoxtimevalue = getinitialvalues.gettwoxtime(0);
		twoxtime = Integer.parseInt(gettwoxtimevalue);
		
		String getangelvalue = getinitialvalues.getangel(0);
		angel = Integer.parseInt(getangelvalue);
		String getdevilvalue = getinitialvalues.getdevil(0);
		devil = Integer.parseInt(getdevilvalue);
		String getrockvalue = getinitialvalues.getrock(0);
		rock = Integer.parseInt(getrockvalue);
		String getapplevalue = getinitialvalues.getapple(0);
		apple = Integer.parseInt(getapplevalue);
		String gettomatovalue = getinitialvalues.gettomato(0);
		tomato = Integer.parseInt(gettomatovalue);
		String geticecreamvalue = getinitialvalues.geticecream(0);
		icecream = Integer.parseInt(geticecreamvalue);
		String getstrawberryvalue = getinitialvalues.getstrawberry(0);
		strawberry = Integer.parseInt(getstrawberryvalue);
		String gethotdogvalue = getinitialvalues.gethotdog(0);
		hotdog = Integer.parseInt(gethotdogvalue);
		String getburgervalue = getinitialvalues.getburger(0);
		burger = Integer.parseInt(getburgervalue);
		String gettennisballvalue = getinitialvalues.gettennisball(0);
		tennisball = Integer.parseInt(gettennisballvalue);
		String geteightballvalue = getinitialvalues.geteightball(0);
		eightball = Integer.parseInt(geteightballvalue);
		String getbasketballvalue = getinitialvalues.getbasketball(0);
		basketball = Integer.parseInt(getbasketballvalue);
		String getsoccerballvalue = getinitialvalues.getsoccerball(0);
		soccerball = Integer.parseInt(getsoccerballvalue);
		String getfootballvalue = getinitialvalues.getfootball(0);
		football = Integer.parseInt(getfootballvalue);
		String getpumpkinvalue = getinitialvalues.getpumpkin(0);
		pumpkin = Integer.parseInt(getpumpkinvalue);	
		String getfirecrackervalue = getinitialvalues.getfirecracker(0);
		firecracker = Integer.parseInt(getfirecrackervalue);
		String getgrenadevalue = getinitialvalues.getgrenade(0);
		grenade = Integer.parseInt(getgrenadevalue);
		String getskullvalue = getinitialvalues.getskull(0);
		skull = Integer.parseInt(getskullvalue);
		String getcolacanvalue = getinitialvalues.getcolacan(0);
		colacan = Integer.parseInt(getcolacanvalue);
		String getsnowballvalue = getinitialvalues.getsnowball(0);
		snowball = Integer.parseInt(getsnowballvalue);
		String getchristmasballvalue = getinitialvalues.getchristmasball(0);
		christmasball = Integer.parseInt(getchristmasballvalue);
		String getgiftvalue = getinitialvalues.getgift(0);
		gift = Integer.parseInt(getgiftvalue);
		String angelvalue = getinitialvalues.getangelflash(0);
		angelflash = Integer.parseInt(angelvalue);
		String devilvalue = getinitialvalues.getdevilflash(0);
		devilflash = Integer.parseInt(devilvalue);
		String shockvalue = getinitialvalues.getshockflash(0);
		shockflash = Integer.parseInt(shockvalue);
		String samvalue = getinitialvalues.getsamflash(0);
		samflash = Integer.parseInt(samvalue);
		String pressvalue = getinitialvalues.getpressflash(0);
		pressflash = Integer.parseInt(pressvalue);
		String bowlingvalue = getinitialvalues.getbowlingflash(0);
		bowlingflash = Integer.parseInt(bowlingvalue);
		String toucanvalue = getinitialvalues.gettoucanflash(0);
		toucanflash = Integer.parseInt(toucanvalue);
		String owlvalue = getinitialvalues.getowlflash(0);
		owlflash = Integer.parseInt(owlvalue);
		String birdvalue = getinitialvalues.getbirdflash(0);
		birdflash = Integer.parseInt(birdvalue);
		getinitialvalues.close();
		// Runs after objecttype is read so the sprite matches the stored choice.
		setstaticobject();
	}
	
	/**
	 * Saves only object type, lightning, helmet and money counts and the high score; the other
	 * loaded counters are not written back here.
	 */
	public void loadvaluestodb() {
		GameDB loadvaluestodb = new GameDB(activity);
		loadvaluestodb.open();
		String objecttypeinstringform = String.valueOf(objecttype);
		loadvaluestodb.updateobject(0, objecttypeinstringform);
		String updatelightningcountinstringform = String.valueOf(lightningpower);
		loadvaluestodb.updatelightningcount(0, updatelightningcountinstringform);
		String updatehelmetcountinstringform = String.valueOf(helmetpower);
		loadvaluestodb.updatehelmetcount(0, updatehelmetcountinstringform);
		String updatemoneycountinstringform = String.valueOf(moneypower);
		loadvaluestodb.updatemoneycount(0, updatemoneycountinstringform);
		String updatehighscoreinstringform = String.valueOf(scoremonitor);
		loadvaluestodb.updatehighcount(0, updatehighscoreinstringform);
		loadvaluestodb.close();
	}
	//this is the method for creating the progress bar for each time lasting objects
	public void createprogressbar(final int type, int time){
		final Rectangle progressbar = new Rectangle(9, 170, 24, 100,vbom);
		final Sprite progress = new Sprite(21, 220, resourcesManager.progress, vbom);
		final Sprite twoxlocal = new Sprite(21, 140, resourcesManager.twox_region,vbom); 
		twoxlocal.setScale(0.4f);
		final Sprite shootlocal = new Sprite (21, 140, resourcesManager.shoot_region, vbom);
		shootlocal.setScale(0.7f);
		twoxlocal.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1, 0.7f, 0.8f)));
		shootlocal.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1, 0.7f, 0.8f)));
		
		// Only type 1 (2x) and type 2 (shoot) get an icon; any other type shows just the bar.
		if(type == 1) {
			attachChild(twoxlocal);
		} else if (type == 2) {
			attachChild(shootlocal);
		}
		progressbar.setColor(Color.GREEN);
		progressbar.setAnchorCenter(0, 0);
		// Bar starts 100 units high and loses height every 0.5 s, so 2*time ticks empty it; e.g.
		// time=5 gives (100/5)/2 = 10 per tick. Integer division means time must be 1..100 or this
		// throws or yields zero; time=3 gives 16, leaving a 4-unit stub.
		int height = (100/time)/2;
		registerUpdateHandler(new TimerHandler(0.5f,true, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// The guard stops shrinking once height reaches zero or below, and the timer then
				// unregisters itself; the last step can overshoot past zero when height does not
				// divide 100 evenly.
				if(progressbar.getHeight() >  0  ) {
					// Colour goes green above 50, yellow from 25 up to under 50, red at 25 and
					// below; checks run before the shrink, so the colour lags the shown height by
					// one tick.
					if(progressbar.getHeight() < 50 && progressbar.getHeight() >= 25) {
						progressbar.setColor(Color.YELLOW);
					} 
					if(progressbar.getHeight() <= 25) {
						progressbar.setColor(Color.RED);
					}
					progressbar.setHeight(progressbar.getHeight() - height);
				} else {
					unregisterUpdateHandler(pTimerHandler);
				}
			}
		}));
		// One-shot timer removes the bar, its background and the type icon after time seconds.
		registerUpdateHandler(new TimerHandler(time, new ITimerCallback(){

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				progressbar.detachSelf();
				progress.detachSelf();
				if(type == 1) {
					twoxlocal.detachSelf();
				} else if (type == 2) {
					shootlocal.detachSelf();
				}
			}
			
		}));
		attachChild(progressbar);
		attachChild(progress);
	}
	//the following method will be given to the "gameHUD" ui for tutorial purpose to give instructions
	public void createcharacter(){
		// Reads the stored game count, then stores it plus one, so each call counts as a new game.
		GameDB gamenumber = new GameDB(activity);
		gamenumber.open();
		String countvaluestring = gamenumber.getgamecount(0);
		int countvalueint = Integer.parseInt(countvaluestring);
		String gamecountupdate = String.valueOf(countvalueint + 1);
		gamenumber.updategamecount(0, gamecountupdate);
		gamenumber.close(); 
		
		// The first game shows tile 0 and tapping it opens the tutorial; later games show a random
		// tile and tapping only dismisses it.
		if( (countvalueint + 1) == 1) {
			charactersprite = new AnimatedSprite(240 , 400 , resourcesManager.character, vbom){
				
				@Override
				public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					switch(pAreaTouchEvent.getAction()) {
					case  TouchEvent.ACTION_DOWN:
						// characterdisplayed is cleared before and after createtutorialscene so
						// the flag reads false whatever that call sets.
						characterdisplayed = false;
						unregisterTouchArea(charactersprite);
						charactersprite.detachSelf();
						createtutorialscene();
						gameHUD.unregisterTouchArea(charactersprite);
						characterdisplayed = false;
						break;
					}
					// Returning false leaves the touch unconsumed, so it can still reach other
					// handlers.
					return false;
				}
			};
			// Grows the character from nothing to full size over 2 seconds.
			charactersprite.registerEntityModifier(new ScaleModifier(2,0,1));
			characterdisplayed = true;
			charactersprite.setCurrentTileIndex(0);
			charactersprite.setZIndex(5);
			gameHUD.attachChild(charactersprite);	
			gameHUD.registerTouchArea(charactersprite);	
		} else if( (countvalueint + 1) > 1) {
			charactersprite = new AnimatedSprite(240 , 400 , resourcesManager.character, vbom){
				
				@Override
				public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					switch(pAreaTouchEvent.getAction()) {
					case  TouchEvent.ACTION_DOWN:
						unregisterTouchArea(charactersprite);
						charactersprite.detachSelf();
						characterdisplayed = false;
						gameHUD.unregisterTouchArea(charactersprite);
					}
					return false;
				}
			};
			charactersprite.registerEntityModifier(new ScaleModifier(2,0,1));
			// Only the array length matters; it gives three equally likely tile indices 0, 1 and
			// 2.
			int[] chartyperesources = {1, 1, 1};
			final Random rand = new Random();
			final int chartype = rand.nextInt(chartyperesources.length);
			if(chartype == 0){
				charactersprite.setCurrentTileIndex(0);
			} else if (chartype == 1) {
				charactersprite.setCurrentTileIndex(1);
			} else if (chartype == 2) {
				charactersprite.setCurrentTileIndex(2);
			}
			characterdisplayed = true;
			charactersprite.setZIndex(5);
			gameHUD.attachChild(charactersprite);	
			gameHUD.registerTouchArea(charactersprite);		
		}
		
	}
	
	public void displaygametime(){
		// mastercounter is taken as whole seconds here; e.g. 125 gives second 5 and minute 2,
		// shown as "2:05".
		int second = (mastercounter * 1000/1000) % 60 ;
		// Minutes wrap at 60, so an hour of play shows as "0:00" again.
		int minute = (mastercounter * 1000/60000) % 60 ;
		// Single-digit seconds get a leading zero so the text stays in m:ss form.
		if(second == 0 || second == 1 || second == 2|| second == 3 || second == 4|| second == 5|| second == 6|| second == 7|| second == 8|| second == 9 ) {
			time.setText(minute+":0"+second);
		} else {
			time.setText(minute+":"+second);
		}
	}
	//following method is for showing the power effect animation at the given position
	public void createpowereffect(float x, float y) {
		final AnimatedSprite powereffect = new AnimatedSprite(x,y, resourcesManager.powereffect, vbom);
		// 18 frames at 50 ms make 900 ms, matching the 0.9 s removal timer.
		final long POWER_ANIMATE[] = {50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50};
		powereffect.animate(POWER_ANIMATE, 0, 17, false);
		// The timer unregisters itself when it removes the sprite.
		registerUpdateHandler(new TimerHandler(0.9f,true, new ITimerCallback(){

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				detachChild(powereffect);
			}
			
		}));

		attachChild(powereffect);
	}
	
	public void createexplosion(float x, float y, float scale) {
		final AnimatedSprite explosion = new AnimatedSprite(x,y, resourcesManager.explosion, vbom);
		explosion.setScale(scale);
		
		// 48 frames at 10 ms make 480 ms, matching the 0.48 s removal timer.
		final long EXPLOSION_ANIMATE[] = {10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
				10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
				10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10};
		explosion.animate(EXPLOSION_ANIMATE, 0, 47, false);
		
		// The timer unregisters itself when it removes the sprite.
		registerUpdateHandler(new TimerHandler(0.48f, true, new ITimerCallback(){

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				detachChild(explosion);
			}
			
		}));
		attachChild(explosion);
		// Sound plays only when soundcheck is set; each call builds a fresh Music from the asset
		// and releases it on completion.
		if(soundcheck) {
			Music angelkill;
			try{
				angelkill = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "angelkill.mp3");
				angelkill.play();
				angelkill.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					
					@Override
					public void onCompletion(MediaPlayer mediaPlayer) {
						angelkill.stop();
						angelkill.release();
					}
				});	
			}  catch (final IllegalStateException e) {
				e.printStackTrace();
			} catch (final IOException e) {
				e.printStackTrace();
			}
			
	    }
		
	}
	
	public void createburst(float x, float y) {
		final AnimatedSprite burst = new AnimatedSprite(x,y, resourcesManager.burst, vbom);
		burst.setScale(1);
		// 9 frames at 40 ms make 360 ms, but the sprite is removed after 0.18 s, so only about the
		// first half of the burst is seen.
		final long BURST_ANIMATE[] = {40, 40, 40, 40, 40, 40, 40, 40, 40};
		burst.animate(BURST_ANIMATE, 0, 8, false);
		
		registerUpdateHandler(new TimerHandler(0.18f, true, new ITimerCallback(){

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				detachChild(burst);
			}
			
		}));
		attachChild(burst);
		if(soundcheck) {
			Music firecrackersound;
			try{
				firecrackersound = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "firecrackersound.mp3");
				firecrackersound.play();
				firecrackersound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					
					@Override
					public void onCompletion(MediaPlayer mediaPlayer) {
						firecrackersound.stop();
						firecrackersound.release();
					}
				});	
			}  catch (final IllegalStateException e) {
				e.printStackTrace();
			} catch (final IOException e) {
				e.printStackTrace();
			}
			
	    }
		
	}
	
	/**
	 * activity must be an ElectricBirdsActivity or the cast throws ClassCastException.
	 */
	public void hidead() {
		((ElectricBirdsActivity) activity).setAdMobInVisibile();
	}
	
	public void showad() {
		((ElectricBirdsActivity) activity).setAdMobVisibile();
		((ElectricBirdsActivity) activity).newad();
	}
	//the creation of power up menu
	
	private void createpowerupmenu() {
		powerupmenu = new MenuScene(camera);
		
		// The initial string sets the capacity of this Text; later setText
		// values must fit within it.
		lightningcountpowerupmenu = new Text(0,0, resourcesManager.font, "x0123456789:", new TextOptions(HorizontalAlign.LEFT), vbom);
		helmetcountpowerupmenu = new Text(0,0, resourcesManager.font, "x0123456789:", new TextOptions(HorizontalAlign.LEFT), vbom);
		final Sprite lightning =  new Sprite(100, 630, resourcesManager.lightning_region, vbom);
		final Sprite helmet = new Sprite(300, 630, resourcesManager.helmet_region, vbom);
		lightning.setScale(1.3f);
		helmet.setScale(1.3f);
		
		// Item ids 20 to 23 are what onMenuItemClicked receives, so they must stay in step with that
		// handler.
		shock5 = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_SHOCK5, resourcesManager.shock5, vbom), 1.1f, 1f);
		shock10 = new ScaleMenuItemDecorator(new SpriteMenuItem( MENU_SHOCK10, resourcesManager.shock10, vbom), 1.1f, 1f);
		sam5 = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_SAM5, resourcesManager.sam5, vbom), 1.1f, 1f);
		sam10 = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_SAM10, resourcesManager.sam10, vbom), 1.1f, 1f);
		
		// Counts are set here when the menu is built; onMenuItemClicked (cases 20 to 23) updates
		// them after each purchase.
		helmetcountpowerupmenu.setText("x " + helmetpower);
		lightningcountpowerupmenu.setText("x " + lightningpower);
		
		helmetcountpowerupmenu.setScale(0.5f);
		lightningcountpowerupmenu.setScale(0.5f);
		
		helmetcountpowerupmenu.setColor(Color.BLACK);
		lightningcountpowerupmenu.setColor(Color.BLACK);
		
		powerupmenu.addMenuItem(shock5);
		powerupmenu.addMenuItem(shock10);
		powerupmenu.addMenuItem(sam5);
		powerupmenu.addMenuItem(sam10);
		powerupmenu.attachChild(lightning);
		powerupmenu.attachChild(helmet);
		powerupmenu.attachChild(helmetcountpowerupmenu);
		powerupmenu.attachChild(lightningcountpowerupmenu);
		// buildAnimations runs before positions are set, so the explicit setPosition calls below
		// decide the final layout.
		powerupmenu.buildAnimations();
		powerupmenu.setBackgroundEnabled(false);
		powerupmenu.setOnMenuItemClickListener(this);
		
		shock5.setPosition(240, 550);
		shock10.setPosition(240, 450);
		sam5.setPosition(240, 350);
		sam10.setPosition(240, 250);
		
		helmetcountpowerupmenu.setPosition(350, 630);
		lightningcountpowerupmenu.setPosition(150,630);
		
		// shopwindow must already exist here or this throws NullPointerException.
		shopwindow.setChildScene(powerupmenu);
	}


	// =========================================== METHODS ============================================

	/*********************OBJECTS MENU ISSUES*************************/
	private void createobjectsmenu() {
		// Creation
		objectsmenu = new MenuScene(this.camera);
		// Binding on down and move keeps a drag routed to the scrolling menu even after the finger
		// leaves its bounds. This lets the list scroll by swiping.
		objectsmenu.setTouchAreaBindingOnActionDownEnabled(true);
		objectsmenu.setTouchAreaBindingOnActionMoveEnabled(true);
		objectsmenu.setBackgroundEnabled(false);
		menubuttons = new ArrayList<AnimatedSprite>();
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item1, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item2, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item3, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item4, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item5, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item6, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item7, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item8, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item9, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item10, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item11, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item12, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item13, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item14, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item15, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item16, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item17, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item18, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item19, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item20, vbom));
		// Tiles are set before the sprites are handed to the loop menu, so the first frame already
		// shows owned and unowned states.
		updatemenubuttonstate();
		menu = new LoopScrollMenu(menubuttons, 240, 430, 400, 470) {
			@Override
			public void onFocusOffset(ArrayList<IEntity> pMenuList,
					float pOffset) {
				for (int sc = 0; sc < GameScene.this.menubuttons.size(); sc++) {
					menubuttons.get(sc).setScale(1f);
				}
			}

			@Override
			public void onSettle(ArrayList<AnimatedSprite> pMenuList,
					int pFocusItemIndex) {
				super.onSettle(pMenuList, pFocusItemIndex);
			}

		};
		// Setting up the menu
		menu.registerListener(this);
		// Seven of the twenty sprites are visible at once; the rest scroll in as the loop turns.
		menu.setItemsShown(7);
		// The loop menu is both attached and registered, because attaching only draws it and
		// touches reach it only once it is registered.
		objectsmenu.attachChild(menu); // Attach loop_menu to scene.
		objectsmenu.registerTouchArea(menu); // Register menu to scene as a
												// touch area
		objectsmenu.buildAnimations();
		objectsmenu.setBackgroundEnabled(false);
		objectsmenu.setOnMenuItemClickListener(this);
		// setChildScene replaces any child already on shopwindow, so only one of the objects, bank
		// or upgrade menus is shown at a time. shopwindow must exist before this method is called.
		shopwindow.setChildScene(objectsmenu);
	}

	private void createbankmenu() {
		// Creation
		bankmenu = new MenuScene(this.camera);
		// The ids 24 to 29 here, 30 to 34 for upgrades and 35 for the truth window's OK button are what
		// the click listener uses to tell items apart, so they must stay unique.
		option1 = new ScaleMenuItemDecorator(new SpriteMenuItem(
				MENU_OPTION1, this.resourcesManager.option1g,
				vbom), 1.1f, 1f);
		option2 = new ScaleMenuItemDecorator(new SpriteMenuItem(
				MENU_OPTION2, this.resourcesManager.option2g,
				vbom), 1.1f, 1f);
		option3 = new ScaleMenuItemDecorator(new SpriteMenuItem(
				MENU_OPTION3, this.resourcesManager.option3g,
				vbom), 1.1f, 1f);
		option4 = new ScaleMenuItemDecorator(new SpriteMenuItem(
				MENU_OPTION4, this.resourcesManager.option4g,
				vbom), 1.1f, 1f);
		option5 = new ScaleMenuItemDecorator(new SpriteMenuItem(
				MENU_OPTION5, this.resourcesManager.option5g,
				vbom), 1.1f, 1f);
		option6 = new ScaleMenuItemDecorator(new SpriteMenuItem(
				MENU_OPTION6, this.resourcesManager.option6g,
				vbom), 1.1f, 1f);
		bankmenu.addMenuItem(option1);
		bankmenu.addMenuItem(option2);
		bankmenu.addMenuItem(option3);
		bankmenu.addMenuItem(option4);
		bankmenu.addMenuItem(option5);
		bankmenu.addMenuItem(option6);
		bankmenu.buildAnimations();
		bankmenu.setBackgroundEnabled(false);
		// Setting up menu positions
		option1.setPosition(240, 610);
		option2.setPosition(240, 535);
		option3.setPosition(240, 460);
		option4.setPosition(240, 385);
		option5.setPosition(240, 310);
		option6.setPosition(240, 235);
		bankmenu.setOnMenuItemClickListener(this);
		// Replaces whatever submenu shopwindow was showing with the bank menu.
		shopwindow.setChildScene(bankmenu);
	}

	/*********************UPGRADE-MENU ISSUES*************************/

	public void createupgrademenu() {
		// Creation
		upgrademenu = new MenuScene(this.camera);
		upgradepowerline = new AnimatedButtonSpriteMenuItem(
				MENU_UPGRADEPOWERLINE,
				this.resourcesManager.upgradepowerline, vbom);
		upgrademoneybag = new AnimatedButtonSpriteMenuItem(
				MENU_UPGRADEMONEYBAG,
				this.resourcesManager.upgrademoneybag, vbom);
		upgradetwoxtime = new AnimatedButtonSpriteMenuItem(
				MENU_UPGRADETWOXTIME,
				this.resourcesManager.upgradetwoxtime, vbom);
		upgradeangel = new AnimatedButtonSpriteMenuItem(
				MENU_UPGRADEANGEL,
				this.resourcesManager.upgradeangel, vbom);
		upgradedevil = new AnimatedButtonSpriteMenuItem(
				MENU_UPGRADEDEVIL,
				this.resourcesManager.upgradedevil, vbom);
		upgrademenu.addMenuItem(upgradepowerline);
		upgrademenu.addMenuItem(upgrademoneybag);
		upgrademenu.addMenuItem(upgradetwoxtime);
		upgrademenu.addMenuItem(upgradeangel);
		upgrademenu.addMenuItem(upgradedevil);
		upgrademenu.buildAnimations();
		upgrademenu.setBackgroundEnabled(false);
		// Setting up menu positions
		upgradepowerline.setPosition(240, 600);
		upgrademoneybag.setPosition(240, 510);
		upgradetwoxtime.setPosition(240, 420);
		upgradeangel.setPosition(240, 330);
		upgradedevil.setPosition(240, 240);
		upgrademenu.setOnMenuItemClickListener(this);
		shopwindow.setChildScene(upgrademenu);
		// Runs last because the upgrade items it updates exist only after they are built above.
		updateupgradebuttonstate();
	}
	
	/**
	 * A purchase succeeds when the balance exactly covers the price: with moneypower 100 and a
	 * price of 100 the check passes and the balance drops to 0. On failure nothing is charged and
	 * no sound or score change happens.
	 */
	public boolean checkpurchase(final int recievedvalue) {

		boolean result;
		if (moneypower - recievedvalue >= 0) {
			result = true;
			// The cling and the deduction happen only on the success path, so a caller can use the
			// return value alone to decide whether to unlock the item.
			createcling();
			moneyscore(-recievedvalue);
		} else {
			result = false;
		}
		return result;
	}

	public void createtruthwindow(MenuScene correctmenu) {
		// create a truthwindow in that scene that called it
		truthwindow = new MenuScene(this.camera);

		// Truthwindow sprite which is moved to a specific position
		final Sprite truthwindowsprite = new Sprite(240, 400,
				this.resourcesManager.truthwindow, this.vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Swallow touches so they don't reach the menu below
				return true;
			}

		};

		// Dimmed backdrop behind the window
		final Rectangle black = new Rectangle(240, 400, 480, 800, vbom);
		// The rectangle is 480 by 800 and centred at 240, 400, so it covers the whole screen. It
		// is attached before the window sprite so it is drawn underneath.
		black.setColor(Color.BLACK);
		black.setAlpha(0.8f);
		truthwindow.attachChild(black);

		truthwindowok = new ScaleMenuItemDecorator(new SpriteMenuItem(
				MENU_TRUTHWINDOWOK, this.resourcesManager.truthwindowok, vbom),
				1.1f, 1f);

		truthwindow.attachChild(truthwindowsprite);
		truthwindow.addMenuItem(truthwindowok);
		truthwindow.buildAnimations();
		truthwindow.setBackgroundEnabled(false);

		truthwindowok.setPosition(240, 320);
		// Registering the window sprite as a touch area lets its handler consume taps on the
		// window body, so they never reach the menu beneath.
		truthwindow.registerTouchArea(truthwindowsprite);
		truthwindow.setOnMenuItemClickListener(this);
		// The truth window is stacked on the menu that asked for it; currentscene records that
		// menu.
		correctmenu.setChildScene(truthwindow);
		currentscene = correctmenu;

	}

	public boolean checkuserconfirmation() {

		return false;
	}

	/**
	 * Requires menubuttons to hold at least 20 entries, so it must run after createobjectsmenu
	 * fills the list.
	 */
	public void updatemenubuttonstate() {
		// Every button is reset to scale 1 before tiles are set, so a button left enlarged by the
		// scroll focus is drawn at normal size after a refresh.
		for (int s = 0; s <= (menubuttons.size() - 1); s++) {
			menubuttons.get(s).setScale(1f);
		}
		// Only buttons 3 to 19 are tied to an owned-item field, in the order icecream to gift.
		// Buttons 0 to 2 always keep the tile they already have. A field of 0 shows tile 0 and 1
		// shows tile 1; any other value leaves that button's tile unchanged.
		if (icecream == 0) {
			menubuttons.get(3).setCurrentTileIndex(0);
		} else if (icecream == 1) {
			menubuttons.get(3).setCurrentTileIndex(1);
		}
		if (strawberry == 0) {
			menubuttons.get(4).setCurrentTileIndex(0);
		} else if (strawberry == 1) {
			menubuttons.get(4).setCurrentTileIndex(1);
		}
		if (hotdog == 0) {
			menubuttons.get(5).setCurrentTileIndex(0);
		} else if (hotdog == 1) {
			menubuttons.get(5).setCurrentTileIndex(1);
		}
		if (burger == 0) {
			menubuttons.get(6).setCurrentTileIndex(0);
		} else if (burger == 1) {
			menubuttons.get(6).setCurrentTileIndex(1);
		}
		if (tennisball == 0) {
			menubuttons.get(7).setCurrentTileIndex(0);
		} else if (tennisball == 1) {
			menubuttons.get(7).setCurrentTileIndex(1);
		}
		if (eightball == 0) {
			menubuttons.get(8).setCurrentTileIndex(0);
		} else if (eightball == 1) {
			menubuttons.get(8).setCurrentTileIndex(1);
		}
		if (basketball == 0) {
			menubuttons.get(9).setCurrentTileIndex(0);
		} else if (basketball == 1) {
			menubuttons.get(9).setCurrentTileIndex(1);
		}
		if (soccerball == 0) {
			menubuttons.get(10).setCurrentTileIndex(0);
		} else if (soccerball == 1) {
			menubuttons.get(10).setCurrentTileIndex(1);
		}
		if (football == 0) {
			menubuttons.get(11).setCurrentTileIndex(0);
		} else if (football == 1) {
			menubuttons.get(11).setCurrentTileIndex(1);
		}
		if (pumpkin == 0) {
			menubuttons.get(12).setCurrentTileIndex(0);
		} else if (pumpkin == 1) {
			menubuttons.get(12).setCurrentTileIndex(1);
		}
		if (firecracker == 0) {
			menubuttons.get(13).setCurrentTileIndex(0);
		} else if (firecracker == 1) {
			menubuttons.get(13).setCurrentTileIndex(1);
		}
		if (grenade == 0) {
			menubuttons.get(14).setCurrentTileIndex(0);
		} else if (grenade == 1) {
			menubuttons.get(14).setCurrentTileIndex(1);
		}
		if (skull == 0) {
			menubuttons.get(15).setCurrentTileIndex(0);
		} else if (skull == 1) {
			menubuttons.get(15).setCurrentTileIndex(1);
		}
		if (colacan == 0) {
			menubuttons.get(16).setCurrentTileIndex(0);
		} else if (colacan == 1) {
			menubuttons.get(16).setCurrentTileIndex(1);
		}
		if (snowball == 0) {
			menubuttons.get(17).setCurrentTileIndex(0);
		} else if (snowball == 1) {
			menubuttons.get(17).setCurrentTileIndex(1);
		}
		if (christmasball == 0) {
			menubuttons.get(18).setCurrentTileIndex(0);
		} else if (christmasball == 1) {
			menubuttons.get(18).setCurrentTileIndex(1);
		}
		if (gift == 0) {
			menubuttons.get(19).setCurrentTileIndex(0);
		} else if (gift == 1) {
			menubuttons.get(19).setCurrentTileIndex(1);
		}
	}

	/**
	 * Each upgrade level maps to a tile, with higher levels using lower tile indices. For example,
	 * powerline 5 shows tile 4 and powerline 12 shows tile 0. A value outside the listed steps
	 * leaves the tile unchanged.
	 */
	public void updateupgradebuttonstate() {
		if (powerline == 5) {
			upgradepowerline.setCurrentTileIndex(4);
		} else if (powerline == 7) {
			upgradepowerline.setCurrentTileIndex(3);
		} else if (powerline == 8) {
			upgradepowerline.setCurrentTileIndex(2);
		} else if (powerline == 10) {
			upgradepowerline.setCurrentTileIndex(1);
		} else if (powerline == 12) {
			upgradepowerline.setCurrentTileIndex(0);
		}
		if (moneybag == 100) {
			upgrademoneybag.setCurrentTileIndex(4);
		} else if (moneybag == 200) {
			upgrademoneybag.setCurrentTileIndex(3);
		} else if (moneybag == 300) {
			upgrademoneybag.setCurrentTileIndex(2);
		} else if (moneybag == 400) {
			upgrademoneybag.setCurrentTileIndex(1);
		} else if (moneybag == 500) {
			upgrademoneybag.setCurrentTileIndex(0);
		}
		if (twoxtime == 5) {
			upgradetwoxtime.setCurrentTileIndex(4);
		} else if (twoxtime == 10) {
			upgradetwoxtime.setCurrentTileIndex(3);
		} else if (twoxtime == 15) {
			upgradetwoxtime.setCurrentTileIndex(2);
		} else if (twoxtime == 20) {
			upgradetwoxtime.setCurrentTileIndex(1);
		} else if (twoxtime == 25) {
			upgradetwoxtime.setCurrentTileIndex(0);
		}
		if (angel == 5) {
			upgradeangel.setCurrentTileIndex(4);
		} else if (angel == 10) {
			upgradeangel.setCurrentTileIndex(3);
		} else if (angel == 15) {
			upgradeangel.setCurrentTileIndex(2);
		} else if (angel == 20) {
			upgradeangel.setCurrentTileIndex(1);
		} else if (angel == 25) {
			upgradeangel.setCurrentTileIndex(0);
		}
		// The devil steps run in the opposite direction: 30 shows tile 4 and 10 shows tile 0, so a
		// smaller value counts as a higher level.
		if (devil == 30) {
			upgradedevil.setCurrentTileIndex(4);
		} else if (devil == 25) {
			upgradedevil.setCurrentTileIndex(3);
		} else if (devil == 20) {
			upgradedevil.setCurrentTileIndex(2);
		} else if (devil == 15) {
			upgradedevil.setCurrentTileIndex(1);
		} else if (devil == 10) {
			upgradedevil.setCurrentTileIndex(0);
		}
	}

	/**
	 * Shows one flash card on the HUD and marks a card as displayed until it is tapped. number
	 * picks the card sheet (1, 2 or 3) and index picks both the tile and the database flag set on
	 * tap. Any other number shows nothing but still leaves flashcardsspritedisplayed true.
	 */
	public void createflashcards(int number, final int index)
	{
		flashcardsspritedisplayed = true;

		if (number == 1)
		{
			flashcardssprite1 = new AnimatedSprite(240, 400, resourcesManager.flashcards1, vbom)
			{
				@Override
				public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
				{
					switch (pAreaTouchEvent.getAction())
					{
						case TouchEvent.ACTION_DOWN:
							// On the first touch-down the matching flag is written to the database
							// as "1" and mirrored in the field, and then the card removes itself.
							// An index outside 0..2 sets no flag, but the card is still dismissed.
							if (index == 0)
							{
								GameDB loadvalue = new GameDB(activity);
								loadvalue.open();
								loadvalue.updateangelflash(0, "1");
								loadvalue.close();
								angelflash = 1;

							}
							else if (index == 1)
							{
								GameDB loadvalue = new GameDB(activity);
								loadvalue.open();
								loadvalue.updatedevilflash(0, "1");
								loadvalue.close();
								devilflash = 1;
							}
							else if (index == 2)
							{

								GameDB loadvalue = new GameDB(activity);
								loadvalue.open();
								loadvalue.updateshockflash(0, "1");
								loadvalue.close();
								shockflash = 1;
							}
							// The card is detached and no longer a touch area of the HUD.
							flashcardssprite1.detachSelf();
							gameHUD.unregisterTouchArea(this);
							flashcardsspritedisplayed = false;

							break;
					}
					// Returning false leaves the touch unconsumed, so other touch areas still
					// receive it.
					return false;
				}
			};

			flashcardssprite1.setCurrentTileIndex(index);
			// The card grows from scale 0 to 1 over one second.
			flashcardssprite1.registerEntityModifier(new ScaleModifier(1.0f, 0, 1));
			flashcardssprite1.setZIndex(5);
			// sortChildren runs on the scene, not on the HUD the card is attached to, so setting
			// the z index to 5 does not reorder the HUD.
			sortChildren();
			gameHUD.attachChild(flashcardssprite1);
			gameHUD.registerTouchArea(flashcardssprite1);

		}
		else if (number == 2)
		{
			flashcardssprite2 = new AnimatedSprite(240, 400, resourcesManager.flashcards2, vbom)
			{
				@Override
				public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
				{
					switch (pAreaTouchEvent.getAction())
					{
						case TouchEvent.ACTION_DOWN:
							if (index == 0)
							{
								GameDB loadvalue = new GameDB(activity);
								loadvalue.open();
								loadvalue.updatesamflash(0, "1");
								loadvalue.close();
								samflash = 1;
							}
							else if (index == 1)
							{
								GameDB loadvalue = new GameDB(activity);
								loadvalue.open();
								loadvalue.updatepressflash(0, "1");
								loadvalue.close();
								pressflash = 1;
							}
							else if (index == 2)
							{
								GameDB loadvalue = new GameDB(activity);
								loadvalue.open();
								loadvalue.updatebowlingflash(0, "1");
								loadvalue.close();
								bowlingflash = 1;
							}
							flashcardssprite2.detachSelf();
							gameHUD.unregisterTouchArea(this);
							flashcardsspritedisplayed = false;

							break;
					}
					return false;
				}
			};
			flashcardssprite2.setCurrentTileIndex(index);
			flashcardssprite2.registerEntityModifier(new ScaleModifier(1.0f, 0, 1));
			flashcardssprite2.setZIndex(5);
			sortChildren();
			// Here the touch area is registered before the attach, the reverse of the first card.
			// Both orders end in the same state.
			gameHUD.registerTouchArea(flashcardssprite2);
			gameHUD.attachChild(flashcardssprite2);

		}
		else if (number == 3)
		{
			flashcardssprite3 = new AnimatedSprite(240, 400, resourcesManager.flashcards3, vbom)
			{
				@Override
				public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
				{
					switch (pAreaTouchEvent.getAction())
					{
						case TouchEvent.ACTION_DOWN:
							if (index == 0)
							{
								GameDB loadvalue = new GameDB(activity);
								loadvalue.open();
								loadvalue.updatetoucanflash(0, "1");
								loadvalue.close();
								toucanflash = 1;
							}
							else if (index == 1)
							{
								GameDB loadvalue = new GameDB(activity);
								loadvalue.open();
								loadvalue.updateowlflash(0, "1");
								loadvalue.close();
								owlflash = 1;
							}
							else if (index == 2)
							{
								GameDB loadvalue = new GameDB(activity);
								loadvalue.open();
								loadvalue.updatebirdflash(0, "1");
								loadvalue.close();
								birdflash = 1;
							}
							flashcardssprite3.detachSelf();
							gameHUD.unregisterTouchArea(this);
							flashcardsspritedisplayed = false;

							break;
					}
					return false;
				}
			};
			flashcardssprite3.setCurrentTileIndex(index);
			flashcardssprite3.registerEntityModifier(new ScaleModifier(1.0f, 0, 1));
			flashcardssprite3.setZIndex(5);
			sortChildren();
			gameHUD.registerTouchArea(flashcardssprite3);
			gameHUD.attachChild(flashcardssprite3);
		}
	}

	/**
	 * Pulses the store coin counter. After 0.4 s it shows the current moneypower and scales from
	 * 0.45 to 0.5, and 0.2 s later it scales back to 0.45. Each timer unregisters itself so that
	 * it fires only once.
	 */
	public void displaystorecoincountanimation()
	{
		engine.registerUpdateHandler(new TimerHandler(0.4f, new ITimerCallback()
		{
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				engine.unregisterUpdateHandler(pTimerHandler);
				storecoincount.registerEntityModifier(new ScaleModifier(0.2f, 0.45f, 0.5f));

				storecoincount.setText("x " + moneypower);

				engine.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback()
				{
					public void onTimePassed(final TimerHandler pTimerHandler)
					{
						engine.unregisterUpdateHandler(pTimerHandler);
						storecoincount.registerEntityModifier(new ScaleModifier(0.2f, 0.5f, 0.45f));

					}
				}));
			}
		}));
	}

	/**
	 * Sends the high-score plane leftward at 3.5 m/s from (480, 600). Once x reaches -400 its body
	 * and sprite are removed.
	 */
	public void createhighscoreplane()
	{
		final Sprite highplane = new Sprite(480, 600, resourcesManager.highscoreplane, vbom);

		FixtureDef backgroundfix = PhysicsFactory.createFixtureDef(1, 0, 0);
		// Category 256 with mask 0 means the fixture collides with nothing, so the plane is purely
		// decorative.
		backgroundfix.filter.categoryBits = CATEGORY_BACKGROUND;
		backgroundfix.filter.maskBits = MASK_BACKGROUND;
		final Body planebody = PhysicsFactory.createBoxBody(physicsWorld, highplane, BodyDef.BodyType.KinematicBody, backgroundfix);

		// The connector copies position (true) but not rotation (false) from the body to the
		// sprite.
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(highplane, planebody, true, false)
		{
			@Override
			public void onUpdate(final float pSecondsElapsed)
			{
				super.onUpdate(pSecondsElapsed);
				if (highplane.getX() <= -400)
				{
					final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(highplane);
					// The body is destroyed on the update thread, not inside the connector's own
					// update. The null check keeps a second trigger from destroying it twice,
					// because the connector is gone after the first removal.
					engine.runOnUpdateThread(new Runnable()
					{
						public void run()
						{
							if (physicsConnector != null)
							{
								physicsWorld.unregisterPhysicsConnector(physicsConnector);
								planebody.setActive(false);
								physicsWorld.destroyBody(planebody);
								detachChild(highplane);
							}
						}
					});
				}
			}
		});
		planebody.setLinearVelocity(new Vector2(-3.5f, planebody.getLinearVelocity().y));

		this.attachChild(highplane);

	}

	/**
	 * Plays the coin sound once when sound is enabled. A fresh Music is created on every call and
	 * released when it completes. Load failures are only logged.
	 */
	public void createcling()
	{
		if (soundcheck == true)
		{
			try
			{

				final Music cling = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "cling.mp3");
				cling.play();
				cling.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
				{
					@Override
					public void onCompletion(final MediaPlayer player)
					{
						cling.stop();
						cling.release();
					}
				});
			}
			catch (final IllegalStateException e)
			{
				e.printStackTrace();
			}
			catch (final IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Makes a snow sprite fall at speed units per second from (x, y). It uses the same
	 * non-colliding filter as the plane.
	 */
	public void createsnow(final int x, final int y, final float speed)
	{
		final Sprite snow = new Sprite(x, y, resourcesManager.snow, vbom);

		FixtureDef backgroundfix = PhysicsFactory.createFixtureDef(1, 0, 0);
		backgroundfix.filter.categoryBits = CATEGORY_BACKGROUND;
		backgroundfix.filter.maskBits = MASK_BACKGROUND;
		final Body body = PhysicsFactory.createBoxBody(physicsWorld, snow, BodyDef.BodyType.KinematicBody, backgroundfix);

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(snow, body, true, false)
		{
			@Override
			public void onUpdate(final float pSecondsElapsed)
			{
				super.onUpdate(pSecondsElapsed);
				// Snow moves downward, so it is removed after y drops to -400 or below. Each flake
				// that leaves spawns a new one at (240, 1200) with speed 1, so the snow never
				// stops once started.
				if (snow.getY() <= -400)
				{
					final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(snow);
					engine.runOnUpdateThread(new Runnable()
					{
						public void run()
						{
							if (physicsConnector != null)
							{
								physicsWorld.unregisterPhysicsConnector(physicsConnector);
								body.setActive(false);
								physicsWorld.destroyBody(body);

								snow.detachSelf();
								createsnow(240, 1200, 1);
							}
						}
					});
				}
			}
		});
		body.setLinearVelocity(body.getLinearVelocity().x, -speed);
		// A z index of 1000 keeps snow above the other scene children after sortChildren.
		snow.setZIndex(1000);
		sortChildren();
		attachChild(snow);
	}

	/**
	 * Adds money to the stored coin count. A negative value subtracts. The stored string must
	 * parse as an int, otherwise NumberFormatException is thrown and the database stays open. The
	 * int sum can overflow past Integer.MAX_VALUE.
	 */
	public void updatemoneydb(int money)
	{
		int finalmoneyvalue;
		final GameDB updatemoney = new GameDB(activity);
		updatemoney.open();
		String moneycountvalue = updatemoney.getmoneycount(0);
		// For example, a stored "1200" plus money 300 is written back as "1500".
		int moneypowervalue = Integer.parseInt(moneycountvalue);
		finalmoneyvalue = moneypowervalue + money;
		String updatemoneycountinstringform = String.valueOf(finalmoneyvalue);
		updatemoney.updatemoneycount(0, updatemoneycountinstringform);
		updatemoney.close();
		moneyscore(money);
		displaystorecoincountanimation();
	}

	/**
	 * Opens the tutorial overlay as a child scene. It hides the static object and the HUD and
	 * stops updates on the engine's current scene until destroytutorialscene reverses this.
	 */
	public void createtutorialscene()
	{
		staticobject.setVisible(false);
		engine.getScene().setIgnoreUpdate(true);
		gameHUD.setVisible(false);

		tutorialsceneDisplayed = true;
		tutorialscene = new MenuScene(camera);
		final Rectangle background = new Rectangle(240, 400, 480, 800, vbom);
		background.setColor(Color.BLACK);
		background.setAlpha(0.8f);
		final Text tutorialtitletext = new Text(0, 0, resourcesManager.font, "Tutorial:", new TextOptions(HorizontalAlign.CENTER), vbom);
		tutorialtitletext.setText("Tutorial:");
		tutorialtitletext.setColor(Color.CYAN);
		// This long text is only the initial content. It sets the Text buffer capacity, so later
		// tips longer than it cannot be shown in full.
		String tuttext = "Tip:Press the object and swipe and release at the  yellow line and the object hits rope 1 birds. Tip:Press the object and swipe and release at the  pink line and the object hits rope 2 birds."
				+ "Tip:Press the object and swipe and release at the  blue(cyan) line and the object hits bonus objects";
		this.tutorialtext = new Text(0, 0, resourcesManager.font, tuttext, new TextOptions(HorizontalAlign.LEFT), vbom);
		this.tutorialtext.setText("       Tip: Press the object and swipe and \n             release at the  yellow line and \n             the object hits rope 1 birds.");
		this.tutorialtext.setScale(0.43f);
		this.tutorialtext.setAnchorCenter(0, 0);
		this.tutorialtext.setColor(Color.WHITE);
		this.tutorialtext.setPosition(10, 640);
		// The ids 37, 38 and 39 are the values the menu click listener receives for back, right
		// and left.
		tutorialbackbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_TUTORIALBACKBUTTON, resourcesManager.tutorialbackbutton, vbom), 1.1f, 1f);
		rightbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_RIGHTBUTTON, resourcesManager.right, vbom), 1.2f, 1f);
		leftbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_LEFTBUTTON, resourcesManager.left, vbom), 1.2f, 1f);
		// The tutorial opens on page 0, so there is no previous page and the left arrow is hidden.
		leftbutton.setVisible(false);
		tutorial = new AnimatedSprite(240, 370, resourcesManager.tutorialsprite, vbom);

		tutorial.setCurrentTileIndex(0);

		tutorialscene.attachChild(background);
		tutorialscene.addMenuItem(tutorialbackbutton);
		tutorialscene.addMenuItem(rightbutton);
		tutorialscene.addMenuItem(leftbutton);
		tutorialscene.attachChild(tutorialtitletext);
		tutorialtitletext.setPosition(100, 750);
		tutorialtitletext.setScale(0.7f);
		tutorialscene.attachChild(tutorial);

		tutorialscene.attachChild(tutorialtext);
		// buildAnimations runs after all items are added, so every item gets the menu's animation.
		tutorialscene.buildAnimations();
		tutorialscene.setBackgroundEnabled(false);
		tutorialscene.setOnMenuItemClickListener(GameScene.this);
		tutorialbackbutton.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1f, 1f, 1.2f)));
		tutorialbackbutton.setPosition(240, 65);
		rightbutton.setPosition(455, 400);
		leftbutton.setPosition(25, 400);
		setChildScene(tutorialscene);

	}

	/**
	 * Undoes createtutorialscene. It restores visibility and updates, then closes, clears,
	 * detaches and disposes the menu scene. A new MenuScene must be built before it can be shown
	 * again.
	 */
	private void destroytutorialscene()
	{
		staticobject.setVisible(true);
		engine.getScene().setIgnoreUpdate(false);
		tutorialsceneDisplayed = false;
		gameHUD.setVisible(true);
		tutorialscene.closeMenuScene();
		tutorialscene.clearMenuItems();
		tutorialscene.detachSelf();
		tutorialscene.dispose();

	}

	/**
	 * Loads the selected background index from the database into scenevalue. The stored value must
	 * be numeric.
	 */
	public void getbackground()
	{
		GameDB getbackground = new GameDB(activity);
		getbackground.open();
		String scenevaluestring = getbackground.getscene(0);
		scenevalue = Integer.parseInt(scenevaluestring);
		getbackground.close();
	}

	/**
	 * Starts one day/night cycle. After 30 s it spawns a comet and fades night to morning over 120
	 * s. 150 s after that start it fades back over another 120 s. The handlers go on the scene, so
	 * they pause whenever scene updates are ignored.
	 */
	class Backroundrepeatnormal extends TimerTask
	{
		@Override
		public void run()
		{
			// The handlers are registered on the update thread, not on this timer's thread.
			engine.runOnUpdateThread(new Runnable()
			{
				public void run()
				{
					GameScene.this.registerUpdateHandler(new TimerHandler(30, new ITimerCallback()
					{
						public void onTimePassed(final TimerHandler pTimerHandler)
						{
							GameScene.this.unregisterUpdateHandler(pTimerHandler);
							createcomet();
							bgnight.registerEntityModifier(new AlphaModifier(120, 1f, 0f));
							bgmorning.registerEntityModifier(new AlphaModifier(120, 0f, 1f));
							GameScene.this.registerUpdateHandler(new TimerHandler(150, new ITimerCallback()
							{
								public void onTimePassed(final TimerHandler pTimerHandler)
								{
									GameScene.this.unregisterUpdateHandler(pTimerHandler);
									bgmorning.registerEntityModifier(new AlphaModifier(120, 1f, 0f));
									bgnight.registerEntityModifier(new AlphaModifier(120, 0f, 1f));
								}
							}));
						}
					}));
				}
			});
		}
	}

	/**
	 * The same cycle as Backroundrepeatnormal, using the Christmas background sprites.
	 */
	class Backroundrepeatxmas extends TimerTask
	{
		@Override
		public void run()
		{
			// The handlers are registered on the update thread, not on this timer's thread.
			engine.runOnUpdateThread(new Runnable()
			{
				public void run()
				{
					GameScene.this.registerUpdateHandler(new TimerHandler(30, new ITimerCallback()
					{
						public void onTimePassed(final TimerHandler pTimerHandler)
						{
							GameScene.this.unregisterUpdateHandler(pTimerHandler);
							createcomet();
							bgnightxmas.registerEntityModifier(new AlphaModifier(120, 1f, 0f));
							bgmorningxmas.registerEntityModifier(new AlphaModifier(120, 0f, 1f));
							GameScene.this.registerUpdateHandler(new TimerHandler(150, new ITimerCallback()
							{
								public void onTimePassed(final TimerHandler pTimerHandler)
								{
									GameScene.this.unregisterUpdateHandler(pTimerHandler);
									bgmorningxmas.registerEntityModifier(new AlphaModifier(120, 1f, 0f));
									bgnightxmas.registerEntityModifier(new AlphaModifier(120, 0f, 1f));
								}
							}));
						}
					}));
				}
			});
		}
	}

	/**
	 * The purchase methods hand off to ElectricBirdsActivity and throw ClassCastException if the
	 * scene's activity is any other type.
	 */
	private void buy1000coins()
	{
		((ElectricBirdsActivity) activity).get1000coins();

	}

	public void buy3000coins()
	{
		((ElectricBirdsActivity) activity).get3000coins();

	}

	public void buy10000coins()
	{
		((ElectricBirdsActivity) activity).get10000coins();

	}

	public void buy25000coins()
	{
		((ElectricBirdsActivity) activity).get25000coins();

	}

	public void buy80000coins()
	{
		((ElectricBirdsActivity) activity).get80000coins();

	}

	public void buyadfree()
	{
		((ElectricBirdsActivity) activity).getadfree();
	}



	/**
	 * Timer task that may spawn one bonus object per run at a random x position. All scene changes
	 * are posted to the engine update thread, since run() executes on the timer's own thread.
	 */
	class bonuslineloopc extends TimerTask
	{

		public void run()
		{

			Random random = new Random();
			// Only the length of this array is used; its eight entries give a random index 0 to 7,
			// and each index 0 to 6 maps to one bonus kind below.
			int bonusobjectarray[] = { 1, 1, 1, 1,1, 1, 1,1 };
			int bonusobjectsrnd = random.nextInt( bonusobjectarray.length );

			// Nine candidate x positions; the index drawn below covers all of them, 0 included.
			final int bonusobjectsposition []= { 0,110,130,180,240,290,360,430,480};

			int bonusobjectspositionrnd = new Random().nextInt(bonusobjectsposition.length);

			// No bonus is spawned while any overlay window, the character screen, the flashcards
			// or the tutorial is showing.
			if (!storewindowDisplayed
					&& !pausewindowDisplayed
					&& !gameOverDisplayed
					&& !samwindowDisplayed
					&& !characterdisplayed
					&& !flashcardsspritedisplayed
					&& !tutorialsceneDisplayed) {


				if (bonusobjectsrnd == 0) {

					if (!angelbird) {
						engine.runOnUpdateThread( new Runnable()
						{

							@Override
							public void run()
							{

								// The bonus bird depends on scenevalue: 0 places an angel bird at
								// the random x position, 1 always places santa at 480, and any
								// other value spawns nothing.
								if(scenevalue==0) {
									createangelbird( bonusobjectsposition[bonusobjectspositionrnd] );
								}else if (scenevalue==1)
									createsanta(480);

								// The flag is raised on the update thread just after creation, so
								// a later timer tick skips this bonus while one is still on
								// screen.
								angelbird = true;
								// The angel field sets how long this bonus stays before removal,
								// in seconds as TimerHandler takes them.
								engine.registerUpdateHandler( new TimerHandler( angel,
										new ITimerCallback()
										{
											public void onTimePassed(
													final TimerHandler pTimerHandler )
											{
												// The handler is unregistered first so it fires
												// once, then the same scenevalue test picks which
												// object to remove.
												engine.unregisterUpdateHandler( pTimerHandler );

												if(scenevalue==0) {
													destroyangelbird();
												}else if (scenevalue==1)
													destroysanta();

												// Clearing the flag lets the next tick spawn this
												// bonus again.
												angelbird = false;


											}
										} ) );

							}


						} );




					}
				} else if (bonusobjectsrnd == 1) {

					if (!money) {
						engine.runOnUpdateThread( new Runnable()
						{

							@Override
							public void run()
							{

								createmoney( bonusobjectsposition[bonusobjectspositionrnd] );
								money = true;
								// Each non-bird bonus lives for a fixed 16 seconds, then is
								// removed and its flag cleared.
								engine.registerUpdateHandler( new TimerHandler( 16f,
										new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												engine.unregisterUpdateHandler( pTimerHandler );
												destroymoney();
												money = false;
											}
										} ) );

							}


						} );


					}


				} else if (bonusobjectsrnd == 2) {

					if (!helmet) {
						engine.runOnUpdateThread( new Runnable()
						{

							@Override
							public void run()
							{

								createhelmet( bonusobjectsposition[bonusobjectspositionrnd] );
								helmet = true;
								engine.registerUpdateHandler( new TimerHandler( 16f,
										new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												engine.unregisterUpdateHandler( pTimerHandler );
												destroyhelmet();
												helmet=false;
											}
										} ) );

							}


						} );


					}


				} else if (bonusobjectsrnd == 3) {

					if (!shoot) {
						engine.runOnUpdateThread( new Runnable()
						{

							@Override
							public void run()
							{

								createshoot( bonusobjectsposition[bonusobjectspositionrnd] );
								shoot = true;
								engine.registerUpdateHandler( new TimerHandler( 16f,
										new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												engine.unregisterUpdateHandler( pTimerHandler );
												destroyshoot();
												shoot=false;
											}
										} ) );

							}


						} );



					}


				} else if(bonusobjectsrnd==4){
					if(!light){
						engine.runOnUpdateThread( new Runnable()
						{

							@Override
							public void run()
							{

								createlight( bonusobjectsposition[bonusobjectspositionrnd] );
								light=true;
								engine.registerUpdateHandler( new TimerHandler( 16f,
										new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												engine.unregisterUpdateHandler( pTimerHandler );
												destroylight();
												light=false;
											}
										} ) );

							}


						} );

					}


				}else if (bonusobjectsrnd == 5) {

					if (!twox) {
						engine.runOnUpdateThread( new Runnable()
						{

							@Override
							public void run()
							{

								createtwox( bonusobjectsposition[bonusobjectspositionrnd] );
								twox = true;
								engine.registerUpdateHandler( new TimerHandler( 16f,
										new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												engine.unregisterUpdateHandler( pTimerHandler );
												destroytwox();
												twox = false;
											}
										} ) );

							}


						} );




					}
				}else if (bonusobjectsrnd == 6) {

					if (!devilbird) {
						engine.runOnUpdateThread( new Runnable()
						{

							@Override
							public void run()
							{

								createdevilbird( bonusobjectsposition[bonusobjectspositionrnd] );
								devilbird = true;
								// The devil bird's lifetime comes from the devil field instead of
								// the fixed 16 seconds.
								engine.registerUpdateHandler( new TimerHandler( devil,
										new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												engine.unregisterUpdateHandler( pTimerHandler );
												destroydevilbird();
												devilbird = false;
											}
										} ) );

							}


						} );




					}
				}


			}
		}
	}

	/**
	 * Timer task that may hang one bird on rope 1 per run. Nothing is spawned while any overlay is
	 * up, while rope 1 is inactive, or while lightning is active.
	 */
	class birdlooprope1 extends TimerTask
	{

		public void run()
		{

			if (!storewindowDisplayed && !pausewindowDisplayed && !gameOverDisplayed && !samwindowDisplayed && rope1active && !lightningactive && !characterdisplayed && !flashcardsspritedisplayed && !tutorialsceneDisplayed) {



				// Eight x positions along the rope; the drawn index also selects the matching
				// rope1array slot.
				int birdrope1array[] = {40, 100, 160, 220, 280, 340, 400, 460};

				Random random = new Random();
				final int birdrnd = random.nextInt(birdrope1array.length);

				// Only the length counts here, giving a bird type index from 0 to 3.
				int birdarray1[] = {1, 1, 1, 1};
				final int birdtypernd = new Random().nextInt(birdarray1.length);

				// The slot test and its update both run on the update thread, so two queued spawns
				// cannot fill the same slot.
				engine.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {


						if (!rope1array[birdrnd]) {


							// The bird mix depends on mastercounter: only blue birds up to 60,
							// then blue, orange or yellow, then black joins, and past 360 only
							// yellow and black appear.
							if (mastercounter <= 60) {

								createbluebirdrope1(birdrope1array[birdrnd], birdrnd);
								rope1count++;

								rope1array[birdrnd] = true;


							} else if (mastercounter > 60 && mastercounter < 180) {

								if (birdtypernd == 0) {

									createbluebirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;

									rope1array[birdrnd] = true;


								} else if (birdtypernd == 1) {

									createorangebirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;

									rope1array[birdrnd] = true;

								} else if (birdtypernd == 2) {
									createyellowbirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;

									rope1array[birdrnd] = true;

								}


							} else if (mastercounter >= 180 && mastercounter <= 360) {

								if (birdtypernd == 0) {

									createbluebirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;

									rope1array[birdrnd] = true;


								} else if (birdtypernd == 1) {

									createorangebirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;

									rope1array[birdrnd] = true;

								} else if (birdtypernd == 2) {

									createyellowbirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;

									rope1array[birdrnd] = true;

								} else if (birdtypernd == 3) {

									// A black bird adds two to rope1count, where every other
									// colour adds one.
									createblackbirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;
									rope1count++;

									rope1array[birdrnd] = true;

								}

							} else if (mastercounter > 360) {

								// Past 360 the four type values split evenly, 0 and 1 giving
								// yellow and 2 and 3 giving black.
								if (birdtypernd == 0 || birdtypernd == 1) {

									createyellowbirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;

									rope1array[birdrnd] = true;


								} else if (birdtypernd == 2 || birdtypernd == 3) {

									// As in the earlier band, a black bird counts double toward
									// rope1count.
									createblackbirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;
									rope1count++;

									rope1array[birdrnd] = true;

								}

							}


						}

					}
				});

			}

		}
	}

	/**
	 * Same as birdlooprope1 but for rope 2, using rope2active, rope2array and rope2count.
	 */
	class birdlooprope2 extends TimerTask
	{

		public void run()
		{

			if (!storewindowDisplayed && !pausewindowDisplayed && !gameOverDisplayed && !samwindowDisplayed && rope2active && !lightningactive && !characterdisplayed && !flashcardsspritedisplayed &&!tutorialsceneDisplayed) {



				int birdrope2array[] = {40, 100, 160, 220, 280, 340, 400, 460};

				Random random = new Random();
				final int birdrnd = random.nextInt(birdrope2array.length);

				int birdarray1[] = {1, 1, 1, 1};
				final int birdtypernd = new Random().nextInt(birdarray1.length);

				engine.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {


						// Same per-slot rule as rope 1, checked against rope2array so the two
						// ropes fill independently.
						if (!rope2array[birdrnd]) {


							if (mastercounter <= 60) {

								createbluebirdrope2(birdrope2array[birdrnd], birdrnd);
								rope2count++;

								rope2array[birdrnd] = true;


							} else if (mastercounter > 60 && mastercounter < 180) {

								if (birdtypernd == 0) {

									createbluebirdrope2(birdrope2array[birdrnd], birdrnd);
									rope2count++;

									rope2array[birdrnd] = true;


								} else if (birdtypernd == 1) {

									createorangebirdrope2(birdrope2array[birdrnd], birdrnd);
									rope2count++;

									rope2array[birdrnd] = true;

								} else if (birdtypernd == 2) {
									createyellowbirdrope2(birdrope2array[birdrnd], birdrnd);
									rope2count++;

									rope2array[birdrnd] = true;

								}


							} else if (mastercounter >= 180 && mastercounter <= 360) {

								if (birdtypernd == 0) {

									createbluebirdrope2(birdrope2array[birdrnd], birdrnd);
									rope2count++;

									rope2array[birdrnd] = true;


								} else if (birdtypernd == 1) {

									createorangebirdrope2(birdrope2array[birdrnd], birdrnd);
									rope2count++;

									rope2array[birdrnd] = true;

								} else if (birdtypernd == 2) {

									createyellowbirdrope2(birdrope2array[birdrnd], birdrnd);
									rope2count++;

									rope2array[birdrnd] = true;

								} else if (birdtypernd == 3) {

									// A black bird adds two to rope2count, matching the rope 1
									// weighting.
									createblackbirdrope2(birdrope2array[birdrnd], birdrnd);
									rope2count++;
									rope2count++;

									rope2array[birdrnd] = true;

								}

							} else if (mastercounter > 360) {

								if (birdtypernd == 0 || birdtypernd == 1) {

									createyellowbirdrope2(birdrope2array[birdrnd], birdrnd);
									rope2count++;

									rope2array[birdrnd] = true;


								} else if (birdtypernd == 2 || birdtypernd == 3) {

									// Black birds count double toward rope2count here too.
									createblackbirdrope2(birdrope2array[birdrnd], birdrnd);
									rope2count++;
									rope2count++;

									rope2array[birdrnd] = true;

								}

							}


						}

					}
				});

			}

		}
	}


}
