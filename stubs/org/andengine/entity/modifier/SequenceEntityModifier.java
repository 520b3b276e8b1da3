// AndEngine stand-in (see README).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers one after another; time left over by one goes to the next. */
public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float secondsUsed = 0;
		while (!isFinished()) {
			secondsUsed += mEntityModifiers[mCurrentIndex].onUpdate(pSecondsElapsed - secondsUsed, pItem);
			if (!mEntityModifiers[mCurrentIndex].isFinished()) {
				break;
			}
			mCurrentIndex++;
		}
		return secondsUsed;
	}

	@Override
	public boolean isFinished() {
		return mCurrentIndex == mEntityModifiers.length;
	}

	@Override
	public void reset() {
		mCurrentIndex = 0;
		for (IEntityModifier entityModifier : mEntityModifiers) {
			entityModifier.reset();
		}
	}
}
