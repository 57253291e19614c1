/*
 * Shows a game schedule as rows grouped under sticky date headers. addAll flattens every
 * day-group's game plans into one list, and rows, headers and header ids all read that list by
 * position. Each header is derived from the game at that row. Rows whose game times share a month
 * and day get the same header id, and the sticky-header list starts a new group wherever that id
 * changes.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.GameSchedulBean;
import com.lantavex.transfer.util.DateUtil;
import com.lantavex.transfer.util.GlideUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class CompetitionAdapter extends BaseAdapter implements StickyListHeadersAdapter{

    private Context mContext;
    private List<GameSchedulBean.DatasBean> gameplans = new ArrayList<>();
    /**
     * Flat list of every game plan across all day-groups, and the only list behind the count, the
     * rows and the headers.
     */
    List<GameSchedulBean.DatasBean.GameplansBean> gameplans1 = new ArrayList<>();

    public CompetitionAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeadHolder mHolder = null;
        String week = "";
        if (null == convertView) {
            mHolder = new HeadHolder();
            convertView = View.inflate(mContext, R.layout.head_schedul_time, null);
            mHolder.mTvTime = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(mHolder);
        } else {
            mHolder = (HeadHolder) convertView.getTag();
        }
        String time = gameplans1.get(position).getGametime();
        try {
            week = DateUtil.getWeek(DateUtil.stringtoDate("yyyy-MM-dd", time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String currentTime = DateUtil.getCurrentTime();
        if (currentTime.equals(time.substring(0, 10))) {
            Log.d(" 日子", "getHeaderView: "+currentTime+"=="+week);
            week = "今天";
        }
        mHolder.mTvTime.setText(time.substring(0, 10) + " " + week);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        if(gameplans1 != null && gameplans1.size() >0){
            return Long.parseLong(gameplans1.get(position).getGametime().substring(5,10).replace("-",""));
        }else {
            return position;
        }
    }

    @Override
    public int getCount() {
        return gameplans1.size();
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
        SchedulHolder mHolder = null;
        if (null == convertView) {
            mHolder = new SchedulHolder();
            convertView = View.inflate(mContext, R.layout.item_competition, null);
            mHolder.mTvGuest = (TextView) convertView.findViewById(R.id.tv_guest);
            mHolder.mTvHome = (TextView) convertView.findViewById(R.id.tv_home);
            mHolder.mTvScore = (TextView) convertView.findViewById(R.id.tv_score);
            mHolder.mTvRound = (TextView) convertView.findViewById(R.id.tv_round);
            mHolder.mTvResult = (TextView) convertView.findViewById(R.id.tv_result);
            mHolder.mIvHome = (ImageView) convertView.findViewById(R.id.iv_logo);
            mHolder.mIvGuest = (ImageView) convertView.findViewById(R.id.iv_logo_guest);
            mHolder.mTvHintLive = (TextView) convertView.findViewById(R.id.tv_live);
            convertView.setTag(mHolder);
        } else {
            mHolder = (SchedulHolder) convertView.getTag();
        }
        GameSchedulBean.DatasBean.GameplansBean plansBean = gameplans1.get(position);
        // An empty or null score shows the time from character 11 on, after the date and its
        // separator. Only a null score removes the score background, so an empty score keeps it.
        mHolder.mTvScore.setText(TextUtils.isEmpty(plansBean.getScore()) ? plansBean.getGametime().substring(11) : plansBean.getScore());
        mHolder.mTvScore.setBackgroundResource(plansBean.getScore() == null ? 0 : R.drawable.shape_score);
        mHolder.mTvGuest.setText(plansBean.getClientname());
        mHolder.mTvHome.setText(plansBean.getHostname());
        // Joins the league name, the R.string.first text, the session number and the
        // R.string.wheel text.
        mHolder.mTvRound.setText(plansBean.getLeague() + " " + mContext.getResources().getString(R.string.first) + plansBean.getGamesession() + mContext.getResources().getString(R.string.wheel));
        // Statuses 0 to 4 each set their own text and colour, and status 3 shows the playing time
        // followed by a string resource. Any other status leaves whatever a recycled view showed
        // before.
        switch (plansBean.getGamestatus()) {
            case 0:
                mHolder.mTvResult.setText(R.string.no_beginning);
                mHolder.mTvResult.setTextColor(mContext.getResources().getColor(R.color.gray1));
                break;
            case 1:
                mHolder.mTvResult.setText(R.string.underway);
                mHolder.mTvResult.setTextColor(mContext.getResources().getColor(R.color.gray1));
                break;
            case 2:
                mHolder.mTvResult.setText(R.string.finish);
                mHolder.mTvResult.setTextColor(mContext.getResources().getColor(R.color.gray6));
                break;
            case 3:
                mHolder.mTvResult.setText(plansBean.getPlayingtime() + mContext.getResources().getString(2131558579));
                mHolder.mTvResult.setTextColor(mContext.getResources().getColor(R.color.yellow10));
                break;
            case 4:
                mHolder.mTvResult.setText(R.string.game_data);
                mHolder.mTvResult.setTextColor(mContext.getResources().getColor(R.color.green1));
                break;
        }

        GlideUtil.loadLeaguePic(mContext, plansBean.getClientlogo(), mHolder.mIvGuest);
        GlideUtil.loadLeaguePic(mContext, plansBean.getHostlogo(), mHolder.mIvHome);
        // Both branches are needed because a recycled row may still show the live hint from an
        // earlier game.
        if(plansBean.getLive() == 1) {
            mHolder.mTvHintLive.setVisibility(View.VISIBLE);
        } else {
            mHolder.mTvHintLive.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class HeadHolder {
        TextView mTvTime;
    }

    static class SchedulHolder {
        TextView mTvGuest;
        TextView mTvHome;
        TextView mTvScore;
        TextView mTvRound;
        TextView mTvResult;
        ImageView mIvHome;
        ImageView mIvGuest;
        TextView mTvHintLive;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
    /**
     * Replaces rather than appends: the list is cleared, then each group's plans are added in
     * order, so row order follows group order. A group whose plan list is null makes addAll throw
     * a NullPointerException.
     */
    public void addAll(List<GameSchedulBean.DatasBean> list) {
        gameplans1.clear();
        for (int i = 0; i < list.size(); i++) {
            GameSchedulBean.DatasBean bean2 = list.get(i);
            gameplans1.addAll(bean2.getGameplans());
        }
        notifyDataSetChanged();
    }

    public void clean() {
    }
}
