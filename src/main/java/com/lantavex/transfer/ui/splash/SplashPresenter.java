/*
 * Routes the splash screen and loads its ad. initConfig reads the "first_enter" flag, which
 * defaults to true so a fresh install goes to the guide, and sends the view on after a fixed
 * delay. This presenter only reads that flag. sendAdcertising fetches the ad and passes its adurl
 * and linkurl values to the view.
 */
package com.lantavex.transfer.ui.splash;

import android.app.Activity;
import android.os.Handler;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.AdvertisingBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.SPUtils;

import rx.functions.Action1;

/**
 * 闪屏界面
 */
public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {
	
	private SplashContract.View mView;

	private Activity mActivity;

	public SplashPresenter(Activity context, SplashContract.View view) {
		super(context,view);
		this.mActivity = context;
		this.mView = view;
	}

	@Override
	public void initConfig() {
		final boolean firstEnter = SPUtils.getBoolean(mActivity, "first_enter", true);
		// The Handler binds to the calling thread's looper, so call initConfig on the main thread.
		// After 2000 ms the guide opens on the first start, the main screen otherwise.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (firstEnter) {
					mView.toGuideActivity();
				} else {
					mView.toMianActivity();
				}
			}
		}, 2000);
	}
	@Override
	public void sendAdcertising() {
		 
		DataManager.getInstance().getAdvertising()
		.subscribe(new Action1<AdvertisingBean>() {
			@Override
			public void call(AdvertisingBean advertisingBean) {
				// Only a non-null code-1000 reply carries URLs. A null reply, any other code or an
				// error calls the view with two nulls instead.
				if (advertisingBean!=null && advertisingBean.getResultcode() == 1000) {
						mView.sendAdcertising(advertisingBean.getAdurl(),advertisingBean.getLinkurl());
				}else {
					mView.sendAdcertising(null, null);
				}
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				mView.sendAdcertising(null, null);
			}
		});
	}

	
}
