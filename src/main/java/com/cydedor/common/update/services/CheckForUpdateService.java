/*
 * Started service that runs one update check when it is created. It first enters the foreground
 * with a notification, which the platform demands after startForegroundService, then injects its
 * dependencies and starts the check. It then waits for a single non-ignored config on the main
 * thread. On a config it leaves the foreground and opens the download screen; on an error it only
 * leaves the foreground or stops. START_NOT_STICKY keeps the system from recreating it after it is
 * killed.
 */
package com.cydedor.common.update.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.cydedor.common.R;
import com.cydedor.common.di.CommonApplicationInjector;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.common.update.ApplicationStateFeature;
import com.cydedor.common.update.ui.DownloadUpdateScreen;
import com.cydedor.data.support.Dump;
import com.cydedor.models.update.UpdateConfig;

import javax.inject.Inject;

public class CheckForUpdateService extends Service {

    /**
     * Package-private and non-final so that the generated members injector can assign them; all
     * three are null until inject runs in onCreate.
     */
    @Inject
    ApplicationSettingsFeature applicationSettingsFeature;

    @Inject
    ApplicationStateFeature applicationStateFeature;
    @Inject
    AbstractConfigUpdateFeature configUpdateFeature;


    @Override
    public void onCreate() {
        super.onCreate();
        // Notification setup failures are only printed, so the update check below still runs.
        try {
            // From API 26 on a notification needs a channel, and startForeground must follow soon
            // after startForegroundService, which launch uses on these versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String NOTIFICATION_CHANNEL_ID = "check_update";
                String channelName = "Update service";
                // IMPORTANCE_NONE keeps this channel's notifications out of the shade while still
                // satisfying the foreground requirement.
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
                notificationChannel.setDescription("Update notification channel");
                notificationChannel.enableLights(true);
                notificationChannel.setShowBadge(false);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(notificationChannel);

                Notification.Builder notificationBuilder = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID);
                Notification notification = notificationBuilder.setContentTitle(getString(R.string.mozzart_app_name))
                        .setContentText("Check for update").setAutoCancel(true)
                        .build();

                // The notification id must be non-zero for startForeground.
                startForeground(1, notification);
            } else {
                // Before API 26 no channel exists, so the compat builder without a channel id is
                // used.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
                Notification notification = notificationBuilder.setContentTitle(getString(R.string.mozzart_app_name))
                        .setContentText("Check for update")
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true)
                        .build();
                startForeground(1, notification);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        ((CommonApplicationInjector)getApplication()).getCommonComponent().inject(this);
        configUpdateFeature.checkForUpdate();
        Dump.info(applicationSettingsFeature.getSettings());
        // No schedulers are set here: getLastConfigUpdate already observes on the main thread, so
        // the ignore filter and both callbacks run there.
        configUpdateFeature.getLastConfigUpdate()
                .filter(config -> !applicationStateFeature.isUpdateIgnored(config.getVersion()))
                .subscribe(new BaseSubscriber<UpdateConfig>(){


                    // On API 26 and above this only removes foreground state and the notification;
                    // below API 26 it stops the service. A version dropped by the filter reaches
                    // neither this method nor onNext.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            CheckForUpdateService.this.stopForeground(true);
                        }else{
                            stopSelf();
                        }
                    }

                    @Override
                    public void onNext(UpdateConfig updateConfig) {
                        // Leaves the foreground before launching the download screen, in the same
                        // way as onError.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            CheckForUpdateService.this.stopForeground(true);
                        }else{
                            stopSelf();
                        }
                        launchDownloadScreen(updateConfig);
                    }

                });
    }

    private void launchDownloadScreen(UpdateConfig updateConfig) {
        // Uses the application context when launching the screen from this service.
        DownloadUpdateScreen.launch(getApplicationContext(), updateConfig);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; the service is only ever started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Work begins in onCreate rather than here, and the system will not restart the service
        // after killing it.
        return START_NOT_STICKY;
    }

    /** Starts the check for a newer version (a foreground service from Android 8 on). */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CheckForUpdateService.class);
        // startForegroundService obliges the service to call startForeground shortly afterwards,
        // which onCreate does on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
