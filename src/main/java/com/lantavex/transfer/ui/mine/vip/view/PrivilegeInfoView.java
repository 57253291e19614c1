/*
 * Shows one membership offer as a row of text views inflated from a layout, and turns a tap on
 * that row into a launch of the order confirmation screen. Most setters store a value in a field,
 * and several also write it into the matching text view; onClick then sends whatever the setters
 * last stored, so any setter never called leaves its field at 0 or null in the Intent. Callers
 * should call setGoodsid, setTvOriginalPrice, setTvActualPrice, setTvComboType and setMonth before
 * the user can tap, because onClick reads these fields without checks.
 */
package com.lantavex.transfer.ui.mine.vip.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.UserBean;
import com.lantavex.transfer.ui.pay.ConfirmOrderActivity;

import java.util.ArrayList;

/**
 * Description :会员推广详情
 */

public class PrivilegeInfoView extends LinearLayout implements View.OnClickListener {
    /**
     * Kept so onClick can build the Intent and start the next screen from this view.
     */
    private final Context mContext;
    private int originalPrice;
    private int actualPrice;
    private String comboType;
    private int goodsid;
    private ArrayList<UserBean.BoosterpackBean.MonthBean> month;
    TextView tvOriginalPrice;
    TextView tvOpenMember;
    TextView tvActualPrice;
    TextView tvComboType;
    TextView tvDueTiem;
    @BindView(R.id.rl_priv)
    RelativeLayout rlPriv;

    public PrivilegeInfoView(Context context) {
        super(context);
        this.mContext = context;
        //加载自定义xml到父布局
        View view = LayoutInflater.from(context).inflate(R.layout.privilege_view, this);
        tvOriginalPrice = (TextView) view.findViewById(R.id.tv_original_price);
        tvOpenMember = (TextView) view.findViewById(R.id.tv_open_member);
        tvActualPrice = (TextView) view.findViewById(R.id.tv_actual_price);
        tvComboType = (TextView) view.findViewById(R.id.tv_combo_type);
        tvDueTiem = (TextView) view.findViewById(R.id.tv_due_tiem);
        rlPriv = (RelativeLayout) view.findViewById(R.id.rl_priv);
        // The rl_priv row is the only tap target wired here, so a tap anywhere else in the view
        // does nothing.
        rlPriv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The month list goes inside a nested Bundle under the key "bundle", so the receiving
        // screen must read it from that Bundle rather than from the Intent's own extras.
        Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
        intent.putExtra("goodsid",goodsid);
        intent.putExtra("originalPrice",originalPrice);
        intent.putExtra("comboType",comboType);
        intent.putExtra("actualPrice",actualPrice);
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList("month",month);
        intent.putExtra("bundle",bundle);
        mContext.startActivity(intent);
    }

    //专用于设置原价
    public void setTvOriginalPrice(int tvOriginalPrice) {
        this.originalPrice = tvOriginalPrice;
        // The field keeps the raw number for onClick, and the label wraps it; for example 30
        // displays 原价：￥30元.
        this.tvOriginalPrice.setText("原价：￥"+tvOriginalPrice+"元");
        // 中间加划线
        this.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
    }

    //专用于设置套餐类型
    public void setTvComboType(String tvComboType) {
        this.comboType = tvComboType;
        this.tvComboType.setText(tvComboType);
    }
    //专用于设置最终价格
    public void setTvActualPrice(int tvActualPrice) {
        this.actualPrice = tvActualPrice;
        // Zero or negative prices show the placeholder ￥- while the field still keeps the raw
        // value; for example 0 displays ￥- but onClick still sends actualPrice 0.
        if (tvActualPrice<=0){
            this.tvActualPrice.setText("￥-");
        }else {
            this.tvActualPrice.setText("￥"+tvActualPrice);
        }

    }

    public void setTvOpenMember(String str) {
        this.tvOpenMember.setText(str);
    }

    public void setGoodsid(int index) {
        this.goodsid = index;
    }

    public void setTvDueTiem(String date) {
        // A null or empty date leaves the label's previous text unchanged; any other string s is
        // shown as "s 到期".
        if (!TextUtils.isEmpty(date)){
            this.tvDueTiem.setText(date+" 到期");
        }
    }

    public void setMonth(ArrayList<UserBean.BoosterpackBean.MonthBean> month) {
        // Stores the caller's list reference itself, so later changes to that list are what
        // onClick sends.
        this.month = month;
    }
}
