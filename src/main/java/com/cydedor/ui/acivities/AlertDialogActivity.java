package com.cydedor.ui.acivities;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.MoneyInputFormat;

/**
 * The reality check the app shows over whatever screen is open when the user's playing time is up:
 * the session's win or loss ("WIN_LOSS"), then the user plays on (the timer starts again) or logs
 * out.
 */
public class AlertDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is 0 when the extra is missing.
        double winLoss = getIntent().getDoubleExtra("WIN_LOSS", 0);
        WolfgangApplication application = (WolfgangApplication) getApplicationContext();
        // The dialog cannot be cancelled, so back or an outside tap cannot close it. Each button
        // acts on the life cycle listener and then finishes this activity.
        new AlertDialog.Builder(this)
                .setTitle(R.string.reality_check)
                .setMessage(getString(R.string.reality_check_details) + "\n"
                        + MoneyInputFormat.getMozzartInstance().formatPayout(winLoss))
                .setCancelable(false)
                .setPositiveButton(R.string.ok_msg, (dialog, which) -> {
                    application.getLifeCycleListener().continuePlaying();
                    finish();
                })
                .setNegativeButton(R.string.log_out, (dialog, which) -> {
                    application.getLifeCycleListener().logout();
                    finish();
                })
                .show();
    }
}
