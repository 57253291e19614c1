/*
 * Shows the user agreement. initEventAndData sets the title and back icon and loads the agreement,
 * kept as an HTML string resource, into the WebView. The back icon closes the screen.
 */
package com.lantavex.transfer.ui.mine.setting.about;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.base.IPresenter;

/**
 * 用户协议: shows the user agreement text in a WebView. Opened from the register screen and the
 * about screen.
 */
public class ProtocolActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.webview)
    WebView mWebview;

    @Override
    public int getLayout() {
        return R.layout.activity_protocol;
    }

    @Override
    protected IPresenter getPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected void initEventAndData() {
        mTvCenter.setText(R.string.user_protocol);
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_back);
        // With a null base URL there is no page address to resolve relative links against, so the
        // text must be self-contained HTML. Naming utf-8 makes non-ASCII text render correctly.
        mWebview.loadDataWithBaseURL(null, getString(R.string.user_protocol_content), "text/html", "utf-8", null);
    }

    @OnClick(R.id.iv_left)
    public void onClick() {
        finish();
    }
}
