/*
 * Single-layout form of CommonTypeAdapter: the one layout id is wrapped in a one-element array,
 * which the default view type 0 selects.
 */
package com.lantavex.transfer.base.adapter;

import android.content.Context;

import java.util.List;

/**
 *
 * 针对只有一种布局类型的情况，就引用这个adapter
 * @param <T>
 */
public abstract class CommonAdapter<T> extends CommonTypeAdapter<T> {

    public CommonAdapter(Context context, int layoutId) {
        super(context, new int[]{layoutId});
    }

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, new int[]{layoutId}, datas);
    }

}
