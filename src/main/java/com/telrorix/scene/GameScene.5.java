package com.telrorix.scene;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.telrorix.base.BaseScene;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

public class GameScene extends BaseScene

        implements IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener, ILoopScrollMenuListener {

    int gamecount;
    int objecttype;
    int highscore;
    int i;

    private PhysicsWorld physicsWorld;
    private Body link1;
    private Body body1;

    int moneypower;
    private Text coincount;

    private boolean soundcheck;

    public HUD gameHUD;

    Sprite bgmorning;
    Sprite bgnight;

    Sprite bgmorningxmas;
    Sprite bgnightxmas;
    int scoremultiplier = 1;

    boolean crackersdisplayed = false;

    public boolean storewindowDisplayed;


    boolean rope1red = false;
    boolean rope2red = false;
    int bird = 0;
    private Text birdcount;
    int helmetpower;
    private Text helmetcount;
    boolean lightningactive = false;
    private Text lightningcount;
    int lightningpower;


    ArrayList<AnimatedSprite> rope1spritearray = new ArrayList<AnimatedSprite>();
    ArrayList<Body> rope1bodyarray = new ArrayList<Body>();
    ArrayList<AnimatedSprite> rope2spritearray = new ArrayList<AnimatedSprite>();

    private void birdcountscore(int d) {

        // The text is built with every glyph it will ever show ("x", digits, ":"), so later
        // setText calls have room for them. "+" is not among those glyphs.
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
        bodyfix.filter.categoryBits = 1;
        bodyfix.filter.maskBits = 32;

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
        registerUpdateHandler(new TimerHandler((0.5f), true, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                setrope1black();
            }
        }));

        //set the lightningactive boolean back to false after 3 seconds
        registerUpdateHandler(new TimerHandler((3f), true, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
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
        registerUpdateHandler(new TimerHandler((0.5f), true, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                setrope2black();
            }
        }));

        //set the lightningactive boolean back to false after 3 seconds
        registerUpdateHandler(new TimerHandler((3f), true, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                lightningactive = false;
            }
        }));
    }

}
