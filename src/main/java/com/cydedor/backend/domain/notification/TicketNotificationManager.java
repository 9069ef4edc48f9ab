/*
 * Posts a system notification saying ticket statuses changed; tapping it opens the sport or lotto
 * ticket details screen. The incoming list holds lightweight tickets: FlatTicket for sport,
 * LotoTicket for lotto. Each one is matched by id against the full tickets the user session holds
 * for that ticket's date. The matches are handed to the details screen as an extra. Callers must
 * pass elements of the type that fits ticketType, because the lookups cast each element.
 */
package com.cydedor.backend.domain.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import androidx.core.app.NotificationCompat;

import com.cydedor.R;
import com.cydedor.backend.domain.interchange.FlatTicket;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.loto.LotoTicketDetailsActivity;
import com.cydedor.sport.SportTicketDetailsActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TicketNotificationManager {

    /**
     * Supplies the current user's dashboard data, which holds the full tickets per date.
     */
    UserSessionProvider userProvider;

    @Inject
    public TicketNotificationManager(UserSessionProvider provider) {
        this.userProvider = provider;
    }

    /**
     * Selects the target screen, the title and how incoming tickets are resolved.
     */
    public enum TicketType {
        SPORT, LOTO
    }

    public void notifyUser(Context context, List<?> tickets, TicketType ticketType) {
        // An empty list posts nothing.
        if (tickets.size() == 0)
            return;

        Intent intent = null;
        String contentTitle = "";

        switch (ticketType) {
            case SPORT:
                intent = new Intent(context, SportTicketDetailsActivity.class);
                // The resolved full tickets go into the intent under the key "TICKETS".
                intent.putExtra("TICKETS", getFullSportTickets(tickets));
                contentTitle = context.getString(R.string.sport_ticket_status_changed_title);
                break;
            case LOTO:
                intent = new Intent(context, LotoTicketDetailsActivity.class);
                intent.putExtra("TICKETS", getFullLotoTickets(tickets));
                contentTitle = context.getString(R.string.loto_ticket_status_changed_title);
                break;
        }

        String contentText = context.getString(R.string.ticket_status_changed_text);

        // The notification id doubles as the request code, so each notification keeps its own
        // PendingIntent and opens with its own extras.
        int notificationId = Long.valueOf(new Date().getTime()).intValue();
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code take this
        // intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Auto-cancel removes the notification once tapped; the sound is the device's default
        // notification tone.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.mozzartbetlogo)
                        .setContentTitle(contentTitle)
                        .setContentText(contentText)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Each flat ticket loads every sport ticket of its date and keeps those with an equal id. A
     * flat ticket with no match adds nothing, and every equal-id entry in that day's list is
     * added.
     */
    private ArrayList<Ticket> getFullSportTickets(List<?> tickets) {
        ArrayList<Ticket> fullTickets = new ArrayList<>();
        for (Object o : tickets) {
            FlatTicket flatTicket = (FlatTicket) o;

            for (Ticket fullTicket : userProvider.getUser().getDashboardInfo().getSportTicketsForDate(new Date(flatTicket.getTime()))) {
                if (flatTicket.getId().equals(fullTicket.getId()))
                    fullTickets.add(fullTicket);
            }
        }
        return fullTickets;
    }

    /**
     * Same lookup for lotto tickets, matching on tid within the tickets of each ticket's date.
     */
    private ArrayList<LotoTicket> getFullLotoTickets(List<?> tickets) {
        ArrayList<LotoTicket> fullTickets = new ArrayList<>();
        for (Object o : tickets) {
            LotoTicket ticket = (LotoTicket) o;

            for (LotoTicket fullTicket : userProvider.getUser().getDashboardInfo().getLotoTicketsForDate(new Date(ticket.getTime()))) {
                if (ticket.getTid().equals(fullTicket.getTid()))
                    fullTickets.add(fullTicket);
            }
        }

        return fullTickets;
    }
}
