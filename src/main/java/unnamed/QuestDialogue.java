/*
 * Holds one line of a scripted conversation and fills it from a fixed table keyed by step number.
 * A caller passes a step index to setStep, which overwrites all four fields in one call. The
 * caller can then read text, chapter and nextStep directly, and ask getSpeaker for the speaking
 * character. Steps link to each other through nextStep, and the last step of each linked run sets
 * it to 0. getSpeaker replaces any negative stored code with the kind reported by the current
 * player from GameState, so the result depends on the player at read time, not at set time.
 */
package unnamed;

/**
 * There is no constructor, so until setStep runs, speaker, chapter and nextStep stay at 0 and text
 * stays null. One instance can be reused for every step, because each setStep call replaces all
 * four fields.
 */
public final class QuestDialogue {

    /**
     * Stored speaker code, kept private so that readers go through getSpeaker. The table writes
     * only -1 or positive codes between 2 and 11, and a byte holds all of them.
     */
    private byte speaker;
    /**
     * Dialogue line for the current step. It is public and mutable, so a caller's change to it
     * lasts only until the next setStep call. Several steps set it to the empty string.
     */
    public String text;
    /**
     * Chapter that the current step belongs to, ranging from 0 to 11 in the table. Every branch
     * sets it, but nothing inside this class reads it.
     */
    public byte chapter;
    /**
     * Index of the step that follows this one in the same exchange, for use as the argument of a
     * later setStep call. The highest value written is 95, which fits in a byte, and every linked
     * run ends with 0. Step 0 is itself a table entry, so this class alone cannot tell a 0 meaning
     * "end" from a link to step 0.
     */
    public byte nextStep;

    // A negative speaker stands for the player's own character.
    public final int getSpeaker() {
        // The check runs on every call, so the result follows whichever player GameState holds
        // right now. On a fresh object, before any setStep call, speaker is 0, and the method
        // returns 0.
        if (speaker < 0) {
            // Step 4, for example, stores -1, so getSpeaker for that step returns whatever getKind
            // reports for the current player instead of -1.
            return GameState.getCurrentPlayer().getKind();
        }
        // Positive codes widen from byte to int unchanged; a stored 2 returns 2.
        return speaker;
    }

