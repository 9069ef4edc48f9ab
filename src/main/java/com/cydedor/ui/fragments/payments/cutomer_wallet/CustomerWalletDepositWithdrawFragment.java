/*
 * Lets the user enter an amount and pick a mobile-money network, then submits it as a
 * customer-wallet deposit or a withdrawal; a boolean in the fragment arguments fixes which one.
 * The presenter is injected in onCreateView. The fragment attaches itself as the presenter's view
 * and then asks for the network list, which comes back through displayNetworkTypes. Submissions go
 * to the presenter, and so do tax previews on each valid edit in withdraw mode; the presenter
 * answers asynchronously through the View callbacks. The progress bar belongs to the host
 * activity: submit shows it, and the success and error callbacks hide it.
 */
package com.cydedor.ui.fragments.payments.cutomer_wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.payments.CustomerWalletTaxPreviewResponse;

import java.util.List;

import javax.inject.Inject;

public class CustomerWalletDepositWithdrawFragment extends Fragment implements CustomerWalletPresenter.View {

    /**
     * Bundle key for the mode flag: true means deposit (payin), false means withdraw (payout), and
     * every mode check reads it back from getArguments.
     */
    private static String PAYIN_PAYOUT_MODE = "mode:payin_payout";

    @Inject
    CustomerWalletPresenter presenter;
    @Inject
    MoneyInputFormat moneyInputFormat;

    private EditText amount;
    private Button submit;
    /**
     * Taken from the activity's layout, not the fragment's, so it is shared with the host screen.
     */
    private ProgressBar progressBar;
    private View taxInfo;
    private AppCompatSpinner networkType;
    private TextView wht;
    private TextView net;

    /**
     * Stores the mode in arguments so the fragment can read it again after the system recreates
     * it.
     */
    public static CustomerWalletDepositWithdrawFragment newInstance(boolean isPayin) {
        Bundle args = new Bundle();
        args.putBoolean(PAYIN_PAYOUT_MODE, isPayin);
        CustomerWalletDepositWithdrawFragment fragment = new CustomerWalletDepositWithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection has to happen before any use of presenter or moneyInputFormat below.
        View view = inflater.inflate(R.layout.fragment_customer_wallet, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        amount = (EditText) view.findViewById(R.id.amount);
        submit = (Button) view.findViewById(R.id.submit);
        networkType = view.findViewById(R.id.network_type);
        taxInfo = view.findViewById(R.id.tax_info);
        wht = view.findViewById(R.id.wht_amount);
        net = view.findViewById(R.id.net_amount);
        // Attaches early because loadNetworkTypes only delivers while a view is attached, and the
        // fragment's own onResume has not run yet at this point.
        presenter.onResume(this);

        progressBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar);

        // Any exception thrown while parsing or submitting lands in the catch, which shows the
        // invalid-amount message instead of crashing.
        submit.setOnClickListener(v -> {
            try {
                // "12.5" becomes 12.5, while "abc" or an empty field throws and goes to the catch.
                double fAmount = Double.parseDouble(amount.getText().toString().trim());
                // The same minimum guards deposits and withdrawals; with a minimum of 20, an
                // amount of 12.5 only shows the minimum message and sends nothing.
                if (fAmount < presenter.getCustomerWalletMinimum()) {
                    Snackbar.make(submit, getString(R.string.skrill_min_cash_payin, String.valueOf(presenter.getCustomerWalletMinimum())), Snackbar.LENGTH_SHORT).show();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    // The selected item's type code, not its display name, is what the presenter
                    // sends as the payment channel.
                    if (getArguments().getBoolean(PAYIN_PAYOUT_MODE)) {
                        presenter.submitCustomerWalletDeposit(fAmount, ((CustomerWalletPresenter.NetworkType) networkType.getSelectedItem()).type);
                    } else {
                        presenter.submitCustomerWalletWithdraw(fAmount, ((CustomerWalletPresenter.NetworkType) networkType.getSelectedItem()).type);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                Snackbar.make(submit, R.string.invalid_money_amount, Snackbar.LENGTH_SHORT).show();
            }
        });

        // Only withdraw mode shows tax info and watches the amount; deposit mode hides the tax
        // panel.
        if (getArguments().getBoolean(PAYIN_PAYOUT_MODE)) {
            submit.setText(R.string.advance_payin);
            taxInfo.setVisibility(View.GONE);

        } else {
           submit.setText(R.string.advance_payout);
           amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double value;
                    try {
                        // Unparseable text simply skips the preview, so each edit that parses
                        // sends its own request; typing "150" asks for 1, 15 and 150.
                        value = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        // Empty or partial input has no tax preview
                        return;
                    }
                    presenter.getWithdrawTax(value);
                }
           });
        }

        presenter.loadNetworkTypes();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches after a pause so callbacks reach this fragment again.
        presenter.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching makes the presenter drop any results that arrive while paused.
        presenter.onPause();
    }

    @Override
    public void displayNetworkTypes(List<CustomerWalletPresenter.NetworkType> networkTypes) {
        // ArrayAdapter labels each row with NetworkType.toString, which is the display name.
        networkType.setAdapter(new ArrayAdapter<>(networkType.getContext(), R.layout.item_simple_text_layout_gravity_right, networkTypes));
        networkType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void showError() {
        // Without a message, the error text depends on mode: a transaction failure for deposits, a
        // reservation error for withdrawals.
        progressBar.setVisibility(View.GONE);
        if (getArguments().getBoolean(PAYIN_PAYOUT_MODE)) {
            Snackbar.make(submit, R.string.failed_transaction, Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(submit, R.string.reservation_error, Snackbar.LENGTH_LONG).show();

        }
    }

    @Override
    public void showSuccess() {
        progressBar.setVisibility(View.GONE);
        if (getArguments().getBoolean(PAYIN_PAYOUT_MODE)) {
            Snackbar.make(submit, R.string.successful_transaction, Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(submit, R.string.reservation_success, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Used for server-supplied or status-specific texts from the presenter.
     */
    @Override
    public void showError(String message) {
        progressBar.setVisibility(View.GONE);
        Snackbar.make(submit, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showCalculationResult(CustomerWalletTaxPreviewResponse response) {
        // Reveals the panel on the first preview; the two lines read as (gross - deductible) *
        // rate = tax and gross - tax = net, with values shaped by formatPayout.
        taxInfo.setVisibility(View.VISIBLE);
        wht.setText(String.format("(%s - %s) * %s = %s",
                moneyInputFormat.formatPayout(response.getGross()),
                moneyInputFormat.formatPayout(response.getDeductible()),
                moneyInputFormat.formatPayout(response.getTaxRate()),
                response.getTaxAmount()));
        net.setText(String.format("%s - %s = %s",
                moneyInputFormat.formatPayout(response.getGross()),
                moneyInputFormat.formatPayout(response.getTaxAmount()),
                moneyInputFormat.formatPayout(response.getNetAmount())));

    }
}
