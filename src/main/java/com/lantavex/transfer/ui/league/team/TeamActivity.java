/*
 * Shows a team or a player in four swipeable tabs, chosen by the type extra, and lets the user
 * toggle follow state from the right title icon. Team follow state lives in mCollect and player
 * follow state in playerCollect. Presenter callbacks and EventBus events update the state and the
 * icon, onResume redraws the icon from it, and finish returns it to the caller. The extras are
 * read once in getPresenter and exposed through getters. The activity registers with EventBus
 * there and unregisters in onDestroy.
 */
package com.lantavex.transfer.ui.league.team;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.event.FocusEvent;
import com.lantavex.transfer.event.PlayerEvent;
import com.lantavex.transfer.ui.league.team.outline.OutlineFragment;
import com.lantavex.transfer.ui.league.team.schedul.TeamSchedulFragment;
import com.lantavex.transfer.ui.league.team.statistics.StatisticsFragment;
import com.lantavex.transfer.ui.league.team.videos.SkillVideoFragment;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.widget.NoAnnaViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamActivity extends BaseActivity<TeamPresenter> implements TeamContract.View {

    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tab)
    SmartTabLayout mTab;
    @BindView(R.id.viewpager)
    NoAnnaViewPager mViewpager;

    /**
     * -1 when the extra is missing. Any value other than 0 is handled as a player everywhere in
     * this class.
     */
    private int mType;
    private String mCode;
    private FragmentActivity mFragmentActivity;
    private String mId;
    private TeamPresenter mPresenter;
    private String mName;
    /**
     * Team follow state, 1 for followed and 0 otherwise. It starts at 0 and changes only through
     * showAttention, showUnsubscribe and FocusEvent.
     */
    private int mCollect;
    private String mLeagueid;

    @Override
    protected TeamPresenter getPresenter() {
        // EventBus rejects registering the same subscriber twice, so this method must run once per
        // instance. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        mName = intent.getStringExtra("name");
        mCode = intent.getStringExtra("code");
        mType = intent.getIntExtra("type", -1);
        mId = intent.getStringExtra("id");
        mLeagueid = intent.getStringExtra("leagueid");
        mFragmentActivity = (FragmentActivity) mContext;
        mTvCenter.setText(mName);
        mIvLeft.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        // Hides the follow icon when there is no connection, so no follow request can be started
        // offline.
        if (!NetWorkUtil.isNetConnected(this)) {
            mIvRight.setVisibility(View.GONE);
        }
        // Starts with the unfollowed icon. onResume redraws it from the stored state afterwards.
        mIvRight.setImageResource(R.drawable.icon_shoucang_01);
        if (mPresenter == null) {
            mPresenter = new TeamPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {

        String first;
        String second;
        // Only the first two tab titles depend on type. The four fragment classes are the same for
        // teams and players.
        if (mType == 0) {
            first = getResources().getString(R.string.team_outline);
            second = getResources().getString(R.string.team_schedul);
        } else {
            first = getResources().getString(R.string.Player_info);
            second = getResources().getString(R.string.game_list);
        }
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                mFragmentActivity.getSupportFragmentManager(), FragmentPagerItems.with(mContext)
                .add(first, OutlineFragment.class)
                .add(second, TeamSchedulFragment.class)
                .add(R.string.skill_video, SkillVideoFragment.class)
                .add(R.string.season_statistics, StatisticsFragment.class)
                .create());

        mViewpager.setAdapter(adapter);
        mTab.setViewPager(mViewpager);
        // A limit of 4 keeps every other page of this four-page pager alive, so switching tabs
        // does not recreate them.
        mViewpager.setOffscreenPageLimit(4);
        mViewpager.setCurrentItem(0);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_team;
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // The current state tells the presenter which callback to make: 0 leads to
                // showAttention, anything else to showUnsubscribe.
                if (mType == 0) {
                    mPresenter.checkAttention(mType, mId, mCollect);
                } else {
                    mPresenter.checkAttention(mType, mId, playerCollect);
                }
                break;
        }
    }

    @Override
    public void showAttention() {

        // Records 1 in the state field that matches the type and swaps in the followed icon.
        // showUnsubscribe mirrors this with 0.
        ToastUtil.showShort(mContext, R.string.attention_succeed);
        if (mType == 0) {
            mCollect = 1;
        } else {
            playerCollect = 1;
        }
        mIvRight.setImageResource(R.drawable.icon_shoucang_02);
    }

    @Override
    public void showUnsubscribe() {
        ToastUtil.showShort(mContext, R.string.cancel_succeed);
        if (mType == 0) {
            mCollect = 0;
        } else {
            playerCollect = 0;
        }
        mIvRight.setImageResource(R.drawable.icon_shoucang_01);
    }

    /**
     * 返回类型 0 球队 1 球员
     *
     * @return
     */
    public int getType() {
        return mType;
    }

    public String getCode() {
        return mCode;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getLeagueId() {
        return mLeagueid;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FocusEvent event) {//收到球队关注事件
        // A team follow event replaces mId with the event's team id, so the next toggle sends that
        // id instead of the one from the intent.
        mId = event.getTeamid();
        mCollect = event.getIscollect();
        mIvRight.setImageResource(mCollect == 1 ? R.drawable.icon_shoucang_02 : R.drawable.icon_shoucang_01);

    }

    /**
     * Player follow state, with the same 1/0 meaning as mCollect. It is updated by PlayerEvent and
     * the presenter callbacks.
     */
    private int playerCollect;

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the icon from whichever state field matches the type, so changes made while
        // another screen was on top show on return.
        if (mType == 0) {
            mIvRight.setImageResource(mCollect == 1 ? R.drawable.icon_shoucang_02 : R.drawable.icon_shoucang_01);
        } else {
            mIvRight.setImageResource(playerCollect == 1 ? R.drawable.icon_shoucang_02 : R.drawable.icon_shoucang_01);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerEvent event) {//收到球员关注事件
        playerCollect = event.getIscollect();
        // The player id is converted to text with String.valueOf so the next toggle sends it.
        mId = String.valueOf(event.getPlayerid());
        mIvRight.setImageResource(playerCollect == 1 ? R.drawable.icon_shoucang_02 : R.drawable.icon_shoucang_01);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // detachView is skipped when no presenter was ever created.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void finish() {
        // Activity's default back handling also calls finish, so every exit reports the type and
        // current follow state. The result code is 1 for a team and 0 for a player. For example, a
        // followed team returns code 1 with mfocus 1.
        Intent intent = new Intent();
        intent.putExtra("type",mType);
        intent.putExtra("mfocus", mType == 0 ? mCollect : playerCollect);
        setResult(mType == 0 ? 1 : 0, intent);

        super.finish();
    }
}
