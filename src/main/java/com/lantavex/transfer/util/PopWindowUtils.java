/*
 * An eagerly created singleton inflates a popup layout, wires its RecyclerView to a new
 * PlayerInfoAdapter and shows the popup below an anchor view. Each call replaces the stored popup
 * that getPopWin returns; before the first call getPopWin returns null.
 */
package com.lantavex.transfer.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.PlayerInfoAdapter;

public class PopWindowUtils {
    private PopupWindow mPopWindow;
    private static PopWindowUtils popWinUtils = new PopWindowUtils();

    private PopWindowUtils() {}

    public static PopWindowUtils getInstance() {
        return popWinUtils;
    }

    public PopupWindow getPopWin() {
        return mPopWindow;
    }

    public PlayerInfoAdapter showPopupWindow(Context context, int rsId, View v, int w, int h) {
        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(context).inflate(rsId, null);
        // The true flag makes the popup focusable, so it receives touches and the back key.
        mPopWindow = new PopupWindow(contentView, w, h, true);
        mPopWindow.setContentView(contentView);

        // The layout passed as rsId must contain rv_seek_info, or the calls below throw a
        // NullPointerException.
        RecyclerView rvSeekInfo = (RecyclerView) contentView.findViewById(R.id.rv_seek_info);
        PlayerInfoAdapter mMatchListAdapter = new PlayerInfoAdapter(context);
        rvSeekInfo.setAdapter(mMatchListAdapter);
        rvSeekInfo.setLayoutManager(new LinearLayoutManager(context));
        //显示PopupWindow
       mPopWindow.showAsDropDown(v);
        // The adapter is returned so the caller can fill the list after the popup is shown.
        return mMatchListAdapter;
    }
}
