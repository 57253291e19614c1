/*
 * Creates the OutlineFragment_ViewBinding that wires the fragment's bound views and retry clicks
 * from the given source.
 */
package com.lantavex.transfer.ui.league.team.outline;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutlineFragment_ViewBinder implements ViewBinder<OutlineFragment> {
  @Override public Unbinder bind(Finder finder, OutlineFragment target, Object source) {
    return new OutlineFragment_ViewBinding<>(target, finder, source);
  }
}
