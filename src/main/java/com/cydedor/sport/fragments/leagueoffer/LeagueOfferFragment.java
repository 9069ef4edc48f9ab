/*
 * Shows the matches of one chosen competition of a sport, sorted by start time in a vertical list,
 * under a header and a row of five time-range tabs. onCreateView inflates the layout and binds the
 * views, and onViewCreated injects the betting offer and wires the tabs. Each tab tap moves the
 * highlight, posts a FilterSelectionEvent with that tab's index and logs an analytics event.
 * refresh finds the competition whose name equals the static league in the offer for the current
 * sport, restores the highlighted tab from MainActivity's stored filter index, sets the header and
 * installs a new adapter. refresh runs on every onResume and whenever setLeague receives a
 * non-empty league over EventBus on the main thread.
 */
package com.cydedor.sport.fragments.leagueoffer;

import android.graphics.Color;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.MozzartApplication;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.common.R;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.sport.Competition;
import com.cydedor.sport.MainActivity;
import com.cydedor.sport.event.FilterSelectionEvent;
import com.cydedor.sport.event.SetSportAndLeagueEvent;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeagueOfferFragment extends RefreshableFragment {

    /**
     * Filled by the application component in onViewCreated; refresh reads getOfferForShowing()
     * from it, keyed by sport.
     */
    @Inject
    BettingOffer offer;

    @BindView(R.id.league_name)
    TextView leagueName;

    @BindView(R.id.league_offer)
    RecyclerView leagueOffer;

    /**
     * Replaced with a new instance on every refresh instead of being updated in place.
     */
    private LeagueOfferAdapter adapter;

    /**
     * The five tab labels; each has a matching *selector view below whose background marks the
     * chosen tab.
     */
    @BindView(R.id.three_h)
    TextView threeh;

    @BindView(R.id.six_h)
    TextView sixh;

    @BindView(R.id.twenty_four_h)
    TextView twentyfourh;

    @BindView(R.id.tomorrow)
    TextView tomorrow;

    @BindView(R.id.all)
    TextView all;

    @BindView(R.id.three_h_selector)
    TextView threehselector;

    @BindView(R.id.six_h_selector)
    TextView sixhselector;

    @BindView(R.id.twenty_four_h_selector)
    TextView twentyfourhselector;

    @BindView(R.id.tomorrow_selector)
    TextView tomorrowselector;

    @BindView(R.id.all_selector)
    TextView allselector;

    /**
     * The highlighted tab and its selector view. Both stay null until the first refresh, and each
     * tab listener ignores taps while selectedFilter is null.
     */
    TextView selectedFilter;
    TextView selectedFilterSelector;
    /**
     * Either the competition matched by name in refresh, or a placeholder with an empty name when
     * none matched.
     */
    private Competition selectedCompetition;
    /**
     * Static, so every instance of this fragment shares it and it outlives the view; only
     * setLeague writes it.
     */
    private static String league;
    /**
     * Highlight colour for the chosen tab's text, resolved in onCreateView and shared by all
     * instances because it is static.
     */
    private static int yellow;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The offer must be injected before refresh reads it; onResume, which calls refresh, comes
        // after onViewCreated in the fragment lifecycle.
        MozzartApplication application = (MozzartApplication) getActivity().getApplication();
        application.getApplicationComponent().inject(this);

        // Each tab's listener posts the same index that getSelectedFilter maps back to that tab: 0
        // for 3h, 1 for 6h, 2 for 24h, 3 for tomorrow and 4 for all.
        threeh.setOnClickListener(v -> {
            if(selectedFilter!= null) {
                selectedFilter.setTextColor(Color.WHITE);
                // Colour 0 is fully transparent, which clears the previous tab's selector mark.
                selectedFilterSelector.setBackgroundColor(0);
                selectedFilter = threeh;
                selectedFilterSelector = threehselector;
                selectedFilter.setTextColor(yellow);
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);


                EventBus.getDefault().post(new FilterSelectionEvent(0));

                CustomEvent customEvent = new CustomEvent("Sport time filter");
                customEvent.putCustomAttribute("Range", "3h");
                AnswersWrapper.logCustom(customEvent);
            }
        });
        sixh.setOnClickListener(v -> {
            if(selectedFilter!= null) {
                selectedFilter.setTextColor(Color.WHITE);
                selectedFilterSelector.setBackgroundColor(0);
                selectedFilter = sixh;
                selectedFilterSelector = sixhselector;
                selectedFilter.setTextColor(yellow);
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);

                EventBus.getDefault().post(new FilterSelectionEvent(1));

                CustomEvent customEvent = new CustomEvent("Sport time filter");
                customEvent.putCustomAttribute("Range", "6h");
                AnswersWrapper.logCustom(customEvent);
            }
        });
        twentyfourh.setOnClickListener(v -> {
            if(selectedFilter!= null) {
                selectedFilter.setTextColor(Color.WHITE);
                selectedFilterSelector.setBackgroundColor(0);
                selectedFilter = twentyfourh;
                selectedFilterSelector = twentyfourhselector;
                selectedFilter.setTextColor(yellow);
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);

                EventBus.getDefault().post(new FilterSelectionEvent(2));

                CustomEvent customEvent = new CustomEvent("Sport time filter");
                customEvent.putCustomAttribute("Range", "24h");
                AnswersWrapper.logCustom(customEvent);
            }
        });
        tomorrow.setOnClickListener(v -> {
            if(selectedFilter!= null) {
                selectedFilter.setTextColor(Color.WHITE);
                selectedFilterSelector.setBackgroundColor(0);
                selectedFilter = tomorrow;
                selectedFilterSelector = tomorrowselector;
                selectedFilter.setTextColor(yellow);
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);

                EventBus.getDefault().post(new FilterSelectionEvent(3));

                CustomEvent customEvent = new CustomEvent("Sport time filter");
                customEvent.putCustomAttribute("Range", "Tomorrow");
                AnswersWrapper.logCustom(customEvent);
            }
        });
        // Like the other tabs, a tap on "all" before the first refresh() is ignored.
        all.setOnClickListener(v -> {
            if(selectedFilter == null) return;
            selectedFilter.setTextColor(Color.WHITE);
            selectedFilterSelector.setBackgroundColor(0);
            selectedFilter = all;
            selectedFilterSelector = allselector;
            selectedFilter.setTextColor(yellow);
            selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);

            EventBus.getDefault().post(new FilterSelectionEvent(4));

            CustomEvent customEvent = new CustomEvent("Sport time filter");
            customEvent.putCustomAttribute("Range", "All");
            AnswersWrapper.logCustom(customEvent);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Resolved here rather than in onViewCreated because refresh and the tab listeners both
        // need it.
        yellow = ContextCompat.getColor(getActivity(), 2131099787);

        View rootView = inflater.inflate(2131493107, container, false);
        // Binding has to come before setLayoutManager, because leagueOffer is null until
        // ButterKnife assigns it.
        ButterKnife.bind(this, rootView);
        leagueOffer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so the list and the highlighted tab match the current offer
        // and MainActivity's filter index.
        refresh(null);
    }

    /**
     * Maps MainActivity's filter index to a tab. Indexes 0 to 3 pick the time tabs, and any other
     * value, including 4, falls through to all; for example, 2 returns twentyfourh.
     */
    private TextView getSelectedFilter(){
        switch(((MainActivity)getActivity()).getFilterSelection()){
            case 0:
                return threeh;
            case 1:
                return sixh;
            case 2:
                return twentyfourh;
            case 3:
                return tomorrow;
        }

        return all;
    }

    /**
     * Uses the same mapping as getSelectedFilter, so the highlighted text and the selector mark
     * always land on the same tab.
     */
    private TextView getSelectedSelector(){
        switch(((MainActivity)getActivity()).getFilterSelection()){
            case 0:
                return threehselector;
            case 1:
                return sixhselector;
            case 2:
                return twentyfourhselector;
            case 3:
                return tomorrowselector;
        }

        return allselector;
    }

    @Override
    public void refresh(RefreshFragmentEvent refreshFragmentEvent) {
        try {
            Log.i(LeagueOfferFragment.class.getSimpleName(), "Refreshing league offer fragment.");

            // Cleared first, so a league that has left the offer does not keep showing the
            // previous competition.
            selectedCompetition = null;
            // If the sport has no entry, the loop runs over an empty list and selectedCompetition
            // stays null. When several names match, the first one wins.
            for (Competition competition : offer.getOfferForShowing().get(sport) != null ? offer.getOfferForShowing().get(sport) : new ArrayList<Competition>()) {
                if (competition.getName().equals(league)) {
                    selectedCompetition = competition;
                    break;
                }
            }

            // leagueOffer is null while the views are not bound, for example before onCreateView
            // or after unbind; the UI work is then skipped, though the lookup above has already
            // run.
            if (leagueOffer != null) {

                MainActivity mainActivity = (MainActivity) getActivity();


                // An empty competition that was found is kept as it is. Only a missing one gets an
                // empty-named placeholder, so the code below can read its name and matches without
                // null checks.
                if (selectedCompetition == null || selectedCompetition.getMatches().isEmpty()) {
                    Log.i(LeagueOfferFragment.class.getSimpleName(), "No league offer, switching to previous");
                    if (selectedCompetition == null) {
                        selectedCompetition = new Competition("");
                    }
                }

                // Clears the old highlight before the tab is chosen again from MainActivity, so at
                // most one tab stays yellow.
                if (selectedFilter != null) {
                    selectedFilter.setTextColor(Color.WHITE);
                }

                if (selectedFilterSelector != null) {
                    selectedFilterSelector.setBackgroundColor(0);
                }

                selectedFilter = getSelectedFilter();
                selectedFilter.setTextColor(yellow);

                selectedFilterSelector = getSelectedSelector();
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);


                // For a competition named "League A" with 10 matches, this builds "League A - 10"
                // followed by the event_short string.
                String leaguePlusEvents = selectedCompetition.getName() + " - " + selectedCompetition.getMatches().size() + getContext().getString(com.cydedor.R.string.event_short);

                // The empty-named placeholder gets a blank header instead of " - 0…".
                if (!selectedCompetition.getName().equals("")) {
                    leagueName.setText(leaguePlusEvents);
                } else {
                    leagueName.setText("");
                }

                // Sorts the list returned by getMatches in place, by ascending start time, so the
                // adapter receives the matches in time order.
                Collections.sort(selectedCompetition.getMatches(), (Match lhs, Match rhs) -> {

                    return lhs.getStartTime().compareTo(rhs.getStartTime());

                });

                // The adapter gets the hosting MainActivity, the current sport and the chosen
                // competition.
                adapter = new LeagueOfferAdapter(mainActivity, sport, selectedCompetition);
                leagueOffer.setAdapter(adapter);

                Log.i(LeagueOfferFragment.class.getSimpleName(), "Finished refreshing sport offer fragment.");

            }
        }catch (Exception e){
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread, so refresh can touch views. sport and league are stored even
     * when league is null or empty, but refresh runs only for a non-empty league; until the next
     * onResume, the list keeps its old content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLeague(SetSportAndLeagueEvent league) {
        this.sport = league.getSport();
        LeagueOfferFragment.league = league.getLeague();

        if(LeagueOfferFragment.league != null && !LeagueOfferFragment.league.equals("")) {
            refresh(null);
        }
    }
}
