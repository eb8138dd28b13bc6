/*
 * Binds the five view fields of RelevantActivity to the views with matching ids, and hooks the
 * back image to the activity's onViewClicked. inject finds each required view and casts it to the
 * field type. For left_img it also installs a click listener that forwards to
 * target.onViewClicked. reset nulls the five fields but does not remove that listener from the
 * view.
 */
package com.zenbeno.planet.ui.activity.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

public class RelevantActivity$$ViewInjector<T extends com.zenbeno.planet.ui.activity.search.RelevantActivity> implements ButterKnife.Injector<T>
{

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'");
        // DebouncingOnClickListener drops a click that comes right after another one, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(
            new DebouncingOnClickListener()
            {
                @Override public void doClick(View p0)
                {
                    target.onViewClicked();
                }
            });
        view = finder.findRequiredView(source, R.id.search_content, "field 'searchContent'");
        target.searchContent = finder.castView(view, R.id.search_content, "field 'searchContent'");
        view = finder.findRequiredView(source, R.id.relevant_recy, "field 'relevantRecy'");
        target.relevantRecy = finder.castView(view, R.id.relevant_recy, "field 'relevantRecy'");
        view = finder.findRequiredView(source, R.id.relevant_user_recy, "field 'relevantUserRecy'");
        target.relevantUserRecy = finder.castView(view, R.id.relevant_user_recy, "field 'relevantUserRecy'");
        view = finder.findRequiredView(source, R.id.home_Scroll, "field 'homeScroll'");
        target.homeScroll = finder.castView(view, R.id.home_Scroll, "field 'homeScroll'");
    }

    @Override public void reset(T target)
    {
        target.leftImg = null;
        target.searchContent = null;
        target.relevantRecy = null;
        target.relevantUserRecy = null;
        target.homeScroll = null;
    }
}
