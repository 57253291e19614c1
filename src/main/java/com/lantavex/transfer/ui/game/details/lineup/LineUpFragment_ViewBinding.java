/*
 * Connects LineUpFragment's view fields to the views in a source layout through a Finder, and
 * sends clicks on the btn_net view to target.onClick through a debouncing listener. unbind undoes
 * this by clearing each field, removing the click listener and dropping the target, so a second
 * unbind throws.
 */
package com.lantavex.transfer.ui.game.details.lineup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class LineUpFragment_ViewBinding<T extends LineUpFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately because unbind nulls target.mBtnNet before it removes the listener, so it
   * needs its own reference to the same view.
   */
  private View btnNetView;

  public LineUpFragment_ViewBinding(final T target, Finder finder, Object source) {
    // The quoted strings name the field and method for the error text that required lookups
    // produce when an id is missing from the layout.
    this.target = target; target.mListLineUp = finder.findRequiredViewAsType(source, R.id.list_line_up, "field 'mListLineUp'", ListView.class); target.mIbNet = finder.findRequiredViewAsType(source, R.id.ib_net, "field 'mIbNet'", ImageButton.class); target.mLlNo = finder.findRequiredViewAsType(source, R.id.ll_no, "field 'mLlNo'", LinearLayout.class); target.mRlContainer = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class); View view = finder.findRequiredView(source, R.id.btn_net, "field 'mBtnNet' and method 'onClick'"); target.mBtnNet = finder.castView(view, R.id.btn_net, "field 'mBtnNet'", Button.class); btnNetView = view;
          // A debouncing listener is used here, which drops rapid repeat taps instead of starting
          // a reload for each one.
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
              target.onClick();
            }
          });
      target.mRLNoNet = finder.findRequiredViewAsType(source, R.id.rl_net, "field 'mRLNoNet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of going on to
    // use the nulled btnNetView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListLineUp = null;
    target.mIbNet = null;
    target.mLlNo = null;
    target.mRlContainer = null;
    target.mBtnNet = null;
    target.mRLNoNet = null;

    // Detaching the listener releases the anonymous class's hold on the target.
    btnNetView.setOnClickListener(null);
    btnNetView = null;

    this.target = null;
  }
}
