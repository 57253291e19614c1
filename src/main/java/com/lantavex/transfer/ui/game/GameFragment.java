/*
 * Game screen that turns a fetched league list into one tab per league, with a leading all-leagues
 * tab. Each page is a CompleteFragment that receives its league id in a "leagueid" argument.
 * loadData registers on EventBus and asks GamePresenter for the leagues, and the presenter answers
 * through showLeagueList or showTabLoadErr. The tab listener keeps currentPage in step, so the
 * refresh icon can post a CompleteEvent carrying the visible page's league id. A login event or a
 * tap on the error text fetches the leagues again, and onDestroy unregisters and detaches the
 * presenter.
 */
package com.lantavex.transfer.ui.game;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.LeagueBean;
import com.lantavex.transfer.event.CompleteEvent;
import com.lantavex.transfer.event.LoginSuccRefreashEvent;
import com.lantavex.transfer.ui.game.all.CompleteFragment;
import com.lantavex.transfer.widget.NoAnnaViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameFragment extends BaseFragment<GamePresenter> implements GameContract.View {

  private GamePresenter mPresenter;
  /**
   * Parallel lists: titleList.get(i) and idList.get(i) describe page i, so both are cleared and
   * filled together.
   */
  private List<String> titleList = new ArrayList<>();
  private List<Integer> idList = new ArrayList<>();
  @BindView(R.id.iv_right)
  ImageView mIvRight;
  @BindView(R.id.tab)
  SmartTabLayout mTab;
  @BindView(R.id.tv_err)
  TextView mTvErr;
  @BindView(R.id.viewpager)
  NoAnnaViewPager mViewpager;
  @BindView(R.id.tv_center)
  TextView mTvCenter;

  /**
   * Index of the selected page, used to pick the league id for a refresh; it is reset to 0
   * whenever the pages are rebuilt.
   */
  private int currentPage;

  @Override protected View initView(ViewGroup container) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_game,container,false);
    ButterKnife.bind(this, view);
    mTvCenter.setText(getString(R.string.game));
    mIvRight.setVisibility(View.VISIBLE);
    mIvRight.setImageResource(R.drawable.icon_refresh);
    return view;
  }

  @Override protected void loadData() {
    EventBus.getDefault().register(this);
    // mPresenter is assigned only inside getPresenter, so getPresenter must have run before this
    // call.
    mPresenter.getLeagueName();

    mTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) {

      }

      @Override public void onPageSelected(int i) {
        currentPage=i;
      }

      @Override public void onPageScrollStateChanged(int i) {

      }
    });

  }

  @Override public GamePresenter getPresenter() {
    if(mPresenter==null){
      mPresenter=new GamePresenter(mContext,this);
    }
    return mPresenter;
  }

  @Override public void showTabLoadErr() {
    mTvErr.setVisibility(View.VISIBLE);
    mTab.setVisibility(View.GONE);
  }

  @Override public void showTabLoadSuccess() {
    mTvErr.setVisibility(View.GONE);
    mTab.setVisibility(View.VISIBLE);
  }

  @Override public void showLeagueList(List<LeagueBean.LeaguesBean> leagues) {
    titleList.clear();
    idList.clear();
    // The old pages are dropped before a new adapter is built, so a repeat load replaces the tabs
    // rather than adding to them.
    removePages(mViewpager);
    mViewpager.removeAllViews();
    for (int i = 0; i <leagues.size() ; i++) {
      titleList.add(leagues.get(i).getName());
      idList.add(leagues.get(i).getId());
    }
    // The all tab goes in at index 0 with id 0 and shifts each league one place; leagues A(7) and
    // B(9) become pages all(0), A(7), B(9).
    titleList.add(0,"全部");
    idList.add(0,0);
    FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
    for (int i = 0; i < titleList.size(); i++) {
      Bundle bundle=new Bundle();
      bundle.putInt("leagueid",idList.get(i));
      creator.add(titleList.get(i),CompleteFragment.class,bundle);
    }
    FragmentPagerItems pages = creator.create();
    FragmentPagerItemAdapter adapter = new
        FragmentPagerItemAdapter(getChildFragmentManager(), pages);
    mViewpager.setAdapter(adapter);
    mTab.setViewPager(mViewpager);
    mViewpager.setCurrentItem(0);
    currentPage = 0;
    // A limit equal to the page count keeps every page alive, so each child stays able to react to
    // a CompleteEvent.
    mViewpager.setOffscreenPageLimit(idList.size());
  }

  @Override public void dismissLoading() {
    disMissLoading();
  }

  @Override public void showLoading() {
    showLoadingDialog();
  }

  @OnClick({R.id.tv_err, R.id.iv_right})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_err:
        mTvErr.setVisibility(View.GONE);
        mTab.setVisibility(View.VISIBLE);
        mPresenter.getLeagueName();
        break;
      case R.id.iv_right:
        sendMessageToChild();
        break;
    }
  }

  private void sendMessageToChild() {
    // With no pages yet there is no league id to send, so the tap retries the league fetch
    // instead.
    if(idList!=null&&idList.size()>0) {
      EventBus.getDefault().post(new CompleteEvent(idList.get(currentPage)));
    }else{
      mPresenter.getLeagueName();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LoginSuccRefreashEvent event) {
    mPresenter.getLeagueName();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if(mPresenter!=null){
      mPresenter.detachView();
    }
  }
}
