/*
 * Fills the eight GameHolder fields for a match row: the league text, the time, both team names
 * and logos, the score and the clickable container. The binding holds the holder as its target
 * until unbind nulls every field and drops the target, so the row's views are released and unbind
 * succeeds only once.
 */
package com.lantavex.transfer.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class AttentionAdapter$GameHolder_ViewBinding<T extends AttentionAdapter.GameHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails with an error that names the quoted field if the row has no view with that
   * id or the view is of a different class.
   */
  public AttentionAdapter$GameHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvGame = finder.findRequiredViewAsType(source, R.id.tv_game, "field 'tvGame'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGuest = finder.findRequiredViewAsType(source, R.id.tv_guest, "field 'tvGuest'", TextView.class);
    target.ivGuest = finder.findRequiredViewAsType(source, R.id.iv_guest, "field 'ivGuest'", ImageView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ivHome = finder.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = finder.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // gameInfo is the container that GameHolder attaches its click listener to, so it has to be
    // present in the layout.
    target.gameInfo = finder.findRequiredViewAsType(source, R.id.game_info, "field 'gameInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGame = null;
    target.tvTime = null;
    target.tvGuest = null;
    target.ivGuest = null;
    target.tvScore = null;
    target.ivHome = null;
    target.tvHome = null;
    target.gameInfo = null;

    this.target = null;
  }
}
