/*
 * Callback that receives the thumbnail ImageView, so the implementer can fill it.
 */
package com.td.ijkplayer.listener;

import android.widget.ImageView;

public interface OnShowThumbnailListener {
    void onShowThumbnail(ImageView ivThumbnail);
}
