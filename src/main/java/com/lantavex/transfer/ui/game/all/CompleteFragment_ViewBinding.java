/*
 * Butter Knife binding for CompleteFragment. The constructor fills each of the eight view fields
 * from the source and fails if a required view is missing or has the wrong type. It routes clicks
 * on the two retry buttons to the fragment's onClick through debouncing listeners. unbind clears
 * the fields and both listeners, and it can run only once.
 */
package com.lantavex.transfer.ui.game.all;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.andview.refreshview.XRefreshView;
import com.lantavex.transfer.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class CompleteFragment_ViewBinding<T extends CompleteFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener attached in the constructor; mBtnNetView serves the
   * same purpose for the other button.
   */
  private View mBtnNodataView;

  private View mBtnNetView;

  public CompleteFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mListGame = finder.findRequiredViewAsType(source, R.id.list_game, "field 'mListGame'", StickyListHeadersListView.class);
    target.mXrefreshView = finder.findRequiredViewAsType(source, R.id.xrefreshView, "field 'mXrefreshView'", XRefreshView.class);
    target.mIbNodata = finder.findRequiredViewAsType(source, R.id.ib_nodata, "field 'mIbNodata'", ImageButton.class);
    target.mIbNet = finder.findRequiredViewAsType(source, R.id.ib_net, "field 'mIbNet'", ImageButton.class);
    // findRequiredView is used here rather than findRequiredViewAsType because the raw view is
    // needed to attach the listener, and it is cast into the field separately.
    view = finder.findRequiredView(source, R.id.btn_nodata, "field 'mBtnNodata' and method 'onClick'");
    target.mBtnNodata = finder.castView(view, R.id.btn_nodata, "field 'mBtnNodata'", Button.class);
    mBtnNodataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlNodata = finder.findRequiredViewAsType(source, R.id.rl_nodata, "field 'mRlNodata'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btn_net, "field 'mBtnNet' and method 'onClick'");
    target.mBtnNet = finder.castView(view, R.id.btn_net, "field 'mBtnNet'", Button.class);
    mBtnNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlNet = finder.findRequiredViewAsType(source, R.id.rl_net, "field 'mRlNet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call throws here rather than clearing
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListGame = null;
    target.mXrefreshView = null;
    target.mIbNodata = null;
    target.mIbNet = null;
    target.mBtnNodata = null;
    target.mRlNodata = null;
    target.mBtnNet = null;
    target.mRlNet = null;

    mBtnNodataView.setOnClickListener(null);
    mBtnNodataView = null;
    mBtnNetView.setOnClickListener(null);
    mBtnNetView = null;

    this.target = null;
  }
}
