// Replacement for the Easemob/Hyphenate IM SDK (com.hyphenate), which is not served here.
// A snapshot of a room of the in-process chat service (see EMClient).
package com.hyphenate.chat;

public class EMChatRoom {
    private final int mMemberCount;

    EMChatRoom(int memberCount) {
        mMemberCount = memberCount;
    }

    public int getMemberCount() {
        return mMemberCount;
    }
}
