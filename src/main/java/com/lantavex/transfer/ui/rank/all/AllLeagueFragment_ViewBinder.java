/*
 * Supplies AllLeagueFragment's ButterKnife binding by constructing an
 * AllLeagueFragment_ViewBinding over the source; its Unbinder releases it.
 */
package com.lantavex.transfer.ui.rank.all;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllLeagueFragment_ViewBinder implements ViewBinder<AllLeagueFragment> {
  @Override
  public Unbinder bind(Finder finder, AllLeagueFragment target, Object source) {
    return new AllLeagueFragment_ViewBinding<>(target, finder, source);
  }
}
