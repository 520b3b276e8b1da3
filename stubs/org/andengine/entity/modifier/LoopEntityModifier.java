// AndEngine stand-in (see README).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float secondsUsed = 0;
		while (secondsUsed < pSecondsElapsed) {
			float used = mEntityModifier.onUpdate(pSecondsElapsed - secondsUsed, pItem);
			secondsUsed += used;
			if (!mEntityModifier.isFinished() || used == 0) {
				break;
			}
			mEntityModifier.reset();
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		mEntityModifier.reset();
	}
}
