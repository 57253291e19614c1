/*
 * Binds VideoLiveActivity's play container to flVideoView and clears it on unbind. A second unbind
 * throws.
 */
package com.lantavex.transfer.ui.video;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

/**
 * Assigns VideoLiveActivity's fragment container on bind and releases it on unbind.
 */
public class VideoLiveActivity_ViewBinding<T extends VideoLiveActivity> implements Unbinder {
  protected T target;

  public VideoLiveActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout has no fl_video_play view, naming flVideoView in the message, instead
    // of leaving the field null.
    target.flVideoView = finder.findRequiredViewAsType(source, R.id.fl_video_play, "field 'flVideoView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flVideoView = null;

    this.target = null;
  }
}
