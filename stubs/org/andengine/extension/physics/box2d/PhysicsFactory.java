// Stand-in for AndEngine's PhysicsFactory: makes fixture defs, and box or circle bodies at an entity's centre with its scaled size and rotation (32 px per metre).
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import org.andengine.entity.IEntity;

public class PhysicsFactory
{
	/**
	 * Fixed at 32 here, whereas AndEngine's factory methods also have overloads that take their
	 * own ratio, with 32 as the default.
	 */
	static final float PIXEL_TO_METER_RATIO = 32.0f;

	public static FixtureDef createFixtureDef(float pDensity, float pElasticity, float pFriction)
	{
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	public static Body createBoxBody(PhysicsWorld pPhysicsWorld, IEntity pEntity, BodyDef.BodyType pBodyType, FixtureDef pFixtureDef)
	{
		PolygonShape box = new PolygonShape();
		box.setAsBox(pEntity.getWidth() * pEntity.getScaleX() / 2 / PIXEL_TO_METER_RATIO, pEntity.getHeight() * pEntity.getScaleY() / 2 / PIXEL_TO_METER_RATIO);
		return createBody(pPhysicsWorld, pEntity, pBodyType, pFixtureDef, box);
	}

	public static Body createCircleBody(PhysicsWorld pPhysicsWorld, IEntity pEntity, BodyDef.BodyType pBodyType, FixtureDef pFixtureDef)
	{
		CircleShape circle = new CircleShape();
		circle.setRadius(pEntity.getWidth() * pEntity.getScaleX() / 2 / PIXEL_TO_METER_RATIO);
		return createBody(pPhysicsWorld, pEntity, pBodyType, pFixtureDef, circle);
	}

	// The body sits at the entity's centre; its angle mirrors the entity's clockwise rotation (see PhysicsConnector).
	private static Body createBody(PhysicsWorld pPhysicsWorld, IEntity pEntity, BodyDef.BodyType pBodyType, FixtureDef pFixtureDef, Shape pShape)
	{
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set(pEntity.getX() / PIXEL_TO_METER_RATIO, pEntity.getY() / PIXEL_TO_METER_RATIO);
		bodyDef.angle = (float) -Math.toRadians(pEntity.getRotation());
		Body body = pPhysicsWorld.createBody(bodyDef);
		pFixtureDef.shape = pShape;
		body.createFixture(pFixtureDef);
		pFixtureDef.shape = null;
		pShape.dispose();
		return body;
	}
}
