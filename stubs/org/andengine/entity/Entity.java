// Stand-in for AndEngine's Entity: a node with position (its anchor, default the centre, y up), size, scale, rotation, colour, children, update handlers and entity modifiers; draws nothing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

public class Entity implements IEntity
{
	private static final Comparator<IEntity> Z_INDEX_COMPARATOR = new Comparator<IEntity>()
	{
		@Override
		public int compare(final IEntity pA, final IEntity pB)
		{
			return Integer.compare(((Entity) pA).mZIndex, ((Entity) pB).mZIndex);
		}
	};

	protected float mX;
	protected float mY;
	protected float mWidth;
	protected float mHeight;
	private float mAnchorCenterX = 0.5f;
	private float mAnchorCenterY = 0.5f;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private float mRotation;
	private float mRed = 1;
	private float mGreen = 1;
	private float mBlue = 1;
	private float mAlpha = 1;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;
	private boolean mCullingEnabled;
	private int mZIndex;
	private int mTag;
	private Entity mParent;
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity()
	{
		this(0, 0);
	}

	public Entity(final float pX, final float pY)
	{
		this(pX, pY, 0, 0);
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight)
	{
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	// ----- position, size, scale, rotation -----

	@Override
	public float getX()
	{
		return mX;
	}

	@Override
	public float getY()
	{
		return mY;
	}

	@Override
	public void setPosition(final float pX, final float pY)
	{
		mX = pX;
		mY = pY;
	}

	@Override
	public void setY(final float pY)
	{
		mY = pY;
	}

	/** The size before scaling. */
	@Override
	public float getWidth()
	{
		return mWidth;
	}

	@Override
	public float getHeight()
	{
		return mHeight;
	}

	/** (0, 0) puts the position at the bottom-left corner, (0.5, 0.5) (the default) at the centre. */
	public void setAnchorCenter(final float pAnchorCenterX, final float pAnchorCenterY)
	{
		mAnchorCenterX = pAnchorCenterX;
		mAnchorCenterY = pAnchorCenterY;
	}

	@Override
	public float getScaleX()
	{
		return mScaleX;
	}

	@Override
	public float getScaleY()
	{
		return mScaleY;
	}

	@Override
	public void setScale(final float pScale)
	{
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public void setScaleX(final float pScaleX)
	{
		mScaleX = pScaleX;
	}

	public void setScaleY(final float pScaleY)
	{
		mScaleY = pScaleY;
	}

	/** Degrees, clockwise. */
	@Override
	public float getRotation()
	{
		return mRotation;
	}

	@Override
	public void setRotation(final float pRotation)
	{
		mRotation = pRotation;
	}

	// ----- look -----

	public boolean isVisible()
	{
		return mVisible;
	}

	@Override
	public void setVisible(final boolean pVisible)
	{
		mVisible = pVisible;
	}

	public float getAlpha()
	{
		return mAlpha;
	}

	@Override
	public void setAlpha(final float pAlpha)
	{
		mAlpha = pAlpha;
	}

	/** Sets red, green, blue and alpha. */
	public void setColor(final Color pColor)
	{
		mRed = pColor.getRed();
		mGreen = pColor.getGreen();
		mBlue = pColor.getBlue();
		mAlpha = pColor.getAlpha();
	}

	/** An android.graphics.Color packed ARGB int: sets red, green, blue and alpha. */
	public void setColor(final int pARGBPackedInt)
	{
		mAlpha = ((pARGBPackedInt >>> 24) & 0xFF) / 255f;
		mRed = ((pARGBPackedInt >> 16) & 0xFF) / 255f;
		mGreen = ((pARGBPackedInt >> 8) & 0xFF) / 255f;
		mBlue = (pARGBPackedInt & 0xFF) / 255f;
	}

	public Color getColor()
	{
		return new Color(mRed, mGreen, mBlue, mAlpha);
	}

	/** Kept only: nothing is drawn. */
	public void setCullingEnabled(final boolean pCullingEnabled)
	{
		mCullingEnabled = pCullingEnabled;
	}

	// ----- tag, z-index, children -----

	@Override
	public int getTag()
	{
		return mTag;
	}

	public void setTag(final int pTag)
	{
		mTag = pTag;
	}

	@Override
	public void setZIndex(final int pZIndex)
	{
		mZIndex = pZIndex;
	}

	public Entity getParent()
	{
		return mParent;
	}

	public int getChildCount()
	{
		return mChildren.size();
	}

	public IEntity getChildByIndex(final int pIndex)
	{
		return mChildren.get(pIndex);
	}

	/** Throws IllegalStateException if the entity already has a parent. */
	@Override
	public void attachChild(final IEntity pEntity) throws IllegalStateException
	{
		final Entity entity = (Entity) pEntity;
		if (entity.mParent != null)
		{
			throw new IllegalStateException("pEntity already has a parent: '" + entity.mParent.getClass().getSimpleName() + "'");
		}
		// No onAttached call follows, unlike AndEngine, which tells the child it was attached.
		mChildren.add(entity);
		entity.mParent = this;
	}

	public boolean detachChild(final IEntity pEntity)
	{
		if (mChildren.remove(pEntity))
		{
			((Entity) pEntity).mParent = null;
			return true;
		}
		return false;
	}

	public boolean detachSelf()
	{
		return mParent != null && mParent.detachChild(this);
	}

	/** Stable sort of the children by z-index, lowest first. */
	public void sortChildren()
	{
		Collections.sort(mChildren, Z_INDEX_COMPARATOR);
	}

	/** Holds nothing to free; harmless to repeat or to keep using the entity. */
	public void dispose()
	{
	}

	// ----- update -----

	/** true: this entity's update (its handlers, modifiers and children) is skipped. */
	public void setIgnoreUpdate(final boolean pIgnoreUpdate)
	{
		mIgnoreUpdate = pIgnoreUpdate;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler)
	{
		mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler)
	{
		return mUpdateHandlers.remove(pUpdateHandler);
	}

	@Override
	public void registerEntityModifier(final IEntityModifier pEntityModifier)
	{
		mEntityModifiers.add(pEntityModifier);
	}

	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier)
	{
		return mEntityModifiers.remove(pEntityModifier);
	}

	public int getEntityModifierCount()
	{
		return mEntityModifiers.size();
	}

	@Override
	public void onUpdate(final float pSecondsElapsed)
	{
		if (!mIgnoreUpdate)
		{
			onManagedUpdate(pSecondsElapsed);
		}
	}

	/** Update handlers, then entity modifiers (finished ones are dropped), then children. */
	protected void onManagedUpdate(final float pSecondsElapsed)
	{
		// Update handlers run before entity modifiers here, unlike AndEngine's Entity, which runs
		// its modifiers first.
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers))
		{
			if (mUpdateHandlers.contains(handler))
			{
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers))
		{
			if (mEntityModifiers.contains(modifier))
			{
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished())
				{
					mEntityModifiers.remove(modifier);
				}
			}
		}
		for (final IEntity child : new ArrayList<IEntity>(mChildren))
		{
			if (((Entity) child).mParent == this)
			{
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/** Nothing to reset here: subclasses use it as their own hook. */
	@Override
	public void reset()
	{
	}

	// ----- touch -----

	/**
	 * Scene coordinates to this entity's local ones ((0, 0) at its bottom-left corner, before scaling), through
	 * every parent's position, anchor, scale and rotation (scale and rotation are about the centre).
	 */
	@Override
	public float[] convertSceneCoordinatesToLocalCoordinates(final float pX, final float pY)
	{
		return sceneToLocal(pX, pY);
	}

	/** Whether the scene point lies in this entity's box (its size, as placed through its parents). */
	@Override
	public boolean contains(final float pX, final float pY)
	{
		final float[] local = sceneToLocal(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	private float[] sceneToLocal(final float pX, final float pY)
	{
		final float[] point = mParent == null ? new float[] { pX, pY } : mParent.sceneToLocal(pX, pY);
		final float centerX = mWidth / 2;
		final float centerY = mHeight / 2;
		float x = point[0] - (mX - mAnchorCenterX * mWidth) - centerX;
		float y = point[1] - (mY - mAnchorCenterY * mHeight) - centerY;
		if (mRotation != 0)
		{
			final double radians = Math.toRadians(mRotation);
			final float cos = (float) Math.cos(radians);
			final float sin = (float) Math.sin(radians);
			final float rotatedX = x * cos - y * sin;
			y = x * sin + y * cos;
			x = rotatedX;
		}
		return new float[] { x / mScaleX + centerX, y / mScaleY + centerY };
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		return false;
	}
}
