/*
 * Lets ButterKnife bind a LeagueActivity by creating a LeagueActivity_ViewBinding, which is also
 * returned as its Unbinder.
 */
package com.lantavex.transfer.ui.league.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeagueActivity_ViewBinder implements ViewBinder<LeagueActivity> {
  @Override
  public Unbinder bind(Finder finder, LeagueActivity target, Object source) {
    return new LeagueActivity_ViewBinding<>(target, finder, source);
  }
}
