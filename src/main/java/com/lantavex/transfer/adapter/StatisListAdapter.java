/*
 * Feeds a pinned-header expandable list with team statistics: each group is one BasisBean (season,
 * league, ranking), and its DatasBean name/value pairs are laid out two per child row. The list
 * view reads getGroupCount and getChildrenCount for the shape, then binds rows through
 * getGroupView and getChildView, reusing inflated views through holders kept in view tags. For the
 * pinned header it calls getHeaderState to decide whether the header is hidden, shown or pushed
 * up, and configureHeader to fill it with the same texts as the group row. Per-group click status
 * is kept in groupStatusMap, and addAll swaps in new data and triggers a refresh.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.TeamStatisticBean;
import com.lantavex.transfer.widget.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StatisListAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.HeaderAdapter {

    private PinnedHeaderExpandableListView listView;
    private Context mContext;
    private List<String> groupList;
    private List<List<String>> childList;
    /**
     * Click status per group position, as set by the list view. Keys are positions, so addAll does
     * not clear or shift them when it replaces the data.
     */
    private HashMap<Integer, Integer> groupStatusMap;
    /**
     * The constructor replaces this list with the caller's list, so the initial empty list is
     * never read.
     */
    private List<TeamStatisticBean.BasisBean> basis = new ArrayList<>();
    private String name;

    public StatisListAdapter(Context context, PinnedHeaderExpandableListView listView, List<TeamStatisticBean.BasisBean> basis, String name) {
        groupStatusMap = new HashMap<Integer, Integer>();
        this.mContext = context;
        this.listView = listView;
        this.basis = basis;
        this.name = name;
    }

    @Override
    public int getGroupCount() {
        return basis.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Two statistics per row
        List<TeamStatisticBean.BasisBean.DatasBean> datas = basis.get(groupPosition).getDatas();
        // Rounds up so that an odd last statistic still gets its own row. For example, 5 entries
        // give 5/2+1 = 3 rows and 4 entries give 2. An empty list gives 0 children, and getDatas()
        // must not return null.
        return datas.size() % 2 == 0 ? datas.size() / 2 : datas.size() / 2 + 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are plain positions. Because hasStableIds returns true, the same position is
        // treated as the same group across a refresh.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HeadHolder holder;
        View head_statis;
        // Only a new row inflates the layout and caches its four views. A recycled convertView
        // already carries its holder in its tag, so the findViewById lookups are skipped.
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

        // The arrow is set on every bind, not only on inflation, because a recycled row may come
        // from a group in the opposite expanded state.
        holder.mIvArrow.setImageResource(isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);

        holder.mTvSeason.setText(basis.get(groupPosition).getLeagueyear());
        holder.mTvLeague.setText(basis.get(groupPosition).getLeaguename());
        // A ranking of 0 is shown as " -" after the label instead of a number. A ranking of 3
        // shows the label followed by 3.
        holder.mTvteam.setText("排名: " + (basis.get(groupPosition).getRanking() == 0 ? " -" : basis.get(groupPosition).getRanking() + ""));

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

        // Child row r shows entries 2r and 2r+1. With 5 entries, row 2 maps to 4 and 5; index 5 is
        // not below size, so the right pair is hidden.
        int size = basis.get(groupPosition).getDatas().size();
        int indexleft = (childPosition * 2);
        int indexRigther = (childPosition * 2) + 1;
        if (indexRigther < size) {
            // Visibility is restored explicitly because a recycled row may have had its right pair
            // hidden by the short last row of a group with an odd count.
            holder.mTvOptRigth.setVisibility(View.VISIBLE);
            holder.mTvResultRight.setVisibility(View.VISIBLE);
            holder.mTvOptRigth.setText(basis.get(groupPosition).getDatas().get(indexRigther).getName());
            holder.mTvResultRight.setText(basis.get(groupPosition).getDatas().get(indexRigther).getValue());
        } else {
            holder.mTvOptRigth.setVisibility(View.GONE);
            holder.mTvResultRight.setVisibility(View.GONE);
        }

        // For every row position below getChildrenCount, the left index is below size, so the left
        // pair is filled whenever the right one is.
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
        // The last child row returns 2 so that the pinned header is pushed up as the next group
        // arrives. In a group with no statistics, childCount is 0, so the group row itself
        // (childPosition -1) matches here and returns 2 before the collapsed check.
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
        // The pinned header is one separate view, so its text views are looked up on each call
        // instead of through a holder. It must contain the same ids as the group row layout, and
        // it applies the same ranking rule as getGroupView.
        TextView mTvSeason = (TextView) header.findViewById(R.id.tv_season);
        TextView mTvLeague = (TextView) header.findViewById(R.id.tv_league);
        TextView mTvteam = (TextView) header.findViewById(R.id.tv_team);

        mTvSeason.setText(basis.get(groupPosition).getLeagueyear());
        mTvLeague.setText(basis.get(groupPosition).getLeaguename());
        mTvteam.setText("排名: " + ((basis.get(groupPosition).getRanking() == 0 ? " -" : basis.get(groupPosition).getRanking() + "")));
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        groupStatusMap.put(groupPosition, status);
    }

    @Override
    public int getGroupClickStatus(int groupPosition) {
        // A position never passed to setGroupClickStatus reads as 0.
        if (groupStatusMap.containsKey(groupPosition)) {
            return groupStatusMap.get(groupPosition);
        } else {
            return 0;
        }
    }

    public void addAll(List<TeamStatisticBean.BasisBean> basis) {
        // The adapter keeps the caller's list object rather than a copy. notifyDataSetChanged
        // makes the list view re-read the counts and rebind its rows, while groupStatusMap keeps
        // its old per-position entries.
        this.basis = basis;
        this.notifyDataSetChanged();
    }


}
