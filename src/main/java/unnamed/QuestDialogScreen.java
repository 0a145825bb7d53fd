/*
 * Full-screen quest dialog that shows a portrait and paged text along the bottom of the screen,
 * chosen by a stage number from 0 to 16. setParent builds the widgets when the panel is attached.
 * handleKeyPress then pages through the text, and at its end either moves on to the next stage or
 * grants that stage's reward. Both tables are indexed by the same stage number, so they must stay
 * the same length. Removing the panel saves game data and can notify the town screen that opened
 * it.
 */
package unnamed;

public final class QuestDialogScreen extends DialogPanel {
    /**
     * Dialog text for each stage, indexed by stage number; the '|' characters are passed through
     * to PagedTextBox unchanged.
     */
    private static final String[] dialogues = {"Bình an trở về là tốt rồi,anh vũ lạc bị thương rất nặng muốn tĩnh dưỡng một thời gian", "Ta có thể giúp đỡ gì cho ngươi ko?", "Bạn chỉ có thể dựa trên sức mạnh của ma quỷ để có thể giành tấm gương của Ma Quỷ", "Vũ khí của bạn đã sẵn sàng trong các cửa hàng thợ rèn, một dấu chấm than màu vàng sau các hướng dẫn, 2846 để di chuyển con trỏ đến tìm anh ta.", "Đây là vũ khí bạn cần để mở đạo cụ của các thiết bị của mình trên thanh menu | Ngoài ra tôi ở đây bán nhiều loại vũ khí cao cấp. | Bây giờ bạn có thể đi đến các y sư ở đó để xem.", "Ở trong chiến đấu tránh không được bị thương nếu rãnh hãy tìm đến ta xem một chút đi! Nơi ta có nước thuốc cho ngươi.|đi Giám Định thử xem! Hắn có thể trợ giúp các ngươi hoàn thành trang bị tốt nhất.", "Chỉ cần nhìn vào nó!ta có danh tiếng là 1 đại sư giám định giỏi! Thiết bị sẽ được giám định sau một hiệu ứng bất ngờ.|đi tìm quản lý thương khố xem một chút đi! Hắn có rất nhiều điều muốn nói với ngươi đó", "Tôi đã trợ lý cho các trưởng lão, kho quản lý của tôi, ở đây giữ cho đồ dùng cá nhân của bạn.|Tôi đã nghe nói rằng tàng bảo ốc, nơi có nhiều kho báu, và có thời gian hãy đi thử xem.|nơi này có trưởng lão cung cấp cho bạn một số tiền, bây giờ đi đến các trưởng lão có để tiếp nhận vụ đi.", "Ta thu được tin tức có truy binh đã vây quanh liễu vân vụ sơn phải nhanh lên tiêu diệt bọn họ. Đây mới là nơi ngươi chính thức khảo nghiệm", "Tốt lắm! cái này là phần thưởng dành cho bạn.", "Các ngươi muốn gia nhập không?", "Đương nhiên, nhà của chúng ta bị ác ma phá hủy rồi. . . Chúng ta phải phản kích", "Tuy nhiên, báo cáo trước, nó đã được một công việc nguy hiểm. Thợ rèn Tạp Nhĩ  mong bạn đến đó  ông sẽ cho bạn thiết bị mới.|dấu chấm than màu vàng là hướng dẫn, bạn có thể tìm thấy anh ta.", "Lại thấy mặt rồi. Cái thanh vũ khí của ngươi, mở ra menu, tại \"Đạo cụ trang bị\" mang nó trang bị đi.|rồi đi vào đạo cụ điếm  Eileen xong nói chuyện, sau này nàng sẽ cho ngươi rất lớn sự trợ giúp", "Xin chào, thám hiểm. Ta là Eileen, sau này chiến đấu tránh không được bị thương, mỗi lần trở về nhớ kỹ tìm ta bổ sung một chút sinh khí. | Bên cạnh những đồng tiền cho ngươi sẽ trợ giúp ngươi. | Làng chờ đợi cho ngươi, và có vẻ như rất quan trọng để hoàn thành nhiệm vụ này,nhớ trở lại đây.", "Đây là la đức lan đại lục đồ, dấu chấm than màu vàng chỉ ra nhiệm vụ hiện nay là vị trí đi đến, di chuyển để chọn đi riêng nhân vật, bắt đầu cuộc hành trình phiêu lưu mạo hiểm", "Ma quỷ trong khu vực này đã được thông, cánh cửa đã được mở ra khu vực. Bước vào cửa, ngươi có thể nhập vào khu vực kế tiếp|nhấn phím \"7\" để mở bản đồ để quan sát vị trí của họ, chú ý lựa chọn một cách tốt phía trước. | chờ mong ngươi khải toàn, người tuổi trẻ."};
    /**
     * Index into MissionScreen.imageNames for each stage's portrait.
     */
    private static final byte[] stageImageIds;
    private TownMapScreen parentScreen;
    /**
     * Current stage. It is read in setParent and clearParent and advanced by handleKeyPress, so
     * clearParent sees the last stage reached.
     */
    private int stage;
    private ImageSprite portrait;
    private PagedTextBox dialogBox;

    static {
        byte[] ids = new byte[17];
        // Index 1 is left at 0. It is the only zero entry, and handleKeyPress swaps it for 1 when
        // the player's kind is 1.
        ids[0] = 2;
        ids[2] = 2;
        ids[3] = 2;
        ids[4] = 4;
        ids[5] = 5;
        ids[6] = 6;
        ids[7] = 3;
        ids[8] = 3;
        ids[9] = 2;
        ids[10] = 3;
        ids[11] = 1;
        ids[12] = 3;
        ids[13] = 5;
        ids[14] = 6;
        ids[15] = 3;
        ids[16] = 3;
        stageImageIds = ids;
    }

