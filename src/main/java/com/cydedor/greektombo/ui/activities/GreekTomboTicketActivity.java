/*
 * Shows a Greek Tombo lotto ticket: each selected ball is a removable view in a flow layout, a
 * payment card at the bottom is built from the presenter's calculation result, and a row of
 * buttons switches between single-round and multiple-round tickets. onCreate binds views and
 * injects dependencies, onResume attaches the activity to the presenter, rebuilds the ball list
 * and recalculates, and onPause detaches it and cancels the pending margin update. The presenter
 * drives the rest through the View callbacks: balance, login, payment progress, errors and
 * navigation to ticket details. The field selectedMultiple is shared state: when it is non-null
 * the ticket is multi-round, which changes the card labels and shows the full amount. Every
 * calculateTicket call catches MaxPayinReachedException and shows the maximum-payin error instead
 * of the result.
 */
package com.cydedor.greektombo.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.google.android.material.snackbar.Snackbar;
import com.cydedor.common.notifications.inapp.LiveBetNotificationLayout;
import com.cydedor.common.notifications.inapp.NotificationLayout;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.views.LottoTicketRowItem;
import com.cydedor.dto.LottoTicketPayInResponseWrapper;
import com.cydedor.exceptions.MaxPayinReachedException;
import com.cydedor.greektombo.R;
import com.cydedor.greektombo.internal.GreekTomboComponentInjector;
import com.cydedor.greektombo.ui.model.GreekTomboCalculationResult;
import com.cydedor.greektombo.ui.presenters.GreekTomboTicketPresenter;
import com.cydedor.models.payments.LottoPayInResponse;
import com.cydedor.models.update.ApplicationSettings;

import java.util.List;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

public class GreekTomboTicketActivity extends RootActivity implements GreekTomboTicketPresenter.View {

    @BindView(R.id.round_info)
    TextView roundInfo;
    @BindView(R.id.notification_container)
    LiveBetNotificationLayout notificationLayout;
    @BindView(R.id.content_holder)
    ScrollView contentHolder;
    @BindView(R.id.game_info)
    TextView gameInfo;
    @BindView(R.id.container)
    FlowLayout contentList;
    @BindView(R.id.all)
    TextView all;

    /**
     * Kept so that onResume knows whether the menu, and with it accountView, already exists before
     * asking for the session status.
     */
    Menu menu;

    @Inject
    GreekTomboTicketPresenter presenter;

    @Inject
    MoneyInputFormat moneyInputFormat;

    @Inject
    ApplicationSettingsFeature settingsFeature;

    private TextView accountView;
    /**
     * The highlighted multiple-round button, or null for a single-round ticket. multipleRounds
     * toggles it, and displaySuccessPayment clears it.
     */
    private TextView selectedMultiple;
    /**
     * Created only when loadCombination has at least one row, so setFavouriteActive must tolerate
     * null.
     */
    private Button saveFavouriteView;


    /**
     * Sets the scroll view's bottom margin to the payment card's current height plus 48sdp, so the
     * last balls can scroll above the card. reCalculateBottomMargin posts it 500 ms after each
     * displayTicketInfo.
     */
    private Runnable tweakContentPosition = new Runnable() {
        @Override
        public void run() {
            // onPause sets contentHolder to null, so a run that fires after pausing changes
            // nothing.
            if (contentHolder != null) {
                ((CoordinatorLayout.LayoutParams) contentHolder.getLayoutParams()).bottomMargin = notificationLayout.getHeight() + getResources().getDimensionPixelSize(R.dimen._48sdp);
                contentHolder.requestLayout();
            }
        }
    };

