/*
 * Pairs the feedback screen's callbacks with its actions: FeedBackActivity implements View,
 * FeedBackPresenter implements Presenter, and each one calls the other's methods.
 */
package com.lantavex.transfer.ui.mine.feedback;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class FeedBackContract  {
    interface View extends IView{
        void showFeedBackEmpty();

        void showLoading();

        void hideLoading();

        void showFeedBackSuccess(String msg);

        void showFeedBackErr(String msg);

        void finishView();
    }

    interface Presenter extends IPresenter{
        void sendFeedBackToServer(String content);

        void showSuccessDialog(String msg);
    }
}
