/*
 * Turns the repository's list of upcoming live matches into a stream of list items, at most ten of
 * them, setting each match's status to UPCOMING before it is wrapped. The fetch is lazy: nothing
 * reaches the repository until something subscribes, and each new subscription repeats the fetch.
 */
package com.cydedor.livebet.offer.features;

import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.livebet.offer.adapter.items.LiveBetUpcomingMatchItem;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class UpcomingMatchesFeature {

    private final LiveMatchRepository liveMatchRepository;

    public UpcomingMatchesFeature(LiveMatchRepository liveMatchRepository) {
        this.liveMatchRepository = liveMatchRepository;
    }

    /**
     * The status is set on the match objects returned by the repository, not on copies made here,
     * and this happens before mapToRecyclerItem wraps them.
     */
    public Observable<LiveBetUpcomingMatchItem> loadUpcomingMatches() {
        return Observable.<List<LiveBetMatch>>create(this::performRequest)
                .flatMap(this::toFlatMatches)
                .doOnNext(match -> match.setBetStatus("UPCOMING"))
                .map(this::mapToRecyclerItem);
    }

    private LiveBetUpcomingMatchItem mapToRecyclerItem(LiveBetMatch match) {
        return new LiveBetUpcomingMatchItem(match);
    }

    private Observable<? extends LiveBetMatch> toFlatMatches(List<LiveBetMatch> liveBetMatches) {

        // Emits the matches in list order and completes after the tenth one. A list of 15 matches
        // gives 10 items, a list of 3 gives 3, and an empty list just completes.
        return Observable.from(liveBetMatches.toArray(new LiveBetMatch[0]))
                .take(10);
    }

    /**
     * No scheduler is set in this class, so the repository call runs on whichever thread
     * subscribes.
     */
    private void performRequest(Subscriber<? super List<LiveBetMatch>> subscriber) {
        subscriber.onNext(liveMatchRepository.getUpcomingLiveBetOffer());
        subscriber.onCompleted();
    }
}
