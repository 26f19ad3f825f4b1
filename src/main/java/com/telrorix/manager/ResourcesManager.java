/*
 * Loads and releases the textures, fonts and music that the splash, menu, loading and game scenes
 * use, and keeps them in public fields that other code reads through one shared instance.
 * prepareManager must run first: every graphics and font loader reads activity for its texture
 * manager and assets, and the audio loaders also read engine for its music manager. Each graphics
 * loader sets the static asset base path, creates a buildable atlas, registers image files as
 * plain or tiled regions, then packs the atlas with a black-pawn builder and uploads it. The
 * grouping methods call these loaders in a fixed order. Each unload method releases atlases that a
 * matching loader must already have created.
 */
package com.telrorix.manager;

import com.telrorix.main.ElectricBirdsActivity;

import java.io.IOException;

import android.graphics.Color;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * A loader overwrites its fields each time it runs. A second call creates a new atlas and new
 * region objects and points the fields at them. The atlas from the first call is released only if
 * an unload call was made between the two loads.
 */
public class ResourcesManager 
{
	/*---------------------------------------------
	 *  SPLASH SCENE
	 *---------------------------------------------*/
	  
	public ITextureRegion devlogo_region;
	public ITextureRegion andenginelogo_region;
	
	/*---------------------------------------------
	 *  MENU SCENE
	 *---------------------------------------------*/
	
	public ITextureRegion menu_background1_region,menu_background2_region;
	/**
	 * Both regions come from menuTextureAtlas1, so unloadMenuResources releases them along with
	 * the rest of the menu graphics.
	 */
	public ITextureRegion newgame_region,aboutapple_region;
	public ITextureRegion star;
	public ITextureRegion exitwindow_region;
	public ITextureRegion greenbutton_region,redbutton_region;
	public ITextureRegion christmas;
	/**
	 * bank_region is read from gfx/menu/bank.png into a menu atlas, while the game field bank is
	 * read from gfx/game/bank.png into gameTextureAtlas4. The two share a file name but are
	 * separate regions with separate lifetimes.
	 */
	public ITextureRegion bank_region,bankbackground;
	public ITextureRegion balloon_region;
	/**
	 * These menu regions read fbapple.png and twapple.png from gfx/menu/. The game-over fields
	 * fbapplegameover_region and twapplegameover_region read files with the same names from
	 * gfx/game/.
	 */
	public ITextureRegion fbapple_region,twapple_region,shareapple_region;
	public ITextureRegion logo;
	/**
	 * loadMenuResources assigns tutorial twice, first in menuTextureAtlas1 and then in
	 * menuTextureAtlas2. Once it returns, the field refers to the region packed into
	 * menuTextureAtlas2.
	 */
	public ITextureRegion tutorial;
	/**
	 * The plain names are filled by loadMenuGraphics1 from gfx/menu/optionN.png. The names ending
	 * in g are filled by loadGameGraphics3 from gfx/game/optionN.png. Each pair therefore lives in
	 * different atlases that are released by different unload methods.
	 */
	public ITextureRegion option1,option1g,option2,option2g,option3,option3g,option4,option4g,option5,option5g,option6,option6g;
	public ITextureRegion settingsapple_region;
	/**
	 * Both are tiled 2 columns by 1 row, so each holds two tiles, index 0 and 1, each half the
	 * image's width. For example, a 200-pixel-wide image gives two 100-pixel tiles.
	 */
	public ITiledTextureRegion musiconoffapple_region,soundonoffapple_region;
	
	/**
	 * loading_region lives in gameloadingsceneTextureAtlas. loadGameResources unloads that atlas
	 * as its first step, so this region can be drawn only between loadGameLoadingSceneResources
	 * and loadGameResources.
	 */
	public ITextureRegion loading_region;
	public ITextureRegion loadingscenebackground_region;
	public ITextureRegion loadingtip;
	
	/**
	 * font is created by loadMenuFonts. gamefont2 is created by loadGameFonts and shares its
	 * texture with gamefont1.
	 */
	public Font font,gamefont2;
	
	
	/*---------------------------------------------
	 *  GAME SCENE
	 *---------------------------------------------*/
	public ITextureRegion confirmationwindow;
	public ITextureRegion truthwindow, truthwindowok;
	public ITextureRegion gamecloud_region;
	/**
	 * Most of these come from gameTextureAtlas4. money_region is packed into gameTextureAtlas1,
	 * and eightball, football, soccerball, tennisball, basketball, skull, tomato and apple into
	 * gameTextureAtlas3.
	 */
	public ITextureRegion pumpkin,
	                      rock,
	                      grenade,
	                      strawberry,
	                      firecracker,
	                      cola,
	                      hotdog,
	                      burger,
	                      icecream,
	                      snowball,
	                      christmasball,
	                      gift,
	                      bank,
	                      money_region,
	                      eightball,
	                      football,
	                      soccerball,
	                      tennisball,
	                      basketball,
	                      skull,
	                      tomato,
	                      apple;
	
