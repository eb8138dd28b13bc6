package com.zenbeno.planet.datepicker.wheelview;

/**
 * Listener told both the old and the new value of a wheel.
 */
public interface OnWheelChangedListener {
	/**
	 * Callback method to be invoked when current item changed
	 * 
	 * @param wheel
	 *            回调中的滑轮
	 * @param oldValue
	 *            滚轮上的旧值
	 * @param newValue
	 *            滚轮的新值
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
