/*
 * Contract for a playback control panel: showing and hiding it (optionally with a timeout),
 * anchoring it to a view, enabling it, and attaching a MediaPlayerControl for it to drive.
 */
package com.td.ijkplayer.widget.media;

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
