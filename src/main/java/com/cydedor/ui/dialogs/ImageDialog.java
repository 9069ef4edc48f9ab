/*
 * Shows a congratulation dialog with a title, a gradient-styled payout amount and a message
 * carrying a date and time. When the dialog is closed through its button, it notifies an optional
 * listener. The amount and the moment arrive as strings and are parsed in onCreate, with fallbacks
 * when parsing fails.
 */
package com.cydedor.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.utility.DrawableUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageDialog extends AlertDialog {

    private final String title;
    private final String message;
    private final String timestamp;
    private final OnClickListener listener;
    private final MoneyInputFormat moneyInputFormat;

    /**
     * The argument order puts message before title. Message holds the amount as a number string,
     * and timestamp holds epoch milliseconds.
     */
    public ImageDialog(Context context, String message, String title, String timestamp, OnClickListener listener, MoneyInputFormat moneyInputFormat) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog);
        this.title = title;
        this.message = message;
        this.timestamp = timestamp;
        this.listener = listener;
        this.moneyInputFormat = moneyInputFormat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_image, null);

        setView(view);

        SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm", Locale.getDefault());

        // The fallbacks are the current time and an amount of 0. Both parses share one try, so if
        // message is not a number the timestamp is never parsed, and the current time is shown
        // even when the timestamp is valid.
        Date date = new Date();
        double amount = 0;
        try {
            amount = Double.parseDouble(message);
            date = new Date(Long.parseLong(timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        final TextView titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText(title);

        final TextView messageView = (TextView) view.findViewById(R.id.message);
        messageView.setText(getContext().getString(R.string.congratualtions_casino_jackpot, formatDate.format(date), formatTime.format(date)));

        final TextView amountView = (TextView) view.findViewById(R.id.amount);
        amountView.setText(moneyInputFormat.formatPayout(amount));

        DrawableUtils.gradientText((TextView) view.findViewById(R.id.amount));

        view.findViewById(R.id.dismiss).setOnClickListener(v -> {
            if (listener != null) {
                // The listener receives a null dialog and 0 as which, since the dialog has only
                // this one button.
                listener.onClick(null, 0);
            }
            dismiss();
        });

        super.onCreate(savedInstanceState);
    }
}
