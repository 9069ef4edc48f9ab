/*
 * Builds a support e-mail for a user's problem report and hands it to whichever app handles a
 * mailto intent. composeEmail adds a details block to the typed message: the user's e-mail and
 * name, the app version, the device name and the Android release. It addresses the message to the
 * help address from application settings. The subject combines a localized prefix, the market's
 * residence country, the local part of the user's e-mail and the current time. The View reference
 * is only stored and cleared by the lifecycle calls, and composeEmail never uses it.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.jaredrummler.android.device.DeviceName;
import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProblemReportingPresenter {

    private ApplicationSettingsFeature supportFeature;
    private MarketConfig marketConfig;
    /**
     * Shared formatter for the subject's timestamp: day, month and four-digit year separated by
     * dots, then 24-hour hours and minutes in parentheses.
     */
    public static final DateFormat format = new SimpleDateFormat("dd.MM.yyyy. (HH:mm)");
    
    public interface View {
        
    }

    private View parentView;

    public ProblemReportingPresenter(ApplicationSettingsFeature supportFeature, MarketConfig marketConfig) {
        this.supportFeature = supportFeature;
        this.marketConfig = marketConfig;
    }

    public void onResume(View parent) {
        this.parentView = parent;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {

        this.parentView = null;
    }

    public void composeEmail(Context context, String userEmail, String userName, String message) {
        // Three blank lines separate the user's own text from the technical details added after
        // it.
        String details = "\n\n\n E-mail: ";
        details += userEmail;
        details += "\n " + context.getString(R.string.name_surname) + ": ";
        details += userName;
        // If the package lookup fails, the label is still added without a version value, and the
        // e-mail is composed anyway.
        try {
            details += "\n 25.24: ";
            details+=context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        details += "\n " + context.getString(R.string.phone_type) + ": ";
        String deviceInfo = DeviceName.getDeviceName();
        details += deviceInfo;
        details += "\n " + context.getString(R.string.android_ver) + ": ";
        String androidVersion = Build.VERSION.RELEASE;
        details += androidVersion;
        message += details;

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{supportFeature.getSettings().getHelpMail()});
        intent.putExtra(Intent.EXTRA_TEXT, message);
        String subject = String.format("%s - %s - %s %s", context.getString(R.string.android_contact), marketConfig.getResidenceCountry(), userEmail.replaceAll("@([^.@\\s]+\\.)+([^.@\\s]+)", ""), format.format(new Date()));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // The activity starts only when some app can handle the mailto intent; otherwise the call
        // ends without any feedback to the user.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
