// AndEngine stand-in (see README).
package org.andengine.engine.options.resolutionpolicy;

/** Sizes a render surface on a device; there is none here. */
public class RatioResolutionPolicy implements IResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
