package com.zenbeno.planet.ui.fragment;

/**
 * “发现”页的基类；别的页面借用它的软键盘状态回调接口。
 */
public abstract class MyfindFragment extends MyFragment {

    /** 软键盘弹出或收起时回调，keyboardHeight 为键盘高度（像素） */
    public interface OnSoftKeyboardStateChangedListener {
        void OnSoftKeyboardStateChanged(boolean isKeyBoardShow, int keyboardHeight);
    }
}
