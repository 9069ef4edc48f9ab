/*
 * Lists vouchers with one extra leading entry: position 0 maps to a fresh empty Voucher and shows
 * only the voucher label, and position n shows vouchers.get(n - 1) with its amount and expiry. So
 * three vouchers give a count of four.
 */
package com.cydedor.sport.fragments.ticketpreview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydedor.Constants;
import com.cydedor.backend.domain.interchange.user.Voucher;
import com.cydedor.lucky6.R;

import java.util.List;

public class VoucherAdapter extends BaseAdapter {

    private Activity activity;
    List<Voucher> vouchers;

    public VoucherAdapter(Activity act, List<Voucher> vouchers){
        activity = act;
        this.vouchers = vouchers;
    }

    @Override
    public int getCount() {
        return vouchers.size()+1;
    }

    @Override
    public Object getItem(int position) {
        // A new Voucher is built on every call for position 0, so it is not the same object
        // between calls.
        if(position == 0) return new Voucher();
        else return vouchers.get(position-1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Voucher v = (Voucher) getItem(position);
        // Recycled views are reused as is, so every branch below writes all three text fields to
        // clear what a previous row left.
        if(convertView == null) convertView = activity.getLayoutInflater().inflate(R.layout.voucher_item, parent, false);
        TextView amount = (TextView) convertView.findViewById(R.id.amount);
        TextView date = (TextView) convertView.findViewById(R.id.date);
        TextView nm = (TextView) convertView.findViewById(R.id.name);
        if(position == 0) {
            amount.setText("");
            date.setText("");
            nm.setText(activity.getString(com.cydedor.R.string.voucher));
        }
        else {
            nm.setText("");
            amount.setText(activity.getString(com.cydedor.R.string.value) + v.getAmount().toString() + parent.getContext().getResources().getString(com.cydedor.R.string.money_value));
            // A missing expiry time shows as blank instead of being formatted.
            date.setText((v.getExpireTime() != null)?Constants.dateMonthYearBraceTime.format(v.getExpireTime()):"");
        }
        return convertView;
    }
}
