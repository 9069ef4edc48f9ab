/*
 * Started service that downloads the update package for the config most recently cached by the
 * update feature. Each progress item goes to a ResultReceiver as code 1006. On completion it saves
 * the config with the downloaded file path and sends 1002. On failure it sends an error report and
 * a metric, then 1004. onCreate starts the download before onStartCommand swaps in the receiver
 * from the start intent, so early progress may go to the injected receiver.
 */
package com.cydedor.common.update.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;

import com.cydedor.common.di.CommonApplicationInjector;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.common.update.ApplicationStateFeature;
import com.cydedor.common.update.ErrorReportFeature;
import com.cydedor.common.update.models.ApkUpdateFile;
import com.cydedor.common.update.ui.DownloadUpdateFeature;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.support.Dump;
import com.cydedor.dto.UserErrorReport;
import com.cydedor.models.update.ApplicationState;
import com.cydedor.models.update.UpdateConfig;

import java.util.HashMap;

import javax.inject.Inject;

public class ProgressiveDownloadFileService extends Service {

    /**
     * Injected in onCreate and then replaced in onStartCommand by the receiver passed in the start
     * intent, if an intent is present.
     */
    @Inject
    ResultReceiver resultReceiver;
    /**
     * Holds the latest progress item; storeApplicationState reads its file path, so at least one
     * onNext must precede onCompleted.
     */
    private ApkUpdateFile apkUpdateFile;

    @Inject
    DownloadUpdateFeature downloadFeature;

    @Inject
    AbstractConfigUpdateFeature updateFeature;

    @Inject
    ErrorReportFeature errorReportFeature;

    @Inject
    ApplicationStateFeature applicationStateFeature;

    public ProgressiveDownloadFileService() {
    }

    @Override
    public void onCreate() {
        ((CommonApplicationInjector) getApplication()).getCommonComponent().inject(this);
        // One start metric is logged per service creation.
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("UPDATE_APP_DOWNLOAD_STARTED"));
        // Downloads whatever config checkForUpdate cached last, so the update feature must have
        // loaded one before this service is started.
        startDownloadFile(updateFeature.getConfigUpdate());
        super.onCreate();
    }

    private void startDownloadFile(UpdateConfig updateConfig) {
        downloadFeature.initializeUpdate(updateConfig)
                .subscribe(new BaseSubscriber<ApkUpdateFile>() {

                    @Override
                    public void onCompleted() {
                        // stopSelf only requests a stop, so the state save and the completion
                        // signal below still run.
                        stopSelf();
                        storeApplicationState(updateConfig);
                        sendComplete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stopSelf();
                        sendError(e);
                    }

                    @Override
                    public void onNext(ApkUpdateFile apkUpdateFile) {
                        sendUpdate(apkUpdateFile);
                    }
                });
    }

    /**
     * Pairs the config with the downloaded file's path and saves the pair on an io thread.
     */
    private void storeApplicationState(UpdateConfig updateConfig) {

        ApplicationState state = new ApplicationState();
        state.setUpdateConfig(updateConfig);
        state.setFilePath(apkUpdateFile.getFilePath());
        applicationStateFeature.saveLastApplicationState(state);

    }

    private void sendComplete() {
        if (resultReceiver != null)
            resultReceiver.send(1002, null);
    }

    private void sendError(Throwable throwable) {
        // The report is sent before the receiver is told, and the 1004 result carries no error
        // details.
        sendErrorReport(throwable);
        if (resultReceiver != null)
            resultReceiver.send(1004, null);
    }

    private void sendErrorReport(Throwable throwable) {
        UserErrorReport report = new UserErrorReport();
        report.setFields(new HashMap<>());
        report.getFields().put("Device Brand", Build.BRAND);
        report.getFields().put("Device Model", Build.MODEL);
        report.getFields().put("OS Version", String.valueOf(Build.VERSION.SDK_INT));
        // The message may be null when the throwable has none.
        report.getFields().put("Error Message", throwable.getMessage());
        report.getFields().put("Market", "kenija");

        // Fire-and-forget: the report's own failures only reach BaseSubscriber.
        errorReportFeature.sendReport(report).subscribe(new BaseSubscriber<>());
        // An error metric is logged once per failed download.
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("UPDATE_APP_ERROR_DOWNLOAD_FILE"));
    }

    private void sendUpdate(ApkUpdateFile apkUpdateFile) {
        // Kept so that storeApplicationState can use the path of the last item.
        this.apkUpdateFile=apkUpdateFile;
        if (resultReceiver != null) {
            Bundle bundle = new Bundle();
            // Progress is sent as a Parcelable under "update", the key that receivers read.
            bundle.putParcelable("update", apkUpdateFile);
            resultReceiver.send(1006, bundle);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Dump.info(intent);
        // The intent can be null when the system restarts the service, in which case the existing
        // receiver is kept.
        if(intent!=null) {
            this.resultReceiver = (ResultReceiver) intent.getParcelableExtra("receiver");
        }
        // Returns the platform default start mode.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Uses a plain startService; the receiver travels as a Parcelable extra under "receiver",
     * which onStartCommand reads back.
     */
    public static void startDownloadService(Context context, ProgressResultReceiver resultReceiver) {
        Intent intent = new Intent(context, ProgressiveDownloadFileService.class);
        intent.putExtra("receiver", resultReceiver);
        context.startService(intent);
    }
}
