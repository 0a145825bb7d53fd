package unnamed;

import game.GameScene;
import game.LoadingTransition;

/**
 * The exit of a cleared stage, put next to the hero. Like an open Door it watches the hero; once
 * the hero steps inside it is done, and close leaves the stage for the town.
 */
public final class Prompt extends WidgetGroup
{
	private GameScene game;

	private boolean done;

	public Prompt(GameScene game, int x, int y, int width, int height)
	{
		this.game = game;
		// The bounds are centred on x,y.
		setBounds(x - (width >> 1), y - (height >> 1), width, height);
	}

	public void paint(TranslatedGraphics g)
	{
		super.paint(g);
		g.setColor(0);
		g.fillRect(getX(), getY(), getWidth(), getHeight());
		g.setColor(0xffffff);
		g.drawRect(getX(), getY(), getWidth(), getHeight());
		g.drawString("Trở về", getX() + (getWidth() >> 1), getY() + (getHeight() >> 1), 3);
	}

	public void update()
	{
		super.update();
		if (isEnabled() && getBounds(null).contains(game.getPlayerHero().getX(), game.getPlayerHero().getY()))
		{
			done = true;
		}
	}

	public boolean isDone()
	{
		return done;
	}

	/**
	 * Runs once: the prompt disables itself and the town scene is loaded.
	 */
	public void close()
	{
		done = false;
		setEnabled(false);
		getRoot().addChild(new LoadingTransition(new TownScene()));
	}
}
