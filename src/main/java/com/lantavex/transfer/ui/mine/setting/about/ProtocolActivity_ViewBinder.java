/*
 * Lets ButterKnife bind ProtocolActivity by creating a ProtocolActivity_ViewBinding, whose unbind
 * later clears the views and the click listener.
 */
package com.lantavex.transfer.ui.mine.setting.about;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProtocolActivity_ViewBinder implements ViewBinder<ProtocolActivity> {
  @Override
  public Unbinder bind(Finder finder, final ProtocolActivity target, Object source) {
    return new ProtocolActivity_ViewBinding<>(target, finder, source);
  }
}
