package com.freshchat.consumer.sdk;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Stand-in for the Freshchat support-chat SDK: it recognises its own pushes (those whose data
 * carries source=freshchat_user) and keeps the push token; there is no chat server behind it.
 */
public class Freshchat {
    private static Freshchat instance;
    private String pushToken;
    private int handledMessages;

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        Map<String, String> data = message.getData();
        return data != null && "freshchat_user".equals(data.get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
        // Only counts the message; the SDK shows its notification from it.
        getInstance(context).handledMessages++;
    }

    public void setPushRegistrationToken(String token) { pushToken = token; }

    public String getPushRegistrationToken() { return pushToken; }

    public int getHandledMessages() { return handledMessages; }

    private int conversationsShown;

    /** Opens the support chat; there is no chat here, so it only counts the openings. */
    public static void showConversations(Context context) { getInstance(context).conversationsShown++; }

    public int getConversationsShown() { return conversationsShown; }
}
