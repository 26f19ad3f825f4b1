/*
 * Interim screen shown while returning from game to menu: a white background and a centred
 * "Loading..." label. On creation it calls the activity's heyzap hook and then hides the AdMob
 * banner. Each helper casts the activity to ElectricBirdsActivity, so this scene only works under
 * that activity.
 */
package com.telrorix.scene;

import com.telrorix.base.BaseScene;
import com.telrorix.main.ElectricBirdsActivity;
import com.telrorix.manager.SceneManager;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.util.adt.color.Color;

public class LoadingScene extends BaseScene
{
  
	@Override
    public void createScene()
    {
		heyzap();
		setBackground(new Background(Color.WHITE));
		attachChild(new Text(240, 400, resourcesManager.font, "Loading...", vbom));
		hidead();
	}
		  
	 
	@Override
	public void onBackKeyPressed()
	{
		
	}
		

	
	@Override
	public SceneManager.SceneType getSceneType() 
	{
		return SceneManager.SceneType.SCENE_LOADING;
	}
	
	@Override
	public void disposeScene() 
	{
		
	}
	
	public void hidead()
	{
		((ElectricBirdsActivity) activity).setAdMobInVisibile();
	}
	
	public void showad()
	{
		((ElectricBirdsActivity) activity).setAdMobVisibile();
	}
	
	public void heyzap()
	{
		((ElectricBirdsActivity) activity).heyzap();
	}
}
