/*
 * Wires the player-statistics fragment's views into its fields and routes taps on the retry button
 * to its onClick(). The constructor finds each view in source through the Finder, writes it
 * straight into the fragment's package-visible fields, and attaches one debounced listener.
 * unbind() nulls those same fields, detaches the listener and clears target, so one instance
 * serves a single bind/unbind cycle.
 */
package com.lantavex.transfer.ui.game.details.players;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

/**
 * Binds the views of PlayersStatisticFragment and its btn_net click handler. unbind() undoes every
 * step and may run only once.
 */
public class PlayersStatisticFragment_ViewBinding<T extends PlayersStatisticFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() checks for null here to reject a second
   * call.
   */
  protected T target;

  private View btnNetView;

  /**
   * Each required lookup throws if the id is absent from source or the view has another type. A
   * layout missing any of these ids therefore fails here, before the fragment uses its fields.
   */
  public PlayersStatisticFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mLlTeamPlayerData = finder.findRequiredViewAsType(source, R.id.ll_team_player_data, "field 'mLlTeamPlayerData'", LinearLayout.class);
    target.mPinnerTeam = finder.findRequiredViewAsType(source, R.id.pinner_team, "field 'mPinnerTeam'", RelativeLayout.class);
    target.mPinnerPlayer = finder.findRequiredViewAsType(source, R.id.pinner_player, "field 'mPinnerPlayer'", RelativeLayout.class);
    target.mTvTeam = finder.findRequiredViewAsType(source, R.id.tv_team, "field 'mTvTeam'", TextView.class);
    target.mIvTeam = finder.findRequiredViewAsType(source, R.id.iv_team, "field 'mIvTeam'", ImageView.class);
    target.mTvPlayer = finder.findRequiredViewAsType(source, R.id.tv_player, "field 'mTvPlayer'", TextView.class);
    target.mIvPlayer = finder.findRequiredViewAsType(source, R.id.iv_player, "field 'mIvPlayer'", ImageView.class);
    target.mLlNo = finder.findRequiredViewAsType(source, R.id.ll_no, "field 'mLlNo'", LinearLayout.class);
    target.mRlView = finder.findRequiredViewAsType(source, R.id.rl_view, "field 'mRlView'", RelativeLayout.class);
    target.mIbNet = finder.findRequiredViewAsType(source, R.id.ib_net, "field 'mIbNet'", ImageButton.class);
    // btn_net is both a field and a click target, so the raw View is kept here to detach the
    // listener in unbind().
    View view = finder.findRequiredView(source, R.id.btn_net, "field 'mBtnNet' and method 'onClick'");
    target.mBtnNet = finder.castView(view, R.id.btn_net, "field 'mBtnNet'", Button.class);
    btnNetView = view;
    // DebouncingOnClickListener ignores further taps until it re-enables itself on the main thread
    // after the first, so a quick double tap reaches onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.mRlNet = finder.findRequiredViewAsType(source, R.id.rl_net, "field 'mRlNet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlTeamPlayerData = null;
    target.mPinnerTeam = null;
    target.mPinnerPlayer = null;
    target.mTvTeam = null;
    target.mIvTeam = null;
    target.mTvPlayer = null;
    target.mIvPlayer = null;
    target.mLlNo = null;
    target.mRlView = null;
    target.mIbNet = null;
    target.mBtnNet = null;
    target.mRlNet = null;

    // Clearing the listener drops its reference to target, so the view no longer keeps the
    // fragment reachable.
    btnNetView.setOnClickListener(null);
    btnNetView = null;

    this.target = null;
  }
}
