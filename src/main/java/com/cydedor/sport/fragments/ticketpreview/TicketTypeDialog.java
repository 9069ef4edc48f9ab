/*
 * A title-less dialog offering two ways to pay in a ticket: each pay button calls
 * payInTicketWithType on the given fragment, with 1 or 0, then dismisses, while cancel only
 * dismisses.
 */
package com.cydedor.sport.fragments.ticketpreview;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydedor.R;

public class TicketTypeDialog extends Dialog {

    private TicketPreviewFragment ticketPreviewFragment;

    @OnClick(R.id.payInWebTicket)
    public void payInWebTicket() {
        ticketPreviewFragment.payInTicketWithType(1);
        dismiss();
    }

    @OnClick(R.id.payInFastTicket)
    public void payInFastTicket() {
        ticketPreviewFragment.payInTicketWithType(0);
        dismiss();
    }

    @OnClick(R.id.cancel)
    public void close() {
        this.dismiss();
    }

    public TicketTypeDialog(Context context, TicketPreviewFragment ticketPreviewFragment) {
        super(context);
        // Window features must be requested before content is set, and ButterKnife.bind needs the
        // content in place to find the clicked views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_ticket_type);
        ButterKnife.bind(this);
        this.ticketPreviewFragment = ticketPreviewFragment;
    }
}
