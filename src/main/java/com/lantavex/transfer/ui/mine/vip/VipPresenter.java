/*
 * Loads the user's data for the VIP screen and builds a login-status dialog. getUserInfo reads the
 * stored token, shows the loading indicator and subscribes to the DataManager request. Both the
 * success path and the error path hide the indicator, and only a non-null response with result
 * code 1000 reaches the view. showFreeOutDialog inflates a layout into a non-cancelable dialog
 * showing the stored user name and a masked phone number. Its dismiss icon also clears the stored
 * session.
 */
package com.lantavex.transfer.ui.mine.vip;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.UserBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.SPUtils;

import rx.functions.Action1;


public class VipPresenter extends BasePresenter<VipContract.View> implements VipContract.Presenter {

    public VipPresenter(Activity activity, VipContract.View view) {
        super(activity, view);
    }

    @Override
    public void getUserInfo() {
        // Falls back to an empty token when none is stored; the request is still sent.
        final String token = SPUtils.getString(mActivity, "token", "");
        mView.showLoading();
        addSubscribe(DataManager.getInstance().getUserInfo(token)
                .subscribe(new Action1<UserBean>() {
                    @Override
                    public void call(UserBean userInfo) {
                        mView.hideLoading();
                        if (userInfo != null) {
                            // Any other result code is dropped silently, so the carousel and dots
                            // are never built.
                            if (userInfo.getResultcode() == 1000) {
                                mView.showUserInfo(userInfo);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hideLoading();
                    }
                }));
    }

    /**
     * A loginout value of 2 replaces the message text; any other value keeps the layout's default
     * text.
     */
    public void showFreeOutDialog(int loginout) {
        View inflate = View.inflate(mActivity, R.layout.layout_free_out, null);
        Button btnBuy = (Button) inflate.findViewById(R.id.btn_buy);
        TextView tvUser = (TextView) inflate.findViewById(R.id.tv_user);
        TextView tvMsg = (TextView) inflate.findViewById(R.id.tv_msg);
        ImageView ivDismiss = (ImageView) inflate.findViewById(R.id.iv_dismiss);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(inflate).create();
        // Not cancelable, so the back key and outside touches do not close it; only the dismiss
        // icon and the buy button do.
        builder.setCancelable(false);
        if(loginout==2){
            tvMsg.setText("您的会员服务已到期");
        }

        // Mask the middle four digits of the phone number
        String phone = SPUtils.getString(mActivity, "user_phone", "").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");


        tvUser.setText(SPUtils.getString(mActivity, "user_name","")+"   ("+phone+"登录)");
        final AlertDialog dialog = builder.show();
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        dialog.getWindow().setDimAmount(0.0f);
        dialog.show();
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Closing with the dismiss icon also logs out (token and login flag); the buy button
                // only closes the dialog.
                SPUtils.putString(mActivity, "token", "");
                SPUtils.putBoolean(mActivity, "login", false);
                dialog.dismiss();
            }
        });

        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        });
    }
}
