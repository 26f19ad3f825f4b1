// Stand-in for AndEngine's IGameInterface: the steps a game activity implements (engine options, resources, scene, populate) and their callbacks.
package org.andengine.ui;

import java.io.IOException;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public interface IGameInterface
{
	public EngineOptions onCreateEngineOptions();

	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException;

	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws IOException;

	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException;

	public static interface OnCreateResourcesCallback
	{
		public void onCreateResourcesFinished();
	}

	public static interface OnCreateSceneCallback
	{
		public void onCreateSceneFinished(Scene pScene);
	}

	public static interface OnPopulateSceneCallback
	{
		public void onPopulateSceneFinished();
	}
}
