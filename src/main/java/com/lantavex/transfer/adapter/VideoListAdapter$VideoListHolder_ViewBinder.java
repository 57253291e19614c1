/*
 * Butter Knife binder for VideoListHolder. bind only constructs the matching ViewBinding, which
 * does the view lookups and serves as the returned Unbinder.
 */
package com.lantavex.transfer.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoListAdapter$VideoListHolder_ViewBinder implements ViewBinder<VideoListAdapter.VideoListHolder> {
  @Override
  public Unbinder bind(Finder finder, VideoListAdapter.VideoListHolder target, Object source) {
    return new VideoListAdapter$VideoListHolder_ViewBinding<>(target, finder, source);
  }
}
