/*
 * Lists the account's transactions for one chosen day, page by page, with a tab strip for picking
 * the day. The tabs hold a calendar icon, the three previous days and today. Selecting a day tab
 * sets selectedDay and asks the presenter for page 1, while the calendar tab opens a date picker
 * whose result comes back through onActivityResult. The presenter calls back through the
 * TransactionsView methods to fill the adapter, show pagination or an empty row, and record which
 * days of the month have transactions. selectedDay is the shared state: reloadData from the base
 * class reuses it for later pages.
 */
package com.cydedor.common.screens.account;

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
import com.cydedor.common.screens.account.adapter.EmptyTransactionItem;
import com.cydedor.common.screens.account.adapter.TransactionRowItem;
import com.cydedor.common.screens.account.adapter.TransactionsListAdapter;
import com.cydedor.common.screens.dates.Origin;
import com.cydedor.common.screens.dates.TransactionsDatePicker;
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

public class AccountTransactionsActivity extends BaseTransactionActivity implements TransactionsView<TransactionRowItem> {
    private TransactionsListAdapter<TransactionRowItem> adapter;
    private RecyclerView contentList;

    /**
     * Formats tab labels as a two-digit day and month, each followed by a dot.
     */
    private SimpleDateFormat format = new SimpleDateFormat("dd.MM.", Locale.getDefault());
    private TabLayout slidingTab;

