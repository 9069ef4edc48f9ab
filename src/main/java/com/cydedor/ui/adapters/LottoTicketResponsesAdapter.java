/*
 * Shows the outcome of each lotto ticket pay-in as a status line, an optional payout line and an
 * optional message. Statuses are reduced to a success or not-accepted text, and positive potential
 * payouts are formatted through the supplied money format.
 */
package com.cydedor.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.payments.LottoPayInResponse;
import com.cydedor.ui.adapters.holders.LottoTicketResponseVH;

import java.util.List;

public class LottoTicketResponsesAdapter extends RecyclerView.Adapter<LottoTicketResponseVH> {

    private List<LottoPayInResponse> responses;
    private MoneyInputFormat moneyInputFormat;

    public LottoTicketResponsesAdapter(List<LottoPayInResponse> responses,  MoneyInputFormat moneyInputFormat) {
        this.responses = responses;
        this.moneyInputFormat = moneyInputFormat;
    }

    @NonNull
    @Override
    public LottoTicketResponseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LottoTicketResponseVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lotto_ticket_response, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LottoTicketResponseVH holder, int position) {
        Context ctx = holder.itemView.getContext();
        LottoPayInResponse response = responses.get(position);

        holder.status.setText(getFormattedString(response.getStatus(), ctx));

        // The payout line appears only for a positive amount and reads as the payout label, the
        // formatPayout text and the currency string. Otherwise it is cleared so a recycled holder
        // shows no old amount.
        if(response.getPotentialPayment()>0){
            holder.payout.setText(String.format("%s %s %s", ctx.getText(R.string.payout_label),  moneyInputFormat.formatPayout(response.getPotentialPayment()), ctx.getString(R.string.currency)));
        } else {
            holder.payout.setText("");
        }

        // The message view is hidden when the message is null or empty, and shown otherwise.
        if (!TextUtils.isEmpty(response.getMessage())) {
            holder.message.setText(response.getMessage());
            holder.message.setVisibility(View.VISIBLE);
        } else {
            holder.message.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty status is returned unchanged. OK or PAID, matched case-sensitively, map to
     * the success text, and any other value maps to the not-accepted text.
     */
    public String getFormattedString(String status, Context ctx){

        if (TextUtils.isEmpty(status)){
            return status;
        } else {
            if(status.equals("OK") || status.equals("PAID"))
                return ctx.getString(R.string.success_ticket_payin);

            return ctx.getString(R.string.payment_not_accepted);
        }
    }

    @Override
    public int getItemCount() {
        return responses.size();
    }
}
