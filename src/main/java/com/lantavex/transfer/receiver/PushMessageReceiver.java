/*
 * Receives JPush custom messages and turns each one into an EventBusUtil model. The title of the
 * message picks the class its JSON is parsed into and the code the model is posted with.
 * Subscribers, such as the tabs of the match detail screen, pick the event out by that code.
 */
package com.lantavex.transfer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.lantavex.transfer.bean.EventsDto;
import com.lantavex.transfer.bean.LiveChatDto;
import com.lantavex.transfer.bean.PushPlayerDto;
import com.lantavex.transfer.bean.PushTeamDto;
import com.lantavex.transfer.util.EventBusUtil;
import com.lantavex.transfer.util.L;

/**
 * Turns the live custom messages pushed to a game's tag into the events the match detail tabs
 * read. The message title names the kind, the message is its JSON:
 * live_event → EventsDto (900), live_player_host / live_player_guest → PushPlayerDto (902 / 903),
 * live_team → PushTeamDto (904), live_chatroom → LiveChatDto, whose room id goes out as 1104.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Only custom-message broadcasts are handled; other JPush actions and intents without
        // extras are ignored.
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) || bundle == null) {
            return;
        }
        String type = bundle.getString(JPushInterface.EXTRA_TITLE);
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        L.d("push " + type + " : " + message);
        // Without both the title and the JSON there is nothing to route, so such messages are
        // dropped.
        if (type == null || message == null) {
            return;
        }
        Gson gson = new Gson();
        // A title that matches no case falls through without posting anything.
        switch (type) {
            case "live_event":
                // Posted sticky, so a tab that subscribes after the push still receives the latest
                // event of this kind when it registers.
                EventBusUtil.postSticky(new EventBusUtil.EventBusModel(gson.fromJson(message, EventsDto.class), 900));
                break;
            case "live_player_host":
                // Host and guest players parse into the same class, so only the code, 902 or 903,
                // tells the subscriber which side the update is for.
                EventBusUtil.postSticky(new EventBusUtil.EventBusModel(gson.fromJson(message, PushPlayerDto.class), 902));
                break;
            case "live_player_guest":
                EventBusUtil.postSticky(new EventBusUtil.EventBusModel(gson.fromJson(message, PushPlayerDto.class), 903));
                break;
            case "live_team":
                EventBusUtil.postSticky(new EventBusUtil.EventBusModel(gson.fromJson(message, PushTeamDto.class), 904));
                break;
            case "live_chatroom":
                // The chat tab reads the room id as a plain event.
                EventBusUtil.post(new EventBusUtil.EventBusModel(gson.fromJson(message, LiveChatDto.class).getChatroomid(), 1104));
                break;
        }
    }
}
