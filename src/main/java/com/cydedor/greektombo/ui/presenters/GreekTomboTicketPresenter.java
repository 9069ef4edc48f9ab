/*
 * Drives the ticket screen: it validates and submits pay-ins, shows the current round and arms a
 * timer for its betting cutoff, handles silent re-login and saving favourite combinations, and
 * handles the choice of paying account (money, voucher, or the two bonus kinds). The view is
 * attached in onResume and detached in onPause, and most asynchronous callbacks check it for null,
 * so results arriving after a pause are dropped. onPause also clears pending timer callbacks and
 * cancels the offer subscription. Ticket state lives in the ticket feature and the round count in
 * the pay-in feature. Loaded vouchers and bonuses sit in this presenter's fields, which
 * getAvailableAccounts and the bonus handlers read.
 */
package com.cydedor.greektombo.ui.presenters;

import android.content.Context;
import android.os.Handler;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.screens.lotto.FavoriteBallsFeature;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.views.LottoTicketRowItem;
import com.cydedor.common.views.VoucherHeaderView;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.LottoTicketPayInResponseWrapper;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.CombinationExistsException;
import com.cydedor.exceptions.CombinationLimitReachedException;
import com.cydedor.exceptions.InvalidGameTypeException;
import com.cydedor.exceptions.MaxPayinReachedException;
import com.cydedor.greektombo.R;
import com.cydedor.greektombo.ui.features.GreekTomboOfferFeature;
import com.cydedor.greektombo.ui.features.GreekTomboPayinFeature;
import com.cydedor.greektombo.ui.features.GreekTomboTicketFeature;
import com.cydedor.greektombo.ui.features.LoginFeature;
import com.cydedor.greektombo.ui.model.GreekTomboCalculationResult;
import com.cydedor.greektombo.ui.views.LoginView;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.models.payments.LottoPayInResponse;
import com.cydedor.models.update.ApplicationSettings;
import com.cydedor.models.user.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GreekTomboTicketPresenter extends LoginPresenter implements VoucherHeaderView.OnBetTypeSelected {

    private GreekTomboTicketFeature ticketFeature;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the presenter; onPause removes all of its pending callbacks.
     */
    private Handler handler = new Handler();
    private GreekTomboPayinFeature payinFeature;
    private View parent;
    private LoginFeature loginFeature;
    /**
     * Holds only the offer-loading subscription, which onPause cancels.
     */
    private Subscription subscription;
    /**
     * Used by loadOffer, updateGameInfo and the round timer to read the current game; makePayin
     * reads the current game from offerFeature instead.
     */
    private GreekTomboOfferFeature feature;
    private FavoriteBallsFeature favoriteBallsFeature;
    private PreferenceWrapper preferenceWrapper;
    private GreekTomboOfferFeature offerFeature;
    private ApplicationSettingsFeature applicationSettingsFeature;
    /**
     * Filled by loadAvailableVouchers and null until the first successful load;
     * getAvailableAccounts offers the voucher account only when it is non-empty.
     */
    private List<GlobalVoucher> voucherList;
    /**
     * Set from the last bonus of type NET, and reset to null after a successful pay-in.
     */
    private PlayerPlayableBonusDTO freebetBonus;
    /**
     * Set from the last bonus of type GROSS by loadAvailableVouchers.
     */
    private PlayerPlayableBonusDTO hmb;

    public GreekTomboTicketPresenter(LoginFeature loginFeature, GreekTomboOfferFeature feature, GreekTomboPayinFeature payinFeature,
                                     GreekTomboTicketFeature ticketFeature, FavoriteBallsFeature favoriteBallsFeature, ApplicationSettingsFeature settingsFeature,
                                     PreferenceWrapper preferenceWrapper, GreekTomboOfferFeature offerFeature, MoneyInputFormat moneyInputFormat,
                                     ApplicationSettingsFeature applicationSettingsFeature) {
        super(loginFeature, settingsFeature, moneyInputFormat);
        this.loginFeature = loginFeature;
        this.feature = feature;
        this.favoriteBallsFeature = favoriteBallsFeature;
        this.payinFeature = payinFeature;
        this.ticketFeature = ticketFeature;
        this.preferenceWrapper = preferenceWrapper;
        this.offerFeature = offerFeature;
        this.applicationSettingsFeature = applicationSettingsFeature;
    }

    public void checkSessionStatus() {
        checkSessionStatus(parent);
    }

    /**
     * Attaches the view; callbacks that find it null after onPause do nothing with it.
     */
    public void onResume(View view) {
        this.parent = view;
    }

    public void onPause() {
        // A null token removes every pending callback, including the round-change timer, so that
        // timer cannot fire after the pause.
        handler.removeCallbacksAndMessages(null);
        parent = null;

        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    /**
     * Submits the ticket. Nothing happens when the combination is empty or no view is attached. An
     * amount under the minimum shows the minimum instead of paying. The freebet flag is true
     * exactly when a bonus type was chosen through freeBet or hmb, and the type string itself is
     * passed alongside.
     */
    public void makePayin() {
        if (ticketFeature.getCombination().isEmpty() || parent == null)
            return;
        if (ticketFeature.isLowerPayinThanMin()) {
            parent.displayMinimalAmountError(ticketFeature.getMinPayinAmount());
            return;
        }

        parent.displayPaymentInProgress();
        payinFeature.payin(ticketFeature.getPayinAmount(), ticketFeature.getCombination(),
                offerFeature.getCurrentGame(), ticketFeature.getVoucher(),
                ticketFeature.getFreebetType() != null, ticketFeature.getFreebetType()).subscribe(response -> {
            // Branches are tried in order: a non-empty message means failure; the PAYIN_START and
            // SUCCESS_PAYIN codes are handled and return early; otherwise the per-ticket responses
            // decide.
            if (parent != null) {
                if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                    String message = response.getMessage();
                    parent.paymentFailed(message);
                } else {
                    // Returning here also skips the metric logged at the end of this callback.
                    if (response.getCode() != null && response.getCode().equals("PAYIN_START")) {
                        parent.getContext().getString(R.string.payin_start_message);
                        return;
                    }
                    if (response.getCode() != null && response.getCode().equals("SUCCESS_PAYIN")) {
                        // Refreshes the balance with forceUpdate set, unlike the plain
                        // checkSessionStatus, which passes false.
                        checkSessionStatus(parent, true);
                        // When the CLEAR_TICKET preference is set, the ticket is cleared and the
                        // screen finishes; the steps below still run on the same view reference.
                        if(preferenceWrapper.getBool("CLEAR_TICKET")){
                            clearTicket();
                            parent.finish();
                        }
                        // The used bonus is dropped, and vouchers and bonuses are requested again,
                        // so the account list is rebuilt from the new data.
                        freebetBonus = null;
                        loadAvailableVouchers();

                        parent.displaySuccessPayment();
                        parent.gotoTicketDetailsActivity(response);
                        return;
                    }
                    // Failure when there are no responses, or exactly one whose status is neither
                    // PAID nor OK. Every other case goes to showTicketResponses; for example, two
                    // responses that both failed are shown as a list rather than reported as a
                    // failure.
                    if (response.getResponses() == null || response.getResponses().isEmpty() ||
                            (response.getResponses().size() == 1 && !response.getResponses().get(0).getStatus().equals("PAID")
                                    && !response.getResponses().get(0).getStatus().equals("OK"))) {
                        // An empty or missing response list gets a generic localized message,
                        // while a single bad response shows its own message.
                        if (response.getResponses() == null || response.getResponses().isEmpty()) {
                            String message = parent.getContext().getString(R.string.unknown_payin_response);
                            parent.paymentFailed(message);
                        } else parent.paymentFailed(response.getResponses().get(0).getMessage());
                    } else parent.showTicketResponses(response.getResponses());
                }
            }
            // Reached only by the failure and response-list paths, or by any response when no view
            // is attached, because both success codes return above.
            if (response != null && response.getCode() != null)
                logLottoTicketPayin(response.getCode());
        }, e -> {
            if (parent != null) {
                // An authentication error is passed to the view and returns before the stack trace
                // is printed; any other error is shown by its localized message.
                if (e instanceof APIAuthenticationException) {
                    parent.notAuthenticated();
                    return;
                }
                parent.paymentFailed(e.getLocalizedMessage());
            }
            e.printStackTrace();
        });
    }

    public List<LottoTicketRowItem> getRowItems() {
        return ticketFeature.getRowItems();
    }

    public GreekTomboCalculationResult calculateTicket() {
        return ticketFeature.calculateTicket();
    }

    public void loadOffer() {
        // Keeps the subscription so that onPause can cancel it; each loaded offer refreshes the
        // round text and arms a new cutoff timer.
        subscription = feature.loadOffer().subscribe(offer -> {
            updateGameInfo();
            initializeTimerForNextRound();
        }, e -> e.printStackTrace());
    }

    /**
     * Builds "<draw time label>: dd.MM. HH:mm | <round label>: <extra round code>" from the
     * current game, or an empty string when there is no current game.
     */
    public void updateGameInfo() {
        LottoOffer currentGame = feature.getCurrentGame();
        String info = currentGame != null ? String.format("%s: %s | %s: %s", parent.getContext().getString(R.string.draw_time),
                new SimpleDateFormat("dd.MM. HH:mm").format(new Date(currentGame.getTime())), parent.getContext().getString(R.string.round),
                currentGame.getExtraRoundCode()) : "";
        if(parent != null)
            parent.updateRoundInfo(info);
    }

    /**
     * Schedules handleRoundChanged for the moment betting closes; allowBetTimeBefore is in
     * seconds, hence the 1000L. Example: a draw at time T, allowBetTimeBefore 60 and now at T
     * minus 300000 ms give 300000 - 60000 = 240000 ms. A cutoff already past gives a negative
     * delay, which the Handler treats as zero, so the callback runs at once. Nothing is scheduled
     * when there is no current game.
     */
    public void initializeTimerForNextRound() {
        LottoOffer currentGame = feature.getCurrentGame();
        if (currentGame != null) {
            // time left until betting on the current round closes
            long delay = (currentGame.getTime() - (currentGame.getAllowBetTimeBefore() * 1000L) - Calendar.getInstance().getTimeInMillis());
            handler.postDelayed(() -> {
                if(parent != null)
                    parent.handleRoundChanged();
            }, delay);
        }
    }

    /**
     * Removes the ball from the ticket's combination; no view update is made here.
     */
    public void remove(Integer number) {
        ticketFeature.removeBallFromCombination(number);
    }

    public void clearTicket() {
        ticketFeature.clearTicket();
    }

    /**
     * Stores the amount, then shows either the minimum-amount error or enabled payment, then
     * recalculates the ticket. If the calculation throws MaxPayinReachedException, the view shows
     * the maximum amount instead of the changed info.
     */
    public void setTicketAmount(double newAmount) {
        ticketFeature.setTicketAmount(newAmount);
        if(ticketFeature.isLowerPayinThanMin())
            parent.displayMinimalAmountError(ticketFeature.getMinPayinAmount());
        else parent.enablePayment();
        try {
            parent.displayMoneyChangedInfo(calculateTicket());
        } catch (MaxPayinReachedException e) {
            parent.displayMaxPayinReached(e.getMaxAmount());
        }
    }

    /**
     * Records a metric under the key GREEK_TOMBO_TICKET_PAYIN, with the response code as the Code
     * attribute.
     */
    private void logLottoTicketPayin(String ticketCode) {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("GREEK_TOMBO_TICKET_PAYIN")
                .withAttribute("Code", ticketCode));
    }

    /**
     * Checks for stored credentials off the main thread. With credentials it shows login progress
     * and tries a silent login: a logged-in user gets autoLoginSuccessful, and a user who is not
     * logged in, or a failed call, is sent to the login screen. Without credentials, or on an
     * error in the check, the login screen opens directly.
     */
    public void authenticateUser() {
        isRememberMeActive().subscribe(new BaseSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean rememberMeActive) {
                super.onNext(rememberMeActive);
                if (parent != null) {
                    if (rememberMeActive) {
                        parent.startLoginProgress();
                        loginFeature.authenticateSilently().subscribe(new BaseSubscriber<User>() {
                            @Override
                            public void onNext(User user) {
                                super.onNext(user);
                                if (parent != null) {
                                    if (user.isLoggedIn()) {
                                        parent.autoLoginSuccessful();
                                    } else {
                                        parent.goToLoginActivity();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (parent != null) {
                                    parent.goToLoginActivity();
                                }
                            }
                        });
                    } else {
                        parent.goToLoginActivity();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (parent != null) {
                    parent.goToLoginActivity();
                }
            }
        });
    }

    /**
     * Emits once whether stored credentials exist. The check runs on the io scheduler and the
     * result is delivered on the Android main thread, where authenticateUser makes its view calls.
     */
    private Observable<Boolean> isRememberMeActive() {
        return Observable.<Boolean>create(this::retrieveCredentials)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void retrieveCredentials(Subscriber<? super Boolean> subscriber) {
        // Exactly one value, then completion; this is the body of the Observable.create above.
        subscriber.onNext(loginFeature.getStoredCredentials() != null);
        subscriber.onCompleted();
    }

    public void selectSingleRoundTicket() {
        payinFeature.setInFrontRounds(1);
    }

    /**
     * The count goes straight to the pay-in feature; selectSingleRoundTicket is the same call with
     * 1.
     */
    public void selectMultipleRoundTicket(int rounds) {
        payinFeature.setInFrontRounds(rounds);
    }

    public double getSelectedRounds() {
        return payinFeature.getInFrontOfRounds();
    }

    /**
     * Saves the current combination under the game tag GREEK_TOMBO. A false result shows nothing.
     * On error, only the three listed exception types produce a message, and any other error is
     * silent.
     */
    public void saveCombination() {
        favoriteBallsFeature.saveCombination(ticketFeature.getCombination(), "GREEK_TOMBO").subscribe(new BaseSubscriber<Boolean>() {

            @Override
            public void onNext(Boolean saved) {
                if (parent != null) {
                    if (saved) {
                        parent.setFavouriteActive(true);
                        parent.showMessage(R.string.combination_saved_general);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (parent != null) {
                    if (e instanceof CombinationLimitReachedException) {
                        parent.showMessage(R.string.combination_limit_reached);
                    }
                    if (e instanceof CombinationExistsException) {
                        parent.showMessage(R.string.combination_already_exists);
                    }
                    if (e instanceof InvalidGameTypeException) {
                        parent.showMessage(R.string.invalid_game_type);
                    }
                }
            }
        });
    }

    /**
     * Does nothing for a logged-out user. Otherwise two independent requests run, one for the
     * vouchers of the LOTTO game and one for the bonus list. Each request refreshes the voucher
     * view on success and on failure, so the view may refresh twice.
     */
    public void loadAvailableVouchers() {
        if (loginFeature.isUserLoggedIn()) {
            loginFeature.getVouchersForGame("LOTTO").subscribe(vouchers -> {
                voucherList = vouchers;
                if(parent != null)
                    parent.refreshVoucherView();
            }, e -> {
                if(parent != null)
                    parent.refreshVoucherView();
                e.printStackTrace();
            });
            loginFeature.getFreebetBonus().subscribe(playerPlayableBonusDTOS -> {
                // NET bonuses go to freebetBonus and GROSS bonuses to hmb; with several of one
                // type the last wins. A type missing from the list leaves the earlier value in
                // place, and a null list leaves both fields unchanged.
                for (int i = 0; playerPlayableBonusDTOS != null && i < playerPlayableBonusDTOS.size(); i++) {
                    if ("NET".equals(playerPlayableBonusDTOS.get(i).getPlayableBonusType())) {
                        freebetBonus = playerPlayableBonusDTOS.get(i);
                    }
                    if ("GROSS".equals(playerPlayableBonusDTOS.get(i).getPlayableBonusType())) {
                        hmb = playerPlayableBonusDTOS.get(i);
                    }
                }
                if(parent != null)
                    parent.refreshVoucherView();
            }, e -> {
                if(parent != null)
                    parent.refreshVoucherView();
                e.printStackTrace();
            });
        }
    }

    @Override
    public void voucherSelected(GlobalVoucher voucher) {
        // The voucher's value becomes the ticket amount, which runs the minimum and maximum
        // checks, before the voucher itself is stored on the ticket.
        setTicketAmount(voucher.getVoucherValue());
        ticketFeature.setVoucher(voucher);
    }

    @Override
    public void freeBet() {
        // Uses the type of the NET bonus loaded by loadAvailableVouchers as the freebet type,
        // which makePayin then sends with the flag set; the ticket is recalculated and shown with
        // the current settings.
        ticketFeature.setFreebetType(freebetBonus.getPlayableBonusType());
        parent.displayTicketInfo(calculateTicket(), applicationSettingsFeature.getSettings());
    }

    @Override
    public void hmb() {
        // Same as freeBet, but with the type of the GROSS bonus.
        ticketFeature.setFreebetType(hmb.getPlayableBonusType());
        parent.displayTicketInfo(calculateTicket(), applicationSettingsFeature.getSettings());
    }

    @Override
    public List<GlobalVoucher> getVoucherList() {
        return voucherList;
    }

    @Override
    public List<String> getAvailableAccounts() {
        // Builds the account labels in a fixed order: regular money always comes first, then
        // voucher when vouchers are loaded and non-empty, then the freebet and hmb labels with
        // their formatted values when above zero. Example: no vouchers, freebet value 5 and hmb
        // value 0 give two entries, regular money and freebet.
        List<String> myList = new ArrayList<>();
        myList.add(parent.getContext().getString(R.string.regular_money_account_label));
        if (voucherList != null && !voucherList.isEmpty()) {
            myList.add(parent.getContext().getString(R.string.voucher));
        }
        if (freebetBonus != null && freebetBonus.getBonusValue() > 0) {
            myList.add(parent.getContext().getString(R.string.freebet_label) + "(" + moneyInputFormat.formatPayout(freebetBonus.getBonusValue()) + ")");
        }
        if (hmb != null && hmb.getBonusValue() > 0)
            myList.add(parent.getContext().getString(R.string.hmb) + "(" + moneyInputFormat.formatPayout(hmb.getBonusValue()) + ")");
        return myList;
    }

    @Override
    public void voucherBet() {
        // Clearing the freebet type makes makePayin send the freebet flag as false; moneyBet below
        // does the same.
        ticketFeature.setFreebetType(null);
        if(parent != null)
            parent.displayTicketInfo(calculateTicket(), applicationSettingsFeature.getSettings());
    }

    @Override
    public void moneyBet() {
        ticketFeature.setFreebetType(null);
        if(parent != null)
            parent.displayTicketInfo(calculateTicket(), applicationSettingsFeature.getSettings());
    }

    /**
     * getContext supplies the string resources that the presenter uses for messages and account
     * labels.
     */
    public interface View extends LoginView{

        void paymentFailed(String reason);

        void showTicketResponses(List<LottoPayInResponse> responses);

        void gotoTicketDetailsActivity(LottoTicketPayInResponseWrapper response);

        void displaySuccessPayment();

        void displayPaymentInProgress();

        void notAuthenticated();

        void updateRoundInfo(String text);

        void handleRoundChanged();

        void displayMinimalAmountError(double amount);

        void displayMoneyChangedInfo(GreekTomboCalculationResult result);

        void setFavouriteActive(boolean active);

        void showMessage(int message);

        void startLoginProgress();

        void autoLoginSuccessful();

        void goToLoginActivity();

        void enablePayment();

        void displayMaxPayinReached(double amount);

        void refreshVoucherView();

        Context getContext();

        void displayTicketInfo(GreekTomboCalculationResult ticketInfo, ApplicationSettings settings);

        void finish();
    }
}
