/*
 * Binds AboutUsActivity's back icon, title, version text, update text, protocol row, phone row,
 * email row and phone text to its fields. Clicks on the back icon, the update text and the three
 * rows go to its onClick(View). The constructor looks up every view at once and throws, naming the
 * field, if one is missing or of another type. unbind nulls the fields, detaches the five
 * listeners and throws if called again.
 */
package com.lantavex.transfer.ui.mine.setting.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  /**
   * Only the five clickable views are stored, so that unbind can detach their listeners; the
   * title, version and phone text are not stored.
   */
  private View ivLeftView;

  private View tvUpdateView;

  private View rlProtocolView;

  private View rlPhoneView;

  private View rlEmailView;

  public AboutUsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    // Each listener passes the clicked view to the one shared onClick(View), so the target must
    // tell the five views apart by id. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    // The version and phone text views are bound for display only, so they get no listener and no
    // stored reference.
    target.mTvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate' and method 'onClick'");
    target.mTvUpdate = finder.castView(view, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_protocol, "field 'mRlProtocol' and method 'onClick'");
    target.mRlProtocol = finder.castView(view, R.id.rl_protocol, "field 'mRlProtocol'", RelativeLayout.class);
    rlProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'mRlPhone' and method 'onClick'");
    target.mRlPhone = finder.castView(view, R.id.rl_phone, "field 'mRlPhone'", RelativeLayout.class);
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_email, "field 'mRlEmail' and method 'onClick'");
    target.mRlEmail = finder.castView(view, R.id.rl_email, "field 'mRlEmail'", RelativeLayout.class);
    rlEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_phone is a separate, non-clickable view, distinct from the clickable rl_phone row.
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind has already run; throwing stops a second pass over views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLeft = null;
    target.mTvCenter = null;
    target.mTvVersion = null;
    target.mTvUpdate = null;
    target.mRlProtocol = null;
    target.mRlPhone = null;
    target.mRlEmail = null;
    target.mTvPhone = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    rlProtocolView.setOnClickListener(null);
    rlProtocolView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlEmailView.setOnClickListener(null);
    rlEmailView = null;

    this.target = null;
  }
}
