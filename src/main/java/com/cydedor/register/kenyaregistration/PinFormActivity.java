package com.cydedor.register.kenyaregistration;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cydedor.MozzartApplication;
import com.cydedor.R;

import javax.inject.Inject;

/**
 * The last step of the phone registration: the PIN the user was texted; a valid PIN completes the
 * registration and logs the user in, and the screen closes.
 */
public class PinFormActivity extends AppCompatActivity implements PinFormPresenter.View {

    @Inject
    PinFormPresenter presenter;

    private EditText pin;
    private Button register;
    private ProgressBar progressBar;
    private TextView message;
    private String username;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_pin_code);
        ((MozzartApplication) getApplicationContext()).getApplicationComponent().inject(this);
        presenter.setView(this);

        // The credentials from the registration screen, passed on unchanged; they are null if the
        // activity starts without those extras.
        username = getIntent().getStringExtra(KenyaRegistrationActivity.EXTRA_USERNAME);
        password = getIntent().getStringExtra(KenyaRegistrationActivity.EXTRA_PASSWORD);

        pin = (EditText) findViewById(R.id.pin);
        register = (Button) findViewById(R.id.register);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        message = (TextView) findViewById(R.id.message_holder);

        register.setOnClickListener(v -> {
            // Stays disabled until showError; on success the screen closes instead.
            register.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            // The PIN is only trimmed; it is not checked here, even when empty.
            presenter.validatePin(username, password, pin.getText().toString().trim());
        });
    }

    @Override
    public void showError(String errorMessage) {
        register.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        // The error stays visible in the message area through later attempts.
        message.setVisibility(View.VISIBLE);
        message.setText(errorMessage);
    }

    @Override
    public void finalizeRegistration() {
        // The button stays disabled because the screen closes.
        progressBar.setVisibility(View.GONE);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity itself is destroyed.
        presenter.destroy();
        super.onDestroy();
    }
}
