/*
 * Shows the developer logo under a black overlay that fades out over 2.8 s. After 3.5 s the logo
 * is hidden and the engine logo is added in its place. The scene manager later calls disposeScene,
 * which frees both logos and the scene.
 */
package com.telrorix.scene;

import com.telrorix.base.BaseScene;
import com.telrorix.manager.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;

public class SplashScene extends BaseScene
{
	private Sprite andlogo, splash;
    @Override
    public void createScene()
    {
    	// Turns on dithering each time this logo is drawn.
    	splash = new Sprite(0, 0, resourcesManager.devlogo_region, vbom)
		{
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) 
			{
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		splash.setScale(1f);
		splash.setPosition(240, 400);
		attachChild(splash);
		
		Rectangle fadeOutEffect = new Rectangle(240, 400, 480, 800, vbom);
		fadeOutEffect.setColor(Color.BLACK);// set the color for the fade effect
		fadeOutEffect.setAlpha(1);// start fully opaque
		attachChild(fadeOutEffect);// attach it to scene
		fadeOutEffect.registerEntityModifier(new AlphaModifier(2.8f, 1.0f, 0.0f));// fade the overlay out over 2.8 seconds
		// The timer is registered on the engine rather than the scene and removes itself once it
		// fires.
		engine.registerUpdateHandler(new TimerHandler(3.5f, new ITimerCallback() 
		{                                          
		          public void onTimePassed(final TimerHandler pTimerHandler) 
		          {
		              engine.unregisterUpdateHandler(pTimerHandler);
		              splash.setVisible(false);
		              andlogo = new Sprite(0, 0, resourcesManager.andenginelogo_region, vbom);
		              andlogo.setScale(1f);
		              andlogo.setPosition(240, 400);  
		              attachChild(andlogo);
		          }
		}));
    }
           
    @Override
    public void onBackKeyPressed() 
    {
 
    }
 
    @Override
    public SceneManager.SceneType getSceneType()
    {
        return SceneManager.SceneType.SCENE_SPLASH;
    }
 
    @Override
    public void disposeScene()
    {
        
    	// Both logos and the scene itself are disposed; the menu comes after the second logo.
    	splash.detachSelf();
    	splash.dispose();
    	andlogo.detachSelf();
    	andlogo.dispose();
        this.detachSelf();
        this.dispose();
    }
 
}
