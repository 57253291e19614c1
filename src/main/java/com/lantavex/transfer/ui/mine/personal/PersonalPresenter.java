/*
 * Sends edits to the logged-in user's profile (avatar image, birthday, sex, job) to the server and
 * copies each accepted value into SPUtils storage. It can also read a locally cached head image.
 * Every edit method builds a JSON object, wraps it as an application/json RequestBody, passes it
 * to DataManager with the token and registers the subscription through addSubscribe. The sex
 * request resends the cached birthday, and the job request resends the cached birthday and sex, so
 * those requests carry whatever earlier successful edits stored, or the defaults (empty birthday,
 * sex 0).
 */
package com.lantavex.transfer.ui.mine.personal;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.PersonalDataBean;
import com.lantavex.transfer.bean.RegistBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class PersonalPresenter extends BasePresenter<PersonalContract.View> implements PersonalContract.Presenter {

    /**
     * Read once in the constructor, so a token stored later is not seen by this instance; it is
     * empty if none was stored.
     */
    private String token;
    /**
     * Directory that getPicFromLocal reads head.jpg from; it is static, so all instances share it.
     */
    private static String path = "/sdcard/myHead/";//sd路径

    public PersonalPresenter(Activity activity, PersonalContract.View mView) {
        super(activity, mView);
        token = SPUtils.getString(mActivity, "token", "");
    }

    /**
     * The raw image bytes are Base64-encoded with the DEFAULT flag, which inserts line breaks, and
     * sent with suffix "png" whatever format the bytes are in.
     */
    @Override
    public void updateUserHead(byte[] baos) {
        String encodeToString = Base64.encodeToString(baos, Base64.DEFAULT);

        JSONObject req = new JSONObject();
        // JSONObject.put only throws for a null key or a non-finite number, and neither occurs
        // here, so this catch is not expected to run.
        try {
            req.put("img", encodeToString);
            req.put("suffix","png");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = req.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), content);
        addSubscribe(DataManager.getInstance().updateUserHeadLogo(token,body)
        .subscribe(new Action1<RegistBean>() {
            @Override
            public void call(RegistBean registBean) {
                // Only a non-null response with result code 1000 counts as success.
                if (registBean!=null && registBean.getResultcode()==1000){
                    mView.showUpdateSucc(registBean.getMsg());
                }else {
                    // The error text is the server message followed directly by the code, e.g. msg
                    // "fail" with code 1002 gives "fail1002".
                    mView.showUpdateErr(registBean.getMsg()+registBean.getResultcode());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Request failures are only logged; the view gets no callback.
                Log.d("什么情况写", "call: "+throwable.getMessage());
            }
        }));
    }

    /**
     * Sends the birthday alone. Both a non-1000 result and a request failure show the same
     * network-error toast.
     */
    @Override
    public void editPersonalBirthday(final String birthday) {
        JSONObject req = new JSONObject();
        try {
            req.put("birthday", birthday);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = req.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), content);
        addSubscribe(DataManager.getInstance().editPersonalInfo(token, body)
                .subscribe(new Action1<PersonalDataBean>() {
                    @Override
                    public void call(PersonalDataBean bean) {
                        if (bean != null && bean.getResultcode() == 1000) {
                            // The integrity value from each successful response replaces the
                            // cached one, so it always reflects the latest accepted edit.
                            SPUtils.putString(mActivity, "integrity", bean.getIntegrity());
                            // The birthday is cached only after the server accepts it, because
                            // editPersonalSex and editPersonalJob resend this cached value.
                            SPUtils.putString(mActivity, "birthday", birthday);
                            mView.setBirthday();
                            ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_success));
                        } else {
                            ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_networking_err));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_networking_err));
                    }
                }));
    }

    /**
     * Resends the cached birthday (empty if none) alongside the new sex.
     */
    @Override
    public void editPersonalSex(final int sex) {
        JSONObject req = new JSONObject();
        try {
            req.put("birthday", SPUtils.getString(mActivity,"birthday",""));
            req.put("sex", sex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = req.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), content);
        addSubscribe(DataManager.getInstance().editPersonalInfo(token, body)
                .subscribe(new Action1<PersonalDataBean>() {
                    @Override
                    public void call(PersonalDataBean bean) {
                        if (bean != null && bean.getResultcode() == 1000) {
                            SPUtils.putString(mActivity, "integrity", bean.getIntegrity());
                            // Cached as an int because editPersonalJob and NicknamePreseter read
                            // it back with getInt, defaulting to 0.
                            SPUtils.putInt(mActivity, "sex", sex);
                            mView.setSex();
                            ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_success));
                        } else {
                            ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_networking_err));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_networking_err));
                    }
                }));
    }

    /**
     * Sends the cached birthday and sex plus the job under the key "type".
     */
    @Override
    public void editPersonalJob(final int job) {
        JSONObject req = new JSONObject();
        try {
            req.put("birthday", SPUtils.getString(mActivity,"birthday",""));
            req.put("sex", SPUtils.getInt(mActivity,"sex",0));
            req.put("type", job);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = req.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), content);
        addSubscribe(DataManager.getInstance().editPersonalInfo(token, body)
                .subscribe(new Action1<PersonalDataBean>() {
                    @Override
                    public void call(PersonalDataBean bean) {
                        if (bean != null && bean.getResultcode() == 1000) {
                            SPUtils.putString(mActivity, "integrity", bean.getIntegrity());
                            // Cached under "type", which NicknamePreseter reads back with a
                            // default of 6.
                            SPUtils.putInt(mActivity, "type", job);
                            mView.setJob();
                            ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_success));
                        } else {
                            ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_networking_err));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_networking_err));
                    }
                }));
    }

    /*
     * 从本地获取图片
     */
    public Bitmap getPicFromLocal() {
        // Returns null when external storage is not mounted or head.jpg does not exist; otherwise
        // returns whatever BitmapFactory decodes, which is null for undecodable data.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(path + "head.jpg");
            if (file.exists()) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                return bitmap;
            }
            return null;
        }
        return null;
    }
}
