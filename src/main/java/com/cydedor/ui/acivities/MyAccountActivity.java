/*
 * Shows the logged-in player's account screen: balances, transfers between the account and casino
 * balances, bonus and freebet details, vouchers, and links to payment, limit, verification and
 * history screens. onCreate injects the presenter and auth component, binds the views, and asks
 * the presenter which features exist, hiding or showing buttons to match. onResume repeats most of
 * those checks and reloads the money. The presenter reports back through the View callbacks here,
 * which fill the bound views. A transfer disables both submit buttons and shows the progress bar
 * until an outcome callback re-enables them. Editing account data and deactivating a bonus both
 * pass through confirmation dialogs before the presenter acts.
 */
package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.cydedor.R;
import com.cydedor.models.adapters.MozzartDateObject;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.notifications.jackpot.BonusJackpotComponent;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.screens.account.AccountNotVerifiedActivity;
import com.cydedor.common.screens.account.AccountTransactionsActivity;
import com.cydedor.common.screens.tickets.TicketsOverviewActivity;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.dto.OmegaBonusInfo;
import com.cydedor.lucky6.ui.activities.Lucky6TicketHistoryActivity;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.ui.acivities.account.ResponsibleGamblingActivity;
import com.cydedor.ui.acivities.account.SessionLimitActivity;
import com.cydedor.ui.acivities.account.adapter.ActiveBonusAdapter;
import com.cydedor.ui.acivities.account.adapter.ActiveBonusItem;
import com.cydedor.ui.acivities.account.vouchers.ActiveVoucherAdapter;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.MyAccountPresenter;
import com.cydedor.ui.utils.ViewUtils;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the auth component's status callback, so results from both
 * come back into this activity.
 */
public class MyAccountActivity extends RootActivity implements MyAccountPresenter.View, AuthUIComponent.AuthenticationStatusCallback {

    /**
     * The balance and username fields are written only by the presenter's display callbacks.
     */
    @BindView(R.id.account_balance)
    TextView accountBalance;
    @BindView(R.id.omega_balance)
    TextView omegaBalance;
    @BindView(R.id.reserviran_account_balance)
    TextView reservedAccountBalance;
    @BindView(R.id.username)
    TextView username;

    @BindView(R.id.payin)
    Button payinButton;

    @BindView(R.id.promo_code)
    Button promoCode;

    @BindView(R.id.payout)
    Button payout;

    @BindView(R.id.account_info)
    View accountInfo;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Each amount field is read by one submit button and gets its own inline errors. Both are
     * cleared after a successful transfer.
     */
    @BindView(R.id.amount_mozzart_to_casino)
    EditText amountMozzartToCasino;

    @BindView(R.id.amount_casino_to_mozzart)
    EditText amountCasinoToMozzart;

    @BindView(R.id.submit_mozzart_to_casino)
    Button submitMozzartToCasino;

    @BindView(R.id.submit_casino_to_mozzart)
    Button submitCasinoToMozzart;

    @BindView(R.id.container)
    View container;

    @BindView(R.id.edit_data)
    Button editData;

    @BindView(R.id.lucky6_ticket)
    Button lucky6Ticket;

    @BindView(R.id.bet_limit)
    Button betLimit;

    @BindView(R.id.deposit_limit)
    Button depositLimit;

    @BindView(R.id.reality_check)
    Button realityCheck;

    @BindView(R.id.self_exclude)
    Button selfExclude;

    @BindView(R.id.casino_banking_view)
    View casinoBankingView;

    /**
     * Deposit bonus views are filled by displayActiveBonuses, and the casino bonus views by
     * presentOmegaBonusInfo.
     */
    @BindView(R.id.bonus_holder)
    View bonusHolder;
    @BindView(R.id.bonus_val_test)
    TextView bonusValue;
    @BindView(R.id.bonus_bet_value)
    TextView bonusBetValue;
    @BindView(R.id.bonus_overview)
    View bonusOverviewButton;
    @BindView(R.id.bonus_overview_text)
    Button bonusOverview;
    @BindView(R.id.bonus_valid_to_date_val)
    TextView bonusExpirationDate;

    @BindView(R.id.voucher_content)
    RecyclerView voucherContent;

    @BindView(R.id.active_bonus_content_list)
    RecyclerView activeBonusContent;



