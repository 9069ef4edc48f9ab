/*
 * Base for push message handlers. The constructor fetches the notification and alarm services and
 * injects its dependencies, then validateAndProcessNotification filters each payload by its
 * version keys or a config flag. A payload carrying DEFERRED is rescheduled once, through an
 * alarm, at a random moment within the given minutes. Any other payload that passes goes straight
 * to the subclass's processNotification. Subclasses that post notifications call
 * displayNotification, which picks an icon and sound from NotificationType, fills custom
 * RemoteViews and posts under a numeric tag or a random id.
 */
package com.cydedor.gcm.events;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import android.widget.RemoteViews;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.database.DBHelper;
import com.cydedor.database.UnsubscribedMatchesHelper;
import com.cydedor.database.UnsubscribedTicketsHelper;
import com.cydedor.gcm.helper.PostponedFCMService;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.Random;

import javax.inject.Inject;

public abstract class AbstractFCMEvent {

    /**
     * These five fields are filled by the injector call at the end of the constructor, so they
     * stay null until then; config supplies the show-all flag that validatePayload reads.
     */
    @Inject Config config;
    @Inject DBHelper dbHelper;
    @Inject UnsubscribedTicketsHelper unsubscribedTicketsHelper;
    @Inject UnsubscribedMatchesHelper unsubscribedMatchesHelper;
    @Inject UserSessionProvider provider;

    protected Context context;
    protected NotificationManager notificationManager;
    /**
     * Every decision below reads this payload, and disperseNotification removes DEFERRED from this
     * same bundle before passing it on.
     */
    protected Bundle data;
    protected AlarmManager alarmManager;

