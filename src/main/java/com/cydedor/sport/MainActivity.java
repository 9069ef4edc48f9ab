/*
 * Hosts the sport betting screens: a pager of pages driven by EventBus GoToPageEvent and
 * RefreshFragmentEvent posts, a horizontal sports bar, and a floating ticket button. The injected
 * offer holds a seven-day offer keyed by date strings, and filterOutData rebuilds the shown offer
 * from it for the chosen filter, then adds favourites and refreshes the sports bar. Picks live in
 * three maps (ticket, ticketGames, selectedButtons) that the add and remove methods keep in step.
 * Intent extras from notifications are read in onResume and onNewIntent and turned into page
 * jumps. A NewVersionAvailable event leads to a dialog, a DownloadManager download and an install
 * prompt.
 */
package com.cydedor.sport;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.FileProvider;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.CustomEvent;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.cydedor.BaseActivity;
import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.Limit;
import com.cydedor.backend.domain.interchange.sportpayin.ExternalWebTicket;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.backend.domain.sport.BettingSubgame;
import com.cydedor.backend.domain.sport.Game;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.backend.fetchers.BettingOfferFetcher;
import com.cydedor.backend.fetchers.VersionInfoFetcher;
import com.cydedor.common.R;
import com.cydedor.common.os.permissions.RuntimePermissionHelper;
import com.cydedor.common.update.services.CheckForUpdateService;
import com.cydedor.database.DBHelper;
import com.cydedor.database.FavouriteCompetitionMatchHelper;
import com.cydedor.database.PendingTopicsHelper;
import com.cydedor.database.UnsubscribedMatchesHelper;
import com.cydedor.database.UnsubscribedTicketsHelper;
import com.cydedor.euro2016.AntepostActivity;
import com.cydedor.events.GoBackOnePageEvent;
import com.cydedor.events.GoToPageEvent;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.events.SetFilterSportEvent;
import com.cydedor.events.SetToSystemTicketEvent;
import com.cydedor.events.StartRefreshEvent;
import com.cydedor.gcm.MyGcmListenerService;
import com.cydedor.gcm.helper.FCMRegistrationService;
import com.cydedor.live.fragments.offer.SportAdapter;
import com.cydedor.sport.event.FilterSelectionEvent;
import com.cydedor.sport.event.NewVersionAvailable;
import com.cydedor.sport.event.RefreshSportsList;
import com.cydedor.sport.event.SetExternalWebTicket;
import com.cydedor.sport.event.SetMatchEvent;
import com.cydedor.sport.event.SetSportAndLeagueEvent;
import com.cydedor.sport.event.SetSportEvent;
import com.cydedor.sport.event.ShowOrHideEvent;
import com.cydedor.sport.search.SearchActivity;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.Sport;
import com.daldario.cloud.ui.structure.providers.CustomFileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * The permission callbacks exist so that a granted permission starts the update download directly.
 */
public class MainActivity extends BaseActivity implements RuntimePermissionHelper.PermissionsCallback {

    @Inject
    Config config;

    /**
     * refresh starts a new fetch only when this is null or its task is no longer RUNNING, so one
     * refresh at a time runs through this field.
     */
    private BettingOfferFetcher offerFetcher;
    /**
     * Kept apart from offerFetcher, so a 30-day fetch started by additionalRefresh does not make
     * refresh think a normal fetch is running.
     */
    private BettingOfferFetcher additionalOfferFetcher;
    /**
     * Static, so it lasts across activity instances in the same process. Once the update dialog
     * has been shown, no later NewVersionAvailable event shows it again, and onCreate may skip its
     * delayed startup work.
     */
    private static boolean showedUpdate = false;
    /**
     * Set by newVersionAvailable and read by update, which clears it before it enqueues the
     * download.
     */
    private String newerVersionAvailableURL;
    /**
     * The last league given to setSportTypeOfferAndSwitchToSecondFragment; onResume passes it
     * again when it opens a sport from an intent extra.
     */
    private String league;
    /**
     * Registered by update and unregistered by its own onReceive after the install dialog is
     * shown.
     */
    private BroadcastReceiver onComplete;

    /**
     * getSevenDayOffer maps a restDateFormat date string to a per-sport competition list, and
     * getOfferForShowing is the per-sport map that filterOutData rebuilds for display.
     */
    @Inject
    BettingOffer offer;

    private Sport sport;
    private SportAdapter sportsAdapter;

    /**
     * Both the thread started in onResume and the waiting thread started in onNewIntent lock on
     * this object, and notifyAll on it wakes the waiter.
     */
    private Object synch = new Object();
    // Guarded by synch: set by onResume, cleared when onNewIntent starts waiting for it.
    private boolean resumedAfterNewIntent;

    @Inject
    DBHelper dbHelper;
    @Inject
    FavouriteCompetitionMatchHelper favouriteCompetitionMatchHelper;
    @Inject
    PendingTopicsHelper pendingTopicsHelper;
    @Inject
    UnsubscribedMatchesHelper unsubscribedMatchesHelper;
    @Inject
    UnsubscribedTicketsHelper unsubscribedTicketsHelper;
    @Inject
    UserSessionProvider userProvider;

    /**
     * Maps each match on the ticket to its picked subgames. removeMatchFromTicket drops a match
     * once its list is empty, and the number of keys is the pair count shown on the ticket button.
     */
    private HashMap<Match, ArrayList<BettingSubgame>> ticket = new HashMap<Match, ArrayList<BettingSubgame>>();
    /**
     * Kept beside ticket under the same match keys, and removed together with a ticket entry.
     */
    private HashMap<Match, ArrayList<Game>> ticketGames = new HashMap<Match, ArrayList<Game>>();
    /**
     * The buttons drawn as selected for each subgame, so a replaced pick can have its buttons
     * deselected.
     */
    private HashMap<BettingSubgame, ArrayList<Button>> selectedButtons = new HashMap<BettingSubgame, ArrayList<Button>>();

    private HashMap<BettingSubgame, Integer> changedQuotas = new HashMap<BettingSubgame, Integer>();

    private RecyclerView sports;
    private Button ticketPreviewButton;
    private SportBettingPagerAdapter pagerAdapter;

    private LinearLayout sportsBar;

    private RelativeLayout search;
    /**
     * Set by gotoMatchFromNotification so that the next back press on page 3 goes to page 0
     * instead of the default step, and then cleared.
     */
    private boolean nextBackGoesToZero;

    private TextView betting;
    private RelativeLayout favourites;

