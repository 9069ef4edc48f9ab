/*
 * Wraps the bank payout, saved-card and pay-in calls of the money repository as RxJava 1
 * Observables. Each Observable runs its blocking repository call on the background executor and
 * delivers the result on the main executor. Nothing runs until a caller subscribes. A payout first
 * reads the user's bank account number through the user repository and only then calls the money
 * repository, so a missing account stops the chain before any payout request.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.BankPayoutResponse;
import com.cydedor.dto.BosnaPayinDebitCardResponse;
import com.cydedor.dto.CorvusPayinResponse;
import com.cydedor.dto.MKCardPayinResponse;
import com.cydedor.dto.PaysafePayinResponse;
import com.cydedor.dto.SavedCard;
import com.cydedor.internal.executor.ApplicationExecutor;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class BankTransferFeature {

    private MoneyRepository moneyRepo;
    private ApplicationExecutor applicationExecutor;
    private UserRepository userRepo;
    private final ApplicationSettingsFeature settingsFeature;

    public BankTransferFeature(MoneyRepository moneyRepo, ApplicationExecutor applicationExecutor, UserRepository userRepo, ApplicationSettingsFeature settingsFeature) {
        this.moneyRepo = moneyRepo;
        this.applicationExecutor = applicationExecutor;
        this.userRepo = userRepo;
        this.settingsFeature = settingsFeature;
    }

    /**
     * Reads the settings object on every call rather than caching it, so a settings change shows
     * up on the next call.
     */
    public double getMinimumPayoutAmount(){
        return settingsFeature.getSettings().getBankAccountMinimumPayout();
    }

    /**
     * The account lookup comes first, and the payout runs in map only after it has emitted a
     * number. If the lookup calls onError, map never runs and no payout request is made. The
     * amount, email and coupon flag pass to the repository unchanged.
     */
    public Observable<BankPayoutResponse> makeReservation(double amount, String email, boolean isCachOutCoupon) {
        return Observable.<String>create(this::getAccountNumber)
                .map((bankAccountNumber) -> moneyRepo.payoutMoneyInBank(amount,
                        bankAccountNumber, email, isCachOutCoupon))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * A null account and an empty account are treated the same way. Both throw, and the catch
     * turns the throw into onError with the message BANK_ACCOUNT_NOT_EXISTS. On success the
     * subscriber gets exactly one onNext followed by onCompleted.
     */
    private void getAccountNumber(Subscriber<? super String> subscriber){
        try {
            String bankAccountNumber = userRepo.getAccountNumber();
            if (bankAccountNumber == null || bankAccountNumber.isEmpty()) {
                throw new RuntimeException("BANK_ACCOUNT_NOT_EXISTS");
            }
            subscriber.onNext(bankAccountNumber);
            subscriber.onCompleted();
        }catch (Exception ex){
            subscriber.onError(ex);
        }
    }

    /**
     * Emits the cards list taken from the repository's saved-cards result, unwrapped from its
     * holder object.
     */
    public Observable<List<SavedCard>> loadSavedCards() {
        return Observable.<List<SavedCard>>create(subscriber -> subscriber.onNext(moneyRepo.getSavedCards().getCards()))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<BosnaPayinDebitCardResponse> payinBosnaDebitCard(double amount) {
        return Observable.<BosnaPayinDebitCardResponse>create(subscriber -> subscriber.onNext(moneyRepo.payinBosnaDebitCard(amount)))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<MKCardPayinResponse> payinMKDebitCard(String cardReference, double amount) {
        return Observable.<MKCardPayinResponse>create(subscriber -> subscriber.onNext(moneyRepo.payinMKDebitCard(cardReference, amount)))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<PaysafePayinResponse> payinPaysafe(double amount) {
        return Observable.<PaysafePayinResponse>create(subscriber -> subscriber.onNext(moneyRepo.payinPaysafe(amount)))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<CorvusPayinResponse> payinCorvus(double amount, String cardReference) {
        // Any exception thrown by the repository call is caught here and delivered to the
        // subscriber as onError.
        return Observable.<CorvusPayinResponse>create(subscriber -> {
            try {
                subscriber.onNext(moneyRepo.payinCorvus(amount, cardReference));
            } catch (Exception e) {
                subscriber.onError(e);
            }
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

}
