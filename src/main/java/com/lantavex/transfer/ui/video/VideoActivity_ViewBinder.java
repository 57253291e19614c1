/*
 * ButterKnife binder that creates a VideoActivity_ViewBinding for the activity and returns it as
 * the Unbinder that releases those bindings.
 */
package com.lantavex.transfer.ui.video;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoActivity_ViewBinder implements ViewBinder<VideoActivity> {
  @Override public Unbinder bind(Finder finder, VideoActivity target, Object source) {
    return new VideoActivity_ViewBinding<>(target, finder, source);
  }
}
