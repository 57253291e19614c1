/*
 * Gives ButterKnife the binding for SkillVideoFragment by building a
 * SkillVideoFragment_ViewBinding from the finder and source.
 */
package com.lantavex.transfer.ui.league.team.videos;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SkillVideoFragment_ViewBinder implements ViewBinder<SkillVideoFragment> {
  @Override public Unbinder bind(Finder finder, SkillVideoFragment target, Object source) {
    return new SkillVideoFragment_ViewBinding<>(target, finder, source);
  }
}
