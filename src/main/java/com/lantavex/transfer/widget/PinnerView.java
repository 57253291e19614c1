/*
 * A row view that inflates the team player layout into itself and keeps references to its name
 * text, its row container and its image.
 */
package com.lantavex.transfer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lantavex.transfer.R;

/**
 * 球队球员信息
 * <p>
 * 头部重载时候的展示布局
 */

public class PinnerView extends RelativeLayout {
    private Context mContext;
    private TextView mTvName;
    private RelativeLayout mRlItem;
    private ImageView mIv;

    public PinnerView(Context context) {
        this(context, null);
    }

    public PinnerView(Context context, AttributeSet attrs) {
        // Every constructor ends in the three-argument one, so initView inflates the layout only
        // once per instance.
        this(context, attrs, -1);
    }

    public PinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as root attaches the inflated children directly to this RelativeLayout.
        View view = View.inflate(context, R.layout.layout_team_player, this);
        mTvName = (TextView) view.findViewById(R.id.tv_name);
        mRlItem = (RelativeLayout) view.findViewById(R.id.rl);
        mIv = (ImageView) view.findViewById(R.id.iv_up_down);

    }
}
