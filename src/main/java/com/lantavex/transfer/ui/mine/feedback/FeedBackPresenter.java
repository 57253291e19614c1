/*
 * Sends the user's feedback text to the server and shows a thank-you dialog afterwards.
 * sendFeedBackToServer rejects empty text, reads the saved token from SPUtils, posts a JSON body
 * through DataManager and reports back to the view. The view answers success by calling
 * showSuccessDialog, whose confirm button dismisses the dialog and finishes the view.
 */
package com.lantavex.transfer.ui.mine.feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.RegistBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.SPUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter{
    private Dialog mMDialog;

    public FeedBackPresenter(Activity mActivity, FeedBackContract.View view) {
        super(mActivity, view);
    }

    @Override
    public void sendFeedBackToServer(String content) {
        // Only an empty string is rejected here; the activity trims the text first, so
        // whitespace-only input arrives empty.
        if (TextUtils.isEmpty(content)){
            mView.showFeedBackEmpty();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content",content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        // This reads the same token key that BindPhonePresenter writes at sign-in, with an empty
        // default when nothing was saved.
        String token = SPUtils.getString(mActivity, "token", "");


        mView.showLoading();

        addSubscribe(
                DataManager.getInstance().sendFeedBack(token,requestBody)
                        .subscribe(new Action1<RegistBean>() {
                            @Override
                            public void call(RegistBean registBean) {
                                mView.hideLoading();
                                // Resultcode 1000 passes the server message to the view as
                                // success; any other code shows that message as an error.
                                if (registBean!=null&&registBean.getResultcode()==1000){
                                    mView.showFeedBackSuccess(registBean.getMsg());
                                }else {
                                    mView.showFeedBackErr(registBean.getMsg());
                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors only clear the loading indicator; no message is shown to
                                // the user.
                                mView.hideLoading();

                            }
                        })
                    );
    }

    @Override
    public void showSuccessDialog(String msg) {
        View inflate = View.inflate(mActivity, R.layout.popup_reminders, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(inflate).create();
        // Back presses and outside touches do not close the dialog, which leaves the confirm
        // button to dismiss it and finish the view.
        builder.setCancelable(false);
        // show() builds and displays the dialog, and this returned Dialog is the one dismissed in
        // the click listener.
        final Dialog dialog = builder.show();
        Button confirm = (Button) inflate.findViewById(R.id.confirm);

        TextView tvTop = (TextView) inflate.findViewById(R.id.tv_top);
        TextView tvMiddle = (TextView) inflate.findViewById(R.id.tv_middle);
        // Both texts in the popup_reminders layout are fixed strings set here.
        tvTop.setText("非常感谢您的宝贵意见");
        tvMiddle.setText("示例团队会及时做出改善");

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mView.finishView();
            }
        });

    }
}
