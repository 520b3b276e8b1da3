// AndEngine stand-in (see README).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class RotationModifier extends SingleValueSpanEntityModifier {
	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		this(pDuration, pFromRotation, pToRotation, null);
	}

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation,
			IEntityModifierListener pEntityModifierListener) {
		super(pDuration, pFromRotation, pToRotation, pEntityModifierListener, IEaseFunction.DEFAULT);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pRotation) {
		pItem.setRotation(pRotation);
	}
}
