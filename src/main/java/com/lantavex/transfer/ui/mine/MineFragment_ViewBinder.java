/*
 * Gives ButterKnife a binder that wires a MineFragment to its views and returns the binding as the
 * Unbinder used to release them.
 */
package com.lantavex.transfer.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineFragment_ViewBinder implements ViewBinder<MineFragment> {
  @Override
  public Unbinder bind(Finder finder, MineFragment target, Object source) {
    return new MineFragment_ViewBinding<>(target, finder, source);
  }
}
