// Stand-in for AndEngine's FixedStepPhysicsWorld: steps the World in fixed steps of 1/stepsPerSecond out of the time it is given (at most 5 per update), then updates its connectors.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class FixedStepPhysicsWorld extends PhysicsWorld
{
	static final int MAXIMUM_STEPS_PER_UPDATE = 5;

	private final float mTimeStep;
	private float mSecondsElapsedAccumulator;

	public FixedStepPhysicsWorld(int pStepsPerSecond, Vector2 pGravity, boolean pAllowSleep)
	{
		super(pGravity, pAllowSleep);
		mTimeStep = 1.0f / pStepsPerSecond;
	}

	@Override
	public void onUpdate(float pSecondsElapsed)
	{
		mSecondsElapsedAccumulator += pSecondsElapsed;
		int steps = 0;
		while (mSecondsElapsedAccumulator >= mTimeStep && steps < MAXIMUM_STEPS_PER_UPDATE)
		{
			step(mTimeStep);
			mSecondsElapsedAccumulator -= mTimeStep;
			steps++;
		}
		// Time beyond the cap is dropped rather than carried into later updates.
		mSecondsElapsedAccumulator = Math.min(mSecondsElapsedAccumulator, mTimeStep);
		updateConnectors(pSecondsElapsed);
	}

	@Override
	public void reset()
	{
		mSecondsElapsedAccumulator = 0;
	}
}
