/*
 * Sorts WordModel entries by their first-spell string. Entries whose value is exactly "#" go after
 * all others and compare equal to each other. All other entries use String order, so "a" comes
 * before "b", and "b" comes before "#".
 */
package com.zenbeno.planet.util;

import java.util.Comparator;

/**
 * 排序类（比较器）
 */
public class WordCompare implements Comparator<WordModel> {

	@Override
	public int compare(WordModel lhs, WordModel rhs) {

		int flag = 0;

		if (lhs.getFristspell().equals("#") && !rhs.getFristspell().equals("#")) {
			flag = 1;
		} else if (!lhs.getFristspell().equals("#") && rhs.getFristspell().equals("#")) {
			flag = -1;
		} else if (lhs.getFristspell().equals("#") && rhs.getFristspell().equals("#")) {
			flag = 0;
		} else {
			flag = lhs.getFristspell().compareTo(rhs.getFristspell());
		}

		return flag;
	}
}
