/*
 * Creates a GoalActivity_ViewBinding for the given target, finder and source and returns it as the
 * Unbinder that later releases those views.
 */
package com.lantavex.transfer.ui.league.team.videos;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoalActivity_ViewBinder implements ViewBinder<GoalActivity> {
  @Override
  public Unbinder bind(Finder finder, GoalActivity target, Object source) {
    return new GoalActivity_ViewBinding<>(target, finder, source);
  }
}
