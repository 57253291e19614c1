/*
 * Supplies a two-level collapsible list of player ranking categories. There are four fixed groups,
 * each with a header showing an icon and a Chinese label, and each holding category names as
 * children; all of it is built once in the constructor. The adapter also drives the pinned header
 * of PinnedHeaderExpandableListView. The view asks getHeaderState how to show the floating header,
 * calls configureHeader to fill it with the group's icon and label, and stores per-group click
 * status through setGroupClickStatus and getGroupClickStatus. The list view passed to the
 * constructor is what getHeaderState asks about group expansion.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.widget.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TeamPlayerRankAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.HeaderAdapter {

    /**
     * Caches a child row's views in the row's tag, so recycled rows skip repeated findViewById
     * lookups.
     */
    static class ChildHolder {
        TextView mTvSkill;
        View mViewLine;
    }

    static class HeadHolder {
        ImageView mIvArrow;
        ImageView mIvSkill;
        TextView mTvSkill;
    }

    private Context mContext;
    /**
     * Category names for group 0. Each string's array index is its child position, so reordering
     * an array reorders the rows on screen.
     */
    private String[] goal = {"进球榜", "头球进球榜", "左脚进球榜", "右脚进球榜", "禁区内进球榜", "禁区外进球榜", "1次触球进球榜", "2次触球以上进球", "首发进球", "替补进球", "射门榜", "射正榜", "射偏榜", "击中门框榜", "任意球射门榜", "禁区内射门榜", "禁区外射门榜", "越位榜", "攻入禁区榜", "攻入30米榜", "被犯规榜"};
    private String[] defence = {"抢断榜", "抢断线", "后卫抢断线", "中场抢断线", "前锋抢断线", "被抢断", "护球榜", "解围榜", "拦截榜", "封堵榜", "空中争顶", "丢球回抢", "犯规榜", "黄牌榜", "红牌榜", "造越位"};
    private String[] pass = {"助攻榜", "控球率", "净比赛时间", "补时榜", "威胁球", "传球榜", "本方半场传球", "对方半场传球", "往防守三区传球", "往中场传球", "往进攻三区传球", "短传榜", "中传榜", "长传榜", "向前传球", "横向传球", "向后传球", "传中榜", "角球榜", "角球传中", "角球传球", "任意球", "任意球传中", "任意球传球", "突破榜", "停球榜", "直塞球", "界外球"};
    private String[] goalpk = {"失球榜", "零封榜", "扑救榜", "拳击解围", "门将传球", "门将手抛球"};
    /**
     * One inner list per group, in the order the constructor adds them. Group position indexes
     * this list, so its size has to match getGroupCount.
     */
    private List<List<String>> mList = new ArrayList<>();
    private PinnedHeaderExpandableListView listView;

    public TeamPlayerRankAdapter(Context mContext, PinnedHeaderExpandableListView listView) {
        this.mContext = mContext;
        this.listView = listView;
        // Arrays.asList wraps each array in a fixed-size list backed by it, so rows cannot be
        // added to or removed from these lists.
        List<String> mListGoal = Arrays.asList(goal);
        List<String> mListDefenace = Arrays.asList(defence);
        List<String> mListPass = Arrays.asList(pass);
        List<String> mListGoalPk = Arrays.asList(goalpk);
        mList.add(mListGoal);
        mList.add(mListDefenace);
        mList.add(mListPass);
        mList.add(mListGoalPk);
    }

    /**
     * Reads the size from the group's own list; for example, group 3 (the goalkeeper names) yields
     * 6. A position outside 0-3 throws IndexOutOfBoundsException.
     */
    public int getChildrenCount(int groupPosition) {
        return mList.get(groupPosition).size();
    }

    /**
     * Returns the child position as an Integer, not the category string; the name itself is only
     * read from mList in getChildView.
     */
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = View.inflate(mContext, R.layout.item_all_rank, null);
            holder.mTvSkill = (TextView) convertView.findViewById(R.id.tv_skill);
            holder.mViewLine = (View) convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Text is set on every bind, so a recycled row never keeps the previous category.
        holder.mTvSkill.setText(mList.get(groupPosition).get(childPosition));
        return convertView;
    }

    public int getGroupCount() {
        // Fixed at 4 to match the four lists added in the constructor. A new group needs a new
        // list and also a new case in both getGroupView and configureHeader.
        return 4;
    }

    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HeadHolder holder;
        if (convertView == null) {
            holder = new HeadHolder();
            convertView = View.inflate(mContext, R.layout.item_all_league_head, null);
            holder.mTvSkill = (TextView) convertView.findViewById(R.id.tv_skill);
            holder.mIvSkill = (ImageView) convertView.findViewById(R.id.iv_skill);
            holder.mIvArrow = (ImageView) convertView.findViewById(R.id.iv_arraw);
            convertView.setTag(holder);
        } else {
            holder = (HeadHolder) convertView.getTag();
        }
        // The arrow is reset from isExpanded on every bind, because a recycled header may come
        // from a group in the opposite state.
        if (isExpanded) {
            holder.mIvArrow.setImageResource(R.drawable.arrow_up);
        } else {
            holder.mIvArrow.setImageResource(R.drawable.arrow_down);
        }
        // Each of the four positions has a case, so every recycled header has its icon and label
        // rewritten.
        switch (groupPosition) {
            case 0:
                holder.mIvSkill.setImageResource(R.drawable.icon_jg);
                holder.mTvSkill.setText("进攻");
                break;
            case 1:
                holder.mIvSkill.setImageResource(R.drawable.icon_fs);
                holder.mTvSkill.setText("防守");
                break;
            case 2:
                holder.mIvSkill.setImageResource(R.drawable.icon_ck);
                holder.mTvSkill.setText("传控");
                break;
            case 3:
                holder.mIvSkill.setImageResource(R.drawable.icon_mj);
                holder.mTvSkill.setText("门将");
                break;
        }
        return convertView;
    }

    /**
     * Ids equal positions, and this stays consistent because groups and children never change
     * after construction.
     */
    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // 0: header gone, 1: header visible, 2: header pushed up by the next group
    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // Example for group 3, which has 6 children: childPosition 5 gives 2, childPosition -1
        // with the group collapsed gives 0, and any other value gives 1. The last-child test runs
        // first, so it decides whenever it matches.
        final int childCount = getChildrenCount(groupPosition);
        if (childPosition == childCount - 1) {
            return 2;
        } else if (childPosition == -1
                && !listView.isGroupExpanded(groupPosition)) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Remembers one status per group position; a group that was never set reports 0.
     */
    private SparseIntArray groupStatusMap = new SparseIntArray();

    @Override
    public void configureHeader(View header, int groupPosition,
                                int childPosition, int alpha) {
        // Header views are looked up on every call because the pinned header carries no holder
        // tag. Only the icon and label are refreshed, using the same position-to-resource mapping
        // as getGroupView.
        ImageView mIvSkill = (ImageView) header.findViewById(R.id.iv_skill);
        ImageView mIvArrow = (ImageView) header.findViewById(R.id.iv_arraw);
        TextView mTvSkill = (TextView) header.findViewById(R.id.tv_skill);
        switch (groupPosition) {
            case 0:
                mIvSkill.setImageResource(R.drawable.icon_jg);
                mTvSkill.setText("进攻");
                break;
            case 1:
                mIvSkill.setImageResource(R.drawable.icon_fs);
                mTvSkill.setText("防守");
                break;
            case 2:
                mIvSkill.setImageResource(R.drawable.icon_ck);
                mTvSkill.setText("传控");
                break;
            case 3:
                mIvSkill.setImageResource(R.drawable.icon_mj);
                mTvSkill.setText("门将");
                break;
        }
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        // Overwrites any earlier status stored for the same group.
        groupStatusMap.put(groupPosition, status);
    }

    @Override
    public int getGroupClickStatus(int groupPosition) {

        // The key check makes 0 the explicit result for groups with no stored status.
        if (groupStatusMap.indexOfKey(groupPosition) >= 0) {

            return groupStatusMap.get(groupPosition);

        } else {

            return 0;

        }
    }

}
