package com.zenbeno.planet.ui.fragment;

/**
 * 只放软键盘状态回调接口，UserInfoFragment 借用它；没有类继承它。
 */
public abstract class MyfindFragment {

    /** 软键盘弹出或收起时回调，keyboardHeight 为键盘高度（像素） */
    public interface OnSoftKeyboardStateChangedListener {
        void OnSoftKeyboardStateChanged(boolean isKeyBoardShow, int keyboardHeight);
    }
}
