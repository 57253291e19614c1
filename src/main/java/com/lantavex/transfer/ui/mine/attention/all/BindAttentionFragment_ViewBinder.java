/*
 * Binds a BindAttentionFragment by creating a BindAttentionFragment_ViewBinding for it, and
 * returns it as the Unbinder that later clears those bindings.
 */
package com.lantavex.transfer.ui.mine.attention.all;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindAttentionFragment_ViewBinder implements ViewBinder<BindAttentionFragment> {
  @Override public Unbinder bind(Finder finder, BindAttentionFragment target, Object source) {
    return new BindAttentionFragment_ViewBinding<>(target, finder, source);
  }
}
