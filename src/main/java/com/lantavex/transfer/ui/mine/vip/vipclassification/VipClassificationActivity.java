/*
 * Screen for picking one of four trial membership tiers, with a four-page ViewPager of
 * BindVipFragment pages under a matching row of tier tabs. Page index and tier index are the same
 * number from 0 to 3, and setTab is the one place that turns that number into a highlighted label
 * plus a visible indicator image. The tabs follow the pager both ways: a swipe reaches setTab
 * through the page listener, and a tap on a tier row calls setTab and moves the pager.
 * ButterKnife.bind runs in onCreate before initEventAndData, which uses the bound fields.
 */
package com.lantavex.transfer.ui.mine.vip.vipclassification;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.VipPagerAdapter;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.ui.mine.vip.vipclassification.all.BindVipFragment;

import java.util.ArrayList;
import java.util.List;

public class VipClassificationActivity extends BaseActivity {


    @BindView(R.id.tv_common_VIP)
    TextView tvCommonVIP;
    @BindView(R.id.tv_platina_VIP)
    TextView tvPlatinaVIP;
    @BindView(R.id.tv_gold_VIP)
    TextView tvGoldVIP;
    @BindView(R.id.tv_diamond_VIP)
    TextView tvDiamondVIP;
    @BindView(R.id.vp_VIP)
    ViewPager vpVIP;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_normal)
    ImageView ivNormal;
    @BindView(R.id.iv_sliver)
    ImageView ivSliver;
    @BindView(R.id.iv_golden)
    ImageView ivGolden;
    @BindView(R.id.iv_diam)
    ImageView ivDiam;
    @BindView(R.id.rl_normal)
    RelativeLayout rlNormal;
    @BindView(R.id.rl_sliver)
    RelativeLayout rlSliver;
    @BindView(R.id.rl_golden)
    RelativeLayout rlGolden;
    @BindView(R.id.rl_diam)
    RelativeLayout rlDiam;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks the views up
        // in that content.
        setContentView(getLayout());
        ButterKnife.bind(this);
        tvCenter.setText("选择试用类型");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_back);
        // Runs after binding, since it reads vpVIP and the tab views.
        initEventAndData();
        modifyStatusBar(R.color.transparent);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_vip_classification;
    }

    @Override
    protected void initEventAndData() {
        loadData();
        // The listener is added only after loadData has already selected page 0, so no
        // onPageSelected call arrives for the first page; this call highlights its tab directly.
        setTab(0);
        vpVIP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page position maps to the tab of the same index; the adapter holds four
                // pages, so positions stay within 0 to 3.
                switch (position){
                    case 0:
                        setTab(0);
                        break;
                    case 1:
                        setTab(1);
                        break;
                    case 2:
                        setTab(2);
                        break;
                    case 3:
                        setTab(3);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Clears all four labels and indicators, then turns on just one; for example setTab(2) selects
     * tvGoldVIP and shows ivGolden, leaving the other three unselected and GONE, while a position
     * outside 0 to 3 leaves nothing highlighted.
     */
    private void setTab(int position) {
        tvCommonVIP.setSelected(false);
        tvDiamondVIP.setSelected(false);
        tvPlatinaVIP.setSelected(false);
        tvGoldVIP.setSelected(false);
        ivNormal.setVisibility(View.GONE);
        ivSliver.setVisibility(View.GONE);
        ivGolden.setVisibility(View.GONE);
        ivDiam.setVisibility(View.GONE);
        switch (position){
            case 0:
                tvCommonVIP.setSelected(true);
                ivNormal.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvPlatinaVIP.setSelected(true);
                ivSliver.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvGoldVIP.setSelected(true);
                ivGolden.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvDiamondVIP.setSelected(true);
                ivDiam.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void loadData() {
        List<Fragment>list=new ArrayList<>();
        // Each fragment gets a "type" argument equal to its page index, so page 1 is built with
        // type 1 and lines up with setTab(1).
        for (int i=0;i<4;i++){
            BindVipFragment bindVipFragment = new BindVipFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type",i);
            bindVipFragment.setArguments(bundle);
            list.add(bindVipFragment);
        }
        VipPagerAdapter vipPagerAdapter = new VipPagerAdapter(getSupportFragmentManager(), list);
        vpVIP.setAdapter(vipPagerAdapter);
        vpVIP.setCurrentItem(0);
        // With four pages, a limit of 4 keeps every page alive while the user moves between tabs.
        vpVIP.setOffscreenPageLimit(4);
    }

    @OnClick({R.id.rl_normal, R.id.rl_sliver, R.id.rl_golden, R.id.rl_diam})
    public void onViewClicked(View view) {
        // setTab runs before setCurrentItem because selecting the page that is already current
        // does not fire onPageSelected; when the page does change, the listener calls setTab again
        // with the same index.
        switch (view.getId()) {
            case R.id.rl_normal:
                setTab(0);
                vpVIP.setCurrentItem(0);
                break;
            case R.id.rl_sliver:
                setTab(1);
                vpVIP.setCurrentItem(1);
                break;
            case R.id.rl_golden:
                setTab(2);
                vpVIP.setCurrentItem(2);
                break;
            case R.id.rl_diam:
                setTab(3);
                vpVIP.setCurrentItem(3);
                break;
        }
    }

    @OnClick(R.id.iv_left)
    public void onClick() {
        // The back arrow closes this screen.
        finish();
    }
}
