/*
 * Adapts PlayerStatisticBean.BasisBean records for a pinned-header expandable list: each record is
 * a group row with season, league and team name, and its name/value statistics are shown two per
 * child row. Row counts come from getGroupCount and getChildrenCount, and rows are bound in
 * getGroupView and getChildView on views recycled through holders in their tags. The list view
 * drives the floating header through getHeaderState, which chooses hidden, visible or pushed-up,
 * and configureHeader, which copies the group's texts onto it. Per-group click states from the
 * list view are stored in groupStatusMap.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.PlayerStatisticBean;
import com.lantavex.transfer.widget.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StatisListPLayerAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.HeaderAdapter {

    private PinnedHeaderExpandableListView listView;
    private Context mContext;
    private List<String> groupList;
    private List<List<String>> childList;
    /**
     * Click status per group position, filled only through setGroupClickStatus. Missing keys read
     * as 0.
     */
    private HashMap<Integer, Integer> groupStatusMap;

    /**
     * The constructor replaces this list with the caller's list object, so the empty initial list
     * is never read.
     */
    private List<PlayerStatisticBean.BasisBean> basis = new ArrayList<>();

    public StatisListPLayerAdapter(Context context, PinnedHeaderExpandableListView listView, List<PlayerStatisticBean.BasisBean> basis) {
        groupStatusMap = new HashMap<Integer, Integer>();
        this.mContext = context;
        this.listView = listView;
        this.basis = basis;
    }

    @Override
    public int getGroupCount() {

        // Logs how many groups have a recorded click status, which is not the group count that
        // this method returns.
        Log.d("daxiao", "getGroupCount: " + groupStatusMap.size());

        return basis.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Two statistics per row
        List<PlayerStatisticBean.BasisBean.DatasBean> datas = basis.get(groupPosition).getDatas();
        // Rounds the pair count up: 9 statistics give 9/2+1 = 5 rows, and 8 give 4. The data list
        // must be non-null, and an empty list yields 0 rows.
        return datas.size() % 2 == 0 ? datas.size() / 2 : datas.size() / 2 + 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child object and id are the row index within its group. BaseExpandableListAdapter
        // combines the id with the group id, so equal indexes in different groups stay distinct.
        return childPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HeadHolder holder;
        View head_statis;
        // A new row inflates head_statis and caches its views in a HeadHolder tag. A recycled row
        // reads that tag back instead of searching the layout again.
        if (convertView == null) {
            holder = new HeadHolder();
            head_statis = View.inflate(mContext, R.layout.head_statis, null);
            holder.mTvSeason = (TextView) head_statis.findViewById(R.id.tv_season);
            holder.mTvLeague = (TextView) head_statis.findViewById(R.id.tv_league);
            holder.mTvteam = (TextView) head_statis.findViewById(R.id.tv_team);
            holder.mIvArrow = (ImageView) head_statis.findViewById(R.id.iv_arraw);
            head_statis.setTag(holder);
        } else {
            head_statis = convertView;
            holder = (HeadHolder) convertView.getTag();
        }

        // The arrow is set on every bind so that a recycled row does not keep another group's
        // expanded or collapsed arrow.
        holder.mIvArrow.setImageResource(isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);

        holder.mTvSeason.setText(basis.get(groupPosition).getLeagueyear());
        holder.mTvLeague.setText(basis.get(groupPosition).getLeaguename());

        String teamname = basis.get(groupPosition).getTeamname();
        holder.mTvteam.setText(teamname);

        return head_statis;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SchedulHolder holder;
        if (convertView == null) {
            holder = new SchedulHolder();
            convertView = View.inflate(mContext, R.layout.item_statis, null);
            holder.mTvOpt = (TextView) convertView.findViewById(R.id.tv_opt);
            holder.mTvResult = (TextView) convertView.findViewById(R.id.tv_result);

            holder.mTvOptRigth = (TextView) convertView.findViewById(R.id.tv_opt_right);
            holder.mTvResultRight = (TextView) convertView.findViewById(R.id.tv_result_right);
            convertView.setTag(holder);
        } else {
            holder = (SchedulHolder) convertView.getTag();
        }

        // Child row r shows entries 2r and 2r+1. With 9 entries, row 4 maps to 8 and 9; index 9 is
        // not below 9, so the right pair is hidden.
        int size = basis.get(groupPosition).getDatas().size();
        int indexleft = (childPosition * 2);
        int indexRigther = (childPosition * 2) + 1;
        if (indexRigther < size) {
            // The right views are made visible again because the row may have been recycled from a
            // group's short last row, where they were hidden.
            holder.mTvOptRigth.setVisibility(View.VISIBLE);
            holder.mTvResultRight.setVisibility(View.VISIBLE);
            holder.mTvOptRigth.setText(basis.get(groupPosition).getDatas().get(indexRigther).getName());
            holder.mTvResultRight.setText(basis.get(groupPosition).getDatas().get(indexRigther).getValue());
        } else {
            holder.mTvOptRigth.setVisibility(View.GONE);
            holder.mTvResultRight.setVisibility(View.GONE);
        }

        // For every row below getChildrenCount, the left index is below size, so this branch runs
        // for each such row.
        if (indexleft < size) {
            holder.mTvOpt.setText(basis.get(groupPosition).getDatas().get(indexleft).getName());
            holder.mTvResult.setText(basis.get(groupPosition).getDatas().get(indexleft).getValue());
        }

        return convertView;
    }

    static class HeadHolder {
        TextView mTvSeason, mTvLeague, mTvteam;
        ImageView mIvArrow;
    }

    static class SchedulHolder {
        TextView mTvOpt, mTvResult, mTvOptRigth, mTvResultRight;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // 2: pushed up, 0: gone, 1: visible
        final int childCount = getChildrenCount(groupPosition);
        // The last child row returns 2 so the pinned header is pushed up by the next group. With
        // no statistics, childCount - 1 is -1, so the group row itself returns 2 before the
        // collapsed test.
        if (childPosition == childCount - 1) {
            return 2;
        } else if (childPosition == -1
                && !listView.isGroupExpanded(groupPosition)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void configureHeader(View header, int groupPosition,
                                int childPosition, int alpha) {
        // The pinned header is one view outside the row recycling, so its text views are looked up
        // each time. It needs the same ids as the group row layout.
        TextView mTvSeason = (TextView) header.findViewById(R.id.tv_season);
        TextView mTvLeague = (TextView) header.findViewById(R.id.tv_league);
        TextView mTvteam = (TextView) header.findViewById(R.id.tv_team);

        mTvSeason.setText(basis.get(groupPosition).getLeagueyear());
        mTvLeague.setText(basis.get(groupPosition).getLeaguename());
        mTvteam.setText((basis.get(groupPosition).getTeamname()));
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        groupStatusMap.put(groupPosition, status);
    }

    @Override
    public int getGroupClickStatus(int groupPosition) {
        // Groups never given a status report 0.
        if (groupStatusMap.containsKey(groupPosition)) {
            return groupStatusMap.get(groupPosition);
        } else {
            return 0;
        }
    }
}
