/*
 * Registers a new user through a synchronous API call on a worker thread and reports the result on
 * the RegisterActivity passed in. A recognised status is shown as a localized toast through the
 * nested RegisterStatus enum, and an OK status also finishes registration on the activity. The
 * SignUpEvent comes from the caller and gets its success flag here when a reply arrives. It is
 * logged at the end of every onPostExecute.
 */
package com.cydedor.backend.domain.payinexecutors;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.crashlytics.android.answers.SignUpEvent;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.SpinnerDialog;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.interchange.user.RegisterResponse;
import com.cydedor.backend.domain.interchange.user.RegisterUserRequest;
import com.cydedor.register.RegisterActivity;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Communication;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

import retrofit2.Call;

public class RegisterUserExecutor extends MozzartAsyncTask<Void, Void, RegisterResponse> {

    @Inject
    Communication communication;

    private RegisterUserRequest req;
    private RegisterActivity activity;

    private SpinnerDialog spinner;
    private SignUpEvent event;

    public RegisterUserExecutor(RegisterActivity context, RegisterUserRequest req, SpinnerDialog spinner, SignUpEvent event) {
        super(context); 
        this.req = req;
        this.spinner = spinner;
        activity = context;
        this.event = event;
    }

    @Override
    protected RegisterResponse doInBackground(Void... params) {
        RegisterResponse registerResponse = null;

        try {
            Call<RegisterResponse> call = MozzartApplication.getAPIService().registerUser(req);
            registerResponse = call.execute().body();

        } catch (Exception e) {
            // The toast is posted to the UI thread because this code runs on the worker thread;
            // null is then returned to onPostExecute.
            CrashlyticsWrapper.logException(e);
            Log.e(RegisterUserExecutor.class.getSimpleName(), "Error while registering user!");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity,
                            activity.getString(R.string.error_in_communication_check_internet), Toast.LENGTH_SHORT).show();
                }
            });
        }

        return registerResponse;
    }

    @Override
    protected void onPostExecute(RegisterResponse registerResponse) {

        if (registerResponse != null) {
            // getByName returns null for an unknown status, in which case no status toast is shown.
            RegisterStatus status = RegisterStatus.getByName(registerResponse.getStatus());
            if (status != null)
                Toast.makeText(
                                activity,
                                status.toString(activity), Toast.LENGTH_SHORT).show();

            // Only the exact status OK counts as success. The literal is compared first, so a null
            // status is simply treated as not OK.
            if ("OK".equals(registerResponse.getStatus())) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.finishRegistering();
                    }
                });
                event.putSuccess(true);
            } else
                event.putSuccess(false);

        }
        else {
            // With no reply, the event's success flag is left as the caller set it before it is
            // logged below.
            Toast.makeText(
                            activity,
                            activity.getString(R.string.error_in_communication_check_internet), Toast.LENGTH_SHORT).show();
        }

        // The spinner is cancelled whether or not a response arrived.
        if (spinner != null)
            spinner.cancel();

        AnswersWrapper.logSignUp(event);
    }

    /**
     * Maps the server's status strings to messages. Statuses outside these five names get no
     * toast.
     */
    private enum RegisterStatus {
        OK, USERNAME_TAKEN, EMAIL_TAKEN, PASSWORD_USERNAME_MATCH, INVALID_AGE;

        /**
         * Compares the input with each constant's name in declaration order and returns the first
         * match. For example, USERNAME_TAKEN maps to USERNAME_TAKEN, while null, lower-case
         * username_taken or any other text yields null.
         */
        public static RegisterStatus getByName(String status) {
            return (OK.name().equals(status) ? OK : USERNAME_TAKEN.name().equals(status) ? USERNAME_TAKEN : EMAIL_TAKEN.name().equals(
                    status) ? EMAIL_TAKEN : PASSWORD_USERNAME_MATCH.name().equals(status) ? PASSWORD_USERNAME_MATCH : INVALID_AGE.name().equals(status) ? INVALID_AGE : null);
        }

        /**
         * Returns the string resource for each constant. Java still needs a return after the
         * switch, and with all five cases covered, none of them reaches the name() fallback.
         */
        public String toString(Context activity) {
            switch (this) {
                case OK:
                    return activity.getString(R.string.success_registering);
                case USERNAME_TAKEN:
                    return activity.getString(R.string.username_taken);
                case EMAIL_TAKEN:
                    return activity.getString(R.string.email_taken);
                case PASSWORD_USERNAME_MATCH:
                    return activity.getString(R.string.password_and_username_match);
                case INVALID_AGE:
                    return activity.getString(R.string.invalid_age);
            }
            return name();
        }
    }
}
