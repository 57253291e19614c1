/*
 * Shows search results as one mixed list of team rows and player rows, where every element must be
 * a SearchBean.PlayersBean. getItemViewType picks the row kind for each element.
 * onCreateViewHolder inflates the matching layout and registers the adapter itself as the row's
 * click listener. onBindViewHolder fills in the text, picks the text colour from the open flag and
 * stores the bound position in the row's tag. onClick reads that tag back and forwards the
 * position to the listener given to setOnitemClickListenser.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.SearchBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;

import java.util.ArrayList;
import java.util.List;

//首页搜索结果
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context mContext;
    /**
     * Raw list whose elements are cast to SearchBean.PlayersBean on every bind and type lookup.
     * The constructor and addAll replace it by reference, and a null list makes getItemCount
     * throw.
     */
    private List list = new ArrayList();

    private static final int TYPE_TEAM = 0;
    private static final int TYPE_PLAYER = 1;

    public SearchAdapter(Context mContext, List stringList) {
        this.mContext = mContext;
        this.list = stringList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TEAM){
            TeamHolder holder = new TeamHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result,null));
            holder.itemView.setOnClickListener(this);
            return holder;
        }else if(viewType == TYPE_PLAYER){
            PlayerHolder holder =new PlayerHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_player_result,null));
            holder.itemView.setOnClickListener(this);
            return holder;
        }
        // getItemViewType only returns TYPE_TEAM or TYPE_PLAYER, so null comes back only for a
        // viewType the adapter never produces.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case TYPE_TEAM:
                SearchBean.PlayersBean bean = (SearchBean.PlayersBean) list.get(position);
                TeamHolder holder1 = (TeamHolder) holder;
                holder1.mTvteam.setText(bean.getTeamname());
                // An open value of exactly 1 selects gray1, and any other value, such as 0 or 2,
                // selects gray7. Both branches set the colour so a recycled row never keeps the
                // previous row's colour.
                if (bean.getOpen()==1){
                    holder1.mTvteam.setTextColor(mContext.getResources().getColor(R.color.gray1));
                }else {
                    holder1.mTvteam.setTextColor(mContext.getResources().getColor(R.color.gray7));
                }
                // The adapter position at bind time; onClick casts it back to Integer, so the tag
                // must stay an Integer.
                holder1.itemView.setTag(position);
                break;
            case TYPE_PLAYER:
                SearchBean.PlayersBean bean1 = (SearchBean.PlayersBean) list.get(position);
                PlayerHolder holder2 = (PlayerHolder) holder;
                holder2.mTvPlayer.setText(bean1.getName());
                // Concatenating with "" hands setText a string, so the jersey number is shown as
                // text; a number 7 becomes "7".
                holder2.mTvNum.setText(bean1.getJerseynum() + "");
                // Name and number are coloured together so the two always match.
                if (bean1.getOpen()==1){
                    holder2.mTvPlayer.setTextColor(mContext.getResources().getColor(R.color.gray1));
                    holder2.mTvNum.setTextColor(mContext.getResources().getColor(R.color.gray1));
                }else {
                    holder2.mTvPlayer.setTextColor(mContext.getResources().getColor(R.color.gray7));
                    holder2.mTvNum.setTextColor(mContext.getResources().getColor(R.color.gray7));
                }
                holder2.itemView.setTag(position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A non-empty playercode makes the row a player; otherwise it is a team, as in
        // SearchPresenter.onItemClick. Any other element type throws ClassCastException here.
        if(!TextUtils.isEmpty(((SearchBean.PlayersBean) list.get(position)).getPlayercode())){
            return TYPE_PLAYER;
        }else {
            return TYPE_TEAM;
        }

    }

    class TeamHolder extends RecyclerView.ViewHolder{
        TextView mTvteam;
        RelativeLayout mRlTeam;
        public TeamHolder(View view) {
            super(view);
            mTvteam = (TextView) view.findViewById(R.id.tv_team);
            mRlTeam = (RelativeLayout) view.findViewById(R.id.rl_team);
        }
    }
    class PlayerHolder extends RecyclerView.ViewHolder{
        TextView mTvPlayer;
        TextView mTvNum;
        RelativeLayout mRlPlayer;
        public PlayerHolder(View view) {
            super(view);
            mTvPlayer = (TextView) view.findViewById(R.id.tv_player);
            mTvNum = (TextView) view.findViewById(R.id.tv_num);
            mRlPlayer = (RelativeLayout) view.findViewById(R.id.rl_player);
        }
    }

    public void addAll(List list){
        // Keeps the caller's list rather than copying it, and notifyDataSetChanged rebinds every
        // row, so their stored tags match the new positions.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Clicks before a listener is set, or after it is set to null, are ignored.
        if (listenser!=null){
            listenser.onItemClick(view,(Integer) view.getTag());
        }
    }

    private OnRecyclerItemOnclick listenser = null;

    public void setOnitemClickListenser(OnRecyclerItemOnclick listenser) {
        this.listenser = listenser;
    }
}
