/*
 * Maps a numeric id to a fixed record of a display name and three small codes, written into the
 * public fields of an ItemInfo instance. A caller calls loadItem with an id and then reads name,
 * level, kind and slot straight from the object. The fields only describe the last id that matched
 * a case, because an unmatched id writes nothing. Ids 0 to 257 each have a case. Kinds 0 and 1 use
 * slots 0 to 4 and kind 2 uses slot 5 alone, and for kinds 0 and 1 the level number follows from
 * kind, slot and position in the block.
 */
package unnamed;

/**
 * The class declares no constructor, so the default one is used. A new instance holds name null
 * and all three bytes at 0 until loadItem writes them. Id 0 also stores 0 in level, kind and slot,
 * so for a new object only a non-null name shows that a lookup has happened.
 */
public final class ItemInfo {

	/**
	 * For every id from 0 to 185 this equals kind * 25 + slot * 5 + tier, where tier runs 0 to 4
	 * within each block. For example, id 100 stores kind 1, slot 1 and level 33, which is 25 + 5 +
	 * 3. Kind 2 entries (ids 186 to 257) use 50 to 67 and do not follow that sum. The largest
	 * value is 67, so every literal fits a byte.
	 */
	public byte level;
	/**
	 * Each case assigns a literal as is. Most of the literals end with a space, so exact
	 * comparison or lookup by these names has to include that character.
	 */
	public String name;
	/**
	 * Only 0, 1 and 2 are ever assigned. Kind 0 covers ids 0–14, 30–89, 150–155 and 162–173. Kind
	 * 1 covers ids 15–29, 90–149, 156–161 and 174–185. Kind 2 covers ids 186–257.
	 */
	public byte kind;
	/**
	 * Values run from 0 to 5. Slot 5 appears only together with kind 2, and kinds 0 and 1 only use
	 * 0 to 4. In ids 0 to 149, the block of 15 ids decides the slot. The kind 1 slot 0 block
	 * (15–29) sits between the kind 0 slot 0 and slot 1 blocks.
	 */
	public byte slot;

