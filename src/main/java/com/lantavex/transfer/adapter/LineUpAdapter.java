/*
 * Builds a two-column list that pairs home and away players row by row, under one header row
 * showing both team names and logos. The constructor copies both player lists and fixes the row
 * count once. getItemViewType separates row 0 from the player rows, and getView inflates or reuses
 * a holder of that type before filling it. Player row n shows index n-1 of each list, so a column
 * stays blank on rows where its team has run out of players.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.TeamLineUpBean;
import com.lantavex.transfer.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class LineUpAdapter extends BaseAdapter {
    /**
     * 设置成2套
     */
    private static final int TYPE_HEAD = 0;
    /**
     * Row type codes must stay 0 and 1, because getViewTypeCount reports 2 and the list view uses
     * each type as an index into its pools of reusable views.
     */
    private static final int TYPE_ITEM = 1;
    private Context mContext;
    /**
     * Rows in the list: the longer lineup's size plus one for the header. It is set once in the
     * constructor, so later changes to the caller's lists are never reflected.
     */
    private int mCount;
    private String host;
    private String guest;
    private String hostlogo;
    private String guestlogo;
    /**
     * This adapter's own copies of the home-column and away-column players, read at the row
     * position minus one.
     */
    private List<TeamLineUpBean.LineupsBean.LineupBean> lineuph = new ArrayList<>();
    private List<TeamLineUpBean.LineupsBean.LineupBean> lineupc = new ArrayList<>();

    public LineUpAdapter(Context mContext, String host, String guest, String hostlogo, String guestlogo, List<TeamLineUpBean.LineupsBean.LineupBean> lineuph, List<TeamLineUpBean.LineupsBean.LineupBean> lineupc) {
        this.mContext = mContext;
        this.host = host;
        this.guest = guest;
        this.hostlogo = hostlogo;
        this.guestlogo = guestlogo;
        // addAll copies the elements into the adapter's own lists, so both arguments must be
        // non-null; passing a null list throws NullPointerException here.
        this.lineuph.addAll(lineuph);
        this.lineupc.addAll(lineupc);
        //从俩队伍取最大值作为列表长度
        mCount = lineuph.size() >= lineupc.size() ? lineuph.size() : lineupc.size();
        //加一个头部
        mCount++;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a player, so callers must read player data from
        // the lists.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Two recycle pools, one per type constant, so a convertView passed back always has the
        // layout of the requested type, and the tag casts below rely on that.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HeadHolder hvh = null;
        PlayerHolder hostHolder = null;

        int type = getItemViewType(position);
        // A fresh view is inflated and its holder is stored as the tag, so later binds of the same
        // type skip the findViewById lookups.
        if (convertView == null) {
            switch (type) {
                case TYPE_HEAD:
                    hvh = new HeadHolder();
                    convertView = View.inflate(mContext, R.layout.head_item_line_up, null);
                    hvh.mIvHome = convertView.findViewById(R.id.iv_home);
                    hvh.mIvGuest = convertView.findViewById(R.id.iv_guest);
                    hvh.mTvHome = convertView.findViewById(R.id.tv_home);
                    hvh.mTvGuest = convertView.findViewById(R.id.tv_guest);
                    convertView.setTag(hvh);
                    break;
                case TYPE_ITEM:
                    hostHolder = new PlayerHolder();
                    convertView = View.inflate(mContext, R.layout.item_line_up, null);
                    hostHolder.mTvHomeNum = convertView.findViewById(R.id.tv_home_num);
                    hostHolder.mTvHome = convertView.findViewById(R.id.tv_home);
                    hostHolder.mTvUp = convertView.findViewById(R.id.tv_up);
                    hostHolder.mIvHomeGoal = convertView.findViewById(R.id.iv_home_goal);
                    hostHolder.mTvHGuestNum = convertView.findViewById(R.id.tv_guest_num);
                    hostHolder.mTvGuest = convertView.findViewById(R.id.tv_guest);
                    hostHolder.mIvGuestGoal = convertView.findViewById(R.id.iv_guest_goal);
                    hostHolder.mTvGuestUp = convertView.findViewById(R.id.tv_guest_up);
                    convertView.setTag(hostHolder);
                    break;
            }
        } else {
            // The cast matches the type because the list view only hands back views from the pool
            // of the same view type.
            switch (type) {
                case TYPE_HEAD:
                    hvh = (HeadHolder) convertView.getTag();
                    break;
                case TYPE_ITEM:
                    hostHolder = (PlayerHolder) convertView.getTag();
                    break;
            }
        }

        switch (type) {
            case TYPE_HEAD:
                // The header is rebound on every call, and GlideUtil loads both logos into the
                // image views each time.
                hvh.mTvHome.setText(host);
                hvh.mTvGuest.setText(guest);
                GlideUtil.loadLeaguePic(mContext, hostlogo, hvh.mIvHome);
                GlideUtil.loadLeaguePic(mContext, guestlogo, hvh.mIvGuest);
                break;
            case TYPE_ITEM:
                //主队
                hostHolder.mTvHomeNum.setText("");
                hostHolder.mTvHome.setText("");
                hostHolder.mTvUp.setText("");
                hostHolder.mIvHomeGoal.setText("");
                //客队
                hostHolder.mTvHGuestNum.setText("");
                hostHolder.mTvGuest.setText("");
                hostHolder.mIvGuestGoal.setText("");
                hostHolder.mTvGuestUp.setText("");

                hostHolder.mIvHomeGoal.setVisibility(View.GONE);
                hostHolder.mIvGuestGoal.setVisibility(View.GONE);
//主队
                if (lineuph != null && lineuph.size() > 0 && lineuph.size() > position - 1) {
                    if (lineuph.get(position - 1).getU23() == 1) {
                        hostHolder.mTvHome.setText(lineuph.get(position - 1).getName() + "(U23)");
                    } else {
                        hostHolder.mTvHome.setText(lineuph.get(position - 1).getName());
                    }
                    // Concatenating with an empty string passes a String, so the text overload of
                    // setText is the one called.
                    hostHolder.mTvHomeNum.setText(lineuph.get(position - 1).getJerseynumber() + "");
                    //进球数
                    TeamLineUpBean.LineupsBean.LineupBean gscoreh = lineuph.get(position - 1);
                    int goal = gscoreh.getGoal();
                    String up = String.valueOf(gscoreh.getTime());
                    int owngoal = gscoreh.getOwngoal();//乌龙
                    // The own-goal icon is placed on the right side of the goal view.
                    if (owngoal != 0) {
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_sk_wulong);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                        hostHolder.mIvHomeGoal.setVisibility(View.VISIBLE);
                        hostHolder.mIvHomeGoal.setCompoundDrawables(null, null, drawable, null);
                    }

                    // setCompoundDrawables replaces all four sides at once. When a player has both
                    // an own goal and a goal, the own-goal icon set just above is dropped and only
                    // the goal icon remains, on the left.
                    if (goal != 0) {
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_goal);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                        hostHolder.mIvHomeGoal.setVisibility(View.VISIBLE);
                        hostHolder.mIvHomeGoal.setCompoundDrawables(drawable, null, null, null);
                        //大于1设置个数字
                        if (goal > 1) {
                            hostHolder.mIvHomeGoal.setText("x" + goal);
                        }
                    }

                    // A nonzero time is shown with an apostrophe, so 67 becomes "67'". A zero time
                    // leaves the field with the empty text set above.
                    if (!TextUtils.isEmpty(up) && gscoreh.getTime() != 0) {
                        hostHolder.mTvUp.setVisibility(View.VISIBLE);
                        hostHolder.mTvUp.setText(up + "'");
                    }
                }

