/*
 * Connects GameDetailsActivity to its layout. The constructor looks up each view in source through
 * Finder, stores it in a field of target, and gives five views listeners that forward clicks to
 * target.onClick. unbind reverses this: it nulls every bound field, removes the five listeners and
 * drops target. The binding must be created before the activity uses these fields, and unbind may
 * run only once.
 */
package com.lantavex.transfer.ui.game.details;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lantavex.transfer.R;

public class GameDetailsActivity_ViewBinding<T extends GameDetailsActivity> implements Unbinder {
  /**
   * Stays set until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * This and the next four fields keep the views that received click listeners, so unbind can
   * remove those listeners again.
   */
  private View view2131296519;

  private View view2131296532;

  private View view2131296581;

  private View view2131296580;

  private View view2131296578;

  public GameDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description text names the
    // field and method for that error.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws with the description if it is
    // not.
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    view2131296519 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another one, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are found and type-checked in a single call.
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvVs = finder.findRequiredViewAsType(source, R.id.tv_vs, "field 'mTvVs'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvHome = finder.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    target.mTvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvResult = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mIvGuest = finder.findRequiredViewAsType(source, R.id.iv_guest, "field 'mIvGuest'", ImageView.class);
    target.mTab = finder.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SmartTabLayout.class);
    target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mTvHome = finder.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mTvGuest = finder.findRequiredViewAsType(source, R.id.tv_guest, "field 'mTvGuest'", TextView.class);
    // The home block, guest block, both arrows and the download block all call the same
    // target.onClick, which must tell them apart by v.
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onClick'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_guest, "field 'llGuest' and method 'onClick'");
    target.llGuest = finder.castView(view, R.id.ll_guest, "field 'llGuest'", LinearLayout.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGameTime = finder.findRequiredViewAsType(source, R.id.tv_game_time_, "field 'tvGameTime'", TextView.class);
    target.tvGameWeather = finder.findRequiredViewAsType(source, R.id.tv_game_weather_, "field 'tvGameWeather'", TextView.class);
    target.tvGameAttendance = finder.findRequiredViewAsType(source, R.id.tv_game_attendance_, "field 'tvGameAttendance'", TextView.class);
    target.ivDownload = finder.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.rlGameDetailsHead = finder.findRequiredViewAsType(source, R.id.rl_game_details_head, "field 'rlGameDetailsHead'", RelativeLayout.class);
    target.llGameDetailsBody = finder.findRequiredViewAsType(source, R.id.ll_game_details_body, "field 'llGameDetailsBody'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onClick'");
    target.llDownload = finder.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after clearing, fails here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLeft = null;
    target.mTvTime = null;
    target.mTvVs = null;
    target.mIvRight = null;
    target.mIvHome = null;
    target.mTvScore = null;
    target.mTvResult = null;
    target.mIvGuest = null;
    target.mTab = null;
    target.mViewpager = null;
    target.mTvHome = null;
    target.mTvGuest = null;
    target.llHome = null;
    target.llGuest = null;
    target.tvGameTime = null;
    target.tvGameWeather = null;
    target.tvGameAttendance = null;
    target.ivDownload = null;
    target.rlGameDetailsHead = null;
    target.llGameDetailsBody = null;
    target.llDownload = null;

    // Removing the listeners drops the anonymous listeners' references to target from views that
    // may outlive the activity.
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;

    // target is cleared last so that a repeated unbind hits the guard above.
    this.target = null;
  }
}
