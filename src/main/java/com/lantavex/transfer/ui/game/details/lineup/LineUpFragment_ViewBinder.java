/*
 * Binds a LineUpFragment's views by creating a LineUpFragment_ViewBinding for the target and
 * source, returned as its Unbinder.
 */
package com.lantavex.transfer.ui.game.details.lineup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LineUpFragment_ViewBinder implements ViewBinder<LineUpFragment> {
  @Override public Unbinder bind(Finder finder, LineUpFragment target, Object source) {
    return new LineUpFragment_ViewBinding<>(target, finder, source);
  }
}
