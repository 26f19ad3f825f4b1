// Stand-in for AndEngine's PhysicsConnectorManager: the registered connectors, found by shape or checked for one (also from Timer threads, hence copy-on-write).
package org.andengine.extension.physics.box2d;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.IEntity;

public class PhysicsConnectorManager
{
	private final List<PhysicsConnector> mPhysicsConnectors = new CopyOnWriteArrayList<PhysicsConnector>();

	void add(PhysicsConnector pPhysicsConnector)
	{
		mPhysicsConnectors.add(pPhysicsConnector);
	}

	void remove(PhysicsConnector pPhysicsConnector)
	{
		mPhysicsConnectors.remove(pPhysicsConnector);
	}

	// Iterating it sees the connectors as they were when iteration began.
	List<PhysicsConnector> getPhysicsConnectors()
	{
		return mPhysicsConnectors;
	}

	public boolean contains(PhysicsConnector pPhysicsConnector)
	{
		return mPhysicsConnectors.contains(pPhysicsConnector);
	}

	public PhysicsConnector findPhysicsConnectorByShape(IEntity pShape)
	{
		for (PhysicsConnector connector : mPhysicsConnectors)
		{
			if (connector.getShape() == pShape)
			{
				return connector;
			}
		}
		return null;
	}
}
