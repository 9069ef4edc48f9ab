/*
 * Presenter for a lotto ticket screen. It connects the screen's View to the ticket, login,
 * favourites, offer, settings and bonus features. The View is attached in onResume and set to null
 * in onPause or onDestroy, so most asynchronous callbacks check it before use. The ticket itself
 * (balls, fixes, systems, amount, rounds) lives in ticketFeature. This class keeps only the chosen
 * siguros system, the loaded vouchers and bonuses, and the last payin response. Any change to
 * balls, systems or bet type leads to calculate, which validates the amount and pushes a fresh
 * calculation to the View. makePayin sends the ticket and maps the reply to a success or failure
 * display.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.views.LottoTicketRowItem;
import com.cydedor.common.views.VoucherHeaderView;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.LottoSubgame;
import com.cydedor.dto.LottoTicketPayInResponseWrapper;
import com.cydedor.dto.SigurosSystem;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.CombinationExistsException;
import com.cydedor.exceptions.CombinationLimitReachedException;
import com.cydedor.exceptions.InvalidGameTypeException;
import com.cydedor.exceptions.MaxPayinReachedException;
import com.cydedor.internal.WolfgangApplicationComponent;
import com.cydedor.livebet.login.LoginView;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.models.update.ApplicationSettings;
import com.cydedor.ui.acivities.bonus.BonusJackpotFeature;
import com.cydedor.ui.adapters.SigurosAdapter;
import com.cydedor.ui.adapters.models.LottoTicketSubgameRowItem;
import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.utils.CalculationVisibilityWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Receives three kinds of callback: game changes from the ticket feature, siguros system clicks
 * from the adapter, and bet-type choices (voucher, freebet, money, hmb) from the voucher header.
 */
public class LottoTicketPresenter implements LottoTicketFeature.GameChangedListener, SigurosAdapter.SigurosListener, VoucherHeaderView.OnBetTypeSelected {

    /**
     * Screen contract the presenter drives. An instance is held only between onResume and onPause
     * or onDestroy.
     */
    public interface View extends LoginView {

        void showMessage(int stringId);

        void reloadMoney();

        void init();

        void loadCombination(List<LottoTicketRowItem> combination);

        void loadLottoSubgame(LottoTicketSubgameRowItem headSubgame);

        void showMaxPayinError(double maxPayin);

        void displayTicketInfo(CalculationResult calculation, ApplicationSettings settings);

        void dismissMessages();

        void paymentFailed(String s);

        void showSuccessPayin();

        void notAuthenticated();

        Context getContext();

        void displayMinimalAmountError(double v);

        void displayTicketChangedNotification(CalculationResult calculation);

        void displayPaymentInProgress();

        void activateFavouriteCombination();

        void onGameChanged();

        void errorLoadingEmptyCombination();

        void presentSigurosSystems(ArrayList<SigurosSystem> sigurosSystems);

        void showSystems(boolean value);
        void refreshVoucherView();
    }

    private FavouriteFeature favFeature;
    private LottoTicketFeature ticketFeature;
    private LoginFeature loginFeature;
    private View parentView;

    private LottoOfferFeature lottoOfferFeature;
    /**
     * Last payin reply. It is kept until getResponse hands it out once and clears it.
     */
    private LottoTicketPayInResponseWrapper lottoPayInResponse;
    /**
     * Taken from the playable bonus entry typed "NET", while hmb comes from the "GROSS" entry.
     * Both are reset to null when the bonus request fails.
     */
    private PlayerPlayableBonusDTO freebetBonus;
    private PlayerPlayableBonusDTO hmb;

    /**
     * Siguros system chosen by the user, or null for none. Its odd is passed to every
     * calculateTicket call, and 0.0 is passed when it is null. It is cleared when a new systems
     * list no longer contains it, when it is deselected, or when a ball fix is toggled.
     */
    private SigurosSystem selectedSystem;
    private final ApplicationSettingsFeature settingsFeature;
    private final MoneyInputFormat moneyInputFormat;

