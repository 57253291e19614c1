/*
 * ButterKnife binder that creates a VideoLiveActivity_ViewBinding for the activity and returns it
 * as the Unbinder releasing those bindings.
 */
package com.lantavex.transfer.ui.video;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoLiveActivity_ViewBinder implements ViewBinder<VideoLiveActivity> {
  @Override public Unbinder bind(Finder finder, VideoLiveActivity target, Object source) {
    return new VideoLiveActivity_ViewBinding<>(target, finder, source);
  }
}
