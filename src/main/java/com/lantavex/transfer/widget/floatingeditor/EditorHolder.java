/*
 * Carries the layout and view ids that FloatEditorActivity looks up. It is Serializable so it can
 * travel as an Intent extra, while the callback is handed over in a static field instead.
 */
package com.lantavex.transfer.widget.floatingeditor;

import java.io.Serializable;

/**
 * 浮动编辑框的布局及其中取消、提交按钮和输入框的id
 */
public class EditorHolder implements Serializable {
    public final int layoutResId;
    public final int cancelViewId;
    public final int submitViewId;
    public final int editTextId;

    public EditorHolder(int layoutResId, int cancelViewId, int submitViewId, int editTextId) {
        this.layoutResId = layoutResId;
        this.cancelViewId = cancelViewId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
    }
}
