// AndEngine stand-in (see README).
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * Hands each touch to the first registered area that contains it and takes it, back to front (in
 * order of registration) unless set front to back. As in AndEngine, a hidden area still takes
 * touches. An area bound on down or move gets the following events until the finger is lifted.
 */
public class Scene extends Entity {
	private final List<ITouchArea> mTouchAreas = new ArrayList<>();
	private boolean mOnAreaTouchTraversalBackToFront = true;
	private boolean mTouchAreaBindingOnActionDownEnabled, mTouchAreaBindingOnActionMoveEnabled;
	private ITouchArea mBoundTouchArea;

	public void registerTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(ITouchArea pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public void setOnAreaTouchTraversalFrontToBack() {
		mOnAreaTouchTraversalBackToFront = false;
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(boolean pEnabled) {
		mTouchAreaBindingOnActionMoveEnabled = pEnabled;
	}

	/** Binds the scene's own touch listener, which this project never sets: nothing to do. */
	public void setOnSceneTouchListenerBindingOnActionDownEnabled(boolean pEnabled) {
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (mBoundTouchArea != null) {
			ITouchArea boundTouchArea = mBoundTouchArea;
			if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel()) {
				mBoundTouchArea = null;
			}
			return onAreaTouchEvent(boundTouchArea, pSceneTouchEvent);
		}
		List<ITouchArea> touchAreas = new ArrayList<>(mTouchAreas);
		if (!mOnAreaTouchTraversalBackToFront) {
			Collections.reverse(touchAreas);
		}
		for (ITouchArea touchArea : touchAreas) {
			if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& onAreaTouchEvent(touchArea, pSceneTouchEvent)) {
				if ((pSceneTouchEvent.isActionDown() && mTouchAreaBindingOnActionDownEnabled)
						|| (pSceneTouchEvent.isActionMove() && mTouchAreaBindingOnActionMoveEnabled)) {
					mBoundTouchArea = touchArea;
				}
				return true;
			}
		}
		return false;
	}

	private static boolean onAreaTouchEvent(ITouchArea pTouchArea, TouchEvent pSceneTouchEvent) {
		float[] local = pTouchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}
}
