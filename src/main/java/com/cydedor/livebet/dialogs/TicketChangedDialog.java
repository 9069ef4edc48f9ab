/*
 * Asks the user to confirm a changed ticket in a titleless dialog that inflates the same layout
 * resource as InfoDialog. On Ok it calls one of the two TicketChangedCallbacks methods, chosen by
 * the flag given at construction, and then dismisses. Cancel and the close icon only dismiss, and
 * the callbacks must be set before Ok is pressed.
 */
package com.cydedor.livebet.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.common.R;

public class TicketChangedDialog extends Dialog {

    @BindView(R.id.ok)
    Button okButton;
    @BindView(R.id.cancel)
    Button cancelButton;
    @BindView(R.id.close)
    ImageView closeButton;
    @BindView(R.id.message)
    TextView messageView;
    @BindView(R.id.header)
    TextView headerView;

    private String message;
    private String header;
    /**
     * True routes Ok to checkMarginsAndMakePayment; false routes it to makePayment.
     */
    private boolean shouldICheckMargin;
    private TicketChangedCallbacks callbacks;

    private View view;

    public TicketChangedDialog(Context context, String message, String header, boolean shouldICheckMargin) {
        super(context);
        this.message = message;
        this.header = header;
        this.shouldICheckMargin = shouldICheckMargin;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = View.inflate(getContext(), 2131493059, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        headerView.setText(header);
        messageView.setText(message);

        // Listeners are attached only after binding, because the button fields are null before it.
        setListeners();
    }


    private void setListeners() {
        okButton.setOnClickListener(v -> {
            if(shouldICheckMargin){
                callbacks.checkMarginsAndMakePayment();
            } else {
                callbacks.makePayment();
            }
            // Dismissed after the callback returns, so the callback runs while the dialog is still
            // showing.
            dismiss();
        });

        cancelButton.setOnClickListener(v -> {
            dismiss();
        });

        closeButton.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setTicketChangedCallBacks(TicketChangedCallbacks callbacks){
        this.callbacks = callbacks;
    }
}
