/*
 * Shows a match's technical statistics in a ListView as a "技术统计" header row followed by one row
 * per statistic. Each statistic row shows the left value, the right value, a label from statInfo
 * and two progress bars. stats is read as two parallel lists, where get(0) is the left column and
 * get(1) is the right column, and row i reads index i-1 of both. getItemViewType and
 * getViewTypeCount let ListView recycle header views and statistic views separately, so the cast
 * of a tag always finds the holder type it expects.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lantavex.transfer.R;

import java.util.List;

public class SkillStatiAdapter extends BaseAdapter {
    private Context mContext;

    private List<List<String>> stats;
    /**
     * Fourteen labels in display order. A statistic row i uses statInfo[i-1], so a stats list
     * longer than 14 entries throws ArrayIndexOutOfBoundsException.
     */
    private String[] statInfo = {"控球率","射门","射正","威胁球","直塞球","传球","任意球","角球","抢断","封堵","越位","犯规","黄牌","红牌"};

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_NORMAL = 1;

    public SkillStatiAdapter(Context context, List<List<String>> stats) {
        this.mContext = context;
        this.stats = stats;
    }

    @Override
    public int getCount() {
        // One extra row for the header: 14 statistics give 15 rows. stats must hold at least one
        // list or get(0) throws.
        return stats.get(0).size()+1;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The type is worked out before the convertView check, so a recycled view is cast to the
        // holder that matches its row.
        int type = getItemViewType(i);
        SkillHolder holder = null;
        HeadHolder hholder = null;
        if (view==null){
            switch (type){
                case TYPE_TITLE:
                    hholder = new HeadHolder();
                    view = View.inflate(mContext,R.layout.head_schedul_time,null);
                    hholder.mTvHead = (TextView) view.findViewById(R.id.tv_time);
                    view.setTag(hholder);
                    break;
                case TYPE_NORMAL:
                    holder = new SkillHolder();
                    view = View.inflate(mContext,R.layout.item_skill_static,null);
                    holder.tvHorizontalBarLeft = (TextView) view.findViewById(R.id.tv_horizontal_bar_left);
                    holder.tvHorizontalBarRight = (TextView) view.findViewById(R.id.tv_horizontal_bar_right);
                    holder.tvHorizontalBarTitle = (TextView) view.findViewById(R.id.tv_horizontal_bar_title);
                    holder.viewBarLeft = (ProgressBar) view.findViewById(R.id.pb_bar_left);
                    holder.viewBarRight = (ProgressBar) view.findViewById(R.id.pb_bar_right);
                    view.setTag(holder);
                    break;
            }
        }else {
            switch (type){
                case TYPE_TITLE:
                    hholder = (HeadHolder) view.getTag();
                    break;
                case TYPE_NORMAL:
                    holder = (SkillHolder) view.getTag();
                    break;
            }

        }
        switch (type){
            case TYPE_TITLE:
                hholder.mTvHead.setText("技术统计");
                hholder.mTvHead.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                break;
            case TYPE_NORMAL:
                // The offset of one skips the header; row 1 shows index 0.
                holder.tvHorizontalBarLeft.setText(stats.get(0).get(i-1));
                holder.tvHorizontalBarRight.setText(stats.get(1).get(i-1));
                holder.tvHorizontalBarTitle.setText(statInfo[i-1]);
                String lefts = stats.get(0).get(i-1);
                String rights = stats.get(1).get(i-1);
                // If either side contains "%", both bars are set from the right-hand value alone.
                // For example, a right value of "45%" has its "%" stripped and is parsed to 45.0,
                // so each bar gets 45.
                if (lefts.indexOf("%")!=-1||rights.indexOf("%")!=-1){
                    if (rights.indexOf("%")!=-1){
                        double x;
                        x = Double.parseDouble(rights.substring(0,rights.indexOf("%")));
                        holder.viewBarLeft.setProgress((int)x);
                        holder.viewBarRight.setProgress((int)x);
                    }else {
                        double x;
                        // The right value has no "%" here but is still parsed as a number, so text
                        // that is not numeric throws NumberFormatException.
                        x = Double.parseDouble(rights);
                        holder.viewBarLeft.setProgress((int)x);
                        holder.viewBarRight.setProgress((int)x);
                    }
                }else {
                    double left = Double.parseDouble(lefts);
                    double right = Double.parseDouble(rights);
                    // Both counts at zero would divide 0 by 0, so the bars are fixed at 100 and 0
                    // instead.
                    if (left+right==0){
                        holder.viewBarLeft.setProgress(100);
                        holder.viewBarRight.setProgress(0);
                    }else {
                        double z = left+right;
                        // Both bars get the right side's share of the total, truncated. For left 6
                        // and right 4, z is 10 and the share is 40; for 1 and 2 the share is
                        // 66.67, which becomes 66.
                        right = (right/z)*100;
                        holder.viewBarLeft.setProgress((int)right);
                        holder.viewBarRight.setProgress((int)right);
                    }
                }
                break;

        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns, so ListView keeps one
        // recycle pool for each layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_TITLE : TYPE_NORMAL;
    }

    static class SkillHolder {
        TextView tvHorizontalBarLeft;
        TextView tvHorizontalBarTitle;
        TextView tvHorizontalBarRight;
        ProgressBar viewBarLeft;
        ProgressBar viewBarRight;
    }
    static class HeadHolder{
        TextView mTvHead;
    }
}
