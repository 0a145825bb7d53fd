/*
 * Header widgets are built only once the panel is attached. The constructor just keeps the hero,
 * and setParent creates every child widget, so setLevel works only after attachment. The face crop
 * depends on the current player's kind.
 */
package unnamed;

import game.GameScene;
import game.TileOffsetSource;

// =====================================================================================
// Top header panel of the battle screen with the hero's face and status widgets.
// =====================================================================================
public final class BattleHeaderPanel extends WidgetGroup implements TileOffsetSource {
    private ImageSprite topBackground;
    private Hero hero;
    private ImageSprite faceSprite;
    private LevelBadge levelBadge;
    private HeroPointIcon pointIcon;
    private HeroPointIndicator pointIndicator;
    private BattleExpBar expBar;

    public BattleHeaderPanel(GameScene gameScene, Hero hero) {
        this.hero = hero;
    }

    public final Hero getHero() {
        return hero;
    }

    public final void setLevel(int level) {
        levelBadge.setLevel(level);
    }

    @Override
    protected final void setParent(WidgetGroup parent) {
        super.setParent(parent);
        // The level badge starts from the hero's current level; later changes arrive through
        // setLevel.
        levelBadge = new LevelBadge(this, 59, 36, this.hero.getLevelValue());
        pointIcon = new HeroPointIcon(this, 45, 5);
        pointIndicator = new HeroPointIndicator(this, 45, 16);
        expBar = new BattleExpBar(this, 45, 26);
        topBackground = new ImageSprite(ResourceCache.loadImage("battle_top_background.png"));
        // The face is a 37x49 cell chosen by the current player's kind: kind 2 reads from x 74.
        faceSprite = new ImageSprite(ResourceCache.loadImage("hero_face.png"),
                GameState.getCurrentPlayer().getKind() * 37, 0, 37, 49);
        faceSprite.moveTo(4, 4);
        // The background is added before the other children, so it comes first in the child order.
        this.addChild(topBackground);
        topBackground.moveTo(0, 0);
        this.addChild(levelBadge);
        this.addChild(pointIcon);
        this.addChild(pointIndicator);
        this.addChild(expBar);
        this.addChild(faceSprite);
    }
}
