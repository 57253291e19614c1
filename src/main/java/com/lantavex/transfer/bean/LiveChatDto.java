/*
 * Carries the chat room id and the chat user for one game as two read-only strings. It extends
 * BaseDto and keeps its own serialVersionUID.
 */
package com.lantavex.transfer.bean;

/**
 * Reply of GET live/chat/{gameid}: the chat room and the IM user (its password is the same).
 */
public class LiveChatDto extends BaseDto {

    private static final long serialVersionUID = 2L;

    private String chatroomid;
    private String chatuser;

    public String getChatroomid() {
        return chatroomid;
    }

    public String getChatuser() {
        return chatuser;
    }
}
