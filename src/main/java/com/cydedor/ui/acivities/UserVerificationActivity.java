package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityUserVerificationBinding;
import com.cydedor.ui.presenters.UserVerificationPresenter;

import javax.inject.Inject;

/**
 * Verification of the user's identity: the account's state (not verified, pending, rejected, an
 * error, too many attempts) and, where the market has the identity verification service, its flow
 * started with the token the presenter gets; otherwise (or as the other way) a document is
 * uploaded.
 */
public class UserVerificationActivity extends RootActivity implements UserVerificationPresenter.View {

    private static final String EXTRA_MESSAGE = "MESSAGE";
    /** The identity verification service's web flow, opened with the user's token. */
    private static final String VERIFICATION_WEB_URL = "https://web.ixrerex.example/?token=";

    @Inject
    UserVerificationPresenter presenter;

    private ActivityUserVerificationBinding binding;

    public static void launchVerification(Context context) {
        context.startActivity(new Intent(context, UserVerificationActivity.class));
    }

    /** With the message (or status) of the action that needs the verification. */
    public static void launchVerification(Context context, String message) {
        context.startActivity(new Intent(context, UserVerificationActivity.class).putExtra(EXTRA_MESSAGE, message));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String message = getIntent().getStringExtra(EXTRA_MESSAGE);
        // A null or empty extra falls back to the default text; the one-argument
        // launchVerification never sets it.
        binding.verificationNeeded.setText(TextUtils.isEmpty(message) ? getString(R.string.account_verification_needed) : message);
        binding.verificationMain.setText(R.string.verification_body_message);
        binding.submit.setOnClickListener(v -> {
            if (presenter.hasIxrerex()) {
                // Stays disabled until loadIxrerex, setErrorInVerification, rejected or
                // setViewToNotVerified enables it again, so one tap requests one token.
                binding.submit.setEnabled(false);
                presenter.initIxrerex();
            } else {
                UploadDocumentActivity.launch(this);
            }
        });
        // These two always lead to the document upload, whatever hasIxrerex says.
        binding.oldVerification.setOnClickListener(v -> UploadDocumentActivity.launch(this));
        binding.clickHere.setOnClickListener(v -> UploadDocumentActivity.launch(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Checked on every resume, so coming back from the web flow or the upload shows the
        // current status.
        presenter.checkUserStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The verification service's flow for the user's token. */
    @Override
    public void loadIxrerex(String token) {
        binding.submit.setEnabled(true);
        // The token is appended as the value of the URL's query parameter.
        WebViewActivity.openUrl(this, VERIFICATION_WEB_URL + token, getString(R.string.account_verification));
    }

    @Override
    public void showMaxAttemptReached() {
        // Stays disabled until another status callback enables it again.
        binding.submit.setEnabled(false);
        binding.verificationNeeded.setText(R.string.max_verification_attempts_reached);
        binding.clickHere.setText(R.string.verification_error_upload_document_manualy);
    }

    @Override
    public void setViewToPending() {
        // Hidden here, and only setViewToNotVerified makes it visible again.
        binding.submit.setVisibility(View.GONE);
        binding.verificationNeeded.setText(R.string.verification_in_progress_title);
        binding.verificationMain.setText(R.string.verification_in_progress_text);
    }

    @Override
    public void setErrorInVerification() {
        binding.submit.setEnabled(true);
        binding.verificationNeeded.setText(R.string.verification_failed_title);
        binding.verificationMain.setText(R.string.verification_error_text);
    }

    @Override
    public void rejected() {
        binding.submit.setEnabled(true);
        binding.verificationNeeded.setText(R.string.ixrerex_verification_rejected);
        binding.verificationMain.setText(R.string.verification_rejected_text);
    }

    @Override
    public void setViewToNotVerified() {
        binding.submit.setVisibility(View.VISIBLE);
        binding.submit.setEnabled(true);
        // The title is left as it was: the launch message, the default text or a previous state's
        // title.
        binding.verificationMain.setText(R.string.verification_body_message);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
