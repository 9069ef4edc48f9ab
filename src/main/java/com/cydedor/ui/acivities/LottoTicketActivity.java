package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.views.LottoTicketRowItem;
import com.cydedor.common.views.VoucherHeaderView;
import com.cydedor.dto.SigurosSystem;
import com.cydedor.models.update.ApplicationSettings;
import com.cydedor.ui.adapters.SigurosAdapter;
import com.cydedor.ui.adapters.models.LottoTicketSubgameRowItem;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.LottoTicketPresenter;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.utils.CalculationVisibilityWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The lotto ticket of the current draw: the chosen balls (a tap removes one, a long tap fixes it
 * where the market allows fixes) or the chosen special bet, the systems to play them in (or a
 * Siguros system), the rounds to play in advance, the account or voucher to pay from and the
 * stake, with what it pays out (odd, payout, bonus, taxes). The combination can be saved to and
 * loaded from the favourites; a paid ticket opens its pay-in responses.
 */
public class LottoTicketActivity extends RootActivity implements LottoTicketPresenter.View {

    private static final String EXTRA_FAVOURITE = "FAVOURITE";

    @Inject
    LottoTicketPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    @SuppressWarnings("rawtypes")
    private FastItemAdapter adapter;
    private TextView title;
    private TextView gameInfo;
    private VoucherHeaderView voucherHeader;
    private LinearLayout systems;
    private RecyclerView siguros;
    private Spinner rounds;
    private TextView taxIn;
    private TextView quota;
    private TextView payout;
    private TextView bonus;
    private TextView tax;
    private EditText amount;
    private TextView message;
    private ProgressBar progressBar;
    private Button payin;
    private Button saveCombination;
    private Menu menu;

    public static void launchActivity(Context context, boolean isCombinationFavourite) {
        context.startActivity(new Intent(context, LottoTicketActivity.class).putExtra(EXTRA_FAVOURITE, isCombinationFavourite));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lotto_ticket);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // The calculator has to be set up after inject(this), since the presenter is null before
        // that.
        presenter.initCalculator(((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        title = findViewById(R.id.title);
        gameInfo = findViewById(R.id.game_info);
        voucherHeader = findViewById(R.id.voucher_header);
        systems = findViewById(R.id.systems);
        siguros = findViewById(R.id.siguros);
        rounds = findViewById(R.id.rounds);
        taxIn = findViewById(R.id.taxin_amount);
        quota = findViewById(R.id.quota);
        payout = findViewById(R.id.payout_amount_potential);
        bonus = findViewById(R.id.bonus_amount);
        tax = findViewById(R.id.paytax_amount);
        amount = findViewById(R.id.amount);
        message = findViewById(R.id.message);
        progressBar = findViewById(R.id.progress_bar);
        payin = findViewById(R.id.payin);
        saveCombination = findViewById(R.id.save_combination);

        voucherHeader.setOnBetTypeListener(presenter);
        siguros.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        adapter = new FastItemAdapter();
        RecyclerView contentList = findViewById(R.id.content_list);
        contentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        contentList.setAdapter(adapter);
        // Tapping a ball removes it and recalculates at once. Any other item, such as a subgame
        // row, returns false and the tap is not consumed.
        adapter.withOnClickListener((v, a, item, position) -> {
            if (item instanceof LottoTicketRowItem) {
                presenter.remove(((LottoTicketRowItem) item).ball);
                presenter.calculate(stake());
                return true;
            }
            return false;
        });
        adapter.withOnLongClickListener((v, a, item, position) -> {
            // The long tap is consumed only where the market allows fixes; otherwise it returns
            // false.
            if (item instanceof LottoTicketRowItem && presenter.isFixingEnabled()) {
                Integer ball = ((LottoTicketRowItem) item).ball;
                presenter.ballFixToggle(ball);
                // The toast shows the state after the toggle: the check mark means the ball is now
                // fixed.
                Toast.makeText(this, getString(R.string.fix) + " " + ball + (presenter.isInFix(ball) ? " \u2713" : ""), Toast.LENGTH_SHORT).show();
                return true;
            }
            return false;
        });

        // The text is set before the watcher is added, so filling in the initial amount does not
        // trigger a calculation.
        amount.setText(moneyInputFormat != null ? moneyInputFormat.formatInput(presenter.getPayinAmount()) : String.valueOf(presenter.getPayinAmount()));
        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit recalculates with the parsed stake, including an empty or partly
                // typed amount.
                presenter.calculate(stake());
            }
        });

