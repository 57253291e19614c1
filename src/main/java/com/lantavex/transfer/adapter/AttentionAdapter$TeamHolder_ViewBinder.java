/*
 * Builds the TeamHolder view binding from the finder, the holder and its source view, and returns
 * it so it can later be unbound.
 */
package com.lantavex.transfer.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttentionAdapter$TeamHolder_ViewBinder implements ViewBinder<AttentionAdapter.TeamHolder> {
  @Override
  public Unbinder bind(Finder finder, AttentionAdapter.TeamHolder target, Object source) {
    return new AttentionAdapter$TeamHolder_ViewBinding<>(target, finder, source);
  }
}
