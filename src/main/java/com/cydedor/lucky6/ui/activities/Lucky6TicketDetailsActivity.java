package com.cydedor.lucky6.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.internal.LuckySixComponentInjector;
import com.cydedor.lucky6.ui.adapters.TicketAdapter;
import com.cydedor.lucky6.ui.adapters.common.TicketLayoutConverter;
import com.cydedor.lucky6.ui.adapters.models.ticket.TicketItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One Lucky 6 ticket (from the ticket history or a ticket's details): its rows as the history
 * lays them out (TicketLayoutConverter), in the ticket list.
 */
public class Lucky6TicketDetailsActivity extends RootActivity {

    /**
     * The ticket launchTicket hands over (it is no Serializable or Parcelable, so it stays here
     * until the screen it starts picks it up).
     */
    private static TicketPayInRequest.Ticket launchedTicket;

    /**
     * Filled with moneyInputFormat by the injection in onCreate.
     */
    @Inject
    MarketConfig marketConfig;

    @Inject
    MoneyInputFormat moneyInputFormat;

    private TicketPayInRequest.Ticket ticket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky6_ticket_details);

        ((LuckySixComponentInjector) getApplicationContext()).getLuckySixComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // launchedTicket is read but not cleared, so a recreated screen shows whichever ticket
        // launchTicket stored last.
        ticket = launchedTicket;

        // The list stays empty when no ticket was launched or the converter throws. The screen
        // then shows no rows instead of failing.
        List<TicketItem> rows = new ArrayList<>();
        if (ticket != null) {
            try {
                rows = new TicketLayoutConverter().populateItems(ticket);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RecyclerView contentList = findViewById(R.id.content_list);
        RecyclerAdapterCreator.setupVerticalList(this, contentList, new TicketAdapter(rows));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The ticket travels through the static field, not the intent, so it lasts only as long as the
     * process. It is stored before the activity starts, so onCreate finds it.
     */
    public static void launchTicket(Context context, TicketPayInRequest.Ticket ticket) {
        launchedTicket = ticket;
        context.startActivity(new Intent(context, Lucky6TicketDetailsActivity.class));
    }
}
