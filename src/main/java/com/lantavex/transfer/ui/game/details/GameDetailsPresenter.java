/*
 * Runs the game-details requests through DataManager and reports successes to the view. Each
 * method except getLiveVideo sends the token stored under "token". Each subscription goes through
 * addSubscribe. Results are passed on only for resultcode 1000, and every error handler is empty,
 * so a failed request leaves the screen unchanged.
 */
package com.lantavex.transfer.ui.game.details;

import android.app.Activity;
import android.widget.Toast;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.RegistBean;
import com.lantavex.transfer.bean.ReportInfoBean;
import com.lantavex.transfer.bean.TeamLiveDto;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.SPUtils;

import rx.functions.Action1;

public class GameDetailsPresenter extends BasePresenter<GameDetailsContract.View> implements GameDetailsContract.Presenter {

    public GameDetailsPresenter(Activity context, GameDetailsContract.View iView) {
        super(context, iView);
    }

    @Override
    public void getFosucStatus(String gameId) {
        String s = SPUtils.getString(mActivity, "token", "");
        addSubscribe(DataManager.getInstance().getGameFocusStats(s, gameId).subscribe(new Action1<RegistBean>() {
            @Override
            public void call(RegistBean bean) {
                if (bean != null) {
                    if (bean.getResultcode() == 1000) {
                        int iscollect = bean.getIscollect();
                        // iscollect 1 shows the game as followed; any other value shows it as not
                        // followed. Non-1000 codes leave the view as it is.
                        if (iscollect == 1) {
                            mView.showGameFocus();
                        } else {
                            mView.showGameUnFocus();

                        }
                    }

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));

    }

    @Override
    public void checkAttention(final int flag, String gameid) {
        String s = SPUtils.getString(mActivity, "token", "");
        // The request sends 3 and gameid, not flag. flag only chooses the success callback: 0
        // calls showFocusSuccess, and any other value calls showUnFocus.
        addSubscribe(DataManager.getInstance().goFocusOrDisFocus(s, 3, gameid).subscribe(new Action1<RegistBean>() {
            @Override
            public void call(RegistBean bean) {
                if (bean != null) {
                    if (bean.getResultcode() == 1000) {
                        if (flag == 0) {//关注

                            mView.showFocusSuccess();
                        } else {
                            mView.showUnFocus();

                        }
                    }

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));

    }

    @Override
    public void getReportInfo(String gameid) {
        String s = SPUtils.getString(mActivity, "token", "");
        addSubscribe(DataManager.getInstance().getReportInfo(s, gameid).subscribe(new Action1<ReportInfoBean>() {
            @Override
            public void call(ReportInfoBean reportInfoBean) {
                // A non-1000 result shows the server message as a toast; appending "" turns a null
                // msg into the text "null".
                if (reportInfoBean.getResultcode() == 1000) {
                    mView.getReportInfo(reportInfoBean);
                } else {
                    Toast.makeText(mActivity, reportInfoBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }

    @Override
    public void getLiveVideo(String gameid) {
        // This is the only request here that sends no token.
        addSubscribe(DataManager.getInstance().getLiveVideo(gameid).subscribe(new Action1<TeamLiveDto>() {
            @Override
            public void call(TeamLiveDto teamLiveDto) {
                if (teamLiveDto.getResultcode() == 1000) {
                    int type = teamLiveDto.getType();
                    // A URL reaches the view only when type is 1 or 3 and status is 1; any other
                    // combination shows nothing.
                    if ((1 == type || 3 == type)) {

                        int status = teamLiveDto.getStatus();
                        if (1 == status) {//live
                            String url = teamLiveDto.getUrl();
                            mView.showLiveView(url);
                        }
                    }
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }
}
