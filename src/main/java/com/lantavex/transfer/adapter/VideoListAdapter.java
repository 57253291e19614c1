/*
 * Adapts a list of goal video entries to a RecyclerView with a single row type. addAll copies the
 * entries into the adapter's own list. onCreateViewHolder inflates item_video_list and binds its
 * views through ButterKnife, and onBindViewHolder fills in the player name, game time, a team line
 * and a 1-based number. Clicks on each row's rl layout go through this adapter's onClick to the
 * listener set with setItemOnclick, if there is one.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.GoalsVideoListBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;

import java.util.ArrayList;
import java.util.List;

//视频列表adapter
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    class VideoListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.tv_nins)
        TextView tvNins;
        @BindView(R.id.fl)
        FrameLayout fl;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_team_score)
        TextView tvTeamScore;
        @BindView(R.id.rl)
        RelativeLayout rl;

        public VideoListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context mContext;
    private List<GoalsVideoListBean.VideosBean> videos = new ArrayList<>();
    private OnRecyclerItemOnclick mItemOnclick = null;

    public VideoListAdapter(Context context) {
        mContext = context;
    }

    public void addAll(List<GoalsVideoListBean.VideosBean> l) {
        // Clears and copies rather than keeping the caller's list, so later changes by the caller
        // do not reach the adapter. A null list throws from addAll.
        videos.clear();
        videos.addAll(l);
        notifyDataSetChanged();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoListHolder holder = new VideoListHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_list, null));
        // The adapter itself is the listener for every row's rl view, so one onClick serves all
        // rows.
        holder.rl.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoalsVideoListBean.VideosBean bean = videos.get(position);
        ((VideoListHolder) holder).tvName.setText(bean.getPlayername());
        ((VideoListHolder) holder).tvTime.setText(bean.getGametime());
        //如果比分为空，显示主交战队伍名称 vs 客队交战名称格式， 如果比分不为空，显示主交战队伍名称  比分  客队交战名称格式
        if (!TextUtils.isEmpty(bean.getScore())) {
            String teamName = bean.getHostteamname() + bean.getScore() + bean.getClientteamname();
            ((VideoListHolder) holder).tvTeamScore.setText(teamName);
        } else {
            String teamName = bean.getHostteamname() + "VS" + bean.getClientteamname();
            ((VideoListHolder) holder).tvTeamScore.setText(teamName);
        }
        ((VideoListHolder) holder).tvNins.setText((position + 1) + ".");
        ((VideoListHolder) holder).itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onClick(View v) {
        if (mItemOnclick != null) {
            // Passes the clicked view and its tag cast to int. The tag must hold an Integer for
            // the cast to succeed.
            mItemOnclick.onItemClick(v, (int) (v.getTag()));
        }

    }

    /**
     * Passing null clears the listener, and onClick then ignores clicks.
     */
    public void setItemOnclick(OnRecyclerItemOnclick onItemOnclick) {
        this.mItemOnclick = onItemOnclick;
    }

}
