// Replacement for the Easemob/Hyphenate IM SDK's EMClient (com.hyphenate), which is not served
// here. A small working chat service held in memory in this process: accounts, who is logged in,
// chat rooms with their members. Messages sent to a room reach the message listeners of every
// client logged in as another member of that room; the sender gets no copy of its own message
// (IMUtil hands the sent message back to the chat screen itself).
// Callbacks run on the calling thread, before the call returns.
// One entry is not in the SDK: sendToRoomAs, for a test to have another member of a room (logged in
// elsewhere) send the room a text message.
package com.hyphenate.chat;

import android.content.Context;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMClient {
    static final int GENERAL_ERROR = 1;
    static final int INVALID_USER_NAME = 101;
    static final int INVALID_PASSWORD = 102;
    static final int USER_ALREADY_LOGIN = 200;
    static final int USER_NOT_LOGIN = 201;
    static final int USER_AUTHENTICATION_FAILED = 202;
    static final int USER_ALREADY_EXIST = 203;
    static final int CHATROOM_NOT_EXIST = 600;
    static final int CHATROOM_NOT_MEMBER = 602;

    /** The service's state, shared by every client of this process. Guarded by LOCK. */
    static final Object LOCK = new Object();
    private static final Map<String, String> ACCOUNTS = new HashMap<>();
    static final Map<String, Set<String>> ROOMS = new HashMap<>();
    static final Map<String, EMClient> ONLINE = new HashMap<>();

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager mChatManager = new EMChatManager(this);
    private final EMChatRoomManager mChatRoomManager = new EMChatRoomManager(this);
    private EMOptions mOptions;
    private boolean mDebug;
    private String mCurrentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * The context is ignored in this stub, while the SDK's init needs it to start the client.
     */
    public void init(Context context, EMOptions options) {
        synchronized (LOCK) {
            mOptions = options;
            // Without auto login a session does not outlive a new init.
            if (!options.autoLogin && mCurrentUser != null) {
                logoutLocked();
            }
        }
    }

    public void setDebugMode(boolean debug) {
        mDebug = debug;
    }

    /**
     * Registers a user name with its password. A name that is already taken throws.
     */
    public void createAccount(String userName, String password) throws HyphenateException {
        synchronized (LOCK) {
            checkCredentials(userName, password);
            if (ACCOUNTS.containsKey(userName)) {
                throw new HyphenateException(USER_ALREADY_EXIST, "user already exists: " + userName);
            }
            ACCOUNTS.put(userName, password);
        }
        log("account created: " + userName);
    }

    /**
     * The app's server hands out chat users that only it registers, and it cannot reach this
     * service, so the first login of an unknown name registers it with the password given.
     * Later logins must give the same password.
     */
    public void login(String userName, String password, EMCallBack callback) {
        int code = 0;
        String error = null;
        synchronized (LOCK) {
            try {
                if (mOptions == null) {
                    throw new HyphenateException(GENERAL_ERROR, "init was not called");
                }
                checkCredentials(userName, password);
                if (mCurrentUser != null) {
                    throw new HyphenateException(USER_ALREADY_LOGIN, "already logged in as " + mCurrentUser);
                }
                String known = ACCOUNTS.get(userName);
                if (known == null) {
                    ACCOUNTS.put(userName, password);
                } else if (!known.equals(password)) {
                    throw new HyphenateException(USER_AUTHENTICATION_FAILED, "wrong password for " + userName);
                }
                mCurrentUser = userName;
                ONLINE.put(userName, this);
            } catch (HyphenateException e) {
                code = e.getErrorCode();
                error = e.getMessage();
            }
        }
        if (error == null) {
            log("logged in: " + userName);
            callback.onSuccess();
        } else {
            log("login failed: " + code + " " + error);
            callback.onError(code, error);
        }
    }

    /**
     * Ends the session and takes the user out of every room it joined.
     */
    public void logout(boolean unbindToken) {
        // unbindToken is ignored in this stub; in the SDK, true also unbinds the device's push
        // token from the account.
        synchronized (LOCK) {
            logoutLocked();
        }
    }

    /**
     * Not in the SDK, for tests: {@code from}, a member of room {@code roomId} logged in elsewhere,
     * sends the room a text message with these attributes; the room's other members logged in here
     * receive it as any room message.
     */
    public static void sendToRoomAs(String from, String roomId, String text, Map<String, String> attributes) {
        EMMessage message = new EMMessage(from, roomId, new EMTextMessageBody(text));
        message.setChatType(EMMessage.ChatType.ChatRoom);
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            message.setAttribute(a.getKey(), a.getValue());
        }
        List<EMClient> receivers = new ArrayList<>();
        synchronized (LOCK) {
            Set<String> members = ROOMS.get(roomId);
            for (String member : members == null ? Collections.<String>emptySet() : members) {
                if (!member.equals(from) && ONLINE.containsKey(member)) {
                    receivers.add(ONLINE.get(member));
                }
            }
        }
        for (EMClient receiver : receivers) {
            receiver.mChatManager.deliver(Collections.singletonList(message));
        }
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return mChatRoomManager;
    }

    String getCurrentUser() {
        synchronized (LOCK) {
            return mCurrentUser;
        }
    }

    void log(String msg) {
        if (mDebug) {
            Log.d("EMClient", msg);
        }
    }

    private void logoutLocked() {
        if (mCurrentUser == null) {
            return;
        }
        for (Set<String> members : ROOMS.values()) {
            members.remove(mCurrentUser);
        }
        if (ONLINE.get(mCurrentUser) == this) {
            ONLINE.remove(mCurrentUser);
        }
        mCurrentUser = null;
    }

    private static void checkCredentials(String userName, String password) throws HyphenateException {
        if (userName == null || userName.trim().isEmpty()) {
            throw new HyphenateException(INVALID_USER_NAME, "empty user name");
        }
        if (password == null || password.isEmpty()) {
            throw new HyphenateException(INVALID_PASSWORD, "empty password");
        }
    }
}
