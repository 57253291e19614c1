/*
 * Binds a SiteActivity by creating a SiteActivity_ViewBinding for the given finder and source.
 */
package com.lantavex.transfer.ui.mine.personal.site;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SiteActivity_ViewBinder implements ViewBinder<SiteActivity> {
  @Override public Unbinder bind(Finder finder, SiteActivity target, Object source) {
    return new SiteActivity_ViewBinding<>(target, finder, source);
  }
}
