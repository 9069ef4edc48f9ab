/*
 * Shows a message dialog for an activity that has no layout of its own: launch passes title and
 * message string resource ids as extras, and onCreate builds a non-cancelable dialog from them.
 * Pressing OK dismisses the dialog and finishes the activity together, so no empty screen is left
 * behind.
 */
package com.cydedor.common.screens.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydedor.common.R;
import com.cydedor.common.screens.RootActivity;

public class BaseDialogActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DarkAlertDialog);
        // The ids are read with a default of 0 when an extra is missing, so launch must always
        // supply both.
        builder.setTitle(getIntent().getIntExtra("TITLE", 0))
                .setMessage(getIntent().getIntExtra("MESSAGE", 0))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }).setCancelable(false);

        builder.show();
    }

    /**
     * Starts the activity from any Context, passing the two resource ids in a Bundle.
     */
    public static void launch(Context context, int title, int message) {
        Intent intent = new Intent(context, BaseDialogActivity.class);

        Bundle extras = new Bundle();
        extras.putInt("TITLE", title);
        extras.putInt("MESSAGE", message);
        intent.putExtras(extras);

        context.startActivity(intent);
    }
}
