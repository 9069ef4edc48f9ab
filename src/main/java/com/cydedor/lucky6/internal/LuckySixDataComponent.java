/*
 * Single-instance enum that opens Lucky6HomeActivity and passes the MLS6 mode choice as the
 * boolean extra "mls6_mode".
 */
package com.cydedor.lucky6.internal;

import android.content.Context;
import android.content.Intent;

import com.cydedor.lucky6.ui.activities.Lucky6HomeActivity;

public enum LuckySixDataComponent {

    INSTANCE;

    /** Opens the Lucky 6 home screen in the regular (not MLS6) mode. */
    public void launchGame(Context context) {
        launchGame(context, false);
    }

    public void launchGame(Context context, boolean mls6Mode) {
        Intent intent = new Intent(context,
                Lucky6HomeActivity.class);

        intent.putExtra("mls6_mode", mls6Mode);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, for
        // example an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

}
