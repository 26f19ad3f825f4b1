package com.telrorix.scene;
import com.telrorix.base.BaseScene;
import com.telrorix.main.GameDB;

import org.andengine.audio.music.Music;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

public class GameScene extends BaseScene  implements IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener, ILoopScrollMenuListener {

    Music angelsound;
    Music devilsound;
    Music santasound;

    int scenevalue;
    int scoremonitor;
    private boolean soundcheck;

    private MenuScene pausewindow;
    private Sprite pausewindowsprite;
    private IMenuItem resumepauseitem, restartpauseitem, mainmenupauseitem;
    private AnimatedButtonSpriteMenuItem musicstate, soundstate;
    private boolean pausewindowDisplayed;

    private MenuScene samwindow;
    private Sprite samwindowsprite;
    private IMenuItem samyesitem, samnoitem;

    private MenuScene shopwindow;
    private IMenuItem cancelappleitem;

    int moneypower;
    private Text storecoincount;
    private IMenuItem objects, powerups, upgrades, bank;

    private MenuScene gameoverwindow;
    private Sprite gameoverwindowsprite;
	private IMenuItem newgameitem, mainmenuitem, storemenuitem, fbappleitem, twappleitem;


    Sprite staticobject;


  public boolean storewindowDisplayed=false;

    public boolean gameOverDisplayed = false;
 

    public boolean samwindowDisplayed=false;

    private Sprite charter;

