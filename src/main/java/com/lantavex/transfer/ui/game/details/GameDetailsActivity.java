/*
 * Shows one game. The header is filled from the caller's extras and the five tab fragments get the
 * same argument Bundle. The presenter then fetches the follow state and the live stream and calls
 * back into the show* methods. The follow state is kept in mFocus and returned to the caller on
 * finish. EventBus registration and the game's push tag are added in initEventAndData and removed
 * in onDestroy, so live updates arrive only while the screen exists.
 */
package com.lantavex.transfer.ui.game.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.bean.ReportInfoBean;
import com.lantavex.transfer.ui.game.details.chatroom.ChatRoomFragment;
import com.lantavex.transfer.ui.game.details.lineup.LineUpFragment;
import com.lantavex.transfer.ui.game.details.players.PlayersStatisticFragment;
import com.lantavex.transfer.ui.game.details.situation.SituationFragment;
import com.lantavex.transfer.ui.game.details.teams.TeamStatisticsFragment;
import com.lantavex.transfer.ui.league.team.TeamActivity;
import com.lantavex.transfer.ui.video.VideoLiveActivity;
import com.lantavex.transfer.util.EventBusUtil;
import com.lantavex.transfer.util.GlideUtil;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.util.push.PushUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 比赛详情. The header comes from the opener's extras; the five tabs (situation, line-up, team
 * statistics, player statistics, chat room) get the game id and both teams as arguments. While
 * open, the device is tagged for this game's live pushes.
 */
