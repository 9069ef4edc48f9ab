/*
 * Looks up the status of a scanned ticket id and shows it in the ticket scan activity. The ticket
 * kind comes from setTypeLoto or setTypeSport when either is set before the task runs, and
 * otherwise from the id length. An undashed id gets dashes, and the kind picks the status URL
 * format. The JSON is fetched through the injected Communication and read with Jackson, sport
 * responses as an array and lotto responses as one object. Results and the unknown-ticket toast
 * are posted to the UI thread from doInBackground, so nothing is done after it returns.
 */
package com.cydedor.backend.fetchers;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.ticketscan.TicketScanActivity;
import com.cydedor.util.Communication;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

public class TicketInfoFetcher extends MozzartAsyncTask<Void, Void, Void> {

    /**
     * Rewritten in place with dashes; the UI lambdas read the field, so they see the dashed id.
     */
    private String tid;
    /**
     * If both flags are set, the lotto path wins because lotoType is tested first.
     */
    private boolean lotoType;
    private boolean sportType;
    private TicketScanActivity activity;

    @Inject
    Communication communication;

    public TicketInfoFetcher(TicketScanActivity activity, String tid) {
        super(activity);
        this.activity = activity;
        this.tid = tid;
        initInjector();
    }

    private void initInjector() {
        ((MozzartApplication) activity.getApplication())
                .getApplicationComponent()
                .inject(this);
    }

    @Override
    protected Void doInBackground(Void... params) {
        System.currentTimeMillis();
        String url = "";

        // True selects the lotto request below, and false selects the sport request.
        boolean type = false;
        // An explicit lotto type set through the setters uses the lotto dash layout 4-5-4-rest,
        // so the id needs at least 13 characters; an explicit sport type uses the sport layout 4-7-rest.
        if (lotoType || sportType) {
            // An id that already holds any dash is used as given.
            if (!tid.contains("-")) {
                if (lotoType) {
                    tid = tid.substring(0, 4) + "-" + tid.substring(4, 9) + "-" + tid.substring(9, 13) + "-" + tid.substring(13);
                } else {
                    tid = tid.substring(0, 4) + "-" + tid.substring(4, 11) + "-" + tid.substring(11);
                }
            }
        }

        if (lotoType) {
            Log.i(TicketInfoFetcher.class.getSimpleName(), "Lotto ticket scanned");
            url = activity.getString(R.string.lotto_ticket_status_url, context.getResources().getInteger(2131361806), tid);
            type = true;
        } else if (sportType) {
            Log.i(TicketInfoFetcher.class.getSimpleName(), "Sport or live ticket scanned");
            url = activity.getString(R.string.ticket_status_url, context.getResources().getInteger(2131361806), tid);
        } else {
            // Sport ids: 123456789012345 becomes 1234-5678901-2345, and 17 characters fits that id
            // with its two dashes already in.
            if (tid.length() == 15 || tid.length() == 17) {
                Log.i(TicketInfoFetcher.class.getSimpleName(), "Sport or live ticket scanned");
                if (!tid.contains("-")) {
                    tid = tid.substring(0, 4) + "-" + tid.substring(4, 11) + "-" + tid.substring(11);
                }
                url = activity.getString(R.string.ticket_status_url, context.getResources().getInteger(2131361806), tid);
            } else if (tid.length() == 16 || tid.length() == 19) {
                Log.i(TicketInfoFetcher.class.getSimpleName(), "Lotto ticket scanned");
                if (!tid.contains("-")) {
                    tid = tid.substring(0, 4) + "-" + tid.substring(4, 9) + "-" + tid.substring(9, 13) + "-" + tid.substring(13);
                }
                url = activity.getString(R.string.lotto_ticket_status_url, context.getResources().getInteger(2131361806), tid);
                type = true;
            }
        }

        // Reached with an empty url and type false when no flag is set and the length matches none
        // of the cases above.
        if (!type) {
            try {
                String list = communication.getUnauthorizedJSON(activity, url);
                ObjectMapper mapper = new ObjectMapper();
                // Only the first array element is used; an empty array throws and ends in the
                // toast.
                Ticket ticket = mapper.readValue(list, Ticket[].class)[0];

                // A ticket without an id is treated as unknown and reported through the catch.
                if (ticket.getId() == null) {
                    throw new Exception();
                }

                Log.i(TicketInfoFetcher.class.getSimpleName(), "Scanned sport ticket: " + ticket.toString());
                // Views may only change on the UI thread, hence runOnUiThread.
                activity.runOnUiThread(() -> activity.addBettingTicket(ticket, tid));
            } catch (Exception e) {
                CrashlyticsWrapper.logException(e);
                ThrowableExtension.printStackTrace(e);
                activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(R.string.unknown_tiket), Toast.LENGTH_SHORT).show());
            }
        } else {
            try {
                String list = communication.getUnauthorizedJSON(activity, url);

                ObjectMapper mapper = new ObjectMapper();
                // The lotto response is a single object, not an array.
                LotoTicket ticket = mapper.readValue(list, LotoTicket.class);

                // Check for valid JSON data
                if (ticket.getTid() == null) {
                    throw new Exception("Invalid ticket type, fetched TID is null!");
                }

                // a single number with value above 1000 opens the ticket status page in a viewer,
                // other tickets are shown in the app
                Log.i(TicketInfoFetcher.class.getSimpleName(), "Scanned lotto ticket: " + ticket.toString());
                if(ticket.getNumbers().size() == 1 && ticket.getNumbers().get(0).getValue().intValue() > 1000) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The website status url takes the id appended, with no format arguments.
                    intent.setData(Uri.parse(activity.getString(R.string.lotto_ticket_status_url_website) + tid));
                    activity.startActivity(intent);
                } else {
                    activity.runOnUiThread(() -> activity.addLotoTicket(ticket, tid));
                }

            } catch (Exception e) {
                CrashlyticsWrapper.logException(e);
                ThrowableExtension.printStackTrace(e);
                activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(R.string.unknown_tiket), Toast.LENGTH_SHORT).show());
            }
        }

        // Results are delivered above, so the task returns nothing.
        return null;
    }

    public void setTypeLoto(boolean type) {
        // Read in doInBackground, so it must be set before the task runs.
        this.lotoType = type;
    }

    /**
     * Forces sport handling and the three-part sport id layout.
     */
    public void setTypeSport(boolean type) {
        this.sportType = type;
    }
}
