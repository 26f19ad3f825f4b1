package com.telrorix.base;

import android.app.Activity;

import com.telrorix.manager.ResourcesManager;
import com.telrorix.manager.SceneManager.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Every scene of the game: takes the shared engine, activity, camera and vbom from the
 * ResourcesManager, then builds itself in createScene().
 */
public abstract class BaseScene extends Scene
{
	protected Engine engine;
	protected Activity activity;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;
	protected BoundCamera camera;

	public BaseScene()
	{
		// ResourcesManager.prepareManager() must already have run, or these fields are read before
		// they are set.
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		// createScene() runs from this constructor, before any subclass field initializers or
		// constructor body, so it may use only the shared fields set above.
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneType getSceneType();

	public abstract void disposeScene();
}
