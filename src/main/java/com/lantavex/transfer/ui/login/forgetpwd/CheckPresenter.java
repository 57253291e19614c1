/*
 * Checks input from the phone-check screen, makes four requests through DataManager and passes
 * successful results to the view. Each method first returns with a toast when the input is bad.
 * Otherwise it subscribes to a DataManager observable, and only a result code of 1000 reaches
 * mView. Failures reach error handlers that leave the view untouched. RequestAuthCode,
 * VerifyAuthCode and getImageCode register their subscriptions with addSubscribe.
 */
package com.lantavex.transfer.ui.login.forgetpwd;

import android.app.Activity;
import android.text.TextUtils;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.CheckImageVerfyCodeBean;
import com.lantavex.transfer.bean.ImageVerifyCodeBean;
import com.lantavex.transfer.bean.RegistBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.DeviceUtils;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.util.Validator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class CheckPresenter extends BasePresenter<CheckContract.View> implements
    CheckContract.Presenter {

  public CheckPresenter(Activity activity, CheckContract.View view) {
    super(activity, view);
  }

  @Override
  public void RequestAuthCode(String phone) {

    // A null or empty phone, or any number that Validator.isMobile rejects, stops here before any
    // network call is made.
    if (TextUtils.isEmpty(phone) || !Validator.isMobile(phone)) {
      ToastUtil.showShort(mActivity, "请输入正确的手机号码");
      return;
    }

    // addSubscribe hands the subscription to BasePresenter, so the presenter keeps track of it.
    addSubscribe(
        DataManager.getInstance().sendMsg("", phone, "1").subscribe(new Action1<RegistBean>() {
          @Override
          public void call(RegistBean bean) {
            // A null response is ignored. A non-null one with another code shows its msg as a
            // toast.
            if (bean != null && bean.getResultcode() == 1000) {
              mView.getAuthCodeInfo(bean);
            } else if (bean != null) {
              ToastUtil.showShort(mActivity, bean.getMsg());
            }
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable e) {

          }
        }));

  }

  /**
   * 校验验证码
   */
  @Override
  public void VerifyAuthCode(String phone, String authcode) {

    if (TextUtils.isEmpty(phone) || !Validator.isMobile(phone)) {
      ToastUtil.showShort(mActivity, "请输入正确的手机号码");
      return;
    } else if (TextUtils.isEmpty(authcode)) {
      ToastUtil.showShort(mActivity, "请输入正确的验证码");
      return;
    }
    addSubscribe(
        DataManager.getInstance().verifyAuthCode(phone, authcode).subscribe(new Action1<RegistBean>() {
          @Override
          public void call(RegistBean bean) {
            if (bean != null && bean.getResultcode() == 1000) {
              mView.getVerifyCodeInfo(bean);
            } else if (bean != null) {
              ToastUtil.showShort(mActivity, bean.getMsg());
            }
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable e) {

          }
        }));

  }

  @Override
  public void getImageCode() {
    // The string from DeviceUtils.getUA is sent with the request. checkImageCode sends the same
    // value, so both requests carry it.
    addSubscribe(DataManager.getInstance()
        .getImageVerfyCode(DeviceUtils.getUA(mActivity))
        .subscribe(new Action1<ImageVerifyCodeBean>() {
          @Override
          public void call(ImageVerifyCodeBean data) {
            if (data != null && data.getResultcode() == 1000) {
              mView.getImageCode(data.getImagecode());
            } else {
              // A null or unsuccessful response still calls the view, with an empty string in
              // place of the image code.
              mView.getImageCode("");
            }
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
          }
        }));
  }

  @Override
  public void checkImageCode(String imageCode) {
    if (TextUtils.isEmpty(imageCode)) {
      ToastUtil.showShort(mActivity, "请输入图片验证码");
      return;
    }
    // The request body is the JSON object {"imagecode": <entered text>}, sent with the
    // application/json media type.
    JSONObject object = new JSONObject();
    try {
      object.put("imagecode",imageCode);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
    DataManager.getInstance()
        .checkImageVerfyCode(DeviceUtils.getUA(mActivity), requestBody)
        .subscribe(new Action1<CheckImageVerfyCodeBean>() {
          @Override
          public void call(CheckImageVerfyCodeBean data) {
            if (data != null && data.getResultcode() == 1000) {
              // Only success reaches the view; any other response shows nothing.
              mView.checkImageCode();
            }
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
          }
        });
  }
}
