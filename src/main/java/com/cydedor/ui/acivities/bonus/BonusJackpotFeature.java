/*
 * Wraps blocking BonusRepository calls in RxJava 1 observables that run on the io scheduler and
 * deliver on the Android main thread. Each observable does its repository work only when
 * subscribed, emits one value and completes, so nothing is requested until a caller subscribes.
 * Collect calls turn the returned bonus id into a success flag and log a collection metric.
 */
package com.cydedor.ui.acivities.bonus;

import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.dto.bonus.BonusRequestDTO;
import com.cydedor.models.bonus.BonusJackpot;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BonusJackpotFeature {

    private final BonusRepository bonusRepository;

    public BonusJackpotFeature(BonusRepository bonusRepository) {
        this.bonusRepository = bonusRepository;
    }

    public Observable<BonusJackpot> getBonusJackpots(){
        return Observable.<BonusJackpot>create(this::performRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An empty BonusRequestDTO is sent; an exception thrown by the repository reaches the
     * subscriber's onError.
     */
    private void performRequest(Subscriber<? super BonusJackpot> subscriber) {
        subscriber.onNext(bonusRepository.getBonus(new BonusRequestDTO()));
        subscriber.onCompleted();
    }

    public Observable<Boolean> collectBonus(BonusJackpot bonusJackpot, double bettingAmount, double casinoAmount) {
        return Observable.<Boolean>create(subscriber -> {
            BonusRequestDTO requestDTO = new BonusRequestDTO();
            requestDTO.setBonusId(bonusJackpot.getBonusId());
            requestDTO.setBettingAmount(bettingAmount);
            requestDTO.setCasinoAmount(casinoAmount);
            // Success means the response carries a non-zero bonus id, so 0 gives false; the metric
            // is logged after completion and is skipped if the repository call throws.
            subscriber.onNext(bonusRepository.collectBonus(requestDTO).getBonusId() != 0);
            subscriber.onCompleted();
            MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("BONUS_JACKPOTS_COLLECTED"));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<PlayerPlayableBonusDTO>> getFreebetBonus(){
        return Observable.create((Observable.OnSubscribe<List<PlayerPlayableBonusDTO>>) subscriber -> {
            subscriber.onNext(bonusRepository.getFreebetBonus());
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow as collectBonus, but only the bonus id is sent, through the repository's older
     * collect call.
     */
    public Observable<Boolean> collectBonusOld(BonusJackpot bonusJackpot) {
        return Observable.<Boolean>create(subscriber -> {
            BonusRequestDTO requestDTO = new BonusRequestDTO();
            requestDTO.setBonusId(bonusJackpot.getBonusId());
            subscriber.onNext(bonusRepository.collectBonusOld(requestDTO).getBonusId() != 0);
            subscriber.onCompleted();
            MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("BONUS_JACKPOTS_COLLECTED"));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
