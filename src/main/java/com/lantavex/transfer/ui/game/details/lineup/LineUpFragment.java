/*
 * Shows both teams' lineups for one game. loadData reads the game and team details from the
 * arguments, checks the network and asks LineUpPresenter for the lineup; showLineUp, showEmpty,
 * showErr and hideLoading receive the outcome. showLineUp sorts players into home and guest
 * starters and substitutes. Substitutes feed the list adapter, while starters go into a header
 * built by addLineUpView and filled by initHead, either as views placed on a pitch at scaled
 * coordinates or as a plain list. The retry button repeats the request once the network is back.
 */
package com.lantavex.transfer.ui.game.details.lineup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.LineUpAdapter;
import com.lantavex.transfer.adapter.NoLineUpAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.TeamLineUpBean;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 阵容
 */
public class LineUpFragment extends BaseFragment<LineUpPresenter> implements LineUpContract.View {

    @BindView(R.id.rl_container)
    RelativeLayout mRlContainer;
    @BindView(R.id.list_line_up)
    ListView mListLineUp;
    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    @BindView(R.id.btn_net)
    Button mBtnNet;
    @BindView(R.id.ib_net)
    ImageButton mIbNet;
    /**
     * Shown when offline or after an error; the retry button inside it hides it again.
     */
    @BindView(R.id.rl_net)
    RelativeLayout mRLNoNet;


    /**
     * Header views cached by addLineUpView and written by initHead, so addLineUpView has to run
     * first.
     */
    private TextView mTvHome;
    private TextView mTvGuest;
    private TextView mTvLine;
    private TextView mTvLineGuest;
    private NoScrollListView mListFirst;
    private LineUpAdapter mLineUpAdapter;
    /**
     * Own presenter reference, created lazily and reused by getPresenter.
     */
    private LineUpPresenter mPresenter;
    /**
     * Kept from the last showLineUp so that initHead can read team names and formations.
     */
    private TeamLineUpBean.LineupsBean mLineups;
    private LinearLayout mRLCount;
    private RelativeLayout mRlHome;
    private RelativeLayout mRlGuest;
    private int mGameid;
    private String mHost;
    private String mGuest;
    private String mGuestlogo;
    private String mHostlogo;
    private int mHeight;
    private int mWidth;
    //足球地图实际大小

    private int mapWidth = 587;
    /**
     * Player coordinates are given against this 587 by 437 size and scaled to the display width
     * and to the measured pitch height.
     */
    private int mapHeight = 437;
    /**
     * 1 means starters are drawn on the pitch; any other value lists them instead.
     */
    private int mHavelineup;


    @Override
    protected View initView(ViewGroup container) {
        View v = mInflater.inflate(R.layout.fragment_line_up, container, false);
        // Binds the annotated fields to this layout.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void modifyStatusBar(int code) {

    }

    private void addLineUpView() {
        // Inflated without a parent and attached as the list's header, so the starters scroll with
        // the substitutes below them.
        View view = mInflater.inflate(R.layout.head_line_up, null);
        mTvHome = ((TextView) view.findViewById(R.id.tv_home));
        mTvGuest = ((TextView) view.findViewById(R.id.tv_guest));
        mTvLine = ((TextView) view.findViewById(R.id.tv_line));
        mTvLineGuest = ((TextView) view.findViewById(R.id.tv_line_guest));
        mRLCount = ((LinearLayout) view.findViewById(R.id.rl_count));
        mRlHome = ((RelativeLayout) view.findViewById(R.id.rl_home));
        mRlGuest = ((RelativeLayout) view.findViewById(R.id.rl_guest));
        mListFirst = ((NoScrollListView) view.findViewById(R.id.list_first));
        mListLineUp.addHeaderView(view);
    }

