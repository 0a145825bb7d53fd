package unnamed;


/**
 * Shows wrapped lines one character per step, either page by page or as one scrolling column.
 */
public final class PagedTextBox extends Widget {
	private int textColor;
	private String[] lines;
	private int stepDelay;
	private int pageCount, linesPerPage;
	private int charsShown, currentLine, currentPage;
	private int align;
	private int scrollLines;
	private int waitTicks;
	private boolean scrolling;
	private int visibleLines;
	private boolean clipOff;
	private boolean shadowed;

	public PagedTextBox(String[] lines, int width, int height) {
		textColor = 0xffffff;
		visibleLines = height / GameFonts.font.getHeight();
		resize(width, height);
		setLines(lines);
		stepDelay = 0;
	}

	public PagedTextBox(String text, int width, int height) {
		this(MathUtil.wrapText(text, GameFonts.font, width), width, height);
	}

	private void setLines(String[] lines) {
		this.lines = lines;
		/* Count number of pages */
		int textHeight = GameFonts.font.getHeight() * lines.length;
		// Example: 10 lines with room for 4 gives linesPerPage 4 and pageCount 3, with pages of 4,
		// 4 and 2 lines.
		if (getHeight() >= textHeight) {
			pageCount = 1;
			linesPerPage = lines.length;
		} else {
			// The box must be at least one line high here, since linesPerPage is used as a
			// divisor.
			linesPerPage = getHeight() / GameFonts.font.getHeight();
			pageCount = lines.length / linesPerPage;
			if (lines.length % linesPerPage != 0)
				pageCount++;
		}
		/* Reset scrolling text */
		charsShown = 0;
		currentLine = 0;
		currentPage = 0;
		scrollLines = 0;
	}

	public final void setText(String text) {
		setLines(MathUtil.wrapText(text, GameFonts.font, getWidth()));
	}

	public final void setStepDelay(int ticks) {
		stepDelay = ticks;
	}

	public final void disableClip(boolean enable) {
		clipOff = enable;
	}

	public final void enableShadow(boolean enable) {
		shadowed = enable;
	}

	public final void setScrolling(boolean enable) {
		scrolling = enable;
	}

	public final int getTextHeight() {
		return lines.length * GameFonts.font.getHeight();
	}

	public final void setAlign(int align) {
		this.align = align;
	}

	public final void setTextColor(int color) {
		textColor = color;
	}

	public final void update() {
		/* Unfocused or scrolling text advances every tick */
		if (!isFocused() || scrolling) {
			if (!isFinished()) {
				if (isLineDone()) {
					if (!isPageEnd()) {
						nextLine();
					}
				} else {
					revealChar();
				}
			}
			// Once the current line passes the visible rows, the view scrolls one row per new
			// line. The equality check keeps it to one row per line. Example: visibleLines 4 and
			// currentLine 5 give scrollLines 1.
			if (currentLine >= visibleLines) {
				if (scrollLines == currentLine - visibleLines) {
					scrollLines++;
				}
			}
			return;
		}
		/* Focused text advances only after a few ticks */
		if (waitTicks < stepDelay) {
			waitTicks++;
			return;
		}
		waitTicks = 0;
		if (isFinished()) {
			return;
		}
		if (isLineDone()) {
			/* Move to next line, but stop at the end of the page */
			if (!isPageEnd()) {
				nextLine();
			}
		} else {
			/* Reveal characters one by one */
			revealChar();
		}
	}

	/**
	 * On the last page this finishes all text. Elsewhere, the first call completes the page and
	 * the next call turns to the next page.
	 */
	public final void advanceLine() {
		if (isLastPage()) {
			/* Display all text in one go */
			showAll();
		} else {
			if (isPageEnd() && isLineDone()) {
				/* Go to next page */
				if (!isLastPage()) {
					/* Next page */
					currentPage++;
					charsShown = 0;
					currentLine = currentPage * linesPerPage;
				}
			} else {
				/* Jump to last visible line */
				currentLine = currentPage * linesPerPage + linesPerPage - 1;
				charsShown = lines[currentLine].length();
			}
		}
	}

