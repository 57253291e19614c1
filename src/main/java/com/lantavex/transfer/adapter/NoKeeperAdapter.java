/*
 * Shows a list of statistic rows, each pairing a fixed label with the value at the same index in
 * the supplied texts list. The row count comes from texts, while the label array holds thirteen
 * entries, so texts must not be longer than that.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantavex.transfer.R;

import java.util.List;

public class NoKeeperAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> texts;
    /**
     * Labels are matched to values by position, so texts must hold its values in this same order.
     * A row past the last label throws ArrayIndexOutOfBoundsException in getView.
     */
    String[] titile = {
            "进球",
            "射门",
            "射中",
            "最后一传",
            "直接任意球",
            "被射门",
            "扑救",
            "扑球传中",
            "犯规",
            "抢断",
            "封堵",
            "黄牌",
            "直塞球",};

    public NoKeeperAdapter(Context mContext, List<String> texts) {
        this.mContext = mContext;
        // The list is kept by reference, not copied, so edits made by the caller appear the next
        // time the list view rebinds.
        this.texts = texts;
    }

    @Override
    public int getCount() {
        int siez = texts.size();
        return texts.size();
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
        SkillHolder holder = null;
        if (convertView == null) {
            holder = new SkillHolder();
            convertView = View.inflate(mContext, R.layout.item_player_static, null);
            holder.mTvType = convertView.findViewById(R.id.tv_type);
            holder.mTvNum = convertView.findViewById(R.id.tv_num);
            convertView.setTag(holder);
        } else {
            holder = (SkillHolder) convertView.getTag();
        }
        holder.mTvType.setText(titile[position]);
        holder.mTvNum.setText(texts.get(position));
        return convertView;
    }

    /**
     * Holds the label and value views of one row, stored as the view's tag for reuse.
     */
    static class SkillHolder {
        TextView mTvType;
        TextView mTvNum;
    }
}
