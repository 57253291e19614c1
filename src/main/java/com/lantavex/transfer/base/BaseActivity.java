/*
 * Sets up every screen in a fixed order. onCreate sets the layout from getLayout, binds views,
 * creates a loading dialog, asks the subclass for its presenter and then runs initEventAndData.
 * onDestroy dismisses the dialog, unbinds the views and detaches the presenter. The class also
 * gives every startActivity call the same slide transition and offers status-bar tinting and
 * show/hide loading helpers.
 */
package com.lantavex.transfer.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.lantavex.transfer.R;
import com.lantavex.transfer.util.LoadingUtils;

/**
 * activity基础父类
 */
public abstract class BaseActivity<T extends IPresenter> extends AppCompatActivity {
    /**
     * The activity itself, for the screens that pass a Context or cast it to FragmentActivity.
     */
    protected Activity mContext;
    protected T mPresenter;//代理类
    private Dialog mDialog;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayout must return a valid layout id, because binding two lines below looks up views
        // in this content view.
        setContentView(getLayout());
        mContext = this;
        // Views are bound before getPresenter, since subclasses set up bound views in it.
        mUnbinder = ButterKnife.bind(this);
        // One dialog with an empty message is created per activity and reused by every show and
        // dismiss call.
        mDialog = LoadingUtils.createLoadingDialog(mContext, "");
        // The presenter is fetched before initEventAndData, so subclasses can already use
        // mPresenter there.
        mPresenter = getPresenter();
        initEventAndData();
    }

    /**
     * 实现父类抽象方法，获得presenter
     */
    protected abstract T getPresenter();

    protected abstract void initEventAndData();

    public abstract int getLayout();

    /**
     * 方便直接改变状态栏颜色
     *
     * @param color 想要改成的颜色
     */
    public void modifyStatusBar(int color) {
        //只4.4+设置透明状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and up the status bar is first made translucent, so the tint view set up
            // below can show behind it.
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // color is a colour resource id passed to setStatusBarTintResource, not a raw ARGB value.
        tintManager.setStatusBarTintResource(color);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Only this one flag bit is set or cleared, so the window's other flags stay as they
            // were.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // getAttributes hands back the params to edit; setting them back is what applies the
        // changed flag to the window.
        win.setAttributes(winParams);
    }

    //动画转场，这里封装到基类里统一修改
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Runs right after every startActivity(Intent) through this activity, so that launch uses
        // these enter and exit animations.
        overridePendingTransition(R.anim.from_right_in, R.anim.to_left_out);
    }

    /**
     * 显示
     */
    public void showDialogLoading() {
        // The isShowing checks keep show from running on an open dialog and dismiss from running
        // on a closed one.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 消失
     */
    public void disMissLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity finishes being destroyed, so the dialog's window does not
        // outlive its activity.
        disMissLoading();
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // getPresenter may return null, so detaching is skipped then.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
