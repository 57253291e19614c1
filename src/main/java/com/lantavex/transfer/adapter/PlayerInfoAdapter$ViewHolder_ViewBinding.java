/*
 * Binds and clears the six view fields of a `PlayerInfoAdapter.ViewHolder`. The constructor looks
 * each view up by id in `source` and stores it on the holder. `unbind` nulls those fields and
 * drops the target, so calling it a second time throws `IllegalStateException`.
 */
package com.lantavex.transfer.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class PlayerInfoAdapter$ViewHolder_ViewBinding<T extends PlayerInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PlayerInfoAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // `findRequiredViewAsType` requires the id to exist and to have the given type; the quoted
    // field name is used in its error message when a lookup fails.
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ivPlayerIcon = finder.findRequiredViewAsType(source, R.id.iv_player_icon, "field 'ivPlayerIcon'", ImageView.class);
    target.tvJerseyNum = finder.findRequiredViewAsType(source, R.id.tv_jersey_num, "field 'tvJerseyNum'", TextView.class);
    target.tvPlayer = finder.findRequiredViewAsType(source, R.id.tv_player, "field 'tvPlayer'", TextView.class);
    target.tvBirthday = finder.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.rlPlayer = finder.findRequiredViewAsType(source, R.id.rl_player, "field 'rlPlayer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means `unbind` already ran, so repeated calls are rejected instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.ivPlayerIcon = null;
    target.tvJerseyNum = null;
    target.tvPlayer = null;
    target.tvBirthday = null;
    target.rlPlayer = null;

    this.target = null;
  }
}
