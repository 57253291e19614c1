/*
 * Renders a league standings table in a RecyclerView: adapter position 0 is a fixed header row,
 * and each later position shows one team from the scoreboard list, so position p reads list index
 * p - 1. addAll replaces the list and clean empties it, and both refresh the whole view. Binding
 * fills a team row and then colours the rank cell for top and bottom places according to the
 * league name given at construction. Row clicks all go to this adapter's onClick, which forwards
 * the view and its adapter position to the registered listener.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.StandingInfoBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;
import com.lantavex.transfer.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class LeagueRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private OnRecyclerItemOnclick listenser;
    /**
     * Must be non-null, because onBindViewHolder calls contains on it for every team row; it
     * selects which colouring branch applies.
     */
    private String leaguename;
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_NORMAL = 1;

    /**
     * Holds the teams in display order, without the header. addAll copies elements into this list
     * rather than keeping the caller's list.
     */
    private List<StandingInfoBean.ScoreboardsBean.ScoreboardBean> scoreboard = new ArrayList<>();

    public LeagueRankAdapter(Context context, String leaguename) {
        this.context = context;
        this.leaguename = leaguename;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType returns TYPE_TITLE only for position 0, so this branch builds the single
        // header holder.
        if (viewType == TYPE_TITLE) {
            TopViewHolder topViewHolder = new TopViewHolder(LayoutInflater.from(context).inflate(R.layout.head_rank, parent, false));
            topViewHolder.itemView.setVisibility(View.VISIBLE);
            return topViewHolder;
        }

        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_league_rank, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The header holder gets no data, tag or click listener; only team rows are bound and made
        // clickable.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(position);
            // The tag stores the adapter position, which onClick reads back, so the first team
            // reports 1, not 0.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);

            // Any league name containing an uppercase U skips rank colouring, leaving the rank
            // cell's background and text colour as the layout or an earlier binding left them.
            if (leaguename.contains("U")) return;

//            切换不同联赛，显示不同颜色的排名位置
            if ("中超".equals(leaguename)) {

                // position - 1 is the list index, so indexes 0 and 1 (the first two teams) get the
                // red badge and index 2 the yellow one. The bottom check compares the raw
                // position: with 16 teams, positions 16 and 15 hold indexes 15 and 14, the last
                // two rows, and these turn gray. Every other row resets to gray1 text and no
                // background, which clears colours a recycled holder may carry.
                if (position - 1 == 0 || position - 1 == 1) {
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(R.drawable.shape_rank_red);
                    ((ViewHolder) holder).tvPoistion.setTextColor(Color.WHITE);
                } else if (position - 1 == 2) {
                    ((ViewHolder) holder).tvPoistion.setTextColor(Color.WHITE);
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(R.drawable.shape_rank_yellow);
                } else if (position == scoreboard.size() || position == (scoreboard.size() - 1)) {
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(R.drawable.shape_rank_gray);
                    ((ViewHolder) holder).tvPoistion.setTextColor(Color.WHITE);
                } else {
                    ((ViewHolder) holder).tvPoistion.setTextColor(context.getResources().getColor(R.color.gray1));
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(0);
                }

            } else if ("中甲".equals(leaguename)) {

                // Same top-two red and bottom-two gray positions as the branch above, with no
                // yellow place.
                if (position - 1 == 0 || position - 1 == 1) {
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(R.drawable.shape_rank_red);
                    ((ViewHolder) holder).tvPoistion.setTextColor(Color.WHITE);
                } else if (position == scoreboard.size() || position == (scoreboard.size() - 1)) {
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(R.drawable.shape_rank_gray);
                } else {
                    ((ViewHolder) holder).tvPoistion.setTextColor(context.getResources().getColor(R.color.gray1));
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(0);
                }


            } else if ("中乙".equals(leaguename)) {


                // Here the first two teams are red and the third and fourth are yellow, with no
                // bottom rows marked.
                if (position - 1 == 0 || position - 1 == 1) {
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(R.drawable.shape_rank_red);
                    ((ViewHolder) holder).tvPoistion.setTextColor(Color.WHITE);
                } else if (position - 1 == 2 || position - 1 == 3) {
                    ((ViewHolder) holder).tvPoistion.setTextColor(Color.WHITE);
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(R.drawable.shape_rank_yellow);
                } else {
                    ((ViewHolder) holder).tvPoistion.setTextColor(context.getResources().getColor(R.color.gray1));
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(0);
                }

            } else if ("女超".equals(leaguename)) {
                // Top two red and last two gray, matching the second league branch.
                if (position - 1 == 0 || position - 1 == 1) {
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(R.drawable.shape_rank_red);
                    ((ViewHolder) holder).tvPoistion.setTextColor(Color.WHITE);
                } else if (position == scoreboard.size() || position == (scoreboard.size() - 1)) {
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(R.drawable.shape_rank_gray);
                } else {
                    ((ViewHolder) holder).tvPoistion.setTextColor(context.getResources().getColor(R.color.gray1));
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(0);
                }

            } else if ("女甲".equals(leaguename)) {

                // Only the first two teams are highlighted; every other row is reset.
                if (position - 1 == 0 || position - 1 == 1) {
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(R.drawable.shape_rank_red);
                    ((ViewHolder) holder).tvPoistion.setTextColor(Color.WHITE);
                } else {

                    ((ViewHolder) holder).tvPoistion.setTextColor(context.getResources().getColor(R.color.gray1));
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(0);
                }

            } else if ("中甲预备队联赛".equals(leaguename)) {

                // Top two red and third yellow, with no bottom marking. A league name matching
                // none of the branches gets no colouring change at all.
                if (position - 1 == 0 || position - 1 == 1) {
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(R.drawable.shape_rank_red);
                    ((ViewHolder) holder).tvPoistion.setTextColor(Color.WHITE);
                } else if (position - 1 == 2) {
                    ((ViewHolder) holder).tvPoistion.setTextColor(Color.WHITE);
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(R.drawable.shape_rank_yellow);
                } else {
                    ((ViewHolder) holder).tvPoistion.setTextColor(context.getResources().getColor(R.color.gray1));
                    ((ViewHolder) holder).tvPoistion.setBackgroundResource(0);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // The extra item is the header, so an empty list still shows one row and clean leaves only
        // the header.
        return scoreboard.size() + 1;
    }

    public void setOnitemClickListenser(OnRecyclerItemOnclick listenser) {
        this.listenser = listenser;
    }

    @Override
    public void onClick(View v) {
        // Clicks before a listener is set are ignored. The tag is present because only team rows
        // register this handler, and they set it on every bind.
        if (listenser != null) {
            listenser.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * Holds one team row's views; the lookups run once per inflated row, so rebinding only sets
     * values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPoistion;
        ImageView ivLogo;
        TextView tvName;
        TextView tvRound;
        TextView tvWin;
        TextView tvPie;
        TextView tvLost;
        TextView tvGoal;
        TextView tvLose;
        TextView tvScore;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPoistion = (TextView) itemView.findViewById(R.id.tv_poistion);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvRound = itemView.findViewById(R.id.tv_round);
            tvWin = itemView.findViewById(R.id.tv_win);
            tvPie = itemView.findViewById(R.id.tv_pie);
            tvLost = itemView.findViewById(R.id.tv_lost);
            tvGoal = itemView.findViewById(R.id.tv_goal);
            tvLose = itemView.findViewById(R.id.tv_lose);
            tvScore = itemView.findViewById(R.id.tv_score);
        }

        public void setData(int position) {

            // Shifts by one to skip the header. getItemCount limits team positions to 1 through
            // the list size, so the index stays in range.
            StandingInfoBean.ScoreboardsBean.ScoreboardBean standingInfoBean = scoreboard.get(position - 1);

            tvPoistion.setText(String.valueOf(standingInfoBean.getRanking()));
            tvName.setText(standingInfoBean.getName());
            tvRound.setText(String.valueOf(standingInfoBean.getSession()));
            tvWin.setText(String.valueOf(standingInfoBean.getWin()));
            tvPie.setText(String.valueOf(standingInfoBean.getDraw()));
            tvLost.setText(String.valueOf(standingInfoBean.getLoss()));
            GlideUtil.loadLeaguePic(context, standingInfoBean.getLogo(), ivLogo);
            // Goal counts below 10 get a leading space, so 7 shows as " 7" and 12 as "12".
            tvGoal.setText((standingInfoBean.getGoal() < 10 ? " " + standingInfoBean.getGoal() : standingInfoBean.getGoal()) + "");
            tvLose.setText(String.valueOf(standingInfoBean.getLossgoal()));
            // A null or empty score shows a dash instead of blank text.
            if (TextUtils.isEmpty(standingInfoBean.getScore()))
                tvScore.setText("-");
            else
            tvScore.setText(String.valueOf(standingInfoBean.getScore()));

        }
    }

    /**
     * Replaces rather than appends: the old rows are cleared first and the given elements copied,
     * so later changes to the caller's list do not reach the table. A null argument throws from
     * addAll.
     */
    public void addAll(List<StandingInfoBean.ScoreboardsBean.ScoreboardBean> scoreboard) {
        this.scoreboard.clear();
        this.scoreboard.addAll(scoreboard);
        notifyDataSetChanged();
    }

    /**
     * Header row holder; it only looks up the data_view container and binds nothing.
     */
    class TopViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mHeadView;

        public TopViewHolder(View itemView) {
            super(itemView);
            mHeadView=     itemView.findViewById(R.id.data_view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, which must agree with the p - 1 indexing in setData and
        // the + 1 in getItemCount.
        if (position==0){
            return TYPE_TITLE;
        }else {
            return TYPE_NORMAL;
        }

    }

    /**
     * Removes all teams and keeps the header row.
     */
    public void clean() {
        this.scoreboard.clear();
        notifyDataSetChanged();
    }
}
