// AndEngine stand-in (see README).
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	IEaseFunction DEFAULT = (pSecondsElapsed, pDuration) -> pSecondsElapsed / pDuration;

	float getPercentage(float pSecondsElapsed, float pDuration);
}
