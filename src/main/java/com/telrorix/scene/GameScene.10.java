package com.telrorix.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.telrorix.base.BaseScene;
import com.telrorix.main.GameDB;

import org.andengine.audio.music.Music;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public class GameScene extends BaseScene implements IOnSceneTouchListener, ILoopScrollMenuListener, MenuScene.IOnMenuItemClickListener
{
	/**
	 * Set while a flashcard is on screen so that spawning a bonus object does not stack a second
	 * card over it.
	 */
	public boolean flashcardsspritedisplayed =false;
	
	int pressflash;
	AnimatedSprite devilbirdsprite;
	Body devilbirdbody;
	
	private PhysicsWorld physicsWorld;
	private boolean soundcheck;
	private AnimatedButtonSpriteMenuItem musicstate, soundstate;
	
	boolean angelbird=false;
	boolean devilbird=false;
	
	
	Sprite santasprite;
	Body santabody;

	Music santasound;

	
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
	
	Music devilsound;
	int devilflash;
	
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
		 bonusobjectsfix.filter.categoryBits=128;
		 bonusobjectsfix.filter.maskBits=16;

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

	
	Sprite moneysprite;
	Body moneybody;
	
	/**
	 * The money bag has no flashcard, unlike the other bonus objects.
	 */
	private void createmoney(int x)
	{		 
		 final FixtureDef bonusobjectsfix= PhysicsFactory.createFixtureDef(1,0f,0f);

		 bonusobjectsfix.filter.categoryBits=128;
		 bonusobjectsfix.filter.maskBits=16;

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
		 // Unlike the other bonus objects, money starts moving left at 1.2 rather than right.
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

	
	int samflash;
	Sprite helmetsprite;
	Body helmetbody;
	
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

		 bonusobjectsfix.filter.categoryBits=128;
		 bonusobjectsfix.filter.maskBits=16;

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

	
	int shockflash;
	Sprite lightsprite;
	Body lightbody;
	
	private void createlight(int x)
	{
		 if(!flashcardsspritedisplayed&&shockflash==0)
         {
         	createflashcards(1,2);
         }
		 final FixtureDef bonusobjectsfix= PhysicsFactory.createFixtureDef(1,0f,0f);

		 bonusobjectsfix.filter.categoryBits=128;
		 bonusobjectsfix.filter.maskBits=16;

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

	
	Sprite shootsprite;
	Body shootbody;
	
	private void createshoot(int x)
	{
		 if(!flashcardsspritedisplayed&&pressflash==0)
         {
         	createflashcards(2,1);
         }
		
		 final FixtureDef bonusobjectsfix= PhysicsFactory.createFixtureDef(1,0f,0f);

		 bonusobjectsfix.filter.categoryBits=128;
		 bonusobjectsfix.filter.maskBits=16;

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

	
	Sprite twoxsprite;
	Body twoxbody;
	
	private void createtwox(int x)
	{
		 final FixtureDef bonusobjectsfix= PhysicsFactory.createFixtureDef(1,0f,0f);

		 bonusobjectsfix.filter.categoryBits=128;
		 bonusobjectsfix.filter.maskBits=16;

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
		 backgroundfix.filter.categoryBits=256;
		 backgroundfix.filter.maskBits=0;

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

	 private void createfireworks(int x, int y, float f)
	{
		 final AnimatedSprite fireworks = new AnimatedSprite(x,y, resourcesManager.fireworks_region, vbom);

		 // 24 frames at 65 ms each is about 1.56 s, so the 1.6 s timer below removes the sprite
		 // just after the single non-looping run ends.
		 final long FIREWORKS_ANIMATE[] = {65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65,
				 65, 65, 65, 65, 65};
		 
		 fireworks.animate(FIREWORKS_ANIMATE, 0, 23, false);
		 fireworks.setScale(f);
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

}
