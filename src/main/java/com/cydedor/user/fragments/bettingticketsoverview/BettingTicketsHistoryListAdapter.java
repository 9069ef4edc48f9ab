/*
 * Shows one day's tickets as rows of a RecyclerView and opens a detail screen when a row is
 * tapped. The owning fragment replaces the public tickets list and calls notifyDataSetChanged.
 * onBindViewHolder then fills each row from its Ticket, deriving the status label, its colour, the
 * payout and the total odd, and records the position that the holder's click handler later uses to
 * pick the ticket and build the Intent extras.
 */
package com.cydedor.user.fragments.bettingticketsoverview;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.Row;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.util.TicketStatusUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class BettingTicketsHistoryListAdapter extends RecyclerView.Adapter<BettingTicketsHistoryListAdapter.ViewHolder> {

    /**
     * Formats only the time of day of a ticket, e.g. 14:05:09. SimpleDateFormat is not
     * thread-safe, and here it is only used from onBindViewHolder.
     */
    public final SimpleDateFormat dayHourMinuteSecond = new SimpleDateFormat("HH:mm:ss");
    /**
     * When true, the click handler adds SAVE_IN_DB to the detail Intent; the no-argument
     * constructor leaves it false.
     */
    private boolean saveResultToDatabase;
    private Comparator<Row> comparator = (row, t1) -> row.getMatch().getStartTime().compareTo(t1.getMatch().getStartTime());
    public List<Ticket> tickets = new ArrayList<>();

    public BettingTicketsHistoryListAdapter() { }

    public BettingTicketsHistoryListAdapter(boolean saveResultToDatabase) {
        this.saveResultToDatabase = saveResultToDatabase;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_history_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Ticket ticket = tickets.get(position);
        final Context context = holder.itemView.getContext();

        // Stored for onClick, which indexes tickets with it; getAdapterPosition returns -1
        // (NO_POSITION) while the item is not laid out in the adapter.
        holder.position = holder.getAdapterPosition();

        // Alternating drawables stripe the list: positions 0, 2 and 4 get the even background, and
        // 1, 3 and 5 get the odd one.
        if(position % 2 == 1) {
            holder.groupBackground.setBackgroundResource(R.drawable.ticket_history_odd_group);
        }else {
            holder.groupBackground.setBackgroundResource(R.drawable.ticket_history_even_group);
        }

        holder.time.setText(String.format("%s: %s", context.getString(R.string.time), dayHourMinuteSecond.format(new Date(ticket.getTime()))));
        String statusText = TicketStatusUtils.getTicketStatus(context, ticket.getStatus());

        // Two raw status names are mapped to localized labels here, so a WRONGLY_PAYED ticket is
        // shown and coloured exactly like a winner by the checks below.
        if (statusText.equalsIgnoreCase("WRONGLY_PAYED")) {
            statusText = context.getString(R.string.winner);
        } else if  (statusText.equalsIgnoreCase("TICKET_CORRECTION_OUTCOME")){
            statusText = context.getString(R.string.ticket_correction_outcome);
        }

        // Colour follows the localized label: winner is green, looser is red, and any other label,
        // such as active, is orange.
        if (statusText.equals(context.getString(R.string.winner))) {
            holder.status.setBackgroundResource(com.cydedor.common.R.color.green_button);
        } else if (statusText.equals(context.getString(R.string.looser))) {
            holder.status.setBackgroundResource(com.cydedor.common.R.color.red);
        } else {
            holder.status.setBackgroundResource(com.cydedor.common.R.color.orange);
        }

        holder.status.setText(statusText);
        holder.payin.setText(ticket.getBrutoAmount());
        // Payout shows 0.0 for a losing or active ticket and when no net payment is set; otherwise
        // the net payment string is shown lowercased.
        holder.payout.setText(
                statusText.equals(context.getString(R.string.looser))
                        || statusText.equals(context.getString(R.string.active))
                        || ticket.getNetoPayment() == null ? "0.0" : ticket.getNetoPayment().toLowerCase());

        // A total of exactly 0 is recomputed below and written back into the Ticket, so later
        // binds of the same ticket skip this step: odds 1.5, 2.1 and 1.3 give 4.095,
        // Math.round(409.5) is 410, so 4.1 is stored. A null total is left alone.
        if(ticket.getTotalOdd() != null && ticket.getTotalOdd() == 0) {
            double quota = 1;

            // Without a stored total, multiply the first odd of every row
            for(Row row: ticket.getRows()) {
                quota *= row.getOdds().get(0).getOdd();
            }

            ticket.setTotalOdd(Math.round(quota * 100.0) / 100.0);
        }

        // Rounds any total to two decimals, e.g. 3.456 becomes Math.round(345.6) = 346, divided by
        // 100 = 3.46.
        if(ticket.getTotalOdd() != null) {
            ticket.setTotalOdd(Math.round(ticket.getTotalOdd() * 100.0) / 100.0);
        }


        // The quota is shown only when the ticket has no systems, no row with several odds and a
        // non-null total; in every other case a dash is shown.
        holder.quota.setText(ticket.getSystems().isEmpty() && !isMultiSign(ticket) && ticket.getTotalOdd() != null ? Constants.roundQuota(ticket.getTotalOdd()) : "-");
    }

    /**
     * Returns true as soon as any row carries more than one odd; a null row list counts as false.
     */
    private boolean isMultiSign(Ticket ticket) {

        if(ticket.getRows() != null) {
            for (int i = 0; i < ticket.getRows().size(); i++) {
                if (ticket.getRows().get(i).getOdds().size() > 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each holder listens for clicks on its whole row. As an inner class it reads the adapter's
     * current tickets list and saveResultToDatabase at click time.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        int position;
        @BindView(R.id.groupBackground) LinearLayout groupBackground;
        @BindView(com.cydedor.common.R.id.time) TextView time;
        @BindView(R.id.status) TextView status;
        @BindView(com.cydedor.common.R.id.payin) TextView payin;
        @BindView(com.cydedor.lucky6.R.id.payout) TextView payout;

        @BindView(R.id.quota) TextView quota;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The list may have shrunk since binding, so the position is checked before indexing.
            // It is also checked for -1.
            if(position >= 0 && position < tickets.size()) {
                final Intent ticketHistoryDetails = new Intent(itemView.getContext(), TicketHistoryDetails.class);
                String printId;
                // The integer resource selects the identifier: the print id when it equals 8,
                // otherwise the ticket id.
                if (view.getContext().getResources().getInteger(com.cydedor.common.R.integer.number_of_rows_on_kino_ticket) == 8){
                    printId = tickets.get(position).getPrintId();
                } else {
                    printId = tickets.get(position).getId();
                }

                // An id longer than 11 characters with no dash is split 4-7-rest, e.g.
                // 123456789012345 becomes 1234-5678901-2345. Shorter ids, and ids already
                // containing a dash, pass unchanged.
                if(printId != null && !printId.contains("-") && printId.length() > 11) {
                    printId = printId.substring(0,4) + "-" + printId.substring(4, 11) + "-" + printId.substring(11);
                }

                ticketHistoryDetails.putExtra("ID",printId);
                // The Ticket object itself travels as an extra, so it must be Parcelable or
                // Serializable for this putExtra call to compile.
                ticketHistoryDetails.putExtra("TICKET", tickets.get(position));
                if (saveResultToDatabase) {
                    ticketHistoryDetails.putExtra("SAVE_IN_DB", true);
                }
                itemView.getContext().startActivity(ticketHistoryDetails);
            }
        }
    }

}
