/*
 * A door widget whose 80 by 34 bounds are centred on the given point. It places a door sprite in
 * the scene's sprite layer, showing the open or closed look. While open, it also draws an extra
 * animation placed according to direction. Each update then tracks whether the player hero stands
 * inside its bounds, which isPlayerInside reports.
 */
package unnamed;

public final class Door extends WidgetGroup
{
	private game.GameScene game;
	
	private int direction;
	private DelayedSprite[] doors;
	private FrameAnimation doorSprite;
	
	private boolean open;
	private boolean playerInside;
	private boolean wasOutside;
	
	public Door(game.GameScene game, int direction, int x, int y, int mapX, int mapY, boolean open)
	{
		this.game = game;
		
		// Centres the bounds on (x, y): x 100 and y 50 give a rect at (60, 33) spanning 80 by 34.
		setBounds(x - 40, y - 17, 80, 34);
		
		doors = new DelayedSprite[1];
		doors[0] = new DelayedSprite(game, "door-02.xma");
		// Frame set 1 is the open look and 0 the closed one; openDoor later switches to 1.
		doors[0].setFrameSet(open ? 1 : 0);
		game.getSprites().addChild(doors[0]);
		doors[0].moveTo(x, y);
		
		this.open = open;
		this.direction = direction;
		
		doorSprite = new FrameAnimation(ResourceCache.getAnimationDef("jtjl.xma"));
		doorSprite.getAnimation().loadImage();
		// direction 0 picks frame set 6, direction 1 picks 7, and so on.
		doorSprite.setFrameSet(direction + 6);
	}
	
	public void paint(TranslatedGraphics g)
	{
		super.paint(g);
		
		if (!open)
		{
			return;
		}
		
		// Starts at the bounds centre. Directions 0 and 1 nudge 6 px right or left; 2 and 3 shift
		// by half the width, so a width of 80 moves 40 px.
		int doorX = getX() + (getWidth() >> 1);
		int doorY = getY() + (getHeight() >> 1);
		
		if (direction == 0)
		{
			doorX += 6;
		}
		else if (direction == 1)
		{
			doorX -= 6;
		}
		else if (direction == 2)
		{
			doorX += getWidth() >> 1;
		}
		else if (direction == 3)
		{
			doorX -= getWidth() >> 1;
		}
		
		doorSprite.moveTo(doorX, doorY);
		doorSprite.update();
		doorSprite.paint(g);
	}
	
	public void openDoor() 
	{
		open = true;
		doors[0].setFrameSet(1);
	}
	
	/**
	 * Only runs while open. playerInside changes only when the map position crosses the bounds from
	 * outside.
	 */
	public void update()
	{
		super.update();
		
		if (!open)
		{
			return;
		}
		
		int mapX = game.getPlayerHero().getX();
		int mapY = game.getPlayerHero().getY();
		
		if (playerInside)
		{
			if (!getBounds(null).contains(mapX, mapY))
			{
				// Leaving the bounds clears the flag, so a later entry can set it again.
				playerInside = false;
			}
		}
		else if (getBounds(null).contains(mapX, mapY))
		{
			// The hero arrives standing in the door he came through; it fires once he has been out.
			playerInside = wasOutside;
		}
		else
		{
			// Only ever set true here; while the door is open, any update with the hero outside
			// the bounds sets it.
			wasOutside = true;
		}
	}
	
	public int getDirection()
	{
		return direction;
	}
	
	public boolean isPlayerInside()
	{
		return playerInside;
	}
}
