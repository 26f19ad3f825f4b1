package com.telrorix.scene;
import com.badlogic.gdx.physics.box2d.Body;
import com.telrorix.base.BaseScene;
import com.telrorix.main.GameDB;
import com.telrorix.manager.SceneManager;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.ScaleModifier;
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
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

/**
 * The game scene: its fields, its setup and touch handling, and the
 * heads-up display that shows coins, birds, lightning, helmets and time.
 */
public class GameScene extends BaseScene implements IOnSceneTouchListener,
		MenuScene.IOnMenuItemClickListener, ILoopScrollMenuListener {

	public HUD gameHUD;
	private Text coincount, birdcount, lightningcount, helmetcount;
	Text time;
	Sprite coin;

	private PhysicsWorld physicsWorld;

	private Sprite pausewindowsprite;

	public boolean characterdisplayed, flashcardsspritedisplayed = false;

	int moneypower, lightningpower, helmetpower;
	private IMenuItem resumepauseitem, restartpauseitem, mainmenupauseitem,
			lightningbutton, shopbutton;

	int scenevalue;

	private Sprite staticstone;

	boolean rope1red = false, rope2red = false, rope1userchoice = true,
			rope2userchoice = true;

	int bird = 0;
	int scoremonitor;

	boolean devilbird = false;
	private int rope1count = 0;
	private int rope2count = 0;
	private int powerline;

	boolean rope1active = true;
	boolean rope2active = true;
	Sprite staticobject;
	private MenuScene hudtwobuttons;
	private int mastercounter = 0;

	ArrayList<AnimatedSprite> rope1spritearray = new ArrayList<AnimatedSprite>();
	ArrayList<Body> rope1bodyarray = new ArrayList<Body>();

	ArrayList<AnimatedSprite> rope2spritearray = new ArrayList<AnimatedSprite>();
	ArrayList<Body> rope2bodyarray = new ArrayList<Body>();
	private boolean staticstonetouchcheck = false;

	private boolean tutorialsceneDisplayed;

	public boolean samwindowDisplayed, gameOverDisplayed;

	private boolean pausewindowDisplayed;

	public boolean storewindowDisplayed;

	private AnimatedButtonSpriteMenuItem musicstate, soundstate;

	private boolean soundcheck;

	Music santasound, angelsound, devilsound;

	@Override
	public void createScene() {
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
					// made in the pause window takes effect within 0.1 seconds.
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
						// timer unregisters itself after firing.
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
												creategameoverwindow();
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
	 * This resets the camera to the centre of the 480x800 view, so the next scene does not inherit
	 * this HUD or any chase target.
	 */
	@Override
	public void disposeScene() {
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

		// The string only sets up glyphs and buffer capacity, at 12 characters. Later texts must
		// use only these characters and stay within that length.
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

		lightningbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(15,
				resourcesManager.lightningbutton_region, vbom), 1.1f, 1f);
		shopbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(14,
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

}
