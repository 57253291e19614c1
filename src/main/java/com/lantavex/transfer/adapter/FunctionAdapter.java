/*
 * Fills a fixed six-cell grid from two parallel arrays, one icon and one label per cell. getView
 * inflates the cell layout only when no recycled view is passed in. It keeps the icon and label
 * views in a ViewHolder stored as the view's tag, so a reused cell is rebound without searching
 * for its children again.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;

/**
 * 功能view: the grid of functions a VIP trial type opens, one icon and name per cell.
 */
public class FunctionAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Index i here and index i in functionName describe the same cell, so both arrays must keep
     * the same length and order.
     */
    private final int[] functionIcon = {R.drawable.icon_me_data, R.drawable.icon_me_vido, R.drawable.icon_me_down,
            R.drawable.icon_me_export, R.drawable.icon_me_search, R.drawable.icon_me_service};
    private final String[] functionName = {"全面数据", "精准视频", "合并下载", "分类导出", "高级检索", "专属客服"};

    public FunctionAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // The count comes from the icon array; a shorter functionName array would make getView
        // throw ArrayIndexOutOfBoundsException at the missing index.
        return functionIcon.length;
    }

    @Override
    public Object getItem(int position) {
        return functionName[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the cell's root layout params are not resolved
            // against the grid at inflation time.
            convertView = View.inflate(mContext, R.layout.vip_provilege, null);
            holder.functionIcon = (ImageView) convertView.findViewById(R.id.priv_icon);
            holder.functionName = (TextView) convertView.findViewById(R.id.priv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon is set as the view's background, not its image source, so it is stretched to
        // the view's bounds.
        holder.functionIcon.setBackgroundResource(functionIcon[position]);
        holder.functionName.setText(functionName[position]);
        return convertView;
    }

    static class ViewHolder {
        ImageView functionIcon;
        TextView functionName;
    }
}
