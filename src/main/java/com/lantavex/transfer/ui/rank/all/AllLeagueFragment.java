/*
 * Shows one league's ranking categories in two pinned-header expandable lists, team and player,
 * switched by a radio group. loadData groups the label arrays into mList and playerList. A child
 * click reads the league id that RankFragment placed in the arguments. Logged-out users get a
 * dialog, and logged-in users open RankDetailsActivity with the list type, label, positions and
 * league id.
 */
package com.lantavex.transfer.ui.rank.all;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.PlayerRankAdapter;
import com.lantavex.transfer.adapter.TeamPlayerRankAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.ui.rank.details.RankDetailsActivity;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.widget.AlterDialog;
import com.lantavex.transfer.widget.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AllLeagueFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, ExpandableListView.OnChildClickListener {


    @BindView(R.id.rb_team)
    RadioButton mRbTeam;
    @BindView(R.id.rb_player)
    RadioButton mRbPlayer;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.list_team)
    PinnedHeaderExpandableListView mListTeam;
    @BindView(R.id.list_player)
    PinnedHeaderExpandableListView mListPlayer;

    /**
     * Team labels by group: 0 goal, 1 defence, 2 pass, 3 goalpk, in the order loadData adds them;
     * onChildClick indexes it by group, then child.
     */
    private List<List<String>> mList = new ArrayList<>();
    /**
     * Player labels by group: 0 playJoin, 1 goalPlayer, 2 defencePlayer, 3 passPlayer, 4
     * goalpkPlayer.
     */
    private List<List<String>> playerList = new ArrayList<>();


    /**
     * Each array is one group; a label's index is the childPosition sent as "position" and
     * "childid", so reordering entries changes the position sent for a label.
     */
    private String[] goal={
        "进球榜","头球进球榜","左脚进球榜","右脚进球榜","禁区内进球榜","禁区外进球榜",
            "1次触球进球榜","2次触球以上进球","首发进球","替补进球","射门榜","射正榜","射偏榜","击中门框榜","任意球射门榜","禁区内射门榜","禁区外射门榜","越位榜","攻入禁区榜","攻入30米榜","被犯规榜"
    };
    private String[] defence={
        "抢断榜","抢断线","后卫抢断线","中场抢断线","前锋抢断线","被抢断"
            ,"护球榜","解围榜","拦截榜","封堵榜","空中争顶","丢球回抢","犯规榜","黄牌榜","红牌榜","造越位",
    };
    private String[] pass={
        "助攻榜","控球率","净比赛时间","补时榜","威胁球","传球榜","本方半场传球","对方半场传球","往防守三区传球","往中场传球","往进攻三区传球","短传榜",
                "中传榜","长传榜","向前传球","横向传球","向后传球","传中榜","角球榜","角球传中","角球传球","任意球","任意球传中","任意球传球","突破榜","停球榜","直塞球"
                ,"界外球",
    };
    private String[] goalpk={
        "失球榜","零封榜","扑救榜","拳击解围","门将传球","门将手抛球"
    };


    private String[] playJoin={"出场时间","出场总数","首发出场","替补出场","首发被换下","首发出场赢球","首发出场平局","首发出场输球","首发打满全场赢球","首发打满全场平局","首发打满全场输球","裁判出场次数"
    };
    private String[] goalPlayer={
        "射手榜","射门榜","射正榜","射偏榜","禁区内射门","禁区外射门","1次触球射门","2次触球及以上","头球射门","左脚射门","右脚射门","替补出场射门",
                "被抢断","护球榜","被犯规","越位榜","攻入30米"
    };
    private String[] defencePlayer={
        "抢断榜","进攻3区内抢断","中场内抢断","防守3区内抢断","解围榜","封堵榜","犯规榜","黄牌榜","红牌榜","空中争顶","丢球回抢"
    };

    private String[] passPlayer={

        " 助攻榜"," 威胁球榜"," 传球榜"," 往本方半场传球"," 往对方半场传球"," 往防守3区传球"," 往中场传球"," 往进攻3区传球"," 短传榜"," 中传榜"," 长传榜"," 向前传球"," 横向传球"," 向后传球"," 传中榜"," 左脚传中"," 右脚传中"," 主罚角球"," 主罚任意球"," 突破榜"," 停球榜"," 直塞球"
    };
    private String[] goalpkPlayer={
        "失球榜","扑救榜","扑救成功率","拳击解围","门将传球","球门球"
    };
    /**
     * Refreshed from the "leagueid" argument on every child click.
     */
    private int leagueid;

    @Override
    protected View initView(ViewGroup container) {
        View v = mInflater.inflate(R.layout.fragment_all_league, container, false);
        ButterKnife.bind(this, v);

        initListArrow();
        initListenser();
        return v;
    }

    private void initListenser() {
        mRg.setOnCheckedChangeListener(this);
        mListTeam.setOnChildClickListener(this);
        mListPlayer.setOnChildClickListener(this);
    }


    /**
     * Both lists get the same static header layout; the team list uses TeamPlayerRankAdapter and
     * the player list uses PlayerRankAdapter.
     */
    private void initListArrow() {
        mListTeam.setHeaderView(mContext.getLayoutInflater().inflate(R.layout.item_all_league_static_head, mListTeam, false));
        mListPlayer.setHeaderView(mContext.getLayoutInflater().inflate(R.layout.item_all_league_static_head, mListTeam, false));

        mListTeam.setAdapter(new TeamPlayerRankAdapter(mContext, mListTeam));
        mListPlayer.setAdapter(new PlayerRankAdapter(mContext, mListPlayer));
    }

    @Override
    protected void loadData() {
        // Arrays.asList gives fixed-size lists backed by the arrays; the order of the add calls
        // sets the group index that onChildClick uses.
        List<String> goal1 = Arrays.asList(goal);
        List<String> defence1 = Arrays.asList(defence);
        List<String> pass1 = Arrays.asList(pass);
        List<String> goalpk1 = Arrays.asList(goalpk);
        mList.add(goal1);
        mList.add(defence1);
        mList.add(pass1);
        mList.add(goalpk1);


        List<String> playJoin1 = Arrays.asList(playJoin);
        List<String> goalPlayer1 = Arrays.asList(goalPlayer);
        List<String> defencePlayer1 = Arrays.asList(defencePlayer);
        List<String> passPlayer1 = Arrays.asList(passPlayer);
        List<String> goalpkPlayer1 = Arrays.asList(goalpkPlayer);
        playerList.add(playJoin1);
        playerList.add(goalPlayer1);
        playerList.add(defencePlayer1);
        playerList.add(passPlayer1);
        playerList.add(goalpkPlayer1);
    }

    @Override
    public IPresenter getPresenter() {
        // No presenter: this page builds its data locally.
        return null;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Only one list is visible at a time; an id other than the two buttons changes nothing.
        switch (checkedId) {
            case R.id.rb_team:
                mListTeam.setVisibility(View.VISIBLE);
                mListPlayer.setVisibility(View.GONE);
                break;
            case R.id.rb_player:
                mListTeam.setVisibility(View.GONE);
                mListPlayer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // RankFragment.showLeagueList stores this argument as an int, and it is unboxed here.
        leagueid =(int) getArguments().get("leagueid");
        Log.e("联赛ID2",leagueid+"");
        // The "login" flag read through SPUtils defaults to false, so with no stored value the
        // dialog appears instead of the details screen.
        if (!SPUtils.getBoolean(mContext, "login", false)) {
            AlterDialog.showDialog(mContext);
        } else {
            Intent intent = new Intent(mContext, RankDetailsActivity.class);
            // The clicked list's id picks type 0 with a label from mList or type 1 with one from
            // playerList; e.g. team list group 1, child 2 sends the third defence label with
            // position 2.
            switch (parent.getId()) {
                case R.id.list_team:
                    intent.putExtra("type", 0);
                    intent.putExtra("name", mList.get(groupPosition).get(childPosition));
                    intent.putExtra("position", childPosition);
                    break;
                case R.id.list_player:
                    intent.putExtra("type", 1);
                    intent.putExtra("name", playerList.get(groupPosition).get(childPosition));
                    intent.putExtra("position", childPosition);
                    break;
            }
            // These extras are sent for both lists; "childid" repeats the value of "position".
            intent.putExtra("leagueid", leagueid);
            intent.putExtra("childid", childPosition);
            intent.putExtra("groupid", groupPosition);
            mContext.startActivity(intent);
        }
        // Returning true marks the click as handled by this listener.
        return true;
    }
}
