/*
 * Creates the view binding for a RankDetailsActivity by passing the target, finder and source
 * straight to the binding's constructor.
 */
package com.lantavex.transfer.ui.rank.details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankDetailsActivity_ViewBinder implements ViewBinder<RankDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, RankDetailsActivity target, Object source) {
    return new RankDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
