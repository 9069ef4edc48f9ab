package com.cydedor.backend.checker;

import android.content.Context;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.history.TicketHistory;
import com.cydedor.backend.domain.history.TicketHistoryInternalMemoryManager;
import com.cydedor.backend.domain.interchange.FlatLotoTicket;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.notification.TicketNotificationManager;
import com.cydedor.util.Communication;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Asks for the status of each lotto ticket of the local history that is still in the game; the
 * tickets whose status changed are stored with the new status and the user is notified of them.
 */
public class LotoTicketStatusChecker extends MozzartAsyncTask<Void, Void, List<LotoTicket>> {

    @Inject
    UserSessionProvider userProvider;
    @Inject
    TicketHistoryInternalMemoryManager historyManager;
    @Inject
    TicketNotificationManager ticketNotificationManager;
    @Inject
    Communication communication;

    public LotoTicketStatusChecker(Context context) {
        super(context);
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    protected List<LotoTicket> doInBackground(Void... params) {
        List<LotoTicket> changed = new ArrayList<>();
        // With no session, nothing is requested; the empty list means nothing is notified.
        if (!userProvider.isSessionAlive()) {
            return changed;
        }
        // On an exception the save below is skipped, yet tickets already found changed are still
        // returned and notified.
        try {
            TicketHistory history = historyManager.getTickets();
            if (history == null) {
                return changed;
            }
            int languageId = context.getResources().getInteger(R.integer.language_id);
            boolean historyChanged = false;
            for (FlatLotoTicket flatTicket : history.getActiveLotoTickets()) {
                // One blocking request per active ticket, made synchronously on this background
                // thread.
                LotoTicket current = MozzartApplication.getAPIService().getLotoTicketStatus(flatTicket.getTid(), languageId).execute().body();
                // A null body or null status counts as unchanged, and the stored status is kept.
                if (current != null && current.getStatus() != null && !current.getStatus().equals(flatTicket.getStatus())) {
                    flatTicket.setStatus(current.getStatus());
                    historyChanged = true;
                    // The server's ticket is collected for the notification, not the stored flat
                    // one.
                    changed.add(current);
                }
            }
            // Saved once after the loop, and only when some status changed.
            if (historyChanged) {
                historyManager.saveTicketHistory(history);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        return changed;
    }

    @Override
    protected void onPostExecute(List<LotoTicket> changed) {
        // Runs on the main thread; an empty list sends no notification.
        if (changed != null && !changed.isEmpty()) {
            ticketNotificationManager.notifyUser(context, changed, TicketNotificationManager.TicketType.LOTO);
        }
    }
}
