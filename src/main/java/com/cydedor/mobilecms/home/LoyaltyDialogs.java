/*
 * Builds the loyalty screen's modal dialogs from inflated layouts in the dark dialog style. Their
 * buttons dismiss the dialog and, where one is given, notify a listener or the presenter. Each
 * call creates and shows a new dialog, and the class keeps no state.
 */
package com.cydedor.mobilecms.home;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cydedor.mobilecms.R;
import com.cydedor.models.loyalty.SlotMachineResponse;

public class LoyaltyDialogs {

    /**
     * Same layout and behaviour as showGenericDialog: the message is shown with a single button
     * that closes the dialog.
     */
    public void successLogin(Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.cydedor.common.R.style.DarkAlertDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_success_login, null);
        builder.setView(view);
        // The dialog is created before the click listeners are set so that the lambdas can capture
        // it and dismiss it.
        final AlertDialog alertDialog = builder.create();
        TextView textView = view.findViewById(R.id.msg);
        textView.setText(msg);

        view.findViewById(R.id.submit).setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    public void showGenericDialog(Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.cydedor.common.R.style.DarkAlertDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_success_login, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        TextView textView = view.findViewById(R.id.msg);
        textView.setText(msg);

        view.findViewById(R.id.submit).setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Not cancelable, so the back button or a tap outside cannot close it. Only submit or cancel
     * can, reporting true or false to the listener. A null listener just closes the dialog.
     */
    public void showQuestionnaire(Context context, String msg, OnQuestionActions listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.cydedor.common.R.style.DarkAlertDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qustionnarie, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.setCancelable(false).create();
        TextView textView = view.findViewById(R.id.msg);
        textView.setText(msg);

        view.findViewById(R.id.submit).setOnClickListener(v -> {
            if(listener != null) {
                listener.submit(true);
            }
            alertDialog.dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            if(listener != null) {
                listener.submit(false);
            }
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    public void showOptionalDialog(Context context, String msg, OnQuestionActions listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.cydedor.common.R.style.DarkAlertDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qustionnarie, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.setCancelable(false).create();
        TextView textView = view.findViewById(R.id.msg);
        textView.setText(msg);

        // The cancel button is hidden and the dialog cannot be cancelled, so the listener can only
        // ever receive true.
        view.findViewById(R.id.cancel).setVisibility(View.GONE);

        view.findViewById(R.id.submit).setOnClickListener(v -> {
            if(listener != null) {
                listener.submit(true);
            }
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Asks the user to confirm leaving the machine. Confirming closes the dialog first, and the
     * logout result then arrives through the presenter's View callbacks.
     */
    public void confirmLogout(Context context, LoyaltyCommonPresenter presenter, SlotMachineResponse data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.cydedor.common.R.style.DarkAlertDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_logout, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        view.findViewById(R.id.submit).setOnClickListener(v -> {
            alertDialog.dismiss();
            presenter.slotMachineLogout(data.getSlotMachineID());
        });

        view.findViewById(R.id.dismiss).setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }



    /**
     * accepted is true for the submit button and false for the cancel button.
     */
    public interface OnQuestionActions {
        void submit(boolean accepted);
    }

}
