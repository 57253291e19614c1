/*
 * Shows leagues as rows with a logo, a name and a live hint, and reports clicks by position.
 * addAll replaces the backing list, and onBindViewHolder fills a row from it and stores the
 * position in the row's tag. The adapter is set as every row's click listener, so it reads that
 * tag and passes the position to the listener registered through setOnitemClickListenser.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.LeagueBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;
import com.lantavex.transfer.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class LeagueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private Context mContext;
    private OnRecyclerItemOnclick listenser = null;
    private List<LeagueBean.LeaguesBean> mList = new ArrayList<>();

    public LeagueAdapter(Context context) {
        mContext = context;
    }

    /**
     * Clearing before copying keeps the list equal to the latest call's contents.
     */
    public void addAll(List<LeagueBean.LeaguesBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LeagueHolder leagueHolder = new LeagueHolder(LayoutInflater.from(mContext).inflate(R.layout.item_league, parent, false));
        leagueHolder.itemView.setOnClickListener(this);
        return leagueHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A live value of 1 shows the hint and any other value hides it, which also resets
        // recycled rows.
        if(mList.get(position).getLive() == 1) {
            ((LeagueHolder)holder).mTvHintLive.setVisibility(View.VISIBLE);
        } else {
            ((LeagueHolder)holder).mTvHintLive.setVisibility(View.GONE);
        }
        ((LeagueHolder)holder).mTvLeague.setText(mList.get(position).getName());
        GlideUtil.loadLeaguePic(mContext, mList.get(position).getLogo(), ((LeagueHolder)holder).mIvLeague);
        // Refreshed on each bind so a recycled row reports its current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnitemClickListenser(OnRecyclerItemOnclick listenser) {
        this.listenser = listenser;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped until a listener is registered.
        if (null != listenser) listenser.onItemClick(v, (Integer) v.getTag());
    }

    class LeagueHolder extends RecyclerView.ViewHolder{
        ImageView mIvLeague;
        TextView mTvLeague;
        TextView mTvHintLive;

        public LeagueHolder(View itemView) {
            super(itemView);
            mIvLeague = (ImageView) itemView.findViewById(R.id.iv_league);
            mTvLeague = (TextView) itemView.findViewById(R.id.tv_league);
            mTvHintLive = (TextView) itemView.findViewById(R.id.tv_hint_live);
        }
    }
}
