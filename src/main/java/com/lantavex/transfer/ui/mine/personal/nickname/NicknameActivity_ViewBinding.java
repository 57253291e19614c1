/*
 * Fills NicknameActivity's view fields from its layout and routes clicks on three of them (ivLeft,
 * tvAccomplish, rl) to the activity's single onViewClicked method. That method receives the
 * clicked view, so it can tell the three apart. unbind reverses the work: it clears the fields,
 * detaches the listeners and drops the target, so it can run only once.
 */
package com.lantavex.transfer.ui.mine.personal.nickname;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class NicknameActivity_ViewBinding<T extends NicknameActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View ivLeftView;

  private View tvAccomplishView;

  private View rlView;

  public NicknameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string is used
    // in that error message.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_accomplish, "field 'tvAccomplish' and method 'onViewClicked'");
    target.tvAccomplish = finder.castView(view, R.id.tv_accomplish, "field 'tvAccomplish'", TextView.class);
    tvAccomplishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContainer = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.etNickname = finder.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.ivDelete = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl, "field 'rl' and method 'onViewClicked'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.tvAccomplish = null;
    target.rlContainer = null;
    target.etNickname = null;
    target.ivDelete = null;
    target.rl = null;
    target.rlRoot = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // listener classes.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvAccomplishView.setOnClickListener(null);
    tvAccomplishView = null;
    rlView.setOnClickListener(null);
    rlView = null;

    this.target = null;
  }
}
