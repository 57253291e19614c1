/*
 * ButterKnife entry point that binds a BindPhoneActivity by creating a
 * BindPhoneActivity_ViewBinding, which it returns as the Unbinder.
 */
package com.lantavex.transfer.ui.mine.bindphone;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

final public class BindPhoneActivity_ViewBinder implements ViewBinder<BindPhoneActivity> {
  @Override public Unbinder bind(Finder finder, BindPhoneActivity target, Object source
    ) {
    return new BindPhoneActivity_ViewBinding<>(target, finder, source
      );
  }
}
