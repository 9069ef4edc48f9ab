/*
 * Lists vouchers with a label, an expiry date and an amount in the currency string, and passes a
 * tapped voucher to the callback.
 */
package com.cydedor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.ExternalVoucherDTO;
import com.cydedor.ui.adapters.holders.VoucherVH;

import java.util.ArrayList;

public class VouchersAdapter extends RecyclerView.Adapter<VoucherVH> {

    private ArrayList<ExternalVoucherDTO> vouchers;
    private MoneyInputFormat moneyInputFormat;
    private VoucherSelectedCallback callback;

    public VouchersAdapter(ArrayList<ExternalVoucherDTO> vouchers, MoneyInputFormat moneyInputFormat, VoucherSelectedCallback callback){
        this.vouchers = vouchers;
        this.moneyInputFormat = moneyInputFormat;
        this.callback = callback;
    }

    @NonNull
    @Override
    public VoucherVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VoucherVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VoucherVH voucherVH, int position) {
        ExternalVoucherDTO voucher = vouchers.get(position);
        Context context = voucherVH.itemView.getContext();

        // The label is numbered only when there is more than one voucher, e.g. the second of three
        // shows "<voucher>: 2"; with a single voucher nothing follows the colon.
        voucherVH.name.setText(String.format("%s: %s", context.getString(R.string.voucher), vouchers.size() > 1 ? (position + 1) : ""));
        voucherVH.valid.setText(String.format("%s: %s", context.getString(R.string.expiration_date), voucher.getExpireTime().getDate()));

        // The amount is formatted with formatPayout, followed by a space and the currency string.
        voucherVH.amount.setText(String.format("%s %s", moneyInputFormat.formatPayout(voucher.getAmount()), context.getString(R.string.currency)));

        // Each row's listener captures its own voucher, so a tap reports exactly that item.
        voucherVH.itemView.setOnClickListener(view -> callback.voucherSelected(voucher));
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    public interface VoucherSelectedCallback {
        void voucherSelected(ExternalVoucherDTO voucher);
    }

}
