/*
 * Lets ButterKnife bind GeneralActivity by creating a GeneralActivity_ViewBinding, which is
 * returned as the Unbinder that later clears the bound views.
 */
package com.lantavex.transfer.ui.mine.setting.general;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeneralActivity_ViewBinder implements ViewBinder<GeneralActivity> {
  @Override
  public Unbinder bind(Finder finder, final GeneralActivity target, Object source) {
    return new GeneralActivity_ViewBinding<>(target, finder, source);
  }
}
