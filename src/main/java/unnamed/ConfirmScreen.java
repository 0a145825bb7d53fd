/*
 * Shows how the player's stats would change by equipping the given item, by actually swapping it
 * with the currently equipped item of the same category when the screen is attached and
 * snapshotting the player before and after. The two snapshots go to a StatComparePanel inside a
 * frame inset 10 pixels on each side. The swap happens in setParent, not on confirmation. The only
 * button dismisses the screen.
 */
package unnamed;

public final class ConfirmScreen extends SlidingPanel
{

    public ConfirmScreen(Item item)
    {
        this.owner = item;
    }

    protected final void setParent(WidgetGroup container)
    {
        super.setParent(container);
        addChild(new FramePanel(10, 10, getWidth() - 20, getHeight() - 20));

        // Taken before any item data moves, so it holds the stats with the old item still
        // equipped.
        this.statsBefore = GameState.getCurrentPlayer().copy();


        // copyFrom overwrites its target, so the owner's data is saved first. Afterwards owner
        // holds what was equipped and the equipped slot holds the new item.
        Item tmp = new Item(this.owner);
        Item current = GameState.getEquippedItem(this.owner.getCategory());
        this.owner.copyFrom(current);
        current.copyFrom(tmp);

        // refreshStats must run before statsAfter is taken; otherwise the second snapshot would
        // match the first.
        GameState.getCurrentPlayer().refreshStats();
        this.statsAfter = GameState.getCurrentPlayer().copy();

        if (Hero.getCurrent() != null)
        {
            // The new item may lower the cap, so current HP is clamped down to it. The weapon is
            // then reloaded to match the swapped gear.
            Hero.getCurrent().setHp(MathUtil.minLong(Hero.getCurrent().getHp(),
                                                           Hero.getCurrent().getMaxHpCap()));
            Hero.getCurrent().reloadWeapon();
        }

        addChild(this.panel = new StatComparePanel(this.statsBefore, this.statsAfter));
        this.panel.moveTo(18, 18);

        setButtons("Xác định", null);
        close(true);
    }

    public final boolean handleKeyPress(int type, int key)
    {
        // In state 1 every press of type 1 is consumed here: keys 16, 32 and 16384 dismiss, and
        // any other key does nothing. Other states go to the superclass.
        if (getState() == 1)
        {
            switch (type)
            {
                case 1:
                    switch (key)
                    {
                        case 16:
                        case 32:
                        case 16384:
                            dismiss();
                            return false;
                        default:
                            return false;
                    }
            }
        }
        return super.handleKeyPress(type, key);
    }
    private StatComparePanel panel;
    private Item owner;
    private HeroStats    statsBefore;
    private HeroStats    statsAfter;
}
