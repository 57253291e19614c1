/*
 * Factory whose single bind method builds a VipClassificationActivity_ViewBinding from the target,
 * finder and source it is given; that constructor does all the view binding at once.
 */
package com.lantavex.transfer.ui.mine.vip.vipclassification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VipClassificationActivity_ViewBinder implements ViewBinder<VipClassificationActivity> {
  @Override public Unbinder bind(Finder finder, VipClassificationActivity target, Object source) {
    return new VipClassificationActivity_ViewBinding<>(target, finder, source);
  }
}
