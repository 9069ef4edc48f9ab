/*
 * Drives a pay-in screen. onCreateView binds the views and injects the presenter and auth
 * component. onResume registers the fragment with the presenter and fills the HTML info text.
 * submit checks the typed amount against German number rules, positivity and the presenter's
 * minimum, then asks the presenter to start the payment without a voucher while the shared
 * progress bar shows. The presenter replies through openURL, which opens the returned page in the
 * web view screen, or through showError, which shows a toast. Both replies hide the progress bar.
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
import com.cydedor.ui.presenters.SafetyPayPresenter;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

import javax.inject.Inject;

public class SafetyPayFragment extends Fragment implements SafetyPayPresenter.View {

    @Inject
    SafetyPayPresenter presenter;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.payment_info)
    TextView paymentInfo;
    @BindView(R.id.amount_holder)
    TextInputLayout amountHolder;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.container)
    View container;

    /**
     * Taken from the hosting activity's layout. openURL and showError hide it again.
     */
    ProgressBar progressBar;

    @Inject
    AuthUIComponent authUIComponent;

    /**
     * German number rules: ',' is the decimal separator and '.' groups thousands. Only submit uses
     * it.
     */
    private static final NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_safety_pay, container, false);
        ButterKnife.bind(this, layout);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        progressBar = getActivity().findViewById(R.id.progress_bar);
        paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        authUIComponent.setActivity(getActivity());

        presenter.onResume(this);

        // The info text is rebuilt from an HTML resource on each resume.
        paymentInfo.setText(HtmlCompat.fromHtml(getString(R.string.safetypay_payin_info), HtmlCompat.FROM_HTML_MODE_LEGACY));
        paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onPause() {
        super.onPause();
        authUIComponent.destroy();
        // The presenter is told about the pause after the auth component is released.
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        authUIComponent.destroy();
        presenter.onDestroy();
    }

    @OnClick(R.id.submit)
    public void submit() {
        double money;
        try {
            // Without a comma "1.000" is read as 1.0, not a thousand, because every '.' becomes a
            // decimal comma; with a comma, '.' stays grouping. The whole text must parse.
            String am = amount.getText().toString().trim();
            if (!am.contains(",")) {
                am = am.replaceAll("\\.", ",");
            }
            ParsePosition position = new ParsePosition(0);
            Number number = format.parse(am, position);
            // parse stops without failing at the first unreadable character. "12,5x" stops at
            // index 4 of 5 and is rejected, and a null result means nothing was read, for example
            // empty input.
            if (number == null || position.getIndex() != am.length()) {
                throw new ParseException(am, position.getErrorIndex());
            }
            money = number.doubleValue();
            // Zero and negative amounts are rejected before the minimum is checked.
            if (money <= 0) {
                Snackbar.make(container, R.string.money_negative, Snackbar.LENGTH_SHORT).show();
                return;
            }
            if(money < presenter.getMinAmount()) {
                Snackbar.make(container, getString(R.string.minimum_deposit_payin_amount, presenter.getMinAmount(), getString(R.string.currency)), Snackbar.LENGTH_SHORT).show();
                return;
            }
        } catch (ParseException ex) {
            Snackbar.make(container, R.string.invalid_money_amount, Snackbar.LENGTH_SHORT).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // No voucher is passed on this screen.
        presenter.submit(money, null);
    }

    @Override
    public void openURL(String url) {
        progressBar.setVisibility(View.GONE);
        // Opens the URL in the app's web view screen with a fixed title.
        WebViewActivity.openUrl(getContext(), url, "SafetyPay");
    }

    @Override
    public void showError(String message) {
        progressBar.setVisibility(View.GONE);
        // Errors appear as a short toast with the presenter's text, not as a dialog.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
