/*
 * Gives ButterKnife a BuyTeamActivity_ViewBinding for a BuyTeamActivity; the returned Unbinder
 * later releases those bindings.
 */
package com.lantavex.transfer.ui.pay.team;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyTeamActivity_ViewBinder implements ViewBinder<BuyTeamActivity> {
  @Override
  public Unbinder bind(Finder finder, BuyTeamActivity target, Object source) {
    return new BuyTeamActivity_ViewBinding<>(target, finder, source);
  }
}
