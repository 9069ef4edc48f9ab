/*
 * Runs a quick-pick lotto ticket screen: it draws random balls, asks LottoTicketFeature for the
 * cost and payout of the ticket, and pays in batches of tickets over the next rounds. The view is
 * attached in onResume and cleared in onPause, and the asynchronous callbacks check parentView for
 * null before using it. A batch payment runs on an io thread and sends strings to the main thread,
 * ending with the "FINISHED" sentinel. Voucher and bonus data are loaded on resume and after each
 * batch, and feed the account choices offered to the voucher header.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.views.VoucherHeaderView;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.MaxPayinReachedException;
import com.cydedor.exceptions.TicketPaymentNotAcceptedException;
import com.cydedor.lucky6.ui.util.PaymentView;
import com.cydedor.models.adapters.MozzartDateObject;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.ui.acivities.bonus.BonusJackpotFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.presenters.ticket.CalculationResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives the account choices (money, voucher, freebet, hmb) from the voucher header and
 * recalculates the ticket after each one.
 */
public class GreekBrzziTicketPresenter implements VoucherHeaderView.OnBetTypeSelected {

    /**
     * Contract the screen implements; every call into it goes through parentView, which is null
     * while the screen is paused.
     */
    public interface View extends PaymentView {

        Context getContext();

        void displayTicketInfo(CalculationResult result);

        void launchLoginActivity();

        void updateTicketCalculations(CalculationResult result);

        /**
         * Declared to throw, so both callers wrap it in try/catch and treat a throw as "no error
         * shown".
         */
        void showMinAmountNotSatisfied() throws Exception;

        void showMaxPayinError(double maxAmount);

        void showGenericError();

        /**
         * Number of balls randomizeCombination draws for each ticket.
         */
        int getBallsNumber();

        void displayBalanceInfo(double balance);

        void displaySuccessMultiPayIn();

        void showExtraRoundCode(String extraRoundCode, MozzartDateObject date);

        void refreshVoucherView();
    }

    private final PreferenceWrapper preferenceWrapper;
    private final MarketConfig config;
    private final LottoOfferFeature lottoOfferFeature;
    private final LottoTicketFeature lottoTicketFeature;
    private final BonusJackpotFeature bonusJackpotFeature;

    private int numberOfPayedInTickets = 0;
    /**
     * Holds the batch payment subscription so onPause can unsubscribe it.
     */
    private Subscription sub;
    private View parentView;
    private MoneyInputFormat moneyInputFormat;
    /**
     * Set true when a batch starts and false when the payment loop ends or handleError runs; it is
     * also written from the io thread.
     */
    private boolean paymentInProgress;
    private final LoginFeature loginFeature;

    /**
     * Refreshes the shown balance from cached data (no forced reload) whenever LoginFeature
     * reports a balance change; registered in onResume.
     */
    private LoginFeature.UserBalanceListener listener = () -> getUserMoney(false);
    private final  ApplicationSettingsFeature applicationSettingsFeature;

    private List<GlobalVoucher> voucherList;
    /**
     * Bonus whose type is "NET", filled by loadAvailableVouchers; null until loaded or after a
     * failed load.
     */
    private PlayerPlayableBonusDTO freebetBonus;
    /**
     * Bonus whose type is "GROSS", filled the same way as freebetBonus.
     */
    private PlayerPlayableBonusDTO hmb;

    public GreekBrzziTicketPresenter(ApplicationSettingsFeature applicationSettingsFeature,
                                     PreferenceWrapper preferenceWrapper,
                                     LoginFeature loginFeature, MarketConfig config,
                                     LottoTicketFeature lottoTicketFeature,
                                     LottoOfferFeature lottoOfferFeature, MoneyInputFormat moneyInputFormat,
                                     BonusJackpotFeature bonusJackpotFeature) {
        this.preferenceWrapper = preferenceWrapper;
        this.applicationSettingsFeature = applicationSettingsFeature;
        this.config = config;
        this.loginFeature = loginFeature;

        this.lottoTicketFeature = lottoTicketFeature;
        this.lottoOfferFeature = lottoOfferFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.bonusJackpotFeature = bonusJackpotFeature;
    }