    /**
     * Loads a step's values by switching on step, and every branch assigns all four fields, so
     * nothing from a previous step carries over. Any value outside 0 to 96, negatives included,
     * reaches the default branch.
     */
    public final void setStep(int step) {
        // The switch takes an int, so the byte read from nextStep widens and can be passed back in
        // directly, as in setStep(d.nextStep).
        switch (step) {
            // Opening entry. The default branch repeats these exact values, so setStep(0) and
            // setStep(500) leave the object in the same state.
            case 0:
                speaker = 2;
                text = "Ta thu được tin tức có truy binh vây quanh liễu vân vụ sơn, phải nhanh lên tiêu diệt bọn họ. | đây mới là chính thức khảo nghiệm.";
                chapter = 0;
                nextStep = 0;
                break;
            // Player line, marked by speaker -1. Like steps 0 and 2 around it, it stays in chapter
            // 0 and sets nextStep to 0, so it is not linked to anything.
            case 1:
                speaker = -1;
                text = "Cuối cùng xóa sạch hết truy binh rồi";
                chapter = 0;
                nextStep = 0;
                break;
            case 2:
                speaker = 2;
                text = "Hoàn thành rất khá! Đây là phần thưởng cho ngươi";
                chapter = 0;
                nextStep = 0;
                break;
            // First linked run, and chapter 1 begins here. Step 3 links to 4, 5, 6 and then 7,
            // with the speaker switching between 2 and -1 at each step. Step 7 closes the run with
            // nextStep 0, so getSpeaker returns the player's kind on steps 4 and 6 only.
            case 3:
                speaker = 2;
                text = "Áp tống bảo vật vào xe, bị sơn tặc bắt cóc rồi, bên trong có vật phẩm quan trọng";
                chapter = 1;
                nextStep = 4;
                break;
            case 4:
                speaker = -1;
                text = "Bảo vật gì?";
                chapter = 1;
                nextStep = 5;
                break;
            case 5:
                speaker = 2;
                text = "Vốn là mở ra truyền tống cánh cửa Truyền Tống Phù";
                chapter = 1;
                nextStep = 6;
                break;
            case 6:
                speaker = -1;
                text = "Có bảo vật này có phương tiện để trở về thành rồi!";
                chapter = 1;
                nextStep = 7;
                break;
            case 7:
                speaker = 2;
                text = "Đúng vậy! ! Tại sơn tặc lão Đại phàn xà còn không có chính xác nắm giữ sử dụng phương pháp tiền, cần phải đoạt lại ";
                chapter = 1;
                nextStep = 0;
                break;
            // Standalone player line: no nextStep in the table equals 8, and its own nextStep is
            // 0.
            case 8:
                speaker = -1;
                text = "Hình như không có Truyền Tống Phù, trở về hỏi một chút trưởng lão đi";
                chapter = 1;
                nextStep = 0;
                break;
            // Two-step run, 9 then 10. It opens with the player, so the first getSpeaker call
            // already depends on GameState.
            case 9:
                speaker = -1;
                text = "Truyền Tống Phù hình như không có tại  trong tay sơn tặc?";
                chapter = 1;
                nextStep = 10;
                break;
            case 10:
                speaker = 2;
                text = "Truyền Tống Phù nhất định là tại  trong tay sơn tặc phàn xà, phải đi rừng rậm ở chỗ sâu trong tìm được hắn";
                chapter = 1;
                nextStep = 0;
                break;
            // Sets text to the empty string, leaving only speaker 2, chapter 1 and nextStep 0 to
            // describe the step. Steps 18, 19, 28, 32, 37, 44 and 48 follow the same pattern with
            // speaker 2, differing only in chapter.
            case 11:
                speaker = 2;
                text = "";
                chapter = 1;
                nextStep = 0;
                break;
            // Three-step run: 12 links to 13, then to 14, which ends it.
            case 12:
                speaker = 2;
                text = "Cái này Truyền Tống Phù tặng cho ngươi, vô luận ngươi ở quỷ tha cò gáy nào chỉ cần trên người mang theo Truyền Tống Phù sau đó đọc câu thần chú : Phép màu gọi hổ, sẽ mở ra một truyền tống cánh cửa, trực tiếp trở lại thành trấn";
                chapter = 1;
                nextStep = 13;
                break;
            case 13:
                speaker = -1;
                text = "Này thật sự là rất phương tiện rồi hơn máy bay luôn";
                chapter = 1;
                nextStep = 14;
                break;
            case 14:
                speaker = 2;
                text = "chú ý  ngàn vạn lần phải không thể cho địch nhân từ truyền tống cánh cửa đi vào trong thành. Thợ rèn sư phụ bây giờ muốn gặp ngươi, hãy đi đến đó!";
                chapter = 1;
                nextStep = 0;
                break;
            // First use of speaker code 4. It opens chapter 2 and the run 15 to 17, which
            // alternates 4, -1, 4.
            case 15:
                speaker = 4;
                text = "Ta đoán chế tạo vũ khí công cụ, quên mê vụ mật lâm đương trung rồi";
                chapter = 2;
                nextStep = 16;
                break;
            case 16:
                speaker = -1;
                text = "Mê vụ mật lâm là không phải nguy hiểm đâu";
                chapter = 2;
                nextStep = 17;
                break;
            case 17:
                speaker = 4;
                text = "Bây giờ mê vụ mật lâm có các loài quái vật thường lui tới, còn có sơn tặc, nói không chừng còn có phiến đồ quốc hộ vệ đội mà ta muốn tìm. Nhất định phải cẩn thận à nha";
                chapter = 2;
                nextStep = 0;
                break;
            // Empty-text entry like step 11, but in chapter 2. Neither this step nor 19 is the
            // target of any nextStep.
            case 18:
                speaker = 2;
                text = "";
                chapter = 2;
                nextStep = 0;
                break;
            case 19:
                speaker = 2;
                text = "";
                chapter = 2;
                nextStep = 0;
                break;
            // Speaker 7 appears only in steps 20 and 22, with the player between them at step 21.
            // Step 22 ends the run.
            case 20:
                speaker = 7;
                text = "Ha ha, thật sự là đạp phá thiết hài vô mịch xử được đến toàn bộ không uổng công hả! Ngươi tới rất đúng lúc, mọi người cùng tiến lên! Bắt được hắn sẽ có phần thưởng!";
                chapter = 2;
                nextStep = 21;
                break;
            case 21:
                speaker = -1;
                text = "Bọn họ như thế nào hội nghe lời ngươi ra lệnh?";
                chapter = 2;
                nextStep = 22;
                break;
            case 22:
                speaker = 7;
                text = "Một người người chết không nhất định phải biết rằng nhiều như vậy!";
                chapter = 2;
                nextStep = 0;
                break;
            // The two-step run 23 to 24 opens with the player rather than speaker 2 or 4, then
            // hands back to speaker 4.
            case 23:
                speaker = -1;
                text = "Công cụ ta tìm được rồi, ngươi nói không sai, hộ vệ đội đã ở trong rừng rậm, nhưng ta cảm giác hộ vệ đội hình như cùng sơn tặc còn có quái vật đang ở liên thủ";
                chapter = 2;
                nextStep = 24;
                break;
            case 24:
                speaker = 4;
                text = "Có thể có khả năng này ak? Có lẽ là gần đây Ma tộc hoạt động dường như thường xuyên tạo thành, ngươi có thể đi hỏi một chút ở trưởng lão";
                chapter = 2;
                nextStep = 0;
                break;
            // Chapter 3 begins. Step 25 links to 26 and then 27, alternating 2, -1, 2.
            case 25:
                speaker = 2;
                text = "Ta biết ngươi hoang mang, mặc dù ta không quá xác định được nhưng là Ma tộc cùng phiến đồ quốc binh lính thường lui tới dường như thường xuyên";
                chapter = 3;
                nextStep = 26;
                break;
            case 26:
                speaker = -1;
                text = "Ma tộc cùng loài người luôn luôn vốn là nước giếng không phạm nước sông, như thế nào có thể liên thủ đây";
                chapter = 3;
                nextStep = 27;
                break;
            case 27:
                speaker = 2;
                text = "muốn Ma tộc ma kính tới giải chân tướng . Bây giờ Ma tộc khống chế quái vật quân đoàn đã tới sa mạc bên bờ rồi. Nhất định phải ngăn cản chúng nó bước đều bước nào! 1,2.1,2......";
                chapter = 3;
                nextStep = 0;
                break;
            // Empty-text entry for chapter 3, not linked from any other step.
            case 28:
                speaker = 2;
                text = "";
                chapter = 3;
                nextStep = 0;
                break;
            // Two-step run in chapter 3: the player at 29, then speaker 2 at 30.
            case 29:
                speaker = -1;
                text = "Quả thật không sai,quân đoàn  Ma tộc khô lâu đã xuất động rồi";
                chapter = 3;
                nextStep = 30;
                break;
            case 30:
                speaker = 2;
                text = "Xem ra chúng ta gặp uy hiếp càng ngày càng nghiêm trọng rồi, ta lo lắng bước quá đi tiếp theo nên dùng đối sách gì";
                chapter = 3;
                nextStep = 0;
                break;
            // Single entry that opens chapter 4 with nextStep 0.
            case 31:
                speaker = 2;
                text = "Nếu là như thế này như vậy trước hết tiêu diệt quái vật sào huyệt, không thể để cho bọn họ lớn mạnh. Nhiệm vụ hoàn thành thì gặp thợ rèn ngay";
                chapter = 4;
                nextStep = 0;
                break;
            case 32:
                speaker = 2;
                text = "";
                chapter = 4;
                nextStep = 0;
                break;
            // Speaker 4 returns for a single chapter 4 entry.
            case 33:
                speaker = 4;
                text = "Vây quanh tiêu diệt rồi vào sa mạc quái vật sào huyệt, bọn họ cũng sẽ không có lực lượng xâm lấn rồi. các ngươi nên sẽ được thưởng . Bước tiếp theo đi gặp y sư nơi nào";
                chapter = 4;
                nextStep = 0;
                break;
            // Speaker 5 first appears here, opening chapter 5 and the run 34 to 36.
            case 34:
                speaker = 5;
                text = "Sa mạc bên trong có một huyệt động, vốn là đi thông vào Ma nhưng mà bên trong có cường đại yêu quái, đánh bại bọn họ có thể trợ giúp ngươi tăng cường năng lực của ngươi , để sau này ngươi có thể đánh bại chính thức địch nhân";
                chapter = 5;
                nextStep = 35;
                break;
            case 35:
                speaker = -1;
                text = "Vì có thể đánh tới Ma vương bắt được ma kính cường thịnh trở lại đại địch nhân ta cũng nguyện ý đối mặt!";
                chapter = 5;
                nextStep = 36;
                break;
            case 36:
                speaker = 5;
                text = "Huyệt động vốn là do Ma tộc khô lâu quân đoàn đóng ở đó, ngươi phải cẩn thận nếu không chết ráng chịu";
                chapter = 5;
                nextStep = 0;
                break;
            // Each branch sets its chapter on its own, and nothing derives it from the step
            // number, so neighbouring steps need not share a chapter. This empty entry uses 4.
            case 37:
                speaker = 2;
                text = "";
                chapter = 4;
                nextStep = 0;
                break;
            // Run 38 to 40, alternating speaker 5 and the player, in chapter 5.
            case 38:
                speaker = 5;
                text = "Tốt lắm, ngươi đánh bại liễu tang thi - hắc y";
                chapter = 5;
                nextStep = 39;
                break;
            case 39:
                speaker = -1;
                text = "Tiến triển rất thuận lợi, nhưng là huyệt động ở chỗ sâu bên trong đã không có đường vào rồi!";
                chapter = 5;
                nextStep = 40;
                break;
            case 40:
                speaker = 5;
                text = "Ngươi đi hỏi hỏi Giám Định, chỉ có hắn đi vào huyệt động ở chỗ sâu";
                chapter = 5;
                nextStep = 0;
                break;
            // Speaker 6 opens chapter 6 with the run 41 to 43.
            case 41:
                speaker = 6;
                text = "Này! Ngươi đã đến rồi! Khô lâu huyệt động ta đi vào một lần, ở bên trong lại có một cơ quan huyệt động, chỉ cần tìm được cơ quan là có thể mở ra đi thông đường vào Ma tộc thần điện";
                chapter = 6;
                nextStep = 42;
                break;
            case 42:
                speaker = -1;
                text = "Mở ra cơ quan vốn là rất dễ dàng";
                chapter = 6;
                nextStep = 43;
                break;
            case 43:
                speaker = 6;
                text = "Bây giờ Ma tộc đang ở tụ tập binh lực, tiến vào cơ quan động không phải dễ dàng như vậy";
                chapter = 6;
                nextStep = 0;
                break;
            // Empty-text entry with speaker 2, not linked from any other step.
            case 44:
                speaker = 2;
                text = "";
                chapter = 4;
                nextStep = 0;
                break;
            // Single speaker 6 entry. No step links to 45, and its nextStep is 0.
            case 45:
                speaker = 6;
                text = "Mở ra cơ quan động chỉ có một người bắt đầu, đi thông thần điện lại rất dài dằng dặc. Ta đã không thể giúp được cái gì rồi!";
                chapter = 6;
                nextStep = 0;
                break;
            // Chapter 7 begins with the two-step run 46 to 47, opened by the player.
            case 46:
                speaker = -1;
                text = "Cơ quan động phía dưới chính là Ma tộc địa thần điện ";
                chapter = 7;
                nextStep = 47;
                break;
            case 47:
                speaker = 6;
                text = "Cái này ai mà không biết, loài người vốn là không cho phép tiến vào thần điện. Ngươi chỉ có tìm được thần điện từ cánh cửa mới có cơ hội tiến vào thần điện, bắt được ma kính";
                chapter = 7;
                nextStep = 0;
                break;
            // Empty-text entry in chapter 7.
            case 48:
                speaker = 2;
                text = "";
                chapter = 7;
                nextStep = 0;
                break;
            // Two-step run 49 to 50. Step 50 closes it with speaker 6.
            case 49:
                speaker = -1;
                text = "Chúng ta tìm được cánh cửa thần điện rồi!";
                chapter = 7;
                nextStep = 50;
                break;
            case 50:
                speaker = 6;
                text = "Rất không tệ! Trưởng lão tới lúc tin tức đang cần! đến gặp ông ta đi!";
                chapter = 7;
                nextStep = 0;
                break;
            // Chapter 8 begins with the four-step run 51 to 54, alternating 2 and -1.
            case 51:
                speaker = 2;
                text = "Triệu tập các ngươi trở về, là bởi vì phiến đồ quốc Hình Thiên tấn công các ngươi ở chỗ này";
                chapter = 8;
                nextStep = 52;
                break;
            case 52:
                speaker = -1;
                text = "Nhanh như vậy chỉ biết chúng ta ẩn thân mà?";
                chapter = 8;
                nextStep = 53;
                break;
            case 53:
                speaker = 2;
                text = "Nghe nói bọn chúng đến rồi có rất nhiều Ma tộc binh lính, hơn nữa hắn là hộ vệ đội hình dạ song bào ca ca";
                chapter = 8;
                nextStep = 54;
                break;
            case 54:
                speaker = -1;
                text = "Một người làm việc một người làm! Ta cũng nên đi tìm hắn, xem bọn hắn cùng Ma giới rốt cuộc tại làm gì nhận không ra người địa hoạt động!";
                chapter = 8;
                nextStep = 0;
                break;
            // Speaker 8 appears only in the run 55 to 59, alternating with the player over five
            // steps: 8, -1, 8, -1, 8.
            case 55:
                speaker = 8;
                text = "Chính là ngươi! Giết chết đệ đệ ta! Ta hôm nay trước hết giết ngươi, hãy đền mạng đệ đệ ta!";
                chapter = 8;
                nextStep = 56;
                break;
            case 56:
                speaker = -1;
                text = "đệ tử của ngươi , hắn cùng với Ma giới cấu kết với nhau, ý đồ làm loạn!";
                chapter = 8;
                nextStep = 57;
                break;
            case 57:
                speaker = 8;
                text = "Ngươi đã phát hiện rồi, ngươi biết nhiều lắm! Xem ra ngươi là sống không được! Chịu chết đi";
                chapter = 8;
                nextStep = 58;
                break;
            case 58:
                speaker = -1;
                text = "Nói! Phiến đồ quốc cùng Ma giới tương cấu kết rốt cuộc đang muốn ..muốn…muốn.. làm gì?";
                chapter = 8;
                nextStep = 59;
                break;
            case 59:
                speaker = 8;
                text = "ẹt... Ngươi thật muốn biết sao! Chờ ngươi đã chết đến hoàng tuyền lúc đó ta sẽ nói cho ngươi biết! Ha ha ha...";
                chapter = 8;
                nextStep = 0;
                break;
            // Two-step run 60 to 61, still in chapter 8.
            case 60:
                speaker = -1;
                text = "Quả nhiên, Hình Thiên mang theo Ma tộc binh lính đến báo thù";
                chapter = 8;
                nextStep = 61;
                break;
            case 61:
                speaker = 2;
                text = "cái con khỉ khô .Xem ra phiến đồ quốc thật sự cùng Ma tộc liên thủ rồi";
                chapter = 8;
                nextStep = 0;
                break;
            // Chapter 9 begins with the run 62 to 64, alternating 2, -1, 2.
            case 62:
                speaker = 2;
                text = "Ta cũng không rõ , chuyện này hình như hai quốc nhân hòa Ma giới , đã không liên minh nữa! Ngươi nhanh lên xuất phát đến thần điện, bắt được ma kính!";
                chapter = 9;
                nextStep = 63;
                break;
            case 63:
                speaker = -1;
                text = "Trưởng lão! Ta thật đau khổ, rèn luyện chính mình chính ta là đang đợi giờ khắc này, ta cũng nên xuất phát";
                chapter = 9;
                nextStep = 64;
                break;
            case 64:
                speaker = 2;
                text = "Trước mắt tình huống bắt được ma kính, không phải như vậy là quá đơn giản sao, Ma tộc sẽ không dễ dàng giao ra ma kính đâu nha (cục kưng mà)";
                chapter = 9;
                nextStep = 0;
                break;
            // Speaker 9 is used only in the run 65 to 67, at its first and last steps.
            case 65:
                speaker = 9;
                text = "Ngu xuẩn loài người không nên đi về phía trước";
                chapter = 9;
                nextStep = 66;
                break;
            case 66:
                speaker = -1;
                text = "Chúng ta phải tìm ma kính để hiểu rõ một ít chân tướng";
                chapter = 9;
                nextStep = 67;
                break;
            case 67:
                speaker = 9;
                text = "Ma kính chỉ có chúng ta mới có thể sử dụng, loài người không có quyền sử dụng!";
                chapter = 9;
                nextStep = 0;
                break;
            // Single chapter 9 entry with speaker 2 and nextStep 0.
            case 68:
                speaker = 2;
                text = "Này không phải chính thức ma kính đâu, xem ra Ma tộc tái trì hoãn thời gian rồi";
                chapter = 9;
                nextStep = 0;
                break;
            // Chapter 10 begins with the two-step run 69 to 70.
            case 69:
                speaker = 2;
                text = "Hắc ám cúng tế - thánh hồn không có thể như vậy ngươi trước kia đánh bại nhân vật có thể tương đề tịnh luận, ngươi nhất định phải cẩn thận";
                chapter = 10;
                nextStep = 70;
                break;
            case 70:
                speaker = -1;
                text = "Đã đi đến đây rồi, ta không có lý do gì lùi bước, trưởng lão, ta sẽ cẩn thận , ta nhất định phải tìm được chân tướng!";
                chapter = 10;
                nextStep = 0;
                break;
            // Speaker 10 first appears here in the run 71 to 73, and returns in chapter 11 at
            // steps 78 and 80.
            case 71:
                speaker = 10;
                text = "Loài người! Ngươi tới ta nơi này làm cái gì!";
                chapter = 10;
                nextStep = 72;
                break;
            case 72:
                speaker = -1;
                text = "Ta đã tìm đến ma kính! Ta phải biết hết tất cả chân tướng!";
                chapter = 10;
                nextStep = 73;
                break;
            case 73:
                speaker = 10;
                text = "Ha ha ha! Ta bội phục ngươi nói lời này quá dũng khí, bất quá ma kính không phải tùy theo tùy tiện đưa cho ngươi, có bản lãnh cứ việc tới lấy đi!.";
                chapter = 10;
                nextStep = 0;
                break;
            // Two-step run 74 to 75, player first.
            case 74:
                speaker = -1;
                text = "Thánh hồn mặc dù đã chết nhưng chúng ta  không có bắt được ma kính, muốn trở về đến thôn trang ak?";
                chapter = 10;
                nextStep = 75;
                break;
            case 75:
                speaker = 2;
                text = "Này nhất định là nơi hắc ám cúng tế không gian truyền tống, chuẩn bị sẵn sàng lại đi liều mạng một lần coi";
                chapter = 10;
                nextStep = 0;
                break;
            // Standalone chapter 11 entry with speaker 2. No step links to it, and its nextStep is
            // 0.
            case 76:
                speaker = 2;
                text = "Lo lắng vận mệnh chính mình, không nên quên đi quá khứ, bởi vì đó là một loại ma luyện. Đối mặt cường đại địch nhân khi yên lặng xét lại đi qua địa lộ, lướt qua mây mù sơn, xông qua quỷ ảnh rừng rậm, chinh phục rồi vong linh sa mạc, đối mặt cuối cùng  cường địch, nếu như chúng ta nao núng khiêu chiến, chúng ta sẽ bị tàn khốc hành hạ. Ta tin tưởng ngươi các đã chuẩn bị cho tốt rồi, có cường đại quyết tâm, đem địch nhân đưa về lão gia";
                chapter = 11;
                nextStep = 0;
                break;
            // The run 77 to 80 uses only speakers 11 and 10, so getSpeaker never consults
            // GameState for any of its four steps.
            case 77:
                speaker = 11;
                text = "Ta đích thật là phụ vương cư nhiên muốn đem vương vị truyền cho ta nhưng vướng chân vướng tay của đệ đệ, chúng ta đã có kế hoạch, ta nhất định phải diệt trừ hắn!";
                chapter = 11;
                nextStep = 78;
                break;
            case 78:
                speaker = 10;
                text = "Gió, ngươi nhất định phải thực hiện đúng hiệp ước, ngươi ta liên thủ nhất định có thể thống trị người ma hai giới...";
                chapter = 11;
                nextStep = 79;
                break;
            case 79:
                speaker = 11;
                text = "Ta sẽ thực hiện ước định này, cái này ngươi yên tâm... Hình như có khách của người đến rồi";
                chapter = 11;
                nextStep = 80;
                break;
            case 80:
                speaker = 10;
                text = "Ha ha, hãy chiêu đãi khách này đi";
                chapter = 11;
                nextStep = 0;
                break;
            // Longest run in the table: 81 links through to 88, eight steps alternating the player
            // and speaker 11.
            case 81:
                speaker = -1;
                text = "Không nghĩ tới là ngươi muốn hãm hại ta, ca ca";
                chapter = 11;
                nextStep = 82;
                break;
            case 82:
                speaker = 11;
                text = "Không sai, chính là ta, đệ đệ ngu của ta";
                chapter = 11;
                nextStep = 83;
                break;
            case 83:
                speaker = -1;
                text = "Ngươi tại sao muốn làm như vậy, ta nhưng là của ngươi thân đệ đệ hả!";
                chapter = 11;
                nextStep = 84;
                break;
            // Here speaker 11 continues the run, linking on to 85.
            case 84:
                speaker = 11;
                text = "Thân đệ đệ? Buồn cười! Người nào làm cho phụ vương thích ngươi quá nhiều ta, thậm chí nghĩ muốn đem vương vị truyền cho ngươi! Ta so với ngươi mạnh mẽ nhiều như vậy, tại sao muốn truyền cho mềm yếu vô năng ngươi!";
                chapter = 11;
                nextStep = 85;
                break;
            case 85:
                speaker = -1;
                text = "Ta chưa bao giờ nghĩ tới muốn leo lên vương vị! Ta vẫn cho rằng  năng lực của ngươi so với ta mạnh mẽ hơn, nhất định sẽ phải ngồi lên vương vị";
                chapter = 11;
                nextStep = 86;
                break;
            case 86:
                speaker = 11;
                text = "Ha ha, rất buồn cười ! vương vị ta là ngồi vào chỗ của mình rồi! Ta vốn định cùng thằng kia đánh chết nữ ma đầu liên thủ, bất quá như bây giờ rất tốt! Ta còn muốn cám ơn các ngươi thay ta diệt trừ thánh hồn, bây giờ Ma giới cũng lại tại trong lòng bàn tay!";
                chapter = 11;
                nextStep = 87;
                break;
            case 87:
                speaker = -1;
                text = "Ca ca dừng tay lại , bởi vì âm mưu của ngươi bây giờ đã làm sinh linh đồ thán, dân không sinh sống được rồi!";
                chapter = 11;
                nextStep = 88;
                break;
            case 88:
                speaker = 11;
                text = "Ha ha, này cùng ta có quan hệ gì đâu, ta nhất định phải thành Vương, đừng nhiều lời hôm nay không phải ngươi chết chính là ta mất mạng, chúng ta chỉ có thể còn sống một người! Ra chiêu đi!";
                chapter = 11;
                nextStep = 0;
                break;
            // Two-step run 89 to 90: speaker 11, then the player, who ends it.
            case 89:
                speaker = 11;
                text = "Không nghĩ tới tâm địa thiện lương của ngươi dĩ nhiên như thế rất khủng! Nơi này nhân tiện là chỗ an táng của ta rồi? Ta sẽ không dễ dàng chết đi đâu. lực lượng Hắc ám sẽ làm ta sống lại";
                chapter = 11;
                nextStep = 90;
                break;
            case 90:
                speaker = -1;
                text = "Đã không có lực lượng cho ngươi sống lại rồi, từ nay về sau hãy cáo biệt đi!";
                chapter = 11;
                nextStep = 0;
                break;
            // Final run: 91 links through 92, 93 and 94 to 95, and the branch shared by 95 ends it
            // with nextStep 0.
            case 91:
                speaker = 2;
                text = "hài tử ngươi đã trở về, ta đại diện bá tánh sinh linh cảm tạ ngươi";
                chapter = 11;
                nextStep = 92;
                break;
            case 92:
                speaker = -1;
                text = "Trưởng lão ngươi không cần cám ơn ta, tất cả chuyện tình đều là nguyên nhân ta dựng lên";
                chapter = 11;
                nextStep = 93;
                break;
            case 93:
                speaker = 2;
                text = "Hài tử ngươi không cần tự trách mình, đây đều là nguyên nhân làm nhân loại tham lam cùng dục vọng rất tham lam rồi hả! Dục vọng tham lam ăn mòn lương tâm, ca ca của ngươi mới đi rồi không về nữa ";
                chapter = 11;
                nextStep = 94;
                break;
            case 94:
                speaker = -1;
                text = "Cám ơn trưởng lão, ca ca đã mất đi, ta muốn đem anh ta mang về gia hương, lá rụng về cội mà! Ta là đến từ biệt ";
                chapter = 11;
                nextStep = 95;
                break;
            // Case 95 has no statements of its own and falls through into the branch for 96, so
            // both steps set identical values. Step 94 links to 95, but no nextStep in the table
            // equals 96.
            case 95:
            case 96:
                speaker = 2;
                text = "Đi thôi, trở về thôi, quốc gia của ngươi còn cần ngươi thống trị, hy vọng ngươi có thể làm một người ưu quốc ưu dân thật làm tốt chức đế vương";
                chapter = 11;
                nextStep = 0;
                break;
            // Catches any step below 0 or above 96 and copies step 0's values. An out-of-range
            // index therefore still sets all four fields, instead of leaving them from the
            // previous call.
            default:
                speaker = 2;
                text = "Ta thu được tin tức có truy binh vây quanh liễu vân vụ sơn, phải nhanh lên tiêu diệt bọn họ. | đây mới là chính thức khảo nghiệm.";
                chapter = 0;
                nextStep = 0;
                break;
        }
    }
}
