/*
 * Shows one game's per-player statistics, with a team spinner (host or guest) and a player
 * spinner. loadData checks the network and asks the presenter for data. showPlayerStatistic keeps
 * the raw rows in playerstatistics and parses number and name into mHostist and mGuestist.
 * changeView rebuilds the stat pages from one raw row. isHostTeam is shared by the popups,
 * setFirstPlayerData and changeView. Sticky events 902 and 903 replace host or guest rows.
 * mPresenter is only assigned in getPresenter, so loadData and the retry click rely on that having
 * run first.
 */
package com.lantavex.transfer.ui.game.details.players;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.NoKeeperAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.PLayerBean;
import com.lantavex.transfer.bean.PushPlayerDto;
import com.lantavex.transfer.bean.TeamPlayerDto;
import com.lantavex.transfer.util.EventBusUtil;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.widget.ActivityDotXYImage;
import com.lantavex.transfer.widget.CirclePgBar;
import com.lantavex.transfer.widget.NoScrollGridView;
import com.lantavex.transfer.widget.SpinnerPupWindow;

import java.util.ArrayList;
import java.util.List;

public class PlayersStatisticFragment extends BaseFragment<PlayersStatisticPresenter> implements View.OnClickListener, PlayersStatisticContract.View {

    private String mHost;
    private String mGuest;
    private int mGameid;
    /**
     * Selects which team the player spinner, setFirstPlayerData and changeView work on. It starts
     * on the host team, matching the host name set on mTvTeam in loadData.
     */
    private boolean isHostTeam = true;
    /**
     * Index 0 holds the host name and index 1 the guest name. A team choice counts as host only
     * when it equals mTeam[0].
     */
    private String[] mTeam;
    /**
     * These lists hold the parsed number and name per raw row, in row order. They are refilled in
     * place by setTeamPlayers, so the popup and adapters can keep the same list objects.
     */
    private List<PLayerBean> mGuestist = new ArrayList<>();
    private List<PLayerBean> mHostist = new ArrayList<>();
    private PlayersStatisticPresenter mPresenter;

    @Override
    protected View initView(ViewGroup container) {
        View view = mInflater.inflate(R.layout.fragment_player_statistics, container, false);
        ButterKnife.bind(this, view);
        // Read here, not when the tab is first shown, so live updates that come before match it.
        // A missing game id becomes -1.
        mGameid = getArguments().getInt("gameid", -1);
        return view;
    }

    @Override
    protected void loadData() {

        Bundle arguments = getArguments();
        mHost = arguments.getString("host");
        mGuest = arguments.getString("guest");
        // Arguments must be set.
        mTeam = new String[]{mHost, mGuest};

        mPinnerTeam.setOnClickListener(this);
        mPinnerPlayer.setOnClickListener(this);

        // When offline, the fragment shows the network panel, hides the content, closes the
        // loading dialog and returns without a request. The btn_net retry handler then takes over.
        showLoadingDialog();
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mRlNet.setVisibility(View.VISIBLE);
            mRlView.setVisibility(View.GONE);
            disMissLoading();
            return;
        }

        //请求数据
        mPresenter.getPlayerStatistic(mGameid);

