/*
 * Factory whose single bind method passes the target, finder and source to a new
 * PrivilegeInfoView_ViewBinding and returns it.
 */
package com.lantavex.transfer.ui.mine.vip.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivilegeInfoView_ViewBinder implements ViewBinder<PrivilegeInfoView> {
  @Override public Unbinder bind(Finder finder, PrivilegeInfoView target, Object source) {
    return new PrivilegeInfoView_ViewBinding<>(target, finder, source);
  }
}
