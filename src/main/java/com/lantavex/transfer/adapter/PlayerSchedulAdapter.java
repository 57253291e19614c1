/*
 * Lists a player's games in a `RecyclerView`. Each item view gets the adapter itself as its click
 * listener when it is created. `onBindViewHolder` fills the row and stores the position in the
 * item view's tag, and `onClick` reads that tag and passes it to the registered
 * `OnRecyclerItemOnclick`. `addAll` takes the caller's list as the backing list, and `clean`
 * empties it in place.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.PlayerGameBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;
import com.lantavex.transfer.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

//球员赛程适配器
public class PlayerSchedulAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;
    /**
     * After `addAll`, this is the caller's own list, so `clean` also empties the caller's list.
     */
    private List<PlayerGameBean.GamesBean> games = new ArrayList<>();
    private OnRecyclerItemOnclick listenser = null;

    public PlayerSchedulAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayersHolder mHolder = new PlayersHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_players_schedul, parent, false));
        // The listener is attached once per holder; the position comes from the tag refreshed on
        // each bind.
        mHolder.itemView.setOnClickListener(this);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayerGameBean.GamesBean gamesBean = games.get(position);
        // Built as the `first` string, then the session value, then the `wheel` string; session 5
        // gives `first` + "5" + `wheel`.
        String wheel = mContext.getResources().getString(R.string.first) + gamesBean.getGamesession() + mContext.getResources().getString(R.string.wheel);
        PlayersHolder mHolder = (PlayersHolder) holder;
        mHolder.mTvLeague.setText(gamesBean.getLeague());
        // A league name longer than three characters puts "... " before the round text; otherwise
        // a single space separates them.
        if (gamesBean.getLeague().length() > 3) {
            mHolder.mTvWheel.setText("... " + wheel);
        } else {
            mHolder.mTvWheel.setText(" " + wheel);
        }
        String time = gamesBean.getGametime();
        // Keeps everything after the first hyphen, so a value shaped like yyyy-MM-dd HH:mm becomes
        // MM-dd HH:mm; with no hyphen, `indexOf` gives -1 and the whole string is kept.
        String substring = time.substring((time.indexOf("-") + 1), time.length());
        mHolder.mTvTime.setText(substring);
        mHolder.mTvGuest.setText(gamesBean.getClientteam());
        mHolder.mTvHome.setText(gamesBean.getHostteam());
        // A null or empty score shows "VS".
        mHolder.mTvScore.setText(TextUtils.isEmpty(gamesBean.getGamescore()) ? "VS" : gamesBean.getGamescore());
        GlideUtil.loadLeaguePic(mContext, gamesBean.getClientlogo(), mHolder.mIvGuest);
        GlideUtil.loadLeaguePic(mContext, gamesBean.getHostlogo(), mHolder.mIvHome);
        //将position保存在itemView的Tag中，以便点击时进行获取
        mHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    class PlayersHolder extends RecyclerView.ViewHolder {

        /**
         * Six text fields plus the two team logo images below, each looked up once in the
         * constructor.
         */
        TextView mTvLeague, mTvWheel, mTvTime, mTvGuest, mTvHome, mTvScore;
        ImageView mIvHome, mIvGuest;

        public PlayersHolder(View itemView) {
            super(itemView);
            mTvLeague = (TextView) itemView.findViewById(R.id.tv_league);
            mTvWheel = (TextView) itemView.findViewById(R.id.tv_wheel);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvGuest = (TextView) itemView.findViewById(R.id.tv_guest);
            mTvHome = (TextView) itemView.findViewById(R.id.tv_home);
            mTvScore = (TextView) itemView.findViewById(R.id.tv_score);
            mIvHome = (ImageView) itemView.findViewById(R.id.iv_home);
            mIvGuest = (ImageView) itemView.findViewById(R.id.iv_guest);
        }
    }

    public void addAll(List<PlayerGameBean.GamesBean> list) {
        // Replaces the list reference and redraws every row.
        this.games = list;
        notifyDataSetChanged();
    }

    //注册一个监听器
    public void setOnitemClickListenser(OnRecyclerItemOnclick listener) {
        // Replaces any earlier listener; with none set, clicks are ignored.
        this.listenser = listener;
    }

    @Override
    public void onClick(View v) {
        if (listenser != null) {
            // The tag is the Integer position set in `onBindViewHolder`, so the listener gets the
            // index into `games`.
            listenser.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void clean() {
        // Clears in place, so the same list object stays in use for later binds.
        games.clear();
        PlayerSchedulAdapter.this.notifyDataSetChanged();
    }
}
