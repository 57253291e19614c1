/*
 * Confirms a membership purchase. It reads the goods id, prices, combo name and a month list from
 * the launching intent, then shows the prices and the first month option. The user picks the ali
 * or wechat option and a duration before paying. The payment flag, fee type, service type, count
 * and product id are kept in fields and passed to the presenter's goToPay. Payment results arrive
 * as EventBus WxPayEvent messages, registered in getPresenter and unregistered in onDestroy, and
 * are forwarded to the presenter to check or report the payment.
 */
package com.lantavex.transfer.ui.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.bean.PreOrderBean;
import com.lantavex.transfer.bean.UserBean;
import com.lantavex.transfer.event.WxPayEvent;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.widget.TimePopwindow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends BaseActivity implements ConfirmOrderContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.tv_yuan)
    TextView mTvYuan;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.iv_ali)
    ImageView mIvAli;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_comfirm)
    Button mTvComfirm;
    @BindView(R.id.rl_confirm)
    RelativeLayout mRlConfirm;
    @BindView(R.id.tv_game)
    TextView mTvGame;
    @BindView(R.id.tv_kinds)
    TextView mTvKinds;
    @BindView(R.id.tv_old_price)
    TextView mTvOldPrice;
    @BindView(R.id.tv_long)
    TextView mTvLong;
    @BindView(R.id.tv_info_time)
    TextView mTvInfoTime;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.tv_offer)
    TextView mTvOffer;
    /*****************************************数据 *****************************************/

    private int flag = -1;
    //服务的类型
    private int servertype;
