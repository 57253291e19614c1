/*
 * Binds the confirm-order activity's views to its fields from the given source. Five clickable
 * views (back, ali, wechat, confirm and time) are routed to the activity's single onClick. Each
 * clickable view is also kept in its own field so unbind can detach its listener. unbind nulls
 * every bound field and then the target, so it can run only once.
 */
package com.lantavex.transfer.ui.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields holds one clickable view; the constructor sets them in the same
   * order unbind clears them.
   */
  private View view2131296519;

  private View view2131296486;

  private View view2131296549;

  private View view2131296851;

  private View view2131297008;

  public ConfirmOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the same View can be stored, assigned and given a listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    view2131296519 = view;
    // All five listeners call target.onClick, which dispatches by view id; rapid repeat clicks are
    // filtered by the debouncing listener first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one step, failing with the quoted
    // description if missing or of the wrong type.
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mTvYuan = finder.findRequiredViewAsType(source, R.id.tv_yuan, "field 'mTvYuan'", TextView.class);
    target.mTvPayMoney = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_ali, "field 'mIvAli' and method 'onClick'");
    target.mIvAli = finder.castView(view, R.id.iv_ali, "field 'mIvAli'", ImageView.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wechat, "field 'mIvWechat' and method 'onClick'");
    target.mIvWechat = finder.castView(view, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_comfirm, "field 'mTvComfirm' and method 'onClick'");
    // The view with id tv_comfirm is bound as a Button, so the layout must declare a Button or a
    // subclass there or binding fails.
    target.mTvComfirm = finder.castView(view, R.id.tv_comfirm, "field 'mTvComfirm'", Button.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlConfirm = finder.findRequiredViewAsType(source, R.id.rl_confirm, "field 'mRlConfirm'", RelativeLayout.class);
    target.mTvGame = finder.findRequiredViewAsType(source, R.id.tv_game, "field 'mTvGame'", TextView.class);
    target.mTvKinds = finder.findRequiredViewAsType(source, R.id.tv_kinds, "field 'mTvKinds'", TextView.class);
    target.mTvOldPrice = finder.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mTvOldPrice'", TextView.class);
    target.mTvLong = finder.findRequiredViewAsType(source, R.id.tv_long, "field 'mTvLong'", TextView.class);
    target.mTvInfoTime = finder.findRequiredViewAsType(source, R.id.tv_info_time, "field 'mTvInfoTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    // tv_time is both displayed text and a click target that opens the time picker.
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTv = finder.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mTvOffer = finder.findRequiredViewAsType(source, R.id.tv_offer, "field 'mTvOffer'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLeft = null;
    target.mTvCenter = null;
    target.mTvYuan = null;
    target.mTvPayMoney = null;
    target.mIvAli = null;
    target.mIvWechat = null;
    target.mTvMoney = null;
    target.mTvComfirm = null;
    target.mRlConfirm = null;
    target.mTvGame = null;
    target.mTvKinds = null;
    target.mTvOldPrice = null;
    target.mTvLong = null;
    target.mTvInfoTime = null;
    target.mTvTime = null;
    target.mTvTotal = null;
    target.mTv = null;
    target.mTvOffer = null;

    // Listeners are removed after the target's fields are nulled; the stored view fields are what
    // make this still possible.
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;

    this.target = null;
  }
}
