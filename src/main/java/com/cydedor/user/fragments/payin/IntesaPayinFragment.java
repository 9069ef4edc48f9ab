/*
 * Lets a signed-in user enter a pay-in amount, checks it, and asks the backend for the form data
 * that IntesaAuthWebActivity then posts. setListeners wires the terms checkbox, the two card info
 * dialogs and the continue button. Continue calls sendRequest only once the terms are accepted or
 * the terms row is hidden. sendRequest uses getIntesaCash to parse and range-check the text,
 * builds the request from the injected userProvider, and enqueues the call while a spinner shows.
 * The continue button stays disabled while the call is in flight and is re-enabled after a launch,
 * an error response or a failure.
 */
package com.cydedor.user.fragments.payin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.SpinnerDialog;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.interchange.user.intesa.IntesaPaymentRequest;
import com.cydedor.data.models.InternetPaymentDataNestpayPBZResponse;
import com.cydedor.service.ApiService;
import com.cydedor.util.Communication;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.MenuCreator;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntesaPayinFragment extends RefreshableFragment {

    /**
     * Shared by every instance; the German locale reads ',' as the decimal separator and '.' as
     * grouping, which getIntesaCash relies on.
     */
    private static final NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);

    /**
     * These fields are package-private so that IntesaPayinFragment_ViewBinding can assign them,
     * and they are null again after unbind.
     */
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.payin_continue)
    TextView payinContinue;
    @BindView(R.id.accept_terms)
    CheckBox acceptTerms;
    @BindView(R.id.accept_terms_message)
    TextView acceptTermsMessage;
    @BindView(R.id.terms)
    TextView terms;
    @BindView(R.id.accept_terms_layout)
    LinearLayout acceptTermsLayout;
    @BindView(R.id.input_payin_amount_message)
    TextView inputPayinAmountMessage;
    @BindView(R.id.verified_by_visa)
    ImageView verifiedByVisa;
    @BindView(R.id.master_card)
    ImageView masterCard;

    /**
     * Set by IntesaPayinFragment_MembersInjector during the inject call in onViewCreated;
     * createIntesaPaymentRequest reads the session id and user id from it.
     */
    @Inject
    UserSessionProvider userProvider;

    /**
     * A new spinner is created by each sendRequest and dismissed in both callbacks; the field is
     * null until the first request.
     */
    private SpinnerDialog spinner;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493061, container, false);
        // Assigns the @BindView fields from this layout, which onViewCreated and the listeners
        // then use.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MozzartApplication) getActivity().getApplicationContext()).getApplicationComponent().inject(this);
        refresh(null);
        // Fills the hint with the minimum amount and the currency text; intesa_payin_minimum is
        // the same value getIntesaCash checks against.
        String message = String.format(getResources().getString(R.string.input_payin_amount),getResources().getString(R.string.intesa_payin_minimum),getResources().getString(R.string.money_value));
        inputPayinAmountMessage.setText(message);

        // When this integer resource equals 8 the terms row is hidden; the continue listener tests
        // the same condition to skip the checkbox, so the two checks must stay in step.
        if (getResources().getInteger(2131361804) == 8) {
            acceptTermsLayout.setVisibility(View.GONE);
        }

        // Listeners are attached after injection, so userProvider is already set before any tap
        // can reach sendRequest.
        setListeners();
    }

    private void setListeners() {
        // Any click on the checkbox hides the warning that continue shows when the terms are not
        // accepted.
        acceptTerms.setOnClickListener(v -> acceptTermsMessage.setVisibility(View.GONE));
        terms.setOnClickListener(v -> MenuCreator.showUtilityMenu(getActivity(), 2131755009));
        verifiedByVisa.setOnClickListener(v -> openWebViewInDialog(v, getResources().getString(R.string.verified_by_visa)));
        masterCard.setOnClickListener(v -> openWebViewInDialog(v, getResources().getString(R.string.master_card)));
        // getActivity is checked because sendRequest needs the activity for resources, the spinner
        // and the API service.
        payinContinue.setOnClickListener(view -> {
            if (acceptTerms.isChecked() || getResources().getInteger(2131361804) == 8) {
                if (getActivity() != null)
                    sendRequest();
            } else {
                acceptTermsMessage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void openWebViewInDialog(View v, String url) {
        // The tapped view's parent is used only for layout parameters, since attachToRoot is
        // false; the WebView is then found through the shown dialog.
        View view = getActivity().getLayoutInflater().inflate(2131493247, (ViewGroup) v.getParent(), false);

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setView(view);

        alert.setNegativeButton(getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        final AlertDialog alertDialog = alert.create();
        alertDialog.show();

        WebView wv;
        wv = (WebView) alertDialog.findViewById(R.id.webView);
        wv.loadUrl(url);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading each link here and returning true keeps navigation inside the dialog's
                // WebView.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Does nothing when getIntesaCash returns null, since that method has already shown a toast
     * explaining the bad amount.
     */
    private void sendRequest() {
        Number cashAmountNumber = getIntesaCash();

        if (cashAmountNumber != null) {
            // Disabled before the call so that repeated taps cannot start a second request.
            payinContinue.setEnabled(false);
            // Number.toString gives a plain dot-decimal string: 1.000,5 parses to the Double
            // 1000.5 and is sent as 1000.5, while 25 parses to a Long and is sent as 25.
            String cashAmountString = cashAmountNumber.toString();
            IntesaPaymentRequest intesaPaymentRequest = createIntesaPaymentRequest(cashAmountString);
            ApiService apiService = ((MozzartApplication) getActivity().getApplication()).getRestService();

            // A failure to show the spinner is logged and ignored, so the request still goes out.
            try {
                spinner = new SpinnerDialog(getActivity());
                spinner.show();
            } catch (Exception e) {
                CrashlyticsWrapper.logException(e);
                e.printStackTrace();
            }

            // Retrofit delivers these callbacks on the Android main thread, so views can be
            // touched directly inside them.
            apiService.intesaPayment(intesaPaymentRequest).enqueue(new Callback<InternetPaymentDataNestpayPBZResponse>() {
                @Override
                public void onResponse(Call<InternetPaymentDataNestpayPBZResponse> call,
                                       Response<InternetPaymentDataNestpayPBZResponse> response) {
                    // If the spinner was never created, dismiss throws and the exception is caught
                    // here, so the response is still handled.
                    try {
                        spinner.dismiss();
                    } catch (Exception e) {
                        CrashlyticsWrapper.logException(e);
                        e.printStackTrace();
                    }
                    try {
                        // The response may arrive after the fragment is detached, when getActivity
                        // returns null; in that case no UI work is done.
                        if(getActivity() != null) {
                            if (response.isSuccessful()) {
                                InternetPaymentDataNestpayPBZResponse result = response.body();
                                if (result != null) {

                                    IntesaAuthWebActivity.launchActivity(getActivity(), result);
                                    payinContinue.setEnabled(true);

                                }
                            } else {
                                // A non-2xx status shows a generic error and re-enables the button
                                // so the user can try again.
                                Toast.makeText(getActivity(), getString(R.string.error_in_communication), Toast.LENGTH_SHORT).show();
                                payinContinue.setEnabled(true);
                            }
                        }
                    } catch (Exception e) {
                        CrashlyticsWrapper.logException(e);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<InternetPaymentDataNestpayPBZResponse> call, Throwable t) {
                    // Called when no usable response arrived, for example on a network error,
                    // hence the check-internet message.
                    CrashlyticsWrapper.logException(t);
                    t.printStackTrace();
                    try {
                        spinner.dismiss();
                    } catch (Exception e) {
                        CrashlyticsWrapper.logException(e);
                        e.printStackTrace();
                    }
                    try {
                        if(getActivity() != null){
                            Toast.makeText(getActivity(), getString(R.string.error_in_communication_check_internet), Toast.LENGTH_SHORT)
                                    .show();
                            payinContinue.setEnabled(true);
                        }
                    }
                    catch (Exception e){
                        CrashlyticsWrapper.logException(e);
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Parses the entered amount and checks it against the allowed range.
     *
     * @return the amount, or null if it is invalid or out of range
     */
    private Number getIntesaCash() {

        Number cashAmountNumber = null;

        try {
            // Without a comma every '.' becomes ',', so "10.50" reads as 10.5 and "1.000" as 1;
            // with a comma, '.' stays grouping, so "1.000,5" reads as 1000.5.
            String cashAmount = amount.getText().toString().trim();
            if (!cashAmount.contains(",")) {
                cashAmount = cashAmount.replaceAll("\\.", ",");
            }
            // The whole text must parse, so "12abc" throws.
            ParsePosition position = new ParsePosition(0);
            cashAmountNumber = format.parse(cashAmount, position);
            // Empty text makes parse return null, so it too ends in the invalid-amount toast
            // below.
            if (cashAmountNumber == null || position.getIndex() != cashAmount.length()) {
                throw new ParseException(cashAmount, position.getErrorIndex());
            }
            double value = cashAmountNumber.doubleValue();

            // The checks run in order and stop at the first match: an input of 0 or -3 shows the
            // negative message before the minimum is tested.
            if (value <= 0) {
                Toast.makeText(getActivity(), getResources().getString(R.string.money_negative), Toast.LENGTH_SHORT).show();
                cashAmountNumber = null;
            }
            else if (Double.compare(value, Double.valueOf(getResources().getString(R.string.intesa_payin_minimum))) < 0) {
                String message = String.format(getResources().getString(R.string.intesa_payin_minimum_message),getResources().getString(R.string.intesa_payin_minimum),getResources().getString(R.string.money_value));
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                cashAmountNumber = null;
            }
            else if (Double.compare(value, Double.valueOf(getResources().getString(R.string.intesa_payin_maximum))) > 0) {
                String message = String.format(getResources().getString(R.string.intesa_payin_maximum_message),getResources().getString(R.string.intesa_payin_maximum),getResources().getString(R.string.money_value));
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                cashAmountNumber = null;
            }

        } catch (ParseException e) {
            // Any parse failure, including trailing text such as 12abc, ends here with the
            // invalid-amount toast and a null result.
            Toast.makeText(getActivity(), getResources().getString(R.string.invalid_money_amount), Toast.LENGTH_SHORT).show();
            cashAmountNumber = null;
        }

        return cashAmountNumber;
    }


    /**
     * The setters run in order inside one try: if the user or session is missing, the exception is
     * logged and the request is returned with only the fields set before the failure.
     */
    private IntesaPaymentRequest createIntesaPaymentRequest(String intesaCashPayin) {
        IntesaPaymentRequest intesaPaymentRequest = new IntesaPaymentRequest();

        try {
            intesaPaymentRequest.setAmount(intesaCashPayin);
            intesaPaymentRequest.setFingerprint("");
            intesaPaymentRequest.setIp(Communication.getIPAddress(true));
            intesaPaymentRequest.setLanguageId(String.valueOf(getActivity().getResources().getInteger(2131361806)));
            intesaPaymentRequest.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
            intesaPaymentRequest.setTransactionId("0");
            intesaPaymentRequest.setUserId(String.valueOf(userProvider.getUser().getAuthenticationResponse().getUserId()));
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
        return intesaPaymentRequest;
    }

}
