/*
 * Asks a yes-or-no question supplied by the listener and reports the answer back to it. The dialog
 * has no title and closes after either button.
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

public class MarathonQuestionDialog extends AlertDialog {

    private OnMarathonConfirmation listener;

    public MarathonQuestionDialog(Context context, OnMarathonConfirmation listener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_marathon_question, null);

        setView(view);

        // Back and outside taps do nothing, so an answer is required.
        setCancelable(false);

        final View acceptButton = view.findViewById(R.id.accept);
        final View declineButton = view.findViewById(R.id.decline);

        TextView questionText = (TextView) view.findViewById(R.id.question_text);

        // The question is read from the listener when the dialog is created, so the listener must
        // be non-null here.
        questionText.setText(listener.getQuestion());

        acceptButton.setOnClickListener(v -> {
            if (listener != null)
                listener.onAccepted();

            dismiss();
        });

        declineButton.setOnClickListener(v -> {
            if (listener != null)
                listener.onDeclined();

            dismiss();
        });

        super.onCreate(savedInstanceState);
    }

    /**
     * Supplies the question text and receives the answer.
     */
    public interface OnMarathonConfirmation {
        void onAccepted();
        void onDeclined();
        String getQuestion();
    }
}