    @BindView(R.id.bonus_value_additional)
    TextView bonusValueAdditional;
    @BindView(R.id.casino_bonus_amount)
    TextView casinoBonusAmount;

    @BindView(R.id.bonus_procent_value)
    TextView bonusProcentValue;
    @BindView(R.id.casino_bonus_procent_value)
    TextView casinoBonusProcentVal;

    @BindView(R.id.casino_bonus_holder)
    View casinoBonusHolder;
    @BindView(R.id.casino_bonus_value)
    TextView casinoBonusValue;

    @BindView(R.id.casino_bonus_overview_button)
    View casinoBonusOverviewButton;

    @BindView(R.id.valid_to)
    TextView validTo;
    @BindView(R.id.wagering_val)
    TextView wageringValue;
    @BindView(R.id.wagered)
    TextView wagered;
    @BindView(R.id.status)
    TextView status;

    /**
     * The freebet labels and values are made visible only when the presenter calls
     * showNetoBonusInfo or showBrutoBonusInfo.
     */
    @BindView(R.id.freebet_neto_balance)
    TextView freebetNetoBalance;
    @BindView(R.id.freebet_neto_balance_label)
    TextView freebetNetoBalanceLabel;
    @BindView(R.id.freebet_brutto_balance)
    TextView freebetBrutoBalance;
    @BindView(R.id.freebet_brutto_balance_label)
    TextView freebetBrutoBalanceLabel;


    /**
     * The auth component is re-attached in onResume and destroyed in onPause, so it is only tied
     * to this activity while it is in the foreground.
     */
    @Inject
    AuthUIComponent authUIComponent;


    /**
     * Filled by the component injection in onCreate, which runs before ButterKnife binds the
     * views.
     */
    @Inject
    MyAccountPresenter presenter;

    @OnClick(R.id.deactivate)
    public void deactivate() {
        // Asks for confirmation, then deactivates the bonus whose id was last stored by
        // presentOmegaBonusInfo. If no casino bonus was ever shown, bonusId still holds its
        // default of 0.
        new AlertDialog.Builder(this, R.style.DarkAlertDialog)
                .setMessage(R.string.are_you_sure_to_deactivate)
                .setPositiveButton(R.string.yes, (dialog, which) ->
                    presenter.deactivate(bonusId)
                )
                .setNegativeButton(R.string.no, (dialog, which) -> {})
                .show();
    }

    @OnClick(R.id.submit_mozzart_to_casino)
    public void transferMoneyFromMozzartToOmega() {
        // Clears any earlier error so a valid retry does not keep the old message.
        amountMozzartToCasino.setError(null);
        try {
            if (TextUtils.isEmpty(amountMozzartToCasino.getText().toString())) {
                amountMozzartToCasino.setError(getString(R.string.fields_can_not_be_empty));
                return;
            }
            // Zero is rejected separately from empty. Text that cannot be parsed, such as "." or
            // "abc", throws NumberFormatException and is reported with the empty-field message.
            if (Double.parseDouble(amountMozzartToCasino.getText().toString()) == 0) {
                amountMozzartToCasino.setError(getString(R.string.payin_cant_be_zero, getString(R.string.currency)));
                return;
            }
            // Both directions are locked at once, so only one transfer can be in flight. They
            // unlock in showError, showAuthenticationDialog, showTransactionStatus,
            // transactionError, transactionExpired or deactivateBonuses.
            submitCasinoToMozzart.setEnabled(false);
            submitMozzartToCasino.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            presenter.transferFromMozzartToOmega(Double.parseDouble(amountMozzartToCasino.getText().toString()));
            logCasinoTransfer("Omega to Mozzart");
        } catch (NumberFormatException e) {
            e.printStackTrace();
            amountMozzartToCasino.setError(getString(R.string.fields_can_not_be_empty));
        }
    }

