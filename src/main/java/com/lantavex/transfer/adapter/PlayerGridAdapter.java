/*
 * Binds a list of squad players to grid cells, each showing a jersey number over a name. Cells are
 * inflated once and their two TextViews are cached in a PlayerHolder tag for reuse. The nested
 * FullGridView replaces the height that the grid's parent offers with a very large AT_MOST limit.
 * The grid then measures every row, so a grid sitting inside another scrolling list shows all its
 * cells.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.TeamPlayerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One position group of the squad as grid cells: jersey number above the player's name. The cell
 * at position i is players.get(i), which OutlineAdapter's click handler relies on.
 */
public class PlayerGridAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts as an empty list so a null constructor argument yields an empty grid instead of
     * failing in getCount; a non-null list is stored by reference, not copied.
     */
    private List<TeamPlayerBean.PlayersBean> mPlayers = new ArrayList<>();

    public PlayerGridAdapter(Context context, List<TeamPlayerBean.PlayersBean> players) {
        mContext = context;
        if (players != null) {
            mPlayers = players;
        }
    }

    @Override
    public int getCount() {
        return mPlayers.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the player bean itself, so a click position maps straight to
        // players.get(position).
        return mPlayers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PlayerHolder mHolder;
        if (convertView == null) {
            mHolder = new PlayerHolder();
            convertView = View.inflate(mContext, R.layout.item_grid_player, null);
            mHolder.mTvNum = (TextView) convertView.findViewById(R.id.tv_grid_num);
            mHolder.mTvName = (TextView) convertView.findViewById(R.id.tv_grid_name);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PlayerHolder) convertView.getTag();
        }
        TeamPlayerBean.PlayersBean player = mPlayers.get(position);
        // Concatenating with "" turns the number into a String, so the text overload of setText is
        // used whatever type getJerseynumber returns.
        mHolder.mTvNum.setText(player.getJerseynumber() + "");
        mHolder.mTvName.setText(player.getName());
        return convertView;
    }

    static class PlayerHolder {
        TextView mTvNum;
        TextView mTvName;
    }

    /**
     * A GridView that is as tall as all its rows. Inside a list row or list header the grid is
     * measured without a height limit, and a plain GridView then shows only its first row.
     */
    public static class FullGridView extends GridView {

        public FullGridView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The incoming height spec is ignored. Integer.MAX_VALUE >> 2 is the largest size a
            // MeasureSpec can hold, because the top two bits carry the mode. With AT_MOST,
            // GridView sizes itself to the total height of all its rows.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        }
    }
}
