/*
 * Full-screen dialog that describes a paid unlock picked by an index, lets the player confirm or
 * cancel, and applies the unlock once enough messages have been sent through the SmsSender base.
 * The constructor sets the static active flag. setParent builds the panels, the description box
 * and the two button labels. A confirm key calls start(), and the base then reports back through
 * onSent or onFailed. onSent counts sends per choice in GameState flags and applies the effect
 * when the count reaches requiredCount. It then saves, hides and disables the screen, which also
 * clears active.
 */
package unnamed;

import game.GameScene;
import game.LoadingTransition;
import game.TileOffsetSource;

import javax.microedition.lcdui.Graphics;

public final class ActionConfirmScreen extends SmsSender implements TileOffsetSource {

    /**
     * Index into messages; selects what the purchase unlocks.
     */
    private int choice;
    /**
     * Created on the first buildMessage call and reused when the text is rebuilt after each
     * partial send.
     */
    private PagedTextBox messageBox;
    /**
     * Item placed in the bag or inventory for choice 1 and maxed for choice 2; it is null when the
     * one-argument constructor is used.
     */
    private Item target;
    /**
     * Price figure shown in the description, which divides it by requiredCount for the per-message
     * amount.
     */
    private int count;
    /**
     * Number of successful sends needed before onSent applies the choice; buildMessage divides by
     * it, so it must not be zero.
     */
    private int requiredCount;

    static {
        String[] syntax = {"02", "03", "02", "02", "04", "03", "04", "01", "03"};
        String[] code = {"13", "04", "12", "15", "03", "03", "11", "01", "02"};
    }

    private static final String[] messages = {
        "Mở ra chức năng , toàn bộ nhân vật đạt được gấp ba kinh nghiệm cùng gấp ba vàng lấy được .",
        "Mua thần khí chú ý ！ kiểm tra túi có đủ không gian ko , nếu không thì không thể được mua trang bị .",
        "Cứu cực cường hóa trang bị , cường hóa trang bị trực tiếp tới 20 cấp .",
        "Nhân vật thăng ba cấp đạt được 50000 vàng .",
        "Mở ra chức năng , toàn bộ nhân vật đạt được tỷ lệ nhặt vật phẩm gấp hai .",
        "Phân phối lại nhân vật đích thuộc tính cùng kỹ năng điểm .",
        "Mở ra chức năng , tất cả nhân vật cấp bậc thượng hạn đề cao đến 99 cấp .",
        "Thử chơi đã kết thúc , để tiếp tục trò chơi , mời mua toàn bộ quan tạp . Tất cả nhân vật mở ra toàn bộ quan tạp .",
        "Lập tức tại chỗ sống lại , đạt được 50000 vàng ."};
    /**
     * Static marker that a confirm screen exists; the constructor sets it true and only
     * setEnabled(false) clears it.
     */
    public static boolean active = false;

    /**
     * Draws a black band 32 pixels tall, centred vertically, with the waiting notice centred in
     * it. On a 320-high screen the band covers rows 144 to 176. renderSending draws the same band.
     */
    public void renderPending(TranslatedGraphics g) {
        g.setColor(0);
        g.fillRect(0, (getHeight() - 32) >> 1, getWidth(), 32);
        g.setColor(0xFFFFFF);
        g.drawString("Phát đưa tin nhắn , xin đợi", getWidth() >> 1, getHeight() >> 1, Graphics.VCENTER | Graphics.HCENTER);
    }

    public void renderSending(TranslatedGraphics g) {

        g.setColor(0);
        g.fillRect(0, (getHeight() - 32) >> 1, getWidth(), 32);
        g.setColor(0xFFFFFF);
        g.drawString("Phát đưa tin nhắn , xin đợi", getWidth() >> 1, getHeight() >> 1, Graphics.VCENTER | Graphics.HCENTER);
    }

    /**
     * Only shows a failure notice; this method does not close the screen.
     */
    protected void onFailed() {
        getRoot().addChild(new MessageBox("Phát đưa tin nhắn thất bại ！"));
    }

