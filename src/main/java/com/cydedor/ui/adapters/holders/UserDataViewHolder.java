/*
 * Holds the views of one user data row, covering icon, time, status, badge, day, count, flag,
 * name, serial number, code, amount, balance after, description, three columns with labels, a
 * cancel button and a ticket header. ButterKnife.bind fills the twenty-two fields in the
 * constructor, and ids absent from a given layout leave their fields null.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;

public class UserDataViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.icon)
    public ImageView icon;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.badge)
    public TextView badge;
    @BindView(R.id.day)
    public TextView day;
    @BindView(R.id.count)
    public TextView count;
    @BindView(R.id.flag)
    public ImageView flag;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.serial_number)
    public TextView serialNumber;
    @BindView(R.id.code)
    public TextView code;
    @BindView(R.id.amount)
    public TextView amount;
    @BindView(R.id.balance_after)
    public TextView balanceAfter;
    /**
     * These two holders are plain Views; they can be shown or hidden as a block around their text
     * views.
     */
    @BindView(R.id.description_holder)
    public View descriptionHolder;
    @BindView(R.id.balance_after_layout)
    public View balanceAfterLayout;
    @BindView(R.id.description)
    public TextView description;
    /**
     * select is typed as View, so any view class under R.id.select is accepted.
     */
    @BindView(R.id.select)
    public View select;
    /**
     * Three value columns, each matched in order by a label field below.
     */
    @BindView(R.id.first_column)
    public TextView firstColumn;
    @BindView(R.id.second_column)
    public TextView secondColumn;
    @BindView(R.id.third_column)
    public TextView thirdColumn;

    @BindView(R.id.first_column_label)
    public TextView firstColumnLabel;
    @BindView(R.id.second_column_label)
    public TextView secondColumnLabel;
    @BindView(R.id.third_column_label)
    public TextView thirdColumnLabel;

    /**
     * The only Button in this holder, bound from R.id.cancel_transaction.
     */
    @BindView(R.id.cancel_transaction)
    public Button cancelTransaction;

    @BindView(R.id.ticket_header)
    public View ticketHeader;

    public UserDataViewHolder(View view) {
        super(view);
        // Binding needs the row view already inflated; it runs once per holder, and recycled
        // holders reuse these references.
        ButterKnife.bind(this, view);
    }
}
