package com.zenbeno.planet.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.datepicker.wheelview.OnWheelChangedListener;
import com.zenbeno.planet.datepicker.wheelview.WheelAdapter;
import com.zenbeno.planet.datepicker.wheelview.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 生日选择器：年、月、日三个滚轮，选中的日期（yyyy-MM-dd）即时写入给定的 TextView。
 */
public class DateView {
	/** 可选的年数 */
	private static final int YEARS = 100;

	private final Context context;
	private final TextView textView;
	private final int lastYear;
	private WheelView yearWheel, monthWheel, dayWheel;

	/**
	 * @param yearOffset 最后一个可选年份相对今年的偏移（-1：到去年为止）
	 * @param textView   显示所选日期；若已是 yyyy-MM-dd 则从该日开始
	 */
	public DateView(Context context, int yearOffset, TextView textView) {
		this.context = context;
		this.textView = textView;
		this.lastYear = Calendar.getInstance().get(Calendar.YEAR) + yearOffset;
	}

	/** 生成选择器视图，并把当前选中的日期写入 TextView */
	public View getDataPick() {
		View view = LayoutInflater.from(context).inflate(R.layout.date_pick_layout, null);
		yearWheel = (WheelView) view.findViewById(R.id.wheel_year);
		monthWheel = (WheelView) view.findViewById(R.id.wheel_month);
		dayWheel = (WheelView) view.findViewById(R.id.wheel_day);

		Calendar start = Calendar.getInstance();
		try {
			start.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(textView.getText().toString()));
		} catch (ParseException e) {
			start.set(lastYear - 20, Calendar.JANUARY, 1);
		}
		int firstYear = lastYear - YEARS + 1;
		yearWheel.setAdapter(new NumberAdapter(firstYear, lastYear, "%d"));
		monthWheel.setAdapter(new NumberAdapter(1, 12, "%02d"));
		yearWheel.setCurrentItem(start.get(Calendar.YEAR) - firstYear);
		monthWheel.setCurrentItem(start.get(Calendar.MONTH));
		updateDays();
		dayWheel.setCurrentItem(start.get(Calendar.DAY_OF_MONTH) - 1);

		OnWheelChangedListener listener = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (wheel != dayWheel) {
					updateDays();
				}
				showDate();
			}
		};
		yearWheel.addChangingListener(listener);
		monthWheel.addChangingListener(listener);
		dayWheel.addChangingListener(listener);
		showDate();
		return view;
	}

	/** 日滚轮按所选年月的天数 */
	private void updateDays() {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(lastYear - YEARS + 1 + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
		dayWheel.setAdapter(new NumberAdapter(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d"));
	}

	private void showDate() {
		textView.setText(String.format(Locale.CHINA, "%d-%02d-%02d", lastYear - YEARS + 1 + yearWheel.getCurrentItem(),
				monthWheel.getCurrentItem() + 1, dayWheel.getCurrentItem() + 1));
	}

	/** min..max 的数字 */
	private static class NumberAdapter implements WheelAdapter {
		private final int min, max;
		private final String format;

		NumberAdapter(int min, int max, String format) {
			this.min = min;
			this.max = max;
			this.format = format;
		}

		@Override
		public int getItemsCount() {
			return max - min + 1;
		}

		@Override
		public String getItem(int index) {
			return String.format(Locale.CHINA, format, min + index);
		}

		@Override
		public int getMaximumLength() {
			return String.valueOf(max).length();
		}
	}
}
