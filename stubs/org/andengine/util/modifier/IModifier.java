// AndEngine stand-in (see README).
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Applies the next seconds to the item and returns how many of them it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();

	interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
