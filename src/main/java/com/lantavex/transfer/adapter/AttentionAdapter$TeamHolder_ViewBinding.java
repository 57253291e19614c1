/*
 * Fills the three TeamHolder fields (logo, name and clickable container) from a team row, and
 * clears them again in unbind. Unbind may run only once, because it drops the target.
 */
package com.lantavex.transfer.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class AttentionAdapter$TeamHolder_ViewBinding<T extends AttentionAdapter.TeamHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws with the quoted field name if the view is absent or of another class.
   */
  public AttentionAdapter$TeamHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.teamIcon = finder.findRequiredViewAsType(source, R.id.team_icon, "field 'teamIcon'", ImageView.class);
    target.teamName = finder.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.teamInfo = finder.findRequiredViewAsType(source, R.id.team_info, "field 'teamInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teamIcon = null;
    target.teamName = null;
    target.teamInfo = null;

    this.target = null;
  }
}
