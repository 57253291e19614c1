/*
 * Pairs a presenter that looks up a chat room id from a game id with a view that receives that id.
 */
package com.lantavex.transfer.ui.game.details.chatroom;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class ChatRoomContract {
    interface View extends IView {
        void getChatRoomId(String chatRoomId);
    }

    interface Presenter extends IPresenter {
        void getChatRoomId(String gameId);//获取聊天室id
    }
}
