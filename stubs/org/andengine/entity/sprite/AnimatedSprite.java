// AndEngine stand-in (see README).
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Shows one tile of its tiled region at a time, and steps through the given tiles as the engine
 * updates. A loop count of n plays the frames n + 1 times; without one they loop for ever.
 */
public class AnimatedSprite extends Sprite {
	private static final int LOOP_CONTINUOUS = -1;

	private final int mTileCount;
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mRemainingLoopCount;
	private float mAnimationProgress;
	private boolean mAnimationRunning;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight,
			TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void animate(long[] pFrameDurations, int[] pFrames) {
		animate(pFrameDurations, pFrames, LOOP_CONTINUOUS);
	}

	public void animate(long[] pFrameDurations, int[] pFrames, int pLoopCount) {
		for (int frame : pFrames) {
			if (frame >= mTileCount) {
				throw new ArrayIndexOutOfBoundsException(frame);
			}
		}
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mRemainingLoopCount = pLoopCount;
		mAnimationProgress = 0;
		mAnimationRunning = true;
		mCurrentTileIndex = pFrames[0];
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		long loopDuration = 0;
		for (long frameDuration : mFrameDurations) {
			loopDuration += frameDuration;
		}
		mAnimationProgress += pSecondsElapsed * 1000;
		while (mAnimationProgress >= loopDuration) {
			if (mRemainingLoopCount == 0) {
				mAnimationRunning = false;
				mCurrentTileIndex = mFrames[mFrames.length - 1];
				return;
			}
			if (mRemainingLoopCount != LOOP_CONTINUOUS) {
				mRemainingLoopCount--;
			}
			mAnimationProgress -= loopDuration;
		}
		float frameEnd = 0;
		for (int i = 0; i < mFrames.length; i++) {
			frameEnd += mFrameDurations[i];
			if (mAnimationProgress < frameEnd) {
				mCurrentTileIndex = mFrames[i];
				return;
			}
		}
	}
}
