/*
 * Callbacks for a floating editor: attach to a container, submit text, or cancel.
 */
package com.lantavex.transfer.widget.floatingeditor;

import android.view.ViewGroup;

public interface EditorCallback {

    void onAttached(ViewGroup container);

    void onSubmit(String input);

    void onCancel();

}
