/*
 * Shows a titleless dialog with a header and a message, using a layout whose views ButterKnife
 * binds when the dialog is first created. The Cancel button starts hidden and can be shown
 * afterwards. Ok, Cancel and the close icon each only dismiss the dialog.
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

public class InfoDialog extends Dialog {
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

    private View view;

    public InfoDialog(Context context, String message, String header) {
        super(context);
        this.message=message;
        this.header=header;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = View.inflate(getContext(), 2131493059, null);
        setContentView(view);
        // Fills the annotated fields from the inflated view; they stay null until this runs.
        ButterKnife.bind(this, view);

        headerView.setText(header);
        messageView.setText(message);
        cancelButton.setVisibility(View.GONE);
        okButton.setText(getContext().getResources().getString(com.cydedor.R.string.ok_msg));
        okButton.setOnClickListener(v -> okClick());
        closeButton.setOnClickListener(v -> cancelClick());
        // The close icon and the Cancel button share one handler, so changing cancelClick changes
        // both.
        cancelButton.setOnClickListener(v -> cancelClick());

    }

    /**
     * Works only once onCreate has bound cancelButton, that is after the dialog was first shown;
     * before that the field is null.
     */
    public void showCancelButton(){
        cancelButton.setVisibility(View.VISIBLE);
    }

    public void okClick() {
        dismiss();
    }

    public void cancelClick() {
        dismiss();
    }
}
