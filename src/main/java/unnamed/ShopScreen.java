/*
 * A full-screen item menu that slides in from above, shows the five equipped items, 21 bag slots
 * from one page and seven quest cells, and moves a single cursor sprite between these panels with
 * the direction keys. setParent builds every child, so the getters return null until the screen
 * has a parent. selectIndex positions the cursor by its current parent panel, and handleKeyPress
 * decides when the cursor changes panel; for bottomPanel, selectIndex only calls onIndexChanged.
 */
package unnamed;

import game.Images;

public class ShopScreen extends Placeholder
{
   private TextItem title;
   private BorderPanel tabs;
   private WidgetGroup mainPanel;
   private WidgetGroup listPanel;
   private WidgetGroup gridPanel;
   private WidgetGroup sidePanel;
   private BorderedPanel itemGrid;
   private WidgetGroup bottomPanel;
   /**
    * Index within whichever panel holds the cursor: 0 to 20 in gridPanel, 0 to 4 in listPanel, 0
    * to 6 in sidePanel.
    */
   private int selectedIndex;
   private ContentWidget[] slots;
   private SimpleActor[] listSlots;
   private ItemSlot[] cells;
   private QuadSprite cursor;
   private TextItem heading;

   public ShopScreen( String text)
   {
      this.setBounds(0, 0, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight());
      // The heading is built here but added as a child only in setParent.
      this.heading = new TextItem(text, 0, 0, 17, 363699, 16777215, true);
   }

   protected void setParent( WidgetGroup parent)
   {
      super.setParent(parent);
      // Centres an image twice as wide as uiTitle: (screen width − 2 × title width) / 2.
      this.addChild(new DualImageWidget(GameLoop.getInstance().getScreenWidth() - (Images.getInstance().uiTitle.getWidth() << 1) >> 1, 0));
      this.addChild(this.title = this.heading);
      this.title.moveTo(GameLoop.getInstance().getScreenWidth() >> 1, 31);
      this.title.toString().equals("Kho h\u00e0ng");
      this.addChild(this.tabs = new BorderPanel(3, 54, 314, 169));
      this.tabs.cornerFlags[0] = true;
      this.tabs.cornerFlags[1] = true;
      this.tabs.cornerFlags[6] = true;
      this.tabs.cornerFlags[7] = true;
      this.addChild(this.mainPanel = new WidgetGroup(190, 58, 120, 160));
      this.mainPanel.addChild(this.listPanel = new WidgetGroup(0, 30, 120, 80));
      this.listSlots = new SimpleActor[5];

      for(int i = 0; i < 5; ++i)
      {
         this.listPanel.addChild(this.listSlots[i] = new SimpleActor(GameState.getEquippedItem(i), 0, i * 22));
      }

      this.mainPanel.addChild(this.itemGrid = new BorderedPanel(20, 0, 100, 160));
      this.mainPanel.addChild(this.gridPanel = new WidgetGroup());
      this.gridPanel.moveTo(this.itemGrid.getRawX() + 5, this.itemGrid.getRawY() + 5);
      byte page = 0;

      // the chosen (done) bag decides which bag page is shown, as in EquipmentMenu
      for(int i = 0; i < 7; ++i)
      {
         if(GameState.getQuest(i).isDone())
         {
            // The last done quest wins: with quests 1 and 4 done, page 4 is shown; with none, page
            // 0.
            page = (byte)i;
         }
      }

      this.slots = new ContentWidget[21];

      for(int i = 0; i < 21; ++i)
      {
         // i / 7 gives the x and i % 7 the y, 22 pixels apart: slot 9 sits at x 22, y 44.
         this.gridPanel.addChild(this.slots[i] = new ContentWidget(GameState.getBagItem(page, i), i / 7 * 22, i % 7 * 22));
      }

      this.mainPanel.addChild(this.sidePanel = new WidgetGroup());
      // The offset of 66 puts the seven cells in a fourth column beside the grid's x of 0, 22 and
      // 44, so cell i shares its y with slot 14 + i.
      this.sidePanel.moveTo(this.itemGrid.getRawX() + 5 + 66, this.itemGrid.getRawY() + 5);
      this.cells = new ItemSlot[7];

      for(int i = 0; i < 7; ++i)
      {
         this.sidePanel.addChild(this.cells[i] = new ItemSlot(GameState.getQuest(i), 0, i * 22));
      }

      this.addChild(this.bottomPanel = new WidgetGroup(8, 58, 180, 160));
      this.bottomPanel.addChild(new BorderedPanel(0, 0, this.bottomPanel.getWidth(), this.bottomPanel.getHeight()));
      // The cursor starts in gridPanel at (-2, -2), framing slot 0 at (0, 0) to match
      // selectedIndex 0.
      this.gridPanel.addChild(this.cursor = new QuadSprite(-2, -2, 24, 24));
   }

