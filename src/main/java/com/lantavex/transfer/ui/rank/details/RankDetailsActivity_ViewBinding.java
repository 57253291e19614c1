/*
 * Connects a RankDetailsActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's field, and hooks three clickable views to the
 * activity's onViewClicked through Butterknife's debouncing listeners. unbind reverses this: it
 * clears the activity's fields, detaches the listeners and drops the target. It must therefore run
 * once after the constructor and not again.
 */
package com.lantavex.transfer.ui.rank.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class RankDetailsActivity_ViewBinding<T extends RankDetailsActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null also marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the iv_left view; the next two fields do the
   * same for btn_nodata and btn_net.
   */
  private View view2131296519;

  private View view2131296357;

  private View view2131296355;

  /**
   * Each lookup uses a findRequired method, so a layout missing any of these ids fails here with
   * an exception whose message includes the quoted field or method description, rather than
   * leaving a null field behind.
   */
  public RankDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for the three views that receive click listeners.
    View view;
    target.mTvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mLlTeam = finder.findRequiredViewAsType(source, R.id.ll_team, "field 'mLlTeam'", LinearLayout.class);
    target.mTvTypePlayer = finder.findRequiredViewAsType(source, R.id.tv_type_player, "field 'mTvTypePlayer'", TextView.class);
    target.mLlPlayer = finder.findRequiredViewAsType(source, R.id.ll_player, "field 'mLlPlayer'", LinearLayout.class);
    target.mListRank = finder.findRequiredViewAsType(source, R.id.list_rank, "field 'mListRank'", ListView.class);
    // iv_left is both stored in mIvLeft and given a listener, so it is found untyped first, then
    // cast, and the raw view is kept for unbind.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    view2131296519 = view;
    // The debouncing listener drops clicks that arrive in quick succession, then forwards the
    // clicked view to the activity's shared onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mTvTypeLeft = finder.findRequiredViewAsType(source, R.id.tv_type_left, "field 'mTvTypeLeft'", TextView.class);
    target.mTvTypeRight = finder.findRequiredViewAsType(source, R.id.tv_type_right, "field 'mTvTypeRight'", TextView.class);
    target.mTvPlayerLeft = finder.findRequiredViewAsType(source, R.id.tv_player_left, "field 'mTvPlayerLeft'", TextView.class);
    target.mTvPlayerRight = finder.findRequiredViewAsType(source, R.id.tv_player_right, "field 'mTvPlayerRight'", TextView.class);
    target.rbNorth = finder.findRequiredViewAsType(source, R.id.rb_north, "field 'rbNorth'", RadioButton.class);
    target.rbSouth = finder.findRequiredViewAsType(source, R.id.rb_south, "field 'rbSouth'", RadioButton.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.llRank = finder.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    target.ibNodata = finder.findRequiredViewAsType(source, R.id.ib_nodata, "field 'ibNodata'", ImageButton.class);
    target.ibNet = finder.findRequiredViewAsType(source, R.id.ib_net, "field 'ibNet'", ImageButton.class);
    target.rbRankList = finder.findRequiredViewAsType(source, R.id.rb_rank_list, "field 'rbRankList'", RadioButton.class);
    target.rlNet = finder.findRequiredViewAsType(source, R.id.rl_net, "field 'rlNet'", RelativeLayout.class);
    target.fl = finder.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.rlNodata = finder.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.tvPlayer = finder.findRequiredViewAsType(source, R.id.tv_player, "field 'tvPlayer'", TextView.class);
    // btn_nodata and btn_net get no activity field; only this binding keeps them, so it can detach
    // their listeners later.
    view = finder.findRequiredView(source, R.id.btn_nodata, "method 'onViewClicked'");
    view2131296357 = view;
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
    // A second unbind finds target already null and throws here, instead of failing on the view
    // fields that were cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field stops the activity from holding on to views after unbind.
    target.mTvType = null;
    target.mLlTeam = null;
    target.mTvTypePlayer = null;
    target.mLlPlayer = null;
    target.mListRank = null;
    target.mIvLeft = null;
    target.mTvCenter = null;
    target.mTvTypeLeft = null;
    target.mTvTypeRight = null;
    target.mTvPlayerLeft = null;
    target.mTvPlayerRight = null;
    target.rbNorth = null;
    target.rbSouth = null;
    target.rg = null;
    target.llRank = null;
    target.ibNodata = null;
    target.ibNet = null;
    target.rbRankList = null;
    target.rlNet = null;
    target.fl = null;
    target.rlNodata = null;
    target.tvPlayer = null;

    // Each anonymous listener captures target, so removing them stops a view that outlives the
    // activity from keeping it reachable.
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;

    // Cleared last, so the guard at the top trips only after every other step has completed.
    this.target = null;
  }
}
