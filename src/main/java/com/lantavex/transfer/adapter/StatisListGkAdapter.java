/*
 * Binds PlayerStatisticBean.GkBean records to a pinned-header expandable list: each record becomes
 * a group row showing season, league and team name, and its DatasBean name/value pairs fill child
 * rows two at a time. The list view sizes itself through getGroupCount and getChildrenCount and
 * binds recycled rows through holder objects stored in view tags. While scrolling, it asks
 * getHeaderState how to draw the floating header and configureHeader to fill that header with the
 * current group's texts. Group click states set by the list view are kept in groupStatusMap.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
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

public class StatisListGkAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.HeaderAdapter {

    private PinnedHeaderExpandableListView listView;
    private Context mContext;
    private List<String> groupList;
    private List<List<String>> childList;
    /**
     * Click status keyed by group position. Entries persist until overwritten, and unknown
     * positions read as 0 in getGroupClickStatus.
     */
    private HashMap<Integer, Integer> groupStatusMap;

    /**
     * The constructor replaces this list with the caller's list object, so the initial empty list
     * is never read.
     */
    private List<PlayerStatisticBean.GkBean> basis = new ArrayList<>();


    public StatisListGkAdapter(Context context, PinnedHeaderExpandableListView listView, List<PlayerStatisticBean.GkBean> basis) {
        groupStatusMap = new HashMap<Integer, Integer>();
        this.mContext = context;
        this.listView = listView;
        this.basis = basis;

    }

    @Override
    public int getGroupCount() {
        return basis.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Two statistics per row
        List<PlayerStatisticBean.GkBean.DatasBean> datas = basis.get(groupPosition).getDatas();
        // This is a ceiling division: 7 entries give 7/2+1 = 4 rows, with the last row holding one
        // entry, and 6 entries give exactly 3. The data list must be non-null; an empty one gives
        // no child rows.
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
        // The child object and id are the row index within the group, so they repeat across
        // groups. BaseExpandableListAdapter combines them with the group id, so ids from different
        // groups do not collide.
        return childPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HeadHolder holder;
        View head_statis;
        // A fresh row is inflated and its views are cached in a HeadHolder. A recycled row reuses
        // the holder from its tag, which is why the tag must always be set at inflation.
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

        // The arrow is refreshed on every bind because a recycled view may carry the arrow of a
        // group with the other expansion state.
        holder.mIvArrow.setImageResource(isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);

        holder.mTvSeason.setText(basis.get(groupPosition).getLeagueyear());
        holder.mTvLeague.setText(basis.get(groupPosition).getLeaguename());
        // These groups show the team name in the third field, with no ranking fallback.
        holder.mTvteam.setText((basis.get(groupPosition).getTeamname()));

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

        // Row r pairs entries 2r and 2r+1. With 3 entries, row 1 maps to indexes 2 and 3; index 3
        // is not below size, so only the left pair shows.
        int size = basis.get(groupPosition).getDatas().size();
        int indexleft = (childPosition * 2);
        int indexRigther = (childPosition * 2) + 1;
        if (indexRigther < size) {
            // The right views are set visible again because a recycled row may come from an
            // odd-sized group's last row, where they were hidden.
            holder.mTvOptRigth.setVisibility(View.VISIBLE);
            holder.mTvResultRight.setVisibility(View.VISIBLE);
            holder.mTvOptRigth.setText(basis.get(groupPosition).getDatas().get(indexRigther).getName());
            holder.mTvResultRight.setText(basis.get(groupPosition).getDatas().get(indexRigther).getValue());
        } else {
            holder.mTvOptRigth.setVisibility(View.GONE);
            holder.mTvResultRight.setVisibility(View.GONE);
        }

        // Every row position below getChildrenCount has a left index below size, so the left pair
        // is set on each such row.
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
        // Returns 2 on a group's last child row so the header is pushed up by the next group. When
        // datas is empty, childCount - 1 is -1, so the group row itself returns 2 here even if the
        // group is collapsed.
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
        // The floating header is a single view outside the recycled rows, so its text views are
        // found on each call. It must use the same ids as the group row layout.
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
        // Defaults to 0 for groups whose status was never set.
        if (groupStatusMap.containsKey(groupPosition)) {
            return groupStatusMap.get(groupPosition);
        } else {
            return 0;
        }
    }

}
