/*
 * Lets ButterKnife bind AboutUsActivity by creating an AboutUsActivity_ViewBinding, which is
 * returned as the Unbinder that later clears the bound views.
 */
package com.lantavex.transfer.ui.mine.setting.about;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsActivity_ViewBinder implements ViewBinder<AboutUsActivity> {
  @Override
  public Unbinder bind(Finder finder, final AboutUsActivity target, Object source) {
    return new AboutUsActivity_ViewBinding<>(target, finder, source);
  }
}
