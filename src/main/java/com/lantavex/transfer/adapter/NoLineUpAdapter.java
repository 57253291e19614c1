/*
 * Builds a list with one header row for both teams followed by rows pairing home and away players.
 * The lineups start empty and arrive through addAll, which appends both lists and triggers a
 * redraw. getCount recomputes the row count from the current lists on every call. getView binds
 * row 0 to the team header with a fixed caption, and each later row n to index n-1 of both lists,
 * showing or hiding each goal view and time view explicitly.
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

public class NoLineUpAdapter extends BaseAdapter {
    /**
     * 设置成2套
     */
    private static final int TYPE_HEAD = 0;
    /**
     * Row type codes must stay 0 and 1, matching the two recycle pools reported by
     * getViewTypeCount.
     */
    private static final int TYPE_ITEM = 1;
    private Context mContext;
    private String host;
    private String guest;
    private String hostlogo;
    private String guestlogo;
    /**
     * Both lists start empty and only grow through addAll. Nothing in this adapter removes
     * entries, so calling addAll twice appends a second copy of each player.
     */
    private List<TeamLineUpBean.LineupsBean.LineupBean> lineuph = new ArrayList<>();
    private List<TeamLineUpBean.LineupsBean.LineupBean> lineupc = new ArrayList<>();

    public NoLineUpAdapter(Context mContext, String host, String guest, String hostlogo, String guestlogo) {
        this.mContext = mContext;
        this.host = host;
        this.guest = guest;
        this.hostlogo = hostlogo;
        this.guestlogo = guestlogo;
    }

    /**
     * Both arguments must be non-null, because addAll throws NullPointerException on a null list.
     * notifyDataSetChanged makes the attached list call getCount and getView again with the new
     * sizes.
     */
    public void addAll(List<TeamLineUpBean.LineupsBean.LineupBean> lineuph, List<TeamLineUpBean.LineupsBean.LineupBean> lineupc) {
        this.lineuph.addAll(lineuph);
        this.lineupc.addAll(lineupc);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        //加一个头部
        List<TeamLineUpBean.LineupsBean.LineupBean> list = lineuph.size() > lineupc.size() ? lineuph : lineupc;
        int size = list.size() + 1;
        return size;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than a player, so player data must be read from the lists.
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
        // Two recycle pools, one per type, so the tag casts below always meet a holder of the
        // matching class.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HeadHolder hvh = null;
        PlayerHolder hostHolder = null;

        int type = getItemViewType(position);
        // A fresh view is inflated and its holder is kept as the tag, so reuse skips the
        // findViewById lookups.
        if (convertView == null) {
            switch (type) {
                case TYPE_HEAD:
                    hvh = new HeadHolder();
                    convertView = View.inflate(mContext, R.layout.head_item_line_up, null);
                    hvh.mIvHome = convertView.findViewById(R.id.iv_home);
                    hvh.mIvGuest = convertView.findViewById(R.id.iv_guest);
                    hvh.mTvHome = convertView.findViewById(R.id.tv_home);
                    hvh.mTvGuest = convertView.findViewById(R.id.tv_guest);
                    // The header layout must also contain tv_tibu, which receives a fixed caption
                    // on every bind.
                    hvh.mTvTibu = convertView.findViewById(R.id.tv_tibu);
                    convertView.setTag(hvh);
                    break;
                case TYPE_ITEM:
                    hostHolder = new PlayerHolder();
                    // Player rows use their own layout, item_no_line_up, with the same view ids as
                    // the holder fields.
                    convertView = View.inflate(mContext, R.layout.item_no_line_up, null);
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
                hvh.mTvHome.setText(host);
                hvh.mTvGuest.setText(guest);
                GlideUtil.loadLeaguePic(mContext, hostlogo, hvh.mIvHome);
                GlideUtil.loadLeaguePic(mContext, guestlogo, hvh.mIvGuest);
                hvh.mTvTibu.setText("首发名单");
                break;
            case TYPE_ITEM:
//主队
                if (lineuph != null && lineuph.size() > 0 && lineuph.size() > position - 1) {
                    TeamLineUpBean.LineupsBean.LineupBean getlineuph = lineuph.get(position - 1);
                    hostHolder.mTvHome.setText(getlineuph.getName());
                    // Concatenating with an empty string makes the argument a String, so the text
                    // overload of setText is used.
                    hostHolder.mTvHomeNum.setText(getlineuph.getJerseynumber() + "");
                    //进球数
                    String up = String.valueOf(getlineuph.getTime());
                    int goal = getlineuph.getGoal();
                    int owngoal = getlineuph.getOwngoal();//乌龙
                    // An own goal shows its icon on the left, plus "X" and the count when the
                    // count is above 1. For example, 2 gives "X2", and a single own goal shows the
                    // icon alone.
                    if (owngoal != 0) {
                        if (owngoal == 1) {
                            hostHolder.mIvHomeGoal.setText("");
                        } else {
                            hostHolder.mIvHomeGoal.setText("X" + owngoal);
                        }
                        hostHolder.mIvHomeGoal.setVisibility(View.VISIBLE);
                        //显示进球图标
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_sk_wulong);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        hostHolder.mIvHomeGoal.setCompoundDrawables(drawable, null, null, null);
                    }

                    // Runs after the own-goal branch and sets the same text and left drawable.
                    // With both counts nonzero, the goal icon and count replace the own-goal ones:
                    // goal 1 with own goal 2 ends with the goal icon and empty text.
                    if (goal != 0) {
                        hostHolder.mIvHomeGoal.setVisibility(View.VISIBLE);
                        //大于1设置个数字
                        if (goal == 1) {
                            hostHolder.mIvHomeGoal.setText("");
                        } else {
                            hostHolder.mIvHomeGoal.setText("X" + goal);
                        }
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_goal);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                        hostHolder.mIvHomeGoal.setCompoundDrawables(drawable, null, null, null);
                    }
                    // The goal view is hidden only when both counts are zero. This also removes an
                    // icon left on a recycled row by an earlier player.
                    if (goal == 0 && owngoal == 0) {
                        hostHolder.mIvHomeGoal.setVisibility(View.GONE);
                    }
                    // A nonzero time shows as, for example, "67'". Zero hides the view, so a
                    // recycled row does not keep an earlier player's time.
                    if (!TextUtils.isEmpty(up) && getlineuph.getTime() != 0) {
                        hostHolder.mTvUp.setVisibility(View.VISIBLE);
                        hostHolder.mTvUp.setText(up + "'");
                    } else {
                        hostHolder.mTvUp.setVisibility(View.GONE);
                    }
                }

//客队
                if (lineupc != null && lineupc.size() > 0 && lineupc.size() > position - 1) {
                    TeamLineUpBean.LineupsBean.LineupBean getlineupc = lineupc.get(position - 1);
                    hostHolder.mTvGuest.setText(getlineupc.getName());
                    hostHolder.mTvHGuestNum.setText(getlineupc.getJerseynumber() + "");
                    //进球数
                    int goal = getlineupc.getGoal();
                    String up = String.valueOf(getlineupc.getTime());
                    int owngoal = getlineupc.getOwngoal();//乌龙
                    if (owngoal != 0) {
                        if (owngoal == 1) {
                            hostHolder.mIvGuestGoal.setText("");
                        } else {
                            hostHolder.mIvGuestGoal.setText("X" + owngoal);
                        }
                        hostHolder.mIvGuestGoal.setVisibility(View.VISIBLE);
                        //显示进球图标
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_sk_wulong);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        hostHolder.mIvGuestGoal.setCompoundDrawables(drawable, null, null, null);

                    }

                    if (goal != 0) {
                        if (goal == 1) {
                            hostHolder.mIvGuestGoal.setText("");
                        } else {
                            hostHolder.mIvGuestGoal.setText("X" + goal);
                        }
                        hostHolder.mIvGuestGoal.setVisibility(View.VISIBLE);
                        //显示进球图标
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_goal);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                        hostHolder.mIvGuestGoal.setCompoundDrawables(drawable, null, null, null);
                        hostHolder.mIvGuestGoal.setVisibility(View.VISIBLE);
                    }
                    if (goal == 0 && owngoal == 0) {
                        hostHolder.mIvGuestGoal.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(up) && getlineupc.getTime() != 0) {
                        hostHolder.mTvGuestUp.setVisibility(View.VISIBLE);
                        hostHolder.mTvGuestUp.setText(up + "'");
                    } else {
                        hostHolder.mTvGuestUp.setVisibility(View.GONE);
                    }

                }
                break;
        }

        return convertView;
    }

    /**
     * Caches the header's two logos, two names and the caption view, stored as the header view's
     * tag.
     */
    static class HeadHolder {
        ImageView mIvHome;
        ImageView mIvGuest;
        TextView mTvHome;
        TextView mTvGuest;
        TextView mTvTibu;
    }

    /**
     * Caches the eight views of a player row, four per team. Each goal view is a TextView holding
     * both the icon and the count.
     */
    static class PlayerHolder {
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
