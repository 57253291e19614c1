/*
 * Looks up the four child views of a player row by id and stores them in the FoolballerHolder
 * fields; unbind later sets those fields back to null. The binding keeps the holder as its target
 * until unbind runs, and unbind succeeds only once.
 */
package com.lantavex.transfer.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class AttentionAdapter$FoolballerHolder_ViewBinding<T extends AttentionAdapter.FoolballerHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails with an error that names the quoted field if the row has no view with that
   * id or the view is of another class.
   */
  public AttentionAdapter$FoolballerHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.foolballerIcon = finder.findRequiredViewAsType(source, R.id.foolballer_icon, "field 'foolballerIcon'", ImageView.class);
    target.foolballerName = finder.findRequiredViewAsType(source, R.id.foolballer_name, "field 'foolballerName'", TextView.class);
    target.teamName = finder.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.foolballerInfo = finder.findRequiredViewAsType(source, R.id.foolballer_info, "field 'foolballerInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.foolballerIcon = null;
    target.foolballerName = null;
    target.teamName = null;
    target.foolballerInfo = null;

    this.target = null;
  }
}
