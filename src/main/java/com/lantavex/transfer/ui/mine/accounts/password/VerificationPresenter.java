/*
 * Validates input, issues the verification requests through DataManager and hands results back to
 * the view. Each request is registered with addSubscribe and answered by two callbacks, one for
 * the response bean and one for an error. A result code of 1000 counts as success, and other codes
 * surface the server message through the view or as a toast. Bad input is rejected locally with a
 * toast before any request is made.
 */
package com.lantavex.transfer.ui.mine.accounts.password;

import android.app.Activity;
import android.text.TextUtils;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.CheckImageVerfyCodeBean;
import com.lantavex.transfer.bean.ImageVerifyCodeBean;
import com.lantavex.transfer.bean.RegistBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.DeviceUtils;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.util.Validator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class VerificationPresenter extends BasePresenter<VerificationContract.View> implements VerificationContract.Presenter {
    /**
     * Both arguments go to BasePresenter, which is where the mActivity and mView fields used below
     * come from.
     */
    public VerificationPresenter(Activity activity, VerificationContract.View view_v) {
        super(activity, view_v);
    }

    @Override
    public void RequestAuthCode(String phone) {
        // Requests an SMS code only for a non-empty number that passes Validator.isMobile;
        // anything else gets a toast and no request.
        if (!TextUtils.isEmpty(phone) && Validator.isMobile(phone)) {
            addSubscribe(
                    DataManager.getInstance().sendMsg("", phone, "1")
                            .subscribe(new Action1<RegistBean>() {
                                @Override
                                public void call(RegistBean registBean) {
                                    // A null bean is ignored; a non-1000 code goes to getErrMsg so
                                    // the view shows it in the panel rather than as a toast.
                                    if (registBean != null) {
                                        if (registBean.getResultcode() == 1000) {
                                            mView.getAuthCodeInfo(registBean);
                                        } else {
                                            mView.getErrMsg(registBean.getMsg());
                                        }
                                    }
                                }
                            }, new Action1<Throwable>() {
                                /**
                                 * 发送验证码失败
                                 */
                                @Override
                                public void call(Throwable throwable) {
                                }
                            })
            );
        } else {
            ToastUtil.showShort(mActivity, "请输入正确的手机号码");
        }
    }

    @Override
    public void VerifyAuthCode(String phone, String code) {
        if (!TextUtils.isEmpty(phone) && Validator.isMobile(phone)) {
            // The code must be non-empty and at most 6 characters: "123456" is sent, while
            // "1234567" or "" gets the code toast. The phone check runs first, so a bad number
            // with a bad code yields only the phone toast.
            if (!TextUtils.isEmpty(code) && code.length() <= 6) {
                addSubscribe(
                        DataManager.getInstance().verifyAuthCode(phone, code)
                                .subscribe(new Action1<RegistBean>() {
                                    @Override
                                    public void call(RegistBean registBean) {
                                        if (registBean != null) {
                                            if (registBean.getResultcode() == 1000) {
                                                mView.getVerifyCodeInfo(registBean);
                                            } else {
                                                // Unlike RequestAuthCode, a rejected code is only
                                                // toasted and the view is not called, so the screen
                                                // stays as it is.
                                                ToastUtil.showShort(mActivity, registBean.getMsg());
                                            }
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    /**
                                     * 校验验证码请求失败
                                     */
                                    @Override
                                    public void call(Throwable throwable) {
                                    }
                                })
                );
            } else {
                ToastUtil.showShort(mActivity, "请输入正确的验证码");
            }
        }else{
            ToastUtil.showShort(mActivity, "请输入正确的手机号码");
        }
    }

    /**
     * 对图片验证码进行校验
     * @param imagecode
     */
    @Override
    public void checkImageCode(String imagecode) {
        // An empty picture code stops here with a toast and no request.
        if (TextUtils.isEmpty(imagecode)){
            ToastUtil.showShort(mActivity,"图片验证码不能为空");
            return;
        }
        // JSONObject.put throws only for a null key or a non-finite number, neither possible here,
        // so the catch just logs.
        JSONObject obj = new JSONObject();
        try {
            obj.put("imagecode", imagecode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
       // The device user-agent string is sent alongside the JSON body holding the imagecode field.
       addSubscribe(
               DataManager.getInstance().checkImageVerfyCode(DeviceUtils.getUA(mActivity),body)
                       .subscribe(new Action1<CheckImageVerfyCodeBean>() {
                           @Override
                           public void call(CheckImageVerfyCodeBean imageVerfyCodeBean) {
                               // On 1000 the view goes on to request the SMS code; a null bean
                               // does nothing, and any other code is shown as a toast.
                               if (imageVerfyCodeBean!=null&&imageVerfyCodeBean.getResultcode()==1000) {
                                   mView.checkImageCode();
                               }else if (imageVerfyCodeBean!=null){
                                   ToastUtil.showShort(mActivity,imageVerfyCodeBean.getMsg());
                               }
                           }
                       }, new Action1<Throwable>() {
                           @Override
                           public void call(Throwable throwable) {
                               // Unlike the other requests here, a failure of this one is reported
                               // to the user.
                               ToastUtil.showShort(mActivity,"网络异常,请重试");
                           }
                       })
       );
    }

    /**
     * 获取图片验证码
     */
    @Override
    public void getImageCode() {
        // Needs no input; the activity calls it on each resume and on taps on the picture.
        addSubscribe(
                DataManager.getInstance().getImageVerfyCode(DeviceUtils.getUA(mActivity))
                        .subscribe(new Action1<ImageVerifyCodeBean>() {
                            @Override
                            public void call(ImageVerifyCodeBean imageVerifyCodeBean) {
                                // Any non-success result, null included, still calls the view,
                                // with an empty string; a thrown error calls nothing.
                                if (imageVerifyCodeBean!=null&&imageVerifyCodeBean.getResultcode()==1000){
                                    mView.getImageCode(imageVerifyCodeBean.getImagecode());
                                }else{
                                    mView.getImageCode("");
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        })
        );
    }
}