    @OnClick(R.id.submit_casino_to_mozzart)
    public void transferMoneyFromOmegaToMozzart() {
        // Mirrors the other transfer method, with the same validation and button locking, but for
        // the opposite direction and its own amount field.
        amountCasinoToMozzart.setError(null);
        try {
            if (TextUtils.isEmpty(amountCasinoToMozzart.getText().toString())) {
                amountCasinoToMozzart.setError(getString(R.string.fields_can_not_be_empty));
                return;
            }
            if (Double.parseDouble(amountCasinoToMozzart.getText().toString()) == 0) {
                amountCasinoToMozzart.setError(getString(R.string.payin_cant_be_zero, getString(R.string.currency)));
                return;
            }
            submitCasinoToMozzart.setEnabled(false);
            submitMozzartToCasino.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            presenter.transferFromOmegaToMozzart(Double.parseDouble(amountCasinoToMozzart.getText().toString()));
            logCasinoTransfer("Mozzart to Omega");
        } catch (NumberFormatException e) {
            e.printStackTrace();
            amountCasinoToMozzart.setError(getString(R.string.fields_can_not_be_empty));
        }
    }

    @OnClick(R.id.edit_data)
    public void openEdit() {
        // Unconfirmed accounts are sent to the verification screen before any edit path is tried.
        if (presenter.userNotConfirmedAccount()) {
            AccountNotVerifiedActivity.launch(this);
            return;
        }

        // A non-empty edit URL from the presenter opens in an external viewer instead of the
        // in-app password dialog.
        if (!TextUtils.isEmpty(presenter.getEditDataUrl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(presenter.getEditDataUrl()));
            startActivity(intent);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ConfirmPasswordDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_password_confirm, null);
        TextView passwordInput = dialogView.findViewById(R.id.password);
        builder.setView(dialogView);
        builder.setTitle(R.string.enter_password_title);
        builder.setNegativeButton(R.string.common_cancel, (dialog, id) -> dialog.cancel());
        // The password goes to presenter.performLogin. The outcome comes back as passwordConfirmed
        // or passwordNotConfirmed, not from this dialog.
        builder.setPositiveButton(R.string.common_ok, (dialog, id) -> {
            presenter.performLogin(this, passwordInput.getText().toString());
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.responsible_gambling)
    public void openResponsibleGambling() {
        ResponsibleGamblingActivity.launch(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // presenter.onResume is called here as well as in onResume. This attaches the view before
        // the feature checks below read presenter state.
        presenter.onResume(this);

        // Payment buttons are only ever hidden here, never shown again. A null or empty method
        // list counts as none available.
        if (presenter.getPayinMethodsAvailable() == null || presenter.getPayinMethodsAvailable().size() < 1) {
            payinButton.setVisibility(View.GONE);
        }

        // Payout is hidden if it is unavailable or if it has no methods. onResume checks only the
        // method list.
        if (!presenter.isPayoutAvailable() || presenter.getPayoutMethodsAvailable() == null || presenter.getPayoutMethodsAvailable().size() < 1) {
            payout.setVisibility(View.GONE);
        }

        if (presenter.canEditAccount() || presenter.isSerbia()) {
            editData.setVisibility(View.VISIBLE);
        }
        authUIComponent.setActivity(this);
        if (presenter.hasUploadDocument()) {
            findViewById(R.id.upload_document).setVisibility(View.VISIBLE);
        }

        if (presenter.hasPromoCode()) {
            promoCode.setVisibility(View.VISIBLE);
        }

        promoCode.setOnClickListener(v -> {
            PromoCodeScreen.openPromoCode(MyAccountActivity.this);
        });

        // Runs a module update check keyed by the string "account", defined in the parent
        // activity.
        checkForPartialModuleUpdate("account");

        // Installs an ActiveBonusAdapter with an empty list now. displayActiveBonuses casts the
        // list's adapter to this type, so that call needs this setup to have run first.
        RecyclerAdapterCreator.setupHorizontalList(this, activeBonusContent, new ActiveBonusAdapter(new ArrayList<>()), new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
    }

    @Override
    protected void onResume() {
        super.onResume();
        authUIComponent.setActivity(this);
        // The extra is set by getCasinoBankingLaunchIntent. It only opens the banking panel and
        // never closes it.
        boolean openCasinoBanking = getIntent().getBooleanExtra("OPEN_CASINO_BANKING", false);
        if (openCasinoBanking) {
            casinoBankingView.setVisibility(View.VISIBLE);
        }
        // Refreshes the presenter binding, the balances and the feature visibility each time the
        // screen returns to the foreground.
        if (presenter != null) {
            presenter.onResume(this);
            presenter.reloadMoney();
            presenter.getVisibility();
            if (presenter.getPayinMethodsAvailable() == null || presenter.getPayinMethodsAvailable().size() < 1) {
                payinButton.setVisibility(View.GONE);
            }

            if (presenter.getPayoutMethodsAvailable() == null || presenter.getPayoutMethodsAvailable().size() < 1) {
                payout.setVisibility(View.GONE);
            }

            // The Lucky 6 ticket button is hidden when the presenter reports the feature off. Like
            // the other buttons here, it is never shown again in this class.
            if (!presenter.showLucky())
                lucky6Ticket.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the auth component while paused. onResume attaches it again with setActivity.
        authUIComponent.destroy();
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.touch_view_account_balance)
    public void toggleAccountInfoVisibility() {
        if (accountInfo.getVisibility() == View.VISIBLE) {
            accountInfo.setVisibility(View.GONE);
        } else {
            accountInfo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.casino_banking_button)
    public void toggleCasinoBankingVisibility() {
        if (casinoBankingView.getVisibility() == View.VISIBLE) {
            casinoBankingView.setVisibility(View.GONE);
        } else {
            casinoBankingView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.payin)
    public void gotoPayinActivity() {
        PayinActivity.launchActivity(MyAccountActivity.this);
    }

    @OnClick(R.id.payout)
    public void gotoPayoutActivity() {
        if (presenter.isNotColombiaConfirmedAccount()) {
            Toast.makeText(this, R.string.verify_account, Toast.LENGTH_SHORT).show();
            // Colombia accounts that are not confirmed, and Nigeria accounts that are not
            // confirmed, are sent to an external verification page instead of the payout screen.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.betting-co.example/en#/account-verification")));
        } else if (presenter.isNigeria() && presenter.isNotNigeriaConfirmedAccount()) {
            Toast.makeText(this, R.string.verify_account, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.betting-ng.example/en#/account-verification")));
        } else {
            PayoutActivity.launchActivity(MyAccountActivity.this);
        }
    }

    @OnClick(R.id.ticket_overview)
    public void gotoTicketOverview() {
        TicketsOverviewActivity.launch(this);
    }

    @OnClick(R.id.self_exclude)
    public void gotoSelfExcludeActivity() {
        SelfExcludeActivity.launch(this);
    }

    @OnClick(R.id.reality_check)
    public void gotoRealityCheck() {
        RealityCheckActivity.launch(MyAccountActivity.this);
    }

    @OnClick(R.id.deposit_limit)
    public void gotoDepositLimitActivity() {
        DepositLimitActivity.launch(MyAccountActivity.this);
    }

    @OnClick(R.id.session_limit)
    public void gotoSessionLimitActivity() {
        SessionLimitActivity.launch(MyAccountActivity.this);
    }

    @OnClick(R.id.bet_limit)
    public void gotoBetLimitActivity() {
        BetLimitActivity.launch(MyAccountActivity.this);
    }

    @OnClick(R.id.lucky6_ticket)
    public void gotoLucky6TicketOverview() {
        Lucky6TicketHistoryActivity.launchTicketHistory(MyAccountActivity.this);
    }

    @OnClick(R.id.casino_transactions)
    public void gotoCasinoTransactions() {
        UserPanelActivity.openCasinoTransactions(this);
    }

    @OnClick(R.id.internal_transactions)
    public void gotoTransactionsOverview() {
        AccountTransactionsActivity.launch(this);
    }

    @OnClick(R.id.logout)
    public void logout() {
        // Logs out first, clears the shared jackpot state, opens the login screen and records a
        // metric. This activity is finished last, so back does not return to an account screen
        // that has been logged out.
        presenter.logout(MyAccountActivity.this);
        BonusJackpotComponent.INSTANCE.clear();
        LoginScreenActivity.launchScreen(MyAccountActivity.this);
        logLogout();
        finish();
    }

    @OnClick(R.id.upload_document)
    public void gotoUploadDocument() {
        // Uses the same Nigeria verification rule as payout before opening document upload.
        if (presenter.isNigeria() && presenter.isNotNigeriaConfirmedAccount()) {
            Toast.makeText(this, R.string.verify_account, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.betting-ng.example/en#/account-verification")));
        } else {
            UserVerificationActivity.launchVerification(MyAccountActivity.this);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void displayBalance(String balance) {
        accountBalance.setText(balance);
    }

    @Override
    public void displayOmegaBalance(String omegaValue) {
        // Replaces every literal "null" substring in the presenter's text with the currency
        // string, covering a value that arrived without its currency.
        omegaBalance.setText(omegaValue.replace("null", getString(R.string.currency)));
    }

    @Override
    public void displayReservationBalance(String reservedAmount) {
        reservedAccountBalance.setText(reservedAmount);
    }

    @Override
    public void displayUsername(String name) {
        username.setText(name);
    }

    @Override
    public void logoutMessage(String message) {
        // The presenter's "OK" answer is turned into the localized success text. Any other value
        // is shown as it is.
        Snackbar.make(container, message.equals("OK") ? getString(R.string.success_logout) : message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Builds the launch intent whose extra makes onResume open the casino banking panel.
     */
    public static Intent getCasinoBankingLaunchIntent(Context context) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        intent.putExtra("OPEN_CASINO_BANKING", true);
        return intent;
    }

    @Override
    public void showError() {
        // Unlocks the transfer controls before showing the error dialog, so the user can retry.
        submitCasinoToMozzart.setEnabled(true);
        submitMozzartToCasino.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        showDialog(getString(R.string.connection_error), getString(R.string.failed_transaction));
    }

    @Override
    public void showAuthenticationDialog() {
        // Unlocks the transfer buttons but leaves the progress bar to the auth flow. A result
        // arrives as authenticationSuccessful or authenticationFailed.
        submitCasinoToMozzart.setEnabled(true);
        submitMozzartToCasino.setEnabled(true);
        authUIComponent.setStatusCallback(this);
        authUIComponent.showAuthenticationDialog();
    }

    /**
     * Uses the framework AlertDialog rather than the appcompat one. Because it cannot be
     * cancelled, only the OK button closes it.
     */
    private void showDialog(String content, String title) {
        progressBar.setVisibility(View.GONE);
        // make the window accept touches again before the dialog is shown
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(this, R.style.DarkAlertDialog);
        dialogBuilder
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(getString(R.string.ok_msg), (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(false);
        dialogBuilder.show();
    }

    @Override
    public void showTransactionStatus(String status) {
        submitCasinoToMozzart.setEnabled(true);
        submitMozzartToCasino.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        // A successful transfer clears both amount fields and hides the keyboard, so the same
        // amount is not resubmitted by accident.
        amountCasinoToMozzart.setText("");
        amountMozzartToCasino.setText("");
        ViewUtils.closeKeyboard(amountCasinoToMozzart);
        ViewUtils.closeKeyboard(amountMozzartToCasino);
        Snackbar.make(container, status, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void transactionError(String error) {
        submitCasinoToMozzart.setEnabled(true);
        submitMozzartToCasino.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        Snackbar.make(container, error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void transactionExpired() {
        submitCasinoToMozzart.setEnabled(true);
        submitMozzartToCasino.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        Snackbar.make(container, R.string.transaction_resolution_expired, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showCasino(boolean show) {
        // Only hides the casino views. Passing true leaves whatever visibility they already have.
        if (!show) {
            casinoBankingView.setVisibility(View.GONE);
            findViewById(R.id.casino_banking_button).setVisibility(View.GONE);
            findViewById(R.id.casino_balance).setVisibility(View.GONE);
            findViewById(R.id.casino_balance_label).setVisibility(View.GONE);
            findViewById(R.id.casino_transactions).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.bonus_overview)
    public void toggleBonusVisibility() {
        if (bonusHolder.getVisibility() == View.VISIBLE) {
            bonusHolder.setVisibility(View.GONE);
        } else {
            bonusHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void passwordConfirmed(String password) {
        // Opens the edit screen for the region the presenter reports. If none of the three regions
        // matches, a confirmed password leads nowhere.
        if (presenter.isSerbia()) {
            EditUserDataActivity.openEditUserData(this, password);
        } else if (presenter.isBosnia()) {
            BosniaEditUserDataActivity.openEditUserData(this, password);
        } else if (presenter.isGermania()) {
            GermaniaEditUserDataActivity.openEdit(this, password);
        }
    }

    @Override
    public void passwordNotConfirmed() {
        showDialog("", getString(R.string.wrong_password));
    }

    @OnClick(R.id.casino_bonus_overview)
    public void toggleCasinoBonusVisibility() {
        if (casinoBonusHolder.getVisibility() == View.VISIBLE) {
            casinoBonusHolder.setVisibility(View.GONE);
        } else {
            casinoBonusHolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A shared day.month.year formatter, used for the casino bonus valid-to date. It uses the
     * default locale.
     */
    private final static SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
    /**
     * Id of the casino bonus now on screen. presentOmegaBonusInfo sets it and the deactivate
     * button reads it.
     */
    private long bonusId;

    @Override
    public void presentOmegaBonusInfo(ArrayList<OmegaBonusInfo> bonusInfos) {
        // Only the first bonus in the list is shown. A null or empty list hides the casino bonus
        // views.
        if (bonusInfos != null && bonusInfos.size() > 0) {
            OmegaBonusInfo omegaBonusInfo = bonusInfos.get(0);
            MozzartDateObject expirationDate = omegaBonusInfo.getExpiryDate();
            // An expiry time of 0 is treated as no active bonus, and the views are hidden.
            if (expirationDate.getTimeInMillis() == 0) {
                casinoBonusOverviewButton.setVisibility(View.GONE);
                casinoBonusHolder.setVisibility(View.GONE);
            } else {
                casinoBonusOverviewButton.setVisibility(View.VISIBLE);

                bonusId = omegaBonusInfo.getBonusId();
                try {
                    String casinoBonusCurrency = getString(R.string.currency);
                    validTo.setText(format.format(new Date(expirationDate.getTimeInMillis())));
                    ((TextView)findViewById(R.id.casino_bonus_overview_button)).setText(getString(R.string.casino_bonus) + ": " + omegaBonusInfo.getName());


                    // Wagering progress as a percentage. For example, 50 wagered of a 200
                    // requirement gives 50 / 200 * 100 = 25, shown as "25.00%" with the default
                    // locale's decimal mark.
                    double percentage = omegaBonusInfo.getAmountWagered() / omegaBonusInfo.getWagerRequirement() * 100d;
                    String displayPercentage = String.format(Locale.getDefault(), "%.2f%%", percentage);
                    wageringValue.setText(String.format("%s %s", moneyInputFormat.formatPayout(omegaBonusInfo.getWagerRequirement()), casinoBonusCurrency));
                    wagered.setText(String.format("%s %s (%s)", moneyInputFormat.formatPayout(omegaBonusInfo.getAmountWagered()), casinoBonusCurrency, displayPercentage));
                    status.setText(parseStatus(omegaBonusInfo.getStatus()));
                    casinoBonusAmount.setText(String.format("%s %s", moneyInputFormat.formatPayout(omegaBonusInfo.getAmount()), casinoBonusCurrency));
                    casinoBonusProcentVal.setText(String.format("%s (%s)", moneyInputFormat.formatPayout(omegaBonusInfo.getAmount()), displayPercentage));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            casinoBonusOverviewButton.setVisibility(View.GONE);
            casinoBonusHolder.setVisibility(View.GONE);
        }
    }

    @StringRes
    private int parseStatus(String status) {
        if ("ACTIVE".equals(status)) {
            return R.string.active_status;
        } else if ("QUEUED".equals(status)) {
            return R.string.queued_status;
        }
        return R.string.account_unknown_status;
    }

    @Override
    public void displayActiveBonuses(List<ActiveBonusItem> bonuses) {
        // The total is the sum of bonus values. For example, 10 and 15.5 show as the formatted
        // payout of 25.5. A null or empty list leaves the overview button and total unchanged.
        if (bonuses != null && bonuses.size() > 0) {
            double amount = 0D;
            for (int i = 0; i < bonuses.size(); i++) {
                amount += bonuses.get(i).getBonusValue();
            }
            bonusOverviewButton.setVisibility(View.VISIBLE);
            String currency = " " + getString(R.string.currency);
            bonusOverview.setText(String.format("%s (%s)", getString(R.string.deposit_bonus_title), currency));
            bonusValue.setText(moneyInputFormat.formatPayout(amount));
        }
        ((ActiveBonusAdapter)activeBonusContent.getAdapter()).setItems(bonuses);
        activeBonusContent.getAdapter().notifyDataSetChanged();
    }


    @Override
    public void showNetoBonusInfo(PlayerPlayableBonusDTO freebetNeto) {
        freebetNetoBalanceLabel.setVisibility(View.VISIBLE);
        freebetNetoBalance.setVisibility(View.VISIBLE);
        findViewById(R.id.view9).setVisibility(View.VISIBLE);

        freebetNetoBalanceLabel.setText(R.string.freebet_label);
        freebetNetoBalance.setText(MessageFormat.format("{0} {1}", moneyInputFormat.formatPayout(freebetNeto.getBonusValue()), getString(R.string.currency)));
    }

    @Override
    public void showBrutoBonusInfo(PlayerPlayableBonusDTO freabetBruto) {
        freebetBrutoBalanceLabel.setVisibility(View.VISIBLE);
        freebetBrutoBalance.setVisibility(View.VISIBLE);
        findViewById(R.id.view10).setVisibility(View.VISIBLE);

        // The label depends on the region and on whether the bonus type is "NET". Germania shows
        // Promo or Freebet; elsewhere NET shows Freebet (Ghana) or Freebet Bonus, and any other
        // type shows Happy Monday Bonus.
        if (presenter.isGermania())
            freebetBrutoBalanceLabel.setText("NET".equals(freabetBruto.getPlayableBonusType()) ? "Promo" : "Freebet");
        else
            freebetBrutoBalanceLabel.setText("NET".equals(freabetBruto.getPlayableBonusType()) ? (presenter.isGhana() ? "Freebet" :  "Freebet Bonus") : "Happy Monday Bonus");
        freebetBrutoBalance.setText(MessageFormat.format("{0} {1}", moneyInputFormat.formatPayout(freabetBruto.getBonusValue()), getString(R.string.currency)));
    }

    @Override
    public void setVisibilityForVoucherList(String header) {
        // Shows the voucher section header. The list itself stays hidden until voucherToggle.
        findViewById(R.id.voucher_expandor).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.voucher_header)).setText(header);
    }

    @Override
    public void deactivateBonuses(ArrayList<OmegaBonusInfo> infos) {
        // Each bonus gets two newlines, then its name, amount with currency, and expiry, all
        // appended to the dialog message.
        StringBuilder bonusText = new StringBuilder();
        for (OmegaBonusInfo item : infos) {
            bonusText.append("\n");
            bonusText.append("\n");
            bonusText.append(item.getName());
            bonusText.append(", ");
            bonusText.append(item.getAmount());
            bonusText.append(presenter.getCurrency());
            bonusText.append(", ");
            bonusText.append(getString(R.string.expiration_date));
            bonusText.append(item.getExpiryDate().getTime());
        }

        new AlertDialog.Builder(this, R.style.DarkAlertDialog)
                .setTitle(R.string.warning)
                .setMessage(getString(R.string.deactivate_bonus_message) + bonusText.toString())
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // Confirming calls deactivate once for each listed bonus.
                    for (OmegaBonusInfo item : infos) {
                        presenter.deactivate(item.getBonusId());
                    }
                })
                .setNegativeButton(R.string.no, (dialog, which) -> {})
                .show();

        // Unlocks the transfer controls as soon as the dialog is shown, whether or not the user
        // answers it.
        submitCasinoToMozzart.setEnabled(true);
        submitMozzartToCasino.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    public void logLogout() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("ACCOUNT_LOGOUT"));
    }

    public void logCasinoTransfer(String direction) {
        // Records a transfer metric whose Direction attribute holds the caller's text.
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().
                key("ACCOUNT_OMEGA_MOZZART_TRANSFER").
                withAttribute("Direction", direction));
    }

    @Override
    public void showResponsibleGambling(boolean show) {
        responsibleGambling.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void authenticationFailed() {
        // A failed or cancelled authentication leaves the screen through the normal back handling.
        onBackPressed();
    }

    @Override
    public void authenticationSuccessful() {
        // After authentication succeeds, the balances are reloaded. The transfer is not
        // resubmitted here.
        presenter.reloadMoney();
    }

    @BindView(R.id.responsible_gambling)
    Button responsibleGambling;

    @OnClick(R.id.voucher_toggle)
    public void voucherToggle() {
        // Each time the list opens, a new adapter is built from the presenter's current vouchers,
        // so it reflects the latest data.
        if (voucherContent.getVisibility() == View.GONE) {
            voucherContent.setVisibility(View.VISIBLE);
            RecyclerAdapterCreator.setupHorizontalList(this, voucherContent, new ActiveVoucherAdapter(presenter.getVouchers()), new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
        } else {
            voucherContent.setVisibility(View.GONE);
        }
    }
}
