/*
 * A battle HUD strip with five skill frames, icons for the first four equipped skills and a fixed
 * tile over the fifth frame. It also holds a bottle icon with a label counting GameState's energy.
 * tryHeal spends one energy to recharge the hero and posts a floating message on the owner scene's
 * message layer. addSlot places a flash over a slot that holds a skill.
 */
package unnamed;

import game.DigitText;
import game.FloatingText;
import game.GameScene;
import game.Images;
import game.Tile;
import game.TileOffsetSource;
import game.TileRenderer;

public final class HealthPanel extends WidgetGroup implements TileOffsetSource {
    /**
     * A six-step cycle; only its length is read here, to wrap pulseIndex.
     */
    private static final byte[] pulseSteps;

    private GameScene owner;

    private Hero hero;

    private ImageSprite bottleIcon;

    private DigitText countLabel;

    /**
     * Position of each slot in pulseSteps. It has five entries, but paintContent only advances
     * entries 0 to 3.
     */
    private int[] pulseIndex;

    public HealthPanel(final GameScene owner, final Hero hero) {
        this.owner = owner;
        this.hero = hero;
        this.pulseIndex = new int[5];
        this.bottleIcon = new ImageSprite(ResourceCache.loadImage("ui_helth_bottle.png"));
        this.bottleIcon.moveTo(113, 20);
        this.bottleIcon.setFrame(33);
        // Starts at the current energy; tryHeal rewrites it after spending.
        this.countLabel = new Tile(String.valueOf(GameState.getEnergy()), 40, 124, 12, 0);
        this.addChild(this.bottleIcon);
        this.addChild(this.countLabel);
    }

    /**
     * There are three outcomes. At or above the HP cap it only posts a "full" message. Below the
     * cap with energy left, it spends one, recharges the hero and posts the amount. With no energy
     * it does nothing.
     */
    public final void tryHeal() {
        if (this.hero.getHp() >= this.hero.getMaxHpCap()) {
            // The message is placed up to 16 pixels either way around the hero and 64 pixels
            // higher.
            this.owner.getMessageLayer().addChild(new FloatingText("Sinh mạng đã đầy",
                    this.hero.getX() + MathUtil.randomRange(-16, 16),
                    this.hero.getY() + MathUtil.randomRange(-16, 16) - 64, MathUtil.randomRange(6, 10)));
        } else if (GameState.getEnergy() > 0) {
            GameState.setEnergy(GameState.getEnergy() - 1);
            // recharge's return value is shown divided by 10000, so 250000 shows as 25, and
            // integer division drops any remainder.
            final long recharge = this.hero.recharge();
            // Updated after the decrement, so the label shows the new count.
            this.countLabel.setDigits(String.valueOf(GameState.getEnergy()));
            final GameScene scene = this.owner;
            final StringBuffer sb = new StringBuffer("Hồi phục");
            final long shown = recharge / 10000L;
            final FloatingText floatingText = new FloatingText(sb.append(shown).append("Sinh mạng").toString(),
                    this.hero.getX() + MathUtil.randomRange(-16, 16),
                    this.hero.getY() + MathUtil.randomRange(-16, 16) - 64, MathUtil.randomRange(10, 12), 352330,
                    3927232);
            scene.getMessageLayer().addChild(floatingText);
        }
    }

    /**
     * A negative skill id means the slot is skipped. Otherwise a 20×20 flash is added at x 3 +
     * n*26, so slot 2 sits at x 55.
     */
    public final void addSlot(final int n) {
        if (GameState.getSkillInSlot(n).getSkillId() < 0) {
            return;
        }
        this.addChild(new CornerFlash(3 + n * 26, 3, 20, 20));
    }

    public final void paintContent(final TranslatedGraphics translatedGraphics) {
        final int x = this.getX();
        final int y = this.getY();
        // Five frames 26 pixels apart, from x to x+104. The fifth gets no skill icon, only the
        // fixed tile drawn at the end.
        for (int i = 0; i < 5; ++i) {
            translatedGraphics.drawImage(Images.getInstance().skillBackground, x + i * 26, y, 20);
            translatedGraphics.drawImage(Images.getInstance().skillGround, x + i * 26, y, 20);
        }
        for (int j = 0; j < 4; ++j) {
            final int skillId;
            if ((skillId = GameState.getSkillInSlot(j).getSkillId()) >= 0) {
                // b is true once the hero's skill meter has reached the slot's required level.
                final boolean b = Hero.getCurrent().getSkillMeter() >= GameState.getSkillInSlot(j).getRequiredLevel();
                // The icon sheet uses 15×15 cells, one column per skill id. Row 0 is used when the
                // skill meter meets the required level, row 15 otherwise.
                translatedGraphics.drawImageRegion(Images.getInstance().skillIcon, skillId * 15, b ? 0 : 15, 15, 15, 0,
                        x + 5 + j * 26, y + 5, 20);
                // A passive skill gets overlay tile 32 + slot drawn either way, but its pulse
                // index advances only while b holds.
                if (GameState.getSkillInSlot(j).isPassive()) {
                    if (b) {
                        TileRenderer.drawTile(translatedGraphics, (byte) (j + 32), x + 12 + j * 26, y + 13);
                        this.pulseIndex[j] = (this.pulseIndex[j] + 1) % HealthPanel.pulseSteps.length;
                    } else {
                        TileRenderer.drawTile(translatedGraphics, (byte) (j + 32), x + 12 + j * 26, y + 13);
                    }
                }
            }
        }
        // x + 12 + 104 places this tile over the fifth frame, with the same 12-pixel offset used
        // for slots 0 to 3.
        TileRenderer.drawTile(translatedGraphics, (byte) 36, x + 12 + 104, y + 13);
    }

    static {
        pulseSteps = new byte[]{0, 1, 2, 3, 2, 1};
    }
}
