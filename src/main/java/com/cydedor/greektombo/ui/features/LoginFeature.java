/*
 * Wraps the user and bonus repositories for the Greek Tombo screens. It covers the session check,
 * stored credentials, silent login, and Observables for the balance, the vouchers of a game and
 * the freebet bonuses. Those three Observables run their repository call only once subscribed, do
 * the work on the io scheduler, and deliver on the Android main thread.
 */
package com.cydedor.greektombo.ui.features;

import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.specifications.BalanceCriteria;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.UserBalance;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.user.User;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginFeature {

    private final UserRepository userRepository;
    private final BonusRepository bonusRepository;


    public LoginFeature(UserRepository userRepository, BonusRepository bonusRepository) {
        this.userRepository = userRepository;
        this.bonusRepository = bonusRepository;
    }

    public boolean isUserLoggedIn() {
        return userRepository.isSessionAlive();
    }

    public Observable<UserBalance> getUserBalance(boolean force) {
        // The force flag is passed into BalanceCriteria; nothing is requested until a subscriber
        // arrives.
        return Observable.<UserBalance>create(subscriber -> performRequest(subscriber, force))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void performRequest(Subscriber<? super UserBalance> subscriber, boolean force) {
        BalanceCriteria balanceCriteria = new BalanceCriteria(force);
        // Emits exactly one balance and then completes.
        subscriber.onNext(userRepository.getUserBalance(balanceCriteria));
        subscriber.onCompleted();
    }


    public String[] getStoredCredentials(){
        return userRepository.getUserCredentials();
    }

    public Observable<User> authenticateSilently() {
        // Returned as the repository gives it; no schedulers are applied here, unlike the other
        // Observables in this class.
        return userRepository.authenticateUserWithRememberedCredentials();
    }

    public Observable<List<GlobalVoucher>> getVouchersForGame(String game) {

        return Observable.<List<GlobalVoucher>>create(subscriber -> {

            try {
                List<GlobalVoucher> globalVoucherList;
                // Without a live session an empty list is emitted instead of an error, so
                // subscribers still get a list. Exceptions from the repository calls are passed to
                // onError.
                if (userRepository.isSessionAlive()) {
                    globalVoucherList = userRepository.getVoucherList(userRepository.getCurrentUser().getLoyaltyCardId(), game);
                } else {
                    globalVoucherList = new ArrayList<>();
                }
                subscriber.onNext(globalVoucherList);
                subscriber.onCompleted();
            } catch (Exception exception) {
                subscriber.onError(exception);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<PlayerPlayableBonusDTO>> getFreebetBonus() {

        return Observable.<List<PlayerPlayableBonusDTO>>create(subscriber -> {

            // Emits the repository's list as a single item, then completes.
            List<PlayerPlayableBonusDTO> bonusList = bonusRepository.getFreebetBonus();

            subscriber.onNext(bonusList);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
