/*
 * Hands the activity and view to BasePresenter and adds nothing; AllLeagueFragment's getPresenter
 * returns null, not this.
 */
package com.lantavex.transfer.ui.rank.all;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;

public class AllLeaguePresenter extends BasePresenter<AllLeagueContract.View> implements AllLeagueContract.Presenter {

    public AllLeaguePresenter(Activity activity, AllLeagueContract.View view) {
        super(activity, view);
    }
}
