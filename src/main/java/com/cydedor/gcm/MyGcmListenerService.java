/*
 * Receives each push message and either runs a control command it carries or posts a notification
 * that opens an app screen or a URL. onMessageReceived injects the session provider and config
 * into this instance, then passes the sender and bundle to sendNotification. sendNotification
 * checks the bundle's keys in a fixed order, and most command keys end processing once handled,
 * either by starting FCMRegistrationService or by editing the default shared preferences. The
 * static counter idGen supplies notification ids and bounds the cancel-all loop. A single
 * analytics event gathers attributes along the way and is logged in the finally block however the
 * method exits.
 */
package com.cydedor.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.gcm.GcmListenerService;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.favouirtes.FavouritesActivity;
import com.cydedor.gcm.helper.FCMRegistrationService;
import com.cydedor.livebet.LiveBetActivity;
import com.cydedor.login.LoginActivity;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.lotoresults.LotoResultsActivity;
import com.cydedor.receviers.VersionUpdateTask;
import com.cydedor.settings.SettingsActivity;
import com.cydedor.sport.MainActivity;
import com.cydedor.sportresults.SportResultsActivity;
import com.cydedor.user.UserActivity;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

public class MyGcmListenerService extends GcmListenerService {

    /**
     * Starts at a random value in 0..999 and grows by one for each posted notification. It is
     * static, so every instance in the process shares it, and every id posted so far stays below
     * its current value.
     */
    private static int idGen = (int) (1000 * Math.random());

    @Inject
    UserSessionProvider provider;
    @Inject
    Config config;

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        // inject stuff from application object (dagger2)
        ((MozzartApplication) getApplication()).getApplicationComponent().inject(this);

        String message = data.getString("message");
        Log.d("MyGcmListenerService", "From: " + from);
        Log.d("MyGcmListenerService", "Message: " + message);

