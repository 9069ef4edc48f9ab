package com.cydedor.register.kenyaregistration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cydedor.MozzartApplication;
import com.cydedor.R;

import javax.inject.Inject;

/**
 * Registration with a phone number: the number and a password (twice), the terms and age
 * confirmations; once the service accepts them, the PIN form completes the registration.
 */
public class KenyaRegistrationActivity extends AppCompatActivity implements KenyaRegistrationPresenter.View {

    /**
     * Keys under which the accepted phone number and password go to PinFormActivity.
     */
    public static final String EXTRA_USERNAME = "USERNAME";
    public static final String EXTRA_PASSWORD = "PASSWORD";

    @Inject
    KenyaRegistrationPresenter presenter;

    private EditText username;
    private EditText password;
    private EditText repeatPassword;
    private CheckBox acceptTerms;
    private CheckBox over18;
    private Button register;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kenya_registration);
        ((MozzartApplication) getApplicationContext()).getApplicationComponent().inject(this);
        // The view must be set before register() can run, because the presenter drops answers
        // while it has no view.
        presenter.setView(this);

        username = (EditText) findViewById(R.id.username);
        password = (EditText) findViewById(R.id.password);
        repeatPassword = (EditText) findViewById(R.id.repeat_password);
        acceptTerms = (CheckBox) findViewById(R.id.accept_terms);
        over18 = (CheckBox) findViewById(R.id.over_18_years);
        register = (Button) findViewById(R.id.register);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        register.setOnClickListener(v -> register());
    }

    private void register() {
        // The phone is trimmed but the password is not, so a space in the password counts and
        // fails the password pattern.
        String phone = username.getText().toString().trim();
        String pass = password.getText().toString();
        // Only the first failing check is shown; the request goes out only when every check
        // passes.
        if (!presenter.isUsernameValid(phone)) {
            username.setError(getString(R.string.invalid_phone_number));
        } else if (!presenter.isPasswordValid(pass)) {
            password.setError(getString(R.string.invalid_password_format));
        } else if (!pass.equals(repeatPassword.getText().toString())) {
            repeatPassword.setError(getString(R.string.password_not_matching));
        } else if (!acceptTerms.isChecked() || !over18.isChecked()) {
            Toast.makeText(this, getString(R.string.error_accepting_terms), Toast.LENGTH_SHORT).show();
        } else {
            register.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            presenter.register(phone, pass);
        }
    }

    @Override
    public void showError(String message) {
        register.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void successResponse(String username, String password) {
        progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(this, PinFormActivity.class);
        intent.putExtra(EXTRA_USERNAME, username);
        intent.putExtra(EXTRA_PASSWORD, password);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending request and clears the view before the activity goes, so a late answer
        // cannot reach it.
        presenter.destroy();
        super.onDestroy();
    }
}
