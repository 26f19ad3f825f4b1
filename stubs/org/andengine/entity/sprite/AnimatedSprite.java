// Stand-in for AndEngine's AnimatedSprite: steps the tile index from first to last over the given frame durations (ms), forever or a number of times, then rests on the last tile.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends TiledSprite
{
	private static final int LOOP_CONTINUOUS = -1;

	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private int mLoopCount;
	private long mAnimationDuration;
	private double mAnimationMilliseconds;
	private boolean mAnimationRunning;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop)
	{
		animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop ? LOOP_CONTINUOUS : 1);
	}

	/** pLoopCount: how many times the frames play through (1 = once). */
	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final int pLoopCount)
	{
		if (pFrameDurations.length != pLastTileIndex - pFirstTileIndex + 1)
		{
			throw new IllegalArgumentException("pFrameDurations must have " + (pLastTileIndex - pFirstTileIndex + 1) + " entries, not " + pFrameDurations.length);
		}
		mFrameDurations = pFrameDurations.clone();
		mFirstTileIndex = pFirstTileIndex;
		mLoopCount = pLoopCount;
		mAnimationDuration = 0;
		for (final long duration : mFrameDurations)
		{
			mAnimationDuration += duration;
		}
		mAnimationMilliseconds = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(pFirstTileIndex);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed)
	{
		if (mAnimationRunning)
		{
			mAnimationMilliseconds += pSecondsElapsed * 1000.0;
			if (mAnimationDuration <= 0 || (mLoopCount != LOOP_CONTINUOUS && mAnimationMilliseconds >= (double) mAnimationDuration * mLoopCount))
			{
				mAnimationRunning = false;
				setCurrentTileIndex(mFirstTileIndex + mFrameDurations.length - 1);
			}
			else
			{
				double time = mAnimationMilliseconds % mAnimationDuration;
				int frame = 0;
				while (frame < mFrameDurations.length - 1 && time >= mFrameDurations[frame])
				{
					time -= mFrameDurations[frame];
					frame++;
				}
				setCurrentTileIndex(mFirstTileIndex + frame);
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
