/*
 * Builds Rx streams of jackpot data: active jackpots of four game kinds merged into one list of
 * header previews, and, for each kind, a list of winner items. Each source wraps a blocking
 * repository call in Observable.create, emits that list once, flattens it and maps each response
 * to a UI item using the shared MoneyInputFormat. The public methods subscribe on the io scheduler
 * and deliver on the Android main thread, so subscribers may touch views. Nothing runs until a
 * subscription is made, and each subscription repeats the repository call.
 */
package com.cydedor.ui.acivities.jackpots;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.livebet.jackpot.adapter.items.JackpotHeaderPreviewItem;
import com.cydedor.models.livebet.LiveBetJackpotResponse;
import com.cydedor.ui.acivities.jackpots.adapter.CasinoJackpotItem;
import com.cydedor.ui.acivities.jackpots.adapter.LiveBetJackpotItem;
import com.cydedor.ui.acivities.jackpots.adapter.LottoJackpotItem;
import com.cydedor.ui.acivities.jackpots.adapter.LuckyJackpotItem;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllJackpotsFeature {
    private final LiveBetJackpotRepository jackpotRepository;
    private final ApplicationSettingsFeature settingsFeature;
    private final MoneyInputFormat moneyInputFormat;

    public AllJackpotsFeature(LiveBetJackpotRepository jackpotRepository, ApplicationSettingsFeature settingsFeature,
                              MoneyInputFormat moneyInputFormat) {
        this.jackpotRepository = jackpotRepository;
        this.settingsFeature = settingsFeature;
        this.moneyInputFormat = moneyInputFormat;
    }

    /**
     * The four sources are synchronous and have no scheduler of their own, so merge subscribes to
     * them one after another on the same io thread. The list therefore holds live bet items, then
     * casino, then lotto, then lucky. toList emits once, after all four complete, and an error in
     * any source fails the whole list.
     */
    public Observable<List<JackpotHeaderPreviewItem>> loadActiveJackpots() {
        return Observable.merge(activeLivebet(), activeCasino(), activeLotto(), activeLucky())
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<JackpotHeaderPreviewItem> activeCasino() {
        // The repository call happens at subscription time, on the subscribing thread. For active
        // previews that is the io thread set in loadActiveJackpots.
        return Observable.create((Subscriber<? super List<LiveBetJackpotResponse>> subscriber) -> {
            subscriber.onNext(jackpotRepository.getCasinoJackpots(settingsFeature.getSettings().getLiveBetJackpotUrl()));
            subscriber.onCompleted();
        })
                .flatMap(jackpots -> Observable.from(jackpots))
                .map(jackpotResponse -> new JackpotHeaderPreviewItem(jackpotResponse, moneyInputFormat));
    }

    private Observable<JackpotHeaderPreviewItem> activeLotto() {
        return Observable.create((Subscriber<? super List<LiveBetJackpotResponse>> subscriber) -> {
            subscriber.onNext(jackpotRepository.getLottoJackpots(settingsFeature.getSettings().getLiveBetJackpotUrl()));
            subscriber.onCompleted();
        })
                .flatMap(jackpots -> Observable.from(jackpots))
                .map(jackpotResponse -> new JackpotHeaderPreviewItem(jackpotResponse, moneyInputFormat));
    }

    private Observable<JackpotHeaderPreviewItem> activeLucky() {
        return Observable.create((Subscriber<? super List<LiveBetJackpotResponse>> subscriber) -> {
            subscriber.onNext(jackpotRepository.getLuckyJackpots(settingsFeature.getSettings().getLiveBetJackpotUrl()));
            subscriber.onCompleted();
        })
                .flatMap(jackpots -> Observable.from(jackpots))
                .map(jackpotResponse -> new JackpotHeaderPreviewItem(jackpotResponse, moneyInputFormat));
    }

    /**
     * Reads the live bet list and maps each response to a header preview, in the same way as the
     * other three active sources.
     */
    private Observable<JackpotHeaderPreviewItem> activeLivebet(){
        return Observable.create((Subscriber<? super List<LiveBetJackpotResponse>> subscriber) -> {
            subscriber.onNext(jackpotRepository.getLiveBetJackpots(settingsFeature.getSettings().getLiveBetJackpotUrl()));
            subscriber.onCompleted();
        })
                .flatMap(jackpots -> Observable.from(jackpots))
                .map(jackpotResponse -> new JackpotHeaderPreviewItem(jackpotResponse, moneyInputFormat));
    }

    /**
     * The four winner streams call the same getWinningJackpots. They differ only in the settings
     * URL they pass and the item class each response becomes. toList emits a single list, which is
     * empty when the response list is empty.
     */
    public Observable<List<LiveBetJackpotItem>> livebetWinners() {
        return Observable.create((Subscriber<? super List<LiveBetJackpotResponse>> subscriber) -> {
            subscriber.onNext(jackpotRepository.getWinningJackpots(settingsFeature.getSettings().getWinningJackpotsLiveUrl()));
            subscriber.onCompleted();
        })
                .flatMap(jackpots -> Observable.from(jackpots))
                .map(liveBetJackpotResponse -> new LiveBetJackpotItem(liveBetJackpotResponse, moneyInputFormat))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps winners read from the casino URL to CasinoJackpotItem, on the same io thread and main
     * thread as the other winner streams.
     */
    public Observable<List<CasinoJackpotItem>> casinoWinners() {
        return Observable.create((Subscriber<? super List<LiveBetJackpotResponse>> subscriber) -> {
            subscriber.onNext(jackpotRepository.getWinningJackpots(settingsFeature.getSettings().getWinningJackpotsCasinoUrl()));
            subscriber.onCompleted();
        })
                .flatMap(jackpots -> Observable.from(jackpots))
                .map(casinoJackpotResponse -> new CasinoJackpotItem(casinoJackpotResponse, moneyInputFormat))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Maps winners read from the lotto URL to LottoJackpotItem.
     */
    public Observable<List<LottoJackpotItem>> lottoWinners() {
        return Observable.create((Subscriber<? super List<LiveBetJackpotResponse>> subscriber) -> {
            subscriber.onNext(jackpotRepository.getWinningJackpots(settingsFeature.getSettings().getWinningJackpotsLottoUrl()));
            subscriber.onCompleted();
        })
                .flatMap(jackpots -> Observable.from(jackpots))
                .map(lottoJackpotResponse -> new LottoJackpotItem(lottoJackpotResponse, moneyInputFormat))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps winners read from the lucky URL to LuckyJackpotItem.
     */
    public Observable<List<LuckyJackpotItem>> luckyWinners() {
        return Observable.create((Subscriber<? super List<LiveBetJackpotResponse>> subscriber) -> {
            subscriber.onNext(jackpotRepository.getWinningJackpots(settingsFeature.getSettings().getWinningJackpotsLuckyUrl()));
            subscriber.onCompleted();
        })
                .flatMap(jackpots -> Observable.from(jackpots))
                .map(luckyJackpotResponse -> new LuckyJackpotItem(luckyJackpotResponse, moneyInputFormat))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