   public final WidgetGroup getBottomPanel()
   {
      return this.bottomPanel;
   }

   public final WidgetGroup getGridPanel()
   {
      return this.gridPanel;
   }

   public final WidgetGroup getListPanel()
   {
      return this.listPanel;
   }

   public final WidgetGroup getSidePanel()
   {
      return this.sidePanel;
   }

   public final QuadSprite getCursor()
   {
      return this.cursor;
   }

   public final ContentWidget getSlot( int index)
   {
      return this.slots[index];
   }

   public final SimpleActor getListSlot( int index)
   {
      return this.listSlots[index];
   }

   public final ItemSlot getCell( int index)
   {
      return this.cells[index];
   }

   public final int getSelectedIndex()
   {
      return this.selectedIndex;
   }

   /**
    * Stores the index, then places the cursor 2 pixels up and left of the matching child in its
    * current panel; in bottomPanel nothing moves and onIndexChanged gets the index instead.
    */
   public void selectIndex( int index)
   {
      this.selectedIndex = index;
      if(this.cursor.getParent() == this.gridPanel)
      {
         this.cursor.moveTo(this.slots[index].getX() - 2, this.slots[index].getY() - 2);
      }
      else if(this.cursor.getParent() == this.listPanel)
      {
         this.cursor.moveTo(this.listSlots[index].getX() - 2, this.listSlots[index].getY() - 2);
      }
      else if(this.cursor.getParent() == this.sidePanel)
      {
         this.cursor.moveTo(this.cells[index].getX() - 2, this.cells[index].getY() - 2);
      }
      else if(this.cursor.getParent() == this.bottomPanel)
      {
         this.onIndexChanged(index);
      }

      this.cursor.getParent().addChild(new CornerFlash(this.cursor));
   }

   /**
    * Does nothing here; it is the only call selectIndex makes for bottomPanel.
    */
   public void onIndexChanged( int index)
   {
   }

   public final void onUpdate()
   {
      // State 0 calls translate with 80 per update while y is below 0, then switches to state 1;
      // state 2 uses -80 until y is -320 or less, then disables the screen. Other states do
      // nothing.
      switch(this.getState())
      {
      case 0:
         // slide in from above
         if(this.getY() < 0)
         {
            this.translate(this.getX(), 80);
         }
         else
         {
            this.setState((byte)1);
         }
         break;
      case 2:
         // slide out upwards
         if(this.getY() > -320)
         {
            this.translate(this.getX(), -80);
         }
         else
         {
            this.setEnabled(false);
         }
      }

   }

   protected final void paintContent( TranslatedGraphics graphics )
   {
   }

