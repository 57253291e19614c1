/*
 * Connects VideoFragment's annotated fields to views in the source layout and routes clicks from
 * six views to its onClick. The constructor looks up each required view and casts it into the
 * matching field. For clickable views it also keeps the view in a private field and sets a
 * debouncing listener. unbind reverses all of this and can run only once; a second call throws.
 */
package com.lantavex.transfer.ui.league.detail.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class VideoFragment_ViewBinding<T extends VideoFragment> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as the already-cleared marker.
   */
  protected T target;

  /**
   * Clicked views are held here so unbind can remove their listeners; btn_nodata and btn_net have
   * no field in the fragment and are reachable only through these.
   */
  private View view2131296898;

  private View view2131296858;

  private View view2131296546;

  private View view2131296923;

  private View view2131296357;

  private View view2131296355;

  public VideoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView rejects a missing id with an error naming the field and method, so the
    // layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.tv_last_round, "field 'mTvLastRound' and method 'onClick'");
    target.mTvLastRound = finder.castView(view, R.id.tv_last_round, "field 'mTvLastRound'", TextView.class);
    view2131296898 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and forwards the rest
    // to the fragment's single onClick, which switches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_curr_round, "field 'mTvCurrRound' and method 'onClick'");
    target.mTvCurrRound = finder.castView(view, R.id.tv_curr_round, "field 'mTvCurrRound'", TextView.class);
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down, "field 'mIvUpDown' and method 'onClick'");
    target.mIvUpDown = finder.castView(view, R.id.iv_up_down, "field 'mIvUpDown'", ImageView.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next_round, "field 'mTvNextRound' and method 'onClick'");
    target.mTvNextRound = finder.castView(view, R.id.tv_next_round, "field 'mTvNextRound'", TextView.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound for the fragment's own use and get no listener.
    target.mRl = finder.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mRecyclerVideo = finder.findRequiredViewAsType(source, R.id.recycler_video, "field 'mRecyclerVideo'", RecyclerView.class);
    target.ibNodata = finder.findRequiredViewAsType(source, R.id.ib_nodata, "field 'ibNodata'", ImageButton.class);
    target.ibNet = finder.findRequiredViewAsType(source, R.id.ib_net, "field 'ibNet'", ImageButton.class);
    target.rlNodata = finder.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.rlNet = finder.findRequiredViewAsType(source, R.id.rl_net, "field 'rlNet'", RelativeLayout.class);
    // The retry buttons are only click targets: the view is kept for unbind but not stored in the
    // fragment.
    view = finder.findRequiredView(source, R.id.btn_nodata, "method 'onClick'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_net, "method 'onClick'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references to the view tree.
    target.mTvLastRound = null;
    target.mTvCurrRound = null;
    target.mIvUpDown = null;
    target.mTvNextRound = null;
    target.mRl = null;
    target.mRecyclerVideo = null;
    target.ibNodata = null;
    target.ibNet = null;
    target.rlNodata = null;
    target.rlNet = null;

    // Listeners are removed before the references go, so the views no longer call back into the
    // fragment.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;

    // Marks the bindings as cleared for the guard above.
    this.target = null;
  }
}