    /**
     * Maps a Calendar month number (0-based, so January is 0) to the days of that month that have
     * transactions; filled by displayDaysWithTransactions and handed to the date picker.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, List<Integer>> eventsPerMonth = new HashMap<>();
    @Inject
    AccountTransactionsPresenter presenter;
    /**
     * The day currently shown. It starts as now and changes on tab clicks and picker results, and
     * every later page load and picker opening reads it.
     */
    Calendar selectedDay = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_transactions);
        bindViews();
        ((CommonApplicationInjector) getApplicationContext()).getCommonComponent().inject(this);
        presenter.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        applyHomeColor();

        contentList = findViewById(R.id.content_list);
        slidingTab = findViewById(R.id.sliding_tabs);

        adapter = new TransactionsListAdapter<>(new ArrayList<>());
        RecyclerAdapterCreator.setupVerticalList(this,
                contentList,
                adapter);

        // Each calendar is offset from now on its own, so the labels are yesterday, two days ago
        // and three days ago. tabSelected recomputes the same offsets when a tab is chosen, so tab
        // positions and days must stay matched.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Calendar calendarBefore = Calendar.getInstance();
        calendarBefore.add(Calendar.DATE, -2);
        Calendar calendarBeforeBefore = Calendar.getInstance();
        calendarBeforeBefore.add(Calendar.DATE, -3);

        TabLayout.Tab calendarTab = slidingTab.newTab()
                .setIcon(R.drawable.ic_date_range_black_24dp);
        slidingTab.addTab(calendarTab);
        slidingTab.addTab(slidingTab.newTab().setText(format.format(calendarBeforeBefore.getTime())));
        slidingTab.addTab(slidingTab.newTab().setText(format.format(calendarBefore.getTime())));
        slidingTab.addTab(slidingTab.newTab().setText(format.format(calendar.getTime())));
        slidingTab.addTab(slidingTab.newTab().setText(R.string.today));
        // Today's tab is selected before the listener is attached, so this selection triggers no
        // load; the explicit loadTransactions call below loads today instead.
        slidingTab.getTabAt(slidingTab.getTabCount() - 1).select();
        slidingTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselection also reloads, which lets the calendar tab reopen the picker while it is
            // already selected.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tabSelected(tab.getPosition());
            }
        });

        presenter.observeMonthDays();
        presenter.observePagination();
        presenter.loadTransactions(Calendar.getInstance(), 1);
        presenter.loadMarathonTickets();

    }

    // Tab 0 opens the date picker; tabs 1-4 go from three days ago up to today
    private void tabSelected(int index ) {
        // Example: choosing tab 2 moves today back two days, stores that in selectedDay and loads
        // page 1 for it; the date picker tab leaves selectedDay unchanged until a result arrives.
        Calendar today = Calendar.getInstance();
        switch (index) {
            case 0:
                TransactionsDatePicker.showDatePicker(AccountTransactionsActivity.this,
                        selectedDay.getTime(),
                        eventsPerMonth,
                        Origin.TRANSACTIONS);
                break;
            case 1:
                today.add(Calendar.DATE, -3);
                selectedDay.setTime(today.getTime());
                presenter.loadTransactions(today, 1);
                break;
            case 2:
                today.add(Calendar.DATE, -2);
                selectedDay.setTime(today.getTime());
                presenter.loadTransactions(today, 1);
                break;
            case 3:
                today.add(Calendar.DATE, -1);
                selectedDay.setTime(today.getTime());
                presenter.loadTransactions(today, 1);
                break;
            case 4:
                selectedDay.setTime(today.getTime());
                presenter.loadTransactions(today, 1);
                break;
        }

    }

    @Override
    protected void applyHomeColor() {
        Drawable upArrow = ContextCompat.getDrawable(this,
                R.drawable.ic_back_arrow);
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.toolbarAccentColor, typedValue, true);
        upArrow.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP);

        getSupportActionBar().setHomeAsUpIndicator(upArrow);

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
        // Binding again on each resume pairs with presenter.onPause below, so the view is rebound
        // after every pause.
        if (presenter != null)
            presenter.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.onPause();
    }



    @Override
    protected void reloadData(int pageNum) {
        presenter.loadTransactions(selectedDay, pageNum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 101 is the login started by reAuthenticate, and both codes act only on
        // RESULT_OK. Without a SELECTED_DATE extra, getLongExtra falls back to now; with no intent
        // at all, selectedDay stays as it was. Either way the view is rebound and page 1 is
        // reloaded.
        if ((requestCode == 5041
                || requestCode == 101)
                && resultCode == RESULT_OK) {
            Date selectedDate;
            if (data != null) {
                selectedDate = new Date(data.getLongExtra("SELECTED_DATE", (new Date()).getTime()));
                selectedDay.setTime(selectedDate);
            }
            presenter.bind(this);
            presenter.loadTransactions(selectedDay, 1);
        }

    }

    /**
     * The month of selectedDay, 0-based as Calendar gives it, used as the eventsPerMonth key.
     */
    private int getSelectedMonth() {
        return selectedDay.get(Calendar.MONTH);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, AccountTransactionsActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void displayDaysWithTransactions(List<Integer> list) {
        // The list is stored under the month of selectedDay at the moment it arrives, replacing
        // any earlier list for that month.
        eventsPerMonth.put(getSelectedMonth(), list);
    }

    @Override
    public void displayTransactions(List<TransactionRowItem> transactionRowItems) {
        adapter.setItems(transactionRowItems);
    }

    @Override
    public void changePaginationData(Pagination pagination) {
        showPaginationInfo(pagination);
    }

    @Override
    public void displayEmptyTransactions() {
        hideBottomPagination();
        hideLoader();
        // A single placeholder row replaces the list, so the empty state shows inside the same
        // recycler.
        adapter.setItems(Collections.singletonList(new EmptyTransactionItem()));
    }

    @Override
    public void showBottomPagination() {
        hideLoader();
        showBottomPaginationLayout();
    }

    @Override
    public void showLoader() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void reAuthenticate() {
        // Starts the login screen by action with login_action set and expects a result under
        // request code 101. onActivityResult answers that result by reloading page 1 of
        // selectedDay.
        Intent loginExistingUserIntent = new Intent();
        loginExistingUserIntent.putExtra("login_action", true);
        loginExistingUserIntent.setAction(getString(R.string.INTENT_LOGIN_ACTION));
        startActivityForResult(loginExistingUserIntent, 101);
    }
}
