/*
 * Connects ButterKnife to BuyPlayerActivity: bind hands target, finder and source to
 * BuyPlayerActivity_ViewBinding and returns it as the Unbinder.
 */
package com.lantavex.transfer.ui.pay.player;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyPlayerActivity_ViewBinder implements ViewBinder<BuyPlayerActivity> {
  @Override
  public Unbinder bind(Finder finder, BuyPlayerActivity target, Object source) {
    return new BuyPlayerActivity_ViewBinding<>(target, finder, source);
  }
}
