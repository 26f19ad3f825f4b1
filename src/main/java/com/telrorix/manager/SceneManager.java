/*
 * Keeps one shared instance that owns every scene and switches the engine between them. The splash
 * scene comes first through the engine's create-scene callback. createMenuScene then builds the
 * menu and game-loading scenes and discards the splash. Moves between menu and game pass through
 * an interim scene: it is shown at once, and a 0.1 s engine timer later loads the next resources,
 * builds the target scene and shows it. setScene keeps currentScene and currentSceneType in step
 * with what the engine displays.
 */
package com.telrorix.manager;

import com.telrorix.base.BaseScene;
import com.telrorix.scene.GameLoadingScene;
import com.telrorix.scene.GameScene;
import com.telrorix.scene.LoadingScene;
import com.telrorix.scene.MainMenuScene;
import com.telrorix.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager
{
  
    /**
     * Built when the class is first used. Its engine field is read from ResourcesManager at that
     * moment, so ResourcesManager's engine must already be set by then.
     */
    private static final SceneManager INSTANCE = new SceneManager();
 
    /**
     * createSplashScene sets currentScene but not this type, so this starting value is what covers
     * the splash phase.
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;
    
    private BaseScene splashScene;
    private BaseScene menuScene;
    private BaseScene gameScene;
    private BaseScene loadingScene;
    private BaseScene gameloadingScene;
    
    private Engine engine = ResourcesManager.getInstance().engine;
    
    private BaseScene currentScene;
 
    /**
     * The scene must be non-null, because its type is read right after the engine switches to it.
     */
    public void setScene(BaseScene scene) 
    {
        engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }
    
    /**
     * Each type maps to the stored scene field. A scene that has not been built yet, or the splash
     * after disposal, reaches setScene(BaseScene) as null and throws a NullPointerException when
     * its type is read.
     */
    public void setScene(SceneType sceneType) 
    {
        switch (sceneType)
        {
        	case SCENE_SPLASH:
        		setScene(splashScene);
        		break;
            case SCENE_MENU:
                setScene(menuScene);
                break;
            case SCENE_GAME:
                setScene(gameScene);
                break;
            case SCENE_LOADING:
                setScene(loadingScene);
                break;
            case SCENE_GAMELOADING:
                setScene(gameloadingScene);
            default:
                break;
        }
    }
    
    /**
     * Resources are loaded before the scenes are constructed. The menu is shown before the splash
     * is disposed, so the engine is never left on the disposed splash.
     */
    public void createMenuScene() 
    {
        ResourcesManager.getInstance().loadCommonGraphics();
        ResourcesManager.getInstance().loadMenuResources();
        ResourcesManager.getInstance().loadGameLoadingSceneResources();
        menuScene = new MainMenuScene();
        gameloadingScene = new GameLoadingScene();
        getInstance().setScene(menuScene);
        ResourcesManager.getInstance().unloadSplashScreen();
        disposeSplashScene();
    }
    
    /**
     * During engine start-up the splash goes to the engine through its callback rather than
     * setScene, so only currentScene is updated here.
     */
    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) 
    {
        ResourcesManager.getInstance().loadSplashResources();
        splashScene = new SplashScene();
        currentScene = splashScene;
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }
    
    /**
     * splashScene is nulled afterwards, so this can run only once per splash scene.
     */
    private void disposeSplashScene() 
    {
        ResourcesManager.getInstance().unloadSplashScreen();
        splashScene.disposeScene();
        splashScene = null;
    }
        
    /**
     * Menu to game. The game-loading scene is put on screen first. Only when the timer fires are
     * its resources dropped and the game resources loaded and the game scene built.
     */
    public void loadGameScene(final Engine mEngine)
    {
    	ResourcesManager.getInstance().unloadMenuResources();
        menuScene.dispose();
        setScene(gameloadingScene);
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() 
        {
            public void onTimePassed(final TimerHandler pTimerHandler) 
            {
                // Removes the fired timer from the engine's update handlers.
                mEngine.unregisterUpdateHandler(pTimerHandler);
                ResourcesManager.getInstance().unloadGameLoadingSceneResources();
                gameloadingScene.disposeScene();
                ResourcesManager.getInstance().loadGameResources();
                gameScene = new GameScene();
                setScene(gameScene);
            }
        }));
    	
    }
    
    /**
     * Restart from within the game. The current game scene and its resources go first, and a fresh
     * game-loading scene is built because loadGameScene disposed the earlier one. Here the
     * loading-scene resources stay loaded when the timer fires.
     */
    public void loadGameScenefromgame(final Engine mEngine)
    {
    	gameScene.disposeScene();
        ResourcesManager.getInstance().unloadGameResources();
        ResourcesManager.getInstance().loadGameLoadingSceneResources();
        gameloadingScene = new GameLoadingScene();
        setScene(gameloadingScene);
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() 
        {
            public void onTimePassed(final TimerHandler pTimerHandler) 
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                ResourcesManager.getInstance().loadGameResources();
                gameScene = new GameScene();
                setScene(gameScene);
            }
        }));
    	
    }
    
    /**
     * Game to menu. The loading scene is shown before the game scene is torn down. The callback
     * rebuilds both the menu and the game-loading scene, so a later loadGameScene finds them
     * ready.
     */
    public void loadMenuScene(final Engine mEngine)
    {
    	loadingScene = new LoadingScene();
        setScene(loadingScene);
        
        gameScene.disposeScene();
        ResourcesManager.getInstance().unloadGameResources();
        
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() 
        {
            public void onTimePassed(final TimerHandler pTimerHandler) 
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                ResourcesManager.getInstance().loadMenuResources();
                menuScene = new MainMenuScene();
                ResourcesManager.getInstance().loadGameLoadingSceneResources();
                gameloadingScene = new GameLoadingScene();
                setScene(menuScene);
                
            }
        }));
    }
    
    public static SceneManager getInstance()
    {
        return INSTANCE;
    }
    
    public SceneType getCurrentSceneType() 
    {
        return currentSceneType;
    }
    
    public BaseScene getCurrentScene()
    {
        return currentScene;
    }

    /**
     * Returned by each scene's getSceneType and mapped back to a stored scene by
     * setScene(SceneType).
     */
    public enum SceneType
    {
        SCENE_SPLASH,
        SCENE_MENU,        
        SCENE_GAME,
        SCENE_LOADING,
        SCENE_GAMELOADING
    }

}
