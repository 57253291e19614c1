/*
 * Gives ButterKnife a FeedBackActivity_ViewBinding for the target activity, built from the finder
 * and source, and returns it as the Unbinder.
 */
package com.lantavex.transfer.ui.mine.feedback;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedBackActivity_ViewBinder implements ViewBinder<FeedBackActivity>{
    @Override
    public Unbinder bind(Finder finder, FeedBackActivity target, Object source) {
        return new FeedBackActivity_ViewBinding<>(target,finder,source);
    }
}
