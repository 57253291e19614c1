/*
 * Assigns OutlineFragment's four bound views from the source and routes both retry buttons to
 * onViewClicked through debouncing listeners, and unbind reverses all of it. The button views are
 * kept in fields so that unbind can detach their listeners.
 */
package com.lantavex.transfer.ui.league.team.outline;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class OutlineFragment_ViewBinding<T extends OutlineFragment> implements Unbinder {
  protected T target;

  private View view2131296357;

  private View view2131296355;

  public OutlineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when a view is missing or has another type, and the quoted
    // field name is used in the failure message.
    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", StickyListHeadersListView.class);
    target.mListPlayer = finder.findRequiredViewAsType(source, R.id.list_player, "field 'mListPlayer'", ListView.class);
    target.rlNodata = finder.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.rlNet = finder.findRequiredViewAsType(source, R.id.rl_net, "field 'rlNet'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btn_nodata, "method 'onViewClicked'");
    view2131296357 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap triggers only one
    // retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_net, "method 'onViewClicked'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.mListPlayer = null;
    target.rlNodata = null;
    target.rlNet = null;

    // The listeners are removed so that the buttons no longer hold the fragment, and then the view
    // references are dropped.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;

    this.target = null;
  }
}
