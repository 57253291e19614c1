/*
 * Pairs the player purchase screen with its presenter: requestPlayerInfo fetches player search
 * results and hands them back through the view's getPlayerInfo.
 */
package com.lantavex.transfer.ui.pay.player;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.PlayerSearchBean;

public class BuyPlayerContract {
  interface View extends IView {
    void getPlayerInfo(PlayerSearchBean bean);

  }

  interface Presenter extends IPresenter {

    void requestPlayerInfo(String token, String name);

  }
}
