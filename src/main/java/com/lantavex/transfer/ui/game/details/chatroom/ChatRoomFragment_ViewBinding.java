/*
 * Looks up the chat room's views in a source hierarchy, stores them in the fragment's fields, and
 * sends clicks on the send text and the send button to the fragment's onViewClicked. The
 * constructor does every lookup in one pass, so the layout must contain all four ids. unbind
 * reverses this by nulling the fragment's fields and detaching both listeners. The binding keeps
 * its own references to the two clickable views only so that unbind can still reach them.
 */
package com.lantavex.transfer.ui.game.details.chatroom;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class ChatRoomFragment_ViewBinding<T extends ChatRoomFragment> implements Unbinder {
    /**
     * Set to null at the end of unbind, which is how a second unbind call is detected.
     */
    protected T target;

    private View sendChatMessageView;
    private View btnSendChatMessageView;

    public ChatRoomFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The description string appears only in the error thrown when the id is missing from
        // source or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.tv_send_chat_message, "field 'tvSendChatMessage' and method 'onViewClicked'");
        target.tvSendChatMessage = finder.castView(view, R.id.tv_send_chat_message, "field 'tvSendChatMessage'", TextView.class);
        sendChatMessageView = view;
        // The debouncing listener drops a click that arrives while an earlier click from any bound
        // view is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both clickable views call the same method with the tapped view, so the fragment
                // tells them apart from that argument.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_send_chat_message, "field 'btnSendChatMessage' and method 'onViewClicked'");
        target.btnSendChatMessage = finder.castView(view, R.id.btn_send_chat_message, "field 'btnSendChatMessage'", Button.class);
        btnSendChatMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two views get no listener, so unbind only has to clear their fields.
        target.rvChatRoomMessage = finder.findRequiredViewAsType(source, R.id.rv_chat_room_message, "field 'rvChatRoomMessage'", RecyclerView.class);
        target.tvChatRoomOl = finder.findRequiredViewAsType(source, R.id.tv_chat_room_ol, "field 'tvChatRoomOl'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSendChatMessage = null;
        target.btnSendChatMessage = null;
        target.rvChatRoomMessage = null;
        target.tvChatRoomOl = null;

        // Removing the listeners keeps the views from holding the anonymous listener and, through
        // it, the fragment.
        sendChatMessageView.setOnClickListener(null);
        sendChatMessageView = null;
        btnSendChatMessageView.setOnClickListener(null);
        btnSendChatMessageView = null;

        this.target = null;
    }
}
