package com.telrorix.scene;
import android.media.MediaPlayer;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.telrorix.base.BaseScene;
import com.telrorix.main.ElectricBirdsActivity;
import com.telrorix.main.GameDB;

import java.io.IOException;
import java.util.TimerTask;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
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
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

/**
 * Game scene that shows the flash cards, a tutorial overlay, kinematic background decorations, the
 * coin counter animation and the purchase entry points. The HUD, the physics world and the
 * background sprites must be set before the methods that use them run.
 */
public class GameScene extends BaseScene implements IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener, ILoopScrollMenuListener
{
	private PhysicsWorld physicsWorld;

	private Text storecoincount;

	Sprite staticobject;
	Sprite bgnight;
	Sprite bgmorning;
	Sprite bgnightxmas;
	Sprite bgmorningxmas;
	public boolean flashcardsspritedisplayed = false;
	int angelflash;
	int devilflash;
	int shockflash;
	int samflash;
	int pressflash;
	int bowlingflash;
	int toucanflash;
	int owlflash;
	int birdflash;
	public HUD gameHUD;
	private AnimatedSprite flashcardssprite1;
	private AnimatedSprite flashcardssprite2;
	private AnimatedSprite flashcardssprite3;

	private AnimatedSprite tutorial;
	private IMenuItem tutorialbackbutton;
	private IMenuItem rightbutton;
	private IMenuItem leftbutton;

	private MenuScene tutorialscene;
	private boolean tutorialsceneDisplayed;
	private Text tutorialtext;
	private boolean soundcheck;
	int scenevalue;
	int moneypower;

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
							// The card is detached but stays a registered touch area on the HUD.
							flashcardssprite1.detachSelf();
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
		backgroundfix.filter.categoryBits = 256;
		backgroundfix.filter.maskBits = 0;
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
		backgroundfix.filter.categoryBits = 256;
		backgroundfix.filter.maskBits = 0;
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
		tutorialbackbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(37, resourcesManager.tutorialbackbutton, vbom), 1.1f, 1f);
		rightbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(38, resourcesManager.right, vbom), 1.2f, 1f);
		leftbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(39, resourcesManager.left, vbom), 1.2f, 1f);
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
	}

	/**
	 * The same cycle as Backroundrepeatnormal, using the Christmas background sprites.
	 */
	class Backroundrepeatxmas extends TimerTask
	{
		@Override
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

}
