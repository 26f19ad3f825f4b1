package com.telrorix.scene;
import android.media.MediaPlayer;
import android.util.Log;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.telrorix.base.BaseScene;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.util.adt.color.Color;

public class GameScene extends BaseScene implements IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener, ILoopScrollMenuListener
{

	//Box2d
	private PhysicsWorld physicsWorld;
	

	//power variables 
    private int twoxtime;
    private boolean soundcheck;
	    int scoremultiplier=1;
    private int moneybag;
	    int devilbirdhitcount=0;
	    int bird=0;
	
	
 //	    Objects declaration
	    Boolean[] rope1array={false,false,false,false,false,false,false,false};
	    Boolean[] rope2array={false,false,false,false,false,false,false,false};

	    ArrayList<AnimatedSprite> bluebird1spritearray=new ArrayList<AnimatedSprite>();
	    ArrayList<Body> bluebird1bodyarray=new ArrayList<Body>();
	    ArrayList<Boolean> bluebird1collissioncheck=new ArrayList<Boolean>();

	    ArrayList<AnimatedSprite> orangebird1spritearray=new ArrayList<AnimatedSprite>();
	    ArrayList<Body> orangebird1bodyarray=new ArrayList<Body>();
	    ArrayList<Boolean> orangebird1collissioncheck=new ArrayList<Boolean>();

	    ArrayList<AnimatedSprite> bluebird2spritearray=new ArrayList<AnimatedSprite>();
	    ArrayList<Body> bluebird2bodyarray=new ArrayList<Body>();
	    ArrayList<Boolean> bluebird2collissioncheck=new ArrayList<Boolean>();

	    ArrayList<AnimatedSprite> orangebird2spritearray=new ArrayList<AnimatedSprite>();
	    ArrayList<Body> orangebird2bodyarray=new ArrayList<Body>();
	    ArrayList<Boolean> orangebird2collissioncheck=new ArrayList<Boolean>();

	    ArrayList<AnimatedSprite> blackbird1spritearray=new ArrayList<AnimatedSprite>();
	    ArrayList<Body> blackbird1bodyarray=new ArrayList<Body>();
	    ArrayList<Integer> blackbird1hitcountarray=new ArrayList<Integer>();
	    ArrayList<Boolean> blackbird1collissioncheck=new ArrayList<Boolean>();

	    ArrayList<AnimatedSprite> blackbird2spritearray=new ArrayList<AnimatedSprite>();
	    ArrayList<Body> blackbird2bodyarray=new ArrayList<Body>();
	    ArrayList<Integer> blackbird2hitcountarray=new ArrayList<Integer>();
	    ArrayList<Boolean> blackbird2collissioncheck=new ArrayList<Boolean>();

	    ArrayList<Rectangle> yellowbird1spritearray=new ArrayList<Rectangle>();
	    ArrayList<AnimatedSprite> yellowbird1virtualspritearray=new ArrayList<AnimatedSprite>();
	    ArrayList<Body> yellowbird1bodyarray=new ArrayList<Body>();
	    ArrayList<Integer> yellowbird1hitcountarray=new ArrayList<Integer>();
	    ArrayList<Boolean> yellowbird1collissioncheck=new ArrayList<Boolean>();

	    ArrayList<Rectangle> yellowbird2spritearray=new ArrayList<Rectangle>();
	    ArrayList<AnimatedSprite> yellowbird2virtualspritearray=new ArrayList<AnimatedSprite>();
	    ArrayList<Body> yellowbird2bodyarray=new ArrayList<Body>();
	    ArrayList<Integer> yellowbird2hitcountarray=new ArrayList<Integer>();
	    ArrayList<Boolean> yellowbird2collissioncheck=new ArrayList<Boolean>();

	    ArrayList<Sprite> stone1spritearray=new ArrayList<Sprite>();
	    ArrayList<Sprite> stone2spritearray=new ArrayList<Sprite>();
	    ArrayList<Sprite> stone3spritearray=new ArrayList<Sprite>();

	    int objecttype;

		Sprite lightsprite;
       Sprite twoxsprite;
       Sprite helmetsprite;
       Sprite moneysprite;
       AnimatedSprite devilbirdsprite;
       Sprite angelbirdsprite;
       Sprite santasprite;
       Sprite shootsprite;
	   
    
	    private int rope1count=0;
	    private int rope2count=0;
	  
	    boolean shootactive=false;
	    
	    
    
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
                			// digit + separator + index. For a tag such as "bluebird1_3_17", the
                			// characters from 12 onward give 17, the entry in the bluebird1 lists.
                			// A tag shorter than 13 characters throws
                			// StringIndexOutOfBoundsException, and non-digits there throw
                			// NumberFormatException.
                			int exactvalueint = Integer.parseInt(correcttempbird.substring(12, correcttempbird.length()));

                			// The single character at 10 is the rope slot, so "bluebird1_3_17"
                			// gives slot 3. It indexes rope1array, which has 8 entries, so only
                			// the digits 0 to 7 are valid.
                			final int restoreposint = Integer.parseInt(correcttempbird.substring(10, 11));

                			// Stone tags carry their index from character 7. For "stone1_4" this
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
                							// without looping. This covers most of the gap before
                							// removal at 0.55 s.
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
                			// The offsets match bluebird1. For example, "bluebird2_5_2" gives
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
                			// "blackbird1_2_6", the index comes from character 13 and gives 6.
                			int exactvalueint = Integer.parseInt(correcttempbird.substring(13, correcttempbird.length()));
                			// The slot is the single character at 11, so "blackbird1_2_6" gives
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

                			// Same offsets as blackbird1. For example, "blackbird2_7_0" gives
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

                			// For "orangebird1_4_9", this gives index 9.
                			int exactvalueint = Integer.parseInt(correcttempbird.substring(14, correcttempbird.length()));

                			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
                			// For "orangebird1_4_9", this gives slot 4. It must be 0 to 7 for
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

                			// Same offsets as orangebird1. For example, "orangebird2_1_12" gives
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

                			// For "yellowbird1_0_3", this gives index 3, which is used across the
                			// rectangle, virtual sprite, body, hit-count and flag lists alike.
                			int exactvalueint = Integer.parseInt(correcttempbird.substring(14, correcttempbird.length()));

                			int exactvaluestoneint = Integer.parseInt(correcttempstone.substring(7, correcttempstone.length()));
                			// For "yellowbird1_0_3", this gives slot 0.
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

                			// Same offsets as yellowbird1. For example, "yellowbird2_6_8" gives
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
                					
                					// This local array is not used in the fast path, which has no
                					// animation.
                					long YELLOWBIRD2_ANIMATE[] = { 80, 80, 80};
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
                		// stone index is parsed from character 7, as in "stone3_2", which gives 2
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
	
	

}
