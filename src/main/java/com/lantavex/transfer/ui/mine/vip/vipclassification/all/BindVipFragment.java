/*
 * Shows a membership tier's limits and target audience, chosen by an integer "type" argument. It
 * fills a function grid and then asks the presenter for use types once loadData runs. The
 * presenter is created lazily by getPresenter and reports back through showLoading, hideLoading
 * and showUseType. The next button opens the player purchase screen.
 */
package com.lantavex.transfer.ui.mine.vip.vipclassification.all;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.FunctionAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.UseTypeBean;
import com.lantavex.transfer.ui.pay.player.BuyPlayerActivity;

import java.util.List;

public class BindVipFragment extends BaseFragment<BindVipPresenter> implements BindVipContract.View {


    @BindView(R.id.tv_limits)
    TextView tvLimits;
    @BindView(R.id.gv_function_info)
    GridView gvFunctionInfo;
    @BindView(R.id.tv_suit_crowd)
    TextView tvSuitCrowd;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Set only in getPresenter; loadData dereferences it, so getPresenter must have run before
     * loadData.
     */
    private BindVipPresenter mPresenter;


    @Override
    protected View initView(ViewGroup container) {
        View view = View.inflate(mContext, R.layout.fragment_vip_function, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void loadData() {
        modifyStatusBar(R.color.white);
        // getArguments must be non-null; a bundle without "type" gives 0 from getInt, which
        // selects the first case.
        int type = getArguments().getInt("type");

        // Values outside 0 to 3 leave both labels as the layout defines them.
        switch (type) {
            case 0:
                tvLimits.setText("-仅一位球员-");
                tvSuitCrowd.setText("适用人群: 球员");
                break;
            case 1:
                tvLimits.setText("-所开通联赛的(所有球员+所有球队)-");
                tvSuitCrowd.setText("适用人群: 记者");
                break;
            case 2:
                tvLimits.setText("-所开通联赛的(所有球员+所有球队)-");
                tvSuitCrowd.setText("适用人群: 经纪人/记者/球员");
                break;
            case 3:
                tvLimits.setText("-所开通联赛的(所有球员+所有球队)-");
                tvSuitCrowd.setText("适用人群: 教练/经纪人/记者");
                break;

            default:
                break;
        }

        gvFunctionInfo.setAdapter(new FunctionAdapter(mContext));

        // Starts the network fetch; the presenter shows the loading dialog before the request and
        // hides it on both success and error.
        mPresenter.getUseType();
    }

    @Override
    public BindVipPresenter getPresenter() {
        // Lazy creation returns the same instance on repeat calls, so loadData and the base class
        // share one presenter.
        if (mPresenter == null) {
            mPresenter = new BindVipPresenter(mContext, this);
        }
        return mPresenter;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        disMissLoading();
    }

    /**
     * Only btn_next is wired to this handler, so the default branch is reached only if more ids
     * are added to the annotation.
     */
    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                startActivity(new Intent(mContext, BuyPlayerActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showUseType(List<UseTypeBean.DatasBean> datas) {

    }
}
