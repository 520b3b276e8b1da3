// AndEngine stand-in (see README).
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * A node of the entity tree: its position is relative to its parent. Rotation is kept but, with
 * nothing drawn, it moves no coordinates.
 */
public class Entity implements IEntity {
	private final List<IEntity> mChildren = new ArrayList<>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private IEntity mParent;
	private float mX, mY, mRotation;
	private boolean mVisible = true;

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public float getX() {
		return mX;
	}

	@Override
	public float getY() {
		return mY;
	}

	@Override
	public void setX(float pX) {
		mX = pX;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getRotation() {
		return mRotation;
	}

	@Override
	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	@Override
	public IEntity getParent() {
		return mParent;
	}

	@Override
	public void setParent(IEntity pEntity) {
		mParent = pEntity;
	}

	public void attachChild(IEntity pEntity) {
		if (pEntity.getParent() != null) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	public IEntity getLastChild() {
		return mChildren.isEmpty() ? null : mChildren.get(mChildren.size() - 1);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public float[] convertLocalToSceneCoordinates(float pX, float pY) {
		// Builds a new array on each call, whereas AndEngine's version fills one shared array that
		// the next call overwrites.
		float[] coordinates = { pX, pY };
		for (IEntity entity = this; entity != null; entity = entity.getParent()) {
			coordinates[0] += entity.getX();
			coordinates[1] += entity.getY();
		}
		return coordinates;
	}

	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] origin = convertLocalToSceneCoordinates(0, 0);
		return new float[] { pX - origin[0], pY - origin[1] };
	}

	/** Runs the update handlers, then the modifiers, then the children; copies allow changes meanwhile. */
	@Override
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (IEntityModifier entityModifier : new ArrayList<>(mEntityModifiers)) {
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished()) {
				mEntityModifiers.remove(entityModifier);
			}
		}
		for (IEntity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
