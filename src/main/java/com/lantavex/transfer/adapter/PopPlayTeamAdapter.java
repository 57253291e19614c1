/*
 * Backs a player drop-down whose rows read as a number followed by a name. addAll swaps in a new
 * team's players and tells the attached view to redraw. getView reuses a recycled TextView or
 * builds a padded, vertically centred one.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantavex.transfer.bean.PLayerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 球员下拉框：每行 "号码 姓名"
 */
public class PopPlayTeamAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The list is never reassigned, only cleared and refilled, so callers' lists are copied in and
     * later changes to them do not reach the adapter.
     */
    private List<PLayerBean> mList = new ArrayList<>();

    public PopPlayTeamAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the rows with the given team's players; null leaves the list empty.
     */
    public void addAll(List<PLayerBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // Without this call the attached view would keep its old row count and rows until
        // something else refreshed it.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(mContext);
            // Converts 10 dp to pixels, for example 30 px at density 3.0; the int cast drops any
            // fraction.
            int padding = (int) (10 * mContext.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER_VERTICAL);
        }
        PLayerBean bean = mList.get(position);
        // Joins the number and the name with one space, so number 7 gives "7 " followed by the
        // name; a null part prints as "null" by string concatenation.
        textView.setText(bean.getNum() + " " + bean.getName());
        return textView;
    }
}
