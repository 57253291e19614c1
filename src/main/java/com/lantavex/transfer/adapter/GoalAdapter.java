/*
 * Lists numbered match videos, each row showing a rank, a fixed name, the game time and a
 * league-round-teams-score line. The type passed to the constructor picks the backing list: 0 uses
 * the skill video list and any other value uses the player video list. getItemCount and
 * onBindViewHolder both follow that choice. The addAll-style methods replace a list, while the
 * "More" methods append to it for paging. Clicks go through the adapter itself, which reads the
 * row position stored in the view's tag and passes it on.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.PlayerVideosBean;
import com.lantavex.transfer.bean.SkillVideoBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;

import java.util.ArrayList;
import java.util.List;

public class GoalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private Context mContext;
    private OnRecyclerItemOnclick mItemOnclick = null;
    private List<SkillVideoBean.VideoBean> video = new ArrayList<>();
    private List<PlayerVideosBean.VideoBean> playerVideo = new ArrayList<>();
    /**
     * Fixed at construction: 0 selects video, anything else selects playerVideo.
     */
    private int type;
    private String name;

    public GoalAdapter(Context context, int type, String name) {
        mContext = context;
        this.type = type;
        this.name = name;
    }

    public void addAll(List<SkillVideoBean.VideoBean> leagues) {
        video.clear();
        video.addAll(leagues);
        notifyDataSetChanged();
    }

    public void addTeamMoreAll(List<SkillVideoBean.VideoBean> leagues) {
        video.addAll(leagues);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GoalHolder mHolder = new GoalHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_list, parent, false));
        // The adapter serves as the one click listener for every row and identifies the row by the
        // tag set in onBindViewHolder.
        mHolder.itemView.setOnClickListener(this);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(type == 0) {
            // Both lists build the row text the same way. The rank is position plus one, so the
            // first row shows "1.". With league "L", session 5, host "A", client "B" and no score,
            // the last line reads "L第5轮 AVS B".
            final SkillVideoBean.VideoBean videoBean = video.get(position);
            ((GoalHolder) holder).mTvNins.setText((position + 1) + ".");
            ((GoalHolder) holder).mTvName.setText(name);
            ((GoalHolder) holder).mTvTime.setText(videoBean.getGametime());
            ((GoalHolder) holder).mTvTeamScore.setText(videoBean.getLeagueid() +
                    "第" + videoBean.getGamesession() +
                    "轮 " + videoBean.getHostteam() +
                    (TextUtils.isEmpty(videoBean.getScore()) ? "VS" :
                            videoBean.getScore()) + " " + videoBean.getClientteam());
        } else {
            final PlayerVideosBean.VideoBean videoBean = playerVideo.get(position);
            ((GoalHolder) holder).mTvNins.setText((position + 1) + ".");
            ((GoalHolder) holder).mTvName.setText(name);
            ((GoalHolder) holder).mTvTime.setText(videoBean.getGametime());
            ((GoalHolder) holder).mTvTeamScore.setText(videoBean.getLeagueid() +
                    "第" + videoBean.getGamesession() +
                    "轮 " + videoBean.getHostteam() +
                    (TextUtils.isEmpty(videoBean.getScore()) ? "VS" :
                            videoBean.getScore()) + " " + videoBean.getClientteam());
        }

        // Refreshed on every bind so a recycled view reports its current row to onClick.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        if(type == 0) {
            return video.size();
        } else {
            return playerVideo.size();
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while no listener is set.
        if (mItemOnclick != null) mItemOnclick.onItemClick(v, (Integer) v.getTag());
    }

    /**
     * Clears only the skill video list; cleanPlayer clears the other one.
     */
    public void clean() {
        video.clear();
        notifyDataSetChanged();
    }

    public void cleanPlayer() {
        playerVideo.clear();
        notifyDataSetChanged();
    }

    class GoalHolder extends RecyclerView.ViewHolder {
        ImageView mIvLogo;
        ImageView mIvPlay;
        TextView mTvNins;
        TextView mTvName;
        TextView mTvTime;
        TextView mTvTeamScore;
        public GoalHolder(View itemView) {
            super(itemView);
            mIvLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
            mIvPlay = (ImageView) itemView.findViewById(R.id.iv_play);
            mTvNins = (TextView) itemView.findViewById(R.id.tv_nins);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvTeamScore = (TextView) itemView.findViewById(R.id.tv_team_score);
        }
    }

    public void addPlayerAll(List<PlayerVideosBean.VideoBean> videos) {
        playerVideo.clear();
        playerVideo.addAll(videos);
        notifyDataSetChanged();
    }

    public void addPlayerMoreAll(List<PlayerVideosBean.VideoBean> videos) {
        playerVideo.addAll(videos);
        notifyDataSetChanged();
    }

    public void setItemOnclick(OnRecyclerItemOnclick mItemOnclick) {
        this.mItemOnclick = mItemOnclick;
    }
}
