/*
 * Validates an email address, then saves it to the server through editPersonalInfo together with
 * the rest of the stored profile. A 1000 reply stores the address and the returned integrity
 * locally, shows a success toast and calls showBindEamilSucc. The activity then calls
 * confirmUpdate, whose dialog calls finishView on confirm. Any other reply or a failed request
 * shows the same networking-error toast.
 */
package com.lantavex.transfer.ui.mine.accounts.eamil;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.PersonalDataBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.util.Validator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class BindEmailPresenter extends BasePresenter<BindEmailContract.View> implements BindEmailContract.Presenter {

    public BindEmailPresenter(Activity activity, BindEmailContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void confirmUpdate(Context context, String tip) {
        View contextView = View.inflate(context, R.layout.popup_reminders, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        mBuilder.setView(contextView).create();
        // The dialog cannot be cancelled by the back key or an outside touch, so the confirm
        // button is the only way to close it and finishView always runs through it.
        mBuilder.setCancelable(false);
        final Dialog dialog = mBuilder.show();
        Button confirm_button = (Button) contextView.findViewById(R.id.confirm);
        TextView tv_top = (TextView) contextView.findViewById(R.id.tv_top);
        TextView tv_middle = (TextView) contextView.findViewById(R.id.tv_middle);
        // The heading text is fixed here and the middle text is hidden.
        tv_top.setText("邮箱绑定成功");
        tv_middle.setVisibility(View.GONE);

        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finishView keeps the dialog from outliving the finished
                // activity.
                dialog.dismiss();
                mView.finishView();
            }
        });
    }

    @Override
    public void updateEmail(final String eamil) {
        // Emptiness is checked before Validator.isEmail, and an invalid address shows a toast and
        // sends nothing.
        if (!TextUtils.isEmpty(eamil) && Validator.isEmail(eamil)) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The request repeats the stored birthday, sex, type, address and name, so the
                // whole profile is sent with only email changed; missing values fall back to "", 0
                // or 6.
                jsonObject.put("birthday", SPUtils.getString(mActivity, "birthday", ""));
                jsonObject.put("sex", SPUtils.getInt(mActivity, "sex", 0));
                jsonObject.put("type", SPUtils.getInt(mActivity, "type", 6));
                jsonObject.put("address", SPUtils.getString(mActivity, "address", ""));
                jsonObject.put("name", SPUtils.getString(mActivity, "user_name", ""));
                jsonObject.put("email", eamil);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            // The token is read from SPUtils at call time and is not kept by the presenter.
            String token = SPUtils.getString(mActivity, "token", "");
            Subscription subscribe = DataManager.getInstance()
                    .editPersonalInfo(token, requestBody)
                    .subscribe(new Action1<PersonalDataBean>() {
                        @Override
                        public void call(PersonalDataBean info) {
                            if (info != null && info.getResultcode() == 1000) {
                                // Only on success is the value written under "email", and
                                // integrity is refreshed from the response.
                                SPUtils.putString(mActivity, "email", eamil);
                                SPUtils.putString(mActivity, "integrity", info.getIntegrity());

                                ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_success));
                                // The view is told only after both values are stored, so the
                                // success dialog follows a finished local update.
                                mView.showBindEamilSucc();
                            } else {
                                // A null reply and any code other than 1000 share the
                                // networking-error toast, which is the same one shown for a failed
                                // request.
                                ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_networking_err));
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_networking_err));
                        }
                    });
            addSubscribe(subscribe);
        } else {
            ToastUtil.showShort(mActivity, "请输入正确的邮箱地址");
        }
    }
}
