package com.telrorix.scene;

import android.media.MediaPlayer;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.telrorix.base.BaseScene;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

public class GameScene extends BaseScene implements IOnSceneTouchListener,MenuScene.IOnMenuItemClickListener,ILoopScrollMenuListener {

	//-------------------------------------------------------------------------
	
	//BOOLEANS
	
	public boolean flashcardsspritedisplayed=false;
	
	
	boolean angelbird=false;

	private boolean soundcheck;

	private boolean tutorialsceneDisplayed;
	public boolean samwindowDisplayed;
	public boolean gameOverDisplayed;
	private boolean pausewindowDisplayed;
	public boolean storewindowDisplayed;
	
	
	int angelflash;
	
	//------------------------------------------------------------------------
	
	//BODIES
	
	
	
	Body angelbirdbody;
	Body santabody;

	//------------------------------------------------------------------------
	
	//SPRITES
				
	
	Sprite angelbirdsprite;
	Sprite santasprite;
		

	//------------------------------------------------------------------------
	
	//MUSIC
	
	Music angelsound;
	Music santasound;
	
	
	
//-----------------------------------------------------------------
	
	//CREATE STONES AND STONE ATTACHED
	
	
	private  PhysicsWorld physicsWorld;

	ArrayList<Sprite> stone1spritearray=new ArrayList<>();
	ArrayList<Body> stone1bodyarray=new ArrayList<>();

	ArrayList<Sprite> stone2spritearray=new ArrayList<>();
	ArrayList<Body> stone2bodyarray=new ArrayList<>();

	ArrayList<Sprite> stone3spritearray=new ArrayList<>();
	ArrayList<Body> stone3bodyarray=new ArrayList<>();

	Sprite tempstone1;
	Sprite tempstone2;
	Sprite tempstone3;

	private int stone1count=0;
	private int stone2count=0;
	private int stone3count=0;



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
		stonefix.filter.categoryBits=4;
		stonefix.filter.maskBits = 32;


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
				// queued on the update thread. This check can be true on several updates before
				// the queued runnable runs, so the same removal can be queued more than once.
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
		stonefix.filter.categoryBits=8;
		stonefix.filter.maskBits = 64;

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
		stonefix.filter.categoryBits=16;
		stonefix.filter.maskBits = 128;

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

	private boolean staticstonetouchcheck=false;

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
		backgroundfix.filter.categoryBits=256;
		backgroundfix.filter.maskBits = 0;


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
		bonusobjectsfix.filter.categoryBits=128;
		bonusobjectsfix.filter.maskBits = 16;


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
		bonusobjectsfix.filter.categoryBits=128;
		bonusobjectsfix.filter.maskBits = 16;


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

}
