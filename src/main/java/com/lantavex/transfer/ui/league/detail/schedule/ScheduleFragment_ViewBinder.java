/*
 * Lets ButterKnife bind a ScheduleFragment's views by creating a ScheduleFragment_ViewBinding,
 * which is also returned as its Unbinder.
 */
package com.lantavex.transfer.ui.league.detail.schedule;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScheduleFragment_ViewBinder implements ViewBinder<ScheduleFragment> {
  @Override
  public Unbinder bind(Finder finder, ScheduleFragment target, Object source) {
    return new ScheduleFragment_ViewBinding<>(target, finder, source);
  }
}
