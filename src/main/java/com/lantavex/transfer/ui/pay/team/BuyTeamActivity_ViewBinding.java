/*
 * Binds BuyTeamActivity's seven view fields from the source through ButterKnife's Finder and sends
 * clicks on the back icon, the confirm button and the check text to the activity's onClick. Each
 * clickable view is kept in its own private field so unbind can detach its listener. unbind then
 * nulls the activity's fields and the target, and a second call throws IllegalStateException.
 */
package com.lantavex.transfer.ui.pay.team;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class BuyTeamActivity_ViewBinding<T extends BuyTeamActivity> implements Unbinder {
  protected T target;

  /**
   * The three private View fields hold the clickable views in binding order, and unbind clears
   * them in that same order.
   */
  private View view2131296519;

  private View view2131296349;

  private View view2131296844;

  public BuyTeamActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails with this description, which names both the field and the method, if
    // R.id.iv_left is missing from the source.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    view2131296519 = view;
    // All three listeners forward to the single onClick, which separates them by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    // The view is cast to the library's StickyListHeadersListView, and binding fails if the view
    // at list_league has another type.
    target.mListLeague = finder.findRequiredViewAsType(source, R.id.list_league, "field 'mListLeague'", StickyListHeadersListView.class);
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvVip = finder.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_check, "field 'mTvCheck' and method 'onClick'");
    target.mTvCheck = finder.castView(view, R.id.tv_check, "field 'mTvCheck'", TextView.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is null only after a previous unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLeft = null;
    target.mTvCenter = null;
    target.mListLeague = null;
    target.mBtnConfirm = null;
    target.mTvMoney = null;
    target.mTvVip = null;
    target.mTvCheck = null;

    // The listeners capture target, so removing them breaks the reference from the views back to
    // the activity.
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;

    this.target = null;
  }
}
