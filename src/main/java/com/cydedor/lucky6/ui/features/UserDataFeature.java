/*
 * Exposes user account operations (balance, login check, session reset, and deposit, bet and spend
 * limits) as Rx Observables built around blocking UserRepository calls. Each Observable runs its
 * repository work on the background executor when subscribed and delivers results on the main
 * executor. Nothing runs until a caller subscribes, except resetUserBalances, which subscribes
 * itself. Requests that need identity read the user id and session token from the repository's
 * current user, so a current user must be stored first. Registered balance listeners are notified
 * on the main executor after a balance reset.
 */
package com.cydedor.lucky6.ui.features;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.BetLimitResponse;
import com.cydedor.dto.BetLimitSettingResponse;
import com.cydedor.dto.DepositStatusRequest;
import com.cydedor.dto.ExternalUserDepositLimitRequestDTO;
import com.cydedor.dto.ExternalUserDepositLimitResponseDTO;
import com.cydedor.dto.UserBalance;
import com.cydedor.dto.deposit.DepositHistory;
import com.cydedor.dto.spend.DefinedSpendLimitRuleDTO;
import com.cydedor.dto.spend.SaveDefinedSpendLimitRuleRequest;
import com.cydedor.dto.spend.SpendLimitValidityPeriod;
import com.cydedor.exceptions.DepositLimitException;
import com.cydedor.lucky6.internal.executor.ApplicationExecutor;
import com.cydedor.models.user.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

public class UserDataFeature {

    private final UserRepository userRepository;
    private final MarketConfig marketConfig;
    private final ApplicationExecutor applicationExecutor;
    /**
     * Listeners called after resetUserBalances succeeds. addListener keeps entries unique by
     * equals, and the list is read on the main executor.
     */
    private List<UserBalanceListener> listeners = new ArrayList<>();

    public UserDataFeature(
            UserRepository userRepository,
            ApplicationExecutor applicationExecutor,
            MarketConfig marketConfig
    ) {
        this.userRepository = userRepository;
        this.marketConfig = marketConfig;
        this.applicationExecutor = applicationExecutor;
    }

