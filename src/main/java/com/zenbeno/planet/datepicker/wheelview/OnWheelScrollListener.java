package com.zenbeno.planet.datepicker.wheelview;

/**
 * 要滚动的侦听器。
 */
public interface OnWheelScrollListener {
	/**
	 * 滚动开始时调用回调方法。
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * 当滚动完成时调用回调方法。
	 */
	void onScrollingFinished(WheelView wheel);
}
