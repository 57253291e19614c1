/*
 * Creates a LeagueFragment_ViewBinding for the given fragment and view source and returns it as
 * the Unbinder that later releases those bindings.
 */
package com.lantavex.transfer.ui.league;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeagueFragment_ViewBinder implements ViewBinder<LeagueFragment> {
  @Override
  public Unbinder bind(Finder finder, LeagueFragment target, Object source) {
    return new LeagueFragment_ViewBinding<>(target, finder, source);
  }
}
