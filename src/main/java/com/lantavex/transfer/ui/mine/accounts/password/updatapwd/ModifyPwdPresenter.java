/*
 * Validates the phone and both passwords, then posts them as JSON to DataManager.forgetPwd and
 * reports the reply. Checks run in the order phone, new password, confirm password, then equality,
 * and the first failure shows a toast and stops before any request. On result code 1000 the view
 * receives the RegistBean and the new password is saved under "user_pwd"; other outcomes only show
 * a toast.
 */
package com.lantavex.transfer.ui.mine.accounts.password.updatapwd;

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

public class ModifyPwdPresenter extends BasePresenter<ModifyPwdContract.View> implements ModifyPwdContract.Presenter {

    public ModifyPwdPresenter(Activity mActivity, ModifyPwdContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void resetPwd(String phone, final String newPwd, String confirmPwd) {
        if (!TextUtils.isEmpty(phone) && Validator.isMobile(phone)) {
            if (TextUtils.isEmpty(newPwd)) {
                ToastUtil.showShort(mActivity, "请输入正确的密码格式");
                return;
            }
            // Only confirmPwd goes through Validator.isPassword. newPwd is checked here only for
            // emptiness but must then equal confirmPwd, so both end up meeting the same rule.
            if (TextUtils.isEmpty(confirmPwd) || !Validator.isPassword(confirmPwd)) {
                ToastUtil.showShort(mActivity, "请输入正确的密码格式");
                return;
            }
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("phone", phone);
                // Example: "abc123" against "abc124" shows the mismatch toast and returns before
                // any request is built.
                if (confirmPwd.equals(newPwd)) {
                    jsonObject.put("password", newPwd);
                } else {
                    ToastUtil.showShort(mActivity, "两次输入的密码不相等，请核对后重新输入");
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The body is the JSON object holding the keys phone and password.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            addSubscribe(DataManager.getInstance().forgetPwd(body).subscribe(new Action1<RegistBean>() {
                @Override
                public void call(RegistBean mResetPwdInfo) {
                    if (mResetPwdInfo != null) {
                        if (mResetPwdInfo.getResultcode() == 1000) {
                            mView.getResetInfo(mResetPwdInfo);
                            // newPwd is declared final so that this callback can store it.
                            SPUtils.putString(mActivity, "user_pwd", newPwd);
                        } else {
                            ToastUtil.showShort(mActivity, "修改密码失败");
                        }
                    } else {
                        ToastUtil.showShort(mActivity, "修改密码失败");
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable t) {
                    ToastUtil.showShort(mActivity, "获取验证码失败");
                }
            }));
        } else {
            ToastUtil.showShort(mActivity, "请输入正确的手机号码");
            return;
        }
    }
}
