/*
 * Looks up the fragment's four views in the given source, assigns them to its annotated fields,
 * and routes next-button clicks to onViewClicked. unbind reverses all of it and can run only once.
 */
package com.lantavex.transfer.ui.mine.vip.vipclassification.all;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class BindVipFragment_ViewBinding<T extends BindVipFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view so unbind can still clear its listener after the fragment's btnNext
   * field has been nulled.
   */
  private View view2131296356;

  public BindVipFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or the view is
    // not a TextView.
    target.tvLimits = finder.findRequiredViewAsType(source, R.id.tv_limits, "field 'tvLimits'", TextView.class);
    target.gvFunctionInfo = finder.findRequiredViewAsType(source, R.id.gv_function_info, "field 'gvFunctionInfo'", GridView.class);
    target.tvSuitCrowd = finder.findRequiredViewAsType(source, R.id.tv_suit_crowd, "field 'tvSuitCrowd'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296356 = view;
    // Clicks pass through ButterKnife's debouncing listener, which suppresses rapid repeats,
    // before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLimits = null;
    target.gvFunctionInfo = null;
    target.tvSuitCrowd = null;
    target.btnNext = null;

    view2131296356.setOnClickListener(null);
    view2131296356 = null;

    this.target = null;
  }
}
