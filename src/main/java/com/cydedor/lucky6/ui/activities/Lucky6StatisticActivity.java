/*
 * Shows Lucky 6 statistics in a WebView under a toolbar whose account action shows the balance or
 * a login label. onCreate injects dependencies, binds the WebView and loads the statistics URL
 * from settings, falling back to a regular or fast URL resource chosen by the IS_SPEED_MLS6 extra.
 * The presenter follows the activity lifecycle through onResume, onPause and onDestroy, and
 * answers through displayBalanceInfo and displayLoginButton.
 */
package com.cydedor.lucky6.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.internal.LuckySixComponentInjector;
import com.cydedor.lucky6.ui.presenters.Lucky6StatisticPresenter;

import javax.inject.Inject;

public class Lucky6StatisticActivity extends RootActivity implements Lucky6StatisticPresenter.View {

    @Inject
    ApplicationSettingsFeature settingsFeature;

    @Inject
    MoneyInputFormat moneyInputFormat;

    @Inject
    Lucky6StatisticPresenter presenter;

    private Menu menu;

    /**
     * Filled by ButterKnife.bind in onCreate through the view binding class, and null until then.
     */
    @BindView(R.id.web_statistic)
    WebView webStatisticView;

    private TextView money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky6_statistic);

        ((LuckySixComponentInjector) getApplicationContext()).getLuckySixComponent().inject(this);
        // Must follow setContentView, since binding looks up web_statistic in the inflated layout
        // and fails if it is missing.
        ButterKnife.bind(this);

        boolean isSpeed = getIntent().getBooleanExtra("IS_SPEED_MLS6", false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        webStatisticView.setWebViewClient(new WebViewClient());
        webStatisticView.setWebChromeClient(new WebChromeClient());

        // JavaScript, database and DOM storage are turned on for the statistics page; the plain
        // WebViewClient set above keeps link loads inside this WebView.
        WebSettings webSettings = webStatisticView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // A non-empty settings URL is used in both modes. Only when it is null or empty does
        // isSpeed choose the resource; for example, isSpeed true with an empty setting loads
        // lucky_fast_stats_url.
        String url = settingsFeature.getSettings().getLucky6StatsUrl();
        if (TextUtils.isEmpty(url)) {
            url = isSpeed ? getString(R.string.lucky_fast_stats_url) : getString(R.string.lucky_stats_url);
        }

        webStatisticView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home triggers back navigation, and the call then still goes on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_lucky_ticket, menu);
        setMoneyAmountInfo(menu);
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }
    private void setMoneyAmountInfo(Menu menu) {
        this.money = (TextView) menu.findItem(R.id.action_account).getActionView().findViewById(R.id.money);
        money.setOnClickListener(v -> goToLoginActivity());

        if (presenter.isSessionAlive()) {
            presenter.getUserMoney();
        } else {
            money.setText(R.string.login);
        }
    }

    /**
     * There are three outcomes: a live session with the account panel opens the account screen by
     * action, a live session without it opens ticket history, and no session starts login for a
     * result with request code 101.
     */
    private void goToLoginActivity() {
        Intent i = new Intent();
        i.putExtra("login_action", true);
        if (presenter.isSessionAlive()) {
            if (presenter.isAccountPanelAvailable()) {
                i.setAction(getString(R.string.INTENT_ACCOUNT_ACTION));
                startActivity(i);
            }  else {
                Lucky6TicketHistoryActivity.launchTicketHistory(this);
            }
        } else {
            i.setAction(getString(R.string.INTENT_LOGIN_ACTION));
            startActivityForResult(i, 101);
        }
    }

    @Override
    public void displayBalanceInfo(double balance) {
        money.setText(String.format("%s %s", moneyInputFormat.formatPayout(balance), getString(R.string.currency)));
    }

    @Override
    public void displayLoginButton() {
        money.setText(R.string.login);
    }


    /**
     * Entry point. isSpeed is stored as IS_SPEED_MLS6 and only matters when the settings give no
     * stats URL.
     */
    public static void openStatistic(Context context, boolean isSpeed) {
        Intent intent = new Intent(context, Lucky6StatisticActivity.class);
        intent.putExtra("IS_SPEED_MLS6", isSpeed);
        context.startActivity(intent);
    }
}
