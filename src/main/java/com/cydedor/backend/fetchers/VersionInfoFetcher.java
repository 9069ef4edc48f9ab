/*
 * Checks whether a newer stable release exists. The base Fetcher, given the version URL and the
 * array type, returns a list of property entries. From it the code takes the first STABLE_VERSION
 * value and, if one is found, the first STABLE_VERSION_URL value. When the installed versionName
 * parses to a smaller number, a NewVersionAvailable event with that URL goes to the default
 * EventBus. Errors are logged, and the fetched entries, or null, are returned either way.
 */
package com.cydedor.backend.fetchers;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.R;
import com.cydedor.backend.domain.VersionInfo;
import com.cydedor.sport.event.NewVersionAvailable;
import com.cydedor.util.Communication;
import com.cydedor.util.CrashlyticsWrapper;

import org.greenrobot.eventbus.EventBus;

public class VersionInfoFetcher extends Fetcher<VersionInfo[]>{

    /**
     * Constant names match the property type strings in the response.
     */
    public enum VersionState
    {
        BETA_VERSION, BETA_VERSION_URL, BETA_VERSION_MD5,
        STABLE_VERSION, STABLE_VERSION_URL, STABLE_VERSION_MD5,
    }

    public VersionInfoFetcher(Activity act, Communication communication) {
        super(act, act.getString(R.string.version_url), VersionInfo[].class);
        setCommunication(communication);
    }

    @Override
    protected VersionInfo[] doInBackground(Void... params) {
        VersionInfo[] results = null;

        try {
            results = super.doInBackground();

            if(results != null) {
                String stableVersion = null;
                String stableVersionUrl  = null;

                for (VersionInfo v : results) {
                    if (stableVersion == null)
                        if (v.getPropertyType().equals(VersionState.STABLE_VERSION.name())) {
                            stableVersion = v.getPropertyValue();
                            break;
                        }
                }

                if (stableVersion != null) {
                    for (VersionInfo v : results) {
                        if (v.getPropertyType().equals(VersionState.STABLE_VERSION_URL.name())) {
                            stableVersionUrl = v.getPropertyValue();
                            break;
                        }
                    }
                }

                // No event is sent unless both a version and its URL were found.
                if (stableVersionUrl != null) {

                    PackageInfo pInfo = null;
                    try {
                        pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                    // Compared as decimals: installed 2.3 below stable 2.4 posts the event, while
                    // a name like 2.3.1 throws NumberFormatException, which the outer catch logs,
                    // so no event is sent.
                    Double myVersion = Double.parseDouble(pInfo.versionName);
                    if(myVersion < Double.parseDouble(stableVersion)) {
                        // Posted from doInBackground's thread.
                        EventBus.getDefault().post(new NewVersionAvailable(true, stableVersionUrl));
                    }

                }

            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            CrashlyticsWrapper.logException(e);
        }

        return results;
    }

}
