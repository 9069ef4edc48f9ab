/*
 * The ticket history screen. Its tabs pick the last four days or open a date picker, and each
 * choice makes TicketOverviewPresenter load page 1 of the chosen day into a RecyclerView.
 * selectedDay holds the date that page reloads and activity results use. The activity binds the
 * presenter in onCreate, onResume and onActivityResult, and unbinds it in onPause. As the
 * TransactionsView, it receives days with transactions (kept per month for the picker), pagination
 * data, item lists, the empty state and requests to log in again. A login started from
 * reAuthenticate returns through onActivityResult, which reloads the current day.
 */
package com.cydedor.common.screens.tickets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cydedor.common.R;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.di.CommonApplicationInjector;
import com.cydedor.common.screens.account.BaseTransactionActivity;
import com.cydedor.common.screens.account.TransactionsView;
import com.cydedor.common.screens.account.adapter.TransactionsListAdapter;
import com.cydedor.common.screens.dates.Origin;
import com.cydedor.common.screens.dates.TransactionsDatePicker;
import com.cydedor.common.screens.tickets.adapter.EmptyTicketOverview;
import com.cydedor.common.screens.tickets.adapter.TicketOverviewItem;
import com.cydedor.models.transactions.Pagination;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class TicketsOverviewActivity
        extends BaseTransactionActivity
        implements TransactionsView<TicketOverviewItem> {

    /**
     * Tab labels show day and month, so 7 March becomes "07.03.".
     */
    private SimpleDateFormat format = new SimpleDateFormat("dd.MM.", Locale.getDefault());
    private RecyclerView contentList;
    private TabLayout slidingTab;
    private TransactionsListAdapter<TicketOverviewItem> adapter;
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, List<Integer>> eventsPerMonth = new HashMap<>();

    @Inject
    TicketOverviewPresenter presenter;

    /**
     * The day that pagination reloads and activity results apply to. It starts at the moment the
     * activity is created.
     */
    Calendar selectedDay = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tickets_overview);

        bindViews();

        ((CommonApplicationInjector) getApplicationContext())
                .getCommonComponent().inject(this);

        // Injection must happen before this line, because presenter is null until then.
        presenter.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Has to run after setSupportActionBar, since it sets the indicator through
        // getSupportActionBar.
        applyHomeColor();

        contentList = findViewById(R.id.content_list);
        slidingTab = findViewById(R.id.sliding_tabs);

        // The adapter starts with an empty list. The presenter fills it through
        // displayTransactions or displayEmptyTransactions.
        RecyclerAdapterCreator.setupVerticalList(
                this,
                contentList,
                adapter = new TransactionsListAdapter<>(new ArrayList<>()));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);

        Calendar dayBeforeYesterday = Calendar.getInstance();
        dayBeforeYesterday.add(Calendar.DAY_OF_MONTH, -2);

        Calendar theDayBeforeDayBeforeYesterday = Calendar.getInstance();
        theDayBeforeDayBeforeYesterday.add(Calendar.DAY_OF_MONTH, -3);

        // Tab positions must match tabSelected: 0 opens the calendar, 1 is three days ago, 2 is
        // two days ago, 3 is yesterday and 4 is today.
        slidingTab.addTab(slidingTab.newTab().setIcon(R.drawable.ic_date_range_black_24dp));
        slidingTab.addTab(slidingTab.newTab().setText(format.format(theDayBeforeDayBeforeYesterday.getTime())));
        slidingTab.addTab(slidingTab.newTab().setText(format.format(dayBeforeYesterday.getTime())));
        slidingTab.addTab(slidingTab.newTab().setText(format.format(yesterday.getTime())));
        slidingTab.addTab(slidingTab.newTab().setText(R.string.today));

        // Today is selected before the listener is added, so this selection starts no load. The
        // first load is the explicit call below.
        slidingTab.getTabAt(slidingTab.getTabCount() - 1).select();

        slidingTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the current tab again reloads that day, or reopens the picker on tab 0.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tabSelected(tab.getPosition());
            }
        });

        presenter.observeMonthDays();
        presenter.observePagination();
        // The first load is for today, page 1, which matches the preselected tab.
        presenter.loadTransactions(Calendar.getInstance(), 1);

        // Preload marathon tickets so they are cached for the ticket overview
        presenter.loadMarathonTickets();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.bind(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    /**
     * Reloads selectedDay at the requested page, so paging stays on whichever day was picked last.
     */
    @Override
    protected void reloadData(int page) {
        presenter.loadTransactions(selectedDay, page);
    }

    /**
     * Each day tab counts back from a fresh "now" and restarts at page 1. For example, tab 2 sets
     * selectedDay to now minus 2 days. Tab 0 only opens the picker; the date chosen there comes
     * back through onActivityResult.
     */
    private void tabSelected(int position) {
        Calendar calendar = Calendar.getInstance();
        switch (position) {
            case 0: {
                TransactionsDatePicker.showDatePicker(this,
                        selectedDay.getTime(),
                        eventsPerMonth,
                        Origin.TICKETS,
                        true
                );
                break;
            }
            case 1: {
                calendar.add(Calendar.DAY_OF_MONTH, -3);
                selectedDay.setTime(calendar.getTime());
                presenter.loadTransactions(selectedDay, 1);
                break;
            }
            case 2: {
                calendar.add(Calendar.DAY_OF_MONTH, -2);
                selectedDay.setTime(calendar.getTime());
                presenter.loadTransactions(selectedDay, 1);

                break;
            }
            case 3: {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                selectedDay.setTime(calendar.getTime());
                presenter.loadTransactions(selectedDay, 1);
                break;
            }
            case 4: {
                selectedDay.setTime(calendar.getTime());
                presenter.loadTransactions(selectedDay, 1);
                break;
            }
        }
    }

    /**
     * Calendar months are 0-based, so January is 0.
     */
    private int getSelectedMonth() {
        return selectedDay.get(Calendar.MONTH);
    }

    /**
     * Starts the activity at once and also returns the intent it used.
     */
    public static Intent launch(Context from) {
        Intent intent = new Intent(from, TicketsOverviewActivity.class);
        from.startActivity(intent);
        return intent;
    }

    /**
     * Builds the intent without starting it. NEW_TASK lets a caller outside an activity start it.
     */
    public static Intent launchFromNotification(Context context) {
        Intent intent = new Intent(context, TicketsOverviewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }


    /**
     * Resolves the theme's toolbarAccentColor and tints the back arrow with it using SRC_ATOP.
     */
    @Override
    protected void applyHomeColor() {
        final Drawable upArrow =
                ContextCompat.getDrawable(this, R.drawable.ic_back_arrow);

        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.toolbarAccentColor, typedValue, true);

        upArrow.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5041: date picker result, 101: login result
        if ((requestCode == 5041 || requestCode == 101) && resultCode == RESULT_OK) {
            // Without data, selectedDay is kept. With data but no SELECTED_DATE extra, it becomes
            // the current time.
            if (data != null) {
                Date selected = new Date(data.getLongExtra("SELECTED_DATE", new Date().getTime()));
                selectedDay.setTime(selected);
            }
            // onActivityResult runs before onResume, while parentView is still null from onPause,
            // so the view is bound again here before loading.
            presenter.bind(this);
            presenter.loadTransactions(selectedDay, 1);
        }
    }

    @Override
    public void displayDaysWithTransactions(List<Integer> days) {
        // Overwrites any list already stored for the month of selectedDay.
        eventsPerMonth.put(getSelectedMonth(), days);
    }

    @Override
    public void changePaginationData(Pagination pagination) {
        showPaginationInfo(pagination);
    }

    @Override
    public void displayTransactions(List<TicketOverviewItem> items) {
        adapter.setItems(items);
    }

    /**
     * Replaces the list with a single EmptyTicketOverview row and hides paging and the loader.
     */
    @Override
    public void displayEmptyTransactions() {
        hideBottomPagination();
        hideLoader();
        adapter.setItems(Collections.singletonList(new EmptyTicketOverview()));
    }

    /**
     * Called after a successful load. It also ends the loader that showLoader started.
     */
    @Override
    public void showBottomPagination() {
        hideLoader();
        showBottomPaginationLayout();
    }

    @Override
    public void showLoader() {
        refreshLayout.setRefreshing(true);
    }

    /**
     * Opens the login screen through an implicit intent whose action comes from string resources,
     * with login_action set to true. Request code 101 brings a successful login back to
     * onActivityResult, which reloads the day.
     */
    @Override
    public void reAuthenticate() {
        hideLoader();
        Intent intent = new Intent();
        intent.putExtra("login_action", true);
        intent.setAction(getString(R.string.INTENT_LOGIN_ACTION));
        startActivityForResult(intent, 101);
    }
}
