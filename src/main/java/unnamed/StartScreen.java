/*
 * Runs a startup screen as a five-state machine: three timed logo images (states 0 to 2), a music
 * prompt (state 3), and a loading phase (state 4) that ends by handing control to a new
 * WorldScene. onUpdate advances the timed states by comparing the clock with stateStartTime and
 * swaps logoImage at each transition, while handleKeyPress is the only way out of the prompt. In
 * state 4 each onUpdate call passes loadStep to loadData and uses the returned string three ways:
 * as the on-screen status text, as the failure signal and as the success signal. loadData's step 4
 * builds every static table on Assets in one call, and paintContent only draws what the current
 * state needs.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Extends game.IntroScreen and uses its getLastChild, getRoot, getWidth and getHeight; a
 * selectable child added on top of this screen takes key input before the state machine sees it.
 */
public final class StartScreen extends game.IntroScreen {
		// 0-2: splash logos, 3: music prompt, 4: loading game data
		private int state;
		/**
		 * Clock reading in milliseconds taken when the current timed state began. It is reset on
		 * the 0 to 1 and 1 to 2 transitions and when the prompt is left, and onUpdate measures it
		 * against 1500 ms for state 0 and 750 ms for states 1 and 2.
		 */
		private long stateStartTime;
		/**
		 * Image drawn centred in states 0, 1 and 2. It starts as /qq.png and is replaced by
		 * /sp.png when state 1 begins and by /cp.png when state 2 begins, so paintContent can draw
		 * the same field in all three states without choosing an image itself.
		 */
		private Image logoImage;
		/**
		 * Text drawn at the bottom left in state 4. Each loading tick overwrites it with the
		 * string loadData returns, so it shows the label of the step that has just run. onUpdate
		 * compares it with two exact literals, so those literals must stay identical to the ones
		 * loadData returns.
		 */
		private String statusText;
		/**
		 * Step index handed to loadData. It starts at the default 0 and onUpdate increments it
		 * after every step that returns neither the success nor the failure string. The value 6
		 * yields success and any value outside 0 to 6 yields failure.
		 */
		private int loadStep;

		/**
		 * Sets up state 0. The initial status text is the same literal that step 5 returns when
		 * loadSystemData reports false, and loadStep is left at its default 0.
		 */
		public StartScreen() {
			this.statusText = "Trò chơi mới bắt đầu hóa trung";
			// Loads the first logo now, because state 0 may be painted before onUpdate ever runs
			// and paintContent draws logoImage without a null check.
			this.logoImage = ResourceCache.createImage("/qq.png");
			// Starts the timer at construction, so the 1500 ms of state 0 counts from here and not
			// from the first update call.
			this.stateStartTime = System.currentTimeMillis();
			this.state = 0;
		}

		/**
		 * Returns the child's result when a selectable child is on top; otherwise it returns false
		 * on every path, including when a key has just moved the prompt into the loading state.
		 */
		public final boolean handleKeyPress(int eventType, int keyCode) {
			Widget child = this.getLastChild();
			// A selectable top child takes the key and the switch below is skipped entirely, so
			// the prompt keys cannot reach state 3 while such a child exists.
			if (child != null && child.isSelectable()) {
				return child.handleKeyPress(eventType, keyCode);
			}
			// Only state 3 reacts to keys. In states 0 to 2 and in state 4 key presses are ignored
			// and the timers or loading steps run on regardless.
			switch (this.state) {
				case 3: {
					// Only event type 1 is acted on; any other event type for the same key code
					// falls through to the final break and leaves the prompt showing.
					if (eventType == 1) {
						// Key code 32 and key code 64 both move on to loading and differ only in
						// the volume passed to MusicPlayer: 40 for 32 and 0 for 64. Any other key
						// code leaves the prompt on screen. The prompt draws "ok" at the bottom
						// left and "ko " at the bottom right.
						if (keyCode == 32) {
							this.state = 4;
							// The volume is set before loading begins, so it is already in place
							// when the WorldScene is created at the end of loading.
							MusicPlayer.setVolume(40);
							// Resets the timer on entering state 4. The state 4 branch of onUpdate
							// does not read it, so this only keeps stateStartTime equal to the
							// moment the current state began.
							this.stateStartTime = System.currentTimeMillis();
							break;
						} else if (keyCode == 64) {
							this.state = 4;
							// Same transition as the key 32 branch, but with volume 0.
							MusicPlayer.setVolume(0);
							this.stateStartTime = System.currentTimeMillis();
							break;
						}
					}
					break;
				}
			}
			// Reached for every key that was not forwarded to a child, whether or not it changed
			// the state.
			return false;
		}

		/**
		 * Calls the base painting first, then each handled state fills the full width and height
		 * before drawing, so anything super.paintContent put in that area during this call is
		 * painted over.
		 */
		public final void paintContent(TranslatedGraphics g) {
			super.paintContent(g);
			switch (this.state) {
				case 0: {
					// 16777215 is 0xFFFFFF. The logo is placed at half the width and half the
					// height; with a width of 240 and a height of 320 that is (120, 160).
					g.setColor(16777215);
					g.fillRect(0, 0, this.getWidth(), this.getHeight());
					g.drawImage(this.logoImage, this.getWidth() >> 1, this.getHeight() >> 1, 3);
					break;
				}
				// States 1 and 2 draw exactly as state 0 does. What differs between them is the
				// image onUpdate has stored in logoImage at each transition.
				case 1:
				case 2: {
					g.setColor(16777215);
					g.fillRect(0, 0, this.getWidth(), this.getHeight());
					g.drawImage(this.logoImage, this.getWidth() >> 1, this.getHeight() >> 1, 3);
					break;
				}
				case 3: {
					g.setColor(0);
					g.fillRect(0, 0, this.getWidth(), this.getHeight());
					g.setColor(16777215);
					// The first line uses the 0xFFFFFF color set just above. The two lines that
					// follow switch to a second color.
					g.drawString("Bạn muốn mở nhạc ?", this.getWidth() >> 1, this.getHeight() - 48 >> 1, 17);
					g.drawString("ok", 2, this.getHeight() - 2, 36);
					g.drawString("ko ", this.getWidth() - 2, this.getHeight() - 2, 40);
					// 16111639 is 0xF5D817. It colours the two lower centred lines so they stand
					// apart from the question drawn above them.
					g.setColor(16111639);
					g.drawString("Tắt âm nhạc", this.getWidth() >> 1, this.getHeight() >> 1, 17);
					g.drawString("Có thể làm trò chơi lưu loát hơn", this.getWidth() >> 1, this.getHeight() + 48 >> 1, 17);
					break;
				}
				// Loading view: a fill with color 0 and the current statusText at (2, height-2).
				// The text changes once per update tick as loadData returns each label.
				case 4: {
					g.setColor(0);
					g.fillRect(0, 0, this.getWidth(), this.getHeight());
					g.setColor(16777215);
					g.drawString(this.statusText, 2, this.getHeight() - 2, 36);
					break;
				}
			}
		}

