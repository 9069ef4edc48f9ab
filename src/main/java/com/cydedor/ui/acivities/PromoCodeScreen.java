/*
 * Lets the user type a promo code and send it to PromoCodePresenter, then shows the presenter's
 * answers as toasts or as a verification dialog. The submit listener rejects empty input with a
 * toast before it calls presenter.submit. The presenter drives the progress bar through
 * showProgress and reports results through showStatusMessage, showMessage or
 * showUserVerificationError. It is attached in onResume and released in onPause and onDestroy,
 * each call guarded against null.
 */
package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.ui.presenters.PromoCodePresenter;

import javax.inject.Inject;

public class PromoCodeScreen extends RootActivity implements PromoCodePresenter.View {

    @Inject
    PromoCodePresenter presenter;

    /**
     * A plain field that onCreate fills with findViewById, not with ButterKnife; showProgress
     * depends on it being set.
     */
    ProgressBar progressBar;

    public static void openPromoCode(Context context) {
        Intent intent = new Intent(context, PromoCodeScreen.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_code);

        WolfgangApplication app = (WolfgangApplication) getApplicationContext();
        app.getWolfgangApplicationComponent().inject(this);
        ButterKnife.bind(this);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressBar = findViewById(R.id.progress_bar);

        // A local that never changes, so the click lambda below can read its current text each
        // time the button is pressed.
        EditText promoCode = findViewById(R.id.input);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // TextUtils.isEmpty rejects only null or zero-length text, so input made only of
            // spaces still reaches the presenter.
            if (TextUtils.isEmpty(promoCode.getText().toString())) {
                Toast.makeText(this, R.string.error_field_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // The text is read again here, so the presenter gets exactly what the check above
            // looked at.
            presenter.submit(promoCode.getText().toString());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showProgress(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStatusMessage(String status) {
        // Known status codes are replaced with fixed display text. Any other code, and a null
        // status, goes to the toast unchanged. For example, AUTHORIZATION_FAILED and
        // PLAYER_NOT_FOUND fall through to the same message, and COUPON_USED shares its text with
        // BONUS_MAX_TRIGGERED.
        if (status != null) {
            switch (status) {
                case "BONUS_MAX_TRIGGERED":
                    status = "Bonus kod iskoriscen";
                    break;
                case "AUTHORIZATION_FAILED":
                case "PLAYER_NOT_FOUND":
                    status = "Bonus kod ne postoji";
                    break;
                case "BONUS_RECCURING_CONDITION_NOT_MET":
                    status = "bonus kod ne postoji";
                    break;
                case "RATE_LIMIT_EXCEEDED":
                    status = "Prekoracen broj pokusaja unosa bonusa. Pokusajte ponovo kroz nekoliko minuta";
                    break;
                case "COUPON_USED":
                    status = "Bonus kod iskoriscen";
                    break;
            }
        }
        Toast.makeText(this, status, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUserVerificationError() {
        // The dialog can't be cancelled and has only one button, so the user can only leave it by
        // going to verification. This screen is not finished, so going back from verification
        // returns here.
        new AlertDialog.Builder(PromoCodeScreen.this, R.style.DarkAlertDialog)
                .setTitle(R.string.account_not_verified)
                .setMessage(R.string.verify_account_first)
                .setCancelable(false)
                .setPositiveButton(R.string.verify_account, (dialog, which) -> {
                    UserVerificationActivity.launchVerification(this);
                })
                .show();
    }
}
