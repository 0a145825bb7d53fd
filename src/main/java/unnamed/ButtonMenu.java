/*
 * A vertical menu of text buttons on a bordered panel that reports selection changes and chosen
 * items to its DialogPanel listener. While the listener is in state 1, key code 64 of event type 1
 * disables, unfocuses and hides the focused menu. Every key, including that one, is then passed on
 * to the base class handler.
 */
package unnamed;

public class ButtonMenu
        extends SelectableScreen
{
    private DialogPanel listener;
    private BorderPanel background;
    private TextItem[] buttons;
    private QuadSprite cursor;
    private boolean acceptsInput;
    public ButtonMenu(DialogPanel listener, String[] options, int w, int h)
    {
        this(listener, options, 0, 0, w, h);
    }
    
    /**
     * Passes 0, 0 on rather than x and y, so setBounds places the menu at the origin.
     */
    private ButtonMenu(DialogPanel listener, String[] options, int x, int y, int w, int h)
    {
        this(listener, options, 0, 0, w, h, true);
    }

    private ButtonMenu(DialogPanel listener, String[] options,
                      int x, int y, int w, int h, boolean showCursor)
    {
        acceptsInput = true;
        setBounds(x, y, w, h);
        this.listener = listener;
        // Buttons are spread evenly down the height. Example: with h 100 and three options, vSpace
        // is 100/4+1 = 26, so the buttons sit at y 26, 52 and 78, centred at w/2.
        int centerX = w>>1;
        int vSpace = (h/(options.length + 1)) + 1;
        background = new BorderPanel(x, y, w, h);
        // Corner flags 4 and 7 are always set; 5 and 6 are set only when there are more than two
        // options.
        background.cornerFlags[4] = true;
        background.cornerFlags[7] = true;
        if (options.length > 2)
        {
            background.cornerFlags[5] = true;
            background.cornerFlags[6] = true;
        }
        buttons = new TextItem[options.length];
        for (int i = 0; i < options.length; i++)
        {
            buttons[i] = new TextItem(options[i]);
            buttons[i].moveTo(centerX, vSpace * (i + 1));
            buttons[i].setAnchor(3);
            buttons[i].setOutlineColor(363699);
            buttons[i].setColor(16777215);
            addChild(buttons[i]);
        }
        // Needs at least one option, or buttons[0] throws. The 24 px cursor is centred on the
        // first button.
        cursor = new QuadSprite(0, buttons[0].getY() - 12, w-20, 24);
    }

    public final DialogPanel getListener()
    {
        return this.listener;
    }

    @Override
    public final void paintContent(TranslatedGraphics graphics)
    {
        int x = this.getX();
        int y = this.getY();
        if (background != null)
        background.paint(graphics);
        // Button y values are relative to the menu, so the menu's own x/y is added. The highlight
        // bar and cursor follow the selected button and are drawn only while the menu is focused.
        if (isFocused())
        {
            graphics.setColor(1003394);
            graphics.fillRect(x + 11,
                    y + buttons[getSelectedIndex()].getY() - 10, getWidth() - 22, 20);
            cursor.moveTo(x + 10, y + buttons[getSelectedIndex()].getY() - 12);
            cursor.paint(graphics);
        }
    }

    @Override
    protected final void onSelectionChanged(int oldIndex, int newIndex)
    {
        listener.onSelectIndex(this, newIndex);
    }

    @Override
    public boolean handleKeyPress(int type, int key)
    {
        // The hide step runs only when the listener is in state 1.
        if (listener.getState() == 1)
        {
        switch (type)
        {
            case 1:
                switch (key)
                    {
                        case 64:
                            // acceptsInput is set true in the constructor and is not cleared
                            // anywhere in this class.
                            if (isFocused() && acceptsInput)
                            {
                                setEnabled(false);
                                setFocused(false);
                                setVisible(false);
                            }
                            break;
                    }
                break;
        }
        }
        return super.handleKeyPress(type, key);
    }

    @Override
    protected void onItemChosen(String action)
    {
        listener.onSelect(this, action);
    }
}
