/*
 * Validates a phone number and a new password, sends them as a JSON body through the shared
 * DataManager to reset the password, and on success passes the response to the view and stores the
 * new password locally. The checks run in order and stop at the first one that fails, each showing
 * a short toast, so no request goes out unless every check passes. The request subscription is
 * registered through BasePresenter.addSubscribe together with the presenter's other subscriptions.
 */
package com.lantavex.transfer.ui.login.forgetpwd.resetpwd;

import android.app.Activity;
import android.text.TextUtils;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.RegistBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.util.Validator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.View> implements ResetPwdContract.Presenter {

    public ResetPwdPresenter(Activity activity, ResetPwdContract.View view) {
        super(activity, view);
    }

    @Override
    public void resetPwd(String phone, final String newPwd) {

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(mActivity, "手机号不可以为空");
            return;
        }

        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showShort(mActivity, "密码不可以为空");
            return;
        }

        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showShort(mActivity, "密码不能为空");
            return;
        }

        // Beyond being non-empty, the password must satisfy Validator.isPassword, whose rule is
        // defined in Validator.
        if (!Validator.isPassword(newPwd)) {
            ToastUtil.showShort(mActivity, "密码格式不正确");
            return;
        }

        // The server expects exactly the keys "phone" and "password". If a put throws, the body is
        // still sent with whatever keys were already added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("password", newPwd);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addSubscribe(DataManager.getInstance().forgetPwd(body).subscribe(new Action1<RegistBean>() {
            @Override
            public void call(RegistBean resetBean) {
                // Only resultcode 1000 counts as success. The stored "user_pwd" is replaced only
                // after the view has received the bean, so a failed reset never overwrites it.
                if (resetBean != null && resetBean.getResultcode() == 1000) {
                    mView.getResetInfo(resetBean);
                    SPUtils.putString(mActivity, "user_pwd", newPwd);
                } else if (resetBean != null) {
                    ToastUtil.showShort(mActivity, resetBean.getMsg());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));

    }

}
