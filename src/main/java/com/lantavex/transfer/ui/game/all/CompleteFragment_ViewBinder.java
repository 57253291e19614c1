/*
 * Butter Knife entry point that binds a CompleteFragment by building its
 * CompleteFragment_ViewBinding from the given finder and source.
 */
package com.lantavex.transfer.ui.game.all;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompleteFragment_ViewBinder implements ViewBinder<CompleteFragment> {
  @Override
  public Unbinder bind(Finder finder, CompleteFragment target, Object source) {
    return new CompleteFragment_ViewBinding<>(target, finder, source);
  }
}
