/*
 * Runs the login screen. It checks that the username or email and the password fields are not
 * empty, then hands the credentials to LoginPresenter. The presenter answers through the View
 * callbacks in this class, which show errors, show or hide progress, open dialogs and move to
 * other screens. The presenter is injected before the views are bound in onCreate, and the resume,
 * pause and destroy lifecycle steps are passed on to it. The registration and club-activation
 * screens are chosen from the presenter's groupation id. On creation the screen asks for fine
 * location, and the answer goes to the presenter as initTracker or locationDenied.
 */
package com.cydedor.ui.acivities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.os.permissions.RuntimePermissionHelper;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.models.adapters.MozzartDateObject;
import com.cydedor.models.user.User;
import com.cydedor.service.TopicRegistrationService;
import com.cydedor.gcm.events.UrlNotificationEvent;
import com.cydedor.ui.acivities.exclude.ExcludeDialogs;
import com.cydedor.ui.acivities.registration.ModularRegistrationActivity;
import com.cydedor.ui.presenters.LoginPresenter;
import com.cydedor.ui.utils.FabricLogEventsUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class LoginScreenActivity extends RootActivity implements LoginPresenter.View, RuntimePermissionHelper.PermissionsCallback {

    @BindView(R.id.email)
    AutoCompleteTextView email;

    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.login_progress)
    ProgressBar loginProgress;

    @BindView(R.id.textInputLayout)
    TextInputLayout passwordLayout;

    @BindView(R.id.email_layout)
    TextInputLayout emailLayout;

    @Inject
    LoginPresenter presenter;

    @BindView(R.id.remember_me)
    CheckBox rememberMeButton;

    /**
     * Holds the last plain dialog shown to an excluded user; it is only assigned when the
     * groupation id is not 8.
     */
    private AlertDialog excludeDialog;

    /**
     * Passes every checkbox change to the presenter, including the programmatic setChecked(true)
     * in onCreate, because the listener is attached during binding.
     */
    @OnCheckedChanged(R.id.remember_me)
    public void rememberMe(CompoundButton buttonView, boolean isChecked) {
        presenter.setRememberMe(isChecked);
    }

    private SimpleDateFormat formatter;

    /**
     * The pattern is day.month.year hour:minute:second in the default locale, and it is used only
     * to print the end of an account exclusion.
     */
    public LoginScreenActivity() {
        this.formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
    }

    @OnClick(R.id.login)
    protected void login() {
        // Old errors are cleared first so that only the current failure is shown, and the checks
        // stop at the first empty field, so at most one error appears. The text is not trimmed, so
        // a field holding only spaces passes the check.
        emailLayout.setError(null);
        passwordLayout.setError(null);

        if (TextUtils.isEmpty(email.getText().toString())) {
            emailLayout.setError(getString(R.string.error_field_empty));
            return;
        }
        if (TextUtils.isEmpty(password.getText().toString())) {
            passwordLayout.setError(getString(R.string.error_field_empty));
            return;
        }
        presenter.processLogin(email.getText().toString(), password.getText().toString());
    }

    @OnClick(R.id.register)
    public void onClick() {
        // When the presenter offers an in-app registration screen, groupation ids 10, 8, 6 and 3
        // each get their own screen, the modular flow comes next when hasRegisterV3 is true, and
        // RegisterActivity is the fallback. Otherwise registration opens in a browser.
        if (presenter != null && presenter.hasRegistrationActivity()) {
            if (presenter.getGroupationId() == 10)
                KenyaRegistrationActivity.launchRegistration(this);
            else if (presenter.getGroupationId() == 8)
                GermaniaRegistrationActivity.launchRegistration(this);
            else if (presenter.getGroupationId() == 6) {
                BosnaRegistrationActivity.launchRegistration(this);
            } else if (presenter.getGroupationId() == 3) {
                RomaniaRegistrationActivity.launchRegistration(this);
            } else if (presenter.hasRegisterV3()) {
                ModularRegistrationActivity.launchRegistration(this);
            } else {
                RegisterActivity.launchRegistration(this);
            }
        } else {
            try {
                String registrationUrl = presenter.isFbih() ? getString(R.string.registration_url_fbih) : getString(R.string.registration_url);
                // A non-empty URL from the presenter overrides the string resource chosen by
                // isFbih.
                if (!TextUtils.isEmpty(presenter.registrationUrl())) {
                    registrationUrl = presenter.registrationUrl();
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(registrationUrl)));

            } catch (Exception ex) {
                // startActivity throws when no app can handle the VIEW intent; the failure is only
                // printed, and the navigation is still logged below.
                ex.printStackTrace();
            }

            FabricLogEventsUtils.logNavigation("WebBrowser", getContext());
        }
    }

    @OnClick(R.id.forgot_password)
    public void launchForgotPasswordScreen() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(presenter.getForgottenPassUrl())));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        FabricLogEventsUtils.logNavigation("WebBrowser", getContext());
    }

    @OnClick(R.id.continue_without_login)
    public void onViewClicked() {
        displayMainContent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen_new);

        ((WolfgangApplication) getApplication()).getWolfgangApplicationComponent().inject(this);

        // Binding happens after injection so that the remember-me listener and
        // requestLocationPermissionAndInitMonitoring both find a presenter.
        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        requestLocationPermissionAndInitMonitoring();

        if (presenter.isSerbia()) {
            email.setHint(R.string.username_mail_phone);
            emailLayout.setHint(R.string.username_mail_phone);
            // Because the checkbox is already bound, this also sends true to
            // presenter.setRememberMe.
            rememberMeButton.setChecked(true);
        }
    }

    @OnClick(R.id.home)
    public void goHome() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A resource id of 0 makes the action bar use the theme's default up indicator.
        getSupportActionBar().setHomeAsUpIndicator(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            // The view is attached before initialAppLaunch is called, and that call is repeated on
            // every resume, not only the first.
            presenter.onResume(this);
            presenter.initialAppLaunch();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

    public static void launchScreen(Context context) {
        context.startActivity(new Intent(context, LoginScreenActivity.class));
    }

    @Override
    public void displayError(String errorMessage) {
        passwordLayout.setError(errorMessage);
        Snackbar.make(email, errorMessage, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void displayMainContent() {
        // A caller that used launchWithAction gets RESULT_OK back. This includes the
        // continue-without-login button, so the result does not by itself prove that a login
        // happened.
        if (getIntent() != null && getIntent().getBooleanExtra("login_action", false)) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        // Without the login_action extra, the user is segmented through TopicRegistrationService
        // before the screen closes.
        TopicRegistrationService.startSegmentUser(this);
        logContinueWithoutLogin();

        finish();
    }

    @Override
    public void displayActivateClubScreen() {
        // Groupation 10 is sent to its registration screen rather than to an activation screen,
        // and in every case the login screen finishes afterwards.
        if (presenter.getGroupationId() == 10)
            KenyaRegistrationActivity.launchRegistration(this);
        else if (presenter.getGroupationId() == 8)
            GermaniaActivateClub.launchClubActivation(this);
        else if (presenter.getGroupationId() == 3)
            RomaniaActivateClubActivity.launchClubActivation(this);
        else
            ActivateClubActivity.launchActivateClub(this);
        finish();
    }

    @Override
    public void showProgressIndicator() {
        loginProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressIndicator() {
        loginProgress.setVisibility(View.GONE);
    }

    @Override
    public void registerTopic(User user) {
        TopicRegistrationService.startTopicService(this, user.getIdentityNumber());
    }

    @Override
    public void displayGenericError() {
        displayError(getString(R.string.generic_error_login));
    }

    @Override
    public void displayWrongUsernameOrPasswordError() {
        displayError(getString(R.string.wrong_username_or_password));
    }

    @Override
    public void displayWrongGroupationError() {
        // Both fields are emptied, and the OK button only closes the dialog.
        email.setText("");
        password.setText("");

        new AlertDialog.Builder(this, R.style.DarkAlertDialog)
                .setTitle(R.string.error)
                .setMessage(R.string.wrong_groupation_error)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                })
                .setCancelable(true)
                .show();
    }

    @Override
    public void hideRememberMe() {
        // INVISIBLE keeps the checkbox's space in the layout, and disabling it blocks presses.
        rememberMeButton.setVisibility(View.INVISIBLE);
        rememberMeButton.setEnabled(false);
    }

    @Override
    public void displayUserExcludedMessage(MozzartDateObject excludeDate, String userName) {
        String message = getString(R.string.generic_error_login);
        if (excludeDate != null) {

            long now = System.currentTimeMillis();
            // The duration is in milliseconds until the exclusion ends and is negative if that
            // time has passed. The threshold is 13 weeks, or 7,862,400 s. An end 100 days away is
            // 8,640,000 s, which is above the threshold, so the permanent text is used. An end 30
            // days away is 2,592,000 s, so the "until" text with the formatted end time is used.
            // When excludeDate is null, no dialog is shown.
            long duration = excludeDate.getTimeInMillis() - now;
            long seconds = duration / 1000;
            long thirteenWeeks = 13 * 7 * 24 * 3600;

            if (seconds > thirteenWeeks) {
                message = getString(R.string.exclude_permanently);
            }
            else {

                message = getString(R.string.excluded_account_until) + formatter.format(excludeDate.getTimeInMillis());

            }


            // Groupation 8 gets ExcludeDialogs, which receives the presenter, the user name and
            // the raw duration in milliseconds.
            if (presenter.getGroupationId() == 8)
                new ExcludeDialogs(presenter, userName).showExcludeDialog(this, message, duration);
            else
                excludeDialog = new AlertDialog.Builder(this, R.style.DarkAlertDialog)
                        .setMessage(message)
                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setCancelable(true)
                        .show();


        }
    }

    @Override
    public void displayVerificationDialog(String verificationMessage, User user) {
        hideProgressIndicator();
        // This uses the framework AlertDialog, not the AppCompat one. The message is parsed as
        // HTML, and because the dialog cannot be cancelled, only OK closes it, which then resumes
        // the login with the same user.
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.DarkAlertDialog);
        builder.setTitle(getString(R.string.verification_optional_title)).setMessage(UIUtils.fromHtml(verificationMessage))
                .setPositiveButton(getString(R.string.ok_msg), (dialog, which) -> {
                    dialog.dismiss();
                    presenter.resumeLogin(user);
                }).setCancelable(false);
        builder.show();
    }

    @Override
    public void showEmailNotClickedError() {
        hideProgressIndicator();

        final EditText edtInput = new EditText(this);
        edtInput.setText("+381");
        edtInput.setInputType(InputType.TYPE_CLASS_PHONE);

        // Places the cursor after the prefix so that typing continues from there.
        Selection.setSelection(edtInput.getText(), edtInput.getText().length());

        // keeps the country prefix at the start of the input
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If any part of the prefix is removed, the whole text resets to the bare prefix
                // and the typed digits are lost. The setText call triggers this watcher again, but
                // the new text starts with the prefix, so it stops there.
                if (!editable.toString().startsWith("+381")) {
                    edtInput.setText("+381");
                    Selection.setSelection(edtInput.getText(), edtInput.getText().length());
                }
            }
        });

        new AlertDialog.Builder(this, R.style.DarkAlertDialog)
                .setTitle("Verifikacija broja telefona")
                .setMessage("Nalog nije aktivan, aktiviraj nalog. Unesite broj telefona za slanje SMS poruke sa 4-cifrenim OTP kodom.")
                .setView(edtInput)
                .setPositiveButton(R.string.ok, (dialog1, which) -> {
                    if (TextUtils.isEmpty(edtInput.getText().toString())) {
                        Toast.makeText(this, "Neispravan broj telefona", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The text of the login field is sent together with the entered phone number.
                    presenter.verifyPhoneNumber(email.getText().toString(), edtInput.getText().toString());
                })
                .setNegativeButton(R.string.cancel, (dialog1, which) -> {

                })
                .show();
    }

    @Override
    public void displayTermsNotAccepted() {
        hideProgressIndicator();
    }

    @Override
    public void setResponsibleTextViewVisible() {
        findViewById(R.id.responsible).setVisibility(View.VISIBLE);
    }

    @Override
    public void showOTPVerification(String email, String code) {
        OTPCodeVerificationActivity.launch(this, email, code);
    }


    private void logContinueWithoutLogin() {
    }

    public void requestLocationPermissionAndInitMonitoring() {
        // On API 23 and later without the fine-location permission, an explanation dialog comes
        // first. OK asks for the permission with this activity as the callback, which leads to
        // permissionsGranted or permissionsDenied, and Cancel goes straight to locationDenied.
        // Below API 23, or when the permission is already granted, tracking starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this, android.R.style.Theme_Holo_Dialog)
                    .setMessage(R.string.text_location_permission)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        RuntimePermissionHelper.askForPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                                .withCallback(this)
                                .makeRequest(getApplication());
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> presenter.locationDenied()).create().show();
        } else {
            presenter.initTracker();
        }
    }

    public static Intent getLaunchIntent(Context context, UrlNotificationEvent.ActivityType activityType) {
        Intent intent = new Intent(context, LoginScreenActivity.class);
        // Stores the activity type under the "ACTIVITY" extra key.
        intent.putExtra("ACTIVITY", activityType);
        return intent;
    }

    public static void launchWithAction(Activity activity) {
        try {
            // The intent is implicit and is resolved by the action string resource. The
            // login_action extra makes displayMainContent return RESULT_OK under request code 100.
            // A failure to start is only printed.
            Intent intent = new Intent();
            intent.putExtra("login_action", true);
            intent.setAction(activity.getString(R.string.INTENT_LOGIN_ACTION));
            activity.startActivityForResult(intent, 100);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void permissionsGranted(ArrayList<String> permissions) {
        presenter.initTracker();
    }

    @Override
    public void permissionsDenied(ArrayList<String> permissions) {
        presenter.locationDenied();
    }

    /**
     * Gives the presenter and the navigation logging the activity itself as their Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
