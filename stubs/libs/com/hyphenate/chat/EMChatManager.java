// Replacement for the Easemob/Hyphenate IM SDK (com.hyphenate), which is not served here.
// Sends messages through the in-process chat service (see EMClient) and holds this client's
// message listeners.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient mClient;
    private final List<EMMessageListener> mListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        mClient = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * A room message goes to every other member of the room that is logged in; a one-to-one
     * message to its addressee if logged in. The status callback hears whether it was sent.
     */
    public void sendMessage(EMMessage message) {
        // Unlike the SDK, which also stores a sent message in the local conversation, this stub
        // keeps no copy: the message only reaches the receivers' listeners.
        List<EMClient> receivers = new ArrayList<>();
        int code = 0;
        String error = null;
        synchronized (EMClient.LOCK) {
            String user = mClient.getCurrentUser();
            if (user == null || !user.equals(message.getFrom())) {
                code = EMClient.USER_NOT_LOGIN;
                error = "not logged in as the sender";
            } else if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
                Set<String> members = EMClient.ROOMS.get(message.getTo());
                if (members == null) {
                    code = EMClient.CHATROOM_NOT_EXIST;
                    error = "no such room: " + message.getTo();
                } else if (!members.contains(user)) {
                    code = EMClient.CHATROOM_NOT_MEMBER;
                    error = "not a member of room " + message.getTo();
                } else {
                    for (String member : members) {
                        EMClient client = EMClient.ONLINE.get(member);
                        if (!member.equals(user) && client != null) {
                            receivers.add(client);
                        }
                    }
                }
            } else {
                EMClient client = EMClient.ONLINE.get(message.getTo());
                if (client != null && client != mClient) {
                    receivers.add(client);
                }
            }
        }
        EMCallBack status = message.getMessageStatusCallback();
        if (error != null) {
            mClient.log("send failed: " + code + " " + error);
            if (status != null) {
                status.onError(code, error);
            }
            return;
        }
        List<EMMessage> batch = Collections.singletonList(message);
        for (EMClient receiver : receivers) {
            receiver.chatManager().deliver(batch);
        }
        if (status != null) {
            status.onSuccess();
        }
    }

    void deliver(List<EMMessage> messages) {
        for (EMMessageListener listener : mListeners) {
            listener.onMessageReceived(messages);
        }
    }
}
