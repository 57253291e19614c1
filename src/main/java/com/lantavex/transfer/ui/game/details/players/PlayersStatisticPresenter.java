/*
 * Fetches a game's player statistics through DataManager and reports the result to the view. Every
 * callback path hides loading first, then shows either the data or the empty state.
 */
package com.lantavex.transfer.ui.game.details.players;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.TeamPlayerDto;
import com.lantavex.transfer.net.DataManager;

import rx.functions.Action1;

public class PlayersStatisticPresenter extends BasePresenter<PlayersStatisticContract.View> implements PlayersStatisticContract.Presenter {

    public PlayersStatisticPresenter(Activity context, PlayersStatisticContract.View view) {
        super(context, view);
    }

    @Override
    public void getPlayerStatistic(int gameId) {
        // The id is sent as a decimal string, e.g. 42 becomes "42".
        addSubscribe(DataManager.getInstance().getGameDetailPlayerData(String.valueOf(gameId)).subscribe(new Action1<TeamPlayerDto>() {
            @Override
            public void call(TeamPlayerDto playerList) {
                mView.hideLoading();
                // Only a non-null reply whose result code is exactly 1000 reaches
                // showPlayerStatistic. Any other code shows the empty state.
                if (playerList != null && playerList.getResultcode() == 1000) {
                    if (playerList != null) {
                        mView.showPlayerStatistic(playerList);
                    } else {
                        mView.showEmpty();
                    }
                } else {
                    mView.showEmpty();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failed request shows the same empty state as a bad reply, not a separate error
                // view.
                mView.hideLoading();
                mView.showEmpty();
            }
        }));
    }
}
