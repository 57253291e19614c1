/*
 * Connects VipClassificationActivity's annotated fields to views found in the source, routes
 * clicks to its handler methods, and undoes both in unbind. The constructor looks each view up by
 * id with required lookups and keeps each clickable view in a private field so unbind can later
 * remove its listener. Taps on the back arrow go to onClick, and the four tier rows share
 * onViewClicked, which receives the tapped view and switches on its id. unbind works once; after
 * that target is null and a second call throws.
 */
package com.lantavex.transfer.ui.mine.vip.vipclassification;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class VipClassificationActivity_ViewBinding<T extends VipClassificationActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Private copies of the clickable views, so their listeners can still be removed after unbind
   * has nulled the activity's own fields.
   */
  private View view2131296519;

  private View view2131296706;

  private View view2131296721;

  private View view2131296696;

  private View view2131296691;

  public VipClassificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCommonVIP = finder.findRequiredViewAsType(source, R.id.tv_common_VIP, "field 'tvCommonVIP'", TextView.class);
    target.tvPlatinaVIP = finder.findRequiredViewAsType(source, R.id.tv_platina_VIP, "field 'tvPlatinaVIP'", TextView.class);
    target.tvGoldVIP = finder.findRequiredViewAsType(source, R.id.tv_gold_VIP, "field 'tvGoldVIP'", TextView.class);
    target.tvDiamondVIP = finder.findRequiredViewAsType(source, R.id.tv_diamond_VIP, "field 'tvDiamondVIP'", TextView.class);
    target.vpVIP = finder.findRequiredViewAsType(source, R.id.vp_VIP, "field 'vpVIP'", ViewPager.class);
    // Found once and then cast, because the same view serves both as the ivLeft field and as the
    // click source; the description string names both for the error message.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296519 = view;
    // The debouncing listener forwards the tap to the activity's onClick and debounces rapid
    // repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivNormal = finder.findRequiredViewAsType(source, R.id.iv_normal, "field 'ivNormal'", ImageView.class);
    target.ivSliver = finder.findRequiredViewAsType(source, R.id.iv_sliver, "field 'ivSliver'", ImageView.class);
    target.ivGolden = finder.findRequiredViewAsType(source, R.id.iv_golden, "field 'ivGolden'", ImageView.class);
    target.ivDiam = finder.findRequiredViewAsType(source, R.id.iv_diam, "field 'ivDiam'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_normal, "field 'rlNormal' and method 'onViewClicked'");
    target.rlNormal = finder.castView(view, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
    view2131296706 = view;
    // The tapped view is passed through so onViewClicked can tell the four rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sliver, "field 'rlSliver' and method 'onViewClicked'");
    target.rlSliver = finder.castView(view, R.id.rl_sliver, "field 'rlSliver'", RelativeLayout.class);
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_golden, "field 'rlGolden' and method 'onViewClicked'");
    target.rlGolden = finder.castView(view, R.id.rl_golden, "field 'rlGolden'", RelativeLayout.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_diam, "field 'rlDiam' and method 'onViewClicked'");
    target.rlDiam = finder.castView(view, R.id.rl_diam, "field 'rlDiam'", RelativeLayout.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding: the second call throws IllegalStateException instead of
    // running against null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops every view reference from the activity so it no longer holds the view tree after
    // unbind.
    target.tvCommonVIP = null;
    target.tvPlatinaVIP = null;
    target.tvGoldVIP = null;
    target.tvDiamondVIP = null;
    target.vpVIP = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.ivNormal = null;
    target.ivSliver = null;
    target.ivGolden = null;
    target.ivDiam = null;
    target.rlNormal = null;
    target.rlSliver = null;
    target.rlGolden = null;
    target.rlDiam = null;

    // Listeners are detached through the private copies, because target.ivLeft and the row fields
    // were already set to null above.
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;

    // Marks these bindings as cleared for the guard at the top of unbind.
    this.target = null;
  }
}
