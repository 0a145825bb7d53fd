/*
 * Holds one scaled panel for each entry of a chapter model. The model's entry images are loaded
 * when the panel is attached to a parent and released when it is removed. scroll shifts every
 * panel horizontally by the negative offset, and getRight and getBottom return the model offset
 * minus the visible size.
 */
package unnamed;

public class SlotPanel extends WidgetGroup {

	private ChapterData model;
	private ScaledPanel[] panels;

	public SlotPanel(ChapterData model, int width, int height) {
		this.removeAllChildren();
		this.model = model;
		this.panels = null;
		this.removeAllChildren();
		// A model with no entries gives an empty array, and scroll then does nothing.
		this.panels = new ScaledPanel[model.getEntryCount()];

		for(int index = 0; index < this.panels.length; ++index) {
			this.panels[index] = new ScaledPanel(this, model.getEntry(index));
			this.addChild(this.panels[index]);
		}

		this.resize(width, height);
	}

	public final void scroll(int offsetX, int offsetY) {
		for(int index = 0; index < this.panels.length; ++index) {
			this.panels[index].moveTo(-offsetX, 0);
		}

	}

	public final int getRight() {
		return this.model.getOffsetX() - this.getWidth();
	}

	public final int getBottom() {
		return this.model.getOffsetY() - this.getHeight();
	}

	public final ScaledPanel getItem(int index) {
		return this.panels[index];
	}

	public final int itemCount() {
		return this.panels.length;
	}

	public final ChapterData getModel() {
		return this.model;
	}

	protected final void setParent(WidgetGroup parent) {
		super.setParent(parent);
		this.model.loadEntryImages();
	}

	protected final void clearParent(WidgetGroup parent) {
		super.clearParent(parent);
		this.model.releaseEntryImages();
	}

	public final void paint(TranslatedGraphics g) {
		super.paint(g);
	}
}
