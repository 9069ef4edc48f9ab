/*
 * Collects a four-digit PIN for a registration and hands it, with the username and password from
 * the launching Intent, to the injected presenter. The presenter gets this activity as its view in
 * onResume and is released in onDestroy. It reports back through finalizeRegistration or
 * showError, and both hide the progress bar first. While a request is pending, showProgressBar
 * makes the window ignore touches, so every outcome must end in hideProgressBar or the screen
 * stays locked. A value pushed through update fills the PIN field and submits it as if the
 * register button were pressed.
 */
package com.cydedor.ui.acivities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.ui.presenters.RegistrationPinCodePresenter;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

public class RegistrationPinCodeActivity extends RootActivity implements RegistrationPinCodePresenter.View, Observer {
    @BindView(R.id.pin)
    EditText pin;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.message_holder)
    TextView messageHolder;
    @Inject
    RegistrationPinCodePresenter presenter;
    /**
     * These three are read once from the Intent extras in onCreate, and each is null if its extra
     * was not supplied.
     */
    private String username;
    private String password;
    private String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_pin_code);
        // Views are bound and the presenter is injected before any field is used; the presenter is
        // first called in onResume.
        ButterKnife.bind(this);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.username = getIntent().getStringExtra("USERNAME");
        this.password = getIntent().getStringExtra("PASSWORD");
        this.message = getIntent().getStringExtra("MESSAGE");

        // The message view is revealed only when a MESSAGE extra was supplied; otherwise it keeps
        // the visibility set in the layout.
        if (this.message != null) {
            messageHolder.setText(this.message);
            messageHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity re-registers itself as the presenter's view on every resume, so callbacks
        // reach the live instance.
        presenter.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @OnClick(R.id.register)
    public void continueWithRegistration() {
        String pin = this.pin.getText().toString();
        // String.matches needs the whole text to match, so "1234" is sent while "123", "12345" or
        // "12a4" focus the field and show the format error instead.
        if (pin.matches("\\d{4}")) {
            showProgressBar();
            // The touch-blocking progress bar stays up until the presenter answers through
            // finalizeRegistration or showError.
            presenter.completeRegistration(this.username, this.password, pin, this);
        } else {
            this.pin.requestFocus();
            this.pin.setError(getString(R.string.pin_format_error));
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // arg must be a CharSequence or this cast throws ClassCastException; a value that is not
        // four digits ends in the format error from continueWithRegistration.
        this.pin.setText((CharSequence) arg);
        continueWithRegistration();
    }

    @OnClick(R.id.send_again)
    public void resendSms() {
        // Hiding the progress bar first clears the touch-blocking flag, so the dialog can be used
        // even if a registration request is still pending.
        hideProgressBar();

        View layout_edit = LayoutInflater.from(this).inflate(R.layout.dialog_resend_sms, null);
        EditText phoneNumber = layout_edit.findViewById(R.id.input);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.DarkAlertDialog);
        dialogBuilder.setTitle(R.string.send_again)
                .setView(layout_edit)
                .setPositiveButton(getString(R.string.ok_msg), (dialog, which) -> {
                    // The typed text goes to presenter.resendSMS unchanged.
                    presenter.resendSMS(phoneNumber.getText().toString());
                    dialog.dismiss();
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(false);
        dialogBuilder.show();
    }

    private void showDialog(String message, String title) {
        hideProgressBar();


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.DarkAlertDialog);
        dialogBuilder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok_msg), (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(false);
        dialogBuilder.show();
    }


    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE makes the window ignore touches, so no second submit or other tap can
        // happen while the request runs.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void finalizeRegistration() {
        hideProgressBar();
        HomeScreenActivity.launchHomeScreen(this);
    }

    @Override
    public void showError(String errorType) {
        hideProgressBar();
        // Codes are matched exactly and case-sensitively; any other code shows the generic
        // connection error, and a null errorType throws NullPointerException in the switch.
        switch (errorType) {
            case "WRONG_PIN":
                showDialog(getString(R.string.wrong_pin), getString(R.string.error));
                break;
            case "SMS_COMMUNICATION_ERROR":
                showDialog(getString(R.string.sms_communication_error), getString(R.string.error));
                break;
            case "COMMUNICATION_ERROR":
                showDialog(getString(R.string.error_communication), getString(R.string.error));
                break;
            default:
                showDialog(getString(R.string.connection_error), getString(R.string.error));
                break;
        }
    }
}
