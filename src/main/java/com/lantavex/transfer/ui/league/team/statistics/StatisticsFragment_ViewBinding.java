/*
 * Wires StatisticsFragment's annotated fields to views found in source and routes taps on both
 * retry buttons to the fragment's onClick. The constructor fills every field and keeps the two
 * clickable views. unbind reverses this: it nulls the fields, detaches both click listeners and
 * drops the target, after which a second unbind throws.
 */
package com.lantavex.transfer.ui.league.team.statistics;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.widget.PinnedHeaderExpandableListView;

public class StatisticsFragment_ViewBinding<T extends StatisticsFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131296460;

  private View view2131296459;

  public StatisticsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup needs the id present in source; the quoted text names the field in the
    // failure message.
    target.statisList = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'statisList'", PinnedHeaderExpandableListView.class);
    target.mSwipeToLoadLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mIbNodata = finder.castView(view = finder.findRequiredView(source, R.id.ib_nodata, "field 'mIbNodata' and method 'onClick'"), R.id.ib_nodata, "field 'mIbNodata'", ImageButton.class);
    view2131296460 = view;
    // DebouncingOnClickListener ignores a tap arriving right after another, so a double tap
    // triggers one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIbNet = finder.castView(view = finder.findRequiredView(source, R.id.ib_net, "field 'mIbNet' and method 'onClick'"), R.id.ib_net, "field 'mIbNet'", ImageButton.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRlNoData = finder.findRequiredViewAsType(source, R.id.rl_nodata, "field 'mRlNoData'", RelativeLayout.class);
    target.mRLNoNet = finder.findRequiredViewAsType(source, R.id.rl_net, "field 'mRLNoNet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statisList = null;
    target.mSwipeToLoadLayout = null;
    target.mIbNodata = null;
    target.mIbNet = null;
    target.mRlNoData = null;
    target.mRLNoNet = null;

    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;

    // Clearing target last is what makes the null check above reject repeated calls.
    this.target = null;
  }
}
