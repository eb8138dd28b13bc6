package com.zenbeno.planet.ui.fragment;

/**
 * 页面 fragment 的基类：initView / initData、context、pdLog 都来自 MyBaseFragment。
 */
public abstract class MyFragment extends MyBaseFragment {
}