    protected void onSent() {
        // each sent message bumps the counter; the purchase applies once enough have been sent
        GameState.setFlag(choice, GameState.getFlag(choice) + 1);
        // The counter starts at 0 and requiredCount is 1, so the first send goes straight to the
        // switch. If the count is still short, the description is rebuilt and the progress is
        // saved.
        if (GameState.getFlag(choice) < requiredCount) {
            buildMessage();
            getRoot().addChild(new MessageBox("Phát đưa tin nhắn thành công ！"));
            GameState.saveSystemData();
            return;
        }
        // The counter is reset before the effect, so a later purchase of the same choice counts
        // from zero again.
        GameState.setFlag(choice, 0);
        switch (choice) {
            case 0:
                GameState.setBossDefeated();
                GameState.saveSystemData();
                getRoot().addChild(new MessageBox(new String[]{"Mở ra chức năng thành công ！", "Trò chơi đã lưu trữ"}));
                break;

            case 1:
                // Tries the bag first, then the inventory, and each path saves different data.
                // When both are full, nothing is saved.
                if (GameState.addToBag(target)) {
                    getRoot().addChild(new MessageBox(new String[]{"Mua thần khí thành công", "Trò chơi đã lưu trữ"}));
                    GameState.saveHeroData();
                } else if (GameState.addToInventory(target)) {
                    getRoot().addChild(new MessageBox(new String[]{"Mua thần khí thành công", "Túi đã đầy", "Trang bị đã bỏ vào kho hàng", "Trò chơi đã lưu trữ"}));
                    GameState.saveSystemData();
                } else {
                    getRoot().addChild(new MessageBox(new String[]{"Mua thần khí thất bại ！！ ", "Túi cùng kho hàng cũng đầy", "Trò chơi đã lưu trữ"}));
                }
                break;

            case 2:
                target.setMaxEnhance();
                GameState.getCurrentPlayer().refreshStats();
                GameState.saveHeroData();
                getRoot().addChild(new MessageBox(new String[]{"Cứu cực cường hóa thành công ！", "Trò chơi đã lưu trữ"}));
                break;

            case 3:
                // The level gain is capped at 99. At level 97 or below n is 3, at 98 it is 1, and
                // at 99 it is 0, so only the gold is given.
                int n = Math.min(3, 99 - GameState.getCurrentPlayer().getLevel());
                GameState.addMoney(50000);
                for (int i = 0; i < n; i++) {
                    GameState.getCurrentPlayer().levelUp();
                }
                // Experience is zeroed after the level-ups, which drops any progress toward the
                // next level.
                GameState.getCurrentPlayer().setExperience(0);
                GameState.getCurrentPlayer().refreshStats();
                // Refreshes the running scene's HUD with the new stats. This is skipped when no
                // scene exists.
                if (GameScene.instance != null) {
                    GameScene.instance.syncHud(GameScene.instance.getPlayerHero());
                }
                getRoot().addChild(new MessageBox(new String[]{"Thăng cấp hoàn thành ！", "Trò chơi đã lưu trữ"}));
                GameState.saveHeroData();
                break;

            case 4:
                GameState.setRaidCleared();
                GameState.saveSystemData();
                getRoot().addChild(new MessageBox(new String[]{"Mở ra chức năng thành công ！", "Trò chơi đã lưu trữ"}));
                break;

            case 5:
                GameState.getCurrentPlayer().resetTurn();
                getRoot().addChild(new MessageBox(new String[]{"Thuộc tính cùng kỹ năng điểm phân phối lại ！", "Trò chơi đã lưu trữ"}));
                GameState.saveHeroData();
                break;

            case 6:
                GameState.enableHints();
                GameState.saveSystemData();
                getRoot().addChild(new MessageBox(new String[]{"Mở ra chức năng thành công ！", "Trò chơi đã lưu trữ"}));
                break;

            case 7:
                GameState.enableSound();
                GameState.saveSystemData();
                getRoot().addChild(new MessageBox(new String[]{"Mở ra chức năng thành công ！", "Trò chơi đã lưu trữ"}));
                break;

            // Choices 9 and 10 reset the player with different arguments and restart from the
            // opening story behind a loading transition.
            case 9:
                GameState.setTutorialDone();
                GameState.saveSystemData();
                GameState.resetPlayer(1);
                GameState.setPhase(0);
                getRoot().addChild(new LoadingTransition(new OpeningStoryScreen()));
                break;

            case 10:
                GameState.setIntroSeen();
                GameState.saveSystemData();
                GameState.resetPlayer(2);
                GameState.setPhase(0);
                getRoot().addChild(new LoadingTransition(new OpeningStoryScreen()));
                break;
        }
        // Once the count is met, whatever the choice, the screen is disabled, which clears active,
        // and it loses focus and is hidden.
        setEnabled(false);
        setFocused(false);
        setVisible(false);
    }

