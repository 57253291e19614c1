/*
 * Serves a fixed list of ready-made Views as ViewPager pages, with each page's key object being
 * the View itself. instantiateItem adds the View and returns it, isViewFromObject compares by
 * identity, and destroyItem removes the same View. The views are kept across page changes rather
 * than recreated.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class VpAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<View> privieges;

    public VpAdapter(Context context, ArrayList<View> arrayList) {
        this.mContext = context;
        this.privieges = arrayList;
    }

    @Override
    public int getCount() {
        return privieges.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(privieges.get(position));
        return privieges.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(privieges.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
