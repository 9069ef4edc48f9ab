package com.cydedor.loto;

import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.cydedor.BaseActivity;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.backend.domain.notification.LotoTicketNotificationAdapter;
import com.cydedor.events.EndRefreshEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The lotto tickets whose status changed, opened from the ticket status notification
 * (TicketNotificationManager puts them as the "TICKETS" extra); the lotto sibling of
 * SportTicketDetailsActivity.
 */
public class LotoTicketDetailsActivity extends BaseActivity {

    @BindView(R.id.ticketsHistoryList)
    ExpandableListView ticketsHistoryList;

    private List<LotoTicket> tickets;

    /**
     * Nothing to refresh: the screen only shows the tickets it was opened with.
     */
    @Override
    public void refresh(boolean isBackgroundCall) {

    }

    @Override
    public void refreshUserState() {

    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.loto_ticket_details_activity);
        initGui();
        // Needs a "TICKETS" extra holding a List of LotoTicket. The cast is unchecked, so wrong
        // element types only fail when the adapter reads them.
        tickets = (List<LotoTicket>) getIntent().getExtras().get("TICKETS");
        LotoTicketNotificationAdapter adapter = new LotoTicketNotificationAdapter(this, tickets);
        ticketsHistoryList.setAdapter(adapter);
        // Nothing to load: the tickets come with the intent.
        EventBus.getDefault().post(new EndRefreshEvent());
    }

}
