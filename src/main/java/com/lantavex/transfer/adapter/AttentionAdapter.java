/*
 * Shows one of four followed-item lists (players, teams, videos or games) in a RecyclerView, and
 * the list is chosen once by the type passed to the constructor. Each add, clean and remove call
 * changes one list and then refreshes the whole view. Creating and binding a row both branch on
 * the fixed type, so every row uses the same holder class and layout. Taps on a row's container go
 * to the registered OnItemClickListeners with the row's layout position.
 */
package com.lantavex.transfer.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.FocusPlayerBean;
import com.lantavex.transfer.bean.FocusTeamBean;
import com.lantavex.transfer.bean.FocusVideoBean;
import com.lantavex.transfer.bean.FosusGameBean;
import com.lantavex.transfer.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw Adapter type is used so that each holder class can be created and then cast back inside
 * onBindViewHolder.
 */
public class AttentionAdapter extends RecyclerView.Adapter {
    /**
     * These four codes are the accepted values for type and for the selectType passed to clean and
     * removeItem.
     */
    private final int FOOLBALLER = 0;
    private final int TEAM = 1;
    private final int VIDEO = 2;
    private final int GAME = 3;
    private final LayoutInflater inflater;
    private Activity mContent;
    /**
     * type is fixed for the adapter's life and picks the list that getItemCount,
     * onCreateViewHolder and onBindViewHolder read.
     */
    private int type;
    /**
     * record holds the last result of getItemViewType and keeps its previous value if type matches
     * none of the four codes.
     */
    private int record;
    /**
     * Each list belongs to the adapter, and the add methods copy elements into it, so the caller's
     * list can change afterwards without affecting the rows. Only the list that matches type is
     * displayed, but any of the four lists can be filled.
     */
    private List<FocusPlayerBean.PlayersBean> player = new ArrayList<>();
    private List<FocusTeamBean.TeamsBean> teams = new ArrayList<>();
    private List<FocusVideoBean.VideosBean> videos = new ArrayList<>();
    private List<FosusGameBean.GamesBean> games = new ArrayList<>();
    private OnItemClickListeners onItemClickListeners;

    public AttentionAdapter(Activity mContent, Object o, int type) {
        this.mContent = mContent;
        this.type = type;
        // The inflater is built once from the activity and reused for every row.
        inflater = LayoutInflater.from(mContent);
    }

    /**
     * The position is ignored, so every row reports the same view type, which is derived from type
     * alone.
     */
    @Override
    public int getItemViewType(int position) {
        if (type == FOOLBALLER) {
            record = FOOLBALLER;
        } else if (TEAM == type) {
            record = TEAM;
        } else if (VIDEO == type) {
            record = VIDEO;
        } else if (GAME == type) {
            record = GAME;
        }
        return record;
    }


    /**
     * The branch uses the field type rather than viewType; since getItemViewType returns the same
     * code, the two always agree.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (type == FOOLBALLER) {
            holder = new FoolballerHolder(inflater.inflate(R.layout.item_attention_foolballer, parent, false));
        } else if (TEAM == type) {
            holder = new TeamHolder(inflater.inflate(R.layout.item_attention_team, parent, false));
        } else if (VIDEO == type) {
            holder = new VideoHolder(inflater.inflate(R.layout.item_video_list, parent, false));
        } else if (GAME == type) {
            holder = new GameHolder(inflater.inflate(R.layout.item_attention_game, parent, false));
        }
        return holder;


    }

    /**
     * The position indexes directly into the current list; for example, with VIDEO and position 2,
     * the row gets videos.get(2) and shows "3.".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        if (getItemViewType(position) == FOOLBALLER) {
            ((FoolballerHolder) holder).setData(player.get(position));
        } else if (getItemViewType(position) == TEAM) {
            ((TeamHolder) holder).setData(teams.get(position));
        } else if (getItemViewType(position) == VIDEO) {
            ((VideoHolder) holder).setData(videos.get(position), position);
        } else if (getItemViewType(position) == GAME) {
            ((GameHolder) holder).setData(games.get(position));
        }

    }

    /**
     * Returns the size of the list that matches type, or 0 when type is none of the four codes.
     */
    @Override
    public int getItemCount() {
        int size = 0;
        switch (type) {
            case FOOLBALLER:
                size = player.size();
                break;
            case TEAM:
                size = teams.size();
                break;
            case VIDEO:
                size = videos.size();
                break;
            case GAME:
                size = games.size();
                break;
        }
        return size;
    }

