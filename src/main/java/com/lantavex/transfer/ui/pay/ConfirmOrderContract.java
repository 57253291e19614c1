/*
 * Pairs the order-confirmation presenter, which starts payment and requests pre-payment info, with
 * the view callbacks it uses to close the screen, report errors or a missing payment choice, show
 * success and open the main screen.
 */
package com.lantavex.transfer.ui.pay;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.PreOrderBean;

public class ConfirmOrderContract {
    interface Presenter extends IPresenter {
        /**
         * flag 判断支付
         * feetype 支付类型
         * servertype 服务的类型
         * count 购买个数
         * id 产品id
         */
        void goToPay(int flag, int feetype, int servertype, int count, int id);

        void getPayInfo(int feetype, int servertype, int count);
    }

    interface View extends IView {

        void finishACtivity();

        void showUnChoosePay();

        void showErr(String err);

        void toMainActivity();

        /**
         * ConfirmOrderActivity implements this by calling back into the presenter's
         * showPaySuccess.
         */
        void showPaySuccess();

        void updatePrePayInfo(PreOrderBean preOrderBean);
    }
}
