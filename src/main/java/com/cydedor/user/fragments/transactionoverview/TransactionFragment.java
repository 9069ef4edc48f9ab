/*
 * Screen that lists a user's transactions for one chosen day, picked with previous and next
 * buttons or a calendar dialog. Two tabs switch the adapter between its regular mode and its
 * second-list mode. Every date change clears the cached casino list, moves filter, updates the
 * date button and calls filterOut. filterOut reads data from the session, starts fetchers for
 * whatever is missing, requests casino data in the background and pushes the results into the
 * adapter. userProvider must be injected, which happens in onViewCreated, before any of this runs.
 */
package com.cydedor.user.fragments.transactionoverview;

import android.graphics.Color;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.casino.CasinoTransaction;
import com.cydedor.backend.domain.casino.CasinoTransactionsRequest;
import com.cydedor.backend.domain.interchange.user.AccountDocument;
import com.cydedor.backend.domain.interchange.user.SkrillTransaction;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.fetchers.dashboard.AccountDocumentsFetcher;
import com.cydedor.backend.fetchers.dashboard.SkrillTransactionFetcher;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.util.CrashlyticsWrapper;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransactionFragment extends RefreshableFragment
{
    /**
     * Static, so the last tab chosen carries over to the next instance of this screen and is
     * applied to its new adapter in onViewCreated.
     */
    private static int state = 0;

    @BindView(R.id.skrill)
    TextView skrill;

    @BindView(R.id.regular)
    TextView regular;

    @BindView(R.id.skrill_selector)
    TextView skrillselector;

    @BindView(R.id.regular_selector)
    TextView regularselector;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.transaction_history_list)
    RecyclerView transactionHistoryList;

    @BindView(R.id.previous)
    Button previous;

    @BindView(R.id.next)
    Button next;

    @BindView(R.id.specific)
    Button specific;

    private CaldroidFragment dialogCaldroidFragment;

    private TransactionAdapter adapter;

    private int selection = 0;

    /**
     * These hold the highlighted tab label and its underline. Each tab click unstyles the old pair
     * before styling the new one, so both must be set before the first click; onViewCreated sets
     * them.
     */
    private TextView selectedFilter;
    private TextView selectedFilterSelector;

    private int yellow;

    /**
     * The chosen day as an instant. The second-list filter and the casino request both use the 24
     * hours ending at it.
     */
    private Date filter;

    /**
     * Null means the casino list must be fetched again. Each date change sets it back to null
     * before calling filterOut.
     */
    private List<CasinoTransaction> casinoTransactions;

    @OnClick(R.id.skrill)
    public void onClickSkrill()
    {
        selectedFilter.setTextColor(Color.WHITE);
        selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);
        selectedFilter = skrill;
        selectedFilterSelector = skrillselector;
        selectedFilter.setTextColor(yellow);
        selectedFilterSelector.setBackgroundResource(R.drawable.filter_selector_position);
        state = 1;
        adapter.setState(state);
    }

    @OnClick(R.id.regular)
    public void onRegularClick()
    {
        selectedFilter.setTextColor(Color.WHITE);
        selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);
        selectedFilter = regular;
        selectedFilterSelector = regularselector;
        selectedFilter.setTextColor(yellow);
        selectedFilterSelector.setBackgroundResource(R.drawable.filter_selector_position);
        state = 0;
        adapter.setState(state);
    }

    private CaldroidListener listener = new CaldroidListener()
    {
        @Override
        public void onSelectDate(Date date, View view)
        {
            // Clearing the cache first lets filterOut start a new casino request for the picked
            // date.
            casinoTransactions = null;
            filter = date;
            specific.setText(Constants.dateMonthYearFormat.format(filter));
            filterOut();
            dialogCaldroidFragment.dismiss();
        }

        @Override
        public void onChangeMonth(int month, int year)
        {
            colorFragmentDates();
        }
    };

    @OnClick(R.id.previous)
    public void previous()
    {
        // Outside NEW_TYPE, stepping back is allowed only while the day before is still within 31
        // days of now. For example, with filter 30 days back, the step to 31 days passes and the
        // next step is refused.
        if (Constants.NEW_TYPE ||
                filter.getTime() - 24 * 3600 * 1000 >= Calendar.getInstance().getTimeInMillis() - 31L * 24 * 3600 * 1000)
        {
            casinoTransactions = null;

            Calendar cal = Calendar.getInstance();
            cal.setTime(filter);
            cal.add(Calendar.DATE, -1);
            filter = cal.getTime();
            specific.setText(Constants.dateMonthYearFormat.format(filter));
            filterOut();
        }
    }

    @OnClick(R.id.next)
    public void next()
    {
        casinoTransactions = null;

        Calendar cal = Calendar.getInstance();
        // Moves forward only if a full day later is not after the current time. A filter set to
        // now by onViewCreated therefore cannot step forward.
        if (filter.getTime() + 24 * 3600 * 1000 <= cal.getTimeInMillis()) {
            cal.setTime(filter);
            cal.add(Calendar.DATE, 1);
            filter = cal.getTime();
            specific.setText(Constants.dateMonthYearFormat.format(filter));
            filterOut();
        }
    }

    @OnClick({R.id.calendar, R.id.specific})
    public void chooseDate()
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added before it is passed with the year to open
        // the dialog on the current month.
        dialogCaldroidFragment = CaldroidFragment.newInstance(getActivity().getString(R.string.select_date), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));

        Bundle args = new Bundle();
        args.putBoolean(CaldroidFragment.SHOW_NAVIGATION_ARROWS, false);
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
        args.putInt(CaldroidFragment.START_DAY_OF_WEEK, CaldroidFragment.MONDAY);
        args.putInt(CaldroidFragment.THEME_RESOURCE, com.caldroid.R.style.CaldroidDefaultDark);
        dialogCaldroidFragment.setCaldroidListener(listener);
        // The latest selectable day is today. Outside NEW_TYPE, the earliest is 30 days back.
        dialogCaldroidFragment.setMaxDate(Calendar.getInstance().getTime());
        if (!Constants.NEW_TYPE)
            dialogCaldroidFragment.setMinDate(new Date(Calendar.getInstance().getTimeInMillis() - 30L * 24 * 3600 * 1000));
        dialogCaldroidFragment.show(getActivity().getSupportFragmentManager(), "TRANSACTION_CALDROID_FRAGMENT_TAG");
        // Colours are applied once the dialog is shown; onChangeMonth applies them again for each
        // month the user moves to.
        colorFragmentDates();
    }

    /**
     * Highlights each date that the user's dashboard reports transactions for. Any exception in
     * the chained getters is printed and logged, which leaves the calendar uncoloured instead of
     * failing.
     */
    private void colorFragmentDates()
    {
        try {
            if (userProvider.getUser() != null) {
                Set<Date> data = userProvider.getUser().getDashboardInfo().getTransactionsDateWrapper().getTransactionsDates();
                if (data != null) {
                    for (Date date : data)
                        dialogCaldroidFragment.setBackgroundDrawableForDate(androidx.core.content.ContextCompat.getDrawable(getActivity(), 2131100364), date);
                }
            }
        }
        catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Set through the members injector; filterOut, colorFragmentDates and refresh all read it.
     */
    @Inject
    UserSessionProvider userProvider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(2131493232, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        ((MozzartApplication)getActivity().getApplication()).getApplicationComponent().inject(this);

        // The same colour resource is used for the selected tab text and for the calendar date
        // highlight.
        yellow = ContextCompat.getColor(getActivity(), 2131100364);

        name.setText(R.string.transaction_overview);
        selectedFilter = regular;
        selectedFilterSelector = regularselector;

        RecyclerView.LayoutManager recyclerLayoutManager = new LinearLayoutManager(view.getContext());
        transactionHistoryList.setLayoutManager(recyclerLayoutManager);

        // The CASINO argument selects the casino subclass. getArguments must not be null here, so
        // this screen must be created with arguments.
        if (getArguments().getBoolean("CASINO"))
            adapter = new CasinoTransactionAdapter();
        else
            adapter = new TransactionAdapter();

        // The static state is applied before the adapter is attached, so the first layout matches
        // the last tab chosen.
        adapter.setState(state);
        adapter.setTransactions(new ArrayList<>());
        adapter.setSkrillTransactions(new ArrayList<>());
        transactionHistoryList.setAdapter(adapter);

        // Without saved state the list stays empty until filterOut runs from elsewhere, such as
        // refresh. With saved state, the stored date replaces today and the data loads at once.
        filter = new Date();
        specific.setText(Constants.dateMonthYearFormat.format(filter));

        if (savedInstanceState != null)
        {
            filter = (Date) savedInstanceState.get("FILTER_DATE");
            specific.setText(Constants.dateMonthYearFormat.format(filter));
            filterOut();
        }
    }

    /**
     * Runs only for the casino adapter and only when nothing is cached. The callable runs on an IO
     * thread, requests the 24 hours ending at filter, and sorts newest first by comparing
     * creation-time strings. Results arrive on the main thread, where the cache and the adapter
     * are updated together. Errors are only printed, which leaves the cache null so the next
     * filterOut tries again.
     */
    private void fetchCasinoTransactions()
    {
        if (casinoTransactions == null && adapter instanceof CasinoTransactionAdapter)
        {
            Observable.fromCallable(() -> {
                CasinoTransactionsRequest request = new CasinoTransactionsRequest();
                request.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
                request.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
                long now = filter.getTime();
                request.setEndTime("" + now);
                request.setStartTime("" + (now - 3600 * 24 * 1000));
                Call<List<CasinoTransaction>> call = ((MozzartApplication)getActivity().getApplicationContext()).getRestService().getCasinoTransactions(request);
                Response<List<CasinoTransaction>> execute = call.execute();
                List<CasinoTransaction> body = execute.body();
                Collections.sort(body, (o1, o2) -> o2.getCreationTime().compareTo(o1.getCreationTime()));
                return body;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(casinoTransactions -> {
                this.casinoTransactions = casinoTransactions;
                Log.e("Casino", "" + casinoTransactions.size());
                adapter.setCasinoTransactions(casinoTransactions);
                adapter.notifyDataSetChanged();
            }, throwable -> ThrowableExtension.printStackTrace(throwable));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Saving the date lets onViewCreated restore it and reload the list.
        outState.putSerializable("FILTER_DATE", filter);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void filterOut()
    {
        // Does nothing while the session is not alive, which leaves the adapter's current lists in
        // place.
        if (userProvider.isSessionAlive())
        {
            List<AccountDocument> accountDocuments = userProvider.getUser().getDashboardInfo().getAccountDocumentsForDate(filter);
            List<SkrillTransaction> skrillTransactions = userProvider.getUser().getTransactions();
            List<SkrillTransaction> skrillClones = new ArrayList<>();

            // A missing list is replaced by an empty one so the adapter can bind now, and a
            // fetcher is started for it. The account fetcher also receives this fragment.
            if (accountDocuments == null) {
                accountDocuments = new ArrayList<>();
                new AccountDocumentsFetcher(getContext(), filter, this).execute();
            }
            if (skrillTransactions == null) {
                skrillTransactions = new ArrayList<>();
                new SkrillTransactionFetcher(getContext()).execute();
            }

            fetchCasinoTransactions();

            // Keeps only entries strictly inside the 24 hours ending at filter. For example, a
            // filter at 12:00 keeps 12:00:00.001 on the day before through 11:59:59.999, and
            // entries at exactly either end are dropped.
            Iterator<SkrillTransaction> skrillTransactionIterator = skrillTransactions.iterator();
            Date ago = new Date(filter.getTime() - 24 * 3600 * 1000);
            while (skrillTransactionIterator.hasNext())
            {
                SkrillTransaction t = skrillTransactionIterator.next();
                Date tDate = new Date(t.getTime());
                if (ago.before(tDate) && filter.after(tDate))
                    skrillClones.add(t);
            }

            // Both lists are set before one notifyDataSetChanged, so the adapter never rebinds
            // with only one of them updated.
            adapter.setTransactions(accountDocuments);
            adapter.setSkrillTransactions(skrillClones);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Starts an account-document fetch for the current moment when the fragment is created,
        // before any view exists.
        new AccountDocumentsFetcher(getContext(), new Date(), true).execute();
    }

    @Override
    public void refresh(RefreshFragmentEvent refreshFragmentEvent)
    {
        // Stores null for the current date before filterOut runs; filterOut starts a fetch
        // whenever the documents it reads back are null.
        if (refreshFragmentEvent.getClearCurrentData())
            userProvider.getUser().getDashboardInfo().addAccountDocumentsForDate(filter, null);
        filterOut();
        // Restyles the current tab after a refresh.
        selectedFilter.setTextColor(yellow);
        selectedFilterSelector.setBackgroundResource(R.drawable.filter_selector_position);
    }
}
