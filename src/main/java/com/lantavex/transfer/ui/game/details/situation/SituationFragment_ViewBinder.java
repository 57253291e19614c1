/*
 * Creates the binding that fills SituationFragment's views from source. The returned Unbinder is
 * what later releases them.
 */
package com.lantavex.transfer.ui.game.details.situation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SituationFragment_ViewBinder implements ViewBinder<SituationFragment> {

    @Override
    public Unbinder bind(Finder finder, final SituationFragment target, Object source) {
        return new SituationFragment_ViewBinding<>(target, finder, source);
    }

}