   public boolean handleKeyPress( int type, int keyCode )
   {
      System.out.println("selectedIndex=" + selectedIndex);
      // Keys are handled only in state 1, so input is ignored while sliding; the method always
      // returns false.
      if (this.getState() == 1)
      {
         switch (type)
         {
            case 1:
               switch (keyCode)
               {
                  // left
                  case 1:
                  case 2048:
                     if (this.cursor.getParent() == this.gridPanel) {
                        // Within a group of seven the index wraps: 7 goes to 13, 8 to 7.
                        if (this.selectedIndex % 7 > 0) {
                           this.selectIndex(this.selectedIndex - 1);
                        } else {
                           this.selectIndex(this.selectedIndex + 7 - 1);
                        }
                     } else if (this.cursor.getParent() == this.listPanel) {
                        if (this.selectedIndex < 7) {
                           if (this.selectedIndex == 0) {
                              // The list wraps from entry 0 to entry 4.
                              this.selectIndex(4);
                           } else {
                              this.selectIndex(this.selectedIndex - 1);
                           }
                        }
                     } else if (this.cursor.getParent() == this.sidePanel) {
                        // Side cells wrap from 0 to 6.
                        if (this.selectedIndex > 0) {
                           this.selectIndex(this.selectedIndex - 1);
                        } else {
                           this.selectIndex(this.selectedIndex + 7 - 1);
                        }
                     }
                     break;
                  // right
                  case 2:
                  case 131072:
                     if (this.cursor.getParent() == this.gridPanel) {
                        // At position 6 of a group the index wraps to the group's start, so 13
                        // goes to 7.
                        if (this.selectedIndex % 7 < 6) {
                           this.selectIndex(this.selectedIndex + 1);
                        } else {
                           this.selectIndex(this.selectedIndex - 7 + 1);
                        }
                     } else if (this.cursor.getParent() == this.sidePanel) {
                        if (this.selectedIndex < 6) {
                           this.selectIndex(this.selectedIndex + 1);
                        } else {
                           this.selectIndex(this.selectedIndex - 7 + 1);
                        }
                     } else if (this.cursor.getParent() == this.listPanel) {
                        // Entry 4 wraps to entry 0.
                        if (this.selectedIndex == 4) {
                           this.selectIndex(0);
                        } else {
                           this.selectIndex(this.selectedIndex + 1);
                        }
                     }
                     break;
                  // up
                  case 4:
                  case 8192:
                     if (this.cursor.getParent() == this.gridPanel) {
                        // Subtracts one group of seven; from the first group the cursor is handed
                        // to listPanel instead.
                        if (this.selectedIndex >= 7) {
                           this.selectIndex(this.selectedIndex - 7);
                        } else {
                           this.listPanel.addChild(this.cursor);
                           int listIndex = 0;
                           // Slots 0 and 1 map to list entry 0, slots 2 to 4 to entries 1 to 3,
                           // and slots 5 and 6 to entry 4.
                           switch (this.selectedIndex) {
                              case 2:
                                 listIndex = 1;
                                 break;
                              case 3:
                                 listIndex = 2;
                                 break;
                              case 4:
                                 listIndex = 3;
                                 break;
                              case 5:
                              case 6:
                              case 7:
                                 listIndex = 4;
                                 break;
                              default:
                                 break;
                           }

                           this.selectIndex(listIndex);
                        }
                     } else if (this.cursor.getParent() == this.sidePanel) {
                        this.gridPanel.addChild(this.cursor);
                        // Side cell i returns to grid slot 14 + i, the slot with the same y.
                        this.selectIndex(14 + this.selectedIndex);
                     }
                     break;
                  // down
                  case 8:
                  case 32768:
                     if (this.cursor.getParent() == this.gridPanel) {
                        // Slots 0 to 13 move on one group; slots 14 to 20 go to the side cell with
                        // the same y, index % 7.
                        if (this.selectedIndex < 14) {
                           this.selectIndex(this.selectedIndex + 7);
                        } else if (this.selectedIndex % 7 < this.cells.length) {
                           this.sidePanel.addChild(this.cursor);
                           this.selectIndex(this.selectedIndex % 7);
                        }
                     } else if (this.cursor.getParent() == this.listPanel) {
                        this.gridPanel.addChild(this.cursor);
                        // List entry i enters the grid at slot i + 1, so entry 4 goes to slot 5.
                        this.selectIndex(this.selectedIndex + 1);
                     }
                     break;
                  // close, except on the gem screens
                  case 64:
                     // The heading given to the constructor is compared; for these two headings
                     // this key leaves the screen open.
                     if (!this.heading.toString().equals("Bảo thạch hợp thành") && !this.heading.toString().equals("Hủy đi bảo thạch")) {
                        this.dismiss();
                     }
                     break;
                  default:
                     break;
               }
               break;
            default:
               break;
         }
      }

      return false;
   }
}
