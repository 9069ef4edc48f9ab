/*
 * Lets the user add sports-betting and lottery tickets by typing or scanning a ticket id, keeps
 * them in two in-memory lists, and shows one list at a time under a two-tab filter. Typed ids and
 * scanned codes both pass validateTicketId and then go to a TicketInfoFetcher, which for one brand
 * setting first gets a loto or sport type from a chooser dialog. addBettingTicket and
 * addLotoTicket take fetched tickets, optionally store them through DBHelper and subscribe to
 * notification topics, then redraw through filterOutData. onResume reloads both lists from the
 * database and resets to the sport tab, and event-bus handlers swap updated tickets in place.
 */
package com.cydedor.ticketscan;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.cydedor.BaseActivity;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.fetchers.TicketInfoFetcher;
import com.cydedor.database.DBHelper;
import com.cydedor.gcm.helper.FCMRegistrationService;
import com.cydedor.gcm.helper.MatchTopicsHelper;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.user.fragments.bettingticketsoverview.BettingTicketsHistoryListAdapter;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * config and dbHelper must be set by the inject call in onCreate before onResume reads the
 * database or any ticket is added.
 */
public class TicketScanActivity extends BaseActivity {

    @Inject
    Config config;

    @BindView(R.id.bettingFilter)
    TextView bettingFilter;

    @BindView(R.id.lotoFilter)
    TextView lotoFilter;

