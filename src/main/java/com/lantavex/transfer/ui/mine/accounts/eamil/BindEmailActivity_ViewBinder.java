/*
 * Tells ButterKnife how to bind BindEmailActivity by creating a BindEmailActivity_ViewBinding for
 * the given target, finder and source.
 */
package com.lantavex.transfer.ui.mine.accounts.eamil;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindEmailActivity_ViewBinder implements ViewBinder<BindEmailActivity> {
    @Override
    public Unbinder bind(Finder finder, BindEmailActivity target, Object source) {
        return new BindEmailActivity_ViewBinding<>(target, finder, source);
    }
}
