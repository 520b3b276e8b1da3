// AndEngine stand-in (see README).
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
