/*
 * A header that lets the user pick how a bet is paid: a spinner of account labels, plus a voucher
 * chooser text that opens a dialog of the listener's vouchers. The listener supplies both lists
 * and receives one callback per account kind, chosen by matching the selected label's prefix
 * against string resources. The constructor inflates the layout and binds once, before any
 * listener exists, so only the regular money account is shown; after setOnBetTypeListener a caller
 * has to call refreshView or forceRefreshView to load the listener's accounts.
 */
package com.cydedor.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.cydedor.common.R;
import com.cydedor.dto.GlobalVoucher;

import java.util.ArrayList;
import java.util.List;

public class VoucherHeaderView extends LinearLayout {

    /**
     * Looked up again on every refresh; refreshView and forceRefreshView both reassign these from
     * the inflated layout.
     */
    TextView chooseVoucher;
    Spinner accountChooser;

    /**
     * Null until setOnBetTypeListener; while null the voucher chooser does nothing and the spinner
     * offers only the regular money account.
     */
    private OnBetTypeSelected listener;

    public VoucherHeaderView(Context context) {
        this(context, null);
    }

    public VoucherHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this view, so the findViewById calls in refreshView find
        // its children.
        LayoutInflater.from(getContext()).inflate(R.layout.include_voucher_chooser_layout, this, true);
        // Runs with no listener yet, so this always installs the single-entry fallback adapter.
        refreshView();
    }

    /**
     * Rebinds the views and their listeners. The spinner adapter is replaced only when the
     * accounts differ from what it shows now.
     */
    public void refreshView() {
        accountChooser = (Spinner) findViewById(R.id.account_chooser);
        chooseVoucher = (TextView) findViewById(R.id.voucher_chooser);
        chooseVoucher.setOnClickListener(view -> {
            if(listener!=null) {
                    new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog)
                            .setTitle(R.string.choose_voucher)
                            .setAdapter(new ArrayAdapter<GlobalVoucher>(getContext(), R.layout.item_simple_text_layout, listener.getVoucherList()) {
                                @NonNull
                                @Override
                                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                                    TextView row = (TextView) super.getView(position, convertView, parent);
                                    GlobalVoucher voucher = getItem(position);
                                    // Each row reads as "<voucher label>: <value> (<currency>)
                                    // <valid-to label> <date>".
                                    row.setText(String.format("%s: %s (%s)   %s %s",
                                            row.getContext().getText(R.string.voucher),
                                            voucher.getVoucherValue(),
                                            row.getContext().getString(R.string.currency),
                                            row.getContext().getString(R.string.valid_to),
                                            voucher.getActiveTo().getDate()));
                                    return row;
                                }
                            }, (dialog, which) -> {
                                // The chosen voucher's text is copied into the chooser before the
                                // listener hears of the choice.
                                final GlobalVoucher voucher = listener.getVoucherList().get(which);
                                chooseVoucher.setText(String.format("%s: %s (%s)   %s %s",
                                        chooseVoucher.getContext().getText(R.string.voucher),
                                        voucher.getVoucherValue(),
                                        chooseVoucher.getContext().getString(R.string.currency),
                                        chooseVoucher.getContext().getString(R.string.valid_to),
                                        voucher.getActiveTo().getDate()));
                                if (listener != null) {
                                    listener.voucherSelected(voucher);
                                }
                            })
                            .setCancelable(true)
                            .show();
            }
        });

        // Only replace the adapter when the accounts changed
        if(listener!=null&&!showsAccounts(listener.getAvailableAccounts()))
        accountChooser.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_account_chooser_layout, R.id.label, listener.getAvailableAccounts()));

        // Runs after the replacement above: an empty account list first gets an empty adapter
        // there, which this then overrides with the single regular money entry.
        if(listener==null|| listener.getAvailableAccounts().isEmpty()){
            List<String> accounts = new ArrayList<>();
            accounts.add(getContext().getString(R.string.regular_money_account_label));
            accountChooser.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_account_chooser_layout, R.id.label, accounts));
        }

        // Set anew on each refresh. Labels are tested by prefix in order: regular money, free bet,
        // hmb; any other label counts as a voucher account.
        accountChooser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected row view may be null; the selection is then ignored.
                if (view != null) {
                    String value = ((TextView) view).getText().toString();

                    // startsWith rather than equals, so a label that begins with the resource
                    // string but has more text after it still matches.
                    if (value.startsWith(getContext().getString(R.string.regular_money_account_label))) {
                        chooseVoucher.setVisibility(View.GONE);
                        if (listener != null)
                            listener.moneyBet();
                    }else if (value.startsWith(getContext().getString(R.string.freebet_label))) {
                        chooseVoucher.setVisibility(View.GONE);
                        if (listener != null)
                            listener.freeBet();
                        }else if (value.startsWith(getContext().getString(R.string.hmb))) {
                            chooseVoucher.setVisibility(View.GONE);
                            if (listener != null)
                                listener.hmb();
                        } else {
                        // Any other label shows the chooser and preselects the first voucher,
                        // reporting it before voucherBet; the voucher list must hold at least one
                        // voucher here.
                        chooseVoucher.setVisibility(VISIBLE);
                        if (listener != null) {
                            GlobalVoucher voucher = listener.getVoucherList().get(0);
                            chooseVoucher.setText(String.format("%s: %s (%s)   %s %s",
                                    chooseVoucher.getContext().getText(R.string.voucher),
                                    voucher.getVoucherValue(),
                                    chooseVoucher.getContext().getString(R.string.currency),
                                    chooseVoucher.getContext().getString(R.string.valid_to),
                                    voucher.getActiveTo().getDate()));
                            listener.voucherSelected(voucher);
                            listener.voucherBet();
                        }
                    }
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * True only when the adapter holds exactly these strings in the same order, so ["A","B"]
     * against ["B","A"] gives false. The adapter is never null here because the constructor's
     * first refresh installs one.
     */
    private boolean showsAccounts(List<String> accounts) {
        if (accountChooser.getAdapter().getCount() != accounts.size()) return false;
        for (int i = 0; i < accounts.size(); i++) {
            if (!accounts.get(i).equals(accountChooser.getAdapter().getItem(i))) return false;
        }
        return true;
    }

    /**
     * Same binding as refreshView, except the listener's account list is installed whenever a
     * listener is set, replacing the adapter even when its items are unchanged.
     */
    public void forceRefreshView() {
        accountChooser = (Spinner) findViewById(R.id.account_chooser);
        chooseVoucher = (TextView) findViewById(R.id.voucher_chooser);
        chooseVoucher.setOnClickListener(view -> {
            if(listener!=null) {
                new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog)
                        .setTitle(R.string.choose_voucher)
                        .setAdapter(new ArrayAdapter<GlobalVoucher>(getContext(), R.layout.item_simple_text_layout, listener.getVoucherList()) {
                            @NonNull
                            @Override
                            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                                TextView row = (TextView) super.getView(position, convertView, parent);
                                GlobalVoucher voucher = getItem(position);
                                row.setText(String.format("%s: %s (%s)   %s %s",
                                        row.getContext().getText(R.string.voucher),
                                        voucher.getVoucherValue(),
                                        row.getContext().getString(R.string.currency),
                                        row.getContext().getString(R.string.valid_to),
                                        voucher.getActiveTo().getDate()));
                                return row;
                            }
                        }, (dialog, which) -> {
                            final GlobalVoucher voucher = listener.getVoucherList().get(which);
                            chooseVoucher.setText(String.format("%s: %s (%s)   %s %s",
                                    chooseVoucher.getContext().getText(R.string.voucher),
                                    voucher.getVoucherValue(),
                                    chooseVoucher.getContext().getString(R.string.currency),
                                    chooseVoucher.getContext().getString(R.string.valid_to),
                                    voucher.getActiveTo().getDate()));
                            if (listener != null) {
                                listener.voucherSelected(voucher);
                            }
                        })
                        .setCancelable(true)
                        .show();
            }
        });

        if(listener!=null)
            accountChooser.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_account_chooser_layout, R.id.label, listener.getAvailableAccounts()));

        // With no listener or no accounts, the single regular money entry replaces whatever was
        // set above.
        if(listener==null|| listener.getAvailableAccounts().isEmpty()){
            List<String> accounts = new ArrayList<>();
            accounts.add(getContext().getString(R.string.regular_money_account_label));
            accountChooser.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_account_chooser_layout, R.id.label, accounts));
        }

        // Same prefix routing as the selection listener in refreshView.
        accountChooser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (view != null) {
                    String value = ((TextView) view).getText().toString();

                    if (value.startsWith(getContext().getString(R.string.regular_money_account_label))) {
                        chooseVoucher.setVisibility(View.GONE);
                        if (listener != null)
                            listener.moneyBet();
                    }else if (value.startsWith(getContext().getString(R.string.freebet_label))) {
                        chooseVoucher.setVisibility(View.GONE);
                        if (listener != null)
                            listener.freeBet();
                    }else if (value.startsWith(getContext().getString(R.string.hmb))) {
                        chooseVoucher.setVisibility(View.GONE);
                        if (listener != null)
                            listener.hmb();
                    } else {
                        chooseVoucher.setVisibility(VISIBLE);
                        if (listener != null) {
                            // The voucher list must hold at least one voucher here.
                            GlobalVoucher voucher = listener.getVoucherList().get(0);
                            chooseVoucher.setText(String.format("%s: %s (%s)   %s %s",
                                    chooseVoucher.getContext().getText(R.string.voucher),
                                    voucher.getVoucherValue(),
                                    chooseVoucher.getContext().getString(R.string.currency),
                                    chooseVoucher.getContext().getString(R.string.valid_to),
                                    voucher.getActiveTo().getDate()));
                            listener.voucherSelected(voucher);
                            listener.voucherBet();
                        }
                    }
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Only stores the listener; the click and selection handlers read the field at event time, but
     * the spinner's accounts change only on the next refreshView or forceRefreshView.
     */
    public void setOnBetTypeListener(OnBetTypeSelected listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for each account kind, plus the data sources: getVoucherList backs the dialog and
     * the first-voucher preselection, getAvailableAccounts fills the spinner.
     */
    public interface OnBetTypeSelected {
        void moneyBet();

        void freeBet();
        void hmb();

        void voucherBet();

        /**
         * Called after the chooser text is updated, both on a dialog choice and on automatic
         * first-voucher selection.
         */
        void voucherSelected(GlobalVoucher voucher);

        List<GlobalVoucher> getVoucherList();

        /**
         * Compared item by item with the shown adapter, so returning the same strings in the same
         * order lets refreshView keep the current adapter.
         */
        List<String> getAvailableAccounts();
    }
}
