package com.telrorix.scene;
import android.media.MediaPlayer;
import com.telrorix.base.BaseScene;
import com.telrorix.main.GameDB;
import com.telrorix.manager.ResourcesManager;
import com.telrorix.manager.SceneManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

/**
 * Scene of the game round: handles swipe touches, every menu button and the loop scroll menu, and
 * keeps the rope, power-up, upgrade and overlay state.
 */
public class GameScene extends BaseScene implements IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener, ILoopScrollMenuListener {

	private MenuScene truthwindow;
	private MenuScene upgrademenu;
	private MenuScene powerupmenu;

	private Text tutorialtext;
	private Text helmetcountpowerupmenu;
	private Text lightningcountpowerupmenu;
	private Sprite pausewindowsprite;
	private Sprite samwindowsprite;
	Sprite staticobject;

	private AnimatedSprite tutorial;
	private IMenuItem resumepauseitem;
	private IMenuItem mainmenupauseitem;
	private IMenuItem restartpauseitem;
	private IMenuItem samnoitem;
	private IMenuItem samyesitem;
	private IMenuItem rightbutton;
	private IMenuItem leftbutton;
	public boolean characterdisplayed;
	public boolean flashcardsspritedisplayed = false;

	private AnimatedButtonSpriteMenuItem musicstate;
	private AnimatedButtonSpriteMenuItem soundstate;
	private AnimatedButtonSpriteMenuItem upgradepowerline;
	private AnimatedButtonSpriteMenuItem upgrademoneybag;
	private AnimatedButtonSpriteMenuItem upgradetwoxtime;
	private AnimatedButtonSpriteMenuItem upgradeangel;
	private AnimatedButtonSpriteMenuItem upgradedevil;

	int scenevalue;
	boolean rope1userchoice = true;
	boolean rope2userchoice = true;
	private int rope1count = 0;
	private int rope2count = 0;
	int helmetpower;
	int lightningpower;
	boolean rope1active = true;
	boolean rope2active = true;
	private int index;
	private int powerline;
	private int twoxtime;
	private int angel;
	private int devil;
	private int moneybag;
	private boolean tutorialsceneDisplayed;
	public boolean samwindowDisplayed;
	public boolean gameOverDisplayed;
	private boolean pausewindowDisplayed;
	private boolean soundcheck;
	public boolean storewindowDisplayed;
	
