package com.cydedor.lucky6.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.screens.lotto.FavoriteBallsScreen;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.internal.LuckySixComponentInjector;
import com.cydedor.lucky6.ui.adapters.OfferAdapter;
import com.cydedor.lucky6.ui.adapters.models.offer.CountDownInfo;
import com.cydedor.lucky6.ui.adapters.models.offer.Lucky6TicketInfo;
import com.cydedor.lucky6.ui.adapters.models.offer.OfferItem;
import com.cydedor.lucky6.ui.presenters.Lucky6HomePresenter;
import com.cydedor.models.lucky.Lucky6Color;
import com.cydedor.models.lucky.Lucky6GameType;
import com.cydedor.models.lucky.LuckyGameValue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The Lucky 6 offer of the next draw: the ball board and the other games (OfferAdapter), the
 * count-down to the draw, and the ticket bar with the picked rows' quota, which opens the ticket.
 * Started with the "mls6_mode" extra (LuckySixDataComponent): true plays the fast game's offer.
 */
public class Lucky6HomeActivity extends RootActivity implements Lucky6HomePresenter.View, OfferAdapter.GameSelectionListener {

    private static final int MAX_FAVOURITE_NUMBERS = 6;

    @Inject
    Lucky6HomePresenter presenter;

    @Inject
    BonusJackpotScreenInterface bonusJackpotScreenInterface;

    @Inject
    MoneyInputFormat moneyInputFormat;

    @Inject
    FavoriteBallsScreen favoriteBallsScreen;

    @Inject
    ApplicationSettingsFeature settingsFeature;

