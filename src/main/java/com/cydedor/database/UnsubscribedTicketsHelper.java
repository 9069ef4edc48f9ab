/*
 * Keeps the ids of tickets the user unsubscribed from in a HashSet mirrored by a DBHelper table,
 * and logs an analytics event on each change.
 */
package com.cydedor.database;

import android.content.Context;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.MozzartApplication;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.HashSet;

import javax.inject.Inject;

public class UnsubscribedTicketsHelper {
    Context context;
    @Inject
    DBHelper dbHelper;
    @Inject
    Config config;

    /**
     * Starts empty; retrieveUnsubscribedTickets swaps in the database's set once its background
     * thread finishes, so earlier getter results keep the old set.
     */
    HashSet<String> unsubscribedTickets;

    public HashSet<String> getUnsubscribedTickets() {
        return unsubscribedTickets;
    }

    public UnsubscribedTicketsHelper(Context context) {
        this.context = context;
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        unsubscribedTickets = new HashSet<>();
    }

    /**
     * Maintenance runs before the read, both off the calling thread; errors there are only logged.
     */
    public void retrieveUnsubscribedTickets() {
        try {
            new Thread(() -> {
                try {
                    dbHelper.unsubscribedTicketsMaintenence();
                    unsubscribedTickets = dbHelper.retrieveAllUnsubscribedTickets();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashlyticsWrapper.logException(e);
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }


    /**
     * The database write comes first and is unguarded, so if it throws, the set is unchanged and
     * no event is logged; adding an id already present leaves the set as is.
     */
    public void insertTicket(String ticketId) {
        dbHelper.insertUnsubscribedTicket(ticketId);
        unsubscribedTickets.add(ticketId);
        CustomEvent event = new CustomEvent("Unsubscribed ticket");
        AnswersWrapper.logCustom(event);
    }

    public void deleteUnsubsribedTicket(String ticketId) {
        dbHelper.deleteTicketFromUnsubscribedTickets(ticketId);
        unsubscribedTickets.remove(ticketId);
        CustomEvent event = new CustomEvent("Subscribed on ticket");
        AnswersWrapper.logCustom(event);
    }
}
