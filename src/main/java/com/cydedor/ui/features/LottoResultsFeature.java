/*
 * Loads lotto results from LottoRepository, either all of them in the settings language or those
 * of one game, and turns them into LottoResultItem lists built on the background executor and
 * delivered on the main executor. The full list groups results under type-1 items by runs of game
 * id; the per-game list is flat type-2 items.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.lotto.LottoResult;
import com.cydedor.models.lotto.SimpleLottoResult;
import com.cydedor.ui.adapters.models.LottoResultItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class LottoResultsFeature {

    private LottoRepository lottoRepository;
    private ApplicationExecutor applicationExecutor;
    private LocaleSettings localeSettings;


    public LottoResultsFeature(LottoRepository lottoRepository, ApplicationExecutor applicationExecutor, LocaleSettings localeSettings) {
        this.lottoRepository = lottoRepository;
        this.applicationExecutor = applicationExecutor;
        this.localeSettings = localeSettings;
    }

    public Observable<List<LottoResultItem>> getResults() {
        return Observable.create(new Observable.OnSubscribe<List<LottoResultItem>>() {
            @Override
            public void call(Subscriber<? super List<LottoResultItem>> subscriber) {

                List<LottoResultItem> lua = new ArrayList<>();

                // one type-1 item per game, holding the game's results as type-2 items
                LottoResultItem current = null;
                for (SimpleLottoResult result : lottoRepository.getLottoResults(localeSettings.getSettingsLocale().getLanguage())) {

                    // A new group starts whenever the game id differs from the previous result's,
                    // so only consecutive results merge: game ids A, A, B, A give three type-1
                    // items holding two, one and one results.
                    if(current == null || result.getGameId() != current.getResult().getGameId()){
                        current = new LottoResultItem(1, result);
                        lua.add(current);
                    }

                    LottoResultItem extra = new LottoResultItem(2 ,result);
                    current.getItems().add(extra);
                }

                subscriber.onNext(lua);
            }
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }


    public Observable<List<LottoResultItem>> getResults(final long gameId, final int roundsForGame, final long eventId) {
        return Observable.create(new Observable.OnSubscribe<List<LottoResultItem>>() {
            @Override
            public void call(Subscriber<? super List<LottoResultItem>> subscriber) {
                List<LottoResultItem> rez = new ArrayList<>();
                // Each result of the game becomes a type-2 item, in the repository's order, with
                // no type-1 header above them.
                for (LottoResult lugi : lottoRepository.getLottoResults(gameId)) {
                    rez.add(new LottoResultItem(2, lugi));
                }

                subscriber.onNext(rez);
            }
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }
}