    /**
     * Injection runs last, so the injected fields are still null while the system services are
     * fetched; the application context must be a MozzartApplication or the cast throws
     * ClassCastException.
     */
    public AbstractFCMEvent(Context context, Bundle data) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        this.data = data;

        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        ((MozzartApplication)context.getApplicationContext()).getApplicationComponent().inject(this);
    }
    /**
     * Payloads that fail validatePayload are dropped; the rest are either deferred through an
     * alarm or handled at once, never both. Parsing exceptions and subclass exceptions propagate
     * to the caller.
     */
    public void validateAndProcessNotification(String type) throws Exception {
        if (validatePayload(type)) {
            if (isDeffered()) {
                disperseNotification();
            } else {
                processNotification();
            }
        }
    }

    private void disperseNotification() {
        Intent intent = new Intent(context, PostponedFCMService.class);
        // DEFERRED is a whole number of minutes; a non-numeric value throws NumberFormatException
        // here.
        final int totalDelay = Integer.parseInt(data.getString("DEFERRED"));
        // we remove this string in order to achieve behaviour of one time only inexact time delay
        data.remove("DEFERRED");
        intent.putExtras(data);
        // Each deferral gets its own request code, so its PendingIntent and alarm keep their own
        // extras.
        PendingIntent pi = PendingIntent.getBroadcast(context, new Random().nextInt(), intent, 0);
        // ELAPSED_REALTIME_WAKEUP counts from boot and wakes the device; the alarm fires a
        // broadcast intent aimed at PostponedFCMService carrying the trimmed bundle.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, getInexactTimeDelay(totalDelay), pi);
    }

    /**
     * Returns now plus a random offset below the window. Example: totalDelay 5 gives a bound of
     * 300000 ms, so the alarm lands 0 to 299999 ms from now; 0 or less makes nextInt throw
     * IllegalArgumentException.
     */
    private static long getInexactTimeDelay(int totalDelay) {
        Random r = new Random();
        return SystemClock.elapsedRealtime() + r.nextInt(1000 * 60 * totalDelay);
    }

    private boolean isDeffered() {
        // A key mapped to null counts as absent, the same as a missing key.
        return data.get("DEFERRED") != null;
    }

    public abstract void processNotification() throws Exception;

    /**
     * @return return false if we shouldn't show notification, otherwise return true
     */
    protected boolean validatePayload(String notificationType) {
        // Only the first version key found is checked, in the order SPECIFIC, MAX, MIN; the config
        // flag is consulted only when none of them is present.
        boolean showNotification = true;
        if (data.get("SPECIFIC_VERSION") != null) {
            String payloadVersion = data.getString("SPECIFIC_VERSION");
            // Versions compare part by part, so "20.9" is older than 20.10.
            String appVersion = "20.10";
            // The app version must equal SPECIFIC_VERSION part for part, so "20.10.0" matches but
            // "20.1" does not.
            if (compareVersions(appVersion, payloadVersion) != 0) {
                showNotification = false;
            }
        } else if (data.get("MAX_VERSION") != null) {
            String payloadVersion = data.getString("MAX_VERSION");
            String appVersion = "20.10";
            // The notification shows only when the app version is at most the payload's;
            // MAX_VERSION "20.9" compares 10 against 9, returns 1 and hides it.
            if (!(compareVersions(appVersion, payloadVersion) <= 0)) {
                showNotification = false;
            }
        } else if (data.get("MIN_VERSION") != null ) {
            String payloadVersion = data.getString("MIN_VERSION");
            String appVersion = "20.10";
            // The notification shows only when the app version is at least the payload's;
            // MIN_VERSION "21" compares 20 against 21, returns -1 and hides it.
            if (!(compareVersions(appVersion, payloadVersion) >= 0)) {
                showNotification = false;
            }
        } else if(!Boolean.parseBoolean(config.getShowAllNotifications())) {
            showNotification = false;
        }

        return showNotification;
    }

    /**
     * Returns -1, 0 or 1 by comparing dot-separated integer parts from left to right, treating the
     * shorter string's missing parts as 0. Empty or non-numeric parts throw NumberFormatException.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * A null title falls back to the app name; a non-null remote_picture switches to the picture
     * layout and also becomes the expanded view.
     */
    protected void displayNotification(String title, String content, PendingIntent pendingIntent, String tag, Bitmap remote_picture) {
        Uri soundUri = getSound();

        int smallIcon = getIcon();

        String CHANNEL_ID = "mozzart";// The id of the channel.
        RemoteViews remoteViews;
        if (remote_picture != null) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.remote_view_with_picture);
            remoteViews.setImageViewBitmap(R.id.image, remote_picture);
        } else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.remote_view);
        }

        // Both the large icon and the picture view need smallIcon to resolve to a BitmapDrawable,
        // otherwise the cast throws ClassCastException.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContent(remoteViews)
                .setSmallIcon(smallIcon)
                .setLargeIcon(((BitmapDrawable) ContextCompat.getDrawable(context, smallIcon)).getBitmap())
                .setContentTitle(title != null ? title : context.getString(R.string.app_name))
                .setContentText(content)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);

        if(remote_picture != null){
            notificationBuilder.setCustomBigContentView(remoteViews);
        }

        // setting all remote view attributes
        remoteViews.setTextViewText(R.id.title, title != null ? title : context.getString(R.string.app_name));
        // The builder holds this same RemoteViews object, so filling it after setContent still
        // reaches the notification built below.
        remoteViews.setTextViewText(R.id.description, content);
        remoteViews.setImageViewBitmap(R.id.picture, ((BitmapDrawable) ContextCompat.getDrawable(context, smallIcon)).getBitmap());


        if (tag != null) {
            // Notifications that share a tag are grouped together.
            notificationBuilder.setGroup(tag);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence name = "mozzart_channel";
            String description = "Mozzart notification channel";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel uses the builder's CHANNEL_ID and must exist before notify on Android O
            // and later, or the notification is not shown.
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            // Configure the notification channel.
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(mChannel);
        }

        if (tag != null) {
            try {
                // A numeric tag becomes the notification id, so a later message with the same tag
                // replaces the earlier one. Tag "42" posts as id 42, while "goal" throws
                // NumberFormatException and falls back to a random id.
                notificationManager.notify(Integer.valueOf(tag), notificationBuilder.build());
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
                notificationManager.notify(getNotificationId(), notificationBuilder.build());
            }
        } else {
            notificationManager.notify(getNotificationId(), notificationBuilder.build());
        }
    }


    /**
     * Also logs a "Notification showed to user" event with the type and language id; the finally
     * block logs it on every path through the switch.
     */
    private int getIcon() {
        // icon kept for advance payin/payout notifications
        int smallIcon = 2131623942;

        String type = data.getString("NotificationType");
        CustomEvent customEvent = new CustomEvent("Notification showed to user");

        if (type != null) {
            try {
                customEvent.putCustomAttribute("Type", type);

                switch (type) {
                    case "TICKET_STATUS":
                        smallIcon = R.drawable.ic_game_status_white_24dp;
                        break;
                    case "MATCH_INFO":
                        smallIcon = R.drawable.ic_event_white_24dp;
                        break;
                    case "GOAL":
                        smallIcon = R.drawable.ic_sport_soccer_white_24dp;
                        break;
                    case "RED_CARD":
                        smallIcon = R.drawable.ic_risk_white_24dp;
                        break;
                    case "PERIOD_END":
                        smallIcon = R.drawable.ic_match_status_white_24dp;
                        break;
                    case "MATCH_END":
                        smallIcon = R.drawable.ic_match_end_white_24dp;
                        break;
                    case "MATCH_START":
                        smallIcon = R.drawable.ic_match_start_white_24dp;
                        break;
                    // ADVANCE_PAYIN and ADVANCE_PAYOUT keep the initial icon, while unknown types
                    // get the default icon.
                    case "ADVANCE_PAYIN":
                        break;
                    case "ADVANCE_PAYOUT":
                        break;
                    default:
                        smallIcon = R.drawable.ic_default_white_24dp;
                }
            } finally {
                if (context != null) {
                    customEvent.putCustomAttribute("LanguageId", context.getResources().getInteger(R.integer.locale_id));
                }
                AnswersWrapper.logCustom(customEvent);
            }
        } else {
            // With no type, the event is logged without a Type attribute and the default icon is
            // used.
            if (context != null) {
                customEvent.putCustomAttribute("LanguageId", context.getResources().getInteger(R.integer.locale_id));
            }
            AnswersWrapper.logCustom(customEvent);
            smallIcon = R.drawable.ic_default_white_24dp;
        }
        return smallIcon;
    }

    /**
     * Returns a random id from 0 to 999; it is protected so subclasses can supply their own.
     */
    protected int getNotificationId() {
        Random r = new Random();
        int rand = r.nextInt(1000);
        return rand;
    }

    /**
     * Every listed type, any unknown type and a null type all resolve to the default notification
     * sound.
     */
    public Uri getSound() {
        String type = data.getString("NotificationType");

        Uri soundUri;

        if (type != null) {
            switch (type) {
                case "TICKET_STATUS":
                case "MATCH_INFO":
                case "GOAL":
                case "RED_CARD":
                case "PERIOD_END":
                case "MATCH_END":
                case "MATCH_START":
                case "ADVANCE_PAYIN":
                case "ADVANCE_PAYOUT":
                default:
                    soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
        } else {
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }

        return soundUri;
    }
}
