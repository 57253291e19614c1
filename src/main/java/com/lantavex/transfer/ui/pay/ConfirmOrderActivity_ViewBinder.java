/*
 * Factory that gives ButterKnife a ConfirmOrderActivity_ViewBinding for the given activity, finder
 * and source, returned as the Unbinder that later clears it.
 */
package com.lantavex.transfer.ui.pay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmOrderActivity_ViewBinder implements ViewBinder<ConfirmOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, ConfirmOrderActivity target, Object source) {
    return new ConfirmOrderActivity_ViewBinding<>(target, finder, source);
  }
}
