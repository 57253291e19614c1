/*
 * Declares empty view and presenter interfaces for the per-league ranking page.
 */
package com.lantavex.transfer.ui.rank.all;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class AllLeagueContract {

    interface View extends IView{
    }

    interface Presenter extends IPresenter{
    }
}
