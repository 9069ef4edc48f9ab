/*
 * Shows the signed-in user's tickets for one chosen day: sport tickets in a RecyclerView or
 * virtual tickets in an ExpandableListView, chosen by the game_mode argument set in newInstance.
 * The filter date is the shared state. previous, next and the calendar dialog move it, update the
 * date button label and call filterOut, which reads that day's tickets from the user's dashboard
 * info and starts a fetcher when none are held. userSessionProvider must be injected, as
 * onViewCreated does first, before filterOut or colorFragmentDates run. refresh and onDestroy
 * store null for days in that cache.
 */
package com.cydedor.user.fragments.bettingticketsoverview;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.fetchers.dashboard.SportTicketsFetcher;
import com.cydedor.backend.fetchers.dashboard.VirtualTicketFetcher;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.util.CrashlyticsWrapper;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class BettingTicketsOverviewFragment extends RefreshableFragment {

    @BindView(R.id.name) TextView name;
    @BindView(R.id.virtualTicketHistoryList) ExpandableListView virtualTicketsHistoryList;
    @BindView(R.id.ticketHistoryList) RecyclerView ticketsHistoryList;
    @BindView(R.id.previous) Button previous;
    @BindView(R.id.next) Button next;
    @BindView(R.id.specific) Button specific;

    private BettingTicketsHistoryListAdapter bettingTicketsAdapter;
    private VirtualTicketsOverviewAdapter virtualTicketsAdapter;

    /**
     * Day whose tickets are shown. It is set in onViewCreated, restored from FILTER_DATE and saved
     * in onSaveInstanceState.
     */
    private Date filter;

    private int filterDays = 1;

    @Inject
    UserSessionProvider userSessionProvider;
    /**
     * Kept while the date dialog is open, so the listener can dismiss it and colorFragmentDates
     * can shade its days.
     */
    private CaldroidFragment dialogCaldroidFragment;
    private CaldroidListener listener = new CaldroidListener() {
        @Override
        public void onSelectDate(Date date, View view) {
            // Picking a day reloads the list for that day and then closes the dialog.
            filter = date;
            specific.setText(Constants.dateMonthYearFormat.format(filter));
            filterOut();
            dialogCaldroidFragment.dismiss();
        }

        @Override
        public void onChangeMonth(int month, int year) {
            // Shading is redone whenever the dialog shows a different month.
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
     * Set from the game_mode argument in onViewCreated. It chooses which list, adapter, cache and
     * fetcher every later method uses.
     */
    private boolean virtualGameMode = false;


    @OnClick(R.id.previous)
    public void previous() {
        // Outside NEW_TYPE, stepping back one day (86,400,000 ms) is refused if it would land
        // earlier than eight days (691,200,000 ms) before now; both products stay within int
        // range.
        if(!Constants.NEW_TYPE && filter.getTime() - (1000 * 60 * 60 * 24 ) < (Calendar.getInstance().getTimeInMillis() - (1000 * 60 * 60 * 24 * 8)) )
            return;

        // Calendar.add moves by one calendar day, so a daylight-saving change keeps the same clock
        // time instead of shifting it by an hour.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(filter.getTime());
        cal.add(Calendar.DATE, -1);

        filter = cal.getTime();
        specific.setText(Constants.dateMonthYearFormat.format(filter));

        filterOut();
    }

    @OnClick(R.id.next)
    public void next() {
        // HOUR_OF_DAY gives 23:59 of today. The check only lets the day advance while the next
        // day is not past this bound.
        Calendar max = Calendar.getInstance();
        max.set(Calendar.HOUR_OF_DAY, 23);
        max.set(Calendar.MINUTE, 59);

        // E.g. with filter at 00:01 yesterday, adding a day gives 00:01 today, which is before
        // 23:59 today, so the step is taken. From today it would reach tomorrow, so it is refused.
        if((filter.getTime() + (1000 * 60 * 60 * 24)) <= max.getTimeInMillis() ) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(filter.getTime());
            cal.add(Calendar.DATE, 1);

            filter = cal.getTime();
            specific.setText(Constants.dateMonthYearFormat.format(filter));
            filterOut();
        }
    }

    @OnClick({R.id.date, R.id.specific})
    public void onDateClick() {
        Calendar calendar = Calendar.getInstance();

        // Calendar.MONTH counts from 0, so 1 is added for the month passed to the dialog.
        dialogCaldroidFragment = CaldroidFragment.newInstance(getActivity().getString(R.string.select_date), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        Bundle args = new Bundle();
        args.putBoolean(CaldroidFragment.SHOW_NAVIGATION_ARROWS, false);
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
        args.putInt(CaldroidFragment.START_DAY_OF_WEEK, CaldroidFragment.MONDAY);
        args.putInt(CaldroidFragment.THEME_RESOURCE, com.caldroid.R.style.CaldroidDefaultDark);

        dialogCaldroidFragment.setCaldroidListener(listener);
        // Days after today cannot be picked; outside NEW_TYPE, days more than seven days back are
        // blocked as well.
        dialogCaldroidFragment.setMaxDate(Calendar.getInstance().getTime());

        if(!Constants.NEW_TYPE) {
            Calendar sevenDaysOld = Calendar.getInstance();
            sevenDaysOld.add(Calendar.DATE, -7);
            dialogCaldroidFragment.setMinDate(sevenDaysOld.getTime());
        }

        // Days with tickets are shaded before the dialog is added, so the shading is visible when
        // the dialog first appears.
        colorFragmentDates();
        // Show on fragment
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(dialogCaldroidFragment, "BETTING_CALDROID_FRAGMENT_TAG");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state. The dialog can then be lost if the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    /**
     * Shades every day from 90 days ago up to now for which the session's dashboard cache holds a
     * non-empty ticket list of the current mode. It only reads the cache and never fetches, so
     * days not yet loaded stay plain. Any exception is printed and logged, leaving the dialog
     * unshaded instead of crashing.
     */
    private void colorFragmentDates() {
        try {
            Calendar calendar  = Calendar.getInstance();
            calendar.add(Calendar.DATE, -90);
            long timeMax = Calendar.getInstance().getTimeInMillis();
            List<Ticket> list;
            while (calendar.getTimeInMillis() <= timeMax) {

                // Without a logged-in user there is no cache to read, so the loop stops.
                if(userSessionProvider.getUser() == null) {
                    break;
                }

                if(virtualGameMode) {
                    list = userSessionProvider.getUser().getDashboardInfo().getVirtualTicketsForDate(calendar.getTime());
                } else {
                    list = userSessionProvider.getUser().getDashboardInfo().getSportTicketsForDate(calendar.getTime());
                }

                if(list != null && !list.isEmpty()) {
                    dialogCaldroidFragment.setBackgroundDrawableForDate(androidx.core.content.ContextCompat.getDrawable(getActivity(), com.cydedor.common.R.color.gainsboro), calendar.getTime());
                }

                calendar.add(Calendar.DATE, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tickets_history, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection follows here and must run before filterOut at the end of this method, since
        // filterOut reads userSessionProvider.
        super.onViewCreated(view, savedInstanceState);

        ((MozzartApplication)getActivity().getApplication()).getApplicationComponent().inject(this);

        if(getArguments() != null) {
            virtualGameMode = getArguments().getBoolean("game_mode");
        }

        // Only one list is made visible and only its adapter is created. The other adapter field
        // stays null, and filterOut touches only the adapter matching virtualGameMode.
        if(virtualGameMode) {
            name.setText(R.string.virtual_ticket_overview);
            virtualTicketsAdapter = new VirtualTicketsOverviewAdapter();
            virtualTicketsAdapter.tickets = new ArrayList<>();
            virtualTicketsHistoryList.setAdapter(virtualTicketsAdapter);
            virtualTicketsHistoryList.setVisibility(View.VISIBLE);

            ticketsHistoryList.setVisibility(View.GONE);
        } else {
            name.setText(R.string.betting_ticket_overview);
            bettingTicketsAdapter = new BettingTicketsHistoryListAdapter();
            bettingTicketsAdapter.tickets = new ArrayList<>();
            ticketsHistoryList.setAdapter(bettingTicketsAdapter);
            ticketsHistoryList.setVisibility(View.VISIBLE);

            virtualTicketsHistoryList.setVisibility(View.GONE);
        }

        // Default day is today; onDestroy builds the filter the same way when it clears the cached
        // lists.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 1);

        filter = calendar.getTime();
        specific.setText(Constants.dateMonthYearFormat.format(filter));

        // A saved filter replaces the default, so recreation keeps the chosen day.
        if (savedInstanceState != null) {
            // Restore value of members from saved state
            filter = (Date) savedInstanceState.get("FILTER_DATE");
            specific.setText(Constants.dateMonthYearFormat.format(filter));

        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        ticketsHistoryList.setLayoutManager(linearLayoutManager);

        // First load. onStart calls filterOut again right after this, and that call repeats the
        // cache lookup.
        filterOut();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("FILTER_DATE", filter);
        super.onSaveInstanceState(outState);
    }

    /**
     * Replaces the visible adapter's list with the filter day's tickets, newest first. When the
     * cache lookup returns null, a fetcher is started with this fragment, and the list is shown
     * empty meanwhile. Exceptions, such as getUser returning null, are logged instead of thrown.
     */
    @Override
    public void filterOut() {
        try {

            if(virtualGameMode) {
                List<Ticket> tickets = userSessionProvider.getUser().getDashboardInfo().getVirtualTicketsForDate(filter);

                if(tickets == null) {
                    new VirtualTicketFetcher(getContext(), filter, this).execute();
                }

                virtualTicketsAdapter.tickets = tickets != null ? tickets : new ArrayList<>();
                Collections.sort(virtualTicketsAdapter.tickets,
                        (o1, t1) -> t1.getTime().compareTo(o1.getTime()));
                virtualTicketsAdapter.notifyDataSetChanged();
            } else {

                // An ended session only triggers a toast; the cache lookup below still runs.
                if(!userSessionProvider.isSessionAlive()) {
                    Toast.makeText(getActivity(), R.string.session_expired_or_ended, Toast.LENGTH_SHORT).show();
                }

                List<Ticket> tickets = userSessionProvider.getUser().getDashboardInfo().getSportTicketsForDate(filter);

                if(tickets == null) {
                    new SportTicketsFetcher(getContext(), filter, this).execute();
                }

                bettingTicketsAdapter.tickets = tickets != null ? tickets : new ArrayList<>();

                // Comparing t1 to o1 orders the list by descending time, so a ticket at 15:00
                // comes before one at 09:00.
                Collections.sort(bettingTicketsAdapter.tickets,
                    (o1, t1) -> t1.getTime().compareTo(o1.getTime()));
                bettingTicketsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        filterOut();
    }

    @Override
    public void refresh(RefreshFragmentEvent refreshFragmentEvent) {

        // Clearing stores null for the filter day in both the sport and the virtual cache before
        // filterOut runs.
        if (refreshFragmentEvent.getClearCurrentData()) {
            userSessionProvider.getUser().getDashboardInfo().addSportTicketsForDate(filter, null);
            userSessionProvider.getUser().getDashboardInfo().addVirtualTicketsForDate(filter, null);
        }

        filterOut();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With a live session, both caches are set to null for today's default day. The filter
        // field is overwritten to build that key.
        if (userSessionProvider != null && userSessionProvider.isSessionAlive()) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 1);
            filter = calendar.getTime();
            userSessionProvider.getUser().getDashboardInfo().addSportTicketsForDate(filter, null);
            userSessionProvider.getUser().getDashboardInfo().addVirtualTicketsForDate(filter, null);
        }
    }

    /**
     * The flag is read back as game_mode in onViewCreated; true selects the virtual ticket view.
     */
    public static BettingTicketsOverviewFragment newInstance(boolean gameMode) {
        Bundle args = new Bundle();
        args.putBoolean("game_mode", gameMode);

        BettingTicketsOverviewFragment fragment = new BettingTicketsOverviewFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
