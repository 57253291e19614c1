/*
 * Loads team statistics for a game id through DataManager and reports the outcome to the view.
 * Each result first hides the loading state. Then the rows are shown only for result code 1000
 * with a non-null teams list, and every other outcome, including an error, leads to showEmpty.
 */
package com.lantavex.transfer.ui.game.details.teams;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.TeamDto;
import com.lantavex.transfer.net.DataManager;

import java.util.List;

import rx.functions.Action1;

public class TeamStatisticsPresenter extends BasePresenter<TeamStatisticContract.View> implements TeamStatisticContract.Presenter{

    public TeamStatisticsPresenter(Activity context, TeamStatisticContract.View view) {
        super(context, view);
    }

    @Override
    public void getTeamData(String gameid) {
        // The subscription is passed to addSubscribe from BasePresenter, and the two Action1
        // callbacks handle the result and any error.
        addSubscribe(DataManager.getInstance().getTeamData(gameid).subscribe(new Action1<TeamDto>() {
            @Override
            public void call(TeamDto teamDto) {
                mView.hideLoading();
                // A null dto, any other result code, or a null teams list all end in showEmpty,
                // while an empty teams list is still passed to getTeamData.
                if (teamDto != null && teamDto.getResultcode() == 1000) {
                    List<List<String>> teams = teamDto.getTeams();
                    if (teams != null) {
                        mView.getTeamData(teams);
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
                mView.hideLoading();
                mView.showEmpty();
            }
        }));
    }
}
