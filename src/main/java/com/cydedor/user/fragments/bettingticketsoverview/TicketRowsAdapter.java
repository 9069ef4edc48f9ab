package com.cydedor.user.fragments.bettingticketsoverview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.Odd;
import com.cydedor.backend.domain.interchange.Row;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.database.UnsubscribedMatchesHelper;
import com.cydedor.database.UnsubscribedTicketsHelper;
import com.cydedor.gcm.helper.MatchTopicsHelper;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.util.Config;

import java.util.Date;

import javax.inject.Inject;

/**
 * The rows of a sport ticket on its details screen: the match, its start, the odds picked with
 * their status, and a bell that turns the match's notifications off or on again.
 */
public class TicketRowsAdapter extends RecyclerView.Adapter<TicketRowsAdapter.RowHolder> {

    @Inject
    UnsubscribedMatchesHelper unsubscribedMatchesHelper;
    @Inject
    UnsubscribedTicketsHelper unsubscribedTicketsHelper;
    @Inject
    Config config;

    private final TicketHistoryDetails activity;
    private final Ticket ticket;

    /**
     * Injection happens in the constructor, so the helpers are set before any bind uses them.
     */
    public TicketRowsAdapter(TicketHistoryDetails activity, Ticket ticket) {
        this.activity = activity;
        this.ticket = ticket;
        ((MozzartApplication) activity.getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_row_item, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // Positions map one to one onto the ticket's rows.
        Row row = ticket.getRows().get(position);
        holder.match.setText(String.format("%s - %s", row.getMatch().getHome(), row.getMatch().getVisitor()));
        // A match without a start time shows an empty time.
        holder.time.setText(row.getMatch().getStartTime() == null ? ""
                : Constants.dateMonthYearBraceTime.format(new Date(row.getMatch().getStartTime())));

        // Each pick gets its own line: sub-game name, special value, rounded odd and status, each
        // part left out when null.
        StringBuilder odds = new StringBuilder();
        for (Odd odd : row.getOdds()) {
            if (odds.length() > 0) {
                odds.append('\n');
            }
            if (odd.getSubGame() != null) {
                odds.append(odd.getSubGame().getName());
            }
            if (odd.getSpecialOddValue() != null) {
                odds.append(' ').append(odd.getSpecialOddValue());
            }
            if (odd.getOdd() != null) {
                odds.append("  ").append(Constants.roundQuota(odd.getOdd()));
            }
            if (odd.getStatus() != null) {
                odds.append("  ").append(odd.getStatus());
            }
        }
        holder.odds.setText(odds.toString());

        Integer matchId = row.getMatch().getId();
        updateBell(holder, matchId);
        // The listener is replaced on every bind, so a recycled holder acts on its current row's
        // match.
        holder.bell.setOnClickListener(v -> {
            // A row without a match id has a hidden bell. A tap on it does nothing.
            if (matchId == null) {
                return;
            }
            // A muted match is removed from storage and subscribed to its topics again. Otherwise
            // it is stored, then unsubscribed.
            if (unsubscribedMatchesHelper.getUnsubscribedMatches().contains(matchId)) {
                unsubscribedMatchesHelper.deleteUnsubscribedMatch(matchId);
                SubscriptionHelper.subscribeOnMatch(new MatchTopicsHelper(config).createMatchTopics(String.valueOf(matchId)), activity);
            } else {
                unsubscribedMatchesHelper.insertMatch(matchId);
                SubscriptionHelper.unsubscribeFromMatch(String.valueOf(matchId), activity);
            }
            // Refreshed after storage changes, so the bell's state follows the tap.
            updateBell(holder, matchId);
        });
    }

    /** The bell shows only while the ticket's notifications are on, crossed out for a muted match. */
    private void updateBell(RowHolder holder, Integer matchId) {
        // Mute state is read from storage on every call, not cached.
        boolean ticketMuted = unsubscribedTicketsHelper.getUnsubscribedTickets().contains(ticket.getId());
        holder.bell.setVisibility(ticketMuted || matchId == null ? View.GONE : View.VISIBLE);
        // Selected means the match's notifications are on.
        holder.bell.setSelected(matchId != null && !unsubscribedMatchesHelper.getUnsubscribedMatches().contains(matchId));
    }

    @Override
    public int getItemCount() {
        // A null ticket or null rows give an empty list.
        return ticket == null || ticket.getRows() == null ? 0 : ticket.getRows().size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView match;
        final TextView time;
        final TextView odds;
        final ImageButton bell;

        RowHolder(View itemView) {
            super(itemView);
            match = (TextView) itemView.findViewById(R.id.match);
            time = (TextView) itemView.findViewById(R.id.time);
            odds = (TextView) itemView.findViewById(R.id.odds);
            bell = (ImageButton) itemView.findViewById(R.id.bell);
        }
    }
}
