/*
 * Lets the user edit their nickname. The field starts with the name stored under "user_name", with
 * the cursor after it. A text watcher shows the clear icon only while the trimmed text is
 * non-empty. Touching anywhere outside the field hides the keyboard and drops the field's focus.
 * The finish button passes the trimmed text to the presenter, and the screen closes only when the
 * presenter calls finishView. getPresenter both attaches the touch listeners over the rlRoot tree
 * and creates the presenter that onViewClicked later uses.
 */
package com.lantavex.transfer.ui.mine.personal.nickname;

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

/**
 * Screen for editing the nickname. The finish text button sends the field's text to the
 * presenter, which closes the screen once the server accepts it; the rl view clears the field.
 */
public class NicknameActivity extends BaseActivity<NicknameContract.Presenter> implements NicknameContract.View {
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
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    /**
     * This is the same instance getPresenter returns. It is kept as the concrete type so the click
     * handler can call editNickname on it.
     */
    private NicknamePreseter mPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_nickname;
    }

    @Override
    protected NicknameContract.Presenter getPresenter() {
        // The listeners reach only the views rlRoot holds at this moment; views added to the tree
        // later get none.
        setupUI(rlRoot);
        mPresenter = new NicknamePreseter(this, this);
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        tvAccomplish.setVisibility(View.VISIBLE);
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_back);
        tvCenter.setText("修改昵称");

        // The watcher is registered before the stored name is set below, so a non-empty stored
        // name already shows the clear icon when the screen opens.
        etNickname.addTextChangedListener(mWatcher);

        String name = SPUtils.getString(mContext, "user_name", "");
        etNickname.setText(name);
        // This puts the cursor after the last character. For an empty stored name the index is 0.
        etNickname.setSelection(name.length());
    }

    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Trimming makes whitespace-only text count as empty; for example, "  " hides the icon
            // just as "" does.
            boolean isEmpty = etNickname.getText().toString().trim().isEmpty();
            ivDelete.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    // 点击空白区域 隐藏键盘
    public void hideSoftKeyboard(Activity activity) {
        // With no activity there is nothing to hide, so the method returns at once.
        if (activity == null)
            return;
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the focused view's window token. With no focused view,
        // the keyboard is left as it is.
        View localView = activity.getCurrentFocus();
        if (localView != null) {
            inputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }

    /**
     * Gives every view under view that is not an EditText a touch listener that clears the
     * field's focus and hides the keyboard.
     */
    public void setupUI(View view) {
        // The EditText itself is skipped, so touching the field keeps its focus and its keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(NicknameActivity.this);
                    etNickname.clearFocus();
                    // Returning false leaves the touch unconsumed, so the clear view, the buttons
                    // and other clickable views still get their clicks.
                    return false;
                }
            });
        }
        // The method recurses depth-first, so every descendant at any depth is handled, not only
        // the direct children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_accomplish, R.id.rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_accomplish:
                // The text is trimmed before sending. Nothing closes here; the screen stays open
                // until the presenter calls finishView.
                mPresenter.editNickname(etNickname.getText().toString().trim());
                break;
            case R.id.rl:
                // Emptying the field triggers the watcher, which hides the clear icon again.
                etNickname.setText("");
                break;
        }
    }

    @Override
    public void finishView() {
        // The presenter calls this to close the screen once the new nickname is accepted.
        finish();
    }
}
