/*
 * Builds two dialogs on an activity. showUtilityMenu inflates a layout, fills its text view with a
 * raw resource read by readRawFile, and shows it with an OK button that cancels the dialog.
 * showReportProblemDialog collects an e-mail, a description and a name, checks them, and assembles
 * a report that adds app version, device name and Android release. It then sends the report as
 * mail on a background AsyncTask and logs a custom event with the outcome. The send button's
 * listener is attached after the dialog is shown, so failed checks leave the form open.
 */
package com.cydedor.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.R;
import com.jaredrummler.android.device.DeviceName;
import com.cydedor.BaseActivity;
import com.cydedor.Constants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;

public class MenuCreator {

    public static void showUtilityMenu(final Activity activity, int raw_file_id) {

        View util_view = activity.getLayoutInflater().inflate(2131493239, null);

        TextView tv = (TextView) util_view.findViewById(com.cydedor.R.id.textview);

        tv.setText(readRawFile(activity, raw_file_id));

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);

        dialog.setView(util_view);

        dialog.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        dialog.show();
    }

    /**
     * Reads the resource line by line and appends a newline after each line, so any non-empty
     * result ends in "\n"; a one-line resource "abc" gives "abc\n". Errors while closing are
     * ignored, and the text read so far is still returned.
     */
    private static String readRawFile(Activity activity, int file_id) {
        StringBuilder builder = new StringBuilder();
        InputStream in = activity.getResources().openRawResource(file_id);
        BufferedReader br = new BufferedReader(new InputStreamReader(in));
        String read;

        try {
            while ((read = br.readLine()) != null) {
                builder.append(read);
                builder.append("\n");
            }
        } catch (IOException e) {
            // keep whatever was read before the failure
        } finally {
            try {
                if (br != null) {
                    br.close();
                }

                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }

        return builder.toString();
    }

    public static void showReportProblemDialog(BaseActivity activity) {

        View util_view = activity.getLayoutInflater().inflate(2131493011, null);

        final  AlertDialog.Builder dialog = new AlertDialog.Builder(activity);

        final EditText email = (EditText) util_view.findViewById(R.id.email);
        final EditText description = (EditText) util_view.findViewById(com.cydedor.R.id.description);
        final EditText nameSurname = (EditText) util_view.findViewById(com.cydedor.R.id.name_surname);

        dialog.setView(util_view);
        // This empty listener only makes the button exist. Its default click handling would
        // dismiss the dialog, so it is replaced below after show().
        dialog.setPositiveButton(com.cydedor.R.string.send, (dialog1, which) -> {
                });
        dialog.setCancelable(true);
        dialog.setNegativeButton(com.cydedor.R.string.cancel, (dialog12, which) -> {});

       final AlertDialog dialogFinal = dialog.create();
         dialogFinal.show();
        // getButton returns null until the dialog is shown, so this must follow show(). Setting
        // the View listener directly stops the dialog from closing by itself, which lets the
        // validation toasts appear over the still-open form.
        Button ok = dialogFinal.getButton(DialogInterface.BUTTON_POSITIVE);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event starts with Success false and is switched to true only in
                // onPostExecute after a send that reports success. It is logged once per send
                // attempt, never for input that fails the checks.
                CustomEvent event = new CustomEvent("Send problem report");
                event.putCustomAttribute("Success", String.valueOf(false));
                // Any empty field stops here. The test is for exact emptiness, so input made only
                // of spaces passes on to the e-mail check.
                if(email.getText().toString().equals("") ||
                        description.getText().toString().equals("") ||
                        nameSurname.getText().toString().equals("")) {
                    activity.runOnUiThread(()->
                          Toast.makeText(activity, activity.getString(com.cydedor.R.string.fields_can_not_be_empty), Toast.LENGTH_SHORT).show());
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches()) {
                    activity.runOnUiThread(()-> Toast.makeText(activity, activity.getString(com.cydedor.R.string.email_not_valid_msg), Toast.LENGTH_SHORT).show());
                } else {
                    // The body is the description, then three line breaks, then the labelled
                    // e-mail, name, app version, device name and Android release, each on its own
                    // line.
                    String temp = description.getText().toString();
                    temp +="\n\n\n E-mail: ";
                    temp += email.getText().toString();
                    temp += "\n " + activity.getString(com.cydedor.R.string.name_surname) + ": ";
                    temp += nameSurname.getText().toString();
                    // The version label is appended before the lookup, so if the package is not
                    // found the label stays in the body with no value after it.
                    try {
                        temp += "\n " + activity.getString(com.cydedor.R.string.app_version) + ": ";
                        temp += activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    temp += "\n " + activity.getString(com.cydedor.R.string.phone_type) + ": ";
                    temp += DeviceName.getDeviceName();
                    temp += "\n " + activity.getString(com.cydedor.R.string.android_ver) + ": ";
                    temp += Build.VERSION.RELEASE;
                    final Mail mail = new Mail("sender@mail.example", "MAIL_PASSWORD_PLACEHOLDER");
                    mail.setSubject(String.format("%s - %s - %s %s", activity.getString(com.cydedor.R.string.android_contact),
                            Language.getById((activity.getResources().getInteger(2131361806))),
                            email.getText().toString().replaceAll("@([^.@\\s]+\\.)+([^.@\\s]+)", ""),
                            Constants.dateMonthYearFormat.format(new Date())));
                    mail.setBody(temp);
                    mail.setTo(new String[]{activity.getString(com.cydedor.R.string.help_mail)});
                    mail.setFrom(email.getText().toString());
                    // mail.send() runs off the UI thread in doInBackground, and any exception it
                    // throws counts as failure. onPostExecute then shows a toast for the result on
                    // the UI thread and logs the event.
                    new AsyncTask<Void, Void, Boolean>() {

                        @Override
                        protected Boolean doInBackground(Void... params) {
                            boolean success;
                            try {
                                success = mail.send();
                            } catch (Exception e) {
                                e.printStackTrace();
                                success = false;
                            }
                            return success;
                        }

                        @Override
                        protected void onPostExecute(Boolean res) {
                            super.onPostExecute(res);
                            if (res) {
                                Toast.makeText(activity, activity.getString(com.cydedor.R.string.success_report), Toast.LENGTH_SHORT).show();
                                event.putCustomAttribute("Success", String.valueOf(true));
                            } else {
                                Toast.makeText(activity, activity.getString(com.cydedor.R.string.error_in_communication_check_internet), Toast.LENGTH_SHORT)
                                        .show();
                            }
                            AnswersWrapper.logCustom(event);
                        }

                    }.execute();
                    // The dialog closes as soon as the task starts and does not wait for the send;
                    // the result toast is shown through the activity.
                    dialogFinal.dismiss();
                }
            }
        });
        Button cancel = dialogFinal.getButton(DialogInterface.BUTTON_NEGATIVE);
        cancel.setOnClickListener(v -> dialogFinal.dismiss());
    }

}