        sendNotification(from, data);
    }

    /**
     * Handles the control commands carried by the received GCM message, or shows
     * a notification containing it.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     */
    private void sendNotification(String from, Bundle data) {

        String topic = null;

        NotificationManager notificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);


        // Example: from "/topics/42" gives topic "42". Any other sender leaves topic null, and the
        // percent branches below pass that null on as the topic extra.
        if (from.startsWith("/topics/")) {
            // message received from some topic.
            topic = from.substring("/topics/".length());
        }

        // Attributes are added as the branches run, and the finally block logs the event on every
        // exit path, including the early returns.
        CustomEvent customEvent = new CustomEvent("GCM Event");

        try {
            // Boolean.valueOf on a String is true only for "true" in any letter case, so a missing
            // key (null) or any other text goes on to the next checks.
            if (Boolean.valueOf(data.getString("CANCEL_NOTIFICATIONS"))) {
                // Cancels ids 0 through idGen-1, which covers every id posted so far. Example: if
                // the counter started at 412 and three notifications were posted, idGen is 415 and
                // ids 0..414 are cancelled.
                for (int i = 0; i < idGen; i++) {
                    notificationManager.cancel(i);
                }
                customEvent.putCustomAttribute("Cancel notifications", idGen);
                return;
            }


            // The installed versionName must parse as a number. Example: with "2.5" installed,
            // MAX_VERSION "3.0" lets processing continue, while "2.0" ends it silently.
            if (data.get("MAX_VERSION") != null) {
                PackageInfo pInfo = null;
                Double myVersion = null;
                try {
                    pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    myVersion = Double.parseDouble(pInfo.versionName);
                    if (myVersion > Double.parseDouble(data.getString("MAX_VERSION"))) {
                        return;
                    }

                    customEvent.putCustomAttribute("Max version target", myVersion);

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            if (data.get("SPECIFIC_VERSION") != null) {
                PackageInfo pInfo = null;
                try {
                    pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Only an exact numeric match continues, so "2.5" and "2.50" match because both
                // parse to 2.5.
                Double myVersion = Double.parseDouble(pInfo.versionName);

                if (myVersion != Double.parseDouble(data.getString("SPECIFIC_VERSION"))) {
                    return;
                } else {
                    customEvent.putCustomAttribute("Specific version target", myVersion);
                }
            }

            // Checked before the percent keys, and it ends processing after handing the bundle's
            // topic name to the registration service.
            if (data.get("MANUAL_SUBSCRIBE_TO_CHANNEL") != null) {
                Intent manualSubscribeIntent = new Intent(this, FCMRegistrationService.class);
                manualSubscribeIntent.setAction("com.cydedor.action.MANUAL_SUBSCRIBE_TOPIC");
                manualSubscribeIntent.putExtra("com.cydedor.action.CUSTOM_TOPIC", data.getString("MANUAL_SUBSCRIBE_TO_CHANNEL"));
                startService(manualSubscribeIntent);

                return;
            }


            // This branch does not return, so after the unsubscribe request the message goes on
            // through the later checks.
            if (data.get("MANUAL_UNSUBSCRIBE_TO_CHANNEL") != null) {
                Intent manualUnSubscribeIntent = new Intent(this, FCMRegistrationService.class);
                manualUnSubscribeIntent.setAction("com.cydedor.action.MANUAL_UNSUBSCRIBE_TOPIC");
                manualUnSubscribeIntent.putExtra("com.cydedor.action.CUSTOM_TOPIC", data.getString("MANUAL_UNSUBSCRIBE_TO_CHANNEL"));
                startService(manualUnSubscribeIntent);
            }


            // Example: "25" subscribes only when Math.random() < 0.25, which is roughly one device
            // in four, while "100" skips the draw. The topic subscribed to is the sending topic,
            // not a value from the bundle.
            if (data.get("SUBSCRIBE_PROCENT") != null) {
                double procent = Double.parseDouble(data.getString("SUBSCRIBE_PROCENT"));

                //subscribe
                customEvent.putCustomAttribute("Subscribe to procent", procent);

                customEvent.putCustomAttribute("Topic", topic != null ? topic : "Unknown topic");

                boolean changeSubscription = false;

                if (procent == 100) {
                    changeSubscription = true;
                } else {
                    if (Math.random() < procent / 100) {
                        changeSubscription = true;
                    }
                }

                if (changeSubscription) {

                    customEvent.putCustomAttribute("Success", "true");

                    Intent manualSubscribeIntent = new Intent(this, FCMRegistrationService.class);
                    manualSubscribeIntent.setAction("com.cydedor.action.MANUAL_SUBSCRIBE_TOPIC");
                    manualSubscribeIntent.putExtra("com.cydedor.action.CUSTOM_TOPIC", topic);
                    startService(manualSubscribeIntent);
                } else {
                    customEvent.putCustomAttribute("Success", "false");

                }
                return;
            }


            // Only the key's presence matters, because its value is never read. The sending topic
            // is the one unsubscribed.
            if (data.get("UNSUBSCRIBE_PROCENT") != null) {

                //unsubscribe
                customEvent.putCustomAttribute("Unsubscribe from topic", topic != null ? topic : "Unknown topic");


                Intent manualUnSubscribeIntent = new Intent(this, FCMRegistrationService.class);
                manualUnSubscribeIntent.setAction("com.cydedor.action.MANUAL_UNSUBSCRIBE_TOPIC");
                manualUnSubscribeIntent.putExtra("com.cydedor.action.CUSTOM_TOPIC", topic);
                startService(manualUnSubscribeIntent);

                return;
            }


            // The entry's key and value both come from the bundle and are stored as strings.
            // apply() writes asynchronously, and processing stops here.
            if (data.get("UPDATE_REMOTE_CONFIG_ENTRY") != null) {
                customEvent.putCustomAttribute("Update remote config entry", data.getString("UPDATE_REMOTE_CONFIG_ENTRY"));
                customEvent.putCustomAttribute("Value", data.getString("VALUE"));

                SharedPreferences  sharedPrefs = PreferenceManager.getDefaultSharedPreferences(MyGcmListenerService.this);
                SharedPreferences.Editor sharedPrefsEditor = sharedPrefs.edit();
                sharedPrefsEditor.putString(data.getString("UPDATE_REMOTE_CONFIG_ENTRY"), data.getString("VALUE"));
                sharedPrefsEditor.apply();
                return;
            }


            if (data.get("DELETE_REMOTE_CONFIG_ENTRY") != null) {
                customEvent.putCustomAttribute("Delete remote config entry", data.getString("DELETE_REMOTE_CONFIG_ENTRY"));

                SharedPreferences  sharedPrefs = PreferenceManager.getDefaultSharedPreferences(MyGcmListenerService.this);
                SharedPreferences.Editor sharedPrefsEditor = sharedPrefs.edit();
                sharedPrefsEditor.remove(data.getString("DELETE_REMOTE_CONFIG_ENTRY"));
                sharedPrefsEditor.apply();
                return;
            }


            // The target is chosen in order: a URL first, then an ACTIVITY name, then
            // MainActivity. These PendingIntents use request code 0 with FLAG_UPDATE_CURRENT, so a
            // later one for the same target replaces the extras of an earlier one.
            Intent intent = null;
            PendingIntent pendingIntent = null;

            if(data.getString("URL") != null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getString("URL")));
                pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }else {
                if (data.getString("ACTIVITY") != null) {
                    // ACTIVITY must equal a constant name exactly, e.g. "LIVE_BETTING". valueOf
                    // throws IllegalArgumentException for any other string.
                    ActivityType activityType = ActivityType.valueOf(data.getString("ACTIVITY"));

                    switch (activityType) {
                        case SPORT_BETTING:
                            intent = new Intent(this, MainActivity.class);
                            break;
                        case LIVE_BETTING:
                            intent = new Intent(this, LiveBetActivity.class);
                            break;
                        case LOTTO_BETTING:
                            intent = new Intent(this, MainLotoActivity.class);
                            break;
                        case SPORT_RESULTS:
                            intent = new Intent(this, SportResultsActivity.class);
                            break;
                        case LOTTO_RESULTS:
                            intent = new Intent(this, LotoResultsActivity.class);
                            break;
                        case FAVOURITES:
                            intent = new Intent(this, FavouritesActivity.class);
                            break;
                        case USER_ACTIVITY:
                            // Without a live session the user is sent to login instead, with
                            // PASS_THROUGH naming the screen that was asked for.
                            if (provider.isSessionAlive()) {
                                intent = new Intent(this, UserActivity.class);
                            } else {
                                intent = new Intent(this, LoginActivity.class);
                                intent.putExtra("PASS_THROUGH", "USER_ACTIVITY");
                            }
                            break;
                        case SETTINGS:
                            intent = new Intent(this, SettingsActivity.class);
                            break;
                        default:
                            intent = new Intent(this, LoginActivity.class);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                }
            }

            try {
                if (data.getString("JSON_DATA") != null) {
                    intent.putExtra("JSON_DATA", data.getString("JSON_DATA"));
                    // setFlags replaces the flags added above, so SINGLE_TOP is set again here
                    // together with CLEAR_TOP.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("JSON_DATA_TYPE", data.getString("JSON_DATA_TYPE"));
                    // The request code is idGen, the same id this notification gets from idGen++
                    // below. Each JSON notification therefore keeps its own PendingIntent and
                    // extras instead of sharing request code 0.
                    pendingIntent = PendingIntent.getActivity(this, idGen /* Request code */, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                }

            }catch(Exception e){
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);

            }


            // String.valueOf turns a missing key into "null", which parses to false, so only
            // "true" in any letter case sends the update broadcast.
            if (Boolean.parseBoolean(String.valueOf(data.get("updateApk")))) {
                customEvent.putCustomAttribute("Update APK", "true");

                Intent versionFile = new Intent(this, VersionUpdateTask.class);
                sendBroadcast(versionFile);
                return;
            }

            // A notification needs non-empty message text. A bundle without it ends here after any
            // routing work above.
            if (TextUtils.isEmpty(data.getString("message"))) {
                return;
            }

            // The config values are strings, so null or anything other than "true" in any letter
            // case suppresses every notification.
            if (!Boolean.parseBoolean(config.getShowAllNotifications())) {
                return;

            }


            if (!Boolean.parseBoolean(config.getShowNewNotificationsForRecommendations())) {
                // With recommendation notifications off, only senders whose topic is an integer,
                // optionally negative, get through; a non-topic sender leaves topic null and is
                // skipped.
                if (topic == null || !topic.matches("^-?\\d+$")) {
                    return;
                }
            }


            String title = data.getString("title");

            customEvent.putCustomAttribute("Notification", data.getString("message"));

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
            // The cast requires the launcher mipmap to load as a BitmapDrawable.
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(((BitmapDrawable)ContextCompat.getDrawable(this, R.mipmap.ic_launcher)).getBitmap());
            // When no title is sent, the app name is used.
            if (title == null) {
                title = getString(R.string.app_name);
            }
            notificationBuilder.setContentTitle(title)
                    .setContentText(data.getString("message"))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(data.getString("message")));

            // Post-increment gives this notification the current id and the next one a higher id,
            // so new notifications never replace earlier ones.
            notificationManager.notify(idGen++, notificationBuilder.build());

        } finally {
            // The event is logged only when Fabric is initialized. Otherwise the attributes
            // gathered above are dropped.
            if (Fabric.isInitialized()) {
                Answers.getInstance().logCustom(customEvent);
            }
        }

    }


    /**
     * The names accepted in the ACTIVITY key, each matched by valueOf.
     */
    public enum ActivityType {
        SPORT_BETTING,
        LIVE_BETTING,
        LOTTO_BETTING,
        SPORT_RESULTS,
        LOTTO_RESULTS,
        FAVOURITES,
        USER_ACTIVITY,
        SETTINGS;
    }

    public enum JsonDataType {
        SPORT_TICKET;
    }


}
