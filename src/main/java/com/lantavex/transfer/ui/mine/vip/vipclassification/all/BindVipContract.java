/*
 * Declares both sides of the membership use-type screen: a presenter that fetches use types, and a
 * view that shows or hides loading and receives the fetched list.
 */
package com.lantavex.transfer.ui.mine.vip.vipclassification.all;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.UseTypeBean;

import java.util.List;

public class BindVipContract {

    interface Presenter extends IPresenter {
        void getUseType();
    }

    interface View extends IView {

        void showLoading();

        void hideLoading();

        void showUseType(List<UseTypeBean.DatasBean> datas);
    }
}
