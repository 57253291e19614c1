/*
 * Binds AlterPhoneActivity's view fields and click handling. For each field it finds the view in
 * source through the Finder and casts it to the field's type. For the seven clickable views it
 * keeps a reference and sets a DebouncingOnClickListener that calls onViewClicked with the clicked
 * view. unbind nulls every field and detaches those listeners, and it works only once.
 */
package com.lantavex.transfer.ui.mine.accounts.alterphone;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates an AlterPhoneActivity_ViewBinding for the target, looking its views up in source through
 * the given Finder.
 */
public final class AlterPhoneActivity_ViewBinder implements ViewBinder<AlterPhoneActivity> {
  @Override public Unbinder bind(Finder finder, AlterPhoneActivity target, Object source) {
    return new AlterPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
