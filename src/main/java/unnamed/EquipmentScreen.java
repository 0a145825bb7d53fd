/*
 * A sliding panel for browsing equipment by type: a choice list of six type names on the left, the
 * items of the chosen type in the middle and an item summary on the right. All widgets are built
 * in setParent, so they exist only once the panel is attached. Keys move the selection inside
 * whichever list holds focus, page the item list, or pass focus between the lists. The lists
 * report back through onSelect and onSelectIndex, which refill the item list and update the
 * summary.
 */
package unnamed;

import game.Images;

public final class EquipmentScreen
        extends SlidingPanel
{
    /**
     * The position matters: the picker's selected index is passed to Item.itemsOfType, so entry i
     * stands for type i.
     */
    private static final String[] typeNames = new String[]
    {
         "Vũ khí", "Mũ", "Y phục", "Bao tay","Giầy", "Bảo thạch"
    };
    private WidgetGroup leftList;
    private WidgetGroup middleList;
    private WidgetGroup rightList;
    private ChoiceMenu itemPicker;
    private ItemListPanel gradeSelector;
    private ItemPanel summary;

    public EquipmentScreen()
    {
        setButtons("Xác nhận", "Trở về");
        close(true);
    }
    @Override
    protected final void setParent(WidgetGroup parent)
    {
        super.setParent(parent);
        // x is (screen width - 2 × uiTitle width) / 2. Example: a screen of 320 and a title of 100
        // give 60.
        addChild(new DualImageWidget(((GameLoop.getInstance().getScreenWidth()) - (Images.getInstance().uiTitle.getWidth()<<1))>>1,
                0));
        addChild(new TextItem("Trang bị đồ giám",
                GameLoop.getInstance().getScreenWidth()>>1, 31, 17,
                363699, 16777215, true));
        addChild(new BorderPanel(3, 54, 314, 154));
        addChild(new BorderedPanel(8, 60, 40, 140));
        addChild(new BorderedPanel(50, 60, 124, 140));
        addChild(new BorderedPanel(175, 60, 135, 140));

        //make lists
        addChild(leftList = new WidgetGroup(6, 55, 40, 140));
        addChild(middleList = new WidgetGroup(50, 60, 118, 116));
        addChild(rightList = new WidgetGroup(180, 70, 130, 140));

        leftList.addChild(itemPicker = new ChoiceMenu(this, typeNames, 0, 0,
                leftList.getWidth(), leftList.getHeight(), false));
        // The item list starts with the type 0 items.
        middleList.addChild(gradeSelector = new ItemListPanel(this, this, Item.itemsOfType(0),
                0, 0, middleList.getWidth(), middleList.getHeight()));

        rightList.addChild(summary = new ItemPanel(Item.EMPTY, rightList.getWidth(), rightList.getHeight()));
        // Unfocusing the item list leaves the picker as the list that receives the up and down
        // keys.
        gradeSelector.setFocused(false);
    }
    /**
     * Moves the selection between the item type list and
     * the item list; always consumes the key.
     */
    @Override
    public final boolean handleKeyPress(int keyType, int keyCode)
    {
        // Keys act only in state 1 and for event type 1; each group of key codes below is handled
        // alike.
        if (getState() == 1)
        {
            switch (keyType)
            {
                case 1:
                    switch (keyCode)
                    {
                        // Up or down moves within whichever list is focused.
                        case 1:
                        case 2048:
                            if (itemPicker.isFocused())
                            {
                                itemPicker.selectPrevious();
                            }
                            else
                            {
                                gradeSelector.selectPrevious();
                            }
                            break;

                        case 2:
                        case 131072:
                            if (itemPicker.isFocused())
                            {
                                itemPicker.selectNext();
                            }
                            else
                            {
                                gradeSelector.selectNext();
                            }
                            break;

                        // Left and right only page the item list, and only while it has focus.
                        case 4:
                        case 8192:
                            if (gradeSelector.isFocused())
                            {
                                gradeSelector.previousPage();
                            }
                            break;
                            
                        case 8:
                        case 32768:
                            if (gradeSelector.isFocused())
                            {
                                gradeSelector.nextPage();
                            }
                            break;

                        // Confirm keys move focus from the picker to the item list. Unlike
                        // onSelect, this path does not refresh the summary.
                        case 16:
                        case 32:
                        case 16384:
                            if (itemPicker.isFocused())
                            {
                                itemPicker.setFocused(false);
                                gradeSelector.setFocused(true);
                            }
                           break;
                        // Key 64 steps back: from the item list to the picker, clearing the
                        // summary, or out of the screen when the picker has focus.
                        case 64:
                            if (gradeSelector.isFocused())
                            {
                                gradeSelector.setFocused(false);
                                itemPicker.setFocused(true);
                                summary.setItem(Item.EMPTY);
                            }
                            else
                            {
                                dismiss();
                            }
                            break;
                    }
                    break;
            }
        }
        // Returns false for every key and never calls the base handler.
        return false;
    }

    @Override
    public final void onSelect(SelectableScreen source, String action)
    {
        // Choosing a type moves focus to the item list and shows its current item. Choices from
        // any other source are ignored.
        if (source == itemPicker)
        {
            itemPicker.setFocused(false);
            gradeSelector.setFocused(true);
            summary.setItem(gradeSelector.getSelectedItem());
        }
    }

    @Override
    public final void onSelectIndex(SelectableScreen source, int index)
    {
        if (source == itemPicker)
        {
            // Moving through the types refills the item list and blanks the summary.
            gradeSelector.setItems(Item.itemsOfType(index));
            summary.setItem(Item.EMPTY);
        }
        else if (source == gradeSelector)
        {
            // Moving through the items updates the summary straight away.
            summary.setItem(gradeSelector.getSelectedItem());
        }
    }
    /**
     * Draws nothing of its own.
     */
    @Override
    public final void paintContent(TranslatedGraphics graphics)
    {
        
    }
}
