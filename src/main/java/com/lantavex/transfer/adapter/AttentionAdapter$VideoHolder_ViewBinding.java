/*
 * Fills the seven VideoHolder fields of a video row, covering the play icon, the index label, the
 * name, the type text, the teams-and-score line and two containers, and clears them in unbind. The
 * target is held until unbind nulls it, and after that any further unbind call throws.
 */
package com.lantavex.transfer.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class AttentionAdapter$VideoHolder_ViewBinding<T extends AttentionAdapter.VideoHolder> implements Unbinder {
  protected T target;

  /**
   * Lookups throw with the quoted field name if a view is missing or of the wrong class.
   */
  public AttentionAdapter$VideoHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivPlay = finder.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvNins = finder.findRequiredViewAsType(source, R.id.tv_nins, "field 'tvNins'", TextView.class);
    target.fl = finder.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tvType is read from the view with id tv_time, which matches the @BindView id on the holder
    // field.
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvType'", TextView.class);
    target.tvTeamScore = finder.findRequiredViewAsType(source, R.id.tv_team_score, "field 'tvTeamScore'", TextView.class);
    target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPlay = null;
    target.tvNins = null;
    target.fl = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTeamScore = null;
    target.rl = null;

    this.target = null;
  }
}
