/*
 * Shows a list of percentage strings and shades each cell with one fixed colour whose opacity
 * grows with the value. The constructor converts every string to tenths of a percent and keeps the
 * largest. getView then scales each cell against that maximum.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantavex.transfer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HotAreaAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> hotspot = new ArrayList<>();
    private List<Integer> mList;
    private Integer mMaxNum;

    public HotAreaAdapter(Context context, List<String> hotspot) {
        mContext = context;
        this.hotspot = hotspot;
        mList = new ArrayList<>();
        for (int i = 0; i < hotspot.size(); i++) {
            String s = hotspot.get(i).replace("%", "");
            // "12.5%" becomes 12.5 and then 125, and the cast truncates any further digits. A
            // string that is not a number once % is removed makes Float.valueOf throw.
            Float aFloat = Float.valueOf(s);
            int i1 = (int) (aFloat * 10);
            mList.add(i1);
        }
        // Sorting serves only to put the largest value last.
        Collections.sort(mList);

        // largest value after sorting; 0 when there is no data
        mMaxNum = mList.isEmpty() ? 0 : mList.get(mList.size() - 1);
    }


    @Override
    public int getCount() {
        return hotspot.size();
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
        HotAreaHolder mHolder = null;
        if (null == convertView) {
            mHolder = new HotAreaHolder();
            convertView = View.inflate(mContext, R.layout.item_hot_area, null);
            mHolder.mTvHot = (TextView) convertView.findViewById(R.id.tv_hot);
            convertView.setTag(mHolder);
        } else {
            mHolder = (HotAreaHolder) convertView.getTag();
        }

        String s = hotspot.get(position);
        String mS = s.replace("%", "");
        mHolder.mTvHot.setText(s);
        int i = (int) (Float.valueOf(mS) * 10);
        // alpha scaled relative to the largest value
        int iAlpha = 0;
        if(mMaxNum != 0) {
            // With a largest value of 125, a cell of 50 gets 50 * 255 / 125 = 102, and the largest
            // cell gets the full 255. Integer division rounds down.
            iAlpha = i * 255 / mMaxNum;
        }
        mHolder.mTvHot.setBackgroundColor(Color.argb(iAlpha, 247,148,8));
        return convertView;
    }

    private int getAlpha(String s) {
        Float aFloat = Float.valueOf(s);
        return Math.round(aFloat * 8);
    }

    static class HotAreaHolder {
        TextView mTvHot;
    }
}
