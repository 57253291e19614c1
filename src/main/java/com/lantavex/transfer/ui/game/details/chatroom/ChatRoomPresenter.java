/*
 * Fetches a game's chat room details and acts on them. The response's chat room id is passed to
 * the view, and its chat user name is used to log in to IM. The request is registered through
 * addSubscribe, and a failed request only shows a toast.
 */
package com.lantavex.transfer.ui.game.details.chatroom;

import android.app.Activity;
import android.widget.Toast;

import com.lantavex.transfer.app.TDApp;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.LiveChatDto;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.im.IMUtil;

import rx.functions.Action1;

public class ChatRoomPresenter extends BasePresenter<ChatRoomContract.View> implements ChatRoomContract.Presenter {

    public ChatRoomPresenter(Activity activity, ChatRoomContract.View view) {
        super(activity, view);
    }

    @Override
    public void getChatRoomId(String gameId) {
        addSubscribe(DataManager.getInstance()
                .getChatRoomId(gameId)
                .subscribe(new Action1<LiveChatDto>() {

                    @Override
                    public void call(LiveChatDto liveChatDto) {
                        // Only result code 1000 is handled. Any other code leaves the view without
                        // a room id, skips the login and shows nothing.
                        int code = liveChatDto.getResultcode();
                        if (1000 == code) {
                            String chatRoomId = liveChatDto.getChatroomid();
                            // The view holds the room id before login, whose success event joins
                            // that room.
                            mView.getChatRoomId(chatRoomId);
                            //登入聊天室
                            String userName = liveChatDto.getChatuser();
                            // The chat user name is passed as both the account and the password
                            // argument.
                            IMUtil.login(TDApp.getAppContext(), userName, userName);
                        }
                    }


                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request shows a short toast saying no chat room information is
                        // available.
                        Toast.makeText(mActivity, "暂无聊天室信息", Toast.LENGTH_SHORT).show();
                    }
                })
        );
    }

}
