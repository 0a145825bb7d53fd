/*
 * Shows a picture and paged story text with music, advances on confirm keys, and opens a
 * BattleScene behind a loading transition when the story finishes or is skipped. showPage swaps
 * the picture and the text. onUpdate reveals the text box one frame late and then steps its text.
 * From page 3 onward it instead fades the text colour through a 64-entry table. The finished flag
 * keeps the transition from being added twice.
 */
package unnamed;

import game.IntroScreen;
import game.LoadingTransition;

import javax.microedition.lcdui.Image;

/**
 * Story screen that pages through text and then opens the main menu.
 */
public final class OpeningStoryScreen extends IntroScreen {
    /**
     * showPage indexes this by page; key handling only reaches pages 0 and 1.
     */
    private final String[] storyTexts = {
        "Game được vh bởi translator01 - remake từ bản 240x320 của devgroup - Bản quyền SampleTeam, hãy tham gia sampleteam để thưởng thức những game vi\u1ec7t hóa mới nhất.",
        "www.sampleteam.example"};
    private String status;
    private int page;
    private Image picture;
    private PagedTextBox textBox;
    private int[] colors;
    private int colorIndex;
    private boolean finished;

    public OpeningStoryScreen() {
    }

    public void onInit() {
        MusicPlayer.play("/music_world.mid");
        showPage(0);
        status = "Nhanh";
    }

    /**
     * Pages below 2 load the image story<page>.png. The text box is created once and given new
     * text after that. Page 2 resizes the box to almost the whole screen and centres it
     * vertically. Page 3 builds the fade table, starts from black text and switches the alignment.
     */
    private void showPage(int page) {
        this.page = page;
        if (this.page < 2) {
            picture = ResourceCache.loadImage("story" + page + ".png");
        } else {
            picture = null;
        }
        if (textBox == null) {
            textBox = new PagedTextBox(storyTexts[page], getWidth() - 24, 50);
            textBox.enableShadow(true);
            textBox.moveTo(12, 154);
            textBox.setAlign(20);
            textBox.setTextColor(0xffffff);
            textBox.setVisible(false);
        } else {
            textBox.setText(storyTexts[page]);
        }
        if (page == 2) {
            textBox.resize(getWidth() - 16, getHeight() - 16);
            textBox.setText(storyTexts[page]);
            // Minus binds tighter than shift, so this is (height - textHeight) >> 1; a height of
            // 320 and 100 pixels of text place it at y 110.
            textBox.moveTo(12, getHeight() - textBox.getTextHeight() >> 1);
        }
        if (page == 3) {
            colors = MathUtil.buildColorTable(0x0,
                    0x00ffffff,
                    64);

            textBox.setTextColor(0);

            textBox.showAll();
            textBox.moveTo(getWidth() >> 1,
                    getHeight() - textBox.getTextHeight() >> 1);
            textBox.setAlign(17);
        }
    }

    /**
     * A selectable last child gets the keys first. Keys 16, 32 and 16384 either show more text or,
     * once the box is finished, go to page 1 or start the battle. Key 64 skips straight to the
     * battle.
     */
    public boolean handleKeyPress(int type, int key) {
        Widget selectedItem;
        if ((selectedItem = getLastChild()) != null &&
                selectedItem.isSelectable()) {
            return selectedItem.handleKeyPress(type, key);
        }
        switch (type) {
            case 1:
                switch (key) {
                    case 16:
                    case 32:
                    case 16384:
                        // next page
                        if (textBox.isFinished()) {
                            if (page < 1) {
                                showPage(page + 1);
                            } else {

                                if (!finished) {
                                    finished = true;
                                    getRoot().addChild(new LoadingTransition(new BattleScene(-1,0)));
                                }
                            }
                        } else {
                            if (page < 2) {
                                textBox.advanceLine();
                            }
                        }
                        break;
                    case 64:
                        if (!finished) {
                            finished = true;
                            getRoot().addChild(new LoadingTransition(new BattleScene(-1,0)));
                        }
                        break;
                }
                break;
        }
        return false;
    }

    protected void paintContent(TranslatedGraphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (picture != null) {
            // The picture is centred for a fixed 320-pixel width, whatever the screen width.
            g.drawImage(picture, (320 - picture.getWidth()) / 2, 12, 0);
        }
        textBox.paint(g);

        g.setColor(0xffffff);

        // Anchors 36 and 40 are BOTTOM|LEFT and BOTTOM|RIGHT, which place the status and the skip
        // label in the bottom corners.
        g.drawString(status, 2, getHeight() - 2, 36);
        g.drawString("Skip", getWidth() - 2, getHeight() - 2, 40);
    }

    /**
     * The text box becomes visible on the first update. After that, pages below 3 step the text,
     * and page 3 moves one colour per update until the last entry, then sets the end status.
     */
    protected void onUpdate() {
        if (!textBox.isVisible()) {
            textBox.setVisible(true);
            return;
        }
        if (page < 3) {
            textBox.update();
            return;
        }
        if (colorIndex < colors.length - 1) {
            colorIndex++;
            textBox.setTextColor(colors[colorIndex]);
            return;
        }
        status = "Kết thúc";
    }

    public void onTeardown() {
        super.onTeardown();
    }
}
