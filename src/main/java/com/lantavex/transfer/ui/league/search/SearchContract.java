/*
 * Declares both sides of the search screen: the view callbacks for results, messages, loading and
 * login, and the presenter calls for searching and list clicks.
 */
package com.lantavex.transfer.ui.league.search;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

import java.util.List;

import okhttp3.RequestBody;

public class SearchContract {
    interface View extends IView{
        List getSearch();
        void showAlert();
        void hideAlert();
        void showSearchList(List o);
        void showEmpty();
        void hideLoading();

        void showErr(String msg);

        void showUnOpen(String unOpenTip);

        void toLoginActivity();
    }
    interface Presenter extends IPresenter{
        void getSearchResult(RequestBody requestBody);
        void onSearchListClick(int position);
    }
}
