/*
 * Shows a game's live event timeline in a list, filled either by the presenter's request or by
 * sticky event-bus messages for the same game. loadData checks the network, shows a loading
 * dialog, asks the presenter for events and adds the list's header and footer once. The presenter
 * answers through StatsList, showEmpty or showErr, and StatsList turns each row of strings into an
 * event bean for SituationAdapter.
 */
package com.lantavex.transfer.ui.game.details.situation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.SituationAdapter;
import com.lantavex.transfer.adapter.SkillStatiAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.EventsDto;
import com.lantavex.transfer.bean.SituationBean;
import com.lantavex.transfer.util.EventBusUtil;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class SituationFragment extends BaseFragment<SituationPresenter> implements SituationContract.View {


    @BindView(R.id.list_situation)
    NoScrollListView mListSituation;
    @BindView(R.id.list_skill)
    NoScrollListView mListSkill;
    @BindView(R.id.ll_no)
    LinearLayout llNo;
    @BindView(R.id.rl_net)
    RelativeLayout rlNet;
    @BindView(R.id.ll_situa)
    LinearLayout llSitua;
    /**
     * Taken from the "gameid" argument in initView. It is used both for the request and to match
     * incoming live events.
     */
    private int gameid;
    private SituationPresenter mPresenter;
    private SkillStatiAdapter skillStatiAdapter;
    Unbinder unbinder;
    RelativeLayout situaFoot;
    /**
     * Stays null until the first loadData that passes the network check. After that it marks that
     * the header and footer were added.
     */
    RelativeLayout rlSituaHead;

    @Override
    protected View initView(ViewGroup container) {
        View view = mInflater.inflate(R.layout.situation_fragment, container, false);
        ButterKnife.bind(this, view);
        // Read here, not in loadData, so live events that come before it match.
        gameid = getArguments().getInt("gameid");
        return view;
    }

    @Override
    protected void loadData() {
        // Offline, no request is made and the network-error panel is shown instead. The header and
        // footer are not added on this path.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            disMissLoading();
            showErr();
            return;
        }
        showLoadingDialog();
        mPresenter.SituationList(""+gameid);
        // loadData runs again on every retry, so this guard keeps the header and footer from being
        // added to the list a second time.
        if (rlSituaHead == null) {
            View situaHead = View.inflate(mContext, R.layout.head_situa, null);
            rlSituaHead = (RelativeLayout) situaHead.findViewById(R.id.rl_situa_head);
            mListSituation.addHeaderView(situaHead);
            mListSkill.setFocusable(false);
            View situaFoot = View.inflate(mContext, R.layout.foot_situa, null);
            this.situaFoot = (RelativeLayout) situaFoot.findViewById(R.id.situa_foot);
            mListSituation.addFooterView(situaFoot);
        }
    }


    @Override
    public SituationPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new SituationPresenter(mContext, this);
        }
        return mPresenter;
    }

    @Override
    public void onStickyEventMainThread(EventBusUtil.EventBusModel eventBusModel) {
        super.onStickyEventMainThread(eventBusModel);
        int code = eventBusModel.getCode();
        Object model = eventBusModel.getModel();
        // Only code 900 is handled here. For a model of this fragment's game, the events are
        // rendered and its score is reposted as a sticky event with code 905.
        if (900 == code) {
            if (model instanceof EventsDto) {
                EventsDto modelData = ((EventsDto) model);
                // The match compares strings, so int 42 matches gameid "42" but not "042".
                if (String.valueOf(gameid).equals(((EventsDto) model).getGameid())) {
                    StatsList(modelData.getEvents());
                    EventBusUtil.postSticky(new EventBusUtil.EventBusModel(modelData.getScore(), 905));
                }
            }
            // Removed for any 900 event, even one for another game or with another model type, so
            // it is not delivered again.
            removeStickyEvent(eventBusModel);
        }
    }



    @Override
    public void modifyStatusBar(int color) {

    }

    @Override
    public void StatsList(List<List<String>> list) {
        disMissLoading();
        if (list != null ) {
            if (list.size() > 0) {
                llSitua.setVisibility(View.VISIBLE);
                llNo.setVisibility(View.GONE);
                ArrayList<SituationBean.LivesBean.EventsBean> ev = new ArrayList<>();
                // Each row is read by position: 0 as type and 4 as goaltype, both parsed as
                // integers, 2 as playername, 3 as time and 7 as outplayername. Every row therefore
                // needs at least 8 entries and numeric text at 0 and 4, or this loop throws.
                for (List<String> list1 : list) {
                    SituationBean.LivesBean.EventsBean eventsBean = new SituationBean.LivesBean.EventsBean();
                    eventsBean.setType(Integer.valueOf(list1.get(0)));
                    eventsBean.setOutplayername(list1.get(7));
                    eventsBean.setPlayername(list1.get(2));
                    eventsBean.setGoaltype(Integer.valueOf(list1.get(4)));
                    eventsBean.setTime(list1.get(3));
                    ev.add(eventsBean);
                }
                mListSituation.setAdapter(new SituationAdapter(mContext, ev));
            } else {
                showEmpty();
            }
        }
    }

    @Override
    public void hideLoading() {
        disMissLoading();
    }

    @Override
    public void showEmpty() {
        mListSkill.setVisibility(View.GONE);
        llNo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErr() {
        mListSkill.setVisibility(View.GONE);
        rlNet.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_net)
    public void onViewClicked(View view) {
        int viewid = view.getId();
        switch (viewid) {
            case R.id.btn_net:
                // The error panel is hidden before reloading. If the device is still offline,
                // loadData shows it again.
                rlNet.setVisibility(View.GONE);
                loadData();
                break;
            default:
                break;
        }
    }
}
