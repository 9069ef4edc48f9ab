/*
 * Runs the sports offer screen: a ViewPager whose OfferContainerAdapter holds the offer fragment
 * at page 0 and ticket pages, with time buttons, an all-sports switch, sort icons, a horizontal
 * sport list and a toolbar search box on top. Every filter control changes the one
 * OfferFilterObject held by sportAdapter and pushes it through filterChanged to the container
 * adapter's filter listener. The presenter is injected in onCreate, follows the lifecycle and
 * calls back with sports, suggestions and counter data. pageSelected swaps the chrome between
 * offer and ticket layouts on each swipe and on every resume. The TICKET_ONLY and DRAFT extras,
 * set by the static launchers, change back handling, the book-code button and the draft passed to
 * the presenter.
 */
package com.cydedor.ui.acivities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.adapter.decorators.FadeBoundsDecoration;
import com.cydedor.common.adapter.search.SuggestionAdapter;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.lucky6.internal.LuckySixDataComponent;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.adapters.OfferContainerAdapter;
import com.cydedor.ui.adapters.SportsFilterAdapter;
import com.cydedor.ui.adapters.models.ContentItem;
import com.cydedor.ui.adapters.models.SportItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.fragments.SportOfferFragment;
import com.cydedor.ui.presenters.ContentPresenter;
import com.cydedor.ui.utils.CrashlyticsWrapper;
import com.cydedor.ui.utils.FabricLogEventsUtils;
import com.cydedor.ui.utils.OfferFilterObject;
import com.cydedor.ui.utils.ViewUtils;
import com.cydedor.ui.views.BottomFilterView;
import com.cydedor.ui.views.MozzartCounterView;

import java.util.ArrayList;
import java.util.List;

