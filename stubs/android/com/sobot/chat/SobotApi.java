/*
 * Stand-in of the Sobot customer-service SDK (com.sobot.chat.SobotApi) for this app. No chat
 * screen or service exists: startSobotChat records the start (a copy of its app key, user id and
 * goods card, readable with getLastChatInformation) and counts it. exitSobotChat has nothing to
 * close. Nothing is shown or sent.
 */
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;

public final class SobotApi {

    private static volatile Information lastChatInformation;
    private static volatile int chatStartCount;

    private SobotApi() {
    }

    /** Records a chat start with a copy of info (later changes to info do not show here). */
    public static synchronized void startSobotChat(Context context, Information info) {
        if (info == null) {
            throw new IllegalArgumentException("Information must not be null");
        }
        Information copy = new Information();
        copy.setAppkey(info.getAppkey());
        copy.setUid(info.getUid());
        copy.setConsultingContent(info.getConsultingContent());
        lastChatInformation = copy;
        chatStartCount++;
    }

    /** The user left customer service (the app calls it on logout): nothing to close here. */
    public static void exitSobotChat(Context context) {
    }

    /** The settings of the last chat start, or null if none yet. */
    public static Information getLastChatInformation() {
        return lastChatInformation;
    }

    /** How many chats were started in this process. */
    public static int getChatStartCount() {
        return chatStartCount;
    }

}