    @BindView(R.id.favourites)
    RelativeLayout favourites;

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.tid)
    EditText tid;

    @BindView(R.id.bettingSelectedFilter)
    TextView bettingFilterSelector;

    @BindView(R.id.lotoFilterSelector)
    TextView lotoFilterSelector;

    @BindView(R.id.scanTicket)
    Button scanTicket;

    @BindView(R.id.ticketsHistoryList)
    RecyclerView ticketsHistoryList;

    @BindView(R.id.lotoHistoryList)
    ExpandableListView lotoHistoryList;

    /**
     * Backing list for the sport tab; it is null until onResume loads it or the first
     * addBettingTicket creates it, and Ticket equality decides duplicates and replacements.
     */
    private ArrayList<Ticket> bettingTicketHistory;
    /**
     * Backing list for the loto tab, with the same null and equality rules as the betting list.
     */
    private ArrayList<LotoTicket> lotoTicketScanHistory;

    /**
     * Highlight colour for the selected tab, resolved in onCreate after the listeners are set; it
     * is only read in click handlers and onResume, which run later.
     */
    int yellow;

    /**
     * Currently highlighted tab label; null before the first onResume, which is why each tab
     * switch checks for null before clearing the old highlight.
     */
    private TextView selectedFilter;

    private TextView selectedFilterSelector;

    /**
     * 1 shows the loto ExpandableListView; 0 and any other value show the betting RecyclerView in
     * filterOutData.
     */
    int filterSelection = 0;

    private BettingTicketsHistoryListAdapter adapter;

    /**
     * Replaced by a new fetcher on each submit or scan; the old one is no longer referenced here.
     */
    private TicketInfoFetcher fetcher;
    
    @Inject
    DBHelper dbHelper;

    public ArrayList<Ticket> getBettingTicketHistory() {
        return bettingTicketHistory;
    }

    public ArrayList<LotoTicket> getLotoTicketScanHistory() {
        return lotoTicketScanHistory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ticket_scan_activity);
        // Fills config, dbHelper and the base-class fields; this must happen before onResume,
        // which calls dbHelper.
        getApplicationComponent().inject(this);

        initGui();
        addSpecificListeners();

        yellow = ContextCompat.getColor(this, R.color.yellow_header);

        // Keeps the soft keyboard closed on entry even though the screen holds the tid text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Deletes these two files from internal storage on every creation; File.delete() just
        // returns false when a file does not exist.
        File file = new File(getFilesDir(), "bettingTickets.dat");
        file.delete();

        File file1 = new File(getFilesDir(), "lotoTickets.dat");
        file1.delete();

        Toast.makeText(this, R.string.refresh_scanned_toast, Toast.LENGTH_SHORT).show();
        updateUserRepresentation();
    }

    @Override
    public void onResume(){
        super.onResume();

        // Reloads both lists from the database on every resume, replacing in-memory changes; if an
        // IOException is thrown, any list not yet reassigned keeps its previous contents, which
        // are null on the very first resume.
        try {
            bettingTicketHistory = dbHelper.getSportTickets();
            lotoTicketScanHistory = dbHelper.getLotoTickets();
        } catch (IOException e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }

        // Clears whichever tab was highlighted before, then highlights the sport tab the same way
        // the bettingFilter click handler does.
        if (selectedFilter != null) {
            selectedFilter.setTextColor(Color.WHITE);
        }

        if (selectedFilterSelector != null) {
            selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);
        }

        selectedFilter = bettingFilter;
        selectedFilterSelector = bettingFilterSelector;
        selectedFilter.setTextColor(yellow);
        selectedFilterSelector.setBackgroundResource(R.drawable.filter_selector_position);

        // The selection highlight and filterSelection are both reset here, so the sport list
        // shows under the highlighted sport tab.
        filterSelection = 0;
        filterOutData();
        endRefresh(null);
    }
    
    private void addSpecificListeners() {
        // The favourites area is hidden on this screen; the history RecyclerView gets a vertical,
        // non-reversed layout.
        favourites.setVisibility(View.GONE);
        ticketsHistoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        scanTicket.setOnClickListener(view -> {

            // Permission is requested with request code 2, which onRequestPermissionsResult
            // matches to start the scan once granted; if already granted the scan starts at once.
            if (ContextCompat.checkSelfPermission(TicketScanActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(TicketScanActivity.this, new String[]{Manifest.permission.CAMERA}, 2);
            } else {
                startScan();
            }

        });

        submit.setOnClickListener(view -> {
            String ticketId = tid.getText().toString();

            // Only ids of length 15, 16, 17 or 19 pass; any other length shows the wrong-id error
            // dialog and nothing is fetched.
            if (validateTicketId(ticketId)) {
                Log.i(TicketScanActivity.class.getSimpleName(), "Input ticket id: " + ticketId);

                // For this brandId the user first picks the ticket type in a dialog; for any other
                // brandId the fetcher starts without a type being set.
                if (getResources().getInteger(R.integer.brandId) == 8) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

                    alertDialogBuilder.setTitle("Tip listića");

                    // Position 0 is the loto item and position 1 the sport item, matching the
                    // which check in the click listener below.
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.select_item, new String[]{
                            "Loto listić", "Sportski listić",}) {

                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // Reuses a recycled row when given one; the root of select_item must
                            // be a TextView for the cast below to succeed.
                            View v = convertView;

                            if (v == null) {
                                LayoutInflater li = LayoutInflater.from(TicketScanActivity.this);
                                v = li.inflate(R.layout.select_item, null);
                            }

                            TextView tv = (TextView) v;
                            tv.setText(getItem(position));

                            return v;
                        }
                    };

                    // The fetcher is built only when an item is tapped, so dismissing the dialog
                    // fetches nothing.
                    alertDialogBuilder.setAdapter(adapter, (dialog, which) -> {
                        fetcher = new TicketInfoFetcher(TicketScanActivity.this, ticketId);

                        if (which == 0)
                            fetcher.setTypeLoto(true);
                        else
                            fetcher.setTypeSport(true);

                        fetcher.execute();
                    });

                    alertDialogBuilder.show();
                } else {
                    fetcher = new TicketInfoFetcher(TicketScanActivity.this, ticketId);
                    fetcher.execute();

                    // The input is cleared only on this branch; after the type dialog the typed id
                    // stays in the field.
                    tid.setText("");
                }
            } else {
                showError(R.string.wrong_ticket_id);
            }
        });

        bettingFilter.setOnClickListener(view -> {
            if (selectedFilter != null) {
                selectedFilter.setTextColor(Color.WHITE);
            }

            if (selectedFilterSelector != null) {
                selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);
            }

            selectedFilter = bettingFilter;
            selectedFilterSelector = bettingFilterSelector;

            selectedFilter.setTextColor(yellow);
            selectedFilterSelector.setBackgroundResource(R.drawable.filter_selector_position);

            filterSelection = 0;

            filterOutData();
        });

        // When the ticketScanForAll flag is false, the loto tab and both underline views are
        // hidden, leaving only the sport tab label.
        if(!getResources().getBoolean(R.bool.ticketScanForAll)) {
            lotoFilter.setVisibility(View.GONE);
            lotoFilterSelector.setVisibility(View.GONE);

            bettingFilterSelector.setVisibility(View.GONE);
        }

        lotoFilter.setOnClickListener(view -> {
            if (selectedFilter != null) {
                selectedFilter.setTextColor(Color.WHITE);
            }

            if (selectedFilterSelector != null) {
                selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);
            }

            selectedFilter = lotoFilter;
            selectedFilterSelector = lotoFilterSelector;

            selectedFilter.setTextColor(yellow);
            selectedFilterSelector.setBackgroundResource(R.drawable.filter_selector_position);

            filterSelection = 1;

            filterOutData();
        });
    }

    private void startScan() {
        //scan ticket
        try {
            // Hands scanning to an external scanner app through IntentIntegrator, accepting all
            // barcode formats; the result comes back in onActivityResult under
            // IntentIntegrator.REQUEST_CODE.
            IntentIntegrator integrator = new IntentIntegrator(TicketScanActivity.this);
            integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
            integrator.initiateScan();
        } catch (ActivityNotFoundException e) {
            // Reached when no activity can handle the scan intent; the user sees a camera error
            // toast instead.
            Toast.makeText(this, getString(R.string.con_camera_error), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 2:
                // Request code 2 is the camera request from the scan button; an empty results
                // array, as on an interrupted request, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScan();
                } else {
                    Toast.makeText(this, getString(R.string.enable_camera), Toast.LENGTH_SHORT).show();
                }
            default:
                break;
        }
    }

    /**
     * Builds a new adapter for the visible tab on every call instead of updating the old one, so
     * each add, remove or replace ends by calling this. The betting adapter is given the live list
     * reference, so later list changes appear only after the next call.
     */
    public void filterOutData() {
        switch (filterSelection) {
            case 1:
                lotoHistoryList.setVisibility(View.VISIBLE);
                ticketsHistoryList.setVisibility(View.GONE);

                lotoHistoryList.setAdapter(new TicketHistoryAdapter(this, filterSelection));
                break;
            default:
                lotoHistoryList.setVisibility(View.GONE);
                ticketsHistoryList.setVisibility(View.VISIBLE);

                adapter = new BettingTicketsHistoryListAdapter(true);
                adapter.tickets = getBettingTicketHistory();
                ticketsHistoryList.setAdapter(adapter);
                break;
        }
    }

    private boolean validateTicketId(String ticketId) {
        // Example: a 15-character id passes, while an 18-character one is rejected.
        return (ticketId.length() == 15 || ticketId.length() == 16 || ticketId.length() == 17 || ticketId.length() == 19);
    }

    @Override
    public void refreshUserState() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only scanner results are handled; other request codes are ignored here.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {

            if (resultCode == RESULT_OK) {
                IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

                Intent sendIntent = new Intent(Intent.ACTION_VIEW);

                //we have a result
                if (scanningResult != null) {
                    Log.i(TicketScanActivity.class.getSimpleName(), "xZing scanner scanned code type " + scanningResult.getFormatName() +
                            " code scanned: " + scanningResult.getContents());

                    String tid = "";

                    try {

                        // A scanned URL is rejected unless it contains the expected host string;
                        // plain codes without "http" skip this check.
                        if(scanningResult.getContents().contains("http") && !scanningResult.getContents().contains("www.ticket-host.example")) {
                            showError(R.string.not_betting_url);
                            return;
                        }

                        // Takes everything after the last '=', so a code ending in
                        // "tid=123456789012345" gives a 15-character id; with no '=' lastIndexOf
                        // returns -1, so the whole code is used.
                        tid = scanningResult.getContents().substring(scanningResult.getContents().lastIndexOf('=') + 1);
                    } catch (Exception e) {
                        // Reached if reading or parsing the contents throws. The raw contents are
                        // retried, but this path accepts only lengths 15 or 16. If the retry also
                        // throws, tid stays empty and fails validation below.
                        e.printStackTrace();
                        Log.e(TicketScanActivity.class.getSimpleName(), "Error while parsing intent result!");

                        try {
                            tid = scanningResult.getContents();

                            if(tid.length() != 16 && tid.length() !=15) {
                                showError(R.string.wrong_code_or_barcode);
                                return ;
                            }
                        } catch (Exception e2) {
                            CrashlyticsWrapper.logException(e2);
                            e2.printStackTrace();
                            Log.i(TicketScanActivity.class.getSimpleName(), "FATAL error while error handling!");
                        }
                    }

                    Log.i(TicketScanActivity.class.getSimpleName(), "Scanned ticket id: " + tid);

                    // Same length check and type-dialog flow as the submit button, applied to the
                    // scanned id.
                    if (validateTicketId(tid)) {

                        if (getResources().getInteger(R.integer.brandId) == 8) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

                            alertDialogBuilder.setTitle("Tip listića");

                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.select_item, new String[]{
                                    "Loto listić", "Sportki listić",}) {

                                @Override
                                public View getView(int position, View convertView, ViewGroup parent) {
                                    View v = convertView;

                                    if (v == null) {
                                        LayoutInflater li = LayoutInflater.from(TicketScanActivity.this);
                                        v = li.inflate(R.layout.select_item, null);
                                    }

                                    TextView tv = (TextView) v;
                                    tv.setText(getItem(position));

                                    return v;
                                }
                            };

                            // Copy that the lambda can capture, because tid is reassigned above
                            // and so cannot be captured directly.
                            String finalTid = tid;
                            alertDialogBuilder.setAdapter(adapter, (dialog, which) -> {
                                fetcher = new TicketInfoFetcher(TicketScanActivity.this, finalTid);
                                if (which == 0)
                                    fetcher.setTypeLoto(true);
                                else
                                    fetcher.setTypeSport(true);

                                fetcher.execute();
                            });


                            alertDialogBuilder.show();
                        } else {
                            fetcher = new TicketInfoFetcher(TicketScanActivity.this, tid);
                            fetcher.execute();
                        }
                    } else {
                        showError(R.string.wrong_ticket_id);
                    }
                }

            } else if (resultCode == RESULT_CANCELED) {
                Log.i(TicketScanActivity.class.getSimpleName(), "Scan cancelled");
            }
        }
    }


    /**
     * Method called to display error message to user
     * Use this method to display error with specific message which is sent in
     * code.
     *
     * @param id resource id for message that will be displayed to user.
     */
    public void showError(int id) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.double_dialog);

        // message, ok and cancel come from the common module's R, while header and close_dialog
        // come from this module's R; all must exist in double_dialog.
        TextView message = (TextView) dialog.findViewById(com.cydedor.common.R.id.message);
        message.setText(getString(id));

        TextView header = (TextView) dialog.findViewById(R.id.header);
        header.setText(getString(R.string.error_header));

        // The ok button and the close icon both only dismiss, and the cancel button is hidden, so
        // the dialog offers a single action.
        final Button ok = (Button) dialog.findViewById(com.cydedor.common.R.id.ok);
        ok.setText(R.string.ok_msg);
        ok.setOnClickListener(view -> dialog.dismiss());

        ((Button) dialog.findViewById(com.cydedor.common.R.id.cancel)).setVisibility(View.GONE);
        ImageView close = (ImageView) dialog.findViewById(R.id.close_dialog);
        close.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void refresh(boolean bc) {
    }

    public void addBettingTicket(Ticket ticket, String tid) {
        // Created lazily when onResume could not load the list.
        if (bettingTicketHistory == null) {
            bettingTicketHistory = new ArrayList<>();
        }

        // A duplicate, found by Ticket equality, only shows a toast. Otherwise the ticket is added
        // to the list even if the database insert throws, because that exception is caught.
        if (!bettingTicketHistory.contains(ticket)) {
            // Database storage and topic subscription run only when
            // enableAutomaticSubscriptionOfTickets is false; 1 is passed here for the sport row
            // and 2 in addLotoTicket for loto.
            if (!getResources().getBoolean(R.bool.enableAutomaticSubscriptionOfTickets)) {
                try {
                    dbHelper.insertFavouriteMatch(tid, Calendar.getInstance().getTimeInMillis(), Boolean.parseBoolean(config.getShowNewNotificationsForTicketStatus()), 1, ticket, null);

                    // Boolean.parseBoolean returns true only for "true", ignoring case, so a null
                    // or any other value skips the match subscriptions.
                    if(Boolean.parseBoolean(config.getShowAllNotifications()))
                        subscribeForTicket(tid, ticket);
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashlyticsWrapper.logException(e);
                }
            }
            bettingTicketHistory.add(ticket);
            Toast.makeText(this,getString(R.string.success_betting_ticket), Toast.LENGTH_SHORT).show();
            filterOutData();
        } else {
            Toast.makeText(this,getString(R.string.betting_ticket_exists), Toast.LENGTH_SHORT).show();
        }
    }

    public void addLotoTicket(LotoTicket ticket, String tid) {
        if (lotoTicketScanHistory == null) {
            lotoTicketScanHistory = new ArrayList<>();
        }

        if (!lotoTicketScanHistory.contains(ticket)) {
            if (!getResources().getBoolean(R.bool.enableAutomaticSubscriptionOfTickets)) {
                try {
                    // Stores the id in the dashed form from reparseLotoTid, the same form
                    // removeLotoTicket later deletes by.
                    dbHelper.insertFavouriteMatch(reparseLotoTid(tid), Calendar.getInstance().getTimeInMillis(), Boolean.parseBoolean(config.getShowNewNotificationsForTicketStatus()), 2, null, ticket);

                    // Loto subscription needs both flags to be true, whereas the sport path checks
                    // only the show-all flag before calling subscribeForTicket.
                    if(Boolean.parseBoolean(config.getShowAllNotifications()) && Boolean.parseBoolean(config.getShowNewNotificationsForTicketStatus()))
                        subscribeForLotoTicket(reparseLotoTid(tid));
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashlyticsWrapper.logException(e);
                }
            }
            lotoTicketScanHistory.add(ticket);
            Toast.makeText(this,getString(R.string.success_loto_ticket), Toast.LENGTH_SHORT).show();
            filterOutData();
        } else {
            Toast.makeText(this,getString(R.string.loto_ticket_exists), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replaceBettingTicket(ReplaceSportTicketEvent event) {
        // Replaces the equal ticket in place; the list must be non-null and already hold an equal
        // ticket, since indexOf returns -1 otherwise and set then throws.
        bettingTicketHistory.set(bettingTicketHistory.indexOf(event.getTicket()), event.getTicket());
        filterOutData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replaceLotoTicket(ReplaceTicketEvent event) {
        // Same in-place replacement as for sport tickets, with the same requirement that an equal
        // loto ticket is already listed.
        lotoTicketScanHistory.set(lotoTicketScanHistory.indexOf(event.getTicket()), event.getTicket());
        filterOutData();
    }

    public void removeLotoTicket(LotoTicket ticket) {
        try {
            // The unsubscribe and in-memory removal below still run if this database removal
            // throws.
            dbHelper.removeTicket(reparseLotoTid(ticket.getTid()));
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        unsubscribeFromLotoTicket(reparseLotoTid(ticket.getTid()));
        lotoTicketScanHistory.remove(ticket);
        filterOutData();
    }

    /**
     * Ids without a dash are split as 4-5-4-rest, so "1234567890123456" becomes
     * "1234-56789-0123-456"; ids that already contain a dash come back unchanged. Without a dash
     * the id needs at least 13 characters, or substring throws.
     */
    public static String reparseLotoTid(String tid) {
        if(!tid.contains("-"))
            tid = tid.substring(0, 4) + "-" + tid.substring(4,9) + "-" + tid.substring(9,13) + "-" + tid.substring(13);

        return tid;
    }

    /**
     * Subscribe on specific topic for ticket. This will allow user to receive ticket status notifications.
     *
     * @param t      ticket instance
     */
    private void subscribeForTicket(String tid, Ticket t) {
        MatchTopicsHelper matchTopicsHelper = new MatchTopicsHelper(config);
        // Subscribes one set of match topics per ticket row, built from that row's match id; a
        // ticket with no rows subscribes to no match topics.
        for (int i = 0; i < t.getRows().size(); i++) {
            ArrayList<String> subscriptionTopics = matchTopicsHelper.createMatchTopics(String.valueOf(t.getRows().get(i).getMatch().getId()));

            SubscriptionHelper.subscribeOnMatch(subscriptionTopics, this);
        }

        // The ticket-level topic is the raw tid, sent to FCMRegistrationService as a manual
        // subscribe action only when the status-notification flag parses as true.
        if(Boolean.parseBoolean(config.getShowNewNotificationsForTicketStatus())) {
            Intent intent = new Intent(this, FCMRegistrationService.class);
            intent.setAction("com.cydedor.action.MANUAL_SUBSCRIBE_TOPIC");
            intent.putExtra("com.cydedor.action.CUSTOM_TOPIC", tid);
            startService(intent);
        }
    }

    /**
     * Subscribe on specific topic for loto ticket. This will allow user to receive ticket status notifications.
     *
     * @param tid ticket
     */

    private void subscribeForLotoTicket(String tid) {
        // Same manual-subscribe intent as the sport path, with the dashed loto id as the topic.
        Intent intent = new Intent(this, FCMRegistrationService.class);
        intent.setAction("com.cydedor.action.MANUAL_SUBSCRIBE_TOPIC");
        intent.putExtra("com.cydedor.action.CUSTOM_TOPIC", tid);
        startService(intent);
    }

    /**
     * Unsubscribe from specific topic for loto ticket. The user will stop receiving ticket status notifications.
     *
     * @param tid ticket
     */
    private void unsubscribeFromLotoTicket(String tid) {
        // Uses the dashed id so the topic matches the one subscribed in addLotoTicket.
        Intent intent = new Intent(this, FCMRegistrationService.class);
        intent.setAction("com.cydedor.action.MANUAL_UNSUBSCRIBE_TOPIC");
        intent.putExtra("com.cydedor.action.CUSTOM_TOPIC", tid);
        startService(intent);
    }
}
