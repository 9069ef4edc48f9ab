/*
 * Shows a TopPay deposit QR code. When its view is created, the fragment injects its dependencies,
 * fills the description with the minimum TopPay amount from settings, attaches itself to the
 * presenter and asks the presenter to load the code. The presenter answers with showQrCode, which
 * hides the progress bar and shows the bitmap, or with a showError variant, which shows a long
 * Snackbar anchored on the QR image. The fragment attaches again in onResume and detaches in
 * onPause, so results that arrive while it is paused are not delivered.
 */
package com.cydedor.ui.fragments.payments.toppay;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.ApplicationSettingsFeature;

import javax.inject.Inject;

public class TopPayFragment extends Fragment implements TopPayPresenter.View {

    @Inject
    TopPayPresenter presenter;

    @Inject
    ApplicationSettingsFeature settingsFeature;

    private ProgressBar progressBar;
    private ImageView qrCodeImage;
    private TextView description;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_pay, container, false);
        ButterKnife.bind(this, view);
        WolfgangApplication app = ((WolfgangApplication) getActivity().getApplicationContext());
        // Injection must come before settingsFeature and presenter are used below, because both
        // are null until then.
        app.getWolfgangApplicationComponent().inject(this);

        progressBar = view.findViewById(R.id.progress_bar);
        qrCodeImage = view.findViewById(R.id.qr_code_image);

        description = view.findViewById(R.id.description);
        // The minimum amount is passed to the format string as its text form.
        description.setText(getString(R.string.top_pay_description, String.valueOf(settingsFeature.getSettings().getMinTopPayAmount())));

        // The view is attached before loadQrCode because the presenter drops results when no view
        // is attached. The second attach in onResume only reassigns the same reference.
        presenter.onResume(this);
        presenter.loadQrCode();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void showError() {
        Snackbar.make(qrCodeImage, R.string.error_communication, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showError(String message) {
        // Maps server error codes to localized messages. The presenter passes only non-empty
        // messages here, and a code that matches no case shows nothing.
        switch (message) {
            case "USER_UNVERIFIED":
                Snackbar.make(qrCodeImage, R.string.account_not_verified, Snackbar.LENGTH_LONG).show();
                break;
            case "ERROR_ENDUSER_IS_BLOCKED":
                Snackbar.make(qrCodeImage, R.string.account_blocked, Snackbar.LENGTH_LONG).show();
                break;
            case "PAYIN_RESTRICTED":
                Snackbar.make(qrCodeImage, R.string.deposit_restricted, Snackbar.LENGTH_LONG).show();
                break;
            case "ERROR_RECEIVING_QR_CODE":
                Snackbar.make(qrCodeImage, R.string.error_qr_code, Snackbar.LENGTH_LONG).show();
                break;
            case "PAYIN_LIMIT_EXCEEDED":
                Snackbar.make(qrCodeImage, R.string.deposit_limit_exceeded, Snackbar.LENGTH_LONG).show();
                break;
            case "ERROR_INVALID_SESSION":
                Snackbar.make(qrCodeImage, R.string.session_not_valid, Snackbar.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        // The spinner is hidden only on success; an error leaves it visible behind the Snackbar.
        progressBar.setVisibility(View.GONE);
        qrCodeImage.setImageBitmap(bitmap);
    }
}
