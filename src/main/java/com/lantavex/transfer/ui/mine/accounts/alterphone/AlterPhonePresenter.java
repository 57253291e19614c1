/*
 * Drives the server calls of the phone-change screen. Each method checks its input locally, and on
 * bad input it shows a toast and stops; otherwise it posts a request through DataManager and
 * passes the reply to the view. GainedCode asks for an SMS code. BindAuthCode sends the phone and
 * code to verificateOldPhones, and BindPhoneNum sends them to bindNewPhoneNum and then saves the
 * number under "user_phone". getImageCode and checkImageCode fetch and check an image code, and
 * each sends the user agent string from DeviceUtils. In every reply handler only a resultcode of
 * 1000 reaches the matching view callback, and a null reply does nothing.
 */
package com.lantavex.transfer.ui.mine.accounts.alterphone;

import android.app.Activity;
import android.text.TextUtils;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.CheckImageVerfyCodeBean;
import com.lantavex.transfer.bean.ImageVerifyCodeBean;
import com.lantavex.transfer.bean.RegistBean;
import com.lantavex.transfer.net.DataManager;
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

public class AlterPhonePresenter extends BasePresenter<AlterPhoneContract.View> implements AlterPhoneContract.Presenter {

    public AlterPhonePresenter(Activity activity, AlterPhoneContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void GainedCode(String token, String mPhone) {
        // The empty check runs first, so Validator.isMobile only sees non-empty text, and a bad
        // number never reaches the network.
        if (!TextUtils.isEmpty(mPhone) && Validator.isMobile(mPhone)) {
            Subscription subscribe = DataManager.getInstance()
                    .sendMsg(token, mPhone, "0")
                    .subscribe(new Action1<RegistBean>() {
                        @Override
                        public void call(RegistBean mRegistBean) {
                            if (mRegistBean != null) {
                                int resultcode = mRegistBean.getResultcode();
                                if (resultcode == 1000) {
                                    mView.GainedCodeMsg(mRegistBean);
                                } else {
                                    mView.getErrMsg(mRegistBean.getMsg());
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable mThrowable) {
                            // A failed request shows the throwable's own message directly in a
                            // toast.
                            ToastUtil.showShort(mActivity, mThrowable.getMessage());
                        }
                    });
            addSubscribe(subscribe);
        } else {
            ToastUtil.showShort(mActivity, "请输入正确的手机号码");
        }
    }

    @Override
    public void BindAuthCode(String token, String mPhone, String mAuthCode) {
        if (!TextUtils.isEmpty(mPhone) && Validator.isMobile(mPhone)) {
            // The code must be non-empty and at most 6 characters long, so "123456" passes and
            // "1234567" is rejected; shorter codes such as "12" are still sent.
            if (!TextUtils.isEmpty(mAuthCode) && mAuthCode.length() <= 6) {
                //手机号和验证码
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("phone", mPhone);
                    jsonObject.put("verifycode", mAuthCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The body is a JSON object with the two keys phone and verifycode, sent with
                // content type application/json.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                Subscription subscribe = DataManager.getInstance()
                        .verificateOldPhones(token, requestBody)
                        .subscribe(new Action1<RegistBean>() {
                            @Override
                            public void call(RegistBean mRegistBean) {
                                if (mRegistBean != null) {
                                    if (mRegistBean.getResultcode() == 1000) {
                                        mView.BindAuthCodeMsg(mRegistBean);
                                    } else {
                                        // A reply code other than 1000 shows the server's msg as a
                                        // toast, and the view is not told.
                                        ToastUtil.showShort(mActivity, mRegistBean.getMsg());
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable mThrowable) {
                            }
                        });
                addSubscribe(subscribe);
            } else {
                ToastUtil.showShort(mActivity, "请输入正确的验证码");
            }
        } else {
            ToastUtil.showShort(mActivity, "请输入正确的手机号码");
        }
    }

    /**
     * Uses the same validation and body as BindAuthCode but sends them to bindNewPhoneNum; phone
     * is final so the reply handler can store it.
     */
    @Override
    public void BindPhoneNum(final String token, final String phone, String mAuthCode) {
        if (!TextUtils.isEmpty(phone) && Validator.isMobile(phone)) {
            if (!TextUtils.isEmpty(mAuthCode) && mAuthCode.length() <= 6) {
                //手机号和验证码
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("phone", phone);
                    jsonObject.put("verifycode", mAuthCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                Subscription subscribe = DataManager.getInstance()
                        .bindNewPhoneNum(token, requestBody)
                        .subscribe(new Action1<RegistBean>() {
                            @Override
                            public void call(RegistBean mRegistBean) {
                                if (mRegistBean != null) {
                                    if (mRegistBean.getResultcode() == 1000) {
                                        mView.BindPhoneMsg(mRegistBean);
                                        // This write happens after BindPhoneMsg returns, so
                                        // anything BindPhoneMsg reads from "user_phone" is still
                                        // the old number; only a 1000 reply updates the stored
                                        // phone.
                                        SPUtils.putString(mActivity, "user_phone", phone);
                                    } else {
                                        ToastUtil.showShort(mActivity, mRegistBean.getMsg());
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable mThrowable) {
                            }
                        });
                addSubscribe(subscribe);
            } else {
                ToastUtil.showShort(mActivity, "请输入正确的验证码");
            }
        } else {
            ToastUtil.showShort(mActivity, "请输入正确的手机号码");
        }
    }


    @Override
    public void getImageCode() {
        // The request carries only the user agent string, and checkImageCode gets its ua from the
        // same DeviceUtils.getUA call on mActivity.
        String ua = DeviceUtils.getUA(mActivity);
        Subscription subscribe = DataManager.getInstance()
                .getImageVerfyCode(ua)
                .subscribe(new Action1<ImageVerifyCodeBean>() {
                    @Override
                    public void call(ImageVerifyCodeBean bean) {
                        // A null reply or any code other than 1000 does not call the view.
                        if (bean != null && bean.getResultcode() == 1000) {
                            mView.getImageCode(bean.getImagecode());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        addSubscribe(subscribe);
    }

    /**
     * isFlag is not sent to the server; it is handed back unchanged through the view's
     * checkImageCode when the check passes.
     */
    @Override
    public void checkImageCode(final String isFlag, String imageCode) {
        // Only emptiness is checked locally, and length and content are left to the server.
        if (TextUtils.isEmpty(imageCode)) {
            ToastUtil.showShort(mActivity, "请输入图片验证码");
            return;
        }
        //校验图片验证码
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imagecode", imageCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        String ua = DeviceUtils.getUA(mActivity);
        Subscription subscribe = DataManager.getInstance()
                .checkImageVerfyCode(ua, requestBody)
                .subscribe(new Action1<CheckImageVerfyCodeBean>() {
                    @Override
                    public void call(CheckImageVerfyCodeBean bean) {

                        if (bean != null && bean.getResultcode() == 1000) {

                            //1000：验证码输入正确
                            mView.checkImageCode(isFlag);
                        } else if (bean != null) {
                            ToastUtil.showShort(mActivity, bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any failure of the request shows the same fixed network-error toast,
                        // whatever the throwable is.
                        ToastUtil.showShort(mActivity, "网络异常,请重试");
                    }
                });
        addSubscribe(subscribe);
    }
}
