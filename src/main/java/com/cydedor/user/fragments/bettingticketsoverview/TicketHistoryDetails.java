/*
 * Shows the details of one betting ticket in an activity. The ticket passed in the launching
 * intent is drawn at once; then a background task fetches the current status from the API, draws
 * it again and, when asked to, writes it back to the local database. presentTicket is the single
 * drawing path, and it also stores the ticket in the shared ticket field that the delete,
 * subscribe and unsubscribe actions read. The bell button turns per-ticket push notifications on
 * or off by recording the ticket id in the unsubscribed-tickets store and starting the FCM
 * registration service with a topic action. Injection in onCreate must come before any
 * presentTicket call, because drawing reads config and both unsubscribed stores.
 */
package com.cydedor.user.fragments.bettingticketsoverview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.interchange.Row;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.database.DBHelper;
import com.cydedor.database.UnsubscribedMatchesHelper;
import com.cydedor.database.UnsubscribedTicketsHelper;
import com.cydedor.gcm.helper.FCMRegistrationService;
import com.cydedor.gcm.helper.MatchTopicsHelper;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.livebet.dialogs.InfoDialog;
import com.cydedor.lucky6.R;
import com.cydedor.sport.fragments.ticketpreview.TicketMatchesAdapter;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.TicketStatusUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import retrofit2.Call;

public class TicketHistoryDetails extends AppCompatActivity {

    /**
     * Formats only the time of day as hours, minutes and seconds, so the shown ticket time carries
     * no date; a ticket time at 13:05:09 is rendered as the time label followed by "13:05:09".
     */
    public final SimpleDateFormat dayHourMinuteSecond = new SimpleDateFormat("HH:mm:ss");
    /**
     * Comes from the "ID" intent extra. It is the lookup key for the status API call and the
     * suffix of the share URL, and when it is null the share button is collapsed.
     */
    private String id;

