/*
 * Butter Knife binder for `PlayerInfoAdapter.ViewHolder`: `bind` creates a binding that looks up
 * and assigns the holder's views from `source`.
 */
package com.lantavex.transfer.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayerInfoAdapter$ViewHolder_ViewBinder implements ViewBinder<PlayerInfoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final PlayerInfoAdapter.ViewHolder target,
      Object source) {
    return new PlayerInfoAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
