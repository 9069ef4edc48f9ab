package com.cydedor.fastticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.BaseActivity;
import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.sportpayin.FastTicket;
import com.cydedor.backend.domain.interchange.sportpayin.Row;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.database.DBHelper;
import com.cydedor.fastticket.view.FastTicketItem;
import com.cydedor.fastticket.view.HeaderItem;
import com.cydedor.fastticket.view.OddItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fast tickets saved on the device (FastTicketPayinExecutor stores each one it sends): for each
 * ticket its code, time and stake, then its picks with the system each one belongs to. A ticket
 * can be deleted.
 */
public class FastTicketActivity extends BaseActivity {

    @Inject
    DBHelper dbHelper;

    private RecyclerView tickets;
    private TextView empty;
    private final List<FastTicketItem> items = new ArrayList<>();
    private final FastTicketAdapter adapter = new FastTicketAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_ticket);
        // Injection comes before initGui and before the first refresh in onResume, which reads
        // dbHelper.
        getApplicationComponent().inject(this);
        initGui();

        // The views are bound here, before onResume calls refresh, which writes to the adapter and
        // to the empty label.
        tickets = (RecyclerView) findViewById(R.id.fast_tickets);
        empty = (TextView) findViewById(R.id.fast_tickets_empty);
        tickets.setLayoutManager(new LinearLayoutManager(this));
        tickets.setAdapter(adapter);
        updateUserRepresentation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so tickets saved while this screen was hidden appear.
        refresh(false);
    }

    @Override
    public void refreshUserState() {
    }

    /** Reads the saved tickets again. */
    @Override
    public void refresh(boolean onlyTicket) {
        // Rebuilt from scratch as each ticket's header followed by its picks, so list positions
        // follow the order getAllTickets returns.
        items.clear();
        for (FastTicket ticket : dbHelper.getAllTickets()) {
            items.add(new HeaderItem(ticket));
            // A ticket without a body or rows still shows its header, and it still counts toward
            // the list not being empty.
            if (ticket.getTicket() == null || ticket.getTicket().getRows() == null) {
                continue;
            }
            for (Row row : ticket.getTicket().getRows()) {
                // Only the match number is copied from the row into the Match.
                Match match = new Match();
                match.setMatchNumber(row.getMatchNumber());
                // Each pick gets its index within the row. For example, a row with three odds adds
                // items with i = 0, 1, 2. Unlike the rows, getOdds() is not null-checked, so it
                // must not be null.
                for (int i = 0; i < row.getOdds().size(); i++) {
                    items.add(new OddItem(ticket.getTicket(), match, row.getOdds().get(i), i));
                }
            }
        }
        // The whole list was replaced, so the adapter is told everything changed.
        adapter.notifyDataSetChanged();
        empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Deletes by ticket id, then reloads the whole list rather than removing single items.
     */
    private void delete(FastTicket ticket) {
        dbHelper.removeFastTicket(ticket.getTicketId());
        refresh(false);
    }

    private class FastTicketAdapter extends RecyclerView.Adapter<FastTicketAdapter.Holder> {

        @Override
        public int getItemViewType(int position) {
            // The type comes from the item, but one layout is inflated for every type.
            // onBindViewHolder decides what to show by the item's class.
            return items.get(position).getType();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fast_ticket_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            FastTicketItem item = items.get(position);
            if (item instanceof HeaderItem) {
                HeaderItem header = (HeaderItem) item;
                holder.title.setText(header.getTicketId());
                // A missing time or amount becomes an empty string, so the header still renders.
                String time = header.getTime() == null ? "" : Constants.dateMonthYearBraceTime.format(header.getTime());
                String amount = header.getTicket() == null || header.getTicket().getAmount() == null ? ""
                        : String.format("%s%s", Constants.roundQuota(header.getTicket().getAmount()), getString(R.string.money_value));
                // Two spaces separate the time and the amount. Either part may be empty.
                holder.detail.setText(String.format("%s  %s", time, amount));
                // Holders are reused between headers and picks, so the delete button's visibility
                // is set on every bind.
                holder.delete.setVisibility(View.VISIBLE);
                holder.delete.setOnClickListener(v -> delete(header.getFastTicket()));
            } else if (item instanceof OddItem) {
                OddItem oddItem = (OddItem) item;
                String odd = oddItem.getOdd().getOdd() == null ? "" : Constants.roundQuota(oddItem.getOdd().getOdd());
                String special = oddItem.getOdd().getSpecialOddValue() == null ? "" : oddItem.getOdd().getSpecialOddValue();
                // When the special value is empty, trim drops the leading space, so only the odd
                // shows.
                holder.title.setText(String.format("%s %s", special, odd).trim());
                holder.detail.setText(oddItem.getFixOrSystem());
                holder.delete.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView detail;
            final ImageButton delete;

            Holder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.fast_ticket_title);
                detail = (TextView) itemView.findViewById(R.id.fast_ticket_detail);
                delete = (ImageButton) itemView.findViewById(R.id.fast_ticket_delete);
            }
        }
    }
}
