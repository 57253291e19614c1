/*
 * Drives the order confirmation screen: it fetches a price quote, places the order, launches
 * Alipay or WeChat Pay with the server's payment payload, and then checks the outcome with the
 * server. goToPay stores the returned order number in mInnerorder and in shared preferences, and
 * the payload in gopay, before choosing a payment route. Alipay runs on mPayThread and returns its
 * result through mHandler, which either asks the server via checkPayResult or shows the unpaid
 * dialog. Dialog buttons come back to onClick, and destoryThread stops the pay thread and detaches
 * mHandler.
 */
package com.lantavex.transfer.ui.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.AuthResult;
import com.lantavex.transfer.bean.OrderBean;
import com.lantavex.transfer.bean.PayBean;
import com.lantavex.transfer.bean.PayOrderBean;
import com.lantavex.transfer.bean.PayResult;
import com.lantavex.transfer.bean.PreOrderBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.View>
        implements ConfirmOrderContract.Presenter, View.OnClickListener {

    /**
     * Background thread and task for the Alipay call, kept so destoryThread can clear queued
     * callbacks and interrupt the thread.
     */
    private Thread mPayThread;
    private Runnable mPayRunnable;
    /**
     * Unpaid dialog from showUnPayDialog; onClick dismisses whichever one was shown last.
     */
    private AlertDialog mDialog;
    /**
     * Order number from goToPay, also saved under the preference key inner_code, which
     * checkPayResult reads back.
     */
    private String mInnerorder;
    /**
     * Payment payload from the order reply: passed to Alipay as is, or parsed as JSON into a
     * PayBean for WeChat Pay.
     */
    private String gopay;
    final String orderInfo = gopay;
    /**
     * Set true by aliPay and false by destoryThread; the pay task reads it once before calling
     * Alipay.
     */
    private boolean threadAlive;

    public ConfirmOrderPresenter(Activity activity, ConfirmOrderContract.View view) {
        super(activity, view);
    }

    /**
     * Posts feetype, goodsid and count as a JSON body; for example feeType 2, goodsId 5, count 1
     * sends feetype=2, goodsid=5, count=1. Only result code 1000 reaches updatePrePayInfo; a null
     * bean, any other code or a request error all show the same generic error.
     */
    @Override
    public void getPayInfo(int feeType, int goodsId, int count) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("feetype", feeType);
            jsonObject.put("goodsid", goodsId);
            jsonObject.put("count", count);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The token comes from shared preferences, falling back to an empty string.
        addSubscribe(DataManager.getInstance().goPreOrder(SPUtils.getString(mActivity, "token", ""),body)
                .subscribe(new Action1<PreOrderBean>() {
                    @Override
                    public void call(PreOrderBean bean) {
                        if (bean != null && bean.getResultcode() == 1000) {
                            mView.updatePrePayInfo(bean);
                        } else {
                            mView.showErr("网络请求异常,请稍后再试");
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showErr("网络请求异常,请稍后再试");
                    }
                })
        );
    }

    /**
     * rechargetype -1 means no method was picked, so the user is prompted and nothing is sent.
     * Otherwise rechargetype and id are added to the fields getPayInfo sends; on result code 1000,
     * 1 selects Alipay and any other value, such as 2, selects WeChat Pay.
     */
    @Override
    public void goToPay(final int rechargetype, int feeType, int goodsId, int count, int id) {
        if (rechargetype == -1) {
            mView.showUnChoosePay();
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("rechargetype", rechargetype);
            jsonObject.put("feetype", feeType);
            jsonObject.put("goodsid", goodsId);
            jsonObject.put("count", count);
            jsonObject.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addSubscribe(DataManager.getInstance().goPayOrder(SPUtils.getString(mActivity, "token", ""),body)
                .subscribe(new Action1<PayOrderBean>() {
                    @Override
                    public void call(PayOrderBean bean) {
                        if (bean != null && bean.getResultcode() == 1000) {
                            // Both fields must be set before dispatch: weixinPay reads gopay from
                            // the field, and the saved inner_code lets checkPayResult find the
                            // order later.
                            mInnerorder = bean.getInnerorder();
                            gopay = bean.getContent();
                            SPUtils.putString(mActivity, "inner_code", mInnerorder);
                            if (rechargetype == 1) {
                                aliPay(gopay);
                            }else {
                                weixinPay();
                            }
                        } else {
                            // A failed order shows the server's message; a request error shows the
                            // exception message.
                            mView.showErr(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showErr(throwable.getMessage());
                    }
                })
        );
    }

    /**
     * Reads the order number from preferences, so the value saved by goToPay is used. Result code
     * 1000 with status 1 shows success; any other status or code opens the unpaid dialog and
     * toasts the server message. A null reply does nothing, and a request error only toasts.
     */
    public void checkPayResult() {
        mInnerorder = SPUtils.getString(mActivity, "inner_code", "");
        addSubscribe(DataManager.getInstance().getOrderResult(SPUtils.getString(mActivity, "token", ""),mInnerorder)
                .subscribe(new Action1<OrderBean>() {
                    @Override
                    public void call(OrderBean bean) {
                        if (bean != null) {
                            if (bean.getResultcode() == 1000) {
                                if (bean.getStatus() == 1) {
                                    mView.showPaySuccess();
                                } else {
                                    showUnPayDialog();
                                    ToastUtil.showShort(mActivity, bean.getMsg());
                                }
                            } else {
                                showUnPayDialog();
                                ToastUtil.showShort(mActivity, bean.getMsg());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.showShort(mActivity, throwable.getMessage());
                    }
                })
        );
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that creates the presenter, so the
     * Alipay result posted from mPayThread is handled there. Message 1 carries the payment result
     * map, message 2 an authorization result.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // A synchronous success still goes through checkPayResult before success is
                    // shown; any other status shows the unpaid dialog without asking the server.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        checkPayResult();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showUnPayDialog();
                    }
                    break;
                }
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 授权成功，暂不处理
                    } else {
                        // 其他状态值则为授权失败
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };



    /**
     * 支付宝支付
     */
    public void aliPay(String gopay) {
        // payV2 blocks until payment ends, so it runs on a new thread and its result map is posted
        // to mHandler as message 1. The parameter hides the gopay field; goToPay passes the
        // field's value.
        threadAlive = true;
        mPayRunnable = new Runnable() {

            @Override
            public void run() {
                // Checked once before the call: clearing it earlier skips the payment, but
                // clearing it later does not affect a call already started.
                if (threadAlive == true) {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(mActivity);
                    Log.d("支付宝支付", "run: "+gopay);
                // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(gopay, false);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    // destoryThread sets mHandler to null, so a result arriving after teardown is
                    // dropped here.
                    if (mHandler != null) {
                        mHandler.sendMessage(msg);
                    }
                }
            }
        };
        mPayThread = new Thread(mPayRunnable);
        mPayThread.start();
    }

    /**
     * 微信支付
     */
    public void weixinPay() {
        // Copies each field of the PayBean parsed from gopay into a PayReq and hands it to the
        // WeChat app; nothing in this class receives the reply.
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
        PayBean bean = new Gson().fromJson(gopay, PayBean.class);
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackageX();
        req.sign = bean.getSign();
        req.extData = "app data"; // optional
        api.sendReq(req);
    }

    /**
     * 支付失败
     */
    public void showUnPayDialog() {
        // Non-cancelable, so only its two buttons close it; both route to this presenter's
        // onClick, which dismisses mDialog. A dim amount of 0 leaves the screen behind undimmed.
        View view = View.inflate(mActivity, R.layout.layout_not_pay, null);
        Button btnGiveUp = (Button) view.findViewById(R.id.btn_give_up);
        Button btnPayOn = (Button) view.findViewById(R.id.btn_pay_on);

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(view).create();
        builder.setCancelable(false);

        mDialog = builder.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setDimAmount(0f);
        mDialog.show();

        btnGiveUp.setOnClickListener(this);
        btnPayOn.setOnClickListener(this);

    }

    /**
     * Reuses layout_free_out as a success dialog by hiding its dismiss icon and message and
     * relabeling title and button; the final local lets the button's listener dismiss it after
     * toMainActivity.
     */
    public void showPaySuccess() {
        View view = View.inflate(mActivity, R.layout.layout_free_out, null);
        Button btnGiveUp = (Button) view.findViewById(R.id.btn_buy);
        TextView tvUser = (TextView) view.findViewById(R.id.tv_user);
        TextView msg = (TextView) view.findViewById(R.id.tv_msg);
        ImageView ivDisMiss = (ImageView) view.findViewById(R.id.iv_dismiss);
        ivDisMiss.setVisibility(View.INVISIBLE);

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(view).create();
        builder.setCancelable(false);
        tvUser.setText("支付成功!");
        btnGiveUp.setText("确定");
        msg.setVisibility(View.GONE);

        final AlertDialog dialog2 = builder.show();
        Window dialogWindow = dialog2.getWindow();
        dialogWindow.setDimAmount(0f);
        dialog2.show();

        btnGiveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.toMainActivity();
                dialog2.dismiss();
            }
        });

    }

    /**
     * Give up closes the dialog and finishes the activity; pay on only closes it, leaving the user
     * on the page to pay again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_give_up:
                mDialog.dismiss();
                mView.finishACtivity();
                break;
            case R.id.btn_pay_on:
                mDialog.dismiss();
                break;
        }
    }

    /**
     * Runs the teardown only if a pay thread was started. Clearing mHandler's queue drops a result
     * already posted, and nulling it stops the task from posting a new one; the flag is cleared
     * first so a task not yet at its check skips the payment.
     */
    public void destoryThread() {
        threadAlive = false;
        if (mPayThread != null) {
            mHandler.removeCallbacks(mPayRunnable);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
            mPayThread.interrupt();
            mPayThread = null;
        }
    }

}
