/*
 * Restarts the app by relaunching its launcher activity in a fresh task.
 */
package com.cydedor.common.utility;

import android.content.Context;
import android.content.Intent;

public class ActivityUtils {

    public static void restartApp(Context context) {
        String packetName = context.getPackageName();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packetName);
        // CLEAR_TASK with NEW_TASK removes the existing activities from the task before the
        // launcher activity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
