package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityBosnaEditUserDataBinding;
import com.cydedor.ui.presenters.BosnaEditUserDataPresenter;

import javax.inject.Inject;

/**
 * The user's secret question and answer (Bosnia): the question set is shown, and where the market
 * allows it a new question and answer are saved, authorised by the password the user confirmed to
 * open the screen.
 */
public class BosniaEditUserDataActivity extends RootActivity implements BosnaEditUserDataPresenter.View {

    private static final String EXTRA_PASSWORD = "PASSWORD";

    @Inject
    BosnaEditUserDataPresenter presenter;

    private ActivityBosnaEditUserDataBinding binding;

    /**
     * The password travels as an extra and is sent unchanged with every submission.
     */
    public static void openEditUserData(Context context, String password) {
        context.startActivity(new Intent(context, BosniaEditUserDataActivity.class).putExtra(EXTRA_PASSWORD, password));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBosnaEditUserDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Read once at creation. When not allowed, the question is read-only and the answer field
        // and submit button are hidden.
        boolean allowed = presenter.isChangeSecretQuestionAllowed();
        binding.secretQuestion.setEnabled(allowed);
        binding.secretAnswerLayout.setVisibility(allowed ? View.VISIBLE : View.GONE);
        binding.submit.setVisibility(allowed ? View.VISIBLE : View.GONE);
        binding.submit.setOnClickListener(v -> {
            // The progress bar is hidden only by errorMessage or showSuccess, so every submit
            // outcome must end in one of them.
            binding.progressBar.setVisibility(View.VISIBLE);
            presenter.submitSecretQuestion(binding.secretQuestion.getText().toString(),
                    binding.secretAnswer.getText().toString(), getIntent().getStringExtra(EXTRA_PASSWORD));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // The current question is fetched again on every resume.
        presenter.getSecretQuestion();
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

    @Override
    public void setQuestion(String question) {
        binding.secretQuestion.setText(question);
    }

    @Override
    public void errorMessage(String message) {
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSuccess() {
        binding.progressBar.setVisibility(View.GONE);
        // Only the answer is cleared after success; the question stays as entered.
        binding.secretAnswer.setText("");
        Toast.makeText(this, R.string.success, Toast.LENGTH_LONG).show();
    }

    /**
     * Falls back to the generic error text and, through the other overload, also hides the
     * progress bar.
     */
    @Override
    public void errorMessage() {
        errorMessage(getString(R.string.error));
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
