/*
 * Builds the VideoHolder view binding from the finder, the holder and its source view, and returns
 * it so it can later be unbound.
 */
package com.lantavex.transfer.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttentionAdapter$VideoHolder_ViewBinder implements ViewBinder<AttentionAdapter.VideoHolder> {
  @Override
  public Unbinder bind(Finder finder, AttentionAdapter.VideoHolder target, Object source) {
    return new AttentionAdapter$VideoHolder_ViewBinding<>(target, finder, source);
  }
}
