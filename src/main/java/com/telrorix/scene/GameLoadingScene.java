/*
 * Interim screen shown between menu and game: a white background with the loading image centred.
 * The back key is ignored, and disposeScene releases nothing, so the loading image's resources are
 * freed by the scene manager.
 */
package com.telrorix.scene;

import com.telrorix.base.BaseScene;
import com.telrorix.manager.SceneManager;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

public class GameLoadingScene extends BaseScene 
{
	Text tips;
	Text tipstext;
	@Override
    public void createScene()
    {
		                      
		setBackground(new Background(Color.WHITE));
		Sprite bg = new Sprite(240, 400, resourcesManager.loading_region, vbom);
		attachChild(bg);
		
		}
		  
	 
	@Override
	public void onBackKeyPressed()
	{}
		

	
	@Override
	public SceneManager.SceneType getSceneType() 
	{
		return SceneManager.SceneType.SCENE_GAMELOADING;
	}
	
	@Override
	public void disposeScene() 
	{
		
	}
	
	public void createtip()
	{
		// An AndEngine Text can hold only as many characters as its initial string has. The long
		// placeholder reserves room before setText puts in the shorter heading.
		tips = new Text(0, 0, resourcesManager.font, "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ'`\":", new TextOptions(HorizontalAlign.CENTER), vbom);
		tips.setText("Did you know?");
		tips.setPosition(240, 300);
		tips.setColor(Color.RED);
		tips.setScale(0.7f);
		
		attachChild(tips);
	}
	
	public void createtiptext()
	{
		// The same placeholder string reserves capacity for later tip text.
		String tipsstring = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ'`\":";
		
		
		tipstext = new Text(0,0,resourcesManager.font,tipsstring, new TextOptions(HorizontalAlign.CENTER), vbom);
	}
}
