/*
 * Not a View but a controller over views found by id in an inflated player layout. The chained
 * setters either change views at once (title, menu, thumbnail) or only store options (controls,
 * network check, URL) that startPlay reads. So the stored options must be set before startPlay,
 * which may wait for a tap on mobile data before play() loads the URL. The host activity forwards
 * onPause, onResume, onDestroy and onConfigurationChanged; the last one switches between a
 * full-screen landscape layout and the remembered portrait height.
 */
package com.td.ijkplayer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.td.ijkplayer.listener.OnPlayerBackListener;
import com.td.ijkplayer.listener.OnShowThumbnailListener;
import com.lantavex.transfer.R;

/**
 * Player controller over an inflated simple_player_view_player layout. It plays through Android's
 * own VideoView; every setter returns this so calls can be chained, ending with startPlay().
 */
public class PlayerView {

    private Activity mActivity;
    private View mRootView;
    private VideoView mVideoView;
    private ImageView mIvThumbnail;
    private TextView mTvStatus;
    private TextView mTvTitle;
    private TextView mTvMenu;
    private String mUrl;
    private boolean mForbidTouch;
    private boolean mNetWorkTypeTie;
    /**
     * Whether the video played when the screen paused, so that resuming plays it on.
     */
    private boolean mWasPlaying;
    private OnPlayerBackListener mPlayerBackListener;
    /**
     * Height of the player in portrait, restored when the screen turns back from landscape.
     */
    private int mPortraitHeight;

    public PlayerView(Activity activity, View rootView) {
        mActivity = activity;
        mRootView = rootView;
        mVideoView = (VideoView) rootView.findViewById(R.id.video_view);
        mIvThumbnail = (ImageView) rootView.findViewById(R.id.iv_thumbnail);
        mTvStatus = (TextView) rootView.findViewById(R.id.tv_player_status);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_player_title);
        mTvMenu = (TextView) rootView.findViewById(R.id.tv_player_menu);
        // Read once here: a root laid out at 200dp keeps that pixel height for portrait.
        // WRAP_CONTENT is used when the root has no layout params yet.
        mPortraitHeight = rootView.getLayoutParams() != null ? rootView.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT;
        rootView.findViewById(R.id.tv_player_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayerBackListener != null) {
                    mPlayerBackListener.onPlayerBack();
                }
            }
        });
        // The menu turns the screen between portrait and landscape.
        mTvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean portrait = mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                // Only requests the rotation; the resizing happens when the host passes the
                // resulting change to onConfigurationChanged.
                mActivity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The thumbnail from showThumbnail covers the video until this point.
                mIvThumbnail.setVisibility(View.GONE);
                mTvStatus.setVisibility(View.GONE);
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setText(R.string.player_error);
                // Returning true marks the error as handled, so the error text stays up instead of
                // a completion being reported.
                return true;
            }
        });
    }

    public PlayerView setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    /**
     * true keeps the playback controls from showing on touch.
     */
    public PlayerView forbidTouch(boolean forbidTouch) {
        mForbidTouch = forbidTouch;
        return this;
    }

    /**
     * true asks before playing over a mobile (non Wi-Fi) network.
     */
    public PlayerView setNetWorkTypeTie(boolean netWorkTypeTie) {
        mNetWorkTypeTie = netWorkTypeTie;
        return this;
    }

    public PlayerView hideMenu(boolean hide) {
        mTvMenu.setVisibility(hide ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Hands the thumbnail view to the listener to fill; it shows until the video is ready.
     */
    public PlayerView showThumbnail(OnShowThumbnailListener listener) {
        if (listener != null) {
            // The listener fills the ImageView right away; a null listener leaves the thumbnail as
            // the layout has it.
            listener.onShowThumbnail(mIvThumbnail);
        }
        return this;
    }

    public PlayerView setPlaySource(String url) {
        mUrl = url;
        return this;
    }

    public PlayerView setPlayerBackListener(OnPlayerBackListener listener) {
        mPlayerBackListener = listener;
        return this;
    }

    public PlayerView startPlay() {
        // A null controller means no playback controls appear when the video is touched.
        mVideoView.setMediaController(mForbidTouch ? null : new MediaController(mActivity));
        if (mNetWorkTypeTie && !isWifi()) {
            // On a mobile network playback waits until the user taps the notice.
            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setText(R.string.player_mobile_network);
            mTvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is removed before playing, so taps on the loading or error text
                    // that reuse this view do not restart playback.
                    mTvStatus.setOnClickListener(null);
                    play();
                }
            });
        } else {
            play();
        }
        return this;
    }

    private void play() {
        mTvStatus.setVisibility(View.VISIBLE);
        mTvStatus.setText(R.string.player_loading);
        // The URL comes from setPlaySource, so that has to be called before startPlay.
        mVideoView.setVideoPath(mUrl);
        mVideoView.start();
    }

    private boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network also gives false, so with the tie on an offline device sees the
        // mobile-network notice.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public void onPause() {
        // The state is saved before pausing, because pause() changes isPlaying(); a video the user
        // had paused stays paused on resume.
        mWasPlaying = mVideoView.isPlaying();
        mVideoView.pause();
    }

    public void onResume() {
        if (mWasPlaying) {
            mVideoView.start();
        }
    }

    public void onDestroy() {
        mVideoView.stopPlayback();
    }

    /**
     * Landscape fills the screen without the status bar; portrait returns to the layout height.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // The root must have layout params here, since the height is written into them.
        ViewGroup.LayoutParams lp = mRootView.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // In landscape the root fills its parent, and FLAG_FULLSCREEN hides the status bar.
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Returns to the height saved in the constructor.
            lp.height = mPortraitHeight;
        }
        // Setting the params again is what makes the new height take effect in a layout pass.
        mRootView.setLayoutParams(lp);
    }
}
