/*
 * Shows a registration form whose fields come from the presenter, validates them on the register
 * tap and sends the collected values to the presenter. The presenter is injected from the
 * application component in onCreate, and it gets this activity as its view only between onResume
 * and onPause. Results come back through the presenter's View callbacks: a success card that leads
 * to the home screen, a snackbar for failures with no message, or an error card whose text comes
 * from the server response. Each error card also unchecks the captcha checkbox, so the user has to
 * verify again before resubmitting.
 */
package com.cydedor.ui.acivities.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.notifications.inapp.NotificationLayout;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.ui.acivities.HomeScreenActivity;
import com.cydedor.ui.acivities.registration.components.RegistrationCheckBoxField;
import com.cydedor.ui.acivities.registration.components.RegistrationField;
import com.cydedor.ui.utils.RegisterConstants;

import java.util.HashMap;

import javax.inject.Inject;

public class ModularRegistrationActivity extends RootActivity implements ModularRegistrationPresenter.View {

    /**
     * Assigned during onCreate by the application component's inject call, so it is null before
     * that call and must not be used earlier.
     */
    @Inject
    ModularRegistrationPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.content)
    LinearLayout content;

    @BindView(R.id.register)
    Button register;

    @BindView(R.id.notification_container)
    NotificationLayout notificationContainer;

    /**
     * Built once in onCreate from the presenter, in display order; both the register handler and
     * resetCaptcha walk this same array, so the views and their values stay matched.
     */
    private RegistrationField[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modular_registration);

        // Binding has to follow setContentView, because the bound ids are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        WolfgangApplication app = (WolfgangApplication) getApplicationContext();
        // Injection must come before the presenter is used to build the fields a few lines below.
        app.getWolfgangApplicationComponent().inject(this);

        setSupportActionBar(toolbar);

        // Not null here, since setSupportActionBar has just installed the toolbar; the up arrow is
        // handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fields = presenter.getRegistrationFields(this);
        for (RegistrationField field : fields) {
            content.addView(field.getView());
        }
        // Fields are checked in array order and the loop stops at the first invalid one. Only that
        // field shows its error, and the partly filled params map is thrown away without being
        // sent.
        register.setOnClickListener(v -> {
            boolean valid = true;
            HashMap<String, String> params = new HashMap<>();
            for (RegistrationField field : fields) {
                if (field.isValidated()) {
                    // Removes an error left over from an earlier failed attempt on a field that
                    // now passes.
                    field.clearError();
                    field.addValue(params);
                } else {
                    field.showError();
                    valid = false;
                    break;
                }
            }
            if (valid) {
                presenter.register(params);
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Connects this activity to the presenter only while it is visible; onPause below
        // disconnects it, and results that arrive in between are dropped.
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }


    /**
     * Starts the registration screen from any Context with a plain explicit intent.
     */
    public static void launchRegistration(Context context) {
        Intent i = new Intent(context, ModularRegistrationActivity.class);
        context.startActivity(i);
    }

    @Override
    public void continueToContent() {

        // The OK action dismisses the card, finishes this screen so back does not return to the
        // form, and then opens the home screen.
        notificationContainer.inAppNotification(new NotificationLayout.Builder()
                .ofType(NotificationLayout.CardType.SUCCESS)
                .withTitle(R.string.success_registering_fast)
                .withActionTitle(R.string.common_ok)
                .withAction(v -> {
                    notificationContainer.dismiss();
                    finish();
                    HomeScreenActivity.launchHomeScreen(ModularRegistrationActivity.this);

                }));
    }

    @Override
    public void showError() {
        Snackbar.make(content, R.string.error_communication, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoader() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Turns known response codes into localized text. Any other message is shown unchanged. For
     * example, a code that is not listed appears as the raw string in the card title.
     */
    @Override
    public void showError(String message) {
        String msg = message;
        if (message.equals(RegisterConstants.OK_RESPONSE)) {
            msg = getString(R.string.success_registering);
        } else if (message.equals(RegisterConstants.EMAIL_TAKEN_RESPONSE)) {
            msg = getString(R.string.email_taken);
        } else if (message.equals(RegisterConstants.INVALID_AGE_RESPONSE)) {
            msg = getString(R.string.invalid_age);
        } else if (message.equals(RegisterConstants.PASSWORD_USERNAME_MATCH_RESPONSE)) {
            msg = getString(R.string.password_and_username_match);
        } else if (message.equals(RegisterConstants.OIB_NOT_VALID)) {
            msg = getString(R.string.password_and_username_match);
        } else if (message.equals(RegisterConstants.USERNAME_TAKEN_RESPONSE)) {
            msg = getString(R.string.username_taken);
        }
        // A reCAPTCHA token is not reused after a failed attempt: the captcha box is cleared so
        // the user must check it, and verify, again.
        resetCaptcha();
        notificationContainer.inAppNotification(new NotificationLayout.Builder()
                .ofType(NotificationLayout.CardType.ERROR)
                .withTitle(msg)
                .withActionTitle(R.string.common_ok)
                .withAction(v -> {
                    notificationContainer.dismiss();
                }));
    }

    /**
     * Looks for the field by the key "captcha" set in the presenter. The null guard covers calls
     * that happen before onCreate has filled the array.
     */
    private void resetCaptcha() {
        if (fields != null) {
            for (RegistrationField field : fields) {
                if (field instanceof RegistrationCheckBoxField) {
                    if ("captcha".equals(((RegistrationCheckBoxField) field).getKey())) {
                        ((RegistrationCheckBoxField) field).deselect();
                    }
                }
            }
        }
    }
}
