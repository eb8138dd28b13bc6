/*
 * Fills the nine view fields of a StarAdapter.MyViewHolder from its item view by resource id, and
 * clears them again in reset. ButterKnife.inject, called in the holder's constructor, finds this
 * injector by its class name, so the fields set here must match the @InjectView fields there.
 */
package com.zenbeno.planet.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;

public class StarAdapter$MyViewHolder$$ViewInjector<T extends StarAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
    public StarAdapter$MyViewHolder$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is missing from the
        // layout, and castView does the same when the view has the wrong type.
        View view = (View)finder.findRequiredView(source, R.id.name_sim, "field \'nameSim\'");
        target.nameSim = (SimpleDraweeView)finder.castView(view, R.id.name_sim, "field \'nameSim\'");
        view = (View)finder.findRequiredView(source, R.id.name, "field \'name\'");
        target.name = (TextView)finder.castView(view, R.id.name, "field \'name\'");
        view = (View)finder.findRequiredView(source, R.id.gt_num, "field \'gtNum\'");
        target.gtNum = (TextView)finder.castView(view, R.id.gt_num, "field \'gtNum\'");
        view = (View)finder.findRequiredView(source, R.id.city_text, "field \'cityText\'");
        target.cityText = (TextView)finder.castView(view, R.id.city_text, "field \'cityText\'");
        view = (View)finder.findRequiredView(source, R.id.zuijin_text, "field \'zuijinText\'");
        target.zuijinText = (TextView)finder.castView(view, R.id.zuijin_text, "field \'zuijinText\'");
        view = (View)finder.findRequiredView(source, R.id.im_tv, "field \'imTv\'");
        target.imTv = (TextView)finder.castView(view, R.id.im_tv, "field \'imTv\'");
        view = (View)finder.findRequiredView(source, R.id.gz_tv, "field \'gzTv\'");
        target.gzTv = (TextView)finder.castView(view, R.id.gz_tv, "field \'gzTv\'");
        view = (View)finder.findRequiredView(source, R.id.gz_img, "field \'gzIMg\'");
        target.gzIMg = (ImageView)finder.castView(view, R.id.gz_img, "field \'gzIMg\'");
        view = (View)finder.findRequiredView(source, R.id.bfb, "field \'bfb\'");
        target.bfb = (TextView)finder.castView(view, R.id.bfb, "field \'bfb\'");
    }

    @Override
    public void reset(T target) {
        // Nulls every injected field so the target no longer references the row's views.
        target.nameSim = null;
        target.name = null;
        target.gtNum = null;
        target.cityText = null;
        target.zuijinText = null;
        target.imTv = null;
        target.gzTv = null;
        target.gzIMg = null;
        target.bfb = null;
    }
}
