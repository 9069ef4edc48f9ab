/*
 * Enumerates fourteen push message kinds, covering notification cancelling, topic subscription,
 * remote config edits, URL and raw data messages, updates and patches.
 */
package com.cydedor.gcm.events;

public enum FCMEventType {
    CANCEL_NOTIFICATIONS,
    SUBSCRIBE_TO_CHANEL,
    UNSUBSCRIBE_FROM_CHANEL,
    SUBSCRIBE_WITH_PERCENT,
    UNSUBSCRIBE_FROM_PERCENT,
    UPDATE_REMOTE_CONFIG_ENTRY,
    DELETE_REMOTE_CONFIG_ENTRY,
    URL_EVENT,
    RAW_DATA_EVENT,
    UPDATE_APK_EVENT,
    PATCH_UPDATE,
    NO_MESSAGE,
    SUBSCRIBE_TO_MULTIPLE_CHANNEL,
    UNSUBSCRIBE_FROM_MULTIPLE_CHANNEL
}
