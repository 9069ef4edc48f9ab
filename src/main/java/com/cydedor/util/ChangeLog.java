package com.cydedor.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import com.cydedor.R;

/**
 * The change log the options menu shows: the version of the app installed.
 */
public class ChangeLog {

    private final Context context;

    public ChangeLog(Context context) {
        this.context = context;
    }

    /** The version name of the installed app, or an empty text when it cannot be read. */
    public String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A dialog with the whole change log, closed by its button. */
    public AlertDialog getFullLogDialog() {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.changelog)
                .setMessage(getVersionName())
                .setPositiveButton(R.string.changelog_ok_button, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
