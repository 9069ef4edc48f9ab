package com.cydedor.sportresults;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.sport.SportResult;
import com.cydedor.live.fragments.offer.SportAdapter;
import com.cydedor.sportresults.adapters.ResultListAdapter;
import com.cydedor.sportresults.adapters.SportResultItem;
import com.cydedor.sportresults.presenters.SportResultsPresenter;
import com.cydedor.util.Sport;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The sport results screen: sort, live and day tabs (their tags make the presenter's filter mask),
 * a bar of the sports that have results, a search field and the results list, where tapping a
 * match adds it to or removes it from the favourites.
 */
public class NewSportResultsActivity extends BaseActivity implements SportResultsPresenter.View,
        ResultListAdapter.OnMatchFavorized, TabLayout.OnTabSelectedListener {

    @Inject
    SportResultsPresenter presenter;

    @BindView(R.id.sort_tab)
    TabLayout sortTab;
    @BindView(R.id.live_tab)
    TabLayout liveTab;
    @BindView(R.id.days_tab)
    TabLayout daysTab;
    @BindView(R.id.sports)
    RecyclerView sports;
    @BindView(R.id.results)
    RecyclerView results;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.no_results)
    TextView noResults;

    private SportAdapter sportAdapter;
    private ResultListAdapter resultListAdapter;
    private final ArrayList<SportResultItem> favouriteResults = new ArrayList<>();
    /**
     * All sports until the sports bar picks one. Kept across tab changes and refreshes.
     */
    private int filterSport = Sport.SVI.getValue();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sport_results);
        ((MozzartApplication) getApplication()).getSportResultsComponent().inject(this);
        initGui();

        // The presenter gets its view before the first load below.
        presenter.setView(this);

        sportAdapter = new SportAdapter(this, new ArrayList<>());
        sportAdapter.setSportListener(sport -> {
            filterSport = sport.getValue();
            presenter.loadResults(getFilterMask(), filterSport, null);
        });
        sports.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sports.setAdapter(sportAdapter);

        resultListAdapter = new ResultListAdapter(new ArrayList<>());
        resultListAdapter.setListener(this);
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(resultListAdapter);

        // The tabs are set up before these listeners are added, so any selection made during
        // set-up triggers no load.
        TabLayoutHelper.initLayout(sortTab, liveTab, daysTab, presenter);
        sortTab.addOnTabSelectedListener(this);
        liveTab.addOnTabSelectedListener(this);
        daysTab.addOnTabSelectedListener(this);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit queries with the current tabs' mask. The chosen sport is not passed
                // here.
                presenter.queryResults(getFilterMask(), s.toString());
            }
        });

        updateUserRepresentation();
        presenter.loadResults(getFilterMask(), filterSport, null);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.destroy();
        super.onDestroy();
    }

    /** The tags of the selected sort, live and day tabs, or-ed together. */
    private int getFilterMask() {
        // A missing tab, or a tag that is not an Integer, adds nothing to the mask.
        return selectedTag(sortTab) | selectedTag(liveTab) | selectedTag(daysTab);
    }

    private int selectedTag(TabLayout tabLayout) {
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        // With no tab selected the position is -1, getTabAt gives null, and the tag counts as 0.
        return tab != null && tab.getTag() instanceof Integer ? (Integer) tab.getTag() : 0;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Any tab change reloads with all three tabs and the chosen sport.
        presenter.loadResults(getFilterMask(), filterSport, null);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public ArrayList<SportResultItem> getAllFavouriteResults() {
        // The list itself, not a copy, so later additions are visible to the caller.
        return favouriteResults;
    }

    @Override
    public void showResults(ArrayList<SportResultItem> sportResultTicketList, int filterSport) {
        for (SportResultItem item : sportResultTicketList) {
            // Collects the favourites from each result set, skipping ones already held (by
            // equals). They are kept across loads.
            if (item.isFavorite() && !favouriteResults.contains(item)) {
                favouriteResults.add(item);
            }
        }
        resultListAdapter.setItems(sportResultTicketList);
        // An empty result set shows the no-results text.
        noResults.setVisibility(sportResultTicketList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSports(List<Sport> sportList) {
        sportAdapter.setData(sportList);
        sportAdapter.notifyDataSetChanged();
    }

    @Override
    public void matchSelected(SportResult result, boolean listEmpty) {
        presenter.saveFavorite(result);
        // This only shows the text. The next showResults sets it again from that result set.
        if (listEmpty) {
            noResults.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshUserState() {
    }

    @Override
    public void refresh(boolean onlyTicket) {
        // Drops the cached results but keeps the current tabs and sport.
        presenter.clearCacheAndReloadResults(getFilterMask(), filterSport);
    }
}