    private final BonusJackpotFeature bonusJackpotFeature;
    /**
     * Stays null until the first successful voucher load. A failed load keeps the previous list.
     */
    private List<GlobalVoucher> voucherList;

    /**
     * Registered in onResume and removed in onPause and onDestroy. It reloads money only while a
     * View is attached.
     */
    private LoginFeature.UserBalanceListener userBalanceListener = new LoginFeature.UserBalanceListener() {
        @Override
        public void balanceChanged() {
            if (parentView != null)
                parentView.reloadMoney();
        }
    };

    private PreferenceWrapper preferenceWrapper;

    /**
     * Only stores the collaborators. Nothing is subscribed and no listener is registered until
     * onResume.
     */
    public LottoTicketPresenter(LottoTicketFeature ticketFeature, LoginFeature loginFeature, FavouriteFeature favFeature, LottoOfferFeature lottoOfferFeature, PreferenceWrapper preferenceWrapper, ApplicationSettingsFeature settingsFeature, MoneyInputFormat moneyInputFormat, BonusJackpotFeature bonusJackpotFeature) {
        this.ticketFeature = ticketFeature;
        this.loginFeature = loginFeature;
        this.favFeature = favFeature;
        this.lottoOfferFeature = lottoOfferFeature;
        this.preferenceWrapper = preferenceWrapper;
        this.settingsFeature = settingsFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.bonusJackpotFeature = bonusJackpotFeature;
    }

    /**
     * Returns the current game id at once, whether or not the save has finished or succeeded. It
     * returns 0 when there is no current offer. An empty combination is reported through
     * paymentFailed with the empty-combination text instead of being saved.
     */
    public int saveCombination() {
        ticketFeature.getCombination().subscribe(combination -> {
            if (!combination.isEmpty()) {
                favFeature.saveCombination(ticketFeature.getOfferForCurrentGame().getGameId(), combination).subscribe(r -> {
                    if (parentView != null) {
                        parentView.showMessage(R.string.combination_saved);
                        parentView.activateFavouriteCombination();
                    }

                }, e -> {
                    // These error branches are skipped once the view is detached, like the
                    // success branch.
                    if (parentView == null)
                        return;
                    // The three checks are independent. Any other error type shows no message.
                    if (e instanceof CombinationLimitReachedException)
                        parentView.showMessage(R.string.combination_limit_reached);

                    if (e instanceof CombinationExistsException)
                        parentView.showMessage(R.string.combination_already_exists);

                    if (e instanceof InvalidGameTypeException)
                        parentView.showMessage(R.string.invalid_game_type);
                });
            } else {
                if (parentView != null)
                    parentView.paymentFailed(parentView.getContext().getString(R.string.error_saving_empty_combination));
            }
        }, Throwable::printStackTrace);

        if (ticketFeature.getOfferForCurrentGame() != null)
            return (int) ticketFeature.getOfferForCurrentGame().getGameId();
        else
            return 0;
    }

    /**
     * The View is stored first because the listener and reloadMoney both rely on it. Money is
     * reloaded right away because the balance listener was removed while paused, so no changes
     * were delivered in that time.
     */
    public void onResume(View parentView) {
        this.parentView = parentView;
        loginFeature.addListener(userBalanceListener);
        parentView.reloadMoney();
        ticketFeature.setListener(this);
    }

    /**
     * Unlike onDestroy, this also detaches the presenter from the ticket feature's game-change
     * callbacks.
     */
    public void onPause() {
        loginFeature.removeListener(userBalanceListener);
        parentView = null;
        ticketFeature.removeListener();
    }

    public void onDestroy() {
        loginFeature.removeListener(userBalanceListener);
        parentView = null;
    }

