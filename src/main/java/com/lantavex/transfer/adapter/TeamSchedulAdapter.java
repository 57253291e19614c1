/*
 * Shows a team's fixtures as a flat list with sticky headers from the StickyListHeaders library.
 * addAll flattens every game of every game plan into one row list. getView binds each game to a
 * row showing league, round, time, teams, score and team logos. getHeaderId and getHeaderView take
 * header grouping and header text from fixed character ranges of the game time string, and clean
 * empties the rows.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.TeamSchedulBean;
import com.lantavex.transfer.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class TeamSchedulAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Caches row views in the tag, so recycling avoids repeated findViewById calls.
     */
    static class SchedulHolder{
        TextView mTvLeague;
        TextView mTvWheel;
        TextView mTvTime;
        TextView mTvHome;
        TextView mTvGuest;
        TextView mTvScore;
        ImageView mIvHome;
        ImageView mIvGuest;
    }
    static class HeadHolder{
        TextView mTvTime;
    }
    private Context mContext;
    /**
     * Holds the last list passed to addAll; rows themselves are read only from mList.
     */
    private List<TeamSchedulBean.GameplansBean> gameplans = new ArrayList<>();
    /**
     * Raw list of GamesBean entries in display order; every read casts back to GamesBean.
     */
    private List mList = new ArrayList();

    public TeamSchedulAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeadHolder holder;
        if(convertView == null){
            holder = new HeadHolder();
            convertView = View.inflate(mContext, R.layout.head_schedul_time,null);
            holder.mTvTime = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        }else{
            holder = (HeadHolder) convertView.getTag();
        }
        TeamSchedulBean.GameplansBean.GamesBean mGamesBean = (TeamSchedulBean.GameplansBean.GamesBean) mList.get(position);
        // Shows the first seven characters of the game time, so gametime must be at least 7
        // characters long or substring throws.
        holder.mTvTime.setText(mGamesBean.getGametime().substring(0,7));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        TeamSchedulBean.GameplansBean.GamesBean mGamesBean = (TeamSchedulBean.GameplansBean.GamesBean) mList.get(position);
        long l;

            // Only characters 5 and 6 form the id; for example, "03" there gives 3. Consecutive
            // rows with the same id share one header even if their first five characters differ.
            // Non-digit characters at those positions throw NumberFormatException.
            l = Long.parseLong(mGamesBean.getGametime().substring(5, 7));

        return l;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SchedulHolder holder;
        if(convertView == null){
            holder = new SchedulHolder();
            convertView = View.inflate(mContext, R.layout.item_team_schedul, null);
            holder.mTvLeague = (TextView) convertView.findViewById(R.id.tv_league);
            holder.mTvWheel = (TextView) convertView.findViewById(R.id.tv_wheel);
            holder.mTvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.mTvGuest = (TextView) convertView.findViewById(R.id.tv_guest);
            holder.mTvHome = (TextView) convertView.findViewById(R.id.tv_home);
            holder.mTvScore = (TextView) convertView.findViewById(R.id.tv_score);
            holder.mIvHome = (ImageView) convertView.findViewById(R.id.iv_home);
            holder.mIvGuest = (ImageView) convertView.findViewById(R.id.iv_guest);
            convertView.setTag(holder);
        }else{
            holder = (SchedulHolder) convertView.getTag();
        }
        TeamSchedulBean.GameplansBean.GamesBean mGamesBean = (TeamSchedulBean.GameplansBean.GamesBean) mList.get(position);
        // Round label built from the first string resource, the session value and the wheel string
        // resource, joined in that order.
        String str = mContext.getResources().getString(R.string.first) +mGamesBean.getGamesession() + mContext.getResources().getString(R.string.wheel) ;
        holder.mTvLeague.setText(mGamesBean.getLeague());
        // League names longer than three characters put a "... " prefix on the round text; shorter
        // names get only a space.
        if(mGamesBean.getLeague().length() >3){
            holder.mTvWheel.setText("... "+ str);
        }else{
            holder.mTvWheel.setText(" "+str);
        }
        // Drops the first five characters of the game time for the row's time text.
        holder.mTvTime.setText(mGamesBean.getGametime().substring(5));
        holder.mTvGuest.setText(mGamesBean.getClientteam());
        holder.mTvHome.setText(mGamesBean.getHostteam());
        // TextUtils.isEmpty covers both null and empty, and either case shows "VS".
        holder.mTvScore.setText(TextUtils.isEmpty(mGamesBean.getGamescore())?"VS":mGamesBean.getGamescore());
        System.out.println("让我看看部分是多少getView: ="+mGamesBean.getGamescore());
        GlideUtil.loadLeaguePic(mContext,mGamesBean.getHostlogo(),holder.mIvHome);
        GlideUtil.loadLeaguePic(mContext,mGamesBean.getClientlogo(),holder.mIvGuest);
        return convertView;
    }

    /**
     * Appends rather than replaces, so two calls without clean in between show both batches. Games
     * are added plan by plan, keeping each plan's own order.
     */
    public void addAll(List<TeamSchedulBean.GameplansBean> gameplans) {
        this.gameplans = gameplans;
        for(int i=0;i<gameplans.size();i++){
            List<TeamSchedulBean.GameplansBean.GamesBean> games = gameplans.get(i).getGames();
            for(int j=0;j<games.size();j++){
                mList.add(games.get(j));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears only the rows; gameplans still refers to the last list passed to addAll.
     */
    public void clean() {
        mList.clear();
        notifyDataSetChanged();
    }
}
