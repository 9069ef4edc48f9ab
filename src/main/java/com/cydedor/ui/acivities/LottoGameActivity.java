package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.adapter.LottoGameBallsAdapter;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.dto.LottoDraw;
import com.cydedor.ui.presenters.LottoGamePresenter;
import com.cydedor.ui.presenters.ticket.CalculationResult;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * One lotto draw: its balls to pick from (a tap adds or removes one), the time left to pay in
 * (the next draw takes over when it runs out), the picked balls' count and odd. The combination
 * can be saved to the favourites or cleared, and the ticket opens for the payment.
 */
public class LottoGameActivity extends RootActivity implements LottoGamePresenter.View {

    /**
     * launchGame stores both ids as longs. If an extra is missing it reads back as 0.
     */
    private static final String EXTRA_GAME = "GAME";
    private static final String EXTRA_EVENT = "EVENT";

    @Inject
    LottoGamePresenter presenter;

    private TextView title;
    private TextView countdown;
    private TextView countMatches;
    private TextView ticketInfo;
    private RecyclerView balls;
    private LottoGameBallsAdapter adapter;
    private int selected;
    private Menu menu;

    public static void launchGame(Context context, long gameId, long eventId) {
        context.startActivity(new Intent(context, LottoGameActivity.class)
                .putExtra(EXTRA_GAME, gameId)
                .putExtra(EXTRA_EVENT, eventId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lotto_game);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // Needs the presenter that the injection on the line above has just set.
        presenter.initCalculator(((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        title = findViewById(R.id.title);
        countdown = findViewById(R.id.countdown);
        countMatches = findViewById(R.id.count_matches);
        ticketInfo = findViewById(R.id.ticket_info);
        balls = findViewById(R.id.content_list);
        // The same column count sizes both the grid and the adapter, so the two stay in step.
        balls.setLayoutManager(new GridLayoutManager(this, presenter.getColumnsNo()));

        LottoDraw game = presenter.loadLottoGame(getIntent().getLongExtra(EXTRA_GAME, 0), getIntent().getLongExtra(EXTRA_EVENT, 0));
        // An unknown draw closes the screen and leaves the adapter null; onResume checks the
        // adapter for that reason.
        if (game == null) {
            finish();
            return;
        }
        presenter.setLottoGame(game);
        title.setText(game.getName());
        adapter = new LottoGameBallsAdapter(game, presenter, presenter.getColumnsNo());
        balls.setAdapter(adapter);

        findViewById(R.id.save_combination).setOnClickListener(v -> presenter.saveCombination());
        findViewById(R.id.clear_ticket).setOnClickListener(v -> {
            presenter.clearCombination();
            // The local count is reset here as well, because clearing the presenter's combination
            // does not go through removeFromCombination.
            selected = 0;
            countMatches.setText("0");
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.payin).setOnClickListener(v -> {
            // The ticket opens only with at least one ball picked; otherwise a toast is shown.
            if (selected > 0) {
                LottoTicketActivity.launchActivity(this, false);
            } else {
                errorSavingEmptyCombination();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Skipped when onCreate ended early without a draw.
        if (adapter != null) {
            presenter.subscribeToCounter();
            presenter.getCombination();
        }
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_account, menu);
        this.menu = menu;
        reloadMoney();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void removeFromCombination(int number) {
        // The count never drops below 0.
        selected = Math.max(0, selected - 1);
        countMatches.setText(String.valueOf(selected));
    }

    @Override
    public void addNumberToCombination(int number) {
        selected++;
        countMatches.setText(String.valueOf(selected));
    }

    @Override
    public void errorSavingEmptyCombination() {
        Toast.makeText(this, R.string.error_saving_empty_combination, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void presentCombination(ArrayList<Integer> combination) {
        // The presenter's combination replaces the local count.
        selected = combination.size();
        countMatches.setText(String.valueOf(selected));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(int textId) {
        Toast.makeText(this, textId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void reloadMoney() {
        if (menu == null) {
            return;
        }
        MenuItem account = menu.findItem(R.id.action_account);
        if (account == null || account.getActionView() == null) {
            return;
        }
        TextView money = account.getActionView().findViewById(R.id.money);
        if (presenter.isSessionAlive()) {
            presenter.getUserMoney(money);
        } else {
            money.setText(R.string.login);
            // A logged-out user can tap the balance area to log in.
            money.setOnClickListener(v -> LoginScreenActivity.launchScreen(this));
        }
    }

    /** Seconds left to pay in, as MM:SS (H:MM:SS from an hour on). */
    @Override
    public void setRemainingTime(Long time) {
        // A null time reads as 0. For example, 3725 shows 1:02:05 and 125 shows 02:05.
        long remaining = time != null ? time : 0;
        if (remaining >= 3600) {
            countdown.setText(String.format("%s: %01d:%02d:%02d", getString(R.string.time_to_payin), remaining / 3600, (remaining % 3600) / 60, remaining % 60));
        } else {
            countdown.setText(String.format("%s: %02d:%02d", getString(R.string.time_to_payin), remaining / 60, remaining % 60));
        }
        // The countdown moves on to the next draw when one runs out.
        if (presenter.getLottoGame() != null) {
            title.setText(presenter.getLottoGame().getName());
        }
    }

    @Override
    public void showTicketInfo(ArrayList<Integer> combination, CalculationResult result) {
        selected = combination.size();
        countMatches.setText(String.valueOf(selected));
        // Without a formatter the raw odd is shown.
        ticketInfo.setText(moneyInputFormat != null ? moneyInputFormat.formatQuota(result.quota) : String.valueOf(result.quota));
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