//支付类型
    private int feetype = 1;
    /**
     * Holds pre-order data; updatePrePayInfo leaves it untouched.
     */
    private PreOrderBean preOrderBean;
    //产品的id
    private int id;
    //购买个数
    private int count = 1;
    private String discountTips;
    /**
     * Created in initEventAndData from month; showTimePop assumes that has already run.
     */
    private TimePopwindow mPopwindow;
    /**
     * Created in getPresenter and used by goPay, showPaySuccess, onEvent and onDestroy.
     */
    private ConfirmOrderPresenter mPresenter;
    /**
     * Combo name from the intent's "comboType" extra, shown in mTvKinds.
     */
    private String mComboType;

    @Override
    public int getLayout() {
        return R.layout.activity_confirm_order;
    }


    @Override
    protected IPresenter getPresenter() {
        Intent intent = getIntent();
        // The goods id becomes servertype, which goPay passes to the presenter unchanged; it is -1
        // when the extra is absent.
        servertype = intent.getIntExtra("goodsid", -1);
        int originalPrice = intent.getIntExtra("originalPrice", -1);
        int actualPrice = intent.getIntExtra("actualPrice", -1);
        mComboType = intent.getStringExtra("comboType");
        // The bundle's "month" entry must be a non-empty list, since get(0) below reads its first
        // option; a missing bundle or an empty list throws.
        month = (List<UserBean.BoosterpackBean.MonthBean>) intent.getBundleExtra("bundle").get("month");
        mTvKinds.setText(mComboType);
        // The first month option sets the starting product id, real price and discount until the
        // time picker changes them.
        UserBean.BoosterpackBean.MonthBean bean = month.get(0);
        id = bean.getId();
        discountTips = bean.getDiscounttips();
        if (!TextUtils.isEmpty(discountTips)) {
        }
        mTvMoney.setText(bean.getRealmoney() + "");
        // The discount is initial money minus real money; for example 30 and 25 show 5.
        mTvOffer.setText("已优惠¥" + (bean.getInitmoney() - bean.getRealmoney()) + "元(限时特惠)");
//设置支付金额和原价
        this.mTvPayMoney.setText(String.valueOf(actualPrice));
        this.mTvOldPrice.setText("原价" + originalPrice + "元");
        // Registration here pairs with unregister in onDestroy; onEvent receives payment results
        // only while the activity is registered.
        EventBus.getDefault().register(this);
        modifyStatusBar(R.color.white);
        mTvCenter.setText(R.string.confirm_order);
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_back);
//设置选中
        flag = 1;
        // flag 1 marks the ali option as preselected, matching the icon set here.
        mIvAli.setImageResource(R.drawable.icon_selected_02);
        if (mPresenter == null)
            mPresenter = new ConfirmOrderPresenter(this, this);
        return mPresenter;
    }

    /**
     * Month options from the intent; read in getPresenter and handed to the time picker.
     */
    private List<UserBean.BoosterpackBean.MonthBean> month;

    @Override
    protected void initEventAndData() {
        //初始化时间选择器
        mPopwindow = new TimePopwindow(this, month);
        // setFlags replaces all paint flags of the original-price text with this single value.
        this.mTvOldPrice.getPaint().setFlags(16);
    }


    @Override
    public void updatePrePayInfo(PreOrderBean preOrderBean) {
        //不用
    }

    @OnClick({R.id.iv_left, R.id.iv_ali, R.id.iv_wechat, R.id.tv_comfirm, R.id.tv_time})
    public void onClick(View view) {
        // The ali and wechat branches keep flag and both icons in step: 1 for ali, 2 for wechat.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_time:
                showTimePop(view);
                break;
            case R.id.iv_ali:
                flag = 1;
                mIvAli.setImageResource(R.drawable.icon_selected_02);
                mIvWechat.setImageResource(R.drawable.icon_selected_01);
                break;
            case R.id.iv_wechat:
                flag = 2;
                mIvAli.setImageResource(R.drawable.icon_selected_01);
                mIvWechat.setImageResource(R.drawable.icon_selected_02);
                break;
            case R.id.tv_comfirm:
                goPay();
                break;
            default:
                break;
        }
    }

    /**
     * 展示选择时间对话框
     *
     * @param view
     */
    private void showTimePop(View view) {
        // A new listener is set each time the picker opens. A selection updates product id, count,
        // fee type and the shown prices, then closes the picker.
        mPopwindow.showDiaoPopWindow(view);
        mPopwindow.setOnItemSelectListener(new TimePopwindow.ItemClick() {
            @Override
            public void onItemWheelSelect(int position, int count, String time, int id, int money, int initMoney) {
                // Position 1 sets fee type 1 and shows the time info text; position 2 sets fee
                // type 2 and hides it; any other position keeps the previous fee type.
                if (position == 1) {
                    mTvInfoTime.setVisibility(View.VISIBLE);
                    feetype = 1;
                } else if (position == 2) {
                    feetype = 2;
                    mTvInfoTime.setVisibility(View.GONE);
                }
//获取到产品id
                ConfirmOrderActivity.this.id = id;
                //购买的数量
                ConfirmOrderActivity.this.count = count;
                // The label shows the picker's time string as given.
                mTvTime.setText(time);
                mTvMoney.setText(money + "");
                // The offer is recomputed from the selected option; for example initMoney 60 and
                // money 50 show 10.
                mTvOffer.setText("已优惠¥" + (initMoney - money) + "元(限时特惠)");
                mPopwindow.dismiss();
            }
        });
    }

    /**
     * 去支付
     */
    private void goPay() {

        // Without a network connection the order is not sent and a toast is shown instead.
        if (!NetWorkUtil.isNetConnected(this)) {
            ToastUtil.showShort(this, "网络连接异常,请稍后再试");
            return;
        }

        // Sends the current selection in the order the contract declares: payment flag, fee type,
        // service type, count, product id.
        mPresenter.goToPay(flag, feetype, servertype, count, id);
    }


    @Override
    public void showPaySuccess() {
        // Delegates to the presenter, which owns the success handling.
        mPresenter.showPaySuccess();
    }

    @Override
    public void toMainActivity() {
        // Opens the main screen and closes this one.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void finishACtivity() {
        finish();
    }

    @Override
    public void showUnChoosePay() {
        ToastUtil.showShort(this, "请选择支付方式");
    }


    @Override
    public void showErr(String err) {
        ToastUtil.showShort(this, err);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destoryThread();
        // Unregistering stops payment events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        mPresenter.destoryThread();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayEvent wxPayEvent) {
        // Result 0 asks the presenter to check the payment; -1 and -2 both show the unpaid dialog;
        // any other code is ignored.
        switch (wxPayEvent.getResultcode()) {
            case 0:
                //支付成功
                mPresenter.checkPayResult();
                break;
            case -1:
                //支付失败或者取消支付
                mPresenter.showUnPayDialog();
                break;

            case -2:
                //支付失败或者取消支付
                mPresenter.showUnPayDialog();
                break;
            default:
                break;
        }
    }


}
