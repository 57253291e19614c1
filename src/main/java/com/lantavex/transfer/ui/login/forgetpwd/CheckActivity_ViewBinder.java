/*
 * Gives ButterKnife the binder for CheckActivity, which returns a CheckActivity_ViewBinding built
 * from the target, finder and source.
 */
package com.lantavex.transfer.ui.login.forgetpwd;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckActivity_ViewBinder implements ViewBinder<CheckActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckActivity target, Object source) {
    return new CheckActivity_ViewBinding<>(target, finder, source);
  }
}
