/*
 * Sends a follow toggle for a team or player with the saved token and reports the outcome to the
 * view.
 */
package com.lantavex.transfer.ui.league.team;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.RegistBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;

import rx.functions.Action1;

public class TeamPresenter extends BasePresenter<TeamContract.View> implements TeamContract.Presenter {
    public TeamPresenter(Activity activity, TeamContract.View view) {
        super(activity, view);
    }

    /**
     * Request kind sent with the toggle: 2 for a team and 1 for a player. A type other than 0 or 1
     * keeps the previous value, which is 0 before any call.
     */
    private int playerOrTeam;

    @Override
    public void checkAttention(int type, String id, final int i) {

        if (type == 0) {//球队
            playerOrTeam = 2;
        } else if (type == 1) {//球员
            playerOrTeam = 1;
        }

        String token = SPUtils.getString(mActivity, "token", "");
        // The same request serves both follow and unfollow. i, the caller's current state, only
        // picks the callback: 0 leads to showAttention, anything else to showUnsubscribe. A null
        // bean, a result code other than 1000, or an error all show the same toast.
        addSubscribe(DataManager.getInstance().goFocusOrDisFocus(token, playerOrTeam, id)
                .subscribe(new Action1<RegistBean>() {
                    @Override
                    public void call(RegistBean bean) {
                        if (bean != null && bean.getResultcode() == 1000) {
                            if (i == 0) {
                                mView.showAttention();
                            } else {
                                mView.showUnsubscribe();
                            }
                        } else {
                            ToastUtil.showShort(mActivity, "关注异常");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.showShort(mActivity, "关注异常");
                    }
                }));
    }
}
