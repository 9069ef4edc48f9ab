/*
 * A single enum instance that starts GreekTomboActivity; FLAG_ACTIVITY_NEW_TASK lets a
 * non-activity Context start it.
 */
package com.cydedor.greektombo.internal;

import android.content.Context;
import android.content.Intent;

import com.cydedor.greektombo.ui.activities.GreekTomboActivity;

public enum GreekTomboDataComponent {
    INSTANCE;

    public void launchActivity(Context context) {

        Intent intent = new Intent(context, GreekTomboActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

}
