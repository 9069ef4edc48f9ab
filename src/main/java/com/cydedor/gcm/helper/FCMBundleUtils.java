/*
 * Turns an incoming push-message Bundle into an FCMEventType and then into the AbstractFCMEvent
 * subclass that handles it. processBundle classifies the bundle by checking marker keys in a fixed
 * priority order. buildNotificationEvent then maps that type to a handler built from the context
 * and the same Bundle. Callers run the two in that order, as FCMMessageService and
 * PostponedFCMService do.
 */
package com.cydedor.gcm.helper;

import android.content.Context;
import android.os.Bundle;

import com.cydedor.gcm.events.AbstractFCMEvent;
import com.cydedor.gcm.events.CancelNotificationsEvent;
import com.cydedor.gcm.events.DeleteConfigNotificationEvent;
import com.cydedor.gcm.events.FCMEventType;
import com.cydedor.gcm.events.PatchUpdateNotificationEvent;
import com.cydedor.gcm.events.SubscribeMultipleNotificationEvent;
import com.cydedor.gcm.events.SubscribeNotificationEvent;
import com.cydedor.gcm.events.UnSubscribeNotificationEvent;
import com.cydedor.gcm.events.UnsubscribeMultipleNotificationEvent;
import com.cydedor.gcm.events.UpdateApkNotificationEvent;
import com.cydedor.gcm.events.UpdateConfigNotificationEvent;
import com.cydedor.gcm.events.UrlNotificationEvent;

public class FCMBundleUtils {

    /**
     * Every branch constructs a new handler, so the result is never null. The switch needs a
     * non-null type, and processBundle never returns null, so its output can be passed straight
     * in.
     */
    public static AbstractFCMEvent buildNotificationEvent(Context context, FCMEventType eventType, Bundle data) {
        AbstractFCMEvent event;
        switch (eventType) {
            case CANCEL_NOTIFICATIONS:
                event = new CancelNotificationsEvent(context, data);
                break;
            case SUBSCRIBE_TO_CHANEL:
                event = new SubscribeNotificationEvent(context, data);
                break;
            case SUBSCRIBE_TO_MULTIPLE_CHANNEL:
                event = new SubscribeMultipleNotificationEvent(context, data);
                break;
            case UNSUBSCRIBE_FROM_CHANEL:
                event = new UnSubscribeNotificationEvent(context, data);
                break;
            case UNSUBSCRIBE_FROM_MULTIPLE_CHANNEL:
                event = new UnsubscribeMultipleNotificationEvent(context, data);
                break;
            case UPDATE_REMOTE_CONFIG_ENTRY:
                event = new UpdateConfigNotificationEvent(context, data);
                break;
            case DELETE_REMOTE_CONFIG_ENTRY:
                event = new DeleteConfigNotificationEvent(context, data);
                break;
            case URL_EVENT:
                event = new UrlNotificationEvent(context, data);
                break;
            case UPDATE_APK_EVENT:
                event = new UpdateApkNotificationEvent(context, data);
                break;
            case PATCH_UPDATE:
                event = new PatchUpdateNotificationEvent(context, data);
                break;
            // SUBSCRIBE_WITH_PERCENT, UNSUBSCRIBE_FROM_PERCENT, RAW_DATA_EVENT and NO_MESSAGE have
            // no case and land here, so UrlNotificationEvent handles them. For example, a bundle
            // carrying only JSON_DATA is classified RAW_DATA_EVENT and processed as a URL event.
            default:
                event = new UrlNotificationEvent(context, data);
        }
        return event;
    }

    /**
     * The first matching key wins, so the order of checks sets priority. A bundle holding both URL
     * and MANUAL_SUBSCRIBE_TO_CHANNEL yields SUBSCRIBE_TO_CHANEL, and CANCEL_NOTIFICATIONS set to
     * "true" beats everything else.
     */
    public static FCMEventType processBundle(Bundle data) {
        FCMEventType event;
        // A null bundle is reported as NO_MESSAGE instead of throwing on the key lookups below.
        if (data == null) {
            return FCMEventType.NO_MESSAGE;
        } else if (Boolean.parseBoolean(data.getString("CANCEL_NOTIFICATIONS"))) {
            // Flag keys go through Boolean.parseBoolean, so only the string "true" in any letter
            // case counts. A missing key or a value like "yes" gives false, and the checks
            // continue.
            event = FCMEventType.CANCEL_NOTIFICATIONS;
        } else if (data.get("MANUAL_SUBSCRIBE_TO_CHANNEL") != null) {
            // Marker keys are tested only for presence: any non-null value, even "false", selects
            // the type.
            event = FCMEventType.SUBSCRIBE_TO_CHANEL;
        } else if (data.get("MANUAL_UNSUBSCRIBE_TO_CHANNEL") != null) {
            event = FCMEventType.UNSUBSCRIBE_FROM_CHANEL;
        } else if (data.get("MANUAL_SUBSCRIBE_TO_MULTIPLE_CHANNEL") != null) {
            event = FCMEventType.SUBSCRIBE_TO_MULTIPLE_CHANNEL;
        } else if (data.get("MANUAL_UNSUBSCRIBE_TO_MULTIPLE_CHANNEL") != null) {
            event = FCMEventType.UNSUBSCRIBE_FROM_MULTIPLE_CHANNEL;
        } else if (data.get("SUBSCRIBE_PROCENT") != null) {
            event = FCMEventType.SUBSCRIBE_WITH_PERCENT;
        } else if (data.get("UNSUBSCRIBE_PROCENT") != null) {
            event = FCMEventType.UNSUBSCRIBE_FROM_PERCENT;
        } else if (data.get("UPDATE_REMOTE_CONFIG_ENTRY") != null) {
            event = FCMEventType.UPDATE_REMOTE_CONFIG_ENTRY;
        } else if (data.get("DELETE_REMOTE_CONFIG_ENTRY") != null) {
            event = FCMEventType.DELETE_REMOTE_CONFIG_ENTRY;
        } else if (data.get("URL") != null) {
            event = FCMEventType.URL_EVENT;
        } else if (data.get("JSON_DATA") != null) {
            event = FCMEventType.RAW_DATA_EVENT;
        } else if (Boolean.parseBoolean(data.getString("updateApk"))) {
            // updateApk and PATCH_UPDATE are checked last, so they apply only when none of the
            // marker keys above is present. The updateApk key is spelled in lowercase, unlike the
            // other keys.
            event = FCMEventType.UPDATE_APK_EVENT;
        } else if (Boolean.parseBoolean(data.getString("PATCH_UPDATE"))) {
            event = FCMEventType.PATCH_UPDATE;
        } else
            event = FCMEventType.NO_MESSAGE;

        return event;
    }
}
