package com.telrorix.scene;
import android.media.MediaPlayer;
import com.telrorix.base.BaseScene;
import com.telrorix.main.ElectricBirdsActivity;
import com.telrorix.main.GameDB;

import java.io.IOException;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

public class GameScene extends BaseScene implements IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener, ILoopScrollMenuListener{
	int objecttype;
	int gamecount;
	int lightningpower;
	int helmetpower;
	int moneypower;
	int highscore;
	int scoremonitor;
	private int powerline;
	private int moneybag;
	private int twoxtime;
	private int angel;
	private int devil;
	private int rock;
	private int apple;
	private int tomato;
	private int icecream;
	private int strawberry;
	private int hotdog;
	private int burger;
	private int tennisball;
	private int eightball;
	private int basketball;
	private int soccerball;
	private int football;
	private int pumpkin;
	private int firecracker;
	private int grenade;
	private int skull;
	private int colacan;
	private int snowball;
	private int christmasball;
	private int gift;
	int angelflash;
	int devilflash;
	int shockflash;
	int samflash;
	int pressflash;
	int bowlingflash;
	int toucanflash;
	int owlflash;
	int birdflash;
	Text time;
	Sprite staticobject;
	public HUD gameHUD;
	private int mastercounter = 0;
	public boolean characterdisplayed;
	private boolean soundcheck;
	private AnimatedSprite charactersprite;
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
				// The guard stops shrinking once height reaches zero or below, but the last step
				// can overshoot past zero when height does not divide 100 evenly.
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
				} 
			}
		}));
		// One-shot timer removes the bar, its background and the type icon after time seconds; the
		// repeating shrink timer above is never unregistered and keeps running on the detached
		// rectangle.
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
		// The timer repeats, so detachChild is called again every 0.9 s after the sprite is
		// already gone.
		registerUpdateHandler(new TimerHandler(0.9f,true, new ITimerCallback(){

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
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
		
		// Repeating timer keeps calling detachChild after the first removal.
		registerUpdateHandler(new TimerHandler(0.48f, true, new ITimerCallback(){

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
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
	private MenuScene powerupmenu;
	private Text lightningcountpowerupmenu;
	private Text helmetcountpowerupmenu;
	private IMenuItem shock5;
	private IMenuItem shock10;
	private IMenuItem sam5;
	private IMenuItem sam10;
	private MenuScene shopwindow;
	
	private void createpowerupmenu() {
		powerupmenu = new MenuScene(camera);
		
		// The initial string sets the glyph capacity and characters for this Text; later setText
		// values must fit within it.
		lightningcountpowerupmenu = new Text(0,0, resourcesManager.font, "x0123456789:", new TextOptions(HorizontalAlign.LEFT), vbom);
		helmetcountpowerupmenu = new Text(0,0, resourcesManager.font, "x0123456789:", new TextOptions(HorizontalAlign.LEFT), vbom);
		final Sprite lightning =  new Sprite(100, 630, resourcesManager.lightning_region, vbom);
		final Sprite helmet = new Sprite(300, 630, resourcesManager.helmet_region, vbom);
		lightning.setScale(1.3f);
		helmet.setScale(1.3f);
		
		// Item ids 20 to 23 are what onMenuItemClick receives, so they must stay in step with that
		// handler.
		shock5 = new ScaleMenuItemDecorator(new SpriteMenuItem(20, resourcesManager.shock5, vbom), 1.1f, 1f);
		shock10 = new ScaleMenuItemDecorator(new SpriteMenuItem( 21, resourcesManager.shock10, vbom), 1.1f, 1f);
		sam5 = new ScaleMenuItemDecorator(new SpriteMenuItem(22, resourcesManager.sam5, vbom), 1.1f, 1f);
		sam10 = new ScaleMenuItemDecorator(new SpriteMenuItem(23, resourcesManager.sam10, vbom), 1.1f, 1f);
		
		// Counts are read once at build time; the text does not follow later changes to
		// helmetpower or lightningpower.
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
}
