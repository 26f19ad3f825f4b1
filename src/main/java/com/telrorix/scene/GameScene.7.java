package com.telrorix.scene;
import android.media.MediaPlayer;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.telrorix.base.BaseScene;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.color.Color;

public class GameScene extends BaseScene implements
		IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener,
		ILoopScrollMenuListener {

	private PhysicsWorld physicsWorld;
	int toucanflash;
	public boolean flashcardsspritedisplayed = false;
	int bird = 0;
	private boolean soundcheck;
	boolean shootactive = false;
	
	private int rope1count = 0;
	private int rope2count = 0;
	boolean lightningactive = false ;

	Boolean rope1array[] = { false, false, false, false, false, false, false,
			false };
	Boolean rope2array[] = { false, false, false, false, false, false, false,
			false };
	int scenevalue;

	ArrayList<AnimatedSprite> bluebird1spritearray = new ArrayList<AnimatedSprite>();
	ArrayList<Body> bluebird1bodyarray = new ArrayList<Body>();

	ArrayList<AnimatedSprite> orangebird1spritearray = new ArrayList<AnimatedSprite>();
	ArrayList<Body> orangebird1bodyarray = new ArrayList<Body>();

	ArrayList<AnimatedSprite> bluebird2spritearray = new ArrayList<AnimatedSprite>();
	ArrayList<Body> bluebird2bodyarray = new ArrayList<Body>();
	ArrayList<Boolean> bluebird2collissioncheck = new ArrayList<Boolean>();

	ArrayList<AnimatedSprite> orangebird2spritearray = new ArrayList<AnimatedSprite>();
	ArrayList<Body> orangebird2bodyarray = new ArrayList<Body>();

	ArrayList<AnimatedSprite> blackbird1spritearray = new ArrayList<AnimatedSprite>();
	ArrayList<Body> blackbird1bodyarray = new ArrayList<Body>();

	ArrayList<AnimatedSprite> blackbird2spritearray = new ArrayList<AnimatedSprite>();
	ArrayList<Body> blackbird2bodyarray = new ArrayList<Body>();

	ArrayList<Rectangle> yellowbird1spritearray = new ArrayList<Rectangle>();
	ArrayList<AnimatedSprite> yellowbird1virtualspritearray = new ArrayList<AnimatedSprite>();
	ArrayList<Body> yellowbird1bodyarray = new ArrayList<Body>();
	ArrayList<Integer> yellowbird1hitcountarray = new ArrayList<Integer>();
	ArrayList<Boolean> yellowbird1collissioncheck = new ArrayList<Boolean>();

	ArrayList<Rectangle> yellowbird2spritearray = new ArrayList<Rectangle>();
	ArrayList<Body> yellowbird2bodyarray = new ArrayList<Body>();

	private int rope2bluebirdcount = 0;
	private int rope1yellowbirdcount = 0;
	

	private void createyellowbirdrope1(int x, int pos) {
		if (!flashcardsspritedisplayed && toucanflash == 0) {
			createflashcards(3, 0);
		}
		// Captured before the increment so the touch handler keeps addressing this bird's slot in
		// the yellowbird1 lists, even after later birds are added.
		final int localrope1yellowbirdcount = rope1yellowbirdcount;
		int height = 10;
		int width = 10;
		float birdy = 400;
		ITiledTextureRegion yellowbirdseason = null;
		if (scenevalue == 0) {
			yellowbirdseason = resourcesManager.yellowbird_region;

		} else if (scenevalue == 1) {

			yellowbirdseason = resourcesManager.yellowbirdxmas_region;
		}

		// Invisible body carries the physics; the animated sprite is attached to it
		Rectangle actualbody = new Rectangle(x, birdy, width, height, vbom);		
		actualbody.setColor(Color.TRANSPARENT);
		// The sprite sits at (5, 10) inside the 10x10 rectangle, so its position follows the body
		// through the parent rather than through its own connector.
		AnimatedSprite yellowbird = new AnimatedSprite(5 , 10,
				yellowbirdseason, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					if (shootactive == true) {
						// The connector is looked up on the touch thread, but removal is deferred
						// to the update thread so bodies are not destroyed while the physics world
						// is stepping.
						final PhysicsConnector physicsConnector = physicsWorld
								.getPhysicsConnectorManager()
								.findPhysicsConnectorByShape(
										yellowbird1spritearray
												.get(localrope1yellowbirdcount));
						engine.runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								// A null connector means the bird was already removed, for example
								// by destroyrope1birds or an earlier tap, so a second tap does
								// nothing.
								if (physicsConnector != null) {
									physicsWorld
											.unregisterPhysicsConnector(physicsConnector);
									yellowbird1bodyarray.get(
											localrope1yellowbirdcount)
											.setActive(false);
									physicsWorld
											.destroyBody(yellowbird1bodyarray
													.get(localrope1yellowbirdcount));
									yellowbird1spritearray.get(
											localrope1yellowbirdcount)
											.detachSelf();
									rope1array[pos] = false;
									rope1count = rope1count - 1;
									// The smoke position is read from the rectangle after it is
									// detached; detaching does not clear its X and Y, so the smoke
									// still appears where the bird was.
									createsmoke(
											yellowbird1spritearray.get(
													localrope1yellowbirdcount)
													.getX(),
											yellowbird1spritearray.get(
													localrope1yellowbirdcount)
													.getY());
									birdcountscore(3);

									if (soundcheck == true) {
										try {
											final Music toucan = MusicFactory
													.createMusicFromAsset(
															engine.getMusicManager(),
															activity,
															"toucan.mp3");
											toucan.play();
											// Each cry creates its own Music object and releases
											// it when playback completes, so repeated taps do not
											// leak players.
											toucan.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {

												@Override
												public void onCompletion(
														MediaPlayer mediaPlayer) {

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
				default:
					break;
				}
				// Returning false lets the touch event continue to other touch areas.
				return false;
			}
		};

		actualbody.attachChild(yellowbird);

		FixtureDef yellowbirdbodyfix = PhysicsFactory.createFixtureDef(10, 0f,
				0.5f);
		long[] YELLOWBIRD1_ANIMATE = new long[] { 500, 500 };
		yellowbird.animate(YELLOWBIRD1_ANIMATE, 0, 1, true);
		yellowbird.setZIndex(1);
		yellowbird.sortChildren();
		int[] fliptype = { 1, 1 };
		// Both entries are 1, so the list has two entries and nextInt picks 0 or 1 with equal
		// odds, which gives a random horizontal flip.
		int fliptypernd = new Random().nextInt(fliptype.length);
		if (fliptypernd == 0) {
			yellowbird.setFlippedHorizontal(true);
		} else if (fliptypernd == 1) {
			yellowbird.setFlippedHorizontal(false);
		}

		// Category 32 with mask 5 means this body only collides with fixtures whose category has
		// bit 1 or bit 4 set. The mask is 1 | 4, so it covers categories 1 and 4.
		yellowbirdbodyfix.filter.categoryBits = 32;
		yellowbirdbodyfix.filter.maskBits = 5;

		Body yellowbirdbody = PhysicsFactory.createBoxBody(physicsWorld,
				actualbody, BodyDef.BodyType.DynamicBody, yellowbirdbodyfix);
		// The user data has the form "yellowbird1 <pos> <index>". For example, the third
		// yellowbird on slot 2 gets "yellowbird1 2 2". Contact handling can parse it to find the
		// rope slot and the list index.
		yellowbirdbody.setUserData("yellowbird1 " + pos + " "
				+ rope1yellowbirdcount + "");

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(actualbody,
				yellowbirdbody, true, true));

		rope1yellowbirdcount++;
		// These five lists are appended together so one index addresses the same bird in each.
		// They must stay the same length, and entries are never removed, so indices stay stable.
		yellowbird1spritearray.add(actualbody);
		yellowbird1virtualspritearray.add(yellowbird);
		yellowbird1bodyarray.add(yellowbirdbody);
		yellowbird1collissioncheck.add(false);
		yellowbird1hitcountarray.add(0);
		yellowbirdbody.setFixedRotation(true);
		attachChild(actualbody);
		registerTouchArea(yellowbird);
		sortChildren();

	}
	
	private int irb1,irbl1,iro1,iry1;
	/**
	 * This clears every bird on rope 1 at once. The lists are left untouched, and the connector
	 * check skips birds that were already removed individually.
	 */
	private void destroyrope1birds() {

		// These are the x positions of the eight rope slots, 60 apart from 40 to 460. Smoke is
		// drawn at y 355 for each occupied slot, but only when lightning caused the clear.
		int[] birdarray = { 40, 100, 160, 220, 280, 340, 400, 460 };

		for (int dr1 = 0; dr1 < 8; dr1++) {
			if (lightningactive == true && rope1array[dr1] == true) {
				
				createsmoke(birdarray[dr1], 355);
				
			}
			
		}
		// Slot flags and the count are reset before the bodies are destroyed, so the rope reads as
		// empty afterwards even if some birds had no connector.
		rope1fillfalse();
		rope1count = 0;
		// The loop uses <= size() - 1, so it simply does not run when the list is empty.
		for (irb1 = 0; irb1 <= bluebird1spritearray.size() - 1; irb1++) {

			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							bluebird1spritearray.get(irb1));

			if (physicsConnector != null) {

				// The order is: unregister the connector so the sprite stops syncing, deactivate
				// the body, destroy it, then detach the sprite.
				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				bluebird1bodyarray.get(irb1).setActive(false);
				physicsWorld.destroyBody(bluebird1bodyarray.get(irb1));
				detachChild(bluebird1spritearray.get(irb1));
				
			}
		}
		for (irbl1 = 0; irbl1 <= blackbird1spritearray.size() - 1; irbl1++) {

			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							blackbird1spritearray.get(irbl1));
			if (physicsConnector != null) {
				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				blackbird1bodyarray.get(irbl1).setActive(false);
				physicsWorld.destroyBody(blackbird1bodyarray.get(irbl1));
				detachChild(blackbird1spritearray.get(irbl1));
			}

		}
		for (iro1 = 0; iro1 <= orangebird1spritearray.size() - 1; iro1++) {

			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							orangebird1spritearray.get(iro1));
			if (physicsConnector != null) {
				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				orangebird1bodyarray.get(iro1).setActive(false);
				physicsWorld.destroyBody(orangebird1bodyarray.get(iro1));
				detachChild(orangebird1spritearray.get(iro1));
			}

		}
		for (iry1 = 0; iry1 <= yellowbird1spritearray.size() - 1; iry1++) {
			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							yellowbird1spritearray.get(iry1));
			if (physicsConnector != null) {
				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				yellowbird1bodyarray.get(iry1).setActive(false);
				physicsWorld.destroyBody(yellowbird1bodyarray.get(iry1));
				detachChild(yellowbird1spritearray.get(iry1));
			
			}

		}
		

	}
	
	/**
	 * Marks all eight rope 1 slots as free. The array length is fixed at 8, matching the slot
	 * positions.
	 */
	private void rope1fillfalse() {
		rope1array[0] = false;
		rope1array[1] = false;
		rope1array[2] = false;
		rope1array[3] = false;
		rope1array[4] = false;
		rope1array[5] = false;
		rope1array[6] = false;
		rope1array[7] = false;
	
	}
	private void rope2fillfalse() {
		rope2array[0] = false;
		rope2array[1] = false;
		rope2array[2] = false;
		rope2array[3] = false;
		rope2array[4] = false;
		rope2array[5] = false;
		rope2array[6] = false;
		rope2array[7] = false;
	
	}

	private int irb2,irbl2,iro2,iry2;
	private void destroyrope2birds() {

		// These are the same slot x positions as rope 1. Rope 2 smoke is drawn lower, at y 480.
		int[] birdarray = { 40, 100, 160, 220, 280, 340, 400, 460 };

		for (int dr2 = 0; dr2 < 8; dr2++) {
			if(lightningactive == true && rope2array[dr2] == true){
				
				createsmoke(birdarray[dr2], 480);
				
			}
			
		}
		rope2fillfalse();
		rope2count = 0;
		for (irb2 = 0; irb2 <= bluebird2spritearray.size() - 1; irb2++) {

			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							bluebird2spritearray.get(irb2));

			if (physicsConnector != null) {

				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				bluebird2bodyarray.get(irb2).setActive(false);
				physicsWorld.destroyBody(bluebird2bodyarray.get(irb2));
				detachChild(bluebird2spritearray.get(irb2));
			}

		}
		
		for (irbl2 = 0; irbl2 <= blackbird2spritearray.size() - 1; irbl2++) {

			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							blackbird2spritearray.get(irbl2));

			if (physicsConnector != null) {
				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				blackbird2bodyarray.get(irbl2).setActive(false);
				physicsWorld.destroyBody(blackbird2bodyarray.get(irbl2));
				detachChild(blackbird2spritearray.get(irbl2));
			}

		}
		for (iro2 = 0; iro2 <= orangebird2spritearray.size() - 1; iro2++) {
			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							orangebird2spritearray.get(iro2));

			if (physicsConnector != null) {
				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				orangebird2bodyarray.get(iro2).setActive(false);
				physicsWorld.destroyBody(orangebird2bodyarray.get(iro2));
				detachChild(orangebird2spritearray.get(iro2));
			}

		}
		// The rectangles in yellowbird2spritearray are the shapes bound to their connectors, so
		// the lookup uses them.
		for (iry2 = 0; iry2 <= yellowbird2spritearray.size() - 1; iry2++) {
			final PhysicsConnector physicsConnector = physicsWorld
					.getPhysicsConnectorManager().findPhysicsConnectorByShape(
							yellowbird2spritearray.get(iry2));

			if (physicsConnector != null) {
				physicsWorld.unregisterPhysicsConnector(physicsConnector);
				yellowbird2bodyarray.get(iry2).setActive(false);
				physicsWorld.destroyBody(yellowbird2bodyarray.get(iry2));
				detachChild(yellowbird2spritearray.get(iry2));
			}

		}

	}


	private void createbluebirdrope2(int x, int pos) {

		// Snapshot of the index this bluebird will occupy in the bluebird2 lists. The handler uses
		// it after later birds have been added.
		final int localrope2bluebirdcount = rope2bluebirdcount;

		ITiledTextureRegion bluebirdseason = null;
		if (scenevalue == 0) {
			bluebirdseason = resourcesManager.bluebird_region;
		} else if (scenevalue == 1) {
			bluebirdseason = resourcesManager.bluebirdxmas_region;
		}

		// Unlike the yellowbird, the sprite itself is the physics shape here, so it is bound
		// directly to the body.
		AnimatedSprite bluebird = new AnimatedSprite(x, 600, bluebirdseason, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					if (shootactive == true) {
						final PhysicsConnector physicsConnector = physicsWorld
								.getPhysicsConnectorManager()
								.findPhysicsConnectorByShape(
										bluebird2spritearray
												.get(localrope2bluebirdcount));
						engine.runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								if (physicsConnector != null) {
									physicsWorld
											.unregisterPhysicsConnector(physicsConnector);
									bluebird2bodyarray.get(
											localrope2bluebirdcount)
											.setActive(false);
									physicsWorld
											.destroyBody(bluebird2bodyarray
													.get(localrope2bluebirdcount));
									bluebird2spritearray.get(
											localrope2bluebirdcount)
											.detachSelf();
									// Frees this rope 2 slot and lowers the occupancy count so a
									// new bird can take the position.
									rope2array[pos] = false;
									rope2count = rope2count - 1;
									createsmoke(
											bluebird2spritearray.get(
													localrope2bluebirdcount)
													.getX(),
											bluebird2spritearray.get(
													localrope2bluebirdcount)
													.getY());
									birdcountscore(1);
									if (soundcheck == true) {
										try {
											final Music bird = MusicFactory
													.createMusicFromAsset(
															engine.getMusicManager(),
															activity,
															"bird.mp3");
											bird.play();
											bird.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {

												@Override
												public void onCompletion(
														MediaPlayer mediaPlayer) {

													bird.stop();
													bird.release();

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
				default:
					break;
				}
				return false;
			}

		};

		long[] BLUEBIRD2_ANIMATE = new long[] { 500, 500, 500 };

		bluebird.animate(BLUEBIRD2_ANIMATE, 0, 2, true);

		FixtureDef bluebirdbodyfix = PhysicsFactory.createFixtureDef(5, 0f,
				0.5f);

		bluebird.setZIndex(1);
		bluebird.sortChildren();

		int[] fliptype = { 1, 1 };

		int fliptypernd = new Random().nextInt(fliptype.length);

		if (fliptypernd == 0) {
			bluebird.setFlippedHorizontal(true);
		} else if (fliptypernd == 1) {
			bluebird.setFlippedHorizontal(false);
		}

		// Category 64 with mask 10 means this body collides only with categories 2 and 8. The mask
		// is 2 | 8, so it does not collide with the rope 1 yellowbirds' categories.
		bluebirdbodyfix.filter.categoryBits = 64;
		bluebirdbodyfix.filter.maskBits = 10;

		Body bluebirdbody = PhysicsFactory.createBoxBody(physicsWorld,
				bluebird, BodyDef.BodyType.DynamicBody, bluebirdbodyfix);

		// The user data has the form "bluebird2 <pos> <index>". The index matches the position in
		// bluebird2spritearray, bluebird2bodyarray and bluebird2collissioncheck.
		bluebirdbody.setUserData("bluebird2 " + pos + " "
				+ rope2bluebirdcount + "");

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(bluebird,
				bluebirdbody, true, true));
		rope2bluebirdcount++;

		// The three bluebird2 lists grow together and are never shrunk, so the captured index
		// stays valid.
		bluebird2spritearray.add(bluebird);
		bluebird2bodyarray.add(bluebirdbody);
		bluebird2collissioncheck.add(false);

		bluebirdbody.setFixedRotation(true);

		registerTouchArea(bluebird);

		attachChild(bluebird);
	}

}
