/*
 * Shows a list of tickets passed in the launching Intent in an ExpandableListView, then posts an
 * EndRefreshEvent on the default EventBus. Its refresh and user-state hooks do nothing.
 */
package com.cydedor.sport;

import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.cydedor.BaseActivity;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.domain.notification.TicketNotificationAdapter;
import com.cydedor.events.EndRefreshEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SportTicketDetailsActivity extends BaseActivity {

    @BindView(R.id.ticketsHistoryList)
    ExpandableListView ticketsHistoryList;

    private List<Ticket> tickets;

    @Override
    public void refresh(boolean isBackgroundCall) {

    }

    @Override
    public void refreshUserState() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.sport_ticket_details_activity);
        initGui();
        // The extras must exist and hold a List of Ticket under "TICKETS". The cast is unchecked,
        // so a wrong element type only fails later, when an element is used.
        tickets= (List<Ticket>) getIntent().getExtras().get("TICKETS");
        TicketNotificationAdapter adapter=new TicketNotificationAdapter(tickets,this);
        ticketsHistoryList.setAdapter(adapter);
        EventBus.getDefault().post(new EndRefreshEvent());
    }

}
