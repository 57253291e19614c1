/*
 * Wires VideoActivity's player view and two header icons into its fields and routes both icons'
 * clicks to one onClick. The constructor looks the views up through the Finder and also keeps the
 * icon views in its own fields. unbind undoes every step and drops the target, so each binding can
 * be unbound only once.
 */
package com.lantavex.transfer.ui.video;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obsarix.bdvideoplayer.BDVideoView;
import com.lantavex.transfer.R;

/**
 * Assigns VideoActivity's player and header icons and routes iv_back and iv_focus clicks to
 * onClick. unbind reverses both.
 */
public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
  protected T target;

  /**
   * Held here because unbind clears target.mIvBack before it detaches this view's listener.
   */
  private View mIvBackView;

  private View mIvFocusView;

  public VideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mVv = finder.findRequiredViewAsType(source, R.id.vv, "field 'mVv'", BDVideoView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // DebouncingOnClickListener drops a click that arrives before a re-enable task posted to the
    // main thread has run, and that gate is shared by all such listeners, so a quick second tap on
    // either icon is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_focus, "field 'mIvFocus' and method 'onClick'");
    target.mIvFocus = finder.castView(view, R.id.iv_focus, "field 'mIvFocus'", ImageView.class);
    mIvFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing later on the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVv = null;
    target.mIvBack = null;
    target.mIvFocus = null;

    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mIvFocusView.setOnClickListener(null);
    mIvFocusView = null;

    this.target = null;
  }
}
