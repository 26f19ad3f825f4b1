// Stand-in for AndEngine's PhysicsConnector: each update places its entity at its body's position (32 px per metre) and, if asked, its rotation.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;

public class PhysicsConnector implements IUpdateHandler
{
	private final IEntity mShape;
	private final Body mBody;
	private final boolean mUpdatePosition;
	private final boolean mUpdateRotation;

	public PhysicsConnector(IEntity pShape, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation)
	{
		mShape = pShape;
		mBody = pBody;
		mUpdatePosition = pUpdatePosition;
		mUpdateRotation = pUpdateRotation;
	}

	public IEntity getShape()
	{
		return mShape;
	}

	public Body getBody()
	{
		return mBody;
	}

	@Override
	public void onUpdate(float pSecondsElapsed)
	{
		if (mUpdatePosition)
		{
			Vector2 position = mBody.getPosition();
			mShape.setPosition(position.x * PhysicsFactory.PIXEL_TO_METER_RATIO, position.y * PhysicsFactory.PIXEL_TO_METER_RATIO);
		}
		if (mUpdateRotation)
		{
			// Box2D angles turn counter-clockwise, entity rotations clockwise.
			mShape.setRotation((float) -Math.toDegrees(mBody.getAngle()));
		}
	}

	@Override
	public void reset()
	{
	}
}