		/**
		 * States 0 to 2 wait on the clock for 1500, 750 and 750 ms, so at least 3000 ms pass
		 * before the prompt appears. State 3 has no case here and only handleKeyPress leaves it.
		 * State 4 runs exactly one loadData step per call.
		 */
		public final void onUpdate() {
			switch (this.state) {
				case 0: {
					// The check happens only when onUpdate is called, so the real splash time is
					// the threshold rounded up to the next tick. With ticks every 400 ms, state 0
					// ends at 1600 ms, not 1500 ms.
					if (System.currentTimeMillis() - this.stateStartTime >= 1500L) {
						this.state = 1;
						this.stateStartTime = System.currentTimeMillis();
						// The next image is loaded at the same moment the state changes, so the
						// first paint of state 1 already shows /sp.png.
						this.logoImage = ResourceCache.createImage("/sp.png");
					}
					break;
				}
				case 1: {
					if (System.currentTimeMillis() - this.stateStartTime >= 750L) {
						this.state = 2;
						this.stateStartTime = System.currentTimeMillis();
						// Same pattern as the 0 to 1 transition: state, timer and image change
						// together, here to /cp.png.
						this.logoImage = ResourceCache.createImage("/cp.png");
					}
					break;
				}
				case 2: {
					// After 750 ms of the third image the prompt begins. The timer is not reset
					// here because state 3 is not timed; the key handler resets it when it leaves
					// the prompt.
					if (System.currentTimeMillis() - this.stateStartTime >= 750L) {
						this.state = 3;
					}
					break;
				}
				case 4: {
					// Spreading the loading across update calls, one step each, lets statusText
					// change between steps instead of everything running inside a single call.
					// Trace: calls 1 to 6 run steps 0 to 5 and call 7 runs step 6, which returns
					// the success string.
					this.statusText = loadData(this.loadStep);
					// The failure string comes from loadData's default case (a step outside 0 to
					// 6) or from its catch block. It becomes a RuntimeException with the same
					// message, so a failed load leaves onUpdate by throwing.
					if (this.statusText.equals("Mới bắt đầu thất bại")) {
						throw new RuntimeException("Mới bắt đầu thất bại");
					}
					// Only step 6 returns this string. A game.LoadingTransition wrapping a freshly
					// built WorldScene is added to the root widget, and loadStep is not advanced
					// in this branch.
					if (this.statusText.equals("Mới bắt đầu thành công")) {
						this.getRoot().addChild(new game.LoadingTransition(new WorldScene()));
						break;
					}
					// Any other string, meaning every result of steps 0 to 5 including both
					// outcomes of step 5, moves on to the next step on the following call.
					++this.loadStep;
					break;
				}
			}
		}

