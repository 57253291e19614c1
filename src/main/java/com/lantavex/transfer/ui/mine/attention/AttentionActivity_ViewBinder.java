/*
 * Binds an AttentionActivity by creating an AttentionActivity_ViewBinding for it, and returns that
 * binding as the Unbinder that later releases it.
 */
package com.lantavex.transfer.ui.mine.attention;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttentionActivity_ViewBinder implements ViewBinder<AttentionActivity> {
  @Override public Unbinder bind(Finder finder, AttentionActivity target, Object source) {
    return new AttentionActivity_ViewBinding<>(target, finder, source);
  }
}
