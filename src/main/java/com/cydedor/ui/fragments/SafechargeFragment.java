/*
 * Drives a screen for paying money in or out. onCreateView binds the views and injects the
 * presenter and components, and onResume then reads the boolean "PAYIN" argument. That mode sets
 * the presenter's mode, the labels, the bonus section, the info text and which amount listener is
 * attached. submit checks the typed amount, validates the bonus fields and passes the amount and
 * voucher to the presenter while the shared progress bar is shown. The presenter replies through
 * the View methods, which hide the progress bar, show a snackbar or dialog, open the web page, log
 * the outcome to the hosting activity or fill in tax figures.
 */
package com.cydedor.ui.fragments;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.ui.acivities.SafeChargeWebActivity;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.common.FirstDepositBonusComponent;
import com.cydedor.ui.presenters.SafechargePresenter;
import com.cydedor.ui.utils.AccountReportingInterface;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

import javax.inject.Inject;

public class SafechargeFragment extends Fragment implements SafechargePresenter.View {

    @Inject
    SafechargePresenter presenter;
    @BindView(R.id.minimum_payin_amount)
    TextView info;
    @BindView(R.id.amount_tax)
    TextView brutoAmount;
    @BindView(R.id.romania_tax_info)
    TextView taxInfo;
    @BindView(R.id.tax)
    TextView tax;
    @BindView(R.id.neto)
    TextView neto;
    @BindView(R.id.payment_info)
    TextView paymentInfo;
    @BindView(R.id.amount_holder)
    TextInputLayout amountHolder;

