/*
 * Shows the user's profile tab and sends taps on its rows to other screens, with every choice
 * driven by values kept through SPUtils. onStart reads the profile-completion percentage, and
 * loadData and onResume then fill the header from it. onResume switches the whole header between a
 * guest layout and a logged-in layout based on the "login" flag. onViewClicked re-reads that flag
 * on each tap and sends guests to registration, phone binding or a prompt dialog instead of the
 * protected screens. The presenter supplies the locally saved avatar and the renewal dialog, and
 * its dialog calls back into toCall to open the dialer.
 */
package com.lantavex.transfer.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.ui.mine.attention.AttentionActivity;
import com.lantavex.transfer.ui.mine.bindphone.BindPhoneActivity;
import com.lantavex.transfer.ui.mine.personal.PersonalActivity;
import com.lantavex.transfer.ui.mine.setting.SettingActivity;
import com.lantavex.transfer.ui.mine.setting.about.AboutUsActivity;
import com.lantavex.transfer.ui.mine.vip.VipActivity;
import com.lantavex.transfer.ui.regist.RegisterActivity;
import com.lantavex.transfer.util.GlideUtil;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.widget.AlterDialog;
import com.lantavex.transfer.widget.CircleImageView;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.mine_icon)
    ImageView mineIcon;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_info)
    LinearLayout mineInfo;
    @BindView(R.id.mine_attention)
    LinearLayout mineAttention;
    @BindView(R.id.mine_about_us)
    LinearLayout mineAboutUs;
    @BindView(R.id.mine_setting)
    LinearLayout mineSetting;
    @BindView(R.id.click_login)
    RelativeLayout clickLogin;
    @BindView(R.id.tv_click_login)
    TextView tvClickLogin;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_mine_attention)
    ImageView ivMineAttention;
    @BindView(R.id.tv_mine_attention)
    TextView tvMineAttention;
    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Created lazily by getPresenter; onResume and onViewClicked use this field directly.
     */
    private MinePresenter mPresenter;
    private String integrity;//资料完成度

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before onResume, so the logged-in header built in onResume shows this fresh
        // value; with nothing stored, the label reads "资料完成度 0%  编辑资料".
        integrity = SPUtils.getString(mContext, "integrity", "0%");
        tvClickLogin.setText("资料完成度 " + integrity + "  编辑资料");
    }

    @Override
    protected View initView(ViewGroup container) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        // Sets a four-pixel gap between the label and the icon attached later with
        // setCompoundDrawables.
        tvClickLogin.setCompoundDrawablePadding(4);
        return view;
    }

    @Override
    protected void loadData() {
        Drawable img = getResources().getDrawable(R.drawable.icon_write);
        // setCompoundDrawables draws the drawable at its current bounds, so they are set to its
        // minimum size first; without this the icon would have zero size and not appear.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tvClickLogin.setCompoundDrawables(img, null, null, null);
        tvClickLogin.setText("资料完成度 " + integrity + "  编辑资料");
        // An empty name is shown when no user name has been stored.
        String user_name = SPUtils.getString(mContext, "user_name", "");
        tvName.setText(user_name);
    }

    @Override
    public MinePresenter getPresenter() {
        // Builds the presenter once and returns the same instance on every later call.
        if (mPresenter == null) {
            mPresenter = new MinePresenter(mContext, this);
        }
        return mPresenter;
    }

    @OnClick({R.id.mine_info, R.id.mine_attention, R.id.mine_about_us, R.id.mine_setting, R.id.click_login, R.id.mine_vip, R.id.iv_setting})
    public void onViewClicked(View view) {
        // Read on every click rather than cached, so the branch taken always matches the current
        // login state.
        boolean login = SPUtils.getBoolean(mContext, "login", false);
        switch (view.getId()) {
            case R.id.click_login://登录或编辑个人资料
                if (!login) {
                    startActivity(new Intent(mContext, RegisterActivity.class));
                } else {
                    startActivity(new Intent(mContext, PersonalActivity.class));
                }
                break;
            case R.id.mine_vip://vip
                if (!login) {
                    AlterDialog.showDialog(mContext);
                    return;
                }
                // A user_type of 2 gets the renewal dialog instead of the VIP screen; a missing
                // value reads as -1 and goes on to VipActivity.
                if (SPUtils.getInt(mContext,"user_type",-1)==2){
                    mPresenter.showTeamFreeOutDialog();
                    return;
                }
                startActivity(new Intent(mContext, VipActivity.class));
                break;
            case R.id.mine_attention://我的关注或者绑定手机
                Intent intent = null;
                // For guests this row becomes phone binding, matching the label and icon that
                // onResume sets for the guest state.
                if (!login) {
                    intent = new Intent(mContext, BindPhoneActivity.class);
                } else {
                    intent = new Intent(mContext, AttentionActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.mine_about_us://关于我们
                if (!login) {
                    AlterDialog.showDialog(mContext);
                    return;
                }
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            // The settings icon and the settings row lead to the same screen and are open to
            // guests as well.
            case R.id.iv_setting:
            case R.id.mine_setting://设置
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is rebuilt on every resume, so coming back from login, logout or profile
        // editing shows current data.
        boolean login = SPUtils.getBoolean(mContext, "login", false);
        if (!login) {
            // Guest state: a placeholder name, a login icon with a prompt to log in, the default
            // avatar, and the attention row shown as phone binding.
            tvName.setText("游客");
            Drawable img = getResources().getDrawable(R.drawable.log_user);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            tvClickLogin.setCompoundDrawables(img, null, null, null);
            tvClickLogin.setText("点击登陆");
            ivUser.setImageResource(R.drawable.touxiang_zi);
            tvMineAttention.setText(getResources().getString(R.string.bind_phone));
            ivMineAttention.setBackgroundResource(R.drawable.icon_personal_phone);
        } else {
            tvMineAttention.setText(getResources().getString(R.string.my_interest));
            ivMineAttention.setBackgroundResource(R.drawable.icon_personal_guanzhu);
            Drawable img = getResources().getDrawable(R.drawable.icon_write);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            tvClickLogin.setCompoundDrawables(img, null, null, null);
            tvClickLogin.setText("资料完成度 " + integrity + "  编辑资料");
            // A head image saved on external storage takes priority; only when none can be read is
            // the stored user_logo loaded through GlideUtil.
            Bitmap bm = mPresenter.getPicFromLocal();
            String user_name = SPUtils.getString(mContext, "user_name", "");
            tvName.setText(user_name);
            if (bm != null) {
                ivUser.setImageBitmap(bm);
            } else {
                String pic = SPUtils.getString(mContext, "user_logo", "");
                GlideUtil.loadUsersPic(mContext, pic, ivUser);
            }
        }
    }

    @Override
    public void toCall() {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call
        // itself.
        String phone = "12345678901";
        Uri uri = Uri.parse("tel:" + phone);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

}
