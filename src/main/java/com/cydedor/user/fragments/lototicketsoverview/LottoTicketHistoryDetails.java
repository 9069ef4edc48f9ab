package com.cydedor.user.fragments.lototicketsoverview;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.backend.domain.notification.LotoTicketNotificationAdapter;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;

/**
 * Screen for one lotto ticket, opened from a ticket details notification with the ticket's "ID"
 * extra (UrlNotificationEvent); the lotto sibling of TicketHistoryDetails: fetches the ticket's
 * status from the API and shows it in the lotto ticket list.
 */
public class LottoTicketHistoryDetails extends AppCompatActivity {

    private String id;

    ExpandableListView ticketsHistoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loto_ticket_details_activity);
        ticketsHistoryList = findViewById(R.id.ticketsHistoryList);

        // The ticket id from the launching intent. It is null when the extra is absent, and is
        // passed to the API as it stands.
        id = getIntent().getStringExtra("ID");
        // An empty adapter is set first, so the list shows nothing until the ticket arrives.
        ticketsHistoryList.setAdapter(new LotoTicketNotificationAdapter(this, new ArrayList<>()));

        new TicketStatusFetcher(this).execute();
    }

    private class TicketStatusFetcher extends MozzartAsyncTask<Void, Void, LotoTicket> {

        protected TicketStatusFetcher(Context context) {
            super(context);
        }

        @Override
        protected LotoTicket doInBackground(Void... voids) {
            // Null on any failure, as the sport ticket screen's fetcher.
            Call<LotoTicket> ticketStatus = MozzartApplication.getAPIService().getLotoTicketStatus(id, getResources().getInteger(R.integer.language_id));
            LotoTicket t = null;
            try {
                // Retrofit returns a null body for a non-success response, so that case ends in
                // the log line as well.
                t = ticketStatus.execute().body();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return t;
        }

        @Override
        protected void onPostExecute(LotoTicket ticket) {
            super.onPostExecute(ticket);
            // Without a ticket the empty list stays, and only a debug line is logged.
            if (ticket != null) {
                presentTicket(ticket);
            } else {
                Log.d("TicketStatus", "Ticket is null");
            }
        }
    }

    private void presentTicket(LotoTicket ticket) {
        // A new adapter holding just this ticket replaces the empty one.
        ticketsHistoryList.setAdapter(new LotoTicketNotificationAdapter(this, Collections.singletonList(ticket)));
        // The single group is expanded, so the ticket's details show without a tap.
        ticketsHistoryList.expandGroup(0);
    }
}
