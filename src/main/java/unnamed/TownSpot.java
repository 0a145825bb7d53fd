/*
 * Moves a 16 by 16 cursor over a town map in 8-pixel steps, clamps it inside the map, and picks
 * the first town location inside a box twice its size around it. When the pick changes, the old
 * node is closed, the new one opened and the map notified. A confirm key acts on the pick: while
 * GameState.getExp() is 0 to 4, each value accepts one location and others show a message;
 * otherwise it opens the world map, a mission screen or a shop. Another key opens the main menu.
 */
package unnamed;

import game.Images;
import game.LoadingTransition;

public final class TownSpot extends Widget {

    private TownMapScreen map;
    /**
     * Index of the picked town location, or -1 when none is picked.
     */
    private int selectedIndex = -1;

    public TownSpot(TownMapScreen map, int x, int y, int width, int height) {
        super(x, y, 16, 16);
        this.map = map;
    }

    /**
     * Keeps a margin of one spot size on every side: with width 16 and a map 240 wide, x = 5
     * becomes 16 and x = 230 becomes 224. Nothing is clamped while map is null.
     */
    public final void setBounds(int x, int y, int width, int height) {
        // keep the spot inside the map
        if (this.map != null) {
            if (x < width) {
                x = width;
            }

            if (y < height) {
                y = height;
            }

            if (x > this.map.getWidth() - width) {
                x = this.map.getWidth() - width;
            }

            if (y > this.map.getHeight() - height) {
                y = this.map.getHeight() - height;
            }
        }

        super.setBounds(x, y, width, height);
    }

    /**
     * Touches no node when the index is unchanged; -1 means no location, so nothing is opened and
     * the map is not notified.
     */
    private void selectSpot(int index) {
        if (this.selectedIndex != index) {
            if (this.selectedIndex != -1) {
                TownMapScreen.getNodes(this.map)[this.selectedIndex].close();
            }

            if (index != -1) {
                TownMapScreen.getNodes(this.map)[index].open();
                this.map.onNodeSelect(index);
            }
        }

        this.selectedIndex = index;
    }

    /**
     * Builds a box centred on the spot and twice its size: a 16 by 16 spot at (100, 100) gives a
     * box from (84, 84), 32 wide and high. The lowest-indexed location inside wins; if none is,
     * the pick is cleared.
     */
    public final void onPositionChanged(int x, int y) {
        Rect area = new Rect(
                this.getX() - this.getWidth(),
                this.getY() - this.getHeight(),
                this.getWidth() << 1,
                this.getHeight() << 1);

        for (int i = 0; i < TownMapScreen.getLocations().length; ++i) {
            if (area.contains(TownMapScreen.getLocations()[i][0], TownMapScreen.getLocations()[i][1])) {
                this.selectSpot(i);
                return;
            }
        }

        this.selectSpot(-1);
    }

    public final void paint(TranslatedGraphics g) {
        if (this.isVisible()) {
            int x = this.getX();
            int y = this.getY();
            // The 32 by 32 cursor image is centred on the spot's position.
            g.drawImageRegion(Images.getInstance().cursorWIcon, 0, 0, 32, 32, 0, x - 16, y - 16, 0);
        }
    }

    /**
     * Returns false for every event, handled or not.
     */
    public final boolean handleKeyPress(int eventType, int keyCode) {
        switch (eventType) {
            case 1:
                switch (keyCode) {
                    case 64:
                        // Opens the main menu with system entry allowed, then falls through to
                        // return false.
                        this.getRoot().addChild(new MainMenu(true));
                    default:
                        return false;
                }
            case 2:
                switch (keyCode) {
                    case 1:
                    case 2048:
                        // Each press moves the spot 8 pixels.
                        this.translate(0, -8);
                        break;
                    case 2:
                    case 131072:
                        this.translate(0, 8);
                        break;
                    case 4:
                    case 8192:
                        this.translate(-8, 0);
                        break;
                    case 8:
                    case 32768:
                        this.translate(8, 0);
                        break;
                    case 16:
                    case 16384: {
                        // Values 0 to 4 each accept one location index and run the matching map
                        // command; any other location shows a message box.
                        switch (GameState.getExp()) {
                            case 0:
                                if (this.selectedIndex == 1) {
                                    this.map.onCommand(0);
                                } else {
                                    this.getRoot().addChild(new MessageBox("B\u1ea1n \u0111i t\u1edbi ch\u1ed7 Tr\u01b0\u1edfng l\u00e3o \u0111i \uff01"));
                                }
                                break;
                            case 1:
                                if (this.selectedIndex == 5) {
                                    this.map.onCommand(1);
                                } else {
                                    this.getRoot().addChild(new MessageBox("B\u1ea1n \u0111i t\u1edbi ch\u1ed7 Th\u1ee3 r\u00e8n \u0111i \uff01"));
                                }
                                break;
                            case 2:
                                if (this.selectedIndex == 4) {
                                    this.map.onCommand(2);
                                } else {
                                    this.getRoot().addChild(new MessageBox("B\u1ea1n \u0111i t\u1edbi ch\u1ed7 Ti\u1ec7m thu\u1ed1c \uff01"));
                                }
                                break;
                            case 3:
                                if (this.selectedIndex == 2) {
                                    this.map.onCommand(3);
                                } else {
                                    this.getRoot().addChild(new MessageBox("B\u1ea1n \u0111i t\u1edbi ch\u1ed7 Gi\u00e1m \u0111\u1ecbnh s\u01b0 \u0111i \uff01"));
                                }
                                break;
                            case 4:
                                if (this.selectedIndex == 0) {
                                    this.map.onCommand(4);
                                } else {
                                    this.getRoot().addChild(new MessageBox("B\u1ea1n \u0111i t\u1edbi ch\u1ed7 Kho h\u00e0ng \u0111i \uff01"));
                                }
                                break;
                            default:
                                // With no location picked, confirm does nothing.
                                if (this.selectedIndex >= 0) {
                                    // the last location leads to the world map
                                    if (this.selectedIndex >= TownMapScreen.getLocations().length - 1) {
                                        // When getStoryState() is 74, the world map is blocked and a
                                        // message is shown instead.
                                        if (GameState.getStats().getStoryState() == 74) {
                                            this.getRoot().addChild(new MessageBox("B\u1ea1n \u0111i t\u1edbi ch\u1ed7 Tr\u01b0\u1edfng l\u00e3o \u0111i \uff01"));
                                        } else {
                                            this.getRoot().addChild(new LoadingTransition(new WorldMapScreen()));
                                        }
                                    } else if (GameState.getStats().getStoryState() < 96 && this.selectedIndex == TownMapScreen.getLocationIndexes()[GameState.getStats().getStoryState()]) {
                                        this.getRoot().addChild(new MissionScreen(GameState.getStats().getStoryState()));
                                    } else {
                                        this.getRoot().addChild(new ShopDialog(TownMapScreen.getHost(this.map), this.selectedIndex));
                                    }
                                }
                        }

                    }
                    // Also reached by fall-through from the confirm branch.
                    default:
                        return false;
                }
            default:
                break;
        }

        return false;
    }

}