	/**
	 * Builds the pause overlay and shows it over the frozen game. pausestate runs first so the
	 * game stops before the window appears.
	 */
	public void createpausewindow() {
        showad();
	
	pausestate();
		pausewindowDisplayed = true;
		
		pausewindow = new MenuScene(camera);
		pausewindowsprite = new Sprite (240, 400, resourcesManager.pausewindow_region, vbom);
		 pausewindowsprite.registerEntityModifier(new ScaleModifier(0.12f,0,1)); // scales the window up from 0 to 1
		 // Item IDs 2, 3, 4, 10 and 11 belong to this window. All windows report clicks to this
		 // same listener, so IDs must stay unique across every window.
		 resumepauseitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                3, resourcesManager.resumepause_region, vbom), 1.1f, 1);
		 restartpauseitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                2, resourcesManager.restartpause_region, vbom), 1.1f, 1);
		 mainmenupauseitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                4, resourcesManager.mainmenupause_region, vbom), 1.1f, 1);
		 musicstate = new AnimatedButtonSpriteMenuItem(
	                10, resourcesManager.musicstate_region, vbom);
		 soundstate = new AnimatedButtonSpriteMenuItem(
	                11, resourcesManager.soundstate_region, vbom);
	    
	  
		
		
	   
            
	    pausewindow.attachChild(pausewindowsprite);
	    pausewindow.addMenuItem(resumepauseitem);
	    pausewindow.addMenuItem(restartpauseitem);
	    pausewindow.addMenuItem(mainmenupauseitem);
	    pausewindow.addMenuItem(musicstate);
	    pausewindow.addMenuItem(soundstate);
	    
	    // Built after all items are added so the menu animations cover each of them.
	    pausewindow.buildAnimations();
	    pausewindow.setBackgroundEnabled(false);
	    pausewindow.setOnMenuItemClickListener(this);

	    
		  
	   
	  
	   musicstate.setPosition(150,200);
	   soundstate.setPosition(350,200);
	   
	   resumepauseitem.setPosition(240,500);
	   restartpauseitem.setPosition(240,400);
	   mainmenupauseitem.setPosition(240, 300); 
	    
	   
	
	   // Sets the music and sound toggles to match the stored state before the window is shown.
	   checkmusicsoundstate();	
	    	
	    	
	    	

	    
	    setChildScene(pausewindow);
        loadvaluestodb();

	}
	
	public void pausestate(){
		// Freezes the game scene and the HUD while the pause window is up; the HUD stays visible
		// but does not update.
		engine.getScene().setIgnoreUpdate(true);
        camera.getHUD().setVisible(true);
        camera.getHUD().setIgnoreUpdate(true);
    	GameDB checkmusicstatus = new GameDB(activity);
        checkmusicstatus.open();
        String mstat0 = checkmusicstatus.getmusicstatus(0);
        checkmusicstatus.close();
    	// Background music is touched only when stored music status 0 is "yes", so a player who
    	// turned music off never has it restarted by pausing or resuming.
    	if(mstat0.equals("yes")){
    		// A scenevalue of 0 uses gamemusic and 1 uses xmasmusic; any other value leaves both
    		// tracks alone.
    		if(scenevalue==0){
    			resourcesManager.gamemusic.pause();
    	    	}
    	    	else if(scenevalue==1){
    	    		resourcesManager.xmasmusic.pause();
    	    	}	
    	}	
    	
    	
    	// The effect sounds are silenced through volume rather than stopped, so unpausestate can
    	// bring them back by volume alone.
    	angelsound.setVolume(0);
    	devilsound.setVolume(0);
    	santasound.setVolume(0);
	}
	
	/**
	 * Mirror of pausestate: it undoes the update freezes and restores music and effects.
	 */
	public void unpausestate(){
		engine.getScene().setIgnoreUpdate(false);
    	camera.getHUD().setIgnoreUpdate(false);
       	
    	
    	GameDB checkmusicstatus = new GameDB(activity);
        checkmusicstatus.open();
        String mstat0 = checkmusicstatus.getmusicstatus(0);
        checkmusicstatus.close();
    	if(mstat0.equals("yes")){
    	    	if(scenevalue==0){
    	    		// Looping and volume are set again on every resume: 0.2 for the normal track
    	    		// and 0.3 for the Christmas track.
    	    		resourcesManager.gamemusic.play();
    	    		resourcesManager.gamemusic.setLooping(true);
    	    		resourcesManager.gamemusic.setVolume(0.2f);
    	    	}
    	    	else if(scenevalue==1){
    	    		resourcesManager.xmasmusic.play();
    	    		resourcesManager.xmasmusic.setLooping(true);
    	    		resourcesManager.xmasmusic.setVolume(0.3f);
    	    	}	
    	}	
    	
    	
    		// The effect volume follows soundcheck, either full at 1 or silent at 0, whatever it
    		// was before the pause.
    		if(soundcheck){
    			angelsound.setVolume(1);
    			devilsound.setVolume(1);
    			santasound.setVolume(1);
    		}
    		else if(!soundcheck){
    			angelsound.setVolume(0);
        		devilsound.setVolume(0);
        		santasound.setVolume(0);
    		}
    }
	
	
	 /**
	  * Shows the shop over the game. The HUD and staticobject are hidden so they do not draw
	  * through the shop.
	  */
	 private void createstorewindow() { 
		 showad();
	 	camera.getHUD().setVisible(false);
		 staticobject.setVisible(false);
		 storewindowDisplayed = true;
		 
		 shopwindow = new MenuScene(camera);
		 // The initial string fixes how many characters this Text can ever hold: 12 here. "x "
		 // plus a coin count of up to 10 digits fits.
		 storecoincount = new Text(0, 0, resourcesManager.font, "x0123456789:", new TextOptions(HorizontalAlign.LEFT), vbom);
		 
		 shopwindow.setBackgroundEnabled(false);
		
		 cancelappleitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                1, resourcesManager.cancelapple_region, vbom), 1.1f, 1);
		 // Store IDs are 1 and 16 to 19, kept apart from the pause and game-over IDs.
		 objects = new ScaleMenuItemDecorator(new SpriteMenuItem(
				 16, resourcesManager.objects, vbom), 1.1f, 1);
		 powerups = new ScaleMenuItemDecorator(new SpriteMenuItem(
				 17, resourcesManager.powerups, vbom), 1.1f, 1);
		 upgrades = new ScaleMenuItemDecorator(new SpriteMenuItem(
				 18, resourcesManager.upgrades, vbom), 1.1f, 1);
		 bank = new ScaleMenuItemDecorator(new SpriteMenuItem(
				 19, resourcesManager.bank, vbom), 1.1f, 1);
		 
        // Scales bank from 1 to 1.1 over one second, then repeats from 1, giving a pulsing effect.
        bank.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1f, 1f, 1.1f)));
		 
      
		
		 charter = new Sprite(240,380, resourcesManager.charter_region, vbom);
		 
		 storecoincount.setPosition(200, 765);
		 storecoincount.setText("x "+moneypower);
		 storecoincount.setScale(0.45f);
		 // An anchor of (0, 0) makes setPosition place the text's bottom-left corner, not its
		 // centre.
		 storecoincount.setAnchorCenter(0, 0);
		 storecoincount.setColor(Color.RED);
		 
		 

		 
		 shopwindow.setOnMenuItemClickListener(this);         

		  	cancelappleitem.setPosition(460,750);
		    objects.setPosition(90,700);
		    powerups.setPosition(240, 700);
		    upgrades.setPosition(390,700);
		    bank.setPosition(240, 130);
		    
		  

			
		  	shopwindow.attachChild(charter);
		  	shopwindow.attachChild(storecoincount);
		    shopwindow.addMenuItem(cancelappleitem);
		    shopwindow.addMenuItem(objects);
		    shopwindow.addMenuItem(powerups);
		    shopwindow.addMenuItem(upgrades);
		    shopwindow.addMenuItem(bank);
		    
		
		  
		    setChildScene(shopwindow);
            loadvaluestodb();
		 // The objects submenu is built after the shop is set as the child scene.
		 createobjectsmenu();
	}
	 
	 /**
	  * Shows the end-of-run window: effects are muted, the HUD and staticobject are hidden, and
	  * the current track is stopped rather than paused.
	  */
	 private void creategameoverwindow() { 
		 showad();
	 	 	
		angelsound.setVolume(0);
		devilsound.setVolume(0);
		santasound.setVolume(0);
		 staticobject.setVisible(false);
		 
		 
		
		 
		 gameOverDisplayed = true;
		 
		 gameoverwindow = new MenuScene(camera);
		 gameoverwindowsprite = new Sprite (240, 400, resourcesManager.gameoverwindow_region, vbom);
		 // Game-over IDs are 5 to 9. mainmenuitem grows to 1.2 on selection, where the others grow
		 // to 1.1.
		 newgameitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                8, resourcesManager.newgamegameover_region, vbom), 1.1f, 1);
		 mainmenuitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                9, resourcesManager.mainmenugameover_region, vbom), 1.2f, 1);
		 fbappleitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                5, resourcesManager.fbapplegameover_region, vbom), 1.1f, 1);
		twappleitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                6, resourcesManager.twapplegameover_region, vbom), 1.1f, 1);
		 storemenuitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                7, resourcesManager.storegameover_region, vbom), 1.1f, 1);
		 
		 // The initial strings set the text capacity: 11 characters for the bird count and 15 for
		 // the other two, which caps how many digits can be shown.
		 final Text birdcounttext = new Text(0, 0, resourcesManager.gamefont1, "0123456789:", new TextOptions(HorizontalAlign.RIGHT), vbom);
		 final Text highscoretext = new Text(0, 0, resourcesManager.gamefont1, "0123456789High:", new TextOptions(HorizontalAlign.RIGHT), vbom);
		 final Text gameovermoney = new Text(0, 0, resourcesManager.gamefont1, "0123456789High:", new TextOptions(HorizontalAlign.RIGHT), vbom);
		 
		 birdcounttext.setText(""+bird);
		 highscoretext.setText(""+scoremonitor);
		 gameovermoney.setText(""+moneypower);
		 
		 
		 birdcounttext.setPosition(150, 485);
		 highscoretext.setPosition(220, 430);
		 gameovermoney.setPosition(80, 190);
		 
		 newgameitem.setPosition(355,330);
		 mainmenuitem.setPosition(100,365);
		 storemenuitem.setPosition(100,280);
		 fbappleitem.setPosition(300,200);
		 twappleitem.setPosition(400, 200);
		  	

		
		 gameoverwindow.buildAnimations();
		 gameoverwindow.setBackgroundEnabled(false);
		 gameoverwindow.setOnMenuItemClickListener(this);
		 
		 
		 // Anchored at the bottom-left, so the positions set above mark each number's starting
		 // corner.
		 birdcounttext.setAnchorCenter(0, 0);
		 highscoretext.setAnchorCenter(0, 0);
		 gameovermoney.setAnchorCenter(0, 0);
		 
		 

		  	gameoverwindow.attachChild(gameoverwindowsprite);
		    gameoverwindow.attachChild(birdcounttext);
		    gameoverwindow.attachChild(highscoretext);
		    gameoverwindow.attachChild(gameovermoney);
		    
		    gameoverwindow.addMenuItem(newgameitem);
		    gameoverwindow.addMenuItem(mainmenuitem);
		    gameoverwindow.addMenuItem(fbappleitem);
		    gameoverwindow.addMenuItem(twappleitem);
		    gameoverwindow.addMenuItem(storemenuitem);
		    

		   
		    
		   
		    birdcounttext.setScale(0.6f);
		    highscoretext.setScale(0.6f);
		    gameovermoney.setScale(0.6f);
		    
		    camera.getHUD().setVisible(false);
			  

			 // scenevalue picks the track to stop, using the same 0 or 1 mapping as pausestate.
			 if(scenevalue==0){
		    	resourcesManager.gamemusic.stop();    	
	    	}
	    	else if(scenevalue==1){
	    		resourcesManager.xmasmusic.stop();
	    		
	    	}
		    
		    setChildScene(gameoverwindow);
            loadvaluestodb();
            
            

       
	}
	 
	 /**
	  * Shows the sam window with IDs 12 and 13. Unlike the other windows it neither pauses the
	  * game, shows an ad nor saves values.
	  */
	 private void createsamwindow() { 
		
		 
		 samwindowDisplayed = true;
		 
		 samwindow = new MenuScene(camera);
		 samwindowsprite = new Sprite (240, 400, resourcesManager.sam_region, vbom);
		 samyesitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                12, resourcesManager.samyes_region, vbom), 1.1f, 1);
		 samnoitem = new ScaleMenuItemDecorator(new SpriteMenuItem(
	                13, resourcesManager.samno_region, vbom), 1.2f, 1);

		  	
		 samyesitem.setPosition(200,300);
		 samnoitem.setPosition(300,300);
		  	

		
		 samwindow.buildAnimations();
		 samwindow.setBackgroundEnabled(false);
		 samwindow.setOnMenuItemClickListener(this);

		  	samwindow.attachChild(samwindowsprite);
		    samwindow.addMenuItem(samyesitem);
		    samwindow.addMenuItem(samnoitem);
	
		    
		    setChildScene(samwindow);

       
	}
	 
	

	 
     /**
      * Shown as the bird count on the game-over window.
      */
     int bird = 0;


}
