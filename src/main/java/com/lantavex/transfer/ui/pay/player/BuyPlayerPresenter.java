/*
 * Searches for players for a BuyPlayerContract view: requestPlayerInfo wraps the keyword in a JSON
 * body, posts it with the token through DataManager.searchPlayers and delivers any non-null
 * PlayerSearchBean to the view's getPlayerInfo. The subscription is registered through
 * BasePresenter's addSubscribe.
 */
package com.lantavex.transfer.ui.pay.player;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.PlayerSearchBean;
import com.lantavex.transfer.net.DataManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class BuyPlayerPresenter  extends BasePresenter<BuyPlayerContract.View> implements BuyPlayerContract.Presenter {

    public  BuyPlayerPresenter(Activity activity, BuyPlayerContract.View view) {
        super(activity, view);
    }

    @Override
    public void requestPlayerInfo(String token, String keyword) {
        JSONObject jsonObject = new JSONObject();
        try {
            // With a String keyword the body is {"keyword":"..."}; org.json removes the mapping
            // for a null value, so a null keyword sends {}.
            jsonObject.put("keyword", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody
                .create(
                        MediaType.parse("application/json"), (jsonObject.toString()));
        addSubscribe(DataManager.getInstance().searchPlayers(token, body).subscribe(new Action1<PlayerSearchBean>() {
            @Override
            public void call(PlayerSearchBean playerSearchBean) {
              // A null result is dropped, so getPlayerInfo is only called with a non-null bean.
              if(playerSearchBean != null) {
                  mView.getPlayerInfo(playerSearchBean);
              }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }
}
