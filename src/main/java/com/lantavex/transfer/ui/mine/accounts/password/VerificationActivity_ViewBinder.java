/*
 * Supplies a VerificationActivity_ViewBinding for an activity and view source, returning it as the
 * Unbinder that later undoes the binding.
 */
package com.lantavex.transfer.ui.mine.accounts.password;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerificationActivity_ViewBinder implements ViewBinder<VerificationActivity> {
  @Override
  public Unbinder bind(Finder finder, VerificationActivity target, Object source) {
    return new VerificationActivity_ViewBinding<>(target, finder, source);
  }
}
