/*
 * Shows a story dialogue as a letterboxed screen for one entry of Assets.missionDialogues: black
 * bars slide in, then a chapter title, speaker name, portrait and paged text appear. onUpdate
 * drives the state: state 0 grows slideOffset to 80, state 1 runs the dialogue, and state 2
 * shrinks it back to 0 and disables the screen. Confirm keys either reveal the rest of the text,
 * step to the entry named by nextStep through setMission, or, at the last entry, call
 * completeMission. completeMission grants rewards, records story progress, saves, and usually
 * dismisses the screen. onOpen must run before setMission or completeMission, because they use the
 * widgets it builds.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import game.LoadingTransition;

public class MissionScreen extends DialogPanel
{
	/**
	 * Indexed by mission.chapter in onOpen, so the chapter must be 0 to 11.
	 */
	private static String[] missionTitles = new String[]{"<< Nhiệm vụ: Lao ra vây quanh >>",
												"<< Nhiệm vụ: Phục hồi >>",
												"<< Nhiệm vụ: Cướp lấy binh khí >>",
												"<< Nhiệm vụ: Ngăn cản xâm lấn >>",
												"<< Nhiệm vụ: Tiêu diệt sào huyệt >>",
												"<< Nhiệm vụ: Tiến vào huyệt động >>",
												"<< Nhiệm vụ: Mở ra cơ quan >>",
												"<< Nhiệm vụ: Thần điện chi môn >>",
												"<< Nhiệm vụ: Hộ vệ báo thù >>",
												"<< Nhiệm vụ: Đến gần chân tướng >>",
												"<< Nhiệm vụ: Hắc ám cúng tế >>",
												"<< Nhiệm vụ: Chân tướng >>"
												};
	
	/**
	 * Indexed by the speaker, with 13 entries, the same count as imageNames, which shares that
	 * index.
	 */
	private static String[] levelNames = new String[]{"Dạ thích thiên:", 
        "Anh vũ lạc:", 
        "Huyền ngạo:", 
        "Cát ân:", 
        "Ba tạp nhĩ:", 
        "Ngả lâm:", 
        "Địch lạp mỗ:", 
        "Hình dạ:", 
        "Hình thiên:", 
        "Vô xá:", 
        "Thánh hồn:", 
        "Dạ thích phong:", 
        "Ba mạc tư:"};

	/**
	 * Image base names, one per speaker index, with .png appended when loaded; speakers 7 and 8
	 * use the same image.
	 */
	public static final String[] imageNames = new String[]{
		"photo0", "photo1", "npc1", "npc0",
		"npc5", "npc4", "npc2", "monster_face_0", "monster_face_0",
		"monster_face_7",  "monster_face_9", "monster_face_10", "monster_face_11"
	};
	
	/**
	 * Index of the entry on screen in Assets.missionDialogues; completeMission also receives it as
	 * the mission id.
	 */
	protected int missionIndex;

	private ImageSprite portrait;
	private WidgetGroup topPanel, bottomPanel, sidePanel;
	private TextItem titleLabel;
	private PagedTextBox contentText;
	
	/**
	 * Height in pixels of the bottom black bar, with the top bar half of it; it moves in steps of
	 * 20 between 0 and 80.
	 */
	private int slideOffset;
	private QuestDialogue mission;
	
	private int subState;
	
	public MissionScreen(int id)
	{
		missionIndex = id;
		setBounds(0, 0, 
				GameLoop.getInstance().getScreenWidth(), 
				GameLoop.getInstance().getScreenHeight());
		// This points at the shared entry in Assets.missionDialogues, so the text overrides below change
		// it for every later reader too.
		mission= Assets.missionDialogues[missionIndex];
		// The text overrides apply only when GameState.getCurrentIndex() is 1; any other value
		// keeps the stored text.
		if(GameState.getCurrentIndex()==1)
			switch(missionIndex)
			{
			case 89:
				mission.text="Ta nhất định sẽ ở trở về , ta nhất định hội đoạt lại thuộc về ta , ta sẽ phất cờ trở lại";
				break;
			case 91:
				mission.text="Dũng cảm hài tử, cám ơn ngươi cứu vớt rồi người ma hai giới";
				break;
			}
	}

	public void onOpen()
	{
		addChild(new WidgetGroup(0, 0, getWidth(), getHeight()));
		
		// Panel sizes match the final bar sizes: the top panel is 40 px high, the bottom panel 80
		// px, and the side panel fills the left 120 px above the bottom bar.
		addChild(topPanel = new WidgetGroup(0, 0, getWidth(), 40));
		addChild(bottomPanel = new WidgetGroup(0, getHeight()-80, getWidth(), 80));
		addChild(sidePanel = new WidgetGroup(0, 0, 120, getHeight()-80));
		
		topPanel.addChild(new TextItem(missionTitles[mission.chapter], topPanel.getWidth()>>1, topPanel.getHeight()>>1,
									Graphics.VCENTER|Graphics.HCENTER, 0x58CB3, 0xFFFFFF, true));
		
		// The text box keeps an 8 px margin on each side and 28 px above it for the speaker name,
		// so 80 - 36 leaves 44 px of text height.
		bottomPanel.addChild(contentText = new PagedTextBox(mission.text, bottomPanel.getWidth()-16,
				bottomPanel.getHeight()-36));
		contentText.moveTo(8, 28);
		bottomPanel.addChild(titleLabel = new TextItem(levelNames[mission.getSpeaker()], 8, 8, 
				Graphics.TOP|Graphics.LEFT, 0x58CB3, 0xFFFFFF, true));
		portrait=new ImageSprite(ResourceCache.loadImage(imageNames[mission.getSpeaker()]+".png"));
		if(mission.getSpeaker()==7||mission.getSpeaker()==8)
			portrait.setPosition(90,0);
		portrait.moveTo(0, sidePanel.getHeight());
		portrait.setFrame(36);
		sidePanel.addChild(portrait);
	}
	
	public void onScriptStep()
	{
	}
	
	/**
	 * Sets the sub-state. Values 0, 3 and 8 let children paint and keys act; any other value hides them.
	 */
	public final void setSubState(int state)
	{
		this.subState=state;
	}

	public final int getSubState()
	{
		return subState;
	}

	/**
	 * Each call moves the bars 20 px. Sliding in from 0 to 80 takes four updates, and the fifth
	 * switches to state 1; sliding out takes four updates to reach 0, and the next disables the
	 * screen.
	 */
	public void onUpdate()
	{
	switch(getState())
		{
		case 0:
			if(slideOffset<80)
			slideOffset+=20;
			else
			setState((byte)1);
			break;
		case 1:
			// With a non-zero sub-state, super.onUpdate is skipped and onScriptStep, which does nothing,
			// runs instead.
			if(subState == 0)
			super.onUpdate();
			else
			onScriptStep();
			break;
		case 2:
			if(slideOffset>0)
			slideOffset-=20;
			else
			setEnabled(false);
			break;
		}
	}
	/**
	 * Switches to another entry in place and reuses the widgets from onOpen. Like the constructor,
	 * it overrides the shared entry's text when the current index is 1, here for ids 81 to 95
	 * other than 89 and 91.
	 */
	public void setMission(int id)
	{
		missionIndex = id;
		mission = Assets.missionDialogues[missionIndex];
	if(GameState.getCurrentIndex()==1)
			switch(missionIndex)
			{
			case 81:
				mission.text="Ngươi tại sao muốn làm như vậy, hắn như là ngươi thân đệ đệ hả!";
					break;
			case 82:
				mission.text="Ghê tởm ma kính, đã sớm đáng đem quăng ngã! Thân đệ đệ? Buồn cười! Người nào làm cho phụ vương thích hắn quá nhiều ta, thậm chí nghĩ muốn đem vương vị truyền cho hắn! Ta so với hắn mạnh mẽ nhiều như vậy, tại sao muốn truyền cho mềm yếu vô năng đệ đệ!";
					break;
			case 83:
				mission.text="Hắn nhưng vẫn nhìn kỹ ngươi là huynh trưởng!";
					break;
			case 84:
				mission.text="Ha ha, rất buồn cười rồi! Cái này vương vị ta là ngồi vào chỗ của mình rồi! Ta vốn định cùng cái kia đáng chết nữ ma đầu liên thủ, bất quá như bây giờ rất tốt! Ta còn muốn cám ơn các ngươi thay ta diệt trừ rồi thánh hồn, bây giờ Ma giới cũng lại tại ta trong lòng bàn tay!";
					break;
			case 85:
				mission.text="Ta chỉ biết hộ vệ đội cùng Ma giới cùng nhau vây tiêu diệt chúng ta này sau lưng nhất định có một âm mưu lớn hơn nữa  !";
					break;
			case 86:
				mission.text="Hừ! Mặc kệ nói như thế nào các ngươi hôm nay đều là muốn chết , cho các ngươi tránh được một kiếp, hôm nay nhân tiện để cho ta tới chấm dứt ngươi đi! Ngăn cản ta thống nhất người ma hai giới địa người chỉ có một kết quả! Đó chính là - chết!";
					break;
			case 87:
				mission.text="Bán đứng huynh đệ, tàn sát đồng bào, ngươi chỉ có lấy tử tạ tội!";
					break;
			case 88:
				mission.text="Ha ha, ta chiếm được hắc ám lực lượng, ta sẽ không chết";
					break;
			case 90:
				mission.text="Ta không nghĩ giết ngươi, ngươi chẳng lẽ còn muốn chấp mê không tỉnh đi xuống sao? Ngươi là thiên địa ca ca, ta sẽ không giết chính là ngươi, ngươi đi đi!";
					break;
			case 92:
				mission.text="Trưởng lão ngài khách khí rồi đây là ta phải làm . Dạ thích Phong âm mưu đã thất bại, sứ mạng của ta đã hoàn thành!";
				break;
			case 93:
				mission.text="Hài tử lòng của ngươi rất thiện lương rồi, thả hổ về núi hả! Tại không lâu tương lai hội chiến hỏa bay tán loạn, sinh linh đồ thán, hy vọng ngươi không nên cho ngươi hôm nay làm những chuyện như vậy tình hối hận!";
				break;
			case 94:
				mission.text="Xin lỗi trưởng lão!";
				break;
			case 95:
				mission.text="Việc đã đến nước này cứ như vậy đi!";
				break;
			}
		// The speaker, and so the image, can change between entries, which is why the portrait is
		// resized to the new image.
		contentText.setText(mission.text);
		titleLabel.setText(levelNames[mission.getSpeaker()]);
		Image img = ResourceCache.loadImage(imageNames[mission.getSpeaker()]+".png");
		portrait.setImage(img);
		portrait.resize(img.getWidth(), img.getHeight());
	}

	/**
	 * Called with the index of the last entry in a chain. It first removes this screen's widgets,
	 * then applies stage progress, rewards, story state and saving, in that order.
	 */
	public void completeMission(int id)
	{
		removeAllChildren();
		
		// Eleven ids advance the stage by one; id 76 instead completes stage 11 with value 2.
		if((	id == 0) ||
				(	id == 7 
						||	id == 17 
						||	id == 27 
						||	id == 31 
						||	id == 36 
						||	id == 43 
						||	id == 47 
						||	id == 54 
						||	id == 64 
						||	id == 70)) 
		{
			GameState.getStats().advanceStage();
		} 
		else if(id == 76)
		{
			GameState.getStats().completeStage(11, 2);
		}

		Item item = null;
		MessageBox rewardBox = null;
		
		switch(id)
		{
		case 2:
			GameState.addMoney(10000);
			rewardBox = new MessageBox(new String[]{"Nhiệm vụ thưởng cho:", "Nhận 10.000 vàng"});
			break;
		case 10:
			GameState.getStats().completeStage(2, 0);
			break;
		case 14:
			rewardBox = new MessageBox(new String[]{"Nhiệm vụ thưởng cho:", "Đạt được Truyền Tống Phù"});
			break;
		case 24:
			// The item id depends on phase and hero kind: phase 1 with kind 2 gives 186 + 30 + 1 =
			// 217. Cases 50 and 68 use offsets 4 and 7 instead of 1.
			item = new Item(186 * GameState.getPhase() + (GameState.getCurrentPlayer().getKind() * 15) + 1, false);
			item.roll();
			GameState.addToBag(item);
			rewardBox = new MessageBox(new String[]{"Nhiệm vụ thưởng cho:", "Đạt được" + item.getName()});
			break;
		case 30:
			// Items built with true are added to the bag without calling roll.
			item = new Item(257, true);
			GameState.addToBag(item);
			rewardBox = new MessageBox(new String[]{"Nhiệm vụ thưởng cho:", "Đạt được" + item.getName()});
			break;
		case 33:
			item = new Item(213, true);
			GameState.addToBag(item);
			GameState.addMoney(5000);
			rewardBox = new MessageBox(new String[]{"Nhiệm vụ thưởng cho:",
					"Nhận vàng 5000",
					"Đạt được" + item.getName()});
			break;
		case 40:
			GameState.addMoney(5000);
			GameState.getCurrentPlayer().addSkillPoints(1);
			rewardBox = new MessageBox(new String[]{"Nhiệm vụ thưởng cho:", "Nhận vàng 5000",
					"Nhận 1 điểm kỹ năng"});
			break;
		case 45:
			Item firstItem;
			GameState.addToBag(firstItem = new Item(237, true));
			Item secondItem;
			GameState.addToBag(secondItem = new Item(255, true));
			rewardBox = new MessageBox(new String[]{"Nhiệm vụ thưởng cho:","Đạt được" + firstItem.getName(),
					"Đạt được" + secondItem.getName()});
			break;
		case 50:
			item = new Item(186 * GameState.getPhase() + (GameState.getCurrentPlayer().getKind() * 15) + 4, false);
			item.roll();
			GameState.addToBag(item);
			rewardBox = new MessageBox(new String[]{"Nhiệm vụ thưởng cho:", "Đạt được" + item.getName()});
			break;
		case 61:
			GameState.addMoney(15000);
			rewardBox = new MessageBox(new String[]{"Nhiệm vụ thưởng cho:", "Nhận 15.000 vàng"});
			break;
		case 68:
			item = new Item(186 * GameState.getPhase() + (GameState.getCurrentPlayer().getKind() * 15) + 7, false);
			item.roll();
			GameState.addToBag(item);
			rewardBox = new MessageBox(new String[]{"Nhiệm vụ thưởng cho:", "Đạt được" + item.getName()});
			break;
		case 75:
			GameState.addToBag(item = new Item(257, true));
			GameState.getCurrentPlayer().addSkillPoints(2);
			rewardBox = new MessageBox(new String[]{"Nhiệm vụ thưởng cho:", "Đạt được" + item.getName(),
					"Nhận 2 điểm kỹ năng"});
			break;
		}
		// The reward box goes on the root rather than on this screen, whose children were just
		// removed and which is usually dismissed below.
		if(rewardBox != null)
		getRoot().addChild(rewardBox);
		
		// Complete mission
		GameState.getStats().setStoryState(id + 1);
		// Saving comes after the new story state is set, so the save includes the progress just
		// made.
		GameState.saveHeroData();
		// The story state is id + 1 here, so id 80 leads to case 81 and id 95 leads to case 96.
		switch(GameState.getStats().getStoryState())
		{
		// At progress 81 the screen is not dismissed; the sub-state becomes 4, which hides content and
		// ignores keys.
		case 81:
			setSubState(4);
			break;
		// There is no break here: after the ending screen is added, control falls through and this
		// screen is dismissed as well.
		case 96:
			getRoot().addChild(new LoadingTransition(new EndingStoryScreen()));
		default:
			dismiss();
		}
	}
	
	/**
	 * The bars are drawn even when content is hidden. At slideOffset 80 the top bar is 40 px high,
	 * matching topPanel, and the bottom bar is 80 px, matching bottomPanel.
	 */
	public final void paint(TranslatedGraphics g) {
	
		
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), slideOffset>>1);
		g.fillRect(0, getHeight()-slideOffset, getWidth(), slideOffset);
	
		if(subState==0||subState==3||subState==8)
		super.paint(g);
	}

	/**
	 * Acts only in state 1 with sub-state 0, 3 or 8, and only on event type 1 with key code 16384,
	 * 32 or 16; it returns false in every case.
	 */
	public final boolean handleKeyPress(int eventType, int keyCode)
	{

		if(getState() == 1 && (subState==0||subState==3||subState==8))
			switch(eventType)
			{

			case 1:
				switch(keyCode)
				{
				case 16384:
				case 32:
				case 16:
					// Guards against a key press that arrives before onOpen has created the text
					// box.
					if (contentText == null) return false; 
					// A first press on unfinished text reveals all of it; only a later press moves
					// on.
					if (contentText.isFinished())
						if (mission.nextStep > 0)  {setMission((int)mission.nextStep);}  
						else completeMission(missionIndex);	
					else contentText.showAll();
					break;
				}
				break;
			}
		return false;
	}
}
