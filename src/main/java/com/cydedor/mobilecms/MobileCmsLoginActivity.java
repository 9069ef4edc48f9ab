package com.cydedor.mobilecms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.screens.account.CommonLoginPresenter;
import com.cydedor.models.user.LoyaltyUser;
import com.cydedor.mobilecms.home.LoyaltyLandingActivity;
import com.cydedor.mobilecms.home.MobileCmsHomeActivity;
import com.cydedor.mobilecms.internal.MobileCmsComponentInjector;
import com.cydedor.models.user.User;
import com.cydedor.service.TopicRegistrationService;

import javax.inject.Inject;

/**
 * Login to the loyalty club with the user's credentials: on success a member with a loyalty
 * account goes to the loyalty home, one without to the landing screen that registers a card.
 */
public class MobileCmsLoginActivity extends RootActivity implements CommonLoginPresenter.View {

    @Inject
    CommonLoginPresenter presenter;

    private EditText username;
    private EditText password;
    private TextView error;
    private ProgressBar progress;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MobileCmsLoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_cms_login);
        ((MobileCmsComponentInjector) getApplicationContext()).getMobileCmsComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        error = findViewById(R.id.error);
        progress = findViewById(R.id.progress);
        CheckBox rememberMe = findViewById(R.id.remember_me);
        Button login = findViewById(R.id.login);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only changes reach the presenter; the box's starting state is not sent.
        rememberMe.setOnCheckedChangeListener((button, checked) -> presenter.setRememberMe(checked));
        login.setOnClickListener(v -> {
            // The previous error is hidden before each attempt.
            error.setVisibility(View.GONE);
            // Credentials are passed exactly as typed, without trimming.
            presenter.processLogin(username.getText().toString(), password.getText().toString());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Runs after onResume(this), so the presenter has its view when validation answers.
        presenter.ifLoggedInValidate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void displayMainContent(LoyaltyUser loyaltyUser) {
        // finish() comes first, so this screen leaves the back stack and back from the next screen
        // skips login.
        finish();
        // A non-null loyalty user means a loyalty account, which leads to the home screen. Null
        // leads to the landing screen, where a card is registered.
        if (loyaltyUser != null) {
            MobileCmsHomeActivity.launch(this);
        } else {
            LoyaltyLandingActivity.launch(this);
        }
    }

    @Override
    public void displayWrongUsernameOrPasswordError() {
        displayError(getString(R.string.wrong_username_or_password));
    }

    @Override
    public void displayGenericError() {
        displayError(getString(R.string.generic_error_login));
    }

    @Override
    public void displayWrongGroupationError() {
        // Only this error empties both fields.
        username.setText("");
        password.setText("");
        displayError(getString(R.string.wrong_groupation_error));
    }

    private void displayError(String message) {
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressIndicator() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressIndicator() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void registerTopic(User user) {
        // Subscribes to topics by the user's identity number, so user must not be null.
        TopicRegistrationService.startTopicService(this, user.getIdentityNumber());
    }

    @Override
    public Context getContext() {
        // The activity serves as its own context for the presenter.
        return this;
    }
}
