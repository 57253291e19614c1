/*
 * A player marker built from an inflated layout. Its setters fill in the name and number, switch
 * the uniform image, and make the goal marker and an end marker with its time visible.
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
 * 展开状态时候的球员
 */

public class LineUpPlayerView extends RelativeLayout {
    private Context mContext;
    private ImageView mIvUniforms;
    private TextView mIv_goal;
    private ImageView mIv_xia;
    private TextView mTv_name;
    private TextView mTv_num;
    private TextView mTv_time;

    public LineUpPlayerView(Context context) {
        this(context, null);
    }

    public LineUpPlayerView(Context context, AttributeSet attrs) {
        // All constructors funnel into the three-argument one, so the layout is inflated exactly
        // once per instance.
        this(context, attrs, -1);
    }

    public LineUpPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the layout to this view, so the returned view is this
        // and the lookups search its children.
        View view = View.inflate(context, R.layout.player_line_up_view, this);
        mIvUniforms = (ImageView) view.findViewById(R.id.iv_uniforms);
        mIv_goal = (TextView) view.findViewById(R.id.iv_goal);
        mIv_xia = (ImageView) view.findViewById(R.id.iv_xia);
        mTv_num = (TextView) view.findViewById(R.id.tv_num);
        mTv_name = (TextView) view.findViewById(R.id.tv_name);
        mTv_time = (TextView) view.findViewById(R.id.tv_time);

    }

    /**
     * 更换球服
     */
    public void changeUniform() {

        mIvUniforms.setImageResource(R.drawable.icon_qiuyi_white);
        // Only the number's colour changes along with the uniform image; the name and time keep
        // their colours.
        mTv_num.setTextColor(mContext.getResources().getColor(R.color.gray0));
    }

    /**
     * 设置姓名
     *
     * @param name
     */
    public void setName(String name) {
        mTv_name.setText(name);

    }

    /**
     * 设置号码
     *
     * @param num
     */
    public void setNum(int num) {
        // Appending "" turns the number into a String, because setText(int) would treat it as a
        // string resource id instead.
        mTv_num.setText(num + "");

    }

    /**
     * 进球
     */
    public void showGoal() {

        // No method in this class hides the goal or end marker again once shown.
        mIv_goal.setVisibility(VISIBLE);
    }

    /**
     * 下场
     */
    public void showEnd(String time) {

        mIv_xia.setVisibility(VISIBLE);
        mTv_time.setText(time);
    }
}
