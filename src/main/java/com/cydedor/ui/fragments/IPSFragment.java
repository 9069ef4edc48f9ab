/*
 * Takes a money amount for an IPS payment, checks it against the presenter's minimum, and hands it
 * to IPSPresenter, which answers through showData or showMessage. onCreateView binds the views,
 * injects the presenter, and looks up the host activity's progress bar. onResume, onPause and
 * onDestroy forward the lifecycle to the presenter when it is set. showData opens
 * DebitCardWebActivity with the string the presenter supplies.
 */
package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.ui.acivities.DebitCardWebActivity;
import com.cydedor.ui.presenters.IPSPresenter;

import javax.inject.Inject;

public class IPSFragment extends Fragment implements IPSPresenter.View {

    @BindView(R.id.amount)
    EditText amountInputField;
    @BindView(R.id.amount_holder)
    TextInputLayout amountInputLayout;

    @BindView(R.id.payment_info)
    TextView paymentInfo;

    @BindView(R.id.submit)
    Button submit;

    @Inject
    IPSPresenter presenter;
    /**
     * Taken from the host activity's layout in onCreateView instead of being bound to this
     * fragment's views.
     */
    private ProgressBar progressBar;

    @OnClick(R.id.submit)
    public void submit() {
        try {
            // Double.parseDouble expects a dot as the decimal separator, so a comma is turned into a dot.
            // An empty or unreadable field throws, and the catch below shows a message.
            double amount = Double.parseDouble(amountInputField.getText().toString().trim().replace(',', '.'));
            // A minimum of zero or less turns the check off. With a minimum of 100, an amount of
            // 50 shows the minimal-amount message and stops.
            if (presenter.getIpsMinimalPayment() > 0 &&
                    presenter.getIpsMinimalPayment() > amount) {
                Snackbar.make(amountInputField, getString(R.string.minimal_amount_label_is, String.valueOf(presenter.getIpsMinimalPayment())),Snackbar.LENGTH_LONG).show();
                return;
            }
            // Reached only when parsing has succeeded and the minimum check has passed.
            presenter.submit(amount);
        } catch (NumberFormatException e) {
            // Covers an empty field and text with grouping: "1.234,5" becomes "1.234.5" and fails
            // to parse.
            Snackbar.make(amountInputField, R.string.invalid_money_amount, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            // Any other exception, including one thrown by presenter.submit, is printed and the
            // click ends with no message.
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ips, container, false);
        ButterKnife.bind(this, view);
        ((WolfgangApplication)getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        progressBar = getActivity().findViewById(R.id.progress_bar);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null){
            presenter.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null){
            presenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null){
            presenter.onDestroy();
        }
    }

    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showData(String obj) {
        DebitCardWebActivity.launchForm(getContext(), obj);
    }

    @Override
    public void showMessage(int messageId) {
        // Resolves the resource id and shows the text through the String overload as a short
        // Toast.
        showMessage(getString(messageId));
    }
}
