/*
 * Shows the VIP centre screen: a fixed six-item privilege grid, plus a paged carousel of booster
 * packs with dot indicators that is built only once the presenter delivers the user's data.
 * initEventAndData sets up the static views, may open a dialog based on the launch extra, and then
 * asks the presenter for user info. showUserInfo then builds one PrivilegeInfoView per pack, one
 * dot per page, the pager adapter and the page-change listener. The pack list, the page-view list
 * and the dots share index positions, so page i shows pack i and dot i marks it.
 */
package com.lantavex.transfer.ui.mine.vip;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.PrivilegeAdapter;
import com.lantavex.transfer.adapter.VpAdapter;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.bean.UserBean;
import com.lantavex.transfer.ui.mine.vip.view.PrivilegeInfoView;
import com.lantavex.transfer.util.DensityUtil;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<VipPresenter> implements VipContract.View {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.gv_vip_privilege)
    GridView gvVipPrivilege;
    @BindView(R.id.vp_vip)
    ViewPager mVpVip;
    @BindView(R.id.ll_point)
    LinearLayout mLlPoint;
    @BindView(R.id.tv_combo_complimentary)
    TextView tvComboComplimentary;
    @BindView(R.id.tv_combo_detail)
    TextView tvComboDetail;

    /**
     * Created lazily in getPresenter. initEventAndData dereferences it without a null check, so
     * getPresenter must have run before it.
     */
    private VipPresenter mPresenter;
    /**
     * One page view per booster pack, rebuilt by addPrivilView on each showUserInfo; index i here
     * matches index i in boosterpack.
     */
    private ArrayList<View> privieges;
    private List<UserBean.BoosterpackBean> boosterpack;
    /**
     * Holds the page view last filled by setPrivilegeData.
     */
    PrivilegeInfoView privilegeInfoView;
    /**
     * Index of the dot currently shown as selected (disabled); it starts at 0 to match the first
     * dot.
     */
    private int lastposition;

    /**
     * privIcon and privName are parallel arrays handed together to PrivilegeAdapter, so entry k of
     * each describes the same grid cell and their lengths must match.
     */
    int[] privIcon = {R.drawable.icon_me_data, R.drawable.icon_me_vido, R.drawable.icon_me_down,
            R.drawable.icon_me_export, R.drawable.icon_me_search, R.drawable.icon_me_service};
    String[] privName = {"全面数据", "精准视频", "合并下载", "分类导出", "高级检索", "专属客服"};


    @Override
    protected VipPresenter getPresenter() {
        modifyStatusBar(R.color.white);
        if (mPresenter == null) {
            mPresenter = new VipPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        if(intent!=null){
            // A missing extra yields -1, which matches neither code, so no dialog opens; 1300
            // opens dialog variant 1 and 1400 opens variant 2.
            int code = intent.getIntExtra("code", -1);
            if(code ==1300){
                mPresenter.showFreeOutDialog(1);
            }else if(code ==1400){
                mPresenter.showFreeOutDialog(2);
            }
        }
        ivLeft.setVisibility(View.VISIBLE);
        tvCenter.setText(getString(R.string.vip_center));
        final PrivilegeAdapter privilegeAdapter = new PrivilegeAdapter(this, privIcon, privName);
        gvVipPrivilege.setAdapter(privilegeAdapter);


        // 15 dp of spacing between pages is converted to pixels, up to three pages on each side
        // stay alive, and ScaleInTransformer scales pages as they scroll.
        mVpVip.setPageMargin(DensityUtil.dip2px(this, 15));
        mVpVip.setOffscreenPageLimit(3);
        mVpVip.setPageTransformer(true, new ScaleInTransformer());
        // The request is asynchronous; the carousel, dots and combo text are all built later in
        // showUserInfo.
        mPresenter.getUserInfo();
    }

    /**
     * Adds one dot per page view to mLlPoint; a disabled dot marks the current page through the
     * selector drawable. The first dot starts disabled with default layout params, and every later
     * dot gets a 7 dp left margin.
     */
    private void setIndexPoint() {
        for (int i = 0; i < privieges.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(R.drawable.index_point_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                imageView.setEnabled(false);
            } else {
                params.leftMargin = DensityUtil.dip2px(this, 7);
                imageView.setLayoutParams(params);
                imageView.setEnabled(true);
            }
            mLlPoint.addView(imageView);
        }
    }

    private void addPrivilView() {
        // The list is replaced each time and stays empty when boosterpack is null or has no
        // entries.
        privieges = new ArrayList<>();
        if (boosterpack != null && boosterpack.size() > 0) {
            for (int i = 0; i < boosterpack.size(); i++) {
                PrivilegeInfoView privilegeInfoView = new PrivilegeInfoView(this);
                privieges.add(privilegeInfoView);
            }
        }
    }

    @Override
    public void hideLoading() {
        disMissLoading();
    }

    @Override
    public void showLoading() {
        showDialogLoading();
    }

    @Override
    public void showUserInfo(UserBean userInfo) {
        mLlPoint.setVisibility(View.VISIBLE);
        // Order matters: page views must exist before dots and the adapter are built.
        // setPrivilegeData(0) and boosterpack.get(0) need at least one pack.
        boosterpack = userInfo.getBoosterpack();
        addPrivilView();
        setIndexPoint();
        final VpAdapter vpAdapter = new VpAdapter(this, privieges);
        mVpVip.setAdapter(vpAdapter);
        setPrivilegeData(0);
        privilegeInfoView.setGoodsid(boosterpack.get(0).getGoodsid());
        setDefault(0);
        // The listener is added after page 0 is filled directly above, so the first page's content
        // does not depend on a selection event.
        setPoint();
    }

    private void setPoint() {

        mVpVip.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swaps the dot states, then records the new index. Example: moving from page 0 to
                // page 2 disables dot 2, re-enables dot 0 and sets lastposition to 2.
                mLlPoint.getChildAt(position).setEnabled(false);
                mLlPoint.getChildAt(lastposition).setEnabled(true);
                lastposition = position;
                // Positions 0 to 3 each refill that page and the combo text; position 4 or higher
                // only updates the dots.
                switch (position) {
                    case 0:
                        setPrivilegeData(position);
                        setDefault(position);
                        break;
                    case 1:
                        setPrivilegeData(position);
                        setDefault(position);
                        break;

                    case 2:
                        setPrivilegeData(position);
                        setDefault(position);
                        break;
                    case 3:
                        setPrivilegeData(position);
                        setDefault(position);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Copies the fields of pack i into page view i and makes it the current privilegeInfoView. The
     * button label is chosen by whether the pack's status equals 1.
     */
    public void setPrivilegeData(int i) {
        privilegeInfoView = (PrivilegeInfoView) privieges.get(i);
        privilegeInfoView.setTvOriginalPrice(boosterpack.get(i).getInitmoney());
        privilegeInfoView.setTvActualPrice(boosterpack.get(i).getRealmoney());
        privilegeInfoView.setTvComboType(boosterpack.get(i).getGoodsname());
        privilegeInfoView.setGoodsid(boosterpack.get(i).getGoodsid());
        privilegeInfoView.setTvDueTiem(boosterpack.get(i).getDuetime());
        privilegeInfoView.setMonth(boosterpack.get(i).getMonth());
        if (boosterpack.get(i).getStatus() == 1) {
            privilegeInfoView.setTvOpenMember("点击续费");
        } else {
            privilegeInfoView.setTvOpenMember("点击开通");
        }
    }

    /**
     * Builds the text for the two TextViews below the carousel from pack i. Every league and every
     * complimentary league is followed by the list separator, including the last one.
     */
    public void setDefault(int i) {
        StringBuilder sbGive = new StringBuilder("赠：");
        StringBuilder sbExtraGive = new StringBuilder();
        StringBuilder sbInclude = new StringBuilder("含：");
        List<String> leagues = boosterpack.get(i).getLeagues();
        // getLeagues is used without a null check, so each pack must carry a non-null list.
        for (int k = 0; k < leagues.size(); k++) {
            sbInclude.append(leagues.get(k)).append("、");
        }
        List<String> giveleagues = boosterpack.get(i).getGiveleagues();
        if (giveleagues != null) {
            // The first four complimentary leagues go on the first line, the rest on the second
            for (int j = 0; j < giveleagues.size(); j++) {
                // Example: with six complimentary leagues, entries 0 to 3 follow the prefix on the
                // first line and entries 4 and 5 form the second line.
                if (j < 4) {
                    sbGive.append(giveleagues.get(j)).append("、");
                } else {
                    sbExtraGive.append(giveleagues.get(j)).append("、");
                }
            }
            tvComboComplimentary.setVisibility(View.VISIBLE);
        } else {
            // With no complimentary list, the prefix is cleared, so the text becomes just the
            // newline; the view's visibility is left as it was.
            sbGive.setLength(0);
        }
        tvComboDetail.setText(sbInclude.toString());
        tvComboComplimentary.setText(sbGive.toString() + "\n" + sbExtraGive.toString());

    }

    /**
     * Only the back icon is bound to this handler, and it closes the screen.
     */
    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_vip;
    }

}
