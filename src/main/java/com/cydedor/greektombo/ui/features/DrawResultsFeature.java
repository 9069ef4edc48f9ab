/*
 * Loads draw results from the repository on an IO thread and flattens them into one list for
 * display on the Android main thread. getResults builds the Observable, and
 * convertToLottoResultsItem turns each result into a header item followed by its ball items.
 */
package com.cydedor.greektombo.ui.features;

import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.greektombo.ui.model.DrawResultBallItem;
import com.cydedor.greektombo.ui.model.DrawResultHeaderItem;
import com.cydedor.greektombo.ui.model.DrawResultItem;
import com.cydedor.models.lotto.LottoResult;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DrawResultsFeature {

    private LottoRepository lottoRepository;

    public DrawResultsFeature(LottoRepository lottoRepository) {

        this.lottoRepository = lottoRepository;
    }

    public Observable<ArrayList<DrawResultItem>> getResults() {
        // The repository is called only when the Observable is subscribed, not when getResults
        // returns; subscribeOn moves that call off the main thread.
        return Observable.create((Observable.OnSubscribe<List<LottoResult>>) subscriber -> subscriber.onNext(lottoRepository.getGreekTomboResults()))
                .map(this::convertToLottoResultsItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private ArrayList<DrawResultItem> convertToLottoResultsItem(List<LottoResult> lottoResults) {

        ArrayList<DrawResultItem > items = new ArrayList<>();

        for (LottoResult lr : lottoResults) {
            DrawResultHeaderItem head = new DrawResultHeaderItem();
            head.setExtraRoundCode(lr.getExtraRoundCode());
            head.setTimeInMilis(lr.getTime().getTimeInMillis());

            items.add(head);

            // Ordinal numbers start at 1 and follow message order. For example, a result with
            // three messages yields a header and then balls 1, 2 and 3.
            for (int i = 0; i < lr.getMessages().size(); i++ ) {
                DrawResultBallItem body = new DrawResultBallItem();
                body.setOrdinalNumber(i + 1);
                body.setValue(lr.getMessages().get(i).getBall());

                items.add(body);
            }
        }

        return items;
    }
}
