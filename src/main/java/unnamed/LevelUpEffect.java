package unnamed;

// Hiệu ứng lên cấp, bay dần lên trên
public final class LevelUpEffect extends XmaEffect {

    /**
     * Starts at the owner's position.
     */
    public LevelUpEffect(Fighter owner) {
        super(owner, "levelup.xma");
        this.moveTo(owner.getX(), owner.getY());
    }

    /**
     * Rises one unit per tick after the base update.
     */
    public final void update() {
        super.update();
        this.translate(0, -1);
    }
}