    @BindView(R.id.quota)
    TextView quota;
    @BindView(R.id.combination_number)
    TextView combinationNumber;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.ticketRows)
    RecyclerView ticketRows;
    @BindView(com.cydedor.common.R.id.time)
    TextView time;
    @BindView(R.id.bonus)
    TextView bonus;
    @BindView(R.id.win)
    TextView win;
    @BindView(R.id.mt)
    TextView mt;
    @BindView(R.id.combination_number_holder)
    LinearLayout combinationNumberHolder;
    @BindView(R.id.bonus_holder)
    LinearLayout bonusHolder;
    @BindView(R.id.mt_holder)
    LinearLayout mtHolder;
    @BindView(R.id.win_plus_bonus)
    TextView win_plus_bonus;
    @BindView(R.id.bonus_plus_win_holder)
    LinearLayout bonusPlusWinHolder;
    @BindView(R.id.manipulative_expence)
    TextView manipulativeExpence;
    @BindView(R.id.quota_total)
    TextView quota_total;
    @BindView(R.id.payout_disclaimer)
    TextView payoutDisclaimer;
    @BindView(R.id.delete_ticket)
    Button deleteTicket;
    @BindView(R.id.share_ticket)
    Button shareTicket;
    @BindView(R.id.payout)
    TextView payout;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.footer)
    View footer;
    @BindView(R.id.background)
    LinearLayout groupBackground;
    @BindView(R.id.ticket_notification_bell)
    ImageButton ticketNotificationBell;

    /**
     * This and the three injected fields below are null until onCreate runs the application
     * component's inject, which assigns them through the members injector.
     */
    @Inject
    DBHelper dbHelper;

    @Inject
    Config config;

    @Inject
    UnsubscribedTicketsHelper unsubscribedTicketsHelper;

    @Inject
    UnsubscribedMatchesHelper unsubscribedMatchesHelper;

    /**
     * Asks for confirmation first, and only the OK path touches the database; it reads the ticket
     * field, so a ticket must already have been presented.
     */
    @OnClick(R.id.delete_ticket)
    public void deleteTicket() {
        // The anonymous dialog subclass adds a cancel button when it is created and overrides both
        // buttons' handlers.
        InfoDialog dialog = new InfoDialog(this, getString(com.cydedor.R.string.confirm_delete_ticket), getString(com.cydedor.R.string.warning_dialog_header)) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                showCancelButton();
            }

            @Override
            public void okClick() {
                try {
                    // A lucky resource value of 8 deletes the stored row by print id; any other
                    // value deletes it by ticket id.
                    if (TicketHistoryDetails.this.getResources().getInteger(R.integer.lucky) == 8) {
                        dbHelper.deleteTicket(ticket.getPrintId());
                    } else {
                        dbHelper.deleteTicket(ticket.getId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashlyticsWrapper.logException(e);
                }

                unsubscribeForTicket(ticket.getId());
                finish();
                super.okClick();
            }

            @Override
            public void cancelClick() {
                // Cancel only dismisses the dialog, leaving the ticket and its subscriptions
                // untouched.
                dismiss();
            }
        };
        dialog.show();

    }

    @OnClick(R.id.share_ticket)
    public void shareTicket() {
        // The id is appended directly to the website resource string with no separator, so an id
        // of "123" produces that base URL ending in "123".
        String shareUrl = getResources().getString(com.cydedor.R.string.ticket_status_url_website) + id;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        startActivity(Intent.createChooser(sharingIntent, "Share URL"));
    }

    /**
     * Holds the last ticket handed to presentTicket. The delete handler, both subscription methods
     * and the bell listener all read it.
     */
    private Ticket ticket;
    /**
     * Taken from the SAVE_IN_DB extra, defaulting to false. When true, the delete button is shown
     * and fetched statuses are saved to the database.
     */
    private boolean updateBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ticket_details);
        // Views must be bound before any of the view fields below are touched.
        ButterKnife.bind(this);

        // A true resource value hides the bell; presentTicket applies the same rule again on every
        // draw.
        if (getResources().getBoolean(R.bool.show_ticket_status_notifications)) {
            ticketNotificationBell.setVisibility(View.GONE);
        }

        ((MozzartApplication) getApplicationContext()).getApplicationComponent().inject(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ticketRows.setLayoutManager(layoutManager);
        Intent intent = getIntent();
        id = intent.getStringExtra("ID");
        ticket = (Ticket) intent.getSerializableExtra("TICKET");
        updateBase = intent.getBooleanExtra("SAVE_IN_DB", false);
        if (updateBase) {
            // Converts 40dp to pixels for the current screen, so a density of 2.0 gives 80 px; a
            // height of 0 collapses the button instead of changing its visibility.
            deleteTicket.getLayoutParams().height = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        } else {
            deleteTicket.getLayoutParams().height = 0;
        }
        if (id == null) {
            shareTicket.getLayoutParams().height = 0;
        } else {
            shareTicket.getLayoutParams().height = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        }


        // Draws the ticket from the intent right away, so the screen is filled while the status
        // fetch is still running.
        if (ticket != null) {
            presentTicket(ticket);
        }

        // The fetch is started every time, whether or not the intent carried a ticket.
        new TicketStatusFetcher(this).execute();
    }



    /**
     * Unsubscribes from the topic of each row's match, then asks the FCM registration service to
     * drop the ticket-level topic named by tid. It iterates the ticket field, so that field must
     * be non-null.
     */
    private void unsubscribeForTicket(String tid) {
        Intent intent = new Intent(this, FCMRegistrationService.class);
        for (int i = 0; i < ticket.getRows().size(); i++) {
            SubscriptionHelper.unsubscribeFromMatch(String.valueOf(ticket.getRows().get(i).getMatch().getId()), this);
        }
        intent.setAction("com.cydedor.action.MANUAL_UNSUBSCRIBE_TOPIC");
        intent.putExtra("com.cydedor.action.CUSTOM_TOPIC", tid);
        startService(intent);
    }

    /**
     * Mirror of unsubscribeForTicket, except that it skips matches found in the
     * unsubscribed-matches store and builds each match's topics through MatchTopicsHelper.
     */
    private void subscribeForTicket(String tid) {
        Intent intent = new Intent(this, FCMRegistrationService.class);
        MatchTopicsHelper matchTopicsHelper = new MatchTopicsHelper(config);
        for (int i = 0; i < ticket.getRows().size(); i++) {
            if (!unsubscribedMatchesHelper.getUnsubscribedMatches().contains(ticket.getRows().get(i).getMatch().getId())) {
                SubscriptionHelper.subscribeOnMatch(matchTopicsHelper.createMatchTopics(String.valueOf(ticket.getRows().get(i).getMatch().getId())), this);
            }
        }

        // The ticket-level topic is subscribed only when the config string parses as "true"; match
        // topics are subscribed either way.
        if (Boolean.parseBoolean(config.getShowNewNotificationsForTicketStatus())) {
            intent.setAction("com.cydedor.action.MANUAL_SUBSCRIBE_TOPIC");
            intent.putExtra("com.cydedor.action.CUSTOM_TOPIC", tid);
            startService(intent);
        }
    }


    /**
     * Runs the status lookup off the main thread and hands the result back to presentTicket on the
     * main thread.
     */
    private class TicketStatusFetcher extends MozzartAsyncTask<Void, Void, Ticket> {

        protected TicketStatusFetcher(Context context) {
            super(context);
        }

        @Override
        protected Ticket doInBackground(Void... voids) {

            // Synchronous call, which is acceptable here because doInBackground runs on a worker
            // thread.
            Call<Ticket[]> ticketStatus = MozzartApplication.getAPIService().getTicketStatus(id, getResources().getInteger(R.integer.id_for_ticket_validation));

            Ticket t = null;
            try {
                // Any failure is caught and yields null, including a network error, a null body or
                // an empty array (which makes [0] throw).
                t = ticketStatus.execute().body()[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
            return t;
        }

        @Override
        protected void onPostExecute(Ticket ticket) {
            super.onPostExecute(ticket);
            // A null result leaves the screen showing whatever the intent ticket drew.
            if (ticket != null) {
                presentTicket(ticket);
                // The status is written back only when the screen was opened with SAVE_IN_DB. A
                // write failure is only printed.
                if (updateBase) {
                    try {
                        dbHelper.updateSportTicket(ticket);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Log.d("TicketStatus", "Ticket is null");
            }

        }
    }

    /**
     * Fills every view from the given ticket and replaces the ticket field. It is called for the
     * intent ticket, for the fetched ticket and after each bell toggle.
     */
    private void presentTicket(final Ticket ticket) {
        this.ticket = ticket;
        // A new adapter is built on each call, so the rows always reflect the latest ticket.
        ticketRows.setAdapter(new TicketRowsAdapter(this, ticket));
        header.setBackgroundResource(com.cydedor.R.drawable.ticket_history_odd_group);

        String sta = TicketStatusUtils.getTicketStatus(this, ticket.getStatus());

        // These two raw names returned by the status utility are replaced with localized labels;
        // the colour checks below compare against localized strings, so this mapping has to come
        // first.
        if (sta.equalsIgnoreCase("WRONGLY_PAYED")) {
            sta = getString(com.cydedor.R.string.winner);
        } else if (sta.equalsIgnoreCase("TICKET_CORRECTION_OUTCOME")) {
            sta = getString(com.cydedor.R.string.ticket_correction_outcome);
        }

        if (sta.equals(getString(com.cydedor.R.string.winner))) {
            status.setBackgroundResource(R.color.ged_green);
        } else if (sta.equals(getString(com.cydedor.R.string.looser))) {
            status.setBackgroundResource(R.color.ged_red);
        } else {
            status.setBackgroundResource(R.color.ged_blue_v2);
        }
        status.setText(sta);
        time.setText(String.format("%s: %s", getString(com.cydedor.R.string.time), dayHourMinuteSecond.format(new Date(ticket.getTime()))));

        TextView payinHeader = (TextView) header.findViewById(com.cydedor.common.R.id.payin);
        payinHeader.setText(ticket.getBrutoAmount());
        // Shows "0.0" when the status is loser or active, or when there is no net payment;
        // otherwise it shows the lower-cased net payment string.
        payout.setText(sta.equals(getString(com.cydedor.R.string.looser)) || sta.equals(getString(com.cydedor.R.string.active)) || ticket.getNetoPayment() == null ?
                "0.0" : ticket.getNetoPayment().toLowerCase());



        // When the server sends a total odd of 0, it is rebuilt as the product of each row's first
        // odd. For example, 1.5 and 2.25 give 3.375, which rounds to 3.38.
        double totalOdd = 1;
        if (ticket.getTotalOdd() != null && ticket.getTotalOdd() == 0) {
            for (Row r : ticket.getRows()) {
                totalOdd = totalOdd * r.getOdds().get(0).getOdd();
            }
            ticket.setTotalOdd(Math.round(totalOdd * 100.0) / 100.0);
        }

        // Every non-null total odd is rounded to two decimals, which leaves the rebuilt value
        // unchanged.
        if (ticket.getTotalOdd() != null) {
            ticket.setTotalOdd(Math.round(ticket.getTotalOdd() * 100.0) / 100.0);
        }

        // The quota is shown as "-" when the ticket has systems, when any row has more than one
        // odd, or when the total odd is null.
        quota.setText(ticket.getSystems().isEmpty() && !isMultiSign(ticket) && ticket.getTotalOdd() != null ?
                Constants.roundQuota(ticket.getTotalOdd()) : "-");

        TextView payinFooter = (TextView) footer.findViewById(com.cydedor.common.R.id.payin);

        // Any exception in this block, such as an amount that does not parse, skips the remaining
        // statements in it, so those views keep their earlier values.
        try {
            // The combination row is hidden only when a total odd exists and the count is at most
            // 1.
            if (ticket.getTotalOdd() != null && ticket.getCombinationNumber() <= 1) {
                combinationNumberHolder.setVisibility(View.GONE);
            } else {
                combinationNumberHolder.setVisibility(View.VISIBLE);
                combinationNumber.setText(String.valueOf(ticket.getCombinationNumber()));
            }

            manipulativeExpence.setText(getString(com.cydedor.R.string.tax));
            quota_total.setText(ticket.getSystems().isEmpty() && !isMultiSign(ticket) && ticket.getTotalOdd() != null  ? Double.toString(ticket.getTotalOdd()) : "-");
            payinFooter.setText(ticket.getBrutoAmount());

            // A lucky value of 1 uses INVISIBLE rather than GONE, so the row keeps its space in
            // the layout.
            if (getResources().getInteger(R.integer.lucky) == 1) {
                mtHolder.setVisibility(View.INVISIBLE);
            } else {
                mtHolder.setVisibility(View.VISIBLE);
                mt.setText(ticket.getTaxAmount());
            }

            // Only when lucky is 8, the payout-tax row is shown and fed with potential payment
            // minus net amount, or minus gross amount when net is null. The currency string is
            // stripped first, so 150 and 100 pass 50 to the tax calculation.
            if (getResources().getInteger(R.integer.lucky) == 8) {
                footer.findViewById(R.id.payoutTax2).setVisibility(View.VISIBLE);
                TextView pt = footer.findViewById(R.id.ticket_payout_tax2);

                double payoutValue;
                if (ticket.getNetoAmount() != null) {
                    payoutValue = Double.parseDouble(ticket.getPotentialPayment().replaceAll(getString(com.cydedor.R.string.money_value), ""))
                                - Double.parseDouble(ticket.getNetoAmount().replaceAll(getString(com.cydedor.R.string.money_value), ""));
                } else {
                    payoutValue = Double.parseDouble(ticket.getPotentialPayment().replaceAll(getString(com.cydedor.R.string.money_value), ""))
                            - Double.parseDouble(ticket.getBrutoAmount().replaceAll(getString(com.cydedor.R.string.money_value), ""));
                }
                pt.setText(String.format("%.2f %s", TicketMatchesAdapter.getPayoutTaxGermania(payoutValue), getString(com.cydedor.R.string.money_value)));
            }

            win.setText(ticket.getPotentialPaymentWithoutBonus());

            // The bonus rows are hidden when the maximum bonus parses to 0; otherwise they show
            // the bonus and the payment that includes it.
            if (Double.parseDouble(ticket.getMaxPotentialBonus().replaceAll(getResources().getString(com.cydedor.R.string.money_value), "")) == 0) {
                bonusHolder.setVisibility(View.GONE);
                bonusPlusWinHolder.setVisibility(View.GONE);
            } else {
                bonusHolder.setVisibility(View.VISIBLE);
                bonusPlusWinHolder.setVisibility(View.VISIBLE);
                win_plus_bonus.setText(ticket.getPotentialPayment());
                bonus.setText(ticket.getMaxPotentialBonus());
            }

            // This method only ever makes the disclaimer visible, at a payout without bonus of
            // 10000 or more; a later, smaller status does not hide it again.
            if (Double.valueOf(ticket.getPotentialPaymentWithoutBonus().replaceAll(getString(com.cydedor.R.string.money_value), "")) >= 10000) {
                payoutDisclaimer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }

        if (getResources().getBoolean(R.bool.show_ticket_status_notifications)) {
            ticketNotificationBell.setVisibility(View.GONE);
        } else {
            ticketNotificationBell.setVisibility(View.VISIBLE);
        }

        // The pressed-off icon means that ticket notifications and all five match-event flags are
        // off. The plain off icon means this ticket id is in the unsubscribed store. In any other
        // case the background is left as it was.
        if (!Boolean.parseBoolean(config.getShowNewNotificationsForTicketStatus()) && isUnsubscribedFromAllMatchTopics()) {
            ticketNotificationBell.setBackgroundResource(com.cydedor.R.drawable.ic_bell_off_pressed);
        } else if (unsubscribedTicketsHelper.getUnsubscribedTickets().contains(ticket.getId())) {
            ticketNotificationBell.setBackgroundResource(com.cydedor.R.drawable.ic_bell_off);
        }




        // Each presentTicket call replaces this listener, so it always acts on the latest ticket.
        ticketNotificationBell.setOnClickListener(v -> {
            try {
                // When every notification kind is off, a click only shows a toast and changes
                // nothing.
                if (!Boolean.parseBoolean(config.getShowNewNotificationsForTicketStatus()) && isUnsubscribedFromAllMatchTopics()) {
                    Toast.makeText(TicketHistoryDetails.this, getString(com.cydedor.R.string.ticket_notifications_disabled), Toast.LENGTH_SHORT).show();
                } else {
                    // Toggles the setting: an unsubscribed ticket is removed from the store and
                    // resubscribed, and any other ticket is added to the store and unsubscribed.
                    if (unsubscribedTicketsHelper.getUnsubscribedTickets().contains(ticket.getId())) {
                        ticketNotificationBell.setBackgroundResource(com.cydedor.R.drawable.ic_bell);
                        unsubscribedTicketsHelper.deleteUnsubsribedTicket(ticket.getId());
                        subscribeForTicket(ticket.getId());

                        Toast.makeText(TicketHistoryDetails.this, getString(com.cydedor.R.string.notification_for_ticket_on), Toast.LENGTH_SHORT).show();

                    } else {
                        ticketNotificationBell.setBackgroundResource(com.cydedor.R.drawable.ic_bell_off);
                        unsubscribedTicketsHelper.insertTicket(ticket.getId());
                        unsubscribeForTicket(ticket.getId());

                        Toast.makeText(TicketHistoryDetails.this, getString(com.cydedor.R.string.notification_for_ticket_off), Toast.LENGTH_SHORT).show();
                    }

                    // Redraws so the bell icon and the other views match the updated store.
                    presentTicket(ticket);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            }
        });
    }


    /**
     * Returns true as soon as any row offers more than one odd; null rows or no rows give false.
     */
    private boolean isMultiSign(Ticket ticket) {
        if (ticket.getRows() != null) {
            for (int i = 0; i < ticket.getRows().size(); i++) {
                if (ticket.getRows().get(i).getOdds().size() > 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when all five match-event flags fail to parse as "true";
     * Boolean.parseBoolean treats null and any other text as false.
     */
    public boolean isUnsubscribedFromAllMatchTopics() {
        return !Boolean.parseBoolean(config.getShowNotificationsForGoalEvents())
                && !Boolean.parseBoolean(config.getShowNotificationsForRedCardEvents())
                && !Boolean.parseBoolean(config.getShowNotificationsForMatchEndEvents())
                && !Boolean.parseBoolean(config.getShowNotificationsForMatchStartEvents())
                && !Boolean.parseBoolean(config.getShowNotificationsForPeriodEndEvents());
    }
}
