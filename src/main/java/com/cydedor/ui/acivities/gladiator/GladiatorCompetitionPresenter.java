/*
 * Turns the feature's Observables into adapter items and pushes them to an attached View. The
 * three ranking loads share one shape: show loaders, optionally store the raw RankingDTO, drop a
 * DTO with no rank list, flatten its entries, wrap each one in an item type, and collect them with
 * toList. An empty result is replaced with a single GladiatorEmptyRangList row. The player-status
 * load forwards the DTO and its type to the view, with a fallback for authentication errors.
 */
package com.cydedor.ui.acivities.gladiator;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.models.gladiator.PlayerDaysRankDTO;
import com.cydedor.models.gladiator.RankingDTO;
import com.cydedor.ui.acivities.gladiator.adapter.GladiatorBaseItem;
import com.cydedor.ui.acivities.gladiator.adapter.GladiatorEmptyRangList;
import com.cydedor.ui.acivities.gladiator.adapter.GladiatorRangListItem;
import com.cydedor.ui.acivities.gladiator.adapter.GladiatorTotalItem;
import com.cydedor.ui.acivities.gladiator.adapter.GladiatorWeeklyItem;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class GladiatorCompetitionPresenter {

    private final GladiatorCompetitionFeature feature;
    private View parentView;
    public GladiatorCompetitionPresenter(GladiatorCompetitionFeature feature) {
        this.feature = feature;
    }

    /**
     * Attaches the view that later callbacks write to. onPause clears it, and every asynchronous
     * callback checks for null, so results that arrive after a pause are dropped.
     */
    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        parentView = null;
    }

    /**
     * Needs an attached view, because showLoaders is called on it without a check. Worked example:
     * a DTO holding three day-rank entries yields three GladiatorRangListItem rows. If the DTO's
     * rank list is null, the filter removes it, toList emits an empty list, and the view receives
     * a single GladiatorEmptyRangList instead.
     */
    public void loadGladiatorDaily(Integer position) {
        parentView.showLoaders();
        feature.loadGladiatorDaily(position)
                .doOnNext(data -> {
                    if (parentView != null) {
                        parentView.storeDayInfo(data);
                    }
                })
                .filter(item -> item.getPlayerDaysRank() != null)
                .flatMap(data -> Observable.from(data.getPlayerDaysRank()))
                .<GladiatorBaseItem>map(GladiatorRangListItem::new)
                .toList()
                .subscribe(new BaseSubscriber<List<GladiatorBaseItem>>() {
                    @Override
                    public void onNext(List<GladiatorBaseItem> gladiatorDailyItems) {
                        if (parentView != null) {
                            // A null or empty list is replaced with one placeholder row, so the
                            // view always gets something to display.
                            List<GladiatorBaseItem> content = (gladiatorDailyItems == null || gladiatorDailyItems.size() == 0) ? Collections.singletonList(new GladiatorEmptyRangList()) : gladiatorDailyItems;
                            parentView.displayRangList(content);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go only to BaseSubscriber, and displayRangList is not called.
                        super.onError(e);
                    }
                });
    }

    /**
     * Same pipeline as the daily load, except the DTO is kept through storeWeekInfo and each entry
     * becomes a GladiatorWeeklyItem.
     */
    public void loadGladiatorWeekly() {
        parentView.showLoaders();
        feature.loadGladiatorWeekly()
                .doOnNext(data -> {
                    if (parentView != null) {
                        parentView.storeWeekInfo(data);
                    }
                })
                .filter(item -> item.getPlayerDaysRank() != null)
                .flatMap(data -> Observable.from(data.getPlayerDaysRank()))
                .<GladiatorBaseItem>map(GladiatorWeeklyItem::new)
                .toList()
                .subscribe(new BaseSubscriber<List<GladiatorBaseItem>>() {
                    @Override
                    public void onNext(List<GladiatorBaseItem> gladiatorDailyItems) {
                        if (parentView != null) {
                            List<GladiatorBaseItem> content = (gladiatorDailyItems == null || gladiatorDailyItems.size() == 0) ? Collections.singletonList(new GladiatorEmptyRangList()) : gladiatorDailyItems;
                            parentView.displayRangList(content);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Unlike the other two lists, nothing is stored here. Entries come from getPlayerRank instead
     * of getPlayerDaysRank and become GladiatorTotalItem rows.
     */
    public void loadGladiatorTotal() {
        parentView.showLoaders();
        feature.loadGladiatorTotal()
                .filter(item -> item.getPlayerRank() != null)
                .flatMap(data -> Observable.from(data.getPlayerRank()))
                .<GladiatorBaseItem>map(GladiatorTotalItem::new)
                .toList()
                .subscribe(new BaseSubscriber<List<GladiatorBaseItem>>() {
                    @Override
                    public void onNext(List<GladiatorBaseItem> gladiatorDailyItems) {
                        if (parentView != null) {
                            List<GladiatorBaseItem> content = (gladiatorDailyItems == null || gladiatorDailyItems.size() == 0) ? Collections.singletonList(new GladiatorEmptyRangList()) : gladiatorDailyItems;
                            parentView.displayRangList(content);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Does not call showLoaders. type is captured by the callbacks, so the view receives the same
     * value that was sent in the request.
     */
    public void loadPlayerStatus(Long lcMemberId, String type) {
        feature.loadPlayerStatus(lcMemberId, type)
                .subscribe(new BaseSubscriber<PlayerDaysRankDTO>() {
                    @Override
                    public void onNext(PlayerDaysRankDTO playerDaysRankDTO) {
                        if (parentView != null) {
                            parentView.displayUserTicketSection(playerDaysRankDTO, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only an authentication failure draws anything: the ticket section is
                        // shown with a new, empty PlayerDaysRankDTO and the auth dialog opens.
                        // Other errors end in BaseSubscriber alone.
                        if (e instanceof APIAuthenticationException) {
                            if (parentView != null) {
                                parentView.displayUserTicketSection(new PlayerDaysRankDTO(), type);
                                parentView.displayAuthDialog();
                            }
                        }
                    }
                });
    }

    public interface View {

        void showLoaders();

        void displayRangList(List<GladiatorBaseItem> gladiatorDailyItems);

        void storeDayInfo(RankingDTO dayInfo);

        void storeWeekInfo(RankingDTO weekInfo);

        void displayUserTicketSection(PlayerDaysRankDTO playerDaysRankDTO, String type);

        void displayAuthDialog();
    }

}
