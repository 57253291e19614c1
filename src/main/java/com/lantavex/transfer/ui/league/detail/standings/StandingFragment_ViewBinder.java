/*
 * Gives ButterKnife a factory that binds StandingFragment's views and clicks by creating a
 * StandingFragment_ViewBinding for the given source.
 */
package com.lantavex.transfer.ui.league.detail.standings;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StandingFragment_ViewBinder implements ViewBinder<StandingFragment> {
  @Override
  public Unbinder bind(Finder finder, StandingFragment target, Object source) {
    return new StandingFragment_ViewBinding<>(target, finder, source);
  }
}
