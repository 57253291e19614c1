/*
 * Binds the email-binding screen's views into the activity: a left icon, a centre title, the email
 * field, a delete icon, a row layout, a confirm button, the root layout and a done label. Four of
 * these (the left icon, the row, the confirm button and the done label) forward clicks to the
 * activity's onClick with the tapped view. The rest are bound only as fields. unbind must be
 * called once. After it, the activity's view fields are null and the four views no longer call
 * back into it.
 */
package com.lantavex.transfer.ui.mine.accounts.eamil;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class BindEmailActivity_ViewBinding<T extends BindEmailActivity> implements Unbinder {
    protected T target;

    /**
     * There are four references, one per clickable view, matching the four listeners set in the
     * constructor and removed in unbind.
     */
    private View ivLeftView;
    private View rlView;
    private View btnConfirmView;
    private View tvAccomplishView;

    public BindEmailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
        target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title and the email field get no listener.
        target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
        target.mEtEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
        // Unlike the delete icon on the search screen, this one gets no click listener here, so
        // this binding does nothing when it is tapped.
        target.mIvDelete = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        view = finder.findRequiredView(source, R.id.rl, "field 'mRl' and method 'onClick'");
        target.mRl = finder.castView(view, R.id.rl, "field 'mRl'", RelativeLayout.class);
        rlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The view at rl_root must be a LinearLayout, or the typed lookup throws.
        target.mRlRoot = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.tv_accomplish, "field 'tvAccomplish' and method 'onClick'");
        target.tvAccomplish = finder.castView(view, R.id.tv_accomplish, "field 'tvAccomplish'", TextView.class);
        tvAccomplishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvLeft = null;
        target.mTvCenter = null;
        target.mEtEmail = null;
        target.mIvDelete = null;
        target.mRl = null;
        target.mBtnConfirm = null;
        target.mRlRoot = null;
        target.tvAccomplish = null;

        // Listeners are removed only from the four clickable views, since the others never had
        // one.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        rlView.setOnClickListener(null);
        rlView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        tvAccomplishView.setOnClickListener(null);
        tvAccomplishView = null;

        this.target = null;
    }
}
