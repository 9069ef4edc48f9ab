/*
 * Checks a remote version list when a broadcast arrives and, if a Wi-Fi or mobile network is
 * connected, downloads matching patch files into app-private storage. onReceive stores the context
 * and API service in fields, runs the connectivity check, then starts runVersionCheck. The version
 * response arrives asynchronously; a background thread then calls downloadPatchFile for each
 * qualifying entry, which fetches the file synchronously and hands the body to writeFileToDisk.
 * Errors are reported through CrashlyticsWrapper and never rethrown.
 */
package com.cydedor.receviers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.VersionInfo;
import com.cydedor.service.ApiService;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.vfl.PreferenceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatchUpdateTask extends BroadcastReceiver {
    private ApiService apiService;
    /**
     * Kept so the asynchronous callback and the background download thread can reach resources and
     * the files directory after onReceive returns.
     */
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        preferenceUtils = new PreferenceUtils(context);
        // The API service comes from the application object, so every broadcast uses the same
        // shared instance.
        apiService = ((MozzartApplication) context.getApplicationContext()).getRestService();
        this.context = context;
        Log.d("PATCH TASK", "START");
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (isWiFiConnected(cm)) {
            runVersionCheck();
        }
    }

    private PreferenceUtils preferenceUtils;

    /**
     * Returns true when either a Wi-Fi or a mobile network is connected, not only Wi-Fi; a null
     * manager yields false.
     */
    private boolean isWiFiConnected(ConnectivityManager connManager) {

        NetworkInfo networkInfo = null;

        if (connManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Network[] allNetworksInfo = connManager.getAllNetworks();
                for (int i = 0; i < allNetworksInfo.length; i++) {
                    NetworkInfo candidateInfo = connManager.getNetworkInfo(allNetworksInfo[i]);

                    // The first network of either type wins, and only afterwards is its connection
                    // state checked, so a disconnected network listed first makes the method
                    // return false even if a later one is connected.
                    if (candidateInfo.getType() == ConnectivityManager.TYPE_WIFI || candidateInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        networkInfo = candidateInfo;
                        break;
                    }
                }
            } else {
                // On older APIs Wi-Fi is tried first, and mobile is used only when Wi-Fi is not
                // both connected and available.
                networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (!networkInfo.isConnected() || !networkInfo.isAvailable()) {
                    networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                }
            }
            return !(networkInfo == null || !networkInfo.isConnected());
        } else
            return false;
    }

    private void runVersionCheck() {
        String url = context.getString(R.string.version_url);
        // enqueue returns at once; Retrofit on Android delivers these callbacks on the main
        // thread, which is why the download work below moves to its own thread.
        apiService.versionCheck(url).enqueue(new Callback<VersionInfo[]>() {
            @Override
            public void onResponse(Call<VersionInfo[]> call,
                                   Response<VersionInfo[]> response) {
                if (response != null && response.isSuccessful()) {
                    final VersionInfo[] body = response.body();

                    if (body != null) {
                        new Thread(() -> {
                            for (int i = 0; i < body.length; i++) {
                                final VersionInfo property = body[i];
                                // An entry qualifies only if its type is "PATCH_UPDATE", its
                                // applied version equals the literal "20.10" and its value is
                                // non-empty; every qualifying entry is downloaded in order.
                                if ("PATCH_UPDATE".equals(property.getPropertyType())) {
                                    if ("20.10".equals(property.getAppliedVersion())) {
                                        String patchFilePath = property.getPropertyValue();
                                        if (!TextUtils.isEmpty(patchFilePath)) {
                                            try {
                                                downloadPatchFile(patchFilePath);
                                            } catch (IOException e) {
                                                // An IOException for one patch is logged and the
                                                // loop moves on to the next entry.
                                                e.printStackTrace();
                                                CrashlyticsWrapper.logException(e);
                                            }
                                        }
                                    }
                                }
                            }
                        }).start();
                    }
                }
            }

            @Override
            public void onFailure(Call<VersionInfo[]> call, Throwable t) {
                // A failed version check is only logged; nothing retries until the next broadcast.
                CrashlyticsWrapper.logException(t);
            }
        });
    }

    private void downloadPatchFile(String patchFileURI) throws IOException {
        // The file name is the last path segment, so "a/b/fix.apatch" saves as "fix.apatch".
        String[] separatedName = patchFileURI.split("/");
        String patchName = separatedName[separatedName.length - 1];

        Log.d("PATCH\u00a0TASK", "PATCH " + patchName);

        Call<ResponseBody> call = apiService.downloadUpdate(patchFileURI);
        // execute blocks until the response arrives, so this must stay off the main thread.
        Response<ResponseBody> response = call.execute();
        // An unsuccessful response is dropped without any report.
        if (response != null && response.isSuccessful()) {
            ResponseBody body = response.body();

            if (writeFileToDisk(body, patchName)) {
                Log.d("PATCH\u00a0TASK", "PATCH name " + patchName);
                AnswersWrapper.logCustom(new CustomEvent("Patch downloaded"));
            } else {
                CrashlyticsWrapper.logException(new IllegalStateException("Patch nije sacuvan na disk"));
            }
        }
    }

    private boolean writeFileToDisk(ResponseBody body, String patchName) {
        // A failure while closing the streams is reported and counts as a failed write
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Patches go into an "apatch" folder under the internal files directory, created
                // on first use; if creation fails nothing is written.
                File apatchFolder = new File(context.getFilesDir(), "apatch");
                if (!apatchFolder.exists()) {
                    if (!apatchFolder.mkdirs()) {
                        Exception e = new IllegalStateException("Neuspesno pravljenje foldera");
                        CrashlyticsWrapper.logException(e);
                        return false;
                    }
                }

                // FileOutputStream truncates an existing file, so a patch with the same name
                // replaces the earlier copy.
                File patchFile = new File(apatchFolder, patchName);

                byte[] fileReader = new byte[4096];

                // The reported length may be -1 when unknown; it only appears in the log line and
                // never limits the copy.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                Log.d("PATCH TASK", "File dir " + patchFile.getAbsolutePath());

                outputStream = new FileOutputStream(patchFile);

                // Copies in 4096-byte chunks until read returns -1, adding each chunk's size to
                // the running total.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                }

                // Flushing before returning true pushes the buffered bytes to the file before the
                // streams are closed.
                outputStream.flush();

                Log.d("PATCH TASK", "file download: " + fileSizeDownloaded + " of " + fileSize + " " + patchName);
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
