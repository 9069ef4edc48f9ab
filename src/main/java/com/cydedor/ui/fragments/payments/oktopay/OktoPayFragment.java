/*
 * Screen for paying by Okto cash. The user picks an amount from a spinner that the presenter
 * fills, and submit sends that amount's id to the presenter, which answers through the OktoView
 * callbacks. On success a non-cancelable dialog shows two codes, each with its image; on failure a
 * snackbar appears. If the presenter reports an administrative tax percent, extra labels show
 * gross, tax and net for the selected or typed amount.
 */
package com.cydedor.ui.fragments.payments.oktopay;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.text.HtmlCompat;
import androidx.core.text.util.LinkifyCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.Dump;
import com.cydedor.dto.SkrillPayinResponse;
import com.cydedor.dto.payments.OktoCashAmountDTO;
import com.cydedor.ui.common.AuthUIComponent;

import java.util.List;

import javax.inject.Inject;

public class OktoPayFragment extends Fragment implements OktoPayPresenter.OktoView {

    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.amount_holder)
    TextInputLayout amountHolder;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.payment_info)
    TextView paymentInfo;
    @BindView(R.id.submit)
    TextView submit;


    @BindView(R.id.romania_tax_in)
    View romaniaView;

    @BindView(R.id.amount_tax)
    TextView brutoAmount;

    @BindView(R.id.tax)
    TextView tax;

    @BindView(R.id.neto)
    TextView neto;

    @BindView(R.id.romania_tax_info)
    TextView taxInfo;

    @BindView(R.id.amounts)
    AppCompatSpinner amounts;

    @Inject
    OktoPayPresenter presenter;

    @Inject
    ApplicationSettingsFeature settingsFeature;

    @Inject
    AuthUIComponent authUIComponent;

    /**
     * Looked up from the hosting activity in onCreateView, not bound from this fragment's layout,
     * so the bindings do not cover it.
     */
    ProgressBar progressBar;

    /**
     * Set by enableAdministrativeTax and 0 until then, so taxForAmount shows a tax of 0.0 and a
     * net equal to the gross.
     */
    private double taxAmount = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_okto_cash, container, false);
        ButterKnife.bind(this, root);

        // Injection must come before presenter.onResume, because the presenter field is null until
        // then.
        WolfgangApplication applicationContext = (WolfgangApplication) getActivity().getApplicationContext();
        applicationContext.getWolfgangApplicationComponent().inject(this);
        // Attaching the view here, and not only in onResume, lets the availableAmounts result
        // requested below reach showAmounts, since the presenter drops results while no view is
        // attached.
        presenter.onResume(this);


        progressBar = getActivity().findViewById(R.id.progress_bar);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // With an empty spinner getSelectedItem returns null and getId throws, which
                    // the catch turns into the invalid amount snackbar.
                    OktoCashAmountDTO item = (OktoCashAmountDTO) amounts.getSelectedItem();
                    // The progress bar is hidden again only by showError, showOktoInfo or the catch
                    // below, so every submit path must end in one of them.
                    progressBar.setVisibility(View.VISIBLE);
                    presenter.submitOctoCash(item.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Snackbar.make(submit, R.string.invalid_money_amount, Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        // The info text is HTML. addLinks then makes web addresses, emails, phone numbers and map
        // addresses in it clickable.
        paymentInfo.setText(HtmlCompat.fromHtml(getString(R.string.octo_cash_info), HtmlCompat.FROM_HTML_MODE_LEGACY));

        LinkifyCompat.addLinks(paymentInfo, Linkify.ALL);

        presenter.availableAmounts();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Asks again on each resume whether the tax applies. A positive answer arrives through
        // enableAdministrativeTax.
        presenter.isAdministrativeTaxEnabled();
        authUIComponent.setActivity(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching the view makes the presenter ignore payment and amount results that arrive
        // while the fragment is paused.
        presenter.onPause();
        authUIComponent.destroy();
    }

    @Override
    public void enableAdministrativeTax(double percent) {
        // The value is used as a percent: taxForAmount multiplies the amount by it and divides by
        // 100.
        this.taxAmount = percent;
        romaniaView.setVisibility(View.VISIBLE);
        taxInfo.setVisibility(View.VISIBLE);
        taxInfo.setText(getString(R.string.okto_cash_tax_info, String.valueOf(percent)));
        // Recomputes the tax labels each time the typed amount changes, as well as on spinner
        // selection.
        amount.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            // Empty or non-numeric text makes parseDouble throw, and the catch
                            // leaves the labels as they were.
                            double amount = Double.parseDouble(s.toString());
                            taxForAmount(amount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    // Shows gross amount, tax (taxAmount percent of it) and net amount, each rounded to two decimals.
    private void taxForAmount(double amount) {
        // The gross amount is printed exactly as given, without rounding.
        brutoAmount.setText(amount + " " + presenter.getCurrency());
        tax.setText(
                (Math.round(taxAmount * amount) / 100.0d) + " " + presenter.getCurrency()
        );

        // Rounding percent times amount to a whole number before dividing by 100 keeps two
        // decimals. For example, percent 3 and amount 12.345 give round(37.035) = 37, so a tax of
        // 0.37, and a net of 12.345 − 0.37 = 11.975, which rounds to 11.98.
        double taxValue = Math.round(taxAmount * amount) / 100.0d;
        double neto = amount - taxValue;
        neto = Math.round(neto * 100.0d) / 100.0d;
        this.neto.setText(neto + " " + presenter.getCurrency());
    }



    @Override
    public void report(boolean success) {
    }

    @Override
    public void openUrl(SkrillPayinResponse response) {

    }

    @Override
    public void showError() {
        // Hides the progress bar that submit showed, then reports the failed transaction.
        progressBar.setVisibility(View.GONE);
        Snackbar.make(submit, R.string.failed_transaction, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showAuthenticationDialog() {
        authUIComponent.showAuthenticationDialog();
    }

    @Override
    public void showResponse(int status) {

    }

    @Override
    public void showOktoInfo(Bitmap bitmap, String code, Bitmap epayBitmap, String s, String codeEpay) {
        progressBar.setVisibility(View.GONE);
        // Because the dialog is not cancelable, only the OK button closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DarkAlertDialog);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_okto_cash, null);
        ImageView imageView = layout.findViewById(R.id.image);
        imageView.setImageBitmap(bitmap);
        TextView title = layout.findViewById(R.id.title);
        title.setText(code);
        ImageView epayQr = layout.findViewById(R.id.epay_image);
        epayQr.setImageBitmap(epayBitmap);
        // The title variable is reused for the two epay text fields: the short code first, then
        // the long code.
        title = layout.findViewById(R.id.epay_title);
        title.setText(s);
        title = layout.findViewById(R.id.epay_title_long);
        title.setText(codeEpay);
        builder.setView(layout)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                }).setCancelable(false);
        builder.show();
    }

    @Override
    public void showAmounts(List<OktoCashAmountDTO> octoAmounts) {
        Dump.info(octoAmounts);
        // With the plain list item layout, the adapter shows each amount through its toString.
        ArrayAdapter amountsAdapter = new ArrayAdapter<OktoCashAmountDTO>(getActivity(), android.R.layout.simple_list_item_1, octoAmounts);
        amounts.setAdapter(amountsAdapter);
        amounts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting an amount refreshes the gross, tax and net labels from that item's
                // amount.
                OktoCashAmountDTO item = (OktoCashAmountDTO) amounts.getSelectedItem();
                taxForAmount(item.getAmount());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }
}
