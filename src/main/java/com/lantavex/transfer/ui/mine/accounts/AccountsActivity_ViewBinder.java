/*
 * Hands binding for AccountsActivity to AccountsActivity_ViewBinding, whose returned Unbinder the
 * caller keeps to clear the bindings.
 */
package com.lantavex.transfer.ui.mine.accounts;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountsActivity_ViewBinder implements ViewBinder<AccountsActivity> {
  @Override
  public Unbinder bind(Finder finder, AccountsActivity target, Object source) {
    return new AccountsActivity_ViewBinding<>(target, finder, source);
  }
}
