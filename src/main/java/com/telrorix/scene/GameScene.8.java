package com.telrorix.scene;
import android.media.MediaPlayer;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.telrorix.base.BaseScene;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.color.Color;

public class GameScene extends BaseScene implements IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener, ILoopScrollMenuListener {

    private PhysicsWorld physicsWorld;

    private Sprite plane;

    int scenevalue;

    private boolean soundcheck;

    boolean shootactive = false; //Sniper shoot option

    private int rope2count = 0;
    /**
     * There is one flag per rope position, so pos must stay within 0 to 7.
     */
    Boolean[] rope2array = {false, false, false, false, false, false, false, false};

    ArrayList<AnimatedSprite> orangebird2spritearray = new ArrayList<>();
    ArrayList<Body> orangebird2bodyarray = new ArrayList<>();
    ArrayList<Boolean> orangebird2collissioncheck = new ArrayList<>();

    ArrayList<AnimatedSprite> blackbird2spritearray = new ArrayList<>();
    ArrayList<Body> blackbird2bodyarray = new ArrayList<>();
    ArrayList<Integer> blackbird2hitcountarray = new ArrayList<>();
    ArrayList<Boolean> blackbird2collissioncheck = new ArrayList<>();

    ArrayList<Rectangle> yellowbird2spritearray = new ArrayList<>();
    ArrayList<AnimatedSprite> yellowbird2virtualspritearray = new ArrayList<>();
    ArrayList<Body> yellowbird2bodyarray = new ArrayList<>();
    ArrayList<Integer> yellowbird2hitcountarray = new ArrayList<>();
    ArrayList<Boolean> yellowbird2collissioncheck = new ArrayList<>();

    private int rope2blackbirdcount = 0;
    private int rope2orangebirdcount = 0;
    private int rope2yellowbirdcount = 0;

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
                                    if (physicsConnector != null) {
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
        orangebirdbodyfix.filter.categoryBits = 64;
        orangebirdbodyfix.filter.maskBits = 10;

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
                                    if (physicsConnector != null) {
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

        blackbirdbodyfix.filter.categoryBits = 64;
        blackbirdbodyfix.filter.maskBits = 10;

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
                                    if (physicsConnector != null) {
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

        yellowbirdbodyfix.filter.categoryBits = 64;
        yellowbirdbodyfix.filter.maskBits = 10;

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
        backgroundfix.filter.categoryBits = 256;
        backgroundfix.filter.maskBits = 0;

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

        backgroundfix.filter.categoryBits = 256;
        backgroundfix.filter.maskBits = 0;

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

        backgroundfix.filter.categoryBits = 256;
        backgroundfix.filter.maskBits = 0;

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

}
