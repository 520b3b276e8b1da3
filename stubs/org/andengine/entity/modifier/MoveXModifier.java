// AndEngine stand-in (see README).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends SingleValueSpanEntityModifier {
	public MoveXModifier(float pDuration, float pFromX, float pToX) {
		this(pDuration, pFromX, pToX, IEaseFunction.DEFAULT);
	}

	public MoveXModifier(float pDuration, float pFromX, float pToX, IEaseFunction pEaseFunction) {
		super(pDuration, pFromX, pToX, null, pEaseFunction);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pX) {
		pItem.setX(pX);
	}
}
