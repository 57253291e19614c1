/*
 * Butter Knife binding for VipActivity. The constructor looks up each view by id, assigns it to
 * the activity's field and wires the back icon's click to onViewClicked; unbind reverses all of
 * this. Each required lookup throws if its id is absent from the layout, and the description
 * string names the field in that error.
 */
package com.lantavex.transfer.ui.mine.vip;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class VipActivity_ViewBinding<T extends VipActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the back icon.
   */
  private View ivLeftView;

  public VipActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlContainer = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.gvVipPrivilege = finder.findRequiredViewAsType(source, R.id.gv_vip_privilege, "field 'gvVipPrivilege'", GridView.class);
    target.mVpVip = finder.findRequiredViewAsType(source, R.id.vp_vip, "field 'mVpVip'", ViewPager.class);
    target.mLlPoint = finder.findRequiredViewAsType(source, R.id.ll_point, "field 'mLlPoint'", LinearLayout.class);
    target.tvComboComplimentary = finder.findRequiredViewAsType(source, R.id.tv_combo_complimentary, "field 'tvComboComplimentary'", TextView.class);
    target.tvComboDetail = finder.findRequiredViewAsType(source, R.id.tv_combo_detail, "field 'tvComboDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.rlContainer = null;
    target.gvVipPrivilege = null;
    target.mVpVip = null;
    target.mLlPoint = null;
    target.tvComboComplimentary = null;
    target.tvComboDetail = null;

    // Clearing the listener stops the view from keeping a reference to the activity through the
    // anonymous class.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    this.target = null;
  }
}
