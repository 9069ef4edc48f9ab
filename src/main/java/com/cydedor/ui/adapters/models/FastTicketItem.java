/*
 * Renders one entry of a fast-ticket list in one of two layouts chosen by type: type 1 shows a
 * saved ticket's summary from a DraftTicketWrapper, and type 2 shows one MatchRow of a ticket. The
 * adapter uses getType and getLayoutRes to inflate the layout and wraps it in the inner
 * ViewHolder, whose constructor binds the fields. It then calls bindView to fill them. Deleting
 * and collapsing are not done here but handed to the ItemListener given through setCallback, so
 * confirming the delete dialog does nothing unless setCallback ran first.
 */
package com.cydedor.ui.adapters.models;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.cydedor.R;
import com.cydedor.models.tickets.DraftTicketWrapper;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.acivities.FastTicketDetailsActivity;
import com.cydedor.ui.utils.MathUtils;
import com.cydedor.ui.utils.TicketUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FastTicketItem extends AbstractItem<FastTicketItem, FastTicketItem.ViewHolder> {

    /**
     * Receives the collapse and delete requests from the delete dialog; while it is null,
     * confirming a delete has no effect.
     */
    private ItemListener callback;

    /**
     * type selects both layout and binding: type 1 reads only ticket and type 2 reads only row, so
     * the unused argument may be null.
     */
    public FastTicketItem(int type, DraftTicketWrapper ticket, MatchRow row){
        this.type = type;
        this.ticket = ticket;
        this.row = row;
    }


    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getType() {
        return type;
    }

    public int type;

    /**
     * Used for both the ticket's creation time and a row's match start: day and month each
     * followed by a dot, the short weekday name, a bar, then 24-hour time.
     */
    public static final  DateFormat dateFormat = new SimpleDateFormat("dd.MM. EEE | HH:mm");

    /**
     * Groups thousands and always shows two decimals, so a sub-game value of 1234.5 prints as
     * 1,234.50 (with the locale's symbols).
     */
    private static final  DecimalFormat numberFormat = new DecimalFormat("##,##0.00");


    private DraftTicketWrapper ticket;
    private MatchRow row;
    /**
     * Only read by the delete handler; when true, a confirmed delete first asks the callback to
     * collapse the ticket's rows.
     */
    private boolean expanded = false;

    @Override
    public int getLayoutRes() {
        // Any other type maps to 0, which names no layout resource.
        switch(this.type){
            case 1: return R.layout.item_fast_ticket_summary;
            case 2: return R.layout.item_fast_ticket_row;
            default: return 0;
        }
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // A type 1 item with a null ticket binds nothing, so a recycled holder keeps the texts and
        // listeners from its previous bind.
        if (getType() == 1 && ticket != null) {
            holder.time.setText(dateFormat.format(new Date(ticket.getTimeCreated())));


            holder.fastTicketId.setText(String.valueOf(ticket.getCode()));

            String currency = holder.itemView.getResources().getString(R.string.currency);
            // With a period as the locale's decimal separator, an amount of 1234.5 formats as
            // 1234.50, becomes 1234,50, and is then followed by the currency string.
            DecimalFormat pattern = new DecimalFormat("#0.00");
            String amount = pattern.format(ticket.getAmount()).replace(".", ",");
            String payinString = String.format("%s %s", amount, currency);
            holder.payin.setText(payinString);

            // A non-empty ticket system shows the System label with the formatted system.
            // Otherwise the column shows the Quota label with the rounded quota.
            if (ticket.getTicketSystem()!= null && !ticket.getTicketSystem().isEmpty()){
                holder.secondColumnLabel.setText(R.string.system);
                holder.secondColumn.setText(TicketUtils.formatSystem(holder.info.getContext(),ticket.getTicketSystem()));
            }else {
                holder.secondColumnLabel.setText(R.string.quota);
                holder.secondColumn.setText(String.valueOf(MathUtils.roundQuota(ticket.getQuota())));
            }


            // The badge counts every row, including null ones. The info text lists only rows that
            // have a match, as home-visitor pairs.
            if (ticket.getRows() != null && ticket.getRows().size() > 0) {

                StringBuilder builder = new StringBuilder();

                holder.badge.setText(String.valueOf(ticket.getRows().size()));

                for (MatchRow row : ticket.getRows()) {
                    if (row != null && row.getMatch() != null) {
                        builder.append(row.getMatch().getHome());
                        builder.append("-");
                        builder.append(row.getMatch().getVisitor());
                        builder.append(", ");
                    }

                    // The length check runs after each row is appended, so the text can pass 300
                    // characters by one pair. For example, 290 characters plus a 20-character pair
                    // gives 310, and then the loop stops.
                    if (builder.length() > 300)
                        break;
                }

                // drop the trailing ", " separator
                if (builder.length() >= 2)
                    builder.setLength(builder.length() - 2);
                // Rows without a match add nothing, so info can end up empty even when the badge
                // shows a count.
                holder.info.setText(builder.toString());
            } else
                holder.info.setText("");

            // The listener is replaced on every bind, so it always refers to this bind's ticket
            // and holder.
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog dialog = new AlertDialog.Builder(holder.itemView.getContext(), R.style.DarkAlertDialog)
                            .setTitle(R.string.delete)
                            .setNegativeButton(R.string.cancel, (d, i) -> {

                            })
                            .setPositiveButton(R.string.ok, (d, i) -> {
                                if (callback != null) {
                                    if (expanded) {
                                        // colapse is called before delete, and each call reads the
                                        // holder's adapter position when the dialog is confirmed;
                                        // colapse also receives the ticket's row count.
                                        callback.colapse(holder.getAdapterPosition(), ticket.getRows().size());
                                    }

                                    callback.delete(ticket.getCode(), holder.getAdapterPosition());
                                }

                            })
                            .setMessage(R.string.are_you_sure_to_delete)
                            .setCancelable(true)
                            .show();



                }
            });

            // Tapping the card opens the details screen, passing the ticket's code, creation time,
            // system, quota and amount as separate values.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FastTicketDetailsActivity.openFastTicketDetails(
                            holder.itemView.getContext(),
                            ticket.getCode(),
                            ticket.getTimeCreated(),
                            ticket.getTicketSystem(),
                            ticket.getQuota(),
                            ticket.getAmount());
                }
            });
        } else if (getType() == 2) {
            // Type 2 needs row, its match and the match's start time to be non-null.
            holder.matchTime.setText(dateFormat.format(new Date(row.getMatch().getStartTime().getTimeInMillis())));
            holder.matchName.setText(row.getMatchName());
            // A game name X with special value 2.5 gives X(2.5). An empty or null special value
            // gives just X.
            holder.description.setText(String.format("%s%s", row.getBettingGameName(), !TextUtils.isEmpty(row.getBettingGameSpecialValue()) ? "(" + row.getBettingGameSpecialValue() + ")" : ""));
            holder.quota.setText(numberFormat.format(row.getBettingSubGameValue()));
        }
    }


    public void setCallback(ItemListener callback) {
        this.callback = callback;
    }

    /**
     * Holds the views of both layouts; an optionally bound view that the inflated layout lacks
     * stays null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor lets bindView use the fields directly on every later
            // bind.
            ButterKnife.bind(this, itemView);

        }


        @BindView(R.id.start_time)
        public TextView time;
        @BindView(R.id.fast_ticket_id)
        public TextView fastTicketId;
        @BindView(R.id.delete)
        public ImageView delete;
        @BindView(R.id.match_time)
        public TextView matchTime;
        @BindView(R.id.match_name)
        public TextView matchName;
        @BindView(R.id.description)
        public TextView description;
        @BindView(R.id.quota)
        public TextView quota;
        @BindView(R.id.first_column)
        TextView payin;

        @BindView(R.id.second_column)
        TextView secondColumn;

        @BindView(R.id.second_column_label)
        TextView secondColumnLabel;

        @BindView(R.id.badge)
        TextView badge;

        @BindView(R.id.info)
        TextView info;

        @BindView(R.id.ticket_header)
        View ticketHeader;
    }

    /**
     * colapse receives the header's adapter position and the ticket's row count; delete receives
     * the ticket code and the same position.
     */
    public interface ItemListener {
        public void colapse(int position, int rows);

        public void delete(String id, int position);
    }


}
