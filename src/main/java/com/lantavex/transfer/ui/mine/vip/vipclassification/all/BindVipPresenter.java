/*
 * Fetches membership use types for the stored login token and hands them to the view. getUseType
 * shows loading, subscribes to DataManager's useTypeCheck, and hides loading on either a result or
 * an error. The subscription is registered through addSubscribe.
 */
package com.lantavex.transfer.ui.mine.vip.vipclassification.all;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.UseTypeBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.SPUtils;

import java.util.List;

import rx.functions.Action1;

public class BindVipPresenter extends BasePresenter<BindVipContract.View> implements BindVipContract.Presenter {

    public BindVipPresenter(Activity mActivity, BindVipContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void getUseType() {

        // An absent token is sent as an empty string; the request is not skipped.
        String memberLogToken = SPUtils.getString(mActivity, "token", "");

        mView.showLoading();

        addSubscribe(DataManager.getInstance()
                .useTypeCheck(memberLogToken)
                .subscribe(new Action1<UseTypeBean>() {
                    @Override
                    public void call(UseTypeBean useTypeBean) {

                        mView.hideLoading();

                        if (useTypeBean != null) {
                            // Only result code 1000 with a non-empty list reaches showUseType; a
                            // null bean, another code or an empty list ends quietly with the
                            // dialog already hidden.
                            if (useTypeBean.getResultcode() == 1000) {
                                List<UseTypeBean.DatasBean> datas = useTypeBean.getDatas();
                                if (datas != null && datas.size() > 0) {
                                    mView.showUseType(datas);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors only dismiss the dialog; nothing is shown to the user.
                        mView.hideLoading();
                    }
                }));

    }
}
