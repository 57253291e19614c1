/*
 * Binds the views of BuyPlayerActivity's layout into the activity's fields and routes clicks on
 * eight of them to its single onViewClicked method, using ButterKnife's Finder to locate each view
 * in the given source. The constructor looks up every view by id and casts it to the field's
 * widget type. For each clickable view it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener. unbind reverses this: it nulls every activity field, detaches the
 * listeners through the stored views and clears the target, so it works only once per binding.
 */
package com.lantavex.transfer.ui.pay.player;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class BuyPlayerActivity_ViewBinding<T extends BuyPlayerActivity> implements Unbinder {
  /**
   * Holds the activity so unbind can reach its fields; it is set to null at the end of unbind,
   * which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each of the eight private View fields keeps one clickable view (this one holds R.id.iv_left)
   * so unbind can remove its listener; they are filled in the constructor in the same order unbind
   * clears them.
   */
  private View view2131296519;

  private View view2131296500;

  private View view2131296963;

  private View view2131296868;

  private View view2131296937;

  private View view2131296826;

  private View view2131296845;

  private View view2131296852;

  /**
   * target is final so the anonymous listeners below can capture it; every required lookup fails
   * with its quoted description if the id is absent from source.
   */
  public BuyPlayerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click source, the untyped View is found first,
    // castView narrows it for the field, and the same untyped reference is stored for later
    // listener removal.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296519 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // then forwards the clicked view; all eight listeners call the same onViewClicked, so that
    // method must tell the sources apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Bound as a plain View with no cast, so any widget type at R.id.view satisfies it.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeek = finder.findRequiredViewAsType(source, R.id.tv_seek, "field 'tvSeek'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_footballer_name, "field 'tvFootballerName' and method 'onViewClicked'");
    target.tvFootballerName = finder.castView(view, R.id.tv_footballer_name, "field 'tvFootballerName'", TextView.class);
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChargeMode = finder.findRequiredViewAsType(source, R.id.tv_charge_mode, "field 'tvChargeMode'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_pay_monthly, "field 'tvPayMonthly' and method 'onViewClicked'");
    target.tvPayMonthly = finder.castView(view, R.id.tv_pay_monthly, "field 'tvPayMonthly'", TextView.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_annual_pay, "field 'tvAnnualPay' and method 'onViewClicked'");
    target.tvAnnualPay = finder.castView(view, R.id.tv_annual_pay, "field 'tvAnnualPay'", TextView.class);
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGoldVip = finder.findRequiredViewAsType(source, R.id.tv_gold_vip, "field 'tvGoldVip'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_clearing, "field 'tvClearing' and method 'onViewClicked'");
    target.tvClearing = finder.castView(view, R.id.tv_clearing, "field 'tvClearing'", TextView.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three layout containers are bound without click listeners, so they need no stored view
    // field.
    target.rlPlayer = finder.findRequiredViewAsType(source, R.id.rl_player, "field 'rlPlayer'", RelativeLayout.class);
    target.rlPlayerSearch = finder.findRequiredViewAsType(source, R.id.rl_player_search, "field 'rlPlayerSearch'", RelativeLayout.class);
    target.llPay = finder.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and the field clearing act on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to views that belong to the released
    // layout.
    target.ivLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.view = null;
    target.iv = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.tvSearch = null;
    target.tvSeek = null;
    target.tvFootballerName = null;
    target.tvChargeMode = null;
    target.tvPayMonthly = null;
    target.tvAnnualPay = null;
    target.tvMoney = null;
    target.tvGoldVip = null;
    target.tvClearing = null;
    target.rlPlayer = null;
    target.rlPlayerSearch = null;
    target.llPay = null;
    target.tvCommit = null;

    // Each listener captures target, so detaching it removes the path from the view back to the
    // activity; the stored view is then cleared as well.
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;

    // Cleared last, so a repeat call to unbind fails at the null check above.
    this.target = null;
  }
}