	// Dispatches every menu button of the scene by its item id.
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		
		switch(pMenuItem.getID())
		{
		
		// Music for the current scene is released after the menu scene loads: scenevalue 0 uses
		// gamemusic and 1 uses xmasmusic, and any other value releases nothing.
		case 0:
			resourcesManager.click.play();
			SceneManager.getInstance().loadMenuScene(engine);
			if(scenevalue == 0)
			{
				resourcesManager.gamemusic.release();
			}
			else if(scenevalue == 1)
			{
				resourcesManager.xmasmusic.release();
			}
			
			return true;
			
		case 1:
			resourcesManager.click.play();
			// While the round is live this closes the shop and brings back the HUD and play
			// objects; after game over it leads to the main menu.
			if(!gameOverDisplayed)
			{
				
				staticobject.setVisible(true);
				camera.getHUD().setVisible(true);
				hideshop();
				hidead();
			}
			else if(gameOverDisplayed)
			{
			
			SceneManager.getInstance().loadMenuScene(engine);
			if(scenevalue == 0)
			{
				resourcesManager.gamemusic.release();
			}
			else if(scenevalue == 1)
			{
				resourcesManager.xmasmusic.release();
			}
			
			}
			return true;
		
		case 2:
			
			hidead();
			
				resourcesManager.click.play();
		
			
			if(scenevalue == 0)
			{
				resourcesManager.gamemusic.release();
			}
			else if(scenevalue == 1)
			{
				resourcesManager.xmasmusic.release();
			}
			
			
			
			// Restarting releases the scene music first, so the new game scene does not keep the
			// old track playing.
			SceneManager.getInstance().loadGameScenefromgame(engine);
			
			return true;
			
		case 3:
			
			hidead();
			
			
				resourcesManager.click.play();
			
			
			pausewindowsprite.setVisible(false);
			// Scaling to 0 over a duration of 0 hides the pause window and its items at once; the
			// music and sound toggles are set to scale 0 directly.
			pausewindowsprite.registerEntityModifier(new ScaleModifier(0, 1, 0));
			resumepauseitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
			restartpauseitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
			mainmenupauseitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
			musicstate.setScale(0.f);
			soundstate.setScale(0.f);
			
			pausewindowDisplayed = false;
			
			unpausestate();
			return true;
			
		case 4:
			
			hidead();
			
			
				resourcesManager.click.play();
		
			
			
			
			SceneManager.getInstance().loadMenuScene(engine);
			
			return true;

		case 5:
			
			
				resourcesManager.click.play();
			
			ShareIntent("facebook");
				
			return true;
			
		case 6:
			
			
				resourcesManager.click.play();
			
			
				ShareIntent("twitter");
			
			return true;
			
		case 7:
			
			createstorewindow();
				resourcesManager.click.play();
			
			
			return true;
		case 8:
			
			resourcesManager.click.play();
			
			if(scenevalue == 0)
			{
				resourcesManager.gamemusic.release();
			}
			else if(scenevalue == 1)
			{
				resourcesManager.xmasmusic.release();
			}
			
			
			
			SceneManager.getInstance().loadGameScenefromgame(engine);
		
		
			return true;
		case 9:
			
			
			resourcesManager.click.play();
			
			
		
		
		SceneManager.getInstance().loadMenuScene(engine);
		
		if(scenevalue == 0)
		{
			resourcesManager.gamemusic.release();
		}
		else if(scenevalue == 1)
		{
			resourcesManager.xmasmusic.release();
		}
		
		return true;
	
		case 10:
			resourcesManager.click.play();
			
			GameDB checkmusicstatus = new GameDB(activity);
			checkmusicstatus.open();
			String mstat0 = checkmusicstatus.getmusicstatus(0);
			checkmusicstatus.close();
			
			// The music setting is kept as "yes" or "no" in row 0; any other value changes
			// nothing.
			if(mstat0.equals("yes"))
			{
				
				GameDB changemstat = new GameDB(activity);
				changemstat.open();
				changemstat.updatemusicstatus(0,"no");
				changemstat.close();
				musicstate.setCurrentTileIndex(1);
				if(scenevalue == 0 )
				{
				
					resourcesManager.gamemusic.stop();
		
				}
				else if(scenevalue == 1)
				{
					
					resourcesManager.xmasmusic.stop();
				}
				
				// Audio is reloaded after the stop, so the next switch to "yes" has a fresh track
				// to play.
				ResourcesManager.getInstance().loadGameAudio();
				
				
			}
			if(mstat0.equals("no"))
			{
				
				
				GameDB changemstat = new GameDB(activity);
				changemstat.open();
				changemstat.updatemusicstatus(0,"yes");
				changemstat.close();
				musicstate.setCurrentTileIndex(0);
				
			}
			
			
							
				return true;
			
		case 11:
			resourcesManager.click.play();
			GameDB checksoundstatus = new GameDB(activity);
			checksoundstatus.open();
			String sstat0 = checksoundstatus.getsoundstatus(0);
			checksoundstatus.close();
			
			if(sstat0.equals("yes"))
			{
				
				GameDB changesstat = new GameDB(activity);
				changesstat.open();
				changesstat.updatesoundstatus(0,"no");
				changesstat.close();
				soundstate.setCurrentTileIndex(1);
				// A volume of 0 mutes only the click; soundcheck also decides whether the
				// lightning sound plays.
				resourcesManager.click.setVolume(0.f);
				soundcheck = false;
		
			}
			if(sstat0.equals("no"))
			{
				
				GameDB changesstat = new GameDB(activity);
				changesstat.open();
				changesstat.updatesoundstatus(0, "yes");
				changesstat.close();
				soundstate.setCurrentTileIndex(0);
				
				resourcesManager.click.setVolume(1.f);
				soundcheck = true;
			}
			return true;
			
			
		case 12:
			
			resourcesManager.click.play();
			
			samwindowDisplayed = false;
			samwindowsprite.setVisible(false);
			samwindowsprite.registerEntityModifier(new ScaleModifier(0, 1, 0));
			samyesitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
			samnoitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
			
			// Reviving spends one helmet and rebuilds only one rope; rope 1 is checked first, so
			// when both are down, rope 2 stays down until a later choice.
			if(rope1active == false && rope1userchoice == true && helmetpower>0)
			{
				
				destroyrope1();
				
				// The rope is rebuilt on the update thread because the click arrives on another
				// thread; the helmet is taken there too, so the count drops only once the rope
				// exists again.
				engine.runOnUpdateThread(new Runnable() {
					
					@Override
					public void run() {
						
						createrope1(-20, 350, 23, 520, 1.0f);
						helmetcountscore(-1);
					}
				});
				
				
				// These flags are set at once, before the queued rebuild runs, so later checks
				// already treat the rope as live.
				rope1active = true;
				rope1userchoice = true;
				
			}
			else if(rope2active == false && rope2userchoice == true && helmetpower>0)
			{
				
				destroyrope2();
				
				engine.runOnUpdateThread(new Runnable() {
					
					@Override
					public void run() {
						
						
						createrope2(-20, 475, 23, 520, 1.0f);
						helmetcountscore(-1);
					}
				});
				
				rope2active = true;
				rope2userchoice = true;
			}
			
			unpausestate();
			
			return true;
		case 13:
			
			
			resourcesManager.click.play();
			
			samwindowDisplayed = false;
			
			// Declining marks each fallen rope as refused, so the revive branch of item 12 skips
			// it from then on.
			if(rope1active == false && rope2active == true)
			{
				rope1userchoice = false;
				
			}
			else if(rope2active == false && rope1active == true)
			{
				rope2userchoice = false;
			}
			
			else if(rope2active == false && rope1active == false)
			{
				rope2userchoice = false;
				rope1userchoice = false;
			}
			
			// With both ropes down the round ends; otherwise the prompt closes and play resumes on
			// the rope still standing.
			if(rope1active == false && rope2active == false)
			{
				creategameoverwindow();
			}
			else
			{
				samwindowDisplayed = false;
				samwindowsprite.setVisible(false);
				samwindowsprite.registerEntityModifier(new ScaleModifier(0, 1, 0));
				samyesitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
				samnoitem.registerEntityModifier(new ScaleModifier(0, 1, 0));
				
				unpausestate();
			}
			
			return true;
		case 14:
			
			
			// The store opens only when no other overlay is showing; the same seven flags guard
			// the lightning button below.
			if(!storewindowDisplayed && !pausewindowDisplayed && !gameOverDisplayed && !samwindowDisplayed && !characterdisplayed &&
					!flashcardsspritedisplayed && !tutorialsceneDisplayed)
			{
				
				resourcesManager.click.play();
				createstorewindow();
			}
			
			return true;
			
		case 15:
			
			
		// The click sounds whenever no overlay is open, even with zero lightning; the strike
		// itself also needs lightningpower above 0.
		if(!storewindowDisplayed && !pausewindowDisplayed && !gameOverDisplayed && !samwindowDisplayed && !characterdisplayed &&
				!flashcardsspritedisplayed && !tutorialsceneDisplayed)
		{
				resourcesManager.click.play();
		}
			
		if(!storewindowDisplayed && !pausewindowDisplayed && !gameOverDisplayed && !samwindowDisplayed && lightningpower>0 && !characterdisplayed &&
				!flashcardsspritedisplayed && !tutorialsceneDisplayed)
		{
			if(soundcheck)
			{
						try {
							
							 // A new Music object is made for each strike and released when it
							 // completes, so strikes that overlap each play their own sound.
							 final Music firethrow = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "firethrow.mp3");
							 firethrow.play();
							 firethrow.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

								@Override
								public void onCompletion(MediaPlayer Music1) {
									
									firethrow.stop();
									firethrow.release();  
								}
							 });
							
						} catch (IllegalStateException e1) {
							
							e1.printStackTrace();
						} catch (IOException e1) {
							
							e1.printStackTrace();
						}
							
						
					
			}
			
			// Only ropes that are still active are animated and have their birds scored and
			// cleared.
			if(rope1active == true)
			{
				animaterope1();
			}
			if(rope2active == true)
			{
				animaterope2();
			}
			// Birds are counted before they are destroyed, since destroying them is expected to
			// reset the count; a count of 0 skips both steps.
			if(rope1count != 0 && rope1active == true)
			{
				birdcountscore(rope1count);	
				destroyrope1birds();
			}
			if(rope2count != 0 && rope2active == true)
			{
				birdcountscore(rope2count);
				destroyrope2birds();
			}
			// One lightning charge is used per strike, whether or not any birds were on the ropes.
			lightningscore(-1);
			
		
		}
		return true;
		
		case 16:
			
			
				resourcesManager.click.play();
			
			
			createobjectsmenu();

			
			return true;
			
		case 17:
			
			resourcesManager.click.play();
			
			createpowerupmenu();
			
			return true;
			
		case 18:
			
			resourcesManager.click.play();

			createupgrademenu();
			
			return true;
		case 19:
			
			resourcesManager.click.play();

			createbankmenu();
			
			return true;		
		case 20:
			
			resourcesManager.click.play();
			// checkpurchase takes the price and returns false when the coins are short; in that
			// case the truth window opens over the power-up menu and nothing is granted.
			if(checkpurchase(500))
			{
				lightningscore(5); 
				lightningcountpowerupmenu.setText("x " + lightningpower);
			}
			else
			{
				createtruthwindow(powerupmenu);
			}
			// The coin display refreshes after every attempt, successful or not.
			displaystorecoincountanimation();
			
			
			
			return true;	
			
	
		case 21:
			
			
			resourcesManager.click.play();
			if(checkpurchase(900))
			{
				lightningscore(10);	
				lightningcountpowerupmenu.setText("x " + lightningpower);
			}
			else
			{
				createtruthwindow(powerupmenu);
			}
			displaystorecoincountanimation();
			return true;	
			
		case 22: 
			
			
			resourcesManager.click.play();
			if(checkpurchase(500))
			{
				helmetcountscore(5);
				helmetcountpowerupmenu.setText("x " + helmetpower);
			}
			else
			{
				createtruthwindow(powerupmenu);
			}
			displaystorecoincountanimation();
			return true;	
			
		case 23:

			resourcesManager.click.play();
			if(checkpurchase(900))
			{
				helmetcountscore(10);
				helmetcountpowerupmenu.setText("x " + helmetpower);
			}
			else
			{
				createtruthwindow(powerupmenu);
			}
			displaystorecoincountanimation();
			return true;	
		case 24:
			
			
			resourcesManager.click.play();

			buy1000coins();
			return true;
		case 25:
			
			
			resourcesManager.click.play();

		buy3000coins();	
		return true;
		
		case 26:
			
			resourcesManager.click.play();

		buy10000coins();	
		return true;
		
		case 27:
			
			resourcesManager.click.play();

		buy25000coins();
		return true;
		
		case 28:
			
			resourcesManager.click.play();

			buy80000coins();
			return true;
		case 29:
			
			
			resourcesManager.click.play();

			buyadfree();
			return true;
		
		case 30:
			
			
			
			resourcesManager.click.play();
			
			// Each upgrade has four steps, priced 500, 1000, 2000 and 3000. Any value outside the
			// listed steps changes nothing.
			if(powerline == 5)
			{
				
				if(checkpurchase(500))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					// The new level is stored as a string in row 0 before the field is changed, so
					// a restart reloads the upgraded value.
					loadvalue.updatepowerline(0, "7");
					loadvalue.close();
					powerline = 7;
					// Tile index runs backwards, 3 down to 0, as the level rises; tile 0 marks the
					// highest step.
					upgradepowerline.setCurrentTileIndex(3);
					
										
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(powerline == 7 )
			{
				
				if(checkpurchase(1000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatepowerline(0, "8");
					loadvalue.close();
					powerline = 8;
					upgradepowerline.setCurrentTileIndex(2);
				
					
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			
			else if(powerline == 8 )
			{
				
				if(checkpurchase(2000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatepowerline(0, "10");
					loadvalue.close();
					powerline = 10;
					upgradepowerline.setCurrentTileIndex(1);
				
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(powerline == 10 )
			{
				
				if(checkpurchase(3000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatepowerline(0, "11");
					loadvalue.close();
					powerline = 11;
				upgradepowerline.setCurrentTileIndex(0);
				
				}
				
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			displaystorecoincountanimation();
			
			return true;
			
		case 31:
			
			
			resourcesManager.click.play();
			
			// Money bag steps: 100, 200, 300, 400, 500.
			if(moneybag == 100)
			{
				
				if(checkpurchase(500))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatemoneybag(0, "200");
					loadvalue.close();
					moneybag = 200;
					upgrademoneybag.setCurrentTileIndex(3);
					
										
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(moneybag == 200 )
			{
				
				if(checkpurchase(1000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatemoneybag(0, "300");
					loadvalue.close();
					moneybag = 300;
					upgrademoneybag.setCurrentTileIndex(2);
				
					
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			
			else if(moneybag == 300 )
			{
				
				if(checkpurchase(2000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatemoneybag(0, "400");
					loadvalue.close();
					moneybag = 400;
					upgrademoneybag.setCurrentTileIndex(1);
				
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(moneybag == 400 )
			{
				
				if(checkpurchase(3000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatemoneybag(0, "500");
					loadvalue.close();
					moneybag = 500;
				upgrademoneybag.setCurrentTileIndex(0);
				
				}
				
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			displaystorecoincountanimation();
			return true;
		

		case 32:
			
			
			resourcesManager.click.play();
			
			// Two-x time steps: 5, 10, 15, 20, 25.
			if(twoxtime == 5)
			{
				
				if(checkpurchase(500))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatetwoxtime(0, "10");
					loadvalue.close();
					twoxtime = 10;
					upgradetwoxtime.setCurrentTileIndex(3);
					
										
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(twoxtime == 10 )
			{
				
				if(checkpurchase(1000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatetwoxtime(0, "15");
					loadvalue.close();
					twoxtime = 15;
					upgradetwoxtime.setCurrentTileIndex(2);
				
					
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			
			else if(twoxtime == 15 )
			{
				
				if(checkpurchase(2000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatetwoxtime(0, "20");
					loadvalue.close();
					twoxtime = 20;
					upgradetwoxtime.setCurrentTileIndex(1);
				
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(twoxtime == 20 )
			{
				
				if(checkpurchase(3000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatetwoxtime(0, "25");
					loadvalue.close();
					twoxtime = 25;
					upgradetwoxtime.setCurrentTileIndex(0);
				
				}
				
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			displaystorecoincountanimation();
			return true;
			
		case 33:
			
			
			resourcesManager.click.play();
			
			// Angel steps: 5, 10, 15, 20, 25.
			if(angel == 5)
			{
				
				if(checkpurchase(500))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updateangel(0, "10");
					loadvalue.close();
					angel = 10;
					upgradeangel.setCurrentTileIndex(3);
					
										
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(angel == 10 )
			{
				
				if(checkpurchase(1000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updateangel(0, "15");
					loadvalue.close();
					angel = 15;
					upgradeangel.setCurrentTileIndex(2);
				
					
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			
			else if(angel == 15 )
			{
				
				if(checkpurchase(2000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updateangel(0, "20");
					loadvalue.close();
					angel = 20;
					upgradeangel.setCurrentTileIndex(1);
				
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(angel == 20 )
			{
				
				if(checkpurchase(3000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updateangel(0, "25");
					loadvalue.close();
					angel = 25;
				upgradeangel.setCurrentTileIndex(0);
				
				}
				
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			displaystorecoincountanimation();
			return true;
			

		case 34:
			
			
			resourcesManager.click.play();
			
			// Devil counts down as it is upgraded: 30, 25, 20, 15, 10. A lower value here is the
			// better level.
			if(devil == 30)
			{
				
				if(checkpurchase(500))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatedevil(0, "25");
					loadvalue.close();
					devil = 25;
					upgradedevil.setCurrentTileIndex(3);
					
										
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(devil == 25 )
			{
				
				if(checkpurchase(1000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatedevil(0, "20");
					loadvalue.close();
					devil = 20;
					upgradedevil.setCurrentTileIndex(2);
				
					
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			
			else if(devil == 20 )
			{
				
				if(checkpurchase(2000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatedevil(0, "15");
					loadvalue.close();
					devil = 15;
					upgradedevil.setCurrentTileIndex(1);
				
				}
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			else if(devil == 15 )
			{
				
				if(checkpurchase(3000))
				{
					
					GameDB loadvalue = new GameDB(activity);
			    	loadvalue.open();
					loadvalue.updatedevil(0, "10");
					loadvalue.close();
					devil = 10;
				upgradedevil.setCurrentTileIndex(0);
				
				}
				
				else
				{
					createtruthwindow(upgrademenu);
				}
			}
			displaystorecoincountanimation();

			return true;
		
		case 35:
			
			resourcesManager.click.play();

			// The truth window is closed, emptied, detached and disposed in this order; once
			// disposed it cannot be shown again, so it has to be built anew for each use.
			truthwindow.closeMenuScene();
			truthwindow.clearMenuItems();
			truthwindow.detachSelf();
			truthwindow.dispose();
			
			return true;
			
		case 36 :
			
			
			resourcesManager.click.play();
			
			
			
			truthwindow.closeMenuScene();
			truthwindow.clearMenuItems();
			truthwindow.detachSelf();
			truthwindow.dispose();
			
			return true;
			
		case 37:
			
			resourcesManager.click.play();
			
			destroytutorialscene();
			
			return true;
			
			
		case 38:
			
			
			// The tutorial has pages 0 to 2. Item 38 moves forward and stays silent on the last
			// page; item 39 moves back and stays silent on the first.
			if(index != 2)
			{
				resourcesManager.click.play();
			}
			if(index == 0)
			{
				tutorialtext.setText("       Tip: Press the object and swipe and \n             release at the  pink line and \n             the object hits rope 2 birds.");
				leftbutton.setVisible(true);
				tutorial.setCurrentTileIndex(1);
				index = 1;
			}
			
			else if(index == 1)
			{
				tutorialtext.setText("       Tip: Press the object and swipe and \n             release at the  blue line and \n             the object hits bonus objects.");
				tutorial.setCurrentTileIndex(2);
				// The right arrow hides on the last page and the left arrow on the first; the
				// opposite arrow is shown again when leaving those pages.
				rightbutton.setVisible(false);
				index = 2;
			}
			return true;
		case 39:
			
			if(index != 0)
			{
				resourcesManager.click.play();
			}
			
			if(index == 2)
			{
				rightbutton.setVisible(true);
				tutorialtext.setText("       Tip: Press the object and swipe and \n             release at the  pink line and \n             the object hits rope 2 birds.");
				tutorial.setCurrentTileIndex(1);
				tutorial.setVisible(true);
				index = 1;
			}
			else if(index == 1)
			{
				tutorialtext.setText("       Tip: Press the object and swipe and \n             release at the  yellow line and \n             the object hits rope 1 birds.");
				tutorial.setCurrentTileIndex(0);
				tutorial.setVisible(true);
				index = 0;
				leftbutton.setVisible(false);
			}
		return true;
			
		default:
			return false;
		
		
		}
		

	}
	
}
