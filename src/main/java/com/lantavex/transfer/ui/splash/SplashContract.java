/*
 * Declares the splash presenter and view pair: the presenter chooses the guide or main screen and
 * fetches an ad, and the view navigates or shows it.
 */
package com.lantavex.transfer.ui.splash;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class SplashContract {
	
	interface Presenter extends IPresenter{
		/**
		 * 首次进应用界面
		 */
		void initConfig();

		/**
		 * 获取广告
		 */
		void sendAdcertising();
	}
	
	interface View extends IView{
		
		void toGuideActivity();

		void toMianActivity();

		void sendAdcertising(String adUrl, String linkUrl);
	}

}
