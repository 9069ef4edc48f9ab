/*
 * Hosts the live-betting offer screen: a list of matches with pinned sport headers, a horizontal
 * sport filter strip, a search box in the toolbar and an inline notification card for fast-ticket
 * payment. The presenter pushes data through the View callbacks, and the activity routes each item
 * into LiveBetOfferAdapter and LiveBetOfferFilter. Once the first offer arrives, a runnable on the
 * main handler runs every second: it collects the ids of the matches and priority games on screen
 * and passes them to the presenter. onPause stops that runnable. The shared searchModeEnabled flag
 * is true while the search box is open or a single sport is filtered. While it is true, incoming
 * live items only refresh rows that already exist. onCreate must finish dependency injection
 * before the adapters and filter are built, because they read the injected fields.
 */
package com.cydedor.livebet.offer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderListener;
import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.adapter.decorators.FadeBoundsDecoration;
import com.cydedor.common.adapter.search.SuggestionAdapter;
import com.cydedor.common.notifications.inapp.NotificationLayout;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.utility.KeyBoardUtils;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.dto.AcceptanceCheck;
import com.cydedor.livebet.LiveBetRootActivity;
import com.cydedor.livebet.R;
import com.cydedor.livebet.cashout.CashoutTicketsActivity;
import com.cydedor.livebet.details.LiveBetMatchDetailsActivity;
import com.cydedor.livebet.internal.LiveBetComponentInjector;
import com.cydedor.livebet.jackpot.adapter.JackpotSliderAdapter;
import com.cydedor.livebet.jackpot.adapter.items.JackpotMatchPreviewItem;
import com.cydedor.livebet.liveticket.LiveBetTicketActivity;
import com.cydedor.livebet.offer.adapter.LiveBetAnimator;
import com.cydedor.livebet.offer.adapter.LiveBetBaseHolder;
import com.cydedor.livebet.offer.adapter.LiveBetOfferAdapter;
import com.cydedor.livebet.offer.adapter.LiveBetOfferFilter;
import com.cydedor.livebet.offer.adapter.SportsHeaderAdapter;
import com.cydedor.livebet.offer.adapter.items.LiveBetBaseItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetFavouriteMatchItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetMatchItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetSportHeaderItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetSportItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetUpcomingMatchItem;
import com.cydedor.livebet.offer.models.LiveBetDraftTicket;
import com.cydedor.livebet.views.JackpotSliderComponent;
import com.cydedor.models.livebet.LiveBetSubGameContainer;
import com.cydedor.models.livebet.Statistics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view. Almost every callback forwards to the offer adapter, the filter or
 * the notification card, and no offer data is kept here apart from the selection state.
 */
public class LiveBetOfferActivity extends LiveBetRootActivity implements LiveBetOfferPresenter.View {

    /**
     * Set by the inject call in onCreate. Anything that reads it, such as the sport strip's
     * settings, must run after that call.
     */
    @Inject
    LiveBetOfferPresenter liveBetOfferPresenter;

    /**
     * The injected instance is replaced in onCreate by one built around this screen's adapter, and
     * every later call goes to that replacement.
     */
    @Inject
    LiveBetOfferFilter liveBetOfferFilter;

    @Inject
    ApplicationSettingsFeature applicationSettingsFeature;

    @Inject
    BonusJackpotScreenInterface bonusJackpotScreenInterface;

    @Inject
    MoneyInputFormat moneyInputFormat;

    private Toolbar toolbar;
    private TextView accountView, title;

    private RecyclerView content, sportHeaderContent;
    private SwitchCompat allSports;

    private ViewGroup sportHeaderLayout;
    private SportsHeaderAdapter sportAdapter;

    private ProgressBar progress;
    private LinearSmoothScroller smoothScroller;

    private LiveBetOfferAdapter adapter;
    private AppCompatAutoCompleteTextView searchBox;
    private JackpotSliderComponent jackpotComponent;

    /**
     * These menu fields are null until onCreateOptionsMenu runs. The balance and cashout callbacks
     * check for null so that they can arrive before the menu exists.
     */
    private View searchView;
    private MenuItem searchViewItem;
    private MenuItem cashoutMenuItem;

