/*
 * Builds the FoolballerHolder view binding from the finder, the holder and its source view, and
 * returns it so it can later be unbound.
 */
package com.lantavex.transfer.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttentionAdapter$FoolballerHolder_ViewBinder implements ViewBinder<AttentionAdapter.FoolballerHolder> {
  @Override
  public Unbinder bind(Finder finder, AttentionAdapter.FoolballerHolder target, Object source) {
    return new AttentionAdapter$FoolballerHolder_ViewBinding<>(target, finder, source);
  }
}
