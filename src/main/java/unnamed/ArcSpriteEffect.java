package unnamed;

/**
 * 在所在位置绘制椭圆标记的特效，触发时生成攻击判定。
 * <blockquote>用{@link #setEnabled(boolean)}控制是否启用，相关方法：
 *<br>{@link #paint(TranslatedGraphics)}
 *<br>{@link #update()}
 *<br>{@link #onHit(Fighter)}</blockquote>
 * */
public final class ArcSpriteEffect extends LabelSprite {
	
	private long damage;
	
	/**
	 * The power is kept through setPower and later passed to each Hitbox as its fourth argument.
	 */
	public ArcSpriteEffect(Fighter f,int x, int y, int power,int drawLayer, long damage) {
		super(f,"BNV_DUQI.xma");
		setPower(power);
		setDrawLayer(drawLayer);
		moveTo(x, y);
		this.damage=damage;
	}
	
	protected final void onFrameChanged(int frame) {
		// Every spawn steps 12 px: left on layer 2, right otherwise.
		int step = getDrawLayer() == 2 ? -12 : 12;
		moveTo(getX() + step, getY());

		// Frame 0 only moves the effect; frame 1 and all other frames spawn hitboxes with different
		// sizes.
		switch (frame) {
			case 0:

				break;
			case 1: 

				hitTargets(new Hitbox(getOwner(), getX(), getY(), getPower(), 22, 10, 23, damage, 0, 0, 0, 0, 0, 0, 0,
						2, 4));

				break;
			default: 

				hitTargets(new Hitbox(getOwner(), getX(), getY(), getPower(), 53, 10, 51, damage, 0, 0, 0, 0, 0, 0, 0,
						2, 4));

				break;
		}
	}
	
	/**
	 * Any fighter contact plays hit effect 0 and disables this effect; the method always returns
	 * true.
	 */
	public final boolean onHit(Fighter fighter) {
		fighter.spawnHitEffect(0);
		setEnabled(false);
		return true;
	}



	public final void update() {
		super.update();
	}


	public final void paint(TranslatedGraphics graphics) {
		super.paint(graphics);
		 // A filled 24x12 ellipse centred on the position, drawn after the sprite.
		 graphics.fillArc(getX() - 12, getY() - 6, 24, 12, 0, 360); // 椭圆

	}


}