    @Override
    protected void loadData() {
        Bundle bundle = getArguments();
        // -1 is used when no game id was passed, and it is still requested as "-1".
        mGameid = bundle.getInt("gameid", -1);
        mHost = bundle.getString("host");
        mGuest = bundle.getString("guest");
        mGuestlogo = bundle.getString("guestlogo");
        mHostlogo = bundle.getString("hostlogo");
        // The dialog is shown before the network check, so the offline branch has to dismiss it
        // itself and sends no request.
        showLoadingDialog();
        //判断网络情况
        if (!NetWorkUtil.isNetConnected(mContext)) {
            disMissLoading();
            mRLNoNet.setVisibility(View.VISIBLE);
            mListLineUp.setVisibility(View.GONE);
            return;
        }
        //发送网络请求
        mPresenter.getTeamLine(String.valueOf(mGameid));

    }

    @Override
    public LineUpPresenter getPresenter() {
        // Created on the first call and cached. loadData and onClick use the cached field, so this
        // must have run before them.
        if (mPresenter == null) {
            mPresenter = new LineUpPresenter(mContext, this);
        }
        return mPresenter;
    }

    @Override
    public void showLineUp(TeamLineUpBean lineUpBean) {
        // The list is made visible first; the empty branch below hides it again.
        mListLineUp.setVisibility(View.VISIBLE);
        mLineups = lineUpBean.getLineups();
        //是否显示阵容
        mHavelineup = mLineups.getHavelineup();
        List<TeamLineUpBean.LineupsBean.LineupBean> mHomeStarters = new ArrayList<>();
        List<TeamLineUpBean.LineupsBean.LineupBean> mGuestStarters = new ArrayList<>();
        List<TeamLineUpBean.LineupsBean.LineupBean> mHomeSubList = new ArrayList<>();
        List<TeamLineUpBean.LineupsBean.LineupBean> mGuestSubList = new ArrayList<>();

        List<TeamLineUpBean.LineupsBean.LineupBean> lineup = mLineups.getLineup();
        if (lineup != null && lineup.size() > 0) {
            // Splits players by type (1 home, 2 guest) and by first (1 starter, anything else
            // substitute); null entries and other types are skipped. For example, type 2 with
            // first 0 goes to mGuestSubList.
            for (int i = 0; i < lineup.size(); i++) {
                TeamLineUpBean.LineupsBean.LineupBean lineupBean = lineup.get(i);
                if (lineupBean != null) {
                    int first = lineupBean.getFirst();
                    int type = lineupBean.getType();
                    if (type == 1) {//表示主队
                        if (first == 1) {//表示为首发
                            mHomeStarters.add(lineupBean);
                        } else {//替补
                            mHomeSubList.add(lineupBean);
                        }
                    } else if (type == 2) {//表示客队
                        if (first == 1) {
                            mGuestStarters.add(lineupBean);
                        } else {
                            mGuestSubList.add(lineupBean);
                        }
                    }
                }
            }
            // Substitutes become the list rows; the adapter is set before the header is added.
            mLineUpAdapter = new LineUpAdapter(mContext, mHost, mGuest, mHostlogo, mGuestlogo, mHomeSubList, mGuestSubList);
            mListLineUp.setAdapter(mLineUpAdapter);
            // addLineUpView must come before initHead, which writes into the header views it
            // caches.
            addLineUpView();
            initHead(mHomeStarters, mGuestStarters);
        } else {
            // A null or empty lineup shows the no-data panel instead of the list.
            mLlNo.setVisibility(View.VISIBLE);
            mListLineUp.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        // Only dismisses the loading dialog; list visibility is left to the other callbacks.
        disMissLoading();
    }

    @Override
    public void showEmpty() {
        mListLineUp.setVisibility(View.GONE);
        mLlNo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErr() {
        // Errors reuse the no-network panel, so its retry button serves both cases.
        mListLineUp.setVisibility(View.GONE);
        mRLNoNet.setVisibility(View.VISIBLE);
    }

    private void initHead(List<TeamLineUpBean.LineupsBean.LineupBean> mHomeStarters,
                          List<TeamLineUpBean.LineupsBean.LineupBean> mGuestStarters) {
        // Team names and formation strings are set whichever display mode follows.
        mTvHome.setText(mLineups.getHostname());
        mTvGuest.setText(mLineups.getClientname());
        mTvLine.setText(mLineups.getHostlineup());
        mTvLineGuest.setText(mLineups.getClientlineup());
        //是否显示阵容图
        if (mHavelineup==1) {
            mListFirst.setVisibility(View.GONE);
            // The pitch is taken to span the full display width.
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            int width = display.getWidth();
            // Measuring with UNSPECIFIED specs gives the home pitch its natural height before
            // layout. That one height scales the players of both teams.
            int wMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            mRlHome.measure(wMeasureSpec, hMeasureSpec);
            int measuredHeight = mRlHome.getMeasuredHeight();
            System.out.println("measure width=" + width + " height=" + measuredHeight);

            // The scale factors map pitch coordinates to pixels. With a width of 1080, widthScale
            // is 1080/587 ≈ 1.84, and a measured height of 874 gives HeightScale 874/437 = 2.0.
            float widthScale = (float) (width * 1.0 / mapWidth);
            float HeightScale = (float) (measuredHeight * 1.0 / mapHeight);

            //设置主队球员
            for (int i = 0; i < mHomeStarters.size(); i++) {
                TeamLineUpBean.LineupsBean.LineupBean lineupBean = mHomeStarters.get(i);
                double xAxis = lineupBean.getXaxis();
                // With the scales above, xAxis 100 and yAxis 50 become 184 and 100 pixels.
                float mXAxis = (float) (widthScale * xAxis);
                double yAxis = lineupBean.getYaxis();
                float mYAxis = (float) (HeightScale * yAxis);
                View playerView = View.inflate(mContext, R.layout.player_line_up_view, null);
                ImageView ivUn = (ImageView) playerView.findViewById(R.id.iv_uniforms);
                TextView num = (TextView) playerView.findViewById(R.id.tv_num);
                TextView time = (TextView) playerView.findViewById(R.id.tv_time);
                TextView tvName = (TextView) playerView.findViewById(R.id.tv_name);
                TextView ivGoal = (TextView) playerView.findViewById(R.id.iv_goal);
                ImageView ivXia = (ImageView) playerView.findViewById(R.id.iv_xia);
                //设置球衣
                ivUn.setImageResource(R.drawable.icon_qiuyi_white);
                num.setText("" + lineupBean.getJerseynumber());//球员号
                int goal = lineupBean.getGoal();//进球
                String timeStr = String.valueOf(lineupBean.getTime());

                // Own goals put their icon to the right of ivGoal's text, and goals put theirs to
                // the left.
                if (lineupBean.getOwngoal() != 0) {
                    Drawable wlGoal = getResources().getDrawable(R.drawable.icon_sk_wulong);
                    wlGoal.setBounds(0, 0, wlGoal.getMinimumWidth(), wlGoal.getMinimumHeight());
                    ivGoal.setVisibility(View.VISIBLE);
                    ivGoal.setCompoundDrawables(null, null, wlGoal, null);
                }
                if (goal != 0) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_goal);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ivGoal.setVisibility(View.VISIBLE);
                    ivGoal.setCompoundDrawables(drawable, null, null, null);
                    // The count appears only for two or more goals; for example, goal 3 shows
                    // "x3", while a single goal shows just the icon.
                    if (goal > 1) {
                        ivGoal.setText("x" + goal);
                    }
                }
                // Shown only for a non-zero time; for example, 67 shows ivXia and "67'".
                if (!TextUtils.isEmpty(timeStr) && lineupBean.getTime() != 0) {
                    ivXia.setVisibility(View.VISIBLE);
                    time.setVisibility(View.VISIBLE);
                    time.setText(timeStr + "'");
                }
                // A U23 value of 1 appends "(U23)" to the name.
                if (lineupBean.getU23() == 1) {
                    tvName.setText(lineupBean.getName() + "(U23)");
                } else {
                    tvName.setText(lineupBean.getName());
                }
                // Home shirt numbers use gray0; guest numbers keep the layout colour.
                num.setTextColor(mContext.getResources().getColor(R.color.gray0));
                RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margins place the view's corner at the scaled point minus the width and
                // Height dimensions, shifting each player view up and left of that point.
                itemLayoutParams.leftMargin = (int) mXAxis - mContext.getResources().getDimensionPixelOffset(R.dimen.width);
                itemLayoutParams.topMargin = (int) mYAxis - mContext.getResources().getDimensionPixelOffset(R.dimen.Height);
                playerView.setLayoutParams(itemLayoutParams);
                // Home starters go into mRlHome, and guest starters go into mRlGuest.
                mRlHome.addView(playerView);
            }
            //设置客队球员
            for (int i = 0; i < mGuestStarters.size(); i++) {
                TeamLineUpBean.LineupsBean.LineupBean lineupBean = mGuestStarters.get(i);
                double xAxis = lineupBean.getXaxis();
                // Guest positions use the same scales as home, both based on mRlHome's measured
                // height.
                float mXAxis = (float) (widthScale * xAxis);
                double yAxis = lineupBean.getYaxis();
                float mYAxis = (float) (HeightScale * yAxis);
                View playerView = View.inflate(mContext, R.layout.player_line_up_view, null);
                ImageView ivUn = (ImageView) playerView.findViewById(R.id.iv_uniforms);
                TextView num = (TextView) playerView.findViewById(R.id.tv_num);
                TextView time = (TextView) playerView.findViewById(R.id.tv_time);
                TextView tvName = (TextView) playerView.findViewById(R.id.tv_name);
                TextView ivGoal = (TextView) playerView.findViewById(R.id.iv_goal);
                ImageView ivXia = (ImageView) playerView.findViewById(R.id.iv_xia);
                num.setText("" + lineupBean.getJerseynumber());//球员号
                if (lineupBean.getU23() == 1) {
                    tvName.setText(lineupBean.getName() + "(U23)");
                } else {
                    tvName.setText(lineupBean.getName());
                }
                int goal = lineupBean.getGoal();
                String timeStr = String.valueOf(lineupBean.getTime());
                if (lineupBean.getOwngoal() != 0) {
                    Drawable wlGoal = getResources().getDrawable(R.drawable.icon_sk_wulong);
                    wlGoal.setBounds(0, 0, wlGoal.getMinimumWidth(), wlGoal.getMinimumHeight());
                    ivGoal.setVisibility(View.VISIBLE);
                    ivGoal.setCompoundDrawables(null, null, wlGoal, null);
                }
                if (goal != 0) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_goal);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ivGoal.setVisibility(View.VISIBLE);
                    ivGoal.setCompoundDrawables(drawable, null, null, null);
                    if (goal > 1) {
                        ivGoal.setText("x" + goal);
                        // Guest goal counts are drawn in white; home counts keep the layout
                        // colour.
                        ivGoal.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                if (!TextUtils.isEmpty(timeStr) && lineupBean.getTime() != 0) {
                    ivXia.setVisibility(View.VISIBLE);
                    time.setVisibility(View.VISIBLE);
                    time.setText(timeStr + "'");
                }
                RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemLayoutParams.leftMargin = (int) mXAxis - mContext.getResources().getDimensionPixelOffset(R.dimen.width);
                // Guests are offset vertically by Height1 rather than Height.
                itemLayoutParams.topMargin = (int) mYAxis - mContext.getResources().getDimensionPixelOffset(R.dimen.Height1);
                playerView.setLayoutParams(itemLayoutParams);
                mRlGuest.addView(playerView);
            }
        } else {
            // Without a pitch, the count row is hidden and both teams' starters go to a
            // NoLineUpAdapter in mListFirst, while substitutes stay in the main list.
            mRLCount.setVisibility(View.GONE);
            NoLineUpAdapter mLineUpAdapter = new NoLineUpAdapter(mContext, mHost, mGuest, mHostlogo, mGuestlogo);
            mListFirst.setAdapter(mLineUpAdapter);
            mLineUpAdapter.addAll(mHomeStarters, mGuestStarters);

        }
    }


    @OnClick(R.id.btn_net)
    public void onClick() {
        // Offline taps do nothing and the panel stays. Otherwise the panel is hidden, the loading
        // dialog is shown and the lineup is requested again.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            return;
        }
        mRLNoNet.setVisibility(View.GONE);
        showLoadingDialog();
        mPresenter.getTeamLine(String.valueOf(mGameid));//加载阵容信息
    }
}
