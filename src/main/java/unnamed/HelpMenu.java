/*
 * Full-screen help dialog with two pages. Page 0 lists the four menuItems with a highlight bar on
 * the selected row. Page 1 shows one entry of that topic's helpTexts row, word-wrapped and
 * scrollable inside a clipped area. handleKeyPress changes page, topic and entry, going through
 * loadText, which re-wraps the text and resets scrolling. paintContent draws from those same
 * fields, so lines must be loaded before page 1 is painted. Event 1 keys navigate and select, and
 * event 2 keys scroll the text on page 1.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class HelpMenu extends DialogPanel {
	private static final String[] menuItems = {
		"1.Hướng dẫn", "2.Thuộc tính nhân vật", "3.Items và các thiết bị", "4.Chức năng thành thị"
	};
	/**
	 * Row i holds the entries for menuItems[i], one string per sub-page; rows 0 and 1 have a
	 * single entry, so paging just reloads it and the page arrows stay hidden for them.
	 */
	private static final String[][] helpTexts = {
		{"Bên trái: phím 4|Bên phải: phím 6|Đi lên: phím 2|Đi xuống : phím 8|đánh: phím 5/phím giữa|dùng kĩ năng: các phím 9/#/0/*|bản đồ nhỏ : phím 7|sử dụng huyết bình: phím 3|xác định: phím 5/phím giữa/phím mềm trái|hủy bỏ và vào menu chính : phím mềm phải|trò chơi lưu trữ: tự động lưu lại trò chơi "},
		{"Điểm thuộc tính có thể phân phối riêng cho từng nhân vật như sức mạnh, sự nhanh nhẹn, trí lực, sức chịu đựng có bốn thuộc tính. Dạ thích thiên chủ yếu thuộc tính sức mạnh, anh vũ lạc dựa vào trí lực."},
		{"bảo thạch: màu sắc khác nhau theo các thuộc tính khác nhau.", "Giám định trang bị: có 3 loại :xanh lá cây, xanh dương và tím . Thiết bị màu trắng không được giám định thiết bị, màu xanh lá cây có 1 dòng giám định,màu xanh dương có 2 dòng, màu tím có 3 dòng, màu vàng và trang bị thần khí không thể xem xét", "Trang bị khảm nạn: trang bị có thể thông qua khảm nạn bảo thạch để gia tăng phụ gia thuộc tính.", "Trang bị cấp bậc: trang bị chia làm 3 cấp bậc :bình thường, cơn ác mộng, địa ngục 3 cấp bậc. Tại cấp bình thường chỉ có thể đạt được bình thường cấp bậc trang bị, cơn ác mộng cùng địa ngục phân biệt đạt được tương ứng cấp bậc địa trang bị, với mức độ tăng, giá trị của thiết bị sẽ nâng cao đáng kể các thuộc tính", "Trang bị cường hóa: tại thợ rèn  có thể đối với trang bị tiến hành cường hóa, cao nhất có thể cường hóa tới 20 cấp"},
		{"Y sư: bán ra các loại thuốc hồi phũc cho cơ thể", "Giám Định : giám định sau khi khảm nạn các loại bảo thạch", "Thợ rèn : thợ rèn có thể mua được các loại trang bị như nhau về chất lượng", "Tàng bảo ốc: thần bí nhân có rất nhiều phẩm chất bảo vật cao được bán ra, đồng thời cũng phục vụ cung cấp trang bị thăng cấp", "Thương khố: Người chơi có thể đem các item bỏ vào đây. Vai trò của thương khố rất thông dụng trong game"}
	};
	private String[] lines;
	private Image arrowImage;
	/**
	 * Height of the clipped text area (screen height minus 120); scrolling is allowed only when
	 * textHeight exceeds it.
	 */
	private int viewHeight;
	/**
	 * Pixels scrolled down, kept between 0 and textHeight - viewHeight by the event 2 handlers.
	 */
	private int scrollY;
	/**
	 * 0 shows the topic menu and 1 shows a topic's text.
	 */
	private int page;
	private int selected;
	/**
	 * Total pixel height of the wrapped lines, set by loadText.
	 */
	private int textHeight;
	private int pageIndex;

	public HelpMenu() {
		setBounds(0, 0, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight());
		setButtons(null, "Trở lại");
		close(true);
		this.arrowImage = ResourceCache.loadImage("coverArrow.png");
		this.viewHeight = this.getHeight() - 120;
		this.scrollY = 0;
	}

	/**
	 * Always returns false, whichever event or key arrives.
	 */
	public final boolean handleKeyPress(int event, int key) {
		if(event == 1) {
			switch(key) {
			case 1:
			case 2048:
				switch(this.page) {
				case 0:
					// Selection wraps: moving back from 0 lands on 3, the last topic.
					if(this.selected > 0) {
						--this.selected;
					} else {
						this.selected = menuItems.length - 1;
					}
					break;
				default:
					break;
				}
				break;
			case 2:
			case 131072:
				switch(this.page) {
				case 0:
					if(this.selected < menuItems.length - 1) {
						++this.selected;
					} else {
						this.selected = 0;
					}
					break;
				default:
					break;
				}
				break;
			case 4:
			case 8192:
				switch(this.page) {
				case 1:
					// Entries wrap both ways: for topic 2, with five entries, going back from
					// index 0 loads index 4, and going forward from 4 loads 0.
					if(this.pageIndex > 0) {
						this.loadText(this.selected, this.pageIndex - 1);
					} else {
						this.loadText(this.selected, helpTexts[this.selected].length - 1);
					}
					break;
				default:
					break;
				}
				break;
			case 8:
			case 32768:
				switch(this.page) {
				case 1:
					if(this.pageIndex < helpTexts[this.selected].length - 1) {
						this.loadText(this.selected, this.pageIndex + 1);
					} else {
						this.loadText(this.selected, 0);
					}
					break;
				default:
					break;
				}
				break;
			case 16:
			case 32:
			case 16384:
				switch(this.page) {
				case 0:
					// Opens the first entry of the highlighted topic; loadText also resets scrollY
					// to 0.
					this.page = 1;
					this.loadText(this.selected, 0);
					break;
				default:
					break;
				}
				break;
			case 64:
				switch(this.page) {
				case 0:
					// On the menu page this key disables the dialog; on the text page it returns
					// to the menu with the same topic still selected.
					this.setEnabled(false);
					break;
				case 1:
					this.page = 0;
					break;
				default:
				}
			}
		} else if(event == 2) {
			switch(key) {
			case 1:
			case 2048:
				switch(this.page) {
				case 1:
					if(this.textHeight > this.viewHeight && this.scrollY > 0) {
						// Scrolls up 10 pixels, clamped at 0: scrollY 7 becomes 0.
						this.scrollY = MathUtil.maxInt(0, this.scrollY - 10);
					}
					break;
				default:
					break;
				}
				break;
			case 2:
			case 131072:
				switch(this.page) {
				case 1:
					if(this.textHeight > this.viewHeight && this.scrollY < this.textHeight - this.viewHeight) {
						// Scrolls down 10 pixels, clamped at the bottom: with textHeight 300 and
						// viewHeight 120 the limit is 180, so 175 becomes 180.
						this.scrollY = MathUtil.minInt(this.textHeight - this.viewHeight, this.scrollY + 10);
					}
				default:
				}
			}
		}

		return false;
	}

	private void loadText(int section, int index) {
		// The wrap width is the panel width minus 80, matching text drawn at x = 40 with margins
		// on both sides; textHeight is the line count times the font height.
		this.lines = MathUtil.wrapText(helpTexts[section][index], GameFonts.font, this.getWidth() - 80);
		this.textHeight = this.lines.length * GameFonts.font.getHeight();
		this.selected = section;
		this.pageIndex = index;
		this.scrollY = 0;
	}

	public final void paintContent(TranslatedGraphics g) {
		BorderPanel.drawFrame(g, 20, 10, 280, 220);
		switch(this.page) {
		case 0:
			// Rows are evenly spaced: with a height of 320 and four items, rowHeight is 64 and
			// rows sit at y = 64, 128, 192 and 256. The 24-pixel bar is centred on the selected
			// row.
			int rowHeight = this.getHeight() / (menuItems.length + 1);
			g.setColor(1003394);
			g.fillRect(32, (this.selected + 1) * rowHeight - 12, this.getWidth() - 64, 24);

			for(int i = 0; i < menuItems.length; ++i) {
				g.drawShadowedString(menuItems[i], this.getWidth() >> 1, (i + 1) * rowHeight, 3, 363699, 16777215);
			}
			break;
		case 1:
			// Scroll arrows appear only when the text overflows: the upper one while scrollY > 0,
			// and the lower one until the bottom is reached.
			if(this.viewHeight < this.textHeight) {
				g.setColor(16777215);
				if(this.scrollY > 0) {
					g.drawImageRegion(this.arrowImage, 0, 0, 15, 13, 5, this.getWidth() - 25, 50, 24);
				}

				if(this.scrollY < this.textHeight - this.viewHeight) {
					g.drawImageRegion(this.arrowImage, 0, 0, 15, 13, 6, this.getWidth() - 25, 70 + this.viewHeight, 40);
				}
			}

			// The old clip is saved so the page counter and arrows drawn after the text are not
			// cut off by the text-area clip.
			Rect oldClip = g.getClip(null);
			g.drawShadowedString(menuItems[this.selected], this.getWidth() >> 1, 44, 17, 363699, 16777215);
			g.setClip(8, 70, this.getWidth() - 24, this.viewHeight);
			g.setColor(16777215);
			// Lines start at 70 - scrollY, so lines scrolled above y = 70 fall outside the clip
			// and are hidden.
			int y = 70 - this.scrollY;

			for(int i = 0; i < this.lines.length; ++i) {
				g.drawString(this.lines[i], 40, y, 20);
				y += GameFonts.font.getHeight();
			}

			g.setClip(oldClip);
			// Paging arrows show only for topics with more than one entry.
			if(helpTexts[this.selected].length > 1) {
				g.drawImageRegion(this.arrowImage, 0, 0, 15, 13, 0, this.getWidth() - 96 >> 1, this.getHeight() - 20, 3);
				g.drawImageRegion(this.arrowImage, 0, 0, 15, 13, 2, this.getWidth() + 96 >> 1, this.getHeight() - 20, 3);
			}

			// The counter, for example "tin2/5Trang" for the second of five entries, is drawn four
			// times in color 0, each offset by one pixel, and once more on top in the second
			// color, which gives it an outline.
			g.setColor(0);
			g.drawString((new StringBuffer("tin")).append(this.pageIndex + 1).append("/").
				append(helpTexts[this.selected].length).append("Trang").toString(),
				(this.getWidth() >> 1) - 1, this.getHeight() - 20, 3);
			g.drawString((new StringBuffer("tin")).append(this.pageIndex + 1).append("/").
				append(helpTexts[this.selected].length).append("Trang").toString(),
				(this.getWidth() >> 1) + 1, this.getHeight() - 20, 3);
			g.drawString((new StringBuffer("tin")).append(this.pageIndex + 1).append("/").
				append(helpTexts[this.selected].length).append("Trang").toString(),
				this.getWidth() >> 1, this.getHeight() - 20 - 1, 3);
			g.drawString((new StringBuffer("tin")).append(this.pageIndex + 1).append("/").
				append(helpTexts[this.selected].length).append("Trang").toString(),
				this.getWidth() >> 1, this.getHeight() - 20 + 1, 3);
			g.setColor(16777215);
			g.drawString((new StringBuffer("tin")).append(this.pageIndex + 1).append("/").
				append(helpTexts[this.selected].length).append("Trang").toString(),
				this.getWidth() >> 1, this.getHeight() - 20, 3);
			break;
		default:
		}

	}
}
