/*
 * Runs the match search screen: typed text goes to SearchPresenter, which answers through
 * showResults, and the list of found matches is shown in a RecyclerView. The activity is both the
 * presenter's View and the adapter's SearchCallbacks, so results and row taps both come back here.
 * Two filters exist: today (selector 1) and all (selector 2). The all filter is applied at once
 * when the 30-day offer is present; otherwise a BettingOfferFetcher is started, and
 * onCompleteFetchWholeOffer applies it afterwards only if all is still selected. A tapped row
 * opens MainActivity for that match and closes this screen.
 */
package com.cydedor.sport.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.BaseActivity;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.backend.fetchers.BettingOfferFetcher;
import com.cydedor.common.R;
import com.cydedor.events.StartRefreshEvent;
import com.cydedor.sport.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity implements SearchCallbacks, SearchPresenter.View {

    @Inject
    SearchPresenter searchPresenter;

    @BindView(R.id.searchBox)
    EditText searchBox;
    @BindView(R.id.matchesView)
    RecyclerView matchesView;
    @BindView(R.id.searchClear)
    ImageView searchClear;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.todaySelector)
    TextView todaySelector;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.allSelector)
    TextView allSelector;
    private SearchAdapter searchAdapter;

    private TextView selectedFilter;
    private TextView selectedFilterSelector;

    private BettingOfferFetcher bettingOfferFetcher;

    public SearchActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_search);
        // Views must be bound before initAction and the adapter setup below touch them.
        ButterKnife.bind(this);
        // Injection fills searchPresenter. It must come before setParent on the next line, or that
        // call would hit a null field.
        getApplicationComponent().inject(this);

        // The presenter keeps this activity as its View and delivers every result list through
        // showResults.
        searchPresenter.setParent(this);

        initAction();

        // The adapter starts empty and only shows rows once the first search result arrives
        // through refresh.
        searchAdapter = new SearchAdapter(new ArrayList<>(), this);

        searchAdapter.setSearchCallbacks(this);

        matchesView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        matchesView.setAdapter(searchAdapter);
        selectFilter(today, todaySelector);
        // If the feature's current selector is already 1, this call leaves its match list as it
        // is.
        searchPresenter.changeFilter(1);

        setFiltersOnClickListeners();
    }

    private void initAction() {

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Not used
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Not used
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The query is lower-cased because SearchFeature compares it against lower-cased
                // team and competition names.
                String query = editable.toString().toLowerCase();

                if (query != null) {
                    searchPresenter.search(query);
                }
            }
        });

        // The clear icon leaves the screen through back navigation; it does not empty searchBox.
        searchClear.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void refresh(boolean isBackgroundCall) {

    }

    @Override
    public void refreshUserState() {
    }

    private void setFiltersOnClickListeners() {
        // Today is applied at once, since today's offer is loaded when SearchFeature is built.
        this.today.setOnClickListener(view -> {
            this.selectFilter(this.today, this.todaySelector);
            searchPresenter.changeFilter(1);
        });

        this.all.setOnClickListener(view -> {
            this.selectFilter(this.all, this.allSelector);
            // True only when a non-empty offer entry exists for the date 30 days ahead; otherwise
            // a fetch is started and the filter waits for it.
            if (searchPresenter.isWholeOfferLoaded()) {
                searchPresenter.changeFilter(2);
            } else {
                fetchWholeOffer();
            }
        });
    }

    public void onCompleteFetchWholeOffer() {
        // The check keeps a late fetch from overriding the filter if the user switched back to
        // today while it ran.
        if (selectedFilter == all) {
            searchPresenter.changeFilter(2);
        }
    }

    public void fetchWholeOffer() {
        // Nothing is fetched when getFinished() returns 2, so in that case the highlighted all
        // filter gets no data from here.
        if (BettingOfferFetcher.getFinished() != 2) {
            EventBus.getDefault().post(new StartRefreshEvent());
            Calendar now = Calendar.getInstance();
            Calendar thirtyDays = Calendar.getInstance();

            // The window runs from now to 30 days ahead, for example 1 March to 31 March.
            thirtyDays.add(Calendar.DAY_OF_MONTH, 30);
            bettingOfferFetcher = new BettingOfferFetcher(now.getTime(), thirtyDays.getTime(), this);

            bettingOfferFetcher.execute();
        }
    }

    /**
     * Resets the old highlight, stores the new pair and highlights it. On the first call both
     * stored fields are null, so the reset is skipped.
     */
    private void selectFilter(TextView filter, TextView filterSelector) {
        if (selectedFilter != null && selectedFilterSelector != null) {
            selectedFilter.setTextColor(Color.WHITE);
            selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);
        }

        selectedFilter = filter;
        selectedFilterSelector = filterSelector;

        selectedFilter.setTextColor(ContextCompat.getColor(this, R.color.tableHeaderBackground));
        selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's parent stops results from reaching this destroyed activity.
        searchPresenter.destroy();
    }

    @Override
    public void showResults(ArrayList<Match> results) {
        searchAdapter.refresh(results);
    }

    @Override
    public void gotoMatch(int matchId, int sportId, String competitionName) {
        Intent intent = new Intent(this, MainActivity.class);

        intent.putExtra("MATCH_ID", matchId);
        intent.putExtra("SPORT_ID", sportId);
        intent.putExtra("COMPETITION_NAME", competitionName);

        // The presenter is detached before leaving, so no result is delivered to this finishing
        // screen.
        searchPresenter.destroy();

        startActivity(intent);

        finish();
    }
}
