/*
 * Factory that gives ButterKnife a BindVipFragment_ViewBinding for the given fragment, finder and
 * source, returned as the Unbinder that later clears it.
 */
package com.lantavex.transfer.ui.mine.vip.vipclassification.all;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindVipFragment_ViewBinder implements ViewBinder<BindVipFragment> {
  @Override
  public Unbinder bind(Finder finder, BindVipFragment target, Object source) {
    return new BindVipFragment_ViewBinding<>(target, finder, source);
  }
}
