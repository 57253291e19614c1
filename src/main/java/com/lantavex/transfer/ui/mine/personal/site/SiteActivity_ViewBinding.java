/*
 * Looks up each bound view of SiteActivity through the Finder and stores it in the activity's
 * field. It wires the three clickable views, iv_left, tv_accomplish and rl, to onViewClicked. It
 * keeps its own references to those three views so unbind can detach their listeners. unbind nulls
 * every field and then clears target, so a second call throws IllegalStateException.
 */
package com.lantavex.transfer.ui.mine.personal.site;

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

public class SiteActivity_ViewBinding<T extends SiteActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the iv_left view so unbind can remove its click listener; the next two fields do the
   * same for tv_accomplish and rl.
   */
  private View view2131296519;

  private View view2131296818;

  private View view2131296677;

  public SiteActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in the error.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296519 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.tvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_accomplish, "field 'tvAccomplish' and method 'onViewClicked'");
    target.tvAccomplish = finder.castView(view, R.id.tv_accomplish, "field 'tvAccomplish'", TextView.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlContainer = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.etSite = finder.findRequiredViewAsType(source, R.id.et_site, "field 'etSite'", EditText.class);
    target.ivDelete = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl, "field 'rl' and method 'onViewClicked'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlRoot = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.tvAccomplish = null;
    target.rlContainer = null;
    target.etSite = null;
    target.ivDelete = null;
    target.rl = null;
    target.rlRoot = null;

    // Detaching the listeners stops the views from referencing the activity after unbinding.
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;

    this.target = null;
  }
}
