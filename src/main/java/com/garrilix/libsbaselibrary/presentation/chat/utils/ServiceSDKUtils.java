/*
 * Builds a chat UI configuration builder from an existing chat configuration, preset so the chat
 * opens at full size rather than minimized; the context parameter is not read.
 */
package com.garrilix.libsbaselibrary.presentation.chat.utils;

import android.content.Context;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.ChatUIConfiguration;

public class ServiceSDKUtils {

    public static ChatUIConfiguration.Builder getChatUIConfigurationBuilder(Context context, ChatConfiguration chatConfiguration) {
        ChatUIConfiguration.Builder builder = new ChatUIConfiguration.Builder();
        builder.chatConfiguration(chatConfiguration);
        builder.defaultToMinimized(false);
        return builder;
    }
}