public class GameDetailsActivity extends BaseActivity<GameDetailsPresenter> implements GameDetailsContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_vs)
    TextView mTvVs;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.iv_guest)
    ImageView mIvGuest;
    @BindView(R.id.tab)
    SmartTabLayout mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.tv_guest)
    TextView mTvGuest;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_guest)
    LinearLayout llGuest;
    @BindView(R.id.tv_game_time_)
    TextView tvGameTime;
    @BindView(R.id.tv_game_weather_)
    TextView tvGameWeather;
    @BindView(R.id.tv_game_attendance_)
    TextView tvGameAttendance;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.rl_game_details_head)
    RelativeLayout rlGameDetailsHead;
    @BindView(R.id.ll_game_details_body)
    LinearLayout llGameDetailsBody;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;

    /**
     * -1 when the caller sent no game id. That value is still used in the push tag and in the
     * requests.
     */
    private int mGameid;
    private String mHost;
    private String mGuest;
    private String mHostlogo;
    private String mGuestlogo;
    /**
     * Team codes are only passed on to TeamActivity, as is the league id.
     */
    private String mHomecode;
    private String mGuestcode;
    private int mHomeid;
    private int mGuestid;
    private int mLeagueid;
    /**
     * 1 followed, 0 not followed, -1 not known yet. finish returns it to the opener as "mfocus".
     */
    private int mFocus;

    @Override
    protected GameDetailsPresenter getPresenter() {
        return new GameDetailsPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_game_details;
    }

    @Override
    protected void initEventAndData() {
        // Not every opener sends focus, live, time1, weather and audience, so each has a default.
        Intent intent = getIntent();
        // Ids default to -1 and strings to null when the caller left them out.
        mGameid = intent.getIntExtra("gameid", -1);
        mHost = intent.getStringExtra("host");
        mGuest = intent.getStringExtra("guest");
        mHostlogo = intent.getStringExtra("hostlogo");
        mGuestlogo = intent.getStringExtra("guestlogo");
        mHomecode = intent.getStringExtra("homecode");
        mGuestcode = intent.getStringExtra("guestcode");
        mHomeid = intent.getIntExtra("homeid", -1);
        mGuestid = intent.getIntExtra("guestid", -1);
        mLeagueid = intent.getIntExtra("leagueid", -1);
        mFocus = intent.getIntExtra("focus", -1);

        mTvHome.setText(mHost);
        mTvGuest.setText(mGuest);
        GlideUtil.loadLeaguePic(mContext, mHostlogo, mIvHome);
        GlideUtil.loadLeaguePic(mContext, mGuestlogo, mIvGuest);
        mTvTime.setText(intent.getStringExtra("date"));
        // Builds the league name, the first string, the round number and the wheel string. A
        // missing round shows as 0.
        mTvVs.setText(intent.getStringExtra("league") + " " + getString(R.string.first) + intent.getIntExtra("round", 0) + getString(R.string.wheel));
        String score = intent.getStringExtra("score");
        // A game with no score yet shows "VS".
        mTvScore.setText(TextUtils.isEmpty(score) ? "VS" : score);
        // 0 means not started, 2 finished, 4 game data. Every other value, such as 1 or 3, shows
        // as under way.
        switch (intent.getIntExtra("gamestatus", 0)) {
            case 0:
                mTvResult.setText(R.string.no_beginning);
                break;
            case 2:
                mTvResult.setText(R.string.finish);
                break;
            case 4:
                mTvResult.setText(R.string.game_data);
                break;
            default:
                mTvResult.setText(R.string.underway);
                break;
        }
        // -1 marks an audience figure that was not sent, and it is shown as "-". A real 0 is shown
        // as 0.
        int audience = intent.getIntExtra("audience", -1);
        tvGameTime.setText(getString(R.string.game_time_, textOrDash(intent.getStringExtra("time1"))));
        tvGameWeather.setText(getString(R.string.game_weather_, textOrDash(intent.getStringExtra("weather"))));
        tvGameAttendance.setText(getString(R.string.game_attendance_, audience < 0 ? "-" : String.valueOf(audience)));
        // Drawn before the presenter replies, so with focus -1 the icon first shows as not
        // followed.
        showFocusIcon();

        // One Bundle is shared by all five fragments, so each tab gets the same game id, team
        // names and logos.
        Bundle args = new Bundle();
        args.putInt("gameid", mGameid);
        args.putString("host", mHost);
        args.putString("guest", mGuest);
        args.putString("hostlogo", mHostlogo);
        args.putString("guestlogo", mGuestlogo);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(mContext)
                .add(R.string.game_situation, SituationFragment.class, args)
                .add(R.string.game_line_up, LineUpFragment.class, args)
                .add(R.string.game_team_statistics, TeamStatisticsFragment.class, args)
                .add(R.string.game_player_statistics, PlayersStatisticFragment.class, args)
                .add(R.string.game_chat_room, ChatRoomFragment.class, args)
                .create());
        mViewpager.setAdapter(adapter);
        // Keeps all five pages alive, so every tab keeps receiving live updates.
        mViewpager.setOffscreenPageLimit(4);
        mTab.setViewPager(mViewpager);

        // Registering delivers any pending sticky 905 score at once.
        EventBus.getDefault().register(this);
        // The live events of this game are pushed to this tag.
        PushUtil.addTag(mContext, PushUtil.GAME_TAG + mGameid, 1);
        // The presenter's reply calls showGameFocus or showGameUnFocus, which replaces the focus
        // value taken from the extras.
        mPresenter.getFosucStatus(String.valueOf(mGameid));
        // If the game is live, the presenter calls showLiveView, which turns the status text into
        // a stream link.
        mPresenter.getLiveVideo(String.valueOf(mGameid));
    }

    private String textOrDash(String text) {
        // Both null and "" become "-".
        return TextUtils.isEmpty(text) ? "-" : text;
    }

    private void showFocusIcon() {
        mIvRight.setVisibility(View.VISIBLE);
        // Any value other than 1, including the unknown -1, shows the not-followed icon.
        mIvRight.setImageResource(mFocus == 1 ? R.drawable.icon_shoucang_02 : R.drawable.icon_shoucang_01);
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.ll_home, R.id.ll_guest, R.id.ll_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // 0 asks to follow, 1 to unfollow.
                mPresenter.checkAttention(mFocus == 1 ? 1 : 0, String.valueOf(mGameid));
                break;
            case R.id.ll_home:
                toTeam(mHost, mHomecode, mHomeid);
                break;
            case R.id.ll_guest:
                toTeam(mGuest, mGuestcode, mGuestid);
                break;
            case R.id.ll_download:
                mPresenter.getReportInfo(String.valueOf(mGameid));
                break;
        }
    }

    private void toTeam(String name, String code, int id) {
        Intent intent = new Intent(mContext, TeamActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        intent.putExtra("type", 0);
        // Ids and the league id are sent as strings, so a missing id arrives at TeamActivity as
        // "-1".
        intent.putExtra("id", String.valueOf(id));
        intent.putExtra("leagueid", String.valueOf(mLeagueid));
        startActivity(intent);
    }

    /**
     * The score the situation tab posts after a live event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventMainThread(EventBusUtil.EventBusModel model) {
        // Other codes are neither handled nor removed, so they stay for the tabs that subscribe to
        // them.
        if (905 == model.getCode()) {
            if (model.getModel() != null) {
                // String.valueOf shows whatever object the situation tab posted as the score.
                mTvScore.setText(String.valueOf(model.getModel()));
            }
            // Removed even when the model is null, so a details screen opened later does not get
            // this game's old score.
            EventBusUtil.removeStickyEvent(model);
        }
    }

    /**
     * Shown while the game is live: the status text opens the stream.
     */
    @Override
    public void showLiveView(final String url) {
        // Replaces the status text set from gamestatus. The click listener keeps this url for as
        // long as the screen is shown.
        mTvResult.setText(R.string.game_watch_live);
        mTvResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VideoLiveActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showFocusSuccess() {
        // Each focus callback sets mFocus before redrawing the icon, so the icon and the value
        // returned by finish always agree.
        mFocus = 1;
        showFocusIcon();
        ToastUtil.showShort(mContext, R.string.game_focus_succeed);
    }

    @Override
    public void showGameFocus() {
        mFocus = 1;
        showFocusIcon();
    }

    @Override
    public void showGameUnFocus() {
        mFocus = 0;
        showFocusIcon();
    }

    @Override
    public void showUnFocus() {
        mFocus = 0;
        showFocusIcon();
        ToastUtil.showShort(mContext, R.string.game_unfocus_succeed);
    }

    /**
     * Opens the match report.
     */
    @Override
    public void getReportInfo(ReportInfoBean info) {
        // A report without a URL is ignored silently.
        if (!TextUtils.isEmpty(info.getUrl())) {
            // Opens the report in whatever app handles the URL, usually a browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
        }
    }

    @Override
    public void finish() {
        // The caller gets result code 3 with "mfocus", which is -1 if the follow state never
        // arrived.
        Intent intent = new Intent();
        intent.putExtra("mfocus", mFocus);
        setResult(3, intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration and push tag made in initEventAndData. Without this, a
        // closed screen would keep receiving this game's pushes and events.
        EventBus.getDefault().unregister(this);
        PushUtil.deleteTag(mContext, PushUtil.GAME_TAG + mGameid, 1);
    }
}
