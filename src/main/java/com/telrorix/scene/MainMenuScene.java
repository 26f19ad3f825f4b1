/*
 * Runs the main menu: a row of sprite buttons, a balloon that drifts across the view under a small
 * physics world, and overlay menus (bank, exit prompt, about, tutorial, credits, sound toggles)
 * that each take the menu's place as the scene's child. One click listener, onMenuItemClicked,
 * dispatches on the item IDs of every one of these menus, so the IDs and the displayed flags are
 * the shared state that ties them together. Each overlay sets its flag when built. Closing it, by
 * its button or the back key, destroys it, rebuilds the menu and clears the flag. Music and sound
 * settings are read from and written to the game database each time they are used; the layout
 * switch is read once, at scene creation.
 */
package com.telrorix.scene;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.telrorix.base.BaseScene;
import com.telrorix.main.ElectricBirdsActivity;
import com.telrorix.main.GameDB;
import com.telrorix.manager.ResourcesManager;
import com.telrorix.manager.SceneManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;
import org.andengine.util.adt.align.HorizontalAlign;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener
{
	/**
	 * Full view size in scene units. Every overlay's dimming rectangle is centred at (240, 400)
	 * with this width and height, so it covers the whole view.
	 */
	private static final int CAMERA_WIDTH = 480; 
	private static final int CAMERA_HEIGHT = 800;
	private MenuScene menuChildScene;
	private IMenuItem newgameMenuItem;
	private IMenuItem christmas;
	private IMenuItem bankMenuItem;
	private IMenuItem fbappleMenuItem;
	private IMenuItem twappleMenuItem;
	private IMenuItem settingsappleMenuItem;
	private IMenuItem aboutappleMenuItem;
	private AnimatedButtonSpriteMenuItem musiconoffappleMenuItem;
	private AnimatedButtonSpriteMenuItem soundonoffappleMenuItem;
	private IMenuItem shareappleMenuItem;
	private IMenuItem greenbutton;
	private IMenuItem redbutton;
	private IMenuItem option1;
	private IMenuItem option2;
	private IMenuItem option3;
	private IMenuItem option4;
	private IMenuItem option5;
	private IMenuItem option6;
	private IMenuItem cancel;
	private IMenuItem backbutton;
	private IMenuItem aboutbackbutton;
	private Text tutorialtext;
	private IMenuItem tutorialbackbutton;
	private IMenuItem rightbutton;
	private IMenuItem leftbutton;
	private IMenuItem tutorialMenuItem;
	/**
	 * Static, so the credits scroll state, detector and text outlive one scene instance and are
	 * shared by any later credits screen.
	 */
	private static boolean manualScrolling = false;
	private static ScrollDetector mScrollDetector;
	private static Text creditsText;
	private static boolean creditsFinished = false;
	/**
	 * Layout switch filled by adstate(). With 0 the bottom button row sits at y 100 and the sound
	 * toggles at 200 and 300; with 1 all of them move down 50. Any other value leaves those items
	 * where the menu animator put them.
	 */
	private int adstateint;
	private static String creditsString;
	AnimatedSprite tutorial;
	private IMenuItem santabackbutton;
	private Sprite exitwindowsprite;
	private PhysicsWorld physicsWorld;
	/**
	 * Current tutorial page, 0 to 11. Pages 0 to 2 show tiles of the tutorial sprite with a tip
	 * text; pages 3 to 11 show the three flashcard sprites, three tiles each. createMenuChildScene
	 * resets it to 0.
	 */
	private int index=0;
	private boolean creditssceneDisplayed;
	private MenuScene creditsscene;
	/**
	 * The displayed flags record which overlay is open; onBackKeyPressed and the balloon's touch
	 * handler check them to choose what a back press or a touch does.
	 */
	private boolean exitwindowDisplayed=false;
	private MenuScene exitwindow;
	private MenuScene mediawindow;
	AnimatedSprite flashcardssprite1;
	AnimatedSprite flashcardssprite2;
	AnimatedSprite flashcardssprite3;
	private boolean mediadisplayed=false;
	private boolean bankdisplayed=false;
	private MenuScene bankmenu;
	private MenuScene aboutscene;
	private boolean aboutsceneDisplayed;
	private boolean tutorialsceneDisplayed;
	private boolean santasceneDisplayed;
	private MenuScene tutorialscene;
	private MenuScene santascene;
	/**
	 * Item IDs. Every menu here shares the same listener, so each ID must stay distinct across all
	 * of them, or onMenuItemClicked would run the wrong branch.
	 */
	private final int MENU_NEWGAME =0;
	private final int MENU_BANKMENU = 1;
	private final int MENU_TUTORIAL=2;
	private final int MENU_FBAPPLE =3;
	private final int MENU_TWAPPLE =4;
	private final int MENU_SETTINGSAPPLE =5;
	private final int MENU_MUSICONOFFAPPLE =6;
	private final int MENU_SOUNDONOFFAPPLE =7;
	private final int MENU_ABOUTAPPLE =8;
	private final int MENU_SHAREAPPLE =9;
	private final int MENU_GREENBUTTON=10;
	private final int MENU_REDBUTTON=11;
	private final int MENU_OPTION1=12;
	private final int MENU_OPTION2=13;
	private final int MENU_OPTION3=14;
	private final int MENU_OPTION4=15;
	private final int MENU_OPTION5=16;
	private final int MENU_OPTION6=17;
	private final int MENU_CANCEL=18;
	private final int MENU_BACKBUTTON=19;
	private final int MENU_ABOUTBACKBUTTON=20;
	private final int MENU_TUTORIALBACKBUTTON=21;
	private final int MENU_RIGHTBUTTON=22;
	private final int MENU_LEFTBUTTON=23;
	private final int MENU_CHRISTMAS=24;
	private final int MENU_SANTABACKBUTTON=25;
	private final int MENU_RATE=26;
	private IMenuItem rate;
	
	@Override
	public void createScene()
	{
		// adstate() has to run before createMenuChildScene, because the menu layout reads
		// adstateint.
		adstate();
		
		// The physics world is created first because createballoon builds a body in it. Attach
		// order is draw order, so the balloon is drawn over the first background and under the
		// second.
		createPhysics();
		createBackground1();
		createballoon(100,600,1.0f,0.7f);
		createBackground2();
		createMenuChildScene();
		// Starts the menu music and sets the click volume from the saved settings once the menu
		// exists.
		checkmusicsoundstatus();
		showad();
	}

	@Override
	public void onBackKeyPressed()
	{
		// With no overlay open, back opens the exit prompt. Otherwise it closes the first open
		// overlay in this order, clearing its flag and rebuilding the menu. The click sound is
		// played in every case, after the change.
		if(!exitwindowDisplayed&&!creditssceneDisplayed&&!tutorialsceneDisplayed&&!aboutsceneDisplayed&&!bankdisplayed&&!santasceneDisplayed)
		{
			createexitwindow();
		}else if(tutorialsceneDisplayed == true){
			tutorialsceneDisplayed = false;
			destroytutorialscene();
			createMenuChildScene();
		}else if(creditssceneDisplayed == true){
			creditssceneDisplayed = false;
			destroycreditsscene();
			createMenuChildScene();
		}else if(exitwindowDisplayed == true){
			exitwindowDisplayed=false;
			destroyexitwindow();
			createMenuChildScene();
		}else if (aboutsceneDisplayed == true){
			aboutsceneDisplayed=false;
			destroyaboutscene();
			createMenuChildScene();	
		}else if(bankdisplayed==true){
			bankdisplayed=false;
			destroybankmenu();
			createMenuChildScene();
		}
		
		resourcesManager.click.play();
	}
	
	@Override
	public SceneManager.SceneType getSceneType()
	{
		// Lets the scene manager tell this scene apart as the menu.
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene()
	{

	} 
	@Override 
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY)
	{	
		// Each handled ID returns true; any other ID falls to default and returns false, so the
		// menu scene treats the click as not handled.
		switch(pMenuItem.getID())
			{
			case MENU_CHRISTMAS:
				// The christmas and new game entries differ only in the scene state written before
				// the game scene loads: "1" here, "0" for new game. Menu music is stopped and
				// released in both because the menu is being left.
				GameDB scenestatec = new GameDB(activity);
		        //---save the scenestate to the DB---
				scenestatec.open();
		        scenestatec.updatescenestate(0,"1");    
				scenestatec.close();
				hidead();
				SceneManager.getInstance().loadGameScene(engine);
				resourcesManager.click.play();
				resourcesManager.menumusic.stop();
				resourcesManager.menumusic.release();
				return true; 	
			case MENU_NEWGAME:
				GameDB scenestate = new GameDB(activity);
		        //---save the scenestate to the DB---
				scenestate.open();
		        scenestate.updatescenestate(0,"0");    
				scenestate.close();
				hidead();
				SceneManager.getInstance().loadGameScene(engine);
				resourcesManager.click.play();
				resourcesManager.menumusic.stop();
				resourcesManager.menumusic.release();
				return true; 
			case MENU_TUTORIAL:
				resourcesManager.click.play();
				createtutorialscene();
				return true;
			case MENU_RATE :
				resourcesManager.click.play();
				rateus();
				return true;
				
			case MENU_BANKMENU :
				resourcesManager.click.play();
				// Only the bank entry destroys the menu before building its overlay; the other
				// overlays simply replace it through setChildScene.
				destroyMenuChildScene();
				createbankmenu();
				return true;
				
			case MENU_GREENBUTTON :
				resourcesManager.click.play();
				// Green answers the exit prompt by closing it and bringing the menu back; the flag
				// is cleared after the rebuild.
				destroyexitwindow();
				createMenuChildScene();
		        exitwindowDisplayed=false;
				return true;
					
			case MENU_REDBUTTON :
				resourcesManager.click.play();
				resourcesManager.menumusic.stop();
				// Red stops the music and ends the activity.
				activity.finish();
				return true;
				
			case MENU_OPTION1 :
				resourcesManager.click.play();
				buy1000coins();
				return true;
				
			case MENU_OPTION2 :
				resourcesManager.click.play();
				buy3000coins();
				return true;
				
			case MENU_OPTION3 :
				resourcesManager.click.play();
				buy10000coins();
				return true;
			case MENU_OPTION4 :
				resourcesManager.click.play();
				buy25000coins();
				return true;
				
			case MENU_OPTION5 :
				resourcesManager.click.play();
				buy80000coins();
				return true;
				
			case MENU_OPTION6 :
				resourcesManager.click.play();
				buyadfree();
				return true;
				
			case MENU_CANCEL :
				resourcesManager.click.play();
				destroybankmenu();
				createMenuChildScene();
		        bankdisplayed=false;
				return true;
				
			case MENU_FBAPPLE :
				resourcesManager.click.play();
				openfacebookfanpage();
				return true;
				
			case MENU_TWAPPLE :
				resourcesManager.click.play();
				opentwitterfanpage();
				return true;
				
			case MENU_SETTINGSAPPLE :
				resourcesManager.click.play();
				// Settings toggles the sound panel. Closing it rebuilds the menu, and the new menu
				// is built without the two toggles.
				if(mediadisplayed==true){
					destroymediawindow();
					mediadisplayed=false;
				}else{
					createmediawindow();
					mediadisplayed=true;
				}
				return true;
				
			case MENU_MUSICONOFFAPPLE :
				resourcesManager.click.play();
				// mstat0 is read once, before either branch writes, so at most one of the two ifs
				// below runs. A stored value other than "yes" or "no" changes nothing. Example:
				// stored "yes" becomes "no", the toggle shows tile 1 and the music stops.
				GameDB checkmusicstatus = new GameDB(activity);
				checkmusicstatus.open();
				String mstat0=checkmusicstatus.getmusicstatus(0);
				checkmusicstatus.close();
				//----Pause or resume the music and save the music state-----//
				if(mstat0.equals("yes")){
					GameDB changemstat = new GameDB(activity);
					changemstat.open();
					changemstat.updatemusicstatus(0, "no");
					changemstat.close();
					musiconoffappleMenuItem.setCurrentTileIndex(1);
					resourcesManager.menumusic.stop();
					ResourcesManager.getInstance().loadMenuAudio();
					// The reload also makes a new click at full volume, so the saved sound state is
					// applied to it again.
					checkmusicsoundstatus();
				}
				if(mstat0.equals("no")){
					GameDB changemstat = new GameDB(activity);
					changemstat.open();
					changemstat.updatemusicstatus(0, "yes");
					changemstat.close();
					musiconoffappleMenuItem.setCurrentTileIndex(0);
					resourcesManager.menumusic.play();
					resourcesManager.menumusic.setLooping(true);
				}
				return true;
				
			case MENU_SOUNDONOFFAPPLE :
				// The click is played before the volume changes. Turning sound off therefore still
				// clicks once at volume 1, and turning it on plays that click at volume 0.
				resourcesManager.click.play();
				// As with music, sstat0 is read once, so only one branch can run for a given
				// stored value.
				GameDB checksoundstatus = new GameDB(activity);
				checksoundstatus.open();
				String sstat0 = checksoundstatus.getsoundstatus(0);
				checksoundstatus.close();
				//----Pause or resume the Sound and save the Sound state-----//
				if(sstat0.equals("yes")){
					GameDB changesstat = new GameDB(activity);
					changesstat.open();
					changesstat.updatesoundstatus(0, "no");
					changesstat.close();
					soundonoffappleMenuItem.setCurrentTileIndex(1);
					resourcesManager.click.setVolume(0.0f);					
				}
				if(sstat0.equals("no")){
					GameDB changesstat = new GameDB(activity);
					changesstat.open();
					changesstat.updatesoundstatus(0, "yes");
					changesstat.close();
					soundonoffappleMenuItem.setCurrentTileIndex(0);
					resourcesManager.click.setVolume(1.0f);					
				}	
				return true;	
				
			case MENU_BACKBUTTON:
				resourcesManager.click.play();
				destroycreditsscene();		 
				createMenuChildScene();
		        creditssceneDisplayed=false;
		        return true;
		        
			case MENU_ABOUTAPPLE :
				resourcesManager.click.play();
				createaboutscene();
				return true ;
				
			case MENU_ABOUTBACKBUTTON:
				resourcesManager.click.play();
				destroyaboutscene();		 
				createMenuChildScene();
		        aboutsceneDisplayed=false;
		        return true;
		        
			case MENU_SHAREAPPLE :
				resourcesManager.click.play();
				shareIt();
		        return true;
		        
			case MENU_TUTORIALBACKBUTTON:
				resourcesManager.click.play();
				destroytutorialscene();		 
				createMenuChildScene();
		        tutorialsceneDisplayed=false;
		        return true;
		        
			case MENU_SANTABACKBUTTON:
				resourcesManager.click.play();
				destroysantascene();		 
				createMenuChildScene();
		        santasceneDisplayed=false;
		        return true;
		        
			case MENU_RIGHTBUTTON:
				
				// Right steps index up by one, from 0 toward 11, with no click on page 11. For
				// pages k from 3 to 11 the shown sprite is flashcardssprite (k-3)/3+1 with tile
				// (k-3)%3. Example: from 7, the step shows sprite 2 at tile 2 and index becomes 8,
				// and (8-3)/3+1 = 2, (8-3)%3 = 2.
				if (index != 11) resourcesManager.click.play();
				if (index == 0)
				{
				tutorialtext.setText("       Tip: Press the object and swipe and \n" +
						             "             release at the  pink line and \n" +
						             "             the object hits rope 2 birds.");
					// Page 1 is the first page with somewhere to go back to, so the left button is
					// shown here.
					leftbutton.setVisible(true);
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(false);
					tutorial.setCurrentTileIndex(1);
				index = 1;
				}
				else if (index == 1)
				{
					tutorialtext.setText("       Tip: Press the object and swipe and \n" +
			                             "             release at the  blue line and \n" +
			                             "             the object hits bonus objects.");
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(false);
					tutorial.setCurrentTileIndex(2);
					index = 2;
					
				}
				else if (index == 2)
				{
					// Leaving page 2 hides the tip text and the tutorial sprite; only the left
					// step from 3 back to 2 shows them again.
					tutorialtext.setVisible(false);
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(true);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(false);
					flashcardssprite1.setCurrentTileIndex(0);
					index = 3;
					
				}
				else if (index == 3)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(true);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(false);
					flashcardssprite1.setCurrentTileIndex(1);
					index = 4;
					
				}
				else if (index == 4)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(true);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(false);
					flashcardssprite1.setCurrentTileIndex(2);
					index = 5;
					
				}
				else if (index == 5)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(true);
					flashcardssprite3.setVisible(false);
					flashcardssprite2.setCurrentTileIndex(0);
					index = 6;
					
				}
				else if (index == 6)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(true);
					flashcardssprite3.setVisible(false);
					flashcardssprite2.setCurrentTileIndex(1);
					index = 7;
					
				}
				else if (index == 7)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(true);
					flashcardssprite3.setVisible(false);
					flashcardssprite2.setCurrentTileIndex(2);
					index = 8;
					
				}
				else if (index == 8)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(true);
					flashcardssprite3.setCurrentTileIndex(0);
					index = 9;
					
				}
				else if (index == 9)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(true);
					flashcardssprite3.setCurrentTileIndex(1);
					index = 10;
					
				}
				else if (index == 10)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(true);
					flashcardssprite3.setCurrentTileIndex(2);
					index = 11;
					// On the last page the right button is hidden, so index cannot pass 11.
					rightbutton.setVisible(false);
				}
				 return true; 
				 
			case MENU_LEFTBUTTON:
				// Left mirrors right. It steps index down to 0 and restores the same sprite, tile
				// and text the right step showed on that page, with no click on page 0.
				if (index != 0) resourcesManager.click.play();
				if (index == 11)
				{
					// Returning from the last page shows the right button that was hidden at 11.
					rightbutton.setVisible(true);
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(true);
					flashcardssprite3.setCurrentTileIndex(1);
					index = 10;
				}
				else if (index == 10)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(true);
					flashcardssprite3.setCurrentTileIndex(0);
					index = 9;
				}
				else if (index == 9)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(true);
					flashcardssprite3.setVisible(false);
					flashcardssprite2.setCurrentTileIndex(2);
					index = 8;
				}
				else if (index == 8)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(true);
					flashcardssprite3.setVisible(false);
					flashcardssprite2.setCurrentTileIndex(1);
					index = 7;
				}
				else if (index == 7)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(true);
					flashcardssprite3.setVisible(false);
					flashcardssprite2.setCurrentTileIndex(0);
					index = 6;
				}
				else if (index == 6)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(true);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(false);
					flashcardssprite1.setCurrentTileIndex(2);
					index = 5;
				}
				else if (index == 5)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(true);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(false);
					flashcardssprite1.setCurrentTileIndex(1);
					index = 4;
				}
				else if (index == 4)
				{
					tutorial.setVisible(false);
					flashcardssprite1.setVisible(true);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(false);
					flashcardssprite1.setCurrentTileIndex(0);
					index = 3;
				}
				else if (index == 3)
				{
					// Back from the first flashcard page restores the tip text and tutorial sprite
					// that the right step from page 2 hid.
					tutorialtext.setVisible(true);
					tutorialtext.setText("       Tip: Press the object and swipe and \n" +
                                         "             release at the  blue line and \n" +
                                         "             the object hits bonus objects.");
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(false);
					
					tutorial.setCurrentTileIndex(2);
					tutorial.setVisible(true);
					index = 2;
					
				}
				else if (index == 2)
				{
					tutorialtext.setText("       Tip: Press the object and swipe and \n" +
	                                     "             release at the  pink line and \n" +
	                                     "             the object hits rope 2 birds.");
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(false);
				tutorial.setCurrentTileIndex(1);
				tutorial.setVisible(true);
				index = 1;
				}
				else if (index == 1)
				{
					flashcardssprite1.setVisible(false);
					flashcardssprite2.setVisible(false);
					flashcardssprite3.setVisible(false);
					tutorialtext.setText("       Tip: Press the object and swipe and \n" +
		                                 "             release at the  yellow line and \n" +
		                                 "             the object hits rope 1 birds.");
					tutorial.setCurrentTileIndex(0);
					tutorial.setVisible(true);
					index = 0;
					// On page 0 the left button is hidden, so index cannot go below 0.
					leftbutton.setVisible(false);
					
				}
				return true; 
							
			default: 
				return false; 
			} 
	} 
	private void createBackground1()
	{
		// Sprites are placed by their centre, so (240, 400) centres each background on the 480 by
		// 800 view.
		attachChild(new Sprite(240, 400, resourcesManager.menu_background1_region, vbom));
	}
	private void createBackground2()
	{
		attachChild(new Sprite(240, 400, resourcesManager.menu_background2_region, vbom));
	}
	private void createMenuChildScene()
	{
		// Reset here so a tutorial opened from this menu starts on page 0.
		index = 0;
		// A new MenuScene and new items are built on every call, so the item fields always refer
		// to the latest ones.
		menuChildScene = new MenuScene(camera);
		menuChildScene.setPosition(0,0);
		
		// Each decorator scales its item to 1.15 while it is pressed and back to 1 otherwise.
		newgameMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_NEWGAME, resourcesManager.newgame_region, vbom),1.15f, 1); 
		christmas = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_CHRISTMAS, resourcesManager.christmas, vbom),1.15f, 1); 
		bankMenuItem=new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_BANKMENU, resourcesManager.bank_region, vbom),1.15f, 1); 
		fbappleMenuItem=new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_FBAPPLE, resourcesManager.fbapple_region, vbom),1.2f, 1); 
		rate=new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_RATE, resourcesManager.star, vbom),1.2f, 1); 
		twappleMenuItem=new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_TWAPPLE, resourcesManager.twapple_region, vbom),1.2f, 1); 
		settingsappleMenuItem=new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_SETTINGSAPPLE, resourcesManager.settingsapple_region, vbom),1.1f, 1); 
		tutorialMenuItem=new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_TUTORIAL,resourcesManager.tutorial,vbom ),1.1f, 1);
		shareappleMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_SHAREAPPLE,resourcesManager.shareapple_region,vbom ),1.1f, 1);
		aboutappleMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_ABOUTAPPLE, resourcesManager.aboutapple_region, vbom),1.1f, 1); 
		// Pulse: the scale goes from 1 to 1.05 over one second and the loop restarts from 1 each
		// time.
		christmas.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1, 1f, 1.05f)));
		
		menuChildScene.addMenuItem(newgameMenuItem); 
		menuChildScene.addMenuItem(bankMenuItem); 
		menuChildScene.addMenuItem(christmas);
		menuChildScene.addMenuItem(settingsappleMenuItem);
		menuChildScene.addMenuItem(tutorialMenuItem);
		menuChildScene.addMenuItem(shareappleMenuItem);
		menuChildScene.addMenuItem(aboutappleMenuItem);
		menuChildScene.addMenuItem(fbappleMenuItem); 
		menuChildScene.addMenuItem(rate);
		menuChildScene.addMenuItem(twappleMenuItem); 
		
		// Positions are set after buildAnimations so they replace the layout the menu's animator
		// worked out.
		menuChildScene.buildAnimations(); 
		menuChildScene.setBackgroundEnabled(false);
		
		newgameMenuItem.setPosition(130,390);
		bankMenuItem.setPosition(130,290);
		christmas.setPosition(320,350);
		// Bottom row: four buttons 120 apart at x 60, 180, 300 and 420, at a height chosen by
		// adstateint.
		if(adstateint==0){
			aboutappleMenuItem.setPosition(60,100);
			tutorialMenuItem.setPosition(180,100);
			shareappleMenuItem.setPosition(300,100);
			settingsappleMenuItem.setPosition(420,100);
		}else if(adstateint==1) {
			aboutappleMenuItem.setPosition(60,50);
			tutorialMenuItem.setPosition(180,50);
			shareappleMenuItem.setPosition(300,50);
			settingsappleMenuItem.setPosition(420,50);
		}
		
		fbappleMenuItem.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1, 1f, 1.10f)));
		rate.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1, 1f, 1.10f)));
		twappleMenuItem.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1, 1f, 1.10f)));
		
		// The social and rate buttons share a row at y 200, 80 apart.
		fbappleMenuItem.setPosition(55,200);
		twappleMenuItem.setPosition(135,200);
		rate.setPosition(215,200);
		
		menuChildScene.setOnMenuItemClickListener(this);
		
		// The listener is set first, so the menu handles clicks as soon as it becomes the child
		// scene.
		setChildScene(menuChildScene);
	}
	private void destroymediawindow(){
		// The toggles are not removed one by one; rebuilding replaces menuChildScene with a menu
		// that never had them.
		createMenuChildScene();
		mediadisplayed=false;
	}
	
	private void createbankmenu(){
		// An open sound panel is closed first, which rebuilds the menu; setChildScene below then
		// puts the bank in its place.
		if(mediadisplayed == true) destroymediawindow();
		bankdisplayed=true;
		final  Sprite bankbackground = new Sprite(240, 400, resourcesManager.bankbackground, vbom);
		// A full-view black rectangle at 80% opacity dims what lies behind. It is attached first
		// so it draws under the bank art and items.
		final Rectangle black = new Rectangle(CAMERA_WIDTH/2, CAMERA_HEIGHT/2, CAMERA_WIDTH, CAMERA_HEIGHT, vbom);
		bankmenu = new MenuScene(camera);
		black.setColor(Color.BLACK);
		black.setAlpha(0.8f);
		
		bankmenu.attachChild(black);
		
		 // Creating IMenuItems ... 
		option1 =new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_OPTION1, resourcesManager.option1, vbom),1.15f, 1);
		option2 = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_OPTION2, resourcesManager.option2, vbom),1.15f, 1);
		option3 = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_OPTION3, resourcesManager.option3, vbom),1.15f, 1); 
		option4 = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_OPTION4, resourcesManager.option4, vbom),1.15f, 1); 
		option5 = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_OPTION5, resourcesManager.option5, vbom),1.15f, 1); 
		option6 = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_OPTION6, resourcesManager.option6, vbom),1.15f, 1); 
		cancel=new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_CANCEL, resourcesManager.cancel, vbom),1.15f, 1);
		bankmenu.attachChild(bankbackground);
		bankmenu.addMenuItem(option1); 
		bankmenu.addMenuItem(option2); 
		bankmenu.addMenuItem(option3); 
		bankmenu.addMenuItem(option4); 
		bankmenu.addMenuItem(option5); 
		bankmenu.addMenuItem(option6);
		bankmenu.addMenuItem(cancel);
		bankmenu.buildAnimations(); 
		bankmenu.setBackgroundEnabled(false); 
		// Cancel sits top right; the six options are stacked at x 240, 75 apart, from y 560 down
		// to 185.
		cancel.setPosition(400,675);
		option1.setPosition(240,560);
		option2.setPosition(240,485);
		option3.setPosition(240,410);
		option4.setPosition(240,335);
		option5.setPosition(240,260);
		option6.setPosition(240,185);
		
		 //Setting OnClickListener 
		bankmenu.setOnMenuItemClickListener(this); 
		setChildScene(bankmenu);
	}
	private void createexitwindow(){
		// Same panel rule as the bank: the sound panel is closed before the prompt opens.
		if(mediadisplayed == true) destroymediawindow();
		exitwindowDisplayed = true;
		final Rectangle black = new Rectangle(CAMERA_WIDTH/2, CAMERA_HEIGHT/2, CAMERA_WIDTH, CAMERA_HEIGHT, vbom);
		exitwindow = new MenuScene(camera);
		black.setColor(Color.BLACK);
		black.setAlpha(0.8f);
		
		exitwindow.attachChild(black);
		exitwindowsprite = new Sprite(CAMERA_WIDTH/2, CAMERA_HEIGHT/2, resourcesManager.exitwindow_region, vbom);
		greenbutton =new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_GREENBUTTON, resourcesManager.greenbutton_region, vbom),1.2f, 1);
		redbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_REDBUTTON, resourcesManager.redbutton_region, vbom),1.2f, 1);
		exitwindow.attachChild(exitwindowsprite);
		exitwindow.addMenuItem(greenbutton); 
		exitwindow.addMenuItem(redbutton); 
		exitwindow.buildAnimations(); 
		exitwindow.setBackgroundEnabled(false); 
		exitwindow.setOnMenuItemClickListener(this); 
		// Both buttons share the row at y 300, red on the left at x 200 and green on the right at
		// x 350.
		greenbutton.setPosition(350,300);
		redbutton.setPosition(200,300);
		setChildScene(exitwindow);
	}
	
	private void createmediawindow(){
		mediadisplayed = true;
		
		mediawindow = new MenuScene(camera);
		// Tile 0 of each toggle shows the on state and tile 1 the off state, as the toggle
		// branches and checkmusicsoundstate set them.
		musiconoffappleMenuItem = new AnimatedButtonSpriteMenuItem(MENU_MUSICONOFFAPPLE, resourcesManager.musiconoffapple_region, vbom);
		soundonoffappleMenuItem = new AnimatedButtonSpriteMenuItem(MENU_SOUNDONOFFAPPLE, resourcesManager.soundonoffapple_region, vbom);
		
		// The toggles go into menuChildScene itself, not into mediawindow, so they share the
		// menu's listener and move with it. mediawindow holds no items and is set as the menu's
		// own child scene.
		menuChildScene.addMenuItem(musiconoffappleMenuItem);
		menuChildScene.addMenuItem(soundonoffappleMenuItem);

		// The toggles stand in a column above the settings button, 100 apart, and move down 50
		// with the rest of the layout when adstateint is 1.
		if(adstateint==0){
			musiconoffappleMenuItem.setPosition(430,200);
			soundonoffappleMenuItem.setPosition(430,300);
		}else if(adstateint==1){
			musiconoffappleMenuItem.setPosition(430,150);
			soundonoffappleMenuItem.setPosition(430,250);
		}
		
		mediawindow.buildAnimations();
		mediawindow.setBackgroundEnabled(false);
		mediawindow.setOnMenuItemClickListener(this);
		menuChildScene.setChildScene(mediawindow);
		// Tiles are synced with the saved settings here, after both toggle items exist.
		checkmusicsoundstate();
	}
	public void createaboutscene(){
		if(mediadisplayed == true) destroymediawindow();
		// The flag is set before building so the back key and the balloon see the overlay as open.
		aboutsceneDisplayed=true;
		aboutscene = new MenuScene(camera);
		Rectangle background = new Rectangle(CAMERA_WIDTH/2, CAMERA_HEIGHT/2, CAMERA_WIDTH, CAMERA_HEIGHT, vbom);
		background.setColor(Color.BLACK);
		background.setAlpha(0.8f);
		aboutbackbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_ABOUTBACKBUTTON, resourcesManager.cancel, vbom),1.2f, 1);
		
		String title = "     RESOURCE LINKS:\n\n";
		String AboutString = "    Travelling Man:\n"
							+"    http://www.playonloop.com/2013-music-loops\n"
							+ "    /travelling-man/\n\n"
							+"    Still Green:\n"
							+"    http://www.playonloop.com/2012-music-loops\n"
							+"    /still-green/\n\n"
							+"    Harp-loop:\n"
							+"    http://www.freesound.org/people/harpplayer\n"
							+"    /sounds/159422/\n\n"
							+"    Spooky-Seagul:\n" +"    http://www.freesound.org/people\n"+ "    /seagullfan/sounds/110097/\n\n"
							+"    Whip:\n"
							 +"    http://www.freesound.org/people/whipsounds\n"
							 +"    /sounds/51755/\n\n"
							 +"    Twelve Days:\n"
							 +"    http://www.playonloop.com/2010-music-loops\n"
							 +"    /twelve-days/\n\n" 
							 +"    Clipart by artbyexample:\n"
							 +"    http://clipartof.com/1189485";
        
        final Text TextTitle = new Text(0, 0, resourcesManager.font,title, new TextOptions(HorizontalAlign.LEFT), vbom);
        final Text aboutText = new Text(0, 0, resourcesManager.font,AboutString, new TextOptions(HorizontalAlign.LEFT), vbom);
        // Anchor (0, 0) makes setPosition place the text by its lower-left corner instead of its
        // centre.
        TextTitle.setAnchorCenter(0, 0);
        TextTitle.setPosition(-30,660);
        TextTitle.setScale(0.55f);
        TextTitle.setColor(Color.CYAN);
        aboutText.setAnchorCenter(0, 0);
        aboutText.setPosition(0,90);
        aboutText.setScale(0.38f);

		// The dark background is attached first so it draws under the text.
		aboutscene.attachChild(background);
		aboutscene.addMenuItem(aboutbackbutton);
		aboutscene.attachChild(aboutText);
		aboutscene.attachChild(TextTitle);
		aboutscene.buildAnimations();
		aboutscene.setBackgroundEnabled(false);
		aboutscene.setOnMenuItemClickListener(this);
		aboutbackbutton.setPosition(450,770);
		
		setChildScene(aboutscene);
	}
	public void createtutorialscene(){
		if(mediadisplayed == true) destroymediawindow();
		// The tutorial opens on whatever index holds; createMenuChildScene has normally reset it
		// to 0.
		tutorialsceneDisplayed=true;
		tutorialscene = new MenuScene(camera);
		final  Rectangle background = new Rectangle(CAMERA_WIDTH/2, CAMERA_HEIGHT/2, CAMERA_WIDTH, CAMERA_HEIGHT, vbom);

		background.setColor(Color.BLACK);
		background.setAlpha(0.85f);
		
		// The long initial text sizes the Text buffer for the later tips
        final String tuttext = "Tip:Press the object and swipe and release at the  yellow line and the object hits rope 1 birds. " +"Tip:Press the object and swipe and release at the  pink line and the object hits rope 2 birds." +
        	"Tip:Press the object and swipe and release at the  blue(cyan) line and the object hits bonus objects";
                              
        tutorialtext = new Text(0,0,resourcesManager.font, tuttext,  new TextOptions(HorizontalAlign.LEFT), vbom);
        // The first tip, for page 0; the paging branches swap it for the other two.
        tutorialtext.setText("       Tip: Press the object and swipe and \n" +
		                     "             release at the  yellow line and \n" +
		                     "             the object hits rope 1 birds.");
        tutorialtext.setScale(0.43f);
        tutorialtext.setAnchorCenter(0,0);
        tutorialtext.setColor(Color.WHITE);
        tutorialtext.setPosition(10, 640);
		tutorialbackbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_TUTORIALBACKBUTTON, resourcesManager.cancel, vbom),1.2f, 1);
		rightbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_RIGHTBUTTON, resourcesManager.right, vbom),1.2f, 1);
		leftbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_LEFTBUTTON, resourcesManager.left, vbom),1.2f, 1);
		// Page 0 has no previous page, so left starts hidden.
		leftbutton.setVisible(false);
		tutorial = new AnimatedSprite(240,370,resourcesManager.tutorialsprite,vbom);
		flashcardssprite1 = new AnimatedSprite(240,400,resourcesManager.flashcards1,vbom);
		flashcardssprite2 = new AnimatedSprite(240,400,resourcesManager.flashcards2,vbom);
		flashcardssprite3 = new AnimatedSprite(240,400,resourcesManager.flashcards3,vbom);
		// Tile 0 of the tutorial sprite is page 0; tiles 1 and 2 belong to pages 1 and 2.
		tutorial.setCurrentTileIndex(0);
		tutorialscene.attachChild(background);
		tutorialscene.addMenuItem(tutorialbackbutton);
		tutorialscene.addMenuItem(rightbutton);
		tutorialscene.addMenuItem(leftbutton);
		tutorialscene.attachChild(tutorial);
		tutorialscene.attachChild(flashcardssprite1);
		tutorialscene.attachChild(flashcardssprite2);
		tutorialscene.attachChild(flashcardssprite3);
		tutorialscene.attachChild(tutorialtext);
		flashcardssprite1.setScale(0.8f);
		flashcardssprite2.setScale(0.8f);
		flashcardssprite3.setScale(0.8f);
		// The flashcards stay hidden until page 3.
		flashcardssprite1.setVisible(false);
		flashcardssprite2.setVisible(false);
		flashcardssprite3.setVisible(false);
		tutorialscene.buildAnimations();
		tutorialscene.setBackgroundEnabled(false);
		tutorialscene.setOnMenuItemClickListener(this);
		tutorialbackbutton.setPosition(450,750);
		rightbutton.setPosition(455,400);
		leftbutton.setPosition(25,400);
		setChildScene(tutorialscene);
	}
	public void createcreditsscene(){
		if(mediadisplayed == true) destroymediawindow();
		// The flag is set before building so the back key and the balloon see the credits as open.
		creditssceneDisplayed=true;
		creditsscene = new MenuScene(camera);
		final Rectangle creditsscenesprite = new Rectangle(CAMERA_WIDTH/2, CAMERA_HEIGHT/2, CAMERA_WIDTH, CAMERA_HEIGHT, vbom);
		// The logo is attached to creditsText further down, so (200, -450) is relative to the text
		// and the logo scrolls with it.
		Sprite logo = new Sprite(200, -450, resourcesManager.logo, vbom);
		logo.setScale(1.6f);
		logo.setAnchorCenter(0, 0);
		creditsscenesprite.setColor(Color.BLACK);
		creditsscenesprite.setAlpha(0.7f);
		creditsscene.attachChild(creditsscenesprite);
		backbutton = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_BACKBUTTON, resourcesManager.cancel, vbom),1.2f, 1); 
		creditsString = "CREDITS:\n\nDeveloped By:\nBright Feather Games\n\n" + 
		 		 	    "Graphics By:\nBright Feather Games\n\n"+
		 		 	    "Research Done By:\nBright Feather Games Research Team\n\n"+
		 		 	    "GameEngine:\nAndEngine\n\n"+
		 		 	    "Produced By:\nBright Feather Games\n\n\n"+
		 		 	    "Inspired By:\nA True story\n\n";
 		creditsText = new Text(0,0,resourcesManager.font, creditsString,  new TextOptions(HorizontalAlign.CENTER), vbom);
 		// The text starts at y -200, below the bottom of the view; y grows up the screen in this
 		// engine, so adding to it moves the text up.
 		creditsText.setPosition(240, -200);
 		creditsText.setScale(0.45f);
 		
 		
 		// This timer does nothing and unregisters itself after a second.
 		registerUpdateHandler(new TimerHandler(1.0f, true, new ITimerCallback()
         {
             @Override
             public void onTimePassed(final TimerHandler pTimerHandler)
             {
                 unregisterUpdateHandler(pTimerHandler);
             }
         }));
 		
 		// Scroll the credits upwards automatically unless the user is dragging them
 		creditsscene.registerUpdateHandler(new IUpdateHandler() {
			
			public void reset() {}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
	            // While the text is not being dragged it rises by getDropDistance(10, elapsed), 80
	            // units per second, about 1.33 per frame at 60 frames per second. Once it is
	            // wholly below the view (height + y < 0) or past the top (y > 800 + height / 2) it
	            // restarts at y -200. creditsFinished is set once y passes 600.
	            if (!manualScrolling) {
	                if (200+creditsText.getY()>CAMERA_HEIGHT) creditsFinished=true;
	                if (creditsText.getHeight() + creditsText.getY() < 0 ||creditsText.getY()> CAMERA_HEIGHT + creditsText.getHeight()/2) { 
	                	 creditsText.setPosition(240, -200);
	                } else {
	                	creditsText.setPosition(creditsText.getX(), creditsText.getY() + (float) getDropDistance(10, pSecondsElapsed));
	                }
	            }
			}

			
		});
 		
 		// This listener is installed before mScrollDetector is assigned below. A touch before that
 		// assignment runs would use the previous static detector, or null on the first scene.
 		creditsscene.setOnSceneTouchListener(new IOnSceneTouchListener() {
		
		public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
	        // Lifting the finger resumes auto-scrolling; any other action pauses it and passes the
	        // event to the scroll detector.
	        if(pSceneTouchEvent.isActionUp()) {
	        	manualScrolling = false;
        } else {
        	manualScrolling = true;
        	mScrollDetector.onTouchEvent(pSceneTouchEvent);
        }
			return true;
		}

 		});
 		
 		
 		mScrollDetector = new SurfaceScrollDetector(new ScrollDetector.IScrollDetectorListener() {
			
			public void onScrollStarted(ScrollDetector pScollDetector,
					int pPointerID, float pDistanceX, float pDistanceY) {

			}
			
			public void onScroll(ScrollDetector pScollDetector, int pPointerID,
					float pDistanceX, float pDistanceY) {
                // A drag moves the text by the vertical scroll distance while it is in range. Out
                // of range, its y is pinned to 800, the top of the view, and since 800 is not
                // above 800 the next drag moves it again.
                if (creditsText.getHeight() + creditsText.getY() < 0) creditsFinished=true;
                if (! (creditsText.getHeight() + creditsText.getY() < 0 || creditsText.getY() > CAMERA_HEIGHT) ) { 
                    creditsText.setPosition(creditsText.getX(), creditsText.getY() + pDistanceY);
            } else {
                    creditsText.setPosition(creditsText.getX(), CAMERA_HEIGHT);
            }

			}
			
			public void onScrollFinished(ScrollDetector pScollDetector,
					int pPointerID, float pDistanceX, float pDistanceY) {

			}
		});
 		
 		
 		mScrollDetector.setEnabled(true);
 		creditsscene.setOnSceneTouchListener(creditsscene.getOnSceneTouchListener());
 		// Later move and up events go to the listener that received the down event.
 		creditsscene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		creditsscene.addMenuItem(backbutton);
        creditsscene.attachChild(creditsText);
        // Attaching the logo to the text makes it move with every scroll step.
        creditsText.attachChild(logo);
		creditsscene.buildAnimations(); 
		creditsscene.setBackgroundEnabled(false);
		creditsscene.setOnMenuItemClickListener(this);
		backbutton.setPosition(450,750);
		
		setChildScene(creditsscene);
	}
	 /**
	  * Distance is 800 per second divided by dropRate; with dropRate 10 and 0.5 s it gives 40. The
	  * division is in double, so a dropRate of 0 yields Infinity, not an exception.
	  */
	 public static double getDropDistance(double dropRate, float mSecondsElapsed)
	    {
	        return (800 * mSecondsElapsed) / dropRate;
	    }
	private void checkmusicsoundstatus(){
		// Applies the saved settings to the audio. Music "yes" starts looped menu music at volume
		// 0.6; the click volume is 1 for sound "yes" and 0 for "no". It runs at scene creation and
		// after the music-off reload.
		GameDB checkmusicstatus = new GameDB(activity);
		checkmusicstatus.open();
		String mstat0=checkmusicstatus.getmusicstatus(0);
		checkmusicstatus.close();
		if(mstat0.equals("yes")){
			resourcesManager.menumusic.play();
			resourcesManager.menumusic.setVolume(0.6f);
			resourcesManager.menumusic.setLooping(true);
		}

		if(mstat0.equals("no")){
		}
		
		GameDB checksoundstatus = new GameDB(activity);
		checksoundstatus.open();
		String sstat0 = checksoundstatus.getsoundstatus(0);
		checksoundstatus.close();
		
		if(sstat0.equals("yes")){
			resourcesManager.click.setVolume(1.0f);
		}
		
		if(sstat0.equals("no")){
			resourcesManager.click.setVolume(0.0f);
		}
	}
	
	private void checkmusicsoundstate(){
		// Only changes the toggle tiles, 0 for "yes" and 1 for "no"; the audio is left alone. It
		// needs both toggle items to exist.
		GameDB checkmusicstatus = new GameDB(activity);
		checkmusicstatus.open();
		String mstat0=checkmusicstatus.getmusicstatus(0);
		checkmusicstatus.close();
		if(mstat0.equals("yes")){
			musiconoffappleMenuItem.setCurrentTileIndex(0);
		}
		if(mstat0.equals("no")){
			musiconoffappleMenuItem.setCurrentTileIndex(1);
		}
		GameDB checksoundstatus = new GameDB(activity);
		checksoundstatus.open();
		String sstat0 = checksoundstatus.getsoundstatus(0);
		checksoundstatus.close();
		if(sstat0.equals("yes")){
			soundonoffappleMenuItem.setCurrentTileIndex(0);
		}
		if(sstat0.equals("no")){
			soundonoffappleMenuItem.setCurrentTileIndex(1);
		}
	}
	
	private void destroyMenuChildScene()
	{
		// closeMenuScene goes first so the parent drops this menu as its child scene; then the
		// items are cleared and the scene is detached and disposed. Every overlay below is closed
		// with the same four steps.
		menuChildScene.closeMenuScene();
		menuChildScene.clearMenuItems();
		menuChildScene.detachSelf();
		menuChildScene.dispose();
	}
	private void destroybankmenu(){
		bankmenu.closeMenuScene();
		bankmenu.clearMenuItems();
		bankmenu.detachSelf();
		bankmenu.dispose();
	}
	private void destroyexitwindow(){
		exitwindow.closeMenuScene();
		exitwindow.clearMenuItems();
		exitwindow.detachSelf();
		exitwindow.dispose();
	}
	private void destroycreditsscene(){
		creditsscene.closeMenuScene();
		creditsscene.clearMenuItems();
		creditsscene.detachSelf();
		creditsscene.dispose();
	}
	private void destroyaboutscene(){
		aboutscene.closeMenuScene();
		aboutscene.clearMenuItems();
		aboutscene.detachSelf();
		aboutscene.dispose();
	}
	private void destroysantascene(){
		santascene.closeMenuScene();
		santascene.clearMenuItems();
		santascene.detachSelf();
		santascene.dispose();
	}
	private void destroytutorialscene(){
		tutorialscene.closeMenuScene();
		tutorialscene.clearMenuItems();
		tutorialscene.detachSelf();
		tutorialscene.dispose();
	}
	private void  createPhysics() 


    {

         // Steps 60 times a second with gravity -17 on y and sleeping disabled. Registering it as
         // an update handler advances it with each frame of this scene.
         physicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, -17), false);

	    registerUpdateHandler(physicsWorld);

  }
	 private void shareIt() {
		    // A plain-text send with a subject and a message, wrapped in a chooser titled "Share
		    // via", so the user picks the target app each time.
		    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		    sharingIntent.setType("text/plain");
		    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "ELECTRIC BIRDS:");
		    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
		    		"Can you chase the Stubborn birds from the Power lines and save the City of Newvale from plunging into Darkness?\n"+"Play ELECTRIC BIRDS and Prove your bird chasing skills!!!\n\n"+
		            "https://play.google.com/store/apps/details?id=com.telrorix.electricbirds");
			activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
		     
		}

	 private void createballoon(int x,int y,float scale,final float speed)
	 {
	     // The balloon is placed at (x, y) and scaled, and moves sideways at speed in physics
	     // units.
	     Sprite balloon = new Sprite(x, y, resourcesManager.balloon_region, vbom)
	     {

	         @Override
	  		public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	  		{
	  			switch(pAreaTouchEvent.getAction())
	  			{
	  				case TouchEvent.ACTION_DOWN:
	  					// A press opens the credits only while no overlay is open; false is
	  					// returned either way, so the touch is not consumed.
	  					if(exitwindowDisplayed == false && creditssceneDisplayed==false&&tutorialsceneDisplayed==false&&aboutsceneDisplayed==false&&bankdisplayed==false&&santasceneDisplayed==false){
	  					resourcesManager.click.play(); 
	  					createcreditsscene();
	  					}
	  					break;
	  			}
	  			return false;
	  		}
	     };
	     balloon.setScale(scale);
	     // Pulse: the scale goes from 1 to 1.1 over one second, repeated forever.
	     balloon.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1, 1f, 1.1f)));

	  // A kinematic body moves only by the velocity set on it; gravity and collisions do not
	  // affect it. Density, elasticity and friction are all zero.
	  final Body body = PhysicsFactory.createBoxBody(physicsWorld, balloon, BodyDef.BodyType.KinematicBody, PhysicsFactory.createFixtureDef(0.0f, 0.0f, 0.0f));

	  // The balloon is registered as a touch area so its onAreaTouched receives touches.
	  registerTouchArea(balloon);

	  // Bounce the balloon back and forth across the screen
	  physicsWorld.registerPhysicsConnector(new PhysicsConnector(balloon, body, true, false){

	      @Override 

              public void onUpdate(float pSecondsElapsed){

	      // super runs first so the edge checks see this step's position.
	      super.onUpdate(pSecondsElapsed);

	      if(balloon.getX() <= -110){

	      body.setLinearVelocity(new Vector2(speed, body.getLinearVelocity().y));

	  }

	      if(balloon.getX() >= 600){

	      body.setLinearVelocity(new Vector2(-speed, body.getLinearVelocity().y));

	  }
	  }
	  });

      // The first push is to the right; the y velocity is kept, and it is zero on a new body.
      body.setLinearVelocity(new Vector2(speed, body.getLinearVelocity().y));
      
	  attachChild(balloon);
	     
	 }
	
	public void updatemoneydb(int money){
		// Reads the stored count as a string, parses it, adds money and writes the sum back.
		// Example: "1500" with 1000 stores "2500". A sum past Integer.MAX_VALUE wraps to a
		// negative number.
		GameDB updatemoney = new GameDB(activity);
		updatemoney.open();
        String moneycountvalue = updatemoney.getmoneycount(0);
        int  moneypower=Integer.parseInt(moneycountvalue);
        int finalmoneyvalue = moneypower+money;
        String updatemoneycountinstringform = String.valueOf(finalmoneyvalue);
		updatemoney.updatemoneycount(0,updatemoneycountinstringform);
		updatemoney.close();
	}
	
	public void adstate(){
		// Parses the stored value into adstateint; a stored value that is not an integer makes
		// Integer.parseInt throw NumberFormatException.
		GameDB adstate = new GameDB(activity);
		adstate.open();
        String adstatevalue = adstate.getadstate(0);
       adstateint = Integer.parseInt(adstatevalue);
        adstate.close();
	}
	
	public void updateadstate(){
		// Stores "1", so the next adstate() reads 1 and the menu uses the lower layout.
		GameDB adstate = new GameDB(activity);
		adstate.open();
       adstate.updateadstate(0, "1");
       adstate.close();
	}
	/**
	 * This method and the forwarding methods after it cast activity to ElectricBirdsActivity, so
	 * they throw ClassCastException if the scene runs under any other activity.
	 */
	public void openfacebookfanpage(){
		((ElectricBirdsActivity) activity).openfacebook();
	}
	 public void opentwitterfanpage(){
		 ((ElectricBirdsActivity) activity).opentwitter();
	 }
	 public void hidead(){
			((ElectricBirdsActivity) activity).setAdMobInVisibile();
		 }
	 public void buy1000coins(){
		 ((ElectricBirdsActivity) activity).get1000coins();
	 }
	 public void buy3000coins(){
		 ((ElectricBirdsActivity) activity).get3000coins();
	 }
	 public void buy10000coins(){
		 ((ElectricBirdsActivity) activity).get10000coins();
	 }
	 public void buy25000coins(){
		 ((ElectricBirdsActivity) activity).get25000coins();
	 }
	 public void buy80000coins(){
		 ((ElectricBirdsActivity) activity).get80000coins();
	 }
	 public void buyadfree(){
		 ((ElectricBirdsActivity) activity).getadfree();
	 }
	 /**
	  * The ad view is made visible first, then newad is called.
	  */
	 public void showad(){
		 ((ElectricBirdsActivity) activity).setAdMobVisibile();
		 ((ElectricBirdsActivity) activity).newad();
	 }
	 public void rateus(){
		 // ACTION_VIEW with a market-scheme URI opens the app's store listing for its package.
		 Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://details?id=com.telrorix.electricbirds"));
			activity.startActivity(i);
	 }
}
