// AndEngine stand-in (see README).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier implements IEntityModifier {
	private final float mDuration, mFromValue, mToValue;
	private final IEntityModifierListener mEntityModifierListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;

	public SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue,
			IEntityModifierListener pEntityModifierListener, IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
		mEntityModifierListener = pEntityModifierListener;
		mEaseFunction = pEaseFunction;
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mEntityModifierListener != null) {
				mEntityModifierListener.onModifierStarted(this, pItem);
			}
		}
		float secondsUsed = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed = pSecondsElapsed >= mDuration - mSecondsElapsed ? mDuration : mSecondsElapsed + secondsUsed;
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
		if (mSecondsElapsed == mDuration) {
			mFinished = true;
			if (mEntityModifierListener != null) {
				mEntityModifierListener.onModifierFinished(this, pItem);
			}
		}
		return secondsUsed;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
