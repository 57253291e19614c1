/*
 * Pairs the personal-info screen's view and presenter interfaces: the presenter takes avatar bytes
 * and job, sex and birthday edits; the view reports upload outcome and refreshes those fields.
 */
package com.lantavex.transfer.ui.mine.personal;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class PersonalContract {

    interface View extends IView {
        void showUpdateSucc(String success);
        void showUpdateErr(String error);
        void setJob();
        void setBirthday();
        void setSex();
    }

    interface Presenter extends IPresenter {
        void updateUserHead(byte[] contents);
        void editPersonalJob(int type);
        void editPersonalSex(int sex);
        void editPersonalBirthday(String time);
    }
}
