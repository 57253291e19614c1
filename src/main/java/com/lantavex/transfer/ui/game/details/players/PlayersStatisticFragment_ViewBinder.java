/*
 * Returns a new PlayersStatisticFragment_ViewBinding as the Unbinder that later releases the
 * fragment's bound views.
 */
package com.lantavex.transfer.ui.game.details.players;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayersStatisticFragment_ViewBinder implements ViewBinder<PlayersStatisticFragment> {
  @Override
  public Unbinder bind(Finder finder, PlayersStatisticFragment target, Object source) {
    return new PlayersStatisticFragment_ViewBinding<>(target, finder, source);
  }
}
