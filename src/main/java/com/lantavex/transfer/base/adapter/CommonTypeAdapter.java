/*
 * RecyclerView adapter over a list in which the view type indexes mLayoutId to choose each row's
 * layout, and subclasses fill rows in convert. onBindViewHolder also sets a click listener that
 * calls itemClick and then the optional OnItemClickListener. The add, remove, update and clear
 * methods change mList and then notify the RecyclerView.
 */
package com.lantavex.transfer.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView通用适配器，可设置多种类型的布局
 *
 * @param <T>
 */
public abstract class CommonTypeAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList;
    protected OnItemClickListener mOnItemClickListener;
    protected int[] mLayoutId;
    /**
     * Starts at -1 and is only stored and returned here, for subclasses to read.
     */
    private int specialPosition = -1;

    public CommonTypeAdapter(Context context, int[] layoutId) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mLayoutId = layoutId;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so changes made through this adapter show in that list. It
     * must be non-null and mutable, because getItemCount and the add methods use it directly.
     */
    public CommonTypeAdapter(Context context, int[] layoutId, List<T> datas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mLayoutId = layoutId;
        this.mList = datas;
    }

    public T getItem(int position) {
        // An out-of-range index gives null instead of throwing; for example, position 5 in a
        // 5-item list returns null.
        if (mList == null || mList.size() <= position || position < 0) {
            return null;
        }
        return mList.get(position);
    }

    public abstract void convert(CommonViewHolder holder, T item, int position);

    /**
     * 子类重写这个方法在点击事件中处理一些事情
     *
     * @param holder
     * @param position
     */
    public void itemClick(CommonViewHolder holder, int position) {

    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is used as an array index, so a getItemViewType override must return 0 to
        // mLayoutId.length - 1.
        return CommonViewHolder.get(mContext, parent, mLayoutId[viewType]);
    }

    @Override
    public void onBindViewHolder(final CommonViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects moves and removals since
                // binding; it can be -1 (NO_POSITION) while the row is being removed.
                itemClick(holder, holder.getAdapterPosition());
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder, holder.getAdapterPosition());
                }
            }
        });
        // The listener is replaced on every bind, so a recycled holder never keeps an older row's
        // callback.
        convert(holder, mList.get(position), position);
    }

    public int getSpecialPosition() {
        return specialPosition;
    }

    public void setSpecialPosition(int specialPosition) {
        this.specialPosition = specialPosition;
    }

    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    public void addData(T data) {
        mList.add(data);
        notifyDataSetChanged();
    }

    public void addData(T data, int postion) {
        mList.add(postion, data);
        notifyItemInserted(postion);
        // After notifyItemInserted this also rebinds every row, so the insert animation is lost in
        // favour of a full refresh.
        notifyDataSetChanged();

    }

    public void addDatas(List<T> lists) {
        mList.addAll(lists);
        notifyDataSetChanged();
    }

    public void update(List<T> lists) {
        mList.clear();
        // Clearing first and then adding gives a single notifyDataSetChanged through addDatas.
        this.addDatas(lists);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(CommonViewHolder holder, int pos);
    }
}
