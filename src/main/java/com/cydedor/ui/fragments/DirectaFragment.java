/*
 * Lets the user enter a money amount in pay-in or pay-out mode, chosen by the PAYIN argument, and
 * passes a checked amount to DirectaPresenter. onCreateView binds the views and injects the
 * presenter and AuthUIComponent. onResume attaches the fragment to both and sets the texts for the
 * mode; onPause and onDestroy release them. submit parses German-style numbers, rejects amounts
 * that are zero, negative or below the minimum with a Snackbar, then shows the activity's progress
 * bar and calls the presenter. The presenter answers through openURL or showError, and both hide
 * the progress bar.
 */
package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.ui.acivities.WebViewActivity;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.DirectaPresenter;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

import javax.inject.Inject;

public class DirectaFragment extends Fragment implements DirectaPresenter.View {

    /**
     * Locale.GERMAN reads ',' as the decimal separator and '.' as grouping. The instance is
     * static, so every fragment shares it.
     */
    private static final NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);

    @BindView(R.id.container)
    View container;

    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.amount_holder)
    TextInputLayout amountHolder;

    @BindView(R.id.payment_info)
    TextView paymentInfo;

    @BindView(R.id.submit)
    TextView submit;

    @Inject
    DirectaPresenter presenter;
    @Inject
    AuthUIComponent authUIComponent;

    /**
     * Belongs to the host activity's layout, not this fragment's, so it is looked up in
     * onCreateView instead of being bound.
     */
    ProgressBar progressBar;

    @OnClick(R.id.submit)
    public void submit(){
        String value = amount.getText().toString().trim();
        Number sum;
        try {
            // Without a comma, dots are turned into commas, so "12.5" and "12,5" both parse as
            // 12.5. With a comma, '.' stays grouping, so "1.000,5" gives 1000.5. The whole text
            // must parse, or ParseException is thrown.
            if (!value.contains(",")) {
                value = value.replaceAll("\\.", ",");
            }
            ParsePosition position = new ParsePosition(0);
            sum = format.parse(value, position);
            // A null result means nothing parsed. An index short of the end means trailing text:
            // "12,5x" stops at index 4 of 5 characters and is rejected.
            if (sum == null || position.getIndex() != value.length()) {
                throw new ParseException(value, position.getErrorIndex());
            }
            // Zero is rejected as well: "0" parses to 0 and shows money_negative.
            if(sum.doubleValue() <= 0){
                Snackbar.make(container, R.string.money_negative, Snackbar.LENGTH_SHORT).show();
                return;
            }

            // Runs only after the sign check, so a positive amount under the presenter's minimum,
            // for example 5 against 10, gets the minimum-deposit message with that minimum and the
            // currency.
            if(sum.doubleValue() < presenter.getMinAmount()){
                Snackbar.make(container, getString(R.string.minimum_deposit_payin_amount, presenter.getMinAmount(), getString(R.string.currency)), Snackbar.LENGTH_SHORT).show();
                return;
            }
        } catch (ParseException e) {
            Snackbar.make(container, R.string.invalid_money_amount, Snackbar.LENGTH_SHORT).show();
            return;
        }

        // openURL and showError hide the progress bar again when the presenter answers.
        progressBar.setVisibility(View.VISIBLE);
        presenter.submit(sum.doubleValue(), null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directa, container, false);
        // Views are bound before injection, and both must be done before onResume uses the
        // presenter, submit and paymentInfo.
        ButterKnife.bind(this, view);
        ((WolfgangApplication)getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        progressBar = getActivity().findViewById(R.id.progress_bar);

        paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        authUIComponent.setActivity(getActivity());
        presenter.onResume(this);
        // getArguments must be non-null. A missing PAYIN key reads as false, which selects pay-out
        // mode.
        boolean payinMode = getArguments().getBoolean("PAYIN");
        // The mode is set again on every resume, after the presenter has received this view.
        presenter.setPayinMode(payinMode);

        if(payinMode) {
            submit.setText(R.string.advance_payin);
            paymentInfo.setText(HtmlCompat.fromHtml(getString(R.string.directa_payin_info), HtmlCompat.FROM_HTML_MODE_LEGACY));
            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            paymentInfo.setText(HtmlCompat.fromHtml(getString(R.string.directa_payout_info), HtmlCompat.FROM_HTML_MODE_LEGACY));
            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
            submit.setText(R.string.advance_payout);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // destroy runs in both onPause and onDestroy, and onResume sets the activity again.
        authUIComponent.destroy();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        authUIComponent.destroy();
        presenter.onDestroy();
    }


    @Override
    public void openURL(String url) {
        progressBar.setVisibility(View.GONE);
        WebViewActivity.openUrl(getContext(), url, "Directa");
    }

    @Override
    public void showError(String message) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
