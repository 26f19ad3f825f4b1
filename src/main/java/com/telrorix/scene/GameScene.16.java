package com.telrorix.scene;
import com.telrorix.base.BaseScene;
import java.util.Random;
import java.util.TimerTask;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.menu.MenuScene;

public class GameScene extends BaseScene implements IOnSceneTouchListener,MenuScene.IOnMenuItemClickListener,ILoopScrollMenuListener
{


	private int angel;
	private int devil;

	boolean angelbird = false;
	boolean devilbird = false;
	boolean money = false;
	boolean helmet = false;
	boolean light = false;
	boolean shoot = false;
	boolean twox = false;

	private int rope1count = 0;
	private int rope2count = 0;




	boolean rope1active = true;
	boolean rope2active = true;

	boolean lightningactive = false;


	private int mastercounter = 0;

	/**
	 * One flag per rope position, set once a bird occupies that slot.
	 */
	Boolean[] rope1array = {false, false, false, false, false,false, false, false};
	Boolean[] rope2array = {false, false, false, false, false,false, false, false};

	public boolean characterdisplayed;

	public boolean flashcardsspritedisplayed = false;
	public boolean samwindowDisplayed;
	public boolean gameOverDisplayed;
	private boolean pausewindowDisplayed;
	public boolean storewindowDisplayed;
	private boolean tutorialsceneDisplayed;


	int scenevalue;



	/**
	 * Timer task that may spawn one bonus object per run at a random x position. All scene changes
	 * are posted to the engine update thread, since run() executes on the timer's own thread.
	 */
	class bonuslineloopc extends TimerTask
	{

