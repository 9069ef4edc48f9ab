/*
 * Runs the app-update flow on one screen, driven by a presenter that is attached in onResume and
 * calls back through the View methods (downloadReady, displayInstallButton,
 * askForStoragePermission). The download button opens the web fallback, requests storage
 * permission, or starts ProgressiveDownloadFileService, depending on presenter and permission
 * state. The service reports through a ProgressResultReceiver whose callback is attached in
 * onResume and startDownload and detached in onPause. The callback updates the bar and byte
 * counts, then swaps in a success view and, one second later, an install row. Install hands the
 * downloaded APK to the system installer through an ACTION_VIEW intent.
 */
package com.cydedor.common.update.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.common.R;
import com.cydedor.common.R2;
import com.cydedor.common.di.CommonApplicationInjector;
import com.cydedor.common.notifications.inapp.NotificationLayout;
import com.cydedor.common.os.permissions.RuntimePermissionHelper;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.update.models.ApkUpdateFile;
import com.cydedor.common.update.services.ProgressResultReceiver;
import com.cydedor.common.update.services.ProgressiveDownloadFileService;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.exceptions.UserDeniedPermissionException;
import com.cydedor.models.update.UpdateConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class DownloadUpdateScreen  extends RootActivity implements RuntimePermissionHelper.PermissionsCallback, DownloadUpdatePresenter.View {

    /**
     * Filled in onCreate by the common Dagger component; the members injector writes this field
     * directly, so it cannot be private.
     */
    @Inject DownloadUpdatePresenter presenter;

    @BindView(R2.id.toolbar) Toolbar toolbar;
    @BindView(R2.id.progress) ProgressBar progress;
    @BindView(R2.id.percent) TextView percent;
    @BindView(R2.id.main_content) LinearLayout mainContent;

    @BindView(R2.id.size_info) TextView sizeInfo;

    @BindView(R2.id.notification_box) NotificationLayout notificationContainer;

    /**
     * Holds the file the install button opens: the latest progress parcel during a download, or a
     * path-only instance from displayInstallButton.
     */
    ApkUpdateFile apkUpdateFile;

    /**
     * Built on the main looper so the service's results run on the UI thread, where the callback
     * may touch views.
     */
    private ProgressResultReceiver resultReceiver =
            new ProgressResultReceiver(new Handler(Looper.getMainLooper()));

    /**
     * Stays false until the presenter calls askForStoragePermission; the download button reads it
     * on each tap.
     */
    private boolean askForPermission = false;

    private ProgressResultReceiver.Callback callback = new ProgressResultReceiver.Callback() {
        @Override
        public void receivedProgress(Bundle data) {
            // The service's progress parcel arrives under the key "update" and carries percent,
            // bytes done, total size and file path.
            ApkUpdateFile progress = data.getParcelable("update");
            DownloadUpdateScreen.this.progress.setProgress(progress.getProgress());
            // The doubled percent sign prints a literal percent sign, so a progress of 42 shows as
            // "42%".
            percent.setText(String.format(Locale.getDefault(), "%d%%", progress.getProgress()));
            // Kept so that the install listener can later read the file path from the last
            // reported parcel.
            apkUpdateFile = progress;
            // For example, 1,500,000 of 3,000,000 bytes shows as "File download: 1.5 MB/3.0 MB".
            sizeInfo.setText(String.format(Locale.getDefault(),
                    "File download: %1$s/%2$s",
                    humanReadableByteCount(progress.getByteProgress()),
                    humanReadableByteCount(progress.getFileSize())));
        }

        @Override
        public void receivedError(Bundle data) {
            // Shows an error card whose action opens the web download page and then closes the
            // card.
            notificationContainer.inAppNotification(new NotificationLayout.Builder()
                    .ofType(NotificationLayout.CardType.ERROR)
                    .withTitle(R.string.error_downloading_update)
                    .withActionTitle(R.string.common_proceed_to_web)
                    .withAction(v -> {
                        openWebApp();
                        notificationContainer.dismiss();
                    })
            );
        }

        @Override
        public void receivedComplete() {
            // Inflated against mainContent only for layout params, and not attached, because all
            // children are cleared and this view is added alone.
            View view = LayoutInflater.from(DownloadUpdateScreen.this)
                    .inflate(R.layout.include_update_downloaded_successful, mainContent, false);
            mainContent.removeAllViews();
            mainContent.addView(view);
            progress.setVisibility(View.INVISIBLE);
            percent.setVisibility(View.INVISIBLE);

            // After a 1000 ms delay, appends a divider and the install row below the success
            // message.
            mainContent.postDelayed(() -> {
                View divider = LayoutInflater.from(DownloadUpdateScreen.this)
                        .inflate(R.layout.include_divider, mainContent, false);

                View installView = LayoutInflater.from(DownloadUpdateScreen.this)
                        .inflate(R.layout.include_install_update, mainContent, false);
                // Assigned before setInstallListener runs, because that method sets the listener
                // on this field.
                install = installView.findViewById(R.id.install);
                mainContent.addView(divider);
                mainContent.addView(installView);
                // Child 0 is the success view added above, dimmed to 20% opacity so the install
                // row stands out.
                mainContent.getChildAt(0).setAlpha(0.2f);

                setInstallListener();
            }, 1000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_update);
        // Must follow setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);

        ((CommonApplicationInjector) getApplication()).getCommonComponent().inject(this);

        // Create toolbar
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so the action bar is present here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Intent intent = getIntent();
        // Both launch methods put this extra; starting the screen without it makes the next line
        // throw on a null config.
        UpdateConfig config = (UpdateConfig) intent.getSerializableExtra("update:config");
        sizeInfo.setText(getString(R.string.file_size_info, humanReadableByteCount(config.getFileSize())));
    }

    /**
     * Uses decimal units of 1000. The exponent is the whole part of log base 1000 and picks a
     * prefix from k upward. For example, 1,500,000 gives exp 2, prefix M and "1.5 MB"; values
     * below 1000 come back as plain bytes, such as "999 B".
     */
    public String humanReadableByteCount(long bytes) {
        int unit = 1000;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = ("" + "kMGTPE".charAt(exp - 1));
        return String.format(Locale.getDefault(), "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * Null until an install row is inflated, either by receivedComplete or by
     * displayInstallButton.
     */
    Button install;

    private void setInstallListener() {
        install.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri apkUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    apkUri = FileProvider.getUriForFile(
                            this,
                            presenter.getAuthorityName() +".beta.provider",
                            new File(apkUpdateFile.getFilePath())
                    );
                } else {
                    apkUri = Uri.parse("file://" + apkUpdateFile.getFilePath());
                }
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                // Grants the installer read access to the content URI; setFlags replaces any other
                // flags on this intent.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
                // Reached only when startActivity returned without throwing.
                presenter.clearApplicationState();
            } catch (Exception e) {
                e.printStackTrace();
                notificationContainer.inAppNotification(new NotificationLayout.Builder()
                        .ofType(NotificationLayout.CardType.ERROR)
                        .withTitle(R.string.error_downloading_update)
                        .withActionTitle(R.string.common_proceed_to_web)
                        .withAction(v1 -> {
                            openWebApp();
                            notificationContainer.dismiss();
                        }));
            }
        });
    }

    /**
     * Null until downloadReady inflates the download view.
     */
    Button download;

    private void setDownloadListener() {
        download.setOnClickListener(v -> {
            // The web fallback takes precedence over the permission request, and the permission
            // request over a direct download.
            if (presenter.isFallbackToWebOn()) {
                openWebApp();
            } else if (askForPermission) {
                // The result comes back to this activity through permissionsGranted or
                // permissionsDenied.
                RuntimePermissionHelper.askForPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withCallback(this)
                        .makeRequest(getApplication());
            } else {
                startDownload();
            }
        });
    }

    private void openWebApp() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.web_app_download_apk_url))));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts as back; the event still goes on to the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The presenter is attached before validateUserStorage, which may call back into
        // downloadReady, displayInstallButton or askForStoragePermission.
        presenter.onResume(this);
        resultReceiver.setCallback(callback);
        // The partial-module flag is set before storage validation; it defaults to false when the
        // screen was started by the launch overload without it.
        presenter.setPartialModuleUpdate(getIntent().getBooleanExtra("update:partial_module", false));
        presenter.validateUserStorage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with presenter.onResume, so the presenter is detached whenever the screen is not
        // in the foreground.
        presenter.destroy();
        // Detaching stops progress updates from reaching views while paused. They are reattached
        // in onResume or by a new startDownload.
        resultReceiver.setCallback(null);
    }

    private void sendReport(Throwable throwable) {
        presenter.sendErrorReport(throwable);
    }

    public void startDownload() {
        percent.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);

        // Reattached here as well, so a download started right after a pause still reports to the
        // views.
        resultReceiver.setCallback(callback);
        ProgressiveDownloadFileService.startDownloadService(this, resultReceiver);
    }

    @Override
    public void permissionsGranted(ArrayList<String> requestedNames) {
        startDownload();
    }

    @Override
    public void permissionsDenied(ArrayList<String> deniedNames) {
        // On denial, only a metric and an error report are sent; askForPermission stays true, so
        // the next tap asks again.
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("UPDATE_APP_USER_DENIED_PERMISSION"));

        sendReport(new UserDeniedPermissionException(deniedNames.toString()));
    }

    @Override
    public void askForStoragePermission() {
        askForPermission = true;
    }

    @Override
    public void displayInstallButton(String fileName) {
        // A path-only file is enough here, because the install listener reads nothing but the file
        // path.
        ApkUpdateFile apkUpdateFile = new ApkUpdateFile();
        apkUpdateFile.setFilePath(fileName);
        this.apkUpdateFile = apkUpdateFile;

        View installView = LayoutInflater.from(this).inflate(R.layout.include_install_update,
                mainContent, false);
        TextView step = installView.findViewById(R.id.step_number);
        // Numbered as step 1 because installing is the only step left when the file already
        // exists.
        step.setText(String.valueOf(1));
        mainContent.removeAllViews();
        install = installView.findViewById(R.id.install);
        mainContent.addView(installView);
        setInstallListener();
    }

    @Override
    public void downloadReady() {
        View downloadView = LayoutInflater.from(this)
                .inflate(R.layout.include_download_update_available, mainContent, false);
        download = downloadView.findViewById(R.id.download);
        mainContent.removeAllViews();
        mainContent.addView(downloadView);
        // Only the percent text is hidden; the progress bar keeps its current visibility.
        percent.setVisibility(View.INVISIBLE);
        setDownloadListener();
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts the screen from any context and leaves it as the
     * only activity in its task.
     */
    public static void launch(Context context, UpdateConfig config) {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("UPDATE_APP_DOWNLOAD_SCREEN"));

        Intent intent = new Intent(context, DownloadUpdateScreen.class);
        intent.putExtra("update:config", config);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Also passes the partial-module flag that onResume hands to the presenter.
     */
    public static void launch(Context context, UpdateConfig config, boolean usePartialUpdate) {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("UPDATE_APP_DOWNLOAD_SCREEN"));

        Intent intent = new Intent(context, DownloadUpdateScreen.class);
        intent.putExtra("update:config", config);
        intent.putExtra("update:partial_module", usePartialUpdate);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
