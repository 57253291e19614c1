/*
 * Shows a feedback form whose text is sent through FeedBackPresenter when the confirm button is
 * pressed. A TextWatcher recolours the confirm button depending on whether the trimmed text is
 * blank, and it updates a counter shown against 200. The presenter calls back into the view
 * methods at the bottom for loading, empty input, errors and success. Success is routed straight
 * back to the presenter's dialog, which ends by calling finishView.
 */
package com.lantavex.transfer.ui.mine.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.util.ToastUtil;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    @BindView(R.id.et_content)
    EditText mEtContent;

    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    @BindView(R.id.tv_center)
    TextView mTvCenter;

    @BindView(R.id.tv_count)
    TextView mTvCount;

    private FeedBackPresenter mPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_feed_back;
    }

    /**
     * This also sets the title and the back icon, so mTvCenter and mIvLeft must already be bound
     * when it is called; the presenter is created on the first call and reused afterwards.
     */
    @Override
    protected FeedBackPresenter getPresenter() {
        mTvCenter.setText(R.string.feedback);
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_back);
        if (mPresenter==null){
            mPresenter = new FeedBackPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        mEtContent.addTextChangedListener(mWatcher);
    }

    /**
     * The back icon closes the screen, and confirm sends the trimmed text, leaving empty-input
     * handling to the presenter.
     */
    @OnClick({R.id.btn_confirm,R.id.iv_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_confirm:
                String content = mEtContent.getText().toString().trim();
                mPresenter.sendFeedBackToServer(content);
                break;
        }
    }

    /**
     * temp keeps the CharSequence passed to beforeTextChanged, and afterTextChanged reads its
     * length for the counter.
     */
    private TextWatcher mWatcher = new TextWatcher() {

        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            temp = charSequence;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Whitespace-only text counts as blank and turns the button gray17; any other text
            // turns it gray0.
            boolean isEmpty = mEtContent.getText().toString().trim().isEmpty();
            mBtnConfirm.setTextColor(isEmpty?getResources().getColor(R.color.gray17):getResources().getColor(R.color.gray0));
        }

        @Override
        public void afterTextChanged(Editable editable) {
            editStart = mEtContent.getSelectionStart();
            editEnd = mEtContent.getSelectionEnd();
            int number = temp.length();
            mTvCount.setText(String.valueOf(number)+"/200");

            // Nothing here cuts the text, so the counter can pass 200; e.g. a length of 201 shows
            // 201/200 together with the hint toast, and exactly 200 shows the same toast.
            if (temp.length() > 200) {
                ToastUtil.showShort(FeedBackActivity.this, R.string.opinion_hint1);
            }else if (temp.length() == 200){
                mTvCount.setText(String.valueOf(temp.length())+"/200");
                ToastUtil.showShort(FeedBackActivity.this, R.string.opinion_hint1);

            }
        }
    };

    @Override
    public void showFeedBackEmpty() {
        ToastUtil.showShort(this, R.string.opinion_hint2);
    }

    @Override
    public void showLoading() {
        showDialogLoading();
    }

    @Override
    public void hideLoading() {
        disMissLoading();
    }

    /**
     * The server message is passed to the presenter, which shows the thank-you dialog.
     */
    @Override
    public void showFeedBackSuccess(String msg) {
        mPresenter.showSuccessDialog(msg);
    }

    @Override
    public void showFeedBackErr(String msg) {
        ToastUtil.showShort(this,msg);
    }

    @Override
    public void finishView() {
        finish();
    }
}
