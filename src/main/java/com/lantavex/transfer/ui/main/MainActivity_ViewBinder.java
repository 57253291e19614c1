/*
 * Binds a MainActivity by returning a MainActivity_ViewBinding built from the target, finder and
 * source; the returned Unbinder releases those bindings.
 */
package com.lantavex.transfer.ui.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<com.lantavex.transfer.ui.main.MainActivity> {
  public MainActivity_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, com.lantavex.transfer.ui.main.MainActivity target, Object source) {
    return new com.lantavex.transfer.ui.main.MainActivity_ViewBinding<>(target, finder, source);
  }
}
