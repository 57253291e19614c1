/*
 * Shows a team's squad as sections in a sticky-header list. Each row is one inner player list
 * drawn as a grid, and the header for that row is the title at the same index. `addAll` swaps in
 * the section list and refreshes. `getView` sorts each section and wires its grid so that tapping
 * a player opens `TeamActivity` for that player and the stored league id.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.TeamPlayerBean;
import com.lantavex.transfer.ui.league.team.TeamActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

//阵容适配器
public class OutlineAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private Context mContext;
    /**
     * One inner list per section, in the same order as `titleList`; `addAll` replaces this
     * reference with the caller's list rather than copying it.
     */
    private List<List<TeamPlayerBean.PlayersBean>> players = new ArrayList<>();
    /**
     * Header text is looked up by row position, so section i of `players` is labelled with entry i
     * of these five titles.
     */
    private List<String> titleList = new ArrayList<>();
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_PLAYER = 1;
    /**
     * Passed unchanged to `TeamActivity` as the "leagueid" extra on every player tap.
     */
    private String leagueId;

    public OutlineAdapter(Context context, String leagueId) {
        this.mContext = context;
        titleList.add("前锋");
        titleList.add("中场");
        titleList.add("后卫");
        titleList.add("门将");
        titleList.add("未知");
        this.leagueId = leagueId;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeadHolder mHolder;
        if (convertView == null) {
            mHolder = new HeadHolder();
            convertView = View.inflate(mContext, R.layout.head_schedul_time, null);
            mHolder.mTvPosition = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(mHolder);
        } else {
            mHolder = (HeadHolder) convertView.getTag();
        }
        List<TeamPlayerBean.PlayersBean> playersBeen = players.get(position);
        // A null or empty section hides its title, so sections with no players show no label.
        if (playersBeen != null && playersBeen.size() != 0) {
            mHolder.mTvPosition.setVisibility(View.VISIBLE);
        } else {
            mHolder.mTvPosition.setVisibility(View.GONE);
        }
        mHolder.mTvPosition.setText(titleList.get(position));
        return convertView;
    }

    @Override
    public int getCount() {
        return players.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the row index itself, not the section data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OutlineHolder mHolder;
        if (convertView == null) {
            mHolder = new OutlineHolder();
            convertView = View.inflate(mContext, R.layout.item_team_player, null);
            mHolder.mGridPlayer = (GridView) convertView.findViewById(R.id.grid_player);
            convertView.setTag(mHolder);
        } else {
            mHolder = (OutlineHolder) convertView.getTag();
        }
        // `Collections.sort` reorders this inner list in place, so the stored data keeps the order
        // given by `PlayersBean`'s `compareTo` after the first bind.
        final List<TeamPlayerBean.PlayersBean> playersBeen = players.get(position);
        Collections.sort(playersBeen);
        // A fresh grid adapter is built on every bind, so a recycled row always shows the section
        // it is now bound to.
        PlayerGridAdapter gridAdapter = new PlayerGridAdapter(mContext, playersBeen);
        mHolder.mGridPlayer.setAdapter(gridAdapter);
        if (playersBeen != null && playersBeen.size() > 0) {
            mHolder.mGridPlayer.setVisibility(View.VISIBLE);
        } else {
            mHolder.mGridPlayer.setVisibility(View.GONE);
        }
        // The listener captures this bind's `playersBeen`; its `position` is the grid cell index,
        // which shadows the outer row position.
        mHolder.mGridPlayer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, TeamActivity.class);
                intent.putExtra("name", playersBeen.get(position).getName());
                intent.putExtra("code", playersBeen.get(position).getCode());
                intent.putExtra("type", 1);
                // Both "code" and "id" carry the player's code.
                intent.putExtra("id", playersBeen.get(position).getCode());
                intent.putExtra("leagueid", leagueId);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * The adapter keeps the caller's list object, so later changes made by the caller appear on
     * the next refresh.
     */
    public void addAll(List<List<TeamPlayerBean.PlayersBean>> players) {
        this.players = players;
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        return position;
    }

    static class HeadHolder {
        TextView mTvPosition;
    }

    static class OutlineHolder {
        GridView mGridPlayer;
    }
}