    /**
     * Tapping a round button selects it; tapping the one already selected deselects it and returns
     * to a single-round ticket.
     */
    @OnClick({R.id.all, R.id.two, R.id.three, R.id.five, R.id.seven, R.id.ten, R.id.fifteen})
    public void multipleRounds(View v) {

        TextView view = (TextView) v;
        // This compares references, so only the very same button view counts as already selected.
        if (selectedMultiple != view) {
            if (selectedMultiple != null) {
                selectedMultiple.setBackgroundResource(R.color.main_color_dark_60);
                selectedMultiple.setTextColor(ContextCompat.getColor(this, R.color.primary_blue));
            }
            selectedMultiple = view;
            selectedMultiple.setBackgroundResource(R.color.primary_blue);
            selectedMultiple.setTextColor(Color.WHITE);

            // Plain buttons hold just a number. When the text is not a number, the digits between
            // the first "(" and the next ")" are used, so a text ending in "(20)" gives 20 rounds.
            String roundsText = view.getText().toString();
            int rounds;
            try {
                rounds = Integer.parseInt(roundsText);
            } catch (NumberFormatException ex) {
                rounds = Integer.parseInt(roundsText.substring(roundsText.indexOf("(") + 1, roundsText.indexOf(")")));
            }
            // The presenter stores the round count first, so calculateTicket and getSelectedRounds
            // below already use it.
            presenter.selectMultipleRoundTicket(rounds);
            TextView paymentFieldLabel = (TextView) notificationLayout.findViewById(R.id.payment_with_currency_label);
            paymentFieldLabel.setText(getString(R.string.payment_multiple_with_currency, getString(R.string.currency)));
            TextView payoutFieldLabel = (TextView) notificationLayout.findViewById(R.id.payout_label);
            payoutFieldLabel.setText(R.string.payout_multiple_label);
            try {
                displayTicketInfo(presenter.calculateTicket(), settingsFeature.getSettings());
            } catch (MaxPayinReachedException e) {
                displayMaxPayinReached(e.getMaxAmount());
            }
        } else {
            // Deselect branch: restores the idle colours, then switches the presenter and the card
            // labels back to single-round wording before recalculating.
            selectedMultiple.setBackgroundResource(R.color.main_color_dark_60);
            selectedMultiple.setTextColor(ContextCompat.getColor(this, R.color.primary_blue));
            selectedMultiple = null;

            presenter.selectSingleRoundTicket();
            TextView paymentFieldLabel = (TextView) notificationLayout.findViewById(R.id.payment_with_currency_label);
            paymentFieldLabel.setText(R.string.payment_with_currency);
            TextView payoutFieldLabel = (TextView) notificationLayout.findViewById(R.id.payout_label);
            payoutFieldLabel.setText(R.string.payout_label);

            try {
                displayTicketInfo(presenter.calculateTicket(), settingsFeature.getSettings());
            } catch (MaxPayinReachedException e) {
                displayMaxPayinReached(e.getMaxAmount());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greek_tombo_ticket);

        // Binding must run before anything touches the @BindView fields, and injection must finish
        // before onResume uses presenter or settingsFeature.
        ButterKnife.bind(this);

        // The application object must implement GreekTomboComponentInjector; otherwise this cast
        // throws ClassCastException.
        GreekTomboComponentInjector injector = (GreekTomboComponentInjector) getApplicationContext();
        injector.getGreekTomboComponent().inject(this);

        setupUI();

        // This text is what multipleRounds parses back. Its parenthesised number gives the round
        // count for the "all" button.
        all.setText(getString(R.string.all_lotto_rounds, 20));
    }


    /**
     * Enables up navigation, hides the title and tints the back arrow through applyHomeColor.
     */
    private void setupUI() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        applyHomeColor();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restores the reference that onPause set to null, so tweakContentPosition can work again.
        contentHolder = (ScrollView) findViewById(R.id.content_holder);

        // Attaches this view before the calls below, because they may call back into it.
        presenter.onResume(this);
        presenter.updateGameInfo();
        presenter.initializeTimerForNextRound();
        List<LottoTicketRowItem> rowItems = presenter.getRowItems();
        // The ball list is rebuilt on every resume from the presenter's current rows.
        loadCombination(rowItems);

        try {
            displayTicketInfo(presenter.calculateTicket(), settingsFeature.getSettings());
        } catch (MaxPayinReachedException e) {
            displayMaxPayinReached(e.getMaxAmount());
        }
        // On the first start the menu may not exist yet. onCreateOptionsMenu then does the session
        // check itself, after accountView is set.
        if(menu != null) {
            presenter.checkSessionStatus();
        }
        presenter.loadAvailableVouchers();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_greek_tombo, menu);
        accountView = (TextView) menu.findItem(R.id.action_account).getActionView();
        MenuItem loadCombinationItem = menu.findItem(R.id.action_load_combination);
        // Loading a saved combination is not offered on this screen.
        loadCombinationItem.setVisible(false);
        presenter.checkSessionStatus();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
        // Drops a pending margin update that reCalculateBottomMargin posted.
        notificationLayout.removeCallbacks(tweakContentPosition);
        // Nulling the holder makes a tweakContentPosition run that is already under way do
        // nothing. It also stops any later run from touching the views while the activity is
        // paused.
        contentHolder = null;
    }

    @Override
    public void updateRoundInfo(String infoText) {
        // Drops the last character of the text; a 10-character text shows its first 9. A null or
        // empty text leaves the old text in place.
        if (infoText != null && infoText.length() > 0) {
            roundInfo.setText(infoText.substring(0, infoText.length() - 1));
        }
    }

    /**
     * Clears the list and puts the favourite button first, before one view per row. Child counts
     * in removeBall therefore include that button.
     */
    public void loadCombination(List<LottoTicketRowItem> rowItems) {
        contentList.removeAllViews();
        if (rowItems != null && rowItems.size() > 0) {
            addSaveFavouriteView();
        }
        for (LottoTicketRowItem item : rowItems) {
            final View view = item.generateView(this, contentList);
            // Tapping a ball removes that row from the screen and from the ticket.
            view.findViewById(R.id.ball).setOnClickListener(v -> removeBall(view, item));

            contentList.addView(view);
            item.getViewHolder(view);
        }
    }

    public void addSaveFavouriteView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        saveFavouriteView = (Button) inflater.inflate(R.layout.btn_favourite, contentList, false);
        saveFavouriteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.saveCombination();
            }
        });
        contentList.addView(saveFavouriteView);
        // The starting state comes from the extra that launchActivity sets. setFavouriteActive
        // changes it later.
        boolean favourite = getIntent().getBooleanExtra("FAVOURITE", false);
        saveFavouriteView.setBackgroundResource(favourite ? R.drawable.favorite_active : R.drawable.favorite_inactive);

    }

    @Override
    public void showMessage(int messageId) {
        Snackbar.make(contentList, messageId, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setFavouriteActive(boolean active) {
        if (saveFavouriteView != null)
            saveFavouriteView.setBackgroundResource(active ? R.drawable.favorite_active : R.drawable.favorite_inactive);
    }

    @Override
    public void refreshVoucherView() {
        notificationLayout.refreshVoucherView();
    }


    //removes the ball's view from the content list and recalculates the ticket
    private void removeBall(@NonNull View view, @NonNull LottoTicketRowItem item) {
        // The view is removed before recalculating, so the child counts checked below already
        // reflect the removal.
        contentList.removeView(view);

        // The presenter drops the ball before calculateTicket, so the new result excludes it.
        presenter.remove(item.ball);

        try {
            displayTicketInfo(presenter.calculateTicket(), settingsFeature.getSettings());
        } catch (MaxPayinReachedException e) {
            displayMaxPayinReached(e.getMaxAmount());
        }
        // The count includes the favourite button. With one ball left there are 2 children;
        // removing that ball leaves 1, which disables payment.
        if (contentList.getChildCount() < 2) {
            notificationLayout.disablePayment();
        }
        // Leaves the screen once the list has no children at all.
        if (contentList.getChildCount() < 1) {
            onBackPressed();
        }
    }

    @Override
    public void displayTicketInfo(GreekTomboCalculationResult result, ApplicationSettings settings) {
        // Rebuilds the whole payment card from the result. Its action callback routes each click
        // by view id to the presenter.
        gameInfo.setText(String.format("%s - %s", getString(R.string.greek_tombo), result.gameName));

        notificationLayout.inAppNotification(new NotificationLayout.Builder().ofType(NotificationLayout.CardType.LIVE_BET_TICKET_PAYMENT)
                .withRows(result.rowNumber)
                .withQuota(result.quota)
                .withAmount(result.brutoPayin)
                .withPayout(result.payout)
                .withSettings(settings)
                .withAction(view -> {
                    // A success card tagged AUTH_SUCCESS (set by autoLoginSuccessful) re-enables
                    // payment. Any other success clears the ticket and closes the screen.
                    if (view.getId() == R.id.action_success) {
                        if (view.getTag() == NotificationLayout.ExtraArgument.AUTH_SUCCESS) {
                            notificationLayout.enablePayment(true);
                        } else {
                            presenter.clearTicket();
                            onBackPressed();
                        }
                    }

                    if (view.getId() == R.id.payment_field) {
                        presenter.makePayin();
                    }

                    if(view.getId() == R.id.amount) {
                        // The typed amount is parsed with the shared money format before the
                        // presenter stores it.
                        double value = moneyInputFormat.parse(((TextView)view).getText().toString());
                        presenter.setTicketAmount(value);
                    }

                    if (view.getId() == R.id.action_error) {
                        // An AUTH_FAILED error retries authentication; any other error only
                        // re-enables payment.
                        if (view.getTag() == NotificationLayout.ExtraArgument.AUTH_FAILED) {
                            presenter.authenticateUser();
                        } else {
                            notificationLayout.enablePayment();
                        }
                    }
                }));

        // The tax split is shown only when there is tax. A bruto payin of 100 with a tax of 5
        // shows 95 and 5.
        if (result.payinTax != 0)
            notificationLayout.updatePayinInformation(result.brutoPayin - result.payinTax, result.payinTax);

        if (result.payoutTax != 0)
            notificationLayout.updatePayoutInformationWithBonus(result.payout, result.payoutTax, result.bonus, result.win);

        // In multi-round mode the full amount is the per-round bruto payin times the round count.
        // For example, 2.00 over 5 rounds shows 10.00.
        if (selectedMultiple != null) {
            TextView fullPayout = (TextView) notificationLayout.findViewById(R.id.full_amount);
            fullPayout.setText(moneyInputFormat.formatPayout(result.brutoPayin * presenter.getSelectedRounds()));
            notificationLayout.findViewById(R.id.middle_header_layout).setVisibility(View.VISIBLE);
        } else {
            notificationLayout.findViewById(R.id.middle_header_layout).setVisibility(View.GONE);
        }

        // Schedules the margin update, because the card's height may have changed.
        reCalculateBottomMargin();
        notificationLayout.findViewById(R.id.acceptance_check_group).setVisibility(View.GONE);
        notificationLayout.findViewById(R.id.divider1).setVisibility(View.GONE);
        // The presenter receives bet-type selections from the card.
        notificationLayout.setOnBetTypeSelectedListener(presenter);
        notificationLayout.refreshVoucherView();
        findViewById(R.id.odd_holder).setVisibility(View.INVISIBLE);
        ((TextView)findViewById(R.id.count)).setText(R.string.number_of_balls);
        ((TextView)findViewById(R.id.payout_label)).setText(R.string.max_payout);
    }

    /**
     * The flag only sets the starting look of the favourite button.
     */
    public static void launchActivity(Context context, boolean favourite) {
        Intent intent = new Intent(context, GreekTomboTicketActivity.class);

        intent.putExtra("FAVOURITE", favourite);
        context.startActivity(intent);
    }


    @Override
    public void gotoTicketDetailsActivity(LottoTicketPayInResponseWrapper wrapper) {
        // A full ticket is sent as pretty-printed JSON. Otherwise only the ticket id is sent, with
        // TYPE "LOTTO". If there is neither, nothing happens.
        if (wrapper.getTicket() != null) {
            Intent i = new Intent();
            i.setAction("com.cydedor.ticket.TICKET_DETAILS_V2");

            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
            try {
                String json = ow.writeValueAsString(wrapper.getTicket());
                i.putExtra("LAST_PAYED_LOTTO_TICKET", json);
                // Request code 101 is used by every startActivityForResult in this activity.
                startActivityForResult(i, 101);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        } else if (wrapper.getTicketId() != null) {
            Intent i = new Intent();
            i.setAction("com.cydedor.ticket.TICKET_DETAILS_V2");
            i.putExtra("TID", wrapper.getTicketId());
            i.putExtra("TYPE", "LOTTO");
            startActivityForResult(i, 101);
        }
    }


    @OnClick(R.id.clear_ticket)
    public void clearTicket() {
        presenter.clearTicket();
        this.onBackPressed();
    }

    @Override
    public void displayBalance(String balance) {
        // Before the menu exists, accountView is null and the balance is not shown.
        if (accountView != null) {
            try {
                accountView.setText(balance);
                accountView.setOnClickListener(view -> {
                    try {
                        startActivityForResult(new Intent(getString(R.string.INTENT_ACCOUNT_ACTION)), 101);
                    } catch (Exception e) {
                        e.printStackTrace();
                        displayLoginAction();
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
                displayLoginAction();
            }
        }
    }

    @Override
    public void displayLoginAction() {
        if (accountView != null) {
            accountView.setText(R.string.common_login);
            accountView.setOnClickListener(v -> launchLoginActivity());
        }
    }

    public void launchLoginActivity() {
        startActivityForResult(new Intent(getString(R.string.INTENT_LOGIN_ACTION)), 101);
    }

    @Override
    public void handleRoundChanged() {
        // Warns that a new round is available, then reloads the offer for it.
        notificationLayout.displayServiceError(getString(R.string.new_round_available), R.string.common_ok);
        presenter.loadOffer();
    }

    @Override
    public void goToLoginActivity() {
        // Dismisses the card before opening the login screen.
        notificationLayout.dismiss();
        Intent intent = new Intent();
        intent.putExtra("login_action", true);
        intent.setAction("com.cydedor.login.LOGIN_ACTION_V2");
        startActivityForResult(intent, 101);
    }

    @Override
    public void displayMoneyChangedInfo(GreekTomboCalculationResult result) {
        // A lighter update than displayTicketInfo: the card is not rebuilt, only the payout lines
        // and the multi-round full amount change. Here the payout update runs even when payoutTax
        // is 0.
        notificationLayout.updatePayoutInformationWithBonus(result.payout, result.payoutTax, result.bonus, result.win);

        if (selectedMultiple != null) {
            TextView fullPayout = (TextView) notificationLayout.findViewById(R.id.full_amount);
            fullPayout.setText(moneyInputFormat.formatPayout(result.brutoPayin * presenter.getSelectedRounds()));
            notificationLayout.findViewById(R.id.middle_header_layout).setVisibility(View.VISIBLE);
        } else {
            notificationLayout.findViewById(R.id.middle_header_layout).setVisibility(View.GONE);
        }
    }

    @Override
    public void displayMinimalAmountError(double minAmount) {
        notificationLayout.displayMinimalPaymentError(R.string.minimal_amount_is, String.format("%s %s", moneyInputFormat.formatInput(minAmount), getString(R.string.currency)));
    }

    @Override
    public void enablePayment() {
        notificationLayout.enablePayment();
    }

    @Override
    public Context getContext() {
        return this;
    }

    protected void reCalculateBottomMargin() {
        // Every call posts one more run. onPause removes all pending runs.
        notificationLayout.postDelayed(tweakContentPosition, 500L);
    }

    @Override
    public void displayPaymentInProgress() {
        // The window ignores touches while paying. displaySuccessPayment, notAuthenticated and
        // paymentFailed each clear the flag again.
        setNotTouchable();
        notificationLayout.progressStart();
    }

    @Override
    public void displaySuccessPayment() {
        revokeTouchFlags();

        // After a successful payment the screen returns to single-round mode, like the deselect
        // branch in multipleRounds, but without recalculating.
        if (selectedMultiple != null) {
            selectedMultiple.setBackgroundResource(R.color.main_color_dark_60);
            selectedMultiple.setTextColor(ContextCompat.getColor(this, R.color.primary_blue));

            selectedMultiple = null;

            presenter.selectSingleRoundTicket();
            TextView paymentFieldLabel = (TextView) notificationLayout.findViewById(R.id.payment_with_currency_label);
            paymentFieldLabel.setText(R.string.payment_with_currency);
            TextView payoutFieldLabel = (TextView) notificationLayout.findViewById(R.id.payout_label);
            payoutFieldLabel.setText(R.string.payout_label);


        }
    }

    @Override
    public void notAuthenticated() {
        revokeTouchFlags();
        notificationLayout.updateNotAuthenticated(R.string.session_expired, R.string.common_login);
    }

    @Override
    public void paymentFailed(String message) {
        revokeTouchFlags();
        notificationLayout.displayServiceError(message, R.string.ok);

    }

    private void revokeTouchFlags() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void setNotTouchable() {
        // The second argument is the mask, so only the not-touchable bit changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void startLoginProgress() {
        notificationLayout.progressStart(R.string.please_wait_auth);
    }

    @Override
    public void autoLoginSuccessful() {
        // The AUTH_SUCCESS tag makes the card's success action re-enable payment. The session
        // check then refreshes the balance.
        notificationLayout.displaySuccess(R.string.auth_success, NotificationLayout.ExtraArgument.AUTH_SUCCESS);
        presenter.checkSessionStatus();
    }

    @Override
    public void showTicketResponses(List<LottoPayInResponse> responses) {
        Intent i = new Intent("com.cydedor.LOTTO_RESPONSES");
        // If serialization fails, the screen still starts, but without the RESPONSES extra.
        try {
            String json = new ObjectMapper().writeValueAsString(responses);
            i.putExtra("RESPONSES", json);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        startActivity(i);
    }

    @Override
    public void displayMaxPayinReached(double maxAmount) {
        notificationLayout.displayMinimalPaymentError(R.string.max_payout_is, moneyInputFormat.formatPayout(maxAmount));
    }

    @Override
    protected void applyHomeColor() {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_back_arrow);
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so a theme reference is followed to its final value, and data holds
        // the colour used to tint the back arrow.
        getTheme().resolveAttribute(android.R.attr.textColorSecondaryInverse, typedValue, true);
        int color = typedValue.data;
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
    }
}