    /**
     * Only stores its arguments and covers the whole screen; the widgets are not created until
     * setParent, so the key handler must not run before the panel is attached.
     */
    public QuestDialogScreen(TownMapScreen parentScreen, int stage) {
        this.stage = stage;
        this.parentScreen = parentScreen;
        // Full-screen bounds make the 80-pixel strip in setParent sit at the bottom edge of the
        // screen.
        setBounds(0, 0, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight());
    }

    public final void setParent(WidgetGroup parent) {
        super.setParent(parent);
        BorderedPanel strip = new BorderedPanel(0, getHeight() - 80, getWidth(), 80);
        addChild(strip);
        // Unlike handleKeyPress, this lookup does not remap a zero id for kind 1. Opening the
        // panel directly at stage 1 therefore always shows image 0.
        byte imageId = stageImageIds[this.stage];
        this.portrait = new ImageSprite(ResourceCache.loadImage(new StringBuffer().append(MissionScreen.imageNames[imageId]).append(".png").toString()));
        this.portrait.setPosition(0, getHeight() - 80);
        this.portrait.setFrame(36);
        // The box is 16 pixels narrower than the screen and 64 high, so at x=8 and y=height-72 it
        // leaves an 8-pixel margin inside the 80-pixel strip.
        this.dialogBox = new PagedTextBox(dialogues[this.stage], getWidth() - 16, 64);
        // the second hero kind gets its own homecoming line at stage 0
        if (this.stage == 0 && GameState.getCurrentPlayer().getKind() == 1) {
            this.dialogBox.setText("Bình an trở về là tốt rồi,dạ thích thiên bị thương rất nặng muốn tĩnh dưỡng một thời gian");
        }
        this.dialogBox.moveTo(8, getHeight() - 72);
        addChild(this.portrait);
        addChild(this.dialogBox);
    }

    /**
     * Reacts only to event type 1 with key codes 16, 32 or 16384; every other event falls to the
     * default branch. Every path returns false.
     */
    public final boolean handleKeyPress(int eventType, int keyCode) {
        switch (eventType) {
            case 1:
                switch (keyCode) {
                    case 16:
                    case 32:
                    case 16384:
                        // Before setParent runs there is no dialog box, so the keys are ignored.
                        if (this.dialogBox == null) {
                            return false;
                        }
                        // The first presses page through the current text. Only once the box
                        // reports that it is finished does a press act on the stage.
                        if (this.dialogBox.isFinished()) {
                            // Disabling the panel after a reward makes later presses do nothing,
                            // so no reward can be collected twice.
                            if (this.isEnabled()) {
                                switch (this.stage) {
                                    // Stages 0 to 2 each lead to the next one inside the same
                                    // panel. A panel opened at stage 0 walks through stages 1, 2
                                    // and 3, where the stage 3 reward ends it.
                                    case 0:
                                    case 1:
                                    case 2:
                                        int nextStage = this.stage + 1;
                                        this.stage = nextStage;
                                        byte imageId = stageImageIds[nextStage];
                                        if (GameState.getCurrentPlayer().getKind() == 1 && imageId == 0) {
                                            imageId = 1;
                                        }
                                        this.portrait.setImage(ResourceCache.loadImage(new StringBuffer().append(MissionScreen.imageNames[imageId]).append(".png").toString()));
                                        this.portrait.fitToImage();
                                        this.dialogBox.setText(dialogues[nextStage]);
                                        break;
                                    case 3:
                                        // In stages 3 to 7, setExp receives the stage minus 2, for
                                        // example 1 at stage 3 and 5 at stage 7. Stages 8 and
                                        // above match no case, so finishing their text does
                                        // nothing.
                                        GameState.setExp(1);
                                        this.setEnabled(false);
                                        break;
                                    case 4:
                                        GameState.setExp(2);
                                        // The reward item is built from a template chosen by the
                                        // player's kind and is announced in a message box on the
                                        // root widget.
                                        Item item = Item.createFromTemplate(GameState.getCurrentPlayer().getKind());
                                        GameState.addToBag(item);
                                        this.getRoot().addChild(new MessageBox(new StringBuffer().append("Nhận").append(item.getName()).toString()));
                                        this.setEnabled(false);
                                        break;
                                    case 5:
                                        GameState.setExp(3);
                                        GameState.setEnergy(10);
                                        this.getRoot().addChild(new MessageBox("Nhận được 10 Huyết bình"));
                                        this.setEnabled(false);
                                        break;
                                    case 6:
                                        GameState.setExp(4);
                                        this.setEnabled(false);
                                        break;
                                    case 7:
                                        GameState.setExp(5);
                                        GameState.addMoney(2000);
                                        this.getRoot().addChild(new MessageBox("Đạt được 2000 vàng"));
                                        this.setEnabled(false);
                                        break;
                                }
                            }
                            return false;
                        }
                        // Text is not finished yet, so the press reveals the next line instead of
                        // acting on the stage.
                        this.dialogBox.advanceLine();
                        return false;
                }
            default:
                return false;
        }
    }

    /**
     * Hero and system data are saved every time the dialog is removed, whether or not a reward was
     * given. Only stage 4 then sends command 8 to the town this.
     */
    public final void clearParent(WidgetGroup parent) {
        super.clearParent(parent);
        GameState.saveSystemData();
        GameState.saveHeroData();
        if (this.stage == 4) {
            this.parentScreen.onCommand(8);
        }
    }
}
