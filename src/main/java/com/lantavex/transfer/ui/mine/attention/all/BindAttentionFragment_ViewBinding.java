/*
 * Fills BindAttentionFragment's view fields with the views found in source by id, and routes taps
 * on both retry buttons, btn_nodata and btn_net, to the fragment's onClick through debouncing
 * listeners. Every lookup happens in the constructor, and unbind sets each field and listener back
 * to null and may run only once.
 */
package com.lantavex.transfer.ui.mine.attention.all;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.widget.MyLoadMoreFootView;
import com.lantavex.transfer.widget.MyRefreshView;

public class BindAttentionFragment_ViewBinding<T extends BindAttentionFragment> implements Unbinder {
  protected T target;

  /**
   * The two button views are kept here so unbind can detach their listeners, since btn_net has no
   * field on the fragment at all.
   */
  private View btnNodataView;

  private View btnNetView;

  public BindAttentionFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, and the string
    // names the field in that error.
    target.rlAttention = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'rlAttention'", RecyclerView.class);
    target.swipeRefreshHeader = finder.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", MyRefreshView.class);
    target.swipeLoadMoreFooter = finder.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", MyLoadMoreFootView.class);
    target.swipeToLoadLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.rlNet = finder.findRequiredViewAsType(source, R.id.rl_net, "field 'rlNet'", RelativeLayout.class);
    target.rlNodata = finder.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.mIbNet = finder.findRequiredViewAsType(source, R.id.ib_net, "field 'mIbNet'", ImageButton.class);
    target.mTvAlert = finder.findRequiredViewAsType(source, R.id.tv_alert, "field 'mTvAlert'", TextView.class);
    // btn_nodata is both a field and a click target, so it is looked up once, cast for the field
    // and then given the listener.
    view = finder.findRequiredView(source, R.id.btn_nodata, "field 'mBtnNodata' and method 'onClick'");
    target.mBtnNodata = finder.castView(view, R.id.btn_nodata, "field 'mBtnNodata'", Button.class);
    btnNodataView = view;
    // Debouncing drops a tap that comes while an earlier one is still being handled, so one retry
    // tap cannot start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // btn_net is only a click target, so no field is assigned and the view is kept just to remove
    // the listener later.
    view = finder.findRequiredView(source, R.id.btn_net, "method 'onClick'");
    btnNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlAttention = null;
    target.swipeRefreshHeader = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
    target.rlNet = null;
    target.rlNodata = null;
    target.mIbNet = null;
    target.mTvAlert = null;
    target.mBtnNodata = null;

    // Detaching both listeners stops the buttons from holding the anonymous listeners, which
    // reference the fragment.
    btnNodataView.setOnClickListener(null);
    btnNodataView = null;
    btnNetView.setOnClickListener(null);
    btnNetView = null;

    // Clearing target last marks the binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
