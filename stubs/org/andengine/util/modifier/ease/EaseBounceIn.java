// AndEngine stand-in (see README).
package org.andengine.util.modifier.ease;

public class EaseBounceIn implements IEaseFunction {
	private static final EaseBounceIn INSTANCE = new EaseBounceIn();

	public static EaseBounceIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float t = 1 - pSecondsElapsed / pDuration;
		if (t < 1 / 2.75f) {
			return 1 - 7.5625f * t * t;
		} else if (t < 2 / 2.75f) {
			t -= 1.5f / 2.75f;
			return 1 - (7.5625f * t * t + 0.75f);
		} else if (t < 2.5f / 2.75f) {
			t -= 2.25f / 2.75f;
			return 1 - (7.5625f * t * t + 0.9375f);
		}
		t -= 2.625f / 2.75f;
		return 1 - (7.5625f * t * t + 0.984375f);
	}
}
