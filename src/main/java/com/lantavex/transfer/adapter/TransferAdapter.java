/*
 * Feeds an AdapterView with one header row followed by one row per transfer record. Position 0
 * always maps to the header type, and position n maps to transfers.get(n - 1), so getCount reports
 * the list size plus one. getView inflates a row or reuses one, caches its TextViews in a holder
 * stored as the view tag, and then fills the row according to its type. addAll replaces the
 * backing list and triggers a redraw.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.PlayerInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 球员信息转会记录页面
 */
public class TransferAdapter extends BaseAdapter {
    /**
     * These are view type ids from getItemViewType. getView switches on the literal values 0 and
     * 1, so they must stay 0 and 1, within the count of 2 from getViewTypeCount.
     */
    private final int TYPE_HEAD;
    private final int TYPE_ITEM;
    private Context mContext;

    public TransferAdapter(Context context) {
        this.TYPE_HEAD = 0;
        this.TYPE_ITEM = 1;
        this.transfers = new ArrayList();
        this.mContext = context;
    }

    public int getCount() {
        // The extra slot is the header, so an empty list still gives a count of 1 and shows the
        // header alone.
        return this.transfers.size() + 1;
    }

    public Object getItem(int i) {
        // Returns the position itself rather than a transfer bean, so anyone calling getItem gets
        // an Integer.
        return Integer.valueOf(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? TYPE_HEAD : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two distinct values from getItemViewType so that a recycled view of one
        // type is never handed to the other.
        return 2;
    }

    public View getView(int i, View convertView, ViewGroup parent) {
        TransferHolder transferHolder = null;
        HeadHolder headHolder = null;
        int type = getItemViewType(i);
        View view;
        // With no recycled view, inflate the layout for this type and cache its TextViews in a new
        // holder via setTag.
        if (convertView == null) {
            switch (type) {
                case 0:
                    headHolder = new HeadHolder();
                    view = View.inflate(this.mContext, R.layout.head_transfer, null);
                    headHolder.mTvNo = (TextView) view.findViewById(R.id.tv_no);
                    view.setTag(headHolder);
                    break;
                case 1:
                    transferHolder = new TransferHolder();
                    view = View.inflate(this.mContext, R.layout.item_transfer, null);
                    transferHolder.tvTime = (TextView) view.findViewById(R.id.tv_time);
                    transferHolder.tvOut = (TextView) view.findViewById(R.id.tv_out);
                    transferHolder.tvIn = (TextView) view.findViewById(R.id.tv_in);
                    transferHolder.tvWay = (TextView) view.findViewById(R.id.tv_way);
                    transferHolder.tvTransfPrice = (TextView) view.findViewById(R.id.tv_transf_price);
                    view.setTag(transferHolder);
                    break;
                default:
                    view = convertView;
                    break;
            }
        } else {
            // A recycled view of the same type brings back the holder set when it was inflated,
            // which avoids findViewById lookups.
            switch (type) {
                case 0:
                    view = convertView;
                    headHolder = (HeadHolder) convertView.getTag();
                    break;
                case 1:
                    transferHolder = (TransferHolder) convertView.getTag();
                    view = convertView;
                    break;
                default:
                    view = convertView;
                    break;
            }
        }
        switch (type) {
            case 0:
                // A count of 1 means there are no transfers, so the header's tv_no view is shown.
                // With at least one transfer it is hidden.
                if (getCount() == 1) {
                    headHolder.mTvNo.setVisibility(View.VISIBLE);
                    break;
                } else {
                    headHolder.mTvNo.setVisibility(View.GONE);
                    break;
                }
            case 1:
                String ways;
                // Offset by one because position 0 is the header, so position 1 reads
                // transfers.get(0).
                PlayerInfoBean.TransfersBean transfer = (PlayerInfoBean.TransfersBean) this.transfers.get(i - 1);
                transferHolder.tvTime.setText(transfer.getTransferdate());
                transferHolder.tvIn.setText(transfer.getInteam());
                transferHolder.tvOut.setText(transfer.getOutteam());
                // Maps the numeric type to a label: 1 is a permanent transfer, 2 a free transfer,
                // 3 a loan and 0 a dash. Any other value, such as 5 or -1, shows internal
                // adjustment.
                int way = transfer.getType();
                if (way == 1) {
                    ways = "完全转会";
                } else if (way == 2) {
                    ways = "自由转会";
                } else if (way == 3) {
                    ways = "租借";
                } else if (way == 0) {
                    ways = "-";
                } else {
                    ways = "内部调整";
                }
                transferHolder.tvWay.setText(ways);
                // A null or empty fee shows a dash. Otherwise the fee gets the 万 (ten-thousand)
                // unit suffix, so "500" becomes "500万".
                if (TextUtils.isEmpty(transfer.getFee())) {
                    transferHolder.tvTransfPrice.setText("-");
                    break;
                }
                transferHolder.tvTransfPrice.setText(transfer.getFee() + "万");
                break;
        }
        return view;
    }

    /**
     * Backing data that addAll replaces in full. It must not be null, because getCount calls
     * size().
     */
    List<PlayerInfoBean.TransfersBean> transfers = new ArrayList();

    public void addAll(List<PlayerInfoBean.TransfersBean> list) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list reach
        // this adapter. notifyDataSetChanged redraws with the new count.
        this.transfers = list;
        notifyDataSetChanged();
    }

    static class HeadHolder {
        TextView mTvNo;

        HeadHolder() {
        }
    }

    /**
     * Holder for an item row, caching the five TextViews that getView fills.
     */
    static class TransferHolder {
        TextView tvIn;
        TextView tvOut;
        TextView tvTime;
        TextView tvTransfPrice;
        TextView tvWay;

        TransferHolder() {
        }
    }
}
