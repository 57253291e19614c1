/*
 * Connects PersonalActivity's @BindView fields and its @OnClick handler to the layout. The
 * constructor looks up each id through the Finder and stores the view in the matching activity
 * field. For the eight clickable views it also keeps a private reference and attaches a debouncing
 * listener that forwards to target.onClick. unbind reverses all of this once; a second call
 * throws, because target is then null.
 */
package com.lantavex.transfer.ui.mine.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;
import com.lantavex.transfer.widget.CircleImageView;

public class PersonalActivity_ViewBinding<T extends PersonalActivity> implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind clears it and uses the null to detect a repeated
   * call.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners without finding them
   * again.
   */
  private View rlAvotarView;

  private View rlNameView;

  private View rlBirthView;

  private View rlSexView;

  private View rlCareerView;

  private View rlAddressView;

  private View rlEmailView;

  private View ivLeftView;

  /**
   * If an id is absent the required lookups fail, and the description strings name the field and
   * method in that error.
   */
  public PersonalActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mIvAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    // One lookup serves both the field, after castView checks its type, and the click listener,
    // since this row is bound and clickable.
    view = finder.findRequiredView(source, R.id.rl_avotar, "field 'mRlAvotar' and method 'onClick'");
    target.mRlAvotar = finder.castView(view, R.id.rl_avotar, "field 'mRlAvotar'", RelativeLayout.class);
    rlAvotarView = view;
    // The debouncing listener ignores further clicks until a reset posted after the first one has
    // run, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_name, "field 'mRlName' and method 'onClick'");
    target.mRlName = finder.castView(view, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBirth = finder.findRequiredViewAsType(source, R.id.tv_birth, "field 'mTvBirth'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_birth, "field 'mRlBirth' and method 'onClick'");
    target.mRlBirth = finder.castView(view, R.id.rl_birth, "field 'mRlBirth'", RelativeLayout.class);
    rlBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'mRlSex' and method 'onClick'");
    target.mRlSex = finder.castView(view, R.id.rl_sex, "field 'mRlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCareer = finder.findRequiredViewAsType(source, R.id.tv_career, "field 'mTvCareer'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_career, "field 'mRlCareer' and method 'onClick'");
    target.mRlCareer = finder.castView(view, R.id.rl_career, "field 'mRlCareer'", RelativeLayout.class);
    rlCareerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onClick'");
    target.mRlAddress = finder.castView(view, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_email, "field 'mRlEmail' and method 'onClick'");
    target.mRlEmail = finder.castView(view, R.id.rl_email, "field 'mRlEmail'", RelativeLayout.class);
    rlEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title view is bound as a field only; it gets no listener.
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Runs once per binding and throws IllegalStateException if the bindings are already cleared.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity keeps no view references after unbinding.
    target.mIvAvatar = null;
    target.mRlAvotar = null;
    target.mTvName = null;
    target.mRlName = null;
    target.mTvBirth = null;
    target.mRlBirth = null;
    target.mTvSex = null;
    target.mRlSex = null;
    target.mTvCareer = null;
    target.mRlCareer = null;
    target.mTvAddress = null;
    target.mRlAddress = null;
    target.mTvEmail = null;
    target.mRlEmail = null;
    target.mTvCenter = null;
    target.mIvLeft = null;

    // Each listener captures target, so removing it stops the views from holding the activity
    // alive.
    rlAvotarView.setOnClickListener(null);
    rlAvotarView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlBirthView.setOnClickListener(null);
    rlBirthView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlCareerView.setOnClickListener(null);
    rlCareerView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlEmailView.setOnClickListener(null);
    rlEmailView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    // Clearing target last makes any later unbind call throw instead of touching views twice.
    this.target = null;
  }
}
