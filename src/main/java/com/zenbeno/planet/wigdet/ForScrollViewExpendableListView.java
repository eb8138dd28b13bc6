package com.zenbeno.planet.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 放在 ScrollView 里的 ExpandableListView：按全部展开条目的高度测量，不自己滚动。
 */
public class ForScrollViewExpendableListView extends ExpandableListView {

    public ForScrollViewExpendableListView(Context context) {
        super(context);
    }

    public ForScrollViewExpendableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
