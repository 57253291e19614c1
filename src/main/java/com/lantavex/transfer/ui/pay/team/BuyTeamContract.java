/*
 * Declares the team screen's view callback getTeamInfo and the presenter's requestTeamIData.
 */
package com.lantavex.transfer.ui.pay.team;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class BuyTeamContract {
  interface View extends IView {
    void getTeamInfo();
  }

  interface Presenter extends IPresenter {
    void requestTeamIData();
  }
}
