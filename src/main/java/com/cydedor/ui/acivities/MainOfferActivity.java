/*
 * Screen that lists the sport betting offer in a pull-to-refresh list and lets the user narrow it
 * by time window, grouping and text search. Every control writes into the presenter's shared
 * SportOfferFilter and then asks the presenter to reload, and the filter's orderType decides
 * whether the time-ordered or the competition-ordered offer is requested. The presenter answers
 * through the View callbacks to show progress, errors, the offer rows, the counter banner, the
 * balance and the ticket summary. Views are bound and the presenter injected in onCreate before
 * first use, and the presenter follows the onResume, onPause and onDestroy lifecycle.
 */
package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.dto.sportoffer.SportOfferFilter;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.adapters.MainSportOfferAdapter;
import com.cydedor.ui.adapters.models.SportOfferContentItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.presenters.MainOfferPresenter;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.utils.CrashlyticsWrapper;
import com.cydedor.ui.utils.MathUtils;
import com.cydedor.ui.utils.ViewUtils;
import com.cydedor.ui.views.MozzartCounterView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class MainOfferActivity extends RootActivity implements MainOfferPresenter.View, MainSportOfferAdapter.ProgressListener {

    @BindView(R.id.count_matches)
    TextView countMatches;
    @BindView(R.id.separator1)
    View separator1;
    @BindView(R.id.one_hour)
    Button one;
    @BindView(R.id.today)
    Button day;
    @BindView(R.id.three_days)
    Button three;
    @BindView(R.id.all)
    Button all;
    @BindView(R.id.three_hour)
    Button three_hour;
    @BindView(R.id.six_hour)
    Button six_hour;
    @BindView(R.id.search_box)
    AutoCompleteTextView searchBox;
    @BindView(R.id.group_by_competition)
    ImageView groupByCompetition;
    @BindView(R.id.group_by_time)
    ImageView groupByTime;
    @BindView(R.id.mozzart_counter)
    MozzartCounterView counter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content)
    RecyclerView contentList;
    @BindView(R.id.ticket_info)
    TextView ticketInfo;
    @BindView(R.id.search_clear)
    ImageView searchClear;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Filled by the injection call in onCreate, so it is null until then and must not be touched
     * earlier.
     */
    @Inject
    MainOfferPresenter presenter;
    /**
     * Built in onCreate; the search watcher still checks it for null before using the filter.
     */
    private MainSportOfferAdapter adapter;
    /**
     * Stays null until onCreateOptionsMenu runs, which can be after the first onResume, so
     * setMoneyAmountInfo and reloadMoney do nothing until then.
     */
    private Menu menu;

    /**
     * ----------------------------------------------------------------------------------------------------------------
     * SPORT OFFER
     * ----------------------------------------------------------------------------------------------------------------
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_offer);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        final TextView titleBar = findViewById(R.id.title);
        titleBar.setText(R.string.sport_betting);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        contentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The presenter has to be injected by now, because the adapter is built from its
        // isGermania flag.
        adapter = new MainSportOfferAdapter(presenter.isGermania(), this);
        contentList.setAdapter(adapter);
        // Adds a gap of one _1sdp below every row, the last one included, because only
        // outRect.bottom is set.
        contentList.addItemDecoration(new VerticalSpaceItemDecoration((int) getResources().getDimension(R.dimen._1sdp)));

        // A sub-game picked inside a row is passed straight to the presenter, which then refreshes
        // the view through its callbacks.
        adapter.attachSubGameSelector(row -> presenter.subGameSelected(row));
        // Pull-to-refresh reuses fetchOffer, so it reloads with whatever grouping and window the
        // filter currently holds.
        swipeRefreshLayout.setOnRefreshListener(this::fetchOffer);

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any failure while updating the filter or reloading is printed and logged instead
                // of being thrown out of the text callback.
                try {
                    if (adapter != null) {
                        SportOfferFilter filter = presenter.getFilter();

                        String query = s.toString().toLowerCase();
                        // Only queries of three or more characters are stored and fetched: typing
                        // "Ba" changes nothing, typing "Bar" stores "bar" and reloads. Shorter
                        // text leaves whatever query the filter already had.
                        if (query.length() >= 3) {
                            filter.query = query;
                            fetchOffer();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashlyticsWrapper.logException(e);
                }
            }
        });

        checkForPartialModuleUpdate("sports");
    }

    /**
     * Reloads for the current filter. A "BY_TIME" orderType requests the time-ordered offer, and
     * any other value, null included because equals is called on the literal, requests the sport
     * offer with true.
     */
    private void fetchOffer() {
        if ("BY_TIME".equals(presenter.getFilter().orderType)) {
            presenter.getTimeOffer();
        } else {
            presenter.getSportOffer(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The presenter gets this view before any request is made, so its callbacks have a screen
        // to report to.
        presenter.onResume(this);
        getInitialOffer();

        // On the first resume the menu may not exist yet, and this call does nothing;
        // onCreateOptionsMenu fills the balance when the menu arrives.
        setMoneyAmountInfo(menu);
        // The counter view stays as the layout defines it until the presenter calls
        // setAmountAndEnableCounter.
        presenter.checkCounterEnabled();

        try {
            // The extra "DRAFT" is JSON for a DraftTicket; when it is absent or malformed the
            // exception is caught and the screen shows no draft. The extra is removed once read,
            // so later resumes do not reopen the ticket.
            DraftTicket draftTicket = new ObjectMapper().readValue(getIntent().getStringExtra("DRAFT"), DraftTicket.class);
            getIntent().removeExtra("DRAFT");
            if (draftTicket != null) {
                presenter.setDraftTicket(draftTicket);
                displayDraftTicket(draftTicket);
                // Nothing opens when the presenter reports an empty ticket, because openTicket
                // checks that first.
                openTicket();
            }
        } catch (Throwable e) {//if there is problem with deserialization
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        presenter.onPause();
        // Hides the soft keyboard that the search box may have left open.
        ViewUtils.closeKeyboard(searchBox);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.onDestroy();
    }

    /**
     * Starts the screen with no "DRAFT" extra, so onResume finds no draft to show.
     */
    public static void launchMainContent(Context context) {
        context.startActivity(new Intent(context, MainOfferActivity.class));
    }

    @Override
    public void showError(int messageResId) {
        // Posted to the UI thread so the presenter may report an error from any thread.
        runOnUiThread(() -> Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showProgress(boolean show) {
        // Runs on the calling thread, so callers must already be on the UI thread; presentOffer
        // calls it from inside its own runOnUiThread block.
        swipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void presentOffer(List<SportOfferContentItem> sportOffer, BettingGameComponent activeGame) {
        // Hops to the UI thread, stops the spinner, replaces the adapter's items together with the
        // active game and redraws the whole list.
        runOnUiThread(() -> {
            showProgress(false);
            adapter.setItems(activeGame, sportOffer);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void showError(String errorMessage) {
        // Unlike the resource-id overload, this one shows the toast on the calling thread.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Same choice as fetchOffer, except that the sport offer is requested with false; the
     * time-ordered branch is the same in both.
     */
    private void getInitialOffer() {
        if ("BY_TIME".equals(presenter.getFilter().orderType)) {
            presenter.getTimeOffer();
        } else {
            presenter.getSportOffer(false);
        }
    }

    /**
     * Each button sets the window from now to now plus its span, clears sportIds, marks itself in
     * the highlight colour, greys other buttons and reloads. The Calendar objects are made fresh
     * on every click, and only the one for the clicked case is moved.
     */
    @OnClick({R.id.one_hour, R.id.three_hour, R.id.six_hour, R.id.today, R.id.three_days, R.id.all})
    public void onClick(View view) {

        SportOfferFilter filter = presenter.getFilter();
        Calendar now = Calendar.getInstance();
        Calendar oneHourDate = Calendar.getInstance();
        Calendar todayDate = Calendar.getInstance();
        Calendar threeDays = Calendar.getInstance();
        Calendar allDays = Calendar.getInstance();
        Calendar sixHour = Calendar.getInstance();
        Calendar threeHour = Calendar.getInstance();

        switch (view.getId()) {
            case R.id.one_hour:
                // Calendar.add rolls across midnight, so at 23:30 the one-hour window ends at
                // 00:30 the next day.
                oneHourDate.add(Calendar.HOUR, 1);
                filter.fromTime = now.getTimeInMillis();
                filter.toTime = oneHourDate.getTimeInMillis();
                filter.sportIds = new ArrayList<>();

                one.setTextColor(ContextCompat.getColor(this, R.color.mozzart_orange));
                three_hour.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                six_hour.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                day.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                all.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                three.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                break;
            case R.id.three_hour:
                threeHour.add(Calendar.HOUR, 3);
                filter.fromTime = now.getTimeInMillis();
                filter.toTime = threeHour.getTimeInMillis();
                filter.sportIds = new ArrayList<>();

                three_hour.setTextColor(ContextCompat.getColor(this, R.color.mozzart_orange));
                one.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                day.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                all.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                three.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                six_hour.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                break;
            case R.id.six_hour:
                sixHour.add(Calendar.HOUR, 6);
                filter.fromTime = now.getTimeInMillis();
                filter.toTime = sixHour.getTimeInMillis();
                filter.sportIds = new ArrayList<>();

                six_hour.setTextColor(ContextCompat.getColor(this, R.color.mozzart_orange));
                one.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                day.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                three_hour.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                all.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                three.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                break;

            case R.id.today:
                // The "today" window ends the next day at 08:00:00: tapped at 21:30 it covers
                // 21:30 until 08:00 tomorrow, and tapped at 01:00 it runs until 08:00 of the
                // following day, 31 hours later.
                todayDate.add(Calendar.DAY_OF_MONTH, 1);
                todayDate.set(Calendar.HOUR_OF_DAY, 8);
                todayDate.set(Calendar.MINUTE, 0);
                todayDate.set(Calendar.SECOND, 0);
                filter.fromTime = now.getTimeInMillis();
                filter.toTime = todayDate.getTimeInMillis();
                filter.sportIds = new ArrayList<>();
                one.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                three_hour.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                day.setTextColor(ContextCompat.getColor(this, R.color.mozzart_orange));
                all.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                three.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                six_hour.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                break;
            case R.id.three_days:
                // Adding to DAY_OF_YEAR carries into the next year when needed, so three days
                // after 30 December lands on 2 January.
                threeDays.add(Calendar.DAY_OF_YEAR, 3);
                filter.fromTime = now.getTimeInMillis();
                filter.toTime = threeDays.getTimeInMillis();
                filter.sportIds = new ArrayList<>();
                one.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                three_hour.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                day.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                all.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                three.setTextColor(ContextCompat.getColor(this, R.color.mozzart_orange));
                break;
            case R.id.all:
                // The widest window reaches 360 days from now.
                allDays.add(Calendar.DAY_OF_YEAR, 360);
                filter.fromTime = now.getTimeInMillis();
                filter.toTime = allDays.getTimeInMillis();
                filter.sportIds = new ArrayList<>();
                one.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                three_hour.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                day.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                all.setTextColor(ContextCompat.getColor(this, R.color.mozzart_orange));
                three.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                six_hour.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));


                break;
        }
        // Reloads through fetchOffer, so the new window is applied with the grouping already
        // chosen.
        fetchOffer();
    }

    /**
     * Acts only on ACTION_DOWN and returns true for every event, so the two icons take in the
     * whole gesture. Choosing a grouping also resets the window: competition grouping goes back to
     * the "today" span and shows the day, three-day and all buttons, while time grouping goes back
     * to one hour and shows the three and six hour buttons instead. The one-hour button stays
     * visible in both modes.
     */
    @OnTouch({R.id.group_by_competition, R.id.group_by_time})
    public boolean onTouch(View currentItem, MotionEvent event) {

        Calendar now = Calendar.getInstance();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (currentItem.getId()) {
                case R.id.group_by_competition:
                    presenter.getFilter().orderType = "BY_COMPETITION";
                    Calendar todayDateCmpt = Calendar.getInstance();
                    todayDateCmpt.add(Calendar.DAY_OF_MONTH, 1);
                    todayDateCmpt.set(Calendar.HOUR_OF_DAY, 8);
                    todayDateCmpt.set(Calendar.MINUTE, 0);
                    todayDateCmpt.set(Calendar.SECOND, 0);

                    presenter.getFilter().fromTime = now.getTimeInMillis();
                    presenter.getFilter().toTime = todayDateCmpt.getTimeInMillis();
                    presenter.getFilter().sportIds = new ArrayList<>();
                    one.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                    day.setTextColor(ContextCompat.getColor(this, R.color.mozzart_orange));
                    all.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                    three.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                    six_hour.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                    three_hour.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));

                    day.setVisibility(View.VISIBLE);
                    three.setVisibility(View.VISIBLE);
                    all.setVisibility(View.VISIBLE);
                    three_hour.setVisibility(View.GONE);
                    six_hour.setVisibility(View.GONE);

                    // orderType was just set to BY_COMPETITION, so asking for the sport offer
                    // directly is the branch fetchOffer would pick, here with true.
                    presenter.getSportOffer(true);
                    // The icon colours are swapped so the active grouping shows in yellow and the
                    // other in blue.
                    groupByTime.setImageResource(R.drawable.ic_time_blue);
                    groupByCompetition.setImageResource(R.drawable.ic_competition_yellow);
                    break;
                case R.id.group_by_time:
                    presenter.getFilter().orderType = "BY_TIME";
                    Calendar oneHourDate = Calendar.getInstance();
                    oneHourDate.add(Calendar.HOUR, 1);

                    presenter.getFilter().fromTime = now.getTimeInMillis();
                    presenter.getFilter().toTime = oneHourDate.getTimeInMillis();
                    presenter.getFilter().sportIds = new ArrayList<>();

                    one.setTextColor(ContextCompat.getColor(this, R.color.mozzart_orange));
                    day.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                    all.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                    three.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                    six_hour.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));
                    three_hour.setTextColor(ContextCompat.getColor(this, R.color.footer_inactive));

                    day.setVisibility(View.GONE);
                    three.setVisibility(View.GONE);
                    all.setVisibility(View.GONE);
                    three_hour.setVisibility(View.VISIBLE);
                    six_hour.setVisibility(View.VISIBLE);

                    // orderType is now BY_TIME, which also makes later refreshes and button clicks
                    // go to the time-ordered offer.
                    presenter.getTimeOffer();
                    groupByTime.setImageResource(R.drawable.ic_time_yellow);
                    groupByCompetition.setImageResource(R.drawable.ic_competition_blue);
                    break;
            }
        }

        return true;
    }

    /**
     * Bound to the bottom pay-in bar and also called from onResume after a draft is restored; an
     * empty ticket is ignored.
     */
    @OnClick(R.id.bottom_payin)
    public void openTicket() {
        if (!presenter.isTicketEmpty()) {
            ContentLandingActivity.launchMainContentTicketOnly(this);
        }
    }

    /**
     * The balance label lives inside the account item's action view. Its click handler checks the
     * session again at click time, so a session that ends after the menu is built sends the user
     * to login. With a live session the presenter loads the amount into the label; otherwise it
     * shows the login text.
     */
    protected void setMoneyAmountInfo(Menu menu) {
        if (menu != null) {
            final TextView balanceView = (TextView) menu.findItem(R.id.action_account).getActionView().findViewById(R.id.money);

            balanceView.setOnClickListener(view -> {
                if (presenter.isSessionAlive()) {
                    MyAccountActivity.launchActivity(MainOfferActivity.this);
                } else {
                    LoginScreenActivity.launchScreen(MainOfferActivity.this);
                }
            });

            if (presenter.isSessionAlive()) {
                presenter.getUserMoney(balanceView);
            } else {
                balanceView.setText(R.string.login);
            }
        }
    }

    @Override
    public void reloadMoney() {
        setMoneyAmountInfo(menu);
    }

    @Override
    public void displayDraftTicket(DraftTicket ticket) {
        // Shows the draft's row count and total quota in the bottom-right summary.
        displayBottomRightInfo(ticket.getRows().size(), ticket.getQuota());
    }

    /**
     * BOTTOM RIGHT VIEW
     */
    @Override
    public void displayBottomRightInfo(int selectedItemSize, double quota) {
        countMatches.setText(String.valueOf(selectedItemSize));
        // With zero rows the badge falls back to the footer style and the quota shown is 0
        // whatever value was passed; for example 3 rows with quota 4.5 show "3" and 4.5 formatted
        // by the shared quota format.
        if (selectedItemSize != 0) {
            UIUtils.setBackground(countMatches, ContextCompat.getDrawable(this, R.drawable.drw_badge_header_count_active));
        } else {
            UIUtils.setBackground(countMatches, ContextCompat.getDrawable(this, R.drawable.drw_badge_footer));
            quota = 0;
        }
        ticketInfo.setText(String.format("%s", MathUtils.getQuotaDecimalFormat().format(quota)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Stored before setMoneyAmountInfo runs, so reloadMoney and closeSearch can reach the menu
        // later.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_main_offer, menu);

        menu.findItem(R.id.search).setVisible(true);

        // Opening search swaps the toolbar into search mode: the box and its clear icon appear,
        // the account and search items hide, and up navigation is removed. closeSearch undoes each
        // step.
        menu.findItem(R.id.search).getActionView().setOnClickListener(view -> {
            searchClear.setVisibility(View.VISIBLE);
            searchBox.setVisibility(View.VISIBLE);
            menu.findItem(R.id.action_account).setVisible(false);
            menu.findItem(R.id.search).setVisible(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            toolbar.setNavigationIcon(null);
            ViewUtils.openKeyboard(searchBox);
        });

        setMoneyAmountInfo(menu);

        return true;
    }

    /**
     * Reachable only after search was opened from the menu, so menu is already set here.
     */
    @OnClick(R.id.search_clear)
    public void closeSearch() {
        searchClear.setVisibility(View.GONE);
        // Clearing the text fires afterTextChanged, but an empty query is shorter than three
        // characters and fetches nothing there, so the query is reset and the reload is done
        // explicitly below.
        searchBox.setText("");
        searchBox.setVisibility(View.GONE);
        menu.findItem(R.id.action_account).setVisible(true);
        menu.findItem(R.id.search).setVisible(true);

        setHomeIconAsLogo();
        ViewUtils.closeKeyboard(searchBox);

        presenter.getFilter().query = "";
        // Reloads without a query, so the list goes back to the unfiltered offer for the current
        // window.
        fetchOffer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The account item opens the account screen without the session check that the balance
        // label uses, and the home item acts as back.
        switch (item.getItemId()) {
            /**
             * When the user amount is clicked
             */
            case R.id.action_account:
                MyAccountActivity.launchActivity(this);
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void presentMozzartCounter(String description, String logoUrl, String counterRgb, String currency) {
        counter.setBannerImageFromURL(logoUrl);
        counter.setDescriptionTextAsHTML(description);
        // Color.parseColor throws IllegalArgumentException when counterRgb is not a colour string
        // it understands, and nothing here catches it.
        counter.setBackColor(Color.parseColor(counterRgb));
        counter.setCurrency(currency);
    }

    @Override
    public void setAmountAndEnableCounter(String value) {
        counter.setCounterText(value);
        // This is the only place in this class that makes the counter visible, so it appears once
        // a value arrives.
        counter.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayTaxInfo(CalculationResult calculationResult) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected boolean homeIconAsLogo() {
        return true;
    }

    /**
     * Non-static inner class holding one fixed spacing in pixels, set once in the constructor.
     */
    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int verticalSpaceHeight;

        public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