    /**
     * The emitted offer is discarded. Only failures are acted on, by printing them.
     */
    public void initCalculator(WolfgangApplicationComponent component) {
        ticketFeature.initTicketCalculator(component).subscribe(lottoOffer -> {

        }, e -> e.printStackTrace());
    }

    /**
     * Works in two modes. With a lotto subgame set, it shows a single subgame row. Otherwise it
     * builds one row per ball and refreshes the siguros systems that fit the combination.
     */
    public void getCombinationItems() {
        if (ticketFeature.getLottoSubgame() == null) {
            ticketFeature.getCombination().subscribe(combination -> {
                List<LottoTicketRowItem> rows = new ArrayList<>();
                for (Integer val : combination) {
                    rows.add(new LottoTicketRowItem(val));
                }
                parentView.loadCombination(rows);
                // Siguros systems are offered only for game 26
                if (settingsFeature.getSettings().getShowSiguros() && ticketFeature.getGame().getGameId() == 26) {
                    ticketFeature.getSigurosSystems(combination).subscribe(sigurosSystems -> {
                        if (parentView != null) {
                            // Relies on SigurosSystem equality, so a selection survives only if an
                            // equal system is still offered for the new combination.
                            if (!sigurosSystems.contains(selectedSystem)) {
                                selectedSystem = null;
                            }
                            parentView.presentSigurosSystems(sigurosSystems);
                        }
                    }, e -> e.printStackTrace());
                } else {
                    if (parentView != null) {
                        // An empty list is pushed so the View drops any systems shown earlier when
                        // siguros does not apply.
                        parentView.presentSigurosSystems(new ArrayList<>());
                    }
                }
            }, e -> e.printStackTrace());
        } else {
            LottoSubgame subgame = ticketFeature.getLottoSubgame();
            // The format always inserts a space. For example, name "Over" with handicap "2.5"
            // gives "Over (2.5)", and an empty handicap gives "Over " with a trailing space.
            String handicap = TextUtils.isEmpty(subgame.getHandicap()) ? "" : "(" + subgame.getHandicap() + ")";
            String name = String.format("%s %s", subgame.getName(), handicap);

            parentView.loadLottoSubgame(new LottoTicketSubgameRowItem(name, subgame.getCoefficient(), moneyInputFormat));
        }
    }

    /**
     * After a ball is removed, the rows and the siguros offer are rebuilt for the smaller
     * combination.
     */
    public void remove(Integer integer) {
        ticketFeature.removeFromCombination(integer);
        getCombinationItems();
    }

