package com.cydedor.ui.acivities;

import android.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.cydedor.R;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.dto.Ticket;
import com.cydedor.dto.VerificationResponse;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.SportBettingRootPresenter;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.utils.CalculationVisibilityWrapper;

import javax.inject.Inject;

/**
 * Base of the sport betting screens: under their offer the sport ticket's bar (rows count,
 * potential payout, fast ticket and voucher views), and the ticket's payment flow of the
 * presenter: login when asked, changed odds to accept, a ticket on verification by the bookmaker,
 * the paid ticket's details. Subclasses set their layout and hand their presenter to
 * {@link #setup}.
 */
public abstract class SportBettingRootActivity extends RootActivity implements SportBettingRootPresenter.View {

    /**
     * Used without a null check in showAuthenticationDialog, so it must be injected before that
     * callback can come.
     */
    @Inject
    AuthUIComponent authUIComponent;

    @Inject
    MoneyInputFormat moneyInputFormat;

    /** The fast ticket pay-in button. */
    protected View fastTicketPayin;
    /** The old (external) vouchers' view. */
    protected View oldVoucherHolder;
    /** The vouchers' view. */
    protected View voucherHolder;
    /** Set when the code (not a swipe) moves the pager; the page change clears it. */
    protected boolean explicitNavigation;

    /**
     * Null until setup. Most callbacks check for that, but the dialog buttons and the fast ticket
     * click use it directly.
     */
    private SportBettingRootPresenter rootPresenter;
    private View progress;
    private View bottomPayin;
    private TextView ticketInfo;
    private TextView countMatches;
    private DraftTicket draftTicket;
    private CalculationResult calculationResult;
    /**
     * Starts as a default wrapper, so the visibility is never null before setVisibility.
     */
    private CalculationVisibilityWrapper visibility = new CalculationVisibilityWrapper();
    /**
     * Null until onCreateOptionsMenu, and until then reloadMoney does nothing.
     */
    private Menu accountMenu;