	public ITextureRegion santa;
	
	/**
	 * All three are packed into gameTextureAtlas4 from gfx/game/.
	 */
	public ITextureRegion sam_region,
	                      samyes_region,
	                      samno_region;
	
	
	/**
	 * Filled by loadGameGraphics3 into gameTextureAtlas3, next to shock5 and shock10.
	 */
	public ITextureRegion sam5,
	                      sam10;
	
	/**
	 * These come from commonTextureAtlas4. None of the unload methods here releases the common
	 * atlases, so these stay loaded through the menu and game unload calls.
	 */
	public ITextureRegion left,
	                      right,
	                      cancel,
	                      tutorialbackbutton;
	
	/**
	 * Tiled 3 columns by 1 row, so valid tile indices are 0 to 2.
	 */
	public ITiledTextureRegion  tutorialsprite;
	
	/**
	 * A stroked font that shares one texture with gamefont2. Both are created by loadGameFonts.
	 */
	public Font gamefont1;
	
	/**
	 * The tile count of each region is columns times rows as passed to createTiledFromAsset. For
	 * example, smoke is 4 by 4, giving 16 tiles; fireworks is 8 by 3, giving 24; explosion is 8 by
	 * 6, giving 48. flashcards1 to 3 come from the common atlases; the rest come from
	 * gameTextureAtlas1.
	 */
	public ITiledTextureRegion flashcards1,
	                           flashcards2,
	                           flashcards3,
	                           smoke_region,
	                           fireworks_region,
	                           steelrope_region,
	                           character,
	                           traffic_region,
	                           bluebird_region,
	                           orangebird_region,
	                           yellowbird_region,
	                           blackbird_region,
	                           devilbird_region,
	                           bluebirdxmas_region,
	                           orangebirdxmas_region,
	                           blackbirdxmas_region,
	                           yellowbirdxmas_region,
	                           powereffect,
	                           explosion,
	                           boat_region,
	                           burst;
	
	public ITextureRegion angelbird_region;
	
	/**
	 * item1 to item9 are packed into gameTextureAtlas2 and item10 to item20 into
	 * gameTextureAtlas4. Each is tiled 2 by 1, so only indices 0 and 1 exist.
	 */
	public ITiledTextureRegion item1,
	                           item2,
	                           item3,
	                           item4,
	                           item5,
	                           item6,
	                           item7,
	                           item8,
	                           item9,
	                           item10,
	                           item11,
	                           item12,
	                           item13,
	                           item14,
	                           item15,
	                           item16,
	                           item17,
	                           item18,
	                           item19,
	                           item20;
	
	/**
	 * All five are in gameTextureAtlas5 and tiled 5 by 1, so valid tile indices are 0 to 4.
	 */
	public ITiledTextureRegion upgradepowerline,
	                           upgrademoneybag,
	                           upgradetwoxtime,
	                           upgradeangel,
	                           upgradedevil;
	
	/**
	 * musicstate_region and soundstate_region are two-tile regions in gameTextureAtlas1. They are
	 * separate from the menu's musiconoffapple_region and soundonoffapple_region, so they are
	 * released by unloadGameResources, not unloadMenuResources.
	 */
	public ITiledTextureRegion musicstate_region;
	public ITiledTextureRegion soundstate_region;
	/**
	 * objects, upgrades and powerups are plain regions packed into gameTextureAtlas3.
	 */
	public ITextureRegion objects;
	public ITextureRegion     upgrades;
	public ITextureRegion powerups;
	public ITextureRegion coin_region;
	public ITextureRegion lightning_region;
	public ITextureRegion comet_region,hat_region;
	/**
	 * The morning and night skies are packed into gameTextureAtlas2 and the xmas variants into
	 * gameTextureAtlas3, so each pair is packed and uploaded separately.
	 */
	public ITextureRegion blueskymorningxmas_region,blueskynightxmas_region,blueskymorning_region,blueskynight_region;
	public ITextureRegion plane_region,stone_region;
	public ITextureRegion insulator_region;
	public ITextureRegion helmet_region;
	public ITextureRegion progress;
	public ITextureRegion nowind_region,shoot_region,light_region;
	public ITextureRegion snow;
	public ITextureRegion twox_region;
	public ITextureRegion highscoreplane;
	/**
	 * storegameover_region is packed into gameTextureAtlas1. All the other game-over and pause
	 * regions on this line are packed into gameTextureAtlas4.
	 */
	public ITextureRegion gameoverwindow_region,storegameover_region,mainmenugameover_region,newgamegameover_region,restartpause_region,mainmenupause_region,resumepause_region,pausewindow_region;
	public ITextureRegion shopbutton_region;
	public ITextureRegion correctapple_region;
	public ITextureRegion cancelapple_region;
	public ITextureRegion fbapplegameover_region;
	public ITextureRegion twapplegameover_region;
	public ITextureRegion lightningbutton_region;
	public ITextureRegion charter_region;
	
	
	/*---------------------------------------------
	 *   LOADING SCENE
	 *---------------------------------------------*/
	
