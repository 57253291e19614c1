/*
 * Wraps the Hyphenate EMClient for chat rooms: setup, login and registration, joining and leaving
 * rooms, fetching room data, and sending text. init registers the single message listener, so
 * incoming messages reach the app only after init. Incoming and sent messages pass through
 * getImMessage, which copies the sender avatar and name attributes into an IMMessage. Received
 * messages go out on EventBusUtil with code 800. A login that succeeds, or fails with code 200,
 * posts a sticky event with code 3.
 */
package com.lantavex.transfer.util.im;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.lantavex.transfer.app.TDApp;
import com.lantavex.transfer.constant.Constants;
import com.lantavex.transfer.util.EventBusUtil;
import com.lantavex.transfer.util.L;
import com.lantavex.transfer.util.SPUtils;

import java.util.List;

public class IMUtil {

    /**
     * 设置debug模式
     *
     * @param isDebug
     */
    public static void setDebugMode(boolean isDebug) {
        EMClient.getInstance().setDebugMode(isDebug);
    }

    /**
     * 初始化
     *
     * @param app
     */
    public static void init(Application app) {
        //初始化
        EMOptions options = new EMOptions();
        //不自动接受群邀请
        options.setAcceptInvitationAlways(false);
        //自动登录
        options.setAutoLogin(true);
        // Auto login is enabled and group invitations are not accepted automatically; the debug
        // flag comes from Constants.IS_DEBUG.
        EMClient.getInstance().init(app, options);
        setDebugMode(Constants.IS_DEBUG);
        addMessageListener();
    }

    /**
     * 登录
     */
    public static void login(final Context context, String username, String password) {
        EMClient.getInstance().login(username, password, new EMCallBack() {
            int reLogin = 0;

            @Override
            public void onSuccess() {
                // A sticky post still reaches subscribers that register after the login finishes.
                EventBusUtil.postSticky(new EventBusUtil.EventBusModel(3));
                L.d("登录聊天服务器成功！");
            }

            @Override
            public void onError(int code, String error) {
                if (201 == code) {
                    ++reLogin;
                }
                // 200: still logged in (auto login), so the chat screen joins its room as after a
                // login.
                if (200 == code) {
                    EventBusUtil.postSticky(new EventBusUtil.EventBusModel(3));
                }
                L.d("登录聊天服务器失败！error : " + code + " errorMsg : " + error);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });

    }

    /**
     * 注册
     *
     * @param context
     * @param userName
     * @param password
     */
    public static void register(final Context context, final String userName, final String password) {
        // createAccount blocks, so it runs on a new thread. On failure the error is only logged
        // and no login is tried.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    //调用sdk注册方法
                    EMClient.getInstance().createAccount(userName, password);
                    // This runs on the registration thread and uses the same credentials that were
                    // just created.
                    login(context, userName, password);
                } catch (final HyphenateException e) {
                    //注册失败
                    L.d("HyphenateException e : " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 退出登录
     */
    public static void logout() {
        EMClient.getInstance().logout(true);
    }

    public static void enterChatRoom(String chatroomId) {
        // The join is asynchronous, and both outcomes are only logged; no event is posted.
        EMClient.getInstance().chatroomManager().joinChatRoom(chatroomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                L.d("加入聊天室成功！");
            }

            @Override
            public void onError(int code, String error) {
                L.d("加入聊天室失败！error : " + code + " errorMsg : " + error);
            }
        });
    }

    /**
     * @param chatroomId 聊天室id
     */
    public static void leaveChatRoom(String chatroomId) {
        EMClient.getInstance().chatroomManager().leaveChatRoom(chatroomId);
    }

    /**
     *
     * 用于用户初次进入或者用户端主动更新时向应用服务器请求聊天室信息。
     * @param chatroomId 房间id
     * @return
     */
    public static EMChatRoom fetchChatRoomFromServer(String chatroomId) {
        try {
            // This call blocks the calling thread. It returns null on HyphenateException, and
            // getMemberCount turns that null into 0.
            return EMClient.getInstance().chatroomManager().fetchChatRoomFromServer(chatroomId);
        } catch (HyphenateException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getMemberCount(EMChatRoom emChatRoom) {
        if (emChatRoom == null){
            return 0;
        }
        return emChatRoom.getMemberCount();
    }

    public static IMMessage sendChatRoomTextMessage(String message, String toChatUsername) {
        EMMessage textSendMessage = EMMessage.createTxtSendMessage(message, toChatUsername);
        // The avatar and name come from SPUtils with "" as the default. The null checks below also
        // guarantee that neither attribute is ever set to null.
        String imgHead = SPUtils.getString(TDApp.getAppContext(), "user_logo", "");
        String name = SPUtils.getString(TDApp.getAppContext(), "user_name", "");
        textSendMessage.setAttribute("user_img", null == imgHead ? "" : imgHead);
        textSendMessage.setAttribute("user_name", null == name ? "" : name);

        //设置消息的聊天类型为聊天室
        textSendMessage.setChatType(EMMessage.ChatType.ChatRoom);
        textSendMessage.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
        //send the message
        EMClient.getInstance().chatManager().sendMessage(textSendMessage);
        // Returns the outgoing message in the same IMMessage form that the listener posts for
        // received messages.
        return getImMessage(textSendMessage);
    }

    /**
     * A single shared instance, registered by addMessageListener. Only onMessageReceived forwards
     * anything; the other callbacks only log.
     */
    private static EMMessageListener msgListener = new EMMessageListener() {

        //收到消息
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            L.d("收到消息");
            // Each message is converted and posted on its own, in list order, with code 800.
            for (EMMessage message : messages) {
                IMMessage imMessage = getImMessage(message);
                L.d("message : " + imMessage.getText());
                EventBusUtil.post(new EventBusUtil.EventBusModel(imMessage, 800));
            }
        }

        //收到透传消息
        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            L.d("收到透传消息");
        }

        //收到已读回执
        @Override
        public void onMessageRead(List<EMMessage> messages) {
            L.d("收到已读回执");
        }

        //收到已送达回执
        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            L.d("收到已送达回执");
        }

        //消息被撤回
        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            L.d("消息状态变动 ");
        }
    };

    public static void addMessageListener() {
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    @NonNull
    private static IMMessage getImMessage(EMMessage message) {
        // For a chat-room message the recipient is the room id passed as toChatUsername when
        // sending.
        String username = message.getTo();
        String from = message.getFrom();
        // Missing attributes read as "", so the url and name are never null for messages without
        // them.
        String userImg = message.getStringAttribute("user_img", "");
        String name = message.getStringAttribute("user_name", "");

        int type;
        String content = null;
        long msgTime = 0;
        // Only text bodies fill in text and time and give type 1. Any other body, for example an
        // image, gives type 0, null text and time 0.
        if (message.getBody() instanceof EMTextMessageBody) {
            type = 1;
            EMTextMessageBody textMessageBody = (EMTextMessageBody) message.getBody();
            content = textMessageBody.getMessage();
            msgTime = message.getMsgTime();
        } else {
            type = 0;
        }
        IMMessage imMessage = new IMMessage();
        imMessage.setType(type);
        imMessage.setToUserId(username);
        imMessage.setFromUserId(from);
        imMessage.setUrl(userImg);
        imMessage.setName(name);
        imMessage.setText(content);
        imMessage.setTime(msgTime);
        return imMessage;
    }

}
