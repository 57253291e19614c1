/*
 * Shows the followed-items screen: a title bar with a back arrow above a four-tab pager. Every
 * page is a BindAttentionFragment, and an int "type" argument tells it which category to list.
 * initEventAndData sets the title and calls loadData to build the pager, and the presenter is made
 * once and then reused.
 */
package com.lantavex.transfer.ui.mine.attention;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.ui.mine.attention.all.BindAttentionFragment;
import com.lantavex.transfer.widget.NoAnnaViewPager;

/**
 * 关注
 */
public class AttentionActivity extends BaseActivity<AttentionPresenter> implements AttentionContract.View {
    private AttentionPresenter mPresenter;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tab)
    SmartTabLayout tab;
    @BindView(R.id.viewPager)
    NoAnnaViewPager viewPager;

    @Override
    public int getLayout() {
        return R.layout.activity_attention;
    }

    @Override
    protected AttentionPresenter getPresenter() {
        // Made once and reused; the activity passes itself as both the Activity and the contract
        // View.
        if (mPresenter==null){
            mPresenter=new AttentionPresenter(this,this);
        }
        return mPresenter;
    }


    /**
     * Left empty because each tab's fragment shows its own empty and error panels.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void showErr() {

    }


    @Override
    protected void initEventAndData() {
        ivLeft.setVisibility(View.VISIBLE);
        tvCenter.setText(R.string.my_interest);
        loadData();
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        // Only iv_left is wired to this handler, so the back arrow is the single case and it
        // closes the screen.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Each tab's Bundle carries "type" 0 to 3 in the order player, team, video, game.
     * BindAttentionFragment reads this into mS to choose which list it requests and shows.
     */
    protected void loadData() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        Bundle b1 = new Bundle();
        b1.putInt("type", 1);
        Bundle b2 = new Bundle();
        b2.putInt("type", 2);
        Bundle b3 = new Bundle();
        b3.putInt("type", 3);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(mContext)
                .add(R.string.player, BindAttentionFragment.class, bundle)
                .add(R.string.team, BindAttentionFragment.class, b1)
                .add(R.string.voide, BindAttentionFragment.class, b2)
                .add(R.string.game, BindAttentionFragment.class, b3)
                .create());

        viewPager.setAdapter(adapter);

        // The tab strip takes its titles and page count from the pager's adapter, so the adapter
        // must be set first.
        tab.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit of 4 reaches every other page, so all four fragments stay attached once created
        // and swiping between tabs does not destroy a page's view.
        viewPager.setOffscreenPageLimit(4);
    }
}
