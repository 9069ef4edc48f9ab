/*
 * Collects a pay-in amount for a Visa/Mastercard/Maestro card payment, checks it locally and
 * passes it to the presenter, which answers through the presenter View callbacks. onCreateView
 * injects dependencies and binds the views, then fills the info text with the help mail address
 * taken from the settings. onResume hands this fragment to the presenter; onPause and onDestroy
 * forward to the presenter's own pause and destroy handling. The presenter can toggle progress,
 * report error codes, or request a web page, which opens a separate activity and closes this
 * screen.
 */
package com.cydedor.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.account.Constants;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.acivities.BosnaDebitCardWebActivity;
import com.cydedor.ui.acivities.LoginScreenActivity;
import com.cydedor.ui.presenters.BosnaBankTransferPresenter;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class BosnaBankTransferFragment extends Fragment implements BosnaBankTransferPresenter.View {
    /**
     * Always prints two decimals, so format(10) gives "10.00"; the pattern has no required integer
     * digit, and the decimal separator follows the default locale.
     */
    public static final DecimalFormat twoDecimals = new DecimalFormat("#.00");

    @BindView(R.id.amount)
    EditText amount;

    @BindView(R.id.payment_info)
    TextView info;

    @BindView(R.id.amount_holder)
    TextInputLayout amountHolder;

    @Inject
    BosnaBankTransferPresenter presenter;

    @Inject
    ApplicationSettingsFeature settingsFeature;

    @Override
    public void setProgressVisibility(boolean visible) {
        // The progress bar belongs to the host activity, not this fragment's layout, while the
        // submit button belongs to the fragment; disabling the button while progress shows blocks
        // repeat submissions.
        getActivity().findViewById(R.id.progress_bar).setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        getView().findViewById(R.id.submit).setEnabled(!visible);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // An empty field sets an error and returns before parsing, so the presenter is never
        // called without an amount.
        if (TextUtils.isEmpty(amount.getText().toString())) {
            amountHolder.setError(getString(R.string.fields_can_not_be_empty));
            return;
        }

        // A comma is accepted as decimal separator, so "12,5" parses as 12.5. Input that is still
        // not a number (e.g. "1.2.3") is rejected with the minimum amount message.
        double payinAmount;
        try {
            payinAmount = Double.parseDouble(amount.getText().toString().replace(',', '.'));
        } catch (NumberFormatException e) {
            amountHolder.setError(getString(R.string.minimal_amount_is, twoDecimals.format(10) + getString(R.string.currency)));
            return;
        }
        // The minimum is inclusive: 10 passes, while 9.99 shows the message with "10.00" followed
        // by the currency string.
        if (payinAmount < 10) {
            amountHolder.setError(getString(R.string.minimal_amount_is, twoDecimals.format(10) + getString(R.string.currency)));
            return;
        }

        // Only reached with a parsed amount of at least 10.
        presenter.submit(payinAmount);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        android.view.View view = inflater.inflate(R.layout.fragment_bosna_debit_card_payin, container, false);

        ((WolfgangApplication) getActivity().getApplicationContext())
                .getWolfgangApplicationComponent()
                .inject(this);

        // Binding must come before the info text is set, since the bound fields are null until
        // then.
        ButterKnife.bind(this, view);

        // API 24 and later take the HTML mode flag; older versions only have the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // replaceAll treats the placeholder as a regular expression and the help mail as a
            // replacement string, where "$" and "\" have special meaning.
            info.setText(Html.fromHtml(getString(R.string.master_info_text).replaceAll(Constants.MAIL_PLACEHOLDER, settingsFeature.getSettings().getHelpMail()), Html.FROM_HTML_MODE_COMPACT));
        } else {
            info.setText(Html.fromHtml(getString(R.string.master_info_text).replaceAll(Constants.MAIL_PLACEHOLDER, settingsFeature.getSettings().getHelpMail())));
        }

        ImageView imageView = view.findViewById(R.id.icon);
        imageView.setImageResource(R.drawable.visa_master_maestro);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives the presenter a reference to this view each time the screen becomes visible.
        presenter.onResume(this);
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

    @Override
    public void presentError(String errorCode) {
        // Only these four codes get a response; any other code, including null, shows nothing. An
        // invalid session sends the user to the login screen instead of showing a toast.
        if ("ERROR_ENDUSER_IS_BLOCKED".equals(errorCode)) {
            Toast.makeText(getContext(), getString(R.string.account_blocked), Toast.LENGTH_SHORT).show();
        } else if ("ERROR_HAS_ACTIVE_WITHDRAWAL".equals(errorCode)) {
            Toast.makeText(getContext(), getString(R.string.has_active_withdrawal), Toast.LENGTH_SHORT).show();
        } else if ("PAYIN_LIMIT_EXCEEDED".equals(errorCode)) {
            Toast.makeText(getContext(), getString(R.string.payin_limit_exceeded), Toast.LENGTH_SHORT).show();
        } else if ("ERROR_INVALID_SESSION".equals(errorCode)) {
            LoginScreenActivity.launchScreen(getContext());
        }
    }

    @Override
    public void openWebPage(String url) {
        // Opens the payment page, then pops this screen so returning from the web page does not
        // land back on the amount form.
        BosnaDebitCardWebActivity.launchActivity(getContext(), url);
        getActivity().onBackPressed();
    }
}
