// Replacement for the Easemob/Hyphenate IM SDK (com.hyphenate), which is not served here.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum ChatType {
        /**
         * The SDK's ChatType also has GroupChat, which this stub leaves out.
         */
        Chat, ChatRoom
    }

    private final String mFrom;
    private final String mTo;
    private final EMMessageBody mBody;
    private final long mMsgTime;
    private final Map<String, String> mAttributes = new HashMap<>();
    private ChatType mChatType = ChatType.Chat;
    private EMCallBack mStatusCallback;

    EMMessage(String from, String to, EMMessageBody body) {
        mFrom = from;
        mTo = to;
        mBody = body;
        mMsgTime = System.currentTimeMillis();
    }

    /**
     * A text message from the user logged in now (null if nobody is) to a user or a room id.
     */
    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), to, new EMTextMessageBody(content));
    }

    /**
     * Only string attributes exist in this stub; the SDK's EMMessage also has setAttribute
     * overloads for int, boolean, long and JSON values.
     */
    public void setAttribute(String key, String value) {
        mAttributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        String value = mAttributes.get(key);
        return value == null ? defaultValue : value;
    }

    public void setChatType(ChatType type) {
        mChatType = type;
    }

    ChatType getChatType() {
        return mChatType;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        mStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return mStatusCallback;
    }

    public String getFrom() {
        return mFrom;
    }

    public String getTo() {
        return mTo;
    }

    public EMMessageBody getBody() {
        return mBody;
    }

    public long getMsgTime() {
        return mMsgTime;
    }
}
