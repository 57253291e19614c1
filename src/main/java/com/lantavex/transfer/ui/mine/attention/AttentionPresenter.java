/*
 * Presenter for the followed-items screen; it adds nothing beyond BasePresenter and hands the
 * activity and view to it.
 */
package com.lantavex.transfer.ui.mine.attention;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;

public class AttentionPresenter extends BasePresenter<AttentionContract.View> implements AttentionContract.Presenter{
    public AttentionPresenter(Activity activity, AttentionContract.View mView) {
        super(activity, mView);
    }
}
