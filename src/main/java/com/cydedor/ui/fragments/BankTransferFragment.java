package com.cydedor.ui.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.databinding.FragmentBankTransferBinding;
import com.cydedor.dto.BankPayoutResponse;
import com.cydedor.ui.acivities.UploadDocumentActivity;
import com.cydedor.ui.acivities.WebViewActivity;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.BankTransferPresenter;

import javax.inject.Inject;

/**
 * Payout to the user's bank account: an amount (at least the minimum payout) reserved once the
 * user has confirmed it (with the answer to their secret question, where they have one). The
 * presenter's answers (done, limits reached, verification needed, errors) are shown as messages.
 */
public class BankTransferFragment extends Fragment implements BankTransferPresenter.View {

    @Inject
    BankTransferPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    @Inject
    MoneyInputFormat moneyInputFormat;

    @Inject
    MarketConfig config;

    private FragmentBankTransferBinding binding;
    /**
     * Kept from reserve() because passwordConfirmed arrives later from the presenter and must
     * reserve the same amount.
     */
    private double amount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBankTransferBinding.inflate(inflater, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // Both stay hidden until showSecretQuestion; users without a secret question never see
        // them.
        binding.secretQuestionWrapper.setVisibility(View.GONE);
        binding.secretAnswerWrapper.setVisibility(View.GONE);
        // Both buttons open the same edit-data page.
        binding.changeBankAccount.setOnClickListener(v -> WebViewActivity.openUrl(getContext(), presenter.getEditDataUrl(), getString(R.string.no_account_number)));
        binding.addBankAccount.setOnClickListener(v -> WebViewActivity.openUrl(getContext(), presenter.getEditDataUrl(), getString(R.string.no_account_number)));
        binding.makeReservation.setOnClickListener(v -> reserve());
        return binding.getRoot();
    }

    private void reserve() {
        binding.amountLayout.setError(null);
        try {
            // Any parse failure, including empty text, counts as a wrong amount.
            amount = moneyInputFormat.parse(binding.amount.getText().toString());
        } catch (Exception e) {
            binding.amountLayout.setError(getString(R.string.wrong_amount));
            return;
        }
        // An amount equal to the minimum payout is accepted.
        if (amount < presenter.getMinimumPayoutAmount()) {
            binding.amountLayout.setError(getString(R.string.wrong_amount));
            return;
        }
        // Every answer path (dialogs, showResponse, passwordNotConfirmed, showErrorResponse, auth
        // dialog) ends the progress again with setProgress(false).
        setProgress(true);
        // With a secret question, the answer is checked first and the reservation follows in
        // passwordConfirmed. Without one, it reserves at once.
        if (presenter.hasSecretQuestion()) {
            presenter.performLogin(getContext(), binding.secretAnswer.getText().toString());
        } else {
            presenter.makeReservation(amount, "", false);
        }
    }

    private void setProgress(boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The button is disabled while a request runs so it cannot be sent twice.
        binding.makeReservation.setEnabled(!visible);
    }

    private void showDialog(String message) {
        // Every dialog ends the progress.
        setProgress(false);
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok_msg, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        authUIComponent.setActivity(getActivity());
        presenter.onResume(this);
        // The question is loaded only for users who have one.
        if (presenter.hasSecretQuestion()) {
            presenter.loadSecretQuestion();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The auth component holds the activity only between onResume and onPause.
        authUIComponent.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void passwordConfirmed(String password) {
        presenter.makeReservation(amount, "", false);
    }

    @Override
    public void passwordNotConfirmed() {
        setProgress(false);
        // The error goes on the answer field; the button is enabled again for a retry.
        binding.secretAnswerWrapper.setError(getString(R.string.error));
    }

    /** A warning; with the button the user can complete their data (bank account ...). */
    @Override
    public void showErrorResponse(String warningMessage, boolean showButton) {
        setProgress(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setMessage(warningMessage)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        if (showButton) {
            // Only offered with showButton. It opens the edit-data page titled with the warning.
            builder.setPositiveButton(R.string.ok_msg, (dialog, which) ->
                    WebViewActivity.openUrl(getContext(), presenter.getEditDataUrl(), warningMessage));
        }
        builder.show();
    }

    /** Reserved; the account must be verified by the given date. */
    @Override
    public void showMessageOne(String dueDate) {
        showDialog(getString(R.string.successful_bank_payout) + "\n" + getString(R.string.verification_note) + " " + dueDate);
    }

    /** Reserved; a document is needed to verify the account. */
    @Override
    public void showMessageTwo() {
        setProgress(false);
        // Tapping OK opens the document upload. The dialog stays cancellable by back without
        // opening it.
        new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.successful_bank_payout) + "\n" + getString(R.string.verification_note))
                .setPositiveButton(R.string.ok_msg, (dialog, which) -> UploadDocumentActivity.launch(getContext()))
                .show();
    }

    @Override
    public void showError(String message) {
        showDialog(message);
    }

    @Override
    public void showResponse(String string) {
        setProgress(false);
        // The amount is cleared only on success.
        binding.amount.setText("");
        Toast.makeText(getContext(), string, Toast.LENGTH_LONG).show();
    }

    /** The payout is over the account's limit. */
    @Override
    public void showLP(double payoutLimit) {
        showDialog(getString(R.string.limit_reached) + ": " + moneyInputFormat.formatPayout(payoutLimit));
    }

    /** Over the limit until the user has bet the given amount. */
    @Override
    public void showLPwithBetmessage(double payoutLimit, double requiredAmountForBet) {
        showDialog(getString(R.string.limit_reached) + ": " + moneyInputFormat.formatPayout(payoutLimit)
                + "\n" + moneyInputFormat.formatPayout(requiredAmountForBet));
    }

    /** The daily payout limit is reached. */
    @Override
    public void payoutLimit(double amount, BankPayoutResponse response) {
        // The limit shown is the one from the response.
        showDialog(getString(R.string.directa_daily_payout_limit_reached) + ": " + moneyInputFormat.formatPayout(response.getPayoutLimit()));
    }

    @Override
    public void showSecretQuestion(String question) {
        binding.secretQuestionWrapper.setVisibility(View.VISIBLE);
        binding.secretAnswerWrapper.setVisibility(View.VISIBLE);
        binding.secretQuestion.setText(question);
        // Shown read-only; only the answer is editable.
        binding.secretQuestion.setEnabled(false);
    }

    @Override
    public void showAuthenticationDialog() {
        // The progress is hidden first so it does not stay under the dialog.
        setProgress(false);
        authUIComponent.showAuthenticationDialog();
    }
}