	/**
	 * Works by a single switch, with no return value and no lookup structure. Every matched case
	 * writes all four fields, so nothing left over from an earlier call survives a matched id.
	 * Negative ids and ids above 257 fall to the default branch and change nothing. Callers that
	 * reuse one instance must therefore know the id is in range before trusting the fields.
	 */
	public final void loadItem(int id) {
		switch (id) {
		// Ids 0 to 14 are kind 0, slot 0. The tier, and so the level, rises by one every three
		// ids, so the tier is (id - 0) / 3 with integer division. For id 7 that gives 7 / 3 = 2,
		// hence level 2.
		case 0:
			name = "Gai Nhận ";
			// Assigning an int literal to a byte field compiles here only because each constant
			// fits the byte range of -128 to 127. A value such as 200 would need an explicit cast
			// and would wrap to a negative number.
			level = 0;
			kind = 0;
			slot = 0;
			break;
		case 1:
			name = "Nhẹ Thép Kiếm ";
			level = 0;
			kind = 0;
			slot = 0;
			break;
		case 2:
			name = "Long Nha Gai Nhọn ";
			level = 0;
			kind = 0;
			slot = 0;
			break;
		// Id 3 opens tier 1: (3 - 0) / 3 = 1, and 0 * 25 + 0 * 5 + 1 gives level 1.
		case 3:
			name = "Băng Phách ";
			level = 1;
			kind = 0;
			slot = 0;
			break;
		case 4:
			name = "Ma Long Kiếm ";
			level = 1;
			kind = 0;
			slot = 0;
			break;
		case 5:
			name = "Tím Bầm Đoạn Hồn Kiếm ";
			level = 1;
			kind = 0;
			slot = 0;
			break;
		case 6:
			name = "Phách Thiên Diệt Đời Chém ";
			level = 2;
			kind = 0;
			slot = 0;
			break;
		case 7:
			name = "Long Thần Ma Dực Nhận ";
			level = 2;
			kind = 0;
			slot = 0;
			break;
		case 8:
			name = "Thanh Sơn Tử Mẫu Kiếm ";
			level = 2;
			kind = 0;
			slot = 0;
			break;
		case 9:
			name = "Là Máu Trường Kiếm ";
			level = 3;
			kind = 0;
			slot = 0;
			break;
		case 10:
			name = "Bách Luyện Thối Kiếm ";
			level = 3;
			kind = 0;
			slot = 0;
			break;
		case 11:
			name = "Long Uyên Hỏa Kiếm ";
			level = 3;
			kind = 0;
			slot = 0;
			break;
		case 12:
			name = "Thánh Vũ Ma Kiếm ";
			// The last tier of this block (ids 12 to 14) reaches level 4, the highest value for
			// kind 0 slot 0. Id 30 then jumps to 5 because the slot term adds 5.
			level = 4;
			kind = 0;
			slot = 0;
			break;
		case 13:
			name = "Chư Thần Chi Kiếm ";
			level = 4;
			kind = 0;
			slot = 0;
			break;
		case 14:
			name = "Xích Viêm Long Thần Kiếm ";
			level = 4;
			kind = 0;
			slot = 0;
			break;
		// Trang bi ma
		case 15:
			// Ids 15 to 29 are kind 1, slot 0. Kind 1 adds 25, so levels run 25 to 29. Id 29, for
			// example, gives (29 - 15) / 3 = 4 and 25 + 0 + 4 = 29.
			name = "Ma Trượng ";
			level = 25;
			kind = 1;
			slot = 0;
			break;
		case 16:
			name = "Nhiếp Hồn ";
			level = 25;
			kind = 1;
			slot = 0;
			break;
		case 17:
			name = "Vong Linh Chi Trượng ";
			level = 25;
			kind = 1;
			slot = 0;
			break;
		case 18:
			name = "Cự Ma Chi Trượng ";
			level = 26;
			kind = 1;
			slot = 0;
			break;
		case 19:
			name = "Vinh Dự Chi Trượng ";
			level = 26;
			kind = 1;
			slot = 0;
			break;
		case 20:
			name = "Phượng Minh Hàng Long Trượng ";
			level = 26;
			kind = 1;
			slot = 0;
			break;
		case 21:
			name = "Tinh Ma Thần Trượng ";
			level = 27;
			kind = 1;
			slot = 0;
			break;
		case 22:
			name = "Băng Diễm Đạt Ma Trượng ";
			level = 27;
			kind = 1;
			slot = 0;
			break;
		case 23:
			name = "Hủy Diệt Ma Trượng ";
			level = 27;
			kind = 1;
			slot = 0;
			break;
		case 24:
			name = "Lôi Đình Thần Trượng ";
			level = 28;
			kind = 1;
			slot = 0;
			break;
		case 25:
			name = "Diêu Quang Thiên Ma Trượng ";
			level = 28;
			kind = 1;
			slot = 0;
			break;
		case 26:
			name = "Hiên Viên Hạo Trượng ";
			level = 28;
			kind = 1;
			slot = 0;
			break;
		case 27:
			name = "Ma Hồn Minh Vương Pháp Trượng ";
			level = 29;
			kind = 1;
			slot = 0;
			break;
		case 28:
			name = "Cửu Thiên Phượng Múa ";
			level = 29;
			kind = 1;
			slot = 0;
			break;
		case 29:
			name = "Ma Trấn Hồn Trượng ";
			level = 29;
			kind = 1;
			slot = 0;
			break;
		case 30:
			// Ids 30 to 44 return to kind 0 with slot 1, giving levels 5 to 9. Id 44 gives (44 -
			// 30) / 3 = 4 and 0 + 5 + 4 = 9.
			name = "Cổ Đằng Khôi ";
			level = 5;
			kind = 0;
			slot = 1;
			break;
		case 31:
			name = "Nô Phong Quan ";
			level = 5;
			kind = 0;
			slot = 1;
			break;
		case 32:
			name = "Quỷ Mặt Chiến Khôi ";
			level = 5;
			kind = 0;
			slot = 1;
			break;
		case 33:
			name = "Ma Lang Thần Khôi ";
			level = 6;
			kind = 0;
			slot = 1;
			break;
		case 34:
			name = "Tinh Thép Chiến Khôi ";
			level = 6;
			kind = 0;
			slot = 1;
			break;
		case 35:
			name = "Viêm Đầu Rồng Hoàn ";
			level = 6;
			kind = 0;
			slot = 1;
			break;
		case 36:
			name = "Ngự Lôi Quan ";
			level = 7;
			kind = 0;
			slot = 1;
			break;
		case 37:
			name = "Côn Bằng Khôi ";
			level = 7;
			kind = 0;
			slot = 1;
			break;
		case 38:
			name = "Lôi Viêm Quan ";
			level = 7;
			kind = 0;
			slot = 1;
			break;
		case 39:
			name = "Vinh Dự Chiến Khôi ";
			level = 8;
			kind = 0;
			slot = 1;
			break;
		case 40:
			name = "Thần Vũ Đầu Quan ";
			level = 8;
			kind = 0;
			slot = 1;
			break;
		case 41:
			name = "Tử Dương Chiến Khôi ";
			level = 8;
			kind = 0;
			slot = 1;
			break;
		case 42:
			name = "Đấu Thần Chiến Khôi ";
			level = 9;
			kind = 0;
			slot = 1;
			break;
		case 43:
			name = "Chém Tháng Minh Hồng Quan ";
			level = 9;
			kind = 0;
			slot = 1;
			break;
		case 44:
			name = "Viêm Ma Ngao Hồn Khôi ";
			level = 9;
			kind = 0;
			slot = 1;
			break;
		// trang bi than
		case 45:
			// Ids 45 to 59 are kind 0, slot 2, giving levels 10 to 14. Id 50 gives (50 - 45) / 3 =
			// 1 and 10 + 1 = 11.
			name = "Cổ Đằng Ngực Giáp ";
			level = 10;
			kind = 0;
			slot = 2;
			break;
		case 46:
			name = "Nô Phong Chiến Giáp ";
			level = 10;
			kind = 0;
			slot = 2;
			break;
		case 47:
			name = "Quỷ Mặt Chiến Giáp ";
			level = 10;
			kind = 0;
			slot = 2;
			break;
		case 48:
			name = "Ma Lang Thần Giáp ";
			level = 11;
			kind = 0;
			slot = 2;
			break;
		case 49:
			name = "Tinh Thép Chiến Giáp ";
			level = 11;
			kind = 0;
			slot = 2;
			break;
		case 50:
			name = "Viêm Long Lân Giáp ";
			level = 11;
			kind = 0;
			slot = 2;
			break;
		case 51:
			name = "Ngự Lôi Chi Khải ";
			level = 12;
			kind = 0;
			slot = 2;
			break;
		case 52:
			name = "Côn Bằng Chiến Khải ";
			level = 12;
			kind = 0;
			slot = 2;
			break;
		case 53:
			name = "Lôi Viêm Thần Khải ";
			level = 12;
			kind = 0;
			slot = 2;
			break;
		case 54:
			name = "Vinh Dự Chiến Giáp ";
			level = 13;
			kind = 0;
			slot = 2;
			break;
		case 55:
			name = "Thần Vũ Khóa Giáp ";
			level = 13;
			kind = 0;
			slot = 2;
			break;
		case 56:
			name = "Tử Dương Chiến Giáp ";
			level = 13;
			kind = 0;
			slot = 2;
			break;
		case 57:
			name = "Đấu Thần Thánh Khải ";
			level = 14;
			kind = 0;
			slot = 2;
			break;
		case 58:
			name = "Chém Tháng Minh Hồng Thánh Khải ";
			level = 14;
			kind = 0;
			slot = 2;
			break;
		case 59:
			name = "Viêm Ma Ngao Hồn Thánh Giáp ";
			level = 14;
			kind = 0;
			slot = 2;
			break;
		// trang bi tay
		case 60:
			// Ids 60 to 74 are kind 0, slot 3, giving levels 15 to 19. Id 67 gives (67 - 60) / 3 =
			// 2 and 15 + 2 = 17.
			name = "Cổ Đằng Cổ Tay ";
			level = 15;
			kind = 0;
			slot = 3;
			break;
		case 61:
			name = "Nô Phong Hộ Tay ";
			level = 15;
			kind = 0;
			slot = 3;
			break;
		case 62:
			name = "Quỷ Mặt Hộ Tay ";
			level = 15;
			kind = 0;
			slot = 3;
			break;
		case 63:
			name = "Ma Lang Bảo Vệ Tay ";
			level = 16;
			kind = 0;
			slot = 3;
			break;
		case 64:
			name = "Tinh Thép Hộ Tay ";
			level = 16;
			kind = 0;
			slot = 3;
			break;
		case 65:
			name = "Viêm Long Hộ Tay ";
			level = 16;
			kind = 0;
			slot = 3;
			break;
		case 66:
			name = "Ngự Lôi Hộ Tay ";
			level = 17;
			kind = 0;
			slot = 3;
			break;
		case 67:
			name = "Côn Bằng Bảo Vệ Tay ";
			level = 17;
			kind = 0;
			slot = 3;
			break;
		case 68:
			name = "Lôi Viêm Hộ Tay ";
			level = 17;
			kind = 0;
			slot = 3;
			break;
		case 69:
			name = "Vinh Dự Hộ Tay ";
			level = 18;
			kind = 0;
			slot = 3;
			break;
		case 70:
			name = "Thần Vũ Bảo Vệ Tay ";
			level = 18;
			kind = 0;
			slot = 3;
			break;
		case 71:
			name = "Tử Dương Hộ Tay ";
			level = 18;
			kind = 0;
			slot = 3;
			break;
		case 72:
			name = "Đấu Thần Hộ Tay ";
			level = 19;
			kind = 0;
			slot = 3;
			break;
		case 73:
			name = "Chém Tháng Minh Hồng Hộ Quăng ";
			level = 19;
			kind = 0;
			slot = 3;
			break;
		case 74:
			name = "Viêm Ma Ngạo Hồn Hộ Tay ";
			level = 19;
			kind = 0;
			slot = 3;
			break;
		// trang bi chan

		case 75:
			// Ids 75 to 89 are kind 0, slot 4, giving levels 20 to 24. This is the last block of
			// kind 0 in the 0 to 149 range.
			name = "Cổ Đằng Giày ";
			level = 20;
			kind = 0;
			slot = 4;
			break;
		case 76:
			name = "Nô Phong Ngoa ";
			level = 20;
			kind = 0;
			slot = 4;
			break;
		case 77:
			name = "Quỷ Mặt Giày ";
			level = 20;
			kind = 0;
			slot = 4;
			break;
		case 78:
			name = "Ma Lang Giày ";
			level = 21;
			kind = 0;
			slot = 4;
			break;
		case 79:
			name = "Tinh Thép Giày ";
			level = 21;
			kind = 0;
			slot = 4;
			break;
		case 80:
			name = "Viêm Long Giày ";
			level = 21;
			kind = 0;
			slot = 4;
			break;
		case 81:
			name = "Ngự Lôi Chi Ngoa ";
			level = 22;
			kind = 0;
			slot = 4;
			break;
		case 82:
			name = "Côn Bằng Giày ";
			level = 22;
			kind = 0;
			slot = 4;
			break;
		case 83:
			name = "Lôi Viêm Chi Ngoa ";
			level = 22;
			kind = 0;
			slot = 4;
			break;
		case 84:
			name = "Vinh Dự Giày ";
			level = 23;
			kind = 0;
			slot = 4;
			break;
		case 85:
			name = "Thần Vũ Giày ";
			level = 23;
			kind = 0;
			slot = 4;
			break;
		case 86:
			name = "Tử Dương Giày ";
			level = 23;
			kind = 0;
			slot = 4;
			break;
		case 87:
			name = "Đấu Thần Thánh Ngoa ";
			level = 24;
			kind = 0;
			slot = 4;
			break;
		case 88:
			name = "Chém Tháng Minh Hồng Thánh Ngoa ";
			level = 24;
			kind = 0;
			slot = 4;
			break;
		case 89:
			name = "Viêm Ma Ngạo Hồn Thánh Ngoa ";
			level = 24;
			kind = 0;
			slot = 4;
			break;
		case 90:
			// Ids 90 to 104 are kind 1, slot 1, giving levels 30 to 34. Id 96 gives (96 - 90) / 3
			// = 2 and 25 + 5 + 2 = 32.
			name = "Bạch Cân Dây Cột Tóc ";
			level = 30;
			kind = 1;
			slot = 1;
			break;
		case 91:
			name = "Chức Vũ Khôi ";
			level = 30;
			kind = 1;
			slot = 1;
			break;
		case 92:
			name = "Cầu Nguyện Đầu Quan ";
			level = 30;
			kind = 1;
			slot = 1;
			break;
		case 93:
			name = "Thương Tháng Pháp Quan ";
			level = 31;
			kind = 1;
			slot = 1;
			break;
		case 94:
			name = "Tử Sa Vân Khôi ";
			level = 31;
			kind = 1;
			slot = 1;
			break;
		case 95:
			name = "U Lừa Chi Quan ";
			level = 31;
			kind = 1;
			slot = 1;
			break;
		case 96:
			name = "Ngày Ưng Chức Vũ ";
			level = 32;
			kind = 1;
			slot = 1;
			break;
		case 97:
			name = "Huyễn Ma Vũ Mạo ";
			level = 32;
			kind = 1;
			slot = 1;
			break;
		case 98:
			name = "Dật Vân Huyễn Quan ";
			level = 32;
			kind = 1;
			slot = 1;
			break;
		case 99:
			name = "Thánh Linh Tu Hành Mạo ";
			level = 33;
			kind = 1;
			slot = 1;
			break;
		case 100:
			name = "Cửu Tiêu Diệt Ma Quan ";
			level = 33;
			kind = 1;
			slot = 1;
			break;
		case 101:
			name = "Tháng Sương Rơi Anh Mạo ";
			level = 33;
			kind = 1;
			slot = 1;
			break;
		case 102:
			name = "Cửu Thiên Bạch Lộ Quan ";
			level = 34;
			kind = 1;
			slot = 1;
			break;
		case 103:
			name = "Phượng Dực Linh Hi Thánh Mạo ";
			level = 34;
			kind = 1;
			slot = 1;
			break;
		case 104:
			name = "Phượng Hoàng Niết Bàn Hoa Quan ";
			level = 34;
			kind = 1;
			slot = 1;
			break;
		case 105:
			// Ids 105 to 119 are kind 1, slot 2, giving levels 35 to 39.
			name = "Bạch Cân Bố Bào ";
			level = 35;
			kind = 1;
			slot = 2;
			break;
		case 106:
			name = "Chức Vũ Pháp Bào ";
			level = 35;
			kind = 1;
			slot = 2;
			break;
		case 107:
			name = "Cầu Nguyện Pháp Bào ";
			level = 35;
			kind = 1;
			slot = 2;
			break;
		case 108:
			name = "Thương Tháng Pháp Bào ";
			level = 36;
			kind = 1;
			slot = 2;
			break;
		case 109:
			name = "Tử Sa Chức Cẩm ";
			level = 36;
			kind = 1;
			slot = 2;
			break;
		case 110:
			name = "U Lừa Chiến Bào ";
			level = 36;
			kind = 1;
			slot = 2;
			break;
		case 111:
			name = "Ngày Ưng Lũ Y ";
			level = 37;
			kind = 1;
			slot = 2;
			break;
		case 112:
			name = "Huyễn Ma Ma Bào ";
			level = 37;
			kind = 1;
			slot = 2;
			break;
		case 113:
			name = "Dật Vân Huyễn Bào ";
			level = 37;
			kind = 1;
			slot = 2;
			break;
		case 114:
			name = "Thánh Linh Tu Hành Bào ";
			level = 38;
			kind = 1;
			slot = 2;
			break;
		case 115:
			name = "Cửu Tiêu Diệt Ma Bào ";
			level = 38;
			kind = 1;
			slot = 2;
			break;
		case 116:
			name = "Tháng Sương Rơi Anh Giả Bộ ";
			level = 38;
			kind = 1;
			slot = 2;
			break;
		case 117:
			name = "Cửu Thiên Bạch Lộ Thần Y ";
			level = 39;
			kind = 1;
			slot = 2;
			break;
		case 118:
			name = "Phượng Dực Linh Hi Thánh Y ";
			level = 39;
			kind = 1;
			slot = 2;
			break;
		case 119:
			name = "Phượng Hoàng Niết Bàn Thánh Bào ";
			level = 39;
			kind = 1;
			slot = 2;
			break;
		case 120:
			// Ids 120 to 134 are kind 1, slot 3, giving levels 40 to 44. Id 134 gives (134 - 120)
			// / 3 = 4 and 25 + 15 + 4 = 44.
			name = "Bạch Cân Cái Bao Tay ";
			level = 40;
			kind = 1;
			slot = 3;
			break;
		case 121:
			name = "Chức Vũ Hộ Tay ";
			level = 40;
			kind = 1;
			slot = 3;
			break;
		case 122:
			name = "Cầu Nguyện Hộ Tay ";
			level = 40;
			kind = 1;
			slot = 3;
			break;
		case 123:
			name = "Thương Tháng Bảo Vệ Tay ";
			level = 41;
			kind = 1;
			slot = 3;
			break;
		case 124:
			name = "Tử Sa Hộ Tay ";
			level = 41;
			kind = 1;
			slot = 3;
			break;
		case 125:
			name = "U Lừa Hộ Tay ";
			level = 41;
			kind = 1;
			slot = 3;
			break;
		case 126:
			name = "Ngày Ưng Hộ Tay ";
			level = 42;
			kind = 1;
			slot = 3;
			break;
		case 127:
			name = "Huyễn Ma Bảo Vệ Tay ";
			level = 42;
			kind = 1;
			slot = 3;
			break;
		case 128:
			name = "Dật Vân Huyễn Hộ Tay ";
			level = 42;
			kind = 1;
			slot = 3;
			break;
		case 129:
			name = "Thánh Linh Tu Hành Hộ Tay ";
			level = 43;
			kind = 1;
			slot = 3;
			break;
		case 130:
			name = "Cửu Tiêu Diệt Ma Bảo Vệ Tay ";
			level = 43;
			kind = 1;
			slot = 3;
			break;
		case 131:
			name = "Tháng Sương Rơi Anh Hộ Tay ";
			level = 43;
			kind = 1;
			slot = 3;
			break;
		case 132:
			name = "Cửu Thiên Bạch Lộ Tay ";
			level = 44;
			kind = 1;
			slot = 3;
			break;
		case 133:
			name = "Phượng Dực Linh Hi Hộ Tay ";
			level = 44;
			kind = 1;
			slot = 3;
			break;
		case 134:
			name = "Phượng Hoàng Niết Bàn Hộ Tay ";
			level = 44;
			kind = 1;
			slot = 3;
			break;
		case 135:
			// Ids 135 to 149 are kind 1, slot 4, giving levels 45 to 49. Level 49 is the highest
			// value reached by kinds 0 and 1.
			name = "Bạch Cân Giày Vải ";
			level = 45;
			kind = 1;
			slot = 4;
			break;
		case 136:
			name = "Chức Vũ Giày ";
			level = 45;
			kind = 1;
			slot = 4;
			break;
		case 137:
			name = "Cầu Nguyện Chi Ngoa ";
			level = 45;
			kind = 1;
			slot = 4;
			break;
		case 138:
			name = "Thương Tháng Giày ";
			level = 46;
			kind = 1;
			slot = 4;
			break;
		case 139:
			name = "Tử Sa Lý ";
			level = 46;
			kind = 1;
			slot = 4;
			break;
		case 140:
			name = "U Lừa Giày ";
			level = 46;
			kind = 1;
			slot = 4;
			break;
		case 141:
			name = "Ngày Ưng Giày ";
			level = 47;
			kind = 1;
			slot = 4;
			break;
		case 142:
			name = "Huyễn Ma Chi Ngoa ";
			level = 47;
			kind = 1;
			slot = 4;
			break;
		case 143:
			name = "Dật Vân Huyễn Chi Ngoa ";
			level = 47;
			kind = 1;
			slot = 4;
			break;
		case 144:
			name = "Thánh Linh Tu Hành Chi Ngoa ";
			level = 48;
			kind = 1;
			slot = 4;
			break;
		case 145:
			name = "Cửu Tiêu Diệt Ma Giày ";
			level = 48;
			kind = 1;
			slot = 4;
			break;
		case 146:
			name = "Tháng Sương Rơi Anh Thần Ngoa ";
			level = 48;
			kind = 1;
			slot = 4;
			break;
		case 147:
			name = "Cửu Thiên Bạch Lộ Thánh Ngoa ";
			level = 49;
			kind = 1;
			slot = 4;
			break;
		case 148:
			name = "Phượng Dực Linh Hi Thánh Ngoa ";
			level = 49;
			kind = 1;
			slot = 4;
			break;
		case 149:
			name = "Phượng Hoàng Niết Bàn Thánh Ngoa ";
			level = 49;
			kind = 1;
			slot = 4;
			break;
		case 150:
			// Ids 150 to 155 add more kind 0, slot 0 entries, one or two per tier rather than
			// three. Their levels repeat values already used earlier. Id 153, for instance, shares
			// level 2 with ids 6 to 8, so level alone does not identify an id.
			name = "Phong Chi Gai ";
			level = 0;
			kind = 0;
			slot = 0;
			break;
		case 151:
			name = "Tuyết Vực Chiến Nhận ";
			level = 1;
			kind = 0;
			slot = 0;
			break;
		case 152:
			name = "Long Hồn Gai Nhọn ";
			level = 2;
			kind = 0;
			slot = 0;
			break;
		case 153:
			name = "Xích Huyết Ma Kiếm ";
			level = 2;
			kind = 0;
			slot = 0;
			break;
		case 154:
			name = "Cực Quang Cự Ma Kiếm ";
			level = 3;
			kind = 0;
			slot = 0;
			break;
		case 155:
			name = "Huyễn Thiên Thần Kiếm ";
			level = 4;
			kind = 0;
			slot = 0;
			break;
		case 156:
			// Ids 156 to 161 do the same for kind 1, slot 0, covering levels 25 to 29. Level 27
			// appears twice, at ids 158 and 159.
			name = "Hồng Ma Trượng Ngắn ";
			level = 25;
			kind = 1;
			slot = 0;
			break;
		case 157:
			name = "Lam Linh Chi Trượng ";
			level = 26;
			kind = 1;
			slot = 0;
			break;
		case 158:
			name = "Viêm Linh Xét Xử ";
			level = 27;
			kind = 1;
			slot = 0;
			break;
		case 159:
			name = "Nguyên Tố Ma Trượng ";
			level = 27;
			kind = 1;
			slot = 0;
			break;
		case 160:
			name = "Là Máu Thần Trượng ";
			level = 28;
			kind = 1;
			slot = 0;
			break;
		case 161:
			name = "Diệt Ma ";
			level = 29;
			kind = 1;
			slot = 0;
			break;

		// From id 162 up to 173, entries come in sets of four that share a tier and step through
		// slots 1 to 4. Ids 162 to 165 are tier 2, so their levels are 5 + 2, 10 + 2, 15 + 2 and
		// 20 + 2, which gives 7, 12, 17 and 22.
		case 162:
			name = "Thánh Hồn Đính Quan ";
			level = 7;
			kind = 0;
			slot = 1;
			break;
		case 163:
			name = "Thánh Hồn Chiến Giáp ";
			level = 12;
			kind = 0;
			slot = 2;
			break;
		case 164:
			name = "Thánh Hồn Bảo Vệ Tay ";
			level = 17;
			kind = 0;
			slot = 3;
			break;
		case 165:
			name = "Thánh Hồn Giày ";
			level = 22;
			kind = 0;
			slot = 4;
			break;
		case 166:
			// Ids 166 to 169 repeat the four-slot pattern at tier 3, giving levels 8, 13, 18 and
			// 23.
			name = "Xích Lừa Chiến Khôi ";
			level = 8;
			kind = 0;
			slot = 1;
			break;
		case 167:
			name = "Xích Lừa Trụ Giáp ";
			level = 13;
			kind = 0;
			slot = 2;
			break;
		case 168:
			name = "Xích Lừa Hộ Tay ";
			level = 18;
			kind = 0;
			slot = 3;
			break;
		case 169:
			name = "Xích Lừa Ngoa ";
			level = 23;
			kind = 0;
			slot = 4;
			break;
		case 170:
			// Ids 170 to 173 cover tier 4, giving levels 9, 14, 19 and 24.
			name = "Long Lân Lưu Kim Khôi ";
			level = 9;
			kind = 0;
			slot = 1;
			break;
		case 171:
			name = "Long Lân Ma Giáp ";
			level = 14;
			kind = 0;
			slot = 2;
			break;
		case 172:
			name = "Long Lân Lưu Kim Hộ Tay ";
			level = 19;
			kind = 0;
			slot = 3;
			break;
		case 173:
			name = "Long Lân Ma Ngoa";
			level = 24;
			kind = 0;
			slot = 4;
			break;
		case 174:
			// Ids 174 to 185 apply the same four-slot sets to kind 1. Ids 174 to 177 are tier 2,
			// giving levels 32, 37, 42 and 47. Ids 178 to 181 are tier 3, giving 33, 38, 43 and
			// 48. Ids 182 to 185 are tier 4, giving 34, 39, 44 and 49.
			name = "Ma Lực Nhẹ Âm Vũ Mạo ";
			level = 32;
			kind = 1;
			slot = 1;
			break;
		case 175:
			name = "Ma Lực Nhẹ Âm Lũ Y ";
			level = 37;
			kind = 1;
			slot = 2;
			break;
		case 176:
			name = "Ma Lực Nhẹ Âm Khỏa Tay ";
			level = 42;
			kind = 1;
			slot = 3;
			break;
		case 177:
			name = "Ma Lực Nhẹ Âm Lý ";
			level = 47;
			kind = 1;
			slot = 4;
			break;
		case 178:
			name = "Băng Viêm Sí Diễm Quan ";
			level = 33;
			kind = 1;
			slot = 1;
			break;
		case 179:
			name = "Băng Viêm Sí Diễm Giáp ";
			level = 38;
			kind = 1;
			slot = 2;
			break;
		case 180:
			name = "Băng Viêm Sí Diễm Móng ";
			level = 43;
			kind = 1;
			slot = 3;
			break;
		case 181:
			name = "Băng Viêm Sí Diễm Lý ";
			level = 48;
			kind = 1;
			slot = 4;
			break;
		case 182:
			name = "U Minh Nghịch Thiên Hoàn ";
			level = 34;
			kind = 1;
			slot = 1;
			break;
		case 183:
			name = "U Minh Nghịch Thiên Thần Y ";
			level = 39;
			kind = 1;
			slot = 2;
			break;
		case 184:
			name = "U Minh Nghịch Thiên Quỷ Thủ ";
			level = 44;
			kind = 1;
			slot = 3;
			break;
		case 185:
			name = "U Minh Nghịch Thiên \u979c ";
			level = 49;
			kind = 1;
			slot = 4;
			break;
		// ky nang
		case 186:
			// Ids 186 to 257 all store kind 2 and slot 5. Level never decreases as the id rises,
			// but the number of ids per level varies. Ids 186 to 194 are the nine entries at level
			// 50.
			name = "Ngưng Tuyết ";
			level = 50;
			kind = 2;
			slot = 5;
			break;
		case 187:
			name = "Hàn Băng ";
			level = 50;
			kind = 2;
			slot = 5;
			break;
		case 188:
			name = "Tuyết Bạo ";
			level = 50;
			kind = 2;
			slot = 5;
			break;
		case 189:
			name = "Bể Băng ";
			level = 50;
			kind = 2;
			slot = 5;
			break;
		case 190:
			name = "Sương Lạnh ";
			level = 50;
			kind = 2;
			slot = 5;
			break;
		case 191:
			name = "Đóng Băng ";
			level = 50;
			kind = 2;
			slot = 5;
			break;
		case 192:
			name = "Băng Tâm ";
			level = 50;
			kind = 2;
			slot = 5;
			break;
		case 193:
			name = "Sương Giáp ";
			level = 50;
			kind = 2;
			slot = 5;
			break;
		case 194:
			name = "Chế Tài ";
			level = 50;
			kind = 2;
			slot = 5;
			break;
		case 195:
			name = "Ngọn Lừa ";
			// Ids 195 to 203 are the nine entries at level 51.
			level = 51;
			kind = 2;
			slot = 5;
			break;
		case 196:
			name = "Diệc ";
			level = 51;
			kind = 2;
			slot = 5;
			break;
		case 197:
			name = "Sí Diễm ";
			level = 51;
			kind = 2;
			slot = 5;
			break;
		case 198:
			name = "Chích Đốt ";
			level = 51;
			kind = 2;
			slot = 5;
			break;
		case 199:
			name = "Tụ Diễm ";
			level = 51;
			kind = 2;
			slot = 5;
			break;
		case 200:
			name = "Đốt Người ";
			level = 51;
			kind = 2;
			slot = 5;
			break;
		case 201:
			name = "Quang Huy ";
			level = 51;
			kind = 2;
			slot = 5;
			break;
		case 202:
			name = "Thầm Diễm ";
			level = 51;
			kind = 2;
			slot = 5;
			break;
		case 203:
			name = "Niết Bàn ";
			level = 51;
			kind = 2;
			slot = 5;
			break;
		case 204:
			name = "Lăng Quang ";
			// Ids 204 to 212 are the nine entries at level 52. After this, groups shrink to three
			// or six ids per level.
			level = 52;
			kind = 2;
			slot = 5;
			break;
		case 205:
			name = "Điện Bạo ";
			level = 52;
			kind = 2;
			slot = 5;
			break;
		case 206:
			name = "Lôi Đình ";
			level = 52;
			kind = 2;
			slot = 5;
			break;
		case 207:
			name = "Thiên Cương ";
			level = 52;
			kind = 2;
			slot = 5;
			break;
		case 208:
			name = "Băng Lôi ";
			level = 52;
			kind = 2;
			slot = 5;
			break;
		case 209:
			name = "Thiên Kiếp ";
			level = 52;
			kind = 2;
			slot = 5;
			break;
		case 210:
			name = "Thiên Lại ";
			level = 52;
			kind = 2;
			slot = 5;
			break;
		case 211:
			name = "Huyễn Long ";
			level = 52;
			kind = 2;
			slot = 5;
			break;
		case 212:
			name = "Giơ Lên Trời ";
			level = 52;
			kind = 2;
			slot = 5;
			break;
		case 213:
			name = "Kiếm Uy ";
			// Ids 213 to 215 sit at level 53. Level 54 then covers six ids (216 to 221), and level
			// 55 also covers six (222 to 227).
			level = 53;
			kind = 2;
			slot = 5;
			break;
		case 214:
			name = "Thấu Xương ";
			level = 53;
			kind = 2;
			slot = 5;
			break;
		case 215:
			name = "Truy Hồn ";
			level = 53;
			kind = 2;
			slot = 5;
			break;
		case 216:
			name = "Phong ấn ";
			level = 54;
			kind = 2;
			slot = 5;
			break;
		case 217:
			name = "Thánh Hàng ";
			level = 54;
			kind = 2;
			slot = 5;
			break;
		case 218:
			name = "Huyễn Ma ";
			level = 54;
			kind = 2;
			slot = 5;
			break;
		case 219:
			name = "Linh Quang ";
			level = 54;
			kind = 2;
			slot = 5;
			break;
		case 220:
			name = "Ma Diễm ";
			level = 54;
			kind = 2;
			slot = 5;
			break;
		case 221:
			name = "Hủy Diệt ";
			level = 54;
			kind = 2;
			slot = 5;
			break;
		case 222:
			name = "Tinh Thông ";
			level = 55;
			kind = 2;
			slot = 5;
			break;
		case 223:
			name = "Thích Có Thể ";
			level = 55;
			kind = 2;
			slot = 5;
			break;
		case 224:
			name = "ảo ảnh ";
			level = 55;
			kind = 2;
			slot = 5;
			break;
		case 225:
			name = "Chợt Đâm ";
			level = 55;
			kind = 2;
			slot = 5;
			break;
		case 226:
			name = "Huy Kích ";
			level = 55;
			kind = 2;
			slot = 5;
			break;
		case 227:
			name = "Biến Mất ";
			level = 55;
			kind = 2;
			slot = 5;
			break;
		case 228:
			name = "Uống Máu ";
			// Ids 228 to 230 sit at level 56. They are followed by single-id levels: id 231 at 57
			// and id 232 at 58.
			level = 56;
			kind = 2;
			slot = 5;
			break;
		case 229:
			name = "Huyết Tế ";
			level = 56;
			kind = 2;
			slot = 5;
			break;
		case 230:
			name = "Phệ Hồn ";
			level = 56;
			kind = 2;
			slot = 5;
			break;
		case 231:
			name = "Tấc Lực ";
			level = 57;
			kind = 2;
			slot = 5;
			break;
		case 232:
			name = "Linh Tê ";
			level = 58;
			kind = 2;
			slot = 5;
			break;
		case 233:
			name = "Bảo Vệ ";
			// From level 59 (ids 233 to 235) up to level 66, every level holds exactly three
			// consecutive ids.
			level = 59;
			kind = 2;
			slot = 5;
			break;
		case 234:
			name = "Vô Cực ";
			level = 59;
			kind = 2;
			slot = 5;
			break;
		case 235:
			name = "Thần Ngự ";
			level = 59;
			kind = 2;
			slot = 5;
			break;
		case 236:
			name = "Dưỡng Sinh ";
			level = 60;
			kind = 2;
			slot = 5;
			break;
		case 237:
			name = "Ngưng Thần ";
			level = 60;
			kind = 2;
			slot = 5;
			break;
		case 238:
			name = "Càn Khôn ";
			level = 60;
			kind = 2;
			slot = 5;
			break;
		case 239:
			name = "Thanh Tâm ";
			level = 61;
			kind = 2;
			slot = 5;
			break;
		case 240:
			name = "Che Chở ";
			level = 61;
			kind = 2;
			slot = 5;
			break;
		case 241:
			name = "Cầu Phúc ";
			level = 61;
			kind = 2;
			slot = 5;
			break;
		case 242:
			name = "Rách Ma ";
			level = 62;
			kind = 2;
			slot = 5;
			break;
		case 243:
			name = "Ám ảnh ";
			level = 62;
			kind = 2;
			slot = 5;
			break;
		case 244:
			name = "Nguyền Rủa ";
			level = 62;
			kind = 2;
			slot = 5;
			break;
		case 245:
			name = "Hàng Linh ";
			level = 63;
			kind = 2;
			slot = 5;
			break;
		case 246:
			name = "May Mắn ";
			level = 63;
			kind = 2;
			slot = 5;
			break;
		case 247:
			name = "Chúc Phúc ";
			level = 63;
			kind = 2;
			slot = 5;
			break;
		case 248:
			name = "Lưu Quang ";
			level = 64;
			kind = 2;
			slot = 5;
			break;
		case 249:
			name = "Loang Loáng ";
			level = 64;
			kind = 2;
			slot = 5;
			break;
		case 250:
			name = "Cực Quang ";
			level = 64;
			kind = 2;
			slot = 5;
			break;
		case 251:
			name = "Ngự Linh ";
			level = 65;
			kind = 2;
			slot = 5;
			break;
		case 252:
			name = "Quy Nguyên ";
			level = 65;
			kind = 2;
			slot = 5;
			break;
		case 253:
			name = "Hình Thiên ";
			level = 65;
			kind = 2;
			slot = 5;
			break;
		case 254:
			// Ids 254 to 256 are the three entries at level 66.
			name = "Mặt Trời Lặn ";
			level = 66;
			kind = 2;
			slot = 5;
			break;
		case 255:
			name = "Thần Dụ ";
			level = 66;
			kind = 2;
			slot = 5;
			break;
		case 256:
			name = "Sang Thế ";
			level = 66;
			kind = 2;
			slot = 5;
			break;
		case 257:
			// Id 257 is the highest id with a case and is the only entry at level 67, the largest
			// level in the table.
			name = "Tường Vân ";
			level = 67;
			kind = 2;
			slot = 5;
			break;
		// An unmatched id writes no field, so the object keeps whatever the previous call stored.
		// For example, loadItem(10) followed by loadItem(300) still leaves id 10's name with level
		// 3, kind 0 and slot 0.
		default:
			break;
		}
	}

}