    public ActionConfirmScreen(int action) {
        this(action, null);
    }

    /**
     * The base gets a null number and text; buildMessage sets both before the player can press
     * confirm. The layout itself is built later, in setParent.
     */
    public ActionConfirmScreen(int choice, Item target) {
        super(null, null);
        setBounds(0, 0, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight());
        this.choice = choice;
        this.target = target;
        count = 2;
        requiredCount = 1;
        active = true;
        smsEnabled = true;
    }

    /**
     * The only place where active is cleared, so every path that closes the screen goes through
     * here.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            active = false;
        }
    }

    /**
     * Lays out a main panel above a 32-pixel button row split into two halves. The labels are
     * centred at one and three quarters of the width, 16 pixels above the bottom. The description
     * box is added after the panels.
     */
    public void setParent(WidgetGroup parent) {
        super.setParent(parent);
        addChild(new BorderedPanel(0, 0, getWidth(), getHeight() - 32));
        addChild(new BorderedPanel(0, getHeight() - 32, getWidth() >> 1, 32));
        addChild(new BorderedPanel(getWidth() >> 1, getHeight() - 32, getWidth() >> 1, 32));
        buildMessage();
        addChild(new TextItem("Mua", getWidth() / 4, getHeight() - 16, Graphics.VCENTER | Graphics.HCENTER, 0x58CB3, 0xFFFFFF, true));
        addChild(new TextItem("Hủy bỏ", getWidth() * 3 / 4, getHeight() - 16, Graphics.VCENTER | Graphics.HCENTER, 0x58CB3, 0xFFFFFF, true));
    }

    /**
     * Sets the number and text on the base, then writes the choice's message and the price line
     * into the box. Any exception, such as a choice with no entry in messages, shows an error
     * notice and closes the screen.
     */
    private void buildMessage() {
        try {
            if (messageBox == null) {
                messageBox = new PagedTextBox("", getWidth() - 10, getHeight());
                messageBox.moveTo(8, 8);
                addChild(messageBox);
            }
            StringBuffer sb = new StringBuffer();
            String phoneNumber = "000";
            String messageText = "ff";
            setPhoneNumber(phoneNumber);
            setMessageText(messageText);

            sb.append(messages[choice]);
            // With count 2 and requiredCount 1, the line shows 2 as the price, 1 message, and 2 /
            // 1 = 2 per message (integer division).
            sb.append("Cần trả tin tức phí" + count + "nguyên , cần phát đưa" + requiredCount + "tin nhắn ," + count / requiredCount + "nguyên / tin ( không ngậm thông tin phí )");

            messageBox.setText(sb.toString());
            messageBox.showAll();

        } catch (Exception e) {
            getRoot().addChild(new MessageBox("Kế phí tin tức sai lầm ！"));
            setEnabled(false);
            setFocused(false);
            setVisible(false);
        }
    }

    /**
     * Keys act only while the base state is 0. On device 1, code 32 starts sending and 64 closes
     * the screen. The method always returns false.
     */
    public boolean handleKeyPress(int device, int keyCode) {
        if (getState() == 0) {
            if (device == 1) {
                if (keyCode == 32) {
                    start();
                } else if (keyCode == 64) {
                    setEnabled(false);
                    setFocused(false);
                    setVisible(false);
                }
            }
        }
        return false;
    }
}
