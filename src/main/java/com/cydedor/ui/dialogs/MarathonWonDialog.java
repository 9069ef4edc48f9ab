/*
 * Shows the marathon-won layout in an untitled dialog whose single accept button notifies the
 * listener and closes it. Unlike the question dialog, it keeps the default cancelable behavior, so
 * closing it with back gives no callback.
 */
package com.cydedor.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;

public class MarathonWonDialog extends AlertDialog {

    private OnMarathonWonConfirmation listener;

    private RecyclerView list;

    public MarathonWonDialog(Context context, OnMarathonWonConfirmation listener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_marathon_won, null);

        setView(view);

        final View acceptButton = view.findViewById(R.id.accept);

        list = (RecyclerView) view.findViewById(R.id.list);

        acceptButton.setOnClickListener(v -> {
            if (listener != null)
                listener.onAccepted();

            dismiss();
        });

        // Called after setView so that AlertDialog installs the custom layout.
        super.onCreate(savedInstanceState);
    }
}
