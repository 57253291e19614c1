/*
 * Shows one ranking statistic for teams or players as a list, with column headers and optional
 * south, north and overall tabs. Launch extras pick the mode (type), the stat group (groupid), the
 * header row (childid) and the stat's index inside each group's data (position). checkColumns and
 * showColumn turn these into one or two header labels from the static tables before any data
 * loads. initEventAndData then asks the presenter for one or two data flavours, and each show*List
 * callback passes its lists to setSouthNorthData, which fills the adapter and caches tab lists in
 * datas for the radio group listener; tapping a row opens TeamActivity.
 */
package com.lantavex.transfer.ui.rank.details;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.RankDetailsAdapter;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.bean.PlayerAttemptBean;
import com.lantavex.transfer.bean.PlayerDefenseBean;
import com.lantavex.transfer.bean.PlayerDeliverBean;
import com.lantavex.transfer.bean.PlayerGkBean;
import com.lantavex.transfer.bean.PlayerJoinBean;
import com.lantavex.transfer.bean.TeamAttemptBean;
import com.lantavex.transfer.bean.TeamDefenseBean;
import com.lantavex.transfer.bean.TeamDeliverBean;
import com.lantavex.transfer.bean.TeamGkBean;
import com.lantavex.transfer.ui.league.team.TeamActivity;
import com.lantavex.transfer.util.NetWorkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as RankDetailsContract.View: the presenter reads getType, getPosition and getLeagueId
 * back from here and reports results through the show* callbacks, which run after the requests
 * made in initEventAndData or the retry buttons.
 */
