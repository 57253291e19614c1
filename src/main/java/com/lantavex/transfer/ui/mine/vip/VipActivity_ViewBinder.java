/*
 * Butter Knife binder that creates a VipActivity_ViewBinding, which performs all the binding in
 * its constructor.
 */
package com.lantavex.transfer.ui.mine.vip;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VipActivity_ViewBinder implements ViewBinder<VipActivity> {
  @Override public Unbinder bind(Finder finder, VipActivity target, Object source) {
    return new VipActivity_ViewBinding<>(target, finder, source);
  }
}
