/*
 * A container widget that keeps its children in a Vector in insertion order. paint draws its own
 * content, then the children in that order, offset by the group's position; keys go to selectable
 * children from last to first. Each update of a focused group drops disabled children, updates the
 * rest and, when a sort was requested, reorders them by y. addChild detaches a widget from its
 * previous parent and runs onChildAdded, and each removal runs onChildRemoved.
 */
package unnamed;

import java.util.Vector;

public class WidgetGroup extends Widget {

    private Vector children;
    private boolean sortPending;

    public WidgetGroup() {
        this.children = new Vector();
        this.sortPending = false;
    }

    public WidgetGroup(final int x, final int y, final int width, final int height) {
        super(x, y, width, height);
        this.children = new Vector();
        this.sortPending = false;
    }

    public void paint(final TranslatedGraphics graphics) {
        if (!this.isVisible()) {
            return;
        }
        this.paintContent(graphics);
        this.paintChildren(graphics);
    }

    protected void paintContent(final TranslatedGraphics graphics) {
    }

    protected void paintChildren(final TranslatedGraphics graphics) {
        final int x = this.getX();
        final int y = this.getY();
        graphics.translate(x, y);
        for (int i = 0; i < this.children.size(); ++i) {
            this.getChild(i).paint(graphics);
        }
        graphics.translate(-x, -y);
    }

    public boolean handleKeyPress(final int type, final int key) {
        // the topmost selectable child may consume the key
        for (int i = this.children.size(); --i >= 0; ) {
            final Widget child;
            if ((child = this.getChild(i)).isSelectable()) {
                if (!child.handleKeyPress(type, key)) {
                    return false;
                }
            }
        }
        return super.handleKeyPress(type, key);
    }

    public Widget addChild(final Widget widget) {
        if (widget == null) {
            return null;
        }
        // A group cannot be added to itself or to any of its descendants: the walk up the parent
        // chain returns null if it meets the widget.
        if (widget instanceof WidgetGroup) {
            for (Widget p = this; p != null; p = p.getParent()) {
                if (p == widget) {
                    return null;
                }
            }
        }
        // The widget leaves its previous parent first, so it is not listed in two groups.
        if (widget.getParent() != null) {
            widget.getParent().removeChild(widget);
        }
        this.children.addElement(widget);
        widget.setParent(this);
        this.onChildAdded(widget);
        return widget;
    }

    /**
     * The sort runs on the next update, and only if the group is focused at that time.
     */
    public final void requestSort() {
        this.sortPending = true;
    }

    public final boolean removeChild(final Widget widget) {
        if (this.children.removeElement(widget)) {
            widget.clearParent(this);
            this.onChildRemoved(widget);
            return true;
        }
        return false;
    }

    public final int getChildCount() {
        return this.children.size();
    }

    public final void removeAllChildren() {
        for (int i = 0; i < this.children.size(); ++i) {
            Widget child;
            (child = this.getChild(i)).clearParent(this);
            this.onChildRemoved(child);
        }
        this.children.removeAllElements();
    }

    public final Widget getLastChild() {
        if (this.children.size() > 0) {
            return (Widget)this.children.lastElement();
        }
        return null;
    }

    public final Widget getChild(final int index) {
        if (index >= 0 && index < this.children.size()) {
            return (Widget)this.children.elementAt(index);
        }
        return null;
    }

    public void update() {
        // An unfocused group skips pruning, child updates and sorting.
        if (this.isFocused()) {
            this.onUpdate();
            for (int i = 0; i < this.children.size(); ++i) {
                // Disabled children are removed in place; i steps back so that the child shifted
                // into slot i is checked next.
                if (!this.getChild(i).isEnabled()) {
                    final Widget child;
                    if ((child = this.getChild(i)) != null) {
                        child.clearParent(this);
                        this.onChildRemoved(child);
                        this.children.removeElementAt(i);
                    }
                    --i;
                }
            }
            for (int j = 0; j < this.children.size(); ++j) {
                this.getChild(j).update();
            }
            if (this.sortPending) {
                this.sortPending = false;
                if (this.children.size() < 2) {
                    return;
                }
                // order children by their y position
                for (int first = 0; first < this.children.size(); ++first) {
                    for (int second = first + 1; second < this.children.size(); ++second) {
                        final Widget upper = this.getChild(first);
                        final Widget lower = this.getChild(second);
                        if (upper.getY() > lower.getY()) {
                            this.children.setElementAt(lower, first);
                            this.children.setElementAt(upper, second);
                        }
                    }
                }
            }
        }
    }

    protected void onChildRemoved(final Widget widget) {
    }

    protected void onChildAdded(final Widget widget) {
    }

    protected void onUpdate() {
    }
}
