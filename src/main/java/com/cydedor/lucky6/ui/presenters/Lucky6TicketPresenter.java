/*
 * Presents the ticket screen: it binds a View between onResume and onPause/onDestroy, recalculates
 * the draft ticket's info whenever the amount or payment account changes, and runs single or
 * multi-round pay-ins. Asynchronous results reach the screen only if parentView is still set when
 * they arrive, so late results after onPause are not shown. State shared across calls includes the
 * attached view, the offer subscription, the paymentInProgress flag that suppresses the new-draw
 * message, and the vouchers and bonuses from loadAvailableVouchers, which the account callbacks
 * and getAvailableAccounts read. setIsSpeedMls6 must be called before onResume to change which
 * offer is observed.
 */
package com.cydedor.lucky6.ui.presenters;

import android.content.Context;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.views.VoucherHeaderView;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.UserBalance;
import com.cydedor.dto.mls6.LuckyTicketMultiPayInResponse;
import com.cydedor.dto.mls6.LuckyTicketPayInResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.MaxPayinReachedException;
import com.cydedor.exceptions.TicketPaymentNotAcceptedException;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.feature.LoginFeature;
import com.cydedor.lucky6.ui.adapters.models.offer.Lucky6TicketInfo;
import com.cydedor.lucky6.ui.adapters.models.ticket.TicketItem;
import com.cydedor.lucky6.ui.features.Lucky6OfferFeature;
import com.cydedor.lucky6.ui.features.Lucky6TicketFeature;
import com.cydedor.lucky6.ui.features.UserDataFeature;
import com.cydedor.lucky6.ui.util.PaymentView;
import com.cydedor.models.adapters.MozzartDateObject;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.update.ApplicationSettings;
import com.cydedor.models.user.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements the voucher header's bet-type callbacks, so the header can switch the payment account
 * between money, voucher, freebet and hmb and read the accounts and vouchers on offer.
 */
public class Lucky6TicketPresenter implements VoucherHeaderView.OnBetTypeSelected {
    private final Lucky6OfferFeature lucky6OfferFeature;
    private final Lucky6TicketFeature lucky6TicketFeature;
    private final ApplicationSettingsFeature applicationSettingsFeature;
    private final PreferenceWrapper preferenceWrapper;
    /**
     * Subscription to the offer stream opened in onResume; it is released and nulled in both
     * onPause and onDestroy.
     */
    private Subscription sub;
    private final UserDataFeature userDataFeature;
    private final MarketConfig config;
    /**
     * Bonus whose playable type is "NET", set by loadAvailableVouchers and null until then or
     * after that request fails; freeBet dereferences it.
     */
    private PlayerPlayableBonusDTO freebetBonus;
    /**
     * Bonus whose playable type is "GROSS", filled and cleared the same way as freebetBonus; read
     * by hmb() and getAvailableAccounts.
     */
    private PlayerPlayableBonusDTO hmb;
    private final LoginFeature loginFeature;
    /**
     * Vouchers for the game; null until the first successful load, and kept unchanged when a later
     * load fails.
     */
    private List<GlobalVoucher> voucherList;
    private final MoneyInputFormat moneyInputFormat;
    /**
     * Passed to getOffer in onResume and to multiPayIn; a change reaches the offer subscription
     * only at the next onResume.
     */
    private boolean isSpeedMls6;

    /**
     * Besides these methods the screen must provide the payment callbacks used below (progress,
     * success, failure, new draw, not authenticated), which come from PaymentView.
     */
    public interface View extends PaymentView {
        void displayRows(List<TicketItem> ticketItems);

        void displayTicketInfo(Lucky6TicketInfo ticketInfo, ApplicationSettings applicationSettings);
        void updateTicketCalculations(Lucky6TicketInfo ticketInfo);

        Context getContext();

        void displayBalanceInfo(double amount);
        void reloadMoney();

        void launchLoginActivity();
        /**
         * Declared to throw, so each caller wraps it in try/catch and only prints the stack trace.
         */
        void showMinAmountNotSatisfied() throws Exception;
        void showMaxPayinError(double maxAmount);
        void showGenericError();

