/*
 * Binds the views of CosmosActivity's layout to the activity's fields and wires their clicks, and
 * runs when ButterKnife.inject is called on the activity. inject looks up each id in the given
 * source, casts it to the field's type and stores it on the target. Eight views (back_img,
 * my_cosmos, the five cosmos_sim avatars and batch_img) also get a listener that forwards to
 * target.onViewClicked. reset later clears the field references, so inject must run first, after
 * the layout holding these ids has been set.
 */
package com.zenbeno.planet.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenbeno.planet.R;

/**
 * Declared for any subclass of CosmosActivity, and kept in the same package so it can write the
 * activity's package-private fields directly.
 */
public class CosmosActivity$$ViewInjector<T extends CosmosActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted description when the id
   * is absent from source. A layout missing any of these ids therefore breaks injection instead of
   * leaving a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup, so each listener is attached right after its own
    // lookup and before view is reassigned.
    view = finder.findRequiredView(source, R.id.my_cosmos, "field 'myCosmos' and method 'onViewClicked'");
    target.myCosmos = finder.castView(view, R.id.my_cosmos, "field 'myCosmos'");
    // DebouncingOnClickListener drops rapid repeat clicks. Every listener here funnels into the
    // single onViewClicked, which tells the views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cosmos_sim1, "field 'cosmosSim1' and method 'onViewClicked'");
    target.cosmosSim1 = finder.castView(view, R.id.cosmos_sim1, "field 'cosmosSim1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Status labels are bound as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.lable_state1, "field 'lableState1'");
    target.lableState1 = finder.castView(view, R.id.lable_state1, "field 'lableState1'");
    view = finder.findRequiredView(source, R.id.cosmos_sim2, "field 'cosmosSim2' and method 'onViewClicked'");
    target.cosmosSim2 = finder.castView(view, R.id.cosmos_sim2, "field 'cosmosSim2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lable_state2, "field 'lableState2'");
    target.lableState2 = finder.castView(view, R.id.lable_state2, "field 'lableState2'");
    view = finder.findRequiredView(source, R.id.cosmos_sim3, "field 'cosmosSim3' and method 'onViewClicked'");
    target.cosmosSim3 = finder.castView(view, R.id.cosmos_sim3, "field 'cosmosSim3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lable_state3, "field 'lableState3'");
    target.lableState3 = finder.castView(view, R.id.lable_state3, "field 'lableState3'");
    // Slot 5 is bound before slot 4 here; order does not matter since each field is set by its own
    // id.
    view = finder.findRequiredView(source, R.id.cosmos_sim5, "field 'cosmosSim5' and method 'onViewClicked'");
    target.cosmosSim5 = finder.castView(view, R.id.cosmos_sim5, "field 'cosmosSim5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lable_state5, "field 'lableState5'");
    target.lableState5 = finder.castView(view, R.id.lable_state5, "field 'lableState5'");
    view = finder.findRequiredView(source, R.id.cosmos_sim4, "field 'cosmosSim4' and method 'onViewClicked'");
    target.cosmosSim4 = finder.castView(view, R.id.cosmos_sim4, "field 'cosmosSim4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lable_state4, "field 'lableState4'");
    target.lableState4 = finder.castView(view, R.id.lable_state4, "field 'lableState4'");
    view = finder.findRequiredView(source, R.id.imageView7, "field 'imageView7'");
    target.imageView7 = finder.castView(view, R.id.imageView7, "field 'imageView7'");
    // batch_img gets both a field and the shared listener, which is how a tap reaches the reload
    // logic in onViewClicked.
    view = finder.findRequiredView(source, R.id.batch_img, "field 'batchImg' and method 'onViewClicked'");
    target.batchImg = finder.castView(view, R.id.batch_img, "field 'batchImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // diffuseView, the five relativeLayout containers and the sex icons are fields only; the
    // activity later groups them into arrays by slot number.
    view = finder.findRequiredView(source, R.id.diffuseView, "field 'diffuseView'");
    target.diffuseView = finder.castView(view, R.id.diffuseView, "field 'diffuseView'");
    view = finder.findRequiredView(source, R.id.relativeLayout1, "field 'relativeLayout1'");
    target.relativeLayout1 = finder.castView(view, R.id.relativeLayout1, "field 'relativeLayout1'");
    view = finder.findRequiredView(source, R.id.relativeLayout3, "field 'relativeLayout3'");
    target.relativeLayout3 = finder.castView(view, R.id.relativeLayout3, "field 'relativeLayout3'");
    view = finder.findRequiredView(source, R.id.relativeLayout2, "field 'relativeLayout2'");
    target.relativeLayout2 = finder.castView(view, R.id.relativeLayout2, "field 'relativeLayout2'");
    view = finder.findRequiredView(source, R.id.relativeLayout4, "field 'relativeLayout4'");
    target.relativeLayout4 = finder.castView(view, R.id.relativeLayout4, "field 'relativeLayout4'");
    view = finder.findRequiredView(source, R.id.relativeLayout5, "field 'relativeLayout5'");
    target.relativeLayout5 = finder.castView(view, R.id.relativeLayout5, "field 'relativeLayout5'");
    view = finder.findRequiredView(source, R.id.sex1, "field 'sex1'");
    target.sex1 = finder.castView(view, R.id.sex1, "field 'sex1'");
    view = finder.findRequiredView(source, R.id.sex2, "field 'sex2'");
    target.sex2 = finder.castView(view, R.id.sex2, "field 'sex2'");
    view = finder.findRequiredView(source, R.id.sex3, "field 'sex3'");
    target.sex3 = finder.castView(view, R.id.sex3, "field 'sex3'");
    view = finder.findRequiredView(source, R.id.sex5, "field 'sex5'");
    target.sex5 = finder.castView(view, R.id.sex5, "field 'sex5'");
    view = finder.findRequiredView(source, R.id.sex4, "field 'sex4'");
    target.sex4 = finder.castView(view, R.id.sex4, "field 'sex4'");
    // sim4 is a separate id from cosmos_sim4 and is stored only as a field.
    view = finder.findRequiredView(source, R.id.sim4, "field 'sim4'");
    target.sim4 = finder.castView(view, R.id.sim4, "field 'sim4'");
    // back_img has a listener but no field, so it is found but never cast or stored.
    view = finder.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears every field set by inject so the target no longer references its views; the listeners
   * set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.myCosmos = null;
    target.cosmosSim1 = null;
    target.lableState1 = null;
    target.cosmosSim2 = null;
    target.lableState2 = null;
    target.cosmosSim3 = null;
    target.lableState3 = null;
    target.cosmosSim5 = null;
    target.lableState5 = null;
    target.cosmosSim4 = null;
    target.lableState4 = null;
    target.imageView7 = null;
    target.batchImg = null;
    target.diffuseView = null;
    target.relativeLayout1 = null;
    target.relativeLayout3 = null;
    target.relativeLayout2 = null;
    target.relativeLayout4 = null;
    target.relativeLayout5 = null;
    target.sex1 = null;
    target.sex2 = null;
    target.sex3 = null;
    target.sex5 = null;
    target.sex4 = null;
    target.sim4 = null;
  }
}
