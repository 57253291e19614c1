/*
 * Binds a SearchActivity by constructing a SearchActivity_ViewBinding from the finder and source,
 * returned as its Unbinder.
 */
package com.lantavex.transfer.ui.league.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchActivity_ViewBinder implements ViewBinder<SearchActivity> {
  @Override
  public Unbinder bind(final Finder finder, final SearchActivity target, Object source) {
    return new SearchActivity_ViewBinding<>(target, finder, source);
  }
}
