/*
 * Runs the PayU deposit screen. onResume attaches the presenter and sets the deposit button label
 * and info text. submit checks the typed amount and passes it to PayUPresenter with a null second
 * argument, and the presenter answers through openHTML or showError. openHTML opens the returned
 * HTML in WebViewActivity labelled "PayU". There is no maximum check and no payout or bonus
 * handling; the activity's progress bar is shown on submit and hidden by both callbacks.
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
import com.cydedor.ui.presenters.PayUPresenter;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

import javax.inject.Inject;

public class PayUFragment extends Fragment implements PayUPresenter.View {
    @BindView(R.id.payment_info)
    TextView paymentInfo;

    @BindView(R.id.amount)
    EditText amount;

    @BindView(R.id.container)
    View container;

    @BindView(R.id.amount_holder)
    TextInputLayout amountHolder;


    @Inject
    PayUPresenter presenter;

    ProgressBar progressBar;
    
    @BindView(R.id.submit)
    TextView submit;

    /**
     * German locale, as in PayStackFragment: ',' is decimal and '.' is grouping.
     */
    private static final NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);

    @Inject
    AuthUIComponent authUIComponent;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_payu, container, false);
        // Injection runs on the next line, after binding; presenter and authUIComponent stay null
        // until then.
        ButterKnife.bind(this,rootView);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);


        // Looked up in the host activity's layout, not the fragment's.
        progressBar = getActivity().findViewById(R.id.progress_bar);
        paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        authUIComponent.setActivity(getActivity());
        presenter.onResume(this);

        submit.setText(R.string.advance_payin);
        paymentInfo.setText(HtmlCompat.fromHtml(getString(R.string.payu_payin_info),0));
        paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onPause() {
        super.onPause();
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
    public void openHTML(String html) {
        progressBar.setVisibility(View.GONE);
        WebViewActivity.openHTMLWithSubmit(getContext(), html, "PayU");
    }

    @Override
    public void showError(String error) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.submit)
    public void submit(){
        Number parsedNumber;
        try {
            String am = amount.getText().toString().trim();
            // Without a comma every '.' becomes ',', so "20.5" parses as 20.5; with a comma '.' is
            // grouping, so "1.020,5" is 1020.5.
            if (!am.contains(",")) {
                am = am.replaceAll("\\.", ",");
            }
            ParsePosition position = new ParsePosition(0);
            parsedNumber = format.parse(am, position);
            // Leftover text after the number, as in "20abc", stops the index short and is reported
            // as an invalid amount.
            if (parsedNumber == null || position.getIndex() != am.length()) {
                throw new ParseException(am, position.getErrorIndex());
            }
            if(parsedNumber.doubleValue() <= 0){
                Snackbar.make(container,R.string.money_negative,Snackbar.LENGTH_SHORT).show();
                return;
            }
            else if(parsedNumber.doubleValue() < presenter.getMinAmount()) {
                // This local String hides the amount EditText field inside this block only.
                String amount = getString(R.string.minimum_deposit_payin_amount, presenter.getMinAmount(), getString(R.string.currency));
                Snackbar.make(container, amount, Snackbar.LENGTH_SHORT).show();
                return;
            }

        } catch (ParseException e) {
            Snackbar.make(container,R.string.invalid_money_amount, Snackbar.LENGTH_SHORT).show();
            return;
        }


        progressBar.setVisibility(View.VISIBLE);
        // Reached only after every check has passed; the amount goes as a double and the second
        // argument is always null here.
        presenter.submit(parsedNumber.doubleValue(), null);
    }

}
