/*
 * Shows a ranking list in which each row is a list of strings, drawn as a team row or a player row
 * according to the type fixed at construction. addAll swaps in new rows together with a board
 * index and a per-row value count. getView picks the layout from the type, styles the rank badge
 * by position and passes the row to setTeamStyle or setPlayerStyle. Those route by board index and
 * value count to a binder that fills text, visibility, an image through GlideUtil and a click
 * handler. The click handler reports the row's name and one trailing item to the registered
 * OnDataClickListener.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.utils.Log;
import com.lantavex.transfer.R;
import com.lantavex.transfer.util.GlideUtil;
import com.lantavex.transfer.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RankDetailsAdapter extends BaseAdapter {
    private int type;// 0事球队，1事球员
    /**
     * Rows currently shown, each read by fixed index. addAll refills this same list object rather
     * than replacing it.
     */
    private List<List<String>> datas = new ArrayList<>();
    private Context mContext;
    /**
     * Values per row, set by addAll. 1 binds a single value column, 2 binds left and right
     * columns, and any other number makes the binders set nothing.
     */
    private int length;
    /**
     * 榜单类型下标
     */
    private int resPosition;

    /**
     * The type stays fixed for the adapter's life, so every recycled view carries the holder class
     * this adapter created for it.
     */
    public RankDetailsAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        // Both type branches and the fallback return the same size, so the count does not depend
        // on type.
        switch (type) {
            case 0:
                return datas == null ? 0 : datas.size();
            case 1:
                return datas == null ? 0 : datas.size();
        }
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, so callers get an index rather than the row's string list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Only the holder matching type gets assigned. The other stays null for the whole call, so
        // each later branch touches only its own holder.
        TeamHolder holder = null;
        PlayerHolder holderr = null;
        // A fresh view is inflated with no parent and its holder is stored in the tag, so recycled
        // views can skip the findViewById lookups.
        if (view == null) {
            switch (type) {
                case 0:
                    holder = new TeamHolder();
                    view = View.inflate(mContext, R.layout.item_rank_team, null);
                    holder.mTvRank = view.findViewById(R.id.tv_rank);
                    holder.mTvname = view.findViewById(R.id.tv_name);
                    holder.mTvData = view.findViewById(R.id.tv_data);
                    holder.mIvLogo = view.findViewById(R.id.iv_logo);
                    holder.mTvLeft = view.findViewById(R.id.tv_left);
                    holder.mTvRight = view.findViewById(R.id.tv_right);
                    holder.mLlItem = view.findViewById(R.id.ll_team);
                    view.setTag(holder);
                    break;
                case 1:
                    holderr = new PlayerHolder();
                    view = View.inflate(mContext, R.layout.item_rank_player, null);
                    holderr.mTvRank = view.findViewById(R.id.tv_rank);
                    holderr.mTvName = view.findViewById(R.id.tv_name);
                    holderr.mTvTeam = view.findViewById(R.id.tv_team);
                    holderr.mTvData = view.findViewById(R.id.tv_data);
                    holderr.mTvLeft = view.findViewById(R.id.tv_left);
                    holderr.mTvRight = view.findViewById(R.id.tv_right);
                    holderr.mCivHead = view.findViewById(R.id.civ_head);
                    holderr.mLlPlayer = view.findViewById(R.id.ll_player);
                    view.setTag(holderr);
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    // The cast depends on the tag having been set by this adapter's own inflate
                    // branch for the same type.
                    holder = (TeamHolder) view.getTag();
                    break;
                case 1:
                    holderr = (PlayerHolder) view.getTag();
                    break;
            }
        }
        switch (type) {
            case 0:
                // Positions 0 to 2 get white text on three distinct circle backgrounds, so
                // position 1 uses shape_circle_two. From position 3 on, rows get gray text on one
                // shared circle. Both branches set colour and background, so a recycled view never
                // keeps a top-three style.
                if (position >= 0 && position <= 2) {
                    holder.mTvRank.setTextColor(Color.WHITE);
                    //先判断前3名的背景图
                    switch (position) {
                        case 0:
                            holder.mTvRank.setBackgroundResource(R.drawable.shape_circle);
                            break;
                        case 1:
                            holder.mTvRank.setBackgroundResource(R.drawable.shape_circle_two);
                            break;
                        case 2:
                            holder.mTvRank.setBackgroundResource(R.drawable.shape_circle_third);
                            break;
                    }
                } else {
                    holder.mTvRank.setTextColor(mContext.getResources().getColor(R.color.gray1));
                    holder.mTvRank.setBackgroundResource(R.drawable.shape_circle_fourth);
                }
                // Only the badge look is set here. The rank text itself comes from item 0 in the
                // binders.
                setTeamStyle(holder, position);
                break;
            case 1:
                if (position >= 0 && position <= 2) {
                    holderr.mTvRank.setTextColor(Color.WHITE);
                    //先判断前3名的背景图
                    switch (position) {
                        case 0:
                            holderr.mTvRank.setBackgroundResource(R.drawable.shape_circle);
                            break;
                        case 1:
                            holderr.mTvRank.setBackgroundResource(R.drawable.shape_circle_two);
                            break;
                        case 2:
                            holderr.mTvRank.setBackgroundResource(R.drawable.shape_circle_third);
                            break;
                    }
                } else {
                    holderr.mTvRank.setTextColor(mContext.getResources().getColor(R.color.gray1));
                    holderr.mTvRank.setBackgroundResource(R.drawable.shape_circle_fourth);
                }
                setPlayerStyle(holderr, position);
                break;
        }
        return view;
    }

    /**
     * Board indices 0 to 10 and 12 to 22 go straight to setSpecialExpect with the shared length.
     * Only board 11 first checks for a 4-item row. Any index outside 0 to 22 binds nothing, so the
     * view shows whatever it last held.
     */
    private void setPlayerStyle(PlayerHolder holderr, final int position) {
        final List<String> data = datas.get(position);
        switch (resPosition) {
            case 0:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 1:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 2:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 3:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 4:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 5:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 6:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 7:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 8:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 9:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 10:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 11: // 四项数据时单独显示
                // Compact row layout: rank at 0, name at 1, photo URL at 2 and value at 3. Team
                // and both column fields are hidden, and the click handler is removed so tapping
                // does nothing.
                if (data.size() == 4) {
                    GlideUtil.loadUserPic(mContext, data.get(2), holderr.mCivHead);
                    holderr.mTvRank.setText(data.get(0));
                    holderr.mTvName.setText(data.get(1));
                    holderr.mTvData.setText(data.get(3));
                    holderr.mTvTeam.setVisibility(View.GONE);
                    holderr.mTvLeft.setVisibility(View.GONE);
                    holderr.mTvRight.setVisibility(View.GONE);
                    holderr.mLlPlayer.setOnClickListener(null);
                } else {
                    setSpecialExpect(length, holderr, position, data);
                }
                break;

            case 12:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 13:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 14:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 15:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 16:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 17:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 18:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 19:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 20:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 21:
                setSpecialExpect(length, holderr, position, data);
                break;
            case 22:
                setSpecialExpect(length, holderr, position, data);
                break;
        }

    }

    /**
     * Binds a two-value player row. Item 6 goes left, and item 7 goes right; for an 11-item row,
     * items 7 and 8 are joined instead, so values "12" and "5" show as "12/5". Rows must hold at
     * least 8 items, because indices up to 7 are read.
     */
    private void setSpecialExpectTwo(PlayerHolder holderr, final List<String> data) {
        if (data != null && data.size() > 0) {
            GlideUtil.loadUserPic(mContext, data.get(3), holderr.mCivHead);
            holderr.mTvRank.setText(data.get(0));//排名
            holderr.mTvName.setText(data.get(2));//名字
            holderr.mTvTeam.setText(data.get(4));//隶属球队
            holderr.mTvTeam.setVisibility(View.VISIBLE);
            holderr.mTvLeft.setVisibility(View.VISIBLE);
            holderr.mTvRight.setVisibility(View.VISIBLE);
            holderr.mTvData.setVisibility(View.GONE);
            holderr.mTvLeft.setText(data.get(6));//第一项数据
            if (data.size() == 11) {
                holderr.mTvRight.setText(data.get(7) + "/" + data.get(8)); //第二项数据
            } else {
                holderr.mTvRight.setText(data.get(7));
            }
            // The listener field is read at click time, so a listener registered after binding
            // still gets the call. It receives the name at index 2 and the second-to-last item.
            holderr.mLlPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDataClickListener.onDataClick(data.get(2), data.get(data.size() - 2));
                }
            });
        }
    }

    /**
     * Only lengths 1 and 2 bind anything. Both player binders share the index layout of rank 0,
     * name 2, photo 3 and team 4.
     */
    private void setSpecialExpect(int length, PlayerHolder holderr, int position, final List<String> data) {
        switch (length) {
            case 1:
                setSpecialExpectOne(holderr, data);
                break;
            case 2://两个数据
                setSpecialExpectTwo(holderr, data);
                break;
        }
    }

    /**
     * Switches to the single value column before the board 11 guard. This keeps visibility correct
     * even when the guard below skips the text.
     */
    private void setSpecialExpectOne(PlayerHolder holderr, final List<String> data) {
        if (data != null && data.size() > 0) {
            holderr.mTvLeft.setVisibility(View.GONE);
            holderr.mTvRight.setVisibility(View.GONE);
            holderr.mTvData.setVisibility(View.VISIBLE);
            // Rows use index 2 for the name, 3 for the photo, 4 for the team and 6 for the value.
            // Board 11's compact 4-item rows are bound in setPlayerStyle, and its shorter rows set
            // no text, so a recycled view keeps its previous row's values.
            if (resPosition != 11 || data.size() > 4) {
                GlideUtil.loadUserPic(mContext, data.get(3), holderr.mCivHead);
                holderr.mTvRank.setText(data.get(0));//排名
                holderr.mTvName.setText(data.get(2));//名字
                holderr.mTvTeam.setText(data.get(4));//隶属球队
                holderr.mTvTeam.setVisibility(View.VISIBLE);
                holderr.mTvData.setText(data.get(6));//第一项数据
            }
            // Attached even when the board 11 guard skipped the text, so a tap still reports this
            // row's item 2 and its second-to-last item.
            holderr.mLlPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDataClickListener.onDataClick(data.get(2), data.get(data.size() - 2));
                }
            });
        }
    }

    /**
     * Board indices 0 to 27 all call setTeamExpect with the shared length, and index 6 also logs
     * the board index first. Outside that range the row is left unbound.
     */
    private void setTeamStyle(TeamHolder holder, int position) {
        List<String> data = datas.get(position);
        switch (resPosition) {
            case 0:
                setTeamExpect(length, holder, data);
                break;
            case 1:
                setTeamExpect(length, holder, data);
                break;
            case 2:
                setTeamExpect(length, holder, data);
                break;
            case 3:
                setTeamExpect(length, holder, data);
                break;
            case 4:
                setTeamExpect(length, holder, data);
                break;
            case 5:
                setTeamExpect(length, holder, data);
                break;
            case 6:
                Log.e("data", resPosition + "");
                setTeamExpect(length, holder, data);
                break;
            case 7:
                setTeamExpect(length, holder, data);
                break;
            case 8:
                setTeamExpect(length, holder, data);
                break;
            case 9:
                setTeamExpect(length, holder, data);
                break;
            case 10:
                setTeamExpect(length, holder, data);
                break;
            case 11:
                setTeamExpect(length, holder, data);
                break;
            case 12:
                setTeamExpect(length, holder, data);
                break;
            case 13:
                setTeamExpect(length, holder, data);
                break;
            case 14:
                setTeamExpect(length, holder, data);
                break;
            case 15:
                setTeamExpect(length, holder, data);
                break;
            case 16:
                setTeamExpect(length, holder, data);
                break;
            case 17:
                setTeamExpect(length, holder, data);
                break;
            case 18:
                setTeamExpect(length, holder, data);
                break;
            case 19:
                setTeamExpect(length, holder, data);
                break;
            case 20:
                setTeamExpect(length, holder, data);
                break;
            case 21:
                setTeamExpect(length, holder, data);
                break;
            case 22:
                setTeamExpect(length, holder, data);
                break;
            case 23:
                setTeamExpect(length, holder, data);
                break;
            case 24:
                setTeamExpect(length, holder, data);
                break;
            case 25:
                setTeamExpect(length, holder, data);
                break;
            case 26:
                setTeamExpect(length, holder, data);
                break;
            case 27:
                setTeamExpect(length, holder, data);
                break;
        }
    }

    /**
     * Uses the same routing as the player side: length 1 gives the single-value row, 2 gives the
     * two-column row, and any other value binds nothing.
     */
    private void setTeamExpect(int length, TeamHolder holder, List<String> data) {
        switch (length) {
            case 1:
                setTeamSpecialExpect(holder, data);
                break;
            case 2://两个数据
                setTeamTwo(holder, data);
                break;
        }
    }

    /**
     * 单项数据的球队排名条目
     */
    private void setTeamSpecialExpect(TeamHolder holder, List<String> data) {
        // Reads rank at 0, name at 2, logo URL at 3 and value at 4, so a row needs at least 5
        // items. A tap passes the last item, unlike player rows, which pass the second-to-last.
        if (holder == null || data == null) {
            return;
        }
        holder.mTvRank.setText(data.get(0));//排名
        holder.mTvname.setText(data.get(2));//名字
        holder.mTvData.setText(data.get(4));//第一项数据
        holder.mTvData.setVisibility(View.VISIBLE);
        holder.mTvLeft.setVisibility(View.GONE);
        holder.mTvRight.setVisibility(View.GONE);
        GlideUtil.loadLeaguePic(mContext, data.get(3), holder.mIvLogo);
        holder.mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDataClickListener.onDataClick(data.get(2), data.get(data.size() - 1));
            }
        });
    }


    /**
     * 两项数据的球队排名条目
     */
    private void setTeamTwo(TeamHolder holder, List<String> data) {
        if (holder == null || data == null) {
            return;
        }
        // Board 2 uses its own column order. Items 4 and 5 appear on the right as "a / b", and
        // item 7 goes on the left only for rows of 8 or more items. A shorter row leaves the left
        // text as it was. The index still needs item 5, so rows must have at least 6 items.
        switch (resPosition) {
            case 2:
                String score2 = data.get(4) + " / " + data.get(5);//第二项数据
                if (data.size() >= 8) {
                    holder.mTvLeft.setText(data.get(7));//第一项数据
                }
                holder.mTvRight.setText(score2);//第二项数据
                holder.mTvRank.setText(data.get(0));//排名
                holder.mTvname.setText(data.get(2));//名字
                holder.mTvRight.setVisibility(View.VISIBLE);
                holder.mTvLeft.setVisibility(View.VISIBLE);
                holder.mTvData.setVisibility(View.GONE);
                GlideUtil.loadLeaguePic(mContext, data.get(3), holder.mIvLogo);
                holder.mLlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDataClickListener.onDataClick(data.get(2), data.get(data.size() - 1));
                    }
                });
                break;
            default:
                // Example with 8 items ["1", x, name, logo, "30", "20", "10", id]: right reads "20
                // / 10", left reads "30", and a tap passes id. With 7 items the right shows only
                // "20".
                if (data.size() >= 8) {
                    String score = data.get(5) + " / " + data.get(6);//第二项数据
                    holder.mTvRight.setText(score);
                } else {
                    holder.mTvRight.setText(data.get(5));
                }
                holder.mTvRank.setText(data.get(0));//排名
                holder.mTvname.setText(data.get(2));//名字
                holder.mTvLeft.setText(data.get(4));//第一项数据
                holder.mTvRight.setVisibility(View.VISIBLE);
                holder.mTvLeft.setVisibility(View.VISIBLE);
                holder.mTvData.setVisibility(View.GONE);
                GlideUtil.loadLeaguePic(mContext, data.get(3), holder.mIvLogo);
                holder.mLlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDataClickListener.onDataClick(data.get(2), data.get(data.size() - 1));
                    }
                });
                break;
        }

    }


    /**
     * Holds the team layout's views so a recycled row skips the lookups. mTvData and the left and
     * right pair are alternatives, switched by visibility according to the value count.
     */
    static class TeamHolder {
        TextView mTvRank;
        TextView mTvname;
        TextView mTvData;
        TextView mTvLeft;
        TextView mTvRight;
        ImageView mIvLogo;
        LinearLayout mLlItem;
    }

    /**
     * Holds the player layout's views. mLlPlayer is the tappable container, and mCivHead receives
     * the photo through GlideUtil.loadUserPic.
     */
    static class PlayerHolder {
        TextView mTvRank;
        TextView mTvName;
        TextView mTvTeam;
        TextView mTvData;
        TextView mTvLeft;
        TextView mTvRight;
        CircleImageView mCivHead;
        LinearLayout mLlPlayer;

    }

    /**
     * One listener shared by every row. Row handlers call it with no null check, so it must be set
     * before any row can be tapped.
     */
    private OnDataClickListener onDataClickListener;

    /**
     * Receives the tapped row's item 2 as the name. The second argument is the last item for team
     * rows and the second-to-last for player rows.
     */
    public interface OnDataClickListener {
        void onDataClick(String playerName, String string);
    }

    /**
     * 刷新adapter
     */
    public void addAll(List<List<String>> datas, int resPosition, int lengthOfTeam) {
        // Clears and notifies before refilling. Length and board index are then set before the
        // second notify, so the redraw routes the new rows correctly. The outer list is copied,
        // while each inner row list is shared with the caller.
        this.datas.clear();
        notifyDataSetChanged();
        this.datas.addAll(datas);
        this.length = lengthOfTeam;
        this.resPosition = resPosition;
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener. Handlers already attached read this field on each tap, so
     * they switch to the new listener at once.
     */
    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }
}
