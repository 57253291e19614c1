/*
 * Contract for a playback control panel: showing and hiding it (optionally with a timeout),
 * anchoring it to a view, enabling it, and connecting it to a MediaPlayerControl.
 */
package com.td.ijkplayer.widget;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {
    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void show();

    void show(int timeout);

    void showOnce(View view);
}
