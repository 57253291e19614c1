/*
 * Declares the guide screen's roles: an empty presenter marker, and a view that shows or hides the
 * start button and marks the dot for a page.
 */
package com.lantavex.transfer.ui.guide;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class GuideContract {

    interface Presenter extends IPresenter {

    }

    interface View extends IView {
        void showStart();

        void hideStart();

        void changePoint(int position);
    }
}