    public Observable<UserBalance> getUserBalance() {
        return Observable.<UserBalance>create(subscriber -> {
            // Emits the single balance the repository returns, then completes.
            subscriber.onNext(userRepository.getUserBalance(true));
            subscriber.onCompleted();
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public boolean isUserLoggedIin() {
        // False when no current user is stored as well as when the stored user is logged out; the
        // repository is asked twice.
        return userRepository.getCurrentUser() != null
                && userRepository.getCurrentUser().isLoggedIn();
    }

    public void resetUserBalances() {
        // Fire-and-forget: this method subscribes itself and returns nothing, so callers learn the
        // outcome only through UserBalanceListener.
        Observable.<Void>create(subscriber -> {
            try {
                // The stored balance is first replaced with an empty UserBalance, then fetched
                // again with the same flag getUserBalance uses, and the fetched value is
                // discarded.
                userRepository.saveUserBalance(new UserBalance());
                userRepository.getUserBalance(true);
                // A null item is emitted just to signal success; the stream never completes.
                subscriber.onNext(null);
            } catch (Exception e) {
                subscriber.onError(e);
            }
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(e -> {
                    // Runs on the main executor, and only after the save and the fetch both
                    // succeed. On failure the error is printed and no listener is called.
                    for (UserBalanceListener listener : listeners) {
                        listener.balanceChanged();
                    }
                }, Throwable::printStackTrace);
    }

    public void addListener(UserBalanceListener listener) {
        // Adding the same listener again does nothing, so each listener is notified once per
        // reset.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(UserBalanceListener listener) {
        // Removes the first equal listener; an unknown one is ignored.
        listeners.remove(listener);
    }

    public void clearSession() {
        // The session is ended by saving a freshly constructed User as the current user.
        User user = new User();
        userRepository.saveCurrentUser(user);
    }

    public Observable<ExternalUserDepositLimitResponseDTO> submitDepositLimit(String period, double amount) {
        return Observable.<ExternalUserDepositLimitResponseDTO>create(subscriber -> {
            final String dailyMessage = "La cantidad mínima que puede establecer es 50000";
            final String weeklyMessage = "La cantidad mínima que puede establecer es 350000";
            final String monthlyMessage = "La cantidad mínima que puede establecer es 1500000";

            // Minimum amounts are enforced only when getGroupationId returns 14. For other values,
            // and for periods other than DAILY, WEEKLY and MONTHLY, the request goes straight to
            // the repository.
            if (marketConfig.getGroupationId() == 14) {
                // period must be non-null on this path, since a switch on a null String throws.
                switch (period) {
                    case "DAILY":
                        if (amount < 50000) {
                            subscriber.onError(new DepositLimitException(dailyMessage));
                            return;
                        }
                        break;
                    case "WEEKLY":
                        // Example: WEEKLY with 300000 fails against the 350000 minimum and emits
                        // DepositLimitException without contacting the repository, while 350000
                        // exactly passes.
                        if (amount < 350000) {
                            subscriber.onError(new DepositLimitException(weeklyMessage));
                            return;
                        }
                        break;
                    case "MONTHLY":
                        if (amount < 1500000) {
                            subscriber.onError(new DepositLimitException(monthlyMessage));
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }

            ExternalUserDepositLimitRequestDTO requestDto = new ExternalUserDepositLimitRequestDTO();
            // The amount is cast to int, dropping any fraction: 50000.9 is sent as 50000 after
            // passing the check as a double.
            requestDto.setLimitAmount((int) amount);
            requestDto.setSessionId(userRepository.getCurrentUser().getSessionToken());
            requestDto.setUserId(userRepository.getCurrentUser().getUserId());
            requestDto.setStatus("ACTIVE");
            requestDto.setLimitPeriod(period);

            // Emits the repository response; the validation branches above emit an error instead
            // and never reach this call.
            subscriber.onNext(userRepository.submitDepositLimit(requestDto));
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<ExternalUserDepositLimitResponseDTO> cancelDepositLimit() {
        return Observable.<ExternalUserDepositLimitResponseDTO>create(subscriber -> {
            // Cancelling reuses the submit request with amount 0 and both status and period set to
            // INACTIVE, and no minimum check applies.
            ExternalUserDepositLimitRequestDTO requestDto = new ExternalUserDepositLimitRequestDTO();
            requestDto.setLimitAmount(0);
            requestDto.setSessionId(userRepository.getCurrentUser().getSessionToken());
            requestDto.setUserId(userRepository.getCurrentUser().getUserId());
            requestDto.setStatus("INACTIVE");
            requestDto.setLimitPeriod("INACTIVE");

            subscriber.onNext(userRepository.submitDepositLimit(requestDto));
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<ExternalUserDepositLimitResponseDTO> getDepositLimitStatus() {
        return Observable.<ExternalUserDepositLimitResponseDTO>create(subscriber -> {
            // Status and history requests carry only the current user's id and session token.
            DepositStatusRequest depositStatusRequestDto = new DepositStatusRequest();
            depositStatusRequestDto.setUserId(userRepository.getCurrentUser().getUserId());
            depositStatusRequestDto.setSessionId(userRepository.getCurrentUser().getSessionToken());

            subscriber.onNext(userRepository.depositLimitStatus(depositStatusRequestDto));
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<List<DepositHistory>> getDepositHistory() {
        return Observable.<List<DepositHistory>>create(subscriber -> {
            DepositStatusRequest depositStatusRequestDto = new DepositStatusRequest();
            depositStatusRequestDto.setUserId(userRepository.getCurrentUser().getUserId());
            depositStatusRequestDto.setSessionId(userRepository.getCurrentUser().getSessionToken());

            // Emits the history list once and completes.
            subscriber.onNext(userRepository.depositLimitHistory(depositStatusRequestDto));
            subscriber.onCompleted();
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<BetLimitSettingResponse> submitBetLimit(String limitPeriod, double betLimitAmount) {
        return Observable.<BetLimitSettingResponse>create(subscriber -> {
            // Limit period and amount go to the repository unchanged; none of the minimum checks
            // used for deposit limits apply.
            BetLimitSettingResponse betLimitStatusResponse = userRepository.setBetLimit(limitPeriod, betLimitAmount);
            subscriber.onNext(betLimitStatusResponse);
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<BetLimitResponse> getBetLimitStatus() {
        return Observable.<BetLimitResponse>create(subscriber -> {
            BetLimitResponse betLimitStatusResponse = userRepository.getBetLimitStatus();
            subscriber.onNext(betLimitStatusResponse);
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Emits the repository's history list as returned, with no copying or filtering here.
     */
    public Observable<ArrayList<BetLimitResponse>> getBetLimitHistory() {
        return Observable.<ArrayList<BetLimitResponse>>create(subscriber -> {
            ArrayList<BetLimitResponse> betLimitHistoryResponses = userRepository.getBetLimitHistory();
            subscriber.onNext(betLimitHistoryResponses);
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Delegates straight to the repository and emits its response.
     */
    public Observable<BetLimitSettingResponse> deactivateBettingLimit() {
        return Observable.<BetLimitSettingResponse>create(subscriber -> {
            BetLimitSettingResponse betLimitStatusResponse = userRepository.deactivateBettingLimit();
            subscriber.onNext(betLimitStatusResponse);
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<DefinedSpendLimitRuleDTO> getSpendLimit() {
        return Observable.<DefinedSpendLimitRuleDTO>create(subscriber -> {
            DefinedSpendLimitRuleDTO spendLimits = userRepository.getDefinedSpendLimitRule();
            subscriber.onNext(spendLimits);
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Integer> saveSpendLimit(String selectedPeriod, double amount, Date selectedDate) {
        return Observable.<Integer>create(subscriber -> {
            try {
                SaveDefinedSpendLimitRuleRequest saveDefinedSpendLimitRuleRequest = new SaveDefinedSpendLimitRuleRequest();
                // selectedPeriod must name a SpendLimitValidityPeriod constant, or valueOf throws
                // IllegalArgumentException, which the IOException handler below does not catch.
                saveDefinedSpendLimitRuleRequest.setValidityPeriod(SpendLimitValidityPeriod.valueOf(selectedPeriod));
                saveDefinedSpendLimitRuleRequest.setUserId(userRepository.getCurrentUser().getUserId());
                saveDefinedSpendLimitRuleRequest.setSessionId(userRepository.getCurrentUser().getSessionToken());
                saveDefinedSpendLimitRuleRequest.setSpendLimit(amount);
                // Only the CUSTOM period sends an end time, as epoch milliseconds from
                // selectedDate, so selectedDate must be non-null then and is ignored for other
                // periods.
                if ("CUSTOM".equals(selectedPeriod)) {
                    saveDefinedSpendLimitRuleRequest.setTo(selectedDate.getTime());
                }

                Integer spendLimits = userRepository.saveDefinedSpendLimitRule(saveDefinedSpendLimitRuleRequest);
                subscriber.onNext(spendLimits);
                subscriber.onCompleted();
            } catch (IOException e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Integer> deleteSpendLimit() {
        return Observable.<Integer>create(subscriber -> {
            try {
                // Deletes the defined spend limit rule, emits the repository's integer result,
                // then completes.
                Integer spendLimits = userRepository.deleteDefinedSpendLimitRule();
                subscriber.onNext(spendLimits);
                subscriber.onCompleted();
            } catch (IOException e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Callback run on the main executor after resetUserBalances has replaced and refetched the
     * balance.
     */
    public interface UserBalanceListener {

        void balanceChanged();
    }
}
