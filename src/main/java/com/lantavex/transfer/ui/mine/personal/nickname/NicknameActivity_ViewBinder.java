/*
 * Butter Knife entry point that binds a NicknameActivity by creating its
 * NicknameActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.lantavex.transfer.ui.mine.personal.nickname;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NicknameActivity_ViewBinder implements ViewBinder<NicknameActivity> {
  @Override
  public Unbinder bind(Finder finder, NicknameActivity target, Object source) {
    return new NicknameActivity_ViewBinding<>(target, finder, source);
  }
}
