/*
 * Binds the rl_priv RelativeLayout found in source to PrivilegeInfoView's rlPriv field. With no
 * click handlers there are no listeners to keep, so unbind only nulls that field and throws if it
 * is called a second time.
 */
package com.lantavex.transfer.ui.mine.vip.view;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class PrivilegeInfoView_ViewBinding<T extends PrivilegeInfoView> implements Unbinder {
  protected T target;

  public PrivilegeInfoView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rlPriv = finder.findRequiredViewAsType(source, R.id.rl_priv, "field 'rlPriv'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlPriv = null;

    this.target = null;
  }
}
