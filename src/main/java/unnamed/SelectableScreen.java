/*
 * Keeps a selected child index for a widget group and moves it with type 1 key presses. Wrapping
 * at either end is optional. Changes are reported to onSelectionChanged, and choosing an item
 * passes the chosen child's toString() to onItemChosen; both hooks are empty here. Nothing moves
 * while the group is unfocused.
 */
package unnamed;

public class SelectableScreen
        extends WidgetGroup
{
    /**
     * Starts at 0 and changes only through setSelectedIndex.
     */
    private int     selectedIndex;
    private boolean wrap;

    public final int getSelectedIndex()
    {
        return this.selectedIndex;
    }

    public final void setWrap(boolean flag)
    {
        this.wrap = flag;
    }

    /**
     * Does nothing while unfocused. The hook fires only when the index really changes, so setting
     * the current index again is silent.
     */
    public final void setSelectedIndex(int index)
    {
        if (!isFocused())
        {
            return;
        }
        int prev = this.selectedIndex;
        this.selectedIndex = index;
        if (this.selectedIndex != prev)
        {
            onSelectionChanged(prev, this.selectedIndex);
        }
    }

    public final void selectNext()
    {
        // Example with three children: index 1 moves to 2. At 2 it moves to 0 only when wrap is
        // set, and otherwise stays. An empty group never moves.
        if (getChildCount() > 0) {
            if (this.selectedIndex < getChildCount() - 1)
            {
                setSelectedIndex(this.selectedIndex + 1);
            }
            else if (this.wrap)
            {
                setSelectedIndex(0);
            }
        }
    }

    public final void selectPrevious()
    {
        if (getChildCount() > 0) {
            if (this.selectedIndex > 0)
            {
                setSelectedIndex(this.selectedIndex - 1);
            }
            else if (this.wrap)
            {
                setSelectedIndex(getChildCount() - 1);
            }
        }
    }

    protected void onSelectionChanged(int prevIndex, int currIndex) {}

    protected void onItemChosen(String picked) {}

    public boolean handleKeyPress(int type, int code)
    {
        switch (type)
        {
            case 1:
                switch (code)
                {
                    case 1:
                    case 2048:
                        selectPrevious();
                        break;
                    case 2:
                    case 131072:
                        selectNext();
                        break;
                    case 16384:
                    case 32:
                    case 16:
                        // Choosing needs at least one child and focus; the child at the selected
                        // index is passed by its toString() text.
                        if (getChildCount() > 0) {
                            if (isFocused())
                            {
                                onItemChosen(getChild(this.selectedIndex).toString());
                            }
                        }
                        break;
                }
                break;
        }
        // Returns false while focused and true otherwise, whatever the key.
        return isFocused() ? false : true;
    }
}