	public BuildableBitmapTextureAtlas gameloadingsceneTextureAtlas;
	
	/*---------------------------------------------
	 *  AUDIO
	 *---------------------------------------------*/
	
	public Music click;
	/**
	 * Every track is a Music object created from mfx/ through the engine's music manager. click
	 * and menumusic come from loadMenuAudio; gamemusic and xmasmusic come from loadGameAudio.
	 */
	public Music menumusic;
	public Music gamemusic;
	public Music xmasmusic;
	
	/**
	 * Each common atlas is created by the matching loadCommonGraphicsN method. None of the unload
	 * methods shown releases them.
	 */
	public BuildableBitmapTextureAtlas commonTextureAtlas1;
	public BuildableBitmapTextureAtlas commonTextureAtlas2;
	public BuildableBitmapTextureAtlas commonTextureAtlas3;
	public BuildableBitmapTextureAtlas commonTextureAtlas4;
	/**
	 * The menu and splash atlases are private, so only unloadMenuResources and unloadSplashScreen
	 * can release them.
	 */
	private BuildableBitmapTextureAtlas menuTextureAtlas1;
	private BuildableBitmapTextureAtlas menuTextureAtlas2;
	private BuildableBitmapTextureAtlas splashTextureAtlas;
	/**
	 * One field per loadGameGraphicsN method; unloadGameResources releases all six.
	 */
	public BuildableBitmapTextureAtlas gameTextureAtlas1;
	public BuildableBitmapTextureAtlas gameTextureAtlas2;
	public BuildableBitmapTextureAtlas gameTextureAtlas3;
	public BuildableBitmapTextureAtlas gameTextureAtlas4;
	public BuildableBitmapTextureAtlas gameTextureAtlas5;
	public BuildableBitmapTextureAtlas gameTextureAtlas6;
	/**
	 * Both are packed into gameTextureAtlas3 from gfx/game/.
	 */
	public ITextureRegion shock5,shock10;
	
	/**
	 * These four references are set only by prepareManager. Until it runs they are null, and any
	 * loader call would throw when it reads activity or engine.
	 */
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;
	public Engine engine;
	public ElectricBirdsActivity activity;
	
	/**
	 * Created eagerly when the class is initialised. Every caller shares this one object, and its
	 * fields start empty until prepareManager and the loaders fill them.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	
	/**
	 * Loads the menu's two atlases, its two tracks and its font. Because loadMenuGraphics2 runs
	 * after loadMenuGraphics1, its assignment to tutorial is the one that remains.
	 */
	public void loadMenuResources()
	{
		loadMenuGraphics1();
		loadMenuGraphics2();
		loadMenuAudio();
		loadMenuFonts();
	}

	/**
	 * Requires loadGameLoadingSceneResources to have run first; otherwise
	 * gameloadingsceneTextureAtlas is null and the first call throws. The loading atlas is
	 * released before the six game atlases are built, then fonts and then audio are loaded.
	 */
	public void loadGameResources()
	{
		
		unloadGameLoadingSceneResources();
		loadGameGraphics1();
		loadGameGraphics2();
		loadGameGraphics3();
		loadGameGraphics4();
		loadGameGraphics5();
		loadGameGraphics6();
		loadGameFonts();
		loadGameAudio();
	}
	
	/**
	 * Builds the four common atlases in turn. Each one is packed and uploaded independently, so a
	 * packing failure in one does not stop the others.
	 */
	public void loadCommonGraphics()
	{
		loadCommonGraphics1();
		loadCommonGraphics2();
		loadCommonGraphics3();
		loadCommonGraphics4();
	}
	