	private void revealChar() {
		charsShown = MathUtil.minInt(lines[currentLine].length(), charsShown + 1);
	}

	private void nextLine() {
		charsShown = 0;
		currentLine = MathUtil.minInt(lines.length - 1, currentLine + 1);
	}

	private boolean isLineDone() {
		if (charsShown >= lines[currentLine].length()) {
			return true;
		}
		return false;
	}

	private boolean isPageEnd() {
		if (!scrolling) {
			// In page mode a page ends at its own last row or at the final line. Scrolling text
			// ends only at the final line.
			if (currentLine >= lines.length - 1 || currentLine % linesPerPage >= linesPerPage - 1) {
				return true;
			}
			return false;
		} else {
			if (currentLine >= lines.length - 1) {
				return true;
			}
			return false;
		}
	}

	private boolean isLastPage() {
		if (currentPage >= pageCount - 1) {
			return true;
		}
		return false;
	}

	public final boolean isFinished() {
		if (isLineDone() && isPageEnd() && isLastPage()) {
			return true;
		}
		return false;
	}

	public final void showAll() {
		currentPage = pageCount - 1;
		currentLine = lines.length - 1;
		charsShown = lines[currentLine].length();
	}

	public final void paint(TranslatedGraphics g) {
		if (isVisible()) {
			drawText(g, this.lines, this.textColor, getX(), getY(), this.align);
		}
	}

	private void drawText(TranslatedGraphics g, String[] lines, int textColor, int clipX, int clipY, int align) {
		/* Limit text to specific region */
		Rect oldClip = g.getClip(null);
		if (!clipOff) {
			// A centred top anchor centres the clip on clipX. Widths get 10 px of slack.
			if (align == 17) {
				g.setClip(clipX - (getWidth() + 10) / 2, clipY, getWidth() + 10, getHeight());
			} else {
				g.setClip(clipX, clipY, getWidth() + 10, getHeight());
			}
		} else {
			g.setClip(oldClip);
		}

		if (!scrolling) {
			int firstVisible = currentPage * linesPerPage;
			// Caps the short final page at lines.length.
			int lastVisible = MathUtil.minInt(lines.length, firstVisible + linesPerPage);
			/* Draw each line one by one */
			int lineHeight = GameFonts.font.getHeight();
			g.setColor(textColor);
			for (int i = firstVisible; i < lastVisible; i++) {
				if (i < currentLine) {
					/* Draw all previous lines */
					drawLine(g, lines[i], clipX, clipY + (i - firstVisible) * lineHeight, align);
				} else if (i == currentLine) {
					/* Draw partial line */
					drawLine(g, lines[i].substring(0, charsShown), clipX, clipY + (i - firstVisible) * lineHeight,
							align);
				}
			}
		} else {
			/* Draw each line one by one */
			int lineHeight = GameFonts.font.getHeight();
			g.setColor(textColor);
			for (int i = 0; i < lines.length; i++) {
				if (i < currentLine) {
					/* Draw all previous lines */
					drawLine(g, lines[i], clipX, clipY + i * lineHeight - scrollLines * GameFonts.font.getHeight(),
							align);
				} else if (i == currentLine) {
					/* Draw partial line */
					drawLine(g, lines[i].substring(0, charsShown), clipX,
							clipY + i * lineHeight - scrollLines * GameFonts.font.getHeight(), align);
				}
			}
		}
		/* Restore clip */
		g.setClip(oldClip);
	}

	// With the shadow on, a line gets a black outline, as TextItem draws its shadowed text.
	private void drawLine(TranslatedGraphics g, String line, int x, int y, int align) {
		if (shadowed) {
			g.drawShadowedString(line, x, y, align, 0, textColor);
		} else {
			g.drawString(line, x, y, align);
		}
	}
}
