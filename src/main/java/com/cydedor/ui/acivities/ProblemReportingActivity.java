/*
 * Collects an email, a name and a problem description, checks them, and asks
 * ProblemReportingPresenter to compose an email from them. submitReport clears old errors and runs
 * all three checks, so every bad field gets its own message. If any check set the shared error
 * flag it stops there; otherwise it blocks touches, shows the spinner and passes the text to the
 * presenter. The presenter is injected in onCreate and is told about onResume, onPause and
 * onDestroy, each call guarded against a null presenter.
 */
package com.cydedor.ui.acivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.ui.presenters.ProblemReportingPresenter;
import com.cydedor.ui.utils.StringUtils;
import com.cydedor.ui.utils.ViewUtils;

import javax.inject.Inject;

public class ProblemReportingActivity extends RootActivity implements ProblemReportingPresenter.View {

    @Inject
    ProblemReportingPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.name_surname)
    EditText nameAndSurname;
    @BindView(R.id.description)
    EditText description;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.progress_bar)
    ProgressBar spinner;
    @BindView(R.id.name_holder)
    TextInputLayout nameHolder;
    @BindView(R.id.description_holder)
    TextInputLayout descriptionHolder;
    @BindView(R.id.email_holder)
    TextInputLayout emailHolder;

    /**
     * Set by showError and reset by clearErrors. submitReport reads it only after all checks, so
     * it tells whether any field failed in the current attempt.
     */
    private boolean error = false;

    @OnClick(R.id.submit_report)
    public void submitReport() {

        // Resetting first stops an error left over from an earlier attempt from blocking a
        // corrected form.
        clearErrors();

        if (!StringUtils.isEmailValid(email.getText().toString())) {
            showError(emailHolder, getString(R.string.error_field_empty));
        }

        if (TextUtils.isEmpty(nameAndSurname.getText().toString())) {
            showError(nameHolder, getString(R.string.error_invalid_name_and_surname));

        }

        if (TextUtils.isEmpty(description.getText().toString())) {
            showError(descriptionHolder, getString(R.string.error_description_empty));

        }
        // All checks run before this exit, so an empty name and an empty description both show
        // their errors in a single attempt.
        if (error) {
            return;
        }

        showBlockingSpinner();

        presenter.composeEmail(
                this,
                email.getText().toString(),
                nameAndSurname.getText().toString(),
                description.getText().toString()
        );
    }

    /**
     * Each failing field requests focus, so focus ends on the last field that failed, in the order
     * email, name, description. For example, a bad email plus an empty description leaves focus on
     * the description.
     */
    private void showError(TextInputLayout holder, String error) {
        holder.setError(error);
        holder.requestFocus();
        this.error = true;
    }

    private void clearErrors() {
        error = false;
        emailHolder.setError(null);
        nameHolder.setError(null);
        descriptionHolder.setError(null);
    }

    private void showBlockingSpinner() {
        // Passing the same value as flag and mask turns on FLAG_NOT_TOUCHABLE and leaves the other
        // window flags alone; the window then ignores every touch, so the form can't be submitted
        // again while the spinner shows.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_reporting);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // Injection runs before binding here; the order is harmless because neither step reads a
        // field the other sets.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume(this);
        }
        ViewUtils.openKeyboard(email);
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
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void launch(Activity context) {
        Intent intent = new Intent(context, ProblemReportingActivity.class);
        context.startActivity(intent);
    }
}