        void showInfoFavouritesSaved();

        void refreshVoucherView();

        void displaySuccessMultiPayIn();

        void showSessionValidated();
    }

    public Lucky6TicketPresenter(Lucky6OfferFeature lucky6OfferFeature,
                                 Lucky6TicketFeature payinFeature,
                                 ApplicationSettingsFeature applicationSettingsFeature,
                                 PreferenceWrapper preferenceWrapper,
                                 UserDataFeature userDataFeature,
                                 MarketConfig config,
                                 LoginFeature loginFeature,
                                 MoneyInputFormat moneyInputFormat) {
        this.lucky6OfferFeature = lucky6OfferFeature;
        this.lucky6TicketFeature = payinFeature;
        this.preferenceWrapper = preferenceWrapper;
        this.userDataFeature = userDataFeature;
        this.applicationSettingsFeature = applicationSettingsFeature;
        this.config = config;
        this.loginFeature = loginFeature;
        this.moneyInputFormat = moneyInputFormat;
    }


    /**
     * Attached screen; null whenever the screen is paused or destroyed, and each asynchronous
     * callback checks it before use.
     */
    private View parentView;

    /**
     * True from startPayment until its success or error handler runs; while set, calculate does
     * not show the new-draw message. It is raised only if a view was attached when the payment
     * started.
     */
    private boolean paymentInProgress;