    /**
     * Found in the hosting activity's layout, not in this fragment's, so the activity shares it.
     * showResponse, showSuccesResponse and showMessage hide it again.
     */
    private ProgressBar progressBar;

    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.romania_tax_in)
    View romaniaView;
    @Inject
    FirstDepositBonusComponent firstDepositBonusComponent;

    @Inject
    AuthUIComponent authUIComponent;
    /**
     * True for pay-in and false for pay-out. It is re-read from the arguments on each resume, and
     * report uses it to choose between the payin and payout log calls.
     */
    private boolean mode;

    /**
     * With the German locale ',' is the decimal separator and '.' groups thousands. It is static
     * and shared between instances, and in this class only submit uses it.
     */
    private static final NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_safecharge, container, false);
        ButterKnife.bind(this, layout);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        progressBar = getActivity().findViewById(R.id.progress_bar);
        // The bonus component receives this fragment and its root view before the bonus labels are
        // filled in.
        firstDepositBonusComponent.setFragment(this, layout);
        TextView bonusLabel = layout.findViewById(R.id.bonus_betting_label);
        // These label strings hold HTML markup, so they are rendered instead of being shown as raw
        // tags.
        bonusLabel.setText(HtmlCompat.fromHtml(getString(R.string.bonus_betting_label), HtmlCompat.FROM_HTML_MODE_LEGACY));
        bonusLabel = layout.findViewById(R.id.bonus_casino_label);
        bonusLabel.setText(HtmlCompat.fromHtml(getString(R.string.bonus_casino_label), HtmlCompat.FROM_HTML_MODE_LEGACY));
        bonusLabel = layout.findViewById(R.id.wont_activate_label);
        bonusLabel.setText(HtmlCompat.fromHtml(getString(R.string.bonus_wont_label), HtmlCompat.FROM_HTML_MODE_LEGACY));
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        authUIComponent.setActivity(getActivity());

        presenter.onResume(this);
        // A missing "PAYIN" key gives false, meaning pay-out. getArguments() must not be null or
        // this line throws.
        presenter.setMode(mode = getArguments().getBoolean("PAYIN"));
        updateLabels(mode);

        // Pay-in removes the payout watcher so that typing does not call presenter.getTaxOut. It
        // shows the bonus section only when the presenter reports a casino wagering bonus. Pay-out
        // adds the watcher and hides the bonus section.
        if (mode) {
            amount.removeTextChangedListener(watcher);
            if (presenter.hasCasinoWageringBonus()) {
                firstDepositBonusComponent.setVisibility(View.VISIBLE);
            }
        } else {
            amount.addTextChangedListener(watcher);
            firstDepositBonusComponent.setVisibility(View.GONE);
        }

        if (mode) {
            String text = getString(R.string.safecharge_info_text);
            // replace swaps one exact sentence and changes nothing if the resource text lacks that
            // phrase.
            if (presenter.isGermany()) {
                text = text.replace("Deposit funds with Visa, MasterCard or Meastro", "Deposit funds with MasterCard or Meastro. Depists via Visa cards are not available.");
            }
            // The two-argument Html.fromHtml exists from API 24 (N). Older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paymentInfo.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            } else {
                paymentInfo.setText(Html.fromHtml(text));
            }
            // The presenter answers through enableRomaniaTax on this view when the tax applies.
            presenter.requestRomanianTax();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paymentInfo.setText(Html.fromHtml(getString(R.string.safecharge_payout_info_text), Html.FROM_HTML_MODE_COMPACT));
            } else {
                paymentInfo.setText(Html.fromHtml(getString(R.string.safecharge_payout_info_text)));
            }
        }
        // Lets the user tap links inside the rendered info text.
        paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
        // The presenter decides whether the minimum or tax line is shown at all, in both modes.
        info.setVisibility(presenter.isTaxOutVisible() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.submit)
    public void submit() {
        double money;
        try {
            // Without a comma every '.' becomes ',' before the German parse, so both "12.5" and
            // "12,5" give 12.5, but "1.000" becomes 1.0 instead of a thousand; with a comma, '.'
            // stays grouping. The whole text must parse.
            String am = amount.getText().toString().trim();
            if (!am.contains(",")) {
                am = am.replaceAll("\\.", ",");
            }
            ParsePosition position = new ParsePosition(0);
            Number number = format.parse(am, position);
            // parse stops at the first character it cannot read and does not fail. So "12,5x"
            // stops at index 4 of 5 and is rejected by the length check. A null result means
            // nothing could be read, for example empty input.
            if (number == null || position.getIndex() != am.length()) {
                throw new ParseException(am, position.getErrorIndex());
            }
            money = number.doubleValue();
            // Zero and negative amounts are turned away before the minimum check. "-5" parses to
            // -5.0 and shows money_negative.
            if (money <= 0) {
                Snackbar.make(container, R.string.money_negative, Snackbar.LENGTH_SHORT).show();
                return;
            }
            // The minimum comes from the presenter, and the message is formatted with that minimum
            // and the currency string.
            if (money < presenter.getValidMinAMount()) {
                Snackbar.make(container, getString(R.string.payin_minimum_message, presenter.getValidMinAMount(), getString(R.string.currency)), Snackbar.LENGTH_SHORT).show();
                return;
            }
        } catch (ParseException ex) {
            Snackbar.make(container, R.string.invalid_money_amount, Snackbar.LENGTH_SHORT).show();
            return;
        }
        // The bonus fields are checked only after the amount passes. If they fail, submit stops
        // without showing its own snackbar.
        if (!firstDepositBonusComponent.areFieldsValid()) {
            return;
        }
        // The bar stays visible until one of the presenter's reply callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);
        presenter.submit(money, firstDepositBonusComponent.getVoucherCodeIfAvailable());
    }

    /**
     * taxAmount is a percentage: it is shown with '%' and applied as taxAmount times the value
     * divided by 100. Each call attaches one more watcher to amount.
     */
    @Override
    public void enableRomaniaTax(final double taxAmount) {
        romaniaView.setVisibility(View.VISIBLE);
        taxInfo.setVisibility(View.VISIBLE);
        taxInfo.setText("Pentru fiecare depozit " + taxAmount + "% se aplica.");
        // Shows gross amount, tax and net amount while the user types
        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Double.parseDouble reads '.' as the decimal point, unlike submit's German
                    // parsing. Text it cannot read, such as "" or "12,5", throws, and the three
                    // fields keep their last values.
                    double val = Double.parseDouble(s.toString());
                    brutoAmount.setText(val + " " + presenter.getCurrency());
                    // round(taxAmount * val) gives the tax in hundredths because taxAmount is a
                    // percent. For 2.5 and 33, round(82.5) = 83, so the tax is 0.83.
                    tax.setText((Math.round(taxAmount * val) / 100d) + " " + presenter.getCurrency());
                    double nt = (val - (Math.round(taxAmount * val) / 100d));
                    // The second rounding removes binary noise left by the subtraction. For 33 -
                    // 0.83, round(3217.0) / 100 gives a net of 32.17.
                    nt = Math.round(nt * 100.0d) / 100.0d;
                    neto.setText(nt + " " + presenter.getCurrency());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The auth component is released on each pause, and onResume gives it the activity again.
        authUIComponent.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void showResponse(int msgId) {
        progressBar.setVisibility(View.GONE);
        // A msgId of 0 means there is nothing to say, so only the progress bar is hidden.
        if (msgId != 0) {
            Snackbar.make(container, msgId, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAuthenticationDialog() {
        authUIComponent.showAuthenticationDialog();
    }

    @Override
    public void showSuccesResponse(String url) {
        progressBar.setVisibility(View.GONE);
        SafeChargeWebActivity.launchActivity(getActivity(), url);
    }

    @Override
    public void report(boolean success) {
        // The hosting activity must implement AccountReportingInterface or the cast throws
        // ClassCastException. The outcome is logged as the text "true" or "false".
        if (mode) {
            ((AccountReportingInterface) getActivity()).logPayin("Safecharge", String.valueOf(success));
        } else {
            ((AccountReportingInterface) getActivity()).logPayout("Safecharge", String.valueOf(success));
        }
    }

    @Override
    public void presentTaxAndAmouont(double amount, double taxAmount) {
        // Formats the payout info with the difference taxAmount - amount and with taxAmount
        // itself. For amount 10 and taxAmount 12 this gives 2.0 and 12.0.
        info.setText(getString(R.string.safecharge_min_cash_payout, (taxAmount - amount), taxAmount));
    }

    @Override
    public void showMessage(String msg) {
        progressBar.setVisibility(View.GONE);
        // The presenter's text becomes the dialog body, and failed_transaction becomes the title.
        showDialog(msg, getString(R.string.failed_transaction));
    }

    private void showDialog(String message, String text) {
        progressBar.setVisibility(View.GONE);

        // Clearing FLAG_NOT_TOUCHABLE lets the activity window take touches again, so the dialog
        // can be dismissed.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // The dialog cannot be cancelled, so only the OK button closes it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.DarkAlertDialog);
        dialog.setTitle(text)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok_msg), (dialogInterface, i) -> dialogInterface.dismiss())
                .setCancelable(false);
        dialog.show();
    }

    private void updateLabels(boolean isPayIn) {
        amountHolder.setHint(getString(isPayIn ? R.string.money_payin : R.string.money));
        if (isPayIn) {
            info.setText(R.string.safecharge_min_cash_payin);
        } else {
            // Pay-out starts with both figures at zero until the user types.
            info.setText(getString(R.string.safecharge_min_cash_payout, 0d, 0d));
        }
    }

    /**
     * Attached only in pay-out mode. Empty text resets the info line to zeros, and any other text
     * is handed to presenter.getTaxOut.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().isEmpty()) {
                // getString throws when the fragment is no longer attached. The catch keeps that
                // from crashing the text field.
                try {
                    info.setText(getString(R.string.safecharge_min_cash_payout, 0d, 0d));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            try {
                double val = Double.parseDouble(s.toString().replace(".", ","));
                presenter.getTaxOut(val);
            } catch (Throwable t) {
                t.printStackTrace();
            }

        }
    };
}
