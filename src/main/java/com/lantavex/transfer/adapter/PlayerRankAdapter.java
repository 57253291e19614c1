/*
 * Provides a fixed catalogue of player-ranking categories for a `PinnedHeaderExpandableListView`.
 * The constructor wraps five label arrays as five groups in `mList`, and the group and child views
 * read from it by index. The group row and the pinned header both choose their icon and title
 * through the same `groupPosition` switch. `getHeaderState` tells the list how to draw the pinned
 * header by asking the list whether a group is expanded, and a `SparseIntArray` holds the
 * per-group status the list sets and reads.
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

//球员排行
public class PlayerRankAdapter extends BaseExpandableListAdapter
        implements PinnedHeaderExpandableListView.HeaderAdapter {

    private Context mContext;
    /**
     * The outer index is the group position and the inner index is the child position; the add
     * order in the constructor must match switch cases 0 to 4.
     */
    private List<List<String>> mList = new ArrayList<>();
    /**
     * Each array's length sets its group's child count: 12, 17, 11, 22 and 6 labels, shown
     * verbatim as child rows.
     */
    private String[] play = new String[]{"出场时间", "出场总数", "首发出场", "替补出场", "首发被换下",
            "首发出场赢球", "首发出场平局", "首发出场输球", "首发打满全场赢球", "首发打满全场平局",
            "首发打满全场输球", "裁判出场次数"};
    private String[] goal = new String[]{"射手榜", "射门榜", "射正榜", "射偏榜", "禁区内射门", "禁区外射门", "1次触球射门", "2次触球及以上", "头球射门", "左脚射门", "右脚射门", "替补出场射门", "被抢断",
            "护球榜", "被犯规", "越位榜", "攻入30米"};
    private String[] defence = new String[]{"抢断榜", "进攻3区内抢断", "中场内抢断", "防守3区内抢断",
            "解围榜", "封堵榜", "犯规榜", "黄牌榜", "红牌榜", "空中争顶", "丢球回抢"};
    /**
     * Every label in this group begins with a space, which shows in the row text.
     */
    private String[] pass = new String[]{" 助攻榜", " 威胁球榜", " 传球榜", " 往本方半场传球",
            " 往对方半场传球", " 往防守3区传球", " 往中场传球", " 往进攻3区传球", " 短传榜", " 中传榜",
            " 长传榜", " 向前传球", " 横向传球", " 向后传球", " 传中榜", " 左脚传中", " 右脚传中",
            " 主罚角球", " 主罚任意球", " 突破榜", " 停球榜", " 直塞球"};
    private String[] goalpk = new String[]{"失球榜", "扑救榜", "扑救成功率", "拳击解围", "门将传球", "球门球"};

    /**
     * Maps group position to the status stored by `setGroupClickStatus`; a group never set reads
     * as 0.
     */
    private SparseIntArray groupStatusMap = new SparseIntArray();
    /**
     * Held so that `getHeaderState` can ask whether a group is expanded.
     */
    private PinnedHeaderExpandableListView listView;

    public PlayerRankAdapter(Context context, PinnedHeaderExpandableListView expandableListView) {
        this.mContext = context;
        this.listView = expandableListView;

        // `Arrays.asList` gives fixed-size lists backed by the arrays, so the catalogue cannot
        // grow after construction.
        List<String> list1 = Arrays.asList(play);
        List<String> list2 = Arrays.asList(goal);
        List<String> list3 = Arrays.asList(defence);
        List<String> list4 = Arrays.asList(pass);
        List<String> list5 = Arrays.asList(goalpk);

        mList.add(list1);
        mList.add(list2);
        mList.add(list3);
        mList.add(list4);
        mList.add(list5);

    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the index, not the label; callers that need text must use `mList`.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, and that stays stable only because the catalogue never changes.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HeadHolder mHolder;
        if (convertView == null) {
            mHolder = new HeadHolder();
            convertView = View.inflate(mContext, R.layout.item_all_league_head, null);
            mHolder.mTvSkill = (TextView) convertView.findViewById(R.id.tv_skill);
            mHolder.mIvSkill = (ImageView) convertView.findViewById(R.id.iv_skill);
            mHolder.mIvArrow = (ImageView) convertView.findViewById(R.id.iv_arraw);
            convertView.setTag(mHolder);
        } else {
            mHolder = (HeadHolder) convertView.getTag();
        }
        // Set on every bind because recycled group views would otherwise keep the previous arrow.
        mHolder.mIvArrow.setImageResource(isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);
        // The five cases cover every group in `mList`; a position outside 0 to 4 would keep a
        // recycled view's icon and title.
        switch (groupPosition) {
            case 0:
                mHolder.mIvSkill.setImageResource(R.drawable.icon_cc);
                mHolder.mTvSkill.setText("出场");
                break;
            case 1:
                mHolder.mIvSkill.setImageResource(R.drawable.icon_jg);
                mHolder.mTvSkill.setText("进攻");
                break;
            case 2:
                mHolder.mIvSkill.setImageResource(R.drawable.icon_fs);
                mHolder.mTvSkill.setText("防守");
                break;
            case 3:
                mHolder.mIvSkill.setImageResource(R.drawable.icon_ck);
                mHolder.mTvSkill.setText("传控");
                break;
            case 4:
                mHolder.mIvSkill.setImageResource(R.drawable.icon_mj);
                mHolder.mTvSkill.setText("门将");
                break;
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder mChildHolder;
        if (convertView == null) {
            mChildHolder = new ChildHolder();
            convertView = View.inflate(mContext, R.layout.item_all_rank, null);
            mChildHolder.mTvSkill = (TextView) convertView.findViewById(R.id.tv_skill);
            mChildHolder.mViewLine = (View) convertView.findViewById(R.id.view);
            convertView.setTag(mChildHolder);
        } else {
            mChildHolder = (ChildHolder) convertView.getTag();
        }
        // Picks the label by both indexes, for example group 1, child 0 gives that group's first
        // label.
        mChildHolder.mTvSkill.setText(mList.get(groupPosition).get(childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // 0: header gone, 1: header visible, 2: header pushed up
    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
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

    @Override
    public void configureHeader(View header, int groupPosition, int childPosition, int alpha) {
        ImageView mIvSkill = (ImageView) (header.findViewById(R.id.iv_skill));
        ImageView mIvArrow = (ImageView) (header.findViewById(R.id.iv_arraw));
        TextView mTvSkill = (TextView) header.findViewById(R.id.tv_skill);
        switch (groupPosition) {
            case 0:
                mIvSkill.setImageResource(R.drawable.icon_cc);
                mTvSkill.setText("出场");
                break;
            case 1:
                mIvSkill.setImageResource(R.drawable.icon_jg);
                mTvSkill.setText("进攻");
                break;
            case 2:
                mIvSkill.setImageResource(R.drawable.icon_fs);
                mTvSkill.setText("防守");
                break;
            case 3:
                mIvSkill.setImageResource(R.drawable.icon_ck);
                mTvSkill.setText("传控");
                break;
            case 4:
                mIvSkill.setImageResource(R.drawable.icon_mj);
                mTvSkill.setText("门将");
                break;
        }
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        // Overwrites any earlier status for the same group.
        groupStatusMap.put(groupPosition, status);
    }

    @Override
    public int getGroupClickStatus(int groupPosition) {
        // `indexOfKey` is negative for a group that was never set, which falls through to 0.
        if (groupStatusMap.indexOfKey(groupPosition) >= 0) {
            return groupStatusMap.get(groupPosition);
        } else {
            return 0;
        }
    }

    static class ChildHolder {
        View mViewLine;
        TextView mTvSkill;
    }

    static class HeadHolder {
        ImageView mIvSkill;
        ImageView mIvArrow;
        TextView mTvSkill;
    }
}
