/*
 * Lists a league's scheduled games in a RecyclerView, one row per game at the same index in the
 * games list. Each bind shows the time, team names and logos, and a score chosen by the game's
 * status. It also shows or hides the live hint and the two video buttons, depending on whether the
 * game has those values. Tapping a row forwards the view and its position to the registered
 * listener through the adapter's onClick. Tapping a video button opens VideoLiveActivity with that
 * game's URL, looked up in games by the button's position tag.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.ScheduleBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;
import com.lantavex.transfer.ui.video.VideoLiveActivity;
import com.lantavex.transfer.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class LeagueSchedulAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Kept by reference: addAll stores the caller's list itself, so changes the caller makes later
     * show up only after a notify.
     */
    List<ScheduleBean.GameplansBean.GamesBean> games = new ArrayList<>();
    private OnRecyclerItemOnclick listenser = null;
    private Context mContext;
    private String videourl;
    private String collectionurl;
    private List<String> videoUrls = new ArrayList<>();
    private List<String> collectionUrls = new ArrayList<>();

    public LeagueSchedulAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_schedul, parent, false));
        // The row listener is attached once per created holder; the position it reports comes from
        // the tag that each bind resets.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScheduleBean.GameplansBean.GamesBean gamesBean = games.get(position);

        // Drops the first five characters of the game time and shows the rest; a time string
        // shorter than five characters throws, and a null one fails on the substring call.
        String gametime = gamesBean.getGametime().substring(5, gamesBean.getGametime().length());
        ((ViewHolder) holder).mTvTime.setText(gametime);
        ((ViewHolder) holder).mTvHome.setText(gamesBean.getHostteamname());
        GlideUtil.loadLeaguePic(mContext, gamesBean.getHostteamlogo(), ((ViewHolder) holder).mIvHome);
        ((ViewHolder) holder).mTvGuest.setText(gamesBean.getClientteamname());
        GlideUtil.loadLeaguePic(mContext, gamesBean.getClientteamlogo(), ((ViewHolder) holder).mIvGuest);
        switch (gamesBean.getStatus()) {

            // Status 1 shows the half-time score and status 2 the full score, or "VS" when that is
            // empty. Other status values show "VS".
            case 1:

                ((ViewHolder) holder).mTvScore.setText(gamesBean.getHalfscore());
                break;
            case 2:
                String score = TextUtils.isEmpty(gamesBean.getScore()) ? "VS" : gamesBean.getScore();
                ((ViewHolder) holder).mTvScore.setText(score);
                break;
            default:
                ((ViewHolder) holder).mTvScore.setText("VS");
                break;
        }

        // Only a live value of exactly 1 shows the hint. Any other value hides it, so recycled
        // rows do not keep a stale hint.
        if (gamesBean.getLive() == 1) {
            ((ViewHolder) holder).mTvHintLive.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).mTvHintLive.setVisibility(View.GONE);
        }

        videourl = gamesBean.getVideourl();
        videoUrls.add(videourl);
        // A null or empty video URL hides the video button, so only games with a URL offer the
        // player.
        if (TextUtils.isEmpty(videourl) || "".equals(videourl)) {
            ((ViewHolder) holder).mTvVideo.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).mTvVideo.setVisibility(View.VISIBLE);
        }

        collectionurl = gamesBean.getCollectionurl();
        collectionUrls.add(collectionurl);
        // The same rule applies to the collection URL and its button.
        if (TextUtils.isEmpty(collectionurl) || "".equals(collectionurl)) {
            ((ViewHolder) holder).mTvVideoJinSet.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).mTvVideoJinSet.setVisibility(View.VISIBLE);
        }


        // The row and both buttons carry the current position, which both click handlers use to
        // find the game in games.
        holder.itemView.setTag(position);
        ((ViewHolder) holder).mTvVideo.setTag(position);
        ((ViewHolder) holder).mTvVideoJinSet.setTag(position);


    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * notifyDataSetChanged redraws every row, since the whole list may have changed.
     */
    public void addAll(List<ScheduleBean.GameplansBean.GamesBean> games) {
        this.games = games;
        notifyDataSetChanged();
    }

    public void setOnitemClickListenser(OnRecyclerItemOnclick listenser) {
        this.listenser = listenser;
    }

    @Override
    public void onClick(View v) {
        if (listenser != null) {
            // The tag is the position from the row's latest bind.
            listenser.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * Handles only the two video buttons; the row itself reports through the adapter's onClick.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView mTvTime;
        TextView mTvGuest;
        ImageView mIvGuest;
        ImageView mIvHome;
        TextView mTvScore;
        TextView mTvHome;
        TextView mTvHintLive;
        TextView mTvVideo;
        TextView mTvVideoJinSet;

        public ViewHolder(View itemView) {
            super(itemView);

            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvGuest = itemView.findViewById(R.id.tv_guest);
            mIvGuest = itemView.findViewById(R.id.iv_guest);
            mIvHome = itemView.findViewById(R.id.iv_home);
            mTvScore = itemView.findViewById(R.id.tv_score);
            mTvHome = itemView.findViewById(R.id.tv_home);
            mTvHintLive = itemView.findViewById(R.id.tv_hint_live);
            mTvVideo = itemView.findViewById(R.id.tv_video);
            mTvVideoJinSet = itemView.findViewById(R.id.tv_video_jin_set);

            mTvVideo.setOnClickListener(this);
            mTvVideoJinSet.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            Intent intent = new Intent(mContext, VideoLiveActivity.class);
            // The tag is set on every bind, so it is the row's current index into games.
            int position = (int) v.getTag();
            // The URL is read from the list at click time rather than from the per-bind fields, so
            // each button opens its own row's URL.
            switch (v.getId()) {
                case R.id.tv_video:
                    intent.putExtra("url", games.get(position).getVideourl());
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_video_jin_set:
                    intent.putExtra("url", games.get(position).getCollectionurl());
                    mContext.startActivity(intent);
                    break;
            }
        }
    }

}
