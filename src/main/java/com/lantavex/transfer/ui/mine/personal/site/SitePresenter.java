/*
 * Submits an address change as a full profile edit. It builds a JSON body from the locally stored
 * birthday, sex and type plus the new address, then posts it with the stored token through
 * DataManager.editPersonalInfo. On result code 1000 it saves the address and returned integrity
 * locally and shows a success toast; otherwise it shows an error toast. The subscription is
 * registered through addSubscribe.
 */
package com.lantavex.transfer.ui.mine.personal.site;

import android.app.Activity;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.PersonalDataBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class SitePresenter extends BasePresenter<SiteContract.View> implements SiteContract.Presenter {
    public SitePresenter(Activity activity, SiteContract.View view) {
        super(activity, view);
    }

    @Override
    public void editSite(final String siteStr) {
        String token = SPUtils.getString(mActivity, "token", "");
        JSONObject jsonObject = new JSONObject();
        try {
            // The other profile fields are resent from local storage, defaulting to 0 for sex and
            // 6 for type when nothing is stored.
            jsonObject.put("birthday", SPUtils.getString(mActivity, "birthday", ""));
            jsonObject.put("sex", SPUtils.getInt(mActivity, "sex", 0));
            jsonObject.put("type", SPUtils.getInt(mActivity, "type", 6));
            jsonObject.put("address", siteStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Subscription subscribe = DataManager.getInstance().editPersonalInfo(token, requestBody)
                .subscribe(new Action1<PersonalDataBean>() {
                    @Override
                    public void call(PersonalDataBean bean) {
                        // Success needs a non-null bean and result code 1000; any other code, or a
                        // null bean, shows the same toast as a network failure.
                        if (bean != null && bean.getResultcode() == 1000) {
                            // The local address changes only after the server accepts it, so
                            // SiteActivity loads the new value the next time it opens.
                            SPUtils.putString(mActivity, "address", siteStr);
                            SPUtils.putString(mActivity, "integrity", bean.getIntegrity());
                            ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_success));
                        } else
                            ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_networking_err));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_networking_err));
                    }
                });

        addSubscribe(subscribe);
    }
}