    /**
     * Does nothing without a live session. The voucher request and the bonus request run
     * independently, and each refreshes the voucher view on both success and failure.
     */
    public void loadAvailableVouchers() {
        if (loginFeature.isSessionAlive()) {
            loginFeature.getVouchers("LOTTO").subscribe(v -> {
                voucherList = v;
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
                // A null list leaves both bonus fields unchanged. If several entries share a type,
                // the last one wins.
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

    /**
     * Passes the current systems, a constant 1, and the selected siguros system. doOnNext runs
     * before the subscriber. On code SUCCESS_PAYIN it resets balances, reloads vouchers, clears
     * the combination if the CLEAR_TICKET preference is set, and logs the generic ticket metric.
     */
    public void makePayin(double amount) {
        if (loginFeature.isSessionAlive()) {
            if (parentView != null)
                parentView.displayPaymentInProgress();
            ticketFeature.payin(amount, ticketFeature.getSystems(), 1, selectedSystem).doOnNext(payinStatus -> {
                Dump.info(payinStatus.toString());

                if (payinStatus.getCode() != null && payinStatus.getCode().equals("SUCCESS_PAYIN")) {
                    loginFeature.resetUserBalances();
                    loadAvailableVouchers();

                    if (preferenceWrapper.getBool("CLEAR_TICKET")) {
                        ticketFeature.clearCombination();
                    }
                    logGenericTicketPayin();
                }
            }).subscribe(payinResponse -> {
                lottoPayInResponse = payinResponse;
                // A non-empty top-level message is always shown as a failure, even when the code
                // reported success.
                if (!TextUtils.isEmpty(payinResponse.getMessage())) {
                    // This call is skipped once the view is detached, like the surrounding
                    // branches.
                    if (parentView != null)
                        parentView.paymentFailed(payinResponse.getMessage());
                } else if (payinResponse.getResponses() != null && !payinResponse.getResponses().isEmpty()) {

                    // Only a lone response is inspected. A single response whose status is neither
                    // PAID nor OK is a failure. With two or more responses, success is shown.
                    if (payinResponse.getResponses().size() == 1 && !payinResponse.getResponses().get(0).getStatus().equals("PAID") && !payinResponse.getResponses().get(0).getStatus().equals("OK")) {
                        String status = payinResponse.getResponses().get(0).getMessage();
                        String statusPayin = payinResponse.getResponses().get(0).getStatus();

                        if (parentView != null) {
                            if (TextUtils.isEmpty(status)) {
                                if (statusPayin.equals("INSUFFICIENT_FUNDS")) {
                                    status = parentView.getContext().getString(R.string.insufficient_funds);
                                } else {
                                    // With no message and a status other than INSUFFICIENT_FUNDS,
                                    // a single space is passed as the failure text.
                                    status = " ";
                                }
                            }

                            parentView.paymentFailed(status);
                        }
                    } else {
                        if (parentView != null)
                            parentView.showSuccessPayin();
                    }
                } else if (payinResponse.getTicket() != null || payinResponse.getTicketId() != null) {
                    if (parentView != null)
                        parentView.showSuccessPayin();
                }
                // Logged for every reply that reaches the subscriber, whichever branch ran.
                logLottoTicketPayin(payinResponse.getCode());
            }, e -> {
                if (parentView != null) {
                    // An authentication failure goes to notAuthenticated and returns before the
                    // stack trace is printed. Other errors show the generic payin error.
                    if (e instanceof APIAuthenticationException) {
                        parentView.notAuthenticated();
                        return;
                    }
                    parentView.paymentFailed(parentView.getContext().getString(R.string.error_on_payin));
                }
                e.printStackTrace();
            });
        } else if (parentView != null) {
            parentView.notAuthenticated();
        }
    }

    /**
     * Emits nothing when the reply carries no code.
     */
    private void logLottoTicketPayin(String code) {
        if (code != null){
            MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("LOTTO_BETTING_TICKET_PAYIN")
                    .withAttribute("Code", code));
        }
    }

    public int getCombinationSize() {
        return ticketFeature.getCombinationSize();
    }

    /**
     * Delegates the system toggle, then recalculates with the same amount.
     */
    public void systemClicked(double payinAmount, int system) {
        ticketFeature.systemClicked(payinAmount, system);
        calculate(payinAmount);
    }

    public void setSystemTicket(double payinAmount) {
        ticketFeature.setSystemTicket();
        calculate(payinAmount);
    }

    /**
     * The amount check runs synchronously and does not stop the calculation. For example, with a
     * minimum of 1.0 and an amount of 0.5, the minimum error is shown and the ticket is still
     * calculated. Only MaxPayinReachedException reaches the View. Other errors are only printed.
     */
    public void calculate(double amount) {
        if (parentView != null) {
            if (amount < ticketFeature.getMinimumPayinAmount()) {
                parentView.displayMinimalAmountError(ticketFeature.getMinimumPayinAmount());
            } else {
                parentView.dismissMessages();
            }
        }
        ticketFeature.calculateTicket(amount, selectedSystem != null ? selectedSystem.getOdd() : 0.0).subscribe(calculation -> {
            if (parentView != null)
                parentView.displayTicketInfo(calculation, settingsFeature.getSettings());
        }, e -> {
            if (e instanceof MaxPayinReachedException) {
                if (parentView != null)
                    parentView.showMaxPayinError(((MaxPayinReachedException) e).getMaxAmount());
            }
            e.printStackTrace();
        });
    }

    /**
     * Same validation and calculation as calculate, but the result goes to
     * displayTicketChangedNotification instead of displayTicketInfo.
     */
    public void calculateUpdate(double payinAmount) {
        if (payinAmount < ticketFeature.getMinimumPayinAmount()) {
            parentView.displayMinimalAmountError(ticketFeature.getMinimumPayinAmount());
        } else {
            parentView.dismissMessages();
        }
        ticketFeature.calculateTicket(payinAmount,  selectedSystem != null ? selectedSystem.getOdd() : 0.0).subscribe(calculation -> {
            if (parentView != null)
                parentView.displayTicketChangedNotification(calculation);
        }, e -> {
            if (e instanceof MaxPayinReachedException) {
                if (parentView != null)
                    parentView.showMaxPayinError(((MaxPayinReachedException) e).getMaxAmount());
            }
            e.printStackTrace();
        });
    }

    public void clearSystems() {
        ticketFeature.clearSystems();

    }

    /**
     * Writes straight into the given TextView, not through the View, as "<formatted betting
     * balance> <currency code>".
     */
    public void getUserMoney(TextView view) {
        loginFeature.getUserBalances(false, true).subscribe(userBalance -> {
            view.setText(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode()));
        }, Throwable::printStackTrace);
    }

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }

    public int loadCombination() {
        // With no current offer nothing is loaded and 0 is returned, as in saveCombination. A
        // loaded non-empty combination replaces the ticket and clears systems, then selects the
        // full-size system, e.g. 6 balls selects system 6.
        if (ticketFeature.getOfferForCurrentGame() == null)
            return 0;
        favFeature.loadCombination(ticketFeature.getOfferForCurrentGame().getGameId()).subscribe(combination -> {

            if (!combination.isEmpty()) {
                ticketFeature.setCombination(combination);
                ticketFeature.clearSystems();

                if (parentView != null) {
                    List<LottoTicketRowItem> rows = new ArrayList<>();
                    for (Integer val : combination) {
                        rows.add(new LottoTicketRowItem(val));
                    }
                    parentView.loadCombination(rows);
                    // Selects the full-size system and recalculates with the current amount before
                    // the View is re-initialised.
                    systemClicked(getPayinAmount(), combination.size());
                    parentView.init();
                }
            } else {
                if (parentView != null) {
                    parentView.errorLoadingEmptyCombination();
                }
            }
        }, Throwable::printStackTrace);

        // Returned before the asynchronous load completes.
        return (int) ticketFeature.getOfferForCurrentGame().getGameId();
    }

    /**
     * Caps the combination size at the offer's ballsToBet. For example, with ballsToBet 6, eight
     * balls give 6 and four balls give 4. It returns 0 without an offer.
     */
    public int getMaxCombinationSize() {
        if (ticketFeature.getOfferForCurrentGame() != null) {
            if (ticketFeature.getCombinationSize() > ticketFeature.getOfferForCurrentGame().getBallsToBet()) {
                return (int) ticketFeature.getOfferForCurrentGame().getBallsToBet();
            }
            return ticketFeature.getCombinationSize();
        } else {
            return 0;
        }
    }

    public double getPayinAmount() {
        return ticketFeature.getAmount();
    }

    /**
     * Builds a new wrapper on each call, copying six visibility flags from the current settings.
     */
    public CalculationVisibilityWrapper setupCalculationItemsVisibility() {
        CalculationVisibilityWrapper wrapper = new CalculationVisibilityWrapper();

        wrapper.taxInVisible = settingsFeature.getSettings().isLottoTaxInVisible();
        wrapper.netoPayInVisible = settingsFeature.getSettings().isLottoNetoPayInVisible();
        wrapper.winVisible = settingsFeature.getSettings().isLottoWinVisible();
        wrapper.bonusVisible = settingsFeature.getSettings().isLottoBonusVisible();
        wrapper.winPlusBonusVisible = settingsFeature.getSettings().isLottoWinPlusBonusVisible();
        wrapper.taxOutVisible = settingsFeature.getSettings().isTaxOutVisible();

        return wrapper;
    }

    public void clearTicket() {
        ticketFeature.clearTicket();
    }

    /**
     * Needs an attached View for the labels and returns "" otherwise. The draw time uses
     * SimpleDateFormat with the default locale and time zone, and dots are stripped from the round
     * code, so "12.3" becomes "123".
     */
    public String getGameInfo() {
        LottoOffer offer = ticketFeature.getOfferForCurrentGame();
        if (offer != null && parentView != null) {
            return String.format("%s: %s | %s: %s", parentView.getContext().getString(R.string.draw_time), new SimpleDateFormat("dd.MM. HH:mm").format(new Date(offer.getTime())), parentView.getContext().getString(R.string.round), offer.getExtraRoundCode().replace(".", ""));
        } else {
            return "";
        }
    }

    /**
     * The game name is preferred over the offer name, but only when a current offer exists.
     */
    public String getGameName() {
        if (ticketFeature.getOfferForCurrentGame() != null) {
            if(ticketFeature.getGame() != null) {
                return ticketFeature.getGame().getName();
            } else {
                return ticketFeature.getOfferForCurrentGame().getName();
            }
        }
        return "";
    }

    /**
     * The attribute comes from the runtime class name: LottoTicketPresenter yields "LottoTicket".
     */
    public void logGenericTicketPayin() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("TICKET_PAID")
                .withAttribute("BettingType", getClass().getSimpleName().replace("Presenter", "")));
    }

    @Override
    public void onGameChanged() {
        if (parentView != null) {
            parentView.onGameChanged();
        }
    }

    public void authenticateUser() {
        authenticateUser(parentView);
    }

    /**
     * Login is launched through the given view, so it can work on a view other than the attached
     * one.
     */
    public void authenticateUser(LoginView v) {
        v.launchLoginActivity();
    }

    /**
     * Reads the same preference that makePayin uses to decide whether to clear the combination.
     */
    public boolean getClearTicket() {
        return preferenceWrapper.getBool("CLEAR_TICKET");
    }

    public boolean isSystemSelected(Integer systemId) {
        return ticketFeature.getSystems().contains(systemId);
    }

    public List<Integer> getSelectedSystems() {
        return ticketFeature.getSystems();
    }

    /**
     * A one-shot read: a second call returns null until another payin reply arrives.
     */
    public LottoTicketPayInResponseWrapper getResponse() {
        LottoTicketPayInResponseWrapper pil = lottoPayInResponse;
        lottoPayInResponse = null;
        return pil;
    }

    /**
     * Free balls are the combination size minus fixed balls, capped at ballsToBet. For example, 8
     * balls with 2 fixed and ballsToBet 6 give 6, and 5 balls with 2 fixed give 3.
     */
    public int getMaxSystem() {
        int system = getCombinationSize() - ticketFeature.getFixesNumber();
        if (system > ticketFeature.getOfferForCurrentGame().getBallsToBet()) {
            return (int) ticketFeature.getOfferForCurrentGame().getBallsToBet();
        }
        return system;
    }

    public void selectSingleRoundTicket() {
        ticketFeature.setInFrontRounds(1);
    }

    public void selectMultipleRoundTicket(int rounds) {
        ticketFeature.setInFrontRounds(rounds);
    }

    /**
     * Any exception during lookup, including one from a missing game, yields 0 rounds.
     */
    public int getRoundsNumber() {
        try {
            return lottoOfferFeature.getNumberOfRoundsForGame(ticketFeature.getGame().getGameId(), ticketFeature.getGame().getEventId());
        } catch (Exception e) {
            return 0;
        }
    }

    public int getSelectedRounds() {
        return ticketFeature.getInFrontOfRounds();
    }

    /**
     * Matches on subgame id, not on equality as the list check in getCombinationItems does.
     */
    @Override
    public boolean isSystemSelected(SigurosSystem sigurosSystem) {
        return selectedSystem != null &&
                sigurosSystem.getSubgameId() == selectedSystem.getSubgameId();
    }

    @Override
    public void sigurosSystemClicked(SigurosSystem selectedSystem) {
        if (selectedSystem.getSelected()) {
            parentView.showSystems(false);
            this.selectedSystem = selectedSystem;
            ticketFeature.clearFixes();
        } else {
            this.selectedSystem = null;
            parentView.showSystems(true);
        }

        calculate(getPayinAmount());
        getCombinationItems();
    }

    /**
     * Toggles the fix, drops any siguros choice, rebuilds the rows, and clears systems. It then
     * selects the largest system when at least one free ball remains. For example, 7 balls with 1
     * fixed and ballsToBet 6 select system 6. systemClicked also calculates, so the ticket may be
     * calculated twice.
     */
    public void ballFixToggle(int ball) {
        ticketFeature.ballFixToggle(ball);
        selectedSystem = null;
        getCombinationItems();
        clearSystems();

        if (getMaxSystem() >= 1) {
            systemClicked(getPayinAmount(), getMaxSystem());
        }

        calculate(getPayinAmount());
    }

    public boolean isInFix(int ball) {
        return ticketFeature.isInFix(ball);
    }

    public boolean isFixingEnabled() {
        return settingsFeature.getSettings().getLotoFixingEnabled();
    }

    public SigurosSystem getSelectedSigurosSystem() {
        return selectedSystem;
    }

    public boolean isBallAlreadyFixed(Integer ball) {
        return ticketFeature.isBallFixed(ball);
    }

    @Override
    public void voucherSelected(GlobalVoucher voucher) {
        calculate(voucher.getVoucherValue());
        ticketFeature.setVoucher(voucher);
    }

    @Override
    public void freeBet() {
        ticketFeature.setFreebetType(freebetBonus.getPlayableBonusType());
        new Handler().postDelayed(() -> {
            calculate(getPayinAmount());
        }, 300l);
    }

    @Override
    public List<GlobalVoucher> getVoucherList() {
        return voucherList;
    }

    @Override
    public List<String> getAvailableAccounts() {
        ArrayList<String> list = new ArrayList<>();
        list.add(parentView.getContext().getString(R.string.regular_money_account_label));
        if (voucherList != null && !voucherList.isEmpty()) {
            list.add(parentView.getContext().getString(R.string.voucher));
        }
        if (freebetBonus != null && freebetBonus.getBonusValue() > 0) {
            list.add(parentView.getContext().getString(R.string.freebet_label) + "(" + moneyInputFormat.formatPayout(freebetBonus.getBonusValue()) + ")");
        }
        if (this.hmb != null && this.hmb.getBonusValue() > 0) {
            list.add(parentView.getContext().getString(R.string.hmb) + "(" + moneyInputFormat.formatPayout(this.hmb.getBonusValue()) + ")");
        }
        return list;
    }

    @Override
    public void voucherBet() {
        ticketFeature.setFreebetType(null);
        new Handler().postDelayed(() -> {
            calculate(getPayinAmount());
        }, 300l);
    }

    @Override
    public void moneyBet() {
        ticketFeature.setFreebetType(null);
        new Handler().postDelayed(() -> {
            calculate(getPayinAmount());
        }, 300l);
    }

    @Override
    public void hmb() {
        ticketFeature.setFreebetType(hmb.getPlayableBonusType());
        new Handler().postDelayed(() -> {
            calculate(getPayinAmount());
        }, 300l);
    }
}