    /**
     * Asks the ticket feature for the rows of the draft ticket and hands them to the view; errors
     * are only printed.
     */
    public void loadTicketRows() {
        lucky6TicketFeature.prepareTicketRows()
                .subscribe(new Action1<List<TicketItem>>() {
                    @Override
                    public void call(List<TicketItem> ticketItems) {
                        if(parentView != null) {
                            parentView.displayRows(ticketItems);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Added on every onResume but removed only in onDestroy, so balance changes while paused still
     * arrive here and are ignored because parentView is null.
     */
    private UserDataFeature.UserBalanceListener listener = new UserDataFeature.UserBalanceListener() {
        @Override
        public void balanceChanged() {
            if(parentView != null) {
                parentView.reloadMoney();
            }
        }
    };

    /**
     * Attaches the view, then each emission of the offer reloads the rows and recalculates with
     * the draft ticket's current amount. calculateInitial then shows ticket info for the default
     * payment without waiting for the offer.
     */
    public void onResume(View parentView) {
        this.parentView = parentView;
        userDataFeature.addListener(listener);
        // Inside this lambda parentView is the method parameter, not the field, so the check does
        // not see a later onPause; loadTicketRows and calculate check the field themselves.
        sub = lucky6OfferFeature.getOffer(isSpeedMls6).subscribe(drawInfo -> {
            if (parentView != null) {
                loadTicketRows();
                calculate(lucky6TicketFeature.getDraftTicket().getAmount());
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

        try {
            calculateInitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detaches the view and cancels the offer subscription; the balance listener stays registered
     * until onDestroy.
     */
    public void onPause() {
        parentView = null;
        if (sub != null) {
            sub.unsubscribe();
        }
        sub = null;
    }

    /**
     * Same as onPause, plus unregistering the balance listener.
     */
    public void onDestroy() {
        userDataFeature.removeListener(listener);
        parentView = null;
        if (sub != null) {
            sub.unsubscribe();
        }
        sub = null;
    }

    /**
     * Minimum stake computed by the ticket feature from the current application settings; used by
     * both minimum-amount checks in calculate.
     */
    public double getMinimalPayInAmount() {
        return lucky6TicketFeature.getMinimalPayment(applicationSettingsFeature.getSettings());
    }

    /**
     * Calculates ticket info for getDefaultPayment without the minimum check and without an error
     * callback; the try only catches exceptions thrown while building or subscribing.
     */
    private void calculateInitial() {
        try {
            lucky6TicketFeature.calculateTicketInfo(getDefaultPayment()).subscribe(new Action1<Lucky6TicketInfo>() {
                @Override
                public void call(Lucky6TicketInfo ticketInfo) {
                    if (parentView != null) {
                        parentView.displayTicketInfo(ticketInfo, applicationSettingsFeature.getSettings());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the stake in order: stored preference, then the settings default, then the settings
     * minimum, with zero meaning unset at each level. Example: preference 0, default 0, minimum 20
     * gives 20; preference 50 gives 50 whatever the settings hold.
     */
    public double getDefaultPayment() {
        // Stored as a float and widened to double on return.
        float defaultPaymentFromPreferences = preferenceWrapper.getFloat("mls6:default:payment");
        double defaultLuckyAmountFromApplicationSettings = applicationSettingsFeature.getSettings().getDefaultLuckyAmount();
        ApplicationSettings settings = applicationSettingsFeature.getSettings();
        double minLuckyAmount = (defaultLuckyAmountFromApplicationSettings == 0) ? settings.getMinLuckyAmount() : settings.getDefaultLuckyAmount();

        return (defaultPaymentFromPreferences == 0) ? minLuckyAmount : defaultPaymentFromPreferences;

    }

    /**
     * Stops before calculating only when a view is attached and the amount is below
     * getMinimalPayInAmount; otherwise it recalculates and filters what the view sees. Example
     * with a minimum of 10: amount 5 with a view shows the message and stops, 5 with no view is
     * calculated but nothing is shown, 15 updates the calculations.
     */
    public void calculate(double newAmount) {
        if (checkMinimalAmount(newAmount)) return;

        lucky6TicketFeature.calculateTicketInfo(newAmount).subscribe(new Action1<Lucky6TicketInfo>() {
            @Override
            public void call(Lucky6TicketInfo ticketInfo) {
                if (parentView != null) {

                    // Either the new-draw message or the minimum-amount message suppresses
                    // updateTicketCalculations.
                    boolean finalError = false;
                    // During a payment the new-draw flag is ignored here, so the calculations
                    // still update.
                    if (ticketInfo.isNewDraw() && !paymentInProgress) {
                        parentView.showNewDrawMessage();
                        finalError = true;
                    }
                    try {
                        // Checked again because a view may have attached after the early check
                        // passed with none.
                        if (newAmount < getMinimalPayInAmount()) {
                            parentView.showMinAmountNotSatisfied();
                            finalError = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!finalError) {
                        parentView.updateTicketCalculations(ticketInfo);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Only the maximum-payin error is shown, with the limit it carries; any other
                // error is only printed.
                if (throwable instanceof MaxPayinReachedException) {
                    if (parentView != null) {
                        parentView.showMaxPayinError(((MaxPayinReachedException) throwable).getMaxAmount());
                    }
                }
                throwable.printStackTrace();
            }
        });
    }


    /**
     * A non-null finalPayment selects the multi-round pay-in with that amount and the given rounds
     * (null through the one-argument overload); null selects a single pay-in of the draft ticket.
     * Both use the currently selected freebet type and route failures to handleError.
     */
    public void startPayment(Integer finalPayment, Integer rounds) {
        if (parentView != null) {
            // Set only with a view attached, so a payment started while detached leaves the flag
            // false.
            paymentInProgress = true;
            parentView.displayPaymentInProgress();
        }
        if(finalPayment != null) {
            lucky6TicketFeature.multiPayIn(finalPayment, rounds, lucky6TicketFeature.getFreebetType(), isSpeedMls6).subscribe(new BaseSubscriber<LuckyTicketMultiPayInResponse>() {
                @Override
                public void onNext(LuckyTicketMultiPayInResponse response) {
                    // Cleared before the view check so a detached screen does not leave the flag
                    // set.
                    paymentInProgress = false;
                    if(parentView != null) {
                        // As in the single pay-in path, balances are reset only when a view is
                        // attached to show the result.
                        userDataFeature.resetUserBalances();
                        parentView.displaySuccessMultiPayIn();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    handleError(e);
                }
            });

        } else {
            lucky6TicketFeature.payIn(lucky6TicketFeature.getFreebetType()).subscribe(new Action1<LuckyTicketPayInResponse>() {
                @Override
                public void call(LuckyTicketPayInResponse ticketPayInResponse) {
                    paymentInProgress = false;
                    if (parentView != null) {
                        userDataFeature.resetUserBalances();
                        parentView.displaySuccessPayment(ticketPayInResponse);
                    }
                }
            }, this::handleError);
        }
    }

    /**
     * Passes null rounds to multiPayIn when finalPayment is non-null.
     */
    public void startPayment(Integer finalPayment) {
      startPayment(finalPayment, null);
    }

    /**
     * Always clears paymentInProgress, then reacts only if a view is attached: a rejected ticket
     * shows the exception message, an authentication error tries a silent login, anything else
     * shows a generic error. A silent login that yields a user reports the session as validated; a
     * null user or a login error clears the session, reloads money and reports not authenticated.
     */
    private void handleError(Throwable throwable) {
        paymentInProgress = false;
        if(parentView != null) {
            if (throwable instanceof TicketPaymentNotAcceptedException) {
                parentView.paymentFailed(throwable.getMessage());
            } else if (throwable instanceof APIAuthenticationException) {
                loginFeature.authenticateSilently().subscribe(new Action1<User>() {
                    @Override
                    public void call(User dto) {
                        if (dto != null) {
                            if (parentView != null) {
                                parentView.showSessionValidated();
                            }
                        } else {
                            if (parentView != null) {
                                userDataFeature.clearSession();
                                parentView.reloadMoney();
                                parentView.notAuthenticated();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (parentView != null) {
                            userDataFeature.clearSession();
                            parentView.reloadMoney();
                            parentView.notAuthenticated();
                        }
                    }
                });
            } else {
                if(parentView != null) {
                    parentView.showGenericError();
                }
            }
        }
    }

    /**
     * Same as calculate; voucherSelected goes through it.
     */
    public void setNewAmount(double newAmount) {
        calculate(newAmount);
    }

    public void clearTicket() {
        lucky6TicketFeature.clearTicket();
    }

    public boolean isSessionAlive() {
        return userDataFeature.isUserLoggedIin();
    }

    /**
     * Shows the betting balance; a null balance is ignored, and any error sends the user to the
     * login screen.
     */
    public void getUserMoney() {
        userDataFeature.getUserBalance().subscribe(new Action1<UserBalance>() {
            @Override
            public void call(UserBalance userBalance) {
                if (parentView != null && null != userBalance) {
                    parentView.displayBalanceInfo(userBalance.getBettingBalance());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (parentView != null) parentView.launchLoginActivity();
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Returns true only when a view is attached and the minimum exceeds the amount, after showing
     * the message; an amount equal to the minimum passes. An exception from the view is printed
     * and counts as passing.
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

    /**
     * Saves the balls first, then confirms only if a view is attached.
     */
    public void favouriteBalls() {
        lucky6TicketFeature.saveBalls();
        if(parentView != null) {
            parentView.showInfoFavouritesSaved();
        }
    }

    public List<Integer> getFavourites() {
        return lucky6TicketFeature.getFavouriteBalls();
    }

    public void authenticateUser() {
        if(parentView != null) {
            parentView.launchLoginActivity();
        }
    }

    public boolean getClearTicket() {
        return preferenceWrapper.getBool("CLEAR_TICKET");
    }

    public void clearNewDraw() {
        lucky6TicketFeature.getDraftTicket().setNewDraw(false);
    }

    public double getAmount() {
        return lucky6TicketFeature.getDraftTicket().getAmount();
    }

    public void randomizeBalls() {
        lucky6TicketFeature.getDraftTicket().randomizeBalls();
    }

    /**
     * Requires a current draw (see waitForCurrentDraw); adds 1 as a long, so round 41 gives "42".
     */
    public String getNextRound() {
        return String.valueOf(lucky6TicketFeature.getDraftTicket().getCurrentDraw().getRound() + 1L);
    }

    public MozzartDateObject getNextRoundTime() {
        // A new Date is built from the draw's time in milliseconds, so the draw's own calendar is
        // not modified by setTime.
        Date date = new Date(lucky6TicketFeature.getDraftTicket().getCurrentDraw().getTime().getTimeInMillis());
        // next round starts five minutes after the current one
        date.setTime(date.getTime() + 300000L);
        return new MozzartDateObject(date);
    }

    /**
     * True while the draft ticket has no current draw, the case in which getNextRound and
     * getNextRoundTime cannot be used.
     */
    public boolean waitForCurrentDraw() {
        return lucky6TicketFeature.getDraftTicket().getCurrentDraw() == null;
    }

    @Override
    public void voucherSelected(GlobalVoucher voucher) {
        setNewAmount(voucher.getVoucherValue());
        lucky6TicketFeature.setVoucher(voucher);
    }

    @Override
    public List<GlobalVoucher> getVoucherList() {
        return voucherList;
    }



    /**
     * Starts two independent requests; each completion, success or failure, refreshes the voucher
     * view so the account list is rebuilt from whatever has arrived.
     */
    public void loadAvailableVouchers() {
        loginFeature.getVouchersForGame("LUCKY6")
                .subscribe(new Action1<List<GlobalVoucher>>() {
                    @Override
                    public void call(List<GlobalVoucher> globalVouchers) {
                        voucherList = globalVouchers;
                        if (null != parentView) {
                            parentView.refreshVoucherView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (null != parentView) {
                            parentView.refreshVoucherView();
                        }
                        throwable.printStackTrace();
                    }
                });

        loginFeature.getFreebetBonus()
                .subscribe(new Action1<List<PlayerPlayableBonusDTO>>() {
                    @Override
                    public void call(List<PlayerPlayableBonusDTO> playerPlayableBonusDTOs) {
                        // Scans every bonus; with several of the same type the last one wins, and
                        // a null list leaves both fields unchanged.
                        for (int i = 0; playerPlayableBonusDTOs != null && i < playerPlayableBonusDTOs.size(); i++) {
                            if ("NET".equals(playerPlayableBonusDTOs.get(i).getPlayableBonusType())) {
                                freebetBonus = playerPlayableBonusDTOs.get(i);
                            }
                            if ("GROSS".equals(playerPlayableBonusDTOs.get(i).getPlayableBonusType())) {
                                hmb = playerPlayableBonusDTOs.get(i);
                            }
                        }

                        if (null != parentView) {
                            parentView.refreshVoucherView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Both bonuses are dropped on failure, so getAvailableAccounts stops
                        // offering them.
                        freebetBonus = null;
                        hmb = null;
                        if (null != parentView) {
                            parentView.refreshVoucherView();
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void freeBet() {
        lucky6TicketFeature.setFreebetType(freebetBonus.getPlayableBonusType());
        calculate(getAmount());
    }

    @Override
    public List<String> getAvailableAccounts() {
        List<String> accounts = new ArrayList<>();
        accounts.add(parentView.getContext().getString(R.string.regular_money_account_label));
        if (null != voucherList && !voucherList.isEmpty()) {
            accounts.add(parentView.getContext().getString(R.string.voucher));
        }
        if (null != freebetBonus && freebetBonus.getBonusValue() > 0) {
            accounts.add(parentView.getContext().getString(R.string.freebet_label) + "(" + moneyInputFormat.formatPayout(freebetBonus.getBonusValue())+ ")");
        }
        if (null != hmb && hmb.getBonusValue() > 0) {
            accounts.add(parentView.getContext().getString(R.string.hmb)+ "(" + moneyInputFormat.formatPayout(hmb.getBonusValue()) + ")");
        }

        return accounts;
    }

    @Override
    public void voucherBet() {
        lucky6TicketFeature.setFreebetType(null);
        calculate(getAmount());
    }

    @Override
    public void moneyBet() {
        lucky6TicketFeature.setFreebetType(null);
        calculate(getAmount());
    }

    @Override
    public void hmb() {
        lucky6TicketFeature.setFreebetType(hmb.getPlayableBonusType());
        calculate(getAmount());
    }

    public void setIsSpeedMls6(boolean isSpeedMls6) {
        this.isSpeedMls6 = isSpeedMls6;
    }

    public boolean isAccountPanelAvailable() {
        return true;
    }
}