    /**
     * Replaces the player rows with the given list, so an empty list clears them.
     */
    public void addPalyer(List<FocusPlayerBean.PlayersBean> players) {
        player.clear();
        player.addAll(players);
        notifyDataSetChanged();
    }

    public void addTeam(List<FocusTeamBean.TeamsBean> teamd) {
        teams.clear();
        teams.addAll(teamd);
        notifyDataSetChanged();
    }

    public void addVideos(List<FocusVideoBean.VideosBean> v) {
        videos.clear();
        videos.addAll(v);
        notifyDataSetChanged();
    }

    /**
     * Unlike the other replace methods, this one leaves the current game rows unchanged when given
     * null or an empty list.
     */
    public void addGames(List<FosusGameBean.GamesBean> game) {
        if (game != null && game.size() > 0) {
            games.clear();
            games.addAll(game);
            notifyDataSetChanged();
        }

    }

    /**
     * Appends the players after the existing rows, for loading further pages; the whole view is
     * still refreshed.
     */
    public void addPLayerMore(List<FocusPlayerBean.PlayersBean> players) {
        player.addAll(players);
        notifyDataSetChanged();
    }

    public void addTeamAll(List<FocusTeamBean.TeamsBean> teamd) {
        teams.addAll(teamd);
        notifyDataSetChanged();
    }

    public void addVideoAll(List<FocusVideoBean.VideosBean> v) {
        videos.addAll(v);
        notifyDataSetChanged();
    }

    public void addGameAll(List<FosusGameBean.GamesBean> game) {
        games.addAll(game);
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so this clears only the named list and does not change
     * which list is shown.
     */
    public void clean(int type) {
        switch (type) {
            case FOOLBALLER:
                player.clear();
                notifyDataSetChanged();
                break;
            case TEAM:
                teams.clear();
                notifyDataSetChanged();
                break;
            case VIDEO:
                videos.clear();
                notifyDataSetChanged();
                break;
            case GAME:
                games.clear();
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * pos is an index into the chosen list, and List.remove throws IndexOutOfBoundsException when
     * it is out of range. The full refresh rebinds every row, which keeps the video index labels
     * consecutive after a removal.
     */
    public void removeItem(int selectType, int pos) {
        switch (selectType) {
            case FOOLBALLER:
                player.remove(pos);
                notifyDataSetChanged();
                break;
            case TEAM:
                teams.remove(pos);
                notifyDataSetChanged();
                break;
            case VIDEO:
                videos.remove(pos);
                notifyDataSetChanged();
                break;
            case GAME:
                games.remove(pos);
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * This must be set before any row is tapped, because the holders call the listener without a
     * null check.
     */
    public void setOnItemClickListeners(OnItemClickListeners onItemClickListeners) {
        this.onItemClickListeners = onItemClickListeners;
    }

    /**
     * The position passed in is the row's layout position at the moment of the tap.
     */
    public interface OnItemClickListeners {
        void onItemClick( int position);
    }

    /**
     * Holders are inner classes so that they can reach mContent and onItemClickListeners.
     */
    class FoolballerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.foolballer_icon)
        ImageView foolballerIcon;
        @BindView(R.id.foolballer_name)
        TextView foolballerName;
        @BindView(R.id.team_name)
        TextView teamName;
        @BindView(R.id.foolballer_info)
        LinearLayout foolballerInfo;

        public FoolballerHolder(View v) {
            super(v);
            // Fills the @BindView fields below; the click listener that follows depends on
            // foolballerInfo already being set.
            ButterKnife.bind(this, v);
            foolballerInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the holder is created,
                    // because recycled holders move between positions.
                    onItemClickListeners.onItemClick(getLayoutPosition());
                }
            });
        }

        public void setData(FocusPlayerBean.PlayersBean bean) {
            // The player logo is loaded into foolballerIcon as a circular image through GlideUtil.
            GlideUtil.loadCirclePic(mContent, bean.getPlayerlogo(), foolballerIcon);

            foolballerName.setText(bean.getPlayername());
            teamName.setText(bean.getTeamname());
        }
    }

