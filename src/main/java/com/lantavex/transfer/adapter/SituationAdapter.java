/*
 * Renders a match's event timeline in a ListView, with one row per event laid out on either the
 * home or the away side around a centre minute label. getView reuses a convertView together with
 * its cached SituHolder. For each bind it first hides both of the other side's groups, then uses
 * the goal type to show either the single-icon group (icon plus player name) or the two-name
 * substitution group. Every visibility that can change is set explicitly on each bind for types 1
 * and 2, because recycled rows keep whatever the previous event left visible.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.SituationBean;

import java.util.List;

public class SituationAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * May be null; getCount then reports 0, so getView is never asked for a row.
     */
    private final List<SituationBean.LivesBean.EventsBean> events;

    public SituationAdapter(Context mContext, List<SituationBean.LivesBean.EventsBean> events) {
        this.mContext = mContext;
        this.events = events;
    }

    @Override
    public int getCount() {
        return events!=null?events.size():0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the event bean; callers wanting the event must read it
        // from their own list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        SituHolder holder = null;
        // A null view means ListView has nothing to recycle, so the row is inflated and all of its
        // lookups are cached once in a new SituHolder kept in the view's tag.
        if (view==null){
            holder = new SituHolder();
            view = View.inflate(mContext,R.layout.item_situation,null);
            holder.mRlOne = (RelativeLayout) view.findViewById(R.id.rl_one);
            holder.mIvType = (ImageView) view.findViewById(R.id.iv_type);
            holder.mTvName = (TextView) view.findViewById(R.id.tv_name);
            holder.mRlTwo = (RelativeLayout) view.findViewById(R.id.rl_two);
            holder.mTvXia = (TextView) view.findViewById(R.id.tv_xia);
            holder.mTvUp = (TextView) view.findViewById(R.id.tv_up);
            holder.mRlOneRight = (RelativeLayout) view.findViewById(R.id.rl_one_right);
            holder.mIvTypeLeft = (ImageView) view.findViewById(R.id.iv_type_left);
            holder.mTvNameLeft = (TextView) view.findViewById(R.id.tv_name_left);
            holder.mRlTwoLeft = (RelativeLayout) view.findViewById(R.id.rl_two_left);
            holder.mTvXiaLeft = (TextView) view.findViewById(R.id.tv_xia_left);
            holder.mTvUpLeft = (TextView) view.findViewById(R.id.tv_up_left);
            holder.mTvTime = (TextView) view.findViewById(R.id.tv_centre_time);
            view.setTag(holder);
        }else {
            // A recycled row already carries its SituHolder, so findViewById is not repeated.
            holder = (SituHolder) view.getTag();
        }
        SituationBean.LivesBean.EventsBean bean = events.get(position);
        // Only types 1 and 2 have a branch. Any other value leaves the recycled row showing the
        // time, visibility and text it last had.
        switch (bean.getType()){
            case 1://主队
                // The minute gets an apostrophe appended, so a time of 45 shows as "45'".
                holder.mTvTime.setText(bean.getTime()+"'");
                // mRlOneRight and mRlTwoLeft are the groups the away branch fills, so hiding them
                // here keeps a recycled away row from showing through.
                holder.mRlOneRight.setVisibility(View.GONE);
                holder.mRlTwoLeft.setVisibility(View.GONE);
                // A goal type outside 1–7 matches no case, so the home groups keep their previous
                // visibility and content.
                switch (bean.getGoaltype()){//1进球 2点球 3乌龙 4换人 5黄牌 6红牌 7两黄

                    // Cases 1–3 and 5–7 share one pattern and differ only in the drawable set as
                    // the icon background.
                    case 1:
                        holder.mRlOne.setVisibility(View.VISIBLE);
                        holder.mRlTwo.setVisibility(View.GONE);
                        holder.mIvType.setBackgroundResource(R.drawable.icon_sk_jinqiu);
                        holder.mTvName.setText(bean.getPlayername());
                        break;
                    case 2:
                        holder.mRlOne.setVisibility(View.VISIBLE);
                        holder.mRlTwo.setVisibility(View.GONE);
                        holder.mIvType.setBackgroundResource(R.drawable.icon_sk_dianqiu);
                        holder.mTvName.setText(bean.getPlayername());
                        break;
                    case 3:
                        holder.mRlOne.setVisibility(View.VISIBLE);
                        holder.mRlTwo.setVisibility(View.GONE);
                        holder.mIvType.setBackgroundResource(R.drawable.icon_sk_wulong);
                        holder.mTvName.setText(bean.getPlayername());
                        break;
                    // The substitution case uses the two-name group instead of the icon group: the
                    // out player's name goes to mTvXia and the playing name to mTvUp.
                    case 4:
                        holder.mRlOne.setVisibility(View.GONE);
                        holder.mRlTwo.setVisibility(View.VISIBLE);
                        holder.mTvXia.setText(bean.getOutplayername());
                        holder.mTvUp.setText(bean.getPlayername());
                        break;
                    case 5:
                        holder.mRlOne.setVisibility(View.VISIBLE);
                        holder.mRlTwo.setVisibility(View.GONE);
                        holder.mIvType.setBackgroundResource(R.drawable.icon_sk_huangpai);
                        holder.mTvName.setText(bean.getPlayername());
                        break;
                    case 6:
                        holder.mRlOne.setVisibility(View.VISIBLE);
                        holder.mRlTwo.setVisibility(View.GONE);
                        holder.mIvType.setBackgroundResource(R.drawable.icon_sk_hongpai);
                        holder.mTvName.setText(bean.getPlayername());
                        break;
                    case 7:
                        holder.mRlOne.setVisibility(View.VISIBLE);
                        holder.mRlTwo.setVisibility(View.GONE);
                        holder.mIvType.setBackgroundResource(R.drawable.icon_sk_lianghuang);
                        holder.mTvName.setText(bean.getPlayername());
                        break;
                }
                break;
            case 2://客队
                holder.mTvTime.setText(bean.getTime()+"'");
                // The away branch mirrors the home branch: it hides the home groups and fills the
                // groups with Right/Left suffixes.
                holder.mRlOne.setVisibility(View.GONE);
                holder.mRlTwo.setVisibility(View.GONE);
                switch (bean.getGoaltype()){//1进球 2点球 3乌龙 4换人 5黄牌 6红牌 7两黄
                    case 1:
                        holder.mRlOneRight.setVisibility(View.VISIBLE);
                        holder.mRlTwoLeft.setVisibility(View.GONE);
                        holder.mIvTypeLeft.setBackgroundResource(R.drawable.icon_sk_jinqiu);
                        holder.mTvNameLeft.setText(bean.getPlayername());
                        break;
                    case 2:
                        holder.mRlOneRight.setVisibility(View.VISIBLE);
                        holder.mRlTwoLeft.setVisibility(View.GONE);
                        holder.mIvTypeLeft.setBackgroundResource(R.drawable.icon_sk_dianqiu);
                        holder.mTvNameLeft.setText(bean.getPlayername());
                        break;
                    case 3:
                        holder.mRlOneRight.setVisibility(View.VISIBLE);
                        holder.mRlTwoLeft.setVisibility(View.GONE);
                        holder.mIvTypeLeft.setBackgroundResource(R.drawable.icon_sk_wulong);
                        holder.mTvNameLeft.setText(bean.getPlayername());
                        break;
                    // The away substitution puts the out player's name in mTvXiaLeft and the other
                    // name in mTvUpLeft, matching the home layout's order.
                    case 4:
                        holder.mRlOneRight.setVisibility(View.GONE);
                        holder.mRlTwoLeft.setVisibility(View.VISIBLE);
                        holder.mTvXiaLeft.setText(bean.getOutplayername());
                        holder.mTvUpLeft.setText(bean.getPlayername());
                        break;
                    case 5:
                        holder.mRlOneRight.setVisibility(View.VISIBLE);
                        holder.mRlTwoLeft.setVisibility(View.GONE);
                        holder.mIvTypeLeft.setBackgroundResource(R.drawable.icon_sk_huangpai);
                        holder.mTvNameLeft.setText(bean.getPlayername());
                        break;
                    case 6:
                        holder.mRlOneRight.setVisibility(View.VISIBLE);
                        holder.mRlTwoLeft.setVisibility(View.GONE);
                        holder.mIvTypeLeft.setBackgroundResource(R.drawable.icon_sk_hongpai);
                        holder.mTvNameLeft.setText(bean.getPlayername());
                        break;
                    case 7:
                        holder.mRlOneRight.setVisibility(View.VISIBLE);
                        holder.mRlTwoLeft.setVisibility(View.GONE);
                        holder.mIvTypeLeft.setBackgroundResource(R.drawable.icon_sk_lianghuang);
                        holder.mTvNameLeft.setText(bean.getPlayername());
                        break;
                }
                break;
        }
        return view;
    }
    /**
     * Caches all thirteen child views of one item_situation row so that rebinding skips the view
     * lookups.
     */
    static class SituHolder {
        RelativeLayout mRlOne;
        ImageView mIvType;
        TextView mTvName;
        RelativeLayout mRlTwo;
        TextView mTvXia;
        TextView mTvUp;
        RelativeLayout mRlOneRight;
        ImageView mIvTypeLeft;
        TextView mTvNameLeft;
        RelativeLayout mRlTwoLeft;
        TextView mTvXiaLeft;
        TextView mTvUpLeft;
        TextView mTvTime;
    }
}
