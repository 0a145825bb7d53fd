/*
 * A black box of white text lines, centred vertically, that disables itself after its timer runs
 * out; a key press ends it early.
 */
package unnamed;

public final class MessageBox
        extends Widget
{
    private String[] lines;
    private int timer;
    public MessageBox (String[] text)
    {
        lines = text;
        timer = 32;
        // Each line takes 22 px, plus 4 px of padding. Example: three lines give a height of 70,
        // centred on the screen with an 8 px margin on each side.
        int h = 4 + 22 * lines.length;
        setBounds(8, (GameLoop.getInstance().getScreenHeight() - h)>>1,
                  GameLoop.getInstance().getScreenWidth() - 16,
                  h);
    }

    public MessageBox (String text)
    {
        this(new String[] {(text)});
    }
    
    @Override
    public final void update()
    {
        // The timer counts down from 32 to 0, and the update after that disables the box, so it
        // lasts 33 updates in all.
        if (timer > 0)
        {
            timer--;
        }
        else
        {
            setEnabled(false);
        }
    }
    

    @Override
    public final void paint(TranslatedGraphics graphics)
    {
        graphics.setColor(0);
        graphics.fillRect(getX(), getY(), getWidth(), getHeight());
        graphics.setColor(16777215);
        for (int i = 0; i < lines.length; i++)
        {
            // Each line is centred in its 22 px row.
            graphics.drawString(lines[i],
                    getX() + (getWidth() >> 1),
                    getY() + 2 + 22 * i + 11,
                    3);
        }
    }
    
    @Override
    public final boolean handleKeyPress(int eventType, int keyCode)
    {
        switch (eventType)
        {
            case 1:
                // Any nonzero key in event type 1 zeroes the timer, so the next update closes the box.
                // Every key returns false.
                if (keyCode != 0)
                    timer = 0;
                break;
        }
        return false;
    }
}
