/*
 * Lists one category of followed items (players, teams, videos or games), chosen by the "type"
 * argument, in a pull-to-refresh, load-more list. loadData wires the swipe gestures and item
 * clicks to the presenter and asks it for the first page of that category. The presenter answers
 * through the View callbacks, which either replace or append both the adapter data and a matching
 * local list that the presenter can read back. Opening an item starts a detail screen for a
 * result, and an unfollow reported there removes the row. Overlay panels cover offline and empty
 * states, and each has a retry button that reloads.
 */
package com.lantavex.transfer.ui.mine.attention.all;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.AttentionAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.FocusPlayerBean;
import com.lantavex.transfer.bean.FocusTeamBean;
import com.lantavex.transfer.bean.FocusVideoBean;
import com.lantavex.transfer.bean.FosusGameBean;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.widget.MyLoadMoreFootView;
import com.lantavex.transfer.widget.MyRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注
 */
public class BindAttentionFragment extends BaseFragment<BindAttentionPresenter> implements BindAttentionContract.View {
    private BindAttentionPresenter mPersenter;
    @BindView(R.id.swipe_target)
    RecyclerView rlAttention;
    @BindView(R.id.swipe_refresh_header)
    MyRefreshView swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer)
    MyLoadMoreFootView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.ib_net)
    ImageButton mIbNet;
    @BindView(R.id.tv_alert)
    TextView mTvAlert;
    @BindView(R.id.btn_nodata)
    Button mBtnNodata;
    @BindView(R.id.rl_net)
    RelativeLayout rlNet;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    /**
     * Page number sent with the first-load request; it starts at 1 and this class never changes
     * it.
     */
    private int page = 1;
    /**
     * Category from the arguments: 0 player, 1 team, 2 video, 3 game. It selects the request, the
     * adapter mode and the list that is cleaned or trimmed.
     */
    private int mS;
    private AttentionAdapter mAdapter;
    /**
     * Row index of the item opened by toActivity, read back in onActivityResult to remove that
     * row.
     */
    private int clickPosition;
    /**
     * The four lists mirror the adapter's rows per category, so an index in a list is also the
     * adapter position that removeItem uses.
     */
    private List<FocusPlayerBean.PlayersBean> playerList = new ArrayList<>();
    private List<FocusTeamBean.TeamsBean> teamList = new ArrayList<>();
    private List<FocusVideoBean.VideosBean> videoList = new ArrayList<>();
    private List<FosusGameBean.GamesBean> gameList = new ArrayList<>();

    @Override
    protected View initView(ViewGroup container) {
        // The fragment must be created with an arguments Bundle holding "type", as
        // AttentionActivity does.
        mS = getArguments().getInt("type");
        View view=mInflater.inflate(R.layout.fragment_all_attention, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void loadData() {
        // The presenter acts as both the refresh and the load-more listener, and hideLoading stops
        // whichever spinner is running once results arrive.
        swipeToLoadLayout.setOnRefreshListener(mPersenter);
        swipeToLoadLayout.setOnLoadMoreListener(mPersenter);

        // The adapter starts with no data in mode mS and is filled later through the add methods.
        // A retry runs loadData again and replaces it with a fresh, empty adapter.
        mAdapter = new AttentionAdapter(mContext, null, mS);
        rlAttention.setAdapter(mAdapter);
        rlAttention.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter.setOnItemClickListeners(mPersenter);
        // The dialog is shown before the connectivity check, so the offline branch has to dismiss
        // it again.
        showLoading();
        if (!NetWorkUtil.isNetConnected(mContext)) {
            disMissLoading();
            showErr();
            return;
        }
        // A type outside 0 to 3 sends no request.
        switch (mS) {
            case 0:
                mPersenter.attentionPlayerData(SPUtils.getString(mContext, "token", ""), page);
                break;
            case 1:
                mPersenter.attentionTeamData(SPUtils.getString(mContext, "token", ""), page);
                break;
            case 2:
                mPersenter.attentionVideoData(SPUtils.getString(mContext, "token", ""), page);
                break;
            case 3:
                mPersenter.attentionGameData(SPUtils.getString(mContext, "token", ""), page);
                break;
        }

    }

    @Override
    public BindAttentionPresenter getPresenter() {
        // Created once and reused; loadData reads mPersenter directly, so this must have run
        // before loadData.
        if(mPersenter==null){
            mPersenter=new BindAttentionPresenter(mContext,this);
        }
        return mPersenter;
    }

    @Override
    public void showEmpty() {
        // Clears the adapter data for the current category, then swaps the list for the no-data
        // panel. For a type outside 0 to 3 only the panels change.
        switch (mS){
            case 0:
            mAdapter.clean(0);
            break;
            case 1:
                mAdapter.clean(1);
                break;
            case 2:
                mAdapter.clean(2);
                break;
            case 3:
                mAdapter.clean(3);
                break;
        }
        rlAttention.setVisibility(View.GONE);
        rlNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErr() {
        // The list stays hidden until btn_net is tapped.
        rlAttention.setVisibility(View.GONE);
        rlNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        // One method serves the first load, refresh and load-more, so it ends both the dialog and
        // whichever swipe animation is active.
        disMissLoading();
        if (swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void attentionPlayerInfo(List<FocusPlayerBean.PlayersBean> players) {
        // Only the player callback ignores a null or empty page, and that leaves the current rows
        // in place.
        if (players == null || players.size() <= 0) {
            return;
        }
        // Clearing and then adding the same page to both the local list and the adapter keeps them
        // equal in length and order.
        playerList.clear();
        playerList.addAll(players);
        mAdapter.addPalyer(players);
    }

    @Override
    public void attentionTeamDataInfo(List<FocusTeamBean.TeamsBean> teams) {
        teamList.clear();
        teamList.addAll(teams);
        mAdapter.addTeam(teams);
    }

    @Override
    public void attentionVideoInfo(List<FocusVideoBean.VideosBean> videos) {
        videoList.clear();
        videoList.addAll(videos);
        mAdapter.addVideos(videos);
    }

    @Override
    public void attentionGameInfo(List<FosusGameBean.GamesBean> games) {
        gameList.clear();
        gameList.addAll(games);
        mAdapter.addGames(games);
    }

    @Override
    public int getType() {
        return mS;
    }

    @Override
    public void attentionPlayerMore(List<FocusPlayerBean.PlayersBean> players) {
        // Appending the same page to the list and the adapter keeps indices aligned for a later
        // removal.
        playerList.addAll(players);
        mAdapter.addPLayerMore(players);
    }

    @Override
    public void attentionTeamData(List<FocusTeamBean.TeamsBean> teams) {
        // This is the team append path, so the page is added after the current rows.
        mAdapter.addTeamAll(teams);
        teamList.addAll(teams);
    }

    @Override
    public void attentionVideoMore(List<FocusVideoBean.VideosBean> videos) {
        mAdapter.addVideoAll(videos);
        videoList.addAll(videos);
    }

    @Override
    public void attentionGameMore(List<FosusGameBean.GamesBean> games) {
        mAdapter.addGameAll(games);
        gameList.addAll(games);
    }

    @Override
    public List<FocusPlayerBean.PlayersBean> getPlayerList() {
        return playerList;
    }

    @Override
    public List<FocusTeamBean.TeamsBean> getTeamList() {
        return teamList;
    }

    @Override
    public List<FocusVideoBean.VideosBean> getVideoList() {
        return videoList;
    }

    @Override
    public List<FosusGameBean.GamesBean> getGameList() {
        return gameList;
    }

    @Override
    public void toActivity(Intent intent, int requestCode, int clickPosition) {
        // Stored before the detail screen opens, because the result only brings back the
        // requestCode.
        this.clickPosition=clickPosition;
        startActivityForResult(intent, requestCode);
        // Slides the new screen in from the right while this one leaves to the left.
        mContext.overridePendingTransition(R.anim.from_right_in, R.anim.to_left_out);
    }

    @OnClick({R.id.btn_net, R.id.btn_nodata})
    public void onClick(View view) {
        // Both retry buttons show the list again, hide their own panel, and rerun loadData from
        // the start, including the network check.
        switch (view.getId()) {
            case R.id.btn_net:
                rlAttention.setVisibility(View.VISIBLE);
                rlNet.setVisibility(View.GONE);
                loadData();
                break;
            case R.id.btn_nodata:
                rlAttention.setVisibility(View.VISIBLE);
                rlNodata.setVisibility(View.GONE);
                loadData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent, for example when the detail screen set none, leaves the list
        // unchanged.
        if (data == null) {
            return;
        }
        // "mfocus" == 0 means the item was unfollowed in the detail screen
        int mfocus = data.getIntExtra("mfocus", -1);
        // Any other value, including the -1 default when the extra is missing, keeps the row.
        if (mfocus == 0) {
            // The requestCode picks the list, and the same index is removed from the local list
            // and the adapter. For example, clickPosition 2 among 5 players leaves 4 in both. When
            // a list becomes empty the no-data panel appears, and the RecyclerView is left
            // visible.
            switch (requestCode) {
                case 0:
                    playerList.remove(clickPosition);
                    mAdapter.removeItem(mS,clickPosition);
                    if (playerList.size() == 0) {
                        rlNodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    teamList.remove(clickPosition);
                    mAdapter.removeItem(mS,clickPosition);
                    if (teamList.size() == 0) {
                        rlNodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    videoList.remove(clickPosition);
                    mAdapter.removeItem(mS,clickPosition);
                    if (videoList.size() == 0) {
                        rlNodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    gameList.remove(clickPosition);
                    mAdapter.removeItem(mS,clickPosition);
                    if (gameList.size() == 0) {
                        rlNodata.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
