/*
 * Loads a game's team line-up through DataManager and reports the outcome to the view. Each
 * outcome first hides loading, then calls showLineUp, showEmpty or showErr. The subscription is
 * passed to addSubscribe so the base presenter holds it.
 */
package com.lantavex.transfer.ui.game.details.lineup;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.TeamLineUpBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.MD5;

import rx.Subscription;
import rx.functions.Action1;

public class LineUpPresenter extends BasePresenter<LineUpContract.View> implements LineUpContract.Presenter {
    public LineUpPresenter(Activity context, LineUpContract.View view) {
        super(context, view);
    }

    @Override
    public void getTeamLine(String gameid) {
        //游戏阵容
        String os = MD5.getMd5(gameid + "&YOUR_APP_KEY");
        // The request carries os, an MD5 digest of the game id joined with a fixed suffix, as well
        // as the plain game id.
        Subscription getTeamLineUp = DataManager.getInstance().getTeamLineUp(os, gameid)
                .subscribe(new Action1<TeamLineUpBean>() {
                    @Override
                    public void call(TeamLineUpBean teamLineUpDto) {
                        mView.hideLoading();
                        // Both a null body and any result code other than 1000 lead to the empty
                        // view rather than the error view.
                        if (teamLineUpDto == null || teamLineUpDto.getResultcode() != 1000) {
                            mView.showEmpty();
                            return;
                        }

                        mView.showLineUp(teamLineUpDto);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures hide loading too, so no outcome leaves the loading indicator
                        // up.
                        mView.hideLoading();
                        mView.showErr();
                    }
                });
        addSubscribe(getTeamLineUp);
    }
}
