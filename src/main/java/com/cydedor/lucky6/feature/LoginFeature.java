/*
 * Wraps user and bonus repository calls as RxJava 1 Observables for the login flow. The voucher
 * and freebet methods do their repository work on the io scheduler and deliver results on the
 * Android main thread. authenticateSilently hands back the repository's own observable, so its
 * threading is whatever that observable defines.
 */
package com.cydedor.lucky6.feature;

import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.user.User;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginFeature {

    private final UserRepository userRepository;
    private final BonusRepository bonusRepository;

    public LoginFeature(UserRepository userRepository, BonusRepository bonusRepository) {
        this.userRepository = userRepository;
        this.bonusRepository = bonusRepository;
    }

    public Observable<User> authenticateSilently() {
        return userRepository.authenticateUserWithRememberedCredentials();
    }

    public Observable<List<GlobalVoucher>> getVouchersForGame(String type) {
        return Observable
                .create(
                        (Observable.OnSubscribe<List<GlobalVoucher>>) subscriber -> {

                            try {
                                // With no live session it emits an empty list instead of failing.
                                // A subscriber then always gets one onNext followed by
                                // onCompleted, unless a repository call throws.
                                if (userRepository.isSessionAlive()) {
                                    subscriber.onNext(userRepository.getVoucherList(userRepository.getCurrentUser().getLoyaltyCardId(), type));
                                } else {
                                    subscriber.onNext(new ArrayList<GlobalVoucher>());
                                }

                                subscriber.onCompleted();
                            } catch (Exception ex) {
                                // Any exception from the session check, the current-user lookup or
                                // the voucher fetch arrives here. Once it fires, no onNext or
                                // onCompleted follows.
                                subscriber.onError(ex);
                            }
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<PlayerPlayableBonusDTO>> getFreebetBonus() {
        return Observable
                .create(
                        (Observable.OnSubscribe<List<PlayerPlayableBonusDTO>>) subscriber -> {
                            // Emits the repository's list as one item and completes; subscribeOn
                            // below makes this call run on an io thread.
                            subscriber.onNext(bonusRepository.getFreebetBonus());
                            subscriber.onCompleted();
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
