/*
 * Builds a GameDetailsActivity_ViewBinding for the target; that binding finds the views and wires
 * up the clicks.
 */
package com.lantavex.transfer.ui.game.details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetailsActivity_ViewBinder implements ViewBinder<GameDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, GameDetailsActivity target, Object source) {
    return new GameDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
