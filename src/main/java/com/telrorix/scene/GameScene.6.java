package com.telrorix.scene;
import android.media.MediaPlayer;
import android.util.Log;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.telrorix.base.BaseScene;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class GameScene extends BaseScene implements IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener, ILoopScrollMenuListener {
    private Body body2;
    private Body link2;
    private PhysicsWorld physicsWorld;

    public boolean flashcardsspritedisplayed = false;
    boolean rope2red = false;
    int bird = 0;
    boolean shootactive = false;
    private int rope1count = 0;
    Boolean[] rope1array = {false, false, false, false, false, false, false, false};

    ArrayList<AnimatedSprite> rope1spritearray = new ArrayList<AnimatedSprite>();
    ArrayList<Body> rope1bodyarray = new ArrayList<Body>();

    ArrayList<AnimatedSprite> rope2spritearray = new ArrayList<AnimatedSprite>();
    ArrayList<Body> rope2bodyarray = new ArrayList<Body>();

    ArrayList<AnimatedSprite> bluebird1spritearray = new ArrayList<AnimatedSprite>();
    ArrayList<Body> bluebird1bodyarray = new ArrayList<Body>();
    ArrayList<Boolean> bluebird1collissioncheck=new ArrayList<Boolean>();

    ArrayList<AnimatedSprite> orangebird1spritearray = new ArrayList<AnimatedSprite>();
    ArrayList<Body> orangebird1bodyarray = new ArrayList<Body>();
    ArrayList<Boolean> orangebird1collissioncheck=new ArrayList<Boolean>();

    ArrayList<AnimatedSprite> blackbird1spritearray = new ArrayList<AnimatedSprite>();
    ArrayList<Body> blackbird1bodyarray = new ArrayList<Body>();
    ArrayList<Integer> blackbird1hitcountarray=new ArrayList<Integer>();
    ArrayList<Boolean> blackbird1collissioncheck=new ArrayList<Boolean>();

    private int rope1bluebirdcount = 0;
    private int rope1blackbirdcount = 0;
    private int rope1orangebirdcount = 0;

    private boolean soundcheck;

    int scenevalue;
    int i;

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
        bodyfix.filter.categoryBits=2;
        bodyfix.filter.maskBits=64;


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

    int birdflash;
    int bowlingflash;
    int owlflash;

    /**
     * Starts a fresh java.util.Timer on every call. The first run comes after 10 s and then every
     * 30 s on the timer's own thread, not the engine update thread.
     */
    private void bonuslineloop(){
        Timer bonuslineloop = new Timer();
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
                                    // A null connector means there is nothing registered for this
                                    // sprite, and then nothing is removed, scored or played.
                                    if (physicsConnector != null) {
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
                                                    public void onCompletion(MediaPlayer Music1) {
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
        bluebirdbodyfix.filter.categoryBits=32;
        bluebirdbodyfix.filter.maskBits=5;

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
                                    if (physicsConnector != null) {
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
                                                    public void onCompletion(MediaPlayer Music1) {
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
        orangebirdbodyfix.filter.categoryBits=32;
        orangebirdbodyfix.filter.maskBits=5;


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
                                    if (physicsConnector != null) {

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
                                                    public void onCompletion(MediaPlayer Music1) {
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

        blackbirdbodyfix.filter.categoryBits=32;
        blackbirdbodyfix.filter.maskBits=5;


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

}
