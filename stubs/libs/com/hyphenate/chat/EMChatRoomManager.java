// Replacement for the Easemob/Hyphenate IM SDK (com.hyphenate), which is not served here.
// Rooms of the in-process chat service (see EMClient). Rooms are made by the app's server in
// the real service; here a room comes into being when the first user joins it.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashSet;
import java.util.Set;

public class EMChatRoomManager {
    private final EMClient mClient;

    EMChatRoomManager(EMClient client) {
        mClient = client;
    }

    /**
     * This stub calls the callback on the calling thread before joinChatRoom returns, unlike the
     * Hyphenate SDK, whose joinChatRoom returns at once and calls back later from a thread of its
     * own.
     */
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        EMChatRoom room = null;
        int code = 0;
        String error = null;
        synchronized (EMClient.LOCK) {
            String user = mClient.getCurrentUser();
            if (user == null) {
                code = EMClient.USER_NOT_LOGIN;
                error = "not logged in";
            } else if (roomId == null || roomId.isEmpty()) {
                code = EMClient.CHATROOM_NOT_EXIST;
                error = "empty room id";
            } else {
                Set<String> members = EMClient.ROOMS.get(roomId);
                if (members == null) {
                    members = new HashSet<>();
                    EMClient.ROOMS.put(roomId, members);
                }
                members.add(user);
                room = new EMChatRoom(members.size());
            }
        }
        if (room != null) {
            mClient.log("joined room " + roomId);
            callback.onSuccess(room);
        } else {
            callback.onError(code, error);
        }
    }

    public void leaveChatRoom(String roomId) {
        synchronized (EMClient.LOCK) {
            String user = mClient.getCurrentUser();
            Set<String> members = roomId == null ? null : EMClient.ROOMS.get(roomId);
            if (user != null && members != null) {
                members.remove(user);
            }
        }
    }

    public EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            if (mClient.getCurrentUser() == null) {
                throw new HyphenateException(EMClient.USER_NOT_LOGIN, "not logged in");
            }
            Set<String> members = roomId == null ? null : EMClient.ROOMS.get(roomId);
            if (members == null) {
                throw new HyphenateException(EMClient.CHATROOM_NOT_EXIST, "no such room: " + roomId);
            }
            return new EMChatRoom(members.size());
        }
    }
}
