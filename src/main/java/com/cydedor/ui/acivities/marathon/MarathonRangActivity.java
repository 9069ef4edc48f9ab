/*
 * Screen with a three-page ViewPager2 linked to a tab bar: a searchable player ranking, the user's
 * own standing, and an info web page. It injects its presenter, builds the pages once in onCreate,
 * and asks the presenter to load participants and personal statistics. Results come back through
 * the presenter's View callbacks, and the activity passes them to the pager's adapter. The
 * presenter delivers results only while it holds this activity as its view, which is between
 * onResume and onPause.
 */
package com.cydedor.ui.acivities.marathon;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.data.support.Dump;
import com.cydedor.models.betrace.PlayerRank;
import com.cydedor.ui.acivities.marathon.adapter.MarathonAdapter;
import com.cydedor.ui.acivities.marathon.adapter.MarathonMyStatusItem;
import com.cydedor.ui.acivities.marathon.adapter.MarathonRangPlayersItem;
import com.cydedor.ui.acivities.marathon.adapter.MarathonScreenItem;
import com.cydedor.ui.acivities.marathon.adapter.MarathonWebViewItem;
import com.cydedor.ui.acivities.marathon.adapter.RangListItem;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MarathonRangActivity extends RootActivity implements MarathonRangPresenter.View {
    @Inject
    MarathonRangPresenter presenter;
    private ViewPager2 marathonContent;

    private TabLayout tabLayout;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and the presenter field is injected before any view lookup or
        // presenter call below. Without injection, presenter would stay null.
        setContentView(R.layout.activity_marathon_ep);
        ((WolfgangApplication) getApplicationContext())
                .getWolfgangApplicationComponent()
                .inject(this);

        toolbar = findViewById(R.id.toolbar);
        marathonContent = findViewById(R.id.marathon_content);

        tabLayout = findViewById(R.id.tab_layout);
        // These three tabs are placeholders: the mediator attached below clears the tab bar and
        // rebuilds it from the adapter's page count.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        MarathonMyStatusItem marathonMyStatusItem;
        marathonMyStatusItem = new MarathonMyStatusItem();
        // moneyInputFormat is inherited from RootActivity, and the status page needs it to format
        // amounts.
        marathonMyStatusItem.setMoneyInputFormat(moneyInputFormat);

        // The page order here fixes the tab positions used by the mediator: 0 is the players page,
        // 1 the user's status, 2 the info page. The presenter is also handed to the adapter.
        marathonContent.setAdapter(new MarathonAdapter(
                Arrays.<MarathonScreenItem>asList(
                        new MarathonRangPlayersItem(),
                        marathonMyStatusItem,
                        new MarathonWebViewItem()
                ), presenter
        ));
        setSupportActionBar(toolbar);
        // getSupportActionBar is available here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        applyHomeColor();


        // Labels each tab by its pager position. Any position outside 0 to 2 would keep an empty
        // label.
        new TabLayoutMediator(tabLayout, marathonContent, (tab, position) -> {
            Dump.info(tab + " " + position);

            switch (position) {
                case 0:
                    tab.setText("Maratonci");
                    break;
                case 1:
                    tab.setText("Moj u\u010dinak");
                    break;
                case 2:
                    tab.setText("Info");
                    break;
            }

        }).attach();

        checkForPartialModuleUpdate("maraton");
        // An empty query loads every participant without filtering.
        presenter.loadParticipants("");
        presenter.loadPersonalInfo();
        // The screen opens on the user's own standing tab, position 1, rather than the first page.
        tabLayout.selectTab(tabLayout.getTabAt(1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow behaves like back, and the event still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void showParticipants(List<RangListItem> players) {
        // The cast holds because onCreate installs a MarathonAdapter.
        MarathonAdapter marathonAdapter = (MarathonAdapter) marathonContent.getAdapter();
        marathonAdapter.setParticipants(players);

    }

    @Override
    public void showLoginInfo() {

    }

    @Override
    public void showMyStats(PlayerRank myStats) {
        MarathonAdapter marathonAdapter = (MarathonAdapter) marathonContent.getAdapter();
        marathonAdapter.setMyStats(myStats);
    }
}
