/*
 * Periodically checks a server for a newer stable build of the app. On Wi-Fi, it downloads that
 * build into the app's private files directory and offers it for install through a notification.
 * Each alarm broadcast reinitialises the receiver's fields, runs the check only when a Wi-Fi
 * network is connected, and re-arms a single alarm about six hours ahead. The check is
 * asynchronous: the version list callback may start a download, whose body is written to disk on a
 * worker thread, verified by MD5 and then recorded in shared preferences under stable_version.
 * That stored value links the runs, deciding whether a later check downloads, re-downloads a
 * deleted file or just shows the install notification.
 */
package com.cydedor.receviers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.VersionInfo;
import com.cydedor.backend.fetchers.VersionInfoFetcher;
import com.cydedor.service.ApiService;
import com.cydedor.util.CrashlyticsWrapper;
import com.daldario.cloud.ui.structure.providers.CustomFileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Update the app on Wifi when the new version is found.
 */
public class VersionUpdateTask extends BroadcastReceiver {

    /**
     * Time units in milliseconds, the unit used by SystemClock.elapsedRealtime and the alarm:
     * SECONDS is 1000, MINUTES 60000 and HOURS 3600000.
     */
    private static long SECONDS = 1000;
    private static long MINUTES = SECONDS * 60;
    private static long HOURS = MINUTES * 60;

    /**
     * These fields are set at the start of each onReceive and read later by the asynchronous
     * callbacks, so every method below assumes onReceive has already run on this instance.
     */
    private ConnectivityManager connectivityManager;
    private AlarmManager alarmManager;
    private PackageInfo packageInfo;
    private String versionCheckUrl;
    private ApiService apiService;
    private String contTitle;
    private String contentMessage;
    private SharedPreferences sharedPreferences;
    /**
     * Editor for the update preferences. Only the stable_version key is touched through it:
     * written after a verified download, removed after a failed check.
     */
    private SharedPreferences.Editor prefEditor;
    private Context context;

