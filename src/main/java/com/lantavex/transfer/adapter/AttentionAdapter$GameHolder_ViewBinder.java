/*
 * Builds the GameHolder view binding from the finder, the holder and its source view, and returns
 * it so it can later be unbound.
 */
package com.lantavex.transfer.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttentionAdapter$GameHolder_ViewBinder implements ViewBinder<AttentionAdapter.GameHolder> {
  @Override
  public Unbinder bind(Finder finder, AttentionAdapter.GameHolder target, Object source) {
    return new AttentionAdapter$GameHolder_ViewBinding<>(target, finder, source);
  }
}
