/*
 * Gives ButterKnife the factory whose bind creates a PersonalActivity_ViewBinding for the activity
 * and view source.
 */
package com.lantavex.transfer.ui.mine.personal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalActivity_ViewBinder implements ViewBinder<PersonalActivity> {
  @Override public Unbinder bind(Finder finder, PersonalActivity target, Object source) {
    return new PersonalActivity_ViewBinding<>(target, finder, source);
  }
}
