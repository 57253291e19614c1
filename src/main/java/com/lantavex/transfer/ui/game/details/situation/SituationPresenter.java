/*
 * Requests the live events of one game through DataManager and forwards them to the view. A
 * non-empty event list goes to StatsList, anything else to showEmpty, and a failed request to
 * showErr, each after loading is hidden.
 */
package com.lantavex.transfer.ui.game.details.situation;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.EventsDto;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.MD5;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SituationPresenter extends BasePresenter<SituationContract.View> implements SituationContract.Presenter {

    public SituationPresenter(Activity activity, SituationContract.View view) {
        super(activity, view);
    }

    @Override
    public void SituationList(String gameid) {
        String s = gameid + "&" + "YOUR_MD5_KEY";
        MD5.getMd5(s);

        addSubscribe(DataManager.getInstance().getliveEvent(gameid)
                .subscribe(new Action1<EventsDto>() {
                    @Override
                    public void call(EventsDto stats) {
                        mView.hideLoading();
                        // A reply counts only when it is non-null and its result code is exactly
                        // 1000. Null, empty and non-1000 replies all end in showEmpty.
                        if (stats != null && stats.getResultcode() == 1000) {
                            ArrayList<List<String>> list = stats.getEvents();
                            if (list != null) {
                                if (list.size() > 0) {
                                    mView.StatsList(list);
                                } else {
                                    mView.showEmpty();
                                }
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
                        // Unlike a bad reply, a failed request shows the network-error panel,
                        // whose retry button in the fragment reloads.
                        mView.hideLoading();
                        mView.showErr();
                    }
                }));
    }
}
