/*
 * Shows and edits the user's profile: avatar, nickname, birthday, sex, career, address and email.
 * Displayed values are read from SPUtils preferences in initEventAndData, onRestart and onResume.
 * Nickname, address and email edits open other activities. Birthday, sex and career use popups
 * whose choices go to PersonalPresenter, which reports back through setJob, setBirthday, setSex
 * and the showUpdate methods. The avatar path chains startActivityForResult calls: camera or
 * gallery, then the system crop action; the cropped bitmap is then saved under path, shown,
 * JPEG-encoded and passed to updateUserHead. getPresenter writes to bound views, so views must be
 * bound before it runs.
 */
package com.lantavex.transfer.ui.mine.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.ui.mine.accounts.eamil.BindEmailActivity;
import com.lantavex.transfer.ui.mine.personal.nickname.NicknameActivity;
import com.lantavex.transfer.ui.mine.personal.site.SiteActivity;
import com.lantavex.transfer.util.GlideUtil;
import com.lantavex.transfer.util.L;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.widget.CareerPopwindow;
import com.lantavex.transfer.widget.ChangeHeadPopwindow;
import com.lantavex.transfer.widget.CircleImageView;
import com.lantavex.transfer.widget.SexPopwindow;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 1、setPicToView方法保存图片。
 * 2、通过getPicFromLocal()  给imageview设置图片
 */