    /**
     * Chooses the time window that filterOutData applies. 0 and 1 are short windows from now, 2
     * adds nothing, 3 is the rest of today, and any other value merges today with the day 30 days
     * ahead.
     */
    private int filterSelection = 3;

    /**
     * Builds the keys of the seven-day offer, with a two-digit day and month and a four-digit
     * year, so every lookup must format its Calendar with this same pattern.
     */
    private SimpleDateFormat restDateFormat = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * filterOutData in this class subscribes to FilterSelectionEvent, so posting the current
     * selection re-runs the filter and redraws the offer.
     */
    public void refreshBettingOfferViews() {
        EventBus.getDefault().post(new FilterSelectionEvent(filterSelection));
    }

    public void hideSportsBar() {
        sportsBar.setVisibility(View.GONE);
    }

    /**
     * Only sets the visibility when the bar is not already visible.
     */
    public void showSportsBar() {
        if (sportsBar.getVisibility() != View.VISIBLE) {
            sportsBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Injection must come before getViews, which reads the injected offer to build the sports
        // list.
        getApplicationComponent().inject(this);
        CheckForUpdateService.launch(this);

        getViews();
        initGui();
        addSpecificListeners();

        // With no cached limits, the startup work runs after 10 ms. With cached limits, they are
        // applied at once and the work is put off by 4 seconds.
        long delay = 10;
        if (config.getLimits() != null) {
            delay = 4000;
            LimitCalculator.setLimits(config.getLimits());
        }

        // Shop builds switch off all four notification settings on every creation, which overrides
        // any earlier user choice.
        if (getResources().getBoolean(R.bool.shop)) {
            config.setShowAllNotifications("false");
            config.setShowNewNotificationsForTicketStatus("false");
            config.setShowNotificationsForGoalEvents("false");
            config.setShowNotificationsForMatchEndEvents("false");
        }

        // Skipped only when the update dialog was already shown in this process and limits are
        // cached. Otherwise the block runs and fetches fresh limits.
        if (!showedUpdate || config.getLimits() == null) {
            // The Handler is created on the thread running onCreate, so the runnable runs on the
            // UI thread after the delay.
            new Handler().postDelayed(() -> {
                manageScannedTickets();
                new VersionInfoFetcher( MainActivity.this, new Communication()).execute();

                try {
                    if (getResources().getBoolean(R.bool.has_casino)) {
                        // Each category name is added to Constants.categoryList and turned into
                        // the name of a string-array resource. For example, "Table Games" becomes
                        // "table_games", and "Slots - Live" becomes "slots_-_live" and then
                        // "slots_live".
                        String[] array = getResources().getStringArray(R.array.game_categories);
                        for (String string : array) {
                            Constants.categoryList.add(string);
                            String g = string.toLowerCase().
                                    replaceAll(" ", "_").
                                    replaceAll("_-_", "_");
                            System.out.println(g);
                            // getIdentifier returns 0 when no array has that name, and
                            // getStringArray then throws, which ends the loop for every category
                            // that follows.
                            Constants.casinoGames.put(g, getResources().getStringArray(getResources()
                                    .getIdentifier(g, "array", getPackageName())));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashlyticsWrapper.logException(e);
                }

                // Retrofit's execute() is synchronous and blocks, so the limits request runs on
                // its own thread. On success, the limits are cached in config for the next
                // creation and applied to LimitCalculator. On failure, the old limits stay.
                new Thread(() -> {
                    try {
                        Call<Limit[]> call = MozzartApplication.getAPIService().getRowLimits(getResources().getInteger(R.integer.mozzart_client_app));
                        Limit[] limits = call.execute().body();
                        config.setLimits(limits);
                        LimitCalculator.setLimits(limits);
                    } catch (Exception e) {
                        CrashlyticsWrapper.logException(e);
                        e.printStackTrace();
                    }
                }).start();
            }, delay);
        }


        // These subscription helpers run on every creation, apart from the delayed block above.
        unsubscribedMatchesHelper.retrieveUnsubscribedMatches();
        unsubscribedTicketsHelper.retrieveUnsubscribedTickets();

        pendingTopicsHelper.finishSubsriptions();

    }

    /**
     * Runs the database maintenance and gives the topic list it returns to FCMRegistrationService
     * with the manual-unsubscribe action. If maintenance throws, the error is logged and the
     * service is not started.
     */
    private void manageScannedTickets() {

        try {
            ArrayList<String> topicsToUnsubscribe = dbHelper.databaseMaintenence();

            Intent intent = new Intent(this, FCMRegistrationService.class);
            intent.setAction("com.cydedor.action.MANUAL_UNSUBSCRIBE_FROM_LIST_OF_TOPICS");
            intent.putStringArrayListExtra("com.cydedor.extra.TOPIC_LIST", topicsToUnsubscribe);
            startService(intent);

        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Only the first event that reports a newer version in this process builds the dialog. The
     * static flag is set before the dialog is shown, so a later event does nothing even if this
     * dialog is cancelled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newVersionAvailable(NewVersionAvailable event) {
        if (event.isNewerVersionAvailable() && !showedUpdate) {
            showedUpdate = true;
            newerVersionAvailableURL = event.getNewVersionUrl();

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_message);

            TextView message = (TextView) dialog.findViewById(R.id.message);
            message.setText(getString(com.cydedor.R.string.download_update_prompt));

            TextView header = (TextView) dialog.findViewById(R.id.dialog_header);
            header.setText(getString(com.cydedor.R.string.update));

            Button ok = (Button) dialog.findViewById(R.id.ok);
            ok.setOnClickListener(v -> {
                // update reads newerVersionAvailableURL, so the OK path relies on the URL stored
                // above.
                update();
                dialog.dismiss();
            });
            Button cancel = (Button) dialog.findViewById(R.id.cancel);
            cancel.setOnClickListener(v -> dialog.dismiss());
            ImageView close = (ImageView) dialog.findViewById(R.id.close);
            close.setOnClickListener(v -> dialog.dismiss());

            // An activity that is finishing gets no dialog, but showedUpdate stays true, so the
            // prompt is not offered again in this process.
            if (!isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * Finds the views and fills the sports bar from the sports that currently have shown offer,
     * adding EURO2016 when the resource flag is on. On the first call it creates the adapter, and
     * later calls hand the new set to the existing one.
     */
    private void getViews() {
        ticketPreviewButton = (Button) findViewById(R.id.show_ticket);
        sports = (RecyclerView) findViewById(R.id.sports);
        sports.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
        if (sportsAdapter == null) {
            Set<Sport> set = new HashSet<Sport>(offer.getOfferForShowing().keySet());
            if (getResources().getBoolean(R.bool.euro_2016)) {
                set.add(Sport.EURO2016);
            }
            sportsAdapter = new SportAdapter(this, set);
            sports.setAdapter(sportsAdapter);
        } else {
            Set<Sport> set = new HashSet<Sport>(offer.getOfferForShowing().keySet());
            if (getResources().getBoolean(R.bool.euro_2016)) {
                set.add(Sport.EURO2016);
            }
            sportsAdapter.setData(set);
            sportsAdapter.notifyDataSetChanged();
        }
        sportsBar = (LinearLayout) findViewById(R.id.sports_bar);
        favourites = (RelativeLayout) findViewById(R.id.add_to_favourites);
        betting = (TextView) findViewById(R.id.betting);
        search = (RelativeLayout) findViewById(R.id.search);
    }

    /**
     * Wires the ticket button, the betting link and the search button, and installs the pager
     * adapter that showHideTicketButton uses to find the last page.
     */
    protected void addSpecificListeners() {
        ticketPreviewButton.setOnClickListener(v -> {
            hideTicketPreviewButton();
            hideSportsBar();
            // Read before GoToPageEvent is posted, because the page change can move the pager and
            // the check below needs the page the user started on.
            int currentFragmentPosition = getCurrentFragment();
            EventBus.getDefault().post(new GoToPageEvent(4));
            EventBus.getDefault().post(new RefreshFragmentEvent());

            // Posting SetToSystemTicketEvent only when the user came from page 3 makes the ticket
            // page open in system mode for that case.
            if (currentFragmentPosition == 3) {
                EventBus.getDefault().post(new SetToSystemTicketEvent());
            }
        });

        pagerAdapter = new SportBettingPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

        favourites.setVisibility(View.INVISIBLE);

        betting.setOnClickListener(v -> {
            EventBus.getDefault().post(new GoToPageEvent(0));
            EventBus.getDefault().post(new RefreshFragmentEvent());
            CustomEvent event = new CustomEvent("Kladjenje move to offer click");
            AnswersWrapper.logCustom(event);
        });

        search.setVisibility(View.VISIBLE);

        search.setOnClickListener(v -> {
            Intent i = new Intent(this, SearchActivity.class);
            startActivity(i);
        });
    }

    /**
     * A new fetch starts only when no fetch is running. It resets the fetcher's finished state,
     * posts StartRefreshEvent for the pages, and fetches from the current time.
     */
    @Override
    public void refresh(boolean newThread) {
        if (offerFetcher == null || !offerFetcher.getStatus().equals(AsyncTask.Status.RUNNING)) {

            BettingOfferFetcher.resetFinished();

            EventBus.getDefault().post(new StartRefreshEvent());
            Calendar cal = Calendar.getInstance();
            offerFetcher = new BettingOfferFetcher(cal.getTime(), this);
            offerFetcher.execute();

        } else {
            // A running fetch with newThread false gets a toast, while background callers such as
            // onStart pass true and are ignored quietly.
            if (!newThread) {
                Toast.makeText(this, getString(com.cydedor.R.string.refreh_ongoing), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void refreshUserState() {
        EventBus.getDefault().post(new RefreshFragmentEvent());
    }

    /**
     * From page 4 the back action goes to page 2. From page 3 after a notification jump it goes
     * once to page 0. Every other case uses the base behaviour and then asks the pages to refresh.
     */
    @Override
    public void goBackOnePage(GoBackOnePageEvent e) {
        if (pager.getCurrentItem() == 4) {
            EventBus.getDefault().post(new GoToPageEvent(2));
        } else if (pager.getCurrentItem() == 3 && nextBackGoesToZero) {
            nextBackGoesToZero = false;
            EventBus.getDefault().post(new GoToPageEvent(0));
        } else {
            super.goBackOnePage(e);
            EventBus.getDefault().post(new RefreshFragmentEvent());
        }
    }

    @Override
    public void goToPage(GoToPageEvent e) {
        super.goToPage(e);
        // The ticket button depends on the current page, because it stays unchanged on the last
        // page, so it is re-evaluated after every page change.
        showHideTicketButton(null);
    }

    /**
     * Stores the sport and league, tells the pages the sport (when it is not null), moves to page
     * 1 and sends the sport and league.
     */
    public void setSportTypeOfferAndSwitchToSecondFragment(Sport s, String league) {
        this.sport = s;
        this.league = league;

        if (s != null) {
            EventBus.getDefault().post(new SetSportEvent(s));
        }

        // Page 3 is first stepped back to page 2 before GoToPageEvent(1) is posted.
        if (pager.getCurrentItem() == 3) {
            pager.setCurrentItem(2);
        }
        EventBus.getDefault().post(new GoToPageEvent(1));

        EventBus.getDefault().post(new SetSportAndLeagueEvent(s, league));
        EventBus.getDefault().post(new RefreshFragmentEvent());
        showHideTicketButton(null);
    }

    /**
     * Puts a pick on the ticket. Each subgame is stamped with its match id, and the match, game,
     * subgame and pressed button are recorded in the three ticket maps.
     */
    public void addMatchOnTicket(Match holder, Game game, BettingSubgame bet, Button view) {
        bet.getAdditionalProperties().put("MATCH_ID", holder.getId());

        ArrayList<BettingSubgame> subgames = ticket.get(holder);

        // Clients 8 and 10 keep one pick per match. Every existing subgame is removed from the
        // match's list, and all buttons except those of the new pick are deselected. For example,
        // with [A] on the ticket, picking B deselects A's buttons and the list ends as [B].
        if ((getResources().getInteger(R.integer.clientId) == 8) || getResources().getInteger(R.integer.clientId) == 10) {
            if (subgames != null) {
                Iterator<BettingSubgame> iterator = subgames.iterator();
                while (iterator.hasNext()) {
                    BettingSubgame sg = iterator.next();
                    if (!bet.equals(sg)) {
                        List<Button> sgs = selectedButtons.get(sg);
                        for (Button button : sgs) {
                            button.setSelected(false);
                        }
                        sgs.clear();
                    }
                    iterator.remove();
                }
            }
        }

        // Makes sure every subgame still in the match's list has a button list. For clients 8 and
        // 10 the list is already empty at this point.
        if (subgames != null) {
            for (BettingSubgame subgame : subgames) {
                if (!selectedButtons.containsKey(subgame)) {
                    selectedButtons.put(subgame, new ArrayList<Button>());
                }
            }
        }

        ArrayList<Game> games = ticketGames.get(holder);

        if (games == null) {
            games = new ArrayList<Game>();
        }

        // For clients 8 and 10 the match keeps only the newest game, which matches the one-pick
        // rule above.
        if ((getResources().getInteger(R.integer.clientId) == 8) || getResources().getInteger(R.integer.clientId) == 10) {
            games.clear();
        }

        if (!games.contains(game)) {
            games.add(game);
        }

        ticketGames.put(holder, games);

        ArrayList<BettingSubgame> bettingSubgames = ticket.get(holder);

        if (bettingSubgames == null) {
            bettingSubgames = new ArrayList<BettingSubgame>();
        }

        // equals-based contains keeps each subgame at most once per match, so tapping the same
        // pick twice does not duplicate it.
        if (!bettingSubgames.contains(bet)) {
            bettingSubgames.add(bet);
        }

        ticket.put(holder, bettingSubgames);

        ArrayList<Button> list = selectedButtons.get(bet);
        if (list == null) {
            list = new ArrayList<Button>();
        }
        // The pressed button is added to the pick's button list, so it can be deselected later.
        list.add(view);
        selectedButtons.put(bet, list);

        showHideTicketButton(null);
    }

    /**
     * Removes the first subgame equal to sg from the match's list. A null sg, or a list left
     * empty, removes the match from both ticket and ticketGames. A match not on the ticket only
     * triggers the button update.
     */
    public void removeMatchFromTicket(Match holder, BettingSubgame sg) {
        ArrayList<BettingSubgame> subgames = ticket.get(holder);
        if (subgames != null) {
            Iterator<BettingSubgame> iterator = subgames.iterator();
            while (iterator.hasNext()) {
                BettingSubgame next = iterator.next();
                if (next.equals(sg)) {
                    iterator.remove();
                    break;
                }
            }

            if (subgames.isEmpty() || sg == null) {
                ticket.remove(holder);
                ticketGames.remove(holder);
            }
        }
        showHideTicketButton(null);
    }

    /**
     * Returns the live map rather than a copy, so callers see later changes and can modify the
     * ticket directly.
     */
    public HashMap<Match, ArrayList<BettingSubgame>> getTicket() {
        return ticket;
    }

    /**
     * Shows the button when the ticket has at least one match and the pager is not on its last
     * page. The label is the pair count and the product of single-pick values. For example, two
     * matches with 1.50 and 2.00 give 3.00. If any match holds more than one pick, viseznak is set
     * and "?" is shown. On the last page with a non-empty ticket, visibility is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showHideTicketButton(ShowOrHideEvent e) {

        boolean viseznak = false;
        if (ticket.size() > 0 && pager.getCurrentItem() != pagerAdapter.getCount() - 1) {
            ticketPreviewButton.setVisibility(View.VISIBLE);

            double quota = 1;
            for (ArrayList<BettingSubgame> sgs : ticket.values()) {
                if (sgs.size() > 1) {
                    viseznak = true;
                    break;
                } else if (sgs.size() == 1) {
                    quota *= sgs.get(0).getValue();
                }
            }

            ticketPreviewButton.setText(String.format("%s%d\n%s%s", getString(com.cydedor.R.string.pairs), ticket.size(), getString
                    (com.cydedor.R.string.quota), viseznak ? "?" : String.format("%.2f", quota)));
        } else if (ticket.size() == 0) {
            hideTicketPreviewButton();
        }
    }

    /**
     * Has a side effect: it stamps MATCH_ID on the subgame when it is missing. It then reports
     * whether an equal subgame is in the match's ticket list.
     */
    public boolean isThisSubgameSelected(Match holder, BettingSubgame s) {

        boolean result = false;

        if (!s.getAdditionalProperties().containsKey("MATCH_ID")) {
            s.getAdditionalProperties().put("MATCH_ID", holder.getId());
        }

        ArrayList<BettingSubgame> sgs = ticket.get(holder);

        if (sgs != null) {
            if (sgs.indexOf(s) != -1) {
                result = true;
            }
        }
        return result;
    }

    public void hideTicketPreviewButton() {
        ticketPreviewButton.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Loads the offer on start when it is missing or has no days, passing true so a fetch that
        // is already running does not produce a toast.
        if (offer == null || offer.getSevenDayOffer().size() == 0) {
            refresh(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the flag and wakes the thread that onNewIntent may have started. This runs on a new
        // thread, so onResume never blocks on the lock.
        new Thread(() -> {
            synchronized (synch) {
                resumedAfterNewIntent = true;
                synch.notifyAll();
            }
        }).start();

        EventBus.getDefault().post(new RefreshFragmentEvent());
        EventBus.getDefault().post(new FilterSelectionEvent(filterSelection));

        showHideTicketButton(null);

        Intent intent = getIntent();
        // Integer.MIN_VALUE marks a missing extra. The sport is opened with the league kept from
        // before.
        int selectedSport = intent.getIntExtra("SELECTED_SPORT", Integer.MIN_VALUE);
        if (selectedSport != Integer.MIN_VALUE) {
            sport = Sport.getById(selectedSport);
            setSportTypeOfferAndSwitchToSecondFragment(sport, league);
            EventBus.getDefault().post(new GoToPageEvent(1));
        }

        // 0 marks a missing match id. Any failure while looking up the match is logged instead of
        // stopping onResume.
        int selectedMatchId = intent.getIntExtra("MATCH_ID", 0);
        if (selectedMatchId != 0) {
            try {
                navigateToMatchQuotas(intent, selectedMatchId);
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            }
        }
        // -1 marks a missing match number.
        int notifMatchNumber = intent.getIntExtra("MATCH_NUMBER", -1);
        if (notifMatchNumber != -1) {
            gotoMatchFromNotification(notifMatchNumber);
        }
        // each of these opens its page once; a later resume leaves the user where they went
        intent.removeExtra("SELECTED_SPORT");
        intent.removeExtra("MATCH_ID");
        intent.removeExtra("MATCH_NUMBER");

        refreshUserState();
        updateUserRepresentation();
    }

    /**
     * Needs a positive SPORT_ID and a COMPETITION_NAME, or it does nothing. It first looks in the
     * shown offer for that sport, and if the match is not found there, it looks in the seven-day
     * entry dated 30 days from today.
     */
    private void navigateToMatchQuotas(Intent intent, int selectedMatchId) throws Exception {
        int sportId = intent.getIntExtra("SPORT_ID", 0);
        String competitionName = intent.getStringExtra("COMPETITION_NAME");

        if (sportId <= 0 || competitionName == null) {
            return;
        }

        ArrayList<Competition> competitions = offer.getOfferForShowing().get(Sport
                .getById(sportId));

        if(findAndNavigateToMatch(competitions, competitionName, selectedMatchId)) {
            return;
        } else {
            Calendar thirtyDaysAhead = Calendar.getInstance();
            thirtyDaysAhead.add(Calendar.DATE, 30);

            // Each step of the lookup is checked for null in turn, so a missing day or sport ends
            // the search without navigating.
            if (offer.getSevenDayOffer() != null && offer.getSevenDayOffer().containsKey
                    (restDateFormat.format(thirtyDaysAhead.getTime())) && offer.getSevenDayOffer().get
                    (restDateFormat.format(thirtyDaysAhead.getTime())) != null && offer.getSevenDayOffer().get
                    (restDateFormat.format(thirtyDaysAhead.getTime())).get(Sport.getById(sportId)) != null) {

                competitions = offer.getSevenDayOffer().get
                        (restDateFormat.format(thirtyDaysAhead.getTime())).get(Sport.getById(sportId));
                findAndNavigateToMatch(competitions, competitionName, selectedMatchId);
            }
        }
    }

    /**
     * Looks for competitions whose name equals competitionName while ignoring case, and inside
     * them for the match with the given id. The first hit jumps to that match by its number and
     * returns true, and false lets the caller try its fallback.
     */
    private boolean findAndNavigateToMatch(ArrayList<Competition> competitions,
                                                         String competitionName, int selectedMatchId) {
        for (int i = 0; i < competitions.size(); i++) {
            if (competitions.get(i).getName().equalsIgnoreCase(competitionName)) {
                for (int j = 0; j < competitions.get(i).getMatches().size(); j++) {
                    if (competitions.get(i).getMatches().get(j).getId().equals(selectedMatchId)) {
                        Match match = competitions.get(i).getMatches().get(j);
                        gotoMatchFromNotification(match.getMatchNumber());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this intent, so the onResume that follows reads these
        // extras. It sees MATCH_NUMBER again and repeats the jump before removing it.
        setIntent(intent);
        int notifMatchNumber = intent.getIntExtra("MATCH_NUMBER", -1);
        if (notifMatchNumber != -1) {
            gotoMatchFromNotification(notifMatchNumber);
        }

        try {
            // A JSON_DATA extra is handled only together with JSON_DATA_TYPE. valueOf throws on a
            // null or unknown type name, and that is caught and logged below. A SPORT_TICKET
            // payload is read by Jackson into an ExternalWebTicket and sent to page 4.
            String jsonData = intent.getStringExtra("JSON_DATA");
            if (jsonData != null) {
                String jsonType = intent.getStringExtra("JSON_DATA_TYPE");
                MyGcmListenerService.JsonDataType jsonDataType = MyGcmListenerService.JsonDataType.valueOf(jsonType);
                switch (jsonDataType) {
                    case SPORT_TICKET: {
                        com.fasterxml.jackson.databind.ObjectMapper mapper = new ObjectMapper();
                        ExternalWebTicket webTicket = mapper.readValue(jsonData, ExternalWebTicket.class);
                        EventBus.getDefault().post(new GoToPageEvent(4));
                        EventBus.getDefault().post(new SetExternalWebTicket(webTicket));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }

        // -1 marks a missing sport. The lookup also needs a COMPETITION_NAME and a MATCH_NUMBER
        // before it navigates.
        final int sportId = intent.getIntExtra("SPORT_ID", -1);

        if (sportId != -1) {
            String competitionName = intent.getStringExtra("COMPETITION_NAME");
            if (competitionName != null) {
                Sport sp = Sport.getById(sportId);

                Competition c = null;
                // Every day of the seven-day offer is scanned for a competition whose name matches
                // exactly, with case counted. The break only ends the inner loop, so when several
                // days hold that name, the last one the iteration reaches is used.
                Iterator<Map.Entry<String, HashMap<Sport, ArrayList<Competition>>>> iterator = offer.getSevenDayOffer().entrySet
                        ().iterator();
                while (iterator.hasNext()) {
                    HashMap<Sport, ArrayList<Competition>> offerByDay = iterator.next().getValue();

                    ArrayList<Competition> competitions = offerByDay.get(sp);
                    // a day may have no offer for this sport
                    if (competitions == null) {
                        continue;
                    }
                    for (Competition tempCompetition : competitions) {
                        if (tempCompetition.getName().equals(competitionName)) {
                            c = tempCompetition;
                            break;
                        }
                    }
                }

                if (c != null) {
                    final Competition fc = c;
                    final int matchNumber = intent.getIntExtra("MATCH_NUMBER", -1);

                    if (matchNumber != -1) {
                        Match match = null;

                        // Matches are compared by their int match number. A competition without
                        // that number does not navigate.
                        for (Match matchTemp : c.getMatches()) {
                            if (matchTemp.getMatchNumber().intValue() == matchNumber) {
                                match = matchTemp;
                                break;
                            }
                        }

                        if (match != null) {
                            final Match fm = match;
                            // The flag is cleared under the lock before the waiter starts, so the
                            // waiter waits for the next onResume and not one that already
                            // happened.
                            synchronized (synch) {
                                resumedAfterNewIntent = false;
                            }
                            new Thread(() -> {
                                try {
                                    synchronized (synch) {
                                        // The while loop re-checks the flag after each wake-up, so
                                        // only a real onResume releases it. An interrupt also ends
                                        // the wait, and navigation then goes ahead.
                                        while (!resumedAfterNewIntent) {
                                            synch.wait();
                                        }
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // Page changes must run on the UI thread. UKUPNO_GOLOVA opens page
                                // 1 with the competition name as league. Other sports post page 2
                                // and the match, and then
                                // setSportTypeOfferAndSwitchToSecondFragment posts its own page
                                // events in order.
                                runOnUiThread(() -> {
                                    if (sp.equals(Sport.UKUPNO_GOLOVA)) {
                                        EventBus.getDefault().post(new GoToPageEvent(1));
                                        setSportTypeOfferAndSwitchToSecondFragment(sp, competitionName);
                                    } else {
                                        EventBus.getDefault().post(new GoToPageEvent(2));
                                        EventBus.getDefault().post(new SetMatchEvent(fm));
                                        setSportTypeOfferAndSwitchToSecondFragment(sp, fc.getName());
                                    }

                                });
                            }).start();
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a Match that carries only the number and moves the pager to page 3. The event is
     * sticky, so a subscriber that registers later still receives it. nextBackGoesToZero makes the
     * next back press from page 3 return to page 0.
     */
    private void gotoMatchFromNotification(int notifMatchNumber) {
        try {
            Match m = new Match();
            m.setMatchNumber(notifMatchNumber);
            if (pager != null) {
                pager.setCurrentItem(3);
            }
            EventBus.getDefault().postSticky(new SetMatchEvent(m));
            nextBackGoesToZero = true;
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Downloads the new version with DownloadManager into this app's external files directory as
     * update.apk. It shows a notification that stays on completion on API 11 and up, and registers
     * a receiver that offers to install the file when a download completes.
     */
    private void update() {

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(newerVersionAvailableURL));
        request.setTitle(getString(com.cydedor.R.string.app_name)).setDescription("Update");
        request.setDestinationInExternalFilesDir(this, null, "update.apk");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }

        // The URL is cleared as soon as the request is built, so it serves one download.
        newerVersionAvailableURL = null;
        downloadManager.enqueue(request);

        runOnUiThread(() -> Toast.makeText(MainActivity.this, getString(com.cydedor.R.string.install_from_notification), Toast
                .LENGTH_SHORT).show());
        onComplete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (!MainActivity.this.isFinishing()) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                    dialogBuilder.setPositiveButton("Instaliraj", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent installIntent = new Intent(Intent.ACTION_VIEW);

                            Uri fileUri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                fileUri = FileProvider.getUriForFile(context,
                                        CustomFileProvider.Companion.getAuthority(context),
                                        new File(MainActivity.this.getExternalFilesDir(null), "update.apk"));
                            } else {
                                fileUri = Uri.parse("file://" + new File(MainActivity.this.getExternalFilesDir
                                        (null), "update.apk").getAbsolutePath());
                            }
                            installIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");

                            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            MainActivity.this.startActivity(installIntent);
                        }
                    });
                    dialogBuilder.setTitle(com.cydedor.R.string.app_name);
                    dialogBuilder.setMessage(com.cydedor.R.string.new_version_is_ready_to_install);
                    dialogBuilder.show();

                    // The receiver unregisters itself after its dialog, so later download
                    // broadcasts do not show the dialog again. It is not unregistered when the
                    // activity is finishing.
                    MainActivity.this.unregisterReceiver(onComplete);
                }
            }
        };
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Stores the selection, clears the shown offer and rebuilds it from the seven-day offer for
     * today's date key. Whenever the needed day is missing, it returns before favourites, the page
     * refresh and the sports bar update, which leaves the shown offer empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filterOutData(FilterSelectionEvent e) {
        filterSelection = e.getFilterSelection();

        offer.getOfferForShowing().clear();

        long stTime;
        Calendar cal = Calendar.getInstance();
        stTime = cal.getTimeInMillis();

        Iterator<Map.Entry<Sport, ArrayList<Competition>>> dayIterator;
        HashMap<Sport, ArrayList<Competition>> dayOffer;
        switch (filterSelection) {
            // Filter 0 keeps today's matches that start between now and now plus 3 hours, working
            // on clones of the competitions. For example, at 14:00 a match at 16:30 stays and one
            // at 17:30 is dropped. Competitions and sports left with no matches are removed.
            case 0:
                HashMap<Sport, ArrayList<Competition>> todayOffer = offer.getSevenDayOffer().get(restDateFormat.format
                        (cal.getTime()));

                if (todayOffer != null) {

                    cal.add(Calendar.HOUR_OF_DAY, 3);
                    long time = cal.getTimeInMillis();

                    dayIterator = todayOffer.entrySet().iterator();

                    while (dayIterator.hasNext()) {
                        Map.Entry<Sport, ArrayList<Competition>> item = dayIterator.next();
                        ArrayList<Competition> clonedData = new ArrayList<Competition>();
                        for (Competition c : item.getValue()) {
                            clonedData.add((Competition) c.clone());
                        }

                        offer.getOfferForShowing().put(item.getKey(), clonedData);

                        Iterator<Competition> competitionIterator = clonedData.iterator();

                        while (competitionIterator.hasNext()) {
                            Competition compItem = competitionIterator.next();
                            Iterator<Match> iterator = compItem.getMatches().iterator();
                            while (iterator.hasNext()) {
                                Match matchItem = iterator.next();
                                if (matchItem.getStartTime() < stTime || matchItem.getStartTime() > time) {
                                    iterator.remove();
                                }
                            }

                            if (compItem.getMatches().isEmpty()) {
                                competitionIterator.remove();
                            }
                        }

                        if (clonedData.isEmpty()) {
                            offer.getOfferForShowing().remove(item.getKey());
                        }
                    }
                } else {
                    return;
                }
                break;
            // Filter 1 uses the same steps as filter 0 with a 6-hour window, so at 14:00 it keeps
            // starts up to 20:00.
            case 1:
                todayOffer = offer.getSevenDayOffer().get(restDateFormat.format(cal.getTime()));
                if (todayOffer != null) {

                    cal.add(Calendar.HOUR_OF_DAY, 6);
                    long time = cal.getTimeInMillis();

                    dayIterator = todayOffer.entrySet().iterator();

                    long current = Calendar.getInstance().getTimeInMillis();

                    while (dayIterator.hasNext()) {
                        Map.Entry<Sport, ArrayList<Competition>> item = dayIterator.next();
                        ArrayList<Competition> clonedData = new ArrayList<Competition>();
                        for (Competition c : item.getValue()) {
                            clonedData.add((Competition) c.clone());
                        }

                        offer.getOfferForShowing().put(item.getKey(), clonedData);

                        Iterator<Competition> competitionIterator = clonedData.iterator();

                        while (competitionIterator.hasNext()) {
                            Competition compItem = competitionIterator.next();
                            Iterator<Match> iterator = compItem.getMatches().iterator();
                            while (iterator.hasNext()) {
                                Match matchItem = iterator.next();
                                if (matchItem.getStartTime() < stTime || matchItem.getStartTime() > time) {
                                    iterator.remove();
                                }
                            }

                            if (compItem.getMatches().isEmpty()) {
                                competitionIterator.remove();
                            }
                        }

                        if (clonedData.isEmpty()) {
                            offer.getOfferForShowing().remove(item.getKey());
                        }
                    }
                } else {
                    return;
                }
                break;
            // Filter 2 adds nothing, so only favourites can end up in the shown offer.
            case 2:
                break;
            // Filter 3 keeps today's matches that have not started yet, with no upper bound.
            // Unlike filters 0 and 1, it removes those matches from the stored competitions
            // themselves, and it keeps a sport even when its list ends up empty.
            case 3:
                dayOffer = offer.getSevenDayOffer().get(restDateFormat.format(cal.getTime()));

                if (dayOffer != null) {
                    dayIterator = dayOffer.entrySet().iterator();

                    while (dayIterator.hasNext()) {
                        Map.Entry<Sport, ArrayList<Competition>> item = dayIterator.next();
                        ArrayList<Competition> clonedData = new ArrayList<Competition>();
                        for (Competition cClone : item.getValue()) {

                            Iterator<Match> iterator = cClone.getMatches().iterator();
                            while (iterator.hasNext()) {
                                Match matchItem = iterator.next();
                                if (matchItem.getStartTime() < stTime) {
                                    iterator.remove();
                                }
                            }

                            if (!cClone.getMatches().isEmpty()) {
                                clonedData.add(cClone);
                            }
                        }
                        offer.getOfferForShowing().put(item.getKey(), clonedData);
                    }
                } else {
                    return;
                }
                break;
            // Any other selection starts the 30-day fetch, then copies today's lists per sport.
            // After that, each sport in the entry dated 30 days ahead has its list put in, and
            // this put replaces the list from today for a sport present on both days.
            default:
                additionalRefresh();
                todayOffer = offer.getSevenDayOffer().get(restDateFormat.format(cal.getTime()));
                cal.add(Calendar.DATE, 30);

                dayOffer = offer.getSevenDayOffer().get(restDateFormat.format(cal.getTime()));

                if (dayOffer != null) {

                    Iterator<Map.Entry<Sport, ArrayList<Competition>>> iter = todayOffer.entrySet().iterator();
                    while (iter.hasNext()) {

                        Map.Entry<Sport, ArrayList<Competition>> item = iter.next();
                        if (!offer.getOfferForShowing().containsKey(item.getKey())) {

                            ArrayList<Competition> clonedData = new ArrayList<Competition>();
                            for (Competition cClone : item.getValue()) {
                                clonedData.add(cClone);
                            }

                            offer.getOfferForShowing().put(item.getKey(), clonedData);
                        } else {
                            ArrayList<Competition> competitions = offer.getOfferForShowing().get(item.getKey());
                            for (Competition c : item.getValue()) {
                                if (!competitions.contains(c)) {
                                    competitions.add(c);
                                } else {
                                    Competition cTemp = null;
                                    for (Competition c1 : competitions) {
                                        if (c1.getName().equals(c.getName())) {
                                            cTemp = c1;
                                            break;
                                        }
                                    }

                                    if (cTemp != null) {
                                        for (Match m1 : c.getMatches()) {
                                            if (!cTemp.getMatches().contains(m1)) {
                                                cTemp.getMatches().add(m1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    dayIterator = dayOffer.entrySet().iterator();
                    while (dayIterator.hasNext()) {
                        Map.Entry<Sport, ArrayList<Competition>> item = dayIterator.next();
                        ArrayList<Competition> clonedData = new ArrayList<Competition>();
                        for (Competition cClone : item.getValue()) {
                            clonedData.add(cClone);
                        }
                        offer.getOfferForShowing().put(item.getKey(), clonedData);
                    }
                } else {
                    return;
                }
                break;
        }

        // Favourites are added after filtering, because addMatchesToFavourites looks competitions
        // up in the shown offer that was just built.
        loadFavourites();

        EventBus.getDefault().post(new RefreshFragmentEvent());
        refreshSportList();
    }

    /**
     * Fills FAVORITI only when the shown offer lacks it. With no favourites cached yet, they are
     * loaded from the database on a background thread and added on the UI thread. With favourites
     * already cached, they are added at once.
     */
    private void loadFavourites() {
        try {

            if (!offer.getOfferForShowing().containsKey(Sport.FAVORITI) &&
                    favouriteCompetitionMatchHelper.getFavouriteCompetitions().isEmpty()) {
                new Thread(() -> {
                    try {
                        favouriteCompetitionMatchHelper.favouriteMatchesMaintenance();
                        favouriteCompetitionMatchHelper.retrieveAllFavourites();

                        if (!favouriteCompetitionMatchHelper.getFavouriteCompetitions().isEmpty()) {
                            // the shown offer is read and changed on the UI thread only
                            runOnUiThread(() -> {
                                addMatchesToFavourites();
                                EventBus.getDefault().post(new RefreshFragmentEvent());
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashlyticsWrapper.logException(e);
                    }

                }).start();
            }

            if (!offer.getOfferForShowing().containsKey(Sport.FAVORITI) &&
                    !favouriteCompetitionMatchHelper.getFavouriteCompetitions().isEmpty()) {
                addMatchesToFavourites();
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Collects the favourites whose sport has a shown offer. For a favourite competition, it adds
     * the shown competition with the same name, ignoring case, so its current matches appear. For
     * other favourites, it adds the stored favourite itself when that name is shown. FAVORITI is
     * set only when something was found.
     */
    private void addMatchesToFavourites() {
        try {
            ArrayList<Competition> favouriteCompetititons = favouriteCompetitionMatchHelper.getFavouriteCompetitionsAsArrayList();
            ArrayList<Competition> favouriteCompetititonsWithNewMatches = new ArrayList<Competition>();

            for (int i = 0; i < favouriteCompetititons.size(); i++) {
                if (offer.getOfferForShowing().containsKey(Sport.getById(favouriteCompetititons.get(i).getSportId()))) {
                    if (favouriteCompetititons.get(i).isFavouriteCompetition()) {
                        for (int j = 0; j < offer.getOfferForShowing().get(Sport.getById(favouriteCompetititons.get(i).getSportId())).size(); j++) {
                            if (offer.getOfferForShowing().get(Sport.getById(favouriteCompetititons.get(i).getSportId()))
                                    .get(j).getName().equalsIgnoreCase(favouriteCompetititons.get(i).getName())) {
                                favouriteCompetititonsWithNewMatches.add(offer.getOfferForShowing()
                                        .get(Sport.getById(favouriteCompetititons.get(i).getSportId())).get(j));
                                break;
                            }
                        }
                    } else {

                        for (int j = 0; j < offer.getOfferForShowing().get(Sport.getById(favouriteCompetititons.get(i).getSportId())).size(); j++) {
                            if (offer.getOfferForShowing().get(Sport.getById(favouriteCompetititons.get(i).getSportId())).get(j).getName()
                                    .equalsIgnoreCase(favouriteCompetititons.get(i).getName())) {
                                favouriteCompetititonsWithNewMatches.add(favouriteCompetititons.get(i));
                                break;
                            }
                        }
                    }
                }
            }
            if (!favouriteCompetititonsWithNewMatches.isEmpty()) {
                offer.getOfferForShowing().put(Sport.FAVORITI, favouriteCompetititonsWithNewMatches);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Rebuilds the sports bar from the keys of the shown offer and adds EURO2016 when the resource
     * flag is on. When there are no popular matches, NAJTIPOVANIJE is removed from both the shown
     * offer and the bar. The adapter is created on first use and updated after that.
     */
    private void refreshSportList() {
        if (sportsAdapter == null) {
            Set<Sport> set = new HashSet<Sport>(offer.getOfferForShowing().keySet());

            if (getResources().getBoolean(R.bool.euro_2016)) {
                set.add(Sport.EURO2016);
            }

            if (!shouldShowMostPopularMatches()) {
                offer.getOfferForShowing().remove(Sport.NAJTIPOVANIJE);
                set.remove(Sport.NAJTIPOVANIJE);
            }

            sportsAdapter = new SportAdapter(this, set);
            sports.setAdapter(sportsAdapter);
        } else {
            Set<Sport> set = new HashSet<Sport>(offer.getOfferForShowing().keySet());

            if (getResources().getBoolean(R.bool.euro_2016)) {
                set.add(Sport.EURO2016);
            }

            if (!shouldShowMostPopularMatches()) {
                offer.getOfferForShowing().remove(Sport.NAJTIPOVANIJE);
                set.remove(Sport.NAJTIPOVANIJE);
            }

            sportsAdapter.setData(set);
            sportsAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSportsListEvent(RefreshSportsList e) {
        refreshSportList();
    }

    public int getFilterSelection() {
        return filterSelection;
    }

    /**
     * Empties all three ticket maps together so they stay in step, then goes to page 0.
     */
    @Override
    public void clearTicket() {
        ticket.clear();
        ticketGames.clear();
        selectedButtons.clear();

        EventBus.getDefault().post(new GoToPageEvent(0));
    }

    /**
     * Fetches the offer from now to 30 days ahead, unless BettingOfferFetcher.getFinished()
     * returns 2. It posts StartRefreshEvent first so the pages can show that loading has begun.
     */
    public void additionalRefresh() {
        if (BettingOfferFetcher.getFinished() != 2) {
            EventBus.getDefault().post(new StartRefreshEvent());

            Calendar cal = Calendar.getInstance();
            Calendar cal1 = Calendar.getInstance();
            cal1.add(Calendar.DATE, 30);

            additionalOfferFetcher = new BettingOfferFetcher(cal.getTime(), cal1.getTime(), this);
            additionalOfferFetcher.execute();
        }
    }

    /**
     * Reads the "SUPER PAR MEC" property as text. Boolean.parseBoolean returns true only for
     * "true" in any case, so a missing or other value gives false. A null match or an empty
     * popular list also gives false.
     */
    public boolean isMatchInSuperPair(Match match) {

        boolean result = false;

        if (match != null && offer.getMostPopularMatches() != null && !offer.getMostPopularMatches().isEmpty()) {
            String isSuperPair = (String) match.getAdditionalProperties().get("SUPER PAR MEC");
            if (isSuperPair != null) {
                result = Boolean.parseBoolean(isSuperPair);
            }
        }
        return result;
    }

    /**
     * Scans the competitions from getSuperParMatchesComp for a match with this number, and the
     * second break leaves the outer loop once it is found. The scan runs only when the popular
     * list is non-empty.
     */
    public boolean isMatchInSuperPair(long matchNumber) {
        boolean result = false;
        if (offer.getMostPopularMatches() != null && !offer.getMostPopularMatches().isEmpty()) {
            for (Competition c : offer.getSuperParMatchesComp()) {
                for (Match m : c.getMatches()) {
                    if (m.getMatchNumber() == matchNumber) {
                        result = true;
                        break;
                    }
                }
                if (result) {
                    break;
                }
            }
        }
        return result;
    }

    public BettingOffer getBettingOffer() {
        return offer;
    }

    public int getCurrentFragment() {
        return pager.getCurrentItem();
    }

    @Override
    public void updateUserRepresentation() {
        super.updateUserRepresentation();
        EventBus.getDefault().post(new RefreshFragmentEvent());
    }

    /**
     * Routes a sport picked in the bar. NAJTIPOVANIJE and FAVORITI open page 1 with their own
     * string as league, EURO2016 opens AntepostActivity, and any other sport opens with an empty
     * league.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCurrentSport(SetFilterSportEvent e) {
        if (e.getSport().equals(Sport.NAJTIPOVANIJE)) {
            String name = getString(com.cydedor.R.string.najtipovanije);
            EventBus.getDefault().post(new GoToPageEvent(1));
            setSportTypeOfferAndSwitchToSecondFragment(Sport.NAJTIPOVANIJE, name);
        } else if (e.getSport().equals(Sport.EURO2016)) {
            Intent i = new Intent(this, AntepostActivity.class);
            startActivity(i);
        } else if (e.getSport().equals(Sport.FAVORITI)) {
            setSportTypeOfferAndSwitchToSecondFragment(e.getSport(), getString(com.cydedor.R.string.favourites));
        } else {
            setSportTypeOfferAndSwitchToSecondFragment(e.getSport(), "");
        }
    }

    /**
     * Returns true only when the first popular-matches entry has a non-null, non-empty match list.
     * Later entries are not checked.
     */
    public boolean shouldShowMostPopularMatches() {
        boolean isThereAnyPopularMatch;

        if (offer.getMostPopularMatches().isEmpty()) {
            isThereAnyPopularMatch = false;

        } else if (offer.getMostPopularMatches().get(0).getMatches() != null) {

            if (offer.getMostPopularMatches().get(0).getMatches().isEmpty()) {
                isThereAnyPopularMatch = false;
            } else {
                isThereAnyPopularMatch = true;
            }
        } else {
            isThereAnyPopularMatch = false;
        }

        return isThereAnyPopularMatch;
    }

    @Override
    public void permissionsGranted(ArrayList<String> granted) {
        // A granted permission starts the download at once, using the URL stored by
        // newVersionAvailable.
        update();
    }

    @Override
    public void permissionsDenied(ArrayList<String> denied) {
        // The toast appears only when at least one permission was actually denied.
        if (denied!= null && denied.size() > 0) {
            Toast.makeText(this, "Morate dozvoliti skidanje fajlova kako bi se aplikacija updejtovala.", Toast.LENGTH_SHORT).show();
        }
    }
}
