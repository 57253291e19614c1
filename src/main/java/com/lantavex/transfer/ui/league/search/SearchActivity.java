/*
 * Runs a keyword search screen. The user types into the search field, and tapping the search label
 * shows a loading dialog and passes the trimmed text to the presenter. The presenter then calls
 * back through the view methods to fill the result list, show an error or empty message, or show
 * the login dialog. mList holds the rows currently shown, so the presenter can read a clicked row
 * back by position through getSearch. Touching any view other than the text field hides the
 * keyboard and clears the field's focus.
 */
package com.lantavex.transfer.ui.league.search;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.SearchAdapter;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.widget.AlterDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.recyclerview_search)
    RecyclerView mRecyclerviewSearch;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.tv_warn)
    TextView mTvWarn;
    @BindView(R.id.activity_search)
    RelativeLayout rl;

    /**
     * Copy of the rows currently displayed. showSearchList replaces its contents in the same order
     * as the adapter's rows, so a click position indexes straight into it.
     */
    private List mList = new ArrayList();
    private SearchPresenter mPresenter;
    private SearchAdapter mAdapter;

    /**
     * Touch listeners are installed across the tree under the root layout here, so rl must already
     * be bound when the base class calls this. The presenter is built only on the first call and
     * reused afterwards.
     */
    @Override
    protected SearchPresenter getPresenter() {
        setupUI(rl);
        if(mPresenter==null){
            mPresenter = new SearchPresenter(this,this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        mEtSearch.addTextChangedListener(mWatcher);

        // Returns true only when a key event with the Enter key code arrives, which consumes it.
        // Every other action returns false and gets the editor's default handling.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions from the soft keyboard come without a key event
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                   return true;
                }
                return false;
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                mEtSearch.setText("");
                break;
            case R.id.tv_search:
                showDialogLoading();
                // The loading dialog is opened before the call. The presenter closes it on each
                // outcome: blank keyword, response, or error.
                mPresenter.goToSearch(mEtSearch.getText().toString().trim());
                break;
        }
    }

    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads and trims the field's text rather than using s, so text made only of spaces
            // still hides the delete icon.
            boolean isEmpty = mEtSearch.getText().toString().trim().isEmpty();
            mIvDelete.setVisibility(isEmpty?View.GONE:View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Walks the view tree recursively. Every view that is not an EditText, groups included, gets a
     * touch listener that hides the keyboard and clears the search field's focus, and each
     * ViewGroup's children are then visited. The listener returns false, so the touch still
     * reaches the view's own handling.
     */
    public void setupUI(View view){
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(SearchActivity.this);
                    mEtSearch.clearFocus();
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
    public void hideSoftKeyboard(Activity activity) {
        // Without a focused view there is no window token to hand to the input manager, so it
        // returns early.
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    @Override
    public void showAlert() {
        // Makes both the warning text and the list visible. hideAlert differs only in hiding the
        // warning.
        mTvWarn.setVisibility(View.VISIBLE);
        mRecyclerviewSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAlert() {
        mTvWarn.setVisibility(View.GONE);
        mRecyclerviewSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public List getSearch() {
        return mList;
    }

    @Override
    public void showSearchList(List list) {
        // The rows are copied into mList so later clicks resolve against the same order. A new
        // layout manager and adapter are built on every call. The presenter, which implements the
        // row click interface, is set as the adapter's click listener.
        hideAlert();
        mList.clear();
        mList.addAll(list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerviewSearch.setLayoutManager(manager);
        mAdapter = new SearchAdapter(mContext, list);
        mRecyclerviewSearch.setAdapter(mAdapter);
        mAdapter.setOnitemClickListenser(mPresenter);
    }

    @Override
    public void showEmpty() {
        ToastUtil.showShort(this,"暂时没有符合该搜索条件的信息");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void hideLoading() {
        disMissLoading();
    }

    @Override
    public void showErr(String msg) {
        ToastUtil.showShort(mContext,msg);
    }

    @Override
    public void showUnOpen(String unOpenTip) {
        ToastUtil.showShort(this,unOpenTip);
    }

    @Override
    public void toLoginActivity() {
        // Shows a dialog over this activity rather than starting another screen itself.
        AlterDialog.showDialog(this);
    }
}
