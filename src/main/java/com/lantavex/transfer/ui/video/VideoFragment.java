/*
 * Hosts a player for a single stream. initView inflates the player layout, reads the "url"
 * argument, and builds a PlayerView with an empty title and the menu hidden, starting playback at
 * once. Pause, resume, destroy and configuration changes are forwarded to the player, and each is
 * guarded for when initView has not created it yet. The player's back control finishes the host
 * activity, and no presenter is used.
 */
package com.lantavex.transfer.ui.video;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.td.ijkplayer.listener.OnPlayerBackListener;
import com.td.ijkplayer.listener.OnShowThumbnailListener;
import com.td.ijkplayer.widget.PlayerView;
import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.util.L;

/**
 * 视频
 */

public class VideoFragment extends BaseFragment {

	private PlayerView player;

	@Override
	public void onPause() {
		super.onPause();
		if (player != null) player.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (player != null) player.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (player != null) player.onDestroy();
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (player != null) player.onConfigurationChanged(newConfig);
	}

	@Override
	protected View initView(ViewGroup container) {
		View view = mInflater.inflate(R.layout.simple_player_view_player, container, false);
		// Arguments must be set before the view is built, which VideoLiveActivity does; without
		// them getArguments returns null and this call fails.
		String url = getArguments().getString("url");

		L.d("url : "+url);
		player = new PlayerView(getActivity(), view)
				.setTitle("")
				.forbidTouch(false)
				.setNetWorkTypeTie(true)
				.hideMenu(true)
				.showThumbnail(new OnShowThumbnailListener() {
					@Override
					public void onShowThumbnail(ImageView ivThumbnail) {

					}
				})
				.setPlaySource(url)
				.setPlayerBackListener(new OnPlayerBackListener() {
					@Override
					public void onPlayerBack() {
						getActivity().finish();
					}
				})
				.startPlay();
		return view;
	}

	@Override
	protected void loadData() {

	}

	@Override
	public IPresenter getPresenter() {
		return null;
	}

	@Override
	public void modifyStatusBar(int color) {

	}


}