        // The team label is preset to the host name, in line with isHostTeam starting true.
        mTvTeam.setText(mHost);

    }

    @Override
    public PlayersStatisticPresenter getPresenter() {
        // Created on first call and reused after that. Every use of mPresenter in this class
        // depends on this method having run.
        if (mPresenter == null) {
            mPresenter = new PlayersStatisticPresenter(mContext,this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pinner_team:
                showPup(v, 0);//0：是团队 1选择球员

                break;
            case R.id.pinner_player:
                showPup(v,1);
                break;

        }
    }

    /**
     * Each call builds a new popup from the current team names, both player lists and isHostTeam.
     * Type 0 chooses a team and type 1 chooses a player.
     */
    private void showPup(View v, int type) {
        final SpinnerPupWindow popupWindow = new SpinnerPupWindow(mContext, type, v, mTeam, mGuestist, mHostist, isHostTeam);
        if(type==0){
            popupWindow.setOnTeamChoiceListenser(new SpinnerPupWindow.OnTeamChoiceListenser() {
                @Override
                public void onTeamChoice(String s) {
                    popupWindow.dismiss();
                    mTvTeam.setText(s);
                    // If host and guest share a name, every choice of that name counts as host.
                    if (mTeam[0].equals(s)) {
                        isHostTeam = true;
                        // Switching team selects that team's first player and redraws row 0. This
                        // expects the chosen list to hold at least one player.
                        mTvPlayer.setText(mHostist.get(0).getNum() + " " + mHostist.get(0).getName());
                        changeView(isHostTeam,0);
                    } else {
                        isHostTeam = false;
                        mTvPlayer.setText(mGuestist.get(0).getNum() + " " + mGuestist.get(0).getName());
                        changeView(isHostTeam,0);
                    }

                }
            });
        }else{
            popupWindow.setOnPlayerChoiceListenser(new SpinnerPupWindow.OnPlayerChoiceListenser() {
                @Override
                public void onPlayerChoice(int postion) {
                    popupWindow.dismiss();
                    // postion indexes the list of the team chosen at the time of the tap.
                    if (isHostTeam) {
                        mTvPlayer.setText(mHostist.get(postion).getNum() + " " + mHostist.get(postion).getName());
                    } else {
                        mTvPlayer.setText(mGuestist.get(postion).getNum() + " " + mGuestist.get(postion).getName());
                    }

                    //刷新view
                    changeView(isHostTeam,postion);
                }
            });
        }
        popupWindow.showUp(v);
        // Showing is read right after showUp. While the popup is open the arrow shows icon 02,
        // otherwise icon 01.
        boolean showing = popupWindow.isShowing();

        switch (type) {
            case 0:
                mIvTeam.setBackgroundResource(!showing ? R.drawable.icon_tj_sanjiao_01 : R.drawable.icon_tj_sanjiao_02);
                break;
            case 1:
                mIvPlayer.setBackgroundResource(!showing ? R.drawable.icon_tj_sanjiao_01 : R.drawable.icon_tj_sanjiao_02);
                break;
        }


        // Closing the popup in any way resets both arrows, not only the one that opened it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvTeam.setBackgroundResource(R.drawable.icon_tj_sanjiao_01);
                mIvPlayer.setBackgroundResource(R.drawable.icon_tj_sanjiao_01);
            }
        });
    }

    @Override
    public void hideLoading() {
        disMissLoading();
    }

    @Override
    public void showEmpty() {
        mRlView.setVisibility(View.GONE);
        mLlNo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErr() {
        // Unlike the offline path in loadData, this shows the network panel without hiding the
        // content view.
        mRlNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlayerStatistic(TeamPlayerDto playerstatistics) {
        // Stored after the null check. changeView reads raw rows from here, while the spinners
        // read the parsed lists, so both must keep the same order.
        if(playerstatistics==null){
            showEmpty();
            return;
        }
        this.playerstatistics = playerstatistics;
        // Host and guest rows are parsed separately into their own lists. Each parse replaces the
        // earlier contents of that list.
        List<List<String>> hostTeamPlayers = playerstatistics.getHostTeamPlayers();
        setTeamPlayers(mHostist, hostTeamPlayers);
        List<List<String>> clientTeamPlayers = playerstatistics.getClientTeamPlayers();
        setTeamPlayers(mGuestist, clientTeamPlayers);

        // After parsing, the first player of the current team is labelled and row 0 is drawn.
        setFirstPlayerData();
        changeView(isHostTeam, 0);
    }

    @Override
    public void onStickyEventMainThread(EventBusUtil.EventBusModel eventBusModel) {
      super.onStickyEventMainThread(eventBusModel);
        int code = eventBusModel.getCode();
        Object model = eventBusModel.getModel();

        //获得更新后的球员数据
        if (902 == code) {
            // Code 902 carries new host rows in a PushPlayerDto. The event applies only when its
            // gameid string equals mGameid as text: mGameid 1234 matches "1234" but not "01234".
            // Events for another game return before removal, so they stay sticky.
            PushPlayerDto playerDto=null;
            if(model instanceof  PushPlayerDto){
                playerDto= (PushPlayerDto) model;
            }
            if (!String.valueOf(mGameid).equals(playerDto.getGameid())) {
                return;
            }
            // Raw rows and the parsed list are replaced together, then the view is redrawn from
            // the first player of the current team.
            playerstatistics.setHostTeamPlayers(playerDto.getStat());
            setTeamPlayers(mHostist, playerDto.getStat());
            setFirstPlayerData();
            changeView(isHostTeam, 0);
            //移除eventbus
            removeStickyEvent(eventBusModel);

        } else if (903 == code) {
            // Code 903 does the same for guest rows, but it neither relabels nor redraws. The new
            // guest data shows on the next changeView call.
            PushPlayerDto playerDto=null;
            if(model instanceof  PushPlayerDto){
                playerDto= (PushPlayerDto) model;
            }
            if (!String.valueOf(mGameid).equals(playerDto.getGameid())) {
                return;
            }
            playerstatistics.setClientTeamPlayers(playerDto.getStat());
            setTeamPlayers(mGuestist, playerDto.getStat());
            removeStickyEvent(eventBusModel);
        }

    }

    private void setFirstPlayerData() {
        // Shows the first player of the current team, or the empty view when it has none.
        List<PLayerBean> players = isHostTeam ? mHostist : mGuestist;
        if (players.isEmpty()) {
            showEmpty();
            return;
        }
        mTvPlayer.setText(players.get(0).getNum() + " " + players.get(0).getName());
    }

    /**
     * Rebuilds team from raw rows. Column 1 is parsed as the number, so non-numeric text throws
     * NumberFormatException. Column 2 is the name. For example, a row {…, "10", "Name", …} becomes
     * num 10 with name "Name". A non-empty result shows the content and hides the empty view. An
     * empty result leaves visibility as it was.
     */
    private void setTeamPlayers(List<PLayerBean> team, List<List<String>> mHostTeamPlayers) {

        team.clear();
        PLayerBean player;
        for (List<String> items : mHostTeamPlayers) {
            player = new PLayerBean();
            player.setNum(Integer.valueOf(items.get(1)));
            player.setName(items.get(2));
            team.add(player);
        }

        if (team.size() > 0) {
            mRlView.setVisibility(View.VISIBLE);
            mLlNo.setVisibility(View.GONE);
        }
    }

    /*
  * 修改视图
  * */
    private List<View> mViews;
    /**
     * Starts as an empty object, so changeView and the sticky handlers have something to read and
     * write before any response arrives.
     */
    private TeamPlayerDto playerstatistics=new TeamPlayerDto();
    /**
     * Takes the raw row at position from the chosen team and builds six pages from fixed columns,
     * up to index 35, so each row needs at least 36 entries. If there are no rows, it returns
     * without touching the current pages.
     */
    private void changeView(boolean isHostTeam, int position) {
        List<List<String>> lists = isHostTeam ? playerstatistics.getHostTeamPlayers() : playerstatistics.getClientTeamPlayers();
        if (lists == null || lists.isEmpty()) {
            return;
        }
        List<String> team = lists.get(position);
        mViews = new ArrayList<>();
        View pageOne = View.inflate(mContext, R.layout.page_player, null);
        NoScrollGridView pageOneGv = (NoScrollGridView) pageOne.findViewById(R.id.list_no_keeper);
        // Columns 3 through 15, thirteen values, feed the first page's grid in order.
        List<String> one = new ArrayList<>();
        one.add(team.get(3));
        one.add(team.get(4));
        one.add(team.get(5));
        one.add(team.get(6));
        one.add(team.get(7));
        one.add(team.get(8));
        one.add(team.get(9));
        one.add(team.get(10));
        one.add(team.get(11));
        one.add(team.get(12));
        one.add(team.get(13));
        one.add(team.get(14));
        one.add(team.get(15));
        NoKeeperAdapter pageOneAdapter = new NoKeeperAdapter(mContext, one);
        pageOneGv.setAdapter(pageOneAdapter);
        mViews.add(pageOne);

        View pageTwo = View.inflate(mContext, R.layout.page_team_circle, null);
        TextView succeedNum1 = (TextView) pageTwo.findViewById(R.id.tv_team_ball_succeed_num1);
        TextView ballNum1 = (TextView) pageTwo.findViewById(R.id.tv_team_ball_num1);
        CirclePgBar circleNum1 = (CirclePgBar) pageTwo.findViewById(R.id.cpb_team_progress1);
        // Each count is clamped to at least 1 before it is shown and used. The ring percentage is
        // max(col17,1)*100/max(col16,1) in integer division. For example, "40" and "30" give 75,
        // "0" and "0" give 100, and "3" and "2" give 66.
        ballNum1.setText(getString(R.string.pass_ball_num, Integer.valueOf(Integer.valueOf(team.get(16))<1?1:Integer.valueOf(team.get(16)))));
        succeedNum1.setText(getString(R.string.pass_ball_succeed_num, Integer.valueOf(Integer.valueOf(team.get(17))<1?1:Integer.valueOf(team.get(17)))));
        circleNum1.setmTargetProgress((Integer.valueOf(team.get(17))<1?1:Integer.valueOf(team.get(17)))*100/(Integer.valueOf(team.get(16))<1?1:Integer.valueOf(team.get(16))));

        TextView succeedNum2 = (TextView) pageTwo.findViewById(R.id.tv_team_ball_succeed_num2);
        TextView ballNum2 = (TextView) pageTwo.findViewById(R.id.tv_team_ball_num2);
        CirclePgBar circleNum2 = (CirclePgBar) pageTwo.findViewById(R.id.cpb_team_progress2);
        // The second ring uses columns 19 and 20 in the same way, and column 18 is skipped.
        ballNum2.setText(getString(R.string.pass_ball_num, Integer.valueOf(Integer.valueOf(team.get(19))<1?1:Integer.valueOf(team.get(19)))));
        succeedNum2.setText(getString(R.string.pass_ball_succeed_num, Integer.valueOf(Integer.valueOf(team.get(20))<1?1:Integer.valueOf(team.get(20)))));
        circleNum2.setmTargetProgress((Integer.valueOf(team.get(20))<1?1:Integer.valueOf(team.get(20)))*100/(Integer.valueOf(team.get(19))<1?1:Integer.valueOf(team.get(19))));
        mViews.add(pageTwo);

        View pageThree = View.inflate(mContext, R.layout.page_team_three, null);
        TextView tvAhead = (TextView) pageThree.findViewById(R.id.tv_ahead);
        TextView tvUp = (TextView) pageThree.findViewById(R.id.tv_up);
        TextView tvBack = (TextView) pageThree.findViewById(R.id.tv_back);
        TextView tvDown = (TextView) pageThree.findViewById(R.id.tv_down);
        TextView tvLeft = (TextView) pageThree.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) pageThree.findViewById(R.id.tv_Right);
        TextView tvLeftGo = (TextView) pageThree.findViewById(R.id.tv_left_go);
        TextView tvRightGo = (TextView) pageThree.findViewById(R.id.tv_right_go);

        // Page three uses columns 22, 24 and 25 through 27. Column 23 fills both sideways labels
        // and column 26 fills both side counts.
        tvAhead.setText(getResources().getText(R.string.toward_front_pass) + team.get(22));
        tvUp.setText(String.valueOf(team.get(25)));
        tvBack.setText(getResources().getText(R.string.backwards_pass_ball) + team.get(24));
        tvDown.setText(String.valueOf(team.get(27)));
        tvLeftGo.setText("横向传球" + team.get(23));
        tvRightGo.setText("横向传球" + team.get(23));
        tvLeft.setText(String.valueOf(team.get(26)));
        tvRight.setText(String.valueOf(team.get(26)));
        mViews.add(pageThree);

        View pageFour = View.inflate(mContext, R.layout.page_team_two, null);
        TextView tvdeffen = (TextView) pageFour.findViewById(R.id.tv_deffen);
        TextView tvMiddle = (TextView) pageFour.findViewById(R.id.tv_middle);
        TextView tvAttempt = (TextView) pageFour.findViewById(R.id.tv_attempt);
        // Columns 28 to 30 fill page four as text, and columns 31 to 33 fill page five.
        tvdeffen.setText(team.get(28));
        tvMiddle.setText(team.get(29));
        tvAttempt.setText(team.get(30));
        mViews.add(pageFour);

        View pageFive = View.inflate(mContext, R.layout.page_team_one, null);
        TextView tvLeftFive = (TextView) pageFive.findViewById(R.id.tv_left);
        TextView tvMiddleFive = (TextView) pageFive.findViewById(R.id.tv_middle);
        TextView tvRightFive = (TextView) pageFive.findViewById(R.id.tv_right);
        tvLeftFive.setText(team.get(31));
        tvMiddleFive.setText(team.get(32));
        tvRightFive.setText(team.get(33));
        mViews.add(pageFive);

        View pageSex = View.inflate(mContext, R.layout.page_team_activit_xy, null);
        ActivityDotXYImage adxyTeamImageOrigin = (ActivityDotXYImage) pageSex.findViewById(R.id.adxy_team_image_origin);
        // Columns 34 and 35 are parsed as floats for the position image, so non-numeric text
        // throws NumberFormatException.
        adxyTeamImageOrigin.setXYValue(Float.valueOf(team.get(34)), Float.valueOf(team.get(35)));
        mViews.add(pageSex);


        if (mViews.size() == 0) {
            ToastUtil.showShort(mContext, R.string.no_player_data);
        }
        // Old pages are cleared first, so each new selection replaces the display instead of
        // adding to it.
        mLlTeamPlayerData.removeAllViews();
        for (View view : mViews) {
            mLlTeamPlayerData.addView(view);
        }

    }

    /**
     * ButterKnife.bind in initView fills these fields, so they must stay non-private.
     */
    @BindView(R.id.iv_team)
    ImageView mIvTeam;
    @BindView(R.id.iv_player)
    ImageView mIvPlayer;
    @BindView(R.id.tv_team)
    TextView mTvTeam;
    @BindView(R.id.tv_player)
    TextView mTvPlayer;
    @BindView(R.id.ib_net)
    ImageButton mIbNet;
    @BindView(R.id.btn_net)
    Button mBtnNet;
    @BindView(R.id.rl_net)
    RelativeLayout mRlNet;
    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    @BindView(R.id.rl_view)
    RelativeLayout mRlView;
    @BindView(R.id.pinner_player)
    RelativeLayout mPinnerPlayer;
    @BindView(R.id.pinner_team)
    RelativeLayout mPinnerTeam;
    @BindView(R.id.ll_team_player_data)
    LinearLayout mLlTeamPlayerData;

    @Override
    public void modifyStatusBar(int color) {
    }

    /**
     * While still offline the tap does nothing and the panel stays. Otherwise it hides the panel,
     * shows loading and requests the same game again.
     */
    @OnClick(R.id.btn_net)
    public void onClick() {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            return;
        }
        mRlNet.setVisibility(View.GONE);
        showLoadingDialog();
        mPresenter.getPlayerStatistic(mGameid);
    }
}
