/*
 * Looks up the situation fragment's five view fields in source and sends btn_net taps to
 * onViewClicked. unbind() nulls those fields, detaches the listener and clears target, after which
 * a second call throws.
 */
package com.lantavex.transfer.ui.game.details.situation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;
import com.lantavex.transfer.widget.NoScrollListView;

public class SituationFragment_ViewBinding<T extends SituationFragment> implements Unbinder {
  protected T target;

  private View btnNetView;

  public SituationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mListSituation = finder.findRequiredViewAsType(source, R.id.list_situation, "field 'mListSituation'", NoScrollListView.class);
    target.mListSkill = finder.findRequiredViewAsType(source, R.id.list_skill, "field 'mListSkill'", NoScrollListView.class);
    target.llNo = finder.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
    target.rlNet = finder.findRequiredViewAsType(source, R.id.rl_net, "field 'rlNet'", RelativeLayout.class);
    target.llSitua = finder.findRequiredViewAsType(source, R.id.ll_situa, "field 'llSitua'", LinearLayout.class);
    // btn_net is only a click target and is not stored in a fragment field. This raw reference is
    // what unbind() uses to detach its listener.
    View view = finder.findRequiredView(source, R.id.btn_net, "method 'onViewClicked'");
    btnNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed through, so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListSituation = null;
    target.mListSkill = null;
    target.llNo = null;
    target.rlNet = null;
    target.llSitua = null;

    // Detaching the listener drops its hold on target, letting the fragment be collected after
    // unbinding.
    btnNetView.setOnClickListener(null);
    btnNetView = null;

    this.target = null;
  }
}