		public void run()
		{

			Random random = new Random();
			// Only the length of this array is used; its eight entries give a random index 0 to 7,
			// and each index 0 to 6 maps to one bonus kind below.
			int bonusobjectarray[] = { 1, 1, 1, 1,1, 1, 1,1 };
			int bonusobjectsrnd = random.nextInt( bonusobjectarray.length );

			// Nine candidate x positions; the index drawn below covers all of them, 0 included.
			final int bonusobjectsposition []= { 0,110,130,180,240,290,360,430,480};

			int bonusobjectspositionrnd = new Random().nextInt(bonusobjectsposition.length);

			// No bonus is spawned while any overlay window, the character screen, the flashcards
			// or the tutorial is showing.
			if (!storewindowDisplayed
					&& !pausewindowDisplayed
					&& !gameOverDisplayed
					&& !samwindowDisplayed
					&& !characterdisplayed
					&& !flashcardsspritedisplayed
					&& !tutorialsceneDisplayed) {


				if (bonusobjectsrnd == 0) {

					if (!angelbird) {
						engine.runOnUpdateThread( new Runnable()
						{

							@Override
							public void run()
							{

								// The bonus bird depends on scenevalue: 0 places an angel bird at
								// the random x position, 1 always places santa at 480, and any
								// other value spawns nothing.
								if(scenevalue==0) {
									createangelbird( bonusobjectsposition[bonusobjectspositionrnd] );
								}else if (scenevalue==1)
									createsanta(480);

								// The flag is raised on the update thread just after creation, so
								// a later timer tick skips this bonus while one is still on
								// screen.
								angelbird = true;
								// The angel field sets how long this bonus stays before removal,
								// in seconds as TimerHandler takes them.
								engine.registerUpdateHandler( new TimerHandler( (float) angel,
										new ITimerCallback()
										{
											public void onTimePassed(
													final TimerHandler pTimerHandler )
											{
												// The handler is unregistered first so it fires
												// once, then the same scenevalue test picks which
												// object to remove.
												engine.unregisterUpdateHandler( pTimerHandler );

												if(scenevalue==0) {
													destroyangelbird();
												}else if (scenevalue==1)
													destroysanta();

												// Clearing the flag lets the next tick spawn this
												// bonus again.
												angelbird = false;


											}
										} ) );

							}


						} );




					}
				} else if (bonusobjectsrnd == 1) {

					if (!money) {
						engine.runOnUpdateThread( new Runnable()
						{

							@Override
							public void run()
							{

								createmoney( bonusobjectsposition[bonusobjectspositionrnd] );
								money = true;
								// Each non-bird bonus lives for a fixed 16 seconds, then is
								// removed and its flag cleared.
								engine.registerUpdateHandler( new TimerHandler( 16f,
										new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												engine.unregisterUpdateHandler( pTimerHandler );
												destroymoney();
												money = false;
											}
										} ) );

							}


						} );


					}


				} else if (bonusobjectsrnd == 2) {

					if (!helmet) {
						engine.runOnUpdateThread( new Runnable()
						{

							@Override
							public void run()
							{

								createhelmet( bonusobjectsposition[bonusobjectspositionrnd] );
								helmet = true;
								engine.registerUpdateHandler( new TimerHandler( 16f,
										new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												engine.unregisterUpdateHandler( pTimerHandler );
												destroyhelmet();
												helmet=false;
											}
										} ) );

							}


						} );


					}


				} else if (bonusobjectsrnd == 3) {

					if (!shoot) {
						engine.runOnUpdateThread( new Runnable()
						{

							@Override
							public void run()
							{

								createshoot( bonusobjectsposition[bonusobjectspositionrnd] );
								shoot = true;
								engine.registerUpdateHandler( new TimerHandler( 16f,
										new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												engine.unregisterUpdateHandler( pTimerHandler );
												destroyshoot();
												shoot=false;
											}
										} ) );

							}


						} );



					}


				} else if(bonusobjectsrnd==4){
					if(!light){
						engine.runOnUpdateThread( new Runnable()
						{

							@Override
							public void run()
							{

								createlight( bonusobjectsposition[bonusobjectspositionrnd] );
								light=true;
								engine.registerUpdateHandler( new TimerHandler( 16f,
										new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												engine.unregisterUpdateHandler( pTimerHandler );
												destroylight();
												light=false;
											}
										} ) );

							}


						} );

					}


				}else if (bonusobjectsrnd == 5) {

					if (!twox) {
						engine.runOnUpdateThread( new Runnable()
						{

							@Override
							public void run()
							{

								createtwox( bonusobjectsposition[bonusobjectspositionrnd] );
								twox = true;
								engine.registerUpdateHandler( new TimerHandler( 16f,
										new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												engine.unregisterUpdateHandler( pTimerHandler );
												destroytwox();
												twox = false;
											}
										} ) );

							}


						} );




					}
				}else if (bonusobjectsrnd == 6) {

					if (!devilbird) {
						engine.runOnUpdateThread( new Runnable()
						{

							@Override
							public void run()
							{

								createdevilbird( bonusobjectsposition[bonusobjectspositionrnd] );
								devilbird = true;
								// The devil bird's lifetime comes from the devil field instead of
								// the fixed 16 seconds.
								engine.registerUpdateHandler( new TimerHandler( (float) devil,
										new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												engine.unregisterUpdateHandler( pTimerHandler );
												destroydevilbird();
												devilbird = false;
											}
										} ) );

							}


						} );




					}
				}


			}
		}
	}

	/**
	 * Timer task that may hang one bird on rope 1 per run. Nothing is spawned while any overlay is
	 * up, while rope 1 is inactive, or while lightning is active.
	 */
	class birdlooprope1 extends TimerTask
	{

		public void run()
		{

			if (!storewindowDisplayed && !pausewindowDisplayed && !gameOverDisplayed && !samwindowDisplayed && rope1active && !lightningactive && !characterdisplayed && !flashcardsspritedisplayed && !tutorialsceneDisplayed) {



				// Eight x positions along the rope; the drawn index also selects the matching
				// rope1array slot.
				int birdrope1array[] = {40, 100, 160, 220, 280, 340, 400, 460};

				Random bottlefalling = new Random();
				final int birdrnd = bottlefalling.nextInt(birdrope1array.length);

				// Only the length counts here, giving a bird type index from 0 to 3.
				int birdarray1[] = {1, 1, 1, 1};
				final int birdtypernd = new Random().nextInt(birdarray1.length);

				// The slot test and its update both run on the update thread, so two queued spawns
				// cannot fill the same slot.
				engine.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {


						if (!rope1array[birdrnd]) {


							// The bird mix depends on mastercounter: only blue birds up to 60,
							// then blue, orange or yellow, then black joins, and past 360 only
							// yellow and black appear.
							if (mastercounter <= 60) {

								createbluebirdrope1(birdrope1array[birdrnd], birdrnd);
								rope1count++;

								rope1array[birdrnd] = true;


							} else if (mastercounter > 60 && mastercounter < 180) {

								if (birdtypernd == 0) {

									createbluebirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;

									rope1array[birdrnd] = true;


								} else if (birdtypernd == 1) {

									createorangebirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;

									rope1array[birdrnd] = true;

								} else if (birdtypernd == 2) {
									createyellowbirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;

									rope1array[birdrnd] = true;

								}


							} else if (mastercounter > 180 && mastercounter <= 360) {

								if (birdtypernd == 0) {

									createbluebirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;

									rope1array[birdrnd] = true;


								} else if (birdtypernd == 1) {

									createorangebirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;

									rope1array[birdrnd] = true;

								} else if (birdtypernd == 2) {

									createyellowbirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;

									rope1array[birdrnd] = true;

								} else if (birdtypernd == 3) {

									// A black bird adds two to rope1count, where every other
									// colour adds one.
									createblackbirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;
									rope1count++;

									rope1array[birdrnd] = true;

								}

							} else if (mastercounter > 360) {

								// Past 360 the four type values split evenly, 0 and 1 giving
								// yellow and 2 and 3 giving black.
								if (birdtypernd == 0 || birdtypernd == 1) {

									createyellowbirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;

									rope1array[birdrnd] = true;


								} else if (birdtypernd == 2 || birdtypernd == 3) {

									// As in the earlier band, a black bird counts double toward
									// rope1count.
									createblackbirdrope1(birdrope1array[birdrnd], birdrnd);
									rope1count++;
									rope1count++;

									rope1array[birdrnd] = true;

								}

							}


						}

					}
				});

			}

		}
	}

	/**
	 * Same as birdlooprope1 but for rope 2, using rope2active, rope2array and rope2count.
	 */
	class birdlooprope2 extends TimerTask
	{

		public void run()
		{

			if (!storewindowDisplayed && !pausewindowDisplayed && !gameOverDisplayed && !samwindowDisplayed && rope2active && !lightningactive && !characterdisplayed && !flashcardsspritedisplayed &&!tutorialsceneDisplayed) {



				int birdrope1array[] = {40, 100, 160, 220, 280, 340, 400, 460};

				Random bottlefalling = new Random();
				final int birdrnd = bottlefalling.nextInt(birdrope1array.length);

				int birdarray1[] = {1, 1, 1, 1};
				final int birdtypernd = new Random().nextInt(birdarray1.length);

				engine.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {


						// Same per-slot rule as rope 1, checked against rope2array so the two
						// ropes fill independently.
						if (!rope2array[birdrnd]) {


							if (mastercounter <= 60) {

								createbluebirdrope2(birdrope1array[birdrnd], birdrnd);
								rope2count++;

								rope2array[birdrnd] = true;


							} else if (mastercounter > 60 && mastercounter < 180) {

								if (birdtypernd == 0) {

									createbluebirdrope2(birdrope1array[birdrnd], birdrnd);
									rope2count++;

									rope2array[birdrnd] = true;


								} else if (birdtypernd == 1) {

									createorangebirdrope2(birdrope1array[birdrnd], birdrnd);
									rope2count++;

									rope2array[birdrnd] = true;

								} else if (birdtypernd == 2) {
									createyellowbirdrope2(birdrope1array[birdrnd], birdrnd);
									rope2count++;

									rope2array[birdrnd] = true;

								}


							} else if (mastercounter > 180 && mastercounter <= 360) {

								if (birdtypernd == 0) {

									createbluebirdrope2(birdrope1array[birdrnd], birdrnd);
									rope2count++;

									rope2array[birdrnd] = true;


								} else if (birdtypernd == 1) {

									createorangebirdrope2(birdrope1array[birdrnd], birdrnd);
									rope2count++;

									rope2array[birdrnd] = true;

								} else if (birdtypernd == 2) {

									createyellowbirdrope2(birdrope1array[birdrnd], birdrnd);
									rope2count++;

									rope2array[birdrnd] = true;

								} else if (birdtypernd == 3) {

									// A black bird adds two to rope2count, matching the rope 1
									// weighting.
									createblackbirdrope2(birdrope1array[birdrnd], birdrnd);
									rope2count++;
									rope2count++;

									rope2array[birdrnd] = true;

								}

							} else if (mastercounter > 360) {

								if (birdtypernd == 0 || birdtypernd == 1) {

									createyellowbirdrope2(birdrope1array[birdrnd], birdrnd);
									rope2count++;

									rope2array[birdrnd] = true;


								} else if (birdtypernd == 2 || birdtypernd == 3) {

									// Black birds count double toward rope2count here too.
									createblackbirdrope2(birdrope1array[birdrnd], birdrnd);
									rope2count++;
									rope2count++;

									rope2array[birdrnd] = true;

								}

							}


						}

					}
				});

			}

		}
	}



}