    private boolean mls6Mode;
    private OfferAdapter adapter;
    private RecyclerView contentList;
    private TextView countDown;
    private ProgressBar countDownProgress;
    private TextView ticketRows;
    private TextView ticketQuota;
    /**
     * Set only once the options menu exists; null before that.
     */
    private TextView money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky6_home);

        ((LuckySixComponentInjector) getApplicationContext()).getLuckySixComponent().inject(this);

        // Read once at creation; the same mode drives both the offer load and the draw watch in
        // onResume.
        mls6Mode = getIntent().getBooleanExtra("mls6_mode", false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null because the toolbar was just set as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        countDown = findViewById(R.id.count_down);
        countDownProgress = findViewById(R.id.count_down_progress);
        ticketRows = findViewById(R.id.ticket_rows);
        ticketQuota = findViewById(R.id.ticket_quota);
        contentList = findViewById(R.id.content_list);

        // Starts empty; setData fills it once the presenter has the offer.
        adapter = new OfferAdapter(new ArrayList<>(), this);
        RecyclerAdapterCreator.setupVerticalList(this, contentList, adapter);

        // The ticket opens only with a draw available and at least one game picked; otherwise the
        // tap does nothing.
        findViewById(R.id.ticket_info).setOnClickListener(v -> {
            if (presenter.isDrawAvailable() && presenter.isAnyGameSelected()) {
                startActivity(new Intent(this, Lucky6TicketActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is attached before the offer is loaded and the next draw watched, and both run
        // again on every resume.
        presenter.onResume(this);
        presenter.loadOffer(mls6Mode);
        presenter.observeForNextDraw(mls6Mode);
        bonusJackpotScreenInterface.init(this);
        // Does nothing until the menu has made the money view.
        reloadMoney();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume: the presenter and the jackpot screen stop while paused.
        presenter.onPause();
        bonusJackpotScreenInterface.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves as back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_lucky_ticket, menu);
        // The money view sits in the account item's action view, so it exists only from here on.
        setMoneyAmountInfo(menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void setMoneyAmountInfo(Menu menu) {
        this.money = (TextView) menu.findItem(R.id.action_account).getActionView().findViewById(R.id.money);
        money.setOnClickListener(v -> {
            // One intent for both branches, always carrying login_action.
            Intent i = new Intent();
            i.putExtra("login_action", true);
            if (presenter.isSessionAlive()) {
                // Logged in: the account panel when available, otherwise the ticket history.
                if (presenter.isAccountPanelAvailable()) {
                    i.setAction(getString(R.string.INTENT_ACCOUNT_ACTION));
                    startActivity(i);
                } else {
                    Lucky6TicketHistoryActivity.launchTicketHistory(this);
                }
            } else {
                i.setAction(getString(R.string.INTENT_LOGIN_ACTION));
                // Request code 101 marks the login result.
                startActivityForResult(i, 101);
            }
        });
        reloadMoney();
    }

    // ---- Lucky6HomePresenter.View

    @Override
    public void setData(List<OfferItem> list) {
        adapter.setItems(list);
    }

    @Override
    public void displayMoney(double money) {
        // Null before the menu is created; the amount is dropped then, and setMoneyAmountInfo
        // reloads it later.
        if (this.money != null) {
            // Formatted amount first, then the currency string.
            this.money.setText(String.format("%s %s", moneyInputFormat.formatPayout(money), getString(R.string.currency)));
        }
    }

    @Override
    public void displayTicketInfo(Lucky6TicketInfo ticketInfo) {
        ticketRows.setText(String.valueOf(ticketInfo.getNumRows()));
        ticketQuota.setText(moneyInputFormat.formatPayout(ticketInfo.getQuota()));
    }

    @Override
    public void showMessage(int res) {
        Snackbar.make(contentList, res, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void updateAdapterItems(int... integers) {
        adapter.updateAdapterItem(integers);
    }

    @Override
    public void updateEveryAdapterItem() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deselectBalls() {
        adapter.reverseUpdate();
    }

    @Override
    public void selectDottedBalls() {
        // Same adapter call as deselectBalls.
        adapter.reverseUpdate();
    }

    @Override
    public void displayCountDown(CountDownInfo info) {
        countDown.setText(info.getFormattedTime());
        // Max before progress: ProgressBar clamps progress to the current max, so a remainder
        // above the old max would be cut if set first.
        countDownProgress.setMax(info.getMaxSeconds());
        countDownProgress.setProgress(info.getRemainedSeconds());
    }

    @Override
    public void reloadMoney() {
        // The menu's money view is not there yet.
        if (money == null) {
            return;
        }
        if (presenter.isSessionAlive()) {
            presenter.getUserMoney();
        } else {
            money.setText(R.string.login);
        }
    }

    @Override
    public void displayFavoriteSaved() {
        showMessage(R.string.combination_saved);
    }

    @Override
    public void showErrorNoFavorites() {
        showMessage(R.string.no_favorite_combination);
    }

    @Override
    public void showMaxPayinError(double maxAmount) {
        // Only the formatted maximum amount is shown, with no other text.
        Snackbar.make(contentList, moneyInputFormat.formatPayout(maxAmount), Snackbar.LENGTH_LONG).show();
    }

    // ---- OfferAdapter.GameSelectionListener

    @Override
    public void showLimitNumbersInfo() {
        showMessage(R.string.limit_number_reached);
    }

    @Override
    public void selectColorOfTheFirstDrawnNumber(Lucky6Color color) {
        presenter.selectFirstColorToBeDrawn(color);
    }

    @Override
    public boolean isLimitForFirstColorReached() {
        return presenter.isLimitForFirstColorReached();
    }

    @Override
    public void showLimitColorsInfo() {
        showMessage(R.string.limit_color_reached);
    }

    @Override
    public void toggleBallNumber(int ball) {
        presenter.toggleBall(ball);
    }

    @Override
    public void clearBalls() {
        presenter.clearBalls();
    }

    /** The saved combinations to pick from; the picked one fills the board. */
    @Override
    public void favouriteBalls() {
        favoriteBallsScreen.displayFavoriteBalls(this, FavoriteBallsScreen.GAME.LUCKY6, MAX_FAVOURITE_NUMBERS,
                combination -> presenter.loadFavorites(combination));
    }

    @Override
    public void randomizeBalls() {
        presenter.randomizeBalls();
    }

    @Override
    public boolean isGameSelected(Lucky6GameType lucky6Game, LuckyGameValue gameValue) {
        return presenter.isGameSelected(lucky6Game, gameValue);
    }

    @Override
    public void toggleLuckyGame(Lucky6GameType gameType, LuckyGameValue lucky6Game, double odd) {
        presenter.toggleGame(gameType, lucky6Game, odd);
    }

    @Override
    public boolean isNumberSelected(int ball) {
        return presenter.isSelected(ball);
    }

    @Override
    public boolean isColorSelected(Lucky6Color lucky6Color6) {
        return presenter.isColorSelected(lucky6Color6);
    }

    @Override
    public boolean isNumberOfTheColorToBeDrawnFirst(int ball) {
        return presenter.colorToBeFirstDrawn(ball);
    }

    @Override
    public boolean isLimitForNumbersReached() {
        return presenter.isLimitForNumbersReached();
    }

    @Override
    public void deselectAllNumbersInsideVerticalColumn(int offset) {
        presenter.deselectWholeColumn(offset);
    }

    @Override
    public void selectAllNumbersInsideVerticalColumn(int numberOfRows) {
        presenter.selectWholeColumn(numberOfRows);
    }

    @Override
    public boolean areAllNumbersFromVerticalColumnSelected(int i) {
        return presenter.isColumnSelected(i);
    }

    @Override
    public List<Integer> getSelectedBalls() {
        return presenter.getSelectedBalls();
    }

    @Override
    public List<Lucky6Color> getFirstColorToBeDrawn() {
        return presenter.getFirstColorToBeDrawn();
    }

    @Override
    public List<Integer> getFavouriteBalls() {
        return presenter.getFavourites();
    }

    @Override
    public boolean isRomania() {
        return presenter.isRomania();
    }
}
