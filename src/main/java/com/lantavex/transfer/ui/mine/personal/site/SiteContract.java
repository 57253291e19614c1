/*
 * Pairs the site screen's view, which adds nothing to IView, with a presenter whose only
 * operation, editSite, submits an address string.
 */
package com.lantavex.transfer.ui.mine.personal.site;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class SiteContract {

    interface View extends IView {

    }

    interface Presenter extends IPresenter {
        void editSite(String siteStr);
    }
}
