package com.cydedor.sportresults;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cydedor.BaseActivity;
import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.sport.SportResult;
import com.cydedor.backend.fetchers.SportResultsFetcher;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.events.StartRefreshEvent;
import com.cydedor.live.fragments.offer.SportAdapter;
import com.cydedor.util.FilterOptions;
import com.cydedor.util.Sport;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * The older sport results screen: a tab per day (today and the three days before), a bar of the
 * sports that have results that day, and that sport's results grouped by competition; the filter
 * popup sorts the competitions.
 */
public class SportResultsActivity extends BaseActivity {

    @BindView(R.id.days_tab)
    TabLayout daysTab;
    @BindView(R.id.sports)
    RecyclerView sports;
    @BindView(R.id.dropdown)
    TextView dropdown;
    @BindView(R.id.resultsList)
    ExpandableListView resultsList;

    /** The results of each day loaded so far, by sport and competition. */
    private final HashMap<Day, HashMap<Sport, HashMap<String, ArrayList<SportResult>>>> results = new HashMap<>();

    private Day selectedDay = Day.TODAY;
    private Sport selectedSport;
    private int filterOption;

    private SportResultsFetcher fetcher;
    private Day fetcherDay;
    private SportAdapter sportAdapter;
    private SportResultsAdapter adapter;
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_results);
        getApplicationComponent().inject(this);
        initGui();

        for (Day day : new Day[]{Day.THREE_DAYS_AGO, Day.TWO_DAYS_AGO, Day.YESTERDAY, Day.TODAY}) {
            TabLayout.Tab tab = daysTab.newTab();
            tab.setTag(day);
            tab.setText(day == Day.TODAY ? getString(R.string.today) : Constants.dateMonthYearFormat.format(day.getDate()));
            daysTab.addTab(tab, day == Day.TODAY);
        }
        daysTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedDay = (Day) tab.getTag();
                if (results.containsKey(selectedDay)) {
                    showResults();
                } else {
                    refresh(false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        sportAdapter = new SportAdapter(this, new ArrayList<>());
        sportAdapter.setSportListener(sport -> {
            selectedSport = sport;
            showResults();
        });
        sports.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sports.setAdapter(sportAdapter);

        dropdown.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            } else {
                dialog = new SportResultsTimeFilterDialog(SportResultsActivity.this, dropdown, FilterOptions.values());
                dialog.show();
            }
        });

        updateUserRepresentation();
    }

    @Override
    public void onStart() {
        super.onStart();
        refresh(false);
    }

    @Override
    public void refreshUserState() {
    }

    @Override
    public void refresh(boolean isBackgroundCall) {
        if (fetcher == null || !fetcher.getStatus().equals(AsyncTask.Status.RUNNING) || fetcherDay != selectedDay) {
            EventBus.getDefault().post(new StartRefreshEvent());
            fetcherDay = selectedDay;
            fetcher = new SportResultsFetcher(this, selectedDay.getDate(), selectedDay);
            fetcher.execute();
        } else if (!isBackgroundCall) {
            Toast.makeText(this, getString(R.string.refreh_ongoing), Toast.LENGTH_SHORT).show();
        }
    }

    /** Called by the fetcher with one day's results (null when the fetch failed). */
    public void setData(HashMap<Sport, HashMap<String, ArrayList<SportResult>>> data, Day day) {
        EventBus.getDefault().post(new EndRefreshEvent());
        if (data == null) {
            Toast.makeText(this, getString(R.string.error_in_communication_check_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        results.put(day, data);
        if (day == selectedDay) {
            showResults();
        }
    }

    /** A sort option (FilterOptions position) chosen in the filter popup. */
    public void setFilterOption(int position) {
        filterOption = position;
        if (adapter != null) {
            adapter.setFilterSelection(position);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void showResults() {
        HashMap<Sport, HashMap<String, ArrayList<SportResult>>> dayResults = results.get(selectedDay);
        if (dayResults == null) {
            return;
        }
        sportAdapter.setData(dayResults.keySet());
        sportAdapter.notifyDataSetChanged();
        if (selectedSport == null || !dayResults.containsKey(selectedSport)) {
            selectedSport = sportAdapter.getSports().isEmpty() ? null : sportAdapter.getSports().get(0);
        }
        HashMap<String, ArrayList<SportResult>> competitions = selectedSport == null ? new HashMap<>() : dayResults.get(selectedSport);
        adapter = new SportResultsAdapter(competitions);
        adapter.setFilterSelection(filterOption);
        resultsList.setAdapter(adapter);
        resultsList.setOnGroupExpandListener(adapter);
        resultsList.setOnGroupCollapseListener(adapter);
    }
}
