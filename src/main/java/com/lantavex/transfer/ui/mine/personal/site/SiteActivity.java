/*
 * Screen for editing one delivery address string. On start it loads the stored "address" value
 * into the text field and puts the cursor at its end. A text watcher shows the delete icon only
 * while the trimmed text is non-empty. The finish text passes the raw field text to the
 * presenter's editSite, the back icon closes the screen, and the rl row clears the field. Every
 * non-EditText view under the root gets a touch listener that hides the keyboard and drops focus
 * from the field.
 */
package com.lantavex.transfer.ui.mine.personal.site;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.util.SPUtils;

public class SiteActivity extends BaseActivity<SiteContract.Presenter> implements SiteContract.View {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_accomplish)
    TextView tvAccomplish;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.et_site)
    EditText etSite;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    /**
     * Kept as the concrete SitePresenter so onViewClicked can call editSite; the same object is
     * handed to the base class as its presenter.
     */
    private SitePresenter mPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_site;
    }

    @Override
    protected SiteContract.Presenter getPresenter() {
        // Needs rlRoot to be bound before this runs, since it walks the whole view tree from that
        // root once.
        setupUI(rlRoot);
        mPresenter = new SitePresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        tvAccomplish.setVisibility(View.VISIBLE);
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_back);
        tvCenter.setText("设置收货地址");


        // The listener is added before setText below, so loading the saved address also fires
        // onTextChanged and sets the delete icon correctly from the start.
        etSite.addTextChangedListener(mWatcher);

        String address = SPUtils.getString(mContext, "address", "");

        etSite.setText(address);
        // Puts the cursor after the last character, e.g. position 12 for a 12-character address,
        // or 0 when nothing is stored.
        etSite.setSelection(address.length());
    }

    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Trimming means whitespace-only text such as "   " counts as empty and hides the
            // delete icon.
            boolean emeailIsEmpty = etSite.getText().toString().trim().isEmpty();
            ivDelete.setVisibility(emeailIsEmpty ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    // 点击空白区域 隐藏键盘
    public void hideSoftKeyboard(Activity activity) {
        // A null activity is a no-op; the keyboard is only hidden when some view holds focus,
        // because the window token comes from that focused view.
        if (activity == null)
            return;
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View localView = activity.getCurrentFocus();
        if (localView != null) {
            inputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }

    /**
     * Recurses through ViewGroups so every descendant is covered. EditText views are skipped so
     * touching the field still opens the keyboard.
     */
    public void setupUI(View view) {

        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(SiteActivity.this);
                    etSite.clearFocus();
                    // Returning false leaves the touch unconsumed, so click handlers on the same
                    // views still fire.
                    return false;
                }

            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_accomplish,R.id.rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_accomplish:
                // The text is sent as typed, without trimming.
                String siteStr = etSite.getText().toString();
                mPresenter.editSite(siteStr);
                break;
            case R.id.rl:
                // Clearing the text triggers the watcher, which hides the delete icon.
                etSite.setText("");
                break;
        }
    }
}