public class ContentLandingActivity extends SportBettingRootActivity
        implements NavigationView.OnNavigationItemSelectedListener, SportOfferFragment.OnSportListener, ContentPresenter.View {

    BettingGameComponent bettingGameComponent;
    /**
     * Set by the application component's inject call in onCreate, so it is usable only after that
     * call.
     */
    ContentPresenter presenter;
    /**
     * Same instance as container's adapter once onCreate has run; the code reaches it both through
     * this field and by casting container.getAdapter().
     */
    private OfferContainerAdapter adapter;
    @BindView(R.id.container)
    ViewPager container;

    @BindView(R.id.one_hour)
    Button one;
    @BindView(R.id.today)
    Button day;
    @BindView(R.id.three_days)
    Button three;
    @BindView(R.id.all)
    Button all;
    @BindView(R.id.all_markets)
    SwitchCompat allSports;
    @BindView(R.id.group_by_time)
    ImageView groupByTime;
    @BindView(R.id.group_by_competition)
    ImageView groupByCompetition;

    @BindView(R.id.sports_list)
    RecyclerView sportsList;

    @BindView(R.id.bottom_navigationview)
    BottomFilterView bottomNavigation;


    @BindView(R.id.top_filter_layout)
    ConstraintLayout topFilterLayout;
    @BindView(R.id.tab_layout)
    ConstraintLayout tabLayout;

    @BindView(R.id.appBar)
    AppBarLayout appBarLayout;

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.search_box)
    AutoCompleteTextView searchBox;

    @BindView(R.id.bottom_payin)
    ConstraintLayout bottomPaymentInfo;
    @BindView(R.id.ticket_info)
    TextView ticketInfo;
    @BindView(R.id.search_clear)
    ImageView searchClear;

    /**
     * Looked up by id again on each presenter callback; stays null if the layout has no such view.
     */
    MozzartCounterView counter;

    /**
     * Owns the shared OfferFilterObject that every filter control reads, changes and writes back;
     * setSportAdapter replaces it along with its filter.
     */
    SportsFilterAdapter sportAdapter;
    /**
     * Null until onCreateOptionsMenu runs, which is why pageSelected checks it before touching
     * menu items.
     */
    private Menu menu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Toolbar icon saved so it can be restored on the ticket page after opening search has cleared
     * it.
     */
    private Drawable navigationIcon;

    /**
     * Initialised in onResume and told to pause in onPause.
     */
    BonusJackpotScreenInterface bonusJackpotScreenInterface;

    /**
     * Page index last seen by pageSelected; onBackPressed uses it to step back to page 0 before
     * leaving.
     */
    private int currentFragment;

    /**
     * Checking the switch clears the sport ids and the adapter's selections so no single sport is
     * picked. Unchecking with nothing picked falls back to sport id 1 and marks it selected, so
     * the id list is not empty while the switch is off. Either way the filter is pushed to the
     * offer.
     */
    @OnCheckedChanged(R.id.all_markets)
    public void onCheckedAlSports(CompoundButton button, boolean checked) {
        if (checked) {
            OfferFilterObject filter = sportAdapter.getFilter();
            filter.setSportIds(new ArrayList<>());
            sportAdapter.setFilter(filter);
            sportAdapter.resetSelections();
            filterChanged(filter);
        } else {
            OfferFilterObject filter = sportAdapter.getFilter();
            if (filter.getSportIds().isEmpty()) {
                filter.getSportIds().add(1L);
                sportAdapter.selectDefault(1L);
            }
            filterChanged(filter);
        }
    }

    /**
     * Clears the sport ids, then for the tapped button sets its time filter code (2, 1, 4 or 3),
     * turns the all-sports switch on, resets sport selections and colours only that button orange.
     * For example "Today" sends time filter 1 with the metric label "Today".
     */
    @OnClick({R.id.one_hour, R.id.today, R.id.three_days, R.id.all})
    public void onClick(View view) {
        OfferFilterObject filter = sportAdapter.getFilter();
        filter.setSportIds(new ArrayList<>());
        switch (view.getId()) {
            case R.id.one_hour:
                logTimeFilter("1 hour");
                filter.setTimeFilter(2);
                filter.setSportIds(new ArrayList<>());
                // When the switch was off, this change also runs onCheckedAlSports, which pushes
                // the filter once before the push at the end of this method.
                allSports.setChecked(true);
                sportAdapter.resetSelections();
                one.setTextColor(ContextCompat.getColor(this, R.color.mozzart_orange));
                day.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                all.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                three.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                break;
            case R.id.today:
                logTimeFilter("Today");
                filter.setTimeFilter(1);
                filter.setSportIds(new ArrayList<>());
                allSports.setChecked(true);
                sportAdapter.resetSelections();
                one.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                day.setTextColor(ContextCompat.getColor(this, R.color.mozzart_orange));
                all.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                three.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                break;
            case R.id.three_days:
                logTimeFilter("3 days");
                filter.setTimeFilter(4);
                filter.setSportIds(new ArrayList<>());
                allSports.setChecked(true);
                sportAdapter.resetSelections();
                one.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                day.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                all.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                three.setTextColor(ContextCompat.getColor(this, R.color.mozzart_orange));
                break;
            case R.id.all:
                logTimeFilter("Six months");
                filter.setTimeFilter(3);
                filter.setSportIds(new ArrayList<>());
                allSports.setChecked(true);
                sportAdapter.resetSelections();
                one.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                day.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                all.setTextColor(ContextCompat.getColor(this, R.color.mozzart_orange));
                three.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                break;
        }
        // The filter is stored back and pushed only after all fields are set, so the listener sees
        // one consistent state.
        sportAdapter.setFilter(filter);
        filterChanged(filter);
    }

    /**
     * Reacts only to ACTION_DOWN, so one tap changes the sort once: sort 1 groups by time, sort 2
     * by competition, and the two icons swap their yellow and blue states. It returns true for
     * every event, consuming the whole gesture.
     */
    @OnTouch({R.id.group_by_time, R.id.group_by_competition})
    public boolean onTouch(View v, MotionEvent touchEvent) {
        if (touchEvent.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.group_by_time:
                    logSort("By time");
                    OfferFilterObject filter = sportAdapter.getFilter();
                    filter.setSort(1);
                    sportAdapter.setFilter(filter);
                    filterChanged(filter);
                    groupByTime.setImageResource(R.drawable.ic_time_yellow);
                    groupByCompetition.setImageResource(R.drawable.ic_competition_blue);
                    break;
                case R.id.group_by_competition:
                    logSort("By competition");
                    filter = sportAdapter.getFilter();
                    filter.setSort(2);
                    sportAdapter.setFilter(filter);
                    filterChanged(filter);
                    groupByTime.setImageResource(R.drawable.ic_time_blue);
                    groupByCompetition.setImageResource(R.drawable.ic_competition_yellow);
                    break;
            }
        }
        return true;
    }

    /**
     * Does nothing if the pager, its adapter or the adapter's filter listener is missing, so
     * filter changes made before the offer page registers a listener are not delivered.
     */
    private void filterChanged(OfferFilterObject object) {
        if (container != null && container.getAdapter() != null)
            if (((OfferContainerAdapter) container.getAdapter()).getOfferViewFilterListener() != null) {
                ((OfferContainerAdapter) container.getAdapter()).getOfferViewFilterListener().filterChanged(object);
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_content_landing);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        ButterKnife.bind(this);
        // Attaches the view to the presenter during creation; onResume calls this again on every
        // resume.
        presenter.onResume(this);

        super.setup(presenter);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setSportAdapter();
        applyHomeColor();

        // TICKET_ONLY defaults to false and is handed to the adapter, which builds the pages from
        // it.
        adapter = new OfferContainerAdapter(getSupportFragmentManager(), this, getIntent().getBooleanExtra("TICKET_ONLY", false));
        // Captured before search or page changes can replace the toolbar icon.
        navigationIcon = toolbar.getNavigationIcon();
        container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Setting the adapter does not fire onPageSelected for the first page, so onResume calls
        // pageSelected(0) itself.
        container.setAdapter(adapter);
        ViewUtils.setClearFocusOnDone(searchBox);

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Writes the text into the shared filter and pushes it straight to the offer listener.
            // Only lowercased queries of two or more characters are logged, so "F" is skipped and
            // "Fo" logs "fo". Any exception is caught and reported, so typing cannot end the
            // activity.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (sportAdapter == null || sportAdapter.getFilter() == null) return;
                    OfferFilterObject filter = sportAdapter.getFilter();
                    filter.setSearchQuery(s.toString());
                    SportsFilterAdapter.OnSportSelectionListener listener = ((OfferContainerAdapter) container.getAdapter()).getOfferViewFilterListener();
                    if (listener != null)
                        listener.filterChanged(filter);
                    String searchQuery = s.toString().toLowerCase();
                    if (!TextUtils.isEmpty(searchQuery) && searchQuery.length() >= 2) {
                        FabricLogEventsUtils.logSearch(searchQuery, ContentLandingActivity.this);
                        logSearch(searchQuery);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashlyticsWrapper.logException(e);
                }
            }
        });

        // Builds a new SportsFilterAdapter with a new default filter, replacing the one created
        // above; sportsLoaded fills its items later.
        setSportAdapter();
        checkForPartialModuleUpdate("sports");
        // Without a DRAFT extra the book-code button opens BookCodeActivity. With a draft it
        // returns to the main offer screen, chosen by presenter.isNewSportOffer().
        View.OnClickListener lst = view -> {
                if (TextUtils.isEmpty(getIntent().getStringExtra("DRAFT"))) {
                    BookCodeActivity.startActivity(this);
                } else {
                    if (presenter.isNewSportOffer()) {
                        MainOfferActivity.launchMainContent(this);
                    } else {
                        launchMainContent(this);
                    }
                }
        };

        findViewById(R.id.book_code_icon).setOnClickListener(lst);
        TextView bookCode = findViewById(R.id.book_code);
        bookCode.setOnClickListener(lst);
        // When a draft is present the same button reads as adding to the selection.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("DRAFT"))) {
            bookCode.setText(R.string.common_booking_add_to_selection);
        }
        // Both the icon and the label are removed when the presenter reports no book code.
        if (!presenter.hasBookCode()){
            findViewById(R.id.book_code_icon).setVisibility(View.GONE);
            findViewById(R.id.book_code).setVisibility(View.GONE);
        }
    }

    private void pageSelected(int position) {
        currentFragment = position;
        // Title follows the page's ticket component when that page has one.
        if (((OfferContainerAdapter) container.getAdapter()).getTicketPreviewComponent(position) != null) {
            title.setText(((OfferContainerAdapter) container.getAdapter()).getTicketPreviewComponent(position).getTitle());
        }
        // Ticket page: restores the saved navigation icon, closes any open search, hides the
        // search item, top filters and bottom filter bar, and shows the tab row and payment bar.
        if (position == ((OfferContainerAdapter) container.getAdapter()).getTicketPosition()) {
            if (navigationIcon != null)
                toolbar.setNavigationIcon(navigationIcon);
            if (searchBox.getVisibility() == View.VISIBLE) closeSearch();
            if (menu != null) menu.findItem(R.id.search).setVisible(false);
            topFilterLayout.setVisibility(View.GONE);
            bottomNavigation.setVisibility(View.GONE);
            bottomPaymentInfo.setVisibility(View.VISIBLE);
            // When the ticket page sits at index 2, the payment bar is hidden again and the
            // component is told which tab is selected.
            if (position == 2) {
                bottomPaymentInfo.setVisibility(View.GONE);
                adapter.getTicketPreviewComponent(position).pageIsDisplayed(tabs.getSelectedTabPosition());
            }
            tabLayout.setVisibility(View.VISIBLE);
            refreshTicketState();
        } else if (position == 0) {
            setHomeIconAsLogo();
            tabLayout.setVisibility(View.GONE);
            bottomPaymentInfo.setVisibility(View.GONE);
            topFilterLayout.setVisibility(View.VISIBLE);
            bottomNavigation.setVisibility(View.VISIBLE);
            if (menu != null) menu.findItem(R.id.search).setVisible(true);
            ((SportOfferFragment) adapter.getItem(0)).refreshView();
        }
        // The simulate page collapses the app bar and is shown with tab index 1.
        if (position == adapter.getSimulatePosition()) {
            appBarLayout.setExpanded(false);
            ((OfferContainerAdapter) container.getAdapter()).getTicketPreviewComponent(adapter.getSimulatePosition()).pageIsDisplayed(1);
        }

        // A move to the ticket page counts as a swipe only while explicitNavigation is false; the
        // flag is then cleared so it affects just one page change.
        if (!explicitNavigation) {
            if (position == ((OfferContainerAdapter) container.getAdapter()).getTicketPosition()) {
                reportSwipeToTicket();
            }
        }
        explicitNavigation = false;
        // When called directly, as onResume does with 0, this moves the pager to that page.
        container.setCurrentItem(position);
    }

    private void logSearch(String searchQuery) {
        MetricEvent.Builder event = new MetricEvent.Builder()
                .key("SPORT_RESULTS_SEARCH")
                .withAttribute("Query", searchQuery);
        MetricEmitter.logMetricEvent(event);
    }

    /**
     * Lays the sport list out horizontally, starts the adapter empty, links it to the all-sports
     * switch, and gives it a filter with no sport ids and a second argument of 2.
     */
    private void setSportAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        sportAdapter = new SportsFilterAdapter(new ArrayList<>());
        sportAdapter.setOutterCheckBoxView(allSports);
        sportsList.setLayoutManager(manager);
        sportsList.addItemDecoration(new FadeBoundsDecoration(this));
        sportsList.setAdapter(sportAdapter);
        OfferFilterObject object = new OfferFilterObject(new ArrayList<>(), 2);
        sportAdapter.setFilter(object);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.menu = menu;
        // Search stays hidden until page 0 is selected.
        menu.findItem(R.id.search).setVisible(false);
        // Opening search hides the title, account and search items, removes the up arrow and
        // navigation icon, and opens the keyboard. The icon is saved only when it is non-null, so
        // a second open cannot overwrite the saved icon with null.
        menu.findItem(R.id.search).getActionView().setOnClickListener(view -> {
            title.setVisibility(View.GONE);
            searchClear.setVisibility(View.VISIBLE);
            searchBox.setVisibility(View.VISIBLE);
            menu.findItem(R.id.action_account).setVisible(false);
            menu.findItem(R.id.search).setVisible(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            if (toolbar.getNavigationIcon() != null)
                navigationIcon = toolbar.getNavigationIcon();
            toolbar.setNavigationIcon(null);
            ViewUtils.openKeyboard(searchBox);
        });
        return true;
    }

    /**
     * Undoes search mode. It needs menu to be set. Clearing the text also runs afterTextChanged
     * with an empty query; the filter is then cleared and pushed again explicitly. The logo icon
     * is set rather than the saved one.
     */
    @OnClick(R.id.search_clear)
    public void closeSearch() {
        searchClear.setVisibility(View.GONE);
        searchBox.setText("");
        searchBox.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        menu.findItem(R.id.action_account).setVisible(true);
        menu.findItem(R.id.search).setVisible(true);
        setHomeIconAsLogo();
        ViewUtils.closeKeyboard(searchBox);
        OfferFilterObject filter = sportAdapter.getFilter();
        filter.setSearchQuery("");
        filterChanged(filter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_account) {
            MyAccountActivity.launchActivity(this);
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true for any id, so every drawer item counts as handled even when no case matches.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        switch (item.getItemId()) {

            case R.id.nav_scan:
                TicketScanActivity.openScanning(this);
                break;
            case R.id.nav_casino:
                CasinoLobyActivity.openCasinoLoby(this);
                break;
            case R.id.nav_live_casino:
                LiveCasinoLobyActivity.openCasinoLoby(this);
                break;
            case R.id.nav_virtual:
                VirtualGamesActivity.openVirtualGames(this);
                break;
            case R.id.nav_live_bet:
                LiveBetContentActivity.launchActivity(this);
                break;
            case R.id.nav_results:
                SportResultActivity.launchActivity(this);
                break;
            case R.id.nav_lotto_results:
                LottoResultsActivity.launchActivity(this);
                break;
            case R.id.nav_lucky:
                launchLucky();
                break;
            case R.id.nav_account:
                MyAccountActivity.launchActivity(this);
                break;
            case R.id.nav_support:
                UserSupportActivity.launchActivity(this);
                break;
            case R.id.nav_slideshow:
                startActivity(new Intent(this, LottoOfferActivity.class));
                break;
            case R.id.nav_fast_tickets:
                FastTicketPreviewActivity.launchActivity(this);
                break;
        }

        return true;
    }

    private void updateDrawerState() {

    }

    /**
     * Launches only when storage permission is already held; otherwise hasStoragePermission asks
     * for it and onRequestPermissionsResult calls this again once it is granted.
     */
    private void launchLucky() {
        if (hasStoragePermission()) {
            LuckySixDataComponent.INSTANCE.launchGame(this, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            // Calls inside this check run only when the presenter has been injected.
            bonusJackpotScreenInterface.init(this);
            presenter.onResume(this);
            setVisibility(presenter.setupCalculationItemsVisibility());
        }
        // Without fast tickets, the shared static RootActivity.JEZICAK_HEIGHT is set to 260 and
        // the inherited fastTicketPayin view is hidden and disabled.
        if (!presenter.getFastTicketAvailable()) {
            RootActivity.JEZICAK_HEIGHT = 260;
            fastTicketPayin.setVisibility(View.INVISIBLE);
            fastTicketPayin.setEnabled(false);
        }

        // When presenter.isKenija() is true, the expander is shown and its content starts
        // collapsed; the toggle below is attached either way.
        if (presenter.isKenija()) {
            findViewById(R.id.expandor).setVisibility(View.VISIBLE);
            findViewById(R.id.expandable_content).setVisibility(View.GONE);
        }
        findViewById(R.id.expandor).setOnClickListener(view -> {
            View expandable = findViewById(R.id.expandable_content);
            if (expandable.getVisibility() != View.VISIBLE) {
                expandable.setVisibility(View.VISIBLE);
            } else {
                expandable.setVisibility(View.GONE);
            }
        });

        presenter.checkCounterEnabled();
        updateDrawerState();
        reloadMoney();
        // Every resume returns the screen to the offer page and its layout.
        pageSelected(0);
        try {
            // DRAFT holds JSON for a DraftTicket. A missing extra or unreadable JSON lands in the
            // catch, which leaves the presenter's draft unchanged.
            DraftTicket ticket = ((new ObjectMapper())).readValue(getIntent().getStringExtra("DRAFT"), DraftTicket.class);
            if (ticket != null)
                presenter.setDraftTicket(ticket);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        bonusJackpotScreenInterface.onPause();
        // Hides the keyboard only while search is open.
        if (searchBox.getVisibility() == View.VISIBLE) ViewUtils.closeKeyboard(searchBox);
        if (presenter != null) presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

    /**
     * Starts the full pager with no extras.
     */
    public static void launchMainContent(Context context) {
        Intent intent = new Intent(context, ContentLandingActivity.class);
        context.startActivity(intent);

    }

    /**
     * Ticket-only mode without a draft.
     */
    public static void launchMainContentTicketOnly(Context context) {

        Intent intent = new Intent(context, ContentLandingActivity.class);
        intent.putExtra("TICKET_ONLY", true);
        context.startActivity(intent);
    }

    /**
     * The draft string is parsed as DraftTicket JSON in onResume and switches the book-code button
     * to returning to the offer.
     */
    public static void launchMainContentTicketOnly(Context context, String draft) {

        Intent intent = new Intent(context, ContentLandingActivity.class);
        intent.putExtra("TICKET_ONLY", true);
        intent.putExtra("DRAFT", draft);
        context.startActivity(intent);
    }

    @Override
    public void presentMozzartCounter(String textUrl, String bannerUrl, String color, String currency) {
        counter = (MozzartCounterView) findViewById(R.id.mozzart_counter);
        if (counter != null) {
            counter.setBannerImageFromURL(bannerUrl);
            counter.setDescriptionTextAsHTML(textUrl);
            counter.setBackColor(Color.parseColor(color));
            counter.setCurrency(currency);
        }
    }

    @Override
    public void setAmountAndEnableCounter(String amount) {
        counter = findViewById(R.id.mozzart_counter);
        if (counter != null) {
            counter.setCounterText(amount);
            counter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sportsLoaded(List<SportItem> items) {
        // The listener is read from the container adapter at this moment; if it is still null,
        // sport taps do not reach the offer.
        sportAdapter.setItems(items);
        sportAdapter.setListener(((OfferContainerAdapter) container.getAdapter()).getOfferViewFilterListener());
    }

    @Override
    public void suggestionItems(List<ContentItem> items) {
        // Each call replaces the suggestion adapter, dropping the previous list.
        searchBox.setAdapter(new SuggestionAdapter<>(this, items));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first back event, not key repeats: it closes search if open, otherwise
        // it goes through onBackPressed. Repeats go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (searchBox.getVisibility() == View.VISIBLE)
                closeSearch();
            else
                onBackPressed();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * In normal mode, back from any page above 0 returns to page 0 and back from page 0 leaves. In
     * ticket-only mode it always leaves.
     */
    @Override
    public void onBackPressed() {
        if (!getIntent().getBooleanExtra("TICKET_ONLY", false))
            if (currentFragment > 0)
                container.setCurrentItem(0);
            else
                super.onBackPressed();
        else
            super.onBackPressed();
    }

    /**
     * Returns an intent with no extras, so the started screen behaves like launchMainContent.
     */
    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, ContentLandingActivity.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchLucky();
        }
    }

    /**
     * On API 23 and above the permission is checked at runtime; when it is missing a request with
     * code 1 is made and false is returned, so the caller waits for the result callback.
     */
    public boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission error", "You have permission");
                return true;
            } else {
                Log.e("Permission error", "You have asked for permission");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { // below API 23 the permission is granted at install time
            Log.e("Permission error", "You already have the permission");
            return true;
        }
    }

    /**
     * Records which time filter button was tapped under the time-filter metric key.
     */
    public void logTimeFilter(String actionLabel) {
        MetricEvent.Builder event = new MetricEvent.Builder()
                .key("SPORT_BETTING_OFFER_TIME_FILTER")
                .withAttribute("Type", actionLabel);
        MetricEmitter.logMetricEvent(event);
    }

    /**
     * Records the chosen sort under the sort metric key.
     */
    public void logSort(String actionLabel) {
        MetricEvent.Builder event = new MetricEvent.Builder()
                .key("SPORT_BETTING_SORT_OFFER_VALUE")
                .withAttribute("Type", actionLabel);
        MetricEmitter.logMetricEvent(event);
    }

    @Override
    public void setOldVoucherViewVisible(boolean visible) {
        if (oldVoucherHolder != null)
            oldVoucherHolder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
