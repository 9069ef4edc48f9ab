/*
 * Card pay-in form for DinaCard or Visa, selected by the "type" argument. onCreateView injects
 * dependencies, attaches the first-deposit bonus component, binds views and fills the info text
 * with the help e-mail from settings. submit checks the amount, the terms checkbox and the bonus
 * fields, then passes the amount, a card-type string and any voucher code to the presenter. The
 * presenter answers through openWebPage, which either shows an error for a non-empty status or
 * opens the card web page, and through setProgressVisibility while a request runs.
 */
package com.cydedor.ui.fragments;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.account.Constants;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.CorvusPayinResponse;
import com.cydedor.ui.acivities.DebitCardWebActivity;
import com.cydedor.ui.acivities.LoginScreenActivity;
import com.cydedor.ui.common.FirstDepositBonusComponent;
import com.cydedor.ui.presenters.DebitCardPayinPresenter;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class DebitCardPayinFragment extends Fragment implements DebitCardPayinPresenter.View {

    /**
     * The "#.00" pattern always prints two decimals but no leading zero. For example, 100 formats
     * as "100.00" and 0.5 as ".50".
     */
    public static final DecimalFormat twoDecimals = new DecimalFormat("#.00");
    @Inject
    DebitCardPayinPresenter presenter;

    @Inject
    ApplicationSettingsFeature settingsFeature;

    @Inject
    FirstDepositBonusComponent firstDepositBonusComponent;

    @BindView(R.id.accept_terms)
    CheckBox acceptTerms;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.amount_holder)
    TextInputLayout amountHolder;
    @BindView(R.id.payment_info)
    TextView info;
    @BindView(R.id.icon)
    ImageView icon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debit_card_payin, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // The bonus component is an injected field, so the inject call on the line above must run
        // before it is used.
        firstDepositBonusComponent.setFragment(this, view);
        // Binding has to happen before the info, acceptTerms and icon fields are used below, since
        // they are null until ButterKnife assigns them.
        ButterKnife.bind(this, view);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // replaceAll treats MAIL_PLACEHOLDER as a regular expression and the help e-mail as a
            // replacement pattern, so every match in the chosen string resource is swapped for the
            // configured address.
            info.setText(Html.fromHtml(getString(isDina() ? R.string.dina_info_text : R.string.master_info_text).replaceAll(Constants.MAIL_PLACEHOLDER, settingsFeature.getSettings().getHelpMail()), Html.FROM_HTML_MODE_COMPACT));
        } else {
            info.setText(Html.fromHtml(getString(isDina() ? R.string.dina_info_text : R.string.master_info_text).replaceAll(Constants.MAIL_PLACEHOLDER, settingsFeature.getSettings().getHelpMail())));
        }

        // For this presenter mode, the terms and info text are forced to white. In all other modes
        // they keep their layout colours.
        if (presenter.isGermania()) {
            acceptTerms.setTextColor(Color.WHITE);
            info.setTextColor(Color.WHITE);
        }
        icon.setImageResource(isDina() ? R.drawable.ic_dinacard : R.drawable.ic_visa);


        TextView betLabel = ((TextView) view.findViewById(R.id.bonus_betting_label));
        betLabel.setText(HtmlCompat.fromHtml(getString(R.string.bonus_betting_label), 0));

        TextView casinoWageringLabel = ((TextView) view.findViewById(R.id.bonus_casino_label));
        casinoWageringLabel.setText(HtmlCompat.fromHtml(getString(R.string.bonus_casino_label), 0));

        TextView wontActivateLabel = view.findViewById(R.id.wont_activate_label);
        wontActivateLabel.setText(HtmlCompat.fromHtml(getString(R.string.bonus_wont_label), 0));
        return view;
    }

    private boolean isDina() {
        // Only the exact value "DINA_FRAGMENT" means DinaCard, and everything else, including a
        // missing "type", is treated as Visa. This method is called during view creation and on
        // submit, so the arguments Bundle must be present.
        return "DINA_FRAGMENT".equals(getArguments().getString("type"));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume(this);
        // The bonus component is made visible when the presenter reports a casino wagering bonus.
        // Nothing here hides it again.
        if(presenter.hasCasinoWageringBonus())
            firstDepositBonusComponent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @OnClick(R.id.submit)
    public void submit() {
        // An empty field stops submission with a field error before any parsing is attempted.
        if (TextUtils.isEmpty(amount.getText().toString())) {
            amountHolder.setError(getString(R.string.fields_can_not_be_empty));
            return;
        }
        // Only emptiness is checked first; non-numeric text such as "." is shown as a field
        // error.
        final double requestedAmount;
        try {
            requestedAmount = Double.parseDouble(amount.getText().toString());
        } catch (NumberFormatException e) {
            amountHolder.setError(getString(R.string.wrong_amount));
            return;
        }

        // The minimum comes from the presenter on each submit. For example, with a minimum of 100
        // and an input of 50, the error shows "100.00" followed by the currency string.
        if (requestedAmount < presenter.getMinimumPayin()) {
            amountHolder.setError(getString(R.string.minimal_amount_is, twoDecimals.format(presenter.getMinimumPayin()) + getString(R.string.currency)));
            return;
        }

        // Terms acceptance is enforced only while the checkbox is visible. A hidden checkbox skips
        // this check.
        if (acceptTerms.getVisibility() == View.VISIBLE && !acceptTerms.isChecked()) {
            Toast.makeText(getContext(), R.string.error_accepting_terms, Toast.LENGTH_SHORT).show();
            return;
        }

        // The bonus component shows its own errors. This method just stops the submission if they
        // fail.
        if(!firstDepositBonusComponent.areFieldsValid())
            return;

        // The presenter receives the lowercase type "dina" or "visa", matching isDina().
        presenter.submit(requestedAmount, isDina() ? "dina" : "visa", firstDepositBonusComponent.getVoucherCodeIfAvailable());
    }

    @OnClick(R.id.terms)
    public void showTerms() {
        new AlertDialog.Builder(getContext(), AlertDialog.THEME_DEVICE_DEFAULT_DARK)
                .setTitle(R.string.terms_of_use_title)
                .setMessage(getString(R.string.terms_text_long).replaceAll(Constants.MAIL_PLACEHOLDER, settingsFeature.getSettings().getHelpMail()))
                .setPositiveButton(R.string.ok, (dialog, which) -> {

                })
                .show();
    }

    @Override
    public void openWebPage(CorvusPayinResponse response) {
        // A non-empty status means the request failed and is routed to presentError. A null or
        // empty status is treated as success and opens the card web page with the whole response.
        if (!TextUtils.isEmpty(response.getStatus())) {
            presentError(response.getStatus());
        } else {
            DebitCardWebActivity.launchDebitActivity(getContext(), response);
        }
    }

    @Override
    public void setProgressVisibility(boolean a) {
        // The progress bar lives in the host activity's layout, not this fragment's. Submit is
        // disabled while it shows so the same pay-in cannot be sent twice.
        getActivity().findViewById(R.id.progress_bar).setVisibility(a ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.submit).setEnabled(!a);
    }

    public void presentError(String status) {
        // Three statuses show a toast and an invalid session opens the login screen. Any other
        // status produces no visible feedback.
        if ("ERROR_ENDUSER_IS_BLOCKED".equals(status)) {
            Toast.makeText(getContext(), getString(R.string.account_blocked), Toast.LENGTH_SHORT).show();
            return;
        } else if ("ERROR_HAS_ACTIVE_WITHDRAWAL".equals(status)) {
            Toast.makeText(getContext(), getString(R.string.has_active_withdrawal), Toast.LENGTH_SHORT).show();
            return;
        } else if ("PAYIN_LIMIT_EXCEEDED".equals(status)) {
            Toast.makeText(getContext(), getString(R.string.payin_limit_exceeded), Toast.LENGTH_SHORT).show();
            return;
        } else if ("ERROR_INVALID_SESSION".equals(status)) {
            LoginScreenActivity.launchScreen(getContext());
        }
    }
}
