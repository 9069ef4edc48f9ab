package com.cydedor.lucky6.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.internal.LuckySixComponentInjector;
import com.cydedor.lucky6.ui.presenters.WebDrawLucky6Presenter;

import javax.inject.Inject;

/**
 * The Lucky 6 draw as a web page, with the balance/login action of the other Lucky 6 screens (as
 * the statistics screen shows its page).
 */
public class Lucky6WebDrawActivity extends RootActivity implements WebDrawLucky6Presenter.View {

    @Inject
    WebDrawLucky6Presenter presenter;

    @Inject
    MoneyInputFormat moneyInputFormat;

    private WebView webDrawView;
    private TextView money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky6_web_draw);

        ((LuckySixComponentInjector) getApplicationContext()).getLuckySixComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        webDrawView = findViewById(R.id.web_draw);
        // With a WebViewClient set, links open inside this WebView rather than being handed to a
        // browser. The WebChromeClient gives the page dialogs and progress.
        webDrawView.setWebViewClient(new WebViewClient());
        webDrawView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webDrawView.getSettings();
        // Scripts and DOM storage are both off by default in a WebView, so the page gets them
        // here.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The address is the lucky_web_draw_url string resource. It is loaded once per creation,
        // and onResume does not reload it.
        webDrawView.loadUrl(getString(R.string.lucky_web_draw_url));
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
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_lucky_ticket, menu);
        setMoneyAmountInfo(menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void setMoneyAmountInfo(Menu menu) {
        // money stays null until the options menu is built.
        this.money = (TextView) menu.findItem(R.id.action_account).getActionView().findViewById(R.id.money);
        money.setOnClickListener(v -> goToLoginActivity());

        if (presenter.isSessionAlive()) {
            presenter.getUserMoney();
        } else {
            money.setText(R.string.login);
        }
    }

    /** A logged-in user opens the account screen (or the ticket history without it), others the login. */
    private void goToLoginActivity() {
        Intent i = new Intent();
        i.putExtra("login_action", true);
        if (presenter.isSessionAlive()) {
            if (presenter.isAccountPanelAvailable()) {
                i.setAction(getString(R.string.INTENT_ACCOUNT_ACTION));
                startActivity(i);
            } else {
                Lucky6TicketHistoryActivity.launchTicketHistory(this);
            }
        } else {
            i.setAction(getString(R.string.INTENT_LOGIN_ACTION));
            // Same login action and request code 101 as the other Lucky 6 screens.
            startActivityForResult(i, 101);
        }
    }

    /**
     * Expects the options menu to exist already, since money is set only in setMoneyAmountInfo.
     * The same holds for displayLoginButton.
     */
    @Override
    public void displayBalanceInfo(double balance) {
        money.setText(String.format("%s %s", moneyInputFormat.formatPayout(balance), getString(R.string.currency)));
    }

    @Override
    public void displayLoginButton() {
        money.setText(R.string.login);
    }
}
