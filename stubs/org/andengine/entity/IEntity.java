// Stand-in for AndEngine's IEntity: what the game and the physics stand-in call on an entity through this type (Entity is the only implementation).
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.ITouchArea;

public interface IEntity extends IUpdateHandler, ITouchArea
{
	public float getX();

	public float getY();

	public float getWidth();

	public float getHeight();

	public float getScaleX();

	public float getScaleY();

	public float getRotation();

	public int getTag();

	public void setPosition(float pX, float pY);

	public void setY(float pY);

	public void setRotation(float pRotation);

	public void setScale(float pScale);

	public void setAlpha(float pAlpha);

	public void setVisible(boolean pVisible);

	public void setZIndex(int pZIndex);

	public void attachChild(IEntity pEntity);

	public void registerEntityModifier(IEntityModifier pEntityModifier);
}
