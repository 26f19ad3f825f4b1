// Stand-in for AndEngine's PhysicsWorld: owns a libGDX World, steps it by the time given, then updates its connectors; bodies are destroyed only outside a step.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler
{
	static final int VELOCITY_ITERATIONS = 8;
	static final int POSITION_ITERATIONS = 3;

	static
	{
		Box2D.init();
	}

	protected final World mWorld;
	private final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();
	// Bodies made through this world and not yet destroyed: destroying one twice would crash natively.
	private final Set<Body> mBodies = Collections.newSetFromMap(new IdentityHashMap<Body, Boolean>());
	private final List<Body> mBodiesToDestroy = new ArrayList<Body>();

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep)
	{
		mWorld = new World(pGravity, pAllowSleep);
	}

	public PhysicsConnectorManager getPhysicsConnectorManager()
	{
		return mPhysicsConnectorManager;
	}

	public void registerPhysicsConnector(PhysicsConnector pPhysicsConnector)
	{
		mPhysicsConnectorManager.add(pPhysicsConnector);
	}

	public void unregisterPhysicsConnector(PhysicsConnector pPhysicsConnector)
	{
		mPhysicsConnectorManager.remove(pPhysicsConnector);
	}

	public Body createBody(BodyDef pBodyDef)
	{
		Body body = mWorld.createBody(pBodyDef);
		mBodies.add(body);
		return body;
	}

	// Called during a step (from the ContactListener), the body is destroyed right after the step.
	public void destroyBody(Body pBody)
	{
		// Unlike AndEngine, whose destroyBody goes straight to the World, a call during a step is
		// queued here, and a body already destroyed or unknown is ignored.
		if (mWorld.isLocked())
		{
			if (!mBodiesToDestroy.contains(pBody))
			{
				mBodiesToDestroy.add(pBody);
			}
		}
		else if (mBodies.remove(pBody))
		{
			mWorld.destroyBody(pBody);
		}
	}

	public Joint createJoint(JointDef pJointDef)
	{
		return mWorld.createJoint(pJointDef);
	}

	public void setContactListener(ContactListener pContactListener)
	{
		mWorld.setContactListener(pContactListener);
	}

	protected void step(float pTimeStep)
	{
		mWorld.step(pTimeStep, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		while (!mBodiesToDestroy.isEmpty())
		{
			destroyBody(mBodiesToDestroy.remove(0));
		}
	}

	protected void updateConnectors(float pSecondsElapsed)
	{
		List<PhysicsConnector> connectors = mPhysicsConnectorManager.getPhysicsConnectors();
		for (PhysicsConnector connector : connectors)
		{
			// One unregistered by an earlier connector this update (its body maybe destroyed) is skipped.
			if (connectors.contains(connector))
			{
				connector.onUpdate(pSecondsElapsed);
			}
		}
	}

	@Override
	public void onUpdate(float pSecondsElapsed)
	{
		step(pSecondsElapsed);
		updateConnectors(pSecondsElapsed);
	}

	@Override
	public void reset()
	{
	}
}
