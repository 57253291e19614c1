/*
 * Reports a clicked item's view and its list position.
 */
package com.lantavex.transfer.listener;

import android.view.View;

public interface OnRecyclerItemOnclick {
    void onItemClick(View view, int position);

}
