/*
 * Binds a TeamActivity by constructing TeamActivity_ViewBinding from the finder and source,
 * returned as its Unbinder.
 */
package com.lantavex.transfer.ui.league.team;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeamActivity_ViewBinder implements ViewBinder<TeamActivity> {
  @Override
  public Unbinder bind(final Finder finder, final TeamActivity target, Object source) {
    return new TeamActivity_ViewBinding<>(target, finder, source);
  }
}
