/*
 * Binds the search screen's views into the activity: a back icon, the search text field, a delete
 * icon, a search label, a warning text, the results list and the root layout. Three of them (back,
 * delete and search) are clickable, and all three forward to the activity's single onClick with
 * the tapped view, so that method must tell them apart by the view it receives. The constructor
 * runs once against a source that holds every id. unbind undoes it exactly once, nulling the
 * activity's fields before detaching the three listeners.
 */
package com.lantavex.transfer.ui.league.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listeners after the activity's own fields have already
     * been nulled.
     */
    private View ivBackView;
    private View ivDeleteView;
    private View tvSearchView;

    public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        // castView throws, citing this field description, if the view at iv_back is not an
        // ImageView.
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The text field is bound without a listener, so nothing in this binding reacts to its
        // input.
        target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onClick'");
        target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
        target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvWarn = finder.findRequiredViewAsType(source, R.id.tv_warn, "field 'mTvWarn'", TextView.class);
        target.mRecyclerviewSearch = finder.findRequiredViewAsType(source, R.id.recyclerview_search, "field 'mRecyclerviewSearch'", RecyclerView.class);
        // The root layout's id is activity_search but its field is rl, so search by the id when
        // changing the layout.
        target.rl = finder.findRequiredViewAsType(source, R.id.activity_search, "field 'rl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvBack = null;
        target.mEtSearch = null;
        target.mIvDelete = null;
        target.mTvSearch = null;
        target.mTvWarn = null;
        target.mRecyclerviewSearch = null;
        target.rl = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;

        // Clearing target last is what makes the null check at the top of unbind catch repeat
        // calls.
        this.target = null;
    }
}
