/*
 * Enum singleton that holds whether a bonus jackpot is available. Its two fields are filled by the
 * generated injector, which must run before init, or init does nothing. init fetches bonuses on
 * the io scheduler when the setting is on and publishes the result on the main thread into a
 * BehaviorSubject. Screens read that subject through observeForJackpot, and clear pushes false.
 */
package com.cydedor.common.notifications.jackpot;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.dto.bonus.BonusRequestDTO;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public enum BonusJackpotComponent {
    INSTANCE;

    @Inject
    BonusRepository bonusRepository;

    @Inject
    ApplicationSettingsFeature settingsFeature;

    /*
    * Observable that gets emitted when new state is ready,
    * jackpot enabled or disabled
    */
    private final BehaviorSubject<Boolean> jackpotLastEmittedObserver = BehaviorSubject.create();

    public void init() {
        // Any null here, or the setting being off, makes init emit nothing, so subscribers get no
        // value until clear is called.
        if (settingsFeature != null && settingsFeature.getSettings() != null && settingsFeature.getSettings().getScreamingBonusJackpotEnabled()) {
            Observable.<Boolean>create(subscriber -> {
                try {
                    // Three bonus items give true and an empty list gives false. An exception from
                    // the repository reaches the subscriber's onError instead of being thrown on
                    // the io thread.
                    subscriber.onNext(bonusRepository.getBonus(new BonusRequestDTO()).getBonusItems().size() > 0);
                    subscriber.onCompleted();
                } catch (Throwable e) {
                    subscriber.onError(e);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<Boolean>() {
                        @Override
                        public void onNext(Boolean jackpotAvailable) {
                            // The metric is logged on every result, including false.
                            MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("BONUS_JACKPOTS_AVAILABLE"));
                            jackpotLastEmittedObserver.onNext(jackpotAvailable);
                        }
                    });
        }
    }

    /**
     * Returns the subject itself, so each new subscriber at once receives the last emitted value,
     * if there is one.
     */
    Observable<Boolean> observeForJackpot() {
        return jackpotLastEmittedObserver;
    }

    public void clear() {
        jackpotLastEmittedObserver.onNext(false);
    }
}
