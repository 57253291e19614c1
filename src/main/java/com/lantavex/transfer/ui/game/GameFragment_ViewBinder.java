/*
 * Butter Knife entry point that binds a GameFragment by building its GameFragment_ViewBinding from
 * the given finder and source.
 */
package com.lantavex.transfer.ui.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameFragment_ViewBinder implements ViewBinder<GameFragment> {
  @Override
  public Unbinder bind(Finder finder, GameFragment target, Object source) {
    return new GameFragment_ViewBinding<>(target, finder, source);
  }
}