public class RankDetailsActivity extends BaseActivity<RankDetailsPresenter> implements RankDetailsContract.View {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.rb_north)
    RadioButton rbNorth;
    @BindView(R.id.rb_south)
    RadioButton rbSouth;
    @BindView(R.id.rb_rank_list)
    RadioButton rbRankList;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.list_rank)
    ListView mListRank;
    @BindView(R.id.ll_rank)
    LinearLayout llRank;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.ll_team)
    LinearLayout mLlTeam;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_player)
    TextView tvPlayer;
    @BindView(R.id.tv_type_left)
    TextView mTvTypeLeft;
    @BindView(R.id.tv_type_right)
    TextView mTvTypeRight;
    @BindView(R.id.ll_player)
    LinearLayout mLlPlayer;
    @BindView(R.id.tv_type_player)
    TextView mTvTypePlayer;
    @BindView(R.id.tv_player_left)
    TextView mTvPlayerLeft;
    @BindView(R.id.tv_player_right)
    TextView mTvPlayerRight;
    @BindView(R.id.ib_nodata)
    ImageButton ibNodata;
    @BindView(R.id.ib_net)
    ImageButton ibNet;
    /**
     * Overlays for the no-data and no-network states; showErr makes rlNet visible, and each retry
     * click hides its own overlay before sending requests again.
     */
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.rl_net)
    RelativeLayout rlNet;
    /**
     * Created lazily in getPresenter; every request helper below calls through it, so none of them
     * may run before getPresenter has returned.
     */
    private RankDetailsPresenter mPresenter;
    /**
     * Index of the chosen statistic inside each group's list of statistics; setSouthNorthData uses
     * it to pick one stat's rows out of the presenter's nested lists.
     */
    private int position;
    /**
     * 0 selects the team tables and requests, 1 the player ones; the -1 default matches neither
     * branch anywhere.
     */
    private int mType;
    private int mChildid;
    private int mGroupid;
    /**
     * Number of header labels (1 or 2) for the chosen stat, set by checkColumns; it also goes to
     * the adapter on every addAll so rows match the headers.
     */
    private int mLength;
    private String mTitleOne;
    private String mTitleTwo;
    private RankDetailsAdapter rankDetailsAdapter;

    private int mLeagueid;
    private String name;
    private Intent intent;

    /**
     * Header labels for team attack stats (mType 0, mGroupid 0), one row per mChildid; a row with
     * one label gives the single-header layout, a row with two the left/right layout.
     */
    private String[][] teamAttempt = {
            {"进球", "点球"},
            {"进球"},
            {"进球"},
            {"进球"},
            {"进球"},
            {"进球"},
            {"进球"},
            {"进球"},
            {"进球"},
            {"进球"},
            {"射门", "进球率"},
            {"射正"},
            {"射偏"},
            {"击中门框"},
            {"数量", "射正"},
            {"数量", "进球"},
            {"数量", "进球"},
            {"越位"},
            {"数量"},
            {"数量"},
            {"数量", "造点球"}
    };
    /**
     * Header labels for team defense stats (mType 0, mGroupid 1), indexed by mChildid like the
     * other tables.
     */
    private String[][] teamDefense = {
            {"成功", "成功率"},
            {"抢断线(米)"},
            {"抢断线(米)"},
            {"抢断线(米)"},
            {"抢断线(米)"},
            {"数量"},
            {"成功", "成功率"},
            {"解围", "头球解围"},
            {"拦截"},
            {"封堵", "封堵射门/传中"},
            {"成功", "成功率"},
            {"成功", "成功率"},
            {"犯规", "被罚点球"},
            {"黄牌"},
            {"红牌"},
            {"造越位"}
    };
    /**
     * Header labels for team passing stats (mType 0, mGroupid 2); rows of one label use the
     * single-column layout.
     */
    private String[][] teamDeliver = {
            {"助攻"},
            {"控球率", "场均控球时间"},
            {"时间"},
            {"时间"},
            {"数量"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功数/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"成功", "成功率"},
            {"成功", "成功率"},
            {"总数", "成功/成功率"},
            {"总数", "大力手抛球"}
    };
    /**
     * Header labels for team goalkeeper stats (mType 0, mGroupid 3); only six rows, so mChildid
     * must be 0 to 5 here.
     */
    private String[][] teamGK = {
            {"失球", "禁区内/外"},
            {"零封"},
            {"总数", "成功/成功率"},
            {"拳击解围"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
    };
    /**
     * Header labels for player appearance stats (mType 1, mGroupid 0); every row has one label, so
     * this group always uses the single-header layout.
     */
    private String[][] playerJoin = {
            {"出场时间"},
            {"次"},
            {"次"},
            {"次"},
            {"次"},
            {"次"},
            {"次"},
            {"次"},
            {"次"},
            {"次"},
            {"次"},
            {"次"},
    };
    /**
     * Header labels for player attack stats (mType 1, mGroupid 1).
     */
    private String[][] playerAttempt = {
            {"进球", "点球"},
            {"射门", "进球率"},
            {"射正", "射正率"},
            {"射偏"},
            {"数量", "进球"},
            {"数量", "进球"},
            {"数量", "进球"},
            {"数量", "进球"},
            {"数量", "进球"},
            {"数量", "进球"},
            {"数量", "进球"},
            {"数量", "射正"},
            {"被抢断"},
            {"护球"},
            {"被犯规", "造点"},
            {"越位"},
            {"攻入30米"},
    };
    /**
     * Header labels for player defense stats (mType 1, mGroupid 2).
     */
    private String[][] playerDefense = {
            {"抢断", "成功率"},
            {"抢断", "成功率"},
            {"抢断", "成功率"},
            {"抢断", "成功率"},
            {"解围", "头球解围"},
            {"封堵", "封堵射门"},
            {"犯规", "防守三区内"},
            {"黄牌"},
            {"红牌"},
            {"空中争顶", "成功率"},
            {"丢球回抢"}
    };
    /**
     * Header labels for player passing stats (mType 1, mGroupid 3).
     */
    private String[][] playerDeliver = {
            {"助攻"},
            {"威胁球"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"总数", "成功/成功率"},
            {"主罚角球"},
            {"主罚任意球"},
            {"成功", "成功率"},
            {"成功", "成功率"},
            {"总数", "成功数/成功率"},
    };
    /**
     * Header labels for player goalkeeper stats (mType 1, mGroupid 4).
     */
    private String[][] playerGK = {
            {"失球", "禁区内失球"},
            {"扑救", "扑点数"},
            {"成功率"},
            {"拳击解围"},
            {"总数", "成功/成功率"},
            {"球门球"},
    };
    /**
     * Cached tab lists keyed "south", "north" and "allRank"; setSouthNorthData writes them as
     * responses arrive and CheckedChange reads them when a tab is chosen. A later response with
     * the same key replaces the earlier list.
     */
    private Map<String, List<List<String>>> datas = new HashMap<>();

    @Override
    public int getLayout() {
        return R.layout.activity_rank_details;
    }

    /**
     * Reads the launch extras and sets up headers as a side effect before returning the presenter.
     * initView writes to bound views, so this relies on being asked for the presenter only after
     * view binding; repeated calls rerun initView but keep the first presenter.
     */
    @Override
    protected RankDetailsPresenter getPresenter() {
        initView();
        if (mPresenter == null) {
            mPresenter = new RankDetailsPresenter(this, this);
        }
        return mPresenter;
    }

    private void initView() {
        intent = getIntent();
        // Missing extras fall back to -1; mChildid is later used directly as an array index, so a
        // -1 here throws ArrayIndexOutOfBoundsException in checkColumns whenever mType and
        // mGroupid select a table.
        mType = intent.getIntExtra("type", -1);
        mChildid = intent.getIntExtra("childid", -1);
        mGroupid = intent.getIntExtra("groupid", -1);
        mLeagueid = intent.getIntExtra("leagueid", -1);
        Log.e("联赛ID3", mLeagueid + "");
        name = intent.getStringExtra("name");
        // The "裁判出场次数" name switches the player header text; the same name is checked again when
        // choosing requests and when showing the tab bar.
        if ("裁判出场次数".equals(name)) {
            tvPlayer.setText("裁判");
        }
        position = intent.getIntExtra("position", -1);
        mTvCenter.setText(name);
        mIvLeft.setVisibility(View.VISIBLE);
        // Order matters: showColumn branches on mLength, which only checkColumns sets.
        checkColumns();
        showColumn();
    }

    /**
     * Makes the team or player header block visible and fills one or two header labels from the
     * table chosen by mType and mGroupid. Example: mType 0, mGroupid 0, mChildid 0 gives mLength
     * 2, so the left and right team headers get that row's two labels.
     */
    private void showColumn() {
        // With mLength 0 (mType or mGroupid unmatched) neither branch runs and no header is shown.
        if (mLength == 1) {
            switch (mType) {
                case 0:
                    mLlTeam.setVisibility(View.VISIBLE);
                    mTvType.setVisibility(View.VISIBLE);
                    switch (mGroupid) {
                        case 0:
                            mTitleOne = teamAttempt[mChildid][0];
                            break;
                        case 1:
                            mTitleOne = teamDefense[mChildid][0];
                            break;
                        case 2:
                            mTitleOne = teamDeliver[mChildid][0];
                            break;
                        case 3:
                            mTitleOne = teamGK[mChildid][0];
                            break;
                    }
                    mTvType.setText(mTitleOne);
                    break;
                case 1:
                    mLlPlayer.setVisibility(View.VISIBLE);
                    mTvTypePlayer.setVisibility(View.VISIBLE);
                    switch (mGroupid) {
                        case 0:
                            mTitleOne = playerJoin[mChildid][0];
                            break;
                        case 1:
                            mTitleOne = playerAttempt[mChildid][0];
                            break;
                        case 2:
                            mTitleOne = playerDefense[mChildid][0];
                            break;
                        case 3:
                            mTitleOne = playerDeliver[mChildid][0];
                            break;
                        case 4:
                            mTitleOne = playerGK[mChildid][0];
                            break;
                    }
                    mTvTypePlayer.setText(mTitleOne);
                    break;
            }
        } else if (mLength == 2) {
            switch (mType) {
                case 0:
                    mLlTeam.setVisibility(View.VISIBLE);
                    mTvTypeLeft.setVisibility(View.VISIBLE);
                    mTvTypeRight.setVisibility(View.VISIBLE);
                    switch (mGroupid) {
                        case 0:
                            mTitleOne = teamAttempt[mChildid][0];
                            mTitleTwo = teamAttempt[mChildid][1];
                            break;
                        case 1:
                            mTitleOne = teamDefense[mChildid][0];
                            mTitleTwo = teamDefense[mChildid][1];
                            break;
                        case 2:
                            mTitleOne = teamDeliver[mChildid][0];
                            mTitleTwo = teamDeliver[mChildid][1];
                            break;
                        case 3:
                            mTitleOne = teamGK[mChildid][0];
                            mTitleTwo = teamGK[mChildid][1];
                            break;
                    }
                    mTvTypeLeft.setText(mTitleOne);
                    mTvTypeRight.setText(mTitleTwo);
                    break;
                case 1:
                    mLlPlayer.setVisibility(View.VISIBLE);
                    mTvPlayerLeft.setVisibility(View.VISIBLE);
                    mTvPlayerRight.setVisibility(View.VISIBLE);
                    switch (mGroupid) {
                        case 0:
                            mTitleOne = playerJoin[mChildid][0];
                            mTitleTwo = playerJoin[mChildid][1];
                            break;
                        case 1:
                            mTitleOne = playerAttempt[mChildid][0];
                            mTitleTwo = playerAttempt[mChildid][1];
                            break;
                        case 2:
                            mTitleOne = playerDefense[mChildid][0];
                            mTitleTwo = playerDefense[mChildid][1];
                            break;
                        case 3:
                            mTitleOne = playerDeliver[mChildid][0];
                            mTitleTwo = playerDeliver[mChildid][1];
                            break;
                        case 4:
                            mTitleOne = playerGK[mChildid][0];
                            mTitleTwo = playerGK[mChildid][1];
                            break;
                    }
                    mTvPlayerLeft.setText(mTitleOne);
                    mTvPlayerRight.setText(mTitleTwo);
                    break;
            }
        }
    }

    /**
     * 判断数据有几列
     */
    private int checkColumns() {
        // Sets mLength to the label count of the row mType, mGroupid and mChildid select, and
        // returns it. Example: mType 1, mGroupid 4, mChildid 0 gives playerGK[0] with two labels,
        // so mLength is 2; an unmatched mType or mGroupid leaves mLength at its earlier value, 0
        // on first use.
        if (mType == 0) {
            switch (mGroupid) {
                case 0:
                    mLength = teamAttempt[mChildid].length;
                    break;
                case 1:
                    mLength = teamDefense[mChildid].length;
                    break;
                case 2:
                    mLength = teamDeliver[mChildid].length;
                    break;
                case 3:
                    mLength = teamGK[mChildid].length;
                    break;
            }
        } else if (mType == 1) {
            switch (mGroupid) {
                case 0:
                    mLength = playerJoin[mChildid].length;
                    break;
                case 1:
                    mLength = playerAttempt[mChildid].length;
                    break;
                case 2:
                    mLength = playerDefense[mChildid].length;
                    break;
                case 3:
                    mLength = playerDeliver[mChildid].length;
                    break;
                case 4:
                    mLength = playerGK[mChildid].length;
                    break;
            }
        }
        return mLength;
    }

    /**
     * Installs the list adapter and row tap handler, then chooses which data to request. League id
     * 3 requests both flavours (1, then 2) so its tab bar has data for the south/north tabs and
     * the overall tab; other leagues request flavour 1 only.
     */
    @Override
    protected void initEventAndData() {
        // setSouthNorthData writes into this adapter, so it is set up before any request, including
        // the retries of the offline path below.
        rankDetailsAdapter = new RankDetailsAdapter(this, mType);
        mListRank.setAdapter(rankDetailsAdapter);
        // The adapter hands back the tapped row's name and code; TeamActivity receives type 0 for
        // team lists and 1 for everything else.
        rankDetailsAdapter.setOnDataClickListener((teamName, code) -> {
            Intent intent = new Intent(RankDetailsActivity.this, TeamActivity.class);
            intent.putExtra("code", code);
            Log.e("TeamCode", code);
            if (mType == 0) {
                intent.putExtra("type", 0);
            } else {
                intent.putExtra("type", 1);
            }
            intent.putExtra("name", teamName);
            // Passed as a String, not as the int read from this activity's own extras.
            intent.putExtra("leagueid", String.valueOf(mLeagueid));
            startActivity(intent);
        });
        // With no connection the retry overlay is shown and nothing is requested.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            disMissLoading();
            showErr();
            return;
        }
        if (mType == 0) {
            if (mLeagueid == 3) {
                setTeamData();
                setSumTeamData();
            } else {
                setTeamData();
            }
        } else if (mType == 1) {
            if (mLeagueid == 3) {
                // For the "裁判出场次数" stat in league 3 only the flavour-2 request is made, so the
                // only result for it comes from the flavour-2 response.
                if (!"裁判出场次数".equals(name)) {
                    setPlayerData();
                    setSumPlayerData();
                } else {
                    setSumPlayerData();
                }
            } else {
                setPlayerData();
            }
        }
    }

    /**
     * 获取球员数据
     */
    private void setPlayerData() {
        // Requests flavour 1 of the player group chosen by mGroupid: 0 appearances, 1 attack, 2
        // defense, 3 passing, 4 goalkeeping; any other id sends nothing. The result comes back
        // through the matching showPlayer*List.
        switch (mGroupid) {
            case 0:
                mPresenter.getPlayerJoinData(mLeagueid, 1);
                break;
            case 1:
                mPresenter.getPlayerAttemptData(mLeagueid, 1);
                break;
            case 2:
                mPresenter.getPlayerDefenseData(mLeagueid, 1);
                break;
            case 3:
                mPresenter.getPlayerDeliverData(mLeagueid, 1);
                break;
            case 4:
                mPresenter.getPlayerGktData(mLeagueid, 1);
                break;
        }
    }

    /**
     * 获取球队数据
     */
    private void setTeamData() {
        // Requests flavour 1 of the team group chosen by mGroupid, in the same 0 to 3 order as the
        // team header tables; any other id sends nothing.
        switch (mGroupid) {
            case 0:
                mPresenter.getTeamAttemptData(mLeagueid, 1);
                break;
            case 1:
                mPresenter.getTeamDefenseData(mLeagueid, 1);
                break;
            case 2:
                mPresenter.getTeamDeliverData(mLeagueid, 1);
                break;
            case 3:
                mPresenter.getTeamGkData(mLeagueid, 1);
                break;
        }
    }

    /**
     * 获取球队总榜数据
     */
    private void setSumTeamData() {
        // Same team groups as setTeamData but with flavour 2; in league 3 both flavours are
        // requested, and their responses share the datas cache.
        switch (mGroupid) {
            case 0:
                mPresenter.getTeamAttemptData(mLeagueid, 2);
                break;
            case 1:
                mPresenter.getTeamDefenseData(mLeagueid, 2);
                break;
            case 2:
                mPresenter.getTeamDeliverData(mLeagueid, 2);
                break;
            case 3:
                mPresenter.getTeamGkData(mLeagueid, 2);
                break;
        }
    }

    /**
     * 获取球员总榜数据
     */
    private void setSumPlayerData() {
        // Same player groups as setPlayerData but with flavour 2.
        switch (mGroupid) {
            case 0:
                mPresenter.getPlayerJoinData(mLeagueid, 2);
                break;
            case 1:
                mPresenter.getPlayerAttemptData(mLeagueid, 2);
                break;
            case 2:
                mPresenter.getPlayerDefenseData(mLeagueid, 2);
                break;
            case 3:
                mPresenter.getPlayerDeliverData(mLeagueid, 2);
                break;
            case 4:
                mPresenter.getPlayerGktData(mLeagueid, 2);
                break;
        }
    }

    /**
     * Handles back and the two retry buttons; each retry hides its own overlay first, then
     * requests again.
     */
    @OnClick({R.id.iv_left, R.id.btn_net, R.id.btn_nodata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_nodata:
                rlNodata.setVisibility(View.GONE);
                // In league 3 both flavours are sent again; outside it only the flavour-2 request
                // is sent, unlike the flavour-1 request initEventAndData makes there.
                if (mType == 0) {
                    if (mLeagueid == 3) {
                        setTeamData();
                        setSumTeamData();
                    } else {
                        setSumTeamData();
                    }
                } else if (mType == 1) {
                    if (mLeagueid == 3) {
                        setPlayerData();
                        setSumPlayerData();
                    } else {
                        setSumPlayerData();
                    }
                }
                break;
            case R.id.btn_net:
                rlNet.setVisibility(View.GONE);
                if (mType == 0) {
                    if (mLeagueid == 3) {
                        setTeamData();
                        setSumTeamData();
                    } else {
                        setSumTeamData();
                    }
                } else if (mType == 1) {
                    if (mLeagueid == 3) {
                        setPlayerData();
                        setSumPlayerData();
                    } else {
                        setSumPlayerData();
                    }
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        showDialogLoading();
    }

    @Override
    public void hideLoading() {
        disMissLoading();
    }

    /**
     * Reveals the network-retry overlay; initEventAndData calls it directly when there is no
     * connection, and the presenter may call it through the contract.
     */
    @Override
    public void showErr() {
        rlNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
    }

    /**
     * Read by the presenter through the contract; returns the mode from the launch extras.
     */
    @Override
    public int getType() {
        return mType;
    }

    /**
     * Returns the stat index from the launch extras, also read through the contract.
     */
    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void showTeamAttemptList(TeamAttemptBean bean) {
        // The south/north/overall tab bar appears only for league id 3. A null bean skips the data
        // but still sets visibility and the listener, so tabs can show whatever earlier responses
        // cached.
        llRank.setVisibility(mLeagueid == 3 ? View.VISIBLE : View.GONE);
        if (bean != null) {
            setSouthNorthData(bean.getAttempts(), bean.getGroupnames());
        }
        // RadioGroup keeps a single change listener, so each response replaces the previous
        // CheckedChange instance rather than adding another.
        rg.setOnCheckedChangeListener(new CheckedChange());
    }

    @Override
    public void showTeamDefenseList(TeamDefenseBean bean) {
        llRank.setVisibility(mLeagueid == 3 ? View.VISIBLE : View.GONE);
        if (bean != null) {
            setSouthNorthData(bean.getDefenses(), bean.getGroupnames());
        }
        rg.setOnCheckedChangeListener(new CheckedChange());
    }

    @Override
    public void showTeamDeliverList(TeamDeliverBean bean) {
        llRank.setVisibility(mLeagueid == 3 ? View.VISIBLE : View.GONE);
        if (bean != null) {
            setSouthNorthData(bean.getDelivers(), bean.getGroupnames());
        }
        rg.setOnCheckedChangeListener(new CheckedChange());
    }

    @Override
    public void showTeamGkList(TeamGkBean bean) {
        llRank.setVisibility(mLeagueid == 3 ? View.VISIBLE : View.GONE);
        if (bean != null) {
            setSouthNorthData(bean.getGks(), bean.getGroupnames());
        }
        rg.setOnCheckedChangeListener(new CheckedChange());
    }

    @Override
    public void showPlayerAttemptList(PlayerAttemptBean bean) {
        llRank.setVisibility(mLeagueid == 3 ? View.VISIBLE : View.GONE);
        if (bean != null) {
            setSouthNorthData(bean.getAttempts(), bean.getGroupnames());
        }
        rg.setOnCheckedChangeListener(new CheckedChange());
    }

    @Override
    public void showPlayerJoinList(PlayerJoinBean bean) {
        // For the "裁判出场次数" stat this leaves the tab bar as it was instead of showing it, since
        // that stat has no south/north flavour-1 data.
        if (!"裁判出场次数".equals(name)) {
            llRank.setVisibility(mLeagueid == 3 ? View.VISIBLE : View.GONE);
        }
        // Unlike the other callbacks this one has no null check on bean before reading its lists.
        setSouthNorthData(bean.getJoins(), bean.getGroupnames());
        rg.setOnCheckedChangeListener(new CheckedChange());
    }

    @Override
    public void showPlayerDefenseList(PlayerDefenseBean bean) {
        llRank.setVisibility(mLeagueid == 3 ? View.VISIBLE : View.GONE);
        if (bean != null) {
            setSouthNorthData(bean.getDefenses(), bean.getGroupnames());
        }
        rg.setOnCheckedChangeListener(new CheckedChange());
    }

    @Override
    public void showPlayerDeliverList(PlayerDeliverBean bean) {
        llRank.setVisibility(mLeagueid == 3 ? View.VISIBLE : View.GONE);
        if (bean != null) {
            setSouthNorthData(bean.getDelivers(), bean.getGroupnames());
        }
        rg.setOnCheckedChangeListener(new CheckedChange());
    }

    @Override
    public void showPlayerGkList(PlayerGkBean bean) {
        llRank.setVisibility(mLeagueid == 3 ? View.VISIBLE : View.GONE);
        if (bean != null) {
            setSouthNorthData(bean.getGks(), bean.getGroupnames());
        }
        rg.setOnCheckedChangeListener(new CheckedChange());
    }

    /**
     * Picks this stat's rows from the nested response lists, items[group][position] giving rows of
     * cell strings, and either shows them or caches them for a tab. It closes the loading dialog
     * first, so each response ends the spinner.
     */
    private void setSouthNorthData(List<List<List<List<String>>>> items, List<String> groupnames) {
        disMissLoading();
        // A response with group names is the split one: group 0 is cached as "south" and shown at
        // once, group 1 as "north". Example: league 3, names of two groups, items size 2, position
        // 4: south = items[0][4], north = items[1][4].
        if (groupnames != null && groupnames.size() > 0) {
            List<List<String>> items1 = items.get(0).get(position);
            datas.put("south", items1);
            // Without league 3 or a second group no "north" entry is written, so the north tab
            // later finds null and falls back to showEmpty.
            if (mLeagueid == 3 && items.size() > 1) {
                List<List<String>> items2 = items.get(1).get(position);
                datas.put("north", items2);
            }
            rankDetailsAdapter.addAll(items1, position, mLength);
        } else {
            // A response without group names has one group; in league 3 it is only cached as
            // "allRank" for the overall tab (except for "裁判出場次数"-style referee name, shown
            // directly), elsewhere it goes straight to the adapter.
            List<List<String>> items1 = items.get(0).get(position);
            // The "裁判出场次数" stat has only this response, so it is shown directly rather than
            // waiting for a tab choice.
            if (mLeagueid == 3 && !"裁判出场次数".equals(name)) {
                datas.put("allRank", items1);
            } else {
                rankDetailsAdapter.addAll(items1, position, mLength);
            }
        }
    }

    @Override
    public String getLeagueId() {
        return String.valueOf(mLeagueid);
    }

    /**
     * Swaps the list contents when a tab is chosen, reading from datas; each branch replays the
     * cached rows with the current position and mLength, and missing or empty rows go to showEmpty
     * instead.
     */
    class CheckedChange implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
            switch (i) {
                case R.id.rb_north:
                    // Null when no split response with a second group has arrived yet, for example
                    // before the network call completes.
                    List<List<String>> items2 = datas.get("north");
                    if (items2 != null && items2.size() > 0) {
                        rankDetailsAdapter.addAll(items2, position, mLength);
                    } else {
                        showEmpty();
                    }
                    break;
                case R.id.rb_south:
                    List<List<String>> items1 = datas.get("south");
                    if (items1 != null && items1.size() > 0) {
                        rankDetailsAdapter.addAll(items1, position, mLength);
                    } else {
                        showEmpty();
                    }
                    break;
                case R.id.rb_rank_list:
                    // Filled only by a league-3 response without group names, for stats other than
                    // the "裁判出场次数" name.
                    List<List<String>> allRank = datas.get("allRank");
                    if (allRank != null && allRank.size() > 0) {
                        rankDetailsAdapter.addAll(allRank, position, mLength);
                    } else {
                        showEmpty();
                    }
                    break;
            }
        }
    }
}
