/*
 * Full-screen credits panel that, once attached, draws a bordered box, a centred title and a paged
 * text box showing the fixed credit lines. Its only button returns. Key handling just disables the
 * panel.
 */
package unnamed;

public final class CreditsScreen extends DialogPanel
{

    public CreditsScreen()
    {
        setBounds(0, 0, GameLoop.getInstance().getScreenWidth(),
                  GameLoop.getInstance().getScreenHeight());
        setButtons(null, "Trở về");
        close(true);
    }

    public final void setParent(WidgetGroup container)
    {
        super.setParent(container);
        addChild(new BorderPanel(20, 10, 280, 220));
        addChild(new TextItem("<< Thông tin >>", getWidth() >> 1,
                              38, 17, 363699, 16777215, true));


        // The box is 16 pixels smaller than the panel in each dimension. It is then centred
        // horizontally at half the width, 58 pixels down, and shows every line at once.
        addChild(this.menuList = new PagedTextBox(credits, getWidth() - 16, getHeight() - 16));
        this.menuList.moveTo(getWidth() >> 1, 58);
        this.menuList.setAlign(17);
        this.menuList.showAll();
    }

    /**
     * Only type 1 with key 64 acts. Every key returns false, and the superclass handler is never
     * reached.
     */
    public final boolean handleKeyPress(int type, int key)
    {
        if ((type == 1) &&
                (key == 64))
        {
            setEnabled(false);
        }
        return false;
    }
    private PagedTextBox menuList;
    private static final String[] credits = {"Trò chơi ： Thế giới hắc ám 2",
                                             "Bản quyền ：Examplesoft",
                                             "Việt hóa ： sampleuser ( Remake From Pes Version )", "sampleuser.example",
                                             "Website ：www.examplesoft.example",
                                             "Yahoo ：" + "contact@examplesoft.example"};
}