    /**
     * True while searching or while one sport (or the jackpot) is filtered. onResume recomputes it
     * from the all-sports switch, and insertItemIntoCollection uses it to avoid inserting rows
     * into a filtered list.
     */
    private boolean searchModeEnabled = false;

    /**
     * Bound to the main looper, so the polling runnable can read the RecyclerView and adapter on
     * the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Sends the presenter the matches currently on screen, then re-posts itself.
     * updateInitialOffer starts it and onPause removes it.
     */
    private Runnable subscribeOnVisibleMatches = new Runnable() {

        @Override
        public void run() {

            LinearLayoutManager layoutManager = (LinearLayoutManager) content.getLayoutManager();

            if(layoutManager != null){

                try {

                    // Both positions are RecyclerView.NO_POSITION (-1) when nothing is laid out.
                    // subList(-1, 0) then throws, and the catch below absorbs it.
                    int startPosition = layoutManager.findFirstVisibleItemPosition();
                    int endPosition = layoutManager.findLastVisibleItemPosition();

                    if(adapter.getData() != null) {

                        // The end index is exclusive, hence the +1. With rows 3 to 7 visible, this
                        // takes items 3, 4, 5, 6 and 7, five items in all.
                        List<LiveBetBaseItem> visibleItems = adapter.getData().subList(startPosition, endPosition + 1);

                        List<Long> matchIds = new ArrayList<>();
                        List<Long> gameIds = new ArrayList<>();


                        for(LiveBetBaseItem visibleItem : visibleItems) {

                            // Rows that are not LiveBetMatchItem instances, such as sport headers,
                            // add no ids.
                            if(visibleItem instanceof LiveBetMatchItem) {
                                matchIds.add(((LiveBetMatchItem)visibleItem).getLiveBetMatch().getId());

                                if(((LiveBetMatchItem)visibleItem).getPriorityGames() != null) {
                                    for(LiveBetSubGameContainer priorityGame : ((LiveBetMatchItem)visibleItem).getPriorityGames()) {
                                        // getGameId is widened to long to match the payload's id
                                        // lists.
                                        gameIds.add((long) priorityGame.getGameId());
                                    }
                                }
                            }

                        }

                        LiveBetMatchCriteria.Payload payload = new LiveBetMatchCriteria.Payload();
                        payload.setMatchIds(matchIds);

                        // Passing the ids through a HashSet removes duplicates when several
                        // visible matches share a priority game. For example, 5, 5, 9 become a
                        // list holding 5 and 9, in the set's order rather than screen order.
                        payload.setGameIds(Arrays.asList(new HashSet<Long>(gameIds).toArray(new Long[0])));

                        // Sent on every pass, even when no match rows are visible and both lists
                        // are empty.
                        liveBetOfferPresenter.subscribeVisibleOffer(payload);
                    }



                } catch (Exception e) {
                    // Any failure is swallowed here, including an index error when the data
                    // shrinks between reading the positions and taking the sublist, so polling
                    // goes on.
                    e.printStackTrace();
                }

            }


            // Re-posted outside the try block and outside the null check, so one failed pass, or a
            // missing layout manager, does not stop the one-second loop.
            mainHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Lifts the list's bottom edge above the notification card: the margin is the card's current
     * height plus one 1sdp dimension, so the last rows can scroll clear of the card.
     */
    private Runnable tweakContentPosition = new Runnable() {

        @Override
        public void run() {

            ((FrameLayout.LayoutParams)content.getLayoutParams()).bottomMargin = notificationLayout.getHeight() + getResources().getDimensionPixelSize(R.dimen._1sdp);
            // Changing the LayoutParams object in place does not relayout the view by itself; this
            // call applies the new margin.
            content.requestLayout();

        }
    };

    /**
     * Position in the sport strip of the last chosen entry. It starts at 0, and -1 marks the
     * jackpot filter, which the switch listener does not replay.
     */
    private int selectedSportIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_bet_offer);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title = findViewById(R.id.title);
        content = (RecyclerView) findViewById(R.id.content);
        sportHeaderContent = (RecyclerView) findViewById(R.id.sport_header_content);
        sportHeaderLayout = (ViewGroup) findViewById(R.id.sport_header_layout);
        notificationLayout = findViewById(R.id.notification_container);
        allSports = (SwitchCompat) findViewById(R.id.all_sports);
        progress = (ProgressBar) findViewById(R.id.progress);
        searchBox = findViewById(R.id.search_box);
        jackpotComponent = findViewById(R.id.jackpot_component);
        // The toolbar becomes the action bar with its built-in title hidden, because a separate
        // title view is toggled by search mode. The up button's icon is swapped for a small logo,
        // and taps on it go to onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_mozzart_logo_small);


        ((LiveBetComponentInjector) getApplicationContext()).getLiveBetComponent().inject(this);

        // Built only after injection, since it needs applicationSettingsFeature.
        adapter = new LiveBetOfferAdapter(new ArrayList<>(), applicationSettingsFeature);

        smoothScroller = new LinearSmoothScroller(getApplicationContext()) {
            @Override protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        // The sticky layout manager asks the adapter which rows are headers and pins the current
        // one. elevateHeaders(false) keeps the pinned header flat.
        StickyLayoutManager layoutManager = new StickyLayoutManager(this, adapter);
        layoutManager.elevateHeaders(false);

        // The pinned header is a separate view instance. Each time it attaches it is bound again
        // from the sport item at that adapter position, so it shows that sport's data; other
        // header types are left unbound.
        layoutManager.setStickyHeaderListener(new StickyHeaderListener() {
            @Override
            public void headerAttached(View headerView, int adapterPosition) {

                // clearAnimation cancels any view animation still running on the view, so the
                // pinned copy does not keep animating.
                headerView.clearAnimation();
                if(adapter.getHeaderItem(adapterPosition) instanceof LiveBetSportItem) {
                    LiveBetBaseHolder holder = new LiveBetBaseHolder(headerView);
                    ((LiveBetSportItem) adapter.getHeaderItem(adapterPosition)).bindViewOnStickyHeader(holder, adapterPosition);
                }
            }

            @Override
            public void headerDetached(View headerView, int adapterPosition) {

               headerView.clearAnimation();
            }
        });

        content.setLayoutManager(layoutManager);
        content.setItemAnimator(new LiveBetAnimator());
        content.setAdapter(adapter);

        // Strip taps report the tapped index and sport id to filterSelectedSport. The presenter's
        // settings are read here, which is why this comes after injection.
        sportAdapter = new SportsHeaderAdapter(new ArrayList<>(), liveBetOfferPresenter.getSettings(), this::filterSelectedSport);
        RecyclerAdapterCreator.setupHorizontalList(this,
                sportHeaderContent,
                sportAdapter,
                new FadeBoundsDecoration(this));

        // The strip is only switched on here. The sport-list callbacks check the same flag and
        // skip filling the strip when it is off.
        if(liveBetOfferPresenter.isSportsHeaderEnabledOnLive()){
            sportHeaderLayout.setVisibility(View.VISIBLE);
        }

        // The filter works on this adapter's rows directly and formats amounts with the injected
        // money format.
        liveBetOfferFilter = new LiveBetOfferFilter(adapter, moneyInputFormat);

        // The keyboard's search action closes the suggestion dropdown and the keyboard. Returning
        // false leaves any further default handling to the widget.
        searchBox.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchBox.dismissDropDown();
                KeyBoardUtils.hideSoftInput(v);
            }
            return false;
        });

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {

                // The filter runs on every edit. Clearing the box, as disableSearchMode does,
                // sends an empty query.
                liveBetOfferFilter.searchQuery(s.toString());
            }
        });

        // The checked state means "all sports". Turning it on drops any sport filter and reloads
        // the strip. Turning it off puts the screen into filter mode and replays the last chosen
        // sport.
        allSports.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if(isChecked) {

                searchModeEnabled = false;
                liveBetOfferFilter.resetSelection();
                liveBetOfferPresenter.reloadSportHeader();

                LiveBetMatchCriteria.Payload payload = new LiveBetMatchCriteria.Payload();
                // Empty id lists are sent now. The polling runnable sends the visible ids again on
                // its next pass.
                payload.setGameIds(new ArrayList<>());
                payload.setMatchIds(new ArrayList<>());
                liveBetOfferPresenter.subscribeVisibleOffer(payload);

            } else {

                searchModeEnabled = true;
                if(selectedSportIndex >= 0) {
                    // Skipped when the index is -1, the jackpot marker, because the strip has no
                    // sport at that index to click.
                    sportAdapter.sportItemClicked(selectedSportIndex);
                }
            }
        });

        jackpotComponent.setJackpotFilterListener(new JackpotSliderAdapter.OnJackpotFilterSelected() {});

        jackpotComponent.setRemoteConfig(applicationSettingsFeature);

        // Presenter selections are reset once per creation, before onResume loads the offer.
        liveBetOfferPresenter.resetSelections();
        logLiveBetUser();

        checkForPartialModuleUpdate("livebet");
    }

    /**
     * The index must be stored before the switch is unchecked, because the switch's unchecked
     * branch reads selectedSportIndex straight away.
     */
    private void filterSelectedSport(int index, long sportId) {
        selectedSportIndex = index;
        allSports.setChecked(false);
        liveBetOfferFilter.filterSport(sportId);
    }

    /**
     * Logged on every onCreate, so the metric counts screen creations, not distinct users.
     */
    private void logLiveBetUser() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("LIVE_BETTING_DAILY_USER"));
    }


    /**
     * Caches the menu's action views for the balance, search and cashout callbacks. The session
     * check runs again here because balance results only show once accountView exists.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_live_bet_offer, menu);
        accountView = (TextView) menu.findItem(R.id.action_account).getActionView();
        searchView = menu.findItem(R.id.action_search).getActionView();
        searchViewItem = menu.findItem(R.id.action_search);
        cashoutMenuItem = menu.findItem(R.id.action_cashout);

        setMenuItemListeners();
        liveBetOfferPresenter.checkSessionStatus();

        // The search icon is only turned visible here; this code never hides it.
        if(liveBetOfferPresenter.isSearchOptionLiveEnabled()) {
            searchViewItem.setVisible(true);
        }

        return true;
    }

    private void setMenuItemListeners(){

        // The search icon toggles search mode on and off.
        searchView.setOnClickListener(v -> {

            if(searchModeEnabled) {
                disableSearchMode();
            } else {
                enableSearchMode();
            }
        });

        // The click listener sits on a view inside the cashout item's action layout, so taps on
        // the custom badge open the cashout list.
        cashoutMenuItem.getActionView().findViewById(R.id.action).setOnClickListener(v -> CashoutTicketsActivity.launch(this));
    }

    /**
     * Swaps the toolbar into search mode. The suggestions come from the filter's original list as
     * it stands now, so matches added later are missing until search mode is entered again.
     */
    private void enableSearchMode() {

        searchModeEnabled = true;
        toolbar.setNavigationIcon(com.cydedor.common.R.drawable.ic_back_arrow);
        title.setVisibility(View.GONE);
        searchBox.setVisibility(View.VISIBLE);
        KeyBoardUtils.showSoftInput(searchBox);
        searchBox.setAdapter(new SuggestionAdapter(this, liveBetOfferFilter.getOriginalList()));
        TransitionManager.beginDelayedTransition(toolbar);
    }

    /**
     * Setting the text to empty also fires afterTextChanged, so the filter gets an empty query and
     * the list is restored.
     */
    private void disableSearchMode() {

        searchModeEnabled = false;
        toolbar.setNavigationIcon(R.drawable.ic_mozzart_logo_small);
        title.setVisibility(View.VISIBLE);
        searchBox.setVisibility(View.GONE);
        searchBox.clearFocus();
        searchBox.setText("");
        KeyBoardUtils.hideSoftInput(searchBox);
        TransitionManager.beginDelayedTransition(toolbar);
    }

    /**
     * The up button leaves search mode first, and only a second tap goes back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {

            if(searchModeEnabled) {
                disableSearchMode();
            } else {
                onBackPressed();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Attaches the presenter and reloads the offer, cashout, session and ticket state every time
     * the screen comes to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();

        bonusJackpotScreenInterface.init(this);
        liveBetOfferPresenter.onResume(this);
        liveBetOfferPresenter.loadInitialOffer();

        liveBetOfferPresenter.observeCashoutTickets();
        liveBetOfferPresenter.checkSessionStatus();
        liveBetOfferPresenter.checkIfTicketPresent();

        // Each resume closes the search box, dropping any query left from before the pause; the
        // flag stays on while a single sport is filtered.
        disableSearchMode();
        searchModeEnabled = !allSports.isChecked();

        // A full rebind, so rows reflect any state that changed while the screen was paused.
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the one-second polling and any pending margin change. Polling starts again when the
     * presenter next delivers the offer through updateInitialOffer.
     */
    @Override
    protected void onPause() {
        super.onPause();

        bonusJackpotScreenInterface.onPause();
        liveBetOfferPresenter.onPause();
        notificationLayout.removeCallbacks(tweakContentPosition);
        KeyBoardUtils.hideSoftInput(content);
        mainHandler.removeCallbacks(subscribeOnVisibleMatches);
    }

    /**
     * The badge shows the count, and the item ends up visible only when the count is not zero. A
     * call that arrives before the menu exists is ignored.
     */
    @Override
    public void displayActiveCashoutTicketInfo(int count) {

        if(cashoutMenuItem != null) {
            cashoutMenuItem.setVisible(true);
            ((TextView) cashoutMenuItem.getActionView().findViewById(R.id.label)).setText(String.valueOf(count));

            if(count == 0){
                cashoutMenuItem.setVisible(false);
            }
        }
    }

    /**
     * Shows the balance and makes it open the account screen through an implicit intent with
     * request code 101. If no activity handles that action, the launch throws and the view falls
     * back to the login action.
     */
    @Override
    public void displayBalance(String balance) {
        if(accountView != null) {
            try {

                accountView.setText(balance);
                setThemeTextColor(accountView);
                accountView.setOnClickListener(v -> {
                    try {
                        startActivityForResult(new Intent(getString(R.string.INTENT_ACCOUNT_ACTION)), 101);
                    } catch (Exception e) {
                        e.printStackTrace();
                        displayLoginAction();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                displayLoginAction();
            }
        }
    }

    /**
     * Turns the account view into a login button; the text colour follows the theme, as it does
     * for the balance.
     */
    @Override
    public void displayLoginAction() {
        if(accountView != null) {
            accountView.setText(R.string.common_login);
            setThemeTextColor(accountView);
            accountView.setOnClickListener(v -> launchLoginActivity());
        }
    }

    /**
     * Routes one live update into the list. In filter or search mode only rows already present are
     * refreshed, and favourites also go to the filter's copy so a later query sees the new values.
     */
    @Override
    public void insertItemIntoCollection(LiveBetBaseItem newItem) {

        if(searchModeEnabled){

            if(newItem instanceof LiveBetMatchItem) {
                adapter.updateItem(newItem);
            }

            if(newItem instanceof LiveBetFavouriteMatchItem) {
                liveBetOfferFilter.updateFavouriteItem(newItem);
                adapter.updateFavouriteHeader((LiveBetFavouriteMatchItem) newItem);
            }

            return;
        }

        if(newItem instanceof LiveBetMatchItem) {

            // When addSportHeader reports false, the existing sport header is updated instead.
            if(!adapter.addSportHeader((LiveBetMatchItem) newItem)) {
                adapter.updateSportHeader((LiveBetMatchItem) newItem);
            }

            // A match with no row yet is inserted only when its sport's section is expanded.
            if(!adapter.updateItem(newItem)) {
                adapter.insertItemIfSportExpanded((LiveBetMatchItem) newItem);
            }

        }

        if(newItem instanceof LiveBetFavouriteMatchItem) {

            // Favourites follow the same add-or-update pattern on their own header.
            if(!adapter.addFavouriteHeader((LiveBetFavouriteMatchItem) newItem)) {
                adapter.updateFavouriteHeader((LiveBetFavouriteMatchItem) newItem);
            }
        }
    }

    /**
     * Reads the row currently first on screen and smooth-scrolls to it after 200 ms.
     */
    @Override
    public void scrollToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) content.getLayoutManager();

        int currentPosition = layoutManager.findFirstVisibleItemPosition();

        content.postDelayed(() -> content.smoothScrollToPosition(currentPosition), 200);
    }

    @Override
    public void enablePayment() {

        notificationLayout.enablePayment();
    }

    @Override
    public void removeUpcomingFavourites(LiveBetMatchItem remove) {
        adapter.removeUpcomingIfMatchStarted(remove);
    }

    /**
     * Removed from both the filter's list and the adapter, so a later search or filter reset does
     * not bring it back.
     */
    @Override
    public void removeFavouriteFromCollection(LiveBetFavouriteMatchItem liveBetFavouriteMatchItem) {
        liveBetOfferFilter.removeFavouriteItem(liveBetFavouriteMatchItem);
        adapter.removeFavouriteFromCollection(liveBetFavouriteMatchItem);
    }

    @Override
    public void expandItems(int position, List<? extends BaseListItem> expandItems) {
        // Unchecked cast: the presenter must pass LiveBetBaseItem elements, or the adapter fails
        // when it reads them.
        adapter.expandItems(position, (List<LiveBetBaseItem>) expandItems);
    }

    @Override
    public void collapseItemsWithParentId(long parentItemId) {
        adapter.collapseItemsForParent(parentItemId);
    }

    @Override
    public void updateParentItem(long parentItemId) {
        adapter.updateParentItem(parentItemId);
    }

    @Override
    public void updateExpandedMatchesWithPriorityGame(long matchId, LiveBetSubGameContainer priorityGame) {
        adapter.updateExpandedMatchesWithPriorityGame(matchId, priorityGame);
    }

    @Override
    public void insertUpcomingMatchIntoCollection(LiveBetUpcomingMatchItem newItem) {

        // Upcoming matches are only inserted while all sports are shown.
        if(allSports.isChecked()) {
            adapter.insertUpcomingMatch(newItem);
        }
    }

    /**
     * Replaces the whole list and starts the visible-match polling one second later.
     */
    @Override
    public void updateInitialOffer(List<LiveBetBaseItem> items) {

        progress.setVisibility(View.GONE);
        adapter.setData(items);

        mainHandler.postDelayed(subscribeOnVisibleMatches, 1000);
    }

    /**
     * Fills the strip. In all-sports mode the filter is put back into search mode with "all"
     * selected. Otherwise the jackpot filter is re-applied when it was the choice (index -1), and
     * the stored index is re-checked.
     */
    @Override
    public void updateInitialSports(List<LiveBetSportHeaderItem> liveBetSportItems) {

        if(liveBetOfferPresenter.isSportsHeaderEnabledOnLive()){

            sportAdapter.addItems(liveBetSportItems);

            if(allSports.isChecked()) {
                liveBetOfferFilter.initSearchMode();
                sportAdapter.allSelected();
            } else {

                // jackpot is selected
                if(selectedSportIndex == -1){
                    liveBetOfferFilter.filterJackpot();
                }

                sportAdapter.setChecked(selectedSportIndex);
            }
        }
    }

    /**
     * Same refresh as updateInitialSports for all-sports mode. When one sport is filtered, the
     * strip gets the new items but the current selection and filter are kept.
     */
    @Override
    public void updateSportsAfterFavourites(List<LiveBetSportHeaderItem> items) {

        if(liveBetOfferPresenter.isSportsHeaderEnabledOnLive()){

            sportAdapter.addItems(items);

            if(allSports.isChecked()) {
                liveBetOfferFilter.initSearchMode();
                sportAdapter.allSelected();
            }
        }
    }

    @Override
    public void notifyViewsUpdate() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the margin that tweakContentPosition added and hides the keyboard, which the card's
     * amount field may have opened, before closing the card.
     */
    @Override
    public void dismissInlineNotifications() {

        ((FrameLayout.LayoutParams)content.getLayoutParams()).bottomMargin = 0;
        KeyBoardUtils.hideSoftInput(content);
        notificationLayout.dismiss();
    }

    /**
     * Shows the fast-ticket card. Every control in it reports to one action handler, which tells
     * the controls apart by view id and then by the view's tag.
     */
    @Override
    public void displayFastTicketNotification(LiveBetDraftTicket draftTicket) {

        notificationLayout.inAppNotification(new NotificationLayout.Builder()
                .ofType(NotificationLayout.CardType.FAST_TICKET_PAYMENT)
                .withAmount(draftTicket.getAmount())
                .withPayout(draftTicket.getCalculationResult().win)
                .withAction(button -> {

                    int id  = button.getId();

                    if(button.getId() == R.id.amount){
                        // The amount field's text is parsed with the app's money format before it
                        // reaches the presenter.
                        double newAmount = moneyInputFormat.parse(((TextView)button).getText().toString());
                        liveBetOfferPresenter.setNewAmount(newAmount);
                    }

                    if(button.getId() == R.id.action_success){

                        // After authentication succeeds, payment is re-enabled. Any other success
                        // tag closes the card and clears the ticket rows if the presenter asks for
                        // that.
                        if(button.getTag() == NotificationLayout.ExtraArgument.AUTH_SUCCESS) {
                            notificationLayout.enablePayment(true);
                        } else {

                            if(liveBetOfferPresenter.getClearTicket()) {
                                liveBetOfferPresenter.resetTicketRows();
                            }

                            adapter.notifyDataSetChanged();
                            dismissInlineNotifications();
                        }
                    }

                    // Acceptance is set to ACCEPT_ALL before startPayment is called.
                    if(button.getId() == R.id.payment_field) {

                        logFastPayment();

                        liveBetOfferPresenter.updateAcceptanceCheck(AcceptanceCheck.ACCEPT_ALL);
                        liveBetOfferPresenter.startPayment();
                    }

                    // Error buttons: changed values are accepted and the ticket is refreshed, a
                    // failed login re-authenticates, a service error re-checks the ticket, and any
                    // other tag accepts changes.
                    if(button.getId() == com.cydedor.livebet.R.id.action_error){

                        if(button.getTag() == NotificationLayout.ExtraArgument.VALUES_CHANGED){

                            liveBetOfferPresenter.updateAcceptanceCheck(AcceptanceCheck.ACCEPT_ALL);
                            liveBetOfferPresenter.updateTicketWithChangedValues();
                            notificationLayout.enablePayment();
                            adapter.notifyDataSetChanged();

                        } else if(button.getTag() == NotificationLayout.ExtraArgument.AUTH_FAILED){

                            liveBetOfferPresenter.authenticateUser();

                        } else if(button.getTag() == NotificationLayout.ExtraArgument.SERVICE_ERROR){

                            liveBetOfferPresenter.checkIfTicketPresent();
                            notificationLayout.enablePayment();
                        } else {
                            liveBetOfferPresenter.updateAcceptanceCheck(AcceptanceCheck.ACCEPT_ALL);
                            liveBetOfferPresenter.updateTicketWithChangedValues();
                            notificationLayout.enablePayment();
                        }
                    }
                }));

        // The payout is filled in 400 ms later, after the card has been added, because
        // updatePayoutInformation looks up the card's views.
        notificationLayout.postDelayed(() -> updatePayoutInformation(draftTicket), 400);
        reCalculateBottomMargin();
    }

    private void logFastPayment() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("LIVE_BETTING_FAST_TICKET_PAYIN")
        );
    }

    /**
     * Re-checks the session so the balance view switches from login to balance.
     */
    @Override
    public void autoLoginSuccessful() {
        super.autoLoginSuccessful();
        liveBetOfferPresenter.checkSessionStatus();
    }

    /**
     * Uses request code 101, the same code as the account screen.
     */
    @Override
    public void launchLoginActivity() {
        startActivityForResult(new Intent(getString(R.string.INTENT_LOGIN_ACTION)), 101);
    }

    /**
     * Writes payout, tax and win into the card. The go-to-ticket button is shown and wired only
     * when the current card contains one.
     */
    @Override
    public void updatePayoutInformation(LiveBetDraftTicket draftTicket) {

        notificationLayout.updatePayoutInformation(draftTicket.getCalculationResult().payout,
                draftTicket.getCalculationResult().payoutTax, draftTicket.getCalculationResult().win);

        if(notificationLayout.findViewById(R.id.goto_ticket)!= null) {

            View button = notificationLayout.findViewById(R.id.goto_ticket);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(v -> LiveBetTicketActivity.launchTicketPayment(this));
        }
    }

    @Override
    public void showLiveBetJackpotBanner(List<JackpotMatchPreviewItem> items) {
        jackpotComponent.updateComponent(items);
    }

    /**
     * Shows an error card whose reload action requests the offer again and closes the card.
     */
    @Override
    public void offerNotLoadedError() {

        notificationLayout.inAppNotification(new NotificationLayout.Builder()
                .ofType(NotificationLayout.CardType.ERROR)
                .withTitle(R.string.live_bet_offer_not_loaded)
                .withActionTitle(R.string.common_reload)
                .withAction(v -> {
                    liveBetOfferPresenter.loadInitialOffer();
                    dismissInlineNotifications();
                }));

        reCalculateBottomMargin();
    }

    @Override
    public void displayTicketChangedNotification() {
        notificationLayout.displayValuesChanged(R.string.ticket_row_value_changed, R.string.i_accept_changes);
    }

    @Override
    public void displayMinimalAmountError(String displayValue) {
        notificationLayout.displayMinimalPaymentError(R.string.minimal_amount_is, displayValue);
    }

    @Override
    public void paymentFailed(String displayMessage) {
        super.paymentFailed(displayMessage);
        notificationLayout.displayServiceError(displayMessage, R.string.common_ok);
    }

    @Override
    public void paymentFailed() {
        super.paymentFailed();
        notificationLayout.displayServiceError(getString(R.string.payment_not_accepted), R.string.common_ok);
    }

    /**
     * Shows the row count, quota, amount and payout of a multi-row ticket; its select control
     * opens ticket payment.
     */
    @Override
    public void displayMultiBetTicketInfo(LiveBetDraftTicket draftTicket) {

        notificationLayout.inAppNotification(new NotificationLayout.Builder()
                .ofType(NotificationLayout.CardType.MULTI_ROW_TICKET_INFO)
                .withQuota(draftTicket.getQuota())
                .withRows(draftTicket.getLiveBetRows().size())
                .withAmount(draftTicket.getAmount())
                .withPayout(draftTicket.getPayout())
                .withAction(button -> {

                    if(button.getId() == R.id.select) {
                        LiveBetTicketActivity.launchTicketPayment(this);
                    }
                }));

        reCalculateBottomMargin();
    }

    /**
     * Delays the margin change by 800 ms, so tweakContentPosition reads the card's height as it is
     * then.
     */
    protected void reCalculateBottomMargin(){
        notificationLayout.postDelayed(tweakContentPosition, 800);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is set so callers may pass a non-activity context, such as the
     * application context.
     */
    public static void launchActivity(Context context){
        Intent intent =  new Intent(context, LiveBetOfferActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void openMatchDetails(long matchId) {
        LiveBetMatchDetailsActivity.launchMatchDetails(this, matchId);
    }

    /**
     * Shows the match's statistics, one line per event type with its home - visitor count, in a
     * popup at the tapped view's screen location.
     */
    @Override
    public void showStatistics(Statistics[] statistics, int[] location) {
        // For example, one entry with counter 3 home and 1 visitor followed by one entry with no
        // counter gives "A: 3 - 1" on the first line and just "B" on the second, where A and B are
        // the two event types.
        StringBuilder text = new StringBuilder();
        for (Statistics statistic : statistics) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(statistic.getEventType());
            if (statistic.getCounter() != null) {
                text.append(": ").append(statistic.getCounter().getHome()).append(" - ").append(statistic.getCounter().getVisitor());
            }
        }
        TextView statisticsView = new TextView(this);
        statisticsView.setText(text);
        // Focusable, so the popup takes key input, including back.
        PopupWindow popup = new PopupWindow(statisticsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // NO_GRAVITY makes the location absolute screen coordinates; content only supplies the
        // window to attach to.
        popup.showAtLocation(content, Gravity.NO_GRAVITY, location[0], location[1]);
    }
}
