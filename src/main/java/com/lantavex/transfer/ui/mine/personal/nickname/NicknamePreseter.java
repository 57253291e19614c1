/*
 * Saves a new nickname through the same edit-personal-info call that PersonalPresenter uses.
 * Alongside the name it resends the cached birthday, sex, job type and address, each with a
 * default if nothing is cached. On a 1000 result it caches the name and integrity, shows a toast
 * and closes the view. Any other result or a failure only shows an error toast. showSuccessDialog
 * shows a non-cancelable popup whose confirm button dismisses it and closes the view.
 */
package com.lantavex.transfer.ui.mine.personal.nickname;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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

import rx.functions.Action1;

public class NicknamePreseter extends BasePresenter<NicknameContract.View> implements NicknameContract.Presenter {

    /**
     * Holds the same Activity that is passed to super; this field hides the inherited field of the
     * same name.
     */
    private Activity mActivity;

    public NicknamePreseter(Activity mActivity,NicknameContract.View mView) {
        super(mActivity, mView);
        this.mActivity = mActivity;
    }

    @Override
    public void editNickname(final String nickname) {
        // The token is read on each call, unlike PersonalPresenter, which reads it once in its
        // constructor.
        String token = SPUtils.getString(mActivity, "token", "");
        JSONObject req = new JSONObject();
        try {
            req.put("birthday", SPUtils.getString(mActivity,"birthday",""));
            req.put("sex", SPUtils.getInt(mActivity,"sex",0));
            // Defaults to 6 when no job type has been cached under "type".
            req.put("type",  SPUtils.getInt(mActivity, "type", 6));
            req.put("address", SPUtils.getString(mActivity,"address",""));
            req.put("name", nickname);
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
                            // The nickname is cached under "user_name" only after the server
                            // accepts it.
                            SPUtils.putString(mActivity, "user_name", nickname);
                            SPUtils.putString(mActivity, "integrity", bean.getIntegrity());
                            ToastUtil.showShort(mActivity, mActivity.getResources().getString(R.string.edit_success));
                            // The view closes only on success; on an error the screen stays open,
                            // so the user can retry.
                            mView.finishView();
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

    @Override
    public void showSuccessDialog() {
        View popView = View.inflate(mActivity, R.layout.popup_reminders, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // The dialog returned by create() is discarded; builder.show() below builds and displays a
        // separate dialog, and that is the one the confirm button dismisses.
        builder.setView(popView).create();
        // This is set before show(), so it applies to the dialog that is actually shown: back and
        // outside touches do not close it, and only confirm does.
        builder.setCancelable(false);
        final Dialog dialog = builder.show();
        Button confirm = (Button) popView.findViewById(R.id.confirm);
        TextView tv_top = (TextView) popView.findViewById(R.id.tv_top);
        TextView tv_middle = (TextView) popView.findViewById(R.id.tv_middle);
        tv_top.setText("昵称修改完成");
        // The middle line is cleared, so only the top message appears.
        tv_middle.setText("");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the view is told to close.
                dialog.dismiss();
                mView.finishView();
            }
        });
    }
}