    @Override
    public void onReceive(final Context context, Intent intent) {
        long at = SystemClock.elapsedRealtime();
        Log.d("TASK", "Repeat " + at);

        // If the package lookup fails, packageInfo stays as it was (null on a fresh instance), and
        // the version check response handler then does nothing.
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.context = context;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        sharedPreferences = context.getSharedPreferences(Constants.UPDATE_PREFERENCE_NAME, Context.MODE_PRIVATE);
        prefEditor = sharedPreferences.edit();
        versionCheckUrl = context.getString(R.string.version_url);
        contTitle = context.getString(R.string.new_version_available);
        contentMessage = context.getString(R.string.install_direct_from_notification);

        // The cast requires the application object to be MozzartApplication, which supplies the
        // REST service used for both the version list and the APK download.
        MozzartApplication mozzartApplication = (MozzartApplication) context.getApplicationContext();

        apiService = mozzartApplication.getRestService();

        // The check runs only on Wi-Fi, but the next alarm below is scheduled either way, so a
        // skipped check is retried in about six hours.
        if (isWiFiConnected()) {
            runVersionCheck();
        }

        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Same target and request code 100 each time, so getBroadcast returns a matching
        // PendingIntent and set replaces the earlier alarm instead of adding a second one.
        Intent in = new Intent(context, VersionUpdateTask.class);
        PendingIntent versionPendingIntent = PendingIntent.getBroadcast(context, 100, in, PendingIntent.FLAG_IMMUTABLE);
        // run the task every 6 hours + random 0 - 120 sec
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                getInexactTimeDelay(), versionPendingIntent);
    }

    /**
     * Returns true only when a Wi-Fi network is found and reports itself connected. On API 21 and
     * later it walks all networks and stops at the first one whose type is Wi-Fi; older releases
     * use the type-based lookup. With no Wi-Fi network, netInfo stays null and the result is
     * false.
     */
    private boolean isWiFiConnected() {
        NetworkInfo netInfo = null;
        if (Build.VERSION.SDK_INT >= 21) {
            Network[] networksInfo = connectivityManager.getAllNetworks();
            for (int i = 0; i < networksInfo.length; i++) {
                NetworkInfo temp = connectivityManager.getNetworkInfo(networksInfo[i]);
                if (temp != null && temp.getType() == ConnectivityManager.TYPE_WIFI) {
                    netInfo = temp;
                    break;
                }
            }
        } else {
            netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        }

        return (netInfo != null && netInfo.isConnected());
    }

    private static Random random = new Random();

    /**
     * Returns an absolute elapsed-realtime trigger time, not a duration. nextInt(120) yields 0 to
     * 119, so the jitter is at most 119 seconds. For example, now at 1,000,000 ms and a draw of 30
     * gives 1,000,000 + 21,600,000 + 30,000 = 22,630,000.
     */
    public static long getInexactTimeDelay() {
        return SystemClock.elapsedRealtime() + 6 * HOURS + random.nextInt(120) * SECONDS;
    }

    /**
     * Fetches the version property list and chooses one of three actions by comparing the
     * installed version, the server's stable version and the last verified download stored under
     * stable_version.
     */
    private void runVersionCheck() {
        apiService.versionCheck(versionCheckUrl).enqueue(new Callback<VersionInfo[]>() {
            @Override
            public void onResponse(Call<VersionInfo[]> call, Response<VersionInfo[]> response) {
                // Nothing happens for an unsuccessful response or when the package lookup failed,
                // since the installed version is needed for every comparison.
                if (response.isSuccessful() && packageInfo != null) {
                    VersionInfo[] infos = response.body();
                    try {
                        // Version names are compared as decimal numbers; a name that is not
                        // numeric throws and lands in the catch below, which only logs.
                        double currentVersion = Double.parseDouble(packageInfo.versionName);
                        double stableVersion = 0;

                        boolean hasStableVersion = false;
                        String stableVersionUrl = null;
                        String stableVersionMD5 = "";

                        // Each entry is a property type and value pair, and if a type repeats, the
                        // last one wins. The MD5 is lowercased so it matches the lowercase hex
                        // produced by checkMD5Checskum.
                        for (VersionInfo info : infos) {
                            if (VersionInfoFetcher.VersionState.STABLE_VERSION.name().equals(info.getPropertyType())) {
                                hasStableVersion = true;
                                stableVersion = Double.parseDouble(info.getPropertyValue());
                            }

                            if (VersionInfoFetcher.VersionState.STABLE_VERSION_URL.name().equals(info.getPropertyType()))
                                stableVersionUrl = info.getPropertyValue();
                            if (VersionInfoFetcher.VersionState.STABLE_VERSION_MD5.name().equals(info.getPropertyType()))
                                stableVersionMD5 = info.getPropertyValue().toLowerCase();
                        }

                        // With no key saved, the stored download defaults to the installed
                        // version, so a fresh install behaves as if nothing newer was downloaded.
                        double downloadedStableVersion = Double.parseDouble(sharedPreferences.
                                getString("stable_version", String.valueOf(currentVersion)));

                        // Example: installed 1.2, server stable 1.3 and nothing saved, so the
                        // saved value reads as 1.2 and the first branch downloads. After a
                        // verified download saves 1.3, the next run skips the first branch,
                        // re-downloads if the APK is gone, and otherwise notifies because 1.3 is
                        // above 1.2.
                        if (hasStableVersion && !TextUtils.isEmpty(stableVersionUrl) &&
                                !TextUtils.isEmpty(stableVersionMD5) &&
                                currentVersion < stableVersion && downloadedStableVersion < stableVersion) {
                            downloadFile(stableVersionUrl, stableVersionMD5, stableVersion);
                        } else if (downloadedStableVersion == stableVersion && !isFilePresent(stableVersionUrl)) {
                            // odbrisan fajl
                            downloadFile(stableVersionUrl, stableVersionMD5, stableVersion);
                        } else if (downloadedStableVersion == stableVersion && downloadedStableVersion > currentVersion) {
                            notifyAboutUpdate(getFileName(stableVersionUrl));
                        }
                    } catch (Exception e) {
                        CrashlyticsWrapper.logException(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<VersionInfo[]> call, Throwable t) {
                CrashlyticsWrapper.logException(t);
            }
        });
    }

    /**
     * Takes the text after the last slash of the URL as the file name. isFilePresent and
     * downloadFile split the URL the same way, so all three agree on where the APK lives.
     */
    private String getFileName(String stableVersionUrl) {
        String[] urlParts = stableVersionUrl.split("/");
        String fileName = urlParts[urlParts.length - 1];
        return fileName;
    }

    /**
     * Looks in the app's internal files directory, where writeFileToDisk saves the download.
     */
    private boolean isFilePresent(String stableVersionUrl) {
        String[] urlParts = stableVersionUrl.split("/");
        String fileName = urlParts[urlParts.length - 1];
        File file = new File(getFilePath(fileName));
        return file.exists();
    }

    /**
     * Depends on the context field set in onReceive.
     */
    private String getFilePath(String fileName) {
        return context.getFilesDir().getAbsolutePath() + "/" + fileName;
    }

    /**
     * Downloads the APK into internal storage under its URL file name, then verifies it and posts
     * the install notification. An unsuccessful HTTP response is dropped without logging, and a
     * transport failure is only logged.
     */
    private void downloadFile(final String stableVersionUrl, final String stableVersionMD5, final double stableVersion) {
        String[] urlParts = stableVersionUrl.split("/");
        final String fileName = urlParts[urlParts.length - 1];
        apiService.downloadUpdate(stableVersionUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Streaming the body to disk and hashing it are blocking I/O, so they run on a
                    // new thread instead of inside the Retrofit callback.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            boolean fileDownloaded = writeFileToDisk(response.body(), fileName);
                            if (fileDownloaded) {
                                // Only a matching checksum records the new stable_version, and
                                // notifyAboutUpdate needs that value to differ from the installed
                                // version before it shows anything.
                                boolean checksumMatch = checkMD5Checskum(fileName, stableVersionMD5, stableVersion);
                                if (checksumMatch) {
                                    notifyAboutUpdate(fileName);
                                } else {
                                    CrashlyticsWrapper.logException(new IllegalStateException("MD5 checksum nije prosao"));
                                }
                            } else {
                                CrashlyticsWrapper.logException(new IllegalStateException("Fajl nije sacuvan na disk"));
                            }
                        }
                    }).start();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Hashes the saved APK with MD5 in 8192-byte chunks and compares the lowercase hex digest with
     * the expected value. On a match it commits stable_version so later checks treat this version
     * as downloaded. Any exception removes that key, so the next check falls back to the installed
     * version and downloads again.
     */
    private boolean checkMD5Checskum(String fileName, String stableVersionMD5, double stableVersion) {
        try {
            FileInputStream fis = new FileInputStream(getFilePath(fileName));
            BufferedInputStream bis = new BufferedInputStream(fis);

            byte[] buf = new byte[8192];
            MessageDigest md = MessageDigest.getInstance("MD5");

            int length = -1;
            while ((length = bis.read(buf)) != -1) {
                md.update(buf, 0, length);
            }
            bis.close();

            byte[] array = md.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; i++) {
                // OR-ing with 0x100 forces three hex digits so the substring keeps a leading zero:
                // byte 0x0A becomes 0x10A, then "10a", then "0a".
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1, 3));
            }
            Log.d("TASK", "md5sum: " + sb.toString());

            boolean check = stableVersionMD5.equals(sb.toString().toLowerCase());
            if (check) {
                // sacuvati novu stabilnu verziju
                prefEditor.putString("stable_version", String.valueOf(stableVersion)).commit();
            }
            return check;
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
            prefEditor.remove("stable_version").commit();
            return false;
        }
    }

    /**
     * Reads the saved stable_version again and shows nothing when it equals the installed version,
     * as after the update has been installed. The notification opens the package installer on the
     * saved APK.
     */
    private void notifyAboutUpdate(String fileName) {
        double currentVersion = Double.parseDouble(packageInfo.versionName);
        double downloadedStableVersion = Double.parseDouble(sharedPreferences.
                getString("stable_version", String.valueOf(currentVersion)));

        if (currentVersion != downloadedStableVersion) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            CharSequence contentTitle = contTitle;
            CharSequence contentText = contentMessage;
            Intent notificationIntent = new Intent(android.content.Intent.ACTION_VIEW);
            // the file is private to the app, so the installer reads it through the app's file provider
            notificationIntent.setDataAndType(FileProvider.getUriForFile(context, CustomFileProvider.Companion.getAuthority(context),
                    new File(getFilePath(fileName))), "application/vnd.android.package-archive");
            notificationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FLAG_IMMUTABLE keeps the pending intent's data and read grant fixed as built here.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(R.drawable.ic_launcher_small);

            builder.setContentTitle(contentTitle);
            builder.setContentText(contentText);
            builder.setContentIntent(contentIntent);
            builder.setWhen(System.currentTimeMillis());
            // Auto-cancel removes the notification once tapped, while ongoing keeps it from being
            // swiped away before that.
            builder.setAutoCancel(true);
            builder.setOngoing(true);

            Notification notification = builder.build();
            // Fixed id 10, so a later notification for a newer download replaces this one instead
            // of stacking.
            notificationManager.notify(10, notification);
        }
    }

    /**
     * Copies the response body in 4096-byte chunks into the app's internal file of this name
     * through openFileOutput, the same path getFilePath builds. Returns false if reading or
     * writing throws; the outer catch also covers a failure while closing the streams.
     */
    private boolean writeFileToDisk(ResponseBody body, String fileName) {
        try {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + fileName);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // contentLength can be -1 when the server sends no length; the value is used only
                // in the log line.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                // world readable before API 24 so the package installer can open the file
                outputStream = context.openFileOutput(fileName, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? Context.MODE_PRIVATE : Context.MODE_WORLD_READABLE);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                }

                outputStream.flush();

                Log.d("TASK", "file download: " + fileSizeDownloaded + " of " + fileSize);
                return true;
            } catch (IOException e) {
                CrashlyticsWrapper.logException(e);
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            CrashlyticsWrapper.logException(e);
            return false;
        }
    }
}
