/*
 * Turns an FCM data payload into an event object in two steps. processBundle picks an FCMEventType
 * from the keys present, and buildNotificationEvent constructs the matching AbstractFCMEvent
 * subclass with the context and the same payload. Topic-bound event types also receive the last
 * path segment of the sender. The order of checks in processBundle decides which type wins when a
 * payload carries several markers.
 */
package com.cydedor.service.helpers;

import android.content.Context;

import com.cydedor.service.events.AbstractFCMEvent;
import com.cydedor.service.events.CancelNotificationsEvent;
import com.cydedor.service.events.DeleteConfigNotificationEvent;
import com.cydedor.service.events.JackpotNotificationEvent;
import com.cydedor.service.events.LiveBetJackpotNotification;
import com.cydedor.service.events.PatchUpdateNotificationEvent;
import com.cydedor.service.events.SubscribeMultipleNotificationEvent;
import com.cydedor.service.events.SubscribeNotificationEvent;
import com.cydedor.service.events.UnsubscribeMultipleNotificationEvent;
import com.cydedor.service.events.UnsubscribeNotificationEvent;
import com.cydedor.service.events.UpdateApkNotificationEvent;
import com.cydedor.service.events.UpdateConfigNotificationEvent;
import com.cydedor.service.events.UrlNotificationEvent;
import com.cydedor.service.events.loyalty.SMAutomaticLogoutNotificationEvent;
import com.cydedor.service.events.loyalty.SMSessionExtendNotification;

import java.util.Map;

public final class FCMBundleUtils {

    /**
     * Types without their own case, including the percent subscription types, RAW_DATA_EVENT and
     * NO_MESSAGE, fall to the default and become a UrlNotificationEvent.
     */
    public static AbstractFCMEvent buildNotificationEvent(Context context, FCMEventType eventType, Map<String, String> data, String from) {
        switch (eventType) {
            case CANCEL_NOTIFICATIONS:
                return new CancelNotificationsEvent(context, data);
            case SUBSCRIBE_TO_CHANEL:
                return new SubscribeNotificationEvent(context, data);
            case SUBSCRIBE_TO_MULTIPLE_CHANNEL:
                return new SubscribeMultipleNotificationEvent(context, data);
            case UNSUBSCRIBE_FROM_CHANEL:
                return new UnsubscribeNotificationEvent(context, data);
            case UNSUBSCRIBE_FROM_MULTIPLE_CHANNEL:
                return new UnsubscribeMultipleNotificationEvent(context, data);
            case UPDATE_REMOTE_CONFIG_ENTRY:
                return new UpdateConfigNotificationEvent(context, data);
            case DELETE_REMOTE_CONFIG_ENTRY:
                return new DeleteConfigNotificationEvent(context, data);
            case URL_EVENT:
                return new UrlNotificationEvent(context, data);
            case UPDATE_APK_EVENT:
                return new UpdateApkNotificationEvent(context, data);
            case PATCH_UPDATE:
                return new PatchUpdateNotificationEvent(context, data);
            case JACKPOT_MESSAGE:
                // from is cut after its last '/', e.g. "/topics/abc" gives "abc"; with no '/',
                // lastIndexOf returns -1 and the whole string is kept. A null from throws here,
                // for these four types only.
                return new JackpotNotificationEvent(context, data, from.substring(from.lastIndexOf('/') + 1));
            case JACKPOT_LIVEBET:
                return new LiveBetJackpotNotification(context, data, from.substring(from.lastIndexOf('/') + 1));
            case SM_AUTOMATIC_LOGOUT:
                return new SMAutomaticLogoutNotificationEvent(context, data, from.substring(from.lastIndexOf('/') + 1));
            case SM_SESSION_EXTEND_QUESTION:
                return new SMSessionExtendNotification(context, data, from.substring(from.lastIndexOf('/') + 1));
            default:
                return new UrlNotificationEvent(context, data);
        }
    }

    /**
     * Checks run top to bottom and the first match wins, so a payload with type
     * SM_AUTOMATIC_LOGOUT that also has a URL key becomes URL_EVENT. A null map, or one with no
     * known marker, gives NO_MESSAGE.
     */
    public static FCMEventType processBundle(Map<String, String> data) {
        if (data == null) {
            return FCMEventType.NO_MESSAGE;
        } else if (data.get("type")!=null && "JACKPOT_LIVEBET".equals(data.get("type"))) {
            return FCMEventType.JACKPOT_LIVEBET;
        } else if (Boolean.valueOf(data.get("CANCEL_NOTIFICATIONS"))) {
            return FCMEventType.CANCEL_NOTIFICATIONS;
        } else if (data.get("MANUAL_SUBSCRIBE_TO_CHANNEL") != null) {
            return FCMEventType.SUBSCRIBE_TO_CHANEL;
        } else if (data.get("MANUAL_SUBSCRIBE_TO_MULTIPLE_CHANNEL") != null) {
            return FCMEventType.SUBSCRIBE_TO_MULTIPLE_CHANNEL;
        } else if (data.get("MANUAL_UNSUBSCRIBE_TO_CHANNEL") != null) {
            return FCMEventType.UNSUBSCRIBE_FROM_CHANEL;
        } else if (data.get("MANUAL_UNSUBSCRIBE_TO_MULTIPLE_CHANNEL") != null) {
            return FCMEventType.UNSUBSCRIBE_FROM_MULTIPLE_CHANNEL;
        } else if (data.get("SUBSCRIBE_PROCENT") != null) {
            return FCMEventType.SUBSCRIBE_WITH_PERCENT;
        } else if (data.get("UNSUBSCRIBE_PROCENT") != null) {
            return FCMEventType.UNSUBSCRIBE_FROM_PERCENT;
        } else if (data.get("UPDATE_REMOTE_CONFIG_ENTRY") != null) {
            return FCMEventType.UPDATE_REMOTE_CONFIG_ENTRY;
        } else if (data.get("DELETE_REMOTE_CONFIG_ENTRY") != null) {
            return FCMEventType.DELETE_REMOTE_CONFIG_ENTRY;
        } else if (data.get("URL") != null) {
            return FCMEventType.URL_EVENT;
        } else if (data.get("JSON_DATA") != null) {
            return FCMEventType.RAW_DATA_EVENT;
        } else if (Boolean.valueOf(data.get("updateApk"))) {
            return FCMEventType.UPDATE_APK_EVENT;
        } else if (Boolean.valueOf(data.get("PATCH_UPDATE"))) {
            return FCMEventType.PATCH_UPDATE;
        } else if ("JACKPOT_CASINO".equals(data.get("type"))) {
            return FCMEventType.JACKPOT_MESSAGE;
        } else if ("SM_AUTOMATIC_LOGOUT".equals(data.get("type"))) {
            return FCMEventType.SM_AUTOMATIC_LOGOUT;
        } else if ("SM_SESSION_EXTEND_QUESTION".equals(data.get("type"))) {
            return FCMEventType.SM_SESSION_EXTEND_QUESTION;
        }
        return FCMEventType.NO_MESSAGE;
    }
}
