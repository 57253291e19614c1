/*
 * Butter Knife entry point: bind builds a ModifyPwdActivity_ViewBinding, which fills the
 * activity's view fields and click handlers from source.
 */
package com.lantavex.transfer.ui.mine.accounts.password.updatapwd;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPwdActivity_ViewBinder implements ViewBinder<ModifyPwdActivity> {
  @Override public Unbinder bind(Finder finder, ModifyPwdActivity target, Object source) {
    return new ModifyPwdActivity_ViewBinding<>(target, finder, source);
  }
}
