package com.zenbeno.planet.datepicker.wheelview;

/**
 * Listener for clicks on a wheel item, which is identified by its index.
 */
public interface OnWheelClickedListener {
	/**
	 * Callback method to be invoked when an item in the wheelview has been clicked
	 * 
	 * @param wheel 回调中的滑轮
	 * @param itemIndex 回调中项目的索引
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
}