		// Runs one loading step and returns the status text to show
		private static String loadData(int step) {
			// The try covers every step, so any Exception thrown by a loader or by an entry's own
			// fill method during the table building ends in the catch block and becomes the
			// failure string. Throwables that are Errors and not Exceptions are not caught here.
			try {
				switch (step) {
					case 0: {
						// Step 0 loads images through the game.Images singleton. The label
						// returned here is what state 4 shows while the next update call runs step
						// 1.
						game.Images.getInstance().loadImages();
						return "Tái nhập tĩnh thái tư nguyên ";
					}
					case 1: {
						// Steps 1 to 3 each make a single ResourceCache call, and the step numbers
						// fix their order: backgrounds, then boards, then animations.
						ResourceCache.loadBackgrounds();
						return "Tái nhập bối cảnh số liệu ";
					}
					case 2: {
						ResourceCache.loadBoards();
						return "Tái nhập bản đồ số liệu ";
					}
					case 3: {
						ResourceCache.loadAnimations();
						return "Tái nhập hoạt họa số liệu ";
					}
					case 4: {
						// Builds 97 QuestDialogue entries, each told its own index through
						// setStep, so entry i corresponds to step value i.
						Assets.missionDialogues = new QuestDialogue[97];
						for (int i = 0; i < Assets.missionDialogues.length; ++i) {
							Assets.missionDialogues[i] = new QuestDialogue();
							Assets.missionDialogues[i].setStep(i);
						}
						// Two SkillData entries, each filled field by field from literals. Both
						// get a values array of 5 shorts and a codes array of 4 bytes, so code
						// that reads them by position can treat the two alike.
						Assets.stages = new SkillData[2];
						for (int i = 0; i < Assets.stages.length; ++i) {
							Assets.stages[i] = new SkillData();
						}
						SkillData firstStage = Assets.stages[0];
						firstStage.name = "Đêm Thích";
						firstStage.description = "Kiếm sĩ";
						firstStage.iconName = "Hắn vì niềm tin mà chiến đấu , hắn kiên định một lực lượng mãi chúc phúc cho hắn. Vũ khí đại sư , ở vòng chiến đạt được tức giận để thi triển cường lực công kích . ";
						// First entry: values runs 0, 30, 45, 60, 75, rising by 15 after the first
						// element; codes holds four bytes that sum to 100.
						firstStage.values = new short[]{0, 30, 45, 60, 75};
						firstStage.codes = new byte[]{30, 20, 20, 30};
						// A chained assignment: type is set to 100 first and flags takes the same
						// value.
						firstStage.flags = firstStage.type = 100;
						SkillData secondStage = Assets.stages[1];
						secondStage.name = "Anh Vũ";
						secondStage.description = "Pháp sư";
						secondStage.iconName = "Nàng là một thần bí thuật chuyên gia , mặc dù ở bạch nhận vòng chiến từ yếu thế , nhưng nàng sử dụng hung mãnh tiến Công cùng phòng ngự ma pháp để đền bù liễu điểm này chưa đủ . ở vòng chiến nàng thường thường biểu hiện càng Thêm xuất sắc . công chúa có cường đại ma lực , đáng sợ lực bộc phát làm cho người ta khắc sâu ấn tượng . ";
						// Second entry: values is 15, 90, 105, 120, 135, also rising by 15 after
						// the first element; its codes 15, 25, 40, 20 also sum to 100.
						secondStage.values = new short[]{15, 90, 105, 120, 135};
						secondStage.codes = new byte[]{15, 25, 40, 20};
						secondStage.flags = secondStage.type = 100;
						// Six MonsterInfo entries, each with a 5-element offsets array. For entry
						// i, offsets[0] is -1, offsets[k] is 161 + 4i + k for k from 1 to 4, and
						// kind is 108 + i. Example: i = 2 gives 170, 171, 172, 173 and kind 110,
						// so the six blocks cover 162 to 185 with no overlap.
						Assets.itemSets = new MonsterInfo[6];
						for (int i = 0; i < Assets.itemSets.length; ++i) {
							Assets.itemSets[i] = new MonsterInfo();
							MonsterInfo oMonsterInfo = Assets.itemSets[i];
							oMonsterInfo.offsets = new short[5];
							switch (i) {
								case 0: {
									oMonsterInfo.offsets[0] = -1;
									oMonsterInfo.offsets[1] = 162;
									oMonsterInfo.offsets[2] = 163;
									oMonsterInfo.offsets[3] = 164;
									oMonsterInfo.offsets[4] = 165;
									oMonsterInfo.kind = 108;
									break;
								}
								case 1: {
									oMonsterInfo.offsets[0] = -1;
									oMonsterInfo.offsets[1] = 166;
									oMonsterInfo.offsets[2] = 167;
									oMonsterInfo.offsets[3] = 168;
									oMonsterInfo.offsets[4] = 169;
									oMonsterInfo.kind = 109;
									break;
								}
								case 2: {
									oMonsterInfo.offsets[0] = -1;
									oMonsterInfo.offsets[1] = 170;
									oMonsterInfo.offsets[2] = 171;
									oMonsterInfo.offsets[3] = 172;
									oMonsterInfo.offsets[4] = 173;
									oMonsterInfo.kind = 110;
									break;
								}
								case 3: {
									oMonsterInfo.offsets[0] = -1;
									oMonsterInfo.offsets[1] = 174;
									oMonsterInfo.offsets[2] = 175;
									oMonsterInfo.offsets[3] = 176;
									oMonsterInfo.offsets[4] = 177;
									oMonsterInfo.kind = 111;
									break;
								}
								case 4: {
									oMonsterInfo.offsets[0] = -1;
									oMonsterInfo.offsets[1] = 178;
									oMonsterInfo.offsets[2] = 179;
									oMonsterInfo.offsets[3] = 180;
									oMonsterInfo.offsets[4] = 181;
									oMonsterInfo.kind = 112;
									break;
								}
								case 5: {
									oMonsterInfo.offsets[0] = -1;
									oMonsterInfo.offsets[1] = 182;
									oMonsterInfo.offsets[2] = 183;
									oMonsterInfo.offsets[3] = 184;
									oMonsterInfo.offsets[4] = 185;
									oMonsterInfo.kind = 113;
									break;
								}
							}
						}
						// Twenty-two IndexData rows of 26 shorts each. Most rows are arithmetic,
						// base + j*step, and the largest value is row 20's last entry, 295 + 25*5
						// = 420, well inside the short range, so the casts never wrap.
						Assets.enemies = new IndexData[22];
						for (int i = 0; i < Assets.enemies.length; ++i) {
							Assets.enemies[i] = new IndexData();
							IndexData oRoleData = Assets.enemies[i];
							oRoleData.values = new short[26];
							switch (i) {
								case 0: {
									// Row 0 runs from 100 to 225 in steps of 5; for example, j =
									// 10 gives 150.
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (100 + j * 5);
									}
									break;
								}
								case 1: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (55 + j * 5);
									}
									break;
								}
								case 2: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (80 + j * 5);
									}
									break;
								}
								case 3: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										// Rows 3 to 9 start at 0 with steps of 3, 2, 2, 1, 1, 1
										// and 2, so row 3 ends at 75 and rows 6 to 8 end at 25.
										oRoleData.values[j] = (short) (0 + j * 3);
									}
									break;
								}
								case 4: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (0 + j * 2);
									}
									break;
								}
								case 5: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (0 + j * 2);
									}
									break;
								}
								case 6: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (0 + j * 1);
									}
									break;
								}
								case 7: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (0 + j * 1);
									}
									break;
								}
								case 8: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (0 + j * 1);
									}
									break;
								}
								case 9: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (0 + j * 2);
									}
									break;
								}
								case 10: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										// Rows 10 to 17 return to non-zero bases: row 10 runs from
										// 25 to 150 and rows 11, 15 and 16 rise by 10 per entry.
										oRoleData.values[j] = (short) (25 + j * 5);
									}
									break;
								}
								case 11: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (100 + j * 10);
									}
									break;
								}
								case 12: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (70 + j * 10);
									}
									break;
								}
								case 13: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (5 + j * 3);
									}
									break;
								}
								case 14: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (5 + j * 5);
									}
									break;
								}
								case 15: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (90 + j * 10);
									}
									break;
								}
								case 16: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (110 + j * 10);
									}
									break;
								}
								case 17: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										oRoleData.values[j] = (short) (55 + j * 5);
									}
									break;
								}
								case 18: {
									// Row 18 falls by 1 every two entries, which is 40 - j/2 in
									// integer division: j = 0 and 1 give 40, j = 2 gives 39 and j
									// = 25 gives 28.
									oRoleData.values[0] = 40;
									oRoleData.values[1] = 40;
									oRoleData.values[2] = 39;
									oRoleData.values[3] = 39;
									oRoleData.values[4] = 38;
									oRoleData.values[5] = 38;
									oRoleData.values[6] = 37;
									oRoleData.values[7] = 37;
									oRoleData.values[8] = 36;
									oRoleData.values[9] = 36;
									oRoleData.values[10] = 35;
									oRoleData.values[11] = 35;
									oRoleData.values[12] = 34;
									oRoleData.values[13] = 34;
									oRoleData.values[14] = 33;
									oRoleData.values[15] = 33;
									oRoleData.values[16] = 32;
									oRoleData.values[17] = 32;
									oRoleData.values[18] = 31;
									oRoleData.values[19] = 31;
									oRoleData.values[20] = 30;
									oRoleData.values[21] = 30;
									oRoleData.values[22] = 29;
									oRoleData.values[23] = 29;
									oRoleData.values[24] = 28;
									oRoleData.values[25] = 28;
									break;
								}
								case 19: {
									// Row 19 rises by 1 every two entries after the first, which
									// is 35 + (j+1)/2: j = 0 gives 35, j = 1 and 2 give 36 and j =
									// 25 gives 48.
									oRoleData.values[0] = 35;
									oRoleData.values[1] = 36;
									oRoleData.values[2] = 36;
									oRoleData.values[3] = 37;
									oRoleData.values[4] = 37;
									oRoleData.values[5] = 38;
									oRoleData.values[6] = 38;
									oRoleData.values[7] = 39;
									oRoleData.values[8] = 39;
									oRoleData.values[9] = 40;
									oRoleData.values[10] = 40;
									oRoleData.values[11] = 41;
									oRoleData.values[12] = 41;
									oRoleData.values[13] = 42;
									oRoleData.values[14] = 42;
									oRoleData.values[15] = 43;
									oRoleData.values[16] = 43;
									oRoleData.values[17] = 44;
									oRoleData.values[18] = 44;
									oRoleData.values[19] = 45;
									oRoleData.values[20] = 45;
									oRoleData.values[21] = 46;
									oRoleData.values[22] = 46;
									oRoleData.values[23] = 47;
									oRoleData.values[24] = 47;
									oRoleData.values[25] = 48;
									break;
								}
								case 20: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										// Row 20 is the highest row, running from 295 to 420.
										oRoleData.values[j] = (short) (295 + j * 5);
									}
									break;
								}
								case 21: {
									for (int j = 0; j < oRoleData.values.length; ++j) {
										// Row 21 runs from 0 to 125 in steps of 5.
										oRoleData.values[j] = (short) (0 + j * 5);
									}
									break;
								}
							}
						}
						// This table, like maps, effects, zoneData and bosses below, fills each
						// entry from its index through the entry's own method. Only the array size
						// is fixed here.
						Assets.itemInfos = new ItemInfo[258];
						for (int i = 0; i < Assets.itemInfos.length; ++i) {
							Assets.itemInfos[i] = new ItemInfo();
							Assets.itemInfos[i].loadItem(i);
						}
						// 558 MapData entries, each filled from its index by deriveFrom.
						Assets.maps = new MapData[558];
						for (int i = 0; i < Assets.maps.length; ++i) {
							Assets.maps[i] = new MapData();
							Assets.maps[i].deriveFrom(i);
						}
						// Forty-eight ItemData entries. The switch covers 0 to 18 and 24 to 47 and
						// has no default, so entries 19 to 23 keep whatever ItemData's constructor
						// gives them. Every listed case writes the same eight fields.
						Assets.weapons = new ItemData[48];
						for (int i = 0; i < Assets.weapons.length; ++i) {
							Assets.weapons[i] = new ItemData();
							ItemData oItemData;
							switch (i) {
								// The parenthesised assignment stores the entry in oItemData and
								// sets its name in one expression; the rest of the case writes
								// through oItemData.
								case 0: {
									(oItemData = Assets.weapons[i]).name = "Đao binh";
									oItemData.kind = 0;
									oItemData.price = 500;
									oItemData.level = 24;
									oItemData.quality = 20;
									oItemData.weight = 65;
									oItemData.attack = 3;
									oItemData.defense = 4;
									// Durability is 0 in entries 0 to 10 and in 14 and 18, and 1
									// everywhere else in both blocks.
									oItemData.durability = 0;
									break;
								}
								case 1: {
									(oItemData = Assets.weapons[i]).name = "Thương binh";
									oItemData.kind = 0;
									oItemData.price = 540;
									oItemData.level = 28;
									oItemData.quality = 25;
									oItemData.weight = 70;
									oItemData.attack = 3;
									oItemData.defense = 4;
									oItemData.durability = 0;
									break;
								}
								case 2: {
									(oItemData = Assets.weapons[i]).name = "Cấm vệ quân";
									oItemData.kind = 0;
									oItemData.price = 580;
									oItemData.level = 32;
									oItemData.quality = 30;
									oItemData.weight = 75;
									oItemData.attack = 3;
									oItemData.defense = 4;
									oItemData.durability = 0;
									break;
								}
								case 3: {
									(oItemData = Assets.weapons[i]).name = "Sơn tặc";
									oItemData.kind = 1;
									oItemData.price = 600;
									oItemData.level = 10;
									oItemData.quality = 15;
									oItemData.weight = 60;
									oItemData.attack = 3;
									oItemData.defense = 3;
									oItemData.durability = 0;
									break;
								}
								case 4: {
									(oItemData = Assets.weapons[i]).name = "Tiểu đầu mục";
									oItemData.kind = 1;
									oItemData.price = 640;
									oItemData.level = 16;
									oItemData.quality = 20;
									oItemData.weight = 65;
									oItemData.attack = 3;
									oItemData.defense = 3;
									oItemData.durability = 0;
									break;
								}
								case 5: {
									(oItemData = Assets.weapons[i]).name = "Tiểu trại chủ";
									oItemData.kind = 1;
									oItemData.price = 700;
									oItemData.level = 26;
									oItemData.quality = 25;
									oItemData.weight = 75;
									oItemData.attack = 3;
									oItemData.defense = 3;
									oItemData.durability = 0;
									break;
								}
								case 6: {
									(oItemData = Assets.weapons[i]).name = "Địa lang";
									oItemData.kind = 2;
									oItemData.price = 700;
									oItemData.level = 26;
									oItemData.quality = 25;
									oItemData.weight = 75;
									oItemData.attack = 3;
									oItemData.defense = 3;
									oItemData.durability = 0;
									break;
								}
								case 7: {
									(oItemData = Assets.weapons[i]).name = "Tinh linh lang";
									oItemData.kind = 2;
									oItemData.price = 620;
									oItemData.level = 36;
									oItemData.quality = 30;
									oItemData.weight = 50;
									oItemData.attack = 3;
									oItemData.defense = 4;
									oItemData.durability = 0;
									break;
								}
								case 8: {
									(oItemData = Assets.weapons[i]).name = "Thực nhân";
									oItemData.kind = 2;
									oItemData.price = 660;
									oItemData.level = 42;
									oItemData.quality = 35;
									oItemData.weight = 55;
									oItemData.attack = 3;
									oItemData.defense = 3;
									oItemData.durability = 0;
									break;
								}
								case 9: {
									(oItemData = Assets.weapons[i]).name = "Cương thi";
									oItemData.kind = 3;
									oItemData.price = 600;
									oItemData.level = 30;
									oItemData.quality = 30;
									oItemData.weight = 60;
									oItemData.attack = 3;
									oItemData.defense = 4;
									oItemData.durability = 0;
									break;
								}
								case 10: {
									(oItemData = Assets.weapons[i]).name = "Khô lâu nhân";
									oItemData.kind = 3;
									oItemData.price = 700;
									oItemData.level = 35;
									oItemData.quality = 35;
									oItemData.weight = 65;
									oItemData.attack = 3;
									oItemData.defense = 4;
									oItemData.durability = 0;
									break;
								}
								case 11: {
									(oItemData = Assets.weapons[i]).name = "Ban vết nhân";
									oItemData.kind = 3;
									oItemData.price = 800;
									oItemData.level = 42;
									oItemData.quality = 40;
									oItemData.weight = 70;
									oItemData.attack = 3;
									oItemData.defense = 4;
									oItemData.durability = 1;
									break;
								}
								case 12: {
									(oItemData = Assets.weapons[i]).name = "Lửa ma";
									oItemData.kind = 4;
									oItemData.price = 600;
									oItemData.level = 50;
									oItemData.quality = 35;
									oItemData.weight = 65;
									oItemData.attack = 3;
									oItemData.defense = 3;
									oItemData.durability = 1;
									break;
								}
								case 13: {
									(oItemData = Assets.weapons[i]).name = "Ma quỷ tinh binh";
									oItemData.kind = 4;
									oItemData.price = 650;
									oItemData.level = 70;
									oItemData.quality = 45;
									oItemData.weight = 70;
									oItemData.attack = 3;
									oItemData.defense = 3;
									oItemData.durability = 1;
									break;
								}
								case 14: {
									(oItemData = Assets.weapons[i]).name = "Đại ma quỷ";
									oItemData.kind = 4;
									oItemData.price = 700;
									oItemData.level = 90;
									oItemData.quality = 55;
									oItemData.weight = 80;
									oItemData.attack = 3;
									oItemData.defense = 3;
									oItemData.durability = 0;
									break;
								}
								case 15: {
									(oItemData = Assets.weapons[i]).name = "Đồng ky khải";
									oItemData.kind = 5;
									oItemData.price = 800;
									oItemData.level = 55;
									oItemData.quality = 60;
									oItemData.weight = 65;
									oItemData.attack = 3;
									oItemData.defense = 4;
									oItemData.durability = 1;
									break;
								}
								case 16: {
									(oItemData = Assets.weapons[i]).name = "Mặt ky khải";
									oItemData.kind = 5;
									oItemData.price = 850;
									oItemData.level = 65;
									oItemData.quality = 70;
									oItemData.weight = 70;
									oItemData.attack = 3;
									oItemData.defense = 4;
									oItemData.durability = 1;
									break;
								}
								case 17: {
									(oItemData = Assets.weapons[i]).name = "Thầm ky khải";
									oItemData.kind = 5;
									oItemData.price = 900;
									oItemData.level = 75;
									oItemData.quality = 80;
									oItemData.weight = 80;
									oItemData.attack = 3;
									oItemData.defense = 4;
									oItemData.durability = 1;
									break;
								}
								case 18: {
									(oItemData = Assets.weapons[i]).name = "Tiểu nhện";
									// Entry 18 is the only one with kind 7. Kinds 6, 8, 9 and 10
									// also appear only once each, at entries 32, 35, 46 and 47.
									oItemData.kind = 7;
									oItemData.price = 900;
									oItemData.level = 55;
									oItemData.quality = 60;
									oItemData.weight = 65;
									oItemData.attack = 3;
									oItemData.defense = 4;
									oItemData.durability = 0;
									break;
								}
								// Entries 24 to 47 form a second block with prices of 1500 to 5000
								// and weights of 80 to 450, against prices of 500 to 900 and
								// weights of 50 to 80 in entries 0 to 18.
								case 24: {
									(oItemData = Assets.weapons[i]).name = "Tật phong";
									oItemData.kind = 0;
									oItemData.price = 2000;
									oItemData.level = 25;
									oItemData.quality = 30;
									oItemData.weight = 200;
									oItemData.attack = 3;
									oItemData.defense = 3;
									oItemData.durability = 1;
									break;
								}
								case 25: {
									(oItemData = Assets.weapons[i]).name = "Rất phách";
									oItemData.kind = 1;
									oItemData.price = 2000;
									oItemData.level = 50;
									oItemData.quality = 40;
									oItemData.weight = 300;
									oItemData.attack = 4;
									oItemData.defense = 3;
									oItemData.durability = 1;
									break;
								}
								case 26: {
									(oItemData = Assets.weapons[i]).name = "Phàn xà";
									oItemData.kind = 1;
									oItemData.price = 2000;
									oItemData.level = 50;
									oItemData.quality = 40;
									oItemData.weight = 350;
									oItemData.attack = 4;
									oItemData.defense = 3;
									oItemData.durability = 1;
									break;
								}
								case 27: {
									(oItemData = Assets.weapons[i]).name = "Tật đêm";
									oItemData.kind = 0;
									oItemData.price = 2400;
									oItemData.level = 30;
									oItemData.quality = 25;
									oItemData.weight = 200;
									oItemData.attack = 3;
									oItemData.defense = 4;
									oItemData.durability = 1;
									break;
								}
								case 28: {
									(oItemData = Assets.weapons[i]).name = "Vá liệt";
									oItemData.kind = 1;
									oItemData.price = 2500;
									oItemData.level = 35;
									oItemData.quality = 20;
									oItemData.weight = 200;
									oItemData.attack = 3;
									oItemData.defense = 4;
									oItemData.durability = 1;
									break;
								}
								case 29: {
									(oItemData = Assets.weapons[i]).name = "Hình đêm";
									oItemData.kind = 0;
									oItemData.price = 2600;
									oItemData.level = 40;
									oItemData.quality = 60;
									oItemData.weight = 300;
									oItemData.attack = 5;
									oItemData.defense = 7;
									oItemData.durability = 1;
									break;
								}
								case 30: {
									(oItemData = Assets.weapons[i]).name = "Quỷ ảnh lang";
									oItemData.kind = 2;
									oItemData.price = 1500;
									oItemData.level = 30;
									oItemData.quality = 70;
									oItemData.weight = 300;
									oItemData.attack = 5;
									oItemData.defense = 7;
									oItemData.durability = 1;
									break;
								}
								case 31: {
									(oItemData = Assets.weapons[i]).name = "Kim cương lang";
									oItemData.kind = 2;
									oItemData.price = 1800;
									oItemData.level = 35;
									oItemData.quality = 70;
									oItemData.weight = 300;
									oItemData.attack = 3;
									oItemData.defense = 5;
									oItemData.durability = 1;
									break;
								}
								case 32: {
									(oItemData = Assets.weapons[i]).name = "Sa mạc nhện";
									oItemData.kind = 6;
									oItemData.price = 1800;
									oItemData.level = 35;
									oItemData.quality = 70;
									oItemData.weight = 300;
									oItemData.attack = 3;
									oItemData.defense = 5;
									oItemData.durability = 1;
									break;
								}
								case 33: {
									(oItemData = Assets.weapons[i]).name = "Khô lâu thợ săn";
									oItemData.kind = 3;
									oItemData.price = 2100;
									oItemData.level = 50;
									oItemData.quality = 60;
									oItemData.weight = 200;
									oItemData.attack = 5;
									oItemData.defense = 7;
									oItemData.durability = 1;
									break;
								}
								case 34: {
									(oItemData = Assets.weapons[i]).name = "Ban vết vệ sĩ";
									oItemData.kind = 3;
									oItemData.price = 2400;
									oItemData.level = 55;
									oItemData.quality = 50;
									oItemData.weight = 250;
									oItemData.attack = 6;
									oItemData.defense = 6;
									oItemData.durability = 1;
									break;
								}
								case 35: {
									(oItemData = Assets.weapons[i]).name = "Hắc y";
									oItemData.kind = 8;
									oItemData.price = 2400;
									oItemData.level = 55;
									oItemData.quality = 50;
									oItemData.weight = 250;
									oItemData.attack = 6;
									oItemData.defense = 6;
									oItemData.durability = 1;
									break;
								}
								case 36: {
									(oItemData = Assets.weapons[i]).name = "Ngọn lửa lĩnh chủ";
									oItemData.kind = 4;
									oItemData.price = 2000;
									oItemData.level = 90;
									oItemData.quality = 60;
									oItemData.weight = 80;
									oItemData.attack = 4;
									oItemData.defense = 4;
									oItemData.durability = 1;
									break;
								}
								case 37: {
									(oItemData = Assets.weapons[i]).name = "Huyệt động lĩnh chủ";
									oItemData.kind = 3;
									oItemData.price = 2100;
									oItemData.level = 85;
									oItemData.quality = 65;
									oItemData.weight = 80;
									oItemData.attack = 4;
									oItemData.defense = 5;
									oItemData.durability = 1;
									break;
								}
								case 38: {
									(oItemData = Assets.weapons[i]).name = "Tán ác ma dẫn";
									oItemData.kind = 4;
									oItemData.price = 2200;
									oItemData.level = 90;
									oItemData.quality = 60;
									oItemData.weight = 150;
									oItemData.attack = 5;
									oItemData.defense = 5;
									oItemData.durability = 1;
									break;
								}
								case 39: {
									(oItemData = Assets.weapons[i]).name = "Hàng linh";
									oItemData.kind = 4;
									oItemData.price = 2200;
									oItemData.level = 90;
									oItemData.quality = 60;
									oItemData.weight = 150;
									oItemData.attack = 5;
									oItemData.defense = 5;
									oItemData.durability = 1;
									break;
								}
								case 40: {
									(oItemData = Assets.weapons[i]).name = "Hình thiên";
									oItemData.kind = 0;
									oItemData.price = 3000;
									oItemData.level = 90;
									oItemData.quality = 60;
									oItemData.weight = 450;
									oItemData.attack = 7;
									oItemData.defense = 7;
									oItemData.durability = 1;
									break;
								}
								case 41: {
									(oItemData = Assets.weapons[i]).name = "Ma quỷ vệ sĩ";
									oItemData.kind = 4;
									oItemData.price = 2500;
									oItemData.level = 100;
									oItemData.quality = 70;
									oItemData.weight = 400;
									oItemData.attack = 6;
									oItemData.defense = 7;
									oItemData.durability = 1;
									break;
								}
								case 42: {
									(oItemData = Assets.weapons[i]).name = "Khôi giáp vệ sĩ";
									oItemData.kind = 5;
									oItemData.price = 3000;
									oItemData.level = 80;
									oItemData.quality = 80;
									oItemData.weight = 400;
									oItemData.attack = 5;
									oItemData.defense = 6;
									oItemData.durability = 1;
									break;
								}
								case 43: {
									(oItemData = Assets.weapons[i]).name = "Vô xá";
									oItemData.kind = 5;
									oItemData.price = 3000;
									oItemData.level = 80;
									oItemData.quality = 80;
									oItemData.weight = 400;
									oItemData.attack = 5;
									oItemData.defense = 6;
									oItemData.durability = 1;
									break;
								}
								case 44: {
									(oItemData = Assets.weapons[i]).name = "Hành lang vệ sĩ";
									oItemData.kind = 5;
									oItemData.price = 3500;
									oItemData.level = 90;
									oItemData.quality = 80;
									oItemData.weight = 400;
									oItemData.attack = 6;
									oItemData.defense = 6;
									oItemData.durability = 1;
									break;
								}
								case 45: {
									(oItemData = Assets.weapons[i]).name = "Lối đi vệ sĩ";
									oItemData.kind = 5;
									oItemData.price = 4000;
									oItemData.level = 100;
									oItemData.quality = 70;
									oItemData.weight = 400;
									oItemData.attack = 6;
									oItemData.defense = 7;
									oItemData.durability = 1;
									break;
								}
								case 46: {
									(oItemData = Assets.weapons[i]).name = "Thánh hồn";
									oItemData.kind = 9;
									oItemData.price = 4000;
									oItemData.level = 100;
									oItemData.quality = 70;
									oItemData.weight = 400;
									oItemData.attack = 6;
									oItemData.defense = 7;
									oItemData.durability = 1;
									break;
								}
								case 47: {
									(oItemData = Assets.weapons[i]).name = "Đêm thích phong";
									// The last entry has the highest price (5000) and quality (90)
									// and ties for the highest weight (450) with entry 40.
									oItemData.kind = 10;
									oItemData.price = 5000;
									oItemData.level = 100;
									oItemData.quality = 90;
									oItemData.weight = 450;
									oItemData.attack = 7;
									oItemData.defense = 7;
									oItemData.durability = 1;
									break;
								}
							}
						}
						// Twelve SaveData entries. Cases 0 to 10 are filled and entry 11 keeps its
						// constructor defaults. Each case ends with continue, which acts like
						// break here because the switch is the last statement of the loop body.
						Assets.monsters = new SaveData[12];
						for (int i = 0; i < Assets.monsters.length; ++i) {
							Assets.monsters[i] = new SaveData();
							SaveData oMonsterInfo2;
							switch (i) {
								case 0: {
									(oMonsterInfo2 = Assets.monsters[i]).name = "jinweijun.xma";
									// Every named entry gets the same attack 20, defense 4, speed
									// 32 and hp 0; only mp and level vary between entries.
									oMonsterInfo2.attack = 20;
									oMonsterInfo2.defense = 4;
									oMonsterInfo2.speed = 32;
									oMonsterInfo2.hp = 0;
									oMonsterInfo2.mp = -15;
									oMonsterInfo2.level = -66;
									continue;
								}
								case 1: {
									(oMonsterInfo2 = Assets.monsters[i]).name = "shanzei.xma";
									oMonsterInfo2.attack = 20;
									oMonsterInfo2.defense = 4;
									oMonsterInfo2.speed = 32;
									oMonsterInfo2.hp = 0;
									oMonsterInfo2.mp = -15;
									oMonsterInfo2.level = -66;
									continue;
								}
								case 2: {
									(oMonsterInfo2 = Assets.monsters[i]).name = "shamo_guaiwu.xma";
									oMonsterInfo2.attack = 20;
									oMonsterInfo2.defense = 4;
									oMonsterInfo2.speed = 32;
									oMonsterInfo2.hp = 0;
									// Entry 2 is the only entry with positive mp (32) and the only
									// one with a level above -66 (-26).
									oMonsterInfo2.mp = 32;
									oMonsterInfo2.level = -26;
									continue;
								}
								case 3: {
									(oMonsterInfo2 = Assets.monsters[i]).name = "jiangshi1.xma";
									oMonsterInfo2.attack = 20;
									oMonsterInfo2.defense = 4;
									oMonsterInfo2.speed = 32;
									oMonsterInfo2.hp = 0;
									oMonsterInfo2.mp = 0;
									oMonsterInfo2.level = -66;
									continue;
								}
								case 4: {
									(oMonsterInfo2 = Assets.monsters[i]).name = "mogui.xma";
									oMonsterInfo2.attack = 20;
									oMonsterInfo2.defense = 4;
									oMonsterInfo2.speed = 32;
									oMonsterInfo2.hp = 0;
									oMonsterInfo2.mp = 6;
									oMonsterInfo2.level = -72;
									continue;
								}
								case 5: {
									(oMonsterInfo2 = Assets.monsters[i]).name = "kaijia.xma";
									oMonsterInfo2.attack = 20;
									oMonsterInfo2.defense = 4;
									oMonsterInfo2.speed = 32;
									oMonsterInfo2.hp = 0;
									oMonsterInfo2.mp = 0;
									// Entry 5 has the lowest level value, -84, and an mp of 0,
									// like entry 3.
									oMonsterInfo2.level = -84;
									continue;
								}
								case 6: {
									(oMonsterInfo2 = Assets.monsters[i]).name = "boss_zhizhu.xma";
									oMonsterInfo2.attack = 20;
									oMonsterInfo2.defense = 4;
									oMonsterInfo2.speed = 32;
									oMonsterInfo2.hp = 0;
									oMonsterInfo2.mp = -19;
									oMonsterInfo2.level = -66;
									continue;
								}
								case 7: {
									(oMonsterInfo2 = Assets.monsters[i]).name = "xiaozhizhu.xma";
									oMonsterInfo2.attack = 20;
									oMonsterInfo2.defense = 4;
									oMonsterInfo2.speed = 32;
									oMonsterInfo2.hp = 0;
									oMonsterInfo2.mp = -19;
									oMonsterInfo2.level = -66;
									continue;
								}
								case 8: {
									(oMonsterInfo2 = Assets.monsters[i]).name = "jiangshiwang.xma";
									oMonsterInfo2.attack = 20;
									oMonsterInfo2.defense = 4;
									oMonsterInfo2.speed = 32;
									oMonsterInfo2.hp = 0;
									oMonsterInfo2.mp = -19;
									oMonsterInfo2.level = -66;
									continue;
								}
								case 9: {
									(oMonsterInfo2 = Assets.monsters[i]).name = "BOSS_NVWU.xma";
									oMonsterInfo2.attack = 20;
									oMonsterInfo2.defense = 4;
									oMonsterInfo2.speed = 32;
									oMonsterInfo2.hp = 0;
									oMonsterInfo2.mp = -19;
									oMonsterInfo2.level = -66;
									continue;
								}
								case 10: {
									(oMonsterInfo2 = Assets.monsters[i]).name = "BOSS_YST.xma";
									oMonsterInfo2.attack = 20;
									oMonsterInfo2.defense = 4;
									oMonsterInfo2.speed = 32;
									oMonsterInfo2.hp = 0;
									oMonsterInfo2.mp = -19;
									oMonsterInfo2.level = -66;
									continue;
								}
							}
						}
						// Thirty ItemRecord entries. Cases 0 to 19 are filled, and entries 20 to
						// 29 keep ItemRecord's constructor values because the switch has no
						// default.
						Assets.items = new ItemRecord[30];
						for (int i = 0; i < Assets.items.length; ++i) {
							Assets.items[i] = new ItemRecord();
							ItemRecord oSkillTree;
							switch (i) {
								case 0: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Thập tự trảm";
									// The subtitle and detail texts contain markers "|0" and "|1"
									// in front of "%"; this code stores them unchanged, so any
									// substitution has to happen wherever the text is displayed.
									oSkillTree.subtitle = "Trụ cột kỹ năng thập tự trảm , đối địch tạo thành |0% tổn thương , choáng 2 giây .";
									oSkillTree.detail = "Cấp thấp nhất ： Tạo thành |0% tổn thương . ";
									// Rank follows groups of three consecutive entries with ranks
									// 1, 5 and 10, for entries 0 to 2, 3 to 5, 6 to 8, 10 to 12,
									// 13 to 15 and 16 to 18. Entries 9 and 19 stand alone with
									// rank 20.
									oSkillTree.rank = 1;
									oSkillTree.level = 25;
									oSkillTree.type = 0;
									oSkillTree.iconName = "Công kích";
									oSkillTree.locked = true;
									oSkillTree.visible = true;
									// Category is either -1 or the index of the entry just before
									// it, and tier is 0 exactly when category is -1. Example:
									// entry 2 has category 1 and tier 5, while the first entry of
									// each group and entries 9 and 19 have -1 and 0.
									oSkillTree.category = -1;
									oSkillTree.tier = 0;
									continue;
								}
								case 1: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Đoạn tháng đánh thẳng vào";
									oSkillTree.subtitle = "Lấy tốc độ cực nhanh không để ý hết thảy xông về mục tiêu tạo thành 100% tổn thương cùng một lần |0% đánh thẳng Vào tổn thương";
									oSkillTree.detail = "Cấp thấp nhất ： Tạo thành |0% tổn thương . ";
									oSkillTree.rank = 5;
									oSkillTree.level = 30;
									oSkillTree.type = 0;
									oSkillTree.iconName = "Công kích";
									oSkillTree.locked = true;
									oSkillTree.visible = true;
									oSkillTree.category = 0;
									oSkillTree.tier = 5;
									continue;
								}
								case 2: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Khí gió kiếm bạo";
									oSkillTree.subtitle = "Về phía trước thi triển kiếm khí , đối với một đường địch nhân tạo thành |0% tổn thương .";
									oSkillTree.detail = "Cấp thấp nhất ： Tạo thành |0% tổn thương . ";
									oSkillTree.rank = 10;
									oSkillTree.level = 55;
									oSkillTree.type = 0;
									oSkillTree.iconName = "Công kích";
									oSkillTree.locked = true;
									oSkillTree.visible = true;
									oSkillTree.category = 1;
									oSkillTree.tier = 5;
									continue;
								}
								case 3: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Cuồng dã";
									oSkillTree.subtitle = "Bị động kỹ năng , vĩnh cửu tăng lực công kích |0% . ";
									oSkillTree.detail = "Cấp thấp nhất ： Tăng lực công kích |0% . ";
									oSkillTree.rank = 1;
									oSkillTree.level = 0;
									oSkillTree.type = 0;
									oSkillTree.iconName = "Phòng ngự";
									// Entries 3 to 5, 12 and 13 are the only ones with locked set
									// to false, and in each of them visible is also false.
									oSkillTree.locked = false;
									oSkillTree.visible = false;
									oSkillTree.category = -1;
									oSkillTree.tier = 0;
									continue;
								}
								case 4: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Kim ti kiên giáp";
									oSkillTree.subtitle = "Bị động kỹ năng , vĩnh cửu tăng phòng ngự  |0% . ";
									oSkillTree.detail = "Cấp thấp nhất ： Tăng phòng ngự |0% . ";
									oSkillTree.rank = 5;
									oSkillTree.level = 0;
									oSkillTree.type = 0;
									oSkillTree.iconName = "Phòng ngự";
									oSkillTree.locked = false;
									oSkillTree.visible = false;
									oSkillTree.category = 3;
									oSkillTree.tier = 5;
									continue;
								}
								case 5: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Chiêu giá phản kích";
									oSkillTree.subtitle = "Bị động kỹ năng , khi bị địch nhân công kích  , đem |0% tổn thương phản ngược cho đối phương . ";
									oSkillTree.detail = "Cấp thấp nhất ： Phản ngược |0% tổn thương cho đối phương . ";
									oSkillTree.rank = 10;
									oSkillTree.level = 0;
									oSkillTree.type = 0;
									oSkillTree.iconName = "Phòng ngự";
									oSkillTree.locked = false;
									oSkillTree.visible = false;
									oSkillTree.category = 4;
									oSkillTree.tier = 5;
									continue;
								}
								case 6: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Vững chắc";
									oSkillTree.subtitle = "Vĩnh cửu tăng lên bạo kích tỷ số |0%、 né tránh tỷ số |1% .";
									oSkillTree.detail = "Cấp thấp nhất ： Đề cao bạo kích |0% , né tránh |1% . ";
									oSkillTree.rank = 1;
									oSkillTree.level = 0;
									oSkillTree.type = 0;
									oSkillTree.iconName = "Hào quang";
									oSkillTree.locked = true;
									// Entries 6 to 8 keep locked true but set visible to false,
									// unlike entries 0 to 2, where both are true.
									oSkillTree.visible = false;
									oSkillTree.category = -1;
									oSkillTree.tier = 0;
									continue;
								}
								case 7: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Huyền thiên cương khí";
									oSkillTree.subtitle = "Mỗi 5 giây khôi phục |0% HP .";
									oSkillTree.detail = "Cấp thấp nhất ： Khôi phục |0%HP . ";
									oSkillTree.rank = 5;
									oSkillTree.level = 0;
									oSkillTree.type = 0;
									oSkillTree.iconName = "Hào quang";
									oSkillTree.locked = true;
									oSkillTree.visible = false;
									oSkillTree.category = 6;
									oSkillTree.tier = 5;
									continue;
								}
								case 8: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Chiến đấu tín ngưỡng";
									oSkillTree.subtitle = "Phụ trợ trên người luồng kiếm khí , mỗi lần công kích có 20% tỷ số phụ thêm |0% tổn thương .";
									oSkillTree.detail = "Cấp thấp nhất ： Phụ thêm |0% tổn thương . ";
									oSkillTree.rank = 10;
									oSkillTree.level = 0;
									oSkillTree.type = 0;
									oSkillTree.iconName = "Hào quang";
									oSkillTree.locked = true;
									oSkillTree.visible = false;
									oSkillTree.category = 7;
									oSkillTree.tier = 5;
									continue;
								}
								case 9: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Khí kiếm hồi thiên";
									oSkillTree.subtitle = "Tốc độ cực nhanh lợi dụng kiếm khí tiến hành liên tục công kích , mỗi lần tạo thành |0% tổn thương .";
									oSkillTree.detail = "Cấp thấp nhất ： Mỗi lần công kích tạo thành |0% tổn thương . ";
									oSkillTree.rank = 20;
									oSkillTree.level = 80;
									oSkillTree.type = 0;
									oSkillTree.iconName = "Tuyệt kỷ";
									oSkillTree.locked = true;
									oSkillTree.visible = true;
									oSkillTree.category = -1;
									oSkillTree.tier = 0;
									continue;
								}
								case 10: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Hỏa cầu thuật";
									oSkillTree.subtitle = "Về phía trước bắn hỏa cầu lớn , tạo thành |0% tổn thương .";
									oSkillTree.detail = "Cấp thấp nhất ： Tạo thành |0% tổn thương . ";
									oSkillTree.rank = 1;
									oSkillTree.level = 15;
									// From entry 10 on, the type values become non-zero (5, 10, 15
									// or 1). Among entries 0 to 9 the type is always 0.
									oSkillTree.type = 5;
									oSkillTree.iconName = "Ngọn lửa";
									oSkillTree.locked = true;
									oSkillTree.visible = true;
									oSkillTree.category = -1;
									oSkillTree.tier = 0;
									continue;
								}
								case 11: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Thập tự hỏa";
									oSkillTree.subtitle = "Lấy người làm phép làm trung tâm , phát động thập tự ngọn lửa công kích , đối với khu vực bên trong tất cả mục tiêu tạo thành |0% tổn thương . ";
									oSkillTree.detail = "Cấp thấp nhất ： Tạo thành |0% tổn thương . ";
									oSkillTree.rank = 5;
									oSkillTree.level = 30;
									oSkillTree.type = 10;
									oSkillTree.iconName = "Ngọn lửa";
									oSkillTree.locked = true;
									oSkillTree.visible = true;
									oSkillTree.category = 10;
									oSkillTree.tier = 5;
									continue;
								}
								case 12: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Đốt hồn";
									oSkillTree.subtitle = "Tăng toàn bộ ma pháp tổn thương |0% .";
									oSkillTree.detail = "Cấp thấp nhất ： Tăng toàn bộ ma pháp tổn thương |0% . ";
									oSkillTree.rank = 10;
									oSkillTree.level = 0;
									oSkillTree.type = 0;
									oSkillTree.iconName = "Ngọn lửa";
									oSkillTree.locked = false;
									oSkillTree.visible = false;
									oSkillTree.category = 11;
									oSkillTree.tier = 5;
									continue;
								}
								case 13: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Ngưng phách";
									oSkillTree.subtitle = "Tăng ma pháp tốc độ khôi phục |0% .";
									oSkillTree.detail = "Cấp thấp nhất ： Tăng ma pháp khôi phục |0% . ";
									oSkillTree.rank = 1;
									oSkillTree.level = 0;
									oSkillTree.type = 1;
									oSkillTree.iconName = "Băng nhanh";
									oSkillTree.locked = false;
									oSkillTree.visible = false;
									oSkillTree.category = -1;
									oSkillTree.tier = 0;
									continue;
								}
								case 14: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Băng bạo";
									oSkillTree.subtitle = "Về phía trước thi triển băng bạo cầu đối với một đường thẳng tạo thành |0% tổn thương .";
									oSkillTree.detail = "Cấp thấp nhất ： Tạo thành |0% tổn thương . ";
									oSkillTree.rank = 5;
									oSkillTree.level = 40;
									oSkillTree.type = 10;
									oSkillTree.iconName = "Băng nhanh";
									oSkillTree.locked = true;
									oSkillTree.visible = true;
									oSkillTree.category = 13;
									oSkillTree.tier = 5;
									continue;
								}
								case 15: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Hàn mưa sa";
									oSkillTree.subtitle = "Về phía trước khu vực thi triển mãnh liệt mưa đá , đối với mục tiêu |0% tổn thương";
									oSkillTree.detail = "Cấp thấp nhất ： Tạo thành |0% tổn thương . ";
									oSkillTree.rank = 10;
									oSkillTree.level = 50;
									oSkillTree.type = 15;
									oSkillTree.iconName = "đóng băng";
									oSkillTree.locked = true;
									oSkillTree.visible = true;
									oSkillTree.category = 14;
									oSkillTree.tier = 5;
									continue;
								}
								case 16: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Tia chớp liên";
									oSkillTree.subtitle = "Về phía trước phương thi triển tia chớp đối với một đường thẳng tạo thành |0% tổn thương . .";
									oSkillTree.detail = "Cấp thấp nhất ： Tạo thành |0% tổn thương . ";
									oSkillTree.rank = 1;
									oSkillTree.level = 20;
									oSkillTree.type = 10;
									oSkillTree.iconName = "Sấm gió";
									oSkillTree.locked = true;
									oSkillTree.visible = true;
									oSkillTree.category = -1;
									oSkillTree.tier = 0;
									continue;
								}
								case 17: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Ma pháp lá chắn";
									// Entry 17 is one of two entries whose texts use both markers;
									// entry 6 is the other.
									oSkillTree.subtitle = "Hao phí |0% ma pháp , hấp thu |1% tổn thương . ";
									oSkillTree.detail = "Cấp thấp nhất ： Hao phí |0% ma pháp , hấp thu |1% tổn thương . ";
									oSkillTree.rank = 5;
									oSkillTree.level = 50;
									oSkillTree.type = 15;
									oSkillTree.iconName = "Sấm gió";
									oSkillTree.locked = true;
									oSkillTree.visible = false;
									oSkillTree.category = 16;
									oSkillTree.tier = 5;
									continue;
								}
								case 18: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Chưởng tâm lôi";
									oSkillTree.subtitle = "Bầu trời lôi điện công kích , trên đất xuất hiện điểm mục tiêu , tạo thành |0% tổn thương ";
									oSkillTree.detail = "Cấp thấp nhất ： Tạo thành |0% tổn thương . ";
									oSkillTree.rank = 10;
									oSkillTree.level = 50;
									oSkillTree.type = 10;
									oSkillTree.iconName = "Sấm gió";
									oSkillTree.locked = true;
									oSkillTree.visible = true;
									oSkillTree.category = 17;
									oSkillTree.tier = 5;
									continue;
								}
								case 19: {
									oSkillTree = Assets.items[i];
									oSkillTree.title = "Băng vũ";
									oSkillTree.subtitle = "Cho gọi mưa đá , đối địch nhân tạo thành |0% tổn thương .";
									oSkillTree.detail = "Cấp thấp nhất ： Tạo thành |0% tổn thương . ";
									oSkillTree.rank = 20;
									oSkillTree.level = 80;
									oSkillTree.type = 10;
									oSkillTree.iconName = "Tuyệt kỷ";
									oSkillTree.locked = true;
									oSkillTree.visible = true;
									oSkillTree.category = -1;
									oSkillTree.tier = 0;
									continue;
								}
							}
						}
						// 118 AffixTemplate entries, each filled from its index by loadAffix.
						Assets.effects = new AffixTemplate[118];
						for (int i = 0; i < Assets.effects.length; ++i) {
							Assets.effects[i] = new AffixTemplate();
							Assets.effects[i].loadAffix(i);
						}
						// Forty-two Point16 entries. Because the switch has a default, every index
						// is assigned: the listed indices get fixed coordinates, and 0 to 7, 14,
						// 20, 21, 27, 28, 34, 35 and 41 get (-1, -1), so -1 marks an entry with no
						// coordinates here.
						Assets.skills = new Point16[42];
						for (int i = 0; i < Assets.skills.length; ++i) {
							Assets.skills[i] = new Point16();
							Point16 point;
							switch (i) {
								// The parenthesised assignment stores the entry in point and sets
								// x in one expression; y is then set through point.
								case 8: {
									(point = Assets.skills[i]).x = 427;
									point.y = 248;
									continue;
								}
								case 9: {
									(point = Assets.skills[i]).x = 252;
									point.y = 248;
									continue;
								}
								case 10: {
									(point = Assets.skills[i]).x = 279;
									point.y = 248;
									continue;
								}
								case 11: {
									(point = Assets.skills[i]).x = 573;
									point.y = 248;
									continue;
								}
								case 12: {
									(point = Assets.skills[i]).x = 355;
									point.y = 248;
									continue;
								}
								case 13: {
									(point = Assets.skills[i]).x = 172;
									point.y = 248;
									continue;
								}
								case 15: {
									(point = Assets.skills[i]).x = 530;
									point.y = 300;
									continue;
								}
								case 16: {
									(point = Assets.skills[i]).x = 130;
									point.y = 300;
									continue;
								}
								case 17: {
									(point = Assets.skills[i]).x = 320;
									point.y = 300;
									continue;
								}
								case 18: {
									(point = Assets.skills[i]).x = 320;
									point.y = 300;
									continue;
								}
								case 19: {
									(point = Assets.skills[i]).x = 340;
									point.y = 300;
									continue;
								}
								case 22: {
									(point = Assets.skills[i]).x = 300;
									point.y = 290;
									continue;
								}
								case 23: {
									(point = Assets.skills[i]).x = 560;
									point.y = 290;
									continue;
								}
								case 24: {
									(point = Assets.skills[i]).x = 282;
									point.y = 570;
									continue;
								}
								case 25: {
									(point = Assets.skills[i]).x = 486;
									point.y = 180;
									continue;
								}
								case 26: {
									(point = Assets.skills[i]).x = 340;
									point.y = 300;
									continue;
								}
								case 29: {
									(point = Assets.skills[i]).x = 340;
									point.y = 300;
									continue;
								}
								case 30: {
									(point = Assets.skills[i]).x = 340;
									point.y = 300;
									continue;
								}
								case 31: {
									(point = Assets.skills[i]).x = 502;
									point.y = 181;
									continue;
								}
								case 32: {
									(point = Assets.skills[i]).x = 300;
									point.y = 180;
									continue;
								}
								case 33: {
									(point = Assets.skills[i]).x = 340;
									point.y = 300;
									continue;
								}
								case 36: {
									(point = Assets.skills[i]).x = 275;
									point.y = 192;
									continue;
								}
								case 37: {
									(point = Assets.skills[i]).x = 275;
									point.y = 192;
									continue;
								}
								case 38: {
									(point = Assets.skills[i]).x = 182;
									point.y = 191;
									continue;
								}
								case 39: {
									(point = Assets.skills[i]).x = 520;
									point.y = 190;
									continue;
								}
								case 40: {
									(point = Assets.skills[i]).x = 275;
									point.y = 192;
									continue;
								}
								// Indices with no case of their own land here and get (-1, -1)
								// instead of keeping Point16's constructor values.
								default: {
									(point = Assets.skills[i]).x = -1;
									point.y = -1;
									continue;
								}
							}
						}
						// Twenty-four SkillLevelData entries, each filled from its index by
						// loadLevel.
						Assets.zoneData = new SkillLevelData[24];
						for (int i = 0; i < Assets.zoneData.length; ++i) {
							Assets.zoneData[i] = new SkillLevelData();
							Assets.zoneData[i].loadLevel(i);
						}
						// Forty-five FrameRange entries, each given its index by setFrameRange.
						// This is the last table built in step 4, so every earlier table is
						// complete when it runs.
						Assets.bosses = new FrameRange[45];
						for (int i = 0; i < Assets.bosses.length; ++i) {
							Assets.bosses[i] = new FrameRange();
							Assets.bosses[i].setFrameRange(i);
						}
						// Returned only after every table above has been built; an exception from
						// any of them skips this return and produces the failure string instead.
						return "Tái nhập trò chơi số liệu ";
					}
					case 5: {
						// Step 5 always calls GameState.initialize first. If loadSystemData
						// returns true, loadHeroData runs and the break leads to the shared return
						// after the switch; if it returns false, the constructor's initial text is
						// returned. Neither is the success or failure string, so onUpdate moves on
						// to step 6 in both cases.
						GameState.initialize();
						if (GameState.loadSystemData()) {
							GameState.loadHeroData();
							break;
						}
						return "Trò chơi mới bắt đầu hóa trung";
					}
					case 6: {
						// The only path that returns the success string; onUpdate then adds the
						// transition to WorldScene.
						return "Mới bắt đầu thành công";
					}
					default: {
						// Any step outside 0 to 6, including negative values, returns the failure
						// string, which onUpdate turns into a RuntimeException.
						return "Mới bắt đầu thất bại";
					}
				}
				// Reached only through the break in step 5 after loadHeroData; every other case
				// returns directly from inside the switch.
				return "Tái nhập ghi chép ... ";
			} catch (Exception ex) {
				// The stack trace is printed here because the RuntimeException that onUpdate
				// throws carries only the message, not this exception as its cause.
				ex.printStackTrace();
				return "Mới bắt đầu thất bại";
			}
		}
	}
