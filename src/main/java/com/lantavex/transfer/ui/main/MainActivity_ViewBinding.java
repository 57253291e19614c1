/*
 * Wires the main screen's four tab labels (league, game, rank and mine) into the activity's fields
 * and sends each one's clicks to the activity's onClick. All four share one handler, so which tab
 * was tapped is known only from the view passed in. The binding holds its own copies of the four
 * views. After unbind nulls the activity's fields, it can still reach those views through these
 * copies to remove the listeners and break the link from each view back to the activity.
 */
package com.lantavex.transfer.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    private View tvLeagueView;
    private View tvGameView;
    private View tvRankView;
    private View tvMineView;

    /**
     * Every lookup is required: if the layout lacks any of the four ids, the constructor throws,
     * and fields assigned before that point stay set.
     */
    public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.tv_league, "field 'mTvLeague' and method 'onClick'");
        target.mTvLeague = finder.castView(view, R.id.tv_league, "field 'mTvLeague'", TextView.class);
        tvLeagueView = view;
        // There is one debouncing listener per view, and each calls back into the same target,
        // captured as a final parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_game, "field 'mTvGame' and method 'onClick'");
        target.mTvGame = finder.castView(view, R.id.tv_game, "field 'mTvGame'", TextView.class);
        tvGameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_rank, "field 'mTvRank' and method 'onClick'");
        target.mTvRank = finder.castView(view, R.id.tv_rank, "field 'mTvRank'", TextView.class);
        tvRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_mine, "field 'mTvMine' and method 'onClick'");
        target.mTvMine = finder.castView(view, R.id.tv_mine, "field 'mTvMine'", TextView.class);
        tvMineView = view;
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
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvLeague = null;
        target.mTvGame = null;
        target.mTvRank = null;
        target.mTvMine = null;

        // Detaching works after the fields are nulled because it uses the binding's own view
        // references, not the activity's.
        tvLeagueView.setOnClickListener(null);
        tvLeagueView = null;
        tvGameView.setOnClickListener(null);
        tvGameView = null;
        tvRankView.setOnClickListener(null);
        tvRankView = null;
        tvMineView.setOnClickListener(null);
        tvMineView = null;

        this.target = null;
    }
}