        setupRounds();
        // The favourite state comes from the launch extra and defaults to not favourite.
        saveCombination.setSelected(getIntent().getBooleanExtra(EXTRA_FAVOURITE, false));
        saveCombination.setOnClickListener(v -> presenter.saveCombination());
        findViewById(R.id.load_combination).setOnClickListener(v -> presenter.loadCombination());
        // Clearing the ticket also closes the screen.
        findViewById(R.id.clear_ticket).setOnClickListener(v -> {
            presenter.clearTicket();
            finish();
        });
        payin.setOnClickListener(v -> {
            // Paying in needs a live session. Without one, this tap only starts authentication and
            // no pay-in is made.
            if (presenter.isSessionAlive()) {
                presenter.makePayin(stake());
            } else {
                presenter.authenticateUser();
            }
        });
    }

    private double stake() {
        // Without a money format the stake is always 0, whatever has been typed.
        return moneyInputFormat != null ? moneyInputFormat.parse(amount.getText().toString()) : 0;
    }

    /** The rounds to play in advance, when the game offers more than one. */
    private void setupRounds() {
        int number = presenter.getRoundsNumber();
        // With 0 or 1 rounds the spinner is hidden and gets no listener.
        if (number <= 1) {
            rounds.setVisibility(View.GONE);
            return;
        }
        List<String> values = new ArrayList<>();
        for (int i = 1; i <= number; i++) {
            values.add(getString(R.string.round) + " " + i);
        }
        rounds.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, values));
        // Spinner positions start at 0 while rounds start at 1. For example, 3 selected of 5 gives
        // position 2. A selection of 7 is clamped to position 4, and a selection of 0 or less
        // gives position 0.
        rounds.setSelection(Math.max(0, Math.min(number, presenter.getSelectedRounds()) - 1));
        rounds.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is a single-round ticket; position p means p + 1 rounds, so "Round 3"
                // at position 2 passes 3.
                if (position == 0) {
                    presenter.selectSingleRoundTicket();
                } else {
                    presenter.selectMultipleRoundTicket(position + 1);
                }
                presenter.calculate(stake());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The spinner is shown again explicitly, because this method also runs from onGameChanged
        // after an earlier call may have hidden it.
        rounds.setVisibility(View.VISIBLE);
    }

    /** One choice per system from 1 to the largest the combination allows; a tap toggles it. */
    private void setupSystems() {
        // The old options are removed first, because this runs on every resume, combination load
        // and init and would otherwise stack them.
        systems.removeAllViews();
        // Without the draw's offer there is no system to offer.
        int max = presenter.getMaxCombinationSize() > 0 ? presenter.getMaxSystem() : 0;
        for (int i = 1; i <= max; i++) {
            // The lambda needs an effectively final copy of i.
            int system = i;
            TextView option = new TextView(this);
            option.setText(String.valueOf(i));
            // setPadding takes pixels, not dp.
            option.setPadding(16, 16, 16, 16);
            option.setSelected(presenter.isSystemSelected(system));
            option.setOnClickListener(v -> {
                presenter.systemClicked(stake(), system);
                // After a click, the selection is read back from the presenter rather than toggled
                // locally, so the view follows the presenter's decision.
                v.setSelected(presenter.isSystemSelected(system));
            });
            systems.addView(option);
        }
    }

    private void refreshHeader() {
        title.setText(presenter.getGameName());
        gameInfo.setText(presenter.getGameInfo());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The auth component gets the activity on each resume and is destroyed in onPause, so its
        // dialog is only used while the screen is in front.
        authUIComponent.setActivity(this);
        presenter.onResume(this);
        refreshHeader();
        // The presenter is attached before these requests. init runs last, to rebuild the systems
        // and recalculate.
        presenter.getCombinationItems();
        presenter.loadAvailableVouchers();
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        authUIComponent.destroy();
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

    private TextView moneyView() {
        if (menu == null) {
            return null;
        }
        MenuItem account = menu.findItem(R.id.action_account);
        // This is null when the menu is not yet created or the item has no action view, and
        // callers then do nothing.
        return account != null && account.getActionView() != null ? account.getActionView().findViewById(R.id.money) : null;
    }

    @Override
    public void showMessage(int stringId) {
        Toast.makeText(this, stringId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void reloadMoney() {
        TextView money = moneyView();
        if (money == null) {
            return;
        }
        if (presenter.isSessionAlive()) {
            presenter.getUserMoney(money);
        } else {
            displayLoginAction();
        }
    }

    /** After a favourite combination is loaded: the systems and the calculation start over. */
    @Override
    public void init() {
        setupSystems();
        presenter.calculate(stake());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadCombination(List<LottoTicketRowItem> combination) {
        // All rows are replaced, and the systems are rebuilt for the new combination.
        adapter.set(combination);
        setupSystems();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadLottoSubgame(LottoTicketSubgameRowItem headSubgame) {
        List<LottoTicketSubgameRowItem> items = new ArrayList<>();
        items.add(headSubgame);
        adapter.set(items);
        // A special bet is shown as its single subgame row and offers no systems.
        systems.removeAllViews();
    }

    @Override
    public void showMaxPayinError(double maxPayin) {
        message.setText(getString(R.string.max_payin) + ": " + (moneyInputFormat != null ? moneyInputFormat.formatPayout(maxPayin) : String.valueOf(maxPayin)));
        message.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayTicketInfo(CalculationResult calculation, ApplicationSettings settings) {
        CalculationVisibilityWrapper visibility = presenter.setupCalculationItemsVisibility();
        taxIn.setVisibility(visibility.taxInVisible ? View.VISIBLE : View.GONE);
        bonus.setVisibility(visibility.bonusVisible ? View.VISIBLE : View.GONE);
        tax.setVisibility(visibility.taxOutVisible ? View.VISIBLE : View.GONE);
        taxIn.setText(getString(R.string.tax_in) + ": " + money(calculation.payinTax));
        quota.setText(moneyInputFormat != null ? moneyInputFormat.formatQuota(calculation.quota) : String.valueOf(calculation.quota));
        // When win plus bonus is visible the full payout is shown; otherwise only the win.
        payout.setText(getString(R.string.potential_payout) + ": " + money(visibility.winPlusBonusVisible ? calculation.payout : calculation.win));
        bonus.setText(getString(R.string.bonus) + ": " + money(calculation.bonus));
        tax.setText(getString(R.string.payout_tax) + ": " + money(calculation.payoutTax));
    }

    private String money(double value) {
        return moneyInputFormat != null ? moneyInputFormat.formatPayout(value) : String.valueOf(value);
    }

    @Override
    public void dismissMessages() {
        message.setVisibility(View.GONE);
    }

    @Override
    public void paymentFailed(String s) {
        // Every outcome of a pay-in hides the progress bar and re-enables the button that
        // displayPaymentInProgress disabled.
        progressBar.setVisibility(View.GONE);
        payin.setEnabled(true);
        message.setText(s);
        message.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccessPayin() {
        progressBar.setVisibility(View.GONE);
        payin.setEnabled(true);
        // The response is handed to the next screen before this one finishes.
        LottoTicketResponsesActivity.launch(this, presenter.getResponse());
        finish();
    }

    @Override
    public void notAuthenticated() {
        progressBar.setVisibility(View.GONE);
        payin.setEnabled(true);
        authUIComponent.showAuthenticationDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void displayMinimalAmountError(double v) {
        message.setText(getString(R.string.min_payin) + ": " + money(v));
        message.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayTicketChangedNotification(CalculationResult calculation) {
        // settings is passed as null, which is allowed because displayTicketInfo never reads it.
        displayTicketInfo(calculation, null);
        Toast.makeText(this, R.string.ticket_row_value_changed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayPaymentInProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // The button stays disabled until paymentFailed, showSuccessPayin or notAuthenticated, so
        // a second tap cannot submit again.
        payin.setEnabled(false);
        message.setVisibility(View.GONE);
    }

    @Override
    public void activateFavouriteCombination() {
        saveCombination.setSelected(true);
    }

    @Override
    public void onGameChanged() {
        Toast.makeText(this, R.string.game_changed, Toast.LENGTH_SHORT).show();
        refreshHeader();
        // The rounds are rebuilt because the new game may offer a different number of them.
        setupRounds();
        presenter.getCombinationItems();
        presenter.calculateUpdate(stake());
    }

    @Override
    public void errorLoadingEmptyCombination() {
        Toast.makeText(this, R.string.no_favorite_combination, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void presentSigurosSystems(ArrayList<SigurosSystem> sigurosSystems) {
        siguros.setAdapter(new SigurosAdapter(sigurosSystems, presenter, moneyInputFormat));
        // An empty list hides the Siguros row.
        siguros.setVisibility(sigurosSystems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showSystems(boolean value) {
        systems.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshVoucherView() {
        voucherHeader.refreshView();
    }

    @Override
    public void displayBalance(String balance) {
        TextView money = moneyView();
        if (money != null) {
            money.setText(balance);
        }
    }

    @Override
    public void displayLoginAction() {
        TextView money = moneyView();
        if (money != null) {
            money.setText(R.string.login);
            // Without a session, the balance field becomes a link to the login screen.
            money.setOnClickListener(v -> launchLoginActivity());
        }
    }

    @Override
    public void startLoginProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void autoLoginSuccessful() {
        progressBar.setVisibility(View.GONE);
        // After auto-login the balance is loaded again, now that there is a session.
        reloadMoney();
    }

    @Override
    public void launchLoginActivity() {
        LoginScreenActivity.launchScreen(this);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
