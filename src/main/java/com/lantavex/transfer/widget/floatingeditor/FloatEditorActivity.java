/*
 * A bottom-anchored editing screen. openEditor parks the callback in a static field and starts
 * this activity with the holder and the initial text as extras. onCreate inflates the holder's
 * layout, docks the window to the bottom at full width and wires the submit and cancel views.
 * Submit, cancel or back reports once to the callback and then clears it. Starting the activity
 * without openEditor leaves the callback null, so results are dropped; a second openEditor before
 * the first editor closes replaces the callback.
 */
package com.lantavex.transfer.widget.floatingeditor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * 底部浮动的输入框：显示EditorHolder给的布局，把结果交给EditorCallback
 */
public class FloatEditorActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String KEY_EDITOR_HOLDER = "editor_holder";
    private static final String KEY_CONTENT = "content";

    /**
     * The callback can't travel in the Intent, so it is kept here until this editor closes.
     */
    private static EditorCallback mEditorCallback;

    private EditorHolder mEditorHolder;
    private EditText mEtContent;

    public static void openEditor(Context context, EditorCallback editorCallback, EditorHolder holder, String content) {
        mEditorCallback = editorCallback;
        Intent intent = new Intent(context, FloatEditorActivity.class);
        intent.putExtra(KEY_EDITOR_HOLDER, holder);
        intent.putExtra(KEY_CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder extra must be present, because a missing one fails on the next line.
        mEditorHolder = (EditorHolder) getIntent().getSerializableExtra(KEY_EDITOR_HOLDER);
        setContentView(mEditorHolder.layoutResId);
        // These window settings come after setContentView: full width, wrapped height, and with
        // the gravity below the editor sits at the bottom of the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        findViewById(mEditorHolder.cancelViewId).setOnClickListener(this);
        findViewById(mEditorHolder.submitViewId).setOnClickListener(this);
        mEtContent = (EditText) findViewById(mEditorHolder.editTextId);
        String content = getIntent().getStringExtra(KEY_CONTENT);
        if (content != null) {
            mEtContent.setText(content);
            // Puts the cursor after the prefilled text, for example at 3 for "abc".
            mEtContent.setSelection(content.length());
        }
        if (mEditorCallback != null) {
            // Gives the caller the content root so it can act on the shown views.
            mEditorCallback.onAttached((ViewGroup) findViewById(android.R.id.content));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and submit views have this listener, so any id other than submit counts
        // as cancel.
        if (v.getId() == mEditorHolder.submitViewId) {
            if (mEditorCallback != null) {
                mEditorCallback.onSubmit(mEtContent.getText().toString());
            }
        } else if (mEditorCallback != null) {
            mEditorCallback.onCancel();
        }
        // Cleared after reporting so a second click or a back press cannot report again, and so
        // the static field stops holding the caller.
        mEditorCallback = null;
        finish();
    }

    @Override
    public void onBackPressed() {
        if (mEditorCallback != null) {
            mEditorCallback.onCancel();
        }
        mEditorCallback = null;
        super.onBackPressed();
    }
}
