/*
 * Drives phone-number registration for the register screen by checking input locally, sending
 * requests through DataManager's Rx observables and reporting the results to the view.
 * getImageCode and checkImageCode both send the device UA string. getVerfiCode requests a
 * verification code for a phone number, and registTD posts the phone number and code as a JSON
 * body. Every request treats result code 1000 as success. A successful registration saves the
 * returned token and profile before the view is told, and each subscription is handed to
 * addSubscribe from BasePresenter.
 */
package com.lantavex.transfer.ui.regist;

import android.app.Activity;
import android.text.TextUtils;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.CheckImageVerfyCodeBean;
import com.lantavex.transfer.bean.ImageVerifyCodeBean;
import com.lantavex.transfer.bean.RapidEnrollmentBean;
import com.lantavex.transfer.bean.RegistBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.DeviceUtils;
import com.lantavex.transfer.util.L;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.util.Validator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    private final Activity activity;

    public RegisterPresenter(Activity activity, RegisterContract.View mView) {
        super(activity, mView);
        this.activity = activity;
    }

    @Override
    public void registTD(String phoneNum, String verCode, int type, int isReceiver) {
        // The checks run in order and stop at the first failure with a toast, so nothing is sent
        // and the view is not called.
        if (TextUtils.isEmpty(phoneNum) || !Validator.isMobile(phoneNum)) {
            ToastUtil.showShort(mActivity, "请输入正确的手机号码");
            return;
        }
        // Only emptiness and a six-character ceiling are checked: "123456" passes, "1234567" is
        // rejected, and a shorter code such as "12" is still sent.
        if (TextUtils.isEmpty(verCode) || verCode.length() > 6) {
            ToastUtil.showShort(mActivity, "请输入正确的验证码");
            return;
        }
        // The body maps the arguments as follows: "force" carries type, "type" is always 2 and
        // "push" carries isReceiver. For example, type 1 with isReceiver 0 gives force 1, type 2
        // and push 0.
        JSONObject jsonObject = new JSONObject();

        // A failed put is only printed, so the request still goes out with the fields added before
        // it.
        try {
            jsonObject.put("phone", phoneNum);
            jsonObject.put("ua", DeviceUtils.getUA(activity));
            jsonObject.put("force", type);
            jsonObject.put("type", 2);
            jsonObject.put("push", isReceiver);
            jsonObject.put("verifycode", verCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addSubscribe(DataManager.getInstance().rapidEnrollment(requestBody)
                .subscribe(new Action1<RapidEnrollmentBean>() {
                    @Override
                    public void call(RapidEnrollmentBean rapidEnrollmentBean) {
                        // A null reply is dropped without calling the view, so neither success nor
                        // an error is shown.
                        if (rapidEnrollmentBean == null) {
                            return;
                        }
                        switch (rapidEnrollmentBean.getResultcode()) {
                            // Session and profile values are saved through SPUtils before
                            // showRegistSuccess, so later screens can read them. "user_phone"
                            // holds the number that was typed, not one from the reply, and the
                            // reply's name is stored under both "user_name" and "name".
                            case 1000:
                                String token = rapidEnrollmentBean.getToken();
                                SPUtils.putString(mActivity, "token", token);
                                SPUtils.putString(mActivity, "user_phone", phoneNum);
                                SPUtils.putString(mActivity, "user_name", rapidEnrollmentBean.getName());
                                SPUtils.putBoolean(mActivity, "login", true);
                                SPUtils.putString(mActivity, "email", rapidEnrollmentBean.getEmail());
                                SPUtils.putString(mActivity, "user_logo", rapidEnrollmentBean.getLogo());
                                SPUtils.putInt(mActivity, "user_type", rapidEnrollmentBean.getUsertype());
                                SPUtils.putString(mActivity, "integrity", rapidEnrollmentBean.getIntegrity());
                                SPUtils.putString(mActivity, "name", rapidEnrollmentBean.getName());
                                SPUtils.putString(mActivity, "address", rapidEnrollmentBean.getAddress());
                                SPUtils.putString(mActivity, "email", rapidEnrollmentBean.getEmail());
                                SPUtils.putString(mActivity, "birthday", rapidEnrollmentBean.getBirthday());
                                L.d("birthday:" + rapidEnrollmentBean.getBirthday());
                                SPUtils.putInt(mActivity, "sex", rapidEnrollmentBean.getSex());
                                SPUtils.putInt(mActivity, "type", rapidEnrollmentBean.getType());
                                mView.showRegistSuccess();

                                break;

                            default:
                                mView.showRegistErr(rapidEnrollmentBean.getMsg());
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport or parsing errors hide the loading box and show the exception
                        // message, which Throwable allows to be null.
                        mView.hideLoading();
                        mView.showRegistErr(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getVerfiCode(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum) || !Validator.isMobile(phoneNum)) {
            ToastUtil.showShort(mActivity, "请输入正确的手机号码");
            return;
        }
        // Loading appears only after validation passes, and both callbacks hide it again.
        mView.showLoading();
        addSubscribe(DataManager.getInstance().sendMsg("0", phoneNum, "0")
                .subscribe(new Action1<RegistBean>() {
                    @Override
                    public void call(RegistBean registBean) {
                        mView.hideLoading();
                        // Success needs a non-null reply with code 1000; every other reply goes to
                        // showVerCodeErr with its msg.
                        if (registBean != null && registBean.getResultcode() == 1000) {
                            mView.showVerCodeSuccess();
                        } else {
                            mView.showVerCodeErr(registBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.hideLoading();
                        mView.showVerCodeErr(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void checkImageCode(String imageCode) {
        // There is no local check: an empty code is still sent, and a null one leaves the
        // "imagecode" field out, because org.json removes a key put with null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imagecode", imageCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The UA string goes as its own argument, the same value getImageCode sends, while the
        // code travels in the JSON body.
        addSubscribe(DataManager.getInstance().checkImageVerfyCode(DeviceUtils.getUA(mActivity), requestBody)
                .subscribe(new Action1<CheckImageVerfyCodeBean>() {
                    @Override
                    public void call(CheckImageVerfyCodeBean imageVerifyCodeBean) {
                        if (imageVerifyCodeBean != null && imageVerifyCodeBean.getResultcode() == 1000) {
                            mView.checkImageCode();
                        } else {
                            // A rejected code only toasts the server message; the view's
                            // checkImageCode runs on success alone.
                            ToastUtil.showShort(mActivity, imageVerifyCodeBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network failures show a fixed retry toast instead of the exception text.
                        ToastUtil.showShort(mActivity, "网络异常,请重试");
                    }
                }));
    }


    @Override
    public void getImageCode() {
        addSubscribe(DataManager.getInstance().getImageVerfyCode(DeviceUtils.getUA(mActivity))
                .subscribe(new Action1<ImageVerifyCodeBean>() {
                    @Override
                    public void call(ImageVerifyCodeBean imageVerifyCodeBean) {
                        // Only a code-1000 reply reaches the view; other replies and errors leave
                        // the screen unchanged.
                        if (imageVerifyCodeBean != null && imageVerifyCodeBean.getResultcode() == 1000) {
                            mView.getImageCode(imageVerifyCodeBean.getImagecode());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }


    @Override
    public void showRegistSuccessDialog() {
    }
}