public class PersonalActivity extends BaseActivity<PersonalPresenter> implements PersonalContract.View {
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.rl_avotar)
    RelativeLayout mRlAvotar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rl_name)
    RelativeLayout mRlName;
    @BindView(R.id.tv_birth)
    TextView mTvBirth;
    @BindView(R.id.rl_birth)
    RelativeLayout mRlBirth;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout mRlSex;
    @BindView(R.id.tv_career)
    TextView mTvCareer;
    @BindView(R.id.rl_career)
    RelativeLayout mRlCareer;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.rl_email)
    RelativeLayout mRlEmail;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    /**
     * Request codes that onActivityResult switches on to tell the camera, gallery and crop replies
     * apart; the three values must stay distinct.
     */
    private static final int TAKE_PHOTO = 0;// 拍照
    private static final int TAKE_ALBUM = 1;// 从相册中选择
    private static final int CROP_PHOTO = 2;// 对相册中照片进行截图裁剪
    /**
     * Directory holding head.jpg, written by setPicToView and read back by getPicFromLocal; both
     * build the file name from this same prefix.
     */
    private static String path = "/sdcard/myHead/";// sd路径
    /**
     * Kept in addition to being returned so the popup callbacks and onActivityResult can call
     * presenter methods directly.
     */
    private PersonalPresenter mPresenter;
    /**
     * Held as a field because the selection listener is created before build() returns and needs
     * this reference to dismiss the picker.
     */
    private TimePickerView pvTime;   //时间选择器


    /**
     * Sets the title text and shows the back arrow, then builds the presenter, passing this
     * activity for both constructor arguments.
     */
    @Override
    protected PersonalPresenter getPresenter() {
        mTvCenter.setText(R.string.personal_info);
        mIvLeft.setVisibility(View.VISIBLE);
        mPresenter = new PersonalPresenter(this, this);
        return mPresenter;
    }


    /**
     * Fills every row from preferences, with fallbacks when a key is absent: an empty name and
     * placeholder text for address, email and birthday.
     */
    @Override
    protected void initEventAndData() {
        mTvName.setText(SPUtils.getString(mContext, "user_name", ""));
        mTvAddress.setText(SPUtils.getString(mContext, "address", "请设置"));
        mTvEmail.setText(SPUtils.getString(mContext, "email", "请设置"));
        mTvBirth.setText(SPUtils.getString(mContext, "birthday", "请选择"));
        L.d("BIRTHDAY:" + SPUtils.getString(mContext, "birthday", "请选择"));
        // Codes 0 and 1 get their own labels; the default 2, or any other stored value, shows the
        // third label.
        int sex = SPUtils.getInt(mContext, "sex", 2);
        mTvSex.setText(sex == 0 ? "女" : sex == 1 ? "男" : "保密");
        // With no stored "type" the default 6 shows the same text as an explicit 6; only values
        // outside 1 to 6 reach the placeholder in default.
        switch (SPUtils.getInt(mContext, "type",6)) {
            case 1:
                mTvCareer.setText("教练");
                break;
            case 2:
                mTvCareer.setText("经纪人");
                break;
            case 3:
                mTvCareer.setText("记者");
                break;
            case 4:
                mTvCareer.setText("球员");
                break;
            case 5:
                mTvCareer.setText("裁判");
                break;
            case 6:
                mTvCareer.setText("其他");
                break;
            default:
                mTvCareer.setText("请选择");
                break;


        }

    }

    /**
     * Refreshes only name, address and email, the values edited in NicknameActivity, SiteActivity
     * and BindEmailActivity, so returning from those screens shows the saved change.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        //刷新界面
        mTvName.setText(SPUtils.getString(mContext, "user_name", ""));
        mTvAddress.setText(SPUtils.getString(mContext, "address", "请设置"));
        mTvEmail.setText(SPUtils.getString(mContext, "email", "请设置"));
    }

    /**
     * A single handler for all eight ids the binding wires up; an id added to the annotation needs
     * a matching case or the click is ignored.
     */
    @OnClick({R.id.rl_avotar, R.id.rl_name, R.id.rl_birth, R.id.rl_sex, R.id.rl_career, R.id.rl_address, R.id.rl_email, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回键
                finish();
                break;
            case R.id.rl_avotar://头像
                showPopHead(view);
                break;
            case R.id.rl_name://昵称
                Intent intent = new Intent(PersonalActivity.this, NicknameActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_birth://出生日期
                showBirthPop();
                break;
            case R.id.rl_sex://性别
                showSexPop(view);
                break;
            case R.id.rl_career://生涯
                showCarrerPop(view);
                break;
            case R.id.rl_address://地址
                Intent addressIntent = new Intent(PersonalActivity.this, SiteActivity.class);
                startActivity(addressIntent);
                break;
            case R.id.rl_email://邮箱
                Intent emailIntent = new Intent(PersonalActivity.this, BindEmailActivity.class);
                startActivity(emailIntent);
                break;

        }
    }

    /**
     * Opens at the bottom centre of the window, with view supplying the window to attach to.
     */
    private void showSexPop(View view) {
        final SexPopwindow popwindow = new SexPopwindow(this);
        popwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popwindow.setOnItemSelectListener(new SexPopwindow.ItemClick() {
            @Override
            public void onItemWheelSelect(int pos, String sex) {
                popwindow.dismiss();
                // Turns the chosen label back into the stored code by comparing strings, so these
                // literals must match the labels SexPopwindow shows; any other label becomes 2.
                int s = sex.equals("女") ? 0 : sex.equals("男") ? 1 : 2;
                mPresenter.editPersonalSex(s);
            }
        });
    }

    /**
     * Sends the wheel position pos, not the label text, as the job type; setJob later reads the
     * type back from preferences.
     */
    private void showCarrerPop(View view) {
        final CareerPopwindow popwindow = new CareerPopwindow(this);
        popwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popwindow.setOnItemSelectListener(new CareerPopwindow.ItemClick() {
            @Override
            public void onItemWheelSelect(int pos, String career) {
                popwindow.dismiss();
                mPresenter.editPersonalJob(pos);

            }
        });
    }


    /**
     * 出生日期
     */
    private void showBirthPop() {
        // The picker starts on the stored birthday, or on today formatted by getTime. The string
        // is split on "-" into year, month and day, so it must be yyyy-MM-dd with three numeric
        // parts.
        Calendar selectedDate = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        String dStr = SPUtils.getString(mContext,"birthday",getTime(date));//  yyyy-MM-dd
        String[] strs = dStr.split("-");
        int year = Integer.valueOf(strs[0]).intValue();
        int month = Integer.valueOf(strs[1]).intValue();
        int day = Integer.valueOf(strs[2]).intValue();
        // Calendar months are zero-based, so a stored month 5 is set as 4.
        selectedDate.set(year,month-1,day);
        Calendar startDate = Calendar.getInstance();
        // Allowed range runs from 1 January 1900 to today; endDate is reset to its own year, month
        // and day fields, which is today's date.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));


        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            // The formatted date is written to preferences before the presenter call, so it is
            // stored whatever the request's outcome, and setBirthday reads this same key.
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                SPUtils.putString(PersonalActivity.this, "birthday", getTime(date));
                pvTime.dismiss();
                mPresenter.editPersonalBirthday(getTime(date));
            }

        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.gray2))
                .setContentSize(18)
                .setDate(selectedDate)
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.gray1))
                .setSubmitColor(getResources().getColor(R.color.yellow3))
                .setRangDate(startDate,endDate) //设置起始和终止时间
                .setDecorView((ViewGroup) getWindow().getDecorView())//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
        //弹出时间选择器
        pvTime.show();


    }
    /**
     * 格式化日期
     *
     * @param date
     * @return 时间的类型 yyyy-MM-dd
     */
    private String getTime(Date date) {
        // Formats with the device's default locale and digits in yyyy-MM-dd order, the form
        // showBirthPop later splits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Position 0 starts the camera, 1 the gallery; any other position does nothing.
     */
    private void showPopHead(View view) {
        ChangeHeadPopwindow popwindow = new ChangeHeadPopwindow(this);
        popwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popwindow.setOnitemClickListenser(new ChangeHeadPopwindow.OnItemClicikListenser() {
            @Override
            public void setItemClick(int pos) {
                switch (pos) {
                    case 0:
                        // 调用相机拍照

                        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // 注意这里，指定拍照取得照片存储的位置
                        it.putExtra("output",
                                Uri.fromFile(new File(Environment
                                        .getExternalStorageDirectory(), "head.jpg")));
                        startActivityForResult(it, TAKE_PHOTO);
                        break;
                    case 1:
                        // 激活系统图库，选择一张图片
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        // 开启Pictures画面Type设定为image
                        intent.setDataAndType(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*");
                        startActivityForResult(intent, TAKE_ALBUM);
                        break;
                }
            }
        });
    }

    /**
     * A cancelled or failed result ends the chain at any step. The camera reply carries no data,
     * so that branch crops the file it asked the camera to write. The gallery reply's data holds
     * the picked URI. The crop reply carries the bitmap in its extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            case TAKE_PHOTO:
                // 调用系统裁剪功能
                cropPhoto(Uri.fromFile(new File(Environment
                        .getExternalStorageDirectory() + "/head.jpg")));
                break;
            case TAKE_ALBUM:
                cropPhoto(data.getData());
                break;
            case CROP_PHOTO:
                //图片的处理
                if (data != null && data.getExtras() != null) {
                    Bitmap bmp = data.getExtras().getParcelable("data");
                    if (bmp != null) {
                        setPicToView(bmp);// 保存在SD卡中
                        mIvAvatar.setImageBitmap(bmp);// 用ImageView显示出来
                        //将bitmap对象转换成字节数组
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // A separate JPEG encoding at quality 100, used only for the upload; the
                        // file on disk is encoded again in setPicToView.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        byte[] contents = baos.toByteArray();
                        //更新头像给服务器
                        mPresenter.updateUserHead(contents);


                    }
                }
                break;
        }


    }

    /**
     * 裁剪图片
     */
    public void cropPhoto(Uri uri) {
        // 调用系统裁剪功能
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The cropper's reply reaches onActivityResult under CROP_PHOTO.
        intent.setDataAndType(uri, "image/*");

        // Requests a 1:1 crop scaled to 160 by 160 pixels.
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX,outputY 是剪切图片的宽高
        intent.putExtra("outputX", 160);
        intent.putExtra("outputY", 160);
        // Asks for the cropped bitmap inside the reply's extras under "data", which the CROP_PHOTO
        // branch reads instead of a file.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_PHOTO);

    }

    /**
     * 将bitmap保存在文件中
     */
    private void setPicToView(Bitmap bitmap) {
        // Writes the bitmap as JPEG at quality 100 to path plus head.jpg, replacing any earlier
        // file.
        FileOutputStream fis = null;
        // 首先保存图片
        File fileDir = new File(path);
        // Nothing is written unless external storage reports MEDIA_MOUNTED; the directory is
        // created only after that check passes.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            fileDir.mkdirs();// 创建文件夹
            String filename = path + "head.jpg";

            try {
                fis = new FileOutputStream(filename);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fis);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    fis.flush();
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * 从文件中取出bitmap
     */
    private Bitmap getPicFromLocal() {
        // 生成相对应的文件对象
        File photo = new File(path + "head.jpg");

        // Opens path plus head.jpg for decoding; setUserHead treats a null bitmap as "no local
        // copy" and falls back to the remote logo.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(photo);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(fis);
        return bitmap;

    }

    @Override
    public int getLayout() {
        return R.layout.activity_personal;
    }

    /**
     * Uses the same code-to-label mapping as initEventAndData but has no default branch, so a type
     * outside 1 to 6 leaves the current text as it was.
     */
    @Override
    public void setJob() {
        switch (SPUtils.getInt(mContext, "type",6)) {
            case 1:
                mTvCareer.setText("教练");
                break;
            case 2:
                mTvCareer.setText("经纪人");
                break;
            case 3:
                mTvCareer.setText("记者");
                break;
            case 4:
                mTvCareer.setText("球员");
                break;
            case 5:
                mTvCareer.setText("裁判");
                break;
            case 6:
                mTvCareer.setText("其他");
                break;
        }
    }

    /**
     * Re-reads the stored value instead of taking a parameter; the picker callback already wrote
     * the key.
     */
    @Override
    public void setBirthday() {
        mTvBirth.setText(SPUtils.getString(mContext, "birthday", "请选择"));
    }

    /**
     * Reads the stored code back, not the value sent to editPersonalSex, and maps it as
     * initEventAndData does.
     */
    @Override
    public void setSex() {
        int sex = SPUtils.getInt(mContext, "sex", 2);
        mTvSex.setText(sex == 0 ? "女" : sex == 1 ? "男" : "保密");
    }

    /**
     * The message argument is not shown; the avatar is reloaded from the saved file before the
     * toast appears.
     */
    @Override
    public void showUpdateSucc(String str) {
        setUserHead();
        ToastUtil.showShort(this, "头像修改成功");
    }

    @Override
    public void showUpdateErr(String str) {
        ToastUtil.showShort(this, "头像修改失败");
    }

    /**
     * Prefers the cropped copy on disk and only loads the "user_logo" URL through GlideUtil when
     * no local bitmap is returned.
     */
    private void setUserHead() {
        Bitmap bitmap = getPicFromLocal();
        if (bitmap != null) {
            mIvAvatar.setImageBitmap(bitmap);
        } else {
            GlideUtil.loadUsersPic(this, SPUtils.getString(this, "user_logo", ""), mIvAvatar);
        }
    }

    /**
     * Runs after onRestart and onStart on each return, so its values override what those set.
     * Birthday and career change only when their stored strings are non-empty. Career text comes
     * from the string key "user_career", not the integer "type" that setJob maps.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String birth = SPUtils.getString(this, "birthday", "");
        int sex = SPUtils.getInt(mContext, "sex", 2);
        String career = SPUtils.getString(this, "user_career", "");

        mTvSex.setText(sex == 0 ? "女" : sex == 1 ? "男" : "保密");

        if (!TextUtils.isEmpty(birth)) {
            mTvBirth.setText(birth);
        }
        if (!TextUtils.isEmpty(career)) {
            mTvCareer.setText(career);
        }
        // Takes the local avatar from the presenter's getPicFromLocal, not this activity's private
        // one, with the same Glide fallback as setUserHead.
        Bitmap bitmap = mPresenter.getPicFromLocal();
        if (bitmap != null) {
            mIvAvatar.setImageBitmap(bitmap);
        } else {
            GlideUtil.loadUsersPic(mContext, SPUtils.getString(mContext, "user_logo", ""), mIvAvatar);
        }

    }

}
