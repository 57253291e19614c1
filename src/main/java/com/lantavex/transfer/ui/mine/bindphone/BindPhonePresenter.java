/*
 * Drives a phone-binding screen: it checks input locally, sends requests through the shared
 * DataManager instance and reports each result back to the view. registTD and getVerfiCode check
 * the phone with Validator before any network call, show a loading indicator, and hide it again in
 * both the success and the error callback. On a resultcode of 1000, registTD stores the returned
 * account fields in SPUtils preferences before telling the view. checkImageCode and getImageCode
 * send the device UA from DeviceUtils with each request and do nothing on network errors. Every
 * subscription is registered through addSubscribe from BasePresenter.
 */
package com.lantavex.transfer.ui.mine.bindphone;

import android.app.Activity;
import android.text.TextUtils;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.CheckImageVerfyCodeBean;
import com.lantavex.transfer.bean.ImageVerifyCodeBean;
import com.lantavex.transfer.bean.RapidEnrollmentBean;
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

import rx.functions.Action1;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {
    public BindPhonePresenter(Activity mActivity, BindPhoneContract.View view) {
        super(mActivity, view);
    }

    @Override
    public void registTD(final String phone, String verCode, int force, int push) {
        if (TextUtils.isEmpty(phone) || !Validator.isMobile(phone)) {
            ToastUtil.showShort(mActivity, "请输入正确的手机号码");
            return;
        }
        // A code of one to six characters gets through; "1234567" stops here with a toast and no
        // request, while shorter codes are left for the server to judge.
        if (TextUtils.isEmpty(verCode) || verCode.length() > 6) {
            ToastUtil.showShort(mActivity, "请输入正确的验证码");
            return;
        }
        // force and push are passed through unchanged from the caller, while type is always 2 for
        // this request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("ua", DeviceUtils.getUA(mActivity));
            jsonObject.put("force", force);
            jsonObject.put("type", 2);
            jsonObject.put("push", push);
            jsonObject.put("verifycode", verCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());


        // Loading is shown only after both checks pass, so the early returns never leave an
        // indicator without a matching hideLoading.
        mView.showLoading();

        // The first Action1 handles the parsed response and the second handles transport or
        // conversion errors; both call hideLoading first, so the indicator clears on every
        // outcome.
        addSubscribe(DataManager.getInstance().rapidEnrollment(requestBody)
                .subscribe(new Action1<RapidEnrollmentBean>() {
                    @Override
                    public void call(RapidEnrollmentBean regist) {
                        mView.hideLoading();
                        // Only resultcode 1000 counts as success; the token, the login flag and
                        // the profile fields are all written before showRegistSuccess runs, so
                        // they are already stored when the view reacts.
                        if (regist != null && regist.getResultcode() == 1000) {
                            String token = regist.getToken();
                            SPUtils.putString(mActivity, "token", token);
                            // The phone saved is the one the user typed, captured through the
                            // final parameter, not a value from the response.
                            SPUtils.putString(mActivity, "user_phone", phone);
                            // The response name is stored under both the user_name and the name
                            // keys.
                            SPUtils.putString(mActivity, "user_name", regist.getName());
                            SPUtils.putBoolean(mActivity, "login", true);
                            SPUtils.putString(mActivity, "email", regist.getEmail());
                            SPUtils.putString(mActivity, "user_logo", regist.getLogo());
                            SPUtils.putInt(mActivity, "user_type", regist.getUsertype());
                            SPUtils.putString(mActivity, "integrity", regist.getIntegrity());
                            SPUtils.putString(mActivity, "name", regist.getName());
                            SPUtils.putString(mActivity, "address", regist.getAddress());
                            SPUtils.putString(mActivity, "email", regist.getEmail());
                            SPUtils.putString(mActivity, "birthday", regist.getBirthday());
                            SPUtils.putInt(mActivity, "sex", regist.getSex());
                            SPUtils.putInt(mActivity, "type", regist.getType());
                            mView.showRegistSuccess();
                        } else {
                            // Any other resultcode hands the server's message to the view as the
                            // error text.
                            mView.showRegistErr(regist.getMsg());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hideLoading();
                        // On a network or conversion failure, the exception message becomes the
                        // error text.
                        mView.showRegistErr(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getVerfiCode(String phone) {
        if (TextUtils.isEmpty(phone)||!Validator.isMobile(phone)){
            ToastUtil.showShort(mActivity,"请输入正确的手机号码");
            return;
        }

        mView.showLoading();
        // Same phone check as registTD; sendMsg gets the phone between two fixed "0" arguments,
        // and the outcome is reported through the verification-code callbacks instead of the
        // registration ones.
        addSubscribe(
                DataManager.getInstance().sendMsg("0",phone,"0")
                        .subscribe(new Action1<RegistBean>() {
                            @Override
                            public void call(RegistBean regist) {

                                mView.hideLoading();
                                if (regist!=null&&regist.getResultcode()==1000){
                                    mView.showVerCodeSuccess();
                                }else {
                                    mView.showVerCodeErr(regist.getMsg());
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mView.hideLoading();
                                mView.showVerCodeErr(throwable.getMessage());

                            }
                        })
        );
    }

    @Override
    public void checkImageCode(String imageCode) {
        // The image code is sent without any local check, and no loading indicator is shown for
        // this request.
        JSONObject object = new JSONObject();
        try {
            object.put("imagecode",imageCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),object.toString());

        // The device UA goes as its own argument, alongside the JSON body.
        addSubscribe(
                DataManager.getInstance().checkImageVerfyCode(DeviceUtils.getUA(mActivity),requestBody)
                        .subscribe(new Action1<CheckImageVerfyCodeBean>() {
                            @Override
                            public void call(CheckImageVerfyCodeBean checkImageVerfyCodeBean) {
                                // A null response or any resultcode other than 1000 shows a toast;
                                // only a 1000 reaches the view's checkImageCode.
                                if (checkImageVerfyCodeBean!=null&&checkImageVerfyCodeBean.getResultcode()==1000){
                                    mView.checkImageCode();
                                }else {
                                    ToastUtil.showShort(mActivity,"图片验证码输入有误");
                                }
                            }
                        }, new Action1<Throwable>() {
                            // Network errors are swallowed here, so the user sees nothing when the
                            // check cannot be sent.
                            @Override
                            public void call(Throwable throwable) {

                            }
                        })
        );
    }

    @Override
    public void getImageCode() {
        // Fetches an image code for this device's UA; only a 1000 result passes the image code to
        // the view, and other results or errors leave the view unchanged.
        addSubscribe(
                DataManager.getInstance().getImageVerfyCode( DeviceUtils.getUA(mActivity))
                        .subscribe(new Action1<ImageVerifyCodeBean>() {
                            @Override
                            public void call(ImageVerifyCodeBean imageVerifyCodeBean) {
                                if (imageVerifyCodeBean!=null&&imageVerifyCodeBean.getResultcode()==1000){
                                    mView.getImageCode(imageVerifyCodeBean.getImagecode());
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        })
        );
    }

    @Override
    public void showRegistSuccessDialog() {

    }
}
