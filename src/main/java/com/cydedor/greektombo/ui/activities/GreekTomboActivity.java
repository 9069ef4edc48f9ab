package com.cydedor.greektombo.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.screens.lotto.FavoriteBallsScreen;
import com.cydedor.greektombo.R;
import com.cydedor.greektombo.internal.GreekTomboComponentInjector;
import com.cydedor.greektombo.ui.fragments.GreekTomboPagerAdapter;
import com.cydedor.greektombo.ui.presenters.GreekTomboPresenter;
import com.cydedor.greektombo.ui.utils.GreekTomboUtils;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

/**
 * The Greek Tombo game (opened through GreekTomboDataComponent): three pages, the talon, the live
 * draw and the draw results, under a toolbar with the user's balance (or the login action) and the
 * saved ball combinations, where the one the talon loads is chosen.
 */
public class GreekTomboActivity extends RootActivity implements GreekTomboPresenter.View {

    @Inject
    GreekTomboPresenter presenter;

    @Inject
    BonusJackpotScreenInterface bonusJackpotScreenInterface;

    @Inject
    FavoriteBallsScreen favoriteBallsScreen;

    private MenuItem accountItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context must implement GreekTomboComponentInjector, or the cast below
        // throws. The injected fields stay null until that inject call, so nothing may use them
        // before it.
        setContentView(R.layout.activity_greek_tombo);
        ((GreekTomboComponentInjector) getApplicationContext()).getGreekTomboComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ViewPager pager = findViewById(R.id.pager);
        TabLayout tabs = findViewById(R.id.tabs);

        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        applyHomeColor();

        pager.setAdapter(new GreekTomboPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps all three pages alive, so moving between tabs does not destroy a
        // page's fragment.
        pager.setOffscreenPageLimit(2);
        tabs.setupWithViewPager(pager);
        // These titles replace the ones setupWithViewPager set. The getTabCount bound avoids a
        // null tab if the adapter has fewer pages than titles.
        int[] titles = {R.string.greek_tombo_talon, R.string.greek_tombo_draw, R.string.greek_tombo_results};
        for (int i = 0; i < titles.length && i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).setText(titles[i]);
        }

        checkForPartialModuleUpdate("greektombo");
    }

    @Override
    protected void onResume() {
        super.onResume();
        bonusJackpotScreenInterface.init(this);
        // The view is passed in before the session check runs. The check runs again from
        // onCreateOptionsMenu, because accountItem may still be null here, and the display methods
        // then do nothing.
        presenter.onResume(this);
        presenter.checkSessionStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each call made in onResume has its counterpart here.
        bonusJackpotScreenInterface.onPause();
        presenter.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_greek_tombo, menu);
        // accountItem stays null until this line. The session check that follows sets its title
        // now that the item exists.
        accountItem = menu.findItem(R.id.action_account);
        presenter.checkSessionStatus();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_load_combination) {
            // The saved combinations: the one marked as most favourite is the one the talon's
            // favourite action loads.
            favoriteBallsScreen.displayFavoriteBalls(this, FavoriteBallsScreen.GAME.GREEK_TOMBO, GreekTomboUtils.MAX_BALLS, null);
        } else if (item.getItemId() == R.id.action_account && accountItem != null && accountItem.getTitle() != null
                && getString(R.string.common_login).contentEquals(accountItem.getTitle())) {
            // The account item's title is either the login text or a balance. Matching the login
            // text opens login, and any other title opens the account screen. Both use request
            // code 101.
            startActivityForResult(new android.content.Intent(getString(R.string.INTENT_LOGIN_ACTION)), 101);
        } else if (item.getItemId() == R.id.action_account) {
            startActivityForResult(new android.content.Intent(getString(R.string.INTENT_ACCOUNT_ACTION)), 101);
        }
        // Returned for every item, whether handled above or not.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void displayBalance(String balance) {
        // Calls made before the menu exists are dropped. onCreateOptionsMenu repeats the session
        // check to cover them.
        if (accountItem != null) {
            accountItem.setTitle(balance);
        }
    }

    @Override
    public void displayLoginAction() {
        if (accountItem != null) {
            accountItem.setTitle(R.string.common_login);
        }
    }
}
