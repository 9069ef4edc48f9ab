/*
 * Depozitron reservation form in a standard or transfer mode, set by the "IS_TRANSFER" argument.
 * onCreateView binds views, injects the presenter and money format, takes the host activity's
 * progress bar and shows the secret-question fields when the presenter has one. In standard mode a
 * text watcher also previews the administrative fee as the amount is typed. submit validates
 * through dataValid and passes the amount, secret answer and mode to the presenter. The presenter
 * then calls back to list business units, which sends the chosen unit back through setLocation, or
 * to show a success code, errors, the login screen or a web page.
 */
package com.cydedor.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.DepozitronBU;
import com.cydedor.ui.acivities.LoginScreenActivity;
import com.cydedor.ui.acivities.WebViewActivity;
import com.cydedor.ui.presenters.DepozitronPresenter;
import com.cydedor.ui.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class DepozitronFragment extends Fragment implements DepozitronPresenter.View {

    @Inject
    DepozitronPresenter presenter;
    @Inject
    MoneyInputFormat format;

    @BindView(R.id.payment_info)
    TextView paymentInfo;
    @BindView(R.id.business_units_list)
    TextView businessUnitsButton;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.amount)
    EditText amountInputField;
    @BindView(R.id.secret_question)
    EditText secretQuestion;
    @BindView(R.id.secret_answer)
    EditText secretAnswer;
    @BindView(R.id.amount_layout)
    TextInputLayout amountInputLayout;
    @BindView(R.id.secret_question_wrapper)
    TextInputLayout secretQuestionWrapper;
    @BindView(R.id.secret_answer_wrapper)
    TextInputLayout secretAnswerWrapper;
    @BindView(R.id.business_unit_layout)
    TextInputLayout businessUnitsLayout;

    @BindView(R.id.container)
    RelativeLayout container;

    /**
     * Not bound by ButterKnife. It is taken from the activity's layout in onCreateView and shared
     * with the activity.
     */
    private ProgressBar progressBar;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Read once in onCreateView. It sets the amount limits (minimum 10 and maximum 500 in standard
     * mode, minimum 1 and no maximum for transfers) and decides whether the fee-preview watcher is
     * attached.
     */
    private boolean isTransfer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_depozitron, container, false);
        // Views and injected fields are both used below, so binding and injection must finish
        // before the presenter or any bound view is touched.
        ButterKnife.bind(this, view);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        ((ImageView) view.findViewById(R.id.icon)).setImageResource(R.drawable.ic_depozitron);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            paymentInfo.setText(Html.fromHtml(getString(R.string.depozitron_info_text), Html.FROM_HTML_MODE_COMPACT));
        } else {
            paymentInfo.setText(Html.fromHtml(getString(R.string.depozitron_info_text)));
        }

        progressBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar);

        // A missing flag means standard mode, but the arguments Bundle itself must exist.
        isTransfer = getArguments().getBoolean("IS_TRANSFER", false);

        // The secret question and answer fields are only made visible here. Otherwise they keep
        // the visibility set in the layout.
        if (presenter.hasSecretQuestion()) {
            secretAnswerWrapper.setVisibility(View.VISIBLE);
            secretQuestionWrapper.setVisibility(View.VISIBLE);
        }

        if (!isTransfer) {
            amountInputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // The previous error is cleared on every edit, so only the current text's
                    // problem is shown.
                    amountInputLayout.setError(null);

                    if (TextUtils.isEmpty(s.toString())) {
                        amountInputLayout.setError(getString(R.string.error_field_empty));
                        return;
                    }

                    // Amounts below 10 show the minimum error and skip the fee preview.
                    if(format.parse(s.toString()) < 10 && !isTransfer){
                        minAmountError(10);
                        return;
                    }

                    // The amount is read with the same format parser used for the check above.
                    double payoutAmount = format.parse(s.toString());

                    // The total is amount × (1 + tax/100) and the fee is amount × tax/100. The
                    // division by 100.0 keeps the result fractional. For example, 200 with a tax
                    // of 2 gives a total of 204 and a fee of 4.
                    info.setText(getString(R.string.administrative_tax_depositron, payoutAmount * (1 + (presenter.getTaxAmount() / 100.0)), getString(R.string.currency), payoutAmount * presenter.getTaxAmount() / 100.0, getString(R.string.currency)));
                }
            });
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (presenter != null)
            presenter.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void showSecretQuestion(String question) {
        secretQuestion.setText(HtmlCompat.fromHtml(question, 0));
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.error_communication, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void wrongSecretAnswer() {
        Toast.makeText(getContext(), "Pogrešan odgovor na tajno pitanje", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.submit)
    public void submit() {
        if (dataValid()) {
            // Reaching this line means dataValid accepted the text, and it is parsed again with
            // the same MoneyInputFormat.
            double amount = format.parse(amountInputField.getText().toString());
            presenter.submit(amount, secretAnswer.getText().toString(), isTransfer);
        }
    }

    private boolean dataValid() {
        amountInputLayout.setError(null);
        secretAnswerWrapper.setError(null);

        // Checks run in order: empty, mode-specific minimum, then the standard-mode maximum,
        // stopping at the first failure. For example, 5 fails in standard mode but passes as a
        // transfer, and 600 fails the maximum only in standard mode.
        if (TextUtils.isEmpty(amountInputField.getText().toString())) {
            amountInputLayout.setError(getString(R.string.error_field_empty));
            return false;
        } else if(format.parse(amountInputField.getText().toString()) < 10 && !isTransfer){
            minAmountError(10);
            return false;
        } else if(format.parse(amountInputField.getText().toString()) < 1 && isTransfer){
            minAmountError(1);
            return false;
        } else if (!isTransfer && format.parse(amountInputField.getText().toString()) > 500) {
            maxAmountError();
            return false;
        }

        // The secret answer is checked only after the amount passes, and an empty answer blocks
        // submission.
        if (TextUtils.isEmpty(secretAnswer.getText().toString())) {
            secretAnswerWrapper.setError(getString(R.string.error_field_empty));
            return false;
        }

        return true;
    }

    @Override
    public void minAmountError(double amount) {
        // The string resource is formatted with the given minimum, so the same method serves both
        // the 10 and the 1 limits.
        amountInputLayout.setError(getString(R.string.payout_min, amount));
    }

    /**
     * The 500 passed as a float is the same limit that dataValid enforces in standard mode. The
     * suppression silences lint's check on this format argument.
     */
    @SuppressLint("StringFormatMatches")
    public void maxAmountError() {
        amountInputLayout.setError(getString(R.string.max_payout_desc, 500.0f));
    }

    @Override
    public void setProgressVisibility(boolean a) {
        // Submit stays disabled while the progress bar is visible, so a second request cannot
        // start mid-flight.
        progressBar.setVisibility(a ? View.VISIBLE : View.GONE);
        submit.setEnabled(!a);
    }

    @Override
    public void showList(final List<DepozitronBU> list) {
        new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog)
                .setTitle(getString(R.string.choose_bu))
                .setAdapter(new ArrayAdapter<DepozitronBU>(getContext(), android.R.layout.simple_list_item_1, list), (dialog, which) -> {
                    // The tapped item's index selects the unit. The amount is re-read from the
                    // field at tap time, together with the current mode.
                    presenter.setLocation(list.get(which), format.parse(amountInputField.getText().toString()), isTransfer);
                    dialog.dismiss();
                })
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {

                })
                .show();
    }

    @Override
    public void showInvalidAmount() {
        Toast.makeText(getContext(), "Neispravan iznos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccessMessage(String reservationCode, String expirationTime) {
        // The reservation code is wrapped in a coloured HTML heading and passed as the last format
        // argument of the success message.
        String uuid = "<p><h1><font color='#1565C0'>" + reservationCode + "</font></h1></p>";
        // The amount is inserted as the raw text the user typed, not the parsed value.
        String message = String.format(getString(R.string.payout_code_depozitron_message), amountInputField.getText().toString(), getString(R.string.currency), expirationTime, uuid);
        progressBar.setVisibility(View.GONE);
        // This clears FLAG_NOT_TOUCHABLE on the activity window so touches reach it again if that
        // flag was set.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext(), R.style.DarkAlertDialog)
                .setTitle(getString(R.string.reservation_success))
                .setMessage(StringUtils.fromHtml(message))
                .setPositiveButton(getString(R.string.ok_msg), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }).setCancelable(false);
        android.app.AlertDialog dialog = builder.show();
        // The message view exists only after show(), so it is looked up here to make links in the
        // HTML message tappable.
        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void openLogin() {
        LoginScreenActivity.launchScreen(getContext());
    }

    @Override
    public void openURL(String url) {
        WebViewActivity.openUrl(getContext(), url, "Depozitron");
    }

    @Override
    public void showLoginError() {
        Toast.makeText(getContext(), R.string.session_not_valid, Toast.LENGTH_SHORT).show();
        LoginScreenActivity.launchScreen(getContext());
    }

    @Override
    public void showAmountError(double maxAmount) {
        new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog)
                .setTitle(R.string.error)
                .setMessage("Maksimalan iznos koji možete rezervisati je " + maxAmount + " " + getString(R.string.currency))
                .setPositiveButton(R.string.ok, (dialog, which) -> {

                })
                .show();
    }
}
