/*
 * Asks the server for the playable URL of a player, team or league video, passes it to the view,
 * and toggles the follow state of a video. Each URL request goes through DataManager with a
 * signature from sign. Every response ends in one view call: the matching show method on result
 * code 1000, and showUrlErr on any other code, a null body or an error. The follow request carries
 * the saved login token instead and reports only success.
 */
package com.lantavex.transfer.ui.video;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.RegistBean;
import com.lantavex.transfer.bean.VideoUrlBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.MD5;
import com.lantavex.transfer.util.SPUtils;

import rx.functions.Action1;

/**
 * Fetches the play URL of one video (player, team or league video) and toggles its follow state.
 * Every URL request is signed with MD5 over the game id, the video id and the key, joined by "&".
 */
public class VideoPresenter extends BasePresenter<VideoContract.View> implements VideoContract.Presenter {

    public VideoPresenter(Activity activity, VideoContract.View view) {
        super(activity, view);
    }

    /**
     * The first argument always leads the hash input. For ids "12" and "345" the MD5 input is
     * "12&345&" followed by the key.
     */
    private String sign(String gameid, String videoid) {
        return MD5.getMd5(gameid + "&" + videoid + "&" + "YOUR_API_SIGN_KEY");
    }

    /**
     * Takes the video id first, unlike getTeamVideoUrl, but still puts tid first in the signature
     * and in the request.
     */
    @Override
    public void getVideoUrl(String videoid, String tid) {
        addSubscribe(DataManager.getInstance().getVideoDetailsUrl(sign(tid, videoid), tid, videoid).subscribe(new Action1<VideoUrlBean>() {
            @Override
            public void call(VideoUrlBean bean) {
                // 1000 is the only code treated as success. The URL and the follow flag from the
                // same response go to the view together.
                if (bean != null && bean.getResultcode() == 1000) {
                    mView.showVideo(bean.getUrl(), bean.getIscollect());
                } else {
                    mView.showUrlErr();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any error the request stream reports ends in the same showUrlErr as a rejected
                // response, so the view cannot tell the two apart.
                mView.showUrlErr();
            }
        }));
    }

    @Override
    public void getTeamVideoUrl(String tid, String videoid) {
        addSubscribe(DataManager.getInstance().getTeamDetailUrl(sign(tid, videoid), tid, videoid).subscribe(new Action1<VideoUrlBean>() {
            @Override
            public void call(VideoUrlBean bean) {
                if (bean != null && bean.getResultcode() == 1000) {
                    mView.showTeamVideo(bean.getUrl(), bean.getIscollect());
                } else {
                    mView.showUrlErr();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.showUrlErr();
            }
        }));
    }

    @Override
    public void getLeagueVideoUrl(String cmpid, String videoid) {
        // League videos are signed with the competition id where the other requests use the game
        // or team id.
        addSubscribe(DataManager.getInstance().getLeagueVideoUrl(sign(cmpid, videoid), cmpid, videoid).subscribe(new Action1<VideoUrlBean>() {
            @Override
            public void call(VideoUrlBean bean) {
                if (bean != null && bean.getResultcode() == 1000) {
                    mView.showLeagueVideo(bean.getUrl(), bean.getIscollect());
                } else {
                    mView.showUrlErr();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.showUrlErr();
            }
        }));
    }

    /**
     * The server toggles the follow state; flag is the state before the tap. 0 means it is now
     * followed (showFocus(1)), any other value that it is no longer followed (showUnFocus(0)).
     */
    @Override
    public void checkFocus(String tid, String videoid, final int flag) {
        // Read on every call, so a token saved after login is used at once. With none saved, the
        // request carries the empty default.
        String token = SPUtils.getString(mActivity, "token", "");
        addSubscribe(DataManager.getInstance().goFocusVideoOrDisfocus(token, tid, videoid).subscribe(new Action1<RegistBean>() {
            @Override
            public void call(RegistBean bean) {
                // A response with any code other than 1000 leaves the view unchanged.
                if (bean != null && bean.getResultcode() == 1000) {
                    if (flag == 0) {
                        mView.showFocus(1);
                    } else {
                        mView.showUnFocus(0);
                    }
                }
            }
        }, new Action1<Throwable>() {
            // Errors are dropped, so a failed toggle leaves the follow icon as it was.
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }
}