//客队
                if (lineupc != null && lineupc.size() > 0 && lineupc.size() > position - 1) {
                    if (lineupc.get(position - 1).getU23() == 1) {
                        hostHolder.mTvGuest.setText(lineupc.get(position - 1).getName() + "(U23)");
                    } else {
                        hostHolder.mTvGuest.setText(lineupc.get(position - 1).getName());
                    }
                    hostHolder.mTvHGuestNum.setText(lineupc.get(position - 1).getJerseynumber() + "");
                    //进球数
                    TeamLineUpBean.LineupsBean.LineupBean gscorec = lineupc.get(position - 1);
                    int goal = gscorec.getGoal();
                    String up = String.valueOf(gscorec.getTime());
                    int owngoal = gscorec.getOwngoal();//乌龙
                    if (owngoal != 0) {
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_sk_wulong);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                        hostHolder.mIvGuestGoal.setVisibility(View.VISIBLE);
                        hostHolder.mIvGuestGoal.setCompoundDrawables(null, null, drawable, null);
                    }

                    if (goal != 0) {
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_goal);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                        hostHolder.mIvGuestGoal.setVisibility(View.VISIBLE);
                        hostHolder.mIvGuestGoal.setCompoundDrawables(drawable, null, null, null);
                        //大于1设置个数字
                        if (goal > 1) {
                            hostHolder.mIvGuestGoal.setText("x" + goal);
                        }
                    }

                    if (!TextUtils.isEmpty(up) && gscorec.getTime() != 0) {
                        hostHolder.mTvGuestUp.setVisibility(View.VISIBLE);
                        hostHolder.mTvGuestUp.setText(up + "'");
                    }
                }
                break;
        }

        return convertView;
    }

    class HeadHolder {
        ImageView mIvHome;
        ImageView mIvGuest;
        TextView mTvHome;
        TextView mTvGuest;
    }

    /**
     * Caches the eight views of a player row, four per team: number, name, time and the goal view.
     * The goal view is a TextView so it can hold both an icon and a count.
     */
    class PlayerHolder {
        //主队
        TextView mTvHomeNum;
        TextView mTvHome;
        TextView mTvUp;
        TextView mIvHomeGoal;
        //客队
        TextView mTvHGuestNum;
        TextView mTvGuest;
        TextView mIvGuestGoal;
        TextView mTvGuestUp;
    }
}
