/*
 * Builds the Lucky 6 results list on the background executor and delivers it on the main executor.
 * getResults reads rounds from the repository and flattens them into one list. In that list each
 * round's header is followed by its ball rows, and those rows are also registered as the header's
 * children.
 */
package com.cydedor.lucky6.ui.features;

import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.dto.mls6.Lucky6ResultPart;
import com.cydedor.dto.mls6.Lucky6ResultRound;
import com.cydedor.lucky6.internal.executor.ApplicationExecutor;
import com.cydedor.lucky6.ui.adapters.models.results.ResultsBallsItem;
import com.cydedor.lucky6.ui.adapters.models.results.ResultsHeaderItem;
import com.cydedor.lucky6.ui.adapters.models.results.ResultsItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class Lucky6ResultsFeature {

    private ApplicationExecutor applicationExecutor;
    private Lucky6Repository lucky6Repository;

    public Lucky6ResultsFeature(ApplicationExecutor applicationExecutor,
                                Lucky6Repository lucky6Repository) {
        this.applicationExecutor = applicationExecutor;
        this.lucky6Repository = lucky6Repository;
    }

    public Observable<List<ResultsItem>> getResults(final boolean speedy) {
        // Runs once per subscription, emitting one list and then completing.
        return Observable.<List<ResultsItem>>create(subscriber -> {
            List<Lucky6ResultRound> lucky6Results = lucky6Repository.getLucky6Results(speedy);
            List<ResultsItem> resultItems = new ArrayList<>();
            for (Lucky6ResultRound round : lucky6Results) {
                // The round number becomes the header's draw id as text.
                String drawId = String.valueOf(round.getRound());

                List<Lucky6ResultPart> drawnBallsList = round.getDrawnBalls();
                // The header is built from the first drawn ball, so a round with an empty ball
                // list fails here with IndexOutOfBoundsException.
                ResultsHeaderItem headerItem = new ResultsHeaderItem(drawnBallsList.get(0), round.getTime());
                headerItem.setDrawId(drawId);
                headerItem.setExpanded(true);
                resultItems.add(headerItem);

                // A round with n balls adds n + 1 items; for example, 3 balls give a header plus 3
                // rows. The first ball appears both in the header and as the first row.
                for (int i = 0; i < drawnBallsList.size(); i++) {
                    ResultsBallsItem ballsItem = new ResultsBallsItem(drawnBallsList.get(i));
                    resultItems.add(ballsItem);
                    headerItem.addChild(ballsItem);
                }
            }
            subscriber.onNext(resultItems);
            subscriber.onCompleted();
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }
}
