package com.zenbeno.planet.datepicker.wheelview;

/**
 * String item source for a wheel, giving the count, a lookup by index and the maximum length.
 */
public interface WheelAdapter {
	/**
	 * @return the items count
	 */
	public int getItemsCount();

	/**
	 * @return the item value
	 */
	public String getItem(int index);

	/**
	 * 数据中“最长”字符串的@return the Maximum length
	 */
	public int getMaximumLength();
}