    class TeamHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.team_icon)
        ImageView teamIcon;
        @BindView(R.id.team_name)
        TextView teamName;
        @BindView(R.id.team_info)
        LinearLayout teamInfo;

        public TeamHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            teamInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListeners.onItemClick(getLayoutPosition());
                }
            });
        }

        public void setData(FocusTeamBean.TeamsBean bean) {
            // The team logo is loaded with the same helper that is used for game logos.
            GlideUtil.loadLeaguePic(mContent, bean.getTeamlogo(), teamIcon);
            teamName.setText(bean.getTeamname());
        }
    }

    class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.fl)
        FrameLayout fl;
        @BindView(R.id.tv_nins)
        TextView tvNins;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvType;
        @BindView(R.id.tv_team_score)
        TextView tvTeamScore;
        @BindView(R.id.rl)
        RelativeLayout rl;

        public VideoHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListeners.onItemClick(getLayoutPosition());
                }
            });
        }

        /**
         * position is only used for the 1-based index label, so position 0 shows "1.".
         */
        public void setData(FocusVideoBean.VideosBean videosBean, int position) {
            tvNins.setText(position + 1 + ".");
            // The player name is shown when present; otherwise the league name takes its place.
            if (!TextUtils.isEmpty(videosBean.getPlayername())) {
                tvName.setText(videosBean.getPlayername());
            } else {
                tvName.setText(videosBean.getLeague());
            }
            // The type text is shown when present; otherwise the game time takes its place.
            if (!TextUtils.isEmpty(videosBean.getType())) {
                tvType.setText(videosBean.getType());
            } else {
                tvType.setText(videosBean.getGametime());
            }
            // The line is joined with no spaces; for example, host "Lions", score "2:1" and client
            // "Tigers" give "Lions2:1Tigers", and an empty score gives "LionsVSTigers".
            tvTeamScore.setText(videosBean.getHostteam() + (TextUtils.isEmpty(videosBean.getScore()) ? "VS" : videosBean.getScore()) + videosBean.getClientteam());
        }
    }

    class GameHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_game)
        TextView tvGame;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_guest)
        TextView tvGuest;
        @BindView(R.id.iv_guest)
        ImageView ivGuest;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.iv_home)
        ImageView ivHome;
        @BindView(R.id.tv_home)
        TextView tvHome;
        @BindView(R.id.game_info)
        RelativeLayout gameInfo;

        public GameHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            gameInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListeners.onItemClick(getLayoutPosition());
                }
            });
        }

        public void setData(FosusGameBean.GamesBean gameBean) {
            // Joins the league, a space, the "first" string resource, the session number and the
            // "wheel" string resource into one label.
            String str = gameBean.getLeague() + " " + mContent.getResources().getText(R.string.first) + gameBean.getGamesession() + mContent.getResources().getText(R.string.wheel);
            tvGame.setText(str);
            tvTime.setText(gameBean.getGametime());
            tvHome.setText(gameBean.getHostteam());
            GlideUtil.loadLeaguePic(mContent, gameBean.getHostlogo(), ivHome);

            GlideUtil.loadLeaguePic(mContent, gameBean.getClientlogo(), ivGuest);
            tvGuest.setText(gameBean.getClientteam());

            // An empty or null score shows "VS" instead.
            tvScore.setText(TextUtils.isEmpty(gameBean.getGamescore()) ? "VS" : gameBean.getGamescore());


        }
    }


}
