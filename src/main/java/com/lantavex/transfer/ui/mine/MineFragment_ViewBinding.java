/*
 * Looks up each view that the fragment's annotated fields and click method need, stores it in the
 * fragment, and undoes all of that on unbind. Each required lookup fails with the quoted field
 * description if an id is missing or the view has a different type. The seven clickable views are
 * also kept here so unbind can remove their listeners. All of them forward to onViewClicked with
 * the clicked view, which lets the fragment branch on its id.
 */
package com.lantavex.transfer.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;
import com.lantavex.transfer.widget.CircleImageView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * The clickable views are held only so unbind can detach their click listeners.
   */
  private View mineInfoView;

  private View mineAttentionView;

  private View mineAboutUsView;

  private View mineSettingView;

  private View clickLoginView;

  private View ivSettingView;

  private View mineVipView;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mineIcon = finder.findRequiredViewAsType(source, R.id.mine_icon, "field 'mineIcon'", ImageView.class);
    target.mineName = finder.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    // Fetched once as a plain View so the same object is cast into the field and also receives the
    // listener.
    view = finder.findRequiredView(source, R.id.mine_info, "field 'mineInfo' and method 'onViewClicked'");
    target.mineInfo = finder.castView(view, R.id.mine_info, "field 'mineInfo'", LinearLayout.class);
    mineInfoView = view;
    // The debouncing listener suppresses a rapid repeat tap, then hands the click to the
    // fragment's single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_attention, "field 'mineAttention' and method 'onViewClicked'");
    target.mineAttention = finder.castView(view, R.id.mine_attention, "field 'mineAttention'", LinearLayout.class);
    mineAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_about_us, "field 'mineAboutUs' and method 'onViewClicked'");
    target.mineAboutUs = finder.castView(view, R.id.mine_about_us, "field 'mineAboutUs'", LinearLayout.class);
    mineAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onViewClicked'");
    target.mineSetting = finder.castView(view, R.id.mine_setting, "field 'mineSetting'", LinearLayout.class);
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.click_login, "field 'clickLogin' and method 'onViewClicked'");
    target.clickLogin = finder.castView(view, R.id.click_login, "field 'clickLogin'", RelativeLayout.class);
    clickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display data are looked up and cast in one step and get no listener.
    target.tvClickLogin = finder.findRequiredViewAsType(source, R.id.tv_click_login, "field 'tvClickLogin'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMineAttention = finder.findRequiredViewAsType(source, R.id.iv_mine_attention, "field 'ivMineAttention'", ImageView.class);
    target.tvMineAttention = finder.findRequiredViewAsType(source, R.id.tv_mine_attention, "field 'tvMineAttention'", TextView.class);
    target.ivUser = finder.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // mine_vip has a click handler but no field in the fragment, so it is only looked up and kept
    // for unbind.
    view = finder.findRequiredView(source, R.id.mine_vip, "method 'onViewClicked'");
    mineVipView = view;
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
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the view hierarchy.
    target.mineIcon = null;
    target.mineName = null;
    target.mineInfo = null;
    target.mineAttention = null;
    target.mineAboutUs = null;
    target.mineSetting = null;
    target.clickLogin = null;
    target.tvClickLogin = null;
    target.ivSetting = null;
    target.ivMineAttention = null;
    target.tvMineAttention = null;
    target.ivUser = null;
    target.tvName = null;

    // Removing the listeners stops these views from calling back into the fragment.
    mineInfoView.setOnClickListener(null);
    mineInfoView = null;
    mineAttentionView.setOnClickListener(null);
    mineAttentionView = null;
    mineAboutUsView.setOnClickListener(null);
    mineAboutUsView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    clickLoginView.setOnClickListener(null);
    clickLoginView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    mineVipView.setOnClickListener(null);
    mineVipView = null;

    this.target = null;
  }
}
