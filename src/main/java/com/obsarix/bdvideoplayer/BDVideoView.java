/*
 * A FrameLayout that builds its children in code: a full-size VideoView, then a centred status
 * text, a bottom-left title and a bottom-right follow button drawn over it. startPlayVideo stores
 * the list and position. The completion listener uses them to advance to the next video, and the
 * follow click uses them to report the index. The status text shows "loading" on every start,
 * hides once the player is prepared, and shows the error text on failure. The host calls onStop
 * and onDestroy from its own lifecycle.
 */
package com.obsarix.bdvideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.obsarix.bdvideoplayer.bean.IVideoInfo;
import com.lantavex.transfer.R;

import java.util.List;

/**
 * Plays a list of videos one after another through Android's VideoView, with the title of the
 * current one and a follow button over the picture.
 */
public class BDVideoView extends FrameLayout {

    private VideoView mVideoView;
    private TextView mTvTitle;
    private TextView mTvFocus;
    private TextView mTvStatus;
    private List<IVideoInfo> mVideoList;
    /**
     * -1 means nothing has been started, so follow clicks are ignored until startPlayVideo sets a
     * position.
     */
    private int mPosition = -1;
    private OnVideoFocusClickListenser mOnVideoFocusClickListenser;

    public BDVideoView(Context context) {
        this(context, null);
    }

    public BDVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // Converts 10dp to pixels; at a density of 2.0 this is 20px, and the cast drops any
        // fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

        mVideoView = new VideoView(context);
        // Added first so the texts added after it draw on top of the video.
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setMediaController(new MediaController(context));

        mTvStatus = new TextView(context);
        mTvStatus.setTextColor(Color.WHITE);
        addView(mTvStatus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(Color.WHITE);
        mTvTitle.setPadding(padding, padding, padding, padding);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
        // The bottom margin is five paddings (50dp), the same as the follow button, so the title
        // and the button line up.
        titleParams.setMargins(padding, padding, padding, padding * 5);
        addView(mTvTitle, titleParams);

        mTvFocus = new TextView(context);
        mTvFocus.setTextColor(Color.WHITE);
        // Alpha 0x80 over black gives a roughly half-transparent backing behind the white text.
        mTvFocus.setBackgroundColor(0x80000000);
        mTvFocus.setPadding(padding, padding / 2, padding, padding / 2);
        LayoutParams focusParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        focusParams.setMargins(padding, padding, padding, padding * 5);
        addView(mTvFocus, focusParams);
        mTvFocus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnVideoFocusClickListenser != null && mPosition >= 0) {
                    mOnVideoFocusClickListenser.onFocusClick(mPosition);
                }
            }
        });
        // Shows the not-followed state before any video is given.
        showVideoFocus(0);

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mTvStatus.setVisibility(GONE);
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mTvStatus.setVisibility(VISIBLE);
                mTvStatus.setText(R.string.player_error);
                // Returning true marks the error as handled, so the completion listener does not
                // fire and the list does not skip ahead after a failure.
                return true;
            }
        });
        // When a video ends the next one in the list starts.
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Stops after the last item: with 3 videos at position 2, 3 < 3 is false and
                // playback ends.
                if (mVideoList != null && mPosition + 1 < mVideoList.size()) {
                    startPlayVideo(mVideoList, mPosition + 1);
                }
            }
        });
    }

    /**
     * Plays list[position]. A null list or a position outside it only shows the loading text, for
     * callers that are still fetching the address.
     */
    public void startPlayVideo(List<IVideoInfo> list, int position) {
        mVideoList = list;
        mPosition = position;
        // The loading text is shown before the range check, so it also stays up in the
        // early-return case.
        mTvStatus.setVisibility(VISIBLE);
        mTvStatus.setText(R.string.player_loading);
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        IVideoInfo info = list.get(position);
        mTvTitle.setText(info.getVideoTitle());
        // The follow button is refreshed for each video, so moving to the next one also updates
        // its followed state.
        showVideoFocus(info.getVideoFocus());
        mVideoView.setVideoPath(info.getVideoPath());
        // start() may come before the player is prepared; the prepared listener hides the loading
        // text once playback can begin.
        mVideoView.start();
    }

    public void setOnVideoFocusClick(OnVideoFocusClickListenser listenser) {
        mOnVideoFocusClickListenser = listenser;
    }

    /**
     * 1 shows the current video as followed, any other value as not followed.
     */
    public void showVideoFocus(int focus) {
        mTvFocus.setText(focus == 1 ? R.string.video_focused : R.string.video_focus);
        // The selected state mirrors followed, so state-dependent styling can follow it.
        mTvFocus.setSelected(focus == 1);
    }

    public void onStop() {
        // pause() keeps the current position, and nothing here resumes playback on its own.
        mVideoView.pause();
    }

    public void onDestroy() {
        // stopPlayback() releases the player; startPlayVideo has to be called again to play.
        mVideoView.stopPlayback();
    }

    public interface OnVideoFocusClickListenser {
        /**
         * Receives the index into the list last passed to startPlayVideo.
         */
        void onFocusClick(int position);
    }
}
