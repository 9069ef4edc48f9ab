package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.models.offer.Match;
import com.cydedor.ui.fragments.MatchDetailFragment;
import com.cydedor.ui.presenters.SportMatchPresenter;

import javax.inject.Inject;

/**
 * One sport match of the offer with all its games (MatchDetailFragment), above the sport ticket's
 * bar; the bar opens the ticket. Once the match's games are shown its statistics page can be
 * opened from the menu.
 */
public class SportMatchActivity extends SportBettingRootActivity implements SportMatchPresenter.View {

    /**
     * Key for the Match extra; onCreate reads it back with getSerializableExtra and casts it to
     * Match.
     */
    private static final String EXTRA_MATCH = "match:object";

    @Inject
    SportMatchPresenter presenter;

    /**
     * -1 means no match id yet, and it keeps the statistics menu item hidden until setMatchId is
     * called.
     */
    private long matchId = -1;

    public static void launchSportActivity(Context context, Match match) {
        context.startActivity(new Intent(context, SportMatchActivity.class).putExtra(EXTRA_MATCH, match));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_match);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The match title goes into its own TextView below, so the toolbar's title is turned off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Match match = (Match) getIntent().getSerializableExtra(EXTRA_MATCH);
        TextView title = findViewById(R.id.title);
        if (match != null) {
            // With no visitor the title is the home name alone, for example "A" rather than "A -
            // ".
            title.setText(match.getHome() + (TextUtils.isEmpty(match.getVisitor()) ? "" : " - " + match.getVisitor()));
        }
        setup(presenter);
        findViewById(R.id.bottom_payin).setOnClickListener(v -> ContentLandingActivity.launchMainContentTicketOnly(this));

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the previous one. Without a match extra the container stays empty.
        if (savedInstanceState == null && match != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, MatchDetailFragment.newInstance(match.getMatchNumber(), match))
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        refreshTicketState();
        reloadMoney();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /** The match the shown games belong to; its statistics can be opened from now on. */
    public void setMatchId(long matchId) {
        this.matchId = matchId;
        // Rebuilds the menu so the statistics item's visibility is checked again with the new id.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sport_match, menu);
        // Shown only when there is both a match id and a non-empty statistics URL.
        menu.findItem(R.id.statistics).setVisible(matchId != -1 && !TextUtils.isEmpty(presenter.getStatisticsUrl()));
        super.onCreateOptionsMenu(menu);
        reloadMoney();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.statistics) {
            // The match id is appended straight to the statistics URL: base "…/" with id 123 gives
            // "…/123".
            WebViewActivity.openUrl(this, presenter.getStatisticsUrl() + matchId, getString(R.string.statistics));
            return true;
        } else if (item.getItemId() == R.id.action_account) {
            MyAccountActivity.launchActivity(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
