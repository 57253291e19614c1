/*
 * Bridges ButterKnife to StatisticsFragment: bind returns a new StatisticsFragment_ViewBinding
 * that finds views in source and assigns them to target.
 */
package com.lantavex.transfer.ui.league.team.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StatisticsFragment_ViewBinder implements ViewBinder<StatisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, StatisticsFragment target, Object source) {
    return new StatisticsFragment_ViewBinding<>(target, finder, source);
  }
}