	/**
	 * Only delegates to loadSplashScreen; unloadSplashScreen is its counterpart.
	 */
	public void loadSplashResources()
	{
		loadSplashScreen();
	}
	
	
	
	
	
	/**
	 * Holds only loading_region, in a small atlas of its own, so it can be freed before the heavy
	 * game atlases are built.
	 */
	public void loadGameLoadingSceneResources()
	{
		// The asset base path is static state shared by every caller of the region factory. Each
		// loader sets it again, so a path left by another loader, such as gfx/menu/, is not used
		// here.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		// loading.png plus the builder's spacing must fit inside 500 by 500 pixels, or build
		// throws and the region is left unpacked.
		gameloadingsceneTextureAtlas=new BuildableBitmapTextureAtlas(activity.getTextureManager(),500,500,TextureOptions.BILINEAR);
		loading_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameloadingsceneTextureAtlas, activity, "loading.png");
		
		try
		{
			// The three builder arguments give no border spacing, one pixel of spacing between
			// packed images and no padding around each image.
			this.gameloadingsceneTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0)) ;
			// The load sits inside the try after build, so a failed build skips the upload
			// entirely.
			this.gameloadingsceneTextureAtlas.load();
		}
		catch(final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			 // The failure is only logged and the method returns normally, so callers get no
			 // signal that the atlas is not usable.
			 Debug.e(e);
		}	
	}
	/**
	 * Throws if called before loadGameLoadingSceneResources, because the atlas field is still
	 * null. loadGameResources calls it as its first step.
	 */
	public void unloadGameLoadingSceneResources()
	{
		 gameloadingsceneTextureAtlas.unload();
		
	}

	/*---------------------------------------------
	 *  GAME SCENE GRAPHICS
	 *---------------------------------------------*/
	public void loadCommonGraphics1()
	{
		// The common loaders read from gfx/game/, the same folder as the game loaders.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		// Each flashcard sheet gets a whole 1500 by 1500 atlas to itself.
		commonTextureAtlas1=new BuildableBitmapTextureAtlas(activity.getTextureManager(),1500,1500,TextureOptions.BILINEAR);
		// Tiled 3 by 1, so each tile is a third of the image's width and valid indices are 0 to 2.
		flashcards1=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTextureAtlas1, activity, "flashcards1.png",3,1);
		try
		{
			this.commonTextureAtlas1.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0)) ;
			this.commonTextureAtlas1.load();
		}
		catch(final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			 Debug.e(e);
		}	
	}
	public void loadCommonGraphics2()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		commonTextureAtlas2=new BuildableBitmapTextureAtlas(activity.getTextureManager(),1500,1500,TextureOptions.BILINEAR);
		// Same layout as flashcards1: three tiles side by side.
		flashcards2=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTextureAtlas2, activity, "flashcards2.png",3,1);
		try
		{
			this.commonTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0)) ;
			this.commonTextureAtlas2.load();
		}
		catch(final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			 Debug.e(e);
		}	
	}
	public void loadCommonGraphics3()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		commonTextureAtlas3=new BuildableBitmapTextureAtlas(activity.getTextureManager(),1500,1500,TextureOptions.BILINEAR);
		// Same layout as the other two flashcard sheets: three tiles, indices 0 to 2.
		flashcards3=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTextureAtlas3, activity, "flashcards3.png",3,1);
		try
		{
			this.commonTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0)) ;
			this.commonTextureAtlas3.load();
		}
		catch(final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			 Debug.e(e);
		}	
	}
	public void loadCommonGraphics4()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		// Smaller than the other common atlases at 1000 by 800. All five images here must pack
		// together within that size.
		commonTextureAtlas4=new BuildableBitmapTextureAtlas(activity.getTextureManager(),1000,800,TextureOptions.BILINEAR);
		left=BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonTextureAtlas4, activity, "left.png");
		right=BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonTextureAtlas4, activity, "right.png");
		
		// Tiled 3 by 1, giving tile indices 0 to 2 for the tutorial animation.
		tutorialsprite=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTextureAtlas4, activity, "tutorialsprite.png",3,1);

		cancel=BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonTextureAtlas4, activity, "cancel.png");
		tutorialbackbutton=BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonTextureAtlas4, activity, "tutorialbackbutton.png");
		
		try
		{
			this.commonTextureAtlas4.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0)) ;
			this.commonTextureAtlas4.load();
		}
		catch(final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			 Debug.e(e);
		}	
		
	}
	/**
	 * Packs most of the animated game sprites and several game-over buttons into one 1500 by 1500
	 * atlas. Everything added below must fit together with one pixel between images, or the build
	 * fails and none of them is uploaded.
	 */
	private void loadGameGraphics1()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		gameTextureAtlas1=new BuildableBitmapTextureAtlas(activity.getTextureManager(),1500,1500,TextureOptions.BILINEAR);
	
		
		// 4 columns by 4 rows give 16 tiles. For example, a 512-pixel-square image yields
		// 128-pixel-square tiles.
		smoke_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "smoke.png",4,4);
		fireworks_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "fireworks.png",8,3);
		
		steelrope_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "steelrope.png",3,1);
		insulator_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "insulator.png");
		stone_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "stone.png");
		coin_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "coin.png");
		lightning_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "lightning.png");
		helmet_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "helmet.png");
		bluebird_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "bluebird.png",6,1);
		// orangebird_region is filled from owl.png with 4 columns, unlike bluebird's 6. Animations
		// using it must stay within indices 0 to 3.
		orangebird_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "owl.png",4,1);
		bluebirdxmas_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "bluebirdxmas.png",6,1);
		orangebirdxmas_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "owlxmas.png",4,1);
		plane_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "plane.png");
		progress=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "progress.png");
		// 6 columns by 3 rows give 18 tiles, indices 0 to 17.
		powereffect=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "powereffect.png",6,3);
		// 8 columns by 6 rows give 48 tiles, indices 0 to 47.
		explosion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "explosion.png",8,6);
		
		// 3 by 3 gives 9 tiles.
		burst=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "burst.png",3,3);

		musicstate_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "musicstate.png",2,1);
		soundstate_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "soundstate.png",2,1);
		
		boat_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "boat.png",2,1);
		
		traffic_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "traffic.png",2,1);
		blackbird_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "blackbird.png",6,1);
		blackbirdxmas_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "blackbirdxmas.png",6,1);
		character=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "character.png",3,1);
		// Both yellow variants have 5 columns, so their tile indices run 0 to 4, one fewer than
		// the blue and black birds.
		yellowbird_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "yellowbird.png",5,1);
		yellowbirdxmas_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "yellowbirdxmas.png",5,1);
		
		comet_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "comet.png");
		angelbird_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "angelbird.png");
		// devilbird_region is tiled 2 by 1, while angelbird_region above is a single plain region.
		devilbird_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas1, activity, "devilbird.png",2,1);
		
		money_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "money.png");
		hat_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "hat.png");
		
		light_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "light.png");
		nowind_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "nowind.png");
		shoot_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "shoot.png");
		twox_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "twox.png");
		// storegameover_region reads storego.png here, while the other game-over buttons are
		// packed into gameTextureAtlas4.
		storegameover_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "storego.png");

		correctapple_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "correctapple.png");
		cancelapple_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "cancelapple.png");

		// Reads fbapple.png and twapple.png from gfx/game/, not the gfx/menu/ files used by the
		// menu fields of the same base name.
		fbapplegameover_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "fbapple.png");
		twapplegameover_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "twapple.png");
		lightningbutton_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "lightningbutton.png");

		try
		{
			// Packs all the regions registered above into the atlas; the upload that follows
			// happens only if packing succeeds.
			this.gameTextureAtlas1.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0)) ;
			this.gameTextureAtlas1.load();
		}
		catch(final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			 Debug.e(e);
		}
	}
	
	/**
	 * Holds the two daytime sky backgrounds and item1 to item9.
	 */
	private void loadGameGraphics2()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		gameTextureAtlas2=new BuildableBitmapTextureAtlas(activity.getTextureManager(),1500,1500,TextureOptions.BILINEAR);
		
		blueskynight_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "blueskynight.png");
		blueskymorning_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "blueskymorning.png");
		
		// Each item image is split into two tiles, indices 0 and 1.
		item1=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "item1.png",2,1);
		item2=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "item2.png",2,1);
		item3=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "item3.png",2,1);
		item4=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "item4.png",2,1);
		item5=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "item5.png",2,1);
		item6=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "item6.png",2,1);
		item7=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "item7.png",2,1);
		item8=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "item8.png",2,1);
		item9=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "item9.png",2,1);
		try
		{
			this.gameTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0)) ;
			this.gameTextureAtlas2.load();
		}
		catch(final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			 Debug.e(e);
		}
	}
	
	/**
	 * Holds the xmas skies, the ball and food-like objects, the shock and sam images, the option
	 * buttons for the game and the truth window.
	 */
	private void loadGameGraphics3()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		gameTextureAtlas3=new BuildableBitmapTextureAtlas(activity.getTextureManager(),1500,1500,TextureOptions.BILINEAR);
		
		blueskynightxmas_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "blueskynightxmas.png");
		blueskymorningxmas_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "blueskymorningxmas.png");
		santa=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "santa.png");
		eightball=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "eightball.png");
		football=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "football.png");
		soccerball=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "soccerball.png");
		tennisball=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tennisball.png");
		basketball=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "basketball.png");
		skull=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "skull.png");
		tomato=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tomato.png");
		apple=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "apple.png");
		objects=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "objects.png");
		powerups=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "powerups.png");
		upgrades=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "upgrades.png");
		shock5=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "shock5.png");
		shock10=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "shock10.png");		
		sam5=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "sam5.png");
		sam10=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "sam10.png");
		// option1g to option6g read files with the same names as the menu option regions, but from
		// gfx/game/ because the base path set above is in effect.
		option1g=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "option1.png");
		option2g=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "option2.png");
		option3g=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "option3.png");
		option4g=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "option4.png");
		option5g=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "option5.png");
		option6g=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "option6.png");
		truthwindow=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "truthwindow.png");
		truthwindowok=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "truthwindowok.png");
		highscoreplane=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "highscoreplane.png");
		
		
		try
		{
			this.gameTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0)) ;
			this.gameTextureAtlas3.load();
		}
		catch(final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			 Debug.e(e);
		}
	}
	
	/**
	 * Holds the throwable objects, the sam regions, the pause and game-over windows and buttons,
	 * and item10 to item20.
	 */
	private void loadGameGraphics4()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		gameTextureAtlas4=new BuildableBitmapTextureAtlas(activity.getTextureManager(),1500,1500,TextureOptions.BILINEAR);
		
		pumpkin=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "pumpkin.png");
		rock=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "rock.png");
		grenade=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "grenade.png");
		strawberry=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "strawberry.png");
		firecracker=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "firecracker.png");
		cola=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "cola.png");
		hotdog=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "hotdog.png");
		burger=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "burger.png");
		icecream=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "icecream.png");
		snowball=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "snowball.png");
		christmasball=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "christmasball.png");
		gift=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "gift.png");
		bank=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "bank.png");
		
		
		sam_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "sam.png");
		samyes_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "samyes.png");
		samno_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "samno.png");
		gamecloud_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "gamecloud.png");

		// The field names differ from the files: mainmenupause_region reads mainmenu.png, and
		// restartpause_region below reads gameres.png.
		mainmenupause_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "mainmenu.png");
		resumepause_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "resumepause.png");
		
		shopbutton_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "shopbutton.png");
		charter_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "charter.png");

		restartpause_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "gameres.png");
		newgamegameover_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "newgamego.png");
		mainmenugameover_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "mainmenugo.png");
		
		gameoverwindow_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "gameoverwindow.png");
		pausewindow_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "pausewindow.png");
		
		item10=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas4, activity, "item10.png",2,1);
		item11=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas4, activity, "item11.png",2,1);
		item12=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas4, activity, "item12.png",2,1);
		item13=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas4, activity, "item13.png",2,1);
		item14=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas4, activity, "item14.png",2,1);
		item15=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas4, activity, "item15.png",2,1);
		item16=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas4, activity, "item16.png",2,1);
		item17=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas4, activity, "item17.png",2,1);
		item18=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas4, activity, "item18.png",2,1);
		item19=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas4, activity, "item19.png",2,1);
		item20=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas4, activity, "item20.png",2,1);

		
		try
		{
			this.gameTextureAtlas4.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0)) ;
			this.gameTextureAtlas4.load();
		}
		catch(final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			 Debug.e(e);
		}
	}
	/**
	 * The only game atlas sized 1500 by 1000. All five upgrade sheets must fit in it.
	 */
	private void loadGameGraphics5()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		gameTextureAtlas5=new BuildableBitmapTextureAtlas(activity.getTextureManager(),1500,1000,TextureOptions.BILINEAR);
		
		// Each upgrade sheet is tiled 5 by 1, so a sprite can show frames 0 to 4.
		upgradepowerline=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas5, activity, "upgradepowerline.png",5,1);
		upgrademoneybag=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas5, activity, "upgrademoneybag.png",5,1);
		upgradetwoxtime=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas5, activity, "upgradetwoxtime.png",5,1);
		upgradeangel=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas5, activity, "upgradeangel.png",5,1);
		upgradedevil=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas5, activity, "upgradedevil.png",5,1);

		
		
		try
		{
			this.gameTextureAtlas5.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0)) ;
			this.gameTextureAtlas5.load();
		}
		catch(final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			 Debug.e(e);
		}
	}
	
	/**
	 * A 1000 by 1000 atlas holding only the snow image.
	 */
	private void loadGameGraphics6()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		gameTextureAtlas6=new BuildableBitmapTextureAtlas(activity.getTextureManager(),1000,1000,TextureOptions.BILINEAR);
		
		snow=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas6, activity, "snow.png");
		
		try
		{
			this.gameTextureAtlas6.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0)) ;
			this.gameTextureAtlas6.load();
		}
		catch(final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			 Debug.e(e);
		}

		
	}
	
	
	/*---------------------------------------------
	 *  GAME SCENE FONTS
	 *---------------------------------------------*/
	
	private void loadGameFonts() 
	{
		// FontFactory keeps its own base path, separate from the texture region factory's, so it
		// is set here before each font file is read.
		FontFactory.setAssetBasePath("font/");
		// One 2000 by 2000 texture backs both game fonts, so glyphs of both fonts share its space.
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 2000, 2000, TextureOptions.BILINEAR);

		// Size 50 with anti-aliasing, white fill and a 2-pixel black stroke.
		this.gamefont1 = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "CooperBlackStd.otf", 50f, true,Color.WHITE, 2, Color.BLACK);
		// Same font file at size 46, white, with no stroke.
		this.gamefont2 = FontFactory.createFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "CooperBlackStd.otf", 46, true, Color.WHITE);
		
		// Each font is loaded on its own, even though both use the shared texture created above.
		this.gamefont1.load();
		this.gamefont2.load();
	}

	
	/*---------------------------------------------
	 *  MENU SCENE FONTS
	 *---------------------------------------------*/
	
	private void loadMenuFonts()
	{
		// The menu font is read from font/, the same folder as the game fonts, but from a
		// different file.
		FontFactory.setAssetBasePath("font/");
		// This texture uses premultiplied-alpha bilinear filtering, while every other texture in
		// this class uses plain bilinear.
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1000, 1000, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Size 50, anti-aliased, white fill with a 2-pixel black stroke. It uses font.ttf rather
		// than the game's font file.
		this.font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 50f, true,Color.WHITE, 2, Color.BLACK);
		this.font.load();
	}
	 
	/*---------------------------------------------
	 *  MENU SCENE GRAPHICS
	 *---------------------------------------------*/
	
	private void loadMenuGraphics1()
	{
		// Sets the base path to gfx/menu/, so every file below is read from the menu folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		// All the menu buttons, both backgrounds and the two tiled toggles must pack together into
		// this 1500 by 1500 atlas.
		menuTextureAtlas1=new BuildableBitmapTextureAtlas(activity.getTextureManager(),1500,1500,TextureOptions.BILINEAR);
		
		menu_background1_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "menu_background1.png");
		menu_background2_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "menu_background2.png");
		newgame_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "newgame.png");
		star=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "star.png");

		exitwindow_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "exitscreen.png");
		greenbutton_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "greenbutton.png");
		redbutton_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "redbutton.png");
		
		christmas=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "christmas.png");
		bank_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "bank.png");
		balloon_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "balloon.png");
		fbapple_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "fbapple.png");
		twapple_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "twapple.png");
		logo=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "logo.png");
		shareapple_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "shareapple.png");
		aboutapple_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "aboutapple.png");
		tutorial=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "tutorial.png");
		
		option1=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "option1.png");
		option2=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "option2.png");
		option3=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "option3.png");
		option4=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "option4.png");
		option5=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "option5.png");
		option6=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "option6.png");
		settingsapple_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "settingsapple.png");

		
		// Two-tile toggles: one tile for each state, indices 0 and 1.
		musiconoffapple_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas1, activity, "musiconoffapple.png",2,1);
		soundonoffapple_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas1, activity, "soundonoffapple.png",2,1);

		
		try
		{
			// If packing fails, the error is logged and loadMenuResources carries on with
			// loadMenuGraphics2.
			this.menuTextureAtlas1.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0)) ;
			this.menuTextureAtlas1.load();
		}
		catch(final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			 Debug.e(e);
		}

	}
	
	/**
	 * Packs the second copy of tutorial and the bank background into a separate menu atlas.
	 */
	private void loadMenuGraphics2()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		menuTextureAtlas2=new BuildableBitmapTextureAtlas(activity.getTextureManager(),1500,1500,TextureOptions.BILINEAR);
		
		// Replaces the tutorial region created in loadMenuGraphics1, so from here on the field
		// refers to this atlas.
		tutorial=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas2, activity, "tutorial.png");
		bankbackground=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas2, activity, "bankbackground.png");

		try
		{
			this.menuTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0)) ;
			this.menuTextureAtlas2.load();
		}
		catch(final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			 Debug.e(e);
		}
		
	}

	/**
	 * Public, like loadGameAudio. Requires engine and activity to be set by prepareManager.
	 */
	public void loadMenuAudio()
	{
		// MusicFactory has its own static base path, so it is set before each audio load.
		MusicFactory.setAssetBasePath("mfx/");
		try {
			// Both tracks share one try block. If click.mp3 fails, the IOException skips
			// menumusic, leaving it as it was: null on a first call.
			this.click= MusicFactory.createMusicFromAsset(engine.getMusicManager(),activity,"click.mp3");	
			this.menumusic=MusicFactory.createMusicFromAsset(engine.getMusicManager(),activity,"menumusic.mp3");
		} 
		catch (final IOException e) 
		{
			Debug.e(e);
		}
	}
	
	
	/*---------------------------------------------
	 *  SPLASH SCENE GRAPHICS
	 *---------------------------------------------*/
	
	public void loadSplashScreen()
	{
		// Splash images are read from gfx/ itself, so the path is set to the parent folder rather
		// than a scene subfolder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashTextureAtlas=new BuildableBitmapTextureAtlas(activity.getTextureManager(),1500,1500,TextureOptions.BILINEAR);
		
		devlogo_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "devlogo.png");
		andenginelogo_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "andenginelogo.png");
		
		try
		{
			// Same packing settings as every other atlas here: no border, one pixel between
			// images, no padding.
			this.splashTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0)) ;
			this.splashTextureAtlas.load();
		}
		catch(final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			 Debug.e(e);
		}

		
	}

	/*---------------------------------------------
	 *  GAME SCENE AUDIO
	 *---------------------------------------------*/
	
	public void loadGameAudio()
	{
		// Like loadMenuAudio, both tracks share one try block, so a failure on gamemusic.mp3 also
		// leaves xmasmusic unassigned.
		MusicFactory.setAssetBasePath("mfx/");
		try {
			 // Each call creates new Music objects and replaces the fields; earlier objects are
			 // not touched here.
			 this.gamemusic= MusicFactory.createMusicFromAsset(engine.getMusicManager(),activity,"gamemusic.mp3");
			 this.xmasmusic= MusicFactory.createMusicFromAsset(engine.getMusicManager(),activity,"xmasmusic.mp3");

			
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		
	}
	
	/*---------------------------------------------
	 *  UNLOAD METHODS
	 *---------------------------------------------*/
	
	public void unloadGameResources()
	{
		// Releases only the GPU textures of atlases 1 to 6. The region fields keep their
		// references, so the game graphics loaders must run again before those regions are drawn.
		// Each atlas must have been loaded first, or its null field throws here.
		this.gameTextureAtlas1.unload();
		this.gameTextureAtlas2.unload();
		this.gameTextureAtlas3.unload();
		this.gameTextureAtlas4.unload();
		this.gameTextureAtlas5.unload();
		this.gameTextureAtlas6.unload();

	}
	/**
	 * Throws if loadSplashScreen has not run, since splashTextureAtlas is still null. The splash
	 * region fields keep their references after the unload.
	 */
	public void unloadSplashScreen()
	{
		
		this.splashTextureAtlas.unload();
	}
	/**
	 * Releases only the two menu atlases. The menu font and menu music fields are not touched, and
	 * both atlases must have been created by loadMenuResources first.
	 */
	public void unloadMenuResources()
	{
		
		this.menuTextureAtlas1.unload();
		this.menuTextureAtlas2.unload();
	}
	
	/**
	 * Writes the four shared references into the singleton. Atlases and fonts created before a
	 * later call still use whatever activity's texture and font managers were in place when they
	 * were made.
	 */
	public static void prepareManager(Engine engine, ElectricBirdsActivity activity, BoundCamera camera, VertexBufferObjectManager vbom)
	{
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}
	
	
	/*---------------------------------------------
	 *  INSTANCE METHOD
	 *---------------------------------------------*/
	
	public static ResourcesManager getInstance()
	{
		// Returns the same eagerly created object on every call, so every caller sees the same
		// fields.
		return INSTANCE;
	}
}
