/*
 * Finds the two radio buttons, the radio group and the two expandable lists, stores them in the
 * fragment's fields, and unbind nulls them again. No listeners are set here; AllLeagueFragment
 * attaches its own in initListenser.
 */
package com.lantavex.transfer.ui.rank.all;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;
import com.lantavex.transfer.widget.PinnedHeaderExpandableListView;

public class AllLeagueFragment_ViewBinding<T extends AllLeagueFragment> implements Unbinder {
  protected T target;

  public AllLeagueFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or the view has
    // another type.
    target.mRbTeam = finder.findRequiredViewAsType(source, R.id.rb_team, "field 'mRbTeam'", RadioButton.class);
    target.mRbPlayer = finder.findRequiredViewAsType(source, R.id.rb_player, "field 'mRbPlayer'", RadioButton.class);
    target.mRg = finder.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mListTeam = finder.findRequiredViewAsType(source, R.id.list_team, "field 'mListTeam'", PinnedHeaderExpandableListView.class);
    target.mListPlayer = finder.findRequiredViewAsType(source, R.id.list_player, "field 'mListPlayer'", PinnedHeaderExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRbTeam = null;
    target.mRbPlayer = null;
    target.mRg = null;
    target.mListTeam = null;
    target.mListPlayer = null;

    this.target = null;
  }
}