    /** Takes the presenter and the ticket bar's views; the subclass calls it after setContentView. */
    protected void setup(SportBettingRootPresenter presenter) {
        this.rootPresenter = presenter;
        fastTicketPayin = findViewById(R.id.fast_ticket_payin_button);
        oldVoucherHolder = findViewById(R.id.old_voucher_holder);
        voucherHolder = findViewById(R.id.voucher_holder);
        progress = findViewById(R.id.progress);
        bottomPayin = findViewById(R.id.bottom_payin);
        ticketInfo = findViewById(R.id.ticket_info);
        countMatches = findViewById(R.id.count_matches);
        if (fastTicketPayin == null) {
            // Without the button in the layout the screen still has one to show and hide.
            fastTicketPayin = new View(this);
        }
        // The metric is logged before the pay-in starts.
        fastTicketPayin.setOnClickListener(v -> {
            rootPresenter.logFastTicket();
            rootPresenter.payinFastTicket();
        });
        // Gives the auth component this activity, so its login dialog can show here.
        if (authUIComponent != null) {
            authUIComponent.setActivity(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.accountMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    /** Shows the calculation lines the market's settings show, and the pay-in if it is enabled. */
    protected void setVisibility(CalculationVisibilityWrapper wrapper) {
        this.visibility = wrapper;
        // After setup the button is never null, because of the placeholder. The check only matters
        // for calls made before setup.
        if (fastTicketPayin != null) {
            fastTicketPayin.setEnabled(wrapper.payinEnabled);
        }
    }

    /** A swipe (not a tap) brought the user to the ticket page. */
    protected void reportSwipeToTicket() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("SPORT_BETTING_TICKET_OPENED_SWIPE"));
    }

    @Override
    public void showAuthenticationDialog() {
        updateBlockingProgress(false);
        authUIComponent.showAuthenticationDialog();
    }

    @Override
    public void displayDraftTicket(DraftTicket ticket) {
        this.draftTicket = ticket;
        refreshTicketState();
    }

    @Override
    public void displayTaxInfo(CalculationResult taxInfo) {
        this.calculationResult = taxInfo;
    }

    /** The ticket bar: the number of matches and the potential payout. */
    @Override
    public void displayBottomRightInfo(int totalNumberOfMatches, double potencialWinAmount) {
        // Both this and refreshTicketState set the bar's visibility and count: this one from the
        // numbers passed, that one from the presenter's ticket size. Whichever runs last wins.
        if (countMatches != null) {
            countMatches.setText(String.valueOf(totalNumberOfMatches));
        }
        if (ticketInfo != null) {
            ticketInfo.setText(moneyInputFormat.formatPayout(potencialWinAmount));
        }
        if (bottomPayin != null) {
            bottomPayin.setVisibility(totalNumberOfMatches > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** The ticket bar shows while the ticket has rows. */
    @Override
    public void refreshTicketState() {
        // Before setup the size counts as 0, which hides the bar.
        int size = rootPresenter != null ? rootPresenter.getTicketSize() : 0;
        if (bottomPayin != null) {
            bottomPayin.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        }
        if (countMatches != null) {
            countMatches.setText(String.valueOf(size));
        }
    }

    @Override
    public void reloadMoney() {
        // Does nothing until the menu exists and setup has run.
        if (accountMenu == null || rootPresenter == null) {
            return;
        }
        MenuItem account = accountMenu.findItem(R.id.action_account);
        if (account != null && account.getActionView() != null) {
            TextView money = account.getActionView().findViewById(R.id.money);
            if (money != null) {
                // The presenter is handed the TextView itself, not a value to write.
                rootPresenter.getUserMoney(money);
            }
        }
    }

    @Override
    public void payInErrorMessage(String string) {
        updateBlockingProgress(false);
        new AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(string)
                .setPositiveButton(R.string.ok_msg, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void gotoPayedTicketDetails(Ticket ticket) {
        // The touch block is released and the money reloaded before the ticket details open.
        updateBlockingProgress(false);
        reloadMoney();
        TicketDetailsActivity.showTicketDetails(this, ticket, false);
    }

    /** While a payment runs the window takes no touches and shows its progress. */
    @Override
    public void updateBlockingProgress(boolean b) {
        if (progress != null) {
            progress.setVisibility(b ? View.VISIBLE : View.GONE);
        }
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches. Every dialog and result path
        // calls this with false, and onPause does too, so a failed payment cannot leave the screen
        // frozen.
        if (b) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void showFastTicketIdDialog(String ticketId) {
        updateBlockingProgress(false);
        new AlertDialog.Builder(this)
                .setTitle(R.string.fast_ticket_code)
                .setMessage(getString(R.string.fast_ticket_code_success_message) + "\n" + ticketId)
                .setPositiveButton(R.string.ok_msg, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** The bookmaker changed the ticket while verifying it: paid as changed, or dropped. */
    @Override
    public void doYouAcceptVerificationChanges(VerificationResponse event) {
        updateBlockingProgress(false);
        new AlertDialog.Builder(this)
                .setTitle(R.string.changed_quotas_header)
                .setMessage(R.string.new_quotas_after_verification)
                .setCancelable(false)
                .setPositiveButton(R.string.accept, (dialog, which) -> {
                    // Accept applies the bookmaker's changes to the draft, blocks the window again
                    // and pays from the verification. Decline only closes the dialog and leaves
                    // the ticket unpaid.
                    rootPresenter.updateDraftTicketWithChanges();
                    updateBlockingProgress(true);
                    rootPresenter.payinFromVerification();
                })
                .setNegativeButton(R.string.decline, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void verificationDenied() {
        payInErrorMessage(getString(R.string.verification_denied));
    }

    @Override
    public void ticketOnVerification() {
        // The window stays blocked while verification runs. A later callback (changes, denial,
        // expiry or the paid ticket) releases it.
        updateBlockingProgress(true);
        Toast.makeText(this, R.string.verification_in_progress, Toast.LENGTH_LONG).show();
    }

    @Override
    public void ticketOnVerificationExpired() {
        payInErrorMessage(getString(R.string.ticket_verification_expired));
    }

    @Override
    public void refreshVoucherView() {
        if (voucherHolder != null && rootPresenter != null) {
            // A null or empty voucher list hides the vouchers' view.
            voucherHolder.setVisibility(rootPresenter.getVoucherList() != null && !rootPresenter.getVoucherList().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void forceRefreshVoucherView() {
        // refreshVoucherView then reads whatever list the presenter holds at that moment.
        if (rootPresenter != null) {
            rootPresenter.loadAvailableVouchers();
        }
        refreshVoucherView();
    }

    @Override
    public void setOldVoucherViewVisible(boolean b) {
        if (oldVoucherHolder != null) {
            oldVoucherHolder.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setVoucherViewVisible(boolean b) {
        if (voucherHolder != null) {
            voucherHolder.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void clearVoucher() {
        if (rootPresenter != null) {
            rootPresenter.clearVoucher();
        }
        refreshVoucherView();
    }

    /** Odds changed since the ticket was made: paid with the new odds, or not paid. */
    @Override
    public void showQuotasChangedDialog() {
        updateBlockingProgress(false);
        new AlertDialog.Builder(this)
                .setTitle(R.string.changed_quotas_header)
                .setMessage(R.string.confirm_odds_changed)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // Turning off the odds check before the restart keeps the same change from
                    // asking again.
                    rootPresenter.setCheckOddsChanged(false);
                    rootPresenter.startTicketPayment(true);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** The paid ticket takes part in the marathon contest. */
    @Override
    public void showMarathonLabel() {
        View label = findViewById(R.id.marathon_label);
        if (label != null) {
            label.setVisibility(View.VISIBLE);
        }
    }

    /** The system (fixes and combinations) the ticket plays, under its rows. */
    public void setFixText(String description) {
        TextView fixText = findViewById(R.id.fix_text);
        if (fixText != null) {
            fixText.setText(description);
            // A null or empty description hides the line.
            fixText.setVisibility(description == null || description.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A warning about the ticket (a stake under the minimum ...) in red; a lasting one stays until
     * the next, another one shows briefly.
     */
    public void showRedInfoMessage(String message, boolean lasting) {
        TextView info = findViewById(R.id.red_info_message);
        if (info != null) {
            info.setText(message);
            info.setVisibility(View.VISIBLE);
            if (!lasting) {
                // The message hides after 3000 ms (3 s). A hide already posted still runs when a
                // newer message arrives in the meantime.
                info.postDelayed(() -> info.setVisibility(View.GONE), 3000);
            }
        } else {
            // Without the view, a toast shows it instead: long for a lasting message, short
            // otherwise.
            Toast.makeText(this, message, lasting ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the touch block on pause, so the window is never left untouchable when the user
        // comes back.
        updateBlockingProgress(false);
    }
}
