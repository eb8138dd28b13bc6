/*
 * Declares the bounds, measured size, layout, attached data and DIRECTION accessors a draggable
 * tag panel must provide; the signatures from getLeft through setTag(int, Object) match those on
 * android.view.View.
 */
package com.zenbeno.planet.Filter;

/**
 * 所有Tag面板的父接口
 */
public interface ITagView {

    /**
     * 获取拖拽动作开始后，当前坐标距离控件显示出来时初始位置的距离--左
     */
    int getLeft();

    /**
     * 获取拖拽动作开始后，当前坐标距离控件显示出来时初始位置的距离--上
     */
    int getTop();

    /**
     * 获取拖拽动作开始后，当前坐标距离控件显示出来时初始位置的距离--右
     */
    int getRight();

    /**
     * 获取拖拽动作开始后，当前坐标距离控件显示出来时初始位置的距离--下
     */
    int getBottom();

    /**
     * 获取自身控件的宽度
     */
    int getMeasuredWidth();

    /**
     * 获取自身控件的高度
     */
    int getMeasuredHeight();

    /**
     * 新建或设置自身控件的位置
     */
    void layout(int l, int t, int r, int b);

    /**
     * 获取自身拖拽控件里放的数据
     */
    Object getTag();

    /**
     * 设置自身拖拽控件里放的数据
     */
    void setTag(Object obj);

    /**
     * Stores obj under an int key, next to the single object handled by setTag(Object).
     */
    void setTag(int flag, Object obj);

    DIRECTION getDirection();

    void setDirection(DIRECTION obj);
}
