package com.github.promeg.pinyinhelper;

public final class Pinyin {

	private static short bitLookup(byte[] packedBits, byte[] values,
			int charIndex) {
		// Builds a 9-bit index: values gives the low 8 bits, and the char's flag in packedBits
		// (eight flags per byte) adds 0x100; e.g. charIndex 19 reads byte 2, mask slot 3.
		int byteIndex = charIndex / 8;
		int bitIndex = charIndex % 8;
		short value = (short) (values[charIndex] & 0xff);
		if ((packedBits[byteIndex] & PinyinTables.MASKS[bitIndex]) != 0) {
			value |= 0x100;
		}
		return value;
	}

	/**
	 * 判断字符是否在字典内
	 */
	public static boolean isHanzi(char c) {
		if ('\u4e00' <= c && c <= '\u9fa5' && getDictIndex(c) > 0
				|| c == '\u3007') {
			return true;
		} else {
			return false;
		}
	}

	public static String toPinyin(char c) {
		if (isHanzi(c)) {
			if (c == 12295)
				return "LING";
			return PinyinTables.INITIALS[getDictIndex(c)];
		} else {
			return String.valueOf(c);
		}
	}

	private static int getDictIndex(char c) {
		int i = c - '一';
		if (i >= 0 && i < 7000) {
			return bitLookup(PinyinDictPart1.BITS,
					PinyinDictPart1.VALUES, i);
		} else if (7000 <= i && i < 14000) {
			int offset = i - 7000;
			return bitLookup(PinyinDictPart2.BITS,
					PinyinDictPart2.VALUES, offset);
		} else {
			i -= 14000;
			return bitLookup(PinyinDictPart3.BITS,
					PinyinDictPart3.VALUES, i);
		}
	}
}
