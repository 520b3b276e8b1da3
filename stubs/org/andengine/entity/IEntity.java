// AndEngine stand-in (see README).
package org.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setX(float pX);

	void setRotation(float pRotation);

	IEntity getParent();

	void setParent(IEntity pEntity);

	void onUpdate(float pSecondsElapsed);
}
