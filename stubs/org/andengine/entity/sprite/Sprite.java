// AndEngine stand-in (see README).
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {
	private final float mWidth, mHeight;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	@Override
	public boolean contains(float pX, float pY) {
		// This test and collidesWith use axis-aligned boxes that ignore rotation and scale, which
		// AndEngine's Sprite applies to both.
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] < mWidth && local[1] >= 0 && local[1] < mHeight;
	}

	/** Overlap of the two boxes in scene coordinates. */
	public boolean collidesWith(Sprite pOtherSprite) {
		float[] mine = convertLocalToSceneCoordinates(0, 0);
		float[] other = pOtherSprite.convertLocalToSceneCoordinates(0, 0);
		return mine[0] < other[0] + pOtherSprite.mWidth && other[0] < mine[0] + mWidth
				&& mine[1] < other[1] + pOtherSprite.mHeight && other[1] < mine[1] + mHeight;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return false;
	}
}
