package com.cydedor.backend.checker;

import android.content.Context;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.history.TicketHistory;
import com.cydedor.backend.domain.history.TicketHistoryInternalMemoryManager;
import com.cydedor.backend.domain.interchange.FlatTicket;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.notification.TicketNotificationManager;
import com.cydedor.util.Communication;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Asks for the status of each sport ticket of the local history that is still in the game; the
 * tickets whose status changed are stored with the new status and the user is notified of them.
 */
public class SportTicketStatusChecker extends MozzartAsyncTask<Void, Void, List<FlatTicket>> {

    /**
     * Filled by the application component in the constructor, before the task runs.
     */
    @Inject
    UserSessionProvider userProvider;
    @Inject
    TicketHistoryInternalMemoryManager historyManager;
    @Inject
    TicketNotificationManager ticketNotificationManager;
    @Inject
    Communication communication;

    public SportTicketStatusChecker(Context context) {
        super(context);
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    protected List<FlatTicket> doInBackground(Void... params) {
        List<FlatTicket> changed = new ArrayList<>();
        // With no session, nothing is requested; the empty list means nothing is notified.
        if (!userProvider.isSessionAlive()) {
            return changed;
        }
        try {
            // On an exception the save below is skipped, yet tickets already found changed are
            // still returned and notified.
            TicketHistory history = historyManager.getTickets();
            if (history == null) {
                return changed;
            }
            int languageId = context.getResources().getInteger(R.integer.language_id);
            for (FlatTicket flatTicket : history.getActiveSportTickets()) {
                // One blocking request per active ticket. The endpoint answers with an array, and
                // only its first element is compared.
                Ticket[] current = MozzartApplication.getAPIService().getTicketStatus(flatTicket.getId(), languageId).execute().body();
                if (current != null && current.length > 0 && current[0].getStatus() != null
                        && !current[0].getStatus().equals(flatTicket.getStatus())) {
                    // The stored ticket carries the new status and is itself what gets notified.
                    flatTicket.setStatus(current[0].getStatus());
                    changed.add(flatTicket);
                }
            }
            // A non-empty list marks the history as changed, so it is saved once and only then.
            if (!changed.isEmpty()) {
                historyManager.saveTicketHistory(history);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        return changed;
    }

    @Override
    protected void onPostExecute(List<FlatTicket> changed) {
        // Runs on the main thread; an empty list sends no notification.
        if (changed != null && !changed.isEmpty()) {
            ticketNotificationManager.notifyUser(context, changed, TicketNotificationManager.TicketType.SPORT);
        }
    }
}
