/*
 * Shows the team purchase screen with its ButterKnife-bound title, sticky-header league list,
 * money and VIP texts and the confirm and check controls, backed by a BuyTeamPresenter.
 * getPresenter sets the status bar color, empties the title and shows the back icon before it
 * creates the presenter. Clicks on the back icon, the confirm button and the check text all arrive
 * at onClick, and a click on the back icon finishes the activity.
 */
package com.lantavex.transfer.ui.pay.team;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class BuyTeamActivity extends BaseActivity<BuyTeamPresenter> implements BuyTeamContract.View{

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.list_league)
    StickyListHeadersListView mListLeague;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_vip)
    TextView mTvVip;
    @BindView(R.id.tv_check)
    TextView mTvCheck;

    /**
     * Keeps the same instance that getPresenter hands to the base class.
     */
    private BuyTeamPresenter mPresenter;
    /**
     * Dereferences mTvCenter and mIvLeft, so the base class must bind the views before it calls
     * this method.
     */
    @Override
    protected BuyTeamPresenter getPresenter() {
        modifyStatusBar(R.color.white);
        mTvCenter.setText("");
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_back);
        mPresenter = new BuyTeamPresenter(this, this);
        return mPresenter;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_buy_team;
    }

    @Override
    protected void initEventAndData() {
    }

    @OnClick({R.id.iv_left, R.id.btn_confirm, R.id.tv_check})
    public void onClick(View view) {
        // Dispatches on the view id; the cases match the three ids listed in @OnClick.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_confirm:
                break;
            case R.id.tv_check:
                break;
        }
    }
    @Override
    public void getTeamInfo() {
    }

}
