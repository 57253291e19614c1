/*
 * Draws each wheel row as a centred TextView with equal padding on every side, reusing the
 * recycled view when one is passed in.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * 滚轮选择的文字行
 */
public class MyWheelAdapter extends BaseWheelAdapter<String> {
    private Context mContext;

    public MyWheelAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(mContext);
            // Converts 8 dp to pixels; at density 2.0 this is 16 px, and the int cast drops any
            // fraction, so 1.75 * 8 = 14.0 gives 14.
            int padding = (int) (8 * mContext.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
        }
        // mList is the string list held by the BaseWheelAdapter parent, so the row text always
        // follows the data set there.
        textView.setText(mList.get(position));
        return textView;
    }
}