    /**
     * The view must be set before calculateInitial, because it reads the ball count from
     * parentView.
     */
    public void onResume(View parentView) {
        this.parentView = parentView;
        loginFeature.addListener(listener);
        try {
            calculateInitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadAvailableVouchers();
    }

    /**
     * Clearing parentView makes pending callbacks skip their UI work.
     */
    public void onPause() {
        this.parentView = null;
        if (sub != null) {
            sub.unsubscribe();

        }
        sub = null;
    }

    public double getMinimalPayInAmount() {
        return lottoTicketFeature.getMinimumPayinAmount();
    }

    /**
     * Draws a fresh combination and calculates it with the default payment; any exception is only
     * logged, so resume continues to load vouchers.
     */
    private void calculateInitial() {
        try {
            randomizeCombination(parentView.getBallsNumber());
            lottoTicketFeature.calculateTicket(getDefaultPayment(), 0).subscribe(calculationResult -> {
                if (parentView != null) {
                    parentView.displayTicketInfo(calculationResult);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public double getDefaultPayment() {
        // A stored value of 0 means no default was saved.
        float payment = preferenceWrapper.getFloat("mls6:default:payment");
        double defaultLuckyAmount = applicationSettingsFeature.getSettings().getDefaultLuckyAmount();
        // Falls back to the minimum when the settings default is 0: default 0 and minimum 50 give
        // 50; a stored preference of 100 still wins and gives 100.
        defaultLuckyAmount = defaultLuckyAmount == 0 ? applicationSettingsFeature.getSettings().getMinLuckyAmount() : applicationSettingsFeature.getSettings().getDefaultLuckyAmount();
        return payment != 0 ? payment : defaultLuckyAmount;
    }


    /**
     * Stops early with the minimum-amount message when the payment is too low; otherwise it
     * redraws balls and recalculates. Errors show the max-payin message only for
     * MaxPayinReachedException; other errors are just logged.
     */
    public void calculate(double payment) {
        if (checkMinimalAmount(payment)) return;
        randomizeCombination(parentView.getBallsNumber());

        lottoTicketFeature.calculateTicket(payment, 0).subscribe(calculationResult -> {
            if (parentView != null) {
                boolean minAmountError = false;
                try {
                    // The minimum is checked again when the result arrives, so an amount that fell
                    // below it is reported instead of updating the calculations.
                    if (payment < getMinimalPayInAmount()) {
                        parentView.showMinAmountNotSatisfied();
                        minAmountError = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!minAmountError) {
                    parentView.updateTicketCalculations(calculationResult);
                }
            }

        }, throwable -> {
            if (throwable instanceof MaxPayinReachedException) {
                if (parentView != null) {
                    parentView.showMaxPayinError(((MaxPayinReachedException) throwable).getMaxAmount());
                }
            }
            throwable.printStackTrace();
        });
    }

    // Picks random balls and uses a single system covering all of them
    private void randomizeCombination(int ballsToSelect) {
        // Each ball is nextInt(total) + 1, giving values from 1 to the offer's ball total; draws
        // are independent of each other.
        int availableNumbers = (int) lottoTicketFeature.getOfferForCurrentGame().getBallsTotalNumber();
        ArrayList<Integer> combination = new ArrayList<>();
        for (int i = 0; i < ballsToSelect; i++)
            combination.add(new Random().nextInt(availableNumbers) + 1);
        lottoTicketFeature.setCombination(combination);

        // Clearing first leaves exactly one system entry, equal to the combination size, for
        // example [6] for 6 balls, instead of adding to the systems of the previous draw.
        lottoTicketFeature.clearSystems();
        lottoTicketFeature.getSystems().add(combination.size());
    }

    /**
     * The session is checked first, so an expired session fails at once without starting a batch.
     */
    public void startPayment(Integer gameCount, Integer ticketsOnGameCount) {
        if (!loginFeature.isSessionAlive()) {
            parentView.paymentFailed(parentView.getContext().getString(R.string.session_not_valid));
            return;
        }
        if (parentView != null) {
            paymentInProgress = true;
            parentView.displayPaymentInProgress();
        }
        // The ball count is read while the view is attached, so leaving the screen mid-payment
        // does not stop the remaining rounds.
        int ballsNumber = parentView.getBallsNumber();
        // The emitter runs the whole batch synchronously on the io thread; each payin's callback
        // pushes a string or an error into the same subscriber.
        sub = Observable.create(subscriber -> {
            paymentInProgress = true;
            // Rounds are addressed relative to this event: with event 1000 and gameCount 3,
            // tickets go to events 1001, 1002 and 1003.
            long initialEventId = lottoTicketFeature.getGame().getEventId();
            // Set by the payin error callback and checked by both loop conditions, so no more
            // payins start after the first failure; the lambda needs the mutable holder because
            // locals captured there must stay effectively final.
            AtomicBoolean failed = new AtomicBoolean(false);
            // Pays in the requested number of tickets for each of the following rounds
            for (int gameIndex = 0; gameIndex < gameCount && !failed.get(); gameIndex++) {
                // Replaces the ticket's game with the offer for the target event, so the following
                // payins go to that round.
                lottoTicketFeature.setGame(lottoOfferFeature.getLottoGame(lottoTicketFeature.getGame().getGameId(), (long) gameIndex + initialEventId + 1));
                for (int ticIndex = 0; ticIndex < ticketsOnGameCount && !failed.get(); ticIndex++) {
                    // Every ticket gets its own random balls and a matching single system before
                    // it is paid in.
                    randomizeCombination(ballsNumber);
                    // Each success emits the response message, or its code when the message is
                    // empty; the main-thread consumer acts only on "FINISHED", so these strings
                    // are not shown.
                    lottoTicketFeature.payin(lottoTicketFeature.getAmount(), lottoTicketFeature.getSystems(), 1, null).subscribe(lottoTicketPayInResponseWrapper -> subscriber.onNext(TextUtils.isEmpty(lottoTicketPayInResponseWrapper.getMessage()) ? lottoTicketPayInResponseWrapper.getCode() : lottoTicketPayInResponseWrapper.getMessage()), throwable -> {
                        failed.set(true);
                        subscriber.onError(throwable);
                    });
                    try {
                        // Adds half a second after each payin: 3 rounds of 2 tickets take at least
                        // 3 seconds.
                        Thread.sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            // Reached when the loops finish or stop after a payin error; these lines and the
            // sentinel still run, though no longer delivered after onError.
            paymentInProgress = false;
            // Clears any freebet or hmb type chosen for the batch, so the next ticket starts
            // without it.
            lottoTicketFeature.setFreebetType(null);
            loadAvailableVouchers();
            subscriber.onNext("FINISHED");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(message -> {
            // Only the end-of-batch sentinel clears the ticket and reports success.
            if (("FINISHED").equals(message)) {
                if (parentView != null) {
                    clearTicket();
                    parentView.displaySuccessMultiPayIn();
                }
            }
        }, throwable -> handleError(throwable));
    }

    /**
     * Maps a payment error to a message: a not-accepted payment shows the server's message, an
     * authentication error forces a balance reload and shows the session message, and anything
     * else shows the generic error.
     */
    private void handleError(Throwable e) {
        paymentInProgress = false;
        if (parentView != null) {
            if (e instanceof TicketPaymentNotAcceptedException) {
                parentView.paymentFailed(e.getMessage());
            } else if (e instanceof APIAuthenticationException) {
                getUserMoney(true);
                parentView.paymentFailed(parentView.getContext().getString(R.string.session_not_valid));
            } else if (parentView != null) {
                parentView.showGenericError();
            }
        }
    }

    public void setNewAmount(double amount) {
        calculate(amount);
    }

    public void clearTicket() {
        lottoTicketFeature.clearTicket();
    }

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }

    /**
     * Success shows the betting balance; any failure is shown as an invalid session.
     */
    public void getUserMoney(boolean forceReload) {
        loginFeature.getUserBalances(forceReload, true).subscribe(userBalance -> {
            if (parentView != null) {
                parentView.displayBalanceInfo(userBalance.getBettingBalance());
            }
        }, throwable -> {
            if (parentView != null) {
                parentView.paymentFailed(parentView.getContext().getString(R.string.session_not_valid));
            }
            throwable.printStackTrace();
        });
    }

    /**
     * Returns true only when the message was shown: with minimum 20 and amount 10 it returns true
     * and calculate stops; a detached view or a throwing message returns false.
     */
    private boolean checkMinimalAmount(double newAmount) {
        if (parentView == null) return false;
        try {
            if (getMinimalPayInAmount() > newAmount) {
                parentView.showMinAmountNotSatisfied();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void authenticateUser() {
        if (parentView != null) {
            parentView.launchLoginActivity();
        }
    }

    public boolean getClearTicket() {
        return preferenceWrapper.getBool("CLEAR_TICKET");
    }

    public void clearNewDraw() {
    }

    public boolean isAccountPanelAvailable() {
        return true;
    }

    public double getAmount() {
        return lottoTicketFeature.getAmount();
    }

    public void getNextRound() {
        lottoOfferFeature.getNextLottoOffer(lottoTicketFeature.getGame()).subscribe(lottoOffer -> {
            if (parentView != null) {
                parentView.showExtraRoundCode(lottoOffer.getExtraRoundCode(), new MozzartDateObject(new Date(lottoOffer.getTime())));
            }
        }, throwable -> throwable.printStackTrace());
    }

    /**
     * True while no game is set on the ticket.
     */
    public boolean waitForCurrentDraw() {
        return lottoTicketFeature.getGame() == null;
    }

    public String getTitle(Context context) {
        // For game id -26 the title is the first word of the fast_kino label plus the lower-cased
        // kontra label; if that throws, an empty title is returned.
        if (lottoTicketFeature.getGame().getGameId() == -26) {
            try {
                return context.getString(R.string.fast_kino).split(" ")[0] + " " + context.getString(R.string.common_lotto_kontra).toLowerCase();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        } else {
            return context.getString(R.string.fast_kino);
        }
    }


    @Override
    public List<String> getAvailableAccounts() {
        List<String> items = new ArrayList<>();
        items.add(parentView.getContext().getString(R.string.regular_money_account_label));
        if (voucherList != null && !voucherList.isEmpty()) {
            items.add(parentView.getContext().getString(R.string.voucher));
        }
        if (freebetBonus != null && freebetBonus.getBonusValue() > 0) {
            items.add(parentView.getContext().getString(R.string.freebet_label) + "(" + moneyInputFormat.formatPayout(freebetBonus.getBonusValue()) + ")");
        }
        if (hmb != null && hmb.getBonusValue() > 0) {
            items.add(parentView.getContext().getString(R.string.hmb) + "(" + moneyInputFormat.formatPayout(hmb.getBonusValue()) + ")");
        }
        return items;
    }

    @Override
    public void voucherBet() {
        // Drops any bonus type and recalculates with the current amount.
        lottoTicketFeature.setFreebetType(null);
        calculate(getAmount());
    }

    @Override
    public void moneyBet() {
        lottoTicketFeature.setFreebetType(null);
        calculate(getAmount());
    }

    @Override
    public void hmb() {
        // hmb is listed only when loaded, so this selection expects loadAvailableVouchers to have
        // set it.
        lottoTicketFeature.setFreebetType(hmb.getPlayableBonusType());
        calculate(getAmount());
    }

    @Override
    public void voucherSelected(GlobalVoucher vouchers) {
        // Only the voucher changes; a freebet type set earlier stays on the ticket.
        lottoTicketFeature.setVoucher(vouchers);
        calculate(getAmount());
    }

    @Override
    public void freeBet() {
        // Same as hmb(), but with the "NET" bonus type.
        lottoTicketFeature.setFreebetType(freebetBonus.getPlayableBonusType());
        calculate(getAmount());
    }

    @Override
    public List<GlobalVoucher> getVoucherList() {
        return voucherList;
    }

    /**
     * Runs only with a live session and starts two independent requests; each refreshes the
     * voucher view on success and on failure. A failed voucher load keeps the previous list, while
     * a failed bonus load clears both bonuses.
     */
    public void loadAvailableVouchers() {
        if (loginFeature.isSessionAlive()) {
            loginFeature.getVouchers("LOTTO").subscribe(vouchers -> {
                this.voucherList = vouchers;
                if (parentView != null) {
                    parentView.refreshVoucherView();
                }
            }, throwable -> {
                if (parentView != null) {
                    parentView.refreshVoucherView();
                }
                throwable.printStackTrace();
            });
            bonusJackpotFeature.getFreebetBonus().subscribe(playerPlayableBonusDTOS -> {
                // A null list is treated as empty; when several entries share a type, the last one
                // wins.
                for (int i = 0; playerPlayableBonusDTOS != null && i < playerPlayableBonusDTOS.size(); i++) {
                    if ("NET".equals(playerPlayableBonusDTOS.get(i).getPlayableBonusType())) {
                        freebetBonus = playerPlayableBonusDTOS.get(i);
                    }
                    if ("GROSS".equals(playerPlayableBonusDTOS.get(i).getPlayableBonusType())) {
                        hmb = playerPlayableBonusDTOS.get(i);
                    }
                }
                if (parentView != null) {
                    parentView.refreshVoucherView();
                }
            }, throwable -> {
                freebetBonus = null;
                hmb = null;
                if (parentView != null) {
                    parentView.refreshVoucherView();
                }
                throwable.printStackTrace();
            });
        }
    }
}
