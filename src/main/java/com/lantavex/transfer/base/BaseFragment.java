/*
 * Base fragment that ties a presenter, a loading dialog, a status bar tint and event bus
 * registration to the fragment lifecycle, and calls the subclass's loadData lazily. onCreate gets
 * the presenter from getPresenter and builds the dialog, and onCreateView reuses a cached root
 * view or asks initView for a new one. loadData runs when the view exists and the fragment is
 * visible, fired by whichever of onCreateView, onViewCreated or setUserVisibleHint completes that
 * pair. onStart registers with the bus and onStop unregisters only a registration onStart made.
 * onDestroy dismisses the dialog and detaches the presenter.
 */
package com.lantavex.transfer.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.lantavex.transfer.R;
import com.lantavex.transfer.util.EventBusUtil;
import com.lantavex.transfer.util.LoadingUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * fragment基础父类
 */
public abstract class BaseFragment<T extends IPresenter> extends Fragment {
    public Activity mContext;
    public LayoutInflater mInflater;
    public T mPresenter;//代理类
    private boolean isViewCreated; // Fragment 用来判断 View 是否已经创建，如 FragmentTabHost 中
    private boolean isUIVisiable; // Fragment 是否可见，可见执行 lazyData
    private Dialog mDialog;
    /**
     * Root view kept across onCreateView calls, so a view that is destroyed and created again
     * reuses the same hierarchy; ButterKnife binds it again in onViewCreated.
     */
    private View view;
    /**
     * Holds what EventBusUtil.register returned in onStart; onStop unregisters only when it is
     * true, so a registration the subclass made itself is left alone.
     */
    private boolean mRegisteredOnStart;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity as of onCreate; startActivity's transition and the loading dialog both
        // use it, so the fragment must be attached by then.
        mContext = getActivity();
        mPresenter = getPresenter();
        // Runs on each subclass's onCreate and tints the host activity's window, not a view of
        // this fragment.
        modifyStatusBar(R.color.yellow);
        mInflater = LayoutInflater.from(mContext);
        // One dialog per fragment with an empty message; showLoadingDialog and disMissLoading
        // reuse it.
        mDialog = LoadingUtils.createLoadingDialog(mContext, "");
    }

    /**
     * 实现父类抽象方法，获得presenter
     */
    public abstract T getPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On re-creation the cached view may still sit in its old container, and the framework
        // would throw IllegalStateException when it adds a view that already has a parent, so it
        // is detached first.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = initView(container);
        }
        // Marks the view ready, then loads only if visibility was already reported.
        isViewCreated = true;
        lazyData();
        return view;
    }

    protected abstract View initView(ViewGroup container) ;

    protected abstract void loadData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible: try to load now, which only happens if the view exists, or else the flag waits
        // for onCreateView. Hidden: clear the flag so a view created later while off-screen does
        // not load.
        if (getUserVisibleHint() && isVisibleToUser) {
            isUIVisiable = true;
            lazyData();
        } else {
            isUIVisiable = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean userVisibleHint = getUserVisibleHint();
        ButterKnife.bind(this, view);
        // A fragment not hosted by a pager may never get setUserVisibleHint, so the current hint
        // is read here. With the hint true, onCreateView already set isViewCreated, and this
        // lazyData call runs loadData.
        isUIVisiable = userVisibleHint;
        if (isUIVisiable) {
            lazyData();
        }
    }

    /**
     * Both flags are cleared after loading, so hiding and showing the same view does not reload.
     * For example, setUserVisibleHint(true) after a load sets only isUIVisiable, and loadData
     * waits for the next onCreateView.
     */
    private void lazyData() {
        if (isUIVisiable && isViewCreated) {
            loadData();
            isUIVisiable = false;
            isViewCreated = false;
        }
    }


    /**
     * 方便直接改变状态栏颜色
     *
     * @param color 想要改成的颜色
     */
    public void modifyStatusBar(int color) {
        //只4.4+设置透明状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            // FLAG_TRANSLUCENT_STATUS exists from API 19, so older systems skip it and only get
            // the tint below.
            setTranslucentStatus(true);
        }
        // The tint manager draws a colour behind the status bar; color is a colour resource id,
        // not an ARGB value.
        SystemBarTintManager tintManager = new SystemBarTintManager(getActivity());
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(color);
    }

    /**
     * 在 4.4 及以上的系统 将状态栏设置成透明
     *
     * @param on
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setTranslucentStatus(boolean on) {
        Window win = getActivity().getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets or clears only the translucent bit and keeps every other window flag as it was.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    protected void removeStickyEvent(EventBusUtil.EventBusModel eventBusModel) {
        if (eventBusModel != null) {
            EventBusUtil.removeStickyEvent(eventBusModel);
        }
    }

    /**
     * Removes the child pages of the pager's current adapter, so that a new adapter builds its
     * pages afresh instead of reattaching the old ones with their old arguments.
     */
    protected void removePages(ViewPager pager) {
        // Only a FragmentPagerItemAdapter is handled; with any other adapter, or none, nothing is
        // removed.
        if (pager.getAdapter() instanceof FragmentPagerItemAdapter) {
            FragmentPagerItemAdapter oldAdapter = (FragmentPagerItemAdapter) pager.getAdapter();
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            for (int i = 0; i < oldAdapter.getCount(); i++) {
                // A page that was never created comes back null and is skipped.
                if (oldAdapter.getPage(i) != null) {
                    ft.remove(oldAdapter.getPage(i));
                }
            }
            // Commits synchronously, so the old pages are gone before the caller installs a new
            // adapter; the state-loss variant lets this run even after state has been saved.
            ft.commitNowAllowingStateLoss();
        }
    }

    //动画转场，这里封装到基类里统一修改
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Applied right after the start so the new activity slides in from the right and the
        // current one slides out to the left.
        mContext.overridePendingTransition(R.anim.from_right_in, R.anim.to_left_out);
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy, while the host window is still present.
        disMissLoading();
        super.onDestroy();
        // getPresenter may return null, so detaching is skipped in that case.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 显示
     */
    public void showLoadingDialog() {
        // The checks make repeated show or dismiss calls do nothing instead of acting twice.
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
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop. Sticky events posted while the
        // fragment was stopped arrive on the next registration. A fragment that registered itself
        // (to hear the login refresh posted while its activity is stopped) keeps its registration
        // until it unregisters itself.
        mRegisteredOnStart = EventBusUtil.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, so each start or stop cycle adds and removes at most one
        // registration of its own.
        if (mRegisteredOnStart) {
            EventBusUtil.unRegister(this);
        }
    }

    // 在主线程接收普通事件，子类按需重写
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusUtil.EventBusModel event) {

    }

    // 在主线程接收粘性事件，子类按需重写
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventMainThread(EventBusUtil.EventBusModel event) {

    }


}
