/*
 * Plays a sprite-sheet animation. update counts ticks until they reach the current frame's value
 * from the sheet, then steps to the next frame or, on the last one, calls onAnimationEnd, which by
 * default loops back to frame 0. Changing the frame set resets to frame 0 and makes the next
 * update do nothing. The draw layer is handed to the sheet as the draw direction.
 */
package unnamed;

public class FrameAnimation extends Widget {
	private SpriteSheet animation;
	private int frameSet, frameIndex, frameTick;
	private int drawLayer;
	private boolean skipFirstTick;

	public FrameAnimation(SpriteSheet sprites) {
		this(sprites, 0);
	}

	private FrameAnimation(SpriteSheet sprites, int startFrameSet) {
		animation = sprites;
		setFrameSet(0);
	}

	public final SpriteSheet getAnimation() {
		return animation;
	}

	public final int getFrameSet() {
		return frameSet;
	}

	public final int getFrameIndex() {
		return frameIndex;
	}

	public final int getDrawLayer() {
		return drawLayer;
	}

	public final void setFrameSet(int index) {
		frameSet = index;
		setFrame(0, 0);
		// The next update returns without counting, so frame 0 of the new set lasts one update
		// longer.
		skipFirstTick = true;
	}

	public final void setFrame(int index, int ticks) {
		frameIndex = index;
		onFrameChanged(frameIndex);
		frameTick = ticks;
	}

	public void setDrawLayer(int layer) {
		drawLayer = layer;
	}

	protected void onFrameChanged(int newIndex) {
	}

	protected void onAnimationEnd() {
		setFrame(0, 0);
	}

	public final boolean isLastFrame() {
		return animation.isSequenceEnd(frameSet, frameIndex);
	}

	protected void setParent(WidgetGroup newParent) {
		super.setParent(newParent);
		// The sheet's image is loaded when the widget joins a group, not when it is constructed.
		animation.loadImage();
	}

	public void paint(TranslatedGraphics g) {
		draw(g, getX(), getY(), drawLayer);
	}

	public void update() { // Animate sprite
		if (skipFirstTick) {
			skipFirstTick = false;
			return;
		}
		// A frame whose value is 2 stays for 3 counted updates: frameTick goes from 0 to 1 to 2,
		// and the update after that moves on.
		if (frameTick < animation.getFrameValue(frameSet, frameIndex)) {
			frameTick++;
		} else if (isLastFrame()) {
			onAnimationEnd();
		} else {
			setFrame(frameIndex + 1, 0);
		}
	}

	public void draw(TranslatedGraphics g, int x, int y, int direction) {
		/* Nothing to draw without a sprite sheet */
		if (animation != null)
			animation.drawFrame(g, frameSet, frameIndex, x, y, direction);
	}
}
