/*
 * Screen for buying a player: the user searches by name, picks a result from a popup list, and
 * toggles the name label and a monthly or annual choice. A search click sends the query through
 * BuyPlayerPresenter and opens the popup at once; the reply arrives in getPlayerInfo, which stores
 * the players list and fills the popup's adapter, and item clicks read that same list by position.
 * setupUI, run from getPresenter, makes touches outside the search box hide the keyboard. The
 * settle and submit buttons only show a toast.
 */
package com.lantavex.transfer.ui.pay.player;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.PlayerInfoAdapter;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.bean.PlayerSearchBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;
import com.lantavex.transfer.util.PopWindowUtils;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;

import java.util.List;

/**
 * 购买球员
 */
public class BuyPlayerActivity extends BaseActivity<BuyPlayerPresenter> implements BuyPlayerContract.View {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_footballer_name)
    TextView tvFootballerName;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_seek)
    TextView tvSeek;
    @BindView(R.id.tv_pay_monthly)
    TextView tvPayMonthly;
    @BindView(R.id.tv_annual_pay)
    TextView tvAnnualPay;
    @BindView(R.id.tv_charge_mode)
    TextView tvChargeMode;
    @BindView(R.id.tv_gold_vip)
    TextView tvGoldVip;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_clearing)
    TextView tvClearing;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.rl_player)
    RelativeLayout rlPlayer;
    @BindView(R.id.rl_player_search)
    RelativeLayout rlPlayerSearch;
    private BuyPlayerPresenter mPresenter;
    private PlayerInfoAdapter playerInfoAdapter;
    /**
     * Set by getPlayerInfo; popup item clicks index into it by position.
     */
    private List<PlayerSearchBean.PlayersBean> players;

    /**
     * Also wires keyboard-hiding touch listeners through the rlPlayer tree, so rlPlayer must
     * already be bound when this runs.
     */
    @Override
    protected BuyPlayerPresenter getPresenter() {
        setupUI(rlPlayer);
        modifyStatusBar(R.color.white);
        mPresenter = new BuyPlayerPresenter(this,this);
        return mPresenter;
    }


    /**
     * Returns early when no view has focus, since there is no window token to hide the keyboard
     * from.
     */
    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * Walks the tree depth-first: each non-EditText view gets a listener that hides the keyboard
     * and clears the search box's focus, and each ViewGroup recurses into its children. The
     * listener returns false, so the touch still reaches the view's own handling.
     */
    public void setupUI(View view) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(BuyPlayerActivity.this);
                    etSearch.clearFocus();
                    return false;
                }

            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    protected void initEventAndData() {
        ivLeft.setVisibility(View.VISIBLE);
        tvCenter.setText(getString(R.string.buying_players));
    }

    @Override
    public int getLayout() {
        return R.layout.buy_player_activity;
    }

    /**
     * True while the footballer name label is unselected; label clicks flip it, and picking a
     * search result forces it to false.
     */
    private boolean flag = true;

    @OnClick({R.id.iv_delete, R.id.iv_left, R.id.tv_search, R.id.tv_footballer_name, R.id.tv_pay_monthly, R.id.tv_annual_pay, R.id.tv_clearing, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_delete:
                etSearch.setText("");
                break;
            case R.id.tv_search:
                String content = etSearch.getText().toString().trim();
                mPresenter.requestPlayerInfo(SPUtils.getString(mContext, "token", ""), content);
                // The popup opens right away; its adapter is filled only when getPlayerInfo
                // receives the reply.
                playerInfoAdapter = PopWindowUtils.getInstance().showPopupWindow(this, R.layout.seek_info_popup,rlPlayerSearch, -1, -2);
                playerInfoAdapter.setRecyclerItemOnClick(new OnRecyclerItemOnclick() {
                    @Override
                    public void onItemClick(View view, int position) {
                        String name = players.get(position).getName();
                        tvFootballerName.setText(name);
                        tvFootballerName.setSelected(true);
                        tvFootballerName.setTextColor(getResources().getColor(R.color.gray1));
                        // Keeps the toggle in step, so the next tap on the label deselects it.
                        flag=false;
                        PopWindowUtils.getInstance().getPopWin().dismiss();
                    }
                });
                break;
            case R.id.tv_pay_monthly:
                tvPayMonthly.setSelected(true);
                tvAnnualPay.setSelected(false);
                break;
            case R.id.tv_annual_pay:
                tvPayMonthly.setSelected(false);
                tvAnnualPay.setSelected(true);
                break;
            case R.id.tv_clearing:
                ToastUtil.showShort(mContext,"结算");
                break;
            case R.id.tv_commit:
                ToastUtil.showShort(this,"提交");
                break;
            case R.id.tv_footballer_name:
                // With flag true the label is selected in gray1 and flag cleared; with flag false
                // it is deselected in gray6 and flag set. setSelected receives flag before it
                // flips.
                if (flag){
                    tvFootballerName.setSelected(flag);
                    tvFootballerName.setTextColor(getResources().getColor(R.color.gray1));
                    flag=false;
                }else{
                    tvFootballerName.setSelected(flag);
                    tvFootballerName.setTextColor(getResources().getColor(R.color.gray6));
                    flag=true;
                }

                break;
        }
    }

    @Override
    public void getPlayerInfo(PlayerSearchBean bean) {
        // A null reply is ignored; code 1000 fills the list, any other code toasts the server's
        // message.
        if (bean != null){
            if (bean.getResultcode() == 1000){
                players = bean.getPlayers();
                playerInfoAdapter.addAll(players);
            }else {
                ToastUtil.showShort(mContext,bean.getMsg());
            }
        }
    }
}
