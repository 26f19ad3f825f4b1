package com.telrorix.scene;

import com.badlogic.gdx.physics.box2d.Body;
import com.telrorix.base.BaseScene;
import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsWorld;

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
    private int irbl1;  //initial value for the blue bird on rope1
    private int irbl2;
    private int irb1;   //initial value for the black bird on rope1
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
    int helmetpower=0, lightningpower=0,moneypower=0,scenevalue;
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
     * Length of a power-up in seconds; each power-up flag above stays set for this long.
     */
    float bonusduration = 10.0f;   // power up duration
    private boolean staticstonetouchcheck = false;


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
     * These IDs are what onMenuItemClick switches on, so each one must stay unique across every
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


}
