/*
 * Classifies a raw message map into an FcmMessageType and builds the matching event object from
 * that type. resolveMessageType tests keys and values in a fixed order and returns the first
 * match, so a map holding several recognised entries gets the earliest one. createEvent then maps
 * the type to a UrlNotificationEvent or a SessionEvent, and both are given the context and the
 * same map.
 */
package com.cydedor.service.helpers;

import android.content.Context;

import com.cydedor.service.events.AbstractFCMEvent;
import com.cydedor.service.events.SessionEvent;
import com.cydedor.service.events.UrlNotificationEvent;

import java.util.Map;

public abstract class FcmEventHelper {

    /**
     * Returns NO_MESSAGE for a null map. For example, a map with both URL and JSON_DATA yields
     * URL_EVENT because URL is tested first.
     */
    public static FcmMessageType resolveMessageType(Map rawMessage) {
        if (rawMessage == null) {
            return FcmMessageType.NO_MESSAGE;
        }
        // A type of JACKPOT_LIVEBET is tested before any key, whereas the other type values are
        // tested only after every key check.
        if (rawMessage.get("type") != null && "JACKPOT_LIVEBET".equals((String) rawMessage.get("type"))) {
            return FcmMessageType.JACKPOT_LIVEBET;
        }
        // parseBoolean is true only for the string true in any letter case, so an absent key or
        // any other value falls through to the next check.
        if (Boolean.parseBoolean((String) rawMessage.get("CANCEL_NOTIFICATIONS"))) {
            return FcmMessageType.CANCEL_NOTIFICATIONS;
        }
        // These checks need only a non-null value; the value itself is not inspected.
        if (rawMessage.get("MANUAL_SUBSCRIBE_TO_CHANNEL") != null) {
            return FcmMessageType.SUBSCRIBE_TO_CHANEL;
        }
        if (rawMessage.get("MANUAL_SUBSCRIBE_TO_MULTIPLE_CHANNEL") != null) {
            return FcmMessageType.SUBSCRIBE_TO_MULTIPLE_CHANNEL;
        }
        if (rawMessage.get("MANUAL_UNSUBSCRIBE_TO_CHANNEL") != null) {
            return FcmMessageType.UNSUBSCRIBE_FROM_CHANEL;
        }
        if (rawMessage.get("MANUAL_UNSUBSCRIBE_TO_MULTIPLE_CHANNEL") != null) {
            return FcmMessageType.UNSUBSCRIBE_FROM_MULTIPLE_CHANNEL;
        }
        if (rawMessage.get("SUBSCRIBE_PROCENT") != null) {
            return FcmMessageType.SUBSCRIBE_WITH_PERCENT;
        }
        if (rawMessage.get("UNSUBSCRIBE_PROCENT") != null) {
            return FcmMessageType.UNSUBSCRIBE_FROM_PERCENT;
        }
        if (rawMessage.get("UPDATE_REMOTE_CONFIG_ENTRY") != null) {
            return FcmMessageType.UPDATE_REMOTE_CONFIG_ENTRY;
        }
        if (rawMessage.get("DELETE_REMOTE_CONFIG_ENTRY") != null) {
            return FcmMessageType.DELETE_REMOTE_CONFIG_ENTRY;
        }
        if (rawMessage.get("URL") != null) {
            return FcmMessageType.URL_EVENT;
        }
        if (rawMessage.get("JSON_DATA") != null) {
            return FcmMessageType.RAW_DATA_EVENT;
        }
        if (Boolean.parseBoolean((String) rawMessage.get("updateApk"))) {
            return FcmMessageType.UPDATE_APK_EVENT;
        }
        if (Boolean.parseBoolean((String) rawMessage.get("PATCH_UPDATE"))) {
            return FcmMessageType.PATCH_UPDATE;
        }
        // For example, {type=JACKPOT_CASINO, URL=x} resolves to URL_EVENT, since the URL check
        // comes first.
        if ("JACKPOT_CASINO".equals(rawMessage.get("type"))) {
            return FcmMessageType.JACKPOT_MESSAGE;
        }
        if ("SM_AUTOMATIC_LOGOUT".equals(rawMessage.get("type"))) {
            return FcmMessageType.SM_AUTOMATIC_LOGOUT;
        }
        if ("SM_SESSION_EXTEND_QUESTION".equals(rawMessage.get("type"))) {
            return FcmMessageType.SM_SESSION_EXTEND_QUESTION;
        }
        return FcmMessageType.NO_MESSAGE;
    }

    /**
     * Only URL_EVENT and the two session types have their own cases; every other type, including
     * NO_MESSAGE, also yields a UrlNotificationEvent, and a null type makes the switch throw
     * NullPointerException.
     */
    public static AbstractFCMEvent createEvent(Context context, FcmMessageType messageType, Map rawMessage, String sessionId) {
        switch (messageType) {
            case URL_EVENT:
                return new UrlNotificationEvent(context, rawMessage);
            case SM_AUTOMATIC_LOGOUT:
                return new SessionEvent(context, rawMessage, messageType);
            case SM_SESSION_EXTEND_QUESTION:
                return new SessionEvent(context, rawMessage, messageType);
            default:
                return new UrlNotificationEvent(context, rawMessage);
        }
    }
}
