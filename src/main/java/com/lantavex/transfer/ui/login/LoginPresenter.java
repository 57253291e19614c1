/*
 * Drives the login screen: it validates phone and password input, posts JSON requests through
 * DataManager, and reports results back to the LoginContract.View it was built with. A successful
 * login writes the token and profile fields into SPUtils storage. Later calls such as registPush
 * and showFreeOutDialog read the stored "user_phone" and "user_name" back, so they show real
 * values only after a login has succeeded. Image verification codes are fetched with getImageCode
 * and checked with checkImageCode, and both requests carry the device UA string. Each request's
 * subscription goes to addSubscribe, and the presenter also builds the membership-expired dialogs
 * and the press-back-twice exit check.
 */
package com.lantavex.transfer.ui.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.CheckImageVerfyCodeBean;
import com.lantavex.transfer.bean.ImageVerifyCodeBean;
import com.lantavex.transfer.bean.LoginBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.ActivityManager;
import com.lantavex.transfer.util.DeviceUtils;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.util.Validator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Time of the last back press that showed the exit hint, in milliseconds since the epoch. It
     * starts at 0, so the first call to isCanExit finds a gap far above 2000 and shows the hint.
     */
    private long mExitTime = 0;

    public LoginPresenter(Activity mActivity, LoginContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void loginIn(String phone, String pwd) {
        // Input is checked before any network work. An empty or non-mobile phone, or an empty or
        // rejected password, shows a toast and returns, so showLoading is never reached.
        if (TextUtils.isEmpty(phone) || !Validator.isMobile(phone)) {
            ToastUtil.showShort(mActivity, "请输入正确的手机号码");
            return;
        }
        if (!Validator.isMobile(phone)) {
            ToastUtil.showShort(mActivity, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(pwd) || !Validator.isPassword(pwd)) {
            ToastUtil.showShort(mActivity, "请输入正确的密码");
            return;
        }
        // Request body fields are the phone and password as typed, force fixed at 0, type fixed at
        // 2, and the device UA string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("password", pwd);
            jsonObject.put("force", 0);
            jsonObject.put("ua", DeviceUtils.getUA(mActivity));
            jsonObject.put("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Loading is shown before subscribing and is hidden again in both the success and the
        // error callback.
        mView.showLoading();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Subscription subscription = DataManager.getInstance().loginInTD(requestBody)
                .subscribe(new Action1<LoginBean>() {
                    @Override
                    public void call(LoginBean bean) {
                        mView.hideLoading();
                        // Only resultcode 1000 counts as success. The token and login flag are
                        // written first, then the profile fields, all before showLoginSuccess, so
                        // whatever the view does next can already read them from SPUtils.
                        if (bean != null && bean.getResultcode() == 1000) {
                            String token = bean.getToken();
                            SPUtils.putString(mActivity, "token", token);
                            SPUtils.putBoolean(mActivity, "login", true);
                            SPUtils.putString(mActivity, "email", bean.getEmail());
                            SPUtils.putString(mActivity, "user_logo", bean.getLogo());
                            SPUtils.putString(mActivity, "user_name", bean.getName());
                            SPUtils.putString(mActivity, "user_phone", phone);
                            SPUtils.putString(mActivity, "user_pwd", pwd);
                            SPUtils.putInt(mActivity, "user_type", bean.getUsertype());
                            SPUtils.putString(mActivity, "integrity", bean.getIntegrity());
                            //此处将用户信息保存至SP中
                            SPUtils.putString(mActivity, "name", bean.getName());
                            SPUtils.putString(mActivity, "address", bean.getAddress());
                            SPUtils.putString(mActivity, "email", bean.getEmail());
                            SPUtils.putString(mActivity, "birthday", bean.getBirthday());
                            SPUtils.putInt(mActivity, "sex", bean.getSex());
                            SPUtils.putInt(mActivity, "type", bean.getType());
                            mView.showLoginSuccess(bean);
                        } else {
                            // Any other result code passes the server's message to the view.
                            mView.showLoginErr(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Network or parsing failures surface the exception message through the
                        // same showLoginErr path as a rejected login.
                        mView.showLoginErr(e.getMessage());
                        mView.hideLoading();
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void checkImageCode(String code) {
        // An empty image code is rejected locally with a toast, and no request is made.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(mActivity, "图片验证码不能为空");
            return;
        }
        JSONObject jsObject = new JSONObject();
        try {
            jsObject.put("imagecode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody rBody = RequestBody.create(MediaType.parse("application/json"), jsObject.toString());
        // The UA string is sent as a separate argument next to the JSON body, the same UA value
        // that getImageCode sends when fetching the image.
        Subscription subscribe = DataManager.getInstance().checkImageVerfyCode(DeviceUtils.getUA(mActivity), rBody)
                .subscribe(new Action1<CheckImageVerfyCodeBean>() {
                    @Override
                    public void call(CheckImageVerfyCodeBean bean) {
                        mView.hideLoading();
                        // On resultcode 1000, control goes back to the view's checkImageCode,
                        // which decides the next step. Any other code only toasts the server
                        // message.
                        if (bean != null && bean.getResultcode() == 1000) {
                            mView.checkImageCode();
                        } else {
                            ToastUtil.showShort(mActivity, bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Request failures show a generic retry toast rather than the exception
                        // text.
                        ToastUtil.showShort(mActivity, "网络异常,请重试");
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void getImageCode() {
        mView.showLoading();
        Subscription subscribe = DataManager.getInstance().getImageVerfyCode(DeviceUtils.getUA(mActivity))
                .subscribe(new Action1<ImageVerifyCodeBean>() {
                    @Override
                    public void call(ImageVerifyCodeBean bean) {
                        mView.hideLoading();
                        // Success passes the returned image code string to the view. A non-1000
                        // result still calls the view, with an empty string, so the view is told
                        // either way. The error callback below only hides loading and does not
                        // call the view.
                        if (bean != null && bean.getResultcode() == 1000) {
                            mView.getImageCode(bean.getImagecode());
                        } else {
                            mView.getImageCode("");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hideLoading();
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * Builds the expired-account dialog from layout_free_out with fixed texts. The close icon
     * dismisses it, and the button hands off to mView.toCall().
     */
    public void showTeamFreeOutDialog() {
        View view = View.inflate(mActivity, R.layout.layout_free_out, null);
        Button button = (Button) view.findViewById(R.id.btn_buy);
        TextView userName = (TextView) view.findViewById(R.id.tv_user);
        TextView msg = (TextView) view.findViewById(R.id.tv_msg);
        ImageView dismiss = (ImageView) view.findViewById(R.id.iv_dismiss);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(view).create();
        userName.setText("您所使用的会员账户已到期");
        msg.setText("如需使用请联系100-0000-0000");
        button.setText("立即拨打");
        AlertDialog dialog = builder.show();
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        dialog.getWindow().setDimAmount(0);
        dialog.show();
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.toCall();
            }
        });

    }

    /**
     * Exits the whole app through ActivityManager only on the second call within two seconds, as
     * decided by isCanExit.
     */
    public void exist() {
        if (isCanExit()) {
            ActivityManager.getInstance().AppExit(mActivity);
        }
    }


    /**
     * Example: a press at t=10000 ms finds a gap over 2000 from mExitTime 0, so it toasts the
     * hint, stores 10000 and returns false. A press at t=11500 gives a gap of 1500 and returns
     * true, so the app exits. A press at t=13000 would instead restart the cycle.
     */
    private boolean isCanExit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(mActivity, "再按一次退出程序", Toast.LENGTH_SHORT
            ).show();
            mExitTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }


    /**
     * Binds the cloud push account to the phone saved at login; if nothing was saved, the default
     * passed to SPUtils.getString is used. Both callbacks ignore the outcome.
     */
    public void registPush() {
        PushServiceFactory.getCloudPushService().bindAccount(SPUtils.getString(mActivity, "user_phone", ""), new CommonCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
    }


    /**
     * Shows the membership dialog for the logged-in user. Type 2 replaces the message text, and
     * any other type keeps the layout's own text. The button hands off to mView.toActivity().
     */
    public void showFreeOutDialog(int type) {
        View view = View.inflate(mActivity, R.layout.layout_free_out, null);
        Button button = (Button) view.findViewById(R.id.btn_buy);
        TextView userName = (TextView) view.findViewById(R.id.tv_user);
        TextView msg = (TextView) view.findViewById(R.id.tv_msg);
        ImageView dismiss = (ImageView) view.findViewById(R.id.iv_dismiss);
        //设置点击dialog外部不消失
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(view).create();
        // This still takes effect although it comes after the first create() call, because
        // builder.show() below builds a fresh dialog from the builder's current settings. As a
        // result, back presses and outside taps no longer close the dialog, but the dismiss icon
        // still does.
        builder.setCancelable(false);
        if (type == 2) {
            msg.setText("您的会员服务已到期");
        }
        String user_phone = SPUtils.getString(mActivity, "user_phone", "");
        // Masks the middle four digits of an eleven-digit run, so 12345678901 becomes 123****8901.
        // A stored value with no run of eleven digits passes through unchanged.
        String phoneStr = user_phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        userName.setText(SPUtils.getString(mActivity, "user_name", "") + "   (" + phoneStr + "登录)");
        AlertDialog dialog = builder.show();
        dialog.getWindow().setDimAmount(0);
        dialog.show();
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.toActivity();
            }
        });

    }
}
