/*
 * Creates the binding for a ResetPwdActivity. The returned Unbinder is what later releases its
 * views and click listeners.
 */
package com.lantavex.transfer.ui.login.forgetpwd.resetpwd;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetPwdActivity_ViewBinder implements ViewBinder<ResetPwdActivity> {

    @Override
    public Unbinder bind(Finder finder, ResetPwdActivity activity, Object source) {
        return new ResetPwdActivity_ViewBinding<>(activity, finder, source);
    }
}
