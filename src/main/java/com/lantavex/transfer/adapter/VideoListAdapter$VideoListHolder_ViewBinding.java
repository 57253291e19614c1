/*
 * Butter Knife binding for VideoListHolder. The constructor looks up each annotated view by id
 * under source, checks its type and assigns it to the holder's field, and unbind later nulls those
 * fields. The binding keeps the holder in target, which also marks whether it is still bound.
 */
package com.lantavex.transfer.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class VideoListAdapter$VideoListHolder_ViewBinding<T extends VideoListAdapter.VideoListHolder> implements Unbinder {
  protected T target;

  public VideoListAdapter$VideoListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required. The field name is passed so the error message can name it when the
    // id is missing or the view has another type.
    target.ivPlay = finder.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvNins = finder.findRequiredViewAsType(source, R.id.tv_nins, "field 'tvNins'", TextView.class);
    target.fl = finder.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTeamScore = finder.findRequiredViewAsType(source, R.id.tv_team_score, "field 'tvTeamScore'", TextView.class);
    target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPlay = null;
    target.tvNins = null;
    target.fl = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTeamScore = null;
    target.rl = null;

    this.target = null;
  }
}
