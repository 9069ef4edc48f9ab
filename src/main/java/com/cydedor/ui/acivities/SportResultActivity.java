package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.ui.adapters.SportResultAdapter;
import com.cydedor.ui.adapters.models.SportResultWrapper;
import com.cydedor.ui.presenters.SportResultPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Sport results of a day (today and the days before, one tab each): all or only live matches,
 * grouped by competition or ordered by time, searchable by team or competition; pulling down
 * reloads them.
 */
public class SportResultActivity extends RootActivity implements SportResultPresenter.View {

    /**
     * Number of day tabs: today and the six days before it.
     */
    private static final int DAYS = 7;

    @Inject
    SportResultPresenter presenter;

    /**
     * Locale.US keeps the date sent to the presenter in ASCII digits whatever the device locale
     * is. SimpleDateFormat is not thread-safe, so keep this instance on the main thread.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private SportResultAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;
    private EditText searchBox;
    private String date;
    private boolean live;
    private boolean byTime;

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, SportResultActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_result);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new SportResultAdapter(new ArrayList<>());
        RecyclerView content = findViewById(R.id.content);
        content.setLayoutManager(new LinearLayoutManager(this));
        content.setAdapter(adapter);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        // A pull-down reloads with the day, filters and search text that are currently set.
        swipeRefresh.setOnRefreshListener(this::load);
        searchBox = findViewById(R.id.search_box);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change reloads, so typing sends one request per character.
                load();
            }
        });

        TabLayout days = findViewById(R.id.days_tab);
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            String value = dateFormat.format(day.getTime());
            // The tag holds the yyyy-MM-dd value sent to the presenter, and the label is only for
            // display. The first tab reads "today", the others dd.MM. in the device locale. Only
            // the first tab starts selected.
            days.addTab(days.newTab().setText(i == 0 ? getString(R.string.today) : new SimpleDateFormat("dd.MM.", Locale.getDefault()).format(day.getTime())).setTag(value), i == 0);
            // Steps back one day, so the tabs run today, today−1, … today−6.
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        // Matches the first tab's tag. The listener is added after the tabs, so selecting the
        // first tab does not trigger a load here.
        date = dateFormat.format(Calendar.getInstance().getTime());
        days.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tag is always set in the loop above, as a yyyy-MM-dd string.
                date = (String) tab.getTag();
                load();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        TextView all = findViewById(R.id.all_filter);
        TextView liveFilter = findViewById(R.id.live_filter);
        all.setOnClickListener(v -> {
            live = false;
            load();
        });
        liveFilter.setOnClickListener(v -> {
            live = true;
            load();
        });
        findViewById(R.id.group_by_competition).setOnClickListener(v -> {
            byTime = false;
            load();
        });
        findViewById(R.id.group_by_time).setOnClickListener(v -> {
            byTime = true;
            load();
        });
    }

    /** The day's results (the feature reads the day, then the search text) with the filters set. */
    private void load() {
        // The spinner keeps turning until updateView turns it off.
        swipeRefresh.setRefreshing(true);
        presenter.loadSportResults(date, live, byTime, new ArrayList<>(), false, searchBox.getText().toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // The first load happens here rather than in onCreate, and every return to the screen
        // reloads.
        load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateView(SportResultWrapper results) {
        swipeRefresh.setRefreshing(false);
        adapter.update(results.getSportResults());
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
