/*
 * Shows ticket history one day at a time, chosen from a tab strip with a date-picker tab and fixed
 * tabs for three days ago through today. Every day handler stores the day in the shared date field
 * and calls setContentDataForDate, which turns on the refresh spinner and asks the injected
 * presenter to load. The presenter answers through displayHistory or sessionInvalid. Answers from
 * the date picker (request 1) and the login screen (request 101) arrive in onActivityResult and
 * reload the stored date. In onCreate, injection comes before the final tab selection because that
 * selection already calls the presenter.
 */
package com.cydedor.lucky6.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.screens.dates.DatePickerActivity;
import com.cydedor.common.utility.ListViewUtils;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.internal.LuckySixComponentInjector;
import com.cydedor.lucky6.ui.adapters.TicketAdapter;
import com.cydedor.lucky6.ui.adapters.models.ticket.TicketItem;
import com.cydedor.lucky6.ui.presenters.LuckyTicketHistoryPresenter;
import com.cydedor.lucky6.ui.views.cards.InfoMessageCard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class Lucky6TicketHistoryActivity extends RootActivity implements LuckyTicketHistoryPresenter.View {

    @BindView(R.id.content_list)
    RecyclerView contentList;

    @BindView(R.id.message_holder)
    ViewGroup messageHolder;

    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;


    @Inject
    LuckyTicketHistoryPresenter presenter;

    private TicketAdapter adapter;
    /**
     * The day whose history is shown. Tab handlers, pull-to-refresh and the picker result all read
     * and replace it. It starts at the current moment.
     */
    private Date date = new Date();
    /**
     * Day and month with a trailing dot, so 5 March formats as "05.03.".
     */
    private SimpleDateFormat format = new SimpleDateFormat("dd.MM.", Locale.getDefault());

    public void today() {
        date = new Date();
        setContentDataForDate(this.date);
    }

    public void yesterday() {
        // Only the calendar day moves and the time of day stays. Run at 14:00 on 10 March, this
        // gives 9 March at 14:00.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        date = c.getTime();
        setContentDataForDate(this.date);
    }

    public void twoDaysAgo() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -2);
        date = c.getTime();
        setContentDataForDate(this.date);
    }

    public void threeDaysAgo() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -3);
        date = c.getTime();
        setContentDataForDate(this.date);
    }

    public void showCalendarChooser() {
        // The current date is passed as the picker's starting value. onActivityResult reads a
        // picked date for request code 1 under the SELECTED_DATE extra.
        DatePickerActivity.showDatePicker(this, date);
    }

    public void setContentDataForDate(Date date){
        // The spinner goes on before loading, and displayHistory switches it off when rows arrive.
        swipeRefresh.setRefreshing(true);
        presenter.loadHistory(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_six_history);

        ((LuckySixComponentInjector) getApplicationContext()).getLuckySixComponent().inject(this);
        ButterKnife.bind(this);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The adapter starts empty and is kept in a field so displayHistory can replace its rows.
        ListViewUtils.setupLinearList(this, contentList, adapter = new TicketAdapter(new ArrayList<>()));
        adapter.setListener(this::launchHistoryTicketDetails);

        slidingTabs.addTab(slidingTabs.newTab().setIcon(android.R.drawable.ic_menu_my_calendar));

        // The calendar starts at now, goes back three days, then steps forward one day per tab, so
        // tabs 1 to 4 run oldest to newest. On 10 March they read "07.03.", "08.03.", "09.03." and
        // the today label. This order must match the switch below.
        Calendar c = Calendar.getInstance();

        c.add(Calendar.DATE, -3);
        slidingTabs.addTab(slidingTabs.newTab().setText(format.format(c.getTime())));

        c.add(Calendar.DATE, 1);
        slidingTabs.addTab(slidingTabs.newTab().setText(format.format(c.getTime())));

        c.add(Calendar.DATE, 1);
        slidingTabs.addTab(slidingTabs.newTab().setText(format.format(c.getTime())));

        c.add(Calendar.DATE, 1);
        slidingTabs.addTab(slidingTabs.newTab().setText(getString(R.string.today)));

        slidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 opens the picker, and positions 1 to 4 load three days ago, two days
                // ago, yesterday and today.
                switch (tab.getPosition()) {

                    case 0:
                        showCalendarChooser();
                        break;
                    case 1:
                        threeDaysAgo();
                        break;
                    case 2:
                        twoDaysAgo();
                        break;
                    case 3:
                        yesterday();
                        break;
                    case 4:
                        today();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // onTabSelected does not fire again for a tab that is already selected, so
                // reselecting the date tab reopens the picker here. Reselecting a day tab does
                // nothing.
                if(tab.getPosition() == 0){
                    showCalendarChooser();
                }

            }
        });
        // Selecting the today tab runs today() through the listener, which starts the first load.
        slidingTabs.getTabAt(4).select();

        // Pull-to-refresh reloads whatever date is currently stored, including a date picked in
        // the calendar.
        swipeRefresh.setOnRefreshListener(() -> setContentDataForDate(date));
    }

    private void launchHistoryTicketDetails(TicketPayInRequest.Ticket ticketPayIn) {
        Lucky6TicketDetailsActivity.launchTicket(this, ticketPayIn);
    }

    public static void launchTicketHistory(Context context) {
        context.startActivity(new Intent(context, Lucky6TicketHistoryActivity.class));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like back, and the item is still passed on to the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked milliseconds replace the stored date, so a later refresh uses them. A
                // missing extra falls back to 0.
                date = new Date(data.getLongExtra("SELECTED_DATE", 0));
                setContentDataForDate(this.date);
            }
        }

        // Coming back from the login screen started by goToLoginActivity reloads the stored date.
        // It also clears the session cards that sessionInvalid added.
        if(requestCode == 101){
            if(resultCode == Activity.RESULT_OK){
                setContentDataForDate(date);
                messageHolder.removeAllViews();
            }

        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        if(presenter != null){
            // The presenter receives this view on resume. onPause and onDestroy pass the matching
            // lifecycle steps on.
            presenter.onResume(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter != null){
            presenter.onDestroy();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(presenter != null){
            presenter.onPause();
        }
    }

    @Override
    public void displayHistory(List<TicketItem> history) {
        // The spinner stops and the rows are replaced first. A null or empty list then also shows
        // a short snackbar.
        swipeRefresh.setRefreshing(false);
        adapter.setRows(history);
        if (history == null || history.isEmpty()) {
            Snackbar.make(contentList, getString(R.string.no_data), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sessionInvalid() {
        // Each call adds one more card. They are removed only after a successful login result with
        // request code 101.
        InfoMessageCard card = new InfoMessageCard(this);
        card.setAction(R.string.login, view -> goToLoginActivity()).setMessage(R.string.session_not_valid).setDialogBackgroundColor(R.color.red);
        messageHolder.addView(card);
    }

    private void goToLoginActivity() {
        // The login screen is reached by an implicit intent whose action string comes from
        // resources, with the login_action extra set to true. Request code 101 is what
        // onActivityResult matches.
        Intent intent = new Intent();
        intent.putExtra("login_action", true);
        intent.setAction(getString(R.string.INTENT_LOGIN_ACTION));
        startActivityForResult(intent, 101);
    }
}
