/*
 * Shows a league table as rows of team statistics under one sticky header. The rank badge of some
 * rows is coloured according to the league name given at construction. addAll replaces the rows
 * and clean empties them. getView binds each ScoreboardBean and then colours badges in two passes,
 * bottom rows first and top rows second, both keyed on list position rather than on the ranking
 * value. The league name is matched by string equality against a fixed set of Chinese league
 * names; any other name leaves every badge in its layout default.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.StandingInfoBean;
import com.lantavex.transfer.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class TeamStandingAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private Context mContext;
    /**
     * The adapter's own row list; addAll refills it rather than keeping the caller's list object.
     */
    private List<StandingInfoBean.ScoreboardsBean.ScoreboardBean> scoreboard = new ArrayList<>();
    /**
     * Compared with equals in getView and hashed in getHeaderId; null is accepted and matches no
     * league.
     */
    private String leaguename;

    public TeamStandingAdapter(Context mContext, String leaguename) {
        this.mContext = mContext;
        this.leaguename = leaguename;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeadHolder holder;
        if (convertView == null) {
            holder = new HeadHolder();
            convertView = View.inflate(mContext, R.layout.head_rank, null);
            convertView.setTag(holder);
        } else {
            holder = (HeadHolder) convertView.getTag();
        }
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // A single header for the whole table
        long l;
        // Every position returns the same value, so the library draws a single header over all
        // rows; a null name gives 0.
        l = leaguename == null ? 0 : leaguename.hashCode();

        return l;
    }

    @Override
    public int getCount() {
        return scoreboard.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Besides the row views, holds the rank view's original background and text colours, captured
     * when the row is inflated.
     */
    class SchedulHolder {
        private TextView tvPoistion;
        private ImageView ivLogo;
        private TextView tvName;
        private TextView tvRound;
        private TextView tvWin;
        private TextView tvPie;
        private TextView tvLost;
        private TextView tvGoal;
        private TextView tvLose;
        private TextView tvScore;
        private Drawable defaultBg;
        private ColorStateList defaultColor;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SchedulHolder holder;
        if (convertView == null) {
            holder = new SchedulHolder();
            convertView = View.inflate(mContext, R.layout.item_league_rank, null);
            holder.tvPoistion = (TextView) convertView.findViewById(R.id.tv_poistion);
            holder.ivLogo = (ImageView) convertView.findViewById(R.id.iv_logo);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvRound = (TextView) convertView.findViewById(R.id.tv_round);
            holder.tvWin = (TextView) convertView.findViewById(R.id.tv_win);
            holder.tvPie = (TextView) convertView.findViewById(R.id.tv_pie);
            holder.tvLost = (TextView) convertView.findViewById(R.id.tv_lost);
            holder.tvGoal = (TextView) convertView.findViewById(R.id.tv_goal);
            holder.tvLose = (TextView) convertView.findViewById(R.id.tv_lose);
            holder.tvScore = (TextView) convertView.findViewById(R.id.tv_score);
            // Captured before any colouring is applied, so later binds can restore the look from
            // the layout.
            holder.defaultBg = holder.tvPoistion.getBackground();
            holder.defaultColor = holder.tvPoistion.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (SchedulHolder) convertView.getTag();
        }
        // Position indexes scoreboard directly; the header is not counted as a row.
        StandingInfoBean.ScoreboardsBean.ScoreboardBean bean = scoreboard.get(position);
        // Appending "" turns each value into a String before setText.
        holder.tvPoistion.setText(bean.getRanking() + "");
        holder.tvName.setText(bean.getName());
        holder.tvRound.setText(bean.getSession() + "");
        holder.tvWin.setText(bean.getWin() + "");
        holder.tvPie.setText(bean.getDraw() + "");
        holder.tvLost.setText(bean.getLoss() + "");
        GlideUtil.loadLeaguePic(mContext, bean.getLogo(), holder.ivLogo);
        holder.tvGoal.setText(bean.getGoal() + "");
        holder.tvLose.setText(bean.getLossgoal() + "");
        holder.tvScore.setText(bean.getScore() + "");
        //排名处背景
        holder.tvPoistion.setBackgroundDrawable(holder.defaultBg);
        // The reset runs on every bind because a recycled row may still carry a red, yellow or
        // gray badge from a different position.
        holder.tvPoistion.setTextColor(holder.defaultColor);
        // Bottom pass: for 中超, 中甲 and 女超 the last two positions get the gray badge; in a 16-row
        // table those are positions 14 and 15. 中乙, 女甲 and 中甲预备队联赛 get no bottom colouring.
        if ("中超".equals(leaguename)) {
            // With a single row, size - 2 is -1, so only position 0 turns gray.
            if (position == scoreboard.size() - 2 || position == scoreboard.size() - 1) {
                holder.tvPoistion.setBackgroundResource(R.drawable.shape_rank_gray);
                holder.tvPoistion.setTextColor(Color.WHITE);
            }
        } else if ("中甲".equals(leaguename)) {
            // The last two rows turn gray as in 中超, but their text colour is left unchanged.
            if (position == scoreboard.size() - 2 || position == scoreboard.size() - 1)
                holder.tvPoistion.setBackgroundResource(R.drawable.shape_rank_gray);
        } else if ("中乙".equals(leaguename)) {

        } else if ("女超".equals(leaguename)) {
            // Same as 中甲: gray background with the default text colour.
            if (position == scoreboard.size() - 2 || position == scoreboard.size() - 1)
                holder.tvPoistion.setBackgroundResource(R.drawable.shape_rank_gray);
        } else if ("女甲".equals(leaguename)) {

        } else if ("中甲预备队联赛".equals(leaguename)) {

        }
        //头的处理
        if ("中超".equals(leaguename)) {
            // The header is not a row here, so position 0 is the first team: the top two get the
            // red badge and the third the yellow one.
            switch (position) {
                // The top pass runs after the bottom pass, so top colours win on short tables.
                // With 3 rows under 中超, positions 1 and 2 are first made gray; then position 1
                // becomes red and position 2 yellow.
                case 0:
                case 1:
                    holder.tvPoistion.setBackgroundResource(R.drawable.shape_rank_red);
                    holder.tvPoistion.setTextColor(Color.WHITE);
                    break;
                case 2:
                    holder.tvPoistion.setTextColor(Color.WHITE);
                    holder.tvPoistion.setBackgroundResource(R.drawable.shape_rank_yellow);
                    break;
            }
        } else if ("中甲".equals(leaguename)) {
            // 中甲 marks only the top two positions red with white text; the third keeps whatever
            // the reset and bottom pass left.
            switch (position) {
                case 0:
                case 1:
                    holder.tvPoistion.setBackgroundResource(R.drawable.shape_rank_red);
                    holder.tvPoistion.setTextColor(Color.WHITE);
                    break;

            }
        } else if ("中乙".equals(leaguename)) {
            // Ranks 1-2 get red and ranks 3-4 yellow, both with white text.
            switch (position) {
                case 0:
                case 1:
                    holder.tvPoistion.setBackgroundResource(R.drawable.shape_rank_red);
                    holder.tvPoistion.setTextColor(Color.WHITE);
                    break;
                case 2:
                case 3:
                    holder.tvPoistion.setTextColor(Color.WHITE);
                    holder.tvPoistion.setBackgroundResource(R.drawable.shape_rank_yellow);
                    break;

            }
        } else if ("女超".equals(leaguename)) {
            // 女超, like 女甲 below, marks only positions 0 and 1 red.
            switch (position) {
                case 0:
                case 1:
                    holder.tvPoistion.setBackgroundResource(R.drawable.shape_rank_red);
                    holder.tvPoistion.setTextColor(Color.WHITE);
                    break;

            }
        } else if ("女甲".equals(leaguename)) {
            switch (position) {
                case 0:
                case 1:
                    holder.tvPoistion.setBackgroundResource(R.drawable.shape_rank_red);
                    holder.tvPoistion.setTextColor(Color.WHITE);
                    break;

            }
        } else if ("中甲预备队联赛".equals(leaguename)) {
            // Same mapping as 中超: ranks 1-2 red, rank 3 yellow.
            switch (position) {
                case 0:
                case 1:
                    holder.tvPoistion.setBackgroundResource(R.drawable.shape_rank_red);
                    holder.tvPoistion.setTextColor(Color.WHITE);
                    break;
                case 2:
                    holder.tvPoistion.setTextColor(Color.WHITE);
                    holder.tvPoistion.setBackgroundResource(R.drawable.shape_rank_yellow);
                    break;

            }
        }
        return convertView;
    }

    /**
     * Clears before copying, so the table reflects only the latest list; rows still refer to the
     * same bean objects as the caller's list.
     */
    public void addAll(List<StandingInfoBean.ScoreboardsBean.ScoreboardBean> scoreboard) {
        this.scoreboard.clear();
        this.scoreboard.addAll(scoreboard);
        notifyDataSetChanged();
    }

    /**
     * Empties the table; leaguename, and with it the header id, stays unchanged.
     */
    public void clean() {
        scoreboard.clear();
        notifyDataSetChanged();
    }

    /**
     * Tag type attached to the header view created in getHeaderView.
     */
    class HeadHolder {
        TextView mTvTime;
    }
}
