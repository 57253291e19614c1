/*
 * Creates the binding object that fills the fragment's bound view fields from the given source.
 */
package com.lantavex.transfer.ui.game.details.teams;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeamStatisticsFragment_ViewBinder implements ViewBinder<TeamStatisticsFragment> {
  @Override public Unbinder bind(Finder finder, TeamStatisticsFragment target, Object source) {
    return new TeamStatisticsFragment_ViewBinding<>(target, finder, source);
  }
}
