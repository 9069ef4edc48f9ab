/*
 * Shows a "session expired" dialog on an attached activity and drives re-login from it. The
 * activity and the two callbacks are set through setters, and every UI step is skipped while the
 * activity is null. The positive button notifies the action callback, shows the progress bar and
 * starts validateSession. That subscribes to the login stream, then routes the result to
 * authenticationSuccessful or authenticationFailed plus a metric. Cancelling notifies the negative
 * action and hides the progress bar. destroy drops the activity and callbacks, so later results
 * touch no UI and reach no listener.
 */
package com.cydedor.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.google.android.material.snackbar.Snackbar;
import com.cydedor.R;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.models.user.User;
import com.cydedor.ui.acivities.LoginScreenActivity;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.StartApplicationFeature;

public class AuthUIComponent {

    private Activity activity;

    private LoginActionCallback actionCallback;
    private AuthenticationStatusCallback statusCallback;

    private StartApplicationFeature startApplicationFeature;

    /**
     * The last dialog built, kept so that a later showAuthenticationDialog call can dismiss it
     * instead of stacking a second one.
     */
    private AlertDialog dialog;

    public AuthUIComponent(StartApplicationFeature startApplicationFeature) {
        this.startApplicationFeature = startApplicationFeature;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setActionCallback(LoginActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public void setStatusCallback(AuthenticationStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    /**
     * Does nothing when no activity is attached, so setActivity must run first.
     */
    public void showAuthenticationDialog() {
        if(activity != null) {

            if(activity.getWindow() != null) {
                // Lets the activity window take touch input again before the dialog appears.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }

            // Only one session dialog is open at a time; a still-showing one is closed before the
            // new one is built.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DarkAlertDialog);

            builder.setTitle(activity.getString(R.string.session_error_header))
                    .setMessage(activity.getString(R.string.session_expired))
                    .setNegativeButton(activity.getString(R.string.cancel_button), (dialogInterface, i) -> {
                        cancelDialog(dialogInterface);
                    })
                    .setPositiveButton(activity.getString(R.string.log_me_in), (dialogInterface, i) -> {
                        revalidateSession(dialogInterface);
                    })
                    .setCancelable(true)
                    .setOnCancelListener(dialogInterface -> {
                        cancelDialog(dialogInterface);
                    });
            // show() both creates and displays the dialog; the returned instance is stored for the
            // next call's dismiss check.
            dialog = builder.show();
        }
    }

    /**
     * Notifies the negative action, hides any visible progress bar and closes the dialog; the
     * dismiss is null-guarded.
     */
    private void cancelDialog(DialogInterface dialogInterface) {
        if(actionCallback != null) {
            actionCallback.onNegativeAction();
        }

        if(activity != null) {
            if(activity.findViewById(R.id.progress_bar) != null) {
                activity.findViewById(R.id.progress_bar).setVisibility(View.GONE);
            }
        }
        if(dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    /**
     * Order matters: listeners are told first, the dialog closes, and the progress bar is shown
     * before login starts. It stays visible until authenticationSuccessful or authenticationFailed
     * hides it.
     */
    private void revalidateSession(DialogInterface dialogInterface) {
        if(actionCallback != null) {
            actionCallback.onPositiveAction();
        }
        dialogInterface.dismiss();

        if(activity != null) {
            if(activity.findViewById(R.id.progress_bar) != null) {
                activity.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            }
        }

        validateSession();
    }

    /**
     * Reports which dialog button the user chose; cancelling the dialog counts as the negative
     * action.
     */
    public interface LoginActionCallback {
        void onPositiveAction();
        void onNegativeAction();
    }

    /**
     * Reports the outcome of the re-login started from the dialog.
     */
    public interface AuthenticationStatusCallback {
        void authenticationSuccessful();
        void authenticationFailed();
    }

    /**
     * Notifies the status callback, then hides the progress bar and shows a short success snackbar
     * on the container view when the view exists.
     */
    public void authenticationSuccessful() {
        if(statusCallback != null) {
            statusCallback.authenticationSuccessful();
        }

        if(activity != null) {
            if(activity.findViewById(R.id.progress_bar) != null) {
                activity.findViewById(R.id.progress_bar).setVisibility(View.GONE);
            }

            if (activity != null && activity.findViewById(R.id.container) != null) {
                Snackbar.make(activity.findViewById(R.id.container), activity.getString(R.string.login_success),
                        Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    public void authenticationFailed() {
        if(statusCallback != null) {
            statusCallback.authenticationFailed();
        }

        if(activity != null) {
            if(activity.findViewById(R.id.progress_bar) != null) {
                activity.findViewById(R.id.progress_bar).setVisibility(View.GONE);
            }

            if (activity != null && activity.findViewById(R.id.container) != null) {
                Snackbar.make(activity.findViewById(R.id.container), activity.getString(R.string.login_failed),
                        Snackbar.LENGTH_SHORT).show();
            }
        }

        // Besides the failure snackbar, a failed re-login also opens the login screen from this
        // activity.
        LoginScreenActivity.launchWithAction(activity);
    }

    /**
     * Each User emitted by performLogin counts as success and emits the success metric; an error
     * counts as failure and emits the failure metric.
     */
    public void validateSession() {
        startApplicationFeature.performLogin(activity).subscribe(new DefaultSubscriber<User>() {
            @Override
            public void onNext(User user) {
                authenticationSuccessful();
                logAuthSuccess();
            }

            @Override
            public void onError(Throwable e) {
                authenticationFailed();
                logAuthFailed();
            }
        });
    }

    public void logAuthSuccess() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("LOGIN_REAUTH_SUCCESS"));
    }

    public void logAuthFailed() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("LOGIN_REAUTH_FAILED"));
    }

    /**
     * After this call the component needs setActivity and the setters again before it can show
     * anything or notify anyone.
     */
    public void destroy() {
        activity = null;
        statusCallback = null;
        actionCallback = null;
    }

    /**
     * Contract for a view that can raise the session dialog; its single method mirrors
     * showAuthenticationDialog.
     */
    public interface AuthView {
        void showAuthenticationDialog();
    }
}
