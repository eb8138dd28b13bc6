package com.zenbeno.planet.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆环菜单：id 为 id_circle_menu_item_center 的子 View 放在圆心，用户头像和昵称每隔 60 度排在
 * 圆环上，从 mStartAngle 起排，改变它再 requestLayout 就转动了圆环。
 */
public class CircleMenuLayout extends ViewGroup {
    // 圆环上的项目与圆心项目相对于整个控件边长的比例
    private static final float RADIO_DEFAULT_CHILD_DIMENSION = 1 / 5f;
    private static final float RADIO_DEFAULT_CENTERITEM_DIMENSION = 1 / 2.5f;

    private int mRadius;
    // 第一个项目所在的角度（度）
    private double mStartAngle = 0;
    private List<String> mUserids = new ArrayList<>();
    private OnMenuItemClickListener mOnMenuItemClickListener;

    public CircleMenuLayout(Context context) {
        this(context, null);
    }

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(0, 0, 0, 0);
    }

    public interface OnMenuItemClickListener {
        void itemClick(View view, int pos, String userid);

        void itemCenterClick(View view);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.mOnMenuItemClickListener = listener;
        View center = findViewById(R.id.id_circle_menu_item_center);
        if (center != null) {
            center.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMenuItemClickListener != null) {
                        mOnMenuItemClickListener.itemCenterClick(v);
                    }
                }
            });
        }
    }

    public void setmStartAngle(double startAngle) {
        this.mStartAngle = startAngle;
    }

    /** 用新的一组头像、昵称和用户 id 换掉圆环上的项目 */
    public void setMenuItemIconsAndTexts(List<String> imgs, List<String> texts, List<String> userids) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i).getId() != R.id.id_circle_menu_item_center) {
                removeViewAt(i);
            }
        }
        mUserids = new ArrayList<>(userids);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < imgs.size(); i++) {
            final int index = i;
            View item = inflater.inflate(R.layout.circle_menu_item, this, false);
            SimpleDraweeView img = (SimpleDraweeView) item.findViewById(R.id.id_circle_menu_item_image);
            TextView text = (TextView) item.findViewById(R.id.id_circle_menu_item_text);
            img.setImageURI(imgs.get(i));
            if (i < texts.size()) {
                text.setText(texts.get(i));
            }
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMenuItemClickListener != null && index < mUserids.size()) {
                        mOnMenuItemClickListener.itemClick(v, index, mUserids.get(index));
                    }
                }
            });
            addView(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 未给定确切大小时（如作为横向列表的一页）取屏幕宽度
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec)
                : getResources().getDisplayMetrics().widthPixels;
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
        int size = Math.min(width, height);
        setMeasuredDimension(width, size);
        mRadius = size;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childSize = (int) (mRadius * (child.getId() == R.id.id_circle_menu_item_center
                    ? RADIO_DEFAULT_CENTERITEM_DIMENSION : RADIO_DEFAULT_CHILD_DIMENSION));
            int spec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
            child.measure(spec, spec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2;
        int cy = (b - t) / 2;
        int items = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() != R.id.id_circle_menu_item_center) {
                items++;
            }
        }
        // 每个项目占 60 度（超过六个时等分整圈）
        double angleDelay = items > 0 ? 360.0 / Math.max(items, 6) : 0;
        double angle = mStartAngle;
        int childWidth = (int) (mRadius * RADIO_DEFAULT_CHILD_DIMENSION);
        // 圆环中心线到圆心的距离
        float distance = mRadius / 2f - childWidth / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child.getId() == R.id.id_circle_menu_item_center) {
                child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
                continue;
            }
            angle %= 360;
            int left = (int) Math.round(cx + distance * Math.cos(Math.toRadians(angle)) - w / 2f);
            int top = (int) Math.round(cy + distance * Math.sin(Math.toRadians(angle)) - h / 2f);
            child.layout(left, top, left + w, top + h);
            angle += angleDelay;
        }
    }
}
