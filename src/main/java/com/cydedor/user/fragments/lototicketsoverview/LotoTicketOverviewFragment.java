/*
 * Shows the loto tickets placed on one chosen day, held in the Date field filter, as an expandable
 * list fed by LotoTicketsHistoryListAdapter. The day changes through the previous and next buttons
 * or by picking a date in a Caldroid calendar dialog. Every change ends in filterOut(), which
 * reads the tickets cached in the user's dashboard info for that day and starts a
 * LotoTicketsFetcher when none are cached. userProvider must be injected in onViewCreated() before
 * filterOut() or the calendar highlighting touch it. The filter date survives recreation through
 * the saved instance state.
 */
package com.cydedor.user.fragments.lototicketsoverview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.fetchers.dashboard.LotoTicketsFetcher;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.util.CrashlyticsWrapper;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LotoTicketOverviewFragment extends RefreshableFragment {

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.ticketsHistoryList)
    ExpandableListView ticketsHistoryList;

    @BindView(R.id.previous)
    Button previous;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.specific)
    Button specific;

    @Inject
    UserSessionProvider userProvider;

    /**
     * Created anew on each date click. colorFragmentDates() dereferences it, so it must be set
     * before that method runs.
     */
    private CaldroidFragment dialogCaldroidFragment;

    private LotoTicketsHistoryListAdapter adapter;
    /**
     * Day whose tickets are shown. It drives filterOut(), the limits of the previous and next
     * buttons, and the label on the specific button.
     */
    private Date filter;
    private CaldroidListener listener = new CaldroidListener() {

        // Switches the list to the tapped day and then closes the dialog. The label is formatted
        // from filter, so filter must be assigned first.
        @SuppressWarnings("unused")
        @Override
        public void onSelectDate(Date date, View view) {
            filter = date;
            filterOut();
            specific.setText(Constants.dateMonthYearFormat.format(filter));
            dialogCaldroidFragment.dismiss();
        }

        // Highlights the days that have tickets again after the visible month changes.
        @Override
        public void onChangeMonth(int month, int year) {
            colorFragmentDates();
        }

        @Override
        public void onLongClickDate(Date date, View view) {

        }

        @Override
        public void onCaldroidViewCreated() {
        }

    };

    /**
     * Walks day by day from 90 days ago up to now. Each day with a non-empty cached ticket list
     * gets the highlight drawable in the calendar dialog, while null or empty days stay unmarked.
     * The loop stops early once the session has no user. Any exception is printed and sent to
     * Crashlytics instead of reaching the caller.
     */
    private void colorFragmentDates() {
        try {
            Calendar next = Calendar.getInstance();
            next.add(Calendar.DAY_OF_MONTH, -90);
            long today = Calendar.getInstance().getTimeInMillis();
            while (next.getTimeInMillis() <= today && userProvider.getUser() != null) {
                List<LotoTicket> data = userProvider.getUser().getDashboardInfo().getLotoTicketsForDate(next.getTime());
                if (data != null && !data.isEmpty()) {

                    dialogCaldroidFragment.setBackgroundDrawableForDate(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.color.drawable_bet_history_date_color), next.getTime());
                }
                next.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Steps back one day. Unless Constants.NEW_TYPE is set, the step is allowed only while the day
     * before filter is no older than eight days before now. For example, with now at day 10 noon
     * and filter at day 3 00:01, day 2 00:01 falls before day 2 noon, so nothing happens. Groups
     * are collapsed before the reload so expansion does not carry over to other tickets.
     */
    @OnClick(R.id.previous)
    public void previous() {

        if (Constants.NEW_TYPE || (filter.getTime() - 1000 * 60 * 60 * 24) >= (Calendar.getInstance().getTimeInMillis() - 1000l * 60 * 60 * 24 * 8)) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(filter.getTime());
            cal.add(Calendar.DAY_OF_MONTH, -1);
            filter = cal.getTime();
            specific.setText(Constants.dateMonthYearFormat.format(filter));
            collapseAll();
            filterOut();
        }
    }

    /**
     * Steps forward one day, but only when the next day is no later than 23:59 today. With filter
     * at today 00:01, the next day would be tomorrow 00:01, so the button does nothing.
     */
    @OnClick(R.id.next)
    public void next() {
        Calendar cal = Calendar.getInstance();
        // HOUR_OF_DAY is the 24-hour field, so this gives 23:59 of today at any time of day, and
        // next() never passes today.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        if ((filter.getTime() + 1000 * 60 * 60 * 24) <= cal.getTimeInMillis()) {
            cal = Calendar.getInstance();
            cal.setTimeInMillis(filter.getTime());
            cal.add(Calendar.DAY_OF_MONTH, 1);
            filter = cal.getTime();
            specific.setText(Constants.dateMonthYearFormat.format(filter));
            collapseAll();
            filterOut();
        }
    }

    /**
     * Inflates the ticket history layout and binds the annotated views and click handlers to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ticket_history_layout, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * Opens a calendar on the current month; Calendar.MONTH is zero-based, hence the + 1.
     * Selection is capped at today and, unless Constants.NEW_TYPE is set, starts seven days back.
     */
    @OnClick({R.id.date, R.id.specific})
    public void onDateClick() {

        Calendar cal = Calendar.getInstance();

        dialogCaldroidFragment = CaldroidFragment.newInstance(getActivity().getString(R.string.select_date), cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.YEAR));

        Bundle args = new Bundle();

        args.putBoolean(CaldroidFragment.SHOW_NAVIGATION_ARROWS, false);
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
        args.putInt(CaldroidFragment.START_DAY_OF_WEEK, CaldroidFragment.MONDAY);
        args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidDefaultDark);

        dialogCaldroidFragment.setCaldroidListener(listener);

        dialogCaldroidFragment.setMaxDate(Calendar.getInstance().getTime());
        if (!Constants.NEW_TYPE) {
            cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_MONTH, -7);
            dialogCaldroidFragment.setMinDate(cal.getTime());
        }

        // Runs only after the dialog instance is assigned, because it highlights days on that
        // instance.
        colorFragmentDates();

        dialogCaldroidFragment.show(getActivity().getSupportFragmentManager(), "LOTO_CALDROID_FRAGMENT_TAG");


    }


    /**
     * Injects dependencies first, since filterOut() uses userProvider. The default filter is today
     * with the hour field set to 0 and the minute to 1. A filter saved by an earlier instance
     * replaces it before the first load.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MozzartApplication) getActivity().getApplication()).getApplicationComponent().inject(this);


        name.setText(R.string.loto_ticket_overview);
        adapter = new LotoTicketsHistoryListAdapter();
        // Starts empty so getGroupCount() has a list before any data arrives.
        adapter.tickets = new ArrayList<>();
        ticketsHistoryList.setAdapter(adapter);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR, 00);
        today.set(Calendar.MINUTE, 1);
        filter = today.getTime();
        specific.setText(Constants.dateMonthYearFormat.format(filter));


        if (savedInstanceState != null) {
            filter = (Date) savedInstanceState.get("FILTER_DATE");
            specific.setText(Constants.dateMonthYearFormat.format(filter));
        }
        filterOut();
    }

    /**
     * Stores filter under the key that onViewCreated() reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("FILTER_DATE", filter);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the tickets cached for filter. A null entry means the day is not loaded yet, so the
     * list is emptied and a LotoTicketsFetcher is started with this fragment. An empty cached list
     * is shown as is, with no fetch. A toast warns when the session is no longer alive, but cached
     * data is still shown.
     */
    @Override
    public void filterOut() {

        List<LotoTicket> data = null;
        try {
            data = userProvider.getUser().getDashboardInfo().getLotoTicketsForDate(filter);
            if (!userProvider.isSessionAlive()) {
                Toast.makeText(getActivity(), R.string.session_expired_or_ended, Toast.LENGTH_SHORT).show();
            }

            if (data == null) {
                new LotoTicketsFetcher(getContext(), filter, this).execute();
            }
            adapter.tickets = data == null ? new ArrayList<>() : data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after an exception, such as getUser() returning null; in that case the
        // previous tickets stay in the adapter.
        adapter.notifyDataSetChanged();
    }

    /**
     * Reloads on every start, including right after the load done in onViewCreated().
     */
    @Override
    public void onStart() {
        super.onStart();
        filterOut();
    }

    /**
     * Collapses every group at its current position. Called before the list content is replaced.
     */
    private void collapseAll() {
        for (int i = 0; i < ticketsHistoryList.getCount(); i++) {
            ticketsHistoryList.collapseGroup(i);
        }
    }

    /**
     * When the event asks to clear data, stores null for the current day. The following
     * filterOut() then treats the day as not loaded and starts a fetch.
     */
    @Override
    public void refresh(RefreshFragmentEvent event) {
        if (event.getClearCurrentData())
            userProvider.getUser().getDashboardInfo().addLotoTicketsForDate(filter, null);
        filterOut();
    }
}
