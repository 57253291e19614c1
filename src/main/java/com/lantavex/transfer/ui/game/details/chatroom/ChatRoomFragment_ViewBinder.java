/*
 * Binds a ChatRoomFragment's views by creating a ChatRoomFragment_ViewBinding for the target and
 * source, returned as its Unbinder.
 */
package com.lantavex.transfer.ui.game.details.chatroom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatRoomFragment_ViewBinder implements ViewBinder<ChatRoomFragment> {
  @Override public Unbinder bind(Finder finder, ChatRoomFragment target, Object source) {
    return new ChatRoomFragment_ViewBinding<>(target, finder, source);
  }
}
