/*
 * Shows the bet race screen: three swipeable pages under a tab strip, plus two text fields filled
 * from the settings. Each resume hands this activity to the presenter and asks it for participants
 * and personal data. The presenter answers through the View callbacks, which pass the data to the
 * pager's BetRaceAdapter. onPause is the matching call to the presenter.
 */
package com.cydedor.ui.acivities.betrace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.models.betrace.PlayerRank;
import com.cydedor.ui.acivities.betrace.adapter.BetRaceAdapter;
import com.cydedor.ui.acivities.betrace.adapter.BetRaceMyStatusItem;
import com.cydedor.ui.acivities.betrace.adapter.BetRaceRangPlayersItem;
import com.cydedor.ui.acivities.betrace.adapter.BetRaceWebViewItem;
import com.cydedor.ui.acivities.marathon.MarathonRangPresenter;
import com.cydedor.ui.acivities.marathon.adapter.RangListItem;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class BetRaceActivity extends RootActivity implements MarathonRangPresenter.View {

    private Toolbar toolbar;
    private ViewPager2 betRaceContent;
    private TextView text1, text2;
    private TabLayout tabLayout;

    @Inject
    BetRacePresenter presenter;

    @Inject
    MoneyInputFormat moneyInputFormat;

    @Inject
    ApplicationSettingsFeature settingsFeature;

    @Inject
    MarketConfig marketConfig;

    @Inject
    BetRaceDialogs betRaceDialogs;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, BetRaceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injection on the next line has to run before any injected field below is read.
        setContentView(R.layout.activity_bet_race_main);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        toolbar = findViewById(R.id.toolbar);
        betRaceContent = findViewById(R.id.bet_race_content);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);

        tabLayout = findViewById(R.id.tab_layout);

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        // Both texts come from the injected settings, so these lines rely on the inject call
        // above.
        text1.setText(settingsFeature.getSettings().getBetRacePrizePoolInfo());
        text2.setText(settingsFeature.getSettings().getBetRaceDurationInfo());

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        applyHomeColor();

        // The order of this list sets the page positions: 0 is the ranking list, 1 is the player's
        // own status and 2 is the info page. The presenter is also handed to the adapter.
        betRaceContent.setAdapter(new BetRaceAdapter(Arrays.asList(new BetRaceRangPlayersItem(), new BetRaceMyStatusItem(moneyInputFormat, marketConfig), new BetRaceWebViewItem(settingsFeature)), presenter));

        // The mediator titles each tab by page position, matching the adapter order above. A
        // position outside 0–2 would get no title.
        new TabLayoutMediator(tabLayout, betRaceContent,
                (tab, position) -> {
                    Dump.info(String.valueOf(tab) + " " + position);
                    switch (position) {
                        case 0:
                            tab.setText("Rang lista");
                            break;
                        case 1:
                            tab.setText("Moj rang");
                            break;
                        case 2:
                            tab.setText("Info");
                            break;
                    }
                }
        ).attach();

        checkForPartialModuleUpdate("betrace");


        // This runs after the adapter is set, so the screen opens on the own-rank page. Passing
        // false jumps to it without the swipe animation.
        betRaceContent.setCurrentItem(1, false);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button, and the call still continues to the
        // superclass handler.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The view is handed over before both loads, so their results can reach showParticipants
        // and showMyStats.
        presenter.onResume(this);
        presenter.loadParticipants("");
        presenter.loadPersonalInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();

        presenter.onPause();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    /**
     * Casts to the adapter set in onCreate, so these callbacks rely on onCreate having run first.
     */
    @Override
    public void showParticipants(List<RangListItem> participantsItemList) {
        ((BetRaceAdapter) betRaceContent.getAdapter()).setParticipants(participantsItemList);
    }

    @Override
    public void showMyStats(PlayerRank myStats) {
        ((BetRaceAdapter) betRaceContent.getAdapter()).setMyStats(myStats);
    }

    /**
     * Delegates to BetRaceDialogs, which shows a login prompt that cannot be cancelled.
     */
    @Override
    public void showLoginInfo() {
        betRaceDialogs.showLoginInfo(this);
    }

}
