/*
 * Fills three TabLayouts with fixed tabs: sort by competition or time, all or live results, and
 * four day tabs from three days ago to today. Competition, live and today are preselected. Each
 * tab's tag is a distinct power of two from 1024 down to 8, and the day tabs pass that same number
 * to the presenter to get their labels.
 */
package com.cydedor.sportresults;

import com.google.android.material.tabs.TabLayout;

import com.cydedor.R;
import com.cydedor.sportresults.presenters.SportResultsPresenter;

public class TabLayoutHelper {
    public static void initLayout(TabLayout sortTab, TabLayout liveTab, TabLayout daysTab, SportResultsPresenter presenter) {
        TabLayout.Tab sortByCompetition = sortTab.newTab();
        TabLayout.Tab sortByTime = sortTab.newTab();

        sortByCompetition.setText(R.string.competition);
        sortByCompetition.setTag(1024);

        sortByTime.setText(R.string.filter_time);
        sortByTime.setTag(512);

        sortTab.addTab(sortByCompetition);
        sortTab.addTab(sortByTime);
        // select() dispatches to any listener already registered on the TabLayout, so listeners
        // added before this call receive these initial selections.
        sortByCompetition.select();

        TabLayout.Tab filterAllResults = liveTab.newTab();
        TabLayout.Tab filterLiveResults = liveTab.newTab();

        filterAllResults.setText(R.string.all_results);
        filterAllResults.setTag(256);

        filterLiveResults.setText(R.string.live_results);
        filterLiveResults.setTag(128);

        liveTab.addTab(filterAllResults);
        liveTab.addTab(filterLiveResults);
        filterLiveResults.select();

        TabLayout.Tab filterToday = daysTab.newTab();
        TabLayout.Tab filterYesterday = daysTab.newTab();
        TabLayout.Tab filterTwoDaysAgo = daysTab.newTab();
        TabLayout.Tab filterThreeDaysAgo = daysTab.newTab();

        filterToday.setText(presenter.getDate(64, sortTab.getContext()));
        filterToday.setTag(64);
        filterYesterday.setText(presenter.getDate(32, sortTab.getContext()));
        filterYesterday.setTag(32);
        filterTwoDaysAgo.setText(presenter.getDate(16, sortTab.getContext()));
        filterTwoDaysAgo.setTag(16);
        filterThreeDaysAgo.setText(presenter.getDate(8, sortTab.getContext()));
        filterThreeDaysAgo.setTag(8);

        // Day tabs are added oldest first, so today is the last tab and the one selected.
        daysTab.addTab(filterThreeDaysAgo);
        daysTab.addTab(filterTwoDaysAgo);
        daysTab.addTab(filterYesterday);
        daysTab.addTab(filterToday);
        filterToday.select();
    }
}
